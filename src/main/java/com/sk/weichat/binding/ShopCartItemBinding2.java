/*
 * Binds the item_shop_cart layout, a RelativeLayout root carrying two buttons, two image views,
 * three LinearLayouts, an EditText, a check box and ten text views. inflate builds the tree and
 * passes it to bind, which looks up nineteen children by id one after another. bind either builds
 * the binding or throws with the resource name of the first absent child. The salesPriceLayout
 * field is never looked up: it is the root view, so it and getRoot return the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * Every public field is final and set once in the constructor, so a binding stays tied to the view
 * tree it was created from. Binding a different tree needs a new bind call.
 */
public final class ShopCartItemBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button detailsButton;

    @NonNull
    public final Button refundButton;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final LinearLayout addtsLayout;

    @NonNull
    public final LinearLayout attributeLayout;

    @NonNull
    public final LinearLayout specsLayout;

    @NonNull
    public final TextView nameText;

    /**
     * Refers to the same object as rootView, so changes made through it, such as visibility or
     * padding, apply to the whole item.
     */
    @NonNull
    public final RelativeLayout salesPriceLayout;

    @NonNull
    public final EditText salesPriceEdit;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final TextView addtsText;

    @NonNull
    public final TextView addtsHintText;

    @NonNull
    public final TextView attributeText;

    @NonNull
    public final TextView attributeHintText;

    @NonNull
    public final TextView qtyText;

    @NonNull
    public final TextView specsText;

    @NonNull
    public final TextView specsHintText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView vipPriceText;

    /**
     * The parameter list is positional and holds ten TextViews, three LinearLayouts, and pairs of
     * Buttons, ImageViews and RelativeLayouts. The call in bind must keep exactly this order,
     * because a swap between parameters of the same type still compiles but binds the wrong view
     * to a field.
     */
    private ShopCartItemBinding2(@NonNull RelativeLayout rootView, @NonNull Button detailsButton,
            @NonNull Button refundButton, @NonNull ImageView tagImage,
            @NonNull LinearLayout addtsLayout, @NonNull LinearLayout attributeLayout,
            @NonNull LinearLayout specsLayout, @NonNull TextView nameText,
            @NonNull RelativeLayout salesPriceLayout, @NonNull EditText salesPriceEdit,
            @NonNull ImageView pictureImage, @NonNull CheckBox selectCheckBox,
            @NonNull TextView addtsText, @NonNull TextView addtsHintText, @NonNull TextView attributeText,
            @NonNull TextView attributeHintText, @NonNull TextView qtyText, @NonNull TextView specsText,
            @NonNull TextView specsHintText, @NonNull TextView typeText, @NonNull TextView vipPriceText) {
        this.rootView = rootView;
        this.detailsButton = detailsButton;
        this.refundButton = refundButton;
        this.tagImage = tagImage;
        this.addtsLayout = addtsLayout;
        this.attributeLayout = attributeLayout;
        this.specsLayout = specsLayout;
        this.nameText = nameText;
        this.salesPriceLayout = salesPriceLayout;
        this.salesPriceEdit = salesPriceEdit;
        this.pictureImage = pictureImage;
        this.selectCheckBox = selectCheckBox;
        this.addtsText = addtsText;
        this.addtsHintText = addtsHintText;
        this.attributeText = attributeText;
        this.attributeHintText = attributeHintText;
        this.qtyText = qtyText;
        this.specsText = specsText;
        this.specsHintText = specsHintText;
        this.typeText = typeText;
        this.vipPriceText = vipPriceText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and root layout attributes that depend on
     * parent LayoutParams are not applied.
     */
    @NonNull
    public static ShopCartItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only guides layout-param creation during inflation. The root is attached afterwards
     * by addView, which requires parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static ShopCartItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shop_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopCartItemBinding2 bind(@NonNull View rootView) {
        // Breaks out of the block with id set to the first missing view.
        int id;
        missingId:
        {
            // Lookups proceed in this order and stop at the first null, so the exception reports
            // only the earliest missing id even when several are absent.
            id = R.id.btn_details;
            Button detailsButton = rootView.findViewById(id);
            if (detailsButton == null) {
                break missingId;
            }

            id = R.id.btn_refund;
            Button refundButton = rootView.findViewById(id);
            if (refundButton == null) {
                break missingId;
            }

            id = R.id.img_tag;
            ImageView tagImage = rootView.findViewById(id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.ll_addts;
            LinearLayout addtsLayout = rootView.findViewById(id);
            if (addtsLayout == null) {
                break missingId;
            }

            id = R.id.ll_attribute;
            LinearLayout attributeLayout = rootView.findViewById(id);
            if (attributeLayout == null) {
                break missingId;
            }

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

            // The root itself serves as salesPriceLayout, so there is no lookup or null check for
            // it. The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout salesPriceLayout = (RelativeLayout) rootView;

            id = R.id.salesPrice_et;
            EditText salesPriceEdit = rootView.findViewById(id);
            if (salesPriceEdit == null) {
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

            id = R.id.tv_addts_hint;
            TextView addtsHintText = rootView.findViewById(id);
            if (addtsHintText == null) {
                break missingId;
            }

            id = R.id.tv_attribute;
            TextView attributeText = rootView.findViewById(id);
            if (attributeText == null) {
                break missingId;
            }

            id = R.id.tv_attribute_hint;
            TextView attributeHintText = rootView.findViewById(id);
            if (attributeHintText == null) {
                break missingId;
            }

            id = R.id.tv_qty;
            TextView qtyText = rootView.findViewById(id);
            if (qtyText == null) {
                break missingId;
            }

            id = R.id.tv_specs;
            TextView specsText = rootView.findViewById(id);
            if (specsText == null) {
                break missingId;
            }

            id = R.id.tv_specs_hint;
            TextView specsHintText = rootView.findViewById(id);
            if (specsHintText == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView typeText = rootView.findViewById(id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.vipPrice_tv;
            TextView vipPriceText = rootView.findViewById(id);
            if (vipPriceText == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The root is cast to RelativeLayout
            // a second time here, matching the object already assigned to salesPriceLayout.
            return new ShopCartItemBinding2((RelativeLayout) rootView, detailsButton, refundButton, tagImage,
                    addtsLayout, attributeLayout, specsLayout, nameText, salesPriceLayout, salesPriceEdit,
                    pictureImage, selectCheckBox, addtsText, addtsHintText, attributeText,
                    attributeHintText, qtyText, specsText, specsHintText, typeText, vipPriceText);
        }
        // Converts the failing numeric id into its package:type/entry name so the message
        // identifies the view; for example, it names the tv_qty entry when that lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
