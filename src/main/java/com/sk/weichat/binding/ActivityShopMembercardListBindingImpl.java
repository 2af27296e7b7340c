/*
 * Ties a titled list layout to five bindable values: the refresh and load-more listeners for the
 * refresh layout, and the adapter, layout manager and item decoration for the RecyclerView. The
 * constructor collects fourteen views through mapBindings, hands the title bar views and the
 * refresh layout to ShopMembercardListBinding, keeps the root and the RecyclerView itself, and
 * marks everything dirty. Setters and executeBindings share mDirtyFlags under the object lock. A
 * setter sets its bit and requests a rebind, and executeBindings snapshots and clears the flags
 * before pushing each changed value through RecyclerViewUtils.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

/**
 * Data binding for a titled list screen: a refresh layout wrapping a RecyclerView, whose adapter,
 * layout manager, item decoration and refresh/load-more listeners are set as variables and applied
 * in executeBindings.
 */
public class ActivityShopMembercardListBindingImpl extends ShopMembercardListBinding {

    /**
     * Null because no included layouts carry their own bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views without binding expressions and their index in the bindings array
    static {
        sIncludes = null;
        // Views with no binding expressions, mapped to their slot in the bindings array (3 to 13).
        // Slots 0 to 2 hold the root, the refresh layout and the RecyclerView, which carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 3);
        sViewsWithIds.put(R.id.iv_title_left, 4);
        sViewsWithIds.put(R.id.tv_title_left, 5);
        sViewsWithIds.put(R.id.pb_title_center, 6);
        sViewsWithIds.put(R.id.tv_title_center, 7);
        sViewsWithIds.put(R.id.iv_title_center, 8);
        sViewsWithIds.put(R.id.iv_title_right, 9);
        sViewsWithIds.put(R.id.iv_title_right_right, 10);
        sViewsWithIds.put(R.id.tv_title_right, 11);
        sViewsWithIds.put(R.id.tv_title_right_right, 12);
        sViewsWithIds.put(R.id.secant, 13);
    }

    /**
     * Root from slot 0. Only its tag is cleared, and no value is bound to it.
     */
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;
    /**
     * Slot 2, held only here. Every RecyclerView value in executeBindings is applied to this
     * field.
     */
    @Nullable
    private final RecyclerView recyclerView;
    /**
     * One bit per variable: 0x1 refresh listener, 0x2 layout manager, 0x4 load-more listener, 0x8
     * adapter, 0x10 item decoration. 0x20 means rebind everything. Starting at -1 makes every bit
     * dirty until the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills slots 0 to 2 by layout tag and the rest by sViewsWithIds.
     */
    public ActivityShopMembercardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to the superclass is the count of observable local fields, which matches
     * onFieldChange handling none.
     */
    private ActivityShopMembercardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match sViewsWithIds and the layout; a wrong index gives a
        // ClassCastException or the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (com.sk.weichat.view.SkinImageView) bindings[4]
                , (com.sk.weichat.view.SkinImageView) bindings[9]
                , (com.sk.weichat.view.SkinImageView) bindings[10]
                , (com.sk.weichat.view.MergerStatus) bindings[3]
                , (android.widget.ProgressBar) bindings[6]
                , (android.view.View) bindings[13]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (com.sk.weichat.view.SkinTextView) bindings[7]
                , (com.sk.weichat.view.SkinTextView) bindings[5]
                , (com.sk.weichat.view.SkinTextView) bindings[11]
                , (com.sk.weichat.view.SkinTextView) bindings[12]
        );
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // Clears the tags set for view lookup so that later getTag calls do not see them.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // refreshLayout is the superclass field set from slot 1, so its tag can be cleared only
        // after super returns.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view for later lookup by data binding.
        setRootTag(root);
        // Makes sure the first executeBindings applies every variable, including the ones still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x20 is in every mask used by executeBindings, so the
            // other bits are not needed.
            mDirtyFlags = 0x20L;
        }
        // The pass this schedules sees 0x20 and runs every branch.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings reset
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and turns false only for an id that no setter owns. A value of the wrong
        // type throws ClassCastException at its cast.
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (9 == variableId) {
            setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (8 == variableId) {
            setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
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
    public void setOnRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefreshListener) {
        this.mOnRefreshListener = OnRefreshListener;
        synchronized (this) {
            // Only this variable's bit is set, so the next pass rebinds only the refresh listener.
            mDirtyFlags |= 0x1L;
        }
        // Id 9 is the one setVariable maps here. requestRebind then schedules the pass that reads
        // the stored listener.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x2 and id 7, tested by mask 0x22.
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
     * Bit 0x4 and id 8. The bit order differs from the search binding, where 0x4 is the adapter,
     * so masks cannot be copied between the two.
     */
    @Override
    public void setOnLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMoreListener) {
        this.mOnLoadMoreListener = OnLoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x8 and id 1, tested by mask 0x28.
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
     * Bit 0x10 and id 5, tested by mask 0x30. Here 0x10 is a value bit, not the catch-all.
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
    protected void executeBindings() {
        // Local flags for this pass. mDirtyFlags is only read and reset inside the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs during the bind sets new bits
            // for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener = this.mOnRefreshListener;
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMoreListener = this.mOnLoadMoreListener;
        RecyclerView.Adapter adapter = this.mAdapter;
        RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        // Each mask is the variable's bit plus 0x20. For example, after setAdapter alone the flags
        // are 0x8, 0x8 & 0x28 is nonzero, and only the adapter is rebound.
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // 0x30 is the decoration bit 0x10 plus 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // 0x22 is the layout manager bit 0x2 plus 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        // 0x24 is the load-more bit 0x4 plus 0x20. This value and the refresh listener go to
        // refreshLayout, not to the RecyclerView.
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, onLoadMoreListener);
        }
        // 0x21 is the refresh bit 0x1 plus 0x20. After invalidateAll the flags are 0x20, so all
        // five blocks run, passing nulls for values not yet set.
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, onRefreshListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never forces a rebind.
        return false;
    }

}
