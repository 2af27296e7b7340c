/*
 * Base for one result section of a search screen. filter takes a keyword, runs the subclass's
 * search off the UI thread through AsyncUtil, then swaps in the results on the UI thread and
 * refreshes the list and the two optional views set by setEmptyAndFooterViews. Shown rows are
 * capped at maxCount, and the footer signals that more matched. Subclasses supply search, the row
 * views and a title string, and call highlight and notifyClick from their rows.
 */
package com.sk.weichat.ui.search;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.Logger;
import com.sk.weichat.MyApplication;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

abstract class BaseSearchAdapter<VH extends RecyclerView.ViewHolder, I> extends RecyclerView.Adapter<VH> {

    protected static final int DEFAULT_LIMIT = 3;
    protected List<I> items = new ArrayList<>();
    protected String keyword;
    protected ClickListener callback;
    private int maxCount;
    private View emptyView;
    private View footerView;

    BaseSearchAdapter(int maxCount, ClickListener callback) {
        this.callback = callback;
        // A maxCount of zero or less means no cap, so getItemCount then returns the full result
        // size.
        if (maxCount <= 0) {
            this.maxCount = Integer.MAX_VALUE;
        } else {
            this.maxCount = maxCount;
        }
    }

    protected void notifyClick() {
        if (callback != null) {
            callback.onClick();
        }
    }

    public void filter(String keyword) {
        this.keyword = keyword;
        // An empty or null keyword clears the list at once with no background search, and the
        // footer hides because a count of 0 never exceeds maxCount.
        if (TextUtils.isEmpty(keyword)) {
            items.clear();
            notifyDataSetChanged();
            updateEmptyState(0);
            return;
        }

        AsyncUtil.doAsync(
                this, this::onSearchError,
                cb -> runSearch(keyword, cb)
        );
    }

    private void onSearchError(Throwable throwable) throws Exception {
        Logger.error("搜索<" + MyApplication.getInstance().getString(getTitleResId()) + ">失败", throwable);
    }

    private void runSearch(String keyword, AsyncUtil.AsyncCallback<BaseSearchAdapter<VH, I>> cb) throws Exception {
        List<I> results = search(keyword);
        // The size is taken on the worker thread before the list goes to the UI thread, and it is
        // the full result size, not the capped row count.
        int count = results.size();
        cb.uiThread(t -> onSearchResult(results, count, t));
    }

    private void onSearchResult(List<I> results, int count, BaseSearchAdapter<VH, I> adapter) throws Exception {
        this.items = results;

        notifyDataSetChanged();

        updateEmptyState(count);
    }

    private void updateEmptyState(int count) {
        if (emptyView != null) {
            if (count == 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        if (footerView != null) {
            // The footer shows only when more matched than are shown: with maxCount 3 and 5
            // results, 3 rows appear and the footer is visible.
            if (count > maxCount) {
                footerView.setVisibility(View.VISIBLE);
            } else {
                footerView.setVisibility(View.GONE);
            }
        }
    }

    public abstract int getTitleResId();

    public abstract List<I> search(String keyword) throws Exception;

    protected void highlight(TextView tv, String str) {
        // Only the first occurrence is coloured: for str "abab" and keyword "ab" the span covers 0
        // to 2. The keyword is the one filter last stored.
        int index = str.indexOf(keyword);
        if (index < 0) {
            // 不包含，那么就不需要高亮
            tv.setText(str);
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        int themeColor = ThemeHelper.getInstance(tv.getContext()).getThemeColor();
        ForegroundColorSpan span = new ForegroundColorSpan(themeColor);
        ssb.setSpan(span, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ssb);
    }

    @Override
    public int getItemCount() {
        // Items beyond maxCount stay in the list but are never bound.
        if (items.size() > maxCount) {
            return maxCount;
        } else {
            return items.size();
        }
    }

    void setEmptyAndFooterViews(View emptyView, View footerView) {
        this.emptyView = emptyView;
        this.footerView = footerView;
    }

    interface ClickListener {
        void onClick();
    }
}
