/*
 * Describes one coupon: the amounts money and above, usage limits, the items or categories it
 * covers or excludes, a start and end date, and the issuing store. Like the other coupon beans it
 * is a MultiItemEntity, and getItemType picks the placeholder or the real row by whether id is
 * empty. Primitive fields read 0 when missing. The boxed ones (quantity, satisfyType, limitRule,
 * mutex, enable, superpose, startDate and endDate) read null, so callers must test them before
 * unboxing.
 */
package com.sk.weichat.bean.shop;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CouponDto implements MultiItemEntity, Serializable {
    /**
     * View types returned by getItemType: the empty row a list shows when it has nothing, and a
     * real row.
     */
    public static final int NO_DATA = 1;
    public static final int ITEM_TYPE = 2;

    /**
     * dayUseLimit, enableDay, limit and enableDate are primitive ints that default to 0, so an
     * unset limit cannot be told apart from an explicit 0.
     */
    private int dayUseLimit;
    private int enableDay;
    /**
     * money and above are doubles and read 0.0 when absent.
     */
    private double money;
    private double above;
    private int limit;
    /**
     * Boxed, so an absent quantity is null, and assigning getQuantity() to an int then throws.
     */
    private Integer quantity;
    private String name;
    private Integer satisfyType;
    /**
     * Each of the three lists may be null. The getters return the stored list itself, not a copy,
     * so changes made through them alter this coupon.
     */
    private List<String> excludeItemId;
    private List<String> itemIds;
    private List<String> categoryIds;
    /**
     * satisfyType and limitRule are boxed codes and are null until set.
     */
    private Integer limitRule;
    /**
     * The three flags are Boolean rather than boolean, so each can be true, false or null. A test
     * such as if (getMutex()) throws when the flag is null.
     */
    private Boolean mutex;
    private Boolean enable;
    private Boolean superpose;
    /**
     * startDate and endDate are boxed Longs, null when not set, and nothing here checks that the
     * start comes before the end.
     */
    private Long startDate;
    private Long endDate;
    private String id;
    /**
     * A separate int from enableDay; the two are stored and set independently.
     */
    private int enableDate;
    private String storeId;
    /**
     * storeId and storeUserId are two distinct string ids for the issuer.
     */
    private String storeUserId;

    public int getDayUseLimit() {
        return dayUseLimit;
    }

    public void setDayUseLimit(int dayUseLimit) {
        this.dayUseLimit = dayUseLimit;
    }

    public int getEnableDay() {
        return enableDay;
    }

    public void setEnableDay(int enableDay) {
        this.enableDay = enableDay;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getAbove() {
        return above;
    }

    public void setAbove(double above) {
        this.above = above;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSatisfyType() {
        return satisfyType;
    }

    public void setSatisfyType(Integer satisfyType) {
        this.satisfyType = satisfyType;
    }

    public List<String> getExcludeItemId() {
        return excludeItemId;
    }

    public void setExcludeItemId(List<String> excludeItemId) {
        this.excludeItemId = excludeItemId;
    }

    public List<String> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public Integer getLimitRule() {
        return limitRule;
    }

    public void setLimitRule(Integer limitRule) {
        this.limitRule = limitRule;
    }

    public Boolean getMutex() {
        return mutex;
    }

    public void setMutex(Boolean mutex) {
        this.mutex = mutex;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getSuperpose() {
        return superpose;
    }

    public void setSuperpose(Boolean superpose) {
        this.superpose = superpose;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getEnableDate() {
        return enableDate;
    }

    public void setEnableDate(int enableDate) {
        this.enableDate = enableDate;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    /**
     * Kept out of fastjson output because the row type is computed. An id of "c9" gives ITEM_TYPE
     * (2), while the placeholder with no id gives NO_DATA (1).
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        // The placeholder row the list adds when empty is a bean with no id.
        return TextUtils.isEmpty(id) ? NO_DATA : ITEM_TYPE;
    }
}
