/*
 * Holds one refund or return request: the buyer's reason, description and vouchers, the goods
 * state, amount and fees, the return method, return shipments and tracking records, timestamps,
 * the merchant's refusal details and a numeric status code. The outer class, the nested History
 * entries and StatusDesc are plain Serializable holders with getters and setters, so the whole
 * tree can go through Java serialization when every element type it holds supports it. History
 * adds one rule of its own: getItemType decides from userId whether an entry shows as a real step
 * or as a placeholder in a multi-item list.
 */
package com.sk.weichat.bean.shop;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.weichat.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class RefundOrder implements Serializable {
    private String id;
    private String orderId; // 订单id
    private String refundReason;
    private String refundDesc;
    private String returnDesc;
    /**
     * refundVoucher and refuseVoucher hold one string per voucher from the buyer or the merchant.
     * No default list is created, so either one stays null until it is set.
     */
    private List<String> refundVoucher;
    private List<String> refuseVoucher;
    /**
     * This is a primitive int, so an unset goods state reads as 0, which is not one of the 1 and 2
     * codes noted here.
     */
    private int goodsStatus; // 商品状态  // 1 未收货 2 已收货
    /**
     * The amount and both fees are doubles that default to 0.0. Nothing in this class rounds or
     * formats them, so any currency display is left to the caller.
     */
    private double refundAmount;
    /**
     * This is a boxed Integer, so it stays null when no method was set. A caller that unboxes it
     * to int must check for null first.
     */
    private Integer returnMethod; // 退货方式 0-快递退货 1-商家上门取货 2-无需退货
    private double packFee; // 打包费
    private double logisticsFee; // 物流费
    /**
     * Return shipments reuse ShopOrder.OrderLogistics. Tracking subscription records are kept
     * apart in logisticsList as SubscribeCallback.
     */
    private List<ShopOrder.OrderLogistics> refundLogisticsList; // 退货物流集合
    private List<SubscribeCallback> logisticsList; // 物流订阅查询实体类
    private Long createdTime; // 客户申请退货退款日期
    private Long lastUpdatedTime; // 最近更新商家确认退款退货时间
    /**
     * The status is kept as a raw int. RefundOrderStatus names the same codes and can be matched
     * through getValue(), which returns an Integer. A value of 0 means no status was set, because
     * 0 is not among the listed codes.
     */
    private int refundStatus; // 退货状态 // 1 待商家确认退款 2 商家拒绝退款 3 待商家确认退货 4 商家拒绝退货 5 待买家退货 6 待商家确认收货 7 退款成功 8 退款关闭 9 初始状态 10 商家拒绝退货
    private Long expireTime; // 订单过期时间
    private String buyerPhone; // 卖家联系的手机号码
    private String refuseReason; // 商家拒绝退款退货理由
    private String refuseDesc; // 商家拒绝退款退货描述
    private String remark;
    private String storeId;
    private String storeName;
    /**
     * userId and userName are both boxed Integer here and may be null. History keeps its own
     * userId and userName as String.
     */
    private Integer userId; // 用户(卖家)ID
    private Integer userName; // 用户(卖家)ID
    /**
     * Holds the step entries, each a History with its own copy of the request fields, status and
     * update time. It is null until set.
     */
    private List<History> history;
    /**
     * The buyer-side and seller-side texts are held together in one StatusDesc.
     */
    private StatusDesc statusDesc;
    /**
     * This is a primitive boolean, so it reads false unless it is set.
     */
    private boolean logisticsRefund;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public List<String> getRefundVoucher() {
        return refundVoucher;
    }

    public void setRefundVoucher(List<String> refundVoucher) {
        this.refundVoucher = refundVoucher;
    }

    public Integer getReturnMethod() {
        return returnMethod;
    }

    public void setReturnMethod(Integer returnMethod) {
        this.returnMethod = returnMethod;
    }

    public List<ShopOrder.OrderLogistics> getRefundLogisticsList() {
        return refundLogisticsList;
    }

    public void setRefundLogisticsList(List<ShopOrder.OrderLogistics> refundLogisticsList) {
        this.refundLogisticsList = refundLogisticsList;
    }

    public List<SubscribeCallback> getLogisticsList() {
        return logisticsList;
    }

    public void setLogisticsList(List<SubscribeCallback> logisticsList) {
        this.logisticsList = logisticsList;
    }

    /**
     * The getter returns a primitive long from a Long field, so a null createdTime reads as 0
     * here. lastUpdatedTime and expireTime return Long and may be null.
     */
    public long getCreatedTime() {
        // Because of the null check, a request without createdTime gives callers 0L instead of a
        // NullPointerException from unboxing.
        return createdTime == null ? 0 : createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(Long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getRefuseDesc() {
        return refuseDesc;
    }

    public void setRefuseDesc(String refuseDesc) {
        this.refuseDesc = refuseDesc;
    }

    public List<String> getRefuseVoucher() {
        return refuseVoucher;
    }

    public void setRefuseVoucher(List<String> refuseVoucher) {
        this.refuseVoucher = refuseVoucher;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns Integer, matching the field type, and not a String.
     */
    public Integer getUserName() {
        return userName;
    }

    public void setUserName(Integer userName) {
        this.userName = userName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<History> getHistory() {
        return history;
    }

    public void setHistory(List<History> history) {
        this.history = history;
    }

    public StatusDesc getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(StatusDesc statusDesc) {
        this.statusDesc = statusDesc;
    }

    public boolean isLogisticsRefund() {
        return logisticsRefund;
    }

    public void setLogisticsRefund(boolean logisticsRefund) {
        this.logisticsRefund = logisticsRefund;
    }

    public double getPackFee() {
        return packFee;
    }

    public void setPackFee(double packFee) {
        this.packFee = packFee;
    }

    public double getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(double logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    /**
     * One step in the refund's history. It carries a subset of RefundOrder's fields and implements
     * MultiItemEntity, so a multi-item adapter from the com.chad.library package can pick a layout
     * for each entry through getItemType.
     */
    public static class History implements MultiItemEntity, Serializable {

        /**
         * These are the view-type codes that getItemType returns: 2 for a filled entry and 1 for
         * an entry with no user. Adapter layouts must be registered under these same numbers.
         */
        public static final int ITEM_TYPE = 2;
        public static final int NO_DATA = 1;


        private Long expireTime; // 订单过期时间
        private String buyerPhone; // 卖家联系的手机号码
        private String returnDesc; // 退货描述
        private String refuseReason; // 商家拒绝退款退货理由
        private String refuseDesc; // 商家拒绝退款退货描述
        private List<String> refuseVoucher;
        private String remark;
        /**
         * This is a String here, unlike the Integer userId of RefundOrder. getItemType reads it to
         * choose the view type.
         */
        private String userId;
        private String userName;
        private int goodsStatus; // 商品状态  // 1 未收货 2 已收货
        private double refundAmount;
        private String refundReason;
        private String refundDesc;
        private List<String> refundVoucher;
        private Integer returnMethod; // 退货方式
        private List<SubscribeCallback> logisticsList; // 物流订阅查询实体类
        /**
         * Uses the same codes as RefundOrder.refundStatus and RefundOrderStatus. It is primitive,
         * so it reads 0 when unset.
         */
        private int refundStatus; // 退货状态 // 1 待商家确认退款 2 商家拒绝退款 3 待商家确认退货 4 商家拒绝退货 5 待买家退货 6 待商家确认收货 7 退款成功 8 退款关闭 9 初始状态
        private Long lastUpdatedTime; // 最近更新商家确认退款退货时间

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public String getRefundDesc() {
            return refundDesc;
        }

        public void setRefundDesc(String refundDesc) {
            this.refundDesc = refundDesc;
        }

        public List<String> getRefundVoucher() {
            return refundVoucher;
        }

        public void setRefundVoucher(List<String> refundVoucher) {
            this.refundVoucher = refundVoucher;
        }

        public Integer getReturnMethod() {
            return returnMethod;
        }

        public void setReturnMethod(Integer returnMethod) {
            this.returnMethod = returnMethod;
        }

        public List<SubscribeCallback> getLogisticsList() {
            return logisticsList;
        }

        public void setLogisticsList(List<SubscribeCallback> logisticsList) {
            this.logisticsList = logisticsList;
        }

        public Long getLastUpdatedTime() {
            return lastUpdatedTime;
        }

        public void setLastUpdatedTime(Long lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public Long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(Long expireTime) {
            this.expireTime = expireTime;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public String getReturnDesc() {
            return returnDesc;
        }

        public void setReturnDesc(String returnDesc) {
            this.returnDesc = returnDesc;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getRefuseDesc() {
            return refuseDesc;
        }

        public void setRefuseDesc(String refuseDesc) {
            this.refuseDesc = refuseDesc;
        }

        public List<String> getRefuseVoucher() {
            return refuseVoucher;
        }

        public void setRefuseVoucher(List<String> refuseVoucher) {
            this.refuseVoucher = refuseVoucher;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public int getItemType() {
            // userId goes through StringUtils.valueOf before the emptiness test, and
            // TextUtils.isEmpty treats null and a zero-length string alike. For example, an entry
            // for which valueOf yields "" becomes NO_DATA (1), and one that yields "1001" becomes
            // ITEM_TYPE (2).
            return TextUtils.isEmpty(StringUtils.valueOf(userId)) ? NO_DATA : ITEM_TYPE;
        }
    }

    /**
     * Holds status texts for the two parties: a title, a description and a list of remark strings
     * for the buyer, and the same three for the seller. Any of these fields may be null when it
     * was not set.
     */
    public static class StatusDesc implements Serializable {
        private String buyerTitle;
        private String buyerDesc;
        private List<String> buyerRemark;
        private String sellerTitle;
        private String sellerDesc;
        private List<String> sellerRemark;

        public String getBuyerTitle() {
            return buyerTitle;
        }

        public void setBuyerTitle(String buyerTitle) {
            this.buyerTitle = buyerTitle;
        }

        public String getBuyerDesc() {
            return buyerDesc;
        }

        public void setBuyerDesc(String buyerDesc) {
            this.buyerDesc = buyerDesc;
        }

        public List<String> getBuyerRemark() {
            return buyerRemark;
        }

        public void setBuyerRemark(List<String> buyerRemark) {
            this.buyerRemark = buyerRemark;
        }

        public String getSellerTitle() {
            return sellerTitle;
        }

        public void setSellerTitle(String sellerTitle) {
            this.sellerTitle = sellerTitle;
        }

        public String getSellerDesc() {
            return sellerDesc;
        }

        public void setSellerDesc(String sellerDesc) {
            this.sellerDesc = sellerDesc;
        }

        public List<String> getSellerRemark() {
            return sellerRemark;
        }

        public void setSellerRemark(List<String> sellerRemark) {
            this.sellerRemark = sellerRemark;
        }
    }

}
