/*
 * Five tab states, each pairing a string value with a label from getDesc; EXPIRED carries "2".
 * Declaration order fixes values() and ordinal(), so reordering the constants changes any code
 * that indexes tabs by them.
 */
package com.sk.weichat.bean.enums;

/**
 * Review states of a goods application to an activity, used as tabs. The value is sent as the
 * "status" filter; ALL sends none. Reviewed applications carry 1 (passed), 0 (in review) or -1
 * (refused).
 */
public enum ParticipateEnum {
    ALL("", "全部"),
    PASSED("1", "已通过"),
    REVIEW("0", "审核中"),
    REFUSE("-1", "未通过"),
    EXPIRED("2", "已过期");

    private final String value;
    private final String desc;

    ParticipateEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
