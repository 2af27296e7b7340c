/*
 * Implements the dialog_batch_join_setting binding by placing the layout's views into a nine-slot
 * array and handing them to the base constructor. Slot 0 is the root LinearLayout, located without
 * an entry in sViewsWithIds; slots 1 to 8 come from the id map. The variable setters only store
 * their value for the getters: they set no dirty bit and request no rebind. executeBindings just
 * clears the flags, so binding applies nothing to the views.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class DialogBatchJoinSettingBindingImpl extends DialogBatchJoinSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings indices read in the private constructor. For
        // example, et_count goes to slot 4, which is passed as the first ClearEditText argument,
        // etCount.
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_settings, 3);
        sViewsWithIds.put(R.id.et_count, 4);
        sViewsWithIds.put(R.id.et_price, 5);
        sViewsWithIds.put(R.id.et_level, 6);
        sViewsWithIds.put(R.id.et_count_add, 7);
        sViewsWithIds.put(R.id.et_price_sub, 8);
    }

    /**
     * The root view from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogBatchJoinSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogBatchJoinSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field-name order, so slot numbers run out of
        // sequence: 4, 7, 6, 5, 8 for the edit texts and 1, 3, 2 for the text views.
        super(bindingComponent, root, 0
                , (com.sk.weichat.view.ClearEditText) bindings[4]
                , (com.sk.weichat.view.ClearEditText) bindings[7]
                , (com.sk.weichat.view.ClearEditText) bindings[6]
                , (com.sk.weichat.view.ClearEditText) bindings[5]
                , (com.sk.weichat.view.ClearEditText) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() { //метод инвалидации для перерисовки UI
        synchronized(this) {
                // Replaces the flags with 0x10. No code here tests that bit, but the nonzero value
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x10L;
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
        // Uses the same variable ids as the price dialog binding for its shared variables. An
        // unmatched id returns false, and a wrong-typed value throws at the cast.
        if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // Stores the value for getLayoutManager; it sets no flag and schedules no rebind.
        this.mLayoutManager = LayoutManager;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are watched (local field count 0).
            return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is updated, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
}
