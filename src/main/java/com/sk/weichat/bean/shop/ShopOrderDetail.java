/*
 * Extends ShopOrder with a ShopStore and a list of OrderLogistics records, using the nested type
 * inherited from ShopOrder. It is Serializable, so it can be written out together with these
 * fields when their types allow it.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;
import java.util.List;

public class ShopOrderDetail extends ShopOrder implements Serializable {
    private ShopStore store;
    private List<OrderLogistics> orderLogisticsList;

    public ShopStore getStore() {
        return store;
    }

    public void setStore(ShopStore store) {
        this.store = store;
    }

    public List<OrderLogistics> getOrderLogisticsList() {
        return orderLogisticsList;
    }

    public void setOrderLogisticsList(List<OrderLogistics> orderLogisticsList) {
        this.orderLogisticsList = orderLogisticsList;
    }
}
