/*
 * Holds a subscription reply: a success flag, a return code, a message and an express number.
 */
package com.sk.weichat.bean.shop;

public class SubscribeResp {
    private boolean result;
    private String returnCode;
    private String message;
    private String expressNumber;
}
