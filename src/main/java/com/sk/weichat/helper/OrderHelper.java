/*
 * Decides which action buttons an order screen shows, on the store side and on the buyer side, and
 * which text each button carries. Small static predicates test an order's status code, delivery
 * type, pay state, refund record or flags against enum values. getStoreOrderButtons and
 * getUserOrderButtons pass one ShopOrder through a fixed chain of these tests and append one
 * button for each test that passes, so the list order is the chain order. getButtonLabelRes maps
 * each button to a string resource, using the delivery type only for SEND, and getButtonText loads
 * that text through the application context.
 */
package com.sk.weichat.helper;

import android.text.TextUtils;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.enums.Self_deliveryTypeEnum;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.OrderPayCateEnum;
import com.sk.weichat.bean.shop.OrderPayStatusEnum;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.RefundOrderStatus;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.util.TimeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no fields; the methods read only their arguments, plus the clock in isAlertTimeExpired and
 * the application context in getButtonText.
 */
public class OrderHelper {

    // ==================== 状态判断：基础状态 ====================

    /** 进行中（已下单/已接单/已发货） */
    public static boolean isOngoingStatus(int status) {
        // True for any of three status codes; the store list uses it to offer CANCEL_STORE, so the
        // store can no longer cancel once the order leaves committed, taken and sent.
        return status == OrderStatusEnum.COMMITED.getSatuts()
                || status == OrderStatusEnum.TAKED.getSatuts()
                || status == OrderStatusEnum.SENT.getSatuts();
    }

    /** 已下单（待接单） */
    public static boolean isCommittedStatus(int status, int expressType) {
        // Only status decides; expressType is accepted but not read, so every delivery type with
        // status COMMITED gets the RECEIPT button.
        return status == OrderStatusEnum.COMMITED.getSatuts();
    }

    /** 可发货（已接单 或 普通快递-申请退款且退款前为已接单） */
    public static boolean canConfirmReceipt(int status, int expressType, ShopOrder.Refund refund) {
        // The second branch covers an express order whose buyer applied for a refund while it was
        // still taken: status is APPLY_REFUND and the refund record keeps TAKED as the earlier
        // status, so the store can still ship. Example: status APPLY_REFUND, EXPRESS, refund
        // status TAKED gives true; the same with refund null gives false.
        return status == OrderStatusEnum.TAKED.getSatuts()
                || (expressType == ExpressTypeEnum.EXPRESS.getType()
                    && refund != null
                    && refund.getOrderStatus() == OrderStatusEnum.TAKED.getSatuts()
                    && status == OrderStatusEnum.APPLY_REFUND.getSatuts());
    }

    /** 可标记已提货（条件同发货，且提货标记不为 1） */
    public static boolean canConfirmReceiptUnflagged(int status, int expressType, ShopOrder.Refund refund, Integer flagged) {
        // Same shipping test as canConfirmReceipt, and flagged must not be 1; null counts as not
        // flagged and is tested first, so the Integer is never unboxed while null. Example: status
        // TAKED with flagged 1 gives false, with 0 or null gives true.
        return (status == OrderStatusEnum.TAKED.getSatuts()
                || (expressType == ExpressTypeEnum.EXPRESS.getType()
                    && refund != null
                    && refund.getOrderStatus() == OrderStatusEnum.TAKED.getSatuts()
                    && status == OrderStatusEnum.APPLY_REFUND.getSatuts()))
                && (flagged == null || flagged != 1);
    }

    /** 已发货（配送类型） */
    public static boolean isSentByDelivery(int status, int expressType) {
        // Both conditions must hold; an express order that is SENT does not match here and is
        // handled by canSendExpress instead.
        return status == OrderStatusEnum.SENT.getSatuts()
                && expressType == ExpressTypeEnum.DELIVERY.getType();
    }

