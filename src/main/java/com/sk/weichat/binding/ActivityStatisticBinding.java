/*
 * Gives typed access to the views of the adapter_item_activity_statistic layout and holds one
 * ActivityStatisticsBean as its bound data. Instances come only from the inflate overloads or
 * bindView. The overloads without a component argument pass DataBindingUtil's default component to
 * the ones that take it, and those hand the layout id to ViewDataBinding. The bean is supplied
 * through the abstract setStatistics and read back through getStatistics.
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

import com.sk.weichat.R;
import com.sk.weichat.bean.ActivityStatisticsBean;

public abstract class ActivityStatisticBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final TextView tvActivityTime;
    @NonNull
    public final TextView tvCampaignAmount;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvCampaignName;
    @Bindable
    protected ActivityStatisticsBean statistics;

    /**
     * The concrete binding passes in views it has already located in the inflated layout;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout llTitle, TextView tvActivityTime, TextView tvCampaignAmount, TextView tvDetail, TextView tvCampaignName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.tvActivityTime = tvActivityTime;
        this.tvCampaignAmount = tvCampaignAmount;
        this.tvDetail = tvDetail;
        this.tvCampaignName = tvCampaignName;
    }

    /**
     * With attachToRoot true the row is added to root; for list rows pass false and let the
     * adapter attach it.
     */
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates adapter_item_activity_statistic and returns its binding, so the
        // layout id here and in bindView must stay in step.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_activity_statistic, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the returned root carries no layout params from
     * a parent.
     */
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_activity_statistic, null, false, component);
    }

    /**
     * The view must have been inflated from adapter_item_activity_statistic, since bind is asked
     * for that layout id.
     */
    public static ActivityStatisticBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStatisticBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivityStatisticBinding) bind(component, view, R.layout.adapter_item_activity_statistic);
    }

    /**
     * Abstract, so how the bean is stored and shown is up to the concrete binding; getStatistics
     * only reads the protected field.
     */
    public abstract void setStatistics(@Nullable ActivityStatisticsBean statistics);

    @Nullable
    public ActivityStatisticsBean getStatistics() {
        return statistics;
    }
}
