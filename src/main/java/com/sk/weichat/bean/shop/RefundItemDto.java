/*
 * Pairs one ShopOrder with a list of ItemListBean entries, each naming an item by its itemId,
 * skuId and detailId, as a Serializable value with no validation; the list may be null or empty.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;
import java.util.List;

public class RefundItemDto implements Serializable {
    private ShopOrder order;
    private List<ItemListBean> itemList;

    public ShopOrder getOrder() {
        return order;
    }

    public void setOrder(ShopOrder order) {
        this.order = order;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Static nested, so instances carry no reference to an enclosing RefundItemDto and can be
     * built and serialized on their own.
     */
    public static class ItemListBean implements Serializable {
        private String itemId;
        private String skuId;
        private String detailId;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }
    }
}
