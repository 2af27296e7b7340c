/*
 * Binds a screen made of the shared title-bar views and a RecyclerView, with no variables or
 * expressions. The public constructor maps views by id into a 13-slot array, the private one casts
 * slots 1 to 12 into the superclass and keeps the root from slot 0, and invalidateAll sets the
 * single flag. A later binding pass only clears that flag, so hasPendingBindings reports true from
 * construction until that pass.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sk.weichat.R;

/**
 * Maps the shared title-bar views plus a RecyclerView into the base binding. This class binds no
 * variables.
 */
public class ActivityCustsvcSelectorBindingImpl extends CustsvcSelectorBinding {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so id slots start at 1. The numbers must match the casts in the
        // private constructor; for example, recyclerView at 12 is cast to RecyclerView.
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
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;

    public ActivityCustsvcSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slots 1 to 12 from sViewsWithIds plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the superclass is the number of observed local fields, which fits
     * onFieldChange always returning false.
     */
    private ActivityCustsvcSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order; for
        // example, slot 6 is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.sk.weichat.view.SkinImageView) bindings[2]
            , (com.sk.weichat.view.SkinImageView) bindings[7]
            , (com.sk.weichat.view.SkinImageView) bindings[8]
            , (com.sk.weichat.view.MergerStatus) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[11]
            , (com.sk.weichat.view.SkinTextView) bindings[5]
            , (com.sk.weichat.view.SkinTextView) bindings[3]
            , (com.sk.weichat.view.SkinTextView) bindings[9]
            , (com.sk.weichat.view.SkinTextView) bindings[10]
            );
        // The superclass takes no root argument, so the root from slot 0 is held here, where its
        // tag is cleared.
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // Clears the root's tag left over from mapping; setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so setting it marks the whole binding for one rebind.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    /**
     * The field starts as all ones and the constructor sets it to 0x1. Either value is nonzero, so
     * this returns true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, because this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a rebind only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
