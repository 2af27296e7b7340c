/*
 * Five sound settings whose codes run 0 to 4 in declaration order, so each code equals its
 * ordinal; getValue2Name maps code text to a label and toList lists every constant.
 */
package com.sk.weichat.bean.enums;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CloudPrintSoundEnum {
    /**
     * Codes are contiguous from 0, so a new constant added at the end with the next code keeps
     * code and ordinal equal.
     */
    REAL_VOICE_MAX(0, "真人语音（大）"),
    REAL_VOICE_STANDARD(1, "真人语音（中）"),
    REAL_VOICE_MIN(2, "真人语音（小）"),
    BEEP(3, "滴滴声"),
    MUTE(4, "静音");


    private Integer value;
    private String desc;

    private CloudPrintSoundEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Tests the five codes one by one with exact string equality; "3" gives BEEP's label, while
     * null, empty or out-of-range text such as "5" returns an empty string.
     */
    public static String getValue2Name(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(REAL_VOICE_MAX.getValue().toString())) {
                return REAL_VOICE_MAX.getDesc();
            } else if (value.equals(REAL_VOICE_STANDARD.getValue().toString())) {
                return REAL_VOICE_STANDARD.getDesc();
            } else if (value.equals(REAL_VOICE_MIN.getValue().toString())) {
                return REAL_VOICE_MIN.getDesc();
            } else if (value.equals(BEEP.getValue().toString())) {
                return BEEP.getDesc();
            } else if (value.equals(MUTE.getValue().toString())) {
                return MUTE.getDesc();
            }
        }
        return "";
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns a new five-element list in declaration order, each map keyed "value" with the
     * Integer code and "name" with the label.
     */
    public static List<Map<String, Object>> toList() {
        List<Map<String, Object>> mapList = Lists.newArrayList();
        for (CloudPrintSoundEnum printSoundEnum : CloudPrintSoundEnum.values()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("value", printSoundEnum.getValue());
            map.put("name", printSoundEnum.getDesc());
            mapList.add(map);
        }
        return mapList;
    }

}
