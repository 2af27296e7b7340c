/*
 * Binds the adapter_item_community_shop layout, whose LinearLayout root holds 27 required child
 * views. They are an avatar, three RoundImageView goods images each with its own FrameLayout, four
 * inner LinearLayouts, fourteen text views, a navigation icon and a divider. inflate builds the
 * tree and passes it to bind. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Only when every lookup succeeds is the
 * root cast and the binding built; callers then read the public final fields directly.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.RoundImageView;

public final class CommunityShopItemBinding implements ViewBinding {

    /**
     * Kept private. Callers reach the root through getRoot or getRootLayout, and both return this
     * object.
     */
    private final LinearLayout rootView;

    /**
     * bind assigns this from the generic findViewById, so the cast happens at that assignment. A
     * view of another type under avatar_img fails there with ClassCastException instead of
     * reaching the null check.
     */
    public final RoundImageView avatarImage;

    /**
     * Each goods image has a matching FrameLayout container field. bind requires both, so the
     * layout must define all three image and container pairs.
     */
    public final RoundImageView goodImage1;

    public final FrameLayout goodImage1Container;

    public final RoundImageView goodImage2;

    public final FrameLayout goodImage2Container;

    public final RoundImageView goodImage3;

    public final FrameLayout goodImage3Container;

    /**
     * Typed as TextView, so bind accepts any TextView subclass under img_serialnumber and rejects
     * other view types with a ClassCastException.
     */
    public final TextView serialNumberText;

    public final ImageView navigationIcon;

    /**
     * Declared as plain View, so whatever view type the layout puts under line is accepted without
     * a cast failure. Only its absence stops bind.
     */
    public final View divider;

    /**
     * The four LinearLayout fields are found by ID under the root. View.findViewById also matches
     * the view it is called on, so one of them is the root only if the root carries that ID.
     */
    public final LinearLayout headLayout;

    public final LinearLayout nameLayout;

    public final LinearLayout shopDetailLayout;

    public final LinearLayout shopItemLayout;

    public final TextView addressText;

    public final TextView deliveryPriceText;

    public final TextView distanceText;

    public final TextView fansCountText;

    public final TextView goodName1Text;

    public final TextView goodName2Text;

    public final TextView goodName3Text;

    /**
     * The three price views and the three goods-name views are separate fields. Nothing here ties
     * a price to a name, so callers decide the pairing.
     */
    public final TextView priceText;

    public final TextView price2Text;

    public final TextView price3Text;

    public final TextView salesText;

    public final TextView shopNameText;

    public final TextView startingPriceText;

    /**
     * Stores each reference as given with no null checks. Its only caller is bind, which has
     * already verified every child argument.
     */
    private CommunityShopItemBinding(LinearLayout rootView, RoundImageView avatarImage,
            RoundImageView goodImage1, FrameLayout goodImage1Container,
            RoundImageView goodImage2, FrameLayout goodImage2Container,
            RoundImageView goodImage3, FrameLayout goodImage3Container,
            TextView serialNumberText, ImageView navigationIcon, View divider,
            LinearLayout headLayout, LinearLayout nameLayout, LinearLayout shopDetailLayout,
            LinearLayout shopItemLayout, TextView addressText, TextView deliveryPriceText,
            TextView distanceText, TextView fansCountText, TextView goodName1Text,
            TextView goodName2Text, TextView goodName3Text, TextView priceText,
            TextView price2Text, TextView price3Text, TextView salesText, TextView shopNameText,
            TextView startingPriceText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.goodImage1 = goodImage1;
        this.goodImage1Container = goodImage1Container;
        this.goodImage2 = goodImage2;
        this.goodImage2Container = goodImage2Container;
        this.goodImage3 = goodImage3;
        this.goodImage3Container = goodImage3Container;
        this.serialNumberText = serialNumberText;
        this.navigationIcon = navigationIcon;
        this.divider = divider;
        this.headLayout = headLayout;
        this.nameLayout = nameLayout;
        this.shopDetailLayout = shopDetailLayout;
        this.shopItemLayout = shopItemLayout;
        this.addressText = addressText;
        this.deliveryPriceText = deliveryPriceText;
        this.distanceText = distanceText;
        this.fansCountText = fansCountText;
        this.goodName1Text = goodName1Text;
        this.goodName2Text = goodName2Text;
        this.goodName3Text = goodName3Text;
        this.priceText = priceText;
        this.price2Text = price2Text;
        this.price3Text = price3Text;
        this.salesText = salesText;
        this.shopNameText = shopNameText;
        this.startingPriceText = startingPriceText;
    }

    /**
     * Meets the ViewBinding contract by returning the same object as getRootLayout, typed as the
     * wider View.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Gives callers the root with its LinearLayout type, so no cast is needed to use LinearLayout
     * methods on it.
     */
    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static CommunityShopItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params suited to
     * parent without adding the view; addView then attaches it only on request. parent must be
     * non-null when attachToParent is true, or addView throws NullPointerException.
     */
    public static CommunityShopItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_community_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view tree that contains these IDs, not only one made by inflate. The lookups
     * run top to bottom, and the first null ends the method, so at most one missing ID is reported
     * per call.
     */
    public static CommunityShopItemBinding bind(View rootView) {
        RoundImageView avatarImage = rootView.findViewById(R.id.avatar_img);
        if (avatarImage == null) {
            int missingId;
            missingId = R.id.avatar_img;
            // The message is the fixed prefix joined with the package:type/entry name from
            // getResourceName. This same build repeats in every check below, differing only in the
            // ID.
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        RoundImageView goodImage1 = rootView.findViewById(R.id.goodimage1);
        if (goodImage1 == null) {
            int missingId;
            missingId = R.id.goodimage1;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        FrameLayout goodImage1Container = rootView.findViewById(R.id.goodimage1_fl);
        if (goodImage1Container == null) {
            int missingId;
            missingId = R.id.goodimage1_fl;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        RoundImageView goodImage2 = rootView.findViewById(R.id.goodimage2);
        if (goodImage2 == null) {
            int missingId;
            missingId = R.id.goodimage2;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        // For example, if goodimage2_fl were absent while all else existed, the first four lookups
        // pass and this check throws with that ID in the message. The remaining 22 IDs are never
        // looked up.
        FrameLayout goodImage2Container = rootView.findViewById(R.id.goodimage2_fl);
        if (goodImage2Container == null) {
            int missingId;
            missingId = R.id.goodimage2_fl;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        RoundImageView goodImage3 = rootView.findViewById(R.id.goodimage3);
        if (goodImage3 == null) {
            int missingId;
            missingId = R.id.goodimage3;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        FrameLayout goodImage3Container = rootView.findViewById(R.id.goodimage3_fl);
        if (goodImage3Container == null) {
            int missingId;
            missingId = R.id.goodimage3_fl;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView serialNumberText = rootView.findViewById(R.id.img_serialnumber);
        if (serialNumberText == null) {
            int missingId;
            missingId = R.id.img_serialnumber;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        ImageView navigationIcon = rootView.findViewById(R.id.iv_navigation);
        if (navigationIcon == null) {
            int missingId;
            missingId = R.id.iv_navigation;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        View divider = rootView.findViewById(R.id.line);
        if (divider == null) {
            int missingId;
            missingId = R.id.line;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        LinearLayout headLayout = rootView.findViewById(R.id.ll_head);
        if (headLayout == null) {
            int missingId;
            missingId = R.id.ll_head;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        LinearLayout nameLayout = rootView.findViewById(R.id.ll_name);
        if (nameLayout == null) {
            int missingId;
            missingId = R.id.ll_name;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        LinearLayout shopDetailLayout = rootView.findViewById(R.id.ll_shop_detail);
        if (shopDetailLayout == null) {
            int missingId;
            missingId = R.id.ll_shop_detail;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        LinearLayout shopItemLayout = rootView.findViewById(R.id.ll_shopitem);
        if (shopItemLayout == null) {
            int missingId;
            missingId = R.id.ll_shopitem;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView addressText = rootView.findViewById(R.id.tv_address);
        if (addressText == null) {
            int missingId;
            missingId = R.id.tv_address;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        // The R field names used here must match the layout IDs exactly, case included, as with
        // tv_Delivery_price, tv_Sales and tv_Starting_price. A mismatch fails at build time, not
        // at run time.
        TextView deliveryPriceText = rootView.findViewById(R.id.tv_Delivery_price);
        if (deliveryPriceText == null) {
            int missingId;
            missingId = R.id.tv_Delivery_price;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView distanceText = rootView.findViewById(R.id.tv_distance);
        if (distanceText == null) {
            int missingId;
            missingId = R.id.tv_distance;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView fansCountText = rootView.findViewById(R.id.tv_fans_count);
        if (fansCountText == null) {
            int missingId;
            missingId = R.id.tv_fans_count;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView goodName1Text = rootView.findViewById(R.id.tv_goodname1);
        if (goodName1Text == null) {
            int missingId;
            missingId = R.id.tv_goodname1;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView goodName2Text = rootView.findViewById(R.id.tv_goodname2);
        if (goodName2Text == null) {
            int missingId;
            missingId = R.id.tv_goodname2;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView goodName3Text = rootView.findViewById(R.id.tv_goodname3);
        if (goodName3Text == null) {
            int missingId;
            missingId = R.id.tv_goodname3;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView priceText = rootView.findViewById(R.id.tv_price);
        if (priceText == null) {
            int missingId;
            missingId = R.id.tv_price;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView price2Text = rootView.findViewById(R.id.tv_price2);
        if (price2Text == null) {
            int missingId;
            missingId = R.id.tv_price2;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView price3Text = rootView.findViewById(R.id.tv_price3);
        if (price3Text == null) {
            int missingId;
            missingId = R.id.tv_price3;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView salesText = rootView.findViewById(R.id.tv_Sales);
        if (salesText == null) {
            int missingId;
            missingId = R.id.tv_Sales;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView shopNameText = rootView.findViewById(R.id.tv_shopname);
        if (shopNameText == null) {
            int missingId;
            missingId = R.id.tv_shopname;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }
        TextView startingPriceText = rootView.findViewById(R.id.tv_Starting_price);
        if (startingPriceText == null) {
            int missingId;
            missingId = R.id.tv_Starting_price;
            String missingIdError = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingIdError));
        }

        // The root is cast only here, after all 27 lookups succeed. A root that is not a
        // LinearLayout therefore surfaces as ClassCastException only once every child is present.
        return new CommunityShopItemBinding((LinearLayout) rootView, avatarImage, goodImage1,
                goodImage1Container, goodImage2, goodImage2Container, goodImage3,
                goodImage3Container, serialNumberText, navigationIcon, divider, headLayout,
                nameLayout, shopDetailLayout, shopItemLayout, addressText, deliveryPriceText,
                distanceText, fansCountText, goodName1Text, goodName2Text, goodName3Text, priceText,
                price2Text, price3Text, salesText, shopNameText, startingPriceText);
    }
}
