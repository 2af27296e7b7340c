/*
 * Fills a salesman report row with the user name and total amount from a StaffReportBean.
 * setStaffReport stores the bean and raises flag 0x1, invalidateAll raises 0x2, and both request a
 * rebind. executeBindings takes and clears the flags under the lock, reads the name and the boxed
 * total, and writes the name and a currency-prefixed formatted total. The constructor maps twelve
 * slots, passes them to the superclass in its parameter order and ends with invalidateAll. That
 * way the first pass runs even when no report has been set.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.StaffReportBean;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.likeView.CircleView;

/**
 * Fills in the user name and the total amount. The pay, refund and no-pay views get no data here
 * and are only located.
 */
public class AdapterItemSalesmanSalesReportBindingImpl extends SalesmanSalesReportBinding2 {

    /**
     * No included layouts, so no include slots need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot, for views that are looked up by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without expressions take slots 3 to 11. Slot 1 is the user name text and slot 2
        // the total amount text.
        sViewsWithIds.put(R.id.rl_img, 3);
        sViewsWithIds.put(R.id.avatar_img, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.tv_payAmount, 6);
        sViewsWithIds.put(R.id.tv_refundAmount, 7);
        sViewsWithIds.put(R.id.tv_noPayAmount, 8);
        sViewsWithIds.put(R.id.tv_payNum, 9);
        sViewsWithIds.put(R.id.tv_refundNum, 10);
        sViewsWithIds.put(R.id.tv_noPayNum, 11);
    }

    /**
     * Every bit starts set, so pending-work checks see work until invalidateAll narrows the value
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns the views indexed by slot for the private
     * constructor to cast.
     */
    public AdapterItemSalesmanSalesReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // 12 slots: the root at 0 plus indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * A view whose type no longer matches its cast fails here with a ClassCastException.
     */
    private AdapterItemSalesmanSalesReportBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // This must match the base constructor order. The user name comes from slot 1 and the
        // total amount from slot 2, as the last two arguments.
        super(bindingComponent, root, 0
                , (CircleView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the lookup tags on the root and the two bound texts after mapBindings has found
        // them.
        this.rlRoot.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvUserName.setTag(null);
        // Tagging the root lets this binding be found again from the root view.
        setRootTag(root);
        // Called last, after every view field is set, so the first rebind can write to them.
        invalidateAll();
    }
    /**
     * Assigning 0x2 rather than OR-ing it replaces the starting -1, and it also covers any pending
     * 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 is the full-rebind flag. It sits outside flag 0, so a later setter does not
            // cancel it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flags, and again after the next setter or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the staffReport id to the typed setter and reports whether the id was known.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the generated variable id for staffReport. Other ids return false.
        if (3 == variableId) {
            setStaffReport((StaffReportBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before the flag is raised, so the next rebind that sees the flag reads
     * this bean. A null bean is accepted.
     */
    @Override
    public void setStaffReport(@Nullable StaffReportBean staffReport) {
        this.staffReport = staffReport;
        synchronized (this) {
            // This only marks the report dirty. The text changes on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks about variable 3. The row's text is refreshed by the rebind,
        // not by this call.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs for either flag, reading from one snapshot of the bean.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a concurrent setStaffReport schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so the whole pass uses the same object.
        StaffReportBean staffReport = this.staffReport;
        // This local first holds the user name and later holds the total amount text. The name is
        // copied into staffReportGetUserNameJavaLangString before it is overwritten.
        String staffReportGetUserName = null;
        Double staffReportGetTotalAmount = null;
        String staffReportGetUserNameJavaLangString = null;
        String staffReportGetUserNameToFormatDoubleJavaLangDoubleValue = null;
        String staffReportGetUserNameToFormatDoubleJavaLangDoubleUnboxed = null;

        // The mask 0x3 matches either a new report (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (staffReport != null) {
                // read staffReport.userName
                staffReportGetUserName = staffReport.getUserName();
                // read staffReport.totalAmount
                staffReportGetTotalAmount = staffReport.getTotalAmount();
            }

            // The name is passed on before the variable is overwritten below, so tvUserName still
            // gets the name.
            staffReportGetUserNameJavaLangString = StringUtils.valueOf(staffReportGetUserName);

            // totalAmount is a boxed Double. safeUnbox turns null, or a missing report, into 0.0,
            // so formatting never unboxes null.
            staffReportGetUserNameToFormatDoubleJavaLangDoubleValue = PriceFormatter.format(ViewDataBinding.safeUnbox(staffReportGetTotalAmount));

            // Turns the formatted total into a String before the currency sign is prepended.
            staffReportGetUserNameToFormatDoubleJavaLangDoubleUnboxed = StringUtils.valueOf(staffReportGetUserNameToFormatDoubleJavaLangDoubleValue);
            // the total amount text shown with the currency sign
            staffReportGetUserName = "\u00a5" + (staffReportGetUserNameToFormatDoubleJavaLangDoubleUnboxed);
        }
        // Views are written only on a pass that also computed new texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // Here staffReportGetUserName holds the currency-prefixed total, not the name.
            TextViewBindingAdapter.setText(this.tvTotalAmount, staffReportGetUserName);
            TextViewBindingAdapter.setText(this.tvUserName, staffReportGetUserNameJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): staffReport
        flag 1 (0x2L): null
    flag mapping end*/
}
