/*
 * Binds the shop scan layout: two buttons that share one click listener, and a RecyclerView whose
 * adapter, layout manager and item decoration are set as variables. Title bar and scan views are
 * found by id. The constructor collects eighteen views through mapBindings, passes all but the
 * root to ShopScanBinding, clears the lookup tags and marks everything dirty. Each setter stores
 * its value, sets one bit of mDirtyFlags under the object lock and requests a rebind.
 * executeBindings snapshots and clears the flags under the same lock and applies only the values
 * whose bit, or 0x10, is set.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Concrete binding for activity_shop_scan. Each of the four variables owns one dirty bit (0x1 to
 * 0x8), and bit 0x10 means rebind everything. executeBindings pushes a value only if its own bit
 * or 0x10 is set.
 */
public class ActivityShopScanBindingImpl extends ShopScanBinding  {

    /**
     * Null because no included layouts carry bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 17 are found by id. Slots 0 to 3, which are the root, the RecyclerView and
        // the two buttons, are found by their layout tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 4);
        sViewsWithIds.put(R.id.iv_title_left, 5);
        sViewsWithIds.put(R.id.tv_title_left, 6);
        sViewsWithIds.put(R.id.pb_title_center, 7);
        sViewsWithIds.put(R.id.tv_title_center, 8);
        sViewsWithIds.put(R.id.iv_title_center, 9);
        sViewsWithIds.put(R.id.iv_title_right, 10);
        sViewsWithIds.put(R.id.iv_title_right_right, 11);
        sViewsWithIds.put(R.id.tv_title_right, 12);
        sViewsWithIds.put(R.id.tv_title_right_right, 13);
        sViewsWithIds.put(R.id.secant, 14);
        // The constructor casts slot 15, rim, to FrameLayout and slot 16, scan_area, to ImageView.
        sViewsWithIds.put(R.id.rim, 15);
        sViewsWithIds.put(R.id.scan_area, 16);
        sViewsWithIds.put(R.id.ll_take, 17);
    }
    /**
     * Root from slot 0, kept here and not handed to ShopScanBinding. Only its tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array from mapBindings goes straight to the private constructor, which reads it by slot.
     */
    public ActivityShopScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 17, matching the highest index used
        // (17, ll_take).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityShopScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields. Arguments follow ShopScanBinding's
        // constructor order, not slot order: slot 17, ll_take, is the seventh argument and is cast
        // to LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[5]
            , (com.sk.weichat.view.SkinImageView) bindings[10]
            , (com.sk.weichat.view.SkinImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (com.sk.weichat.view.MergerStatus) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[14]
            , (com.sk.weichat.view.SkinTextView) bindings[8]
            , (com.sk.weichat.view.SkinTextView) bindings[6]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            , (com.sk.weichat.view.SkinTextView) bindings[13]
            );
        // The binding tags were only needed to locate these views in mapBindings; clearing them
        // leaves the tag free for the app.
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root to this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Sets the 0x10 bit so the first executeBindings applies all four values, including the
        // nulls they start with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone already selects every block in
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x10L;
        }
        // The pass this schedules sees 0x10 and runs all four blocks.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the flags, including the
            // 0x10 from invalidateAll before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs match those passed to notifyPropertyChanged in the setters: 7
        // layoutManager, 6 clickListener, 1 adapter, 5 itemDecoration. Any other ID returns false,
        // meaning the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        // The flag is changed under the lock because executeBindings reads and clears it under the
        // same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 7 matches setVariable. requestRebind schedules the pass that tests mask 0x11.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x2 and id 6, tested by mask 0x12. A null listener clears click handling from both
     * buttons on the next pass.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x4 and id 1, tested by mask 0x14.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 and id 5, tested by mask 0x18.
     */
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local flags for this pass. mDirtyFlags is read and zeroed only under the lock below.
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setter that runs after this point sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once after the flags are cleared, so every block uses the same snapshot.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        // Example: after setClickListener and setAdapter the flags are 0x6. 0x6 & 0x12 and 0x6 &
        // 0x14 are nonzero, while 0x6 & 0x18 and 0x6 & 0x11 are zero, so only the buttons and the
        // adapter are rebound.
        long dirtyFlagsFinal = dirtyFlags;

        // 0x12 is the clickListener bit (0x2) plus the full-rebind bit (0x10). The other masks
        // follow the same pattern: 0x14 adapter, 0x18 itemDecoration, 0x11 layoutManager.
        if ((dirtyFlagsFinal & 0x12L) != 0) {
            {
                this.buttonFirst.setOnClickListener(clickListener);
                this.buttonSecond.setOnClickListener(clickListener);
            }
        }
        if ((dirtyFlagsFinal & 0x14L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlagsFinal & 0x18L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // With only 0x10 set, as after invalidateAll, this block and the three above all run,
        // passing nulls for values never set.
        if ((dirtyFlagsFinal & 0x11L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): adapter
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): null
    flag mapping end*/
}
