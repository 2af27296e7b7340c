/*
 * Works out shop prices: a fan price chosen by the buyer's intimacy, a cart line's unit price, the
 * add-on total of its sub-items, and the line total. computeCartTotal calls computeCartPrice,
 * which picks a campaign price or defers to resolveFanPrice, and computeAddOnTotal, which sums
 * sub-item prices through BigDecimalUtils. computeFanPriceBySku applies the same tier selection to
 * the first SKU of a list. computeFanPriceBySku, resolveFanPrice and computeCartPrice catch any
 * exception and return a fallback; computeAddOnTotal and computeCartTotal let exceptions
 * propagate.
 */
package com.sk.weichat.util;

import android.text.TextUtils;

import com.sk.weichat.bean.enums.ValuationTypeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;

import java.util.ArrayList;
import java.util.List;

public class ShopPriceUtils {
    // 定义一个函数来计算基于SKU粉丝等级的最终价格
    public static Double computeFanPriceBySku(List<ShopItem.Sku> skuList, Long intimacy) {
        try {
            // 初始化一个列表来存储可用的价格详情
            List<ShopItem.Sku.FansPrice> availablePrices = new ArrayList<>();
            ShopItem.Sku.FansPrice selectedPrice = null;
            // 如果没有粉丝等级信息，则返回默认价格
            if (intimacy == null && skuList != null && skuList.size() > 0) {
                return skuList.get(0).getSalesPrice();
            } else
                // 如果SKU列表中有商品，则进行价格计算
                if (skuList != null && skuList.size() > 0) {
                    // 获取商品的粉丝等级列表
                    List<ShopItem.Sku.FansPrice> fanLevelList = skuList.get(0).getFansPrices();
                    // 如果粉丝等级列表为空，则返回默认价格
                    if (fanLevelList != null) {
                        // 筛选出可用的粉丝等级价格
                        for (int i = 0; i < fanLevelList.size(); i++) {
                            Long requiredIntimacy = fanLevelList.get(i).getIntimacy();
                            if (requiredIntimacy == null) requiredIntimacy = (long) 0;
                            // A tier qualifies when the buyer's intimacy is at least its
                            // requirement. With intimacy 600, tiers needing 100 and 500 qualify
                            // and one needing 1000 does not; a missing requirement counts as 0.
                            if (intimacy >= requiredIntimacy) {
                                availablePrices.add(fanLevelList.get(i));
                            }
                        }
                        // 选择最高的粉丝等级价格
                        for (ShopItem.Sku.FansPrice price : availablePrices) {
                            if (selectedPrice == null) {
                                selectedPrice = price;
                            }
                            if (selectedPrice.getIntimacy() < price.getIntimacy()) {
                                selectedPrice = price;
                            }
                        }
                        // 如果选中的粉丝等级价格不为空，则返回该价格，否则返回默认价格
                        if (selectedPrice != null) {
                            return selectedPrice.getPrice();
                        } else {
                            return skuList.get(0).getSalesPrice();
                        }
                    } else {
                        return skuList.get(0).getSalesPrice();
                    }
                } else {
                    // A null or empty SKU list shows a toast and falls through to return 0.0.
                    ToastUtil.showToast("");
                }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception during the lookup is printed and shown in a toast, and the method
            // returns 0.0 instead of rethrowing.
            ToastUtil.showToast("ComputedFanPrices:" + e.getMessage());
        }
        return 0.0;
    }

    // 定义一个函数来计算基于粉丝等级的最终价格
    public static Double resolveFanPrice(List<ShopItem.Sku.FansPrice> fanLevelList, Long intimacy, Double defaultPrice) {
        try {
            // 初始化一个列表来存储可用的价格详情
            List<ShopItem.Sku.FansPrice> availablePrices = new ArrayList<>();
            ShopItem.Sku.FansPrice selectedPrice = null;
            // 如果没有粉丝等级信息，则返回默认价格
            if (intimacy == null) return defaultPrice;
            // 如果粉丝等级列表为空，则返回默认价格
            if (fanLevelList != null && fanLevelList.size() > 0 && fanLevelList != null) {
                // 筛选出可用的粉丝等级价格
                for (int i = 0; i < fanLevelList.size(); i++) {
                    Long requiredIntimacy = fanLevelList.get(i).getIntimacy();
                    if (requiredIntimacy == null) requiredIntimacy = (long) 0;
                    // Uses the same qualification and selection rule as computeFanPriceBySku. The
                    // fallback is the caller's defaultPrice, which is also returned for a null
                    // intimacy, a null or empty tier list, or no qualifying tier.
                    if (intimacy >= requiredIntimacy) {
                        availablePrices.add(fanLevelList.get(i));
                    }
                }
                // 选择最高的粉丝等级价格
                for (ShopItem.Sku.FansPrice price : availablePrices) {
                    if (selectedPrice == null) {
                        selectedPrice = price;
                    }
                    if (selectedPrice.getIntimacy() < price.getIntimacy()) {
                        selectedPrice = price;
                    }
                }
                // 如果选中的粉丝等级价格不为空，则返回该价格
                if (selectedPrice != null) {
                    return selectedPrice.getPrice();
                }
            }
            return defaultPrice;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("ComputedFanPrices:" + e.getMessage());
        }
        // Reached only after an exception, which is shown in a toast before the price falls back
        // to defaultPrice.
        return defaultPrice;
    }

