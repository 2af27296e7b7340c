/*
 * Binds an adapter, an item decoration and a layout manager to a RecyclerView, and two listeners
 * to a SmartRefreshLayout. It also hands thirteen id-mapped views plus the refresh layout to the
 * base class. setVariable routes a numeric id to one of five setters. Each setter writes its
 * field, sets one bit of mDirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings snapshots and clears the bits, copies the fields and calls the matching
 * RecyclerViewUtils method for each set bit, and invalidateAll's 0x20 matches every mask. Bit 0x4
 * here is the load-more listener and 0x8 is the adapter, so masks must be checked against this
 * class's flag mapping.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Concrete binding for fragment_rider_order. It fills 16 view slots, records changed bindable
 * values as bits in mDirtyFlags, and applies only those values in executeBindings.
 */
public class FragmentRiderOrderBindingImpl extends RiderOrderBinding {
    /**
     * Included Layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Maps view ids to slot numbers 3 to 15. Slots 0 to 2 (root, refresh layout, recycler
        // view) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_sort, 3);
        sViewsWithIds.put(R.id.ll_sort_1, 4);
        sViewsWithIds.put(R.id.tv_sort_1, 5);
        sViewsWithIds.put(R.id.iv_sort_1_top, 6);
        sViewsWithIds.put(R.id.iv_sort_1_bottom, 7);
        sViewsWithIds.put(R.id.ll_sort_2, 8);
        sViewsWithIds.put(R.id.tv_sort_2, 9);
        sViewsWithIds.put(R.id.iv_sort_2_top, 10);
        sViewsWithIds.put(R.id.iv_sort_2_bottom, 11);
        sViewsWithIds.put(R.id.ll_sort_3, 12);
        sViewsWithIds.put(R.id.tv_sort_3, 13);
        sViewsWithIds.put(R.id.iv_sort_3_top, 14);
        sViewsWithIds.put(R.id.iv_sort_3_bottom, 15);
    }
    // views
    @NonNull
    private final MyLinearLayout mboundView0;
    /**
     * Slot 2 is not passed to the base constructor, so this field is the only reference
     * executeBindings has to the RecyclerView that receives the adapter, item decoration and
     * layout manager.
     */
    @NonNull
    private final RecyclerView mboundView2;

    public FragmentRiderOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot used (15) plus one. A new slot above 15 needs this count raised
        // as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentRiderOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot, and a slot holding another view type throws
        // ClassCastException. Arguments are paired by slot number from sViewsWithIds, not by
        // parameter name.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (SmartRefreshLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
        );
        // Slot 0 is the root, and nothing is bound to it once its tag is cleared.
        this.mboundView0 = (MyLinearLayout) bindings[0];
        // Clears the lookup tag once the view has been placed in its slot.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on root, so a later lookup from the same view finds it.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x20, so the first executeBindings applies all five values, null
        // ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x20 alone is enough, because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * This also covers the state right after construction, because invalidateAll leaves 0x20 set
     * until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a single setter's, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (8 == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        } else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            // Only bit 0x1 is added. For example, 0x1 & 0x21 is non-zero, so the refresh listener
            // is reapplied while the other four checks fail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is matched only by the 0x22 mask, so only bindLayoutManager reruns.
     */
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The value is stored in mMLoadMoreListener, which executeBindings reads. Bit 0x4 here is
     * matched by the 0x24 mask.
     */
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mMLoadMoreListener = LoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is matched by the 0x28 mask, which makes the adapter the first value applied in a
     * pass.
     */
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is matched only by the 0x30 mask.
     */
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so nothing here triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock. A setter that runs during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, after the flags are taken, so every call in this pass uses the
        // same snapshot. A value set meanwhile arrives with its own bit in the next pass.
        final com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.mRefreshListener;
        final RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.mMLoadMoreListener;
        final RecyclerView.Adapter adapter = this.mAdapter;
        final RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;

        // Each mask is the value's own bit plus 0x20. For example, setAdapter leaves 0x8, and 0x8
        // & 0x28 = 0x8, so only the adapter is rebound.
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewUtils.bindAdapter(this.mboundView2, adapter);
        }
        // This runs after bindAdapter in the same pass. A null item decoration is passed on
        // unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.mboundView2, itemDecoration);
        }
        // When several bits are set together, the layout manager is applied after the adapter and
        // the item decoration.
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.mboundView2, layoutManager);
        }
        // Example: after invalidateAll the flags are 0x20, and 0x20 & 0x24 is non-zero, so a null
        // load-more listener is still passed to refreshLayout.
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        // The refresh listener is applied last, and it also goes to refreshLayout.
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListener
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): loadMoreListener
        flag 3 (0x8L): adapter
        flag 4 (0x10L): itemDecoration
        flag 5 (0x20L): null
    flag mapping end*/
}
