/*
 * Builds the row binding from its root view. mapBindings finds tv_position by id, and the
 * constructor tags the root and marks everything dirty. setRider stores the rider and requests a
 * rebind. mDirtyFlags records pending work under the object's lock; executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.sk.weichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.RiderBean;

/**
 * Concrete binding for adapter_item_delivery_information. The rider is kept for the row; the row
 * number is set by the adapter, so a rebind only clears the pending flag.
 */
public class AdapterItemDeliveryInformationBindingImpl extends AdapterItemDeliveryInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array receives the TextView with id tv_position; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tv_position, 1);
    }

    /** 0x1 is the rider, 0x2 a full invalidation. */
    private long mDirtyFlags = -1L;

    public AdapterItemDeliveryInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: the root plus tv_position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterItemDeliveryInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing it drops a pending rider bit; both lead to the same
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The shared BR table has no id for rider, so it is set only through setRider.
        return false;
    }

    @Override
    public void setRider(@Nullable RiderBean rider) {
        this.mRider = rider;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view in this layout has a binding expression on the rider.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
