/*
 * Binds a search-results list. An adapter, item decoration and layout manager go to a
 * RecyclerView, and refresh and load-more listeners go to a SmartRefreshLayout, all through
 * RecyclerViewUtils. Setters store a value, OR their bit into dirtyFlags under the object lock and
 * request a rebind. executeBindings snapshots and clears the flags, then makes only the calls
 * whose mask intersects them. invalidateAll runs once from the constructor and sets the bit shared
 * by every mask, so the first pass applies all five values even if none were set.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

/**
 * Data binding for a refresh list. Five variables feed a RecyclerView and a SmartRefreshLayout
 * through RecyclerViewUtils, and each variable has its own dirty bit.
 */
public class ActivityAreaSearchGoodsBindingImpl extends AreaSearchGoodsBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The value is the view's slot in the bindings array. Slots 0 to 2 are the root, the
        // refresh layout and the recycler view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_left, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.iv_title_right_right_right, 5);
        sViewsWithIds.put(R.id.rootView, 6);
        sViewsWithIds.put(R.id.noDataTV, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills the slots that this class and its superclass read.
     */
    public ActivityAreaSearchGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAreaSearchGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slots 1 and 2 must hold
        // a SmartRefreshLayout and a RecyclerView, or the casts throw ClassCastException.
        super(bindingComponent, root, 0
                , (com.sk.weichat.view.SkinImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.FrameLayout) bindings[6]
                , (com.sk.weichat.view.ClearEditText) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these views once the references are held.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root view with this binding so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every variable, even those
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 means "all", and every mask in executeBindings includes it. Bits 0x1 to
            // 0x10 are header, layout manager, footer, adapter and item decoration.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Pending from construction until the first pass, and again after any setter until the
     * following pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 9, 7, 8, 1 or 5 returns false and changes nothing.
        if (9 == variableId) {
            setRefreshHeader((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (8 == variableId) {
            setRefreshFooter((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefreshHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshHeader) {
        this.mRefreshHeader = RefreshHeader;
        synchronized (this) {
            // Only this variable's bit is set, so the next pass rebinds just the refresh listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is matched by mask 0x22 in executeBindings, and id 7 matches setVariable.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is matched by mask 0x24, which rebinds the load-more listener on refreshLayout.
     */
    @Override
    public void setRefreshFooter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener RefreshFooter) {
        this.mRefreshFooter = RefreshFooter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is matched by mask 0x28.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is matched by mask 0x30.
     */
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is observable, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock. A setter that runs during the pass then
            // sets a fresh bit for the next pass, and that bit is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied after the flags are taken. If a setter slips in between, its value
        // is used now, and its bit makes the next pass apply the same value again.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader = this.mRefreshHeader;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter = this.mRefreshFooter;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        // The mask 0x28 is adapter (0x8) or all (0x20). For example, after only setAdapter the
        // flags are 0x8, and this is the only call that runs.
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // The calls run in this order: adapter, item decoration, layout manager, load-more,
        // refresh. On a full rebind (0x20) all five run in that order.
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        // Worked case: setRefreshFooter and then setRefreshHeader run before a pass, so the flags
        // are 0x5. Then 0x5 & 0x24 = 0x4 and 0x5 & 0x21 = 0x1, while the three recyclerView masks
        // give 0.
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, refreshFooter);
        }
        // A null listener is passed through like any other value.
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshHeader);
        }
    }
}
