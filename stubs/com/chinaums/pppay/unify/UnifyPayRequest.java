// Stand-in for the ChinaUMS unified pay plug-in's request, com.chinaums.pppay.unify.UnifyPayRequest
// (not served here): the pay channel ("01" WeChat, "02" Alipay) and the pay data from the server.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
