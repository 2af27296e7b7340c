/*
 * Carries one refund agreement: the order id, the refund order id, a description and the
 * customer's contact details. Those details can be set directly or built from a ConsigneeInfo.
 */
package com.sk.weichat.bean.shop;

/**
 * Function: 同意退款的dto
 */
public class AgreeReturnDto {
    private ShopOrder.CustInfo custInfo;
    private String orderId;
    private String refundOrderId;
    private String returnDesc;

    public ShopOrder.CustInfo getCustInfo() {
        return custInfo;
    }

    public void setCustInfo(ShopOrder.CustInfo custInfo) {
        this.custInfo = custInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    /**
     * Builds a new ShopOrder.CustInfo from the consignee's address, name, gender, loc, phone and
     * type, then stores it through the other overload. A null address becomes a new Address, but a
     * null consignInfo throws NullPointerException. Because both overloads take a reference type,
     * a call with a bare null argument does not compile.
     */
    public void setCustInfo(ConsigneeInfo consignInfo) {
        ShopOrder.CustInfo custInfo = new ShopOrder.CustInfo();
        custInfo.setAddress(consignInfo.getAddress() == null ? new Address() : consignInfo.getAddress());
        custInfo.setCustName(consignInfo.getConsignee());
        custInfo.setGender(consignInfo.getGender());
        custInfo.setLoc(consignInfo.getLoc());
        custInfo.setPhone(consignInfo.getPhone());
        custInfo.setType(consignInfo.getType());
        setCustInfo(custInfo);
    }
}
