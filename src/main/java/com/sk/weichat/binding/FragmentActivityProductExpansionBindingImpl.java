/*
 * Binds five values for one layout: an adapter, an item decoration and a layout manager for a
 * RecyclerView, plus a load-more listener and a refresh listener for a SmartRefreshLayout. Each
 * setter stores its value in a field, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and passes only the flagged values to
 * RecyclerViewUtils. invalidateAll sets the extra bit 0x20, which every mask includes, so the
 * constructor's call makes the first pass apply all five values. Every read and write of
 * mDirtyFlags happens under the instance lock, so a setter may run while a pass is in progress.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The five variables map to dirty bits, and executeBindings turns each changed bit into one
 * RecyclerViewUtils call.
 */
public class FragmentActivityProductExpansionBindingImpl extends ProductExpansionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables stay null, so mapBindings fills only the slots for the views the layout
        // itself tagged.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;
    /**
     * This view receives the adapter, item decoration and layout manager calls in executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentActivityProductExpansionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 3 is the number of bound views: index 0 is the root, 1 is refreshLayout and 2 is the
        // RecyclerView. There are no includes or extra id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    /**
     * Receives the slot array that mapBindings filled. Each slot is cast to a fixed view type, so
     * a layout that puts another view type in a slot throws ClassCastException here.
     */
    private FragmentActivityProductExpansionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Slot 1 is handed to the base constructor and is the view this class later reads as
        // refreshLayout.
        super(bindingComponent, root, 0
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // Clearing the tags removes the binding markers left by the layout, so later tag reads do
        // not see them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass applies all five values, null ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the all bit. Every mask in executeBindings contains it, so a full pass calls
            // all five bind methods.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * This returns true from construction until the first executeBindings, and again after any
     * setter or invalidateAll runs. Only this binding's own bits are checked, because it has no
     * included bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids must match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        } else if (8 == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Setting the same value again still marks it dirty and schedules a rebind.
        super.requestRebind();
    }

    /**
     * Bit 0x2 is matched only by the 0x22 mask, so setting the layout manager alone reruns just
     * bindLayoutManager.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Example: after setAdapter alone, mDirtyFlags is 0x4. 0x4 & 0x24 is 0x4, while 0x4 & 0x28,
     * 0x22, 0x30 and 0x21 are all 0, so only bindAdapter runs.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x8 pairs with the 0x28 mask in executeBindings.
     */
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x10 pairs with the 0x30 mask, and this value goes to refreshLayout rather than to the
     * RecyclerView.
     */
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under one lock. A setter called during this pass sets a
        // fresh bit for the next pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, after the flags are taken, so every bind call in this pass
        // uses the values read here. If a setter replaces a field meanwhile, its new bit brings
        // the replacement in the next pass.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;

        // Example: 0x24 is the adapter bit 0x4 plus the all bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {


            // The adapter is applied before the item decoration and layout manager whenever
            // several change in the same pass.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.mboundView2, adapter);
        }
        // This runs after bindAdapter when both bits are set. A null itemDecoration is passed to
        // RecyclerViewUtils unchanged.
        if ((dirtyFlags & 0x28L) != 0) {


            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.mboundView2, itemDecoration);
        }
        // A full pass (0x20) also matches this mask, so a null layout manager is passed on the
        // first bind too.
        if ((dirtyFlags & 0x22L) != 0) {


            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.mboundView2, layoutManager);
        }
        // The load-more and refresh listeners go to refreshLayout, while the other three go to the
        // RecyclerView.
        if ((dirtyFlags & 0x30L) != 0) {


            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        // 0x21 is the refresh bit 0x1 plus the all bit. The refresh listener is the last value
        // applied in a pass.
        if ((dirtyFlags & 0x21L) != 0) {


            com.sk.weichat.util.RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (localFieldCount is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): refreshListener
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): loadMoreListener
        flag 5 (0x20L): null
    flag mapping end*/
}
