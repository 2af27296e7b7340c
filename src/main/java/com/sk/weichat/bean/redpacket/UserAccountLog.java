/*
 * Holds one account log record: the user and other-party ids, a description, pay and transaction
 * codes, a creation time, the amount and the balance after it, plus an optional nested
 * DocumentBean. DocumentBean has its own parallel set of short-named fields. Nothing in this class
 * copies values between it and the outer fields, so each side must be filled separately. Every
 * accessor is a plain get or set with no checks.
 */
package com.sk.weichat.bean.redpacket;

public class UserAccountLog {

    /**
     * String key of the record; stays null until set.
     */
    private String id;
    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real 0. The same
     * holds for toUserId, transUserId and the int type codes below.
     */
    private int userId;
    private String description;
    private int toUserId;
    /**
     * payType, optType and transType are raw int codes; this class does not map them to any enum.
     */
    private int payType;
    private String transId;
    /**
     * Stored as a raw long; this class does no time conversion.
     */
    private long createdTime;
    /**
     * money and balance are double, so a decimal amount such as 0.1 is held only approximately,
     * and adding 0.1 and 0.2 gives 0.30000000000000004.
     */
    private double money;
    private double balance;
    private int optType;
    private int transType;

    private String transName;
    private int transUserId;

    /**
     * Null until setDocument is called, so callers must check it before reading its fields.
     */
    private DocumentBean document;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public int getTransType() {
        return transType;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public String getTransName() {
        return transName;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public int getTransUserId() {
        return transUserId;
    }

    public void setTransUserId(int transUserId) {
        this.transUserId = transUserId;
    }

    public DocumentBean getDocument() {
        return document;
    }

    public void setDocument(DocumentBean document) {
        this.document = document;
    }

    /**
     * Static nested class, so it can be built without an outer UserAccountLog. Its fields match
     * the outer field types: String keys and text, int ids and codes, a long time and two double
     * amounts.
     */
    public static class DocumentBean {
        private String _id;
        private int uid;
        private String desc;
        private int tuid;
        private int ptp;
        private String trid;
        private long ctm;
        private double mny;
        private double blce;
        private int optp;
        private int trtp;
        private int truid;

        /**
         * The accessors keep the leading underscore of _id, as get_id and set_id.
         */
        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getTuid() {
            return tuid;
        }

        public void setTuid(int tuid) {
            this.tuid = tuid;
        }

        public int getPtp() {
            return ptp;
        }

        public void setPtp(int ptp) {
            this.ptp = ptp;
        }

        public String getTrid() {
            return trid;
        }

        public void setTrid(String trid) {
            this.trid = trid;
        }

        public long getCtm() {
            return ctm;
        }

        public void setCtm(long ctm) {
            this.ctm = ctm;
        }

        public double getMny() {
            return mny;
        }

        public void setMny(double mny) {
            this.mny = mny;
        }

        public double getBlce() {
            return blce;
        }

        public void setBlce(double blce) {
            this.blce = blce;
        }

        public int getOptp() {
            return optp;
        }

        public void setOptp(int optp) {
            this.optp = optp;
        }

        public int getTrtp() {
            return trtp;
        }

        public void setTrtp(int trtp) {
            this.trtp = trtp;
        }

        public int getTruid() {
            return truid;
        }

        public void setTruid(int truid) {
            this.truid = truid;
        }
    }
}
