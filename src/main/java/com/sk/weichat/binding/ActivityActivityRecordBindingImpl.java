/*
 * Connects a list screen's refresh layout and RecyclerView to five settable values. The
 * constructor maps 14 views, passes the title views and refresh layout to the
 * ActivityRecordBinding base, keeps the root and list itself, clears their tags and calls
 * invalidateAll. Setters and setVariable record values and bits. executeBindings later snapshots
 * the bits and calls the matching RecyclerViewUtils binds, so views change only during a bind
 * pass. The dirtyFlags field is shared by all of these methods and guarded by the instance lock.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Data binding for a list screen with a pull-to-refresh layout around a RecyclerView. Each of the
 * five variables owns one dirty bit: refreshListener 0x1, layoutManager 0x2, loadMoreListener 0x4,
 * adapter 0x8 and itemDecoration 0x10. Bit 0x20 means rebind everything.
 */
public class ActivityActivityRecordBindingImpl extends ActivityRecordBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 0 to 2 (root, refresh layout, list)
        // are not listed here, because bound views are located through their layout tags instead.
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

    // views
    @NonNull
    private final MyLinearLayout rootLayout;

    /**
     * Not passed to the base constructor, so only this class holds the list, and it is the target
     * of the adapter, decoration and layout-manager binds.
     */
    @NonNull
    private final RecyclerView recyclerView;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long dirtyFlags = -1;

    public ActivityActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 14 is the array size, one more than the highest slot (13) in sViewsWithIds. A view with
        // a higher slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its slot in sViewsWithIds and the superclass parameter order. A
        // mismatch gives a ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (SkinImageView) bindings[4], (SkinImageView) bindings[9], (SkinImageView) bindings[10], (MergerStatus) bindings[3], (ProgressBar) bindings[6], (View) bindings[13], (SmartRefreshLayout) bindings[1], (SkinTextView) bindings[7], (SkinTextView) bindings[5], (SkinTextView) bindings[11], (SkinTextView) bindings[12]);
        this.rootLayout = (MyLinearLayout) bindings[0];
        // Once the views are mapped, the binding tags are no longer needed and are cleared from
        // the three bound views.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // refreshLayout was set from bindings[1] by the super call, so the base field must be
        // filled before its tag can be cleared.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Last step, after every view field is assigned, so the first executeBindings can reach
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, because 0x20 alone makes every branch of
            // executeBindings run.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts, so a single bit such as 0x4 from setLoadMoreListener is enough.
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

    /**
     * Ids are the generated variable constants. Returning false tells the caller this layout has
     * no such variable and nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type throws ClassCastException at the cast, before any field or bit
        // changes. A null value passes every cast and is stored as null.
        boolean variableSet = true;
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (8 == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the value, mark its bit under the lock, notify
     * observers, then request a rebind. The views change only later, in executeBindings.
     */
    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x2 with id 7, applied in executeBindings under mask 0x22.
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
     * Stored in mMLoadMoreListener with bit 0x4 and id 8, and applied under mask 0x24.
     */
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mMLoadMoreListener = LoadMoreListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x8 and id 1. Passing the adapter that is already set still marks the bit, so
     * bindAdapter is called again.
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
     * Bit 0x10 and id 5, applied under mask 0x30 to the same recyclerView.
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

    /**
     * The switch has only a default branch. With zero observed local fields passed in the
     * constructor, every id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs while bindings
        // execute marks its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local after the bits are cleared, so every bind below
        // uses a single read of its field.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.mRefreshListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.mMLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;

        // each variable has its own dirty bit; 0x20 is set by invalidateAll and rebinds everything
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is the adapter bit 0x8 plus the full-rebind bit 0x20, and each mask below
            // follows the same rule, e.g. 0x21 for the refresh listener. A null variable is still
            // passed on to RecyclerViewUtils.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // Example: after only setItemDecoration the snapshot is 0x10. 0x10 & 0x30 is nonzero,
        // while 0x28, 0x22, 0x24 and 0x21 all give zero, so only this bind runs.
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        // The load-more and refresh listeners go to refreshLayout, and the other three values go
        // to recyclerView. After 0x20, all five run in the order written.
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }
}
