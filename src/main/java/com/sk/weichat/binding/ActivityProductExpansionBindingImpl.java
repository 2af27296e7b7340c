/*
 * Binds a title bar over a tab strip and a pager, but the layout declares no variables or
 * expressions, so binding only tracks one dirty bit. The constructor passes the views found by
 * mapBindings to the parent, clears the root's tag and calls invalidateAll. The pass that follows
 * clears the bit and does nothing else. hasPendingBindings reports true until that pass has run.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Holds only the root view itself. Every other view found by mapBindings is stored by the parent
 * binding.
 */
public class ActivityProductExpansionBindingImpl extends ProductExpansionBinding2  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so these slots
        // run 1 to 13 and mapBindings is asked for 14 slots. A slot changed here must also change
        // in the constructor's bindings indexes.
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
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * mapBindings fills 14 slots, the root plus slots 1-13 from the id map, and passes them to the
     * private constructor.
     */
    public ActivityProductExpansionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by slot. Each entry is cast to the type the parent constructor expects
     * at that position, so a slot of another view type throws ClassCastException during inflation.
     */
    private ActivityProductExpansionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked; this is why onFieldChange
        // always returns false.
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
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings used to locate it.
        this.rootLayout.setTag(null);
        // Tags root with this binding, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only dirty flag used. It starts with all bits set until this call, and it is
     * read and written only under the instance lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Non-zero from construction until executeBindings runs, because the field starts at -1 and
     * invalidateAll then sets it to 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so this never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // The layout has no variables or expressions, so executing only clears the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
