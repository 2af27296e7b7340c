/*
 * Exposes the views of the activity_shop_mall_participate_select_goods layout, among them a
 * SmartRefreshLayout, a RecyclerView and a TextView named noDataTV. It also holds five bindable
 * values: refresh and load-more listeners, plus the adapter, layout manager and item decoration.
 * Instances come from the inflate and bind overloads, which all reach ViewDataBinding with that
 * single layout id. Values enter through the abstract setters into the protected fields and leave
 * through the getters, while the view fields never change after construction.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

/**
 * Unchecked warnings stem from the raw RecyclerView.Adapter type and the downcasts below;
 * deprecation warnings stem from calls to the component-taking overloads.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class ParticipateSelectGoodsBinding2 extends ViewDataBinding {
    // Holds the listener passed to setRefreshListener; it stays null until set, and
    // getRefreshListener returns it as stored.
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    // Holds the listener given to setLoadMoreListener, under the same null-until-set rule as the
    // refresh listener.
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;
    // The three RecyclerView fields follow the same rule: null until their setter runs, then
    // returned directly by the getters.
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;

    public final SkinImageView ivTitleLeft;
    public final SkinImageView ivTitleRight;
    public final MergerStatus mergerStatus;
    public final TextView noDataTV;
    public final ProgressBar pbTitleCenter;
    public final RecyclerView recyclerView;
    // rootView is a view from the layout and is separate from the getRoot method inherited from
    // ViewDataBinding.
    public final LinearLayout rootView;
    public final View secant;
    public final SmartRefreshLayout smartLayout;
    public final SkinTextView tvTitleCenter;
    public final SkinTextView tvTitleLeft;
    public final SkinTextView tvTitleRight;

    // The views after _localFieldCount are assigned in parameter order. Swapping two of the same
    // type, such as ivTitleLeft and ivTitleRight, would still compile but bind the wrong view.
    protected ParticipateSelectGoodsBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , SkinImageView ivTitleLeft, SkinImageView ivTitleRight, MergerStatus mergerStatus, TextView noDataTV, ProgressBar pbTitleCenter, RecyclerView recyclerView, LinearLayout rootView, View secant, SmartRefreshLayout smartLayout, SkinTextView tvTitleCenter, SkinTextView tvTitleLeft, SkinTextView tvTitleRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.mergerStatus = mergerStatus;
        this.noDataTV = noDataTV;
        this.pbTitleCenter = pbTitleCenter;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.secant = secant;
        this.smartLayout = smartLayout;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
    }

    // All five setters are abstract. An implementation must store into the matching protected
    // field, otherwise the getters below keep returning null.
    public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
    public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    // Falls back to the default binding component. When attachToRoot is true the inflated view is
    // added to root; when false, root only shapes its layout parameters.
    @NonNull
    public static ParticipateSelectGoodsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ParticipateSelectGoodsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ParticipateSelectGoodsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_mall_participate_select_goods, root, attachToRoot, bindingComponent);
    }
    // Passes no parent and false for attachment, so the returned root is unattached.
    @NonNull
    public static ParticipateSelectGoodsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ParticipateSelectGoodsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ParticipateSelectGoodsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_mall_participate_select_goods, null, false, bindingComponent);
    }
    // Binds a view that was already inflated from activity_shop_mall_participate_select_goods
    // rather than inflating a new one.
    public static ParticipateSelectGoodsBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ParticipateSelectGoodsBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ParticipateSelectGoodsBinding2)bind(bindingComponent, view, R.layout.activity_shop_mall_participate_select_goods);
    }

}
