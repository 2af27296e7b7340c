/*
 * Gives the order-confirmation screen typed, non-null handles to 33 child views of its inflated
 * layout, plus the MyLinearLayout root. Both inflate overloads funnel into bind, which looks up
 * each view by id in a fixed order. bind builds the binding only when every lookup succeeds; the
 * first absent id stops the chain and is reported by its resource name in a NullPointerException.
 * All fields are final, so after construction the binding never queries the tree again and stays
 * tied to the one hierarchy it was bound to.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.TextViewMarquee;

/**
 * 确认订单
 */
public final class FragmentOrderSubmitBinding implements ViewBinding {
    /**
     * Private and exposed through getRootLayout, so callers can get the concrete MyLinearLayout
     * type while getRoot meets the ViewBinding contract with a plain View.
     */
    private final MyLinearLayout rootLayout;

    /**
     * Filled from R.id.attribute_arrow_img, the first id bind checks. If that view is missing, the
     * error names this id no matter what else is absent.
     */
    public final ImageView attributeArrowImg;

    public final ImageView couponArrowImg;

    /**
     * Filled from R.id.iv_arrow, the third lookup in bind.
     */
    public final ImageView ivArrow;

    /**
     * Typed RelativeLayout although bound from R.id.ll1. A view with that id but of another type
     * makes bind throw ClassCastException instead of the missing-view error.
     */
    public final RelativeLayout ll1Layout;

    /**
     * Bound from R.id.ll_phone. This field and the LinearLayout fields below it drop the ll_ part
     * of their ids, so search the layout by id, not by field name.
     */
    public final LinearLayout phoneLayout;

    public final LinearLayout selfTakeLayout;

    public final LinearLayout storeAddressLayout;

    public final LinearLayout takeoutLayout;

    public final LinearLayout timeLayout;

    /**
     * Bound from R.id.ll_timeTOphone; the mixed case is part of the id and must match the layout
     * exactly.
     */
    public final LinearLayout timeToPhoneLayout;

    /**
     * Bound from R.id.myshop_shoppingcar_packingprice. The field name does not follow the id, so
     * renaming the id in the layout means editing the lookup in bind, not this field.
     */
    public final TextView packingPriceText;

    public final ImageView nameArrowImg;

    /**
     * Bound from R.id.name_tv, the lookup right after name_arrow_img.
     */
    public final TextView nameText;

    /**
     * The androidx RecyclerView found at R.id.recyclerView. bind attaches neither adapter nor
     * layout manager, so the screen code has to set them before any rows appear.
     */
    public final RecyclerView recyclerView;

    /**
     * A TextViewMarquee from R.id.rename_tv. The layout must declare that class at this id, not a
     * plain TextView, or the cast in bind fails.
     */
    public final TextViewMarquee renameText;

    /**
     * Bound from R.id.rl_coupon; renameLayout below comes from R.id.rl_rename.
     */
    public final RelativeLayout couponLayout;

    public final RelativeLayout renameLayout;

    /**
     * sendText and sendTv come from the separate ids send_text and send_tv. Both are required, and
     * being adjacent and alike they are easy to swap when editing.
     */
    public final TextView sendText;

    public final TextView sendTv;

    /**
     * Held as a plain View because bind does no cast for R.id.separator, so any widget type with
     * that id is accepted.
     */
    public final View separator;

    /**
     * From R.id.shop_address_select_rl; the next field comes from R.id.shop_send_select_rl.
     */
    public final RelativeLayout shopAddressSelectLayout;

    public final RelativeLayout shopSendSelectLayout;

    public final TextView addressText;

    public final TextView consigneeText;

    public final TextView couponMoneyText;

    public final TextView meituanText;

    /**
     * From R.id.tv_ReservedTelephone; the capital letters are part of the id.
     */
    public final TextView reservedTelephoneText;

    /**
     * From R.id.tv_serviceAmt.
     */
    public final TextView serviceAmountText;

    public final TextView storeAddressText;

    public final TextView timeText;

    public final TextView titleTimeText;

