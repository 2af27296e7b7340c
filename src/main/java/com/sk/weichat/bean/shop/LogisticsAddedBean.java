/*
 * Models one logistics setting of a store. It holds a name, a free-postage flag, a default
 * postage, per-area postage tiers, areas not delivered to, a country, province and city, and
 * strings for delivery time, valuation type and transport type. Nested static classes hold the
 * parts. DefaultPostageBean carries four pricing values. PostageSettingListBean extends it with an
 * area list, so a tier has the same pricing fields plus the areas it covers. Area, country,
 * province and city are each an int code with a name.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;
import java.util.List;

public class LogisticsAddedBean implements Serializable {
    private String id;
    private String name;
    /**
     * A boxed Long that stays null when absent, unlike the primitive fields.
     */
    private Long createdTime;
    /**
     * A primitive boolean, so a missing value reads as false.
     */
    private boolean postageFree;
    /**
     * The tiers and the excluded areas stay null when absent. The getters return the same list
     * objects rather than copies, so edits through them change this bean.
     */
    private List<PostageSettingListBean> postageSettingList;
    private List<NotDeliveredAreaBean> notDeliveredArea;
    /**
     * province, city and country are separate nested objects, and any of them may be null.
     */
    private ProvinceBean province;
    private CityBean city;
    private String deliverTime;
    /**
     * Kept as a free string; nothing here checks it against a fixed set of values.
     */
    private String valuationType;
    /**
     * The base pricing. Each tier in postageSettingList carries its own copy of these four fields
     * through inheritance.
     */
    private DefaultPostageBean defaultPostage;
    private String storeId;
    /**
     * storeId is a String but storeUserId is an int, which reads 0 when missing.
     */
    private int storeUserId;
    private CountryBean country;
    /**
     * Another free string, not checked against any list here.
     */
    private String transportType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isPostageFree() {
        return postageFree;
    }

    public void setPostageFree(boolean postageFree) {
        this.postageFree = postageFree;
    }

    public List<PostageSettingListBean> getPostageSettingList() {
        return postageSettingList;
    }

    public void setPostageSettingList(List<PostageSettingListBean> postageSettingList) {
        this.postageSettingList = postageSettingList;
    }

    public List<NotDeliveredAreaBean> getNotDeliveredArea() {
        return notDeliveredArea;
    }

    public void setNotDeliveredArea(List<NotDeliveredAreaBean> notDeliveredArea) {
        this.notDeliveredArea = notDeliveredArea;
    }

    public ProvinceBean getProvince() {
        return province;
    }

    public void setProvince(ProvinceBean province) {
        this.province = province;
    }

    public CityBean getCity() {
        return city;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getValuationType() {
        return valuationType;
    }

    public void setValuationType(String valuationType) {
        this.valuationType = valuationType;
    }

    public DefaultPostageBean getDefaultPostage() {
        return defaultPostage;
    }

    public void setDefaultPostage(DefaultPostageBean defaultPostage) {
        this.defaultPostage = defaultPostage;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(int storeUserId) {
        this.storeUserId = storeUserId;
    }

    public CountryBean getCountry() {
        return country;
    }

    public void setCountry(CountryBean country) {
        this.country = country;
    }

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    /**
     * A postage tier: the default postage's prices for the areas it lists.
     */
    public static class PostageSettingListBean extends DefaultPostageBean {
        /**
         * The areas use AreaListBeanX. It has a code and a name like NotDeliveredAreaBean, but it
         * is a separate class, so values of the two types cannot be mixed in one list.
         */
        private List<PostageSettingListBean.AreaListBeanX> areaList;

        public List<PostageSettingListBean.AreaListBeanX> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<PostageSettingListBean.AreaListBeanX> areaList) {
            this.areaList = areaList;
        }

        /**
         * An area that a tier covers, as an int code and a name. A static nested class does not
         * inherit Serializable from its outer class, so it implements the interface itself. This
         * lets it survive serialization inside the areaList of a tier.
         */
        public static class AreaListBeanX implements Serializable {
            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * An area excluded from delivery, given by an int code that reads 0 when unset and a name.
     */
    public static class NotDeliveredAreaBean implements Serializable {
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The four pricing values: a first quantity with its price and a subsequent quantity with its
     * price. All are boxed, so any can be null and must be checked before arithmetic.
     * PostageSettingListBean inherits these fields, so adding or changing one here changes every
     * tier as well.
     */
    public static class DefaultPostageBean implements Serializable {
        private Integer firstQuantity;
        private Double firstPrice;
        private Integer subsequentQuantity;
        private Double subsequentPrice;

        public Integer getFirstQuantity() {
            return firstQuantity;
        }

        public void setFirstQuantity(Integer firstQuantity) {
            this.firstQuantity = firstQuantity;
        }

        public Double getFirstPrice() {
            return firstPrice;
        }

        public void setFirstPrice(Double firstPrice) {
            this.firstPrice = firstPrice;
        }

        public Integer getSubsequentQuantity() {
            return subsequentQuantity;
        }

        public void setSubsequentQuantity(Integer subsequentQuantity) {
            this.subsequentQuantity = subsequentQuantity;
        }

        public Double getSubsequentPrice() {
            return subsequentPrice;
        }

        public void setSubsequentPrice(Double subsequentPrice) {
            this.subsequentPrice = subsequentPrice;
        }
    }

    /**
     * A country as an int code and a name; the code reads 0 when absent, so an unset country is
     * hard to tell from a real code of 0.
     */
    public static class CountryBean implements Serializable {
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A province as an int code and a name, with the same shape as CountryBean and CityBean but a
     * type of its own.
     */
    public static class ProvinceBean implements Serializable {
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A city as an int code and a name. A missing city object is null, while a present one with no
     * code reads 0.
     */
    public static class CityBean implements Serializable {
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
