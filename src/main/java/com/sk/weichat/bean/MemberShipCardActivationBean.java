/*
 * Describes one membership card record for display in a multi-type list: user and store identity,
 * grade, customer and membership dates, totals, card styling and a nested Balance. The class is
 * plain data apart from getItemType, which turns a record with an empty id into a placeholder row.
 * Several fields are primitives that default to 0 when never set, while most others are Strings
 * that stay null, and numeric-looking totals and dates are kept as text, so any arithmetic needs a
 * parse step. It and Balance implement Serializable, so a record can pass through Java
 * serialization.
 */
package com.sk.weichat.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.weichat.util.StringUtils;

import java.io.Serializable;

public class MemberShipCardActivationBean implements MultiItemEntity, Serializable {
    /**
     * Placeholder row type, returned by getItemType when the id text is empty.
     */
    public static final int NO_DATA = 1;
    /**
     * Normal row type for a record whose id text is not empty.
     */
    public static final int ITEM_TYPE = 2;

    /**
     * Primitive long, so an unset userId reads as 0 and cannot be told apart from a real 0.
     */
    private long userId;
    private String userName;
    private String id;
    private String storeId;
    private String userStoreId;
    /**
     * A single String rather than a List; no splitting happens here.
     */
    private String storeIdList;
    private String name;
    /**
     * gender, isActivate and thirdType are primitive ints defaulting to 0; this class gives their
     * values no meaning.
     */
    private int gender;
    /**
     * birthday and createdTime are primitive longs (0 when unset), while lastUpdatedTime is a
     * String, so comparing these times needs one form converted first.
     */
    private long birthday;
    private int isActivate;
    private long createdTime;
    private String lastUpdatedTime;
    private String gradeId;
    private String thirdStoreId;
    private String thirdStoreSysCode;
    private String gradeName;
    private String gradeCode;
    private String gradeLevel;
    private String isPoint;
    private String status;
    private String custId;
    private String custName;
    private String custCode;
    private String custPhone;
    /**
     * Membership dates are kept as Strings in whatever form they arrive; nothing here parses or
     * orders them.
     */
    private String memberStartDate;
    private String memberEndDate;
    private String custOpenExpire;
    private String custValidDate;
    /**
     * Totals held as text, so parse them before adding or comparing, and expect null when unset.
     */
    private String ttlrecharge;
    private String ttlpoints;
    private String storeName;
    private String storeLogo;
    private String bgImage;
    /**
     * bgImage and bgColor are stored as given; nothing here checks their format.
     */
    private String bgColor;
    /**
     * Nested balance object, null until set, so check getBalance for null before reading its
     * amounts.
     */
    private Balance balance;
    private String orderCount;
    private int thirdType;



    /**
     * Static nested holder for two balance amounts, both kept as Strings and null until set.
     */
    public static class Balance implements Serializable{

        private String actBalance;
        private String freeBalance;

        public String getActBalance() {
            return actBalance;
        }

        public void setActBalance(String actBalance) {
            this.actBalance = actBalance;
        }

        public String getFreeBalance() {
            return freeBalance;
        }

        public void setFreeBalance(String freeBalance) {
            this.freeBalance = freeBalance;
        }
    }

    /**
     * The one-line accessors below each read or write exactly their own field, with no checks or
     * conversion.
     */
    public void setId(String id) {this.id = id;}

    public String getId() {return id;}

    public void setUserId(long userId) {this.userId = userId;}

    public long getUserId() {return userId;}

    public void setUserName(String userName) {this.userName = userName;}

    public String getUserName() {return userName;}

    public void setStoreId(String storeId) {this.storeId = storeId;}

    public String getStoreId() {return storeId;}

    public void setUserStoreId(String userStoreId) {this.userStoreId = userStoreId;}

    public String getUserStoreId() {return userStoreId;}

    public void setStoreIdList(String storeIdList) {this.storeIdList = storeIdList;}

    public String getStoreIdList() {return storeIdList;}

    public void setName(String name) {this.name = name;}

    public String getName() {return name;}

