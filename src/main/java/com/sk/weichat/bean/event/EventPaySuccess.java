/*
 * Event type with no fields; only its class tells listeners apart.
 */
package com.sk.weichat.bean.event;

public class EventPaySuccess {
}
