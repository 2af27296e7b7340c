/*
 * Exposes the views of the activity_rider_order_notifition layout as typed, non-null fields,
 * including the RecyclerView goodsRecycler and the FrameLayout flContent. It also declares three
 * bindable values for a RecyclerView: adapter, layout manager and item decoration. The static
 * inflate and bind methods obtain an instance through ViewDataBinding with that layout id, and the
 * protected constructor stores the views it is given. Callers set the bindable values through
 * abstract setters that a concrete subclass must implement. The getters return the last stored
 * value, or null before any set.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sk.weichat.R;

/**
 * The title row mixes plain TextView and ImageView fields with SkinTextView and SkinImageView
 * ones, so callers must use each field's declared type. There are no click, refresh or load-more
 * bindables here.
 */
public abstract class RiderOrderNotificationBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivTitleLeft;
    @NonNull
    public final com.sk.weichat.view.SkinImageView ivTitleCenter;
    @NonNull
    public final com.sk.weichat.view.SkinImageView ivTitleRight;
    @NonNull
    public final com.sk.weichat.view.SkinImageView ivTitleRightRight;
    @NonNull
    public final com.sk.weichat.view.MergerStatus mergerStatus;
    @NonNull
    public final android.widget.TextView tvTitleLeft;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsRecycler;
    @NonNull
    public final android.widget.ProgressBar pbTitleCenter;
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.view.View secantView;
    @NonNull
    public final android.widget.TextView tvTitleCenter;
    @NonNull
    public final android.widget.TextView tvTitleRightText;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvSubtitle;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleRight;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleRightRight;
    @NonNull
    public final com.sk.weichat.view.SkinTextView tvTitleCenterSkin;
    /**
     * Assigns each view once to a final field after handing the component, root and local field
     * count to ViewDataBinding. Three SkinImageView and four SkinTextView parameters share types,
     * so swapping their order would compile but bind the wrong views.
     */
    protected RiderOrderNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTitleLeft
        , com.sk.weichat.view.SkinImageView ivTitleCenter
        , com.sk.weichat.view.SkinImageView ivTitleRight
        , com.sk.weichat.view.SkinImageView ivTitleRightRight
        , com.sk.weichat.view.MergerStatus mergerStatus
        , android.widget.TextView tvTitleLeft
        , androidx.recyclerview.widget.RecyclerView goodsRecycler
        , android.widget.ProgressBar pbTitleCenter
        , android.widget.FrameLayout flContent
        , android.view.View secantView
        , android.widget.TextView tvTitleCenter
        , android.widget.TextView tvTitleRightText
        , com.sk.weichat.view.SkinTextView tvSubtitle
        , com.sk.weichat.view.SkinTextView tvTitleRight
        , com.sk.weichat.view.SkinTextView tvTitleRightRight
        , com.sk.weichat.view.SkinTextView tvTitleCenterSkin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.mergerStatus = mergerStatus;
        this.tvTitleLeft = tvTitleLeft;
        this.goodsRecycler = goodsRecycler;
        this.pbTitleCenter = pbTitleCenter;
        this.flContent = flContent;
        this.secantView = secantView;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleRightText = tvTitleRightText;
        this.tvSubtitle = tvSubtitle;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
        this.tvTitleCenterSkin = tvTitleCenterSkin;
    }

    /**
     * These stay null until the matching setter runs, because the getters below return the fields
     * directly with no default.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mItemDecoration;

    /**
     * Abstract, so the concrete binding decides how a new adapter reaches the views. getAdapter
     * only reads mAdapter back.
     */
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

    /**
     * Fills in the default component from DataBindingUtil. With attachToRoot true, LayoutInflater
     * adds the inflated tree to root.
     */
    @NonNull
    public static RiderOrderNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RiderOrderNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates the fixed layout through inflateInternal and casts the result. If that layout
        // maps to another binding class, the cast throws ClassCastException.
        return (RiderOrderNotificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_order_notifition, root, attachToRoot, component);
    }
    @NonNull
    public static RiderOrderNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RiderOrderNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null root and false, the inflated view is left without a parent or parent layout
        // params, so the caller must attach getRoot() itself.
        return (RiderOrderNotificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_order_notifition, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static RiderOrderNotificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RiderOrderNotificationBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Passes this layout id to ViewDataBinding's static bind and casts the result. The view
        // must have come from activity_rider_order_notifition.
        return (RiderOrderNotificationBinding)bind(component, view, R.layout.activity_rider_order_notifition);
    }
}