    /** 可修改发货（普通快递-已发货 或 普通快递-申请退款且退款前为已发货） */
    public static boolean canSendExpress(int status, int expressType, ShopOrder.Refund refund) {
        // Express type is required first; then either the order is SENT, or it is in APPLY_REFUND
        // with a refund record whose earlier status was SENT, so shipping data stays editable
        // while a refund is pending.
        return expressType == ExpressTypeEnum.EXPRESS.getType()
                && (status == OrderStatusEnum.SENT.getSatuts()
                    || (refund != null
                        && refund.getOrderStatus() == OrderStatusEnum.SENT.getSatuts()
                        && status == OrderStatusEnum.APPLY_REFUND.getSatuts()));
    }

    /** 配送方式为 SL 时可标记已送达 */
    public static boolean canPickupSelf(int status, int expressType, ShopOrder.Refund refund, String distriType) {
        // distriType is null when the order has no distribution info; TextUtils.equals accepts
        // null, so a missing value just fails the SL test. The SENT branch applies to any delivery
        // type, the refund branch only to express orders.
        return TextUtils.equals(distriType, Self_deliveryTypeEnum.SL.getValue())
                && (status == OrderStatusEnum.SENT.getSatuts()
                    || (expressType == ExpressTypeEnum.EXPRESS.getType()
                        && status == OrderStatusEnum.APPLY_REFUND.getSatuts()
                        && refund != null
                        && refund.getOrderStatus() == OrderStatusEnum.SENT.getSatuts()));
    }

    /** 有催单时可回复（已接单/已发货/已送达） */
    public static boolean canPressReply(int status, int expressType, String reminder) {
        // The caller builds reminder by string concatenation, so a null reminder arrives as "null"
        // and fails the equals("1") test; expressType is not read.
        return (status == OrderStatusEnum.TAKED.getSatuts()
                || status == OrderStatusEnum.SENT.getSatuts()
                || status == OrderStatusEnum.DELIVERED.getSatuts())
                && reminder != null && reminder.equals("1");
    }

    /** 已申请退款（非快递类型） */
    public static boolean isRefundApplyNonExpress(int status, int expressType) {
        // Gives the same result as isRefundApplyNonExpressAlt, so an order in APPLY_REFUND with a
        // non-express type gets REFUSE_REFUND and AGREE_REFUND together.
        return status == OrderStatusEnum.APPLY_REFUND.getSatuts()
                && expressType != ExpressTypeEnum.EXPRESS.getType();
    }

    /** 已申请退款（非快递类型，用于同意退款） */
    public static boolean isRefundApplyNonExpressAlt(int status, int expressType) {
        // Gates AGREE_REFUND in the store list; same condition as isRefundApplyNonExpress.
        return status == OrderStatusEnum.APPLY_REFUND.getSatuts()
                && expressType != ExpressTypeEnum.EXPRESS.getType();
    }

    /** 退款状态-待商家确认退款 */
    public static boolean isMerchantConfirmRefund(int status, int expressType, int refundStatus) {
        // Only the refund status is compared, against the enum value unboxed to int; status and
        // expressType are not read.
        return refundStatus == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_REFUND.getValue().intValue();
    }

    /** 退款状态-待商家确认退款（任何类型） */
    public static boolean isMerchantConfirmRefundAny(int status, int expressType, int refundStatus) {
        // Returns exactly what isMerchantConfirmRefund returns for the same arguments.
        return refundStatus == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_REFUND.getValue().intValue();
    }

    /** 退款状态-待商家确认退货（快递类型） */
    public static boolean isMerchantConfirmReturnExpress(int status, int expressType, int refundStatus) {
        // Express orders only; the same refund status on another delivery type gives false.
        return expressType == ExpressTypeEnum.EXPRESS.getType()
                && refundStatus == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_RETURN.getValue().intValue();
    }

    /** 退款状态-待商家确认退货（快递类型）或待商家确认收货 */
    public static boolean isMerchantConfirmReturnOrReceipt(int status, int expressType, int refundStatus) {
        // The express restriction binds only the return branch, while
        // WAIT_MERCHANT_CONFIRM_RECEIPT matches for any type. Example: DELIVERY with
        // WAIT_MERCHANT_CONFIRM_RETURN gives false, DELIVERY with WAIT_MERCHANT_CONFIRM_RECEIPT
        // gives true.
        return (expressType == ExpressTypeEnum.EXPRESS.getType()
                && refundStatus == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_RETURN.getValue().intValue())
                || refundStatus == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_RECEIPT.getValue().intValue();
    }

