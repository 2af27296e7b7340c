/*
 * Models one shop item as fastjson reads and writes it. Besides the item's own fields, it holds
 * nested SKUs, spec groups, attribute groups, add-on groups and combo groups, each a static nested
 * class. Most members are plain accessors. The few with logic turn a null box into 0 for display,
 * while paired Null or NoNull getters, excluded from JSON by serialize = false, give the other
 * reading of the same field. Every nested type here implements Serializable, so the item graph can
 * go through Java serialization together with its root.
 */
package com.sk.weichat.bean.shop;

import com.alibaba.fastjson.annotation.JSONField;
import com.sk.weichat.bean.ActivityAreaBean;
import com.sk.weichat.bean.CampaignDtoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Boxed fields such as isStock, available, campaignType and postageFree stay null when the JSON
 * lacks them, while primitives such as totalStock and baseQty read 0, so a new field's type
 * decides which of these two behaviours it gets.
 */
public class ShopItem implements Serializable {
    /**
     * Kept as ArrayList rather than List, so getImagePaths hands callers that concrete type
     * directly; descImages follows the same rule.
     */
    private ArrayList<String> imagePaths;
    /**
     * Null when the JSON has no skus; firstSkuId is the only member here that checks for that
     * before reading it.
     */
    private List<Sku> skus;
    private String itemName;
    private String id;
    /**
     * Spec groups of the item, each a group name with its spec strings; every Sku keeps its own
     * spec strings separately in Sku.specs.
     */
    private List<ItemSpecs> specs;
    private Integer isStock;
    private Integer available;
    /**
     * A double rather than an int, so the stock total can hold a fractional amount such as 2.5.
     */
    private double totalStock;
    private String userId;
    /**
     * Null unless the JSON carries a count object, so check getCount() before calling getSales()
     * on it.
     */
    private Count count;
    /**
     * select has the is-getter isSelect, so fastjson writes it alongside the item's server fields;
     * the same holds for weigh and chooseSpecification.
     */
    private boolean select;
    private Integer campaignType;
    private boolean weigh;
    private String description;
    private double baseQty;
    /**
     * SalesTime entries, each adding the public flag isBegin to the fields it inherits.
     */
    private List<SalesTime> salesTimes;
    private List<Integer> expressTypes;
    private String campaignId;
    private String topicId;
    private String cateId;
    private String cateName;
    private String measureFlag;
    /**
     * attrs, addts and combos are lists of the nested ItemAttr, Addt and Combo groups, each null
     * when the JSON omits it.
     */
    private List<ItemAttr> attrs;
    private List<Addt> addts;
    private List<Combo> combos;
    private ArrayList<String> descImages;
    private String itemType;
    private List<Integer> salesDays;
    private String logisticsTemplateName;
    private String logisticsTemplateId;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when the JSON has no
     * postageFree key.
     */
    private Boolean postageFree;
    private String valuationType;
    /**
     * Boxed too, so getLogisticsQty can return null, and unboxing it into a double without a check
     * would throw NullPointerException.
     */
    private Double logisticsQty;
    private String itemCode;
    private String storeId;
    /**
     * A nested bean from ActivityAreaBean, null when the JSON has no campaignTopic object.
     */
    private ActivityAreaBean.CampaignTopicBean campaignTopic;
    private String campaignName;
    private String topicName;
    /**
     * Both campaign times are boxed Long and stay null when no campaign time is sent, unlike the
     * primitive long times in ShopOrder.
     */
    private Long campaignStartTime;
    private Long campaignEndTime;
    /**
     * Named with an is prefix and read through getIsCollect and setIsCollect, so fastjson maps it
     * to the key isCollect; isPoint works the same way.
     */
    private boolean isCollect;
    /**
     * Null, true or false; unlike isCollect it is boxed, so a missing value can be told apart from
     * false.
     */
    private Boolean campaignSellOut;
    private boolean isPoint;
    /**
     * needPoint has the getter isNeedPoint, so its key is needPoint, separate from isPoint above.
     */
    private boolean needPoint;
    private String shareTitle;
    private String storeName;
    private boolean chooseSpecification;
    /**
     * campaignLimitRule is boxed and null when absent, while campaignLimit is kept as a String.
     */
    private Integer campaignLimitRule;
    private String campaignLimit;

    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    /**
     * The id of the first SKU, or null for an item without SKUs. Not a getter, so it is no JSON
     * field.
     */
    public String firstSkuId() {
        // Example: skus [A, B] gives A's id, while skus null or empty gives null. The first
        // element is read directly, so it must not itself be null.
        return skus != null && skus.size() > 0 ? skus.get(0).getId() : null;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ItemSpecs> getSpecs() {
        return specs;
    }

    public void setSpecs(List<ItemSpecs> specs) {
        this.specs = specs;
    }

    /**
     * fastjson derives the key isStock from this getter, matching setIsStock.
     */
    public Integer getIsStock() {
        return isStock;
    }

    public void setIsStock(Integer isStock) {
        this.isStock = isStock;
    }

    public Integer getAvailable() {
        return available;
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

    public double getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(double totalStock) {
        this.totalStock = totalStock;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Count getCount() {
        return count;
    }

    public void setCount(Count count) {
        this.count = count;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Integer getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(Integer campaignType) {
        this.campaignType = campaignType;
    }

    public boolean isWeigh() {
        return weigh;
    }

    public void setWeigh(boolean weigh) {
        this.weigh = weigh;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getBaseQty() {
        return baseQty;
    }

    public void setBaseQty(double baseQty) {
        this.baseQty = baseQty;
    }

    public List<SalesTime> getSalesTimes() {
        return salesTimes;
    }

    public void setSalesTimes(List<SalesTime> salesTimes) {
        this.salesTimes = salesTimes;
    }

    public List<Integer> getExpressTypes() {
        return expressTypes;
    }

    public void setExpressTypes(List<Integer> expressTypes) {
        this.expressTypes = expressTypes;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getMeasureFlag() {
        return measureFlag;
    }

    public void setMeasureFlag(String measureFlag) {
        this.measureFlag = measureFlag;
    }

    public List<ItemAttr> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<ItemAttr> attrs) {
        this.attrs = attrs;
    }

    public List<Addt> getAddts() {
        return addts;
    }

    public void setAddts(List<Addt> addts) {
        this.addts = addts;
    }

    public List<Combo> getCombos() {
        return combos;
    }

    public void setCombos(List<Combo> combos) {
        this.combos = combos;
    }

    public ArrayList<String> getDescImages() {
        return descImages;
    }

    public void setDescImages(ArrayList<String> descImages) {
        this.descImages = descImages;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public List<Integer> getSalesDays() {
        return salesDays;
    }

    public void setSalesDays(List<Integer> salesDays) {
        this.salesDays = salesDays;
    }

    public String getLogisticsTemplateName() {
        return logisticsTemplateName;
    }

    public void setLogisticsTemplateName(String logisticsTemplateName) {
        this.logisticsTemplateName = logisticsTemplateName;
    }

    public String getLogisticsTemplateId() {
        return logisticsTemplateId;
    }

    public void setLogisticsTemplateId(String logisticsTemplateId) {
        this.logisticsTemplateId = logisticsTemplateId;
    }

    public Boolean getPostageFree() {
        return postageFree;
    }

    public void setPostageFree(Boolean postageFree) {
        this.postageFree = postageFree;
    }

    public String getValuationType() {
        return valuationType;
    }

    public void setValuationType(String valuationType) {
        this.valuationType = valuationType;
    }

    public Double getLogisticsQty() {
        return logisticsQty;
    }

    public void setLogisticsQty(Double logisticsQty) {
        this.logisticsQty = logisticsQty;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public ActivityAreaBean.CampaignTopicBean getCampaignTopic() {
        return campaignTopic;
    }

    public void setCampaignTopic(ActivityAreaBean.CampaignTopicBean campaignTopic) {
        this.campaignTopic = campaignTopic;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public Long getCampaignStartTime() {
        return campaignStartTime;
    }

    public void setCampaignStartTime(Long campaignStartTime) {
        this.campaignStartTime = campaignStartTime;
    }

    public Long getCampaignEndTime() {
        return campaignEndTime;
    }

    public void setCampaignEndTime(Long campaignEndTime) {
        this.campaignEndTime = campaignEndTime;
    }

    public boolean getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public Boolean getCampaignSellOut() {
        return campaignSellOut;
    }

    public void setCampaignSellOut(Boolean campaignSellOut) {
        this.campaignSellOut = campaignSellOut;
    }

    public boolean getIsPoint() {
        return isPoint;
    }

    public void setIsPoint(boolean isPoint) {
        this.isPoint = isPoint;
    }

    public boolean isNeedPoint() {
        return needPoint;
    }

    public void setNeedPoint(boolean needPoint) {
        this.needPoint = needPoint;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isChooseSpecification() {
        return chooseSpecification;
    }

    public void setChooseSpecification(boolean chooseSpecification) {
        this.chooseSpecification = chooseSpecification;
    }

    public Integer getCampaignLimitRule() {
        return campaignLimitRule;
    }

    public void setCampaignLimitRule(Integer campaignLimitRule) {
        this.campaignLimitRule = campaignLimitRule;
    }

    public String getCampaignLimit() {
        return campaignLimit;
    }

    public void setCampaignLimit(String campaignLimit) {
        this.campaignLimit = campaignLimit;
    }

    /**
     * One variant of the item with its prices, stock and spec strings. Three prices and qty read 0
     * through their normal getters, so a form can always show a number. The Null getters let an
     * editor tell an untouched field from one set to 0.
     */
    public static class Sku implements Serializable {
        private Double salesPrice;
        /**
         * Each FansPrice pairs an intimacy value with a price; the list is null when the JSON has
         * none.
         */
        private List<Sku.FansPrice> fansPrices;
        private String id;
        private List<String> specs;
        /**
         * Boxed, so stock that was never entered stays null in the field even though getQty shows
         * 0.
         */
        private Integer qty;
        private String relItemId;
        private String relItemName;
        /**
         * campaignPrice and packPrice have no 0 default: their getters return the stored Double,
         * null included.
         */
        private Double campaignPrice;
        private Double retailPrice;
        private Integer available;
        private String imagePath;
        private Double packPrice;
        /**
         * thirdSoldOut and available are boxed Integers, null when absent.
         */
        private Integer thirdSoldOut;
        /**
         * Written to JSON through isSelect like the server fields.
         */
        private boolean select;
        private String skuCode;
        private List<String> relSkuSpecs;
        private String relSkuId;
        private Double groupPrice;

        /**
         * Reads as 0 while none has been entered; getSalesPriceNull gives the stored value.
         */
        public Double getSalesPrice() {
            // Since fastjson serializes through this getter, an unset price is written as 0
            // instead of being left out.
            return salesPrice == null ? 0d : salesPrice;
        }

        public void setSalesPrice(Double salesPrice) {
            this.salesPrice = salesPrice;
        }

        public List<Sku.FansPrice> getFansPrices() {
            return fansPrices;
        }

        public void setFansPrices(List<Sku.FansPrice> fansPrices) {
            this.fansPrices = fansPrices;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getSpecs() {
            return specs;
        }

        public void setSpecs(List<String> specs) {
            this.specs = specs;
        }

        /**
         * Reads as 0 while none has been entered; getQtyNull gives the stored value.
         */
        public Integer getQty() {
            // Example: qty null gives 0 here and null from getQtyNull; qty 5 gives 5 from both.
            return qty == null ? 0 : qty;
        }

        public void setQty(Integer qty) {
            this.qty = qty;
        }

        public String getRelItemId() {
            return relItemId;
        }

        public void setRelItemId(String relItemId) {
            this.relItemId = relItemId;
        }

        public String getRelItemName() {
            return relItemName;
        }

        public void setRelItemName(String relItemName) {
            this.relItemName = relItemName;
        }

        public Double getCampaignPrice() {
            return campaignPrice;
        }

        public void setCampaignPrice(Double campaignPrice) {
            this.campaignPrice = campaignPrice;
        }

        /**
         * Reads as 0 while none has been entered; getRetailPriceNull gives the stored value.
         */
        public Double getRetailPrice() {
            // Serialized through this getter too, so an unset retail price goes out as 0.
            return retailPrice == null ? 0d : retailPrice;
        }

        public void setRetailPrice(Double retailPrice) {
            this.retailPrice = retailPrice;
        }

        public Integer getAvailable() {
            return available;
        }

        public void setAvailable(Integer available) {
            this.available = available;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public Double getPackPrice() {
            return packPrice;
        }

        public void setPackPrice(Double packPrice) {
            this.packPrice = packPrice;
        }

        public Integer getThirdSoldOut() {
            return thirdSoldOut;
        }

        public void setThirdSoldOut(Integer thirdSoldOut) {
            this.thirdSoldOut = thirdSoldOut;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public List<String> getRelSkuSpecs() {
            return relSkuSpecs;
        }

        public void setRelSkuSpecs(List<String> relSkuSpecs) {
            this.relSkuSpecs = relSkuSpecs;
        }

        public String getRelSkuId() {
            return relSkuId;
        }

        public void setRelSkuId(String relSkuId) {
            this.relSkuId = relSkuId;
        }

        /**
         * Reads as 0 while none has been entered.
         */
        public Double getGroupPrice() {
            // There is no getGroupPriceNull, so outside this class an unset group price and a
            // price of 0 look the same.
            return groupPrice == null ? 0d : groupPrice;
        }

        public void setGroupPrice(Double groupPrice) {
            this.groupPrice = groupPrice;
        }

        /**
         * The sales price as stored, null while none has been entered.
         */
        @JSONField(serialize = false)
        public Double getSalesPriceNull() {
            // serialize = false keeps these three Null getters out of JSON; without it fastjson
            // would add keys such as salesPriceNull beside salesPrice.
            return salesPrice;
        }

        /**
         * The retail price as stored, null while none has been entered.
         */
        @JSONField(serialize = false)
        public Double getRetailPriceNull() {
            return retailPrice;
        }

        /**
         * The stock as stored, null while none has been entered.
         */
        @JSONField(serialize = false)
        public Integer getQtyNull() {
            return qty;
        }

        /**
         * Pairs an intimacy value with a price, both stored boxed so getIntimacyNull and
         * getPriceNull can report a value that was never set.
         */
        public static class FansPrice implements Serializable {
            private Long intimacy;
            private Double price;

            /**
             * An unset intimacy reads as 0; getIntimacyNull tells it apart.
             */
            public long getIntimacy() {
                // Unboxing a null Long would throw, so the null case returns 0 first.
                return intimacy == null ? 0 : intimacy;
            }

            /**
             * Takes a primitive, so once this setter has run intimacy is never null again;
             * getIntimacyNull returns null only while it has never been called.
             */
            public void setIntimacy(long intimacy) {
                this.intimacy = intimacy;
            }

            /**
             * An unset price reads as 0; getPriceNull tells it apart.
             */
            public double getPrice() {
                return price == null ? 0 : price;
            }

            /**
             * The same holds for price: after setPrice the field is never null again.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            /**
             * Excluded from JSON so only the intimacy and price keys are written.
             */
            @JSONField(serialize = false)
            public Long getIntimacyNull() {
                return intimacy;
            }

            @JSONField(serialize = false)
            public Double getPriceNull() {
                return price;
            }
        }
    }

    /**
     * One spec group: its name and the spec strings in it, plus the booleans check and edit, which
     * read false until set.
     */
    public static class ItemSpecs implements Serializable {
        private String groupName;
        private List<String> specs;
        private boolean check;
        private boolean edit;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<String> getSpecs() {
            return specs;
        }

        public void setSpecs(List<String> specs) {
            this.specs = specs;
        }

        /**
         * The getter names start with getIs, so fastjson derives the output keys isCheck and
         * isEdit from them.
         */
        public boolean getIsCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean getIsEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }
    }

    /**
     * Adds isBegin as a public field that fastjson reads and writes directly, since it has no
     * accessors; it is false until set.
     */
    public static class SalesTime extends CampaignDtoBean.ValidTimeBean {
        public boolean isBegin;
    }

    /**
     * One attribute group: a group name and its attribute strings, both null when absent.
     */
    public static class ItemAttr implements Serializable {
        private String groupName;
        private List<String> attrs;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<String> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<String> attrs) {
            this.attrs = attrs;
        }
    }

    /**
     * One add-on group with its AddtItem choices. canDup is a primitive int that reads 0 when
     * absent, whereas Combo.canDup is boxed and reads null. discount is a Boolean with null as a
     * third state.
     */
    public static class Addt implements Serializable {
        private String name;
        private List<AddtItem> addtItems;
        private String id;
        private Boolean discount;
        private int canDup;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AddtItem> getAddtItems() {
            return addtItems;
        }

        public void setAddtItems(List<AddtItem> addtItems) {
            this.addtItems = addtItems;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Boolean getDiscount() {
            return discount;
        }

        public void setDiscount(Boolean discount) {
            this.discount = discount;
        }

        /**
         * Returns 0 for an absent value, so callers cannot tell an absent value from an explicit
         * 0.
         */
        public int getCanDup() {
            return canDup;
        }

        public void setCanDup(int canDup) {
            this.canDup = canDup;
        }
    }

    /**
     * One combo group with its ComboItem entries; isFixed, mustNum and canDup are boxed, so check
     * them for null before using them as numbers.
     */
    public static class Combo implements Serializable {
        private List<ComboItem> comboItems;
        private String name;
        private Integer isFixed;
        private Integer mustNum;
        private String id;
        private Integer canDup;

        public List<ComboItem> getComboItems() {
            return comboItems;
        }

        public void setComboItems(List<ComboItem> comboItems) {
            this.comboItems = comboItems;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getIsFixed() {
            return isFixed;
        }

        public void setIsFixed(Integer isFixed) {
            this.isFixed = isFixed;
        }

        public Integer getMustNum() {
            return mustNum;
        }

        public void setMustNum(Integer mustNum) {
            this.mustNum = mustNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * May return null, unlike Addt.getCanDup.
         */
        public Integer getCanDup() {
            return canDup;
        }

        public void setCanDup(Integer canDup) {
            this.canDup = canDup;
        }
    }

    /**
     * One entry of a combo; itemQty is a primitive double that reads 0 when absent, while incPrice
     * and mustNum are boxed and read null.
     */
    public static class ComboItem implements Serializable {
        private String id;
        private String itemName;
        private String itemId;
        private String skuName;
        private double itemQty;
        private Double incPrice;
        private String skuId;
        private Integer mustNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public double getItemQty() {
            return itemQty;
        }

        public void setItemQty(double itemQty) {
            this.itemQty = itemQty;
        }

        public Double getIncPrice() {
            return incPrice;
        }

        public void setIncPrice(Double incPrice) {
            this.incPrice = incPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public Integer getMustNum() {
            return mustNum;
        }

        public void setMustNum(Integer mustNum) {
            this.mustNum = mustNum;
        }

        /**
         * The extra price, 0 when none is set.
         */
        @JSONField(serialize = false)
        public Double getIncPriceNoNull() {
            // Example: incPrice null gives 0.0, and incPrice 3.5 gives 3.5. serialize = false
            // keeps this out of JSON, so incPrice is written only once, through getIncPrice.
            return incPrice == null ? 0d : incPrice;
        }
    }

    /**
     * One choice in an add-on group. Unlike ComboItem, itemQty here is a boxed Double, so both
     * incPrice and itemQty have NoNull getters.
     */
    public static class AddtItem implements Serializable {
        /**
         * A primitive int, 0 when absent.
         */
        private int salesCount;
        private String addtName;
        private Double incPrice;
        private String id;
        private String itemId;
        private String itemName;
        private String skuId;
        private Double itemQty;

        public int getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public String getAddtName() {
            return addtName;
        }

        public void setAddtName(String addtName) {
            this.addtName = addtName;
        }

        public Double getIncPrice() {
            return incPrice;
        }

        public void setIncPrice(Double incPrice) {
            this.incPrice = incPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public Double getItemQty() {
            return itemQty;
        }

        public void setItemQty(Double itemQty) {
            this.itemQty = itemQty;
        }

        /**
         * The extra price, 0 when none is set.
         */
        @JSONField(serialize = false)
        public Double getIncPriceNoNull() {
            return incPrice == null ? 0d : incPrice;
        }

        /**
         * The quantity, 0 when none is set.
         */
        @JSONField(serialize = false)
        public double getItemQtyNoNull() {
            // Returns a primitive double, where getIncPriceNoNull returns a Double; itemQty 2.0
            // gives 2.0, and null gives 0.0.
            return itemQty == null ? 0 : itemQty;
        }
    }

    /**
     * Holds the item's sales count, 0 when the JSON's count object lacks it.
     */
    public static class Count implements Serializable {
        private int sales;

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }
    }
}
