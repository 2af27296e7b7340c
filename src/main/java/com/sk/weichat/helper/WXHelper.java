/*
 * Shares web pages to WeChat through its open SDK. Both share methods build the same web-page
 * message in sendWebPage and differ only in the scene, a chat or Moments. Each send uses a new API
 * object that getApi creates and registers.
 */
package com.sk.weichat.helper;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WXHelper {
    /**
     * The app's WeChat id, the same one WXEntryActivity registers.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * The WeChat API, registered for this app.
     */
    public static IWXAPI getApi(Context context) {
        // The application context is passed so that the API object holds no activity, and false
        // turns off the SDK's signature check.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, false);
        // registerApp binds the object to APP_ID so that sendReq can be used.
        api.registerApp(APP_ID);
        return api;
    }

    /**
     * Shares a web page to a WeChat chat.
     */
    public static boolean shareWebPage(Context context, String title, String description, String url) {
        return sendWebPage(context, title, description, url, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Shares a web page to WeChat Moments.
     */
    public static boolean shareWebPageToMoments(Context context, String title, String description, String url) {
        return sendWebPage(context, title, description, url, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * False when WeChat did not take the request, for example because it is not installed.
     */
    private static boolean sendWebPage(Context context, String title, String description, String url, int scene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tags the request with the current time, so a response can be matched to
        // it.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // The scene decides where WeChat posts the page, in a chat or in Moments.
        req.scene = scene;
        return getApi(context).sendReq(req);
    }
}
