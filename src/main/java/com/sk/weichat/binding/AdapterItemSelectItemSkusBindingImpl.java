/*
 * Binds the select-item row, whose layout has no variables or expressions. The constructor maps
 * three slots, passes the check box and name text to the superclass and keeps the root layout
 * itself. invalidateAll raises the single flag and requests a rebind. executeBindings only clears
 * that flag, so hasPendingBindings turns false after the first pass.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * The layout has no binding expressions, so the only work here is locating views.
 */
public class AdapterItemSelectItemSkusBindingImpl extends SelectItemSkusBinding {

    /**
     * No included layouts, so no include slots need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root layout, slot 1 the name text and slot 2 the check box. That is why
        // the count given to mapBindings is 3.
        sViewsWithIds.put(R.id.tv_itemName, 1);
        sViewsWithIds.put(R.id.select_cb, 2);
    }

    /**
     * The root is kept here because the superclass constructor takes only the check box and the
     * text.
     */
    @NonNull
    private final MyLinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns three views: the root, the name text and the check box.
     */
    public AdapterItemSelectItemSkusBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The check box comes from slot 2 and the name text from slot 1, in the order the superclass
     * parameters expect.
     */
    private AdapterItemSelectItemSkusBindingImpl(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (MyLinearLayout) bindings[0];
        // Clears the tag that was used to find the root layout.
        this.rootLayout.setTag(null);
        // Tagging the root lets this binding be found again from the root view.
        setRootTag(root);
        // Raises the only flag, so hasPendingBindings reports true until the first rebind clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variable there is only one flag. 0x1 marks the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields exist, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags is what stops hasPendingBindings from
        // staying true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
