/*
 * Implements DialogRiderRegisterBinding with a single dirty word. invalidateAll sets it to 0x1 and
 * requests a pass, executeBindings sets it back to 0, and hasPendingBindings reports whether it is
 * nonzero. No variable or field is accepted, so setVariable and onFieldChange always return false.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for dialog_rider_register: the root alone, in slot 0. With no variables, a rebind only
 * clears the pending flag.
 */
public class DialogRiderRegisterBindingImpl extends DialogRiderRegisterBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRiderRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no include or id tables, so only the root is captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DialogRiderRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after the super call, before this body. The
        // 0x1 written by invalidateAll is therefore the value that remains.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
