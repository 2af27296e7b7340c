package com.github.nukc.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for nukc's StateView: an invisible placeholder in a layout that, on showLoading,
 * showEmpty or showRetry, puts the matching state view in its own place in the parent (same
 * layout params) and hides the others; showContent hides them all. A tap on the retry view calls
 * the OnRetryClickListener.
 */
public class StateView extends View {

    private static final String EMPTY_TEXT = "暂无数据";
    private static final String RETRY_TEXT = "加载失败，点击重试";

    private View loadingView;
    private View emptyView;
    private View retryView;
    private OnRetryClickListener onRetryClickListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setWillNotDraw(true);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        onRetryClickListener = listener;
    }

    public void showContent() {
        setStateVisible(null);
    }

    public View showLoading() {
        if (loadingView == null) {
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(new ProgressBar(getContext()), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = addToParent(frame);
        }
        setStateVisible(loadingView);
        return loadingView;
    }

    public View showEmpty() {
        if (emptyView == null) {
            emptyView = addToParent(createText(EMPTY_TEXT));
        }
        setStateVisible(emptyView);
        return emptyView;
    }

    public View showRetry() {
        if (retryView == null) {
            retryView = addToParent(createText(RETRY_TEXT));
            retryView.setOnClickListener(v -> {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onRetryClick();
                }
            });
        }
        setStateVisible(retryView);
        return retryView;
    }

    /**
     * The state views are plain text views built in code with fixed wording, unlike nukc's
     * StateView, which inflates them from layout resources that setEmptyResource, setRetryResource
     * and setLoadingResource can replace.
     */
    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    /** Puts the view into the parent just after this placeholder, with the placeholder's params. */
    private View addToParent(View view) {
        ViewGroup parent = (ViewGroup) getParent();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        view.setClickable(true);
        view.setId(generateViewId());
        parent.addView(view, parent.indexOfChild(this) + 1, params);
        return view;
    }

    private void setStateVisible(View shown) {
        for (View view : new View[]{loadingView, emptyView, retryView}) {
            if (view != null) {
                view.setVisibility(view == shown ? VISIBLE : GONE);
            }
        }
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
