/*
 * Holds one record of a store's application as a mutable bean: private fields paired with plain
 * getters and setters, with no validation, defaults or logic of its own. Every field uses a
 * wrapper or reference type, so each reads as null until a setter assigns it.
 */
package com.sk.weichat.bean;

public class ApplyDeliveryBean {

    private String id;
    private String storeId;
    private Integer storeUserId;
    private String storeName;
    /**
     * Integer rather than int, so the value can be null, and unboxing an unset value into an int
     * throws NullPointerException.
     */
    private Integer isAgree;
    private Long applyTime;
    /**
     * Typed Object, unlike the Long timestamps beside it, so it can hold any value, and a caller
     * must check its runtime type before casting.
     */
    private Object agreeTime;
    private Long refuseTime;
    private String refuseReasons;
    private Integer operator;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Integer getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(Integer storeUserId) {
        this.storeUserId = storeUserId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Integer getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(Integer isAgree) {
        this.isAgree = isAgree;
    }

    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public Object getAgreeTime() {
        return agreeTime;
    }

    public void setAgreeTime(Object agreeTime) {
        this.agreeTime = agreeTime;
    }

    public Long getRefuseTime() {
        return refuseTime;
    }

    public void setRefuseTime(Long refuseTime) {
        this.refuseTime = refuseTime;
    }

    public String getRefuseReasons() {
        return refuseReasons;
    }

    public void setRefuseReasons(String refuseReasons) {
        this.refuseReasons = refuseReasons;
    }

    public Integer getOperator() {
        return operator;
    }

    public void setOperator(Integer operator) {
        this.operator = operator;
    }
}
