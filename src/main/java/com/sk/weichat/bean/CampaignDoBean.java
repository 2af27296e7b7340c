/*
 * Carries the full settings of one campaign as a serializable bean, with nested static classes for
 * each rule shape it can hold: a buy-and-give rule, a discount, spend-threshold gifts and
 * reductions, time windows, and item lists with per-SKU prices. The top-level object only stores
 * references to these nested objects and lists, and no method reads or combines another field.
 * Each nested class is also a plain holder with getters and setters. Deciding which rule applies,
 * or checking that dates, thresholds and prices agree, happens outside these classes.
 */
package com.sk.weichat.bean;

import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.enums.ItemLimitRule;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and so does every nested class it holds; the two enum fields qualify by
 * the language's rule for enums. The List fields serialize only if the list instances assigned to
 * them are themselves serializable.
 */
public class CampaignDoBean implements Serializable {

    private Integer createdBy;
    private Long createdTime;
    private Integer lastUpdatedBy;
    private Long lastUpdatedTime;
    private String campaignId;
    private String storeId;
    private Integer storeUserId;
    private String campaignName;
    private BuyGive buyGive;
    private CampaignTypeEnum campaignType;
    private Integer discountType;
    private Long startDate;
    private Long endDate;
    private Long intimacy;
    private Integer validType;
    private List<Integer> validWeek;
    /**
     * Each entry keeps its bounds as raw strings; nothing in this class parses them or checks that
     * from precedes to.
     */
    private List<ValidTime> validTime;
    private List<Integer> validMonth;
    private List<Long> disableDate;
    private String targetCustomer;
    /**
     * Boolean wrappers here, like enable and mutex below, are null until set, so a check such as
     * if (getAutoExtend()) throws NullPointerException unless the caller tests for null first.
     */
    private Boolean autoExtend;
    private Integer delete;
    private Integer extendDay;
    private String remark;
    private Boolean enable;
    private Discount discount;
    private Double newCustomerReduce;
    private SatisfyGive satisfyGive;
    private ItemLimitRule limitRule;
    private List<PurchaseLimitItem> limitItems;
    private Boolean mutex;
    private List<SatisfyReduce> satisfyReduces;
    /**
     * Uses the same SatisfyReduce shape as satisfyReduces; the two lists are independent, and
     * nothing here keeps either one sorted by threshold or free of duplicate tiers.
     */
    private List<SatisfyReduce> satisfyReducesDeliveryFee;
    private List<CampaignItem> shopItem;
    private List<String> excludeItemId;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public CampaignTypeEnum getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(CampaignTypeEnum campaignType) {
        this.campaignType = campaignType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Integer getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(Integer storeUserId) {
        this.storeUserId = storeUserId;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public Long getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(Long intimacy) {
        this.intimacy = intimacy;
    }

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

    public Integer getValidType() {
        return validType;
    }

    public void setValidType(Integer validType) {
        this.validType = validType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * bean; every list getter and setter in this class behaves the same way.
     */
    public List<Integer> getValidWeek() {
        return validWeek;
    }

    public void setValidWeek(List<Integer> validWeek) {
        this.validWeek = validWeek;
    }

    public List<Integer> getValidMonth() {
        return validMonth;
    }

    public void setValidMonth(List<Integer> validMonth) {
        this.validMonth = validMonth;
    }

    public List<ValidTime> getValidTime() {
        return validTime;
    }

    public void setValidTime(List<ValidTime> validTime) {
        this.validTime = validTime;
    }

    public List<Long> getDisableDate() {
        return disableDate;
    }

    public void setDisableDate(List<Long> disableDate) {
        this.disableDate = disableDate;
    }


    /**
     * Named getEnable rather than isEnable; for a Boolean wrapper, JavaBeans introspection looks
     * for the get form.
     */
    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getMutex() {
        return mutex;
    }

    public void setMutex(Boolean mutex) {
        this.mutex = mutex;
    }

    public String getTargetCustomer() {
        return targetCustomer;
    }

    public void setTargetCustomer(String targetCustomer) {
        this.targetCustomer = targetCustomer;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getAutoExtend() {
        return autoExtend;
    }

    public void setAutoExtend(Boolean autoExtend) {
        this.autoExtend = autoExtend;
    }

    public Integer getExtendDay() {
        return extendDay;
    }

    public void setExtendDay(Integer extendDay) {
        this.extendDay = extendDay;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Integer getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(Integer lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public Long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(Long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public Integer getDelete() {
        return delete;
    }

    public void setDelete(Integer delete) {
        this.delete = delete;
    }

    public BuyGive getBuyGive() {
        return buyGive;
    }

    public void setBuyGive(BuyGive buyGive) {
        this.buyGive = buyGive;
    }

    /**
     * Returns the nested Discount object, whose own getDiscount returns a Double, so
     * bean.getDiscount().getDiscount() reaches the number and throws NullPointerException if the
     * outer object was never set.
     */
    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public Double getNewCustomerReduce() {
        return newCustomerReduce;
    }

    public void setNewCustomerReduce(Double newCustomerReduce) {
        this.newCustomerReduce = newCustomerReduce;
    }


    public SatisfyGive getSatisfyGive() {
        return satisfyGive;
    }

    public void setSatisfyGive(SatisfyGive satisfyGive) {
        this.satisfyGive = satisfyGive;
    }

    public List<SatisfyReduce> getSatisfyReduces() {
        return satisfyReduces;
    }

    public void setSatisfyReduces(List<SatisfyReduce> satisfyReduces) {
        this.satisfyReduces = satisfyReduces;
    }

    public List<SatisfyReduce> getSatisfyReducesDeliveryFee() {
        return satisfyReducesDeliveryFee;
    }

    public void setSatisfyReducesDeliveryFee(List<SatisfyReduce> satisfyReducesDeliveryFee) {
        this.satisfyReducesDeliveryFee = satisfyReducesDeliveryFee;
    }

    public List<CampaignItem> getShopItem() {
        return shopItem;
    }

    public void setShopItem(List<CampaignItem> shopItem) {
        this.shopItem = shopItem;
    }

    public ItemLimitRule getLimitRule() {
        return limitRule;
    }

    public void setLimitRule(ItemLimitRule limitRule) {
        this.limitRule = limitRule;
    }

    public List<PurchaseLimitItem> getLimitItems() {
        return limitItems;
    }

    public void setLimitItems(List<PurchaseLimitItem> limitItems) {
        this.limitItems = limitItems;
    }

    public List<String> getExcludeItemId() {
        return excludeItemId;
    }

    public void setExcludeItemId(List<String> excludeItemId) {
        this.excludeItemId = excludeItemId;
    }

    /**
     * Groups a buy quantity with the given item's id, name, quantity and stock plus a shop item
     * id; it stores these numbers as given and computes no ratio or remaining stock.
     */
    public static class BuyGive implements Serializable {

        private Integer buyQuantity;
        private String giveId;
        private Integer giveQuantity;
        private String shopItemId;
        private String giveName;
        private Integer stock;

        public Integer getBuyQuantity() {
            return buyQuantity;
        }

        public void setBuyQuantity(Integer buyQuantity) {
            this.buyQuantity = buyQuantity;
        }

        public String getGiveId() {
            return giveId;
        }

        public void setGiveId(String giveId) {
            this.giveId = giveId;
        }

        public String getGiveName() {
            return giveName;
        }

        public void setGiveName(String giveName) {
            this.giveName = giveName;
        }

        public Integer getGiveQuantity() {
            return giveQuantity;
        }

        public void setGiveQuantity(Integer giveQuantity) {
            this.giveQuantity = giveQuantity;
        }

        public String getShopItemId() {
            return shopItemId;
        }

        public void setShopItemId(String shopItemId) {
            this.shopItemId = shopItemId;
        }

        public Integer getStock() {
            return stock;
        }

        public void setStock(Integer stock) {
            this.stock = stock;
        }
    }


    /**
     * Stores both a reduce price and a discount value alongside a type and category ids; nothing
     * in this class chooses which value applies or validates their ranges.
     */
    public static class Discount implements Serializable {

        private Double reducePrice;

        private Double discount;

        private Integer limit;

        private Integer type;

        private List<String> categoryIds;

        public Double getDiscount() {
            return discount;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public Integer getLimit() {
            return limit;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public Double getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(Double reducePrice) {
            this.reducePrice = reducePrice;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public List<String> getCategoryIds() {
            return categoryIds;
        }

        public void setCategoryIds(List<String> categoryIds) {
            this.categoryIds = categoryIds;
        }
    }

    /**
     * A single threshold paired with one gift and its stock; the campaign holds at most one of
     * these, unlike the reductions, which it keeps as lists.
     */
    public static class SatisfyGive implements Serializable {

        private Double above;
        private String giveId;
        private String giveName;
        private Integer stock;

        public Double getAbove() {
            return above;
        }

        public void setAbove(Double above) {
            this.above = above;
        }

        public String getGiveId() {
            return giveId;
        }

        public void setGiveId(String giveId) {
            this.giveId = giveId;
        }

        public String getGiveName() {
            return giveName;
        }

        public void setGiveName(String giveName) {
            this.giveName = giveName;
        }

        public Integer getStock() {
            return stock;
        }

        public void setStock(Integer stock) {
            this.stock = stock;
        }
    }

    /**
     * One threshold and amount pair; a campaign keeps a list of these, one entry per tier.
     */
    public static class SatisfyReduce implements Serializable {

        private Double above;
        private Double reducePrice;

        public Double getAbove() {
            return above;
        }

        public void setAbove(Double above) {
            this.above = above;
        }

        public Double getReducePrice() {
            return reducePrice;
        }

        public void setReducePrice(Double reducePrice) {
            this.reducePrice = reducePrice;
        }
    }

    public static class ValidTime implements Serializable {

        private String from;
        private String to;

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }

    /**
     * Ties a shop item id to a list of SKUs; it serves as the base for purchase-limit entries.
     */
    public static class CampaignItem implements Serializable {
        private String shopItemId;
        /**
         * Has no access modifier, so any class in this package can read or replace the list
         * directly without going through setSkus.
         */
        List<CampaignSku> skus;

        public String getShopItemId() {
            return shopItemId;
        }

        public void setShopItemId(String shopItemId) {
            this.shopItemId = shopItemId;
        }

        public List<CampaignSku> getSkus() {
            return skus;
        }

        public void setSkus(List<CampaignSku> skus) {
            this.skus = skus;
        }
    }

    /**
     * Inherits shopItemId, skus and Serializable from CampaignItem and adds a per-item limit, so
     * it can be stored anywhere a CampaignItem is expected.
     */
    public static class PurchaseLimitItem extends CampaignItem {
        private Integer limit;

        public Integer getLimit() {
            return limit;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }
    }

    /**
     * Pairs a SKU id with a price held as a Double, which is null until set.
     */
    public static class CampaignSku implements Serializable {
        private String skuid;
        private Double price;

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }
    }

}
