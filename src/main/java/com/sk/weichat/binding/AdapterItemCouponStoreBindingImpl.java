/*
 * Fills one row of a store coupon report from a StoreCouponReport, writing seven TextViews: the
 * name, the date, three counts and two yen-prefixed amounts. setCouponReport, or setVariable with
 * id 3, stores the report and requests a rebind. executeBindings reads the report once, passes
 * each field through StringUtils.valueOf, sends the two amount fields through
 * PriceFormatter.format first and a yen prefix afterwards, and then writes all seven views
 * together. The couponType view is handed to CouponStoreItemBinding but is never written here.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Fills a coupon row from a StoreCouponReport. Dirty bit 0x1 marks a new report and 0x2 marks a
 * full invalidate. executeBindings writes the views when either bit is set (mask 0x3).
 */
public class AdapterItemCouponStoreBindingImpl extends CouponStoreItemBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // couponType is the only view found by id. It lands in slot 8 of the 9-slot array; slots
        // 1-7 are found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_couponType, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterItemCouponStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots. Slot 0 is the root LinearLayout, 1-7 are the bound text views, and 8
        // is couponType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterItemCouponStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 3 couponAmt, 4 couponCount, 1 couponName, 8 couponType,
        // 2 date, 5 itemCount, 6 orderCount, 7 orderTotal.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept only so its tag can be cleared. The cast needs the layout root to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views found by tag. couponType is found by id and keeps its
        // tag.
        this.mboundView0.setTag(null);
        this.couponAmt.setTag(null);
        this.couponCount.setTag(null);
        this.couponName.setTag(null);
        this.date.setTag(null);
        this.itemCount.setTag(null);
        this.orderCount.setTag(null);
        this.orderTotal.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the texts are written even if no report is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the initial all-ones value and
                // leaves only 0x2.
                mDirtyFlags = 0x2L;
        }
        // Requests a pass that runs executeBindings. Because 0x2 is inside the 0x3 mask, every
        // view is rewritten even when no report has been set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until the
            // first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id passed to notifyPropertyChanged below. Any other id returns false and
        // sets nothing.
        if (3 == variableId) {
            // If the object passed with id 3 is not a StoreCouponReport, this cast throws
            // ClassCastException.
            setCouponReport((com.sk.weichat.bean.shop.StoreCouponReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponReport(@Nullable com.sk.weichat.bean.shop.StoreCouponReport CouponReport) {
        // The field is assigned before the dirty bit is set, so any pass that sees the bit also
        // sees this report. A null report is accepted and is rendered through the null path in
        // executeBindings.
        this.mCouponReport = CouponReport;
        synchronized(this) {
            // The OR keeps a pending 0x2. After construction the flags are 0x2, and setting a
            // report makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 3 are told of the change now. The views themselves update later, when
        // the rebind runs.
        notifyPropertyChanged(3);
        // Only schedules the pass. The views still hold the old report's text until
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no field change can ever cause a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A report set during a pass then
            // raises a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the raw couponAmtCount. The formatted result goes to a separate local, because the
        // value passes through PriceFormatter, then StringUtils.valueOf, then the prefix.
        java.lang.String couponReportCouponAmtCount = null;
        java.lang.String stringCouponReportCouponAmtCount = null;
        java.lang.String stringCouponReportCouponCount = null;
        java.lang.String stringCouponReportDate = null;
        java.lang.String stringCouponReportItemCount = null;
        java.lang.String stringCouponReportOrderCount = null;
        // The field is read once into a local, so one pass uses a single report even if it is
        // replaced meanwhile.
        com.sk.weichat.bean.shop.StoreCouponReport couponReport = mCouponReport;
        java.lang.String stringCouponReportCouponName = null;
        // Follows the same three steps as the coupon amount. For example, if PriceFormatter
        // returned "8.00" and valueOf kept it, orderTotal would show "¥8.00".
        java.lang.String stringCouponReportOrderTotalAmt = null;

        // Both bits share the 0x3 mask, so an invalidate and a new report do exactly the same
        // work. Every view is recomputed, and none is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null report every raw value stays null, and those nulls still go through
                // the formatters below.
                if (couponReport != null) {
                    // read couponReport.couponAmtCount
                    couponReportCouponAmtCount = couponReport.getCouponAmtCount();
                    // read couponReport.couponCount
                    stringCouponReportCouponCount = couponReport.getCouponCount();
                    // read couponReport.date
                    stringCouponReportDate = couponReport.getDate();
                    // read couponReport.itemCount
                    stringCouponReportItemCount = couponReport.getItemCount();
                    // read couponReport.orderCount
                    stringCouponReportOrderCount = couponReport.getOrderCount();
                    // read couponReport.couponName
                    stringCouponReportCouponName = couponReport.getCouponName();
                    // read couponReport.orderTotalAmt
                    stringCouponReportOrderTotalAmt = couponReport.getOrderTotalAmt();
                }


                // read com.sk.weichat.util.PriceFormatter.format(couponReport.getCouponAmtCount())
                stringCouponReportCouponAmtCount = com.sk.weichat.util.PriceFormatter.format(couponReportCouponAmtCount);
                // read com.sk.weichat.util.StringUtils.valueOf(couponReport.getCouponCount())
                stringCouponReportCouponCount = com.sk.weichat.util.StringUtils.valueOf(stringCouponReportCouponCount);
                // read com.sk.weichat.util.StringUtils.valueOf(couponReport.getDate())
                stringCouponReportDate = com.sk.weichat.util.StringUtils.valueOf(stringCouponReportDate);
                // read com.sk.weichat.util.StringUtils.valueOf(couponReport.getItemCount())
                stringCouponReportItemCount = com.sk.weichat.util.StringUtils.valueOf(stringCouponReportItemCount);
                // read com.sk.weichat.util.StringUtils.valueOf(couponReport.getOrderCount())
                stringCouponReportOrderCount = com.sk.weichat.util.StringUtils.valueOf(stringCouponReportOrderCount);
                // read com.sk.weichat.util.StringUtils.valueOf(couponReport.getCouponName())
                stringCouponReportCouponName = com.sk.weichat.util.StringUtils.valueOf(stringCouponReportCouponName);
                // read com.sk.weichat.util.PriceFormatter.format(couponReport.getOrderTotalAmt())
                stringCouponReportOrderTotalAmt = com.sk.weichat.util.PriceFormatter.format(stringCouponReportOrderTotalAmt);
                // read com.sk.weichat.util.StringUtils.valueOf(com.sk.weichat.util.PriceFormatter.format(couponReport.getCouponAmtCount()))
                stringCouponReportCouponAmtCount = com.sk.weichat.util.StringUtils.valueOf(stringCouponReportCouponAmtCount);
                // read com.sk.weichat.util.StringUtils.valueOf(com.sk.weichat.util.PriceFormatter.format(couponReport.getOrderTotalAmt()))
                stringCouponReportOrderTotalAmt = com.sk.weichat.util.StringUtils.valueOf(stringCouponReportOrderTotalAmt);



                // read ("¥") + (com.sk.weichat.util.StringUtils.valueOf(com.sk.weichat.util.PriceFormatter.format(couponReport.getCouponAmtCount())))
                stringCouponReportCouponAmtCount = ("¥") + (stringCouponReportCouponAmtCount);
                // read ("¥") + (com.sk.weichat.util.StringUtils.valueOf(com.sk.weichat.util.PriceFormatter.format(couponReport.getOrderTotalAmt())))
                stringCouponReportOrderTotalAmt = ("¥") + (stringCouponReportOrderTotalAmt);
        }
        // Both amount views always get the ¥ prefix, even when the report is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // couponAmt shows ¥ plus the formatted couponAmtCount. orderTotal is built the same
            // way from orderTotalAmt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponAmt, stringCouponReportCouponAmtCount);
            // couponCount, couponName, date, itemCount and orderCount receive StringUtils.valueOf
            // of the raw getter value, with no price formatting and no prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCount, stringCouponReportCouponCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponName, stringCouponReportCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, stringCouponReportDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, stringCouponReportItemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCount, stringCouponReportOrderCount);
            // The seven writes happen in one block. With a null report they still run, putting
            // whatever StringUtils.valueOf and the prefix produce from null into each view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotal, stringCouponReportOrderTotalAmt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
