/*
 * One tracking event in a QueryTrackResp data list: raw and formatted time, text, area code and
 * name, and a status string.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class QueryTrackData implements Serializable {
    private String time;// 时间，原始格式
    private String ftime;// 格式化后时间
    private String context;// 内容
    private String areaCode;
    private String areaName;
    private String status;//本数据元对应的签收状态
}
