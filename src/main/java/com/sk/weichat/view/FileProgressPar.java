/*
 * Horizontal progress bar for file and card messages, styled through the platform horizontal
 * attribute and capped at 100 so progress reads as a percentage.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 文件/卡片消息的横向进度条, 进度0到100
 */
public class FileProgressPar extends ProgressBar {

    public FileProgressPar(Context context) {
        this(context, null);
    }

    public FileProgressPar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
