/*
 * Fills one campaign statistics row from an ActivityStatisticsBean. The item count, order total,
 * order count, campaign amount and campaign name each go through StringUtils.valueOf and are
 * written to their views. The constructor maps nine slots: it passes the id-only views and two
 * bound views to the base class and keeps three bound views as private fields. setStatistics and
 * invalidateAll set bits in dirtyFlags under the instance lock and queue a rebind. executeBindings
 * snapshots and clears those bits, reads the bean once and writes all five views together.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.ActivityStatisticsBean;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Fills five text views from an ActivityStatisticsBean. The detail, time and title views are only
 * looked up here and never written.
 */
public class AdapterItemActivityStatisticBindingImpl extends ActivityStatisticBinding {

    /**
     * Null because the row has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and shared by every instance. It is read only while mapBindings runs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps id-only views to their slots in the bindings array. Slots 1 to 5 hold views with
        // expressions and are found through the tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail, 6);
        sViewsWithIds.put(R.id.tv_activitytime, 7);
        sViewsWithIds.put(R.id.ll_title, 8);
    }

    // views
    @NonNull
    private final MyLinearLayout rootLayout;
    /**
     * These three views are private to this class, while the two campaign views live in the base
     * class. All five get their text in executeBindings.
     */
    @NonNull
    private final TextView tvItemCount;
    @NonNull
    private final TextView tvOrderTotal;
    @NonNull
    private final TextView tvOrderCount;

    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets the real starting
     * state.
     */
    private long dirtyFlags = -1L;

    public AdapterItemActivityStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: root at 0, bound text views at 1 to 5, id-only
        // views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Every cast must match the view type in the layout, and the root in slot 0 must be a
     * MyLinearLayout.
     */
    private AdapterItemActivityStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: campaign amount from slot 5,
        // detail from 6, campaign name from 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[1]);
        this.rootLayout = (MyLinearLayout) bindings[0];
        // The tag was only needed to locate the view while mapping, so it is cleared for other
        // uses.
        this.rootLayout.setTag(null);
        // Slots 2 to 4 are bound views kept only here. Each tag is cleared after lookup, like the
        // root's.
        this.tvItemCount = (TextView) bindings[2];
        this.tvItemCount.setTag(null);
        this.tvOrderTotal = (TextView) bindings[3];
        this.tvOrderTotal.setTag(null);
        this.tvOrderCount = (TextView) bindings[4];
        this.tvOrderCount.setTag(null);
        // The super call has already set these base fields, so their tags can be cleared here.
        this.tvCampaignAmount.setTag(null);
        this.tvCampaignName.setTag(null);
        // Links the root back to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Must come last: it replaces the -1 start value with 0x2 and queues the first pass once
        // every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full pass and setStatistics sets 0x1. executeBindings treats both
            // alike through the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still queued.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the BR id of the bound variable
        if (3 == variableId) {
            // A value that is not an ActivityStatisticsBean throws ClassCastException. Null is
            // accepted and binds the 0.0 and null defaults.
            setStatistics((ActivityStatisticsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatistics(@Nullable ActivityStatisticsBean statistics) {
        // Stored before the lock is taken. executeBindings reads the field when the pass runs, so
        // only the last bean set before a pass is shown.
        this.statistics = statistics;
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the queued pass sees it.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear in one locked step. A setStatistics arriving during the pass then
            // queues a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so all five views come from the same bean even if setStatistics runs
        // meanwhile.
        ActivityStatisticsBean statistics = this.statistics;
        String orderTotalText = null;
        String orderCountText = null;
        String campaignAmountText = null;
        String campaignNameText = null;

        double statisticsItemCount = 0.0;
        // orderCount is held as Object, so StringUtils.valueOf receives whatever getOrderCount
        // returns. The other counts are read as double.
        Object statisticsGetOrderCount = null;
        double statisticsOrderTotalAmt = 0.0;
        double statisticsCampaignAmtCount = 0.0;
        String statisticsCampaignName = null;
        String itemCountText = null;
        // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the strings
        // are built even with no bean. A pass with the word at 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean, the numbers stay 0.0 and the name stays null. These defaults still
            // go through StringUtils.valueOf and are written, replacing any earlier text.
            if (statistics != null) {
                // read statistics.itemCount
                statisticsItemCount = statistics.getItemCount();
                // read statistics.orderCount
                statisticsGetOrderCount = statistics.getOrderCount();
                // read statistics.campaignAmtCount
                statisticsCampaignAmtCount = statistics.getCampaignAmtCount();
                // read statistics.orderTotalAmt
                statisticsOrderTotalAmt = statistics.getOrderTotalAmt();
                // read statistics.campaignName
                statisticsCampaignName = statistics.getCampaignName();
            }


            // read com.sk.weichat.util.StringUtils.valueOf(statistics.itemCount)
            itemCountText = StringUtils.valueOf(statisticsItemCount);
            // read com.sk.weichat.util.StringUtils.valueOf(statistics.orderCount)
            orderCountText = StringUtils.valueOf(statisticsGetOrderCount);
            // read com.sk.weichat.util.StringUtils.valueOf(statistics.campaignAmtCount)
            campaignAmountText = StringUtils.valueOf(statisticsCampaignAmtCount);
            // read com.sk.weichat.util.StringUtils.valueOf(statistics.orderTotalAmt)
            orderTotalText = StringUtils.valueOf(statisticsOrderTotalAmt);
            // read com.sk.weichat.util.StringUtils.valueOf(statistics.campaignName)
            campaignNameText = StringUtils.valueOf(statisticsCampaignName);
        }

        // Uses the same mask as above, so the views are written on every pass that computed new
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together with no per-value check, so any change rewrites
            // every view.
            TextViewBindingAdapter.setText(this.tvItemCount, itemCountText);
            TextViewBindingAdapter.setText(this.tvOrderTotal, orderTotalText);
            TextViewBindingAdapter.setText(this.tvOrderCount, orderCountText);
            TextViewBindingAdapter.setText(this.tvCampaignAmount, campaignAmountText);
            TextViewBindingAdapter.setText(this.tvCampaignName, campaignNameText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind.
        return false;
    }
}
