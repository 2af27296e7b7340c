/*
 * A serialisable holder of an item's stock: its id, an isStock int flag and a list of SKU entries,
 * each with a SKU id and a quantity. All of them are set and read through plain accessors.
 */
package com.sk.weichat.ui.me.resultBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemStockDto implements Serializable {
    private int isStock;
    /**
     * Declared as ArrayList, which is Serializable; it stays null until setSkus is called.
     */
    private ArrayList<SkuDto> skus;
    private String itemId;

    public int getIsStock() {
        return isStock;
    }

    public void setIsStock(int isStock) {
        this.isStock = isStock;
    }

    public ArrayList<SkuDto> getSkus() {
        return skus;
    }

    public void setSkus(ArrayList<SkuDto> skus) {
        this.skus = skus;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Static nested, so an SKU entry is created and serialised without an enclosing ItemStockDto.
     */
    public static class SkuDto implements Serializable {
        private int qty;
        private String skuId;

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
