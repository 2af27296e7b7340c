package com.sk.weichat.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.util.LocaleHelper;

/**
 * Activity基类
 */
public abstract class BaseActivity extends BaseLoginActivity implements View.OnClickListener {
    /** The log tag: the class name, cut as ActionBackActivity cuts it. */
    protected final String TAG = tag;

    private View contentView;
    private static final int CLICK_INTERVAL_MS = 1000;
    private static long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is applied before super.onCreate so resources loaded during creation use
        // it.
        LocaleHelper.setLanguage(this, LocaleHelper.getLanguage2(this));
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The swipe-back layout is the view that shake animates. If it is null, shake does
        // nothing.
        contentView = getSwipeBackLayout();
    }

    /**
     * Screens that hand themselves to their views as click listener call this first; the title
     * bar's back arrow closes the screen, other views are the screen's own.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_left) {
            finish();
        }
    }

    /**
     * True when this tap follows the previous one within a second, so a repeat can be ignored.
     */
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = (currentTime - lastClickTime) < CLICK_INTERVAL_MS;
        lastClickTime = currentTime;
        return isFastClick;
    }

    /**
     * direction 0 plays shake_from. Any other value plays shake_to.
     */
    public void shake(int direction) {
        if (contentView != null) {
            Animation shakAnimation;
            if (direction == 0) {
                shakAnimation = AnimationUtils.loadAnimation(MyApplication.getContext(), R.anim.shake_from);
            } else {
                shakAnimation = AnimationUtils.loadAnimation(MyApplication.getContext(), R.anim.shake_to);
            }
            contentView.startAnimation(shakAnimation);
        }
    }
}
