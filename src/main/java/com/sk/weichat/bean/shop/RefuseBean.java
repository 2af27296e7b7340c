/*
 * Wraps a list of RefuseDto entries in its single field refusesRefunds. The list is null until
 * set.
 */
package com.sk.weichat.bean.shop;

import java.util.List;

public class RefuseBean {
    private List<RefuseDto> refusesRefunds;

    public List<RefuseDto> getRefusesRefunds() {
        return refusesRefunds;
    }

    public void setRefusesRefunds(List<RefuseDto> refusesRefunds) {
        this.refusesRefunds = refusesRefunds;
    }
}
