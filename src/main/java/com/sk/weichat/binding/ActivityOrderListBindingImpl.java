/*
 * Connects the order-list layout's views to typed fields and keeps one value, a click listener,
 * applied to titleLayout. The constructor maps the view tree into an 18-slot array, hands the
 * views to the superclass and marks everything dirty. setClickListener and setVariable record a
 * change as a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and sets the listener on titleLayout when either bit is set. The setters and the binding
 * pass share mDirtyFlags, so every access to it goes through synchronized(this).
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

/**
 * Concrete binding for activity_order_list. Its only binding expression sets titleLayout's click
 * listener from mClickListener.
 */
public class ActivityOrderListBindingImpl extends OrderListBinding  {

    /**
     * There are no included layouts, so null is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block and shared by every instance. It lists only views that have
     * an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 18-entry bindings array. Slots 0 and 1, the root
        // and titleLayout, are absent here, and their tags are cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.secant, 12);
        sViewsWithIds.put(R.id.ll_tab, 13);
        sViewsWithIds.put(R.id.tv_selected_date, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
        sViewsWithIds.put(R.id.tab1_layout, 16);
        sViewsWithIds.put(R.id.tab1_vp, 17);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * mapBindings walks the root's view tree and fills the array. The private constructor then
     * unpacks it.
     */
    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: slot 0 root, slot 1 titleLayout, and slots 2 to 17 from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match sViewsWithIds or one of the fixed slots 0 and 1. For example,
     * bindings[15] is the view with R.id.iv_arrow and goes to the first view parameter of the
     * superclass.
     */
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.sk.weichat.view.SkinImageView) bindings[3]
            , (com.sk.weichat.view.SkinImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sk.weichat.view.MergerStatus) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.sk.weichat.view.SkinTextView) bindings[6]
            , (com.sk.weichat.view.SkinTextView) bindings[4]
            , (com.sk.weichat.view.SkinTextView) bindings[10]
            , (com.sk.weichat.view.SkinTextView) bindings[11]
            );
        // The tags are cleared once the views are mapped, leaving them free for other use.
        this.titleLayout.setTag(null);
        // Slot 0 is the layout root, and the cast requires that root to be a MyLinearLayout.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // Sets the invalidate flag so the first pass always applies the listener, even if it stays
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "invalidate all" bit. It replaces rather than ORs because a full
                // rebind covers any pending listener change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. After construction that is 0x2, until the
     * first executeBindings clears it.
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
     * A value that is not a View.OnClickListener throws ClassCastException at the cast in the id 6
     * branch.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id this class passes to notifyPropertyChanged for clickListener. Any other
        // id returns false so the caller knows it was not handled.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. It is ORed so a pending invalidate bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 6 are notified first. The rebind that follows is what writes the
        // listener, because titleLayout is untouched until executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered, since the local field
        // count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter call during the pass sets new bits
        // and schedules another pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local once, so this pass uses a single listener value throughout.
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both bits, so a listener change (0x1) or a full invalidate (0x2) both
        // re-apply the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
        flags 0x3L
    */
}
