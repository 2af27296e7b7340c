/*
 * Binds the price-sync settings screen, and the only variable is the click listener for the action
 * button. setClickListener stores the listener, sets bit 0x1 and schedules a rebind.
 * executeBindings then clears the flags under the lock and attaches the current listener to the
 * button. invalidateAll instead sets bit 0x2, and executeBindings handles that bit the same way.
 */
package com.sk.weichat.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds the price-sync settings layout. Only the action button's click listener is bound; every
 * other view is handed to the superclass once and never updated here.
 */
public class ActivitySyncSettingsBindingImpl extends com.sk.weichat.binding.SyncSettingsBinding  {

    /**
     * No included layouts, so mapBindings handles no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title bar and price-sync views, found by id. None has a binding expression, so they are
        // only cast and passed to the superclass.
        sViewsWithIds.put(R.id.mergerStatus, 2);
        sViewsWithIds.put(R.id.iv_title_left, 3);
        sViewsWithIds.put(R.id.tv_title_left, 4);
        sViewsWithIds.put(R.id.pb_title_center, 5);
        sViewsWithIds.put(R.id.tv_title_center, 6);
        sViewsWithIds.put(R.id.iv_title_center, 7);
        sViewsWithIds.put(R.id.iv_title_right, 8);
        sViewsWithIds.put(R.id.iv_title_right_right, 9);
        sViewsWithIds.put(R.id.tv_title_right, 10);
        sViewsWithIds.put(R.id.tv_title_right_right, 11);
        sViewsWithIds.put(R.id.price_synchronization_rl, 12);
        sViewsWithIds.put(R.id.price_synchronization, 13);
        sViewsWithIds.put(R.id.rg_price_synchronization, 14);
        sViewsWithIds.put(R.id.rb_no_synchronize, 15);
        sViewsWithIds.put(R.id.rb_synchronize, 16);
    }

    /**
     * The root view from slot 0. It is kept only so its lookup tag can be cleared.
     */
    private final LinearLayout rootLayout;

    public ActivitySyncSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array. Slot 0 is the root, slot 1 is the action button,
        // and slots 2 to 16 come from sViewsWithIds. Adding a view with an id means growing this
        // count and the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySyncSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must match the SyncSettingsBinding
        // constructor's parameter type in that position, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.sk.weichat.view.SkinImageView) bindings[3]
            , (com.sk.weichat.view.SkinImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (com.sk.weichat.view.MergerStatus) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[14]
            , (com.sk.weichat.view.SkinTextView) bindings[6]
            , (com.sk.weichat.view.SkinTextView) bindings[4]
            , (com.sk.weichat.view.SkinTextView) bindings[10]
            , (com.sk.weichat.view.SkinTextView) bindings[11]
            );
        // Clears the tag that mapBindings used to locate these views, so the tag is not read again
        // as binding data.
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding, so the binding can be recovered from the view.
        setRootTag(root);
        // Sets flag 1, so the first executeBindings applies the listener even if setClickListener
        // is never called. Until then the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending flag 0 is dropped. That is harmless
                // because executeBindings tests the 0x3 mask, which covers both flags.
                mDirtyFlags = 0x2L;
        }
        // Only schedules a rebind, so repeated calls before the next pass produce one
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending bindings even before the
            // first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and are otherwise ignored.
        boolean variableSet = true;
        // variable id 6 is the click listener
        if (6 == variableId) {
            // A variable that is not an OnClickListener throws ClassCastException. A null variable
            // clears the listener on the next rebind.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable accepts, so observers of this binding hear which
        // variable changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock keeps a concurrent setter's flag from being lost;
        // that setter requests another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x3 matches either a listener change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setClickListener(l), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero,
            // so l is attached. After setClickListener(null), the same path passes null to the
            // button.
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
