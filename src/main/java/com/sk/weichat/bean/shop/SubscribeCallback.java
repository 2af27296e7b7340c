/*
 * Holds one logistics tracking record: old and new company codes, status and message text, the
 * last query time, two QueryTrackResp results and a bill status. It is Serializable, which
 * RefundOrder and its History entries need because they keep lists of these records.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class SubscribeCallback implements Serializable {
    private String comOld;
    private String comNew;
    private String status;
    private String autoCheck;
    private String message;
    private Long lastQuery;
    private QueryTrackResp lastResult;
    private QueryTrackResp destResult;
    private String billstatus;
}
