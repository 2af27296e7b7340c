/*
 * Gives typed access to the views of the activity_shop_delivery_manager layout, a title bar and a
 * SmartRefreshLayout. The constructor stores each view in a public final field. Six bindable
 * variables are declared with getters: a click listener, refresh and load-more listeners, and a
 * RecyclerView adapter, layout manager and item decoration. A subclass supplies every setter, so
 * the getters only report what that subclass stored. The static inflate and bind factories go
 * through ViewDataBinding with this layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Abstract because all six bindable setters are declared without bodies; no RecyclerView is
 * exposed as a field, so the list is reached only through the adapter, layout manager and
 * decoration variables.
 */
public abstract class ShopDeliveryManagerBinding extends ViewDataBinding {

    public final ImageView titleCenterImage;
    public final SkinImageView titleLeftImage;
    public final SkinImageView titleRightImage;
    public final SkinImageView titleRightRightImage;
    public final MergerStatus mergerStatus;
    public final ProgressBar titleCenterProgress;
    public final View secant;
    /**
     * The SmartRefreshLayout instance; the refresh and load-more listener variables declared below
     * are typed to this library's listener interfaces.
     */
    public final SmartRefreshLayout refreshLayout;
    public final SkinTextView titleCenterText;
    public final SkinTextView titleLeftText;
    public final SkinTextView titleRightText;
    public final SkinTextView titleRightRightText;
    // variables
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * refreshListener is an OnRefreshListener and loadmoreListener an OnLoadMoreListener. ActivityShopDeliveryManagerBindingImpl
     * passes them to bindRefreshListener and bindLoadMoreListener respectively.
     */
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    /**
     * The field is spelled loadmoreListener while its accessors are setLoadMoreListener and
     * getLoadMoreListener, so code that names the field must use the lowercase spelling.
     */
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadmoreListener;
    @Bindable
    protected RecyclerView.Adapter adapter;
    @Bindable
    protected RecyclerView.LayoutManager layoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;

    /**
     * The three leading arguments go unchanged to ViewDataBinding, which keeps the root and sizes
     * its table of observed fields by the count; each view argument is stored into the field of
     * the same name.
     */
    protected ShopDeliveryManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView titleCenterImage
            , SkinImageView titleLeftImage
            , SkinImageView titleRightImage
            , SkinImageView titleRightRightImage
            , MergerStatus mergerStatus
            , ProgressBar titleCenterProgress
            , View secant
            , SmartRefreshLayout refreshLayout
            , SkinTextView titleCenterText
            , SkinTextView titleLeftText
            , SkinTextView titleRightText
            , SkinTextView titleRightRightText
    ) {
        // Must run first so the base class holds the root before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleCenterImage = titleCenterImage;
        this.titleLeftImage = titleLeftImage;
        this.titleRightImage = titleRightImage;
        this.titleRightRightImage = titleRightRightImage;
        this.mergerStatus = mergerStatus;
        this.titleCenterProgress = titleCenterProgress;
        this.secant = secant;
        this.refreshLayout = refreshLayout;
        this.titleCenterText = titleCenterText;
        this.titleLeftText = titleLeftText;
        this.titleRightText = titleRightText;
        this.titleRightRightText = titleRightRightText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Like the other getters here, it returns the protected field as stored, null until a
        // subclass assigns it, and does not trigger a rebind.
        return clickListener;
    }

    public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    /**
     * The parameter name matches the field loadmoreListener, not the method's own capitalisation.
     */
    public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadmoreListener);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return loadmoreListener;
    }

    /**
     * In ActivityShopDeliveryManagerBindingImpl, setters other than setClickListener mark a dirty bit and
     * schedule a rebind. Null is passed on to the RecyclerViewUtils binder unchanged.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        // Returns the adapter variable as last stored, not the adapter currently attached to any
        // RecyclerView.
        return adapter;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Returns the stored decoration variable; the getter cannot tell whether the decoration
        // has actually been added to a list.
        return itemDecoration;
    }

    @NonNull
    public static ShopDeliveryManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot true the root view is added to root,
        // and with false root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopDeliveryManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_shop_delivery_manager and returns the binding created
        // for it, typed by the explicit type argument.
        return ViewDataBinding.<ShopDeliveryManagerBinding>inflateInternal(inflater, com.sk.weichat.R.layout.activity_shop_delivery_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopDeliveryManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then delegates to the overload that takes
        // a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopDeliveryManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShopDeliveryManagerBinding>inflateInternal(inflater, com.sk.weichat.R.layout.activity_shop_delivery_manager, null, false, bindingComponent);
    }
    @NonNull
    public static ShopDeliveryManagerBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopDeliveryManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of activity_shop_delivery_manager, so that
        // bind returns this layout's binding class.
        return (ShopDeliveryManagerBinding) bind(bindingComponent, view, com.sk.weichat.R.layout.activity_shop_delivery_manager);
    }
}
