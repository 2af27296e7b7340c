/*
 * Connects the tabbed title layout's views to their base-class fields and otherwise keeps only a
 * pending flag. mapBindings fills a 14-slot array from the id table, and the private constructor
 * casts those slots into the superclass. The dirty field only records whether a pass is pending.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * object's lock. invalidateAll must run last in the constructor, after the root field and tag are
 * set.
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
 * Binds the tabbed title layout. It has no data expressions, so a binding pass only clears the
 * dirty state.
 */
public class ActivityShopMallParticipateBindingImpl extends ShopMallParticipateBinding2 {

    /**
     * Null because the layout includes no other layouts, so mapBindings reserves no include slots.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 13 must
     * line up with the casts in the private constructor.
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

    /**
     * Starts at -1 so everything reads as pending until invalidateAll in the constructor replaces
     * it.
     */
    private long mDirtyFlags = -1L;
    private final MyLinearLayout rootLayout;

    public ActivityShopMallParticipateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Every index cast here must match the slot its id got in sViewsWithIds. For example,
     * bindings[12] is the TabLayout from tab1_layout and bindings[13] is the ViewPager from
     * tab1_vp. The 0 tells the superclass that no observable fields are tracked.
     */
    private ActivityShopMallParticipateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (SkinImageView) bindings[2], (SkinImageView) bindings[7], (SkinImageView) bindings[8], (MergerStatus) bindings[1], (ProgressBar) bindings[4], (View) bindings[11], (TabLayout) bindings[12], (ViewPager) bindings[13], (SkinTextView) bindings[5], (SkinTextView) bindings[3], (SkinTextView) bindings[9], (SkinTextView) bindings[10]);
        this.rootLayout = (MyLinearLayout) bindings[0];
        // The root is the one view found by its binding tag. That tag is cleared once the view is
        // stored.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view, so a lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 2 keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 2;
        }
        // Schedules the pass whose executeBindings sets the flag back to 0.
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
        // 6 is the only variable id accepted here; any other id returns false.
        if (6 == variableId) {
            // A value of the wrong type under id 6 throws ClassCastException at this cast.
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The listener is only stored; no rebind is requested because executeBindings binds
        // nothing.
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read or applied, so clearing the flag under the lock is the whole pass. After
        // it, hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has only a default branch, so every field id returns false. No observable
        // fields are registered to change.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
