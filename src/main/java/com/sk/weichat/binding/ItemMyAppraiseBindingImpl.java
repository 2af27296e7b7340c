/*
 * Data binding for a row whose only mapped view is its root LinearLayout. The constructor maps
 * that one slot, clears its tag, registers itself on the root and calls invalidateAll, which sets
 * the 0x2 bit and requests a rebind. setVariable routes id 10 to setOrder, which keeps the value
 * in the inherited mOrder field. executeBindings then only resets mDirtyFlags under the lock, so
 * hasPendingBindings turns false.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.bean.shop.ShopOrder;

/**
 * Nothing in this layout reads the order, so binding only clears the dirty flags.
 */
public class ItemMyAppraiseBindingImpl extends MyAppraiseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMyAppraiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemMyAppraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which matches
        // onFieldChange reporting no change for any id.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag of the root view. setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier bits are replaced by 0x2, which
            // still reads as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here the order variable id is 10, not 3 as in the other bindings. Any other id returns
        // false.
        if (10 == variableId) {
            setOrder((ShopOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable ShopOrder Order) {
        // Only stores the order. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mOrder = Order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are bound. Clearing the flags lets hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}
