package com.sk.weichat.ui.shop;

import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopStore;

import java.util.List;

/**
 * Checkout screen: closes the default loading box and receives cart rows, store, addresses and
 * membership card.
 */
public interface CheckoutView {

    /**
     * 关闭默认的加载框
     */
    void dismissLoading();


    /**
     * @param list                        购物车数据
     * @param shopStore                   店铺
     * @param consigneeInfoList           收货地址
     * @param memberShipCardActivationBean 会员卡
     */

    void showCheckoutData(List<ShopCart> list, ShopStore shopStore, List<ConsigneeInfo> consigneeInfoList, MemberShipCardActivationBean memberShipCardActivationBean);
}
