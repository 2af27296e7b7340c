package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a layout holding one content view
 * (and optionally a ClassicsHeader). Pulling down while the content is at its top calls the
 * OnRefreshListener; pulling up while it is at its end calls the OnLoadMoreListener, unless
 * load-more is off or there is no more data. The header and footer stay shown until the owner
 * calls finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final String FOOTER_LOADING = "正在加载...";
    private static final String FOOTER_RELEASE = "释放立即加载";
    private static final String FOOTER_NOTHING = "没有更多数据了";

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private final int triggerHeight;

    private View content;
    private ClassicsHeader header;
    private TextView footer;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;
    private int state = STATE_NONE;

    private float touchY;
    private int dragDirection;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpParts();
    }

    /** Takes the header from the children (or adds one) and adds the footer, once. */
    private void setUpParts() {
        if (footer != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                header = (ClassicsHeader) child;
            } else if (content == null) {
                content = child;
            }
        }
        // When the layout gives none, SmartRefreshLayout adds its own default header and footer,
        // not a ClassicsHeader and a text footer as here.
        if (header == null) {
            header = new ClassicsHeader(getContext());
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, triggerHeight, Gravity.TOP));
        } else {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, triggerHeight, Gravity.TOP));
        }
        header.setVisibility(GONE);
        footer = new TextView(getContext());
        footer.setGravity(Gravity.CENTER);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, triggerHeight, Gravity.BOTTOM));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && child != header && child != footer && !(child instanceof ClassicsHeader)) {
            content = child;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != STATE_NONE || content == null || footer == null) {
                    break;
                }
                float dy = ev.getY() - touchY;
                if (dy > touchSlop && enableRefresh && !scrollTarget().canScrollVertically(-1)) {
                    dragDirection = 1;
                    touchY = ev.getY();
                    return true;
                }
                // Load-more starts here only after a pull past the trigger height;
                // SmartRefreshLayout by default also starts it when the content scrolls to its
                // end.
                if (dy < -touchSlop && enableLoadMore && !scrollTarget().canScrollVertically(1)) {
                    dragDirection = -1;
                    touchY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                offset = (ev.getY() - touchY) * DRAG_RATE;
                if (dragDirection > 0) {
                    offset = Math.max(0, offset);
                    header.setVisibility(VISIBLE);
                    header.onStateChanged(false, offset >= triggerHeight);
                } else {
                    offset = Math.min(0, offset);
                    footer.setVisibility(VISIBLE);
                    footer.setText(noMoreData ? FOOTER_NOTHING : -offset >= triggerHeight ? FOOTER_RELEASE : FOOTER_LOADING);
                }
                content.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean triggered = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= triggerHeight;
                int direction = dragDirection;
                dragDirection = 0;
                if (triggered && direction > 0) {
                    startRefresh();
                } else if (triggered && !noMoreData) {
                    startLoadMore();
                } else {
                    reset();
                }
                return true;
            default:
                return true;
        }
    }

    private View scrollTarget() {
        View target = findScrollable(content);
        return target == null ? content : target;
    }

    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        header.setVisibility(VISIBLE);
        header.onStateChanged(true, false);
        // Set at once here; SmartRefreshLayout animates the content down to the header.
        content.setTranslationY(triggerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        footer.setVisibility(VISIBLE);
        footer.setText(FOOTER_LOADING);
        content.setTranslationY(-triggerHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void reset() {
        state = STATE_NONE;
        offset = 0;
        if (content != null) {
            content.setTranslationY(0);
        }
        if (header != null) {
            header.setVisibility(GONE);
        }
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            // Hides the header at once; SmartRefreshLayout waits briefly and animates it back.
            reset();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            // Likewise at once here, where SmartRefreshLayout animates the footer away.
            reset();
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }
}
