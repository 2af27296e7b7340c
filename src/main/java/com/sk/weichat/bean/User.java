/*
 * Serializable user record that doubles as an ORMLite entity, where every @DatabaseField field
 * round-trips through the user table keyed by userId. A User read back from that table has every
 * unmarked field, accessToken included, left null. The accessors are plain get and set pairs with
 * no checks, so values are stored as given. The class declares no constructor, so ORMLite builds
 * rows with the implicit no-argument one, and adding a constructor with arguments requires also
 * writing an explicit no-argument one.
 */
package com.sk.weichat.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sk.weichat.bean.shop.ShopStore;

import java.io.Serializable;

/**
 * A user as the server describes it. UserDao keeps users in the "user" table keyed by userId; the
 * nested objects (location, relation, store, wallet) are not stored there.
 */
@DatabaseTable(tableName = "user")
public class User implements Serializable {
    /**
     * The token of the signed-in user's session, when this is that user.
     */
    public String accessToken;
    @DatabaseField
    private String telephone;
    @DatabaseField
    private String password;
    private Location loc;
    /**
     * telephoneNoAreaCode is stored separately from telephone and is never derived from it, so
     * callers must set both.
     */
    @DatabaseField
    private String telephoneNoAreaCode;
    /**
     * Long, so a missing birthday or createTime is stored and read as null, while the int counters
     * below default to 0 instead.
     */
    @DatabaseField
    private Long birthday;
    @DatabaseField
    private String nickName;
    /**
     * showLastLoginTime is a primitive long, so an unset value is stored as 0, not null.
     */
    @DatabaseField
    private long showLastLoginTime;
    @DatabaseField
    private String account;
    /**
     * id = true makes userId the primary key column, so the table holds at most one row per
     * userId, and lookups by id use this value.
     */
    @DatabaseField(id = true)
    private String userId;
    private AttentionUser friends;
    /**
     * userType, isRider, notSeeHim and notLetSeeHim are ints held as given, and nothing here
     * limits them to particular values.
     */
    @DatabaseField
    private int userType;
    private ShopStore store;
    @DatabaseField
    private Long createTime;
    @DatabaseField
    private String storeUserId;
    /**
     * followCount, fansCount and praiseCount are plain stored ints that this class never updates,
     * so they change only through their setters.
     */
    @DatabaseField
    private int followCount;
    @DatabaseField
    private int fansCount;
    @DatabaseField
    private int praiseCount;
    @DatabaseField
    private String description;
    @DatabaseField
    private int sex;
    private Wallet wallet;
    @DatabaseField
    private int notSeeHim;
    @DatabaseField
    private int notLetSeeHim;
    @DatabaseField
    private int isRider;
    /**
     * storeId is its own column and is not read from store, so the two can differ unless callers
     * keep them in step.
     */
    @DatabaseField
    private String storeId;
    @DatabaseField
    private String myInviteCode;
    /**
     * balance is stored as a double column and read back as given, and this class does no
     * rounding.
     */
    @DatabaseField
    private double balance;
    /**
     * A primitive boolean column, so a User whose flag was never set is saved as false.
     */
    @DatabaseField
    private boolean ordinaryUser;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Location getLoc() {
        return loc;
    }

    public void setLoc(Location loc) {
        this.loc = loc;
    }

    public String getTelephoneNoAreaCode() {
        return telephoneNoAreaCode;
    }

    public void setTelephoneNoAreaCode(String telephoneNoAreaCode) {
        this.telephoneNoAreaCode = telephoneNoAreaCode;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getShowLastLoginTime() {
        return showLastLoginTime;
    }

    public void setShowLastLoginTime(long showLastLoginTime) {
        this.showLastLoginTime = showLastLoginTime;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public AttentionUser getFriends() {
        return friends;
    }

    public void setFriends(AttentionUser friends) {
        this.friends = friends;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public ShopStore getStore() {
        return store;
    }

    public void setStore(ShopStore store) {
        this.store = store;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    public int getNotSeeHim() {
        return notSeeHim;
    }

    public void setNotSeeHim(int notSeeHim) {
        this.notSeeHim = notSeeHim;
    }

    public int getNotLetSeeHim() {
        return notLetSeeHim;
    }

    public void setNotLetSeeHim(int notLetSeeHim) {
        this.notLetSeeHim = notLetSeeHim;
    }

    public int getIsRider() {
        return isRider;
    }

    public void setIsRider(int isRider) {
        this.isRider = isRider;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getMyInviteCode() {
        return myInviteCode;
    }

    public void setMyInviteCode(String myInviteCode) {
        this.myInviteCode = myInviteCode;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public boolean isOrdinaryUser() {
        return ordinaryUser;
    }

    public void setOrdinaryUser(boolean ordinaryUser) {
        this.ordinaryUser = ordinaryUser;
    }
}
