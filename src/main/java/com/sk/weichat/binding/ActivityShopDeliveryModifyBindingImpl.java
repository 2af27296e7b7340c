/*
 * Attaches one click handler to three views of a form: firstButton, secondButton and the rlRoot
 * layout. setClickHandler stores the handler, sets bit 0x1 and schedules a rebind. executeBindings
 * takes a snapshot of the flags and installs the handler on all three views when the handler bit
 * or the full-refresh bit 0x2 is set. The constructor takes 23 views out of the inflated root by
 * slot, passes 22 of them to the superclass and keeps the root itself. The text fields, switches
 * and title bar views are only exposed through superclass fields and get no bindings here.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Binding slots: 0 is the root, 1 to 3 are rlRoot, firstButton and secondButton, and 4 to 22 are
 * found by view id. The total of 23 must match the count given to mapBindings.
 */
public class ActivityShopDeliveryModifyBindingImpl extends ShopDeliveryModifyBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and shared by all instances; it is filled once below and only read after that.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 3 have no id entry here. Those views are located through their binding tags
        // instead, and the constructor clears the tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 4);
        sViewsWithIds.put(R.id.iv_title_left, 5);
        sViewsWithIds.put(R.id.tv_title_left, 6);
        sViewsWithIds.put(R.id.pb_title_center, 7);
        sViewsWithIds.put(R.id.tv_title_center, 8);
        sViewsWithIds.put(R.id.iv_title_center, 9);
        sViewsWithIds.put(R.id.iv_title_right, 10);
        sViewsWithIds.put(R.id.iv_title_right_right, 11);
        sViewsWithIds.put(R.id.tv_title_right, 12);
        sViewsWithIds.put(R.id.tv_title_right_right, 13);
        sViewsWithIds.put(R.id.secant, 14);
        sViewsWithIds.put(R.id.name_text, 15);
        sViewsWithIds.put(R.id.name_edit, 16);
        sViewsWithIds.put(R.id.arrow_img, 17);
        sViewsWithIds.put(R.id.code_text, 18);
        sViewsWithIds.put(R.id.code_edit, 19);
        sViewsWithIds.put(R.id.sb_status, 20);
        sViewsWithIds.put(R.id.sb_enable, 21);
        sViewsWithIds.put(R.id.ll_take, 22);
    }

    // views
    @NonNull
    private final MyLinearLayout mboundView0;

    public ActivityShopDeliveryModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, indices 0 through 22. It must grow if a view is added to the map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass constructor's parameter order, not slot order. For example,
     * bindings[17] comes first and bindings[1], rlRoot, comes in the middle. A view of another
     * type at a slot throws ClassCastException.
     */
    private ActivityShopDeliveryModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.sk.weichat.view.ClearEditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[5]
            , (com.sk.weichat.view.SkinImageView) bindings[10]
            , (com.sk.weichat.view.SkinImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (com.sk.weichat.view.MergerStatus) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sk.weichat.view.SwitchButton) bindings[21]
            , (com.sk.weichat.view.SwitchButton) bindings[20]
            , (android.view.View) bindings[14]
            , (com.sk.weichat.view.SkinTextView) bindings[8]
            , (com.sk.weichat.view.SkinTextView) bindings[6]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            , (com.sk.weichat.view.SkinTextView) bindings[13]
            );
        // Tags are cleared once the views are mapped, so the tag slot is free for other use.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // Slot 0 is not passed to super, so the root is held here.
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRoot.setTag(null);
        // Ties this binding to the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // Schedules the first pass. The listeners are applied even when no handler has been set
        // yet, in which case they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything". 0x1 is the click handler alone.
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested outside the lock; the pass reads the flags only when it runs.
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the flags, and again after each
     * setClickHandler call until the next pass.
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

    /**
     * Example: setVariable(6, handler) stores the handler, sets bit 0x1 and returns true, while
     * setVariable(5, x) returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 6 is the click handler
        if (6 == variableId) {
            // Throws ClassCastException if the value is not an OnClickListener.
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set under the lock, so a pass that sees the bit reads
     * the new handler. A null handler is accepted and is passed as is to setOnClickListener on the
     * three views.
     */
    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 6 matches the id in setVariable.
        notifyPropertyChanged(6);
        // The pass is scheduled after notifying observers; it applies the handler later, not
        // inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change is ignored.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    /**
     * Runs on a rebind pass and only touches the three click targets; the other mapped views are
     * never changed here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs after this sets a
            // fresh flag and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three views get the same listener in this pass.
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // 0x3 covers a handler change (0x1) or a full invalidate (0x2). For example, after
        // construction the flags are 0x2, so the listeners are applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setClickHandler the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the
            // new handler replaces the old one on all three views.
            this.firstButton.setOnClickListener(clickHandler);
            this.secondButton.setOnClickListener(clickHandler);
            this.rlRoot.setOnClickListener(clickHandler);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
