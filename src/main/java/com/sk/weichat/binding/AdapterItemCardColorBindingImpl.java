/*
 * Holds the views of one color swatch item. The two image views are mapped from the layout into
 * base fields, and the color variable is only stored. With nothing to compute, invalidateAll,
 * hasPendingBindings and executeBindings only set, report and clear one flag word under the
 * instance lock.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * This binding has no expressions. Both image views are looked up by id, and the color is only
 * stored.
 */
public class AdapterItemCardColorBindingImpl extends CardColorBinding {

    /**
     * Null because the item has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both image views are id-only slots. Slot 0 is the root.
        sViewsWithIds.put(R.id.img_color, 1);
        sViewsWithIds.put(R.id.img_select_color, 2);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * This is -1 until the constructor's invalidateAll sets it to 0x2. Only an executeBindings
     * pass clears it.
     */
    private long dirtyFlags = -1L;

    public AdapterItemCardColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must match the layout: slots 1 and 2 are ImageViews and slot 0 is a
     * RelativeLayout.
     */
    private AdapterItemCardColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root back to this binding, so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings only clears the flags, so invalidating just schedules an empty pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first pass has cleared the word.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the BR id of the bound variable
        if (3 == variableId) {
            // A value that is not a String throws ClassCastException.
            setColor((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColor(@Nullable String color) {
        // Only stores the value. It neither marks dirty nor requests a rebind, since
        // executeBindings reads nothing.
        this.color = color;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the flags, after which hasPendingBindings reports false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * No local fields are observed, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
