package com.sk.weichat.bean.shop;

import java.io.Serializable;
import java.util.List;

public class QueryTrackResp implements Serializable {

    private String returnCode;// 响应代码
    private String message;// 物流状态名称
    private String nu;// 物流单号
    private String com;// 物流公司编号
    private String status;// 监控状态
    /**
     * result is a primitive boolean, so it reads false when absent. ischeck is a String instead.
     */
    private boolean result;// 监控结果
    private String condition;// 条件
    private String ischeck;// 是否签收标记
    private QueryTrackRouteInfo routeInfo;// 位置信息
    private String state;// 物流包裹状态
    private List<QueryTrackData> data;// 物流数据
}
