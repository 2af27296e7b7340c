/*
 * Declares the data-binding holder for the dialog_batch_join_setting layout. It exposes five
 * ClearEditText input fields and three text views, plus four bindable variables: a layout manager,
 * a click listener, an adapter and an item decoration. The setters are abstract and the getters
 * return the protected fields, so how a set value reaches the views is up to the implementation.
 * Every static inflate and bind overload resolves through ViewDataBinding with this layout's id.
 * The overloads without a component argument use DataBindingUtil's default component.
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

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public abstract class DialogBatchJoinSettingBinding extends ViewDataBinding {
    /**
     * The constructor takes the views in field-name order, and the implementation must pass
     * bindings slots in that same order.
     */
    @NonNull
    public final ClearEditText etCount;

    @NonNull
    public final ClearEditText etCountAdd;

    @NonNull
    public final ClearEditText etLevel;

    @NonNull
    public final ClearEditText etPrice;

    @NonNull
    public final ClearEditText etPriceSub;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvSettings;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bindable variables default to null and are written only by the implementations of the
     * abstract setters.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    /**
     * Held only as a variable; nothing in this class attaches it to a view.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * _localFieldCount passes through to ViewDataBinding as the number of observed fields.
     */
    protected DialogBatchJoinSettingBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ClearEditText etCount,
                                            ClearEditText etCountAdd, ClearEditText etLevel,
                                            ClearEditText etPrice, ClearEditText etPriceSub,
                                            TextView tvClose, TextView tvSettings,
                                            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCount = etCount;
        this.etCountAdd = etCountAdd;
        this.etLevel = etLevel;
        this.etPrice = etPrice;
        this.etPriceSub = etPriceSub;
        this.tvClose = tvClose;
        this.tvSettings = tvSettings;
        this.tvTitle = tvTitle;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Sets this binding variable only; the binding is a ViewDataBinding, not a View, so this is
     * not a view's listener setter.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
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
    public static DialogBatchJoinSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, which may be null when none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBatchJoinSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent,
                                                        @Nullable Object component) {
        // inflateInternal creates the binding for dialog_batch_join_setting and passes
        // attachToParent to the inflater.
        return ViewDataBinding.<DialogBatchJoinSettingBinding>inflateInternal(inflater, R.layout.dialog_batch_join_setting, parent, attachToParent, component);
    }

    @NonNull
    public static DialogBatchJoinSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated standalone.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBatchJoinSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Null parent and no attaching.
        return ViewDataBinding.<DialogBatchJoinSettingBinding>inflateInternal(inflater, R.layout.dialog_batch_join_setting, null, false, component);
    }

    public static DialogBatchJoinSettingBinding bind(@NonNull View view) {
        // Binds an already-inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBatchJoinSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_batch_join_setting.
        return (DialogBatchJoinSettingBinding)bind(component, view, R.layout.dialog_batch_join_setting);
    }
}
