/*
 * Wraps an inflated activity_shopdata_center view tree in a binding object. The public constructor
 * has mapBindings collect the title bar, tab layout and pager views into an array. The private
 * constructor casts each slot, hands the views to ShopdataCenterBinding and starts a rebind
 * through invalidateAll. The only shared state is mDirtyFlags, guarded by this: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reports whether it is nonzero.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Concrete binding for activity_shopdata_center. It declares no variables or expressions, so
 * rebinding only clears dirty state.
 */
public class ActivityShopdataCenterBindingImpl extends ShopdataCenterBinding {

    /**
     * Kept null, so mapBindings gets no included-layout table and fills only the root and the id
     * slots listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so
        // ids use 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title_left, 3);
        sViewsWithIds.put(R.id.pb_title_center, 4);
        sViewsWithIds.put(R.id.tv_title_center, 5);
        sViewsWithIds.put(R.id.iv_title_center, 6);
        sViewsWithIds.put(R.id.iv_title_right, 7);
        sViewsWithIds.put(R.id.iv_title_right_right, 8);
        sViewsWithIds.put(R.id.tv_title_right, 9);
        sViewsWithIds.put(R.id.tv_title_right_right, 10);
        sViewsWithIds.put(R.id.secant, 11);
        sViewsWithIds.put(R.id.tab1_layout, 12);
        sViewsWithIds.put(R.id.tab1_vp, 13);
    }
    /**
     * The layout root must be a MyLinearLayout, or the cast in the private constructor throws
     * ClassCastException.
     */
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout root;

    public ActivityShopdataCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityShopdataCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, ivTitleCenter reads slot 6 because
        // R.id.iv_title_center maps to 6. A mismatch casts the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.sk.weichat.view.SkinImageView) bindings[2]
            , (com.sk.weichat.view.SkinImageView) bindings[7]
            , (com.sk.weichat.view.SkinImageView) bindings[8]
            , (com.sk.weichat.view.MergerStatus) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (com.sk.weichat.view.SkinTextView) bindings[5]
            , (com.sk.weichat.view.SkinTextView) bindings[3]
            , (com.sk.weichat.view.SkinTextView) bindings[9]
            , (com.sk.weichat.view.SkinTextView) bindings[10]
            );
        // Slot 0 holds the root view that was passed to mapBindings, which is why no id in
        // sViewsWithIds uses 0.
        this.root = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag attaches this binding to it.
        this.root.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find this
        // instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag and means "rebind everything".
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the lock is held only while the
        // flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings first runs, and again after
            // every invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value; there are no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given a local field count of 0, so nothing is observed and no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing bindings only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // All bits set until the first invalidateAll().
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
