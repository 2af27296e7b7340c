/*
 * Gives typed access to the views of the fragment_shopmall_goods layout: four view references and
 * five bindable values for refresh and load-more listeners and the RecyclerView adapter, layout
 * manager and item decoration. The static inflate and bind factories all go through
 * ViewDataBinding, either inflateInternal or its static bind lookup, passing a binding component
 * that the shorter overloads take from DataBindingUtil.getDefaultComponent(). The views are fixed
 * when the object is built. The five values start null and change only through the abstract
 * setters, which a concrete subclass supplies; each getter returns whatever that setter last
 * stored.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;

/**
 * Data-binding base for fragment_shopmall_goods. It holds the four views and the five bindable
 * values, and FragmentShopmallGoodsBindingImpl supplies the setters that push them to the views.
 */
public abstract class ShopMallGoodsBinding extends ViewDataBinding {
    /**
     * The four view fields are final and set once by the constructor, so they stay the same for
     * the binding's life; only the five bindable values below can change.
     */
    @NonNull
    public final TextView noDataTV;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Null until a subclass setter assigns it; getOnRefreshListener returns this field as is, so
     * it reports null while nothing has been set.
     */
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener;

    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMoreListener;

    /**
     * Read back by getAdapter; it stays null unless the concrete setAdapter writes to this field.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * _root and _localFieldCount go straight to ViewDataBinding, so the view fields must be the
     * views found in that same root for the binding to stay consistent.
     */
    protected ShopMallGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView noDataTV, RecyclerView recyclerView, LinearLayout rootView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataTV = noDataTV;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract, so this class never copies a listener or adapter to a view itself. An
     * implementation that does not also assign the matching protected field leaves the matching
     * getter returning null.
     */
    public abstract void setOnRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener);

    public abstract void setOnLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMoreListener);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    /**
     * These getters only read the fields; they do not query the views, so they report what was
     * last passed to the setters.
     */
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getOnRefreshListener() {
        return onRefreshListener;
    }

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * Uses the default binding component and inflates with the given parent and attach flag.
     */
    @NonNull
    public static ShopMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_shopmall_goods and returns a ViewDataBinding,
        // which is cast here; the cast holds only if that layout binds to this type.
        return ((com.sk.weichat.binding.ShopMallGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopmall_goods, root, attachToRoot, component));
    }

    @NonNull
    public static ShopMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is not added anywhere, so the
        // caller has to place getRoot() in a hierarchy.
        return ((com.sk.weichat.binding.ShopMallGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopmall_goods, null, false, component));
    }

    /**
     * For a view already inflated from fragment_shopmall_goods, instead of inflating a new one.
     */
    public static ShopMallGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopMallGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind(component, view, layoutId) looks up the binding for the given
        // layout; the result is cast to this class, so the view must come from
        // fragment_shopmall_goods.
        return (ShopMallGoodsBinding) bind(component, view, R.layout.fragment_shopmall_goods);
    }
}
