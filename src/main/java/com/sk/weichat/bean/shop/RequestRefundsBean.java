/*
 * Wraps a list of RequestRefundDto entries in its single field requestRefunds. The list is null
 * until it is set.
 */
package com.sk.weichat.bean.shop;

import java.util.List;

public class RequestRefundsBean {
    private List<RequestRefundDto> requestRefunds;

    public List<RequestRefundDto> getRequestRefunds() {
        return requestRefunds;
    }

    public void setRequestRefunds(List<RequestRefundDto> requestRefunds) {
        this.requestRefunds = requestRefunds;
    }
}
