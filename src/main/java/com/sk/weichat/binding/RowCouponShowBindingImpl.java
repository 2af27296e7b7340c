/*
 * Data binding for a coupon display row that binds no data and only hands five TextViews to the
 * base class. The constructor maps six slots through viewIds, passes slots 1 to 5 in the base
 * class's parameter order and calls invalidateAll. The only state is the dirty flag, which is set
 * to 1 there and cleared by executeBindings.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class RowCouponShowBindingImpl extends CouponShowBinding  {

    /**
     * There are no included layouts, so only the root and the ids in viewIds are resolved.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot per view id. Slot 0 is the root LinearLayout, hence 6 slots for 5 ids.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_money, 1);
        viewIds.put(R.id.tv_above, 2);
        viewIds.put(R.id.tv_name,3);
        viewIds.put(R.id.tv_date, 4);
        viewIds.put(R.id.tv_use, 5);
    }
    // views
    private final LinearLayout rootLayout;

    public RowCouponShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    /**
     * Indices must match viewIds. tv_above is put at 2, so bindings[2] becomes aboveText. All five
     * are TextViews, so a wrong index still compiles.
     */
    private RowCouponShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
        );
        // Slot 0 is the root, so the inflated row must be a LinearLayout or this cast fails.
        this.rootLayout = (LinearLayout) bindings [0];
        // Clears the root's layout tag. setRootTag then stores this binding on root for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first executeBindings runs. hasPendingBindings stays true
        // until it does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view is written. Clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
