/*
 * Data holders for an activity area: the shop item with its location, and a campaign topic with
 * its dates, sales times, logo, flags and price list. Boxed fields stay null when a value is
 * absent, which the primitive price cannot show.
 */
package com.sk.weichat.bean;

import com.sk.weichat.bean.shop.ShopItem;

import java.io.Serializable;
import java.util.List;

public class ActivityAreaBean extends ShopItem {
    private Location loc;

    public Location getLoc() {
        return loc;
    }

    public void setLoc(Location loc) {
        this.loc = loc;
    }

    /**
     * Serializable; the salesTimes entries must be too for a whole topic to serialize.
     */
    public static class CampaignTopicBean implements Serializable {
        /**
         * Start and end are boxed Longs, so a topic without dates has null here rather than 0.
         */
        private Long startDate;
        private Long endDate;
        private List<ShopItem.SalesTime> salesTimes;
        private String logoImage;
        /**
         * The Boolean flags may be null, so callers that unbox them must check first.
         */
        private Boolean sellOut;
        private Boolean hasNoDate;
        private List<CampaignTopicBean.SkusBean> skus;

        public Long getStartDate() {
            return startDate;
        }

        public void setStartDate(Long startDate) {
            this.startDate = startDate;
        }

        public Long getEndDate() {
            return endDate;
        }

        public void setEndDate(Long endDate) {
            this.endDate = endDate;
        }

        public List<ShopItem.SalesTime> getSalesTimes() {
            return salesTimes;
        }

        public void setSalesTimes(List<ShopItem.SalesTime> salesTimes) {
            this.salesTimes = salesTimes;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public void setLogoImage(String logoImage) {
            this.logoImage = logoImage;
        }

        public Boolean getSellOut() {
            return sellOut;
        }

        public void setSellOut(Boolean sellOut) {
            this.sellOut = sellOut;
        }

        public Boolean getHasNoDate() {
            return hasNoDate;
        }

        public void setHasNoDate(Boolean hasNoDate) {
            this.hasNoDate = hasNoDate;
        }

        public List<CampaignTopicBean.SkusBean> getSkus() {
            return skus;
        }

        public void setSkus(List<CampaignTopicBean.SkusBean> skus) {
            this.skus = skus;
        }

        public static class SkusBean implements Serializable {
            /**
             * price is a primitive and reads 0 when absent, whereas salesPrice stays null, so a
             * missing sale price can be told apart from a price of zero.
             */
            private double price;
            private Double salesPrice;

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public Double getSalesPrice() {
                return salesPrice;
            }

            public void setSalesPrice(Double salesPrice) {
                this.salesPrice = salesPrice;
            }
        }
    }
}
