/*
 * Holds one store's data as a bean, plus a client-side flag that chooses how the store is drawn in
 * a list with several item types. The outer class has flat fields and references to nested static
 * classes for printing, delivery, payment, member cards, alerts and other settings, and each
 * nested class is Serializable. getItemType reads the isOutOfRange flag, which callers set through
 * setOutOfRange, and maps it to one of the view-type constants. Both that flag and the computed
 * type are marked not to be serialized by fastjson, so toString gives the store's JSON without
 * them.
 */
package com.sk.weichat.bean.shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.weichat.bean.Location;
import com.sk.weichat.bean.RiderDistriInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing MultiItemEntity lets a multi-type list adapter ask each store for its view type
 * through getItemType. Implementing Serializable means Java serialization of a whole store
 * succeeds only if every referenced field type is also Serializable, and each nested class
 * declared here meets that.
 */
public class ShopStore implements MultiItemEntity, Serializable {

    /**
     * View type for a store that is in range. getItemType returns it whenever isOutOfRange is
     * false, which includes a newly built store because that boolean starts false. The constants
     * must stay distinct because a multi-type adapter tells layouts apart by these numbers.
     */
    public static final int ITEM_TYPE = 1;
    /**
     * 无数据为空的item
     */
    public static final int NO_DATA = 2;
    /**
     * View type returned when isOutOfRange is true. With ITEM_TYPE (1) and NO_DATA (2) this gives
     * three distinct values, but getItemType itself only ever yields 1 or 3.
     */
    public static final int OUT_OF_RANGE = 3;

    private String id;
    /**
     * 商户账户id
     */
    private String userId;
    /**
     * 商户用户key
     */
    private String userKey;
    /**
     * 商户用户登录账户id
     */
    private String userAccount;
    /**
     * 店铺名称
     */
    private String storeName;
    /**
     * 交易类型1
     */
    private String tradeType1;
    /**
     * 交易类型2
     */
    private String tradeType2;
    /**
     * 交易类型3
     */
    private String tradeType3;
    /**
     * 交易类型1名称
     */
    private String tradeTypeName1;
    /**
     * 交易类型2名称
     */
    private String tradeTypeName2;
    /**
     * 交易类型3名称
     */
    private String tradeTypeName3;
    /**
     * 联系电话（客服电话）
     */
    private String contactPhone;
    /**
     * 联系人（客服名称）
     */
    private String contactMan;
    /**
     * 注册渠道（门户）
     */
    private String registChannel;
    /**
     * 是否营业 0:不营业 1:营业
     */
    private Integer isOpen;
    /**
     * 0:不冻结 1:系统冻结 2:店铺冻结
     */
    private Integer isFreeze;
    /**
     * 创建时间
     */
    private String createdTime;
    /**
     * 最后一次更新时间
     */
    private String lastUpdatedTime;
    /**
     * 最后一次更新人
     */
    private Integer lastUpdatedBy;
    /**
     * 激活时间
     */
    private String activationTime;
    /**
     * 创建人
     */
    private Integer createdBy;
    /**
     * 是否删除（1删除 默认为 0）
     */
    private Integer isDelete;
    /**
     * 距离
     */
    private Double distance;
    /**
     * 店铺类型
     */
    private List<StoreType> storeTypes;
    /**
     * 店铺logo图片
     */
    private String storeLogo;
    /**
     * 店铺门口照片
     */
    private String storeFace;
    /**
     * 店铺招牌照片
     */
    private List<String> storePics;
    /**
     * 店铺描述
     */
    private String storeDesc;
    /**
     * 店铺公告
     */
    private String storeNotice;
    /**
     * 是否显示区域
     */
    private Integer showArea;
    /**
     * 地址
     */
    private Address address;

    /*营业时间*/
    /**
     * 周一到周日的营业时间，as : [0,1,2,3,4,5,6]
     */
    private List<Integer> openDays;
    /**
     * 日期的营业时间
     */
    private List<OpenTime> openTimes;

    /**
     * 是否有WiFi
     */
    private Integer hasWifi;

    /**
     * 商品列表
     */
    private List<ShopItem> itemList;
    /**
     * 打印配置
     */
    private PrintConfig printConfig;

    /**
     * 微信id
     */
    private String openAppId;

    /**
     * 如果是距离计算者，则有此字段
     */
    private Location loc;

    /**
     * 微信里小程序支持的支付方式
     */
    private Integer payMethod;
    /**
     * 会员卡设置
     */
    private MemberCard memberCard;

    /**
     * 订单配置
     */
    private OrderConfig orderConfig;

