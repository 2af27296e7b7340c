package com.sk.weichat.view.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 滑到列表底部时加载下一页: 启用且没有正在加载时调用loadMore(), 加载完成后调用onLoadFinished()
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private boolean enabled = true;
    private boolean loading;

    public abstract void loadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!enabled || loading || dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int lastVisible = lastVisiblePosition(layoutManager);
        if (lastVisible >= layoutManager.getItemCount() - 1) {
            loading = true;
            loadMore();
        }
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager too.
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return -1;
    }

    /**
     * The page request finished; scrolling to the end may load the next one.
     */
    public void onLoadFinished() {
        loading = false;
    }

    /**
     * false when there are no more pages. Enabling also ends a pending load.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            loading = false;
        }
    }
}
