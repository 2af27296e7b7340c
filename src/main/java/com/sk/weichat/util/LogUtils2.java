package com.sk.weichat.util;

public class LogUtils2 {

    public static void log(Object message) {
        LogUtil.log(message);
    }
}
