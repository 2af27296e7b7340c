/*
 * Binds the shop_store_order_common layout, a LinearLayout holding sixteen child views: seven
 * images, four containers and five text views. inflate builds the tree detached, adds it to a
 * parent when asked, and passes the root to bind. bind resolves each child by id in a fixed order
 * and only then calls the private constructor. As a result, a binding exists only when all sixteen
 * views were found. getRoot and getRootLayout expose the same root for callers that add the
 * content to a screen.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopStoreOrderCommonBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout. Both getters return it, so it is the view to
     * attach or measure.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivChop;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final ImageView ivZitiIcon;

    /**
     * Declared as a RelativeLayout, unlike the other three containers. The view with id
     * ll_consignee must really be of that type, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout llConsignee;

    @NonNull
    public final LinearLayout llMealNo;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final LinearLayout llTakeDelivery;

    @NonNull
    public final TextView phoneNumberTv;

    @NonNull
    public final TextView tvConsignee;

    @NonNull
    public final TextView tvMealNo;

    @NonNull
    public final TextView tvOrderRemark;

    @NonNull
    public final TextView tvTakeDelivery;

    /**
     * Called only from bind after every reference has been checked for null, so it assigns fields
     * with no checks of its own.
     */
    private ShopStoreOrderCommonBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivChop,
                                        @NonNull ImageView ivCode, @NonNull ImageView ivLocation,
                                        @NonNull ImageView ivMessage, @NonNull ImageView ivPhone,
                                        @NonNull ImageView ivPoint, @NonNull ImageView ivZitiIcon,
                                        @NonNull RelativeLayout llConsignee, @NonNull LinearLayout llMealNo,
                                        @NonNull LinearLayout llRemark, @NonNull LinearLayout llTakeDelivery,
                                        @NonNull TextView phoneNumberTv, @NonNull TextView tvConsignee,
                                        @NonNull TextView tvMealNo, @NonNull TextView tvOrderRemark,
                                        @NonNull TextView tvTakeDelivery) {
        this.rootLayout = rootLayout;
        this.ivChop = ivChop;
        this.ivCode = ivCode;
        this.ivLocation = ivLocation;
        this.ivMessage = ivMessage;
        this.ivPhone = ivPhone;
        this.ivPoint = ivPoint;
        this.ivZitiIcon = ivZitiIcon;
        this.llConsignee = llConsignee;
        this.llMealNo = llMealNo;
        this.llRemark = llRemark;
        this.llTakeDelivery = llTakeDelivery;
        this.phoneNumberTv = phoneNumberTv;
        this.tvConsignee = tvConsignee;
        this.tvMealNo = tvMealNo;
        this.tvOrderRemark = tvOrderRemark;
        this.tvTakeDelivery = tvTakeDelivery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Second accessor for the same root as getRoot; either one may be used.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ShopStoreOrderCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached inflation: the root's XML layout params are not resolved against any parent,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopStoreOrderCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added separately, so the parent only supplies
        // layout params during inflation. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.shop_store_order_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view fails here with the root already in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ShopStoreOrderCommonBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so falling out of the nested checks leaves it at the
        // first view that was not found. For example, if iv_location is missing, ivChop and ivCode
        // succeed, id ends as R.id.iv_location, and the remaining thirteen lookups never run.
        int id;
        {
            id = R.id.iv_chop;
            ImageView ivChop = rootView.findViewById(R.id.iv_chop);
            if (ivChop != null) {
                id = R.id.iv_code;
                ImageView ivCode = rootView.findViewById(R.id.iv_code);
                if (ivCode != null) {
                    id = R.id.iv_location;
                    ImageView ivLocation = rootView.findViewById(R.id.iv_location);
                    if (ivLocation != null) {
                        id = R.id.iv_message;
                        ImageView ivMessage = rootView.findViewById(R.id.iv_message);
                        if (ivMessage != null) {
                            id = R.id.iv_phone;
                            ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
                            if (ivPhone != null) {
                                id = R.id.iv_point;
                                ImageView ivPoint = rootView.findViewById(R.id.iv_point);
                                if (ivPoint != null) {
                                    id = R.id.iv_zitiIcon;
                                    ImageView ivZitiIcon = rootView.findViewById(R.id.iv_zitiIcon);
                                    if (ivZitiIcon != null) {
                                        id = R.id.ll_consignee;
                                        RelativeLayout llConsignee = rootView.findViewById(R.id.ll_consignee);
                                        if (llConsignee != null) {
                                            id = R.id.ll_mealNo;
                                            LinearLayout llMealNo = rootView.findViewById(R.id.ll_mealNo);
                                            if (llMealNo != null) {
                                                id = R.id.ll_Remark;
                                                // The id is looked up exactly as ll_Remark, with its
                                                // capital R; resource names are case-sensitive.
                                                LinearLayout llRemark = rootView.findViewById(R.id.ll_Remark);
                                                if (llRemark != null) {
                                                    id = R.id.ll_takeDelivery;
                                                    LinearLayout llTakeDelivery = rootView.findViewById(R.id.ll_takeDelivery);
                                                    if (llTakeDelivery != null) {
                                                        id = R.id.phone_number_tv;
                                                        TextView phoneNumberTv = rootView.findViewById(R.id.phone_number_tv);
                                                        if (phoneNumberTv != null) {
                                                            id = R.id.tv_consignee;
                                                            TextView tvConsignee = rootView.findViewById(R.id.tv_consignee);
                                                            if (tvConsignee != null) {
                                                                id = R.id.tv_mealNo;
                                                                TextView tvMealNo = rootView.findViewById(R.id.tv_mealNo);
                                                                if (tvMealNo != null) {
                                                                    id = R.id.tv_orderRemark;
                                                                    TextView tvOrderRemark = rootView.findViewById(R.id.tv_orderRemark);
                                                                    if (tvOrderRemark != null) {
                                                                        id = R.id.tv_takeDelivery;
                                                                        TextView tvTakeDelivery = rootView.findViewById(R.id.tv_takeDelivery);
                                                                        if (tvTakeDelivery != null) {
                                                                            // The root is cast only after all sixteen children
                                                                            // are found. A root that is not a LinearLayout
                                                                            // throws ClassCastException here rather than the
                                                                            // missing-view exception.
                                                                            return new ShopStoreOrderCommonBinding((LinearLayout) rootView,
                                                                                    ivChop, ivCode, ivLocation, ivMessage,
                                                                                    ivPhone, ivPoint, ivZitiIcon,
                                                                                    llConsignee, llMealNo, llRemark,
                                                                                    llTakeDelivery, phoneNumberTv,
                                                                                    tvConsignee, tvMealNo, tvOrderRemark,
                                                                                    tvTakeDelivery);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full resource name
        // for the message, and the exception type is NullPointerException, not a checked
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
