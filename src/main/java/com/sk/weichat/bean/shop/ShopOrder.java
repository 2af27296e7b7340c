/*
 * Models one shop order as fastjson maps it. Amounts, times and status codes sit at top level,
 * with nested customer, delivery, refund, coupon, log and line-item records as static classes. The
 * order also serves as a row in a multi-type list adapter, where getItemType turns an order with
 * no id into the empty-list placeholder. Apart from that method every member is a plain accessor,
 * so the rules come from field types: primitives read 0 or false when the JSON lacks a key, and
 * boxed types read null.
 */
package com.sk.weichat.bean.shop;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.weichat.bean.Location;

import java.io.Serializable;
import java.util.List;

/**
 * Defines no equals or hashCode, so two orders with the same id are still different objects to
 * lists and maps.
 */
public class ShopOrder implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    /**
     * Money fields here are primitive doubles that read 0.0 when the JSON lacks them; only packAmt
     * is boxed. Example: an order JSON without couponAmt gives getCouponAmt() 0.0, but one without
     * packAmt gives getPackAmt() null.
     */
    private double refundAmount;
    private double totalAmt;
    /**
     * orderNo is a String separate from id; getItemType looks only at id, so an order with an
     * orderNo but no id still shows as the empty row.
     */
    private String orderNo;
    private double discAmt;
    private String id;
    private String storeName;
    private String refundNotifyDesc;
    private String orderDesc;
    /**
     * salesTime, expectTime, alertOrderTime and expireTime are primitive longs, 0 when absent.
     */
    private long salesTime;
    private String mealNo;
    /**
     * details and carts are separate line lists, both null when the JSON omits them.
     */
    private List<Detail> details;
    /**
     * An int on the order, while Detail.salesQty is a double.
     */
    private int salesQty;
    /**
     * Boxed and null when absent, unlike payStatus and the other int codes, which read 0; check it
     * before unboxing, for example in a switch, which would throw on null.
     */
    private Integer status;
    private String storeUserId;
    /**
     * A single int code here, while Detail.expressTypes is a list of Integer codes.
     */
    private int expressType;
    private long expectTime;
    /**
     * An int, not a long like the other times.
     */
    private int custTakeTime;
    /**
     * distriInfo, custInfo, refund and consigneeInfo are nested objects, each null when the JSON
     * lacks it.
     */
    private DistriInfo distriInfo;
    private String nickname;
    private CustInfo custInfo;
    /**
     * A String kept beside the boxed payType code; neither is computed from the other in this
     * class.
     */
    private String payTypeName;
    /**
     * A boolean named isJoin and read through getIsJoin, so its JSON key is isJoin.
     */
    private boolean isJoin;
    private double couponAmt;
    private double changeAmt;
    private double pointFee;
    private double serviceAmt;
    private double fansDistriFee;
    /**
     * Boxed, so it can be null; adding it to the other amounts needs a null check first.
     */
    private Double packAmt;
    /**
     * Coupons applied to the order, each an OrderCoupon with money, id and name.
     */
    private List<OrderCoupon> orderCouponList;
    /**
     * custRemark and remark are two separate strings; neither is copied into the other here.
     */
    private String custRemark;
    private String staffUserName;
    private int printTimes;
    private String userId;
    /**
     * payType and payCate are boxed and null when absent, while orderPayType is a primitive int
     * that reads 0.
     */
    private Integer payType;
    private String storeId;
    private Integer payCate;
    private String staffUserId;
    private Refund refund;
    /**
     * pickedFlag, payStatus, orderPayType, pointValue and freightType are ints, so 0 stands both
     * for an absent key and for an explicit 0.
     */
    private int pickedFlag;
    private String reminder;
    private int payStatus;
    /**
     * Boolean with three states; getFree returns null when the JSON has no free key.
     */
    private Boolean free;
    private int orderPayType;
    private long alertOrderTime;
    private double scope;
    private double salesAmt;
    private List<ShopCart> carts;
    private ConsigneeInfo consigneeInfo;
    private double originalAmt;
    private String title;
    private String storeLogo;
    private String remark;
    private int pointValue;
    private int freightType;
    /**
     * optLogs and refundLogs keep their JSON order, and each entry carries a boxed Long time that
     * may be null.
     */
    private List<OptLog> optLogs;
    private long expireTime;
    private List<RefundLog> refundLogs;

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getDiscAmt() {
        return discAmt;
    }

    public void setDiscAmt(double discAmt) {
        this.discAmt = discAmt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getRefundNotifyDesc() {
        return refundNotifyDesc;
    }

    public void setRefundNotifyDesc(String refundNotifyDesc) {
        this.refundNotifyDesc = refundNotifyDesc;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public long getSalesTime() {
        return salesTime;
    }

    public void setSalesTime(long salesTime) {
        this.salesTime = salesTime;
    }

    public String getMealNo() {
        return mealNo;
    }

    public void setMealNo(String mealNo) {
        this.mealNo = mealNo;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public int getSalesQty() {
        return salesQty;
    }

    public void setSalesQty(int salesQty) {
        this.salesQty = salesQty;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    public int getExpressType() {
        return expressType;
    }

    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    public long getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(long expectTime) {
        this.expectTime = expectTime;
    }

    public int getCustTakeTime() {
        return custTakeTime;
    }

    public void setCustTakeTime(int custTakeTime) {
        this.custTakeTime = custTakeTime;
    }

    public DistriInfo getDistriInfo() {
        return distriInfo;
    }

    public void setDistriInfo(DistriInfo distriInfo) {
        this.distriInfo = distriInfo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public CustInfo getCustInfo() {
        return custInfo;
    }

    public void setCustInfo(CustInfo custInfo) {
        this.custInfo = custInfo;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public boolean getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(boolean isJoin) {
        this.isJoin = isJoin;
    }

    public double getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(double couponAmt) {
        this.couponAmt = couponAmt;
    }

    public double getChangeAmt() {
        return changeAmt;
    }

    public void setChangeAmt(double changeAmt) {
        this.changeAmt = changeAmt;
    }

    public double getPointFee() {
        return pointFee;
    }

    public void setPointFee(double pointFee) {
        this.pointFee = pointFee;
    }

    public double getServiceAmt() {
        return serviceAmt;
    }

    public void setServiceAmt(double serviceAmt) {
        this.serviceAmt = serviceAmt;
    }

    public double getFansDistriFee() {
        return fansDistriFee;
    }

    public void setFansDistriFee(double fansDistriFee) {
        this.fansDistriFee = fansDistriFee;
    }

    public Double getPackAmt() {
        return packAmt;
    }

    public void setPackAmt(Double packAmt) {
        this.packAmt = packAmt;
    }

    public List<OrderCoupon> getOrderCouponList() {
        return orderCouponList;
    }

    public void setOrderCouponList(List<OrderCoupon> orderCouponList) {
        this.orderCouponList = orderCouponList;
    }

    public String getCustRemark() {
        return custRemark;
    }

    public void setCustRemark(String custRemark) {
        this.custRemark = custRemark;
    }

    public String getStaffUserName() {
        return staffUserName;
    }

    public void setStaffUserName(String staffUserName) {
        this.staffUserName = staffUserName;
    }

    public int getPrintTimes() {
        return printTimes;
    }

    public void setPrintTimes(int printTimes) {
        this.printTimes = printTimes;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Integer getPayCate() {
        return payCate;
    }

    public void setPayCate(Integer payCate) {
        this.payCate = payCate;
    }

    public String getStaffUserId() {
        return staffUserId;
    }

    public void setStaffUserId(String staffUserId) {
        this.staffUserId = staffUserId;
    }

    public Refund getRefund() {
        return refund;
    }

    public void setRefund(Refund refund) {
        this.refund = refund;
    }

    public int getPickedFlag() {
        return pickedFlag;
    }

    public void setPickedFlag(int pickedFlag) {
        this.pickedFlag = pickedFlag;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public Boolean getFree() {
        return free;
    }

    public void setFree(Boolean free) {
        this.free = free;
    }

    public int getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayType(int orderPayType) {
        this.orderPayType = orderPayType;
    }

    public long getAlertOrderTime() {
        return alertOrderTime;
    }

    public void setAlertOrderTime(long alertOrderTime) {
        this.alertOrderTime = alertOrderTime;
    }

    public double getScope() {
        return scope;
    }

    public void setScope(double scope) {
        this.scope = scope;
    }

    public double getSalesAmt() {
        return salesAmt;
    }

    public void setSalesAmt(double salesAmt) {
        this.salesAmt = salesAmt;
    }

    public List<ShopCart> getCarts() {
        return carts;
    }

    public void setCarts(List<ShopCart> carts) {
        this.carts = carts;
    }

    public ConsigneeInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public void setConsigneeInfo(ConsigneeInfo consigneeInfo) {
        this.consigneeInfo = consigneeInfo;
    }

    public double getOriginalAmt() {
        return originalAmt;
    }

    public void setOriginalAmt(double originalAmt) {
        this.originalAmt = originalAmt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public int getFreightType() {
        return freightType;
    }

    public void setFreightType(int freightType) {
        this.freightType = freightType;
    }

    public List<OptLog> getOptLogs() {
        return optLogs;
    }

    public void setOptLogs(List<OptLog> optLogs) {
        this.optLogs = optLogs;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public List<RefundLog> getRefundLogs() {
        return refundLogs;
    }

    public void setRefundLogs(List<RefundLog> refundLogs) {
        this.refundLogs = refundLogs;
    }

    /**
     * isEmpty treats null and an empty id alike, so an order parsed without an id gives NO_DATA
     * and one with id abc gives ITEM_TYPE. serialize = false keeps itemType out of JSON.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }

    /**
     * Customer details on the order: name, phone, an Address, a Location, and two ints, gender and
     * type, which read 0 when absent.
     */
    public static class CustInfo implements Serializable {
        /**
         * address and loc are separate objects, each null when the JSON lacks it.
         */
        private Address address;
        private String custName;
        private String phone;
        private Location loc;
        private int gender;
        private int type;

        public Address getAddress() {
            return address;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Location getLoc() {
            return loc;
        }

        public void setLoc(Location loc) {
            this.loc = loc;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One order line: item, SKU, specs, attributes, add-on and combo references, amounts and
     * refund state, all held flat in one bean.
     */
    public static class Detail implements Serializable {
        private String itemName;
        private String logoPath;
        /**
         * A double here, so a line can hold a fractional quantity such as 0.5.
         */
        private double salesQty;
        /**
         * salesAmt, addtAmt, acturalAmt, refundAmount and baseQty are primitive doubles that read
         * 0.0 when absent, while salesPrice, incPrice and retailPrice are boxed and may be null.
         */
        private double salesAmt;
        private double addtAmt;
        /**
         * specs, itemAttr, addItems and relSpecs are string lists, null when the JSON omits them.
         */
        private List<String> specs;
        private List<String> itemAttr;
        private List<String> addItems;
        private String itemId;
        /**
         * refundStatus and refundOrderStatus are separate boxed codes on the line, both null when
         * absent, while the order-level Refund.orderStatus is an int.
         */
        private Integer refundStatus;
        private String skuId;
        private String id;
        private String refundOrderId;
        private double acturalAmt;
        private double refundAmount;
        /**
         * itemLevel, groupId and itemType are strings; itemType is a String here, as it is on
         * ShopItem.
         */
        private String itemLevel;
        private String groupId;
        private String itemType;
        /**
         * relItemId, relItemName, relSpecs and relSkuId hold related item and SKU references,
         * named like the rel fields on ShopItem.Sku.
         */
        private String relItemId;
        private String relItemName;
        private List<String> relSpecs;
        private String relSkuId;
        /**
         * Unlike Sku.getSalesPrice, getSalesPrice here returns null for an unset price rather than
         * 0.
         */
        private Double salesPrice;
        private String addtItemName;
        /**
         * The add-on fields addtId, addtName, addtItemId and addtItemName and the combo fields
         * comboId, comboName and comboItemId are independent strings, and none is derived from
         * another.
         */
        private String comboId;
        private String comboName;
        private String comboItemId;
        private Double incPrice;
        private String campaignId;
        private String measureFlag;
        private String topicId;
        private String addtId;
        private String addtName;
        private String addtItemId;
        private String cateId;
        private String cateName;
        /**
         * Boxed as on ShopItem, so null when absent.
         */
        private Integer isStock;
        private double baseQty;
        /**
         * A list of boxed codes, null when absent; its entries may themselves be null if the JSON
         * holds null.
         */
        private List<Integer> expressTypes;
        private Integer refundOrderStatus;
        private Double retailPrice;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public double getSalesQty() {
            return salesQty;
        }

        public void setSalesQty(double salesQty) {
            this.salesQty = salesQty;
        }

        public double getSalesAmt() {
            return salesAmt;
        }

        public void setSalesAmt(double salesAmt) {
            this.salesAmt = salesAmt;
        }

        public double getAddtAmt() {
            return addtAmt;
        }

        public void setAddtAmt(double addtAmt) {
            this.addtAmt = addtAmt;
        }

        public List<String> getSpecs() {
            return specs;
        }

        public void setSpecs(List<String> specs) {
            this.specs = specs;
        }

        public List<String> getItemAttr() {
            return itemAttr;
        }

        public void setItemAttr(List<String> itemAttr) {
            this.itemAttr = itemAttr;
        }

        public List<String> getAddItems() {
            return addItems;
        }

        public void setAddItems(List<String> addItems) {
            this.addItems = addItems;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public Integer getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(Integer refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRefundOrderId() {
            return refundOrderId;
        }

        public void setRefundOrderId(String refundOrderId) {
            this.refundOrderId = refundOrderId;
        }

        public double getActuralAmt() {
            return acturalAmt;
        }

        public void setActuralAmt(double acturalAmt) {
            this.acturalAmt = acturalAmt;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getItemLevel() {
            return itemLevel;
        }

        public void setItemLevel(String itemLevel) {
            this.itemLevel = itemLevel;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getRelItemId() {
            return relItemId;
        }

        public void setRelItemId(String relItemId) {
            this.relItemId = relItemId;
        }

        public String getRelItemName() {
            return relItemName;
        }

        public void setRelItemName(String relItemName) {
            this.relItemName = relItemName;
        }

        public List<String> getRelSpecs() {
            return relSpecs;
        }

        public void setRelSpecs(List<String> relSpecs) {
            this.relSpecs = relSpecs;
        }

        public String getRelSkuId() {
            return relSkuId;
        }

        public void setRelSkuId(String relSkuId) {
            this.relSkuId = relSkuId;
        }

        public Double getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(Double salesPrice) {
            this.salesPrice = salesPrice;
        }

        public String getAddtItemName() {
            return addtItemName;
        }

        public void setAddtItemName(String addtItemName) {
            this.addtItemName = addtItemName;
        }

        public String getComboId() {
            return comboId;
        }

        public void setComboId(String comboId) {
            this.comboId = comboId;
        }

        public String getComboName() {
            return comboName;
        }

        public void setComboName(String comboName) {
            this.comboName = comboName;
        }

        public String getComboItemId() {
            return comboItemId;
        }

        public void setComboItemId(String comboItemId) {
            this.comboItemId = comboItemId;
        }

        public Double getIncPrice() {
            return incPrice;
        }

        public void setIncPrice(Double incPrice) {
            this.incPrice = incPrice;
        }

        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getMeasureFlag() {
            return measureFlag;
        }

        public void setMeasureFlag(String measureFlag) {
            this.measureFlag = measureFlag;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getAddtId() {
            return addtId;
        }

        public void setAddtId(String addtId) {
            this.addtId = addtId;
        }

        public String getAddtName() {
            return addtName;
        }

        public void setAddtName(String addtName) {
            this.addtName = addtName;
        }

        public String getAddtItemId() {
            return addtItemId;
        }

        public void setAddtItemId(String addtItemId) {
            this.addtItemId = addtItemId;
        }

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public Integer getIsStock() {
            return isStock;
        }

        public void setIsStock(Integer isStock) {
            this.isStock = isStock;
        }

        public double getBaseQty() {
            return baseQty;
        }

        public void setBaseQty(double baseQty) {
            this.baseQty = baseQty;
        }

        public List<Integer> getExpressTypes() {
            return expressTypes;
        }

        public void setExpressTypes(List<Integer> expressTypes) {
            this.expressTypes = expressTypes;
        }

        public Integer getRefundOrderStatus() {
            return refundOrderStatus;
        }

        public void setRefundOrderStatus(Integer refundOrderStatus) {
            this.refundOrderStatus = refundOrderStatus;
        }

        public Double getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(Double retailPrice) {
            this.retailPrice = retailPrice;
        }
    }

    /**
     * One coupon applied to the order: its money as a primitive double that reads 0.0 when absent,
     * plus its id and name.
     */
    public static class OrderCoupon implements Serializable {
        private double money;
        private String id;
        private String name;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One operation log line; optTime is a boxed Long, so a missing time is null rather than 0.
     */
    public static class OptLog implements Serializable {
        private String optDesc;
        private Long optTime;

        public String getOptDesc() {
            return optDesc;
        }

        public void setOptDesc(String optDesc) {
            this.optDesc = optDesc;
        }

        public Long getOptTime() {
            return optTime;
        }

        public void setOptTime(Long optTime) {
            this.optTime = optTime;
        }
    }

    /**
     * One refund log line, with the customer's description and a boxed time that may be null.
     */
    public static class RefundLog implements Serializable {
        private String custDesc;
        private Long time;

        public String getCustDesc() {
            return custDesc;
        }

        public void setCustDesc(String custDesc) {
            this.custDesc = custDesc;
        }

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }

    /**
     * A logistics record of three strings, num, comName and com, with plain accessors,
     * Serializable like the other nested types.
     */
    public static class OrderLogistics implements Serializable {
        private String num;
        private String comName;
        private String com;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }
    }

    /**
     * Refund state on the order: orderStatus is an int that reads 0 when absent, and desc is a
     * string.
     */
    public static class Refund implements Serializable {
        private int orderStatus;
        private String desc;

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Delivery details: type as a string, two status codes, the rider's id, name and phone, times
     * as longs and riderFee as a double.
     */
    public static class DistriInfo implements Serializable {
        private String type;
        /**
         * An int that reads 0 when absent, while status2 is boxed and reads null, so only status2
         * can show that no value came.
         */
        private int status;
        private String deliveryId;
        private String deliveryName;
        private String deliveryPhone;
        /**
         * deliveryCallbackTime and createdTime are primitive longs, 0 when absent.
         */
        private long deliveryCallbackTime;
        /**
         * A primitive double, 0.0 when absent.
         */
        private double riderFee;
        private long createdTime;
        private String cancelReason;
        private Integer status2;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDeliveryId() {
            return deliveryId;
        }

        public void setDeliveryId(String deliveryId) {
            this.deliveryId = deliveryId;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }

        public String getDeliveryPhone() {
            return deliveryPhone;
        }

        public void setDeliveryPhone(String deliveryPhone) {
            this.deliveryPhone = deliveryPhone;
        }

        public long getDeliveryCallbackTime() {
            return deliveryCallbackTime;
        }

        public void setDeliveryCallbackTime(long deliveryCallbackTime) {
            this.deliveryCallbackTime = deliveryCallbackTime;
        }

        public double getRiderFee() {
            return riderFee;
        }

        public void setRiderFee(double riderFee) {
            this.riderFee = riderFee;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public Integer getStatus2() {
            return status2;
        }

        public void setStatus2(Integer status2) {
            this.status2 = status2;
        }
    }
}
