/*
 * Serializable tree that groups a list of LogDetail entries under one topic id and one store id.
 * Each LogDetail carries one item's limits, date range, join validity time and log id, plus its
 * own list of Detail entries. Each Detail pairs a join person count with a list of Sku join
 * prices. Values are stored exactly as set, and limits and prices stay strings. The nested Detail
 * and Sku share their simple names with classes in the sibling DTOs, so code that uses several of
 * them must qualify the names with the outer class.
 */
package com.sk.weichat.bean;

import java.io.Serializable;
import java.util.List;

public class ShopItemJoinApplyLogDto implements Serializable {
    private List<LogDetail> logDetails;
    private String topicId;
    private String storeId;

    public List<LogDetail> getLogDetails() {
        return logDetails;
    }

    public void setLogDetails(List<LogDetail> logDetails) {
        this.logDetails = logDetails;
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

    public static class LogDetail implements Serializable {
        /**
         * The nesting runs from LogDetail to Detail to Sku, so reaching a join price means walking
         * two lists, and either of them may be null.
         */
        private List<Detail> details;
        private String limit;
        private String limitRule;
        private String itemDayLimit;
        private String itemAllLimit;
        private Long startDate;
        private String limitDay;
        private Long endDate;
        private String itemId;
        /**
         * A primitive long, so an unset join validity time reads as 0 rather than null, unlike the
         * boxed dates beside it.
         */
        private long joinValidTime;
        private String logId;

        public List<Detail> getDetails() {
            return details;
        }

        public void setDetails(List<Detail> details) {
            this.details = details;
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

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public long getJoinValidTime() {
            return joinValidTime;
        }

        public void setJoinValidTime(long joinValidTime) {
            this.joinValidTime = joinValidTime;
        }

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }
    }

    public static class Detail implements Serializable {
        /**
         * Boxed Integer, so a missing count stays null, and unboxing it into an int throws
         * NullPointerException.
         */
        private Integer joinPersonCount;
        private List<Sku> skus;

        public Integer getJoinPersonCount() {
            return joinPersonCount;
        }

        public void setJoinPersonCount(Integer joinPersonCount) {
            this.joinPersonCount = joinPersonCount;
        }

        public List<Sku> getSkus() {
            return skus;
        }

        public void setSkus(List<Sku> skus) {
            this.skus = skus;
        }
    }

    public static class Sku implements Serializable {
        private String joinPrice;
        /**
         * This class names its key skuId, whereas the Sku classes of ShopItemChopApplyLogDto and
         * ShopItemTopicApplyLog name theirs id, so copying between them must map the names by
         * hand.
         */
        private String skuId;

        public String getJoinPrice() {
            return joinPrice;
        }

        public void setJoinPrice(String joinPrice) {
            this.joinPrice = joinPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
