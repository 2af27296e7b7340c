/*
 * Parses WeChat token JSON into WXUploadResult and reads its openid or unionid, or uses its access
 * token and openid to fetch the user profile. The profile request runs synchronously on the
 * calling thread, so on Android getUserInfo must be called off the main thread.
 */
package com.evvitor.im.wxapi;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.bean.WXUploadResult;
import com.sk.weichat.bean.WXUserInfo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WxUserHelper {


    private static final String USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";

    private WxUserHelper() {
    }

    public static WXUserInfo getUserInfo(String json) throws IOException {
        WXUploadResult result = JSON.parseObject(json, WXUploadResult.class);
        return fetchUserInfo(result);
    }

    /**
     * Builds a GET to the userinfo endpoint with access_token and openid as query parameters and
     * creates a new OkHttpClient for each call. An IOException from execute goes to the caller.
     */
    private static WXUserInfo fetchUserInfo(WXUploadResult result) throws IOException {
        HttpUrl httpUrl = HttpUrl.parse(USER_INFO_URL)
                .newBuilder()
                .addQueryParameter("access_token", result.getAccess_token())
                .addQueryParameter("openid", result.getOpenid()).build();
        Request request = new Request.Builder().url(httpUrl).build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Call call = okHttpClient.newCall(request);
        Response response = call.execute();
        return JSON.parseObject(response.body().string(), WXUserInfo.class);
    }

    /**
     * Each call parses the JSON again; getOpenid2 and getUnionid2 differ only in the field they
     * return.
     */
    public static String getOpenid2(String json) {
        WXUploadResult result = JSON.parseObject(json, WXUploadResult.class);
        return result.getOpenid();
    }

    public static String getUnionid2(String json) {
        WXUploadResult result = JSON.parseObject(json, WXUploadResult.class);
        return result.getUnionid();
    }
}
