/*
 * Gives typed access to the fragment_rider_order layout: a FrameLayout root field, six icon
 * buttons, three tab layouts with their TextView labels, and a SmartRefreshLayout. The class
 * extends ViewDataBinding, so instances come from the static inflate and bind methods. Five
 * bindable values (adapter, layout manager, item decoration, refresh listener and load-more
 * listener) are set through abstract setters that a subclass implements. The getters return the
 * protected fields, which stay null until that subclass fills them.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;

public abstract class RiderOrderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final LinearLayout pendingLayout;
    @NonNull
    public final LinearLayout doneLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView allTab;
    @NonNull
    public final TextView pendingTab;
    @NonNull
    public final TextView doneTab;
    /**
     * The bindable fields are protected so that a subclass can write them; this class only reads
     * them in the getters.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mMLoadMoreListener;

    /**
     * ViewDataBinding receives the component, the root and the local field count first, and then
     * the fourteen view references are stored. The root argument and rootLayout are separate
     * parameters, and nothing here checks that they are the same view.
     */
    protected RiderOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout rootLayout, ImageView backIcon, ImageView shareIcon,
                                ImageView searchIcon, ImageView filterIcon, ImageView menuIcon,
                                ImageView closeIcon, LinearLayout allLayout, LinearLayout pendingLayout,
                                LinearLayout doneLayout, SmartRefreshLayout refreshLayout,
                                TextView allTab, TextView pendingTab, TextView doneTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.searchIcon = searchIcon;
        this.filterIcon = filterIcon;
        this.menuIcon = menuIcon;
        this.closeIcon = closeIcon;
        this.allLayout = allLayout;
        this.pendingLayout = pendingLayout;
        this.doneLayout = doneLayout;
        this.refreshLayout = refreshLayout;
        this.allTab = allTab;
        this.pendingTab = pendingTab;
        this.doneTab = doneTab;
    }

    /**
     * Abstract like the other four setters. getAdapter returns mAdapter, so it reports null until
     * a subclass assigns the field.
     */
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

    /**
     * A convenience overload that fills in DataBindingUtil's default component and forwards to the
     * deprecated four-argument form.
     */
    @NonNull
    public static RiderOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RiderOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_rider_order under root; the cast holds only if that
        // layout's binding class is this type.
        return (RiderOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rider_order, root, attachToRoot, component);
    }

    @NonNull
    public static RiderOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like passing a null root: the result has no parent and must be attached by the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RiderOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RiderOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rider_order, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from fragment_rider_order, again using the
     * default component.
     */
    public static RiderOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RiderOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with the layout id; the cast expects the returned
        // binding to be of this type.
        return (RiderOrderBinding) bind(component, view, R.layout.fragment_rider_order);
    }
}
