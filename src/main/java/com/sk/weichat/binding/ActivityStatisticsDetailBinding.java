/*
 * Defines the typed view holder for the statistics detail screen layout, built on Android data
 * binding. The static inflate and bind methods pass the layout resource to ViewDataBinding and
 * cast what it returns to this abstract type. A subclass supplies the views it found through the
 * protected constructor, and they are kept in public final fields. Six bindable values sit in
 * protected fields: a click listener, refresh and load-more listeners, and a RecyclerView adapter,
 * layout manager and item decoration. Their setters are abstract and left to a subclass, while the
 * getters here only read the fields.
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

public abstract class ActivityStatisticsDetailBinding extends ViewDataBinding {

    /**
     * Every view field from here to summaryText is final and assigned once in the constructor, so
     * a caller can use them right after inflate or bind without null checks.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final SkinImageView avatarImage;

    @NonNull
    public final SkinImageView iconImage;

    @NonNull
    public final SkinImageView bannerImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final MergerStatus mergerStatus;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SkinTextView primaryText;

    @NonNull
    public final SkinTextView secondaryText;

    @NonNull
    public final SkinTextView tertiaryText;

    @NonNull
    public final SkinTextView quaternaryText;

    @NonNull
    public final TextView summaryText;

    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;

    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;

    @Bindable
    protected RecyclerView.Adapter adapter;

    @Bindable
    protected RecyclerView.LayoutManager layoutManager;

    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it for its observed local
     * fields. Every view argument after it is stored without a check, so each must be the matching
     * view from the inflated root, passed in the order listed.
     */
    protected ActivityStatisticsDetailBinding(@NonNull Object bindingComponent, @NonNull View root,
                                              int localFieldCount, @NonNull FrameLayout frameContainer, @NonNull ImageView backImage,
                                              @NonNull ImageView closeImage, @NonNull ImageView actionImage, @NonNull ImageView moreImage,
                                              @NonNull SkinImageView avatarImage, @NonNull SkinImageView iconImage,
                                              @NonNull SkinImageView bannerImage, @NonNull LinearLayout contentLayout,
                                              @NonNull View divider, @NonNull MergerStatus mergerStatus,
                                              @NonNull ProgressBar progressBar, @NonNull RelativeLayout headerLayout,
                                              @NonNull View footerDivider, @NonNull SmartRefreshLayout refreshLayout,
                                              @NonNull TextView titleText, @NonNull TextView subtitleText,
                                              @NonNull SkinTextView primaryText, @NonNull SkinTextView secondaryText,
                                              @NonNull SkinTextView tertiaryText, @NonNull SkinTextView quaternaryText,
                                              @NonNull TextView summaryText) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.actionImage = actionImage;
        this.moreImage = moreImage;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.bannerImage = bannerImage;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.mergerStatus = mergerStatus;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.footerDivider = footerDivider;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.summaryText = summaryText;
    }

    /**
     * The subclass decides how the listener is stored and applied to the views. getClickListener
     * only returns the field, so it gives null before any value has been set.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * The refresh and load-more listeners follow the same pattern as the click listener: an
     * abstract setter, and a getter that returns the protected field as it stands.
     */
    public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    /**
     * The adapter, layout manager and item decoration are held for binding rather than applied
     * here. Whether and when they reach a RecyclerView depends on the subclass's setter.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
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
        return itemDecoration;
    }

    /**
     * Uses DataBindingUtil's default component. With a non-null root and attachToRoot false, the
     * root still supplies layout params, but the view is not added to it.
     */
    @NonNull
    public static ActivityStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.activity_activity_statistics_detail. The cast succeeds
     * only because the binding returned for that layout is a subclass of this type.
     */
    @Deprecated
    @NonNull
    public static ActivityStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        return (ActivityStatisticsDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_activity_statistics_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the view is inflated detached, so layout_ attributes on the XML root that
     * need a parent are not applied.
     */
    @NonNull
    public static ActivityStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        return (ActivityStatisticsDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_activity_statistics_detail,
                null, false, bindingComponent);
    }

    /**
     * For a view that was already inflated from this layout. It goes through the overload below
     * with the default component.
     */
    @NonNull
    public static ActivityStatisticsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStatisticsDetailBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // relies on that binding being a subclass of this type.
        return (ActivityStatisticsDetailBinding) bind(bindingComponent, view, R.layout.activity_activity_statistics_detail);
    }
}
