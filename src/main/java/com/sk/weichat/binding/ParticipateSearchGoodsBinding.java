/*
 * Ties the search-goods screen layout, activity_participate_search_goods, to code by holding its
 * views and a set of observable list and refresh values. The static inflate and bind methods
 * produce an instance, either by inflating the layout or by wrapping a root view that is already
 * inflated. The constructor then stores the four view references once. The @Bindable fields start
 * as null and change only through the abstract setters, which a concrete subclass must implement;
 * the getters read them back.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SkinImageView;

/**
 * Because the class is abstract, callers get instances only from inflate or bind, and what those
 * return is a concrete subclass built for this layout.
 */
public abstract class ParticipateSearchGoodsBinding extends ViewDataBinding {
    @NonNull
    public final Button butSearch;
    @NonNull
    public final SkinImageView ivTitleLeft;
    @NonNull
    public final ClearEditText searchEdit;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected OnRefreshListener loadMoreListener;
    @Bindable
    protected OnLoadMoreListener refreshListener;
    @Bindable
    protected RecyclerView.LayoutManager layoutManager;
    @Bindable
    protected RecyclerView.Adapter adapter;
    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable variables it
     * tracks. The view arguments become final fields and are never reassigned.
     */
    protected ParticipateSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Button butSearch,
                                            SkinImageView ivTitleLeft,
                                            ClearEditText searchEdit,
                                            SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butSearch = butSearch;
        this.ivTitleLeft = ivTitleLeft;
        this.searchEdit = searchEdit;
        this.smartRefreshLayout = smartRefreshLayout;
    }


    /**
     * Returns the value from the most recent setLoadMoreListener call, or null if that setter has
     * not been called.
     */
    public OnRefreshListener getLoadMoreListener() {
        return this.loadMoreListener;
    }


    public OnLoadMoreListener getRefreshListener() {
        return this.refreshListener;
    }


    public RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }


    public RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }


    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.itemDecoration;
    }

    /**
     * Delegates with DataBindingUtil's default component. For example, inflate(inflater, parent,
     * false) uses parent only for layout parameters and leaves attaching to the caller.
     */
    public static ParticipateSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static ParticipateSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ParticipateSearchGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_search_goods, root, attachToRoot, component);
    }

    /**
     * Reaches inflateInternal through the overload below with a null root and attachToRoot false,
     * so the layout's root parameters are not resolved against any parent.
     */
    public static ParticipateSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static ParticipateSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ParticipateSearchGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_search_goods, null, false, component);
    }

    /**
     * The view passed in should be the root of an inflated activity_participate_search_goods
     * layout. The result of ViewDataBinding.bind is cast to this type.
     */
    public static ParticipateSearchGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static ParticipateSearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ParticipateSearchGoodsBinding)bind(component, view, R.layout.activity_participate_search_goods);
    }


    public abstract void setLoadMoreListener(@Nullable OnRefreshListener loadMoreListener);


    public abstract void setRefreshListener(@Nullable OnLoadMoreListener refreshListener);


    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);


    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);


    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

}
