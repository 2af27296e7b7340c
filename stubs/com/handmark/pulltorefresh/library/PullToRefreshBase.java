package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for handmark's PullToRefreshBase (Android-PullToRefresh): a layout around a
 * refreshable view (made by the subclass) with a header and a footer. Pulling down at the top (or
 * up at the end, as the Mode allows) past the header height starts a refresh and calls the
 * OnRefreshListener / OnRefreshListener2; onRefreshComplete ends it. Small arrows show at the edge
 * where a pull is possible unless setShowIndicator(false).
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * The labels are fixed here, while handmark's loading layouts also show an arrow or spinner
     * image and let getLoadingLayoutProxy() change their labels.
     */
    private static final String PULL_LABEL = "下拉刷新";
    private static final String PULL_UP_LABEL = "上拉加载更多";
    private static final String RELEASE_LABEL = "松开立即刷新";
    private static final String REFRESHING_LABEL = "正在加载...";
    private static final float FRICTION = 2.0f;

    protected final T mRefreshableView;
    private final FrameLayout refreshableViewWrapper;
    private final TextView headerView;
    private final TextView footerView;
    private final TextView startIndicator;
    private final TextView endIndicator;
    private final int touchSlop;
    private final int loadingHeight;

    private Mode mode = Mode.PULL_FROM_START;
    private boolean showIndicator = true;
    private boolean refreshing;
    private boolean pullingFromStart;
    private boolean dragging;
    private float lastMotionY;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadingHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        headerView = createLoadingView(context);
        footerView = createLoadingView(context);
        mRefreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        startIndicator = createIndicator(context, "↓", Gravity.TOP | Gravity.END);
        endIndicator = createIndicator(context, "↑", Gravity.BOTTOM | Gravity.END);
        super.addView(headerView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        super.addView(refreshableViewWrapper, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footerView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        getViewTreeObserver().addOnScrollChangedListener(this::updateIndicators);
        getViewTreeObserver().addOnGlobalLayoutListener(this::updateIndicators);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private TextView createLoadingView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        return view;
    }

    private TextView createIndicator(Context context, String arrow, int gravity) {
        TextView view = new TextView(context);
        view.setText(arrow);
        view.setVisibility(GONE);
        refreshableViewWrapper.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** The wrapper around the refreshable view, where an empty view goes. */
    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
        updateIndicators();
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        updateIndicators();
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /** Shows the refreshing header and calls the refresh listener, unless already refreshing. */
    public final void setRefreshing(boolean doScroll) {
        // doScroll is ignored here and the header just takes its full height, while in handmark's
        // library it decides whether the layout scrolls to show the refreshing view.
        if (!refreshing) {
            pullingFromStart = true;
            startRefreshing();
        }
    }

    public final void onRefreshComplete() {
        refreshing = false;
        setLoadingHeight(headerView, 0);
        setLoadingHeight(footerView, 0);
        updateIndicators();
    }

    /** Ends the refresh after the given delay, leaving the header up that long. */
    public final void onRefreshComplete(long delayMillis) {
        postDelayed(this::onRefreshComplete, delayMillis);
    }

    private boolean isReadyForPullStart() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    private boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    private void updateIndicators() {
        boolean show = showIndicator && !refreshing;
        startIndicator.setVisibility(show && mode.showHeaderLoadingLayout() && isReadyForPullStart() ? VISIBLE : GONE);
        endIndicator.setVisibility(show && mode.showFooterLoadingLayout() && isReadyForPullEnd() ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mode.permitsPullToRefresh() || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastMotionY;
                if (dy > touchSlop && mode.showHeaderLoadingLayout() && isReadyForPullStart()) {
                    pullingFromStart = true;
                    dragging = true;
                } else if (dy < -touchSlop && mode.showFooterLoadingLayout() && isReadyForPullEnd()) {
                    pullingFromStart = false;
                    dragging = true;
                }
                if (dragging) {
                    lastMotionY = event.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        TextView loadingView = pullingFromStart ? headerView : footerView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastMotionY;
                int height = (int) Math.max(0, (pullingFromStart ? dy : -dy) / FRICTION);
                loadingView.setText(height >= loadingHeight ? RELEASE_LABEL : pullingFromStart ? PULL_LABEL : PULL_UP_LABEL);
                setLoadingHeight(loadingView, height);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean release = event.getActionMasked() == MotionEvent.ACTION_UP
                        && loadingView.getLayoutParams().height >= loadingHeight;
                if (release) {
                    startRefreshing();
                } else {
                    setLoadingHeight(loadingView, 0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * A pull shows here by changing the height of the header or footer, while handmark's library
     * keeps them at full size and scrolls the whole layout to uncover them.
     */
    private void setLoadingHeight(TextView loadingView, int height) {
        ViewGroup.LayoutParams params = loadingView.getLayoutParams();
        params.height = height;
        loadingView.setLayoutParams(params);
        loadingView.setVisibility(height > 0 ? VISIBLE : GONE);
    }

    private void startRefreshing() {
        refreshing = true;
        updateIndicators();
        TextView loadingView = pullingFromStart ? headerView : footerView;
        loadingView.setText(REFRESHING_LABEL);
        setLoadingHeight(loadingView, loadingHeight);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (pullingFromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH,
        MANUAL_REFRESH_ONLY;

        boolean permitsPullToRefresh() {
            return this == PULL_FROM_START || this == PULL_FROM_END || this == BOTH;
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
