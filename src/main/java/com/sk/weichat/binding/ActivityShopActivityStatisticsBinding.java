/*
 * Declares the typed view fields and bindable variables for the shop activity statistics screen,
 * along with the static entry points that create it through the data binding library. The
 * constructor only stores views that a generated subclass has already resolved. Each variable has
 * a getter here, but its setter is abstract, so the subclass decides how a new value reaches the
 * views. The inflate and bind overloads without a component argument fetch the default component
 * and delegate to the deprecated overloads. Those overloads call into ViewDataBinding with this
 * screen's layout resource, and the library returns the concrete binding as this type.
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

public abstract class ActivityShopActivityStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivArrow1;
    @NonNull
    public final ImageView ivCalendar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitleCenter;
    @NonNull
    public final SkinImageView ivTitleLeft;
    @NonNull
    public final SkinImageView ivTitleRight;
    @NonNull
    public final SkinImageView ivTitleRightRight;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final View mainDarkView;
    @NonNull
    public final MergerStatus mergerStatus;
    @NonNull
    public final ProgressBar pbTitleCenter;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final View secant;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateGroup;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final SkinTextView tvTitleCenter;
    @NonNull
    public final SkinTextView tvTitleLeft;
    @NonNull
    public final SkinTextView tvTitleRight;
    @NonNull
    public final SkinTextView tvTitleRightRight;
    @NonNull
    public final TextView tvType;
    /**
     * The six protected variable fields below are written by the subclass's setters and read by
     * its binding pass. Their getters here return whatever was last set, which may be null.
     */
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * _localFieldCount is passed through to ViewDataBinding. Each view argument is stored as given
     * into a final field, and the subclass supplies them all from its resolved bindings array.
     */
    protected ActivityShopActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    FrameLayout frameContent, ImageView ivArrow, ImageView ivArrow1, ImageView ivCalendar, ImageView ivBack,
                                                    ImageView ivTitleCenter, SkinImageView ivTitleLeft, SkinImageView ivTitleRight, SkinImageView ivTitleRightRight,
                                                    LinearLayout leftLayout, LinearLayout rightLayout, View mainDarkView, MergerStatus mergerStatus,
                                                    ProgressBar pbTitleCenter, RelativeLayout contentLayout, View secant, SmartRefreshLayout refreshLayout,
                                                    TextView tvDate, TextView tvDateGroup, TextView tvLabel, SkinTextView tvTitleCenter, SkinTextView tvTitleLeft,
                                                    SkinTextView tvTitleRight, SkinTextView tvTitleRightRight, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
        this.ivArrow = ivArrow;
        this.ivArrow1 = ivArrow1;
        this.ivCalendar = ivCalendar;
        this.ivBack = ivBack;
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.mainDarkView = mainDarkView;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.contentLayout = contentLayout;
        this.secant = secant;
        this.refreshLayout = refreshLayout;
        this.tvDate = tvDate;
        this.tvDateGroup = tvDateGroup;
        this.tvLabel = tvLabel;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
        this.tvType = tvType;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Abstract so the subclass can record the change and schedule a rebind as well as store the
     * value; the other setters follow the same pattern.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }

    public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    /**
     * Uses the default component from DataBindingUtil. attachToRoot is passed through unchanged,
     * so with true the new layout is added to root.
     */
    @NonNull
    public static ActivityShopActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component. It inflates this screen's layout
     * through ViewDataBinding.inflateInternal, which creates the binding and connects it to the
     * inflated views.
     */
    @NonNull
    @Deprecated
    public static ActivityShopActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopActivityStatisticsBinding>inflateInternal(inflater, R.layout.
                activity_shop_activity_statistics, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityShopActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShopActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ActivityShopActivityStatisticsBinding>inflateInternal(inflater, R.layout.
                activity_shop_activity_statistics, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated, using the default component, instead
     * of inflating a new one.
     */
    public static ActivityShopActivityStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopActivityStatisticsBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // Passes this screen's layout id so the library builds the binding for that layout; the
        // result is cast to this type.
        return (ActivityShopActivityStatisticsBinding) bind(component, view, R.layout.activity_shop_activity_statistics);
    }
}
