/*
 * Serializable holder of distribution settings, with plain accessors and no derived values.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class RiderDistriInfo implements Serializable {

    /**
     * These four are boxed Integers, so an unset value stays null, and unboxing a getter result
     * into an int throws NullPointerException.
     */
    private Integer baseScope;
    private Integer takeTime;
    private Integer maxScope;
    private Integer perTakeTime;

    /**
     * These three are primitive doubles, so an unset value reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    private double scope;
    private double fee;
    private double addScopeAmt;

    public Integer getBaseScope() {
        return baseScope;
    }

    public void setBaseScope(Integer baseScope) {
        this.baseScope = baseScope;
    }

    public Integer getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(Integer takeTime) {
        this.takeTime = takeTime;
    }

    public Integer getMaxScope() {
        return maxScope;
    }

    public void setMaxScope(Integer maxScope) {
        this.maxScope = maxScope;
    }

    public Integer getPerTakeTime() {
        return perTakeTime;
    }

    public void setPerTakeTime(Integer perTakeTime) {
        this.perTakeTime = perTakeTime;
    }

    public double getScope() {
        return scope;
    }

    public void setScope(double scope) {
        this.scope = scope;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getAddScopeAmt() {
        return addScopeAmt;
    }

    public void setAddScopeAmt(double addScopeAmt) {
        this.addScopeAmt = addScopeAmt;
    }
}
