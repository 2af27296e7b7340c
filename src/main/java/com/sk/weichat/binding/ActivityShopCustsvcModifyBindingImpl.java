/*
 * Attaches one click listener to three views of a form: the two buttons and the content layout.
 * setClickListener stores the listener, sets bit 0x1 and schedules a rebind. executeBindings takes
 * a snapshot of the flags and installs the listener on all three views when the listener bit or
 * the full-refresh bit 0x2 is set. The constructor takes 23 views out of the inflated root by
 * slot, passes 22 of them to the superclass, keeps the root itself and calls invalidateAll so the
 * listener is applied on the first pass. The other views, the text fields, switches and title bar,
 * are only exposed through superclass fields and get no bindings here.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Applies the single clickListener variable to leftButton, rightButton and contentLayout.
 */
public class ActivityShopCustsvcModifyBindingImpl extends ShopCustsvcModifyBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 22 are found by id. Slots 0 to 3 (root, content layout, both buttons) are the
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sk.weichat.R.id.mergerStatus, 4);
        sViewsWithIds.put(com.sk.weichat.R.id.iv_title_left, 5);
        sViewsWithIds.put(com.sk.weichat.R.id.tv_title_left, 6);
        sViewsWithIds.put(com.sk.weichat.R.id.pb_title_center, 7);
        sViewsWithIds.put(com.sk.weichat.R.id.tv_title_center, 8);
        sViewsWithIds.put(com.sk.weichat.R.id.iv_title_center, 9);
        sViewsWithIds.put(com.sk.weichat.R.id.iv_title_right, 10);
        sViewsWithIds.put(com.sk.weichat.R.id.iv_title_right_right, 11);
        sViewsWithIds.put(com.sk.weichat.R.id.tv_title_right, 12);
        sViewsWithIds.put(com.sk.weichat.R.id.tv_title_right_right, 13);
        sViewsWithIds.put(com.sk.weichat.R.id.secant, 14);
        sViewsWithIds.put(com.sk.weichat.R.id.name_text, 15);
        sViewsWithIds.put(com.sk.weichat.R.id.name_edit, 16);
        sViewsWithIds.put(com.sk.weichat.R.id.arrow_img, 17);
        sViewsWithIds.put(com.sk.weichat.R.id.code_text, 18);
        sViewsWithIds.put(com.sk.weichat.R.id.code_edit, 19);
        sViewsWithIds.put(com.sk.weichat.R.id.sb_status, 20);
        sViewsWithIds.put(com.sk.weichat.R.id.sb_enable, 21);
        sViewsWithIds.put(com.sk.weichat.R.id.ll_take, 22);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * mapBindings walks the inflated view tree and fills an array indexed by slot, which the
     * private constructor reads.
     */
    public ActivityShopCustsvcModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indices 0 to 22; this must exceed the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass constructor's parameter order, not slot order. For example,
     * bindings[17] comes first and bindings[1], the content layout, comes in the middle. Each cast
     * throws ClassCastException on a view of another type.
     */
    private ActivityShopCustsvcModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // leftButton, rightButton and contentLayout are assigned by the super constructor, so
        // clearing their tags must come after it.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        // Slot 0 is not passed to super, so the root is held here.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so the first pass sets a listener on the three views even if
        // setClickListener was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and the only mask in executeBindings (0x3) includes it.
            mDirtyFlags = 0x2L;
        }
        // The rebind is requested outside the lock; the pass reads the flags only when it runs.
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the flags, and again after each
     * setClickListener call until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: setVariable(6, listener) stores the listener, sets bit 0x1 and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 matches the id that setClickListener passes to notifyPropertyChanged. Any other id
        // returns false.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set under the lock, so a pass that sees the bit reads
     * the new listener; notifyPropertyChanged(6) reports the change to observers and requestRebind
     * schedules the pass.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every change report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
     * current listener, null if none was set, goes to all three views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a listener set during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three views receive the same listener object in this pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 = 0x1 (listener changed) | 0x2 (full refresh). One listener object receives clicks
        // from all three views; null removes it from each.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftButton.setOnClickListener(clickListener);
            this.rightButton.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) clickListener
        flag 1 (0x2L) null
    flag mapping end*/
}
