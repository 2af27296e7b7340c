/*
 * Base for message objects: toString serializes the object to JSON through fastjson, and clone
 * returns a field-by-field shallow copy made by Object.clone.
 */
package com.sk.weichat.socket.msg;

import com.alibaba.fastjson.JSON;

/**
 * 消息
 */
public abstract class AbstractBaseMessage implements IMessage, Cloneable {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    @Override
    public AbstractBaseMessage clone() throws CloneNotSupportedException {
        AbstractBaseMessage cloneEntity = (AbstractBaseMessage) super.clone();
        return cloneEntity;
    }
}
