/*
 * Implements the participation list binding by tracking which of its five inputs changed in a bit
 * mask. It applies only those changes to the list and refresh views when executeBindings runs.
 * Each setter stores its value, sets its bit under the object lock, notifies observers and
 * requests a rebind; executeBindings snapshots and clears the mask, then hands each changed value
 * to the matching RecyclerViewUtils method. invalidateAll sets a catch-all bit that every mask
 * test includes, so the first pass after construction applies all five inputs, even nulls.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;

public class FragmentParticipateBindingImpl extends FragmentParticipateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.rootView, 4);
        sViewsWithIds.put(R.id.noDataTV, 5);
    }

    /**
     * The layout's root view from slot 0; the parent class has no field for it.
     */
    private final MyLinearLayout mboundView0;

    // Dirty bits: 0x1 refresh listener, 0x2 layout manager, 0x4 adapter,
    // 0x8 item decoration, 0x10 load-more listener, 0x20 everything
    private long mDirtyFlags = -1L;

    public FragmentParticipateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array, one slot per view
        // this binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentParticipateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position: 5 is noDataText, 2 recyclerView, 4 rootView, 3 searchEdit
        // and 1 refreshLayout. The leading 0 is the local observable field count.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[4]
                , (ClearEditText) bindings[3]
                , (SmartRefreshLayout) bindings[1]
        );
        this.mboundView0 = (MyLinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings read, leaving the views' tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so all five inputs reach the views on the next binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every step in
                // executeBindings and any other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false, telling the caller this variable does not belong to this layout.
        if (9 == variableId) {
            // A value of the wrong type for its id throws ClassCastException at this cast.
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (8 == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made while a bind is running is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; the parent was given a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, then read the fields outside it. A setter that races
        // this pass sets its bit again and is picked up by the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.refreshListener;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.loadMoreListener;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;

        // Each mask pairs one input's bit with 0x20. Example: after only setAdapter, dirtyFlags is
        // 0x4, and 0x4 & 0x24 is 0x4, so bindAdapter runs. 0x4 & 0x21, 0x22, 0x28 and 0x30 are all
        // 0, so the other four calls are skipped. After invalidateAll, 0x20 matches all five
        // masks.
        long dirtyFlagsOrNot = dirtyFlags & 0x21L;
        long dirtyFlagsOrNot6 = dirtyFlags & 0x22L;
        long dirtyFlagsOrNot13 = dirtyFlags & 0x28L;
        long dirtyFlagsOrNot15 = dirtyFlags & 0x30L;
        long dirtyFlagsOrNot18 = dirtyFlags & 0x24L;

            // Values are forwarded as they are, including null, so setting an input to null still
            // reaches RecyclerViewUtils.
            if ((dirtyFlagsOrNot18) != 0) {
                RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
            }
            if ((dirtyFlagsOrNot13) != 0) {
                RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
            }
        if ((dirtyFlagsOrNot6) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
            // The two listeners go to refreshLayout, not to recyclerView.
            if ((dirtyFlagsOrNot15) != 0) {
                RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
            }
        if ((dirtyFlagsOrNot) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }
}
