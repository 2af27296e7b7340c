/*
 * Binding for a layout whose only mapped view is a Button, sitting under a MyLinearLayout root. It
 * accepts one OnClickListener variable, and storing it is all this class does with it. The dirty
 * flags go from all-ones to 0x2 in the constructor and to 0 in executeBindings, and no view is
 * updated along the way.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Extends ActivityAreaDetailBinding and supplies its single Button from create_department_btn. The
 * root is a MyLinearLayout.
 */
public class ActivityActivityAreaDetailBindingImpl extends ActivityAreaDetailBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapping relies on
     * sViewsWithIds and the root tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 the button, which is why the bindings array below has size
        // 2.
        sViewsWithIds.put(R.id.create_department_btn, 1);
    }
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;
    // Bits of the bindings that still have to be executed.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityActivityAreaDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityActivityAreaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The button, from slot 1, goes to the
        // ActivityAreaDetailBinding base constructor.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        // The root has no entry in the id map, so it is kept only as mboundView0 to clear its tag.
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so hasPendingBindings stays true until the first
        // executeBindings clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the value that marks every binding dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs. Nothing else in this class sets a bit
     * after invalidateAll, so the result stays false from then on.
     */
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
        // Only variable id 6 is accepted, and its value must be a View.OnClickListener or the cast
        // throws ClassCastException. Any other id returns false so the caller knows nothing was
        // set.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores the listener without setting a dirty bit or requesting a rebind.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Execution only clears the dirty bits.
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, since the constructor registered zero observed local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
