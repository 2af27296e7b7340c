/*
 * Binds the item_mall_shop_cart_pop layout, whose root is a RelativeLayout, exposing thirteen
 * children: a store logo, four layouts, a number input, a checkbox and six texts. inflate builds
 * the tree unattached and delegates to bind. bind looks up the children in a fixed order and
 * throws on the first missing one. The resulting instance holds final references for its lifetime,
 * and getRoot returns the same object as getRootLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.NumberInputView;
import com.sk.weichat.view.RoundImageView;

public final class ShopCartPopItemBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, not a LinearLayout as in most of these bindings, and bind
     * casts to that type.
     */
    private final RelativeLayout rootLayout;

    public final RoundImageView storeLogo;
    public final LinearLayout countLayout;
    public final LinearLayout nameLayout;
    public final LinearLayout priceLayout;
    public final TextView nameText;
    public final NumberInputView numberInput;
    public final CheckBox selectCheckBox;
    /**
     * Found by the id topPart and stored alongside the three other LinearLayout children.
     */
    public final LinearLayout topPart;
    /**
     * Filled from the view with id tv_addts.
     */
    public final TextView addtsText;
    public final TextView attributeText;
    public final TextView itemPriceText;
    public final TextView retailPriceText;
    public final TextView specsText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ShopCartPopItemBinding(RelativeLayout rootLayout,
                                   RoundImageView storeLogo,
                                   LinearLayout countLayout,
                                   LinearLayout nameLayout,
                                   LinearLayout priceLayout,
                                   TextView nameText,
                                   NumberInputView numberInput,
                                   CheckBox selectCheckBox,
                                   LinearLayout topPart,
                                   TextView addtsText,
                                   TextView attributeText,
                                   TextView itemPriceText,
                                   TextView retailPriceText,
                                   TextView specsText) {
        this.rootLayout = rootLayout;

        this.storeLogo = storeLogo;
        this.countLayout = countLayout;
        this.nameLayout = nameLayout;
        this.priceLayout = priceLayout;
        this.nameText = nameText;
        this.numberInput = numberInput;
        this.selectCheckBox = selectCheckBox;
        this.topPart = topPart;
        this.addtsText = addtsText;
        this.attributeText = attributeText;
        this.itemPriceText = itemPriceText;
        this.retailPriceText = retailPriceText;
        this.specsText = specsText;
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public static ShopCartPopItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only through addView, so parent must be non-null when
     * attachToParent is true.
     */
    public static ShopCartPopItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mall_shop_cart_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each findViewById call, so the break from the labeled block always leaves
     * it on the lookup that failed. For example, if iv_storeLogo, ll_count and ll_name resolve but
     * ll_price returns null, the method skips the remaining nine lookups, and the exception names
     * ll_price.
     */
    public static ShopCartPopItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_storeLogo;
            RoundImageView storeLogo = rootView.findViewById(id);
            if (storeLogo == null){
                break missingId;
            }

            id = R.id.ll_count;
            LinearLayout countLayout = rootView.findViewById(id);
            if (countLayout == null){
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null){
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null){
                break missingId;
            }

            // Resource ids such as name_tv and select_cb are shared across layouts. Because
            // findViewById is scoped to rootView, only this item's tree is searched.
            id = R.id.name_tv;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

             id = R.id.numinputView;
            NumberInputView numberInput = rootView.findViewById(id);
            if (numberInput == null){
                break missingId;
            }

            id = R.id.select_cb;
            CheckBox selectCheckBox = rootView.findViewById(id);
            if (selectCheckBox == null){
                break missingId;
            }

            id = R.id.topPart;
            LinearLayout topPart = rootView.findViewById(id);
            if (topPart == null){
                break missingId;
            }

            id = R.id.tv_addts;
            TextView addtsText = rootView.findViewById(id);
            if (addtsText == null){
                break missingId;
            }

            id = R.id.tv_attribute;
            TextView attributeText = rootView.findViewById(id);
            if (attributeText == null){
                break missingId;
            }

            id = R.id.tv_itemPrice;
            TextView itemPriceText = rootView.findViewById(id);
            if (itemPriceText == null){
                break missingId;
            }

            id = R.id.tv_retailPrice;
            TextView retailPriceText = rootView.findViewById(id);
            if (retailPriceText == null){
                break missingId;
            }

            id = R.id.tv_specs;
            TextView specsText = rootView.findViewById(id);
            if (specsText == null){
                break missingId;
            }
            // This line is reached only after all thirteen lookups succeed, and the root must be a
            // RelativeLayout for the cast.
            return new ShopCartPopItemBinding((RelativeLayout) rootView, storeLogo, countLayout, nameLayout,
                    priceLayout, nameText, numberInput, selectCheckBox, topPart, addtsText, attributeText,
                    itemPriceText, retailPriceText, specsText);
        }
        // getResourceName turns the remembered id into its package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
