/*
 * Wraps a list of AgreeReturnDto entries so several refund agreements travel together; the list is
 * null until set.
 */
package com.sk.weichat.bean.shop;

import java.util.List;

/**
 * Function: 商家同意退款
 */
public class AgreeReturnBean {
    private List<AgreeReturnDto> agreeReturns;

    public List<AgreeReturnDto> getAgreeReturns() {
        return agreeReturns;
    }

    public void setAgreeReturns(List<AgreeReturnDto> agreeReturns) {
        this.agreeReturns = agreeReturns;
    }
}
