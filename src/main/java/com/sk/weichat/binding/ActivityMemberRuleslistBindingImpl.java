/*
 * Collects a title bar, a tab strip and a view pager from the inflated layout into superclass
 * fields, and keeps the root itself. There are no variables or observed fields, so mDirtyFlags
 * only records that a pass is pending. The constructor sets one bit through invalidateAll,
 * executeBindings clears it, and hasPendingBindings reports only that.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Binding for a layout with a MyLinearLayout root. It hands the title bar, tab strip and pager
 * views to the superclass constructor. It declares no variables, so a rebind has nothing to apply.
 */
public class ActivityMemberRuleslistBindingImpl extends ActivityMemberRulesListBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is held here because the superclass constructor takes no root view.
     */
    @NonNull
    private final MyLinearLayout rootLayout;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so the
        // mapped slots run 1 to 13.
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

    public ActivityMemberRuleslistBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 mapped slots. It must stay above the highest slot in
        // sViewsWithIds, or mapBindings overruns the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMemberRuleslistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. A cast fails here
        // at construction if a view's type changes in the layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (SkinImageView) bindings[2]
                , (SkinImageView) bindings[7]
                , (SkinImageView) bindings[8]
                , (MergerStatus) bindings[1]
                , (ProgressBar) bindings[4]
                , (View) bindings[11]
                , (TabLayout) bindings[12]
                , (ViewPager) bindings[13]
                , (SkinTextView) bindings[5]
                , (SkinTextView) bindings[3]
                , (SkinTextView) bindings[9]
                , (SkinTextView) bindings[10]
        );
        // Slot 0 is found by its tag rather than by id, so the tag is cleared once the view is
        // held.
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs once views are attached.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x1 and requests a rebind; the resulting pass clears the bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // A single bit is enough because no variable needs a bit of its own.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, because mDirtyFlags starts with every bit set, and true until
     * executeBindings zeroes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are bound, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {

        synchronized (this) {
                // Only clears the flags so that hasPendingBindings reports false afterwards.
                mDirtyFlags = 0;
        }

    }
}
