/*
 * Serializable row model for a sales report list. Through MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, getItemType tells a multi-type adapter whether to draw a
 * placeholder row or an item row. That choice depends only on itemId; the other fields are plain
 * values.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.weichat.util.StringUtils;

import java.io.Serializable;

public class SalesStatementReportBean implements MultiItemEntity, Serializable {
    /**
     * View type codes returned by getItemType; an adapter keyed on them needs a layout registered
     * for each.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    private String itemId;
    private String itemName;
    private int itemCount;
    private double salesAmt;
    /**
     * retailAmt and discountPrice are ints, while salesAmt and the price figures are doubles, so
     * these two cannot hold fractional values.
     */
    private int retailAmt;
    private int discountPrice;
    private double avgSalesPrice;
    private double minSalesPrice;
    private double maxSalesPrice;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public double getSalesAmt() {
        return salesAmt;
    }

    public void setSalesAmt(double salesAmt) {
        this.salesAmt = salesAmt;
    }

    public int getRetailAmt() {
        return retailAmt;
    }

    public void setRetailAmt(int retailAmt) {
        this.retailAmt = retailAmt;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getAvgSalesPrice() {
        return avgSalesPrice;
    }

    public void setAvgSalesPrice(double avgSalesPrice) {
        this.avgSalesPrice = avgSalesPrice;
    }

    public double getMaxSalesPrice() {
        return maxSalesPrice;
    }

    public void setMaxSalesPrice(double maxSalesPrice) {
        this.maxSalesPrice = maxSalesPrice;
    }
    public double getMinSalesPrice() {
        return minSalesPrice;
    }

    public void setMinSalesPrice(double minSalesPrice) {
        this.minSalesPrice = minSalesPrice;
    }

    /**
     * Returns NO_DATA when TextUtils.isEmpty finds the StringUtils.valueOf text of itemId empty or
     * null, and ITEM_TYPE otherwise. A row whose itemId text is empty shows as the placeholder
     * even if its amounts are set.
     */
    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(StringUtils.valueOf(itemId))) {
            return NO_DATA;
        } else {
            return ITEM_TYPE;
        }
    }
}