    /**
     * viewCoupon1 is a LinearLayout and viewCoupon2 a TextView, even though their ids differ only
     * by the digit. They are the last two lookups in bind.
     */
    public final LinearLayout viewCoupon1;

    public final TextView viewCoupon2;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Many parameters share a type, such as the TextViews and RelativeLayouts. The
     * positional call in bind must keep this exact order: a swapped pair still compiles but wires
     * the wrong widget to a field.
     */
    private FragmentOrderSubmitBinding(MyLinearLayout rootView, ImageView attributeArrowImg, ImageView couponArrowImg,
                                       ImageView ivArrow, RelativeLayout ll1Layout, LinearLayout phoneLayout,
                                       LinearLayout selfTakeLayout, LinearLayout storeAddressLayout, LinearLayout takeoutLayout,
                                       LinearLayout timeLayout, LinearLayout timeToPhoneLayout, TextView packingPriceText,
                                       ImageView nameArrowImg, TextView nameText, RecyclerView recyclerView,
                                       TextViewMarquee renameText, RelativeLayout couponLayout, RelativeLayout renameLayout,
                                       TextView sendText, TextView sendTv, View separator, RelativeLayout shopAddressSelectLayout,
                                       RelativeLayout shopSendSelectLayout, TextView addressText, TextView consigneeText,
                                       TextView couponMoneyText, TextView meituanText, TextView reservedTelephoneText,
                                       TextView serviceAmountText, TextView storeAddressText, TextView timeText,
                                       TextView titleTimeText, LinearLayout viewCoupon1, TextView viewCoupon2) {
        this.rootLayout = rootView;
        this.attributeArrowImg = attributeArrowImg;
        this.couponArrowImg = couponArrowImg;
        this.ivArrow = ivArrow;
        this.ll1Layout = ll1Layout;
        this.phoneLayout = phoneLayout;
        this.selfTakeLayout = selfTakeLayout;
        this.storeAddressLayout = storeAddressLayout;
        this.takeoutLayout = takeoutLayout;
        this.timeLayout = timeLayout;
        this.timeToPhoneLayout = timeToPhoneLayout;
        this.packingPriceText = packingPriceText;
        this.nameArrowImg = nameArrowImg;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.renameText = renameText;
        this.couponLayout = couponLayout;
        this.renameLayout = renameLayout;
        this.sendText = sendText;
        this.sendTv = sendTv;
        this.separator = separator;
        this.shopAddressSelectLayout = shopAddressSelectLayout;
        this.shopSendSelectLayout = shopSendSelectLayout;
        this.addressText = addressText;
        this.consigneeText = consigneeText;
        this.couponMoneyText = couponMoneyText;
        this.meituanText = meituanText;
        this.reservedTelephoneText = reservedTelephoneText;
        this.serviceAmountText = serviceAmountText;
        this.storeAddressText = storeAddressText;
        this.timeText = timeText;
        this.titleTimeText = titleTimeText;
        this.viewCoupon1 = viewCoupon1;
        this.viewCoupon2 = viewCoupon2;
    }