    /** 退款状态-待商家确认收货 */
    public static boolean isMerchantConfirmReceipt(int status, int expressType, int refundStatus) {
        // Only the refund status is compared.
        return refundStatus == RefundOrderStatus.WAIT_MERCHANT_CONFIRM_RECEIPT.getValue().intValue();
    }

    /** 未付款或已下单 */
    public static boolean isUnpaidOrCommitted(int status) {
        // Gates CANCEL_USER: a buyer may cancel while the order is unpaid, or placed but not yet
        // taken.
        return status == OrderStatusEnum.INITED.getSatuts()
                || status == OrderStatusEnum.COMMITED.getSatuts();
    }

    /** 未付款-快递类型 */
    @Deprecated
    public static boolean isUnpaidExpress(int status, int payStatus, int expressType) {
        // Cancelled orders are excluded even when unpaid; the pay status and the express type must
        // both match as well.
        return status != OrderStatusEnum.CANCELLED.getSatuts()
                && payStatus == OrderPayStatusEnum.NOPAY.getSatuts()
                && expressType == ExpressTypeEnum.EXPRESS.getType();
    }

    /** 面对面支付-非快递类型 */
    @Deprecated
    public static boolean isFacePayNonExpress(int status, int payCate, int expressType, boolean flag) {
        // flag must be false; only face-to-face pay on a non-express order that is taken, sent or
        // delivered passes.
        return (status == OrderStatusEnum.TAKED.getSatuts()
                || status == OrderStatusEnum.SENT.getSatuts()
                || status == OrderStatusEnum.DELIVERED.getSatuts())
                && payCate == OrderPayCateEnum.FACEPAY.getType()
                && expressType != ExpressTypeEnum.EXPRESS.getType()
                && !flag;
    }

    /** 待付款 */
    public static boolean isInited(int status) {
        return status == OrderStatusEnum.INITED.getSatuts();
    }

    /** 可催单（用户侧） */
    public static boolean isAlertTimeExpired(int status, int expressType, String reminder, long alertTime) {
        // alertTime must be in the unit that TimeUtil.now() returns; the comparison is strict, so
        // at exactly alertTime no PRESS button appears. Only delivery and express types qualify,
        // so self-pickup and to-shop orders never do.
        return (status == OrderStatusEnum.TAKED.getSatuts()
                || status == OrderStatusEnum.SENT.getSatuts()
                || status == OrderStatusEnum.DELIVERED.getSatuts())
                && (expressType == ExpressTypeEnum.DELIVERY.getType()
                    || expressType == ExpressTypeEnum.EXPRESS.getType())
                && TimeUtil.now() > alertTime;
    }

    /** 可确认收货（已发货、已送达 或 快递-申请退款） */
    public static boolean isReceivableStatus(int status, int expressType) {
        // Express orders with a pending refund application keep the CONFIRM button; other delivery
        // types lose it once a refund is applied for.
        return status == OrderStatusEnum.SENT.getSatuts()
                || status == OrderStatusEnum.DELIVERED.getSatuts()
                || (status == OrderStatusEnum.APPLY_REFUND.getSatuts()
                    && expressType == ExpressTypeEnum.EXPRESS.getType());
    }

    /** 配送订单退款相关 */
    public static boolean isDeliveryRefunding(int status, String orderDesc, int expressType, ShopOrder.Refund refund) {
        // Only delivery orders pass. With short-circuit evaluation, orderDesc is searched for the
        // refund text only when none of the six refund status codes matched, and refund is looked
        // at last; any non-null refund record makes the result true.
        return expressType == ExpressTypeEnum.DELIVERY.getType()
                && (status == OrderStatusEnum.APPLY_REFUND.getSatuts()
                    || status == OrderStatusEnum.REFUNDING.getSatuts()
                    || status == OrderStatusEnum.AGREE_REFUNDING.getSatuts()
                    || status == OrderStatusEnum.TIMEOUT_REFUNDING.getSatuts()
                    || status == OrderStatusEnum.CANCEL_REFUND.getSatuts()
                    || status == OrderStatusEnum.REFUSE_REFUND.getSatuts()
                    || orderDesc.contains("退款")
                    || refund != null);
    }

