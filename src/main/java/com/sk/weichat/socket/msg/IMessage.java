package com.sk.weichat.socket.msg;

import java.io.Serializable;

/**
 * 消息
 */
public interface IMessage extends Serializable, Cloneable {

}
