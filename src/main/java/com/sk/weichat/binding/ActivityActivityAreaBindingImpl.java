/*
 * Connects a layout with a title bar, a SmartRefreshLayout and a RecyclerView to five settable
 * values. The constructor maps the view tree into 14 slots, passes the title views and refresh
 * layout to the ActivityAreaBinding base, keeps the root and list itself, and then calls
 * invalidateAll. Setters, whether called directly or through setVariable, store a value, mark a
 * bit and request a rebind. Views change only inside executeBindings, which hands the marked
 * values to RecyclerViewUtils. mDirtyFlags is the state these methods share, and it is read and
 * written only under the instance lock.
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
import com.sk.weichat.view.MyLinearLayout;

/**
 * Data binding for a refresh list. Five variables (header, layout manager, footer, adapter, item
 * decoration) each own one dirty bit. executeBindings pushes only the changed ones into the
 * RecyclerView or the refresh layout.
 */
public class ActivityActivityAreaBindingImpl extends ActivityAreaBinding {
    /**
     * Null because this layout includes no other binding layouts, so mapBindings is guided only by
     * viewIdMap and tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds slots 3 to 13 only. Slot 0 (root), slot 1 (refresh layout) and slot 2 (list) are
     * reached through the tags that the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.mergerStatus, 3);
        viewIdMap.put(R.id.iv_title_left, 4);
        viewIdMap.put(R.id.tv_title_left, 5);
        viewIdMap.put(R.id.pb_title_center, 6);
        viewIdMap.put(R.id.tv_title_center, 7);
        viewIdMap.put(R.id.iv_title_center, 8);
        viewIdMap.put(R.id.iv_title_right, 9);
        viewIdMap.put(R.id.iv_title_right_right, 10);
        viewIdMap.put(R.id.tv_title_right, 11);
        viewIdMap.put(R.id.tv_title_right_right, 12);
        viewIdMap.put(R.id.secant, 13);
    }

    // views
    @NonNull
    private final MyLinearLayout linearLayout;
    /**
     * Not passed to the base constructor, so only this class holds it, and it is the target of the
     * adapter, decoration and layout-manager binds.
     */
    @NonNull
    private final RecyclerView recyclerView;

    /**
     * Bits: 0x1 header, 0x2 layout manager, 0x4 footer, 0x8 adapter, 0x10 item decoration, 0x20
     * all. Starting at -1 sets every bit, so hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = -1;

    public ActivityActivityAreaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13 for secant. A view mapped to a higher slot
        // needs this count raised, or the array is too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private ActivityActivityAreaBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange stays a no-op.
        // Each slot index cast here must agree with viewIdMap.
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
        this.linearLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // refreshLayout is a base field filled from bindings[1] by the super call, so its tag can
        // only be cleared after that call.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings applies all five variables even if none was ever
        // set.
        invalidateAll();
    }

    /**
     * A plain assignment is enough because 0x20 is part of every mask tested in executeBindings.
     * That bit alone makes all five binds run, so any single-variable bits set earlier add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts, including the -1 starting value, 0x20 and a single bit such as 0x4
     * from setRefreshFooter.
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
        // These ids must match the ones each setter passes to notifyPropertyChanged. An unknown id
        // leaves the binding unchanged and returns false.
        if (9 == variableId) {
            setRefreshHeader((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (8 == variableId) {
            setRefreshFooter((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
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
    public void setRefreshHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshHeader) {
        this.refreshHeader = RefreshHeader;
        // Bits are set under the same lock that executeBindings uses to read and clear them, so a
        // change made mid-bind is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Same steps as setRefreshHeader, with bit 0x2 and id 7. The RecyclerView receives the new
     * manager only in the next executeBindings.
     */
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x4 and id 8. The listener reaches refreshLayout through bindLoadMoreListener in
     * executeBindings, not here.
     */
    @Override
    public void setRefreshFooter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener RefreshFooter) {
        this.refreshFooter = RefreshFooter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x8 and id 1. Passing the adapter that is already set still marks the bit, so
     * bindAdapter is called again.
     */
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x10 and id 5, tested in executeBindings with mask 0x30.
     */
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter called after this point marks new
        // bits and requests another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the bits are cleared, so every bind below
        // uses a single read of its field.
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter = this.refreshFooter;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader = this.refreshHeader;

        // Each mask pairs a variable's bit with 0x20. For example, 0x28 is adapter 0x8 plus all
        // 0x20, so the adapter is rebound when it changed or after invalidateAll. A null variable
        // is passed through as is.
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: after only setItemDecoration, the snapshot is 0x10. Only 0x10 & 0x30 is
            // nonzero, so only the decoration bind runs. After invalidateAll (0x20), all five run
            // in the order written here.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, refreshFooter);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshHeader);
        }
    }

    /**
     * Returns false for every id. Changes made inside the adapter or other bound objects reach the
     * views only when their setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
