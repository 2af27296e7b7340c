package com.sk.weichat.util;

public class ImageUrlHelper {

    /**
     * The picture's address asking the image server for a copy that fits width by height.
     */
    public static String getUrl(String url, int width, int height) {
        return ImageUrlUtils.resizeToFit(url, height, width);
    }
}
