/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.sk.weichat.bean.event;

public class EventShopCart {

}
