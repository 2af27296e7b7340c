/*
 * Holds only the root view. With no variables, the dirty flag just drives the usual cycle of a
 * binding that is pending and then cleared.
 */
package com.sk.weichat.binding;

/**
 * Binds a layout whose only mapped view is its MyLinearLayout root and which has no expressions,
 * so a rebind writes nothing.
 */
public class ActivityMemberRechargeDiscountBindingImpl extends ActivityMemberRechargeDiscountBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no views are found by id; only slot 0, the root, is filled by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to its single bit.
     */
    private long dirtyFlags = -1;

    public ActivityMemberRechargeDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // An array length of 1 holds just the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityMemberRechargeDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // The root's binding tag is cleared once the view is held, and setRootTag then stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single bit and requests a rebind, so the first pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; no view is touched.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
