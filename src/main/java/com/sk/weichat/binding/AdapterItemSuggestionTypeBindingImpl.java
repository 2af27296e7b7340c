/*
 * Binds one SuggestionBean to a list row by writing its name into nameTv. setSuggestion, or
 * setVariable with id 3, stores the bean, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 instead. A later executeBindings pass takes and clears the flags under the lock.
 * When either bit is set, it reads the name, passes it through StringUtils.valueOf and writes it
 * to the view. The flag word is the only state shared between these methods, and
 * synchronized(this) guards every read and write of it.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.bean.SuggestionBean;
import com.sk.weichat.util.StringUtils;

/**
 * Sets nameTv from the suggestion name whenever the suggestion changes or all bindings are
 * invalidated.
 */
public class AdapterItemSuggestionTypeBindingImpl extends SuggestionTypeBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no views are located by id. Only the two tagged views, the root and nameTv, are
     * captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AdapterItemSuggestionTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the root layout and slot 1 is nameTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 0 means no observable fields are tracked, which is why
     * onFieldChange has nothing to handle.
     */
    private AdapterItemSuggestionTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags that were used to find these views during mapping.
        this.nameTv.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view is captured. The first scheduled pass therefore
        // writes nameTv even if setSuggestion is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-everything bit, inside the 0x3 mask checked in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until a pass clears the flags, and true again after
            // any setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the suggestion variable id. Any other id returns false.
        if (3 == variableId) {
            // The cast accepts null. A value of any other type throws ClassCastException.
            setSuggestion((SuggestionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable SuggestionBean Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized (this) {
            // Bit 0x1 marks the suggestion as changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable 3 changed. nameTv itself is
        // only updated in the later pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields, a field change never schedules a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sk.weichat.bean.SuggestionBean suggestion = mSuggestion;
        java.lang.String suggestionName = null;

        // Example: after setSuggestion alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read and written. Flags of 0 skip both steps.
        if ((dirtyFlags & 0x3L) != 0) {


            if (suggestion != null) {
                // read suggestion.name
                suggestionName = suggestion.getName();
            }

            // Also runs for a null suggestion, so nameTv is always overwritten.
            suggestionName = StringUtils.valueOf(suggestionName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, suggestionName);
        }
    }
}
