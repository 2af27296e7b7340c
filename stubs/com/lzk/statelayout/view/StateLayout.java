package com.lzk.statelayout.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the StateLayout view: a layout around its content that shows either the content
 * or one of the loading, empty, error and no-network views in its place. A tap on the empty,
 * error or no-network view calls the matching OnStateListener retry; the listener also hears when
 * the content comes into view and when a state view takes its place.
 */
public class StateLayout extends FrameLayout {

    private static final String EMPTY_TEXT = "暂无数据，点击重试";
    private static final String ERROR_TEXT = "加载失败，点击重试";
    private static final String NO_NETWORK_TEXT = "网络异常，点击重试";

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    private OnStateListener onStateListener;
    private boolean contentShown = true;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateListener(OnStateListener listener) {
        onStateListener = listener;
    }

    public void showContentView() {
        show(null);
    }

    public void showLoadingView() {
        if (loadingView == null) {
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(new ProgressBar(getContext()), new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = addStateView(frame);
        }
        show(loadingView);
    }

    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = addStateView(createRetryText(EMPTY_TEXT, 0));
        }
        show(emptyView);
    }

    public void showErrorView() {
        if (errorView == null) {
            errorView = addStateView(createRetryText(ERROR_TEXT, 1));
        }
        show(errorView);
    }

    public void showNoNetworkView() {
        if (noNetworkView == null) {
            noNetworkView = addStateView(createRetryText(NO_NETWORK_TEXT, 2));
        }
        show(noNetworkView);
    }

    private TextView createRetryText(String text, int which) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setOnClickListener(v -> {
            if (onStateListener == null) {
                return;
            }
            if (which == 0) {
                onStateListener.onEmptyRetry();
            } else if (which == 1) {
                onStateListener.onErrorRetry();
            } else {
                onStateListener.onNetworkRetry();
            }
        });
        return textView;
    }

    private View addStateView(View view) {
        view.setBackgroundColor(Color.WHITE);
        view.setClickable(true);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Shows the given state view, or the content when it is null. */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == emptyView || child == errorView || child == noNetworkView;
            if (isState) {
                child.setVisibility(child == stateView ? VISIBLE : GONE);
            } else {
                child.setVisibility(stateView == null ? VISIBLE : GONE);
            }
        }
        if (contentShown != (stateView == null)) {
            contentShown = stateView == null;
            if (onStateListener != null) {
                if (contentShown) {
                    onStateListener.onContentShown();
                } else {
                    onStateListener.onContentHidden();
                }
            }
        }
    }

    public interface OnStateListener {
        /** Listeners that care when the content shows or hides override these two. */
        default void onContentShown() {
        }

        default void onContentHidden() {
        }

        void onEmptyRetry();

        void onErrorRetry();

        void onNetworkRetry();
    }
}
