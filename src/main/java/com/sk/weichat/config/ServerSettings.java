/*
 * Plain bean for one server setting. fastjson fills it, and a fresh instance, used before any
 * answer, holds 0.
 */
package com.sk.weichat.config;

/**
 * Settings the server answers from its config path (UserSession.getSettings()).
 */
public class ServerSettings {
    /** Time a store needs by default to make an order ready, in milliseconds. */
    private long defTakeTime;

    public long getDefTakeTime() {
        return defTakeTime;
    }

    public void setDefTakeTime(long defTakeTime) {
        this.defTakeTime = defTakeTime;
    }
}
