/*
 * Connects one click listener to the chart container of a layout and hands twelve mapped views to
 * the base class. setClickListener stores the listener, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears both bits under the lock.
 * If either bit was set, it puts the stored listener on chartContainer.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.lineChar.TrendCurveView;

/**
 * Data binding for the sales chart layout. Its only bound variable is the click listener, which is
 * applied to chartContainer.
 */
public class FragmentDatacenterHomeBindingImpl extends FragmentDatacenterHomeBinding {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view ID to its slot in the bindings array that the constructor casts. Slots 0
        // and 1 are not listed here; the constructor reads them as the root layout and the chart
        // container, so every slot number must match a cast below.
        sViewsWithIds.put(R.id.date_rl, 2);
        sViewsWithIds.put(R.id.iv_calendar, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_select_date, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.tv_salesAmt, 7);
        sViewsWithIds.put(R.id.tv_saleCount, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.lineCharView, 10);
        sViewsWithIds.put(R.id.rootView, 11);
        sViewsWithIds.put(R.id.noDataTV, 12);
    }

    /**
     * Slot 0 is the layout root. Nothing is bound to it, so the field is used only for the tag
     * clear in the constructor.
     */
    @NonNull
    private final MyLinearLayout rootLayout;

    /**
     * Starts with every bit set, so bindings are pending before the constructor's invalidateAll
     * runs.
     */
    private long dirtyFlags = -1;

    /**
     * The root must be the inflated root of this exact layout, because every slot is cast to a
     * fixed view type.
     */
    public FragmentDatacenterHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDatacenterHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields. Arguments follow the base constructor's
        // parameter order, not slot order, so changing either side mis-assigns views or throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TrendCurveView) bindings[10]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[1]
                , (FrameLayout) bindings[11]
                , (TabLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                );
        // Tags are cleared once the views are mapped.
        this.chartContainer.setTag(null);
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply the listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 1, which the 0x3 mask in executeBindings
                // always matches.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * After construction this stays true until the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable IDs return false so the caller can tell the variable was not taken.
        boolean variableSet = true;
        // 6 is the id of the click listener variable
        if (6 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException here.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with the flags at 0, this leaves 0x1. 0x1 & 0x3 is 1, so the next pass reapplies
     * the listener.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Flag 0 marks the listener as changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during binding sets new
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            // This local shadows the field of the same name, so the mask test below reads the
            // copy, not the live flags.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener clickListener = mClickListener;
        // Either flag reapplies the listener, and a null listener clears the click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            // A listener set after the copy was taken shows up in the next pass, because its
            // setter sets bit 0x1 again.
            this.chartContainer.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never need a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
