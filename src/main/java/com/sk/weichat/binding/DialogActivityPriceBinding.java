/*
 * Declares the data-binding holder for the dialog_activity_price layout: four view references plus
 * three bindable variables (layout manager, adapter, item decoration) meant for its RecyclerView.
 * The setters are abstract, so the implementing subclass decides how a new value reaches the
 * views; the getters here just return the stored field. Every static inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class DialogActivityPriceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bindable variables are protected so the implementation subclass can write them in its
     * setters; they start as null.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * _localFieldCount is the number of observable fields the binding watches; it passes through
     * to ViewDataBinding unchanged.
     */
    protected DialogActivityPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout container, RecyclerView recyclerView,
                                         TextView tvClose, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the value, marks it changed and schedules a rebind;
     * getLayoutManager reads the stored value back.
     */
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static DialogActivityPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component set through DataBindingUtil, which may be null when
        // none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogActivityPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent,
                                                     @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it;
        // attachToParent is passed straight to the inflater.
        return ViewDataBinding.<DialogActivityPriceBinding>inflateInternal(inflater, R.layout.dialog_activity_price, parent, attachToParent, component);
    }

    @NonNull
    public static DialogActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogActivityPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Same as the parent-taking overload, with no parent and no attaching.
        return ViewDataBinding.<DialogActivityPriceBinding>inflateInternal(inflater, R.layout.dialog_activity_price, null, false, component);
    }

    public static DialogActivityPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActivityPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the general type; the cast assumes the view was
        // inflated from dialog_activity_price.
        return (DialogActivityPriceBinding)bind(component, view, R.layout.dialog_activity_price);
    }
}
