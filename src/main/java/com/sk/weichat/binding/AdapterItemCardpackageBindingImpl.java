/*
 * Binds one membership card item, reading only the store name from a MemberShipCardActivationBean.
 * The name goes through StringUtils.valueOf and is written to tvStoreName. The constructor maps
 * five slots into the base fields, clears the lookup tags and runs invalidateAll, so the first
 * pass writes the name. setCard and invalidateAll set bits in dirtyFlags under the instance lock
 * and queue a rebind, and executeBindings snapshots and clears them before writing.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.util.StringUtils;

/**
 * Only the store name comes from the bound card. Logo, card number and card image are id-only
 * views for the caller to fill.
 */
public class AdapterItemCardpackageBindingImpl extends CardPackageBinding2 {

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
        // Slot 1, the store name, has no id entry because it is found through its binding tag.
        sViewsWithIds.put(R.id.vip_card, 2);
        sViewsWithIds.put(R.id.img_store_logo, 3);
        sViewsWithIds.put(R.id.tv_cardNo, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * This is -1 until invalidateAll in the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public AdapterItemCardpackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, store name 1, card image 2, logo 3, card number 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterItemCardpackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base order: logo from slot 3, card number from 4, store name from 1,
        // card image from 2.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (ImageView) bindings[2]);
        // The root must be a LinearLayout. It is kept only so its tag can be cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStoreName.setTag(null);
        // Links the root back to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Called last, so the queued first pass finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full pass and setCard sets 0x1. Both pass the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the word, including right after construction.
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
            // A value of another type throws ClassCastException. Null is accepted.
            setCard((MemberShipCardActivationBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable MemberShipCardActivationBean card) {
        // Only the reference is kept, and the store name is read when the pass runs.
        this.card = card;
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the queued pass sees it.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear together, so a setCard during the pass is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the pass uses a single card even if setCard runs meanwhile.
        MemberShipCardActivationBean card = this.card;
        // This variable is reused: it first holds the raw name, then the StringUtils.valueOf
        // result.
        java.lang.String storeName = null;

        // Example: calling setCard before the first pass leaves 0x2 | 0x1 = 0x3, and one pass
        // handles both bits.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null card leaves the name null. It still goes through StringUtils.valueOf and is
            // written, replacing earlier text.
            if (card != null) {
                // read card.storeName
                storeName = card.getStoreName();
            }


            // read com.sk.weichat.util.StringUtils.valueOf(card.storeName)
            storeName = StringUtils.valueOf(storeName);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Shares the mask with the compute block, so the text written is always the value just
            // computed.
            TextViewBindingAdapter.setText(this.tvStoreName, storeName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