    /** 快递订单退款相关 */
    public static boolean isExpressRefunding(int status, String orderDesc, int expressType, ShopOrder.Refund refund) {
        // Starts false; only an express order can set it.
        boolean b = false;
        if (expressType == ExpressTypeEnum.EXPRESS.getType()) {
            // An express order in APPLY_REFUND qualifies even without a refund record; otherwise
            // any non-null refund record does. orderDesc is not read. The store list turns true
            // into REFUND_DETAILS_EXPRESS.
            if (status == OrderStatusEnum.APPLY_REFUND.getSatuts()) {
                b = true;
            } else if (refund != null) {
                b = true;
            }
        }
        return b;
    }

    /** 已支付的非快递订单-已接单、已发货或已送达 */
    public static boolean isPaidNonExpress(int status, int payStatus, int expressType, boolean flag) {
        // Needs successful payment, a non-express type and flag false, besides one of the three
        // in-progress statuses.
        return (status == OrderStatusEnum.TAKED.getSatuts()
                || status == OrderStatusEnum.SENT.getSatuts()
                || status == OrderStatusEnum.DELIVERED.getSatuts())
                && payStatus == OrderPayStatusEnum.PAYSUCC.getSatuts()
                && expressType != ExpressTypeEnum.EXPRESS.getType()
                && !flag;
    }

    /** 非面对面支付的订单-普通快递-已接单、已发货或已送达 */
    public static boolean isExpressNonFacePay(int status, int expressType, Integer payCate) {
        // Needs a non-null payCate; it is tested for null first, so the Integer is never unboxed
        // while null.
        return (status == OrderStatusEnum.TAKED.getSatuts()
                || status == OrderStatusEnum.SENT.getSatuts()
                || status == OrderStatusEnum.DELIVERED.getSatuts())
                && expressType == ExpressTypeEnum.EXPRESS.getType()
                && (payCate != null && payCate != OrderPayCateEnum.FACEPAY.getType());
    }

    /** 已支付或面对面支付 - 已接单、已发货或已送达 */
    public static boolean isPaidOrFacePayShipping(int status, int payStatus, int payCate, int expressType, boolean flag) {
        // Delivery type is not considered; either a paid status or the face-to-face pay category
        // meets the payment side, and flag must be false.
        return (status == OrderStatusEnum.TAKED.getSatuts()
                || status == OrderStatusEnum.SENT.getSatuts()
                || status == OrderStatusEnum.DELIVERED.getSatuts())
                && !flag
                && (payStatus == OrderPayStatusEnum.PAYSUCC.getSatuts()
                    || payCate == OrderPayCateEnum.FACEPAY.getType());
    }

    /** 批量退款申请（用户侧） */
    public static boolean isBatchRefundable(ShopOrder order) {
        int status = order.getStatus();
        boolean haveEnableRefundCommodity = false;
        // Stops at the first detail whose refund status is null or 8. An order with no details
        // leaves the flag false, so no batch refund is offered.
        for (ShopOrder.Detail detail : order.getDetails()) {
            if (detail.getRefundStatus() == null || detail.getRefundStatus() == 8) {
                haveEnableRefundCommodity = true;
                break;
            }
        }
        // Example: status SENT with one detail whose refund status is null gives true; status
        // COMMITED gives false whatever the items.
        return haveEnableRefundCommodity
                && (status == OrderStatusEnum.TAKED.getSatuts()
                    || status == OrderStatusEnum.SENT.getSatuts()
                    || status == OrderStatusEnum.DELIVERED.getSatuts());
    }

