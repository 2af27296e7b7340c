/*
 * Gives typed access to the views of the activity_shop_mamager_category layout and holds three
 * bindable RecyclerView values: adapter, layout manager and item decoration. A caller gets an
 * instance from inflate or bind, which all resolve through ViewDataBinding with that one layout
 * id. The caller then pushes values through the abstract setters and reads them back through the
 * getters. The view fields are fixed in the constructor, so the three protected fields are the
 * only state that changes afterwards.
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

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Unchecked warnings come from the raw RecyclerView.Adapter type and the casts in inflate and
 * bind; deprecation warnings come from calling the component-taking overloads.
 */
@SuppressWarnings({"unchecked","deprecation"})
public abstract class ManagerCategoryBinding extends ViewDataBinding {
    // Each bindable field holds the last value passed to its setter. It starts null, so a null
    // from a getter means nothing was set or null was set.
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;

    // View references are final and assigned once, so they stay tied to the same inflated root for
    // the life of the binding.
    public final ImageView ivTitleCenter;
    public final SkinImageView ivTitleLeft;
    public final SkinImageView ivTitleRight;
    public final SkinImageView ivTitleRightRight;
    public final MergerStatus mergerStatus;
    public final ProgressBar pbTitleCenter;
    public final View secant;
    public final SkinTextView tvTitleCenter;
    public final SkinTextView tvTitleLeft;
    public final SkinTextView tvTitleRight;
    public final SkinTextView tvTitleRightRight;

    // _localFieldCount goes to ViewDataBinding; each later argument must be the matching view, in
    // this exact parameter order.
    protected ManagerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivTitleCenter, SkinImageView ivTitleLeft, SkinImageView ivTitleRight, SkinImageView ivTitleRightRight, MergerStatus mergerStatus, ProgressBar pbTitleCenter, View secant, SkinTextView tvTitleCenter, SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.secant = secant;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
    }

    // These setters are abstract, so a concrete subclass must write the matching protected field,
    // or the getters keep returning null.
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    @NonNull
    public static ManagerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ManagerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ManagerCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_mamager_category, root, attachToRoot, bindingComponent);
    }
    // Inflates with no parent and no attachment, so the returned root is detached until the caller
    // adds it.
    @NonNull
    public static ManagerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ManagerCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ManagerCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_mamager_category, null, false, bindingComponent);
    }
    // Wraps a view already inflated from activity_shop_mamager_category instead of inflating a new
    // one.
    public static ManagerCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManagerCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ManagerCategoryBinding)bind(bindingComponent, view, R.layout.activity_shop_mamager_category);
    }

}
