/*
 * Flat serializable record of one item's topic application: item name and images, limits, chop and
 * join pricing, a date range or sales times, status, refusal reasons and ids, with nested Sku and
 * JoinDetail lists. Its fields cover those of the Detail, LogDetail and DetailsBean entries in the
 * three apply DTOs, so one instance can hold what any of them carries. Its Sku likewise joins
 * their price fields (id, min and max, sales price, price, join price) into one class. Everything
 * is stored as set, and no field is derived from another.
 */
package com.sk.weichat.bean;

import java.io.Serializable;
import java.util.List;

public class ShopItemTopicApplyLog implements Serializable {
    private String itemName;
    /**
     * limitDay, limitRule, limit and the two item limits are strings, so nothing here checks that
     * they are numbers or in range.
     */
    private String limitDay;
    private String limitRule;
    private String limit;
    private String itemAllLimit;
    private String itemDayLimit;
    private String priceType;
    private String countType;
    private String chopDay;
    /**
     * Every price here and in Sku is a string, while the Dto Sku classes hold maxPrice, minPrice,
     * salesPrice and price as doubles, so moving values into a Dto means converting text to
     * double.
     */
    private String chopPrice;
    private String itemId;
    /**
     * id, itemId and logId are three separate fields, and none is set from another, so each must
     * be filled on its own.
     */
    private String id;
    private List<Sku> skus;
    /**
     * JoinDetail has the same shape as ShopItemJoinApplyLogDto.Detail but is a distinct class, so
     * a list of one cannot be assigned to a field of the other without copying.
     */
    private List<JoinDetail> details;
    private Long endDate;
    private Long startDate;
    /**
     * Held as one String, not a list, and nothing here splits it into separate paths.
     */
    private String itemImagePaths;
    /**
     * Uses the same element type as ShopItemTopicApplyLogDto.DetailsBean.salesTimes, so the list
     * can be passed between them, and passing it shares the reference rather than copying it.
     */
    private List<CampaignDtoBean.ValidTimeBean> salesTimes;
    /**
     * A primitive boolean, so it defaults to false and has no unset state, and its getter is isAdd
     * rather than getAdd.
     */
    private boolean add;
    private String batchSetPrice;
    private String batchSetDiscount;
    private String refuseReasons;
    /**
     * Integer rather than int, so status and available stay null when never set, and comparing
     * either one to an int unboxes it and throws on null.
     */
    private Integer status;
    /**
     * Boxed Long here, whereas LogDetail.joinValidTime in ShopItemJoinApplyLogDto is a primitive
     * long, so copying a null value into it throws on unboxing.
     */
    private Long joinValidTime;
    /**
     * Boolean objects with three states: true, false, and null when unset. Their getters are
     * getHasNoDate and getChangePrice, not is-prefixed.
     */
    private Boolean hasNoDate;
    private Boolean changePrice;
    private String userId;
    private Integer available;
    /**
     * dateType is a plain string, and this class does not tie it to startDate, endDate or
     * hasNoDate.
     */
    private String dateType;
    private String topicId;
    private String logId;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(String limitDay) {
        this.limitDay = limitDay;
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

    public String getItemAllLimit() {
        return itemAllLimit;
    }

    public void setItemAllLimit(String itemAllLimit) {
        this.itemAllLimit = itemAllLimit;
    }

    public String getItemDayLimit() {
        return itemDayLimit;
    }

    public void setItemDayLimit(String itemDayLimit) {
        this.itemDayLimit = itemDayLimit;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getCountType() {
        return countType;
    }

    public void setCountType(String countType) {
        this.countType = countType;
    }

    public String getChopDay() {
        return chopDay;
    }

    public void setChopDay(String chopDay) {
        this.chopDay = chopDay;
    }

    public String getChopPrice() {
        return chopPrice;
    }

    public void setChopPrice(String chopPrice) {
        this.chopPrice = chopPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }

    public List<JoinDetail> getDetails() {
        return details;
    }

    public void setDetails(List<JoinDetail> details) {
        this.details = details;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public String getItemImagePaths() {
        return itemImagePaths;
    }

    public void setItemImagePaths(String itemImagePaths) {
        this.itemImagePaths = itemImagePaths;
    }

    public List<CampaignDtoBean.ValidTimeBean> getSalesTimes() {
        return salesTimes;
    }

    public void setSalesTimes(List<CampaignDtoBean.ValidTimeBean> salesTimes) {
        this.salesTimes = salesTimes;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getBatchSetPrice() {
        return batchSetPrice;
    }

    public void setBatchSetPrice(String batchSetPrice) {
        this.batchSetPrice = batchSetPrice;
    }

    public String getBatchSetDiscount() {
        return batchSetDiscount;
    }

    public void setBatchSetDiscount(String batchSetDiscount) {
        this.batchSetDiscount = batchSetDiscount;
    }

    public String getRefuseReasons() {
        return refuseReasons;
    }

    public void setRefuseReasons(String refuseReasons) {
        this.refuseReasons = refuseReasons;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getJoinValidTime() {
        return joinValidTime;
    }

    public void setJoinValidTime(Long joinValidTime) {
        this.joinValidTime = joinValidTime;
    }

    public Boolean getHasNoDate() {
        return hasNoDate;
    }

    public void setHasNoDate(Boolean hasNoDate) {
        this.hasNoDate = hasNoDate;
    }

    public Boolean getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(Boolean changePrice) {
        this.changePrice = changePrice;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getAvailable() {
        return available;
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    /**
     * Both fields may be null, and a null skus list is never replaced with an empty one.
     */
    public static class JoinDetail implements Serializable {
        private List<Sku> skus;
        private Integer joinPersonCount;

        public List<Sku> getSkus() {
            return skus;
        }

        public void setSkus(List<Sku> skus) {
            this.skus = skus;
        }

        public Integer getJoinPersonCount() {
            return joinPersonCount;
        }

        public void setJoinPersonCount(Integer joinPersonCount) {
            this.joinPersonCount = joinPersonCount;
        }
    }

    public static class Sku implements Serializable {
        private String id;
        private String maxPrice;
        private String minPrice;
        /**
         * specs is kept by reference and is null, not empty, until it is set.
         */
        private List<String> specs;
        private String salesPrice;
        private String price;
        private String joinPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public List<String> getSpecs() {
            return specs;
        }

        public void setSpecs(List<String> specs) {
            this.specs = specs;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(String salesPrice) {
            this.salesPrice = salesPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getJoinPrice() {
            return joinPrice;
        }

        public void setJoinPrice(String joinPrice) {
            this.joinPrice = joinPrice;
        }
    }
}
