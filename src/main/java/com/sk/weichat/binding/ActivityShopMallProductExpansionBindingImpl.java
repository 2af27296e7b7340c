/*
 * Maps the product expansion tab layout's views into base-class fields and keeps only a pending
 * flag, since no value is bound. mapBindings fills a 14-slot array that the private constructor
 * casts into the superclass. invalidateAll then sets the flag, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Binding for the product expansion layout. There is nothing to bind, so a pass only clears the
 * dirty state.
 */
public class ActivityShopMallProductExpansionBindingImpl extends ProductExpansionBinding3 {

    /**
     * Null because there are no included layouts, so mapBindings reserves no include slots.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 13, and slot 0 is the root. These slots must match the casts in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    private long mDirtyFlags = -1L;
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    public ActivityShopMallProductExpansionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the slot its id got above. For example, bindings[12] is the TabLayout
     * from tab1_layout and bindings[13] is the ViewPager from tab1_vp. The 0 tells the superclass
     * that no observable fields are tracked.
     */
    private ActivityShopMallProductExpansionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (SkinImageView) bindings[2], (SkinImageView) bindings[7], (SkinImageView) bindings[8], (MergerStatus) bindings[1], (ProgressBar) bindings[4], (View) bindings[11], (TabLayout) bindings[12], (ViewPager) bindings[13], (SkinTextView) bindings[5], (SkinTextView) bindings[3], (SkinTextView) bindings[9], (SkinTextView) bindings[10]);
        this.rootLayout = (MyLinearLayout) bindings[0];
        // Clears the root's binding tag once the views are mapped.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view, so a lookup from that view returns this instance.
        setRootTag(root);
        // Called last, once the root field and tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 1. Any nonzero value keeps hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 1;
        }
        // Schedules the pass whose executeBindings resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read or applied, so clearing the flag under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a default branch exists, so every field id returns false, since no observable
        // fields were registered.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
