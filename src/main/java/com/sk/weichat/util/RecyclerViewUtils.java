/*
 * Thin wrappers that attach a text watcher to an EditText, and a layout manager, adapter, item
 * decoration, refresh listener or load-more listener to a RecyclerView or SmartRefreshLayout.
 * Except for the text watcher, each binder returns without touching the view when the thing to
 * attach is null, so whatever was bound earlier stays in place. The target view itself is
 * dereferenced, so it must not be null.
 */
package com.sk.weichat.util;

import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RecyclerViewUtils {
    // 设置文本框的文本改变监听器
    public static void addTextWatcher(EditText editText, TextWatcher textWatcher) {
        // This adds rather than replaces, so calling it twice with different watchers leaves both
        // active.
        editText.addTextChangedListener(textWatcher);
    }

    // 绑定 RecyclerView 的布局管理器
    public static void bindLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null) {
            return;
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    // 绑定 RecyclerView 的适配器
    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (adapter == null) {
            return;
        }
        recyclerView.setAdapter(adapter);
    }

    // 绑定 SmartRefreshLayout 的刷新监听器
    public static void bindRefreshListener(SmartRefreshLayout refreshLayout, OnRefreshListener listener) {
        if (listener == null) {
            return;
        }
        refreshLayout.setOnRefreshListener(listener);
    }

    // 绑定 SmartRefreshLayout 的加载更多监听器
    public static void bindLoadMoreListener(SmartRefreshLayout refreshLayout, OnLoadMoreListener listener) {
        if (listener == null) {
            return;
        }
        refreshLayout.setOnLoadMoreListener(listener);
    }

    // 设置 RecyclerView 的分割线装饰
    public static void bindItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        if (itemDecoration == null) {
            return;
        }
        // addItemDecoration appends, so repeated calls stack decorations instead of swapping one
        // for another.
        recyclerView.addItemDecoration(itemDecoration);
    }
}
