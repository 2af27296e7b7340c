package com.sk.weichat.ui.shop.util;

import android.text.TextUtils;

import com.sk.weichat.bean.enums.ScaleBarCodeEnum;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.util.BigDecimalUtils;

public class ScaleBarCodeUtil {

    /**
     * 解析13位或18位条码，获得商品的条码值
     *
     * @param barcode 需要解析的条码
     * @param prefix 特殊的前2位
     * @return 返回的商品条码
     */
    public static String extractItemCode(String barcode, String prefix){
        if(null == barcode || TextUtils.isEmpty(barcode)){
            return null;
        }

        // Only 13- or 18-character codes whose first two characters equal prefix qualify, so a
        // null prefix always gives null. The item code is characters 2 to 6, e.g. prefix "21" and
        // "2112345..." give "12345".
        if((13 != barcode.length() && 18 != barcode.length()) || !barcode.substring(0,2).equals(prefix)){
            return null;
        }else{
            return barcode.substring(2,7);
        }
    }

    /**
     * 根据13位或18位条码计算商品购买数量
     *
     * @param barCode 条码
     * @param scaleBarCodeEnum 条码类型
     * @param decimalsAmount 金额小数位数
     * @param decimalsQuantity 重量小数位数
     * @param shopItem 对应商品
     * @return 商品购买数量
     */
    public static double calcScaleAmount(String barCode, int scaleBarCodeEnum, int decimalsAmount, int decimalsQuantity, ShopItem shopItem){
        // Returns 0 for an empty code, for any other length, or when the type does not match the
        // length.
        double a = 0;
        if(TextUtils.isEmpty(barCode)){
            return 0;
        }else if(barCode.length() == 18 && scaleBarCodeEnum == ScaleBarCodeEnum.DIGIT_AMOUNT_WEIGHT_18.getValue()){//条码18位 [数量/重量]
            // Characters 7 to 11 hold the value, shifted left by the configured decimals, e.g.
            // "01250" with 3 decimals gives 1.25. A non-numeric segment throws
            // NumberFormatException.
            a = BigDecimalUtils.movePointLeft(Double.parseDouble(barCode.substring(7,12)),decimalsQuantity);
        }else if(barCode.length() == 13){
            if(scaleBarCodeEnum == ScaleBarCodeEnum.DIGIT_WEIGHT_13.getValue()) {//重量类
                a = BigDecimalUtils.movePointLeft(Double.parseDouble(barCode.substring(7,12)),decimalsQuantity);
            }else if(scaleBarCodeEnum == ScaleBarCodeEnum.DIGIT_AMOUNT_13.getValue()){//金额类
                // Amount codes carry a price. The quantity is that price divided by the first
                // SKU's sales price. A zero price becomes 1, so the line comes to the code's price.
                double c = BigDecimalUtils.movePointLeft(Double.parseDouble(barCode.substring(7,12)),decimalsAmount);
                if(shopItem.getSkus() != null && shopItem.getSkus().size() > 0){
                    if(shopItem.getSkus().get(0).getSalesPrice() == 0.0){
                        shopItem.getSkus().get(0).setSalesPrice(1.00);
                        a = BigDecimalUtils.divideDefault(c,1.00);
                    }else{
                        a = BigDecimalUtils.divideDefault(c,shopItem.getSkus().get(0).getSalesPrice());
                    }
                }
            }
        }
        return a;
    }
}
