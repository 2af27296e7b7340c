/*
 * Holds one campaign record as plain data: scalar settings, nested Discount and Special objects,
 * validity rules (week and month lists, disabled dates and ValidTimeBean time windows), and item
 * lists in ShopItemBean and LimitItemsBean form. Every member of the outer class is a plain getter
 * or setter. The only logic lives in ValidTimeBean, which pads short times with seconds when they
 * are set and can hand them back without seconds. The class and its nested types implement
 * Serializable, so the tree can pass through Java serialization as long as the lists it holds are
 * serializable, and fastjson's JSONField annotation fixes one key name.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CampaignDtoBean implements Serializable {

    /**
     * Boxed Boolean, like show, enable and autoExtend, so it stays null when the value never
     * arrives; unboxing a null in an if or with ! throws NullPointerException, so test with
     * Boolean.TRUE.equals instead.
     */
    private Boolean mutex;
    private Boolean show;
    private String validType;
    private String storeId;
    private String campaignId;
    private Discount discount;
    private String remark;
    /**
     * allLimit, dayLimit, globalLimit and the limit rules are kept as text, so any arithmetic or
     * comparison on them needs a parse step that can fail on empty or non-numeric input.
     */
    private String allLimit;
    private String dayLimit;
    private Boolean enable;
    private String campaignType;
    private String campaignName;
    private Boolean autoExtend;
    /**
     * Boxed Integer, so it is null when absent and auto-unboxing it into an int throws
     * NullPointerException.
     */
    private Integer extendDay;
    private String statusDesc;
    /**
     * validWeek and validMonth hold whatever integers the filler supplies; this class checks no
     * range and removes no duplicates.
     */
    private List<Integer> validWeek;
    /**
     * Each entry is a from/to pair whose setters pad short times with seconds; see ValidTimeBean.
     */
    private List<ValidTimeBean> validTime;
    private List<Integer> validMonth;
    /**
     * Kept as Long values in the order given; nothing here sorts, dedupes or checks them.
     */
    private List<Long> disableDate;
    private List<String> excludeItemId;
    private List<ShopItemBean> shopItem;
    private String globalLimit;
    private String globalLimitRule;
    private String limitRule;
    /**
     * Binds the field to the JSON key isOnlyNewMan in fastjson, so the key does not depend on how
     * a property name is derived from getIsOnlyNewMan.
     */
    @JSONField(name = "isOnlyNewMan")
    private Boolean isOnlyNewMan;

    public Boolean getIsOnlyNewMan() {
        return this.isOnlyNewMan;
    }

    public void setIsOnlyNewMan(Boolean isOnlyNewMan) {
        this.isOnlyNewMan = isOnlyNewMan;
    }

    /**
     * Returns the intimacy field declared further down beside startDate and endDate; null when
     * never set.
     */
    public Long getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(Long intimacy) {
        this.intimacy = intimacy;
    }

    /**
     * Optional nested settings, null unless set or present in the parsed data.
     */
    private Special special;

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public List<String> getExcludeItemId() {
        return excludeItemId;
    }

    public void setExcludeItemId(List<String> excludeItemId) {
        this.excludeItemId = excludeItemId;
    }

    public Special getSpecial() {
        return special;
    }

    public void setSpecial(Special special) {
        this.special = special;
    }

    /**
     * Static nested type for the special field, so it can be created without an enclosing
     * CampaignDtoBean.
     */
    public static class Special implements Serializable {
        private Boolean isBuyGeneralItem;
        private String buyAmt;

        /**
         * Boxed, so this returns null when unset; the matching write goes through
         * setBuyGeneralItem.
         */
        public Boolean getIsBuyGeneralItem() {
            return isBuyGeneralItem;
        }

        public void setBuyGeneralItem(Boolean buyGeneralItem) {
            isBuyGeneralItem = buyGeneralItem;
        }

        public String getBuyAmt() {
            return buyAmt;
        }

        public void setBuyAmt(String buyAmt) {
            this.buyAmt = buyAmt;
        }
    }

    public String getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    public String getAllLimit() {
        return allLimit;
    }

    public void setAllLimit(String allLimit) {
        this.allLimit = allLimit;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public String getLimitRule() {
        return limitRule;
    }

    public void setLimitRule(String limitRule) {
        this.limitRule = limitRule;
    }

    /**
     * Per-item limit entries, each carrying its own skus list; see LimitItemsBean.
     */
    private List<LimitItemsBean> limitItems;

    public List<LimitItemsBean> getLimitItems() {
        return limitItems;
    }

    public void setLimitItems(List<LimitItemsBean> limitItems) {
        this.limitItems = limitItems;
    }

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

    public String getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * startDate and endDate are boxed Longs that may be null; this class does not check that the
     * start comes before the end.
     */
    private Long startDate;
    private Long endDate;

    private Long intimacy;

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

    public String getValidType() {
        return validType;
    }

    public void setValidType(String validType) {
        this.validType = validType;
    }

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

    public List<Long> getDisableDate() {
        return disableDate;
    }

    public void setDisableDate(List<Long> disableDate) {
        this.disableDate = disableDate;
    }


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

    public List<ShopItemBean> getShopItem() {
        return shopItem;
    }

    public void setShopItem(List<ShopItemBean> shopItem) {
        this.shopItem = shopItem;
    }

    public List<ValidTimeBean> getValidTime() {
        return validTime;
    }

    public void setValidTime(List<ValidTimeBean> validTime) {
        this.validTime = validTime;
    }

    /**
     * Static nested holder for one time window; both ends go through the same padding and trimming
     * rules.
     */
    public static class ValidTimeBean implements Serializable {

        private String from;
        private String to;

        public String getFrom() {
            return from;
        }

        // Returns the time without seconds (HH:mm) when seconds are present
        public String getFrom(boolean filterVisible) {
            // The length test uses the stored string and the cut uses its trimmed form: "09:30:00"
            // (8 chars) becomes "09:30", while a value of six characters or fewer, an empty string
            // or null comes back exactly as stored.
            return !TextUtils.isEmpty(from) && from.length() > 6 ? from.trim().substring(0, 5) : from;
        }

        // Appends seconds to a short HH:mm value
        public void setFrom(String from) {
            // The length test uses the raw string: "09:30" (5 chars) is stored as "09:30:00", a
            // value of six or more characters is stored unchanged, and null or empty is stored as
            // given. Paired with getFrom(boolean), setFrom("09:30") reads back as "09:30".
            if (!TextUtils.isEmpty(from) && from.length() < 6) {
                this.from = from + ":00";
            } else {
                this.from = from;
            }
        }

        public String getTo() {
            return to;
        }

        /**
         * Same rule as getFrom(boolean): a stored "18:00:00" is shown as "18:00", and values of
         * six characters or fewer, empty or null pass through.
         */
        public String getTo(boolean filterVisible) {
            return !TextUtils.isEmpty(to) && to.length() > 6 ? to.trim().substring(0, 5) : to;
        }

        /**
         * Same padding as setFrom: "18:00" is stored as "18:00:00", so a caller passing HH:mm for
         * both ends gets matching HH:mm:ss values.
         */
        public void setTo(String to) {
            if (!TextUtils.isEmpty(to) && to.length() < 6) {
                this.to = to + ":00";
            } else {
                this.to = to;
            }
        }
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing CampaignDtoBean, so
     * it can only be created through one, and Java serialization of it also writes that outer
     * object.
     */
    public class ShopItemBean implements Serializable {

        /**
         * Primitive long, so a missing id reads as 0 rather than null.
         */
        private long shopItemId;
        private List<SkusBeanX> skus;

        public long getShopItemId() {
            return shopItemId;
        }

        public void setShopItemId(long shopItemId) {
            this.shopItemId = shopItemId;
        }

        public List<SkusBeanX> getSkus() {
            return skus;
        }

        public void setSkus(List<SkusBeanX> skus) {
            this.skus = skus;
        }

        /**
         * Also non-static, so each instance is tied to an enclosing ShopItemBean.
         */
        public class SkusBeanX implements Serializable {

            private long skuid;
            private int stock;
            /**
             * price is an int here, while LimitItemsBean.SkusBean keeps price as a Double, so the
             * two SKU types cannot be swapped for one another.
             */
            private int price;

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public long getSkuid() {
                return skuid;
            }

            public void setSkuid(long skuid) {
                this.skuid = skuid;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }

    /**
     * Static nested type for the discount field; every numeric member is boxed and stays null
     * until set.
     */
    public static class Discount implements Serializable {

        private Double discount;
        private Integer limit;
        private Double reducePrice;
        private Integer type;
        /**
         * Category ids as strings; null when never set.
         */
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

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public String getGlobalLimit() {
        return globalLimit;
    }

    public void setGlobalLimit(String globalLimit) {
        this.globalLimit = globalLimit;
    }

    public String getGlobalLimitRule() {
        return globalLimitRule;
    }

    public void setGlobalLimitRule(String globalLimitRule) {
        this.globalLimitRule = globalLimitRule;
    }

    /**
     * Boxed flag, null when not set.
     */
    private Boolean freeDeliveryFee;

    public Boolean getFreeDeliveryFee() {
        return freeDeliveryFee;
    }

    public void setFreeDeliveryFee(Boolean freeDeliveryFee) {
        this.freeDeliveryFee = freeDeliveryFee;
    }

    /**
     * Static nested limit entry; unlike ShopItemBean it keeps its item id as a String and needs no
     * outer instance.
     */
    public static class LimitItemsBean implements Serializable {

        private Integer limit;
        /**
         * Primitive int that defaults to 0, while limit beside it is a boxed Integer that can be
         * null.
         */
        private int limitRule;
        private String shopItemId;
        private String shopItemName;
        private List<SkusBean> skus;

        public String getShopItemName() {
            return shopItemName;
        }

        public void setShopItemName(String shopItemName) {
            this.shopItemName = shopItemName;
        }

        public Integer getLimit() {
            return limit;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public int getLimitRule() {
            return limitRule;
        }

        public void setLimitRule(int limitRule) {
            this.limitRule = limitRule;
        }

        public String getShopItemId() {
            return shopItemId;
        }

        public void setShopItemId(String shopItemId) {
            this.shopItemId = shopItemId;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }

        /**
         * SKU entry keyed by a String skuid, with boxed Double prices that may be null and a
         * primitive stock that defaults to 0.
         */
        public static class SkusBean implements Serializable {

            private String skuid;
            private int stock;
            private Double salesPrice;
            private Double price;
            /**
             * Plain list of spec strings; no format is enforced here.
             */
            private List<String> specs;

            public Double getSalesPrice() {
                return salesPrice;
            }

            public void setSalesPrice(Double salesPrice) {
                this.salesPrice = salesPrice;
            }

            public List<String> getSpecs() {
                return specs;
            }

            public void setSpecs(List<String> specs) {
                this.specs = specs;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public String getSkuid() {
                return skuid;
            }

            public void setSkuid(String skuid) {
                this.skuid = skuid;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }


}
