/*
 * Five delivery methods, each identified by a two-letter string code with a Chinese label.
 * getValue2Name turns a code back into its label.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

public enum Self_deliveryTypeEnum {
    SL("SL", "商家自配送"),
    DD("DD", "达达配送"),
    SF("SF", "顺丰跑腿"),
    FN("FN", "蜂鸟跑腿"),
    FS("FS", "粉丝配送");

    Self_deliveryTypeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Codes are strings, unlike the integer codes of the sibling enums, so lookup needs no
     * conversion.
     */
    private String value;
    private String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Comparison is exact and case-sensitive. "DD" returns that constant's label, but "dd", null,
     * empty or unknown codes return an empty string.
     */
    public static String getValue2Name(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(SL.getValue())) {
                return SL.getDesc();
            } else if (value.equals(DD.getValue())) {
                return DD.getDesc();
            } else if (value.equals(SF.getValue())) {
                return SF.getDesc();
            } else if (value.equals(FN.getValue())) {
                return FN.getDesc();
            } else if (value.equals(FS.getValue())) {
                return FS.getDesc();
            }
        }
        return "";
    }

}

/*
 * @domain 配送方式
 * @param SL 商家自配送
 * @param DD 达达配送
 * @param SF 顺丰跑腿
 * @param FN 蜂鸟跑腿
 * @param FS 粉丝配送
 *
 * */