    /**
     * A nullable Integer, independent of showArea. Nothing in this class links the two values;
     * each is read and written through its own accessors.
     */
    private Integer sysShowArea;
    /**
     * 是否显示实体门店
     */
    private Integer showShop;
    /**
     * Kept apart from showShop in the same way: both are nullable Integers, set and read
     * separately.
     */
    private Integer sysShowShop;
    /**
     * 支付信息
     */
    private PayInfo payInfo;
    /**
     * Boxed Integer, so null means the count was never set, not zero. Code that adds to it or
     * compares it must check for null first, because unboxing null throws NullPointerException.
     */
    private Integer applyItemCount;
    /**
     * defaultPayType and defaultPayTypeName are set separately, and nothing here keeps the name in
     * step with the numeric type. A caller that changes one must update the other itself.
     */
    private Integer defaultPayType;
    /**
     * 默认支付方式名字?
     */
    private String defaultPayTypeName;
    /**
     * 支付配置
     */
    private PayConfig payConfig;
    /**
     * 配送信息
     */
    private DistriInfo distriInfo;
    /**
     * 小喇叭配置
     */
    private CloudTrumpet cloudTrumpet;
    /**
     * 是否收藏了
     */
    private Boolean isCollect;
    /**
     * 是否关注了
     */
    private Boolean isFollow;
    /**
     * 粉丝列表头像
     */
    private String headImage;
    /**
     * 本店的专属码
     */
    private ItemCodeConfig itemCodeConfig;
    /**
     * 配送方式
     */
    private Integer freightType;
    /**
     * 满多少免邮
     */
    private Double freightFreeAmt;
    /**
     * A list of Integer codes held by reference. getExpressTypes returns this same list, so edits
     * a caller makes to it change the store's own list.
     */
    private List<Integer> expressTypes;
    /**
     * 配送范围
     */
    private List<Integer> salesScope;
    /**
     * 销售量等信息
     */
    private SaleCount count;
    /**
     * 粉丝数量
     */
    private Long fansCount;
    /**
     * 员工
     */
    private String staffNickname;
    /**
     * 第三方的
     */
    private String thirdType;
    /**
     * 亲密度
     */
    private Long intimacy;

    /**
     * 配送信息
     */
    private RiderDistriInfo riderDistriInfo;

    /**
     * 超出距离范围
     */
    @JSONField(serialize = false)
    private boolean isOutOfRange;
    /**
     * 小票打印的商品排序方式
     * 54：打印时是按商品录入顺序展示,0 或不传：打印时商品按名称升序排序
     */
    private ItemConfig itemConfig;
    /**
     * Boxed Boolean with three states: true, false, and null when unset. Using it directly in an
     * if condition unboxes it and throws NullPointerException on null.
     */
    private Boolean thirdUpdatePrice;

    /**
     * Read through isCanCopy, which returns this boxed value unchanged, including null.
     */
    private Boolean canCopy;
    /**
     * allowMemberCard and enableDistri are nullable Integer flags. Writing getAllowMemberCard() ==
     * 1 unboxes the value and throws NullPointerException when it was never set, so compare with
     * equals instead.
     */
    private Integer allowMemberCard;
    private Integer enableDistri;
    /**
     * Held and returned by reference, like the other config objects. toString passes it to
     * fastjson along with the rest of the store.
     */
    private AlertConfig alertConfig;
    /**
     *  6：美团商家配送 、7：美团众包 、8：达达商家配送 、9：饿了么即时配送
     */
    private String distributionType;

    /**
     * Wraps the order-point setting. It stays null until setPointConfig is called, so check
     * getPointConfig() before calling isOrderPoint on it.
     */
    private PointConfig pointConfig;

    public PointConfig getPointConfig() {
        return pointConfig;
    }

    public void setPointConfig(PointConfig pointConfig) {
        this.pointConfig = pointConfig;
    }

    /**
     * The codes in the field comment (6, 7, 8, 9) are stored as text. Compare with
     * "6".equals(getDistributionType()), because a numeric comparison would need parsing and
     * Integer.parseInt(null) throws.
     */
    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public AlertConfig getAlertConfig() {
        return alertConfig;
    }

    public void setAlertConfig(AlertConfig alertConfig) {
        this.alertConfig = alertConfig;
    }

    /**
     * Returns the nested print settings by reference. Changing fields on the returned object
     * changes this store's configuration directly.
     */
    public PrintConfig getPrintConfig() {
        return printConfig;
    }

