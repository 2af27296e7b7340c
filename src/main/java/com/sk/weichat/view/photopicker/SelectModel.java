package com.sk.weichat.view.photopicker;

/**
 * 相册选择模式
 */
public enum SelectModel {
    // 多选
    MULTI
}
