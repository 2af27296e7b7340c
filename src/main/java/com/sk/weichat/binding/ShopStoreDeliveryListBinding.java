/*
 * Declares the typed handle for the activity_shop_store_delivery_list data-binding layout: sixteen
 * final view fields plus six observable properties that the layout's expressions can read. The
 * properties live in protected @Bindable fields with public getters. Their setters are abstract,
 * so a concrete subclass decides how a new value is stored and pushed to the views. Every inflate
 * and bind overload passes the same fixed layout id to ViewDataBinding, either with an explicit
 * component or with the DataBindingUtil default.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Abstract, so it cannot be instantiated directly; callers obtain instances through the static
 * inflate and bind methods.
 */
public abstract class ShopStoreDeliveryListBinding extends ViewDataBinding {

    // 控件
    public final ImageView titleCenterImage;
    public final SkinImageView titleLeftImage;
    public final SkinImageView titleRightImage;
    public final SkinImageView titleRightRightImage;
    public final MergerStatus mergerStatus;
    public final Button confirmButton;
    public final ProgressBar progressBar;
    public final LinearLayout bottomLayout;
    public final View secantView;
    public final CheckBox selectCheckBox;
    public final SmartRefreshLayout refreshLayout;
    public final TextView selectAllText;
    public final SkinTextView titleCenterText;
    public final SkinTextView titleLeftText;
    public final SkinTextView titleRightText;
    public final SkinTextView titleRightRightText;

    // 点击
    @Bindable
    protected View.OnClickListener clickListener;

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract, so the concrete binding chooses how the value is stored and whether the bound
     * views are refreshed; the five setters below follow the same contract.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);


    // 适配器
    @Bindable
    protected RecyclerView.Adapter adapter;

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public abstract void setAdapter(RecyclerView.Adapter adapter);


    // 布局管理器
    @Bindable
    protected RecyclerView.LayoutManager layoutManager;

    /**
     * Like every getter here, this returns null until the matching setter has stored a value.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);


    // 装饰
    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);


    // 刷新
    @Bindable
    protected OnRefreshListener refreshListener;

    public OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public abstract void setRefreshListener(OnRefreshListener refreshListener);


    // 加载更多
    @Bindable
    protected OnLoadMoreListener loadMoreListener;

    public OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public abstract void setLoadMoreListener(OnLoadMoreListener loadMoreListener);


    /**
     * Receives views already resolved by the caller and only stores them. obj, view and
     * localFieldCount go unchanged to ViewDataBinding, and no argument is null-checked here.
     */
    protected ShopStoreDeliveryListBinding(Object obj, View view, int localFieldCount,
                                           ImageView titleCenterImage,
                                           SkinImageView titleLeftImage,
                                           SkinImageView titleRightImage,
                                           SkinImageView titleRightRightImage,
                                           MergerStatus mergerStatus,
                                           Button confirmButton,
                                           ProgressBar progressBar,
                                           LinearLayout bottomLayout,
                                           View secantView,
                                           CheckBox selectCheckBox,
                                           SmartRefreshLayout refreshLayout,
                                           TextView selectAllText,
                                           SkinTextView titleCenterText,
                                           SkinTextView titleLeftText,
                                           SkinTextView titleRightText,
                                           SkinTextView titleRightRightText) {
        super(obj, view, localFieldCount);

        this.titleCenterImage = titleCenterImage;
        this.titleLeftImage = titleLeftImage;
        this.titleRightImage = titleRightImage;
        this.titleRightRightImage = titleRightRightImage;

        this.mergerStatus = mergerStatus;

        this.confirmButton = confirmButton;
        this.progressBar = progressBar;
        this.bottomLayout = bottomLayout;
        this.secantView = secantView;
        this.selectCheckBox = selectCheckBox;
        this.refreshLayout = refreshLayout;
        this.selectAllText = selectAllText;
        this.titleCenterText = titleCenterText;
        this.titleLeftText = titleLeftText;
        this.titleRightText = titleRightText;
        this.titleRightRightText = titleRightRightText;
    }

    @NonNull
    public static ShopStoreDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as DataBindingUtil's default, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopStoreDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
        // The layout id fixes which layout is inflated. root and attachToRoot follow
        // LayoutInflater rules, so passing true with a null root attaches nothing.
        return ViewDataBinding.<ShopStoreDeliveryListBinding>inflateInternal(inflater,
                R.layout.activity_shop_store_delivery_list, root, attachToRoot, component);
    }

    @NonNull
    public static ShopStoreDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopStoreDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null root and false mean the inflated tree stands alone and its root layout parameters
        // are not resolved against any parent.
        return ViewDataBinding.<ShopStoreDeliveryListBinding>inflateInternal(inflater,
                R.layout.activity_shop_store_delivery_list, null, false, component);
    }

    public static ShopStoreDeliveryListBinding bind(@NonNull View view) {
        // Binds a view tree that already exists, using the default component as the first inflate
        // overload does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopStoreDeliveryListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast to
        // this class.
        return (ShopStoreDeliveryListBinding) bind(component, view, R.layout.activity_shop_store_delivery_list);
    }
}
