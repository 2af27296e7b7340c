/*
 * Maps each delivery method to its int code and label.
 */
package com.sk.weichat.bean.shop;

/**
 * How an order reaches the buyer. The codes are the ones stores list in expressTypes and orders
 * carry in expressType: 0 到店自取, 1 物流配送, 2 商家自配送, 3 店内消费.
 */
public enum ExpressTypeEnum {
    SELF(0, "到店自取"),
    EXPRESS(1, "物流配送"),
    DELIVERY(2, "商家自配送"),
    TOSHOP(3, "店内消费");

    /**
     * There is no lookup from a code back to a constant here. To turn an order's int into a
     * constant, scan values() and match getType; 2, for example, finds DELIVERY.
     */
    private final int type;
    private final String desc;

    ExpressTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
