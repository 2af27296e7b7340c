/*
 * Each order-form page receives the same loaded data through one call and redraws itself from it,
 * whichever page is showing.
 */
package com.sk.weichat.ui.shop;

import androidx.fragment.app.Fragment;

import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopStore;

import java.util.List;

/**
 * A page of the order form that is handed the loaded cart, store, addresses and the buyer's member
 * card of the store (null when the buyer holds none).
 */
public abstract class MemberCardAwareFragment extends Fragment {

    /**
     * Implementations must accept this call before their views exist. ShopOrderFragment stores the
     * values and draws them once its views are made.
     */
    public abstract void updateData(List<ShopCart> cartItems, ShopStore store, List<ConsigneeInfo> consignees,
                                    MemberShipCardActivationBean memberCard);
}
