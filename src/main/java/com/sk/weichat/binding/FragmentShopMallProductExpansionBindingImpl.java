/*
 * Wires a refresh layout and a RecyclerView to five bindable values and applies them through
 * RecyclerViewUtils. Setters store the value, mark a bit in mDirtyFlags under the object lock,
 * notify property observers and request a rebind. executeBindings then takes the accumulated bits
 * and runs only the matching calls. Only the refresh layout is handed to the base, while the root
 * and the RecyclerView are held in fields of this class. The constructor finishes with
 * invalidateAll, so the first pass applies all five values.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Data-binding implementation for a layout with a root MyLinearLayout, a SmartRefreshLayout and a
 * RecyclerView. It pushes the five bindable values into those views through RecyclerViewUtils.
 */
public class FragmentShopMallProductExpansionBindingImpl extends ShopMallProductExpansionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0. It is used only in the constructor to clear its tag.
     */
    private final MyLinearLayout rootLayout;
    /**
     * Slot 2, and the target of the adapter, decoration and layout-manager calls in
     * executeBindings.
     */
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Dirty bits are 0x1 refresh listener, 0x2 layout manager, 0x4 adapter, 0x8 item decoration,
     * 0x10 load-more listener and 0x20 rebind everything. The -1 start makes hasPendingBindings
     * true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentShopMallProductExpansionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 root, 1 refresh layout, 2 recycler view. No views are looked up
        // by id alone, hence the null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentShopMallProductExpansionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 0 is the local field count. Only slot 1 goes to the base, and the refreshLayout used
        // below comes from the base.
        super(bindingComponent, root, 0
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (MyLinearLayout) bindings[0];
        // Clears the tag the mapping pass used to locate this view.
        this.rootLayout.setTag(null);
        // Slot 2 is cast here. A view of another type at that slot throws ClassCastException.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);

        // Links root to this binding, so a binding lookup on the view returns this instance.
        setRootTag(root);
        // Marks every step dirty so the first executeBindings pushes all five values, null ones
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x20 alone already selects every binding step.
            mDirtyFlags = 0x20L;
        }
        // This only schedules the pass. The views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start. executeBindings is the only
            // place that sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException. An unknown id changes nothing and
        // returns false.
        if (9 == variableId) {
            // A null variable passes the cast and is stored as null, so the next pass hands null
            // to RecyclerViewUtils.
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
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            // The OR keeps bits from earlier setters. Calling setRefreshListener and then
            // setLoadMoreListener gives 0x11, and one pass runs both listener calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Setting the adapter twice before a pass sets 0x4 only once. The field is read when
            // the pass runs, so only the second adapter is bound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called while binding runs sets its
            // bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter that runs after this point
        // re-flags its bit and is bound on the next pass.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.mRefreshListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.mLoadMoreListener;

        // Each step runs when its own bit or 0x20 is set, e.g. 0x24 is adapter (0x4) plus full
        // rebind (0x20). Steps run in the written order: adapter, decoration, layout manager, then
        // the two listeners.
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The listener steps go to the refresh layout. The other three steps go to the
            // RecyclerView.
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observable fields, so this never requests a
        // rebind.
        return false;
    }
}
