/*
 * Binds the item_shop_cart_pop layout, a RelativeLayout root holding three LinearLayouts, a
 * NumberInputView, a check box and six text views. inflate creates the tree and calls bind, which
 * searches the root for each of the eleven children by id in a fixed order. On success the private
 * constructor stores them in final public fields; on the first absent child, bind throws a
 * NullPointerException carrying that child's resource name. Several ids, such as name_tv,
 * select_cb and tv_specs, are the same ones the cart item and submit bindings look up in their own
 * layouts.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.NumberInputView;

public final class ShopCartPopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final NumberInputView numberInput;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final LinearLayout topPartLayout;

    @NonNull
    public final TextView addtsText;

    @NonNull
    public final TextView attributeText;

    @NonNull
    public final TextView itemPriceText;

    @NonNull
    public final TextView retailPriceText;

    @NonNull
    public final TextView specsText;

    /**
     * Parameters are positional, with three LinearLayouts and six TextViews among them, so the
     * call in bind must keep this exact order. A swap between same-typed arguments compiles but
     * attaches views to the wrong fields.
     */
    private ShopCartPopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout nameLayout,
            @NonNull LinearLayout priceLayout, @NonNull TextView nameText,
            @NonNull NumberInputView numberInput, @NonNull CheckBox selectCheckBox,
            @NonNull LinearLayout topPartLayout, @NonNull TextView addtsText, @NonNull TextView attributeText,
            @NonNull TextView itemPriceText, @NonNull TextView retailPriceText,
            @NonNull TextView specsText) {
        this.rootView = rootView;
        this.nameLayout = nameLayout;
        this.priceLayout = priceLayout;
        this.nameText = nameText;
        this.numberInput = numberInput;
        this.selectCheckBox = selectCheckBox;
        this.topPartLayout = topPartLayout;
        this.addtsText = addtsText;
        this.attributeText = attributeText;
        this.itemPriceText = itemPriceText;
        this.retailPriceText = retailPriceText;
        this.specsText = specsText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopCartPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent feeds layout-param resolution only. Attachment is done by addView, so a null parent
     * with attachToParent true throws NullPointerException.
     */
    @NonNull
    public static ShopCartPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shop_cart_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopCartPopBinding bind(@NonNull View rootView) {
        // Breaks out of the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.ll_name;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            // Unlike the cart item and submit bindings, the price container here is a LinearLayout
            // found by its own id rather than the root itself.
            id = R.id.ll_price;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // findViewById's generic result is cast to the declared type on assignment, so a view
            // of a different class under this id throws ClassCastException instead of reaching the
            // null check.
            id = R.id.numinputView;
            NumberInputView numberInput = rootView.findViewById(id);
            if (numberInput == null) {
                break missingId;
            }

            id = R.id.select_cb;
            CheckBox selectCheckBox = rootView.findViewById(id);
            if (selectCheckBox == null) {
                break missingId;
            }

            id = R.id.topPart;
            LinearLayout topPartLayout = rootView.findViewById(id);
            if (topPartLayout == null) {
                break missingId;
            }

            id = R.id.tv_addts;
            TextView addtsText = rootView.findViewById(id);
            if (addtsText == null) {
                break missingId;
            }

            id = R.id.tv_attribute;
            TextView attributeText = rootView.findViewById(id);
            if (attributeText == null) {
                break missingId;
            }

            id = R.id.tv_itemPrice;
            TextView itemPriceText = rootView.findViewById(id);
            if (itemPriceText == null) {
                break missingId;
            }

            id = R.id.tv_retailPrice;
            TextView retailPriceText = rootView.findViewById(id);
            if (retailPriceText == null) {
                break missingId;
            }

            id = R.id.tv_specs;
            TextView specsText = rootView.findViewById(id);
            if (specsText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast requires the layout's top
            // element to be a RelativeLayout.
            return new ShopCartPopBinding((RelativeLayout) rootView, nameLayout, priceLayout, nameText,
                    numberInput, selectCheckBox, topPartLayout, addtsText, attributeText, itemPriceText,
                    retailPriceText, specsText);
        }
        // id was last assigned just before the failing check, so this resolves that child's name;
        // for example, it gives the numinputView entry if the number input is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
