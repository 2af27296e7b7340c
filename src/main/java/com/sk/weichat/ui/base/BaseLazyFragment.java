/*
 * Runs the two initData calls from lifecycle and visibility callbacks, with showFirstTime as the
 * one gate for the second.
 */
package com.sk.weichat.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * A fragment that sets itself up in two steps: initData(saved, false) once its view is made,
 * initData(saved, true) the first time it is shown to the user (resumed and, in a pager, the page
 * on screen), so pages not yet looked at load nothing.
 */
public abstract class BaseLazyFragment extends BaseFragment3 {
    private View rootView;
    private Bundle savedState;
    /**
     * Set once and never cleared, so the visible call happens at most once per instance.
     */
    private boolean shown;

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState, boolean visible);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept so the later visible call gets the same bundle.
        savedState = savedInstanceState;
        initData(savedInstanceState, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        showFirstTime();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may set the hint before the view exists or before resume; showFirstTime ignores
        // those calls and onResume repeats the check.
        showFirstTime();
    }

    private void showFirstTime() {
        if (!shown && rootView != null && isResumed() && getUserVisibleHint()) {
            shown = true;
            initData(savedState, true);
        }
    }

    public <T extends View> T findView(int viewId) {
        // Returns null before onCreateView has run.
        return rootView != null ? rootView.findViewById(viewId) : null;
    }
}
