/*
 * Maps the inflated header tree into a slot array once and hands slots 1 to 10 to the superclass
 * in its field order. The dirty flag starts with all bits set. The constructor's invalidateAll
 * narrows it to 0x1, and executeBindings clears it. hasPendingBindings reads the flag under the
 * same lock that guards every write.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Concrete binding for activity_sales_statistics_top. The root is slot 0 and the ten views are
 * found by id; with no variables, a rebind only clears the pending flag.
 */
public class ActivitySalesStatisticsTopBindingImpl extends ActivitySalesStatisticsTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number must match the index the private constructor reads for that view. A
        // mismatch gives a wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sales_count, 1);
        sViewsWithIds.put(R.id.tv_sales_qty, 2);
        sViewsWithIds.put(R.id.tv_total_amount, 3);
        sViewsWithIds.put(R.id.tv_retail_amount, 4);
        sViewsWithIds.put(R.id.btn_toggle, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.layout_detail, 7);
        sViewsWithIds.put(R.id.tv_face_amount, 8);
        sViewsWithIds.put(R.id.tv_online_amount, 9);
        sViewsWithIds.put(R.id.tv_member_amount, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySalesStatisticsTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySalesStatisticsTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the local field count, because this layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the root is mapped, so setRootTag can then store this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a binding is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 replaces the all-ones starting value with the single bit this layout
            // uses.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, since there are none to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view in this layout has a binding expression, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
