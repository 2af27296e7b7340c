package com.sk.weichat.util;

public class LogUtils {

    public static void log(Object message) {
        LogUtil.log(message);
    }
}
