/*
 * Wraps the view tree of the activity_shop_specs layout so callers reach its ten child views
 * through typed final fields instead of repeated lookups. Either inflate overload creates the tree
 * and hands it to bind, or bind can be called on a tree that already exists. bind resolves each
 * child by id in a fixed order and builds the object only once all of them are found. The first id
 * that cannot be found ends the lookup and is reported by resource name in a NullPointerException,
 * so a returned binding never holds a null view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Implements ViewBinding, so generic code can accept any such binding and reach its top-level view
 * through getRoot.
 */
public final class ShopSpecsBinding implements ViewBinding {
    @NonNull
    private final MyLinearLayout root;

    @NonNull
    public final RelativeLayout addLayout;

    @NonNull
    public final TextView addSpecsText;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView batchSettingsText;

    @NonNull
    public final LinearLayout batchSettingsLayout;

    @NonNull
    public final RecyclerView classifyList;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView specsCenterText;

    @NonNull
    public final RecyclerView wholeList;

    /**
     * Private, so bind is the only way to create an instance, and bind calls this only after every
     * lookup returned a non-null view.
     */
    private ShopSpecsBinding(@NonNull MyLinearLayout root, @NonNull ImageView backImage, @NonNull LinearLayout batchSettingsLayout,
                             @NonNull RelativeLayout addLayout, @NonNull RelativeLayout backLayout,
                             @NonNull RecyclerView classifyList, @NonNull RecyclerView wholeList,
                             @NonNull TextView addSpecsText, @NonNull TextView batchSettingsText,
                             @NonNull Button saveButton, @NonNull TextView specsCenterText) {
        this.root = root;
        this.backImage = backImage;
        this.batchSettingsLayout = batchSettingsLayout;
        this.addLayout = addLayout;
        this.backLayout = backLayout;
        this.classifyList = classifyList;
        this.wholeList = wholeList;
        this.addSpecsText = addSpecsText;
        this.batchSettingsText = batchSettingsText;
        this.saveButton = saveButton;
        this.specsCenterText = specsCenterText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates so both getters return the same object; getRoot widens it to View as the
        // interface requires.
        return getRootLayout();
    }

    @NonNull
    public MyLinearLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ShopSpecsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout parameters declared on the root
        // element, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the inflated view itself
        // rather than the parent; the parent is still passed so the root's layout parameters are
        // resolved against it.
        View root = inflater.inflate(R.layout.activity_shop_specs, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; a null parent throws here before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopSpecsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Labeled block: each null lookup breaks out to the error path below, while a complete set
        // of views returns from inside the block.
        missingId:
        {
            id = R.id.ima_specsleft;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.ll_batchSettings;
            LinearLayout batchSettingsLayout = rootView.findViewById(id);
            if (batchSettingsLayout == null) {
                break missingId;
            }

            id = R.id.rl_add;
            RelativeLayout addLayout = rootView.findViewById(id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout backLayout = rootView.findViewById(id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.rv_classify;
            RecyclerView classifyList = rootView.findViewById(id);
            if (classifyList == null) {
                break missingId;
            }

            id = R.id.rv_whole;
            RecyclerView wholeList = rootView.findViewById(id);
            if (wholeList == null) {
                break missingId;
            }

            id = R.id.tv_add_specifications;
            TextView addSpecsText = rootView.findViewById(id);
            if (addSpecsText == null) {
                break missingId;
            }

            id = R.id.tv_batchSettings;
            TextView batchSettingsText = rootView.findViewById(id);
            if (batchSettingsText == null) {
                break missingId;
            }

            id = R.id.tv_save;
            Button saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.tv_specscenter;
            TextView specsCenterText = rootView.findViewById(id);
            if (specsCenterText == null) {
                break missingId;
            }

            // rootView must be a MyLinearLayout, otherwise this cast throws ClassCastException
            // even though every child was found.
            return new ShopSpecsBinding((MyLinearLayout) rootView, backImage, batchSettingsLayout, addLayout,
                    backLayout, classifyList, wholeList, addSpecsText, batchSettingsText,
                    saveButton, specsCenterText);
        }
        // Reached only through a break; getResourceName gives the package:type/entry form, so a
        // missing rv_whole yields a message ending in id/rv_whole.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
