/*
 * Builds the view binding for a delivery-fee row whose root is a CardView, without binding any
 * data. The public constructor has mapBindings fill a 17-slot array from the root and
 * sViewsWithIds. The private constructor casts those slots into the base class's fields, clears
 * the root's tag and calls invalidateAll. That sets one dirty bit, which the next executeBindings
 * clears without writing to any view, so hasPendingBindings is true only between those two steps.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * No variables and no expressions are bound. The class only locates the views and tracks a single
 * invalidate bit.
 */
public class AdapterItemDeliveryFeeBindingImpl extends DeliveryFeeItemBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All 16 child views are found by id and fill slots 1-16. Slot 0 is the root CardView.
        sViewsWithIds.put(R.id.scope_text, 1);
        sViewsWithIds.put(R.id.scope_edit, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.minAmt_select_rl, 4);
        sViewsWithIds.put(R.id.minAmt_text, 5);
        sViewsWithIds.put(R.id.minAmt_edit, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.fullreduction_fee_select_rl, 8);
        sViewsWithIds.put(R.id.fullreduction_fee_text, 9);
        sViewsWithIds.put(R.id.fullreduction_fee_edit, 10);
        sViewsWithIds.put(R.id.tv4, 11);
        sViewsWithIds.put(R.id.fee_select_rl, 12);
        sViewsWithIds.put(R.id.fee_text, 13);
        sViewsWithIds.put(R.id.fee_edit, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.iv_delete, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterItemDeliveryFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: the root plus 16 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AdapterItemDeliveryFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow DeliveryFeeItemBinding's constructor parameter order. Neighbouring
        // ClearEditText and TextView slots share types, so a swapped index can still compile. The
        // 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.sk.weichat.view.ClearEditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.sk.weichat.view.ClearEditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (com.sk.weichat.view.ClearEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.sk.weichat.view.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root's tag is cleared, since every child is matched by id.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, as there is no variable to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted and the value is dropped, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
