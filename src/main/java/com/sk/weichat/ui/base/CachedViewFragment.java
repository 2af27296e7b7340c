/*
 * Base fragment that inflates its layout once and, by default, returns the same root view on later
 * onCreateView calls, detaching it from any old parent first. onActivityCreated then calls
 * initData with a flag saying whether the view was freshly inflated, so subclasses can skip
 * rebuilding a cached view.
 */
package com.sk.weichat.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sk.weichat.Logger;
import com.sk.weichat.util.LogUtil;

public abstract class CachedViewFragment extends BaseFragment3 implements View.OnClickListener {
    private View rootView;
    private boolean viewCreated = false;
    private static final int CLICK_INTERVAL_MS = 1000;
    /**
     * Static, so the click throttle is shared by every instance of every subclass.
     */
    private static long lastClickTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.log("onCreateView fragment: " + this.toString());
        if (!shouldCacheView() || rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            viewCreated = true;
        } else {
            viewCreated = false;
            // A cached view may still be attached to the previous container, and Android throws if
            // a view that already has a parent is added again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!viewCreated) {
            LogUtil.log(this.toString());
            Logger.log("");
        }
        initData(savedInstanceState, viewCreated);
    }

    protected boolean shouldCacheView() {
        return true;
    }

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState, boolean isCreated);

    /**
     * Returns null until onCreateView has run.
     */
    public <T extends View> T findView(int viewId) {
        if (rootView != null)
            return rootView.findViewById(viewId);
        return null;
    }

    public View getRootView() {
        return rootView;
    }

    public void registerClick(View view) {
        view.setOnClickListener(this);
    }


    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Clicks at 5000 and 5800 ms give 800 < 1000, so the second is fast; the time is still
        // recorded, so steady rapid clicks stay fast.
        boolean isFastClick = (currentTime - lastClickTime) < CLICK_INTERVAL_MS;
        lastClickTime = currentTime;
        return isFastClick;
    }

    @Override
    public void onClick(View view) {
        // subclasses should override this method
    }
}
