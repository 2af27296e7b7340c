/*
 * Carries order amounts (pack, postage, item, campaign and total), the cart lines, a distribution
 * info object, an expected time and an error flag with its message. Every value is stored as
 * given, and no getter derives one amount from another. totalPrice therefore matches its parts
 * only if whoever fills the bean makes it so.
 */
package com.sk.weichat.bean.shop;

import com.sk.weichat.bean.RiderDistriInfo;

import java.io.Serializable;
import java.util.List;

public class OrderCalcBean implements Serializable {
    /**
     * Boxed, unlike the other amounts, so it is null when never set; unboxing it into a double
     * without a null check throws NullPointerException.
     */
    private Double packAmt;
    private double postage;
    private double totalPrice;
    private double totalItemPrice;
    private double campaignAmt;
    private List<ShopCart> carts;
    private RiderDistriInfo distriInfo;
    private long expectTime;
    /**
     * errorFlag starts false and errorMsg starts null; the class does not tie them together, so
     * setting one leaves the other unchanged.
     */
    private String errorMsg;
    private boolean errorFlag;

    public Double getPackAmt() {
        return packAmt;
    }

    public void setPackAmt(Double packAmt) {
        this.packAmt = packAmt;
    }

    public double getPostage() {
        return postage;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalItemPrice() {
        return totalItemPrice;
    }

    public void setTotalItemPrice(double totalItemPrice) {
        this.totalItemPrice = totalItemPrice;
    }

    public double getCampaignAmt() {
        return campaignAmt;
    }

    public void setCampaignAmt(double campaignAmt) {
        this.campaignAmt = campaignAmt;
    }

    public List<ShopCart> getCarts() {
        return carts;
    }

    public void setCarts(List<ShopCart> carts) {
        this.carts = carts;
    }

    public RiderDistriInfo getDistriInfo() {
        return distriInfo;
    }

    public void setDistriInfo(RiderDistriInfo distriInfo) {
        this.distriInfo = distriInfo;
    }

    public long getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(long expectTime) {
        this.expectTime = expectTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isErrorFlag() {
        return errorFlag;
    }

    public void setErrorFlag(boolean errorFlag) {
        this.errorFlag = errorFlag;
    }
}
