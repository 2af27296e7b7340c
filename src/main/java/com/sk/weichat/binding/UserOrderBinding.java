/*
 * Binds the chat_item_user_order layout, whose root is a LinearLayout rather than the
 * RelativeLayout used by the other item bindings here. The inflate overloads create the layout and
 * call bind, which also accepts an existing root. bind resolves fourteen required children in a
 * fixed order and throws a NullPointerException naming the first missing ID. Once all are found,
 * it casts the root to LinearLayout and passes them to the private constructor. The result keeps
 * only final references, so a binding stays tied to the views it was built from.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.FileProgressPar;

public final class UserOrderBinding implements ViewBinding {
    /**
     * Root of the item, cast to LinearLayout in bind. If the layout's top view changes type, that
     * cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Typed as com.sk.weichat.view.FileProgressPar and found under chat_card_light. A different
     * view class under that ID fails the cast in bind.
     */
    @NonNull
    public final FileProgressPar progressView;
    /**
     * chat_warp_view is read as a LinearLayout in this layout, unlike the RelativeLayout it is in
     * several other bindings.
     */
    @NonNull
    public final LinearLayout warpLayout;
    @NonNull
    public final TextView itemNameView;
    @NonNull
    public final ImageView signImage;
    @NonNull
    public final LinearLayout mealNoLayout;
    @NonNull
    public final ImageView sdvImage;
    @NonNull
    public final TextView totalAmtView;
    @NonNull
    public final TextView mealNoView;
    /**
     * nameView and nameView2 come from tvName and tvName2. They share a type, so only the order of
     * bind's arguments keeps them apart.
     */
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView nameView2;
    @NonNull
    public final TextView orderDescView;
    @NonNull
    public final TextView orderIdView;
    @NonNull
    public final TextView qtyView;

    @NonNull
    public final TextView salesTimeView;
    /**
     * Returns the same LinearLayout as getRootLayout, widened to View for ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Fifteen parameters, nine of them TextViews. The positional call at the end of bind is the
     * only thing matching each view to its field, so a swap here or there compiles but displays
     * data in the wrong view.
     */
    private UserOrderBinding(@NonNull LinearLayout rootLayout,
                             @NonNull FileProgressPar progressView,
                             @NonNull LinearLayout warpLayout,
                             @NonNull TextView itemNameView,
                             @NonNull ImageView signImage,
                             @NonNull LinearLayout mealNoLayout,
                             @NonNull ImageView sdvImage,
                             @NonNull TextView totalAmtView,
                             @NonNull TextView mealNoView,
                             @NonNull TextView nameView,
                             @NonNull TextView nameView2,
                             @NonNull TextView orderDescView,
                             @NonNull TextView orderIdView,
                             @NonNull TextView qtyView,
                             @NonNull TextView salesTimeView) {

        this.rootLayout = rootLayout;

        this.progressView = progressView;
        this.warpLayout = warpLayout;
        this.itemNameView = itemNameView;
        this.signImage = signImage;
        this.mealNoLayout = mealNoLayout;
        this.sdvImage = sdvImage;
        this.totalAmtView = totalAmtView;
        this.mealNoView = mealNoView;
        this.nameView = nameView;
        this.nameView2 = nameView2;
        this.orderDescView = orderDescView;
        this.orderIdView = orderIdView;
        this.qtyView = qtyView;
        this.salesTimeView = salesTimeView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root is detached and gets no parent-derived layout params.
     */
    public static UserOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false; the parent only contributes layout params. Attaching happens in
        // the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_item_user_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup searches rootView and its descendants, top to bottom. If both iv_sign and
     * tv_qty are absent, the exception reports iv_sign.
     */
    public static UserOrderBinding bind(@NonNull View rootView) {

        // Casting a null result is allowed in Java, so a missing view still reaches the null
        // check. Only a view of the wrong class fails the cast first.
        FileProgressPar progressView = (FileProgressPar) rootView.findViewById(R.id.chat_card_light);
        if (progressView == null) {
            // The readable resource name is fetched only after a lookup fails, for the exception
            // message.
            String missingId = rootView.getResources().getResourceName(R.id.chat_card_light);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout warpLayout =  (LinearLayout) rootView.findViewById(R.id.chat_warp_view);
        if (warpLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.chat_warp_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView itemNameView = rootView.findViewById(R.id.item_name);
        if (itemNameView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.item_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView signImage = rootView.findViewById(R.id.iv_sign);
        if (signImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_sign);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout mealNoLayout =  (LinearLayout) rootView.findViewById(R.id.ll_mealNo);
        if (mealNoLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ll_mealNo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView sdvImage =rootView.findViewById(R.id.sdv);
        if (sdvImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.sdv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView totalAmtView = rootView.findViewById(R.id.totalAmt_tv);
        if (totalAmtView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.totalAmt_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView mealNoView = rootView.findViewById(R.id.tv_mealNo);
        if (mealNoView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_mealNo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView nameView = rootView.findViewById(R.id.tvName);
        if (nameView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvName);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView nameView2 = rootView.findViewById(R.id.tvName2);
        if (nameView2 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvName2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView orderDescView = rootView.findViewById(R.id.tv_orderDesc);
        if (orderDescView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_orderDesc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView orderIdView = rootView.findViewById(R.id.tv_orderId);
        if (orderIdView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_orderId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView qtyView = rootView.findViewById(R.id.tv_qty);
        if (qtyView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_qty);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView salesTimeView = rootView.findViewById(R.id.tv_salesTime);
        if (salesTimeView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_salesTime);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
       // The final cast requires the layout's root to be a LinearLayout. The arguments must follow
       // the constructor's order, including nameView before nameView2.
       return new UserOrderBinding((LinearLayout) rootView, progressView, warpLayout, itemNameView, signImage,
               mealNoLayout, sdvImage, totalAmtView, mealNoView, nameView,nameView2, orderDescView, orderIdView, qtyView, salesTimeView);
    }
}
