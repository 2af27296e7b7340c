/*
 * Checks whether every item in a shopping cart allows a chosen distribution mode, stopping at the
 * first item that does not and toasting that item's name with the mode's description.
 */
package com.sk.weichat.ui.shop;

import com.sk.weichat.bean.enums.DistributionModeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.util.ToastUtil;

import java.util.List;

public class DistributionChecker {

    /**
     * Returns false at the first item whose non-empty expressTypes list lacks the mode. A null or
     * empty cart passes, and so do items with null or empty expressTypes. For example, an item
     * listing [1, 2] fails for mode 3.
     */
    public static boolean checkDistributionSupported(List<ShopCart> cartItems, int distributionMode) {
        if (cartItems != null && cartItems.size() > 0) {
            for (int i = 0; i < cartItems.size(); i++) {
                ShopCart cart = cartItems.get(i);
                List<Integer> expressTypes = cart.getExpressTypes();
                if (expressTypes != null && expressTypes.size() > 0 && !expressTypes.contains(distributionMode)) {
                    if (DistributionModeEnum.DISTRI.getValue() == distributionMode) {
                        ToastUtil.showToast("[" + cart.getItemName() + "]不支持" + DistributionModeEnum.DISTRI.getDesc());
                    } else if (DistributionModeEnum.SELF.getValue() == distributionMode) {
                        ToastUtil.showToast("[" + cart.getItemName() + "]不支持" + DistributionModeEnum.SELF.getDesc());
                    } else if (DistributionModeEnum.LOGISTICS.getValue() == distributionMode) {
                        ToastUtil.showToast("[" + cart.getItemName() + "]不支持" + DistributionModeEnum.LOGISTICS.getDesc());
                    } else if (DistributionModeEnum.INNER.getValue() == distributionMode) {
                        ToastUtil.showToast("[" + cart.getItemName() + "]不支持" + DistributionModeEnum.INNER.getDesc());
                    }
                    // A mode outside the four enum values still fails here, only without a toast.
                    return false;
                }
            }
        }
        return true;
    }
}