    public void setPrintConfig(PrintConfig printConfig) {
        this.printConfig = printConfig;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public Integer getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(Integer lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public ItemConfig getItemConfig() {
        return itemConfig;
    }

    public void setItemConfig(ItemConfig itemConfig) {
        this.itemConfig = itemConfig;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Returns the boxed flag, which is null if setCollect was never called. The matching setter is
     * named setCollect, not setIsCollect, so search for both names when tracing where the value is
     * written.
     */
    public Boolean getIsCollect() {
        return isCollect;
    }

    public void setCollect(Boolean collect) {
        isCollect = collect;
    }

    /**
     * Delivery settings returned by reference. Null until set, so dereferencing the result needs a
     * check first.
     */
    public DistriInfo getDistriInfo() {
        return distriInfo;
    }

    public void setDistriInfo(DistriInfo distriInfo) {
        this.distriInfo = distriInfo;
    }

    public PayConfig getPayConfig() {
        return payConfig;
    }

    public void setPayConfig(PayConfig payConfig) {
        this.payConfig = payConfig;
    }

    /**
     * Store-code settings returned by reference; null until setItemCodeConfig is called.
     */
    public ItemCodeConfig getItemCodeConfig() {
        return itemCodeConfig;
    }

    public void setItemCodeConfig(ItemCodeConfig itemCodeConfig) {
        this.itemCodeConfig = itemCodeConfig;
    }

    /**
     * Returns whatever object was last passed to setRiderDistriInfo, or null if none was passed.
     * It is separate from distriInfo, and the class does not keep the two in step.
     */
    public RiderDistriInfo getRiderDistriInfo() {
        return riderDistriInfo;
    }

    public void setRiderDistriInfo(RiderDistriInfo riderDistriInfo) {
        this.riderDistriInfo = riderDistriInfo;
    }

    /**
     * Member card settings by reference. The card's own toString can be used to log it alone,
     * without the rest of the store.
     */
    public MemberCard getMemberCard() {
        return memberCard;
    }

    public void setMemberCard(MemberCard memberCard) {
        this.memberCard = memberCard;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Same pattern as the collect flag: getIsFollow reads a value that only setFollow writes, and
     * it is null until set.
     */
    public Boolean getIsFollow() {
        return isFollow;
    }

    public void setFollow(Boolean follow) {
        isFollow = follow;
    }

    public String getOpenAppId() {
        return openAppId;
    }

    public void setOpenAppId(String openAppId) {
        this.openAppId = openAppId;
    }

    public Integer getApplyItemCount() {
        return applyItemCount;
    }

    public void setApplyItemCount(Integer applyItemCount) {
        this.applyItemCount = applyItemCount;
    }

    public Integer getDefaultPayType() {
        return defaultPayType;
    }

    public void setDefaultPayType(Integer defaultPayType) {
        this.defaultPayType = defaultPayType;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing types through it changes
     * this store.
     */
    public List<StoreType> getStoreTypes() {
        return storeTypes;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this store.
     */
    public void setStoreTypes(List<StoreType> storeTypes) {
        this.storeTypes = storeTypes;
    }

    public Integer getSysShowArea() {
        return sysShowArea;
    }

    public void setSysShowArea(Integer sysShowArea) {
        this.sysShowArea = sysShowArea;
    }

    public Integer getSysShowShop() {
        return sysShowShop;
    }

    public void setSysShowShop(Integer sysShowShop) {
        this.sysShowShop = sysShowShop;
    }

    public Integer getShowShop() {
        return showShop;
    }

    public void setShowShop(Integer showShop) {
        this.showShop = showShop;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public String getDefaultPayTypeName() {
        return defaultPayTypeName;
    }

    public void setDefaultPayTypeName(String defaultPayTypeName) {
        this.defaultPayTypeName = defaultPayTypeName;
    }

    /**
     * Computes the type from isOutOfRange instead of storing it. true gives OUT_OF_RANGE (3) and
     * false gives ITEM_TYPE (1); NO_DATA is never returned here. serialize=false keeps this
     * derived value out of toString's JSON, so no itemType key is written.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        if (isOutOfRange) {
            return OUT_OF_RANGE;
        }
        return ITEM_TYPE;
    }

    /**
     * Primitive boolean, so it is false unless setOutOfRange(true) was called. It is the only
     * input getItemType reads.
     */
    public boolean isOutOfRange() {
        return isOutOfRange;
    }

    /**
     * Changing this changes the view type the next getItemType call reports; for example, true
     * makes it return 3. Because the field is excluded from fastjson output, the flag is not
     * carried in the store's JSON.
     */
    public void setOutOfRange(boolean outOfRange) {
        isOutOfRange = outOfRange;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTradeType1() {
        return tradeType1;
    }

    public void setTradeType1(String tradeType1) {
        this.tradeType1 = tradeType1;
    }

    public String getTradeTypeName1() {
        return tradeTypeName1;
    }

    public void setTradeTypeName1(String tradeTypeName1) {
        this.tradeTypeName1 = tradeTypeName1;
    }

    public String getTradeType2() {
        return tradeType2;
    }

    public void setTradeType2(String tradeType2) {
        this.tradeType2 = tradeType2;
    }

    public String getTradeTypeName2() {
        return tradeTypeName2;
    }

    public void setTradeTypeName2(String tradeTypeName2) {
        this.tradeTypeName2 = tradeTypeName2;
    }

    public String getTradeType3() {
        return tradeType3;
    }

    public void setTradeType3(String tradeType3) {
        this.tradeType3 = tradeType3;
    }

    public String getTradeTypeName3() {
        return tradeTypeName3;
    }

    public void setTradeTypeName3(String tradeTypeName3) {
        this.tradeTypeName3 = tradeTypeName3;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactMan() {
        return contactMan;
    }

    public void setContactMan(String contactMan) {
        this.contactMan = contactMan;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreFace() {
        return storeFace;
    }

    public void setStoreFace(String storeFace) {
        this.storeFace = storeFace;
    }

    /**
     * Returns the stored picture list by reference, or null if it was never set, so check before
     * iterating.
     */
    public List<String> getStorePics() {
        return storePics;
    }

    public void setStorePics(List<String> storePics) {
        this.storePics = storePics;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public String getStoreNotice() {
        return storeNotice;
    }

    public void setStoreNotice(String storeNotice) {
        this.storeNotice = storeNotice;
    }

    public String getRegistChannel() {
        return registChannel;
    }

    public void setRegistChannel(String registChannel) {
        this.registChannel = registChannel;
    }

    /**
     * Per the field comment, 0 means closed and 1 means open. Writing getIsOpen() == 1 unboxes the
     * value and throws NullPointerException when it was never set, so null-check first or use
     * Integer.valueOf(1).equals(...).
     */
    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Three states per the field comment (0, 1 and 2), plus null when unset. Test with equals,
     * because an unboxing comparison fails on null.
     */
    public Integer getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(Integer isFreeze) {
        this.isFreeze = isFreeze;
    }

    public Integer getHasWifi() {
        return hasWifi;
    }

    public void setHasWifi(Integer hasWifi) {
        this.hasWifi = hasWifi;
    }

    public Integer getShowArea() {
        return showArea;
    }

    public void setShowArea(Integer showArea) {
        this.showArea = showArea;
    }

    /**
     * Day indices 0 to 6 as described on the field, returned by reference. Null when unset, as
     * opposed to an empty list.
     */
    public List<Integer> getOpenDays() {
        return openDays;
    }

    public void setOpenDays(List<Integer> openDays) {
        this.openDays = openDays;
    }

    /**
     * The per-date open-time entries, returned by reference. Each OpenTime keeps its times as
     * text.
     */
    public List<OpenTime> getOpenTimes() {
        return openTimes;
    }

    public void setOpenTimes(List<OpenTime> openTimes) {
        this.openTimes = openTimes;
    }

    public OrderConfig getOrderConfig() {
        return orderConfig;
    }

    public void setOrderConfig(OrderConfig orderConfig) {
        this.orderConfig = orderConfig;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Returns the store's item list itself. toString serializes every element, so the JSON grows
     * with the length of this list.
     */
    public List<ShopItem> getItemList() {
        return itemList;
    }

    /**
     * Stores the given list by reference, with no copy and no null check.
     */
    public void setItemList(List<ShopItem> itemList) {
        this.itemList = itemList;
    }

    public String getActivationTime() {
        return activationTime;
    }

    public void setActivationTime(String activationTime) {
        this.activationTime = activationTime;
    }

    /**
     * Null unless setLoc was called. The field comment says only some stores carry a location.
     */
    public Location getLoc() {
        return loc;
    }

    public void setLoc(Location loc) {
        this.loc = loc;
    }

    /**
     * Nullable Integer where 1 means deleted per the field comment. Apply the same equals-based
     * check as isOpen to avoid unboxing null.
     */
    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Double threshold, nullable. Using it in arithmetic such as total >= getFreightFreeAmt()
     * unboxes it and throws when it is null, so a missing threshold must be handled before
     * comparing.
     */
    public Double getFreightFreeAmt() {
        return freightFreeAmt;
    }

    public void setFreightFreeAmt(Double freightFreeAmt) {
        this.freightFreeAmt = freightFreeAmt;
    }

    /**
     * Nullable Integer delivery mode. Its meaning is not defined in this class, so compare only
     * against codes known from the caller.
     */
    public Integer getFreightType() {
        return freightType;
    }

    public void setFreightType(Integer freightType) {
        this.freightType = freightType;
    }

    /**
     * Integer list returned by reference; null when never set.
     */
    public List<Integer> getSalesScope() {
        return salesScope;
    }

    public void setSalesScope(List<Integer> salesScope) {
        this.salesScope = salesScope;
    }

    /**
     * Boxed Long, null when unset. Sorting stores by it needs a comparator that places nulls
     * explicitly.
     */
    public Long getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(Long intimacy) {
        this.intimacy = intimacy;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public String getStaffNickname() {
        return staffNickname;
    }

    public void setStaffNickname(String staffNickname) {
        this.staffNickname = staffNickname;
    }

    /**
     * A Long fan figure that is separate from SaleCount.fans, which is a String. Nothing keeps the
     * two values in agreement.
     */
    public Long getFansCount() {
        return fansCount;
    }

    public void setFansCount(Long fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * Sales figures object returned by reference; its fields are Strings, not numbers.
     */
    public SaleCount getCount() {
        return count;
    }

    public void setCount(SaleCount count) {
        this.count = count;
    }

    /**
     * Boxed Double, null when no distance was set. Sorting or comparing stores by distance must
     * handle null before unboxing.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * Returned by reference. A CloudTrumpet built with its no-argument constructor starts with
     * every reminder switched on.
     */
    public CloudTrumpet getCloudTrumpet() {
        return cloudTrumpet;
    }

    public void setCloudTrumpet(CloudTrumpet cloudTrumpet) {
        this.cloudTrumpet = cloudTrumpet;
    }

    public Integer getAllowMemberCard() {
        return allowMemberCard;
    }

    public void setAllowMemberCard(Integer allowMemberCard) {
        this.allowMemberCard = allowMemberCard;
    }

    public Integer getEnableDistri() {
        return enableDistri;
    }

    public void setEnableDistri(Integer enableDistri) {
        this.enableDistri = enableDistri;
    }

    /**
     * Returns the boxed Boolean unchanged. Boolean.TRUE.equals(isCanCopy()) gives false for both
     * null and false without the risk of unboxing.
     */
    public Boolean isCanCopy() {
        return canCopy;
    }

    public void setCanCopy(Boolean canCopy) {
        this.canCopy = canCopy;
    }

    public Boolean getThirdUpdatePrice() {
        return thirdUpdatePrice;
    }

    public void setThirdUpdatePrice(Boolean thirdUpdatePrice) {
        this.thirdUpdatePrice = thirdUpdatePrice;
    }

    public List<Integer> getExpressTypes() {
        return expressTypes;
    }

    public void setExpressTypes(List<Integer> expressTypes) {
        this.expressTypes = expressTypes;
    }

    /**
     * Serializes the whole store with fastjson on every call, nested configs and itemList
     * included, so cost grows with the item count. Members marked serialize=false (the
     * isOutOfRange field and getItemType) are left out.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Holds a single boxed flag read through isOrderPoint. null, false and true are all possible,
     * so callers must treat null explicitly.
     */
    public static class PointConfig implements Serializable {
        private Boolean orderPoint;

        public Boolean isOrderPoint() {
            return orderPoint;
        }

        public void setOrderPoint(Boolean orderPoint) {
            this.orderPoint = orderPoint;
        }
    }

    /**
     * One element of the outer storeTypes list, pairing a display name with a type id; both are
     * Strings.
     */
    public static class StoreType implements Serializable {
        private String name;
        private String typeId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }

    public static class Distribution implements Serializable {
        private double scope;
        private double itemPrice;
        private double fee;
    }

    /**
     * Every field in this class is a boxed Integer, null until set. Callers must null-check each
     * getter before unboxing.
     */
    public static class OrderConfig implements Serializable {
        private Integer amtDecimal;
        private Integer isAutoOrder;
        private Integer backAutoTake;
        private Integer expireMinute;

        public Integer getBackAutoTake() {
            return backAutoTake;
        }

        public void setBackAutoTake(Integer backAutoTake) {
            this.backAutoTake = backAutoTake;
        }

        public Integer getAmtDecimal() {
            return amtDecimal;
        }

        public void setAmtDecimal(Integer amtDecimal) {
            this.amtDecimal = amtDecimal;
        }

        public Integer getIsAutoOrder() {
            return isAutoOrder;
        }

        public void setIsAutoOrder(Integer isAutoOrder) {
            this.isAutoOrder = isAutoOrder;
        }
    }

    /**
     * One entry of openTimes. from and to hold times as Strings, so ordering them as text
     * misleads; for example, "9:00" sorts after "10:00". Parse both values, or keep them in one
     * zero-padded format, before comparing.
     */
    public static class OpenTime implements Serializable {
        private Integer dateType;
        private Integer timeType;
        private Integer expressType;
        private String from;
        private String to;
        /**
         * specialTime and specialMinute are also Strings. Numeric use needs parsing, and parsing
         * throws on null or on non-numeric text.
         */
        private String specialTime;
        private String specialMinute;

        public Integer getTimeType() {
            return timeType;
        }

        public void setTimeType(Integer timeType) {
            this.timeType = timeType;
        }

        public Integer getDateType() {
            return dateType;
        }

        public void setDateType(Integer dateType) {
            this.dateType = dateType;
        }

        public String getSpecialTime() {
            return specialTime;
        }

        public void setSpecialTime(String specialTime) {
            this.specialTime = specialTime;
        }

        public String getSpecialMinute() {
            return specialMinute;
        }

        public void setSpecialMinute(String specialMinute) {
            this.specialMinute = specialMinute;
        }

        public Integer getExpressType() {
            return expressType;
        }

        public void setExpressType(Integer expressType) {
            this.expressType = expressType;
        }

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
     * Page counts and modes here are boxed Integers, so null means unset rather than zero copies.
     * printModel and takeAutoPrint follow the codes listed on their fields.
     */
    public static class PrintConfig implements Serializable {
        /**
         * 打印机类型
         */
        private String printerType;
        /**
         * 打印机编码
         */
        private String printerNo;
        /**
         * 打印机名称
         */
        private String printerName;
        /**
         * 小票打印份数
         */
        private Integer storepage;
        /**
         * 配送单打印份数
         */
        private Integer distrPage;
        /**
         * 厨房小票打印份数
         */
        private Integer kitchenPage;
        /**
         * Boxed like the other page counts, so a missing value reads as null, not 0.
         */
        private Integer custPage;
        /**
         * 打印模式
         * 0 只接单打印
         * 1 先确认后打印
         * 2 只打印
         */
        private Integer printModel;

        /**
         * 自提自动打印小票 0否 ，1是(1：开启自提自动打印，0：关闭自提自动打印)
         */
        private Integer takeAutoPrint;

        public String getPrinterType() {
            return printerType;
        }

        public void setPrinterType(String printerType) {
            this.printerType = printerType;
        }

        public String getPrinterNo() {
            return printerNo;
        }

        public void setPrinterNo(String printerNo) {
            this.printerNo = printerNo;
        }

        public String getPrinterName() {
            return printerName;
        }

        public void setPrinterName(String printerName) {
            this.printerName = printerName;
        }

        public Integer getStorepage() {
            return storepage;
        }

        public void setStorepage(Integer storepage) {
            this.storepage = storepage;
        }

        public Integer getDistrPage() {
            return distrPage;
        }

        public void setDistrPage(Integer distrPage) {
            this.distrPage = distrPage;
        }

        public Integer getKitchenPage() {
            return kitchenPage;
        }

        public void setKitchenPage(Integer kitchenPage) {
            this.kitchenPage = kitchenPage;
        }

        public Integer getCustPage() {
            return custPage;
        }

        public void setCustPage(Integer custPage) {
            this.custPage = custPage;
        }

        public Integer getPrintModel() {
            return printModel;
        }

        public void setPrintModel(Integer printModel) {
            this.printModel = printModel;
        }

        public Integer getTakeAutoPrint() {
            return takeAutoPrint;
        }

        public void setTakeAutoPrint(Integer takeAutoPrint) {
            this.takeAutoPrint = takeAutoPrint;
        }
    }

    /**
     * Reached through DistriInfo.getDadaConfig(). All four fields are Strings, so ids must be
     * compared with equals, not ==.
     */
    public static class DadaConfig implements Serializable {
        private String sellerId;
        private String shopNo;
        private String cityId;
        private String cityName;

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getShopNo() {
            return shopNo;
        }

        public void setShopNo(String shopNo) {
            this.shopNo = shopNo;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }

    /**
     * All four values are primitive doubles, so a value never set reads as 0.0 and cannot be told
     * apart from an explicit zero. For example, a tier with no fee assigned and a tier with free
     * delivery both return getFee() == 0.0.
     */
    public static class DistriConfig implements Serializable {
        private double scope;

        private double minAmt;

        private double fee;

        private double freeAmt;

        public double getScope() {
            return scope;
        }

        public void setScope(double scope) {
            this.scope = scope;
        }

        public double getMinAmt() {
            return minAmt;
        }

        public void setMinAmt(double minAmt) {
            this.minAmt = minAmt;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public double getFreeAmt() {
            return freeAmt;
        }

        public void setFreeAmt(double freeAmt) {
            this.freeAmt = freeAmt;
        }
    }

    /**
     * Its toString returns the fastjson form of this card alone, separate from the outer store's
     * JSON.
     */
    public static class MemberCard implements Serializable {
        /**
         * 背景色
         */
        private String bgColor;
        /**
         * 背景色图片
         */
        private String bgImage;
        /**
         * 使用说明
         */
        private String speacRemark;
        /**
         * 会员卡名称
         */
        private String title;
        /**
         * 使用说明
         */
        private String useRemark;
        /**
         * Nullable Integer flag, unlike thirdType below, which is a primitive int and so never
         * null.
         */
        private Integer isOpen;
        /**
         * 第三方平台会员卡等级id
         */
        private String thirdGradeId;
        /**
         * 第三方微平台员卡等级名称，如白银等级等
         */
        private String thirdGradeName;
        /**
         * 订单成功支付后是否需要验证第三方会员卡信息 0：不需要 1：需要
         */
        private Integer checkModel;
        /**
         * 第三方卡的享受优惠幅度 只能传10的倍数，不能超过100 100，90...
         */
        private String freePercent;
        /**
         * 0 多粉 1 同店
         */
        private int thirdType;

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getBgImage() {
            return bgImage;
        }

        public void setBgImage(String bgImage) {
            this.bgImage = bgImage;
        }

        public String getSpeacRemark() {
            return speacRemark;
        }

        public void setSpeacRemark(String speacRemark) {
            this.speacRemark = speacRemark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUseRemark() {
            return useRemark;
        }

        public void setUseRemark(String useRemark) {
            this.useRemark = useRemark;
        }

        public Integer getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(Integer isOpen) {
            this.isOpen = isOpen;
        }

        public String getThirdGradeId() {
            return thirdGradeId;
        }

        public void setThirdGradeId(String thirdGradeId) {
            this.thirdGradeId = thirdGradeId;
        }

        public String getThirdGradeName() {
            return thirdGradeName;
        }

        public void setThirdGradeName(String thirdGradeName) {
            this.thirdGradeName = thirdGradeName;
        }

        public Integer getCheckModel() {
            return checkModel;
        }

        public void setCheckModel(Integer checkModel) {
            this.checkModel = checkModel;
        }

        public String getFreePercent() {
            return freePercent;
        }

        /**
         * The field comment limits this to multiples of 10 up to 100, but the setter stores any
         * text as given. Callers must validate and parse it themselves, for example turning "90"
         * into 90 before any arithmetic.
         */
        public void setFreePercent(String freePercent) {
            this.freePercent = freePercent;
        }

        /**
         * Primitive int, so a card whose thirdType was never set reports 0. The field comment
         * gives 0 as the first of its two options, so "unset" and "first option" cannot be told
         * apart.
         */
        public int getThirdType() {
            return thirdType;
        }

        public void setThirdType(int thirdType) {
            this.thirdType = thirdType;
        }

        /**
         * Serializes only this card's fields with fastjson, which makes it usable for logging
         * without the rest of the store.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

    /**
     * type is matched as text against the codes in its field comment, such as "dada" or "eleme".
     * The scope and time fields are boxed and may be null, so any delivery-time calculation must
     * check them first.
     */
    public static class DistriInfo implements Serializable {
        /**
         * 达达商家、饿了么配送：default：默认反回、dada：达达商家配送 、eleme：饿了么商家配送、eleme_rider：饿了么即时配送、wechat：到店自提类型
         */
        private String type;
        /**
         * 配送距离范围
         */
        private Double baseScope;
        /**
         * 标准送达时间
         */
        private Integer takeTime;
        /**
         * 每超过标准配送距离递增时间
         */
        private Integer perTakeTime;
        /**
         * Nested config held by reference and returned as is by getDadaConfig; null until set.
         */
        private DadaConfig dadaConfig;
        /**
         * Declared without private, so classes in com.sk.weichat.bean.shop can read or replace
         * this list directly, bypassing the accessors.
         */
        List<DistriConfig> distriConfig;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Double getBaseScope() {
            return baseScope;
        }

        public void setBaseScope(Double baseScope) {
            this.baseScope = baseScope;
        }

        public Integer getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(Integer takeTime) {
            this.takeTime = takeTime;
        }

        public Integer getPerTakeTime() {
            return perTakeTime;
        }

        public void setPerTakeTime(Integer perTakeTime) {
            this.perTakeTime = perTakeTime;
        }

        public List<DistriConfig> getDistriConfig() {
            return distriConfig;
        }

        public void setDistriConfig(List<DistriConfig> distriConfig) {
            this.distriConfig = distriConfig;
        }

        public DadaConfig getDadaConfig() {
            return dadaConfig;
        }

        public void setDadaConfig(DadaConfig dadaConfig) {
            this.dadaConfig = dadaConfig;
        }
    }

    /**
     * praise, sales and fans are Strings, so summing or ranking them needs parsing first. As text,
     * "9" sorts after "10".
     */
    public static class SaleCount implements Serializable {
        /**
         * 被点赞的次数
         */
        private String praise;
        /**
         * 销售量
         */
        private String sales;
        /**
         * 粉丝量
         */
        private String fans;

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }
    }

    /**
     * Every reminder flag and isOpen is a primitive int initialised to 1. A freshly constructed
     * instance therefore has every reminder on and the device enabled, and none of these values
     * can be null.
     */
    public static class CloudTrumpet implements Serializable {
        private String deviceId;

        private int orderNew = 1;        //1：提醒商家接单,0：不提醒
        private int orderDeliver = 1;    //1：提醒商家配送，0：不提醒
        private int orderReminder = 1;   //1：用提醒商家处理   ，0：不提醒
        private int orderRefund = 1;     //1：提醒商家处理退单，0：不提醒
        private int orderAuto = 1;       //1：提醒接受自动接单，0：不提醒
        private int orderCancel = 1;     //1：撤单提醒        ，0：不提醒
        private int orderSendFail = 1;   //1：出单失败提醒    ，0：不提醒
        private int isOpen = 1;            //1：开启            ，0：不开启

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public int getOrderNew() {
            return orderNew;
        }

        public void setOrderNew(int orderNew) {
            this.orderNew = orderNew;
        }

        public int getOrderDeliver() {
            return orderDeliver;
        }

        public void setOrderDeliver(int orderDeliver) {
            this.orderDeliver = orderDeliver;
        }

        public int getOrderReminder() {
            return orderReminder;
        }

        public void setOrderReminder(int orderReminder) {
            this.orderReminder = orderReminder;
        }

        public int getOrderRefund() {
            return orderRefund;
        }

        public void setOrderRefund(int orderRefund) {
            this.orderRefund = orderRefund;
        }

        public int getOrderAuto() {
            return orderAuto;
        }

        public void setOrderAuto(int orderAuto) {
            this.orderAuto = orderAuto;
        }

        public int getOrderCancel() {
            return orderCancel;
        }

        public void setOrderCancel(int orderCancel) {
            this.orderCancel = orderCancel;
        }

        public int getOrderSendFail() {
            return orderSendFail;
        }

        public void setOrderSendFail(int orderSendFail) {
            this.orderSendFail = orderSendFail;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }
    }

    /**
     * All four fields are Strings. applyStatus is text, so compare it with equals against the
     * expected status string.
     */
    public static class PayInfo implements Serializable {

        private String accesserAcct;
        private String applyStatus;
        private String applyStatusMsg;
        private String merNo;

        public String getAccesserAcct() {
            return accesserAcct;
        }

        public void setAccesserAcct(String accesserAcct) {
            this.accesserAcct = accesserAcct;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getApplyStatusMsg() {
            return applyStatusMsg;
        }

        public void setApplyStatusMsg(String applyStatusMsg) {
            this.applyStatusMsg = applyStatusMsg;
        }

        public String getMerNo() {
            return merNo;
        }

        public void setMerNo(String merNo) {
            this.merNo = merNo;
        }
    }

    /**
     * payType holds "1" or "2" as text per its comment. Compare with "2".equals(getPayType())
     * rather than parsing, since Integer.parseInt(null) throws.
     */
    public static class PayConfig implements Serializable {
        //支付类型（1 未设置 2 在线支付）
        private String payType;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }

    /**
     * orderField is a String, so the codes in the outer itemConfig comment arrive as text. By that
     * comment, "0" and null both mean ordering by name, and only "54" means entry order.
     */
    public static class ItemConfig implements Serializable {
        private String orderField;

        public String getOrderField() {
            return orderField;
        }

        public void setOrderField(String orderField) {
            this.orderField = orderField;
        }
    }

    /**
     * Decimal-place counts and type are boxed Integers, null until set. type takes 1 or 2 per its
     * comment, so compare with equals after a null check.
     */
    public static class ItemCodeConfig implements Serializable {
        /**
         * 金额展示的精确位数
         */
        private Integer amountDecaimal;
        /**
         * 重量展示的精确位数
         */
        private Integer weightDecaimal;
        /**
         * 该店专属商品编码
         */
        private String code;
        /**
         * 1: 使用店铺专属码 2 使用条码
         */
        private Integer type;

        public Integer getAmountDecaimal() {
            return amountDecaimal;
        }

        public void setAmountDecaimal(Integer amountDecaimal) {
            this.amountDecaimal = amountDecaimal;
        }

        public Integer getWeightDecaimal() {
            return weightDecaimal;
        }

        public void setWeightDecaimal(Integer weightDecaimal) {
            this.weightDecaimal = weightDecaimal;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * A plain holder of nullable alert settings, each set on its own. Its Integer switches are
     * null when unset rather than 0.
     */
    public static class AlertConfig implements Serializable {
        private Integer newOrder;
        /**
         * 接单
         */
        private Integer autoOrder;
        /**
         * 催单
         */
        private Integer reminderOrder;
        /**
         * 撤单
         */
        private Integer cancelOrder;
        /**
         * 其他单
         */
        private Integer otherReceived;
        /**
         * 分单失败
         */
        private Integer distributionErr;
        /**
         * 申请退款
         */
        private Integer applyRefund;
        /**
         * 铃声
         */
        private String sound;
        /**
         * 音量范围 0～1
         */
        private Integer volume;
        /**
         * 是否震动
         */
        private Integer isShake;
        /**
         * 是否开启通知
         */
        private Integer isAlert;
    }
}
