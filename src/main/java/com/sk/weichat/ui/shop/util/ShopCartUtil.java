/*
 * Keeps the cart's selection flags in step between shop groups and their items, and derives totals
 * and ids from those flags. Each shop group has its own selected flag and a list of items with
 * their own flags. The setters push a flag down from a group to its items, while the checks read
 * one level or the other. calcTotalMoney writes each group's subtotal back onto the group, so
 * per-shop totals can be read from the groups after it runs.
 */
package com.sk.weichat.ui.shop.util;

import com.sk.weichat.bean.shop.MallShopCart;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.ShopPriceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopCartUtil {
    /**
     * Sets every group and every item in it to the given flag; null or empty input does nothing.
     */
    public static void setAllSelected(List<MallShopCart> mallShopCarts, boolean selected) {
        if (null == mallShopCarts || mallShopCarts.size() <= 0) {
            return;
        }
        for (int i = 0; i < mallShopCarts.size(); i++) {
            MallShopCart mallShopCart = mallShopCarts.get(i);
            mallShopCart.setSelected(selected);
            List<ShopCart> shopCarts = mallShopCart.getShopCarts();
            if (null != shopCarts && shopCarts.size() > 0) {
                for (ShopCart shopCart : shopCarts) {
                    shopCart.setSelected(selected);
                }
            }
        }
    }

    /**
     * Copies the group's own flag onto each of its items, so the group flag must be set before
     * this call.
     */
    public static void selectAllItems(MallShopCart mallShopCart) {
        if (null == mallShopCart) {
            return;
        }
        boolean isSelected = mallShopCart.isSelected();
        List<ShopCart> shopCarts = mallShopCart.getShopCarts();
        if (null != shopCarts && shopCarts.size() > 0) {
            for (int i = 0; i < shopCarts.size(); i++) {
                shopCarts.get(i).setSelected(isSelected);
            }
        }
    }

    /**
     * True only when the list is non-empty and every item is selected; null or empty gives false.
     */
    public static boolean allSelected(List<ShopCart> shopCarts) {
        if (null == shopCarts || shopCarts.size() <= 0) {
            return false;
        }
        boolean isSelected = true;
        for (int j = 0; j < shopCarts.size(); j++) {
            if (!shopCarts.get(j).isSelected()) {
                isSelected = false;
                break;
            }
        }
        return isSelected;
    }

    /**
     * Reads only the groups' flags, not their items' flags; null or empty gives false.
     */
    public static boolean allShopsSelected(List<MallShopCart> mallShopCarts) {
        if (null == mallShopCarts || mallShopCarts.size() <= 0) {
            return false;
        }
        boolean isSelected = true;
        for (int i = 0; i < mallShopCarts.size(); i++) {
            MallShopCart mallShopCart = mallShopCarts.get(i);
            if (!mallShopCart.isSelected()) {
                isSelected = false;
                break;
            }
        }
        return isSelected;
    }

    public static double calcTotalMoney(List<MallShopCart> mallShopCarts) {
        if (null == mallShopCarts || mallShopCarts.size() <= 0) {
            return 0;
        }
        double totalMoney = 0;
        for (int i = 0; i < mallShopCarts.size(); i++) {
            MallShopCart mallShopCart = mallShopCarts.get(i);
            // Reset first so a group with nothing selected reports 0 and not an earlier subtotal.
            mallShopCart.setTotalMoney(0.0);
            List<ShopCart> shopCarts = mallShopCart.getShopCarts();
            if (null != shopCarts && shopCarts.size() > 0) {
                double shopMoney = 0;
                for (ShopCart shopCart : shopCarts) {
                    if (shopCart.isSelected()) {
                        //计算合计
                        Double bigDecimal = ShopPriceUtils.computeCartTotal(shopCart, null, shopCart.getSalesQty());
                        // Each selected line's total comes from ShopPriceUtils using the line's
                        // own sales quantity, and sums go through BigDecimalUtils.add.
                        double Total = bigDecimal.doubleValue();
                        double totalMok = BigDecimalUtils.add(Total, shopMoney);
                        shopMoney = totalMok;
                        // The group total is rewritten after each selected item, so it ends as
                        // their sum; e.g. lines of 12.5 and 7.5 leave 20.0.
                        mallShopCart.setTotalMoney(shopMoney);
                    }
                }
            }
            // A group with no items or nothing selected adds its reset 0.
            totalMoney = BigDecimalUtils.add(totalMoney, mallShopCart.getTotalMoney());
        }
        return totalMoney;
    }

    /**
     * Returns the ids of selected items across all groups in list order; the list is never null
     * and is empty for null or empty input.
     */
    public static List<String> getSelectedIds(List<MallShopCart> mallShopCarts) {
        List<String> selectedIds = new ArrayList<>();
        if (null == mallShopCarts || mallShopCarts.size() <= 0) {
            return selectedIds;
        }
        for (MallShopCart mallShopCart : mallShopCarts) {
            List<ShopCart> shopCarts = mallShopCart.getShopCarts();
            if (null != shopCarts && shopCarts.size() > 0) {
                for (ShopCart shopCart : shopCarts) {
                    if (shopCart.isSelected()) {
                        selectedIds.add(shopCart.getId());
                    }
                }
            }
        }
        return selectedIds;
    }

}
