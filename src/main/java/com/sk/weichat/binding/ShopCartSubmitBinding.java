/*
 * Binds the item_shop_cart_submit layout, a RelativeLayout root with an ImageView, a check box, a
 * NumberInputView, a LinearLayout and seven text views. inflate builds the tree and runs bind,
 * which resolves eleven children by id in a fixed sequence. bind returns the binding, or throws a
 * NullPointerException naming the first absent child. The priceLayout field is not looked up; it
 * is the root view itself, so priceLayout and getRoot refer to one object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.NumberInputView;

public final class ShopCartSubmitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout specsLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final NumberInputView numberInput;

    /**
     * Holds the same object as rootView, so changes applied through it affect the whole item, not
     * a sub-area.
     */
    @NonNull
    public final RelativeLayout priceLayout;

    @NonNull
    public final TextView salesPriceText;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final TextView addtsText;

    @NonNull
    public final TextView attributeText;

    @NonNull
    public final TextView campaignTagText;

    @NonNull
    public final TextView specsText;

    @NonNull
    public final TextView vipPriceText;

    /**
     * Positional parameters include seven TextViews and two RelativeLayouts. The call in bind must
     * pass them in this order, because swapping same-typed arguments compiles and misassigns
     * views.
     */
    private ShopCartSubmitBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout specsLayout,
            @NonNull TextView nameText, @NonNull NumberInputView numberInput,
            @NonNull RelativeLayout priceLayout, @NonNull TextView salesPriceText,
            @NonNull ImageView pictureImage, @NonNull CheckBox selectCheckBox, @NonNull TextView addtsText,
            @NonNull TextView attributeText, @NonNull TextView campaignTagText, @NonNull TextView specsText,
            @NonNull TextView vipPriceText) {
        this.rootView = rootView;
        this.specsLayout = specsLayout;
        this.nameText = nameText;
        this.numberInput = numberInput;
        this.priceLayout = priceLayout;
        this.salesPriceText = salesPriceText;
        this.pictureImage = pictureImage;
        this.selectCheckBox = selectCheckBox;
        this.addtsText = addtsText;
        this.attributeText = attributeText;
        this.campaignTagText = campaignTagText;
        this.specsText = specsText;
        this.vipPriceText = vipPriceText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and root layout attributes that rely on
     * parent LayoutParams are not applied.
     */
    @NonNull
    public static ShopCartSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to derive layout params while inflating. Attachment follows through
     * addView and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ShopCartSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shop_cart_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopCartSubmitBinding bind(@NonNull View rootView) {
        // Breaks out of the block with id set to the first missing view.
        int id;
        missingId:
        {
            // Checks run in this order and stop at the first null, so when several ids are missing
            // only the earliest is reported.
            id = R.id.ll_specs;
            LinearLayout specsLayout = rootView.findViewById(id);
            if (specsLayout == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.numinputView;
            NumberInputView numberInput = rootView.findViewById(id);
            if (numberInput == null) {
                break missingId;
            }

            // No lookup or null check happens for priceLayout; the root is cast directly. This
            // throws ClassCastException if the layout's top element is not a RelativeLayout.
            RelativeLayout priceLayout = (RelativeLayout) rootView;

            id = R.id.salesPrice_tv;
            TextView salesPriceText = rootView.findViewById(id);
            if (salesPriceText == null) {
                break missingId;
            }

            id = R.id.sdv;
            ImageView pictureImage = rootView.findViewById(id);
            if (pictureImage == null) {
                break missingId;
            }

            id = R.id.select_cb;
            CheckBox selectCheckBox = rootView.findViewById(id);
            if (selectCheckBox == null) {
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

            id = R.id.tv_campaign_tag;
            TextView campaignTagText = rootView.findViewById(id);
            if (campaignTagText == null) {
                break missingId;
            }

            id = R.id.tv_specs;
            TextView specsText = rootView.findViewById(id);
            if (specsText == null) {
                break missingId;
            }

            id = R.id.vipPrice_tv;
            TextView vipPriceText = rootView.findViewById(id);
            if (vipPriceText == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded. rootView and priceLayout are passed
            // here as the same object.
            return new ShopCartSubmitBinding((RelativeLayout) rootView, specsLayout, nameText, numberInput,
                    priceLayout, salesPriceText, pictureImage, selectCheckBox, addtsText, attributeText,
                    campaignTagText, specsText, vipPriceText);
        }
        // id still holds the value set just before the failed check, so getResourceName yields
        // that child's package:type/entry name, for example the tv_campaign_tag entry when that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
