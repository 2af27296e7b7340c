/*
 * Binds the item_shop_burdening layout, a LinearLayout root holding a button, an EditText, an
 * ImageView, two LinearLayouts, two SwitchButtons, a RecyclerView and a text view. inflate builds
 * the tree and then runs bind, which resolves the nine children by id in a fixed sequence. bind
 * either returns the binding or throws with the resource name of the first child that is absent.
 * The fields are final and filled once in the private constructor, so a binding stays tied to the
 * views it was built from.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

public final class ShopBurdeningItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addButton;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final LinearLayout fixedLayout;

    @NonNull
    public final SwitchButton fixedSwitch;

    @NonNull
    public final LinearLayout selectionLayout;

    @NonNull
    public final SwitchButton selectionSwitch;

    @NonNull
    public final RecyclerView shopList;

    @NonNull
    public final TextView mealNo;

    /**
     * The argument order differs from the field declaration order: the two SwitchButtons come
     * after the RecyclerView. Two LinearLayout parameters and two SwitchButton parameters share a
     * type, so swapping them in the call in bind would still compile but wire the wrong views.
     */
    private ShopBurdeningItemBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
            @NonNull EditText nameEdit, @NonNull ImageView deleteIcon, @NonNull LinearLayout fixedLayout,
            @NonNull LinearLayout selectionLayout, @NonNull RecyclerView shopList,
            @NonNull SwitchButton fixedSwitch, @NonNull SwitchButton selectionSwitch,
            @NonNull TextView mealNo) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.nameEdit = nameEdit;
        this.deleteIcon = deleteIcon;
        this.fixedLayout = fixedLayout;
        this.selectionLayout = selectionLayout;
        this.shopList = shopList;
        this.fixedSwitch = fixedSwitch;
        this.selectionSwitch = selectionSwitch;
        this.mealNo = mealNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopBurdeningItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to resolve layout params and never attaches the root itself.
     * Attachment happens through addView, which needs a non-null parent whenever attachToParent is
     * true.
     */
    @NonNull
    public static ShopBurdeningItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shop_burdening, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopBurdeningItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with id set to the first missing view.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first null, so when several ids are absent
            // only the earliest one in this sequence is named in the exception.
            id = R.id.but_add;
            Button addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText nameEdit = rootView.findViewById(id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.iv_delele;
            ImageView deleteIcon = rootView.findViewById(id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.ll_fixed;
            LinearLayout fixedLayout = rootView.findViewById(id);
            if (fixedLayout == null) {
                break missingId;
            }

            id = R.id.ll_selection;
            LinearLayout selectionLayout = rootView.findViewById(id);
            if (selectionLayout == null) {
                break missingId;
            }

            id = R.id.rv_shop;
            RecyclerView shopList = rootView.findViewById(id);
            if (shopList == null) {
                break missingId;
            }

            id = R.id.sb_fixed;
            SwitchButton fixedSwitch = rootView.findViewById(id);
            if (fixedSwitch == null) {
                break missingId;
            }

            id = R.id.sb_selection;
            SwitchButton selectionSwitch = rootView.findViewById(id);
            if (selectionSwitch == null) {
                break missingId;
            }

            id = R.id.tv_mealNo;
            TextView mealNo = rootView.findViewById(id);
            if (mealNo == null) {
                break missingId;
            }

            // This is reached only once all nine lookups returned non-null. The root cast requires
            // the layout's top element to be a LinearLayout.
            return new ShopBurdeningItemBinding((LinearLayout) rootView, addButton, nameEdit, deleteIcon, fixedLayout,
                    selectionLayout, shopList, fixedSwitch, selectionSwitch, mealNo);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
