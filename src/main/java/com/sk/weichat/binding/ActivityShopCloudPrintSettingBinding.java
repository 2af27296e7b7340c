/*
 * Declares the typed view holder for the activity_shop_cloud_print_setting layout. Final fields
 * expose the title-bar views, the separator view secant and the SmartRefreshLayout. Five bindable
 * slots hold a RecyclerView adapter, layout manager and item decoration, plus the refresh and
 * load-more listeners. Callers get an instance through the inflate or bind overloads, which hand
 * the layout id to ViewDataBinding and cast the result to this type. The getters read the slots
 * directly, while the abstract setters leave storing a value and scheduling the view update to the
 * subclass.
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

public abstract class ActivityShopCloudPrintSettingBinding extends ViewDataBinding {

    /**
     * Bindable slots are null until their setter runs, and each getter returns the last value
     * stored. A value reaches the views only after a binding pass, not at the moment it is set.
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
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;
    /**
     * Each view field is assigned once in the constructor from views the subclass resolves out of
     * the inflated hierarchy, so it always refers to a view inside this binding's own root.
     */
    @NonNull
    public final ImageView titleCenterIcon;
    @NonNull
    public final SkinImageView titleLeftIcon;
    @NonNull
    public final SkinImageView titleRightIcon;
    @NonNull
    public final SkinImageView titleRightRightIcon;
    @NonNull
    public final MergerStatus mergerStatus;
    @NonNull
    public final ProgressBar titleProgress;
    @NonNull
    public final View secant;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SkinTextView titleCenterText;
    @NonNull
    public final SkinTextView titleLeftText;
    @NonNull
    public final SkinTextView titleRightText;
    @NonNull
    public final SkinTextView titleRightRightText;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields it makes
     * room for. Every other parameter must arrive in exactly this order, because the subclass
     * passes them by position.
     */
    protected ActivityShopCloudPrintSettingBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, ImageView titleCenterIcon, SkinImageView titleLeftIcon,
                                                   SkinImageView titleRightIcon, SkinImageView titleRightRightIcon, MergerStatus mergerStatus,
                                                   ProgressBar titleProgress, View secant, SmartRefreshLayout refreshLayout,
                                                   SkinTextView titleCenterText, SkinTextView titleLeftText, SkinTextView titleRightText,
                                                   SkinTextView titleRightRightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleCenterIcon = titleCenterIcon;
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.titleRightRightIcon = titleRightRightIcon;
        this.mergerStatus = mergerStatus;
        this.titleProgress = titleProgress;
        this.secant = secant;
        this.refreshLayout = refreshLayout;
        this.titleCenterText = titleCenterText;
        this.titleLeftText = titleLeftText;
        this.titleRightText = titleRightText;
        this.titleRightRightText = titleRightRightText;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract setters let the subclass record which value changed. That way, only the affected
     * views are updated on the next pass.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);

    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener);

    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }

    public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener);

    /**
     * Uses the default binding component. As with LayoutInflater, passing attachToRoot as true
     * adds the inflated hierarchy to root, while false only uses root for layout parameters.
     */
    @NonNull
    public static ActivityShopCloudPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload with an explicit component. inflateInternal inflates
     * R.layout.activity_shop_cloud_print_setting and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static ActivityShopCloudPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopCloudPrintSettingBinding>inflateInternal(inflater,
                R.layout.activity_shop_cloud_print_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters declared on the layout's root element have no
     * parent to be resolved against.
     */
    @NonNull
    public static ActivityShopCloudPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with an explicit component. The null root and false attach
     * flag are fixed here.
     */
    @NonNull
    @Deprecated
    public static ActivityShopCloudPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        return ViewDataBinding.<ActivityShopCloudPrintSettingBinding>inflateInternal(inflater,
                R.layout.activity_shop_cloud_print_setting, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_shop_cloud_print_setting. The cast in
     * the overload below assumes the binding returned for that layout is this type.
     */
    @NonNull
    public static ActivityShopCloudPrintSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopCloudPrintSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShopCloudPrintSettingBinding) bind(component, view,
                R.layout.activity_shop_cloud_print_setting);
    }
}
