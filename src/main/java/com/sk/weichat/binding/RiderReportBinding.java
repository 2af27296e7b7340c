/*
 * Gives typed access to the views of the activity_rider_report layout and holds six bindable
 * variables: a click listener, refresh and load-more listeners, and a RecyclerView adapter, layout
 * manager and item decoration. Instances come from inflate, which builds a new tree from that
 * layout, or from bind, which wraps an existing tree. Both paths end in ViewDataBinding helpers
 * given R.layout.activity_rider_report. View references are final and fixed at construction. Each
 * variable is read through a concrete getter, while its setter is abstract and left to a subclass.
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
 * Abstract because all six variable setters lack bodies here; a concrete subclass must implement
 * them, and callers normally obtain instances from the static factories at the end.
 */
public abstract class RiderReportBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    public final ImageView calendarIcon;
    @NonNull
    public final ImageView titleCenterIcon;
    @NonNull
    public final SkinImageView titleLeftIcon;
    @NonNull
    public final SkinImageView titleRightIcon;
    @NonNull
    public final SkinImageView titleRightRightIcon;
    @NonNull
    public final LinearLayout titleLeftLayout;
    @NonNull
    public final View mainDarkView;
    @NonNull
    public final MergerStatus mergerStatus;
    @NonNull
    public final ProgressBar titleCenterProgress;
    @NonNull
    public final RelativeLayout titleRightLayout;
    @NonNull
    public final View secant;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final SkinTextView titleCenterText;
    @NonNull
    public final SkinTextView titleLeftText;
    @NonNull
    public final SkinTextView titleRightText;
    @NonNull
    public final SkinTextView titleRightRightText;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    /**
     * The item decoration, layout manager and adapter are held as variables, and no RecyclerView
     * view is exposed as a field, so a list is configured by setting these values.
     */
    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;
    @Bindable
    protected com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener;
    @Bindable
    protected RecyclerView.LayoutManager layoutManager;
    @Bindable
    protected RecyclerView.Adapter adapter;

    /**
     * Arguments are bound by position, and several share a type (SkinImageView, SkinTextView,
     * View, TextView), so changing this order without changing every caller would store the wrong
     * view in a field while still compiling.
     */
    protected RiderReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameContent, ImageView calendarIcon, ImageView titleCenterIcon, SkinImageView titleLeftIcon, SkinImageView titleRightIcon
            , SkinImageView titleRightRightIcon, LinearLayout titleLeftLayout, View mainDarkView, MergerStatus mergerStatus, ProgressBar titleCenterProgress
            , RelativeLayout titleRightLayout, View secant, SmartRefreshLayout refreshLayout, TextView dateText, TextView confirmText, SkinTextView titleCenterText
            , SkinTextView titleLeftText, SkinTextView titleRightText, SkinTextView titleRightRightText) {
        // The superclass receives the component, root and local field count before any view
        // reference is stored; the lines after it only record references.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContent = frameContent;
        this.calendarIcon = calendarIcon;
        this.titleCenterIcon = titleCenterIcon;
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.titleRightRightIcon = titleRightRightIcon;
        this.titleLeftLayout = titleLeftLayout;
        this.mainDarkView = mainDarkView;
        this.mergerStatus = mergerStatus;
        this.titleCenterProgress = titleCenterProgress;
        this.titleRightLayout = titleRightLayout;
        this.secant = secant;
        this.refreshLayout = refreshLayout;
        this.dateText = dateText;
        this.confirmText = confirmText;
        this.titleCenterText = titleCenterText;
        this.titleLeftText = titleLeftText;
        this.titleRightText = titleRightText;
        this.titleRightRightText = titleRightRightText;
    }

    /**
     * Each abstract setter below pairs with a getter that reads the same-named protected field, so
     * an implementation that does not assign that field leaves its getter returning null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener);

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    public abstract void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener);

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    /**
     * Takes the raw RecyclerView.Adapter type, so any adapter is accepted whatever its ViewHolder
     * type.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the stored click listener, or null if it was never assigned.
        return clickListener;
    }

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        // Returns the stored adapter as a raw type; callers needing a specific adapter class must
        // cast it.
        return adapter;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    @NonNull
    public static RiderReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument overload;
        // attachToRoot decides whether the new tree is added to root or root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RiderReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here: inflateInternal inflates R.layout.activity_rider_report and
        // returns the result typed as RiderReportBinding.
        return ViewDataBinding.<RiderReportBinding>inflateInternal(inflater, R.layout.activity_rider_report, root, attachToRoot, component);
    }

    @NonNull
    public static RiderReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, since root is null and attachToRoot false,
        // leaving the caller to place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RiderReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RiderReportBinding>inflateInternal(inflater, R.layout.activity_rider_report, null, false, component);
    }

    @NonNull
    public static RiderReportBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree with the default component instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RiderReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this class's layout id to the inherited ViewDataBinding.bind, so view is expected
        // to be the root of a tree built from activity_rider_report.
        return bind(component, view, R.layout.activity_rider_report);
    }
}
