/*
 * Holds typed references to the views of the activity_activity_record layout and five bindable
 * values for a list screen: a SmartRefresh refresh listener and load-more listener, plus a
 * RecyclerView adapter, layout manager and item decoration. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, and the constructor stores each view
 * reference once. The setters for the bindable values are abstract, so a concrete subclass decides
 * how the values reach the views. The getters here only read the protected fields.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ActivityRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final SkinImageView filterButton;
    @NonNull
    public final SkinImageView sortButton;
    @NonNull
    public final SkinImageView moreButton;
    @NonNull
    public final MergerStatus statusView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View divider;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SkinTextView titleText;
    @NonNull
    public final SkinTextView bottomText;
    @NonNull
    public final SkinTextView emptyText;
    @NonNull
    public final SkinTextView actionText;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mMLoadMoreListener;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores the twelve view references. The views arrive in the fixed order of the parameter
     * list, so swapping two arguments of the same type, such as two SkinTextViews, would bind the
     * wrong views without any error.
     */
    protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView backButton, SkinImageView filterButton, SkinImageView sortButton,
                                    SkinImageView moreButton, MergerStatus statusView, ProgressBar progressBar,
                                    View divider, SmartRefreshLayout refreshLayout, SkinTextView titleText,
                                    SkinTextView bottomText, SkinTextView emptyText, SkinTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.moreButton = moreButton;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.bottomText = bottomText;
        this.emptyText = emptyText;
        this.actionText = actionText;
    }

    /**
     * Abstract, so how the listener is stored and applied is decided in a subclass;
     * getRefreshListener only reads mRefreshListener.
     */
    public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return mMLoadMoreListener;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * Fills in the default binding component from DataBindingUtil. When root is null, the inflater
     * has no parent to attach to, so attachToRoot has no effect.
     */
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes activity_activity_record is a data-binding layout whose binding class
        // is this type; any other layout would fail the cast.
        return (ActivityRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_activity_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view has no parent and gets no layout
        // params from one; the caller must add it to a hierarchy.
        return (ActivityRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_activity_record, null, false, component);
    }

    public static ActivityRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated, using ViewDataBinding's static bind with this
        // layout id; the cast expects the view to come from activity_activity_record.
        return (ActivityRecordBinding) bind(component, view, R.layout.activity_activity_record);
    }
}
