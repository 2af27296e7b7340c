/*
 * Holds a begin and an end value as boxed Longs, each null until set; nothing relates or checks
 * the two, and the fields use capitalised names.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class CzCount implements Serializable {

    private Long BeginDate;
    private Long EndDate;

    public Long getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(Long BeginDate) {
        this.BeginDate = BeginDate;
    }

    public Long getEndDate() {
        return EndDate;
    }

    public void setEndDate(Long EndDate) {
        this.EndDate = EndDate;
    }
}
