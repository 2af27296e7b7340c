/*
 * Gives typed access to the views of the activity_membership_recharge_list layout, among them a
 * SmartRefreshLayout, a progress bar, an empty-state text and title-bar icons and texts. It also
 * declares six bindable values: a refresh listener, a load-more listener, RecyclerView adapter,
 * layout manager, item decoration and a click listener. The static inflate and bind methods obtain
 * the binding for that layout from ViewDataBinding and cast it to this type. The setters are
 * abstract, so a subclass stores each value in its protected field, and the getters return that
 * field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Abstract; instances are subclasses that the inflate and bind methods return, and a binding of
 * another type for this layout would fail their casts with ClassCastException.
 */
public abstract class MembershipRechargeListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final SkinImageView titleLeftIcon;
    @NonNull
    public final SkinImageView titleCenterIcon;
    @NonNull
    public final SkinImageView titleRightIcon;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final MergerStatus mergerStatus;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final View divider;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView titleSecondaryText;
    @NonNull
    public final SkinTextView titleLeftText;
    @NonNull
    public final SkinTextView titleCenterText;
    @NonNull
    public final SkinTextView rightTextButton;
    @NonNull
    public final SkinTextView rightSecondaryText;
    @NonNull
    public final TextView footerText;
    /**
     * Despite its name this holds SmartRefreshLayout's OnRefreshListener, not a header view; it
     * stays null until setRefreshHeader is implemented to store it.
     */
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshHeader;
    /**
     * Holds the OnLoadMoreListener, not a footer view; getRefreshFooter returns null until the
     * subclass setter writes it.
     */
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mRefreshFooter;
    /**
     * Adapter, read back by getAdapter; null until a subclass setter stores one.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Click listener read back by getClickListener; null until set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Stores each view in the final field of the same name, in parameter order. Several parameters
     * share a type (four SkinTextView, three ImageView), so a swapped argument would compile but
     * point a field at the wrong view.
     */
    protected MembershipRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout contentFrame, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon
            , SkinImageView titleLeftIcon, SkinImageView titleCenterIcon, SkinImageView titleRightIcon
            , LinearLayout listContainer, MergerStatus mergerStatus, ProgressBar progressBar
            , RelativeLayout titleBar, View divider, SmartRefreshLayout refreshLayout
            , TextView emptyText, TextView titleSecondaryText, SkinTextView titleLeftText
            , SkinTextView titleCenterText, SkinTextView rightTextButton, SkinTextView rightSecondaryText
            , TextView footerText) {
        // Forwards the component, root and local field count to ViewDataBinding before the view
        // fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.titleLeftIcon = titleLeftIcon;
        this.titleCenterIcon = titleCenterIcon;
        this.titleRightIcon = titleRightIcon;
        this.listContainer = listContainer;
        this.mergerStatus = mergerStatus;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.titleSecondaryText = titleSecondaryText;
        this.titleLeftText = titleLeftText;
        this.titleCenterText = titleCenterText;
        this.rightTextButton = rightTextButton;
        this.rightSecondaryText = rightSecondaryText;
        this.footerText = footerText;
    }

    /**
     * Abstract: the subclass keeps the listener in mRefreshHeader and decides how it reaches
     * refreshLayout.
     */
    public abstract void setRefreshHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshHeader() {
        return mRefreshHeader;
    }

    /**
     * Abstract counterpart for the load-more listener kept in mRefreshFooter.
     */
    public abstract void setRefreshFooter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getRefreshFooter() {
        return mRefreshFooter;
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

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static MembershipRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, through the two-argument component overload.
     */
    @NonNull
    public static MembershipRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // Inflates R.layout.activity_membership_recharge_list through inflateInternal;
        // attachToRoot true adds the view to root, while false uses root only for layout
        // parameters.
        return (MembershipRechargeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_recharge_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MembershipRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root leaves the inflated view detached, so the caller adds binding.getRoot() to
        // its container.
        return (MembershipRechargeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_recharge_list, null, false, component);
    }

    /**
     * Binds a view already inflated from the recharge list layout, using the default component.
     */
    public static MembershipRechargeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MembershipRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the result to
        // this type.
        return (MembershipRechargeListBinding) bind(component, view, R.layout.activity_membership_recharge_list);
    }
}