    /** 批量退款申请（商家侧） */
    public static boolean isBatchApplyRefundStore(ShopOrder order) {
        // Scans the items the same way as isBatchRefundable; only the status rule differs, by
        // delivery type.
        int status = order.getStatus();
        boolean haveEnableRefundCommodity = false;
        for (ShopOrder.Detail detail : order.getDetails()) {
            if (detail.getRefundStatus() == null || detail.getRefundStatus() == 8) {
                haveEnableRefundCommodity = true;
                break;
            }
        }
        // Express orders qualify only while TAKED, before shipping; other types qualify while
        // taken, sent or delivered. Example: an EXPRESS order in SENT with an eligible item gives
        // false, a DELIVERY order in SENT gives true.
        return haveEnableRefundCommodity
                && ((order.getExpressType() == ExpressTypeEnum.EXPRESS.getType() && status == OrderStatusEnum.TAKED.getSatuts())
                || (order.getExpressType() != ExpressTypeEnum.EXPRESS.getType()
                    && (status == OrderStatusEnum.TAKED.getSatuts()
                        || status == OrderStatusEnum.SENT.getSatuts()
                        || status == OrderStatusEnum.DELIVERED.getSatuts())));
    }

    /** 存在退款状态为 0 的商品时可批量退款 */
    public static boolean isBatchRefundReady(ShopOrder order) {
        int status = order.getStatus();
        boolean haveEnableRefundCommodity = false;
        for (ShopOrder.Detail detail : order.getDetails()) {
            // Here an item counts only if its refund status is exactly 0; null is excluded and
            // tested first, so it is never unboxed. This differs from the null-or-8 test in the
            // two batch-apply checks.
            if (detail.getRefundStatus() != null && detail.getRefundStatus() == 0) {
                haveEnableRefundCommodity = true;
                break;
            }
        }
        // Uses the same status set as isBatchRefundable; the store list shows BATCH_REFUND when
        // this holds.
        return haveEnableRefundCommodity
                && (status == OrderStatusEnum.TAKED.getSatuts()
                    || status == OrderStatusEnum.SENT.getSatuts()
                    || status == OrderStatusEnum.DELIVERED.getSatuts());
    }

    /** 等待买家退货 */
    public static boolean isWaitingBuyerReturn(int status, int expressType, int refundStatus) {
        // Only the refund status decides.
        return refundStatus == RefundOrderStatus.WAIT_BUYER_RETURN.getValue().intValue();
    }

    /** 未付款可修改（非取消、非完成、非已送达、非 JOIN、未免单） */
    public static boolean isUnpaidEditable(int payStatus, int status, Boolean flag) {
        // flag is the order's free flag, and null counts as not free. Any one of cancelled,
        // finished, delivered or JOIN hides MODIFY.
        return payStatus == OrderPayStatusEnum.NOPAY.getSatuts()
                && status != OrderStatusEnum.CANCELLED.getSatuts()
                && status != OrderStatusEnum.FINISHED.getSatuts()
                && status != OrderStatusEnum.DELIVERED.getSatuts()
                && status != OrderStatusEnum.JOIN.getSatuts()
                && (flag == null || !flag);
    }

    /** 未付款可免单（非取消、非完成、非已送达、非 JOIN、金额不为 0） */
    public static boolean isUnpaidWithAmount(int payStatus, int status, double amount) {
        // amount is compared exactly with 0, so an unpaid open order totalling 0 gets no
        // FREE_ORDER button and any other total does.
        return payStatus == OrderPayStatusEnum.NOPAY.getSatuts()
                && status != OrderStatusEnum.CANCELLED.getSatuts()
                && status != OrderStatusEnum.FINISHED.getSatuts()
                && status != OrderStatusEnum.DELIVERED.getSatuts()
                && status != OrderStatusEnum.JOIN.getSatuts()
                && amount != 0;
    }

    /** 已取消或已完成 */
    public static boolean isClosed(int status) {
        // Gates DELETE in the buyer list.
        return status == OrderStatusEnum.CANCELLED.getSatuts()
                || status == OrderStatusEnum.FINISHED.getSatuts();
    }

    /** 非积分支付 */
    public static boolean isNotPointPay(Integer payCate) {
        // A null pay category counts as not point-paid, so ANOTHER is shown; the null test runs
        // first to avoid unboxing null.
        return payCate == null || payCate != OrderPayCateEnum.POINT.getType();
    }

