package com.sk.weichat.bean.event;

/*刷新数据信息*/
public class EventRefurbish {
}
