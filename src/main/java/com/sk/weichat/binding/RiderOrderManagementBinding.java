/*
 * Exposes the views of the activity_rider_order_management layout as typed, non-null fields. It
 * also declares the bindable values that layout expressions can read: a click listener, a
 * RecyclerView adapter, layout manager and item decoration, and refresh and load-more listeners
 * from the SmartRefreshLayout library. The static inflate and bind methods get an instance through
 * ViewDataBinding with this layout id, and the view references are stored once by the protected
 * constructor. After that, callers push values through the abstract setters, and the getters read
 * back whatever was last stored. The class is abstract, so a concrete subclass must implement
 * every setter.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sk.weichat.R;

/**
 * Every view reference arrives through the constructor and is held in a final field, so a binding
 * never switches to a different view after it is built.
 */
public abstract class RiderOrderManagementBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivTitleCenter;
    @NonNull
    public final com.sk.weichat.view.SkinImageView ivTitleLeft;
    @NonNull
    public final com.sk.weichat.view.SkinImageView ivTitleRight;
    @NonNull
    public final com.sk.weichat.view.SkinImageView ivTitleRightRight;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final com.sk.weichat.view.MergerStatus mergerStatus;
    @NonNull
    public final android.widget.ProgressBar pbTitleCenter;
    @NonNull
    public final android.view.View secantView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvSelectedDate;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleCenter;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleLeft;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleRight;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleRightRight;
    /**
     * Stores each view once after passing the component, root and local field count to
     * ViewDataBinding. Several parameters share a type: three SkinImageView, four SkinTextView and
     * two LinearLayout. Reordering them would still compile but would bind the wrong views.
     */
    protected RiderOrderManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivTitleCenter
        , com.sk.weichat.view.SkinImageView ivTitleLeft
        , com.sk.weichat.view.SkinImageView ivTitleRight
        , com.sk.weichat.view.SkinImageView ivTitleRightRight
        , android.widget.LinearLayout llTab
        , android.widget.LinearLayout llContent
        , com.sk.weichat.view.MergerStatus mergerStatus
        , android.widget.ProgressBar pbTitleCenter
        , android.view.View secantView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvSelectedDate
        , com.sk.weichat.view.SkinTextView tvTitleCenter
        , com.sk.weichat.view.SkinTextView tvTitleLeft
        , com.sk.weichat.view.SkinTextView tvTitleRight
        , com.sk.weichat.view.SkinTextView tvTitleRightRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.llTab = llTab;
        this.llContent = llContent;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.secantView = secantView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.tvSelectedDate = tvSelectedDate;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
    }

    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mItemDecoration;
    /**
     * The refresh and load-more listeners are separate bindable values, so either one can be set
     * or left null on its own.
     */
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;

    /**
     * Abstract, so the concrete binding decides how a new listener is stored and passed on to the
     * views. This base class only reads mClickListener back.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }

    /**
     * Uses the default binding component from DataBindingUtil. The root and attachToRoot arguments
     * follow LayoutInflater rules, so with attachToRoot true the inflated tree is added to root.
     */
    @NonNull
    public static RiderOrderManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RiderOrderManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the fixed layout resource, and the result is cast to this type.
        // If that layout resolves to some other binding class, the cast throws ClassCastException.
        return (RiderOrderManagementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_order_management, root, attachToRoot, component);
    }
    @NonNull
    public static RiderOrderManagementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RiderOrderManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null root with false means the inflated view gets no parent and no parent layout
        // params. The caller must attach getRoot() itself.
        return (RiderOrderManagementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_order_management, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static RiderOrderManagementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RiderOrderManagementBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and then casts the
        // result. The view must come from activity_rider_order_management, or the cast can fail.
        return (RiderOrderManagementBinding)bind(component, view, R.layout.activity_rider_order_management);
    }
}
