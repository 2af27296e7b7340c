/*
 * Binds a layout's SmartRefreshLayout and RecyclerView to five values: refresh and load-more
 * listeners, layout manager, adapter and item decoration. Each setter saves its value into a
 * ShopMallGoodsBinding field, flags its bit under the object lock, notifies observers and requests
 * a rebind. executeBindings clears the flags and re-applies only the flagged values through
 * RecyclerViewUtils. The constructor maps five views, hands four of them to the base and calls
 * invalidateAll, so the first pass applies every value.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Uses the same dirty-flag scheme as FragmentShopMallProductExpansionBindingImpl, writing into the on- and
 * m-prefixed fields of ShopMallGoodsBinding.
 */
public class FragmentShopmallGoodsBindingImpl extends ShopMallGoodsBinding {

    /**
     * There are no included layouts, so no child bindings are created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and placed in the given slots: rootView in
     * 3, noDataTV in 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.noDataTV, 4);
    }
    // views
    private final MyLinearLayout rootLayout;

    /**
     * The -1 start keeps bindings pending until invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for an existing root view. mapBindings fills the slot array before the private
     * constructor casts its entries.
     */
    public FragmentShopmallGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 root, 1 refresh layout, 2 recycler view, 3 rootView, 4 noDataTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentShopmallGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The base receives slots 4, 2, 3 and 1 in that order, matching its parameter order. A
        // wrong slot number casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        // The root is held here because the base constructor takes no slot 0 argument.
        this.rootLayout = (MyLinearLayout) bindings[0];
        // Slots 0 to 2 are the views located by binding tag. The two views found by id are left as
        // they are.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);

        // Links root to this binding, so a binding lookup on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x20 alone triggers every step in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        // This schedules a pass rather than binding now, so changes made before the pass run are
        // applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock the setters use, so a bit set from another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids mirror those each setter passes to notifyPropertyChanged. An unknown id returns
        // false, and a wrong type throws ClassCastException.
        if (9 == variableId) {
            // Ids 9 and 8 go to the on-prefixed listener setters. A null value passes the cast and
            // clears the stored field.
            setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        } else if (8 == variableId) {
            setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        // The field is stored before the dirty bit is set, so the rebind that follows always reads
        // the new value.
        this.onRefreshListener = RefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // Example: setLayoutManager alone leaves 0x2. Only 0x22 gives a nonzero result, so
            // only bindLayoutManager runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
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
    public void setOnLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        // As in the refresh setter, the field is written before its bit is set, so the pass never
        // sees the bit without the new value.
        this.onLoadMoreListener = LoadMoreListener;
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
            // The flags are taken and reset together under the lock. A setter racing with this
            // pass re-flags itself for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared. A later setter call is bound on the next
        // pass.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.onRefreshListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.onLoadMoreListener;

        // 0x24 means adapter bit 0x4 or full invalidation 0x20. The later masks pair 0x20 with
        // 0x8, 0x2, 0x10 and 0x1 the same way.
        if ((dirtyFlags & 0x24L) != 0) {
            // Example of merged flags: setAdapter then setItemDecoration before a pass gives 0xC,
            // and both this block and the 0x28 block run in one pass.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The two listener steps target refreshLayout. The three steps above target
            // recyclerView.
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }
}
