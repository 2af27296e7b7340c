/*
 * Holds the views of a header row that binds no data. mapBindings fills six slots from the
 * inflated tree, and the private constructor passes the five non-root views to
 * ShopItemSyncHeaderBinding. The dirty bit only records whether the first pass has run. Callers
 * take the views from the base class and set their content themselves.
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
 * A header binding with nothing to bind. It only exposes its views.
 */
public class AdapterItemShopitemSynchronizationHeaderBindingImpl extends ShopItemSyncHeaderBinding  {

    /**
     * No included layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are all found by id and slot 0 is the root, giving 6 slots. Only the root
        // tag is cleared below.
        sViewsWithIds.put(R.id.ll_classification, 1);
        sViewsWithIds.put(R.id.tv_classification, 2);
        sViewsWithIds.put(R.id.iv_classification_arrow, 3);
        sViewsWithIds.put(R.id.check_select, 4);
        sViewsWithIds.put(R.id.check, 5);
    }

    /**
     * Slot 0 of the mapped array, kept only so that its tag can be cleared.
     */
    private final MyLinearLayout rootLayout;

    /**
     * Only bit 0x1 is used, meaning a full rebind. There is no variable bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * The tree is walked once, filling all six slots before the private constructor runs.
     */
    public AdapterItemShopitemSynchronizationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterItemShopitemSynchronizationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    /**
     * Puts the single full-rebind bit back and asks for a pass. That pass only clears the bit
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings, because no setter raises a
     * bit.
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

    // This layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write. Clearing the flags is the pass's only effect, and it makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No fields are observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
