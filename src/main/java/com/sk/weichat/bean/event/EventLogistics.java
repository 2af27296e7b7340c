/*
 * Wraps a single LogisticsAddedBean in a public mutable field; the private constructor leaves
 * getInstance as the only way to create one.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.shop.LogisticsAddedBean;

public class EventLogistics {

    public LogisticsAddedBean logisticsAddedBean;

    public static EventLogistics getInstance(LogisticsAddedBean logisticsAddedBean){
        return  new EventLogistics(logisticsAddedBean);
    }

    private EventLogistics(LogisticsAddedBean logisticsAddedBean) {
        this.logisticsAddedBean = logisticsAddedBean;
    }
}
