/*
 * String constants that name preference entries. A per-user key is the prefix plus the id, so user
 * 42 reads "cloud_db_version_42".
 */
package com.sk.weichat.util;

/**
 * Keys of the values PreferenceUtil keeps.
 */
public class PreferenceKeys {
    public static final String PRIVACY_AGREE_STATUS = "privacy_agree_status";
    public static final String BALANCE_VISIBLE = "balance_visible";
    public static final String WALLET_BALANCE_VISIBLE = "wallet_balance_visible";
    public static final String WX_PAY_BALANCE_VISIBLE = "wx_pay_balance_visible";
    public static final String PENDING_ORDER_COUNT = "pending_order_count";
    public static final String NEW_STORE_ORDER_COUNT = "new_store_order_count";
    /** Followed by the user id. */
    public static final String CLOUD_DB_VERSION_PREFIX = "cloud_db_version_";

    /**
     * Private, so no instance can be made outside the class.
     */
    private PreferenceKeys() {
    }
}
