/*
 * Holds the views of the activity_area_search_goods layout, plus five bindable values for its list
 * and refresh control, on top of the data binding base class. The static inflate and bindView
 * methods are how callers get an instance. Each one routes to ViewDataBinding with this layout id,
 * and the overloads without a component fill in DataBindingUtil.getDefaultComponent(). The seven
 * view fields are fixed at construction. The adapter, layout manager, item decoration, refresh
 * listener and load-more listener live in protected fields that the getters read back, while the
 * abstract setters leave their effect to a concrete subclass.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SkinImageView;

/**
 * 货物搜索
 */
public abstract class AreaSearchGoodsBinding extends ViewDataBinding {

    /**
     * View fields are final and assigned once in the constructor, so a different view tree needs a
     * new binding object.
     */
    @NonNull
    public final SkinImageView skinImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ClearEditText searchEditText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable protected RecyclerView.Adapter mAdapter;

    @Bindable protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * Holds an OnRefreshListener callback; it is the value setRefreshHeader takes and
     * getRefreshHeader returns.
     */
    @Bindable protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshHeader;

    /**
     * Holds an OnLoadMoreListener callback, the value taken by setRefreshFooter and returned by
     * getRefreshFooter.
     */
    @Bindable protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mRefreshFooter;

    protected AreaSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     SkinImageView skinImageView, ImageView imageView, TextView textView,
                                     RecyclerView recyclerView, FrameLayout frameLayout, ClearEditText searchEditText,
                                     SmartRefreshLayout refreshLayout) {
        // The base class receives the binding component, the root view and the count of locally
        // observed fields before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.skinImageView = skinImageView;
        this.imageView = imageView;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.searchEditText = searchEditText;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract, so whether and how the adapter reaches recyclerView is up to the concrete
     * subclass; getAdapter only reports mAdapter.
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

    public abstract void setRefreshHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshHeader() {
        return mRefreshHeader;
    }

    public abstract void setRefreshFooter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getRefreshFooter() {
        return mRefreshFooter;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
     * default component.
     */
    @NonNull
    public static AreaSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AreaSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_area_search_goods into root, attaching it when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<AreaSearchGoodsBinding>inflateInternal(inflater, R.layout.activity_area_search_goods, root, attachToRoot, component);
    }

    @NonNull
    public static AreaSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AreaSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // No parent and no attachment, so the root view gets no layout params from a container
        // until the caller adds it somewhere.
        return ViewDataBinding.<AreaSearchGoodsBinding>inflateInternal(inflater, R.layout.activity_area_search_goods, null, false, component);
    }

    @NonNull
    public static AreaSearchGoodsBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AreaSearchGoodsBinding bindView(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast is only valid when view is the root of an activity_area_search_goods layout.
        return (AreaSearchGoodsBinding)bind(component, view, R.layout.activity_area_search_goods);
    }
}
