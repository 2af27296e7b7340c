/*
 * Describes one banner or promotion entry, used both as a fastjson target and as a row of a
 * multi-type list from the BaseRecyclerViewAdapterHelper library. The adapter asks getItemType for
 * each row and picks the layout registered for NO_DATA or ITEM_TYPE, so the same class also stands
 * in for the empty-list row. The nested StoreTypeDetailsBean pairs a type id with an ad image for
 * each entry of storeTypeDetails.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    /**
     * The two values must stay different and must match the layouts the adapter registers for
     * them; changing one without the other shows the wrong layout.
     */
    public static final int ITEM_TYPE = 2;

    private String name;
    private String description;
    private String id;
    private String detailImage;
    /**
     * Boxed fields such as hasNoDate, allowItemQty, type and threeColumnShow stay null when the
     * JSON omits them, so callers must check before unboxing; price is a primitive double and
     * reads 0.0 instead.
     */
    private Boolean hasNoDate;
    private Integer allowItemQty;
    private Integer type;
    private double price;
    /**
     * startDate and endDate are Long values with no unit stated here; they are null, not 0, when
     * absent.
     */
    private Long startDate;
    private Long endDate;
    private String footImage;
    private String ruleDesc;
    private Boolean threeColumnShow;
    /**
     * The lists are stored as the setter receives them, with no copy and no default, so they may
     * be null and changes made through a getter's list change this bean.
     */
    private List<String> backgroundColors;
    private List<StoreTypeDetailsBean> storeTypeDetails;
    private String titlePath;
    private List<String> videoPaths;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public Boolean getHasNoDate() {
        return hasNoDate;
    }

    public void setHasNoDate(Boolean hasNoDate) {
        this.hasNoDate = hasNoDate;
    }

    public Integer getAllowItemQty() {
        return allowItemQty;
    }

    public void setAllowItemQty(Integer allowItemQty) {
        this.allowItemQty = allowItemQty;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public String getFootImage() {
        return footImage;
    }

    public void setFootImage(String footImage) {
        this.footImage = footImage;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public Boolean getThreeColumnShow() {
        return threeColumnShow;
    }

    public void setThreeColumnShow(Boolean threeColumnShow) {
        this.threeColumnShow = threeColumnShow;
    }

    public List<String> getBackgroundColors() {
        return backgroundColors;
    }

    public void setBackgroundColors(List<String> backgroundColors) {
        this.backgroundColors = backgroundColors;
    }

    public List<StoreTypeDetailsBean> getStoreTypeDetails() {
        return storeTypeDetails;
    }

    public void setStoreTypeDetails(List<StoreTypeDetailsBean> storeTypeDetails) {
        this.storeTypeDetails = storeTypeDetails;
    }

    public String getTitlePath() {
        return titlePath;
    }

    public void setTitlePath(String titlePath) {
        this.titlePath = titlePath;
    }

    public List<String> getVideoPaths() {
        return videoPaths;
    }

    public void setVideoPaths(List<String> videoPaths) {
        this.videoPaths = videoPaths;
    }

    /**
     * serialize = false keeps itemType out of JSON output because it is derived from id; an id of
     * "" or null gives NO_DATA (1), and any non-empty id such as "7" gives ITEM_TYPE (2).
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }

    /**
     * One entry of storeTypeDetails; it carries only the two strings and has no item type of its
     * own.
     */
    public static class StoreTypeDetailsBean implements Serializable {
        private String typeId;
        private String adImage;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getAdImage() {
            return adImage;
        }

        public void setAdImage(String adImage) {
            this.adImage = adImage;
        }
    }
}
