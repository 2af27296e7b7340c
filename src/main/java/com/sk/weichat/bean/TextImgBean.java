/*
 * Serializable title, image and url triple exposed as public fields without accessors.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class TextImgBean implements Serializable {
    public String title;
    public String img;
    public String url;
}
