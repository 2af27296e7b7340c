/*
 * A video prepare overlay that forces itself visible when the player reports play state 8, and
 * otherwise leaves state handling to the library's PrepareView.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videocontroller.component.PrepareView;

public class MyPrepareView extends PrepareView {
    public MyPrepareView(Context context) {
        super(context);
    }

    public MyPrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onPlayStateChanged(int playState) {
        // State 8 skips the parent's handling entirely and only sets this view visible. Every
        // other state goes to the parent unchanged.
        if (playState == 8) {
            setVisibility(VISIBLE);
        }else {
            super.onPlayStateChanged(playState);
        }
    }
}