    /** 已接单、已发货、已完成、已送达，或快递退款前为这些状态（可重印） */
    public static boolean isShippedOrRefundShipped(int status, int expressType, ShopOrder.Refund refund) {
        // Any of four statuses qualifies directly; an express order whose refund record kept one
        // of the same four as its earlier status also qualifies, so applying for a refund does not
        // remove REPRINT.
        return status == OrderStatusEnum.TAKED.getSatuts()
                || status == OrderStatusEnum.SENT.getSatuts()
                || status == OrderStatusEnum.FINISHED.getSatuts()
                || status == OrderStatusEnum.DELIVERED.getSatuts()
                || (expressType == ExpressTypeEnum.EXPRESS.getType()
                    && refund != null
                    && (refund.getOrderStatus() == OrderStatusEnum.TAKED.getSatuts()
                        || refund.getOrderStatus() == OrderStatusEnum.SENT.getSatuts()
                        || refund.getOrderStatus() == OrderStatusEnum.FINISHED.getSatuts()
                        || refund.getOrderStatus() == OrderStatusEnum.DELIVERED.getSatuts()));
    }

    /** 完成的面对面支付订单-未设置支付类型 */
    public static boolean isFinishedFacePayUnset(int status, int payCate, Integer flagged) {
        // flagged is the order's pay-type value; null means none has been set yet, which is when
        // SET_PAYTYPE is offered.
        return status == OrderStatusEnum.FINISHED.getSatuts()
                && payCate == OrderPayCateEnum.FACEPAY.getType()
                && flagged == null;
    }

    /** 已完成订单 */
    public static boolean isFinished(int status) {
        return status == OrderStatusEnum.FINISHED.getSatuts();
    }

    // ==================== 按钮生成 ====================

    /**
     * 获取商家端订单按钮列表
     */
    public static List<OrderButton> getStoreOrderButtons(ShopOrder order) {
        // A new list is built on each call; each passing check appends one button, so the order of
        // the checks is the display order and no button appears twice.
        List<OrderButton> buttons = new ArrayList<>();

        if (isCommittedStatus(order.getStatus(), order.getExpressType())) {
            buttons.add(OrderButton.RECEIPT);
        }
        if (canConfirmReceipt(order.getStatus(), order.getExpressType(), order.getRefund())) {
            buttons.add(OrderButton.SEND);
        }
        // An order that gets SEND also gets PICKED unless its picked flag is 1.
        if (canConfirmReceiptUnflagged(order.getStatus(), order.getExpressType(), order.getRefund(), order.getPickedFlag())) {
            buttons.add(OrderButton.PICKED);
        }
        if (isSentByDelivery(order.getStatus(), order.getExpressType())) {
            buttons.add(OrderButton.CANCELSEND);
        }
        if (canSendExpress(order.getStatus(), order.getExpressType(), order.getRefund())) {
            buttons.add(OrderButton.MODIFYSEND);
        }
        // When the distribution info is absent, null is passed as the type.
        if (canPickupSelf(order.getStatus(), order.getExpressType(), order.getRefund(),
                order.getDistriInfo() != null ? order.getDistriInfo().getType() : null)) {
            buttons.add(OrderButton.DELIVED);
        }
        // Concatenation with an empty string turns the reminder into text; a null reminder becomes
        // "null".
        if (canPressReply(order.getStatus(), order.getExpressType(), order.getReminder() + "")) {
            buttons.add(OrderButton.PRESS_REPLY);
        }
        // REFUSE_REFUND and AGREE_REFUND come from checks with the same result, so they appear
        // together, with any MODIFY or FREE_ORDER entries between them.
        if (isRefundApplyNonExpress(order.getStatus(), order.getExpressType())) {
            buttons.add(OrderButton.REFUSE_REFUND);
        }
        if (isUnpaidEditable(order.getPayStatus(), order.getStatus(), order.getFree())) {
            buttons.add(OrderButton.MODIFY);
        }
        // getTotalAmt supplies the amount that is compared with 0.
        if (isUnpaidWithAmount(order.getPayStatus(), order.getStatus(), order.getTotalAmt())) {
            buttons.add(OrderButton.FREE_ORDER);
        }
        if (isRefundApplyNonExpressAlt(order.getStatus(), order.getExpressType())) {
            buttons.add(OrderButton.AGREE_REFUND);
        }
        if (isExpressRefunding(order.getStatus(), order.getOrderDesc(), order.getExpressType(), order.getRefund())) {
            buttons.add(OrderButton.REFUND_DETAILS_EXPRESS);
        }
        if (isFinishedFacePayUnset(order.getStatus(), order.getPayCate(), order.getOrderPayType())) {
            buttons.add(OrderButton.SET_PAYTYPE);
        }
        if (isBatchRefundReady(order)) {
            buttons.add(OrderButton.BATCH_REFUND);
        }
        if (isShippedOrRefundShipped(order.getStatus(), order.getExpressType(), order.getRefund())) {
            buttons.add(OrderButton.REPRINT);
        }
        if (isOngoingStatus(order.getStatus())) {
            buttons.add(OrderButton.CANCEL_STORE);
        }
        if (isBatchApplyRefundStore(order)) {
            buttons.add(OrderButton.BATCH_APPLY_REFUND_STORE);
        }

        // Example: an express order in TAKED, paid, with no picked flag, no reminder, no refund
        // record and one item with refund status 0 returns SEND, PICKED, BATCH_REFUND, REPRINT and
        // CANCEL_STORE, in that order.
        return buttons;
    }

