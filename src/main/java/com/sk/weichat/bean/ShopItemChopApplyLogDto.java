/*
 * Serializable tree that groups a list of Detail entries under one topic id and one store id. Each
 * Detail holds one item's limits, date range, count and price types, chop price, log id and a list
 * of Sku price bounds. Every value is stored as given: the limits and chop price are strings, so
 * any parsing happens in the caller, while the Sku bounds are doubles. Detail and Sku are nested
 * static classes, so code outside this file names them ShopItemChopApplyLogDto.Detail and
 * ShopItemChopApplyLogDto.Sku, which keeps them apart from the same-named classes in the sibling
 * DTOs.
 */
package com.sk.weichat.bean;

import java.io.Serializable;
import java.util.List;

public class ShopItemChopApplyLogDto implements Serializable {
    /**
     * Null until setDetails runs, and the setter keeps the caller's list reference, so later
     * changes to that list show through getDetails.
     */
    private List<Detail> details;
    private String topicId;
    private String storeId;

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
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

    public static class Detail implements Serializable {
        private String limitRule;
        private String limit;
        private String itemDayLimit;
        private String itemAllLimit;
        /**
         * Long rather than long, so a missing start or end date stays null instead of becoming 0.
         */
        private Long startDate;
        private String limitDay;
        private Long endDate;
        private String countType;
        private String priceType;
        /**
         * The chop price is kept as text, unlike the double bounds in Sku, and nothing here checks
         * it against them.
         */
        private String chopPrice;
        private String logId;
        private String itemId;
        private List<Sku> skus;

        /**
         * Sets only the item id and skus, so every limit, date and price field stays null until
         * its setter runs.
         */
        public Detail(String itemId, List<Sku> skus) {
            this.itemId = itemId;
            this.skus = skus;
        }

        /**
         * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
         * explicit one is what lets callers create an empty Detail and fill it through setters.
         */
        public Detail() {
        }

        public String getLimitRule() {
            return limitRule;
        }

        public void setLimitRule(String limitRule) {
            this.limitRule = limitRule;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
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

        public String getCountType() {
            return countType;
        }

        public void setCountType(String countType) {
            this.countType = countType;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public String getChopPrice() {
            return chopPrice;
        }

        public void setChopPrice(String chopPrice) {
            this.chopPrice = chopPrice;
        }

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public List<Sku> getSkus() {
            return skus;
        }

        public void setSkus(List<Sku> skus) {
            this.skus = skus;
        }
    }

    public static class Sku implements Serializable {
        private String id;
        /**
         * Primitive doubles, so an unset bound reads as 0.0 and cannot be told apart from a real
         * zero price.
         */
        private double maxPrice;
        private double minPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }
    }
}
