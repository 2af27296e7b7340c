/*
 * Declares the abstract data-binding class for the activity_shop_scan layout. It exposes seventeen
 * views as public final fields and four bindable values: a click listener, plus a RecyclerView
 * adapter, layout manager and item decoration. A concrete subclass implements the abstract
 * setters, while the getters here only read the protected fields. Every inflate and bind overload
 * goes through ViewDataBinding with the layout ID, and uses the default binding component unless
 * one is passed.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Data-binding base for activity_shop_scan. Values reach the views only through a rebind, and in
 * ActivityShopScanBindingImpl only the setters mark a value dirty. Use the setters, not the protected
 * fields. Getters return the last value stored, or null before one is set.
 */
public abstract class ShopScanBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final ImageView ivTitleCenter;

    @NonNull
    public final SkinImageView ivTitleLeft;

    @NonNull
    public final SkinImageView ivTitleRight;

    @NonNull
    public final SkinImageView ivTitleRightRight;

    @NonNull
    public final LinearLayout llTake;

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
    public final SkinTextView tvTitleCenter;

    @NonNull
    public final SkinTextView tvTitleLeft;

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
     * _localFieldCount is the number of observable objects the binding watches;
     * ActivityShopScanBindingImpl passes 0.
     */
    protected ShopScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, ImageView ivTitleCenter,
            SkinImageView ivTitleLeft, SkinImageView ivTitleRight, SkinImageView ivTitleRightRight,
            LinearLayout llTake, MergerStatus mergerStatus, ProgressBar pbTitleCenter,
            RecyclerView recyclerView, FrameLayout rim, ImageView scanArea, View secant,
            SkinTextView tvTitleCenter, SkinTextView tvTitleLeft, SkinTextView tvTitleRight,
            SkinTextView tvTitleRightRight) {
        // Hands the binding component, root view and observed-field count to ViewDataBinding
        // before any view reference is stored. Java requires this call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.llTake = llTake;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.recyclerView = recyclerView;
        this.rim = rim;
        this.scanArea = scanArea;
        this.secant = secant;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
    }

    /**
     * Abstract: the concrete subclass stores the listener and decides how it reaches the views.
     * Null is permitted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract like the other setters; a null adapter is permitted by the annotation.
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

    /**
     * Same as inflate(inflater, null, false) with the default component, so the result has a
     * detached root.
     */
    @NonNull
    public static ShopScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers do not need the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_shop_scan, optionally attaches it to root,
        // and returns the binding the data-binding library maps to that layout, typed through the
        // explicit type argument.
        return ViewDataBinding.<ShopScanBinding>inflateInternal(inflater, R.layout.activity_shop_scan, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShopScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path with no parent and no attachment, so the root gets no parent layout params.
        return ViewDataBinding.<ShopScanBinding>inflateInternal(inflater, R.layout.activity_shop_scan, null, false, component);
    }

    /**
     * Binds an existing view tree instead of inflating one, using the default component.
     */
    public static ShopScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopScanBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast is needed. It relies on the
        // library mapping R.layout.activity_shop_scan to a ShopScanBinding subclass.
        return (ShopScanBinding)bind(component, view, R.layout.activity_shop_scan);
    }
}