    /**
     * The button's label as text, as getButtonLabelRes names it.
     */
    public static String getButtonText(ShopOrder order, OrderButton button) {
        // Looks up the resource id first, then loads its text from the application context.
        return MyApplication.getContext().getString(getButtonLabelRes(order, button));
    }

    /**
     * 获取用户端订单按钮列表
     */
    public static List<OrderButton> getUserOrderButtons(ShopOrder order) {
        // A new list on each call, filled in check order as in the store list.
        List<OrderButton> buttons = new ArrayList<>();

        if (isUnpaidOrCommitted(order.getStatus())) {
            buttons.add(OrderButton.CANCEL_USER);
        }
        if (isInited(order.getStatus())) {
            buttons.add(OrderButton.GOPAY);
        }
        // The reminder is passed as text, but isAlertTimeExpired does not read it; only status,
        // type and alert time decide PRESS.
        if (isAlertTimeExpired(order.getStatus(), order.getExpressType(), order.getReminder() + "", order.getAlertOrderTime())) {
            buttons.add(OrderButton.PRESS);
        }
        if (isReceivableStatus(order.getStatus(), order.getExpressType())) {
            buttons.add(OrderButton.CONFIRM);
        }
        // ANOTHER is added for every order not paid with points, whatever its status.
        if (isNotPointPay(order.getPayCate())) {
            buttons.add(OrderButton.ANOTHER);
        }
        if (isClosed(order.getStatus())) {
            buttons.add(OrderButton.DELETE);
        }
        if (isBatchRefundable(order)) {
            buttons.add(OrderButton.BATCH_APPLY_REFUND);
        }

        // Example: a buyer order in DELIVERED, delivery type, not point-paid, whose alert time is
        // still ahead and whose one item has a null refund status, returns CONFIRM, ANOTHER and
        // BATCH_APPLY_REFUND.
        return buttons;
    }

