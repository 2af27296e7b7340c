/*
 * Keeps a join-detail row's views and feeds three recycler view settings from values set on it.
 * setLayoutManager, setAdapter and setItemDecoration each store their value, OR their own bit into
 * mDirtyFlags under the lock, notify listeners and request a rebind. The click listener and join
 * detail setters are reachable through setVariable but take no part in that path. executeBindings
 * later takes and clears the bits and calls RecyclerViewUtils only for settings whose bit, or the
 * rebind-all bit 0x20, is set.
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
 * Only the recycler view is driven by data: its adapter, item decoration and layout manager. The
 * click listener and join detail are just stored.
 */
public class AdapterItemParticpateJoinDetailBindingImpl extends JoinDetailBinding {

    /**
     * No include tags in the layout, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views are only passed to the base class. No code here writes to them.
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.et_join_count, 3);
        sViewsWithIds.put(R.id.delete_tv, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterItemParticpateJoinDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root and 1 the recycler view, both found by tag; 2 to 4 are found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the base that no observable fields are tracked. The casts follow the base
     * constructor's order: delete text, join count input, recycler, count text.
     */
    private AdapterItemParticpateJoinDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.sk.weichat.view.ClearEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the scheduled pass sees recyclerView already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the rebind-all bit. Every mask in executeBindings includes it, so a full
            // invalidate reapplies all three recycler settings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, with flags at 0x20, until the first pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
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
        else if (3 == variableId) {
            setJoinDetail((com.sk.weichat.bean.ShopItemTopicApplyLog.JoinDetail) variable);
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
        synchronized(this) {
            // Example: on a clean binding this leaves flags 0x1. Both 0x1 & 0x24 and 0x1 & 0x30
            // are 0, while 0x1 & 0x21 is 1, so only the layout manager is rebound.
            mDirtyFlags |= 0x1L;
        }
        // The ids sent to listeners match those setVariable uses: 7 for the layout manager, 1 for
        // the adapter and 5 for the item decoration.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stored. No dirty bit is set, no change is notified, and executeBindings never reads
        // this field.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 alone hits only the 0x24 mask, so setting the adapter leaves the layout
            // manager and decoration untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setJoinDetail(@Nullable com.sk.weichat.bean.ShopItemTopicApplyLog.JoinDetail JoinDetail) {
        // Only stored, like the click listener. Nothing in this class pushes it to a view.
        this.mJoinDetail = JoinDetail;
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Bit 0x10 alone falls only inside the 0x30 mask. Setting the adapter and the
            // decoration before one pass gives 0x14, which rebinds both but not the layout
            // manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means each setter's bit is consumed by one
        // pass, either this one or the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A setter racing with this pass re-marks its
        // bit, so the next pass picks it up.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

        // Masks: 0x4 adapter, 0x10 decoration, 0x1 layout manager, each ORed with 0x20. They are
        // applied in that order, adapter first.
        if ((dirtyFlags & 0x24L) != 0) {
            // After invalidateAll every mask matches, so all three calls run even for settings
            // never given a value, and each of those receives null. How null is handled is up to
            // RecyclerViewUtils.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }
    /**
     * All bits start set, so bindings count as pending until the constructor narrows the flags to
     * 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 2 (0x4L): adapter
        flag 4 (0x10L): itemDecoration
        flag 5 (0x20L): null
    flag mapping end*/
}
