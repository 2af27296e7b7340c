/*
 * Serializable tree that groups a list of DetailsBean entries under one topic id and one store id.
 * Each entry describes one item's limits, date range and sales time windows, plus a list of Sku
 * entries whose sales price and price are doubles. Values are stored exactly as set, and no field
 * is computed or checked. The shape matches ShopItemChopApplyLogDto, except that salesTimes and
 * the Sku sales prices take the place of the chop pricing fields.
 */
package com.sk.weichat.bean;

import java.io.Serializable;
import java.util.List;

public class ShopItemTopicApplyLogDto implements Serializable {
    private List<DetailsBean> details;
    private String topicId;
    private String storeId;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public static class DetailsBean implements Serializable {
        private String limit;
        private String limitRule;
        private String itemDayLimit;
        private String itemAllLimit;
        private Long startDate;
        private String limitDay;
        private Long endDate;
        /**
         * The list is stored by reference and is null, not empty, until it is set.
         */
        private List<CampaignDtoBean.ValidTimeBean> salesTimes;
        private String itemId;
        /**
         * Written as DetailsBean.Sku even inside DetailsBean. Outside this file the type is
         * ShopItemTopicApplyLogDto.DetailsBean.Sku, nested two levels deep, unlike the Sku classes
         * of the other DTOs.
         */
        private List<DetailsBean.Sku> skus;

        /**
         * Sets only itemId and skus, so limits, dates and salesTimes stay null until their setters
         * run.
         */
        public DetailsBean(String itemId, List<DetailsBean.Sku> skus) {
            this.itemId = itemId;
            this.skus = skus;
        }

        /**
         * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
         * one must stay for code that creates an empty DetailsBean and fills it with setters.
         */
        public DetailsBean() {
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getLimitRule() {
            return limitRule;
        }

        public void setLimitRule(String limitRule) {
            this.limitRule = limitRule;
        }

        public String getItemDayLimit() {
            return itemDayLimit;
        }

        public void setItemDayLimit(String itemDayLimit) {
            this.itemDayLimit = itemDayLimit;
        }

        public String getItemAllLimit() {
            return itemAllLimit;
        }

        public void setItemAllLimit(String itemAllLimit) {
            this.itemAllLimit = itemAllLimit;
        }

        public Long getStartDate() {
            return startDate;
        }

        public void setStartDate(Long startDate) {
            this.startDate = startDate;
        }

        public String getLimitDay() {
            return limitDay;
        }

        public void setLimitDay(String limitDay) {
            this.limitDay = limitDay;
        }

        public Long getEndDate() {
            return endDate;
        }

        public void setEndDate(Long endDate) {
            this.endDate = endDate;
        }

        public List<CampaignDtoBean.ValidTimeBean> getSalesTimes() {
            return salesTimes;
        }

        public void setSalesTimes(List<CampaignDtoBean.ValidTimeBean> salesTimes) {
            this.salesTimes = salesTimes;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public List<DetailsBean.Sku> getSkus() {
            return skus;
        }

        public void setSkus(List<DetailsBean.Sku> skus) {
            this.skus = skus;
        }

        public static class Sku implements Serializable {
            private String id;
            /**
             * Primitive doubles, so an unset sales price or price reads as 0.0, while
             * ShopItemTopicApplyLog.Sku keeps the same two values as strings.
             */
            private double salesPrice;
            private double price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getSalesPrice() {
                return salesPrice;
            }

            public void setSalesPrice(double salesPrice) {
                this.salesPrice = salesPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
