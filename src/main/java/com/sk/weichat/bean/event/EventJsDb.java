/*
 * Holds a string value and a nullable Integer code, built only through getInstance.
 */
package com.sk.weichat.bean.event;

/*JS调取数据库*/
public class EventJsDb {
    public String value;
    public Integer code;

    private EventJsDb(String value, Integer code) {
        this.value = value;
        this.code = code;
    }

    public static EventJsDb getInstance(String value, Integer code) {

        return new EventJsDb(value, code);
    }
}
