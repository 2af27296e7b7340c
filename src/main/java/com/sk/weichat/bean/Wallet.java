/*
 * Holds a walletUid and a walletId as two independent Strings with plain accessors; unlike the
 * beans beside it, it is not Serializable.
 */
package com.sk.weichat.bean;

public class Wallet {
    private String walletUid;
    private String walletId;

    public String getWalletUid() {
        return walletUid;
    }

    public void setWalletUid(String walletUid) {
        this.walletUid = walletUid;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }
}
