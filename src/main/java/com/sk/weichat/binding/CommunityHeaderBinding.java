/*
 * Gives typed access to the single RecyclerView of the adapter_item_community_header layout;
 * unlike the other data bindings in this package it declares no bound variable, so there is no
 * setter or getter. Callers obtain it through the inflate overloads or bindView. The variants
 * without a component argument pass DataBindingUtil's default component along, and ViewDataBinding
 * inflates or binds the fixed layout id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class CommunityHeaderBinding extends ViewDataBinding {
    /**
     * The list inside the header; the caller still has to give it a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The concrete binding passes in the RecyclerView it found in the inflated header layout.
     */
    protected CommunityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot true adds the header to root; pass false when another component attaches it.
     */
    public static CommunityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_item_community_header and returns its binding, the same id that
        // bindView checks against.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_community_header, root, attachToRoot, component);
    }

    /**
     * Inflated with no parent, so the header has no parent layout params until it is added
     * somewhere.
     */
    public static CommunityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_community_header, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout, with the default component filled in.
     */
    public static CommunityHeaderBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
        return (CommunityHeaderBinding) bind(component, view, R.layout.adapter_item_community_header);
    }
}