    // 计算购物车中商品的最终价格
    public static Double computeCartPrice(ShopCart cart, Long intimacy) {
        try {
            double salesPrice = cart.getSalesPrice();
            List<ShopItem.Sku.FansPrice> fanLevelList = cart.getFansPrice();
            // 如果购物车中的商品是活动商品，则使用活动价格，否则使用粉丝等级价格或默认销售价格
            if (!TextUtils.isEmpty(cart.getCampaignId()) && cart.getCampaignPrice() != null) {
                return cart.getCampaignPrice().doubleValue();
            } else if (!TextUtils.isEmpty(cart.getTopicId()) && cart.getCampaignPrice() != null) {
                return cart.getCampaignPrice().doubleValue();
            } else {
                return resolveFanPrice(fanLevelList, intimacy, salesPrice).doubleValue();
            }
        } catch (Exception e) {
            // Any failure here, including a null cart, yields 0.0.
            e.printStackTrace();
        }
        return 0.0;
    }

    // 计算购物车中加价商品的总额
    public static Double computeAddOnTotal(ShopCart cart) {
        Double result = 0.0;
        String itemType = cart.getItemType();
        if (!TextUtils.isEmpty(itemType) && itemType.equals("")) {
            List<ShopCart> addOnList = cart.getSubItems();
            if (addOnList != null) {
                // 遍历购物车中的加价商品
                for (int i = 0; i < addOnList.size(); i++) {
                    ShopCart itemChildOptSalesItem = addOnList.get(i);
                    // 如果加价商品是组合商品项，则将其价格加到总额中
                    if (!TextUtils.isEmpty(itemChildOptSalesItem.getComboId()) && !TextUtils.isEmpty(itemChildOptSalesItem.getComboItemId())) {
                        // Combo sub-items add their sales price once, ignoring quantity. Add-on
                        // sub-items are multiplied by their quantity.
                        double addOnCost = itemChildOptSalesItem.getSalesPrice();
                        result = BigDecimalUtils.add(result, addOnCost);
                    } else if (!TextUtils.isEmpty(itemChildOptSalesItem.getAddtId()) && !TextUtils.isEmpty(itemChildOptSalesItem.getAddtItemId())) {
                        double addOnCost = BigDecimalUtils.multiply(itemChildOptSalesItem.getSalesPrice(), itemChildOptSalesItem.getSalesQty());
                        result = BigDecimalUtils.add(result, addOnCost);
                    }
                }
            }
        } else {
            List<ShopCart> addOnList = cart.getSubItems();
            if (addOnList != null) {
                // 遍历购物车中的加价商品
                for (ShopCart itemAddOnSalesItem : addOnList) {
                    // 如果加价商品是加价商品项，则将其价格加到总额中
                    if (!TextUtils.isEmpty(itemAddOnSalesItem.getAddtId()) && !TextUtils.isEmpty(itemAddOnSalesItem.getAddtItemId())) {
                        // Only sub-items carrying both an add-on id and an add-on item id
                        // contribute, each as sales price times quantity. An add-on priced 1.5
                        // with quantity 2 adds 3.0; other sub-items add nothing.
                        double addOnCost = BigDecimalUtils.multiply(itemAddOnSalesItem.getSalesPrice(), itemAddOnSalesItem.getSalesQty());
                        // Summing through BigDecimalUtils.add keeps totals such as 0.1 + 0.2 at
                        // 0.3 instead of picking up binary drift.
                        result = BigDecimalUtils.add(result, addOnCost);
                    }
                }
            }
        }
        return result;
    }

    // 计算购物车中商品的总价
    public static Double computeCartTotal(ShopCart cart, Long intimacy, double qty) {
        Double result;
        // 计算购物车中商品的最终价格和加价商品的总额
        Double price = computeCartPrice(cart, intimacy);
        Double addOnCost = computeAddOnTotal(cart);
        // 如果商品需要称重，则将其价格乘以数量并加上加价商品的总额
        if (cart.getMeasureFlag() != null && cart.getMeasureFlag().equals(ValuationTypeEnum.WEIGHT.getValue())) {
            result = price * qty + addOnCost;
        } else {
            // 否则，将商品价格和加价商品总额相加并乘以数量
            result = (price + addOnCost) * qty;
        }
        // The total is computed with plain double arithmetic and then passed to
        // NumberFormatter.roundTwoHalfUp as the last step.
        return NumberFormatter.roundTwoHalfUp(result);
    }
}
