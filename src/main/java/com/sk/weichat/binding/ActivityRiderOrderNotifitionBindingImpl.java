/*
 * Binds a rider order-notification screen whose only variables are a layout manager, an adapter
 * and an item decoration, all applied to goodsRecycler. The constructor maps the view tree into a
 * 17-slot array, passes slots 1 to 16 to the superclass, keeps slot 0 as the root, clears the
 * lookup tags and invalidates everything. Each setter stores its value, sets one dirty bit,
 * notifies observers and requests a rebind. executeBindings then reads and clears the bits and
 * calls the matching RecyclerViewUtils binder for each one that is set.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds three RecyclerView settings (layout manager, adapter, item decoration) onto goodsRecycler.
 * Every other view is only looked up by id and handed to the superclass.
 */
public class ActivityRiderOrderNotifitionBindingImpl extends RiderOrderNotificationBinding {
    /**
     * Null because the layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills, and the constructor's
        // casts read the same slot numbers. Slots 0 (root layout) and 1 (goodsRecycler) are not
        // listed because those views are found through their layout tags.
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
        sViewsWithIds.put(R.id.rootView, 13);
        sViewsWithIds.put(R.id.noDataTV, 14);
        sViewsWithIds.put(R.id.tv_order, 15);
        sViewsWithIds.put(R.id.tv_order_manager, 16);
    }

    /**
     * Slot 0 is kept only here. The superclass receives every other slot.
     */
    private final LinearLayout rootLayout;
    /**
     * mapBindings fills slots 0 and 1 from binding tags and slots 2 to 16 from the id table, in a
     * single walk of the tree.
     */
    public ActivityRiderOrderNotifitionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, sViewsWithIds));
    }
    private ActivityRiderOrderNotifitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, not slot order. The
        // 0 is the count of observable local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (com.sk.weichat.view.SkinImageView) bindings[3]
                , (com.sk.weichat.view.SkinImageView) bindings[8]
                , (com.sk.weichat.view.SkinImageView) bindings[9]
                , (com.sk.weichat.view.MergerStatus) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.FrameLayout) bindings[13]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (com.sk.weichat.view.SkinTextView) bindings[6]
                , (com.sk.weichat.view.SkinTextView) bindings[4]
                , (com.sk.weichat.view.SkinTextView) bindings[10]
                , (com.sk.weichat.view.SkinTextView) bindings[11]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves it free for other use.
        this.rootLayout.setTag(null);
        // goodsRecycler is slot 1, already assigned by the superclass, so its tag can be cleared
        // here.
        this.goodsRecycler.setTag(null);
        // Records this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // The first executeBindings then applies all three values, even ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the extra bit every check in executeBindings includes. A full
                // invalidation therefore runs all three binder calls without setting any
                // variable's own bit.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately, so nearby setter calls are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because invalidateAll leaves 0x8
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids passed to notifyPropertyChanged in the setters. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        // The field is written before the flag is set, so a rebind that sees the flag also sees
        // the new value.
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Example: on a fresh pass, setAdapter alone leaves dirtyFlags at 0x2. Only 0x2 & 0xa is
     * nonzero, so only bindAdapter runs.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock. A setter that runs after this point sets its
        // bit again, so its value is applied at the latest on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold one snapshot of each field for the whole pass.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        // 0xa is the adapter bit 0x2 plus the full-invalidate bit 0x8. Likewise 0xc covers the
        // decoration (0x4) and 0x9 the layout manager (0x1).
        if ((dirtyFlags & 0xaL) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.goodsRecycler, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.goodsRecycler, itemDecoration);
        }
        // On a full pass the order is adapter, then decoration, then layout manager.
        if ((dirtyFlags & 0x9L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.goodsRecycler, layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): adapter
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): null
    flag mapping end*/
}
