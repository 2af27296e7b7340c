package com.sk.weichat.bean.event;

/**
 * 关闭购物车
 */
public class EventShopCartClose {

}
