package com.sk.weichat.bean.event;

/**
 * 刷新购物车数据
 */
public class EventShopCartRefurbish {
}
