package com.sk.weichat.util;

public class TimeHelper {

    public static long now() {
        return TimeUtil.now();
    }
}
