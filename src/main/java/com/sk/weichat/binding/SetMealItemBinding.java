/*
 * Binds one item_set_meal_item row: inflate loads the layout, and bind finds three EditText fields
 * and a delete icon by id. It stores them with the LinearLayout root in final public fields,
 * through which callers read and write the edit texts.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SetMealItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText etPriceMarkup;
    @NonNull
    public final EditText etSeleteCount;
    @NonNull
    public final EditText etShopName;
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * The constructor is private; bind is the only code that builds an instance, and only after
     * every lookup succeeded.
     */
    private SetMealItemBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etPriceMarkup, @NonNull EditText etSeleteCount, @NonNull EditText etShopName, @NonNull ImageView ivDelete) {
        this.rootLayout = rootLayout;
        this.etPriceMarkup = etPriceMarkup;
        this.etSeleteCount = etSeleteCount;
        this.etShopName = etShopName;
        this.ivDelete = ivDelete;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SetMealItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetMealItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes the call return the row root, not parent, and addView below attaches
        // it when asked.
        View root = inflater.inflate(R.layout.item_set_meal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetMealItemBinding bind(@NonNull View rootView) {

        int id;
        // Every lookup stores its id before searching, so breaking out on a null leaves id set to
        // the missing view's id.
        missingId:
        {
            id = R.id.et_priceMarkup;
            EditText etPriceMarkup = rootView.findViewById(id);
            if (etPriceMarkup == null) {
                break missingId;
            }

            id = R.id.et_seleteCount;
            EditText etSeleteCount = rootView.findViewById(id);
            if (etSeleteCount == null) {
                break missingId;
            }

            id = R.id.et_shopName;
            EditText etShopName = rootView.findViewById(id);
            if (etShopName == null) {
                break missingId;
            }

            // Checked last; a missing delete icon is reported only once the three edit texts were
            // found.
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type raises ClassCastException
            // instead of the missing-view error.
            return new SetMealItemBinding((LinearLayout) rootView, etPriceMarkup, etSeleteCount,
                    etShopName, ivDelete);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
