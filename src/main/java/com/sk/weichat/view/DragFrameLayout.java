/*
 * Lets a single-finger downward drag pull this container off the page and close it.
 * onInterceptTouchEvent records where the touch started and decides when a move becomes a drag.
 * From then on it takes the gesture, and onTouchEvent moves and fades the content. On release it
 * either finishes the hosting activity or animates back. The start point and dragging flag are
 * shared between the two methods.
 */
package com.sk.weichat.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 图片预览的容器: 单指向下拖动时内容跟随移动并变淡, 拖过高度的四分之一松手即关闭页面, 否则弹回
 */
public class DragFrameLayout extends FrameLayout {
    private float downX;
    private float downY;
    private boolean dragging;

    public DragFrameLayout(Context context) {
        super(context);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                // Only a single-finger, mostly vertical, downward move starts a drag.
                if (ev.getPointerCount() == 1 && dy > 20 && dy > 2 * Math.abs(ev.getRawX() - downX)) {
                    // Example: moving 30px down and 10px sideways starts a drag, because 30 > 20
                    // and 30 > 2 × 10.
                    dragging = true;
                }
                break;
        }
        // Once this returns true, the children get a cancel and the later events come to
        // onTouchEvent.
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        float dy = Math.max(0, event.getRawY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setTranslationY(dy);
                // Fades with distance but keeps at least 30% opacity: on a 1000px view, a 300px
                // drag already reaches alpha 0.3.
                setAlpha(1f - Math.min(0.7f, dy / getHeight()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                Activity activity = findActivity();
                // Closes only past a quarter of the height (more than 250px on a 1000px view), and
                // only when an Activity is found by unwrapping the context.
                if (dy > getHeight() / 4f && activity != null) {
                    activity.finish();
                } else {
                    animate().translationY(0).alpha(1f).start();
                }
                return true;
        }
        return true;
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