    /**
     * 获取按钮的文字描述（根据按钮类型和配送方式展示不同文字）
     */
    public static int getButtonLabelRes(ShopOrder order, OrderButton button) {
        // Buttons are matched one at a time; both cancel variants share one label.
        if (button == OrderButton.CANCEL_STORE || button == OrderButton.CANCEL_USER) {
            return R.string.shop_order_cancel;
        } else if (button == OrderButton.RECEIPT) {
            return R.string.shop_order_receipt;
        } else if (button == OrderButton.SEND) {
            // SEND is the only button whose label depends on the order: delivery gets the send
            // text, self-pickup and to-shop share the pickup text, and express gets the logistics
            // text.
            if (order.getExpressType() == ExpressTypeEnum.DELIVERY.getType()) {
                return R.string.shop_order_send;
            } else if (order.getExpressType() == ExpressTypeEnum.SELF.getType()
                    || order.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {
                return R.string.shop_order_pickup;
            } else if (order.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {
                return R.string.shop_order_send_logistics;
            }
        } else if (button == OrderButton.PICKED) {
            return R.string.shop_order_picked;
        } else if (button == OrderButton.CANCELSEND) {
            return R.string.shop_order_tosend_cancel;
        } else if (button == OrderButton.MODIFYSEND) {
            return R.string.shop_order_modify_send;
        } else if (button == OrderButton.DELIVED) {
            return R.string.shop_order_delived;
        } else if (button == OrderButton.PRESS_REPLY) {
            return R.string.shop_order_reply;
        } else if (button == OrderButton.REFUSE_REFUND) {
            return R.string.tip_shop_refuse_refund;
        } else if (button == OrderButton.MODIFY) {
            return R.string.tip_shop_modify;
        } else if (button == OrderButton.FREE_ORDER) {
            return R.string.tip_shop_free_order;
        } else if (button == OrderButton.AGREE_REFUND) {
            return R.string.tip_shop_agree_refund;
        } else if (button == OrderButton.REPRINT) {
            return R.string.tip_shop_print;
        } else if (button == OrderButton.APPLY_REFUND) {
            return R.string.apply_drawback;
        } else if (button == OrderButton.GOPAY) {
            return R.string.shop_order_gopay;
        } else if (button == OrderButton.PRESS) {
            return R.string.shop_order_press;
        } else if (button == OrderButton.CONFIRM) {
            return R.string.shop_order_confirm;
        } else if (button == OrderButton.REFUND_DETAILS || button == OrderButton.REFUND_DETAILS_EXPRESS) {
            return R.string.shop_order_refund_details;
        } else if (button == OrderButton.ANOTHER) {
            return R.string.shop_order_another;
        } else if (button == OrderButton.DELETE) {
            return R.string.shop_order_delete;
        } else if (button == OrderButton.SET_PAYTYPE) {
            return R.string.shop_order_set_paytype;
        } else if (button == OrderButton.APPRAISE) {
            return R.string.shop_order_appraise;
        } else if (button == OrderButton.SEND_RETURN) {
            return R.string.tip_shop_send_refund;
        } else if (button == OrderButton.BATCH_APPLY_REFUND
                || button == OrderButton.BATCH_APPLY_REFUND_STORE
                || button == OrderButton.BATCH_REFUND) {
            // All three batch buttons share one label.
            return R.string.tip_apply_refund;
        }
        // Reached for REFUND_CLOSE, which has no branch, and for SEND with a type that matches
        // none of the four; callers receive 0 instead of a string id.
        return 0;
    }

    /** 订单操作按钮 */
    public enum OrderButton {
        /**
         * Store-side and buyer-side actions share one enum; the two list builders each produce a
         * subset, and the separate cancel constants let the lists stay apart while sharing one
         * label.
         */
        CANCEL_STORE,
        CANCEL_USER,
        RECEIPT,
        SEND,
        PICKED,
        CANCELSEND,
        MODIFYSEND,
        DELIVED,
        PRESS_REPLY,
        REFUSE_REFUND,
        /**
         * Added by the store list for express refund cases; shares its label with REFUND_DETAILS.
         */
        REFUND_DETAILS_EXPRESS,
        REFUND_CLOSE,
        MODIFY,
        FREE_ORDER,
        REPRINT,
        AGREE_REFUND,
        SEND_RETURN,
        @Deprecated APPLY_REFUND,
        GOPAY,
        PRESS,
        CONFIRM,
        REFUND_DETAILS,
        ANOTHER,
        DELETE,
        SET_PAYTYPE,
        APPRAISE,
        /**
         * The buyer list adds BATCH_APPLY_REFUND, while the store list adds BATCH_REFUND and
         * BATCH_APPLY_REFUND_STORE.
         */
        BATCH_APPLY_REFUND,
        BATCH_REFUND,
        BATCH_APPLY_REFUND_STORE
    }
}
