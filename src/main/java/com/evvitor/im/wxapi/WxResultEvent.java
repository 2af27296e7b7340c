/*
 * Carries a key/value result of the WeChat binding flow over EventBus.
 */
package com.evvitor.im.wxapi;

public class WxResultEvent {

    /**
     * Always "result" in WXEntryActivity, with the value "ok" or "err".
     */
    public String key;
    public String value;

    public WxResultEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
