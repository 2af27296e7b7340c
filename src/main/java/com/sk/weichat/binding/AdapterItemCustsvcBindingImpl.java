/*
 * Holds the binding for a customer service row whose only variable is a DeliveryBean, which is
 * stored but bound to no view. The constructor maps the root and the tv_name TextView, hands the
 * TextView to CustSvcItemBinding, and requests an initial pass through invalidateAll. That pass
 * only clears the dirty flags, so hasPendingBindings reports false afterward.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Nothing is ever written to the views here; the DeliveryBean is only stored.
 */
public class AdapterItemCustsvcBindingImpl extends CustSvcItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A 2-slot map: the root RelativeLayout in slot 0 and tv_name in slot 1.
        sViewsWithIds = new SparseIntArray();
        // tv_name goes to slot 1 of the 2-slot array. Slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterItemCustsvcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterItemCustsvcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tv_name TextView from slot 1 is the only view handed to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The pass this schedules writes nothing. It runs only so that the flags end at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. No variable bit is ever set in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only id accepted. Any other returns false and stores nothing.
        if (3 == variableId) {
            // If the object passed with id 3 is not a DeliveryBean, this cast throws
            // ClassCastException.
            setDeliveryBean((com.sk.weichat.bean.DeliveryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryBean(@Nullable com.sk.weichat.bean.DeliveryBean DeliveryBean) {
        // Stores the bean without setting a dirty bit or requesting a rebind, since no view reads
        // it.
        this.deliveryBean = DeliveryBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the super constructor received a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
