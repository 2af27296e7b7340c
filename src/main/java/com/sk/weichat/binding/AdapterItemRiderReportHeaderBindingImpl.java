/*
 * Wraps a header row with no bound data. The constructor maps a MyLinearLayout root and two text
 * views into three slots, passes the text views to RiderReportHeaderBinding and schedules a pass
 * that only clears the flag.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * The layout binds no data. This class only finds the root and the two text views.
 */
public class AdapterItemRiderReportHeaderBindingImpl extends RiderReportHeaderBinding  {

    /**
     * No included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
    }
    // views
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * There are no variables, so 0x1 is the only bit used, and it marks a full invalidation.
     */
    private long dirtyFlags = -1;

    public AdapterItemRiderReportHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, tv_content at 1, tv_money at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterItemRiderReportHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, tv_content, and slot 2, tv_money, are passed to the base constructor in that
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a MyLinearLayout or this cast throws.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has run once.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id reports success and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, consistent with the 0 passed to the base.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no expression to apply; clearing the flags ends the pending state.
            dirtyFlags = 0;
        }
    }
}
