/*
 * Defines the typed data-binding holder for the adapter_item_particpate_join_detail layout. It
 * exposes four view references, and five bindable variables for a layout manager, a click
 * listener, an adapter, a join detail and an item decoration. The static inflate and bind
 * factories all pass that layout id to ViewDataBinding, which picks the concrete binding object.
 * Each getter reads a protected field, while the matching setter is abstract. Storing a value and
 * pushing it into the views is therefore left to a subclass.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, with a protected constructor, so an instance comes from a subclass, normally obtained
 * through the static inflate or bind factories below.
 */
public abstract class JoinDetailBinding extends ViewDataBinding {
    /**
     * The four view fields are final and set once in the constructor, so they stay tied to the
     * same view objects for the life of this binding.
     */
    @NonNull
    public final TextView deleteTv;
    @NonNull
    public final com.sk.weichat.view.ClearEditText etJoinCount;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCount;

    /**
     * Bindable variables are protected so that subclass setters can write them; each getter
     * returns the last stored value, or null if its setter has not been called.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    protected com.sk.weichat.bean.ShopItemTopicApplyLog.JoinDetail mJoinDetail;
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mItemDecoration;


    /**
     * _localFieldCount goes straight to ViewDataBinding; the view arguments must be passed in the
     * same order as the parameter list or the wrong view lands in a field.
     */
    protected JoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteTv, com.sk.weichat.view.ClearEditText etJoinCount, RecyclerView recyclerView, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteTv = deleteTv;
        this.etJoinCount = etJoinCount;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
    }

    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Setters accept null, so clearing a variable goes through the same setter; what the views
     * show afterwards is decided by the subclass.
     */
    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

    public com.sk.weichat.bean.ShopItemTopicApplyLog.JoinDetail getJoinDetail() {
        return mJoinDetail;
    }

    public abstract void setJoinDetail(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog.JoinDetail joinDetail);

    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration);

    /**
     * Convenience overload that fills in the default binding component set through
     * DataBindingUtil.
     */
    @NonNull
    public static JoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid cyclic dependencies.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static JoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id; attachToRoot keeps the usual LayoutInflater meaning, so list
        // items normally pass their parent with false.
        return ViewDataBinding.<JoinDetailBinding>inflateInternal(inflater, com.sk.weichat.R.layout.adapter_item_particpate_join_detail, root, attachToRoot, component);
    }
    @NonNull
    public static JoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid cyclic dependencies.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static JoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached to anything when
        // this returns.
        return ViewDataBinding.<JoinDetailBinding>inflateInternal(inflater, com.sk.weichat.R.layout.adapter_item_particpate_join_detail, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of creating a new one, using the default component.
     */
    public static JoinDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid cyclic dependencies.
     */
    @SuppressWarnings("unchecked")
    @Deprecated
    public static JoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from adapter_item_particpate_join_detail, since
        // ViewDataBinding.bind resolves the binding by that layout id.
        return (JoinDetailBinding)bind(component, view, com.sk.weichat.R.layout.adapter_item_particpate_join_detail);
    }
}