    /**
     * Returns the same object as getRootLayout, widened to View as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public MyLinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params until something adds it to
     * a container.
     */
    public static FragmentOrderSubmitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and the view is added by hand afterwards. The parent
        // therefore only supplies layout params during inflation, and bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_order_submit, parent, false);
        // parent must be non-null here; with attachToParent true and a null parent, addView throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a MyLinearLayout, not only on the output of
     * inflate. Each lookup runs only after the previous one found its view, so the method makes at
     * most 33 findViewById calls and stops at the first gap.
     */
    public static FragmentOrderSubmitBinding bind(View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id;
        // Labelled block. Falling out of the nested ifs lands on the throw below, with id still
        // set to the view that was not found.
        missingId:
        {
            // The lookups follow a fixed order, which also decides what is reported when several
            // views are missing. Example: if both R.id.ll_phone and R.id.tv_time are absent, id
            // stops at ll_phone and only that name appears in the message.
            id = R.id.attribute_arrow_img;
            ImageView attributeArrowImg = (ImageView) rootView.findViewById(id);
            if (attributeArrowImg != null) {
                id = R.id.coupon_arrow_img;
                ImageView couponArrowImg = (ImageView) rootView.findViewById(id);
                if (couponArrowImg != null) {
                    id = R.id.iv_arrow;
                    ImageView ivArrow = (ImageView) rootView.findViewById(id);
                    if (ivArrow != null) {
                        id = R.id.ll1;
                        RelativeLayout ll1 = (RelativeLayout) rootView.findViewById(id);
                        if (ll1 != null) {
                            id = R.id.ll_phone;
                            LinearLayout phone = (LinearLayout) rootView.findViewById(id);
                            if (phone != null) {
                                // ll_selftake and ll_takeout are checked separately, and both must
                                // exist in the layout even if only one is shown at a time.
                                id = R.id.ll_selftake;
                                LinearLayout selftake = (LinearLayout) rootView.findViewById(id);
                                if (selftake != null) {
                                    id = R.id.ll_store_address;
                                    LinearLayout storeAddress = (LinearLayout) rootView.findViewById(id);
                                    if (storeAddress != null) {
                                        id = R.id.ll_takeout;
                                        LinearLayout takeout = (LinearLayout) rootView.findViewById(id);
                                        if (takeout != null) {
                                            id = R.id.ll_time;
                                            LinearLayout time = (LinearLayout) rootView.findViewById(id);
                                            if (time != null) {
                                                id = R.id.ll_timeTOphone;
                                                LinearLayout timeTOphone = (LinearLayout) rootView.findViewById(id);
                                                if (timeTOphone != null) {
                                                    // The local is named after the id, while the field
                                                    // is packingPriceText. The value reaches that field
                                                    // only through its position in the constructor call.
                                                    id = R.id.myshop_shoppingcar_packingprice;
                                                    TextView myshopShoppingcarPackingprice = (TextView) rootView.findViewById(id);
                                                    if (myshopShoppingcarPackingprice != null) {
                                                        id = R.id.name_arrow_img;
                                                        ImageView nameArrowImg = (ImageView) rootView.findViewById(id);
                                                        if (nameArrowImg != null) {
                                                            id = R.id.name_tv;
                                                            TextView nameTv = (TextView) rootView.findViewById(id);
                                                            if (nameTv != null) {
                                                                // This cast expects the androidx RecyclerView; a
                                                                // different RecyclerView class under this id throws
                                                                // ClassCastException.
                                                                id = R.id.recyclerView;
                                                                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
                                                                if (recyclerView != null) {
                                                                    id = R.id.rename_tv;
                                                                    // Cast to the custom TextViewMarquee type, matching
                                                                    // the renameText field.
                                                                    TextViewMarquee renameTv = (TextViewMarquee) rootView.findViewById(id);
                                                                    if (renameTv != null) {
                                                                        id = R.id.rl_coupon;
                                                                        RelativeLayout couponRelativeLayout = (RelativeLayout) rootView.findViewById(id);
                                                                        if (couponRelativeLayout != null) {
                                                                            id = R.id.rl_rename;
                                                                            RelativeLayout renameRl = (RelativeLayout) rootView.findViewById(id);
                                                                            if (renameRl != null) {
                                                                                id = R.id.send_text;
                                                                                TextView sendText = (TextView) rootView.findViewById(id);
                                                                                if (sendText != null) {
                                                                                    id = R.id.send_tv;
                                                                                    TextView sendTv = (TextView) rootView.findViewById(id);
                                                                                    if (sendTv != null) {
                                                                                        id = R.id.separator;
                                                                                        // No cast here, matching the View-typed separator
                                                                                        // field.
                                                                                        View separator = rootView.findViewById(id);
                                                                                        if (separator != null) {
                                                                                            id = R.id.shop_address_select_rl;
                                                                                            RelativeLayout shopAddressSelectRl = (RelativeLayout) rootView.findViewById(id);
                                                                                            if (shopAddressSelectRl != null) {
                                                                                                id = R.id.shop_send_select_rl;
                                                                                                RelativeLayout shopSendSelectRl = (RelativeLayout) rootView.findViewById(id);
                                                                                                if (shopSendSelectRl != null) {
                                                                                                    id = R.id.tv_address;
                                                                                                    TextView tvAddress = (TextView) rootView.findViewById(id);
                                                                                                    if (tvAddress != null) {
                                                                                                        id = R.id.tv_consignee;
                                                                                                        TextView tvConsignee = (TextView) rootView.findViewById(id);
                                                                                                        if (tvConsignee != null) {
                                                                                                            // tv_coupon_money is required even though the coupon
                                                                                                            // rows are separate views; a layout without it fails
                                                                                                            // at this step.
                                                                                                            id = R.id.tv_coupon_money;
                                                                                                            TextView tvCouponMoney = (TextView) rootView.findViewById(id);
                                                                                                            if (tvCouponMoney != null) {
                                                                                                                id = R.id.tv_meituan;
                                                                                                                TextView tvMeituan = (TextView) rootView.findViewById(id);
                                                                                                                if (tvMeituan != null) {
                                                                                                                    // Ids from here on mix case, as in
                                                                                                                    // tv_ReservedTelephone and tv_serviceAmt, and must
                                                                                                                    // be matched exactly.
                                                                                                                    id = R.id.tv_ReservedTelephone;
                                                                                                                    TextView tvReservedTelephone = (TextView) rootView.findViewById(id);
                                                                                                                    if (tvReservedTelephone != null) {
                                                                                                                        id = R.id.tv_serviceAmt;
                                                                                                                        TextView tvServiceAmt = (TextView) rootView.findViewById(id);
                                                                                                                        if (tvServiceAmt != null) {
                                                                                                                            id = R.id.tv_store_address;
                                                                                                                            TextView tvStoreAddress = (TextView) rootView.findViewById(id);
                                                                                                                            if (tvStoreAddress != null) {
                                                                                                                                id = R.id.tv_time;
                                                                                                                                TextView tvTime = (TextView) rootView.findViewById(id);
                                                                                                                                if (tvTime != null) {
                                                                                                                                    id = R.id.tv_title_time;
                                                                                                                                    TextView tvTitleTime = (TextView) rootView.findViewById(id);
                                                                                                                                    if (tvTitleTime != null) {
                                                                                                                                        // The last two lookups; reaching the innermost
                                                                                                                                        // branch means all 33 views were found.
                                                                                                                                        id = R.id.view_coupon1;
                                                                                                                                        LinearLayout viewCoupon1 = (LinearLayout) rootView.findViewById(id);
                                                                                                                                        if (viewCoupon1 != null) {
                                                                                                                                            id = R.id.view_coupon2;
                                                                                                                                            TextView viewCoupon2 = (TextView) rootView.findViewById(id);
                                                                                                                                            if (viewCoupon2 != null) {
                                                                                                                                                // The root is cast only now, after every child
                                                                                                                                                // lookup. A root that is not a MyLinearLayout throws
                                                                                                                                                // ClassCastException even when every child was
                                                                                                                                                // found.
                                                                                                                                                return new FragmentOrderSubmitBinding((MyLinearLayout) rootView,
                                                                                                                                                        attributeArrowImg, couponArrowImg, ivArrow, ll1, phone, selftake, storeAddress,
                                                                                                                                                        takeout, time, timeTOphone, myshopShoppingcarPackingprice, nameArrowImg, nameTv, recyclerView,
                                                                                                                                                        renameTv, couponRelativeLayout, renameRl, sendText, sendTv, separator, shopAddressSelectRl,
                                                                                                                                                        shopSendSelectRl, tvAddress, tvConsignee, tvCouponMoney, tvMeituan, tvReservedTelephone,
                                                                                                                                                        tvServiceAmt, tvStoreAddress, tvTime, tvTitleTime, viewCoupon1, viewCoupon2);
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
            // getResourceName turns the numeric id into its full package:type/entry form, so the
            // message names the missing view readably instead of showing a raw integer.
            String missingId = rootView.getResources().getResourceName(id);
            // Uses the same exception type and message format as FragmentOrderBinding and
            // FragmentPaymentBinding for a missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
