/*
 * Binds the member search layout: a refresh layout holding a RecyclerView, plus a title icon and a
 * search field found by id. Five values can be set: the refresh and load-more listeners for the
 * refresh layout, and the adapter, layout manager and item decoration for the RecyclerView. Each
 * setter, called directly or through setVariable, stores its value, raises one bit of mDirtyFlags
 * under the object lock and requests a rebind. executeBindings snapshots and clears the flags
 * under the same lock, then applies only the values whose bit, or the catch-all 0x20, is set.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

/**
 * Implementation of the search binding. There are five value bits plus a catch-all bit, flag 5.
 */
public class ActivityShopMemberSearchBindingImpl extends ShopMemberSearchBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only slots 3 and 4 are found by id. Slots 0 to 2 are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_left, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
    }

    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The array from mapBindings goes straight to the private constructor, which reads it by slot.
     */
    public ActivityShopMemberSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityShopMemberSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields. The superclass receives slots 3, 4 and 1 as
        // the title icon, the search field and the refresh layout, and a different view type at
        // any of them throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.sk.weichat.view.SkinImageView) bindings[3]
                , (com.sk.weichat.view.ClearEditText) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The recycler view is held only here, so callers reach its contents through the adapter
        // and layout manager values.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // refreshLayout is the superclass field set from slot 1. Together with slots 0 and 2,
        // these are the views found by tag, so only their tags are cleared.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so that data binding can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the catch-all bit, and every mask below contains it. For example, 0x20 &
            // 0x24 is nonzero.
            mDirtyFlags = 0x20L;
        }
        // The pass this schedules sees 0x20 and runs all five branches, handing nulls for values
        // never set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and becomes false only for an id that none of the five setters own. A value
        // of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (9 == variableId) {
            setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (8 == variableId) {
            setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefreshListener) {
        // Bit 0x1 and id 9. The next pass hands this listener, or null, to
        // RecyclerViewUtils.bindRefreshListener for refreshLayout.
        this.mOnRefreshListener = OnRefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 and id 7, picked up by mask 0x22.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 and id 1, picked up by mask 0x24.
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
     * Bit 0x8 and id 5, picked up by mask 0x28.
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
    /**
     * Bit 0x10 and id 8. Because 0x10 is a value bit here, the catch-all sits at 0x20 and every
     * mask carries it.
     */
    @Override
    public void setOnLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMoreListener) {
        this.mOnLoadMoreListener = OnLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a later setter schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once after the flags are cleared, so all five branches use the same
        // snapshot.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener = mOnRefreshListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMoreListener = mOnLoadMoreListener;
        // 0x24 is the adapter bit 0x4 plus 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: after setItemDecoration alone the flags are 0x8. 0x8 & 0x28 is nonzero and
            // the other four masks give zero, so only the decoration is rebound.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // 0x28 is the item decoration bit 0x8 plus 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // 0x22 is the layout manager bit 0x2 plus 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        // 0x30 is flag 4, 0x10, plus 0x20. The load-more value goes to refreshLayout, not to the
        // recycler view.
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, onLoadMoreListener);
        }
        // 0x21 is flag 0, 0x1, plus 0x20.
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, onRefreshListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRefreshListener
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): onLoadMoreListener
        flag 5 (0x20L): null
    flag mapping end*/
}
