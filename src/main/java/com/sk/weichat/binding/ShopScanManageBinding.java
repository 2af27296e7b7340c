/*
 * Declares the abstract data-binding class for the activity_shop_scan_manage layout. It exposes
 * fourteen views as public final fields and four bindable values: a click listener, plus a
 * RecyclerView adapter, layout manager and item decoration. A concrete subclass implements the
 * setters, while each getter simply returns its protected field. Every inflate and bind overload
 * funnels into ViewDataBinding with this layout ID, and uses the default binding component unless
 * one is given.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ShopScanManageBinding extends ViewDataBinding {
    /**
     * Here the left title view is a plain ImageView and the center one is a SkinImageView, the
     * reverse of the types in ShopScanBinding. Code shared between the two bindings must not
     * assume either type.
     */
    @NonNull
    public final ImageView ivTitleLeft;

    @NonNull
    public final SkinImageView ivTitleCenter;

    @NonNull
    public final SkinImageView ivTitleRight;

    @NonNull
    public final SkinImageView ivTitleRightRight;

    @NonNull
    public final MergerStatus mergerStatus;

    @NonNull
    public final ProgressBar pbTitleCenter;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout rim;

    @NonNull
    public final ImageView scanArea;

    @NonNull
    public final View secant;

    @NonNull
    public final SkinTextView tvTitleLeft;

    @NonNull
    public final SkinTextView tvTitleCenter;

    @NonNull
    public final SkinTextView tvTitleRight;

    @NonNull
    public final SkinTextView tvTitleRightRight;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to watch. The view
     * references are stored as given, without null checks.
     */
    protected ShopScanManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTitleLeft, SkinImageView ivTitleCenter, SkinImageView ivTitleRight,
            SkinImageView ivTitleRightRight, MergerStatus mergerStatus, ProgressBar pbTitleCenter,
            RecyclerView recyclerView, FrameLayout rim, ImageView scanArea, View secant,
            SkinTextView tvTitleLeft, SkinTextView tvTitleCenter, SkinTextView tvTitleRight,
            SkinTextView tvTitleRightRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.recyclerView = recyclerView;
        this.rim = rim;
        this.scanArea = scanArea;
        this.secant = secant;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
    }

    /**
     * Abstract; the subclass stores the listener and wires it to the views. Null is permitted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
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

    /**
     * Abstract like the other three setters; passing null is permitted by the annotation.
     */
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static ShopScanManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopScanManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopScanManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_shop_scan_manage and returns the binding the
        // library maps to that layout. Attaching happens only when attachToRoot is true.
        return ViewDataBinding.<ShopScanManageBinding>inflateInternal(inflater, R.layout.activity_shop_scan_manage, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShopScanManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path with a null parent and attachToRoot false.
        return ViewDataBinding.<ShopScanManageBinding>inflateInternal(inflater, R.layout.activity_shop_scan_manage, null, false, component);
    }

    public static ShopScanManageBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopScanManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the cast relies on this layout ID being mapped
        // to a ShopScanManageBinding subclass.
        return (ShopScanManageBinding)bind(component, view, R.layout.activity_shop_scan_manage);
    }
}
