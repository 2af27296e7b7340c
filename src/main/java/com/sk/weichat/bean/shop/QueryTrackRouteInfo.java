/*
 * Groups three QueryTrackPosition values: from, to and current.
 */
package com.sk.weichat.bean.shop;

public class QueryTrackRouteInfo {
    private QueryTrackPosition from;// 出发地
    private QueryTrackPosition to;// 目的地
    private QueryTrackPosition cur;// 当前位置
}
