/*
 * Appends image-processing query parameters to URLs on one media-store host, so the server returns
 * a resized copy at quality 80. Each method leaves null, empty or other-host URLs unchanged. Each
 * appends with '?', so the URL is expected to carry no query string yet.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.text.TextUtils;

public class ImageUrlUtils {

    /**
     *  给图片地址追加缩放参数，缩放到合适的大小（最宽边最高边不超过宽高）
     */
    public static String resizeToFit(String url, int maxHeight, int maxWidth) {
        // Height is placed before width in the parameter, matching the argument order rather than
        // the method's usual width-then-height order.
        if (!TextUtils.isEmpty(url) && url.contains("http://media-store.example")) {
            url += String.format("?x-oss-process=image/resize,m_lfit,h_%s,w_%s,limit_1/quality,q_80", maxHeight, maxWidth);
        }
        return url;
    }

    public static String resizeByLongEdge(String url, int longEdge) {
        // The l_ value bounds the image by its longer side, whichever that is.
        if (!TextUtils.isEmpty(url) && url.contains("http://media-store.example")) {
            url += String.format("?x-oss-process=image/resize,l_%s/quality,q_80", longEdge);
        }
        return url;
    }

    public static String resizeByHeight(String url, int height) {
        if (!TextUtils.isEmpty(url) && url.contains("http://media-store.example")) {
            // Unlike resizeToFit, this passes limit_0 rather than limit_1 and gives only a height.
            url += String.format("?x-oss-process=image/resize,h_%s,m_lfit,limit_0/quality,q_80", height);
        }
        return url;
    }

    /**
     *  给图片地址追加缩放参数，缩放为缩略图(120dp * 120dp)
     */
    public static String resizeThumbnail(Context context, String url) {
        if (!TextUtils.isEmpty(url) && url.contains("http://media-store.example")) {
            // The 120 dp size is converted to pixels for this screen and used for both height and
            // width.
            int size = DisplayUtil.dpToPx(context, 120);
            url += String.format("?x-oss-process=image/resize,m_lfit,h_%s,w_%s,limit_1/quality,q_80", size, size);
        }
        return url;
    }
}