    public void setGender(int gender) {this.gender = gender;}

    public int getGender() {return gender;}

    public void setBirthday(long birthday) {this.birthday = birthday;}

    public long getBirthday() {return birthday;}

    public void setIsActivate(int isActivate) {this.isActivate = isActivate;}

    public int getIsActivate() {return isActivate;}

    public void setCreatedTime(long createdTime) {this.createdTime = createdTime;}

    public long getCreatedTime() {return createdTime;}

    public void setLastUpdatedTime(String lastUpdatedTime) {this.lastUpdatedTime = lastUpdatedTime;}

    public String getLastUpdatedTime() {return lastUpdatedTime;}

    public void setGradeId(String gradeId) {this.gradeId = gradeId;}

    public String getGradeId() {return gradeId;}

    public void setThirdStoreId(String thirdStoreId) {this.thirdStoreId = thirdStoreId;}

    public String getThirdStoreId() {return thirdStoreId;}

    public void setThirdStoreSysCode(String thirdStoreSysCode) {this.thirdStoreSysCode = thirdStoreSysCode;}

    public String getThirdStoreSysCode() {return thirdStoreSysCode;}

    public void setGradeName(String gradeName) {this.gradeName = gradeName;}

    public String getGradeName() {return gradeName;}

    public void setGradeCode(String gradeCode) {this.gradeCode = gradeCode;}

    public String getGradeCode() {return gradeCode;}

    public void setGradeLevel(String gradeLevel) {this.gradeLevel = gradeLevel;}

    public String getGradeLevel() {return gradeLevel;}

    public void setIsPoint(String isPoint) {this.isPoint = isPoint;}

    public String getIsPoint() {return isPoint;}

    public void setStatus(String status) {this.status = status;}

    public String getStatus() {return status;}

    public void setCustId(String custId) {this.custId = custId;}

    public String getCustId() {return custId;}

    public void setCustName(String custName) {this.custName = custName;}

    public String getCustName() {return custName;}

    public void setCustCode(String custCode) {this.custCode = custCode;}

    public String getCustCode() {return custCode;}

    public void setCustPhone(String custPhone) {this.custPhone = custPhone;}

    public String getCustPhone() {return custPhone;}

    public void setMemberStartDate(String memberStartDate) {this.memberStartDate = memberStartDate;}

    public String getMemberStartDate() {return memberStartDate;}

    public void setMemberEndDate(String memberEndDate) {this.memberEndDate = memberEndDate;}

    public String getMemberEndDate() {return memberEndDate;}

    public void setCustOpenExpire(String custOpenExpire) {this.custOpenExpire = custOpenExpire;}

    public String getCustOpenExpire() {return custOpenExpire;}

    public void setCustValidDate(String custValidDate) {this.custValidDate = custValidDate;}

    public String getCustValidDate() {return custValidDate;}

    public void setTtlrecharge(String ttlrecharge) {this.ttlrecharge = ttlrecharge;}

    public String getTtlrecharge() {return ttlrecharge;}

    public void setTtlpoints(String ttlpoints) {this.ttlpoints = ttlpoints;}

    public String getTtlpoints() {return ttlpoints;}

    public void setStoreName(String storeName) {this.storeName = storeName;}

    public String getStoreName() {return storeName;}

    public void setStoreLogo(String storeLogo) {this.storeLogo = storeLogo;}

    public String getStoreLogo() {return storeLogo;}

    public void setBgImage(String bgImage) {this.bgImage = bgImage;}

    public String getBgImage() {return bgImage;}

    public void setBgColor(String bgColor) {this.bgColor = bgColor;}

    public String getBgColor() {return bgColor;}

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public int getThirdType() {
        return thirdType;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public Balance getBalance() {
        return balance;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats both null and "" as empty, so when StringUtils.valueOf(id)
        // yields either, the record is NO_DATA (1); any other result gives ITEM_TYPE (2).
        return TextUtils.isEmpty(StringUtils.valueOf(id)) ? NO_DATA : ITEM_TYPE;
    }
}
