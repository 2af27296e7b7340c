/*
 * Hands five values set from outside, the adapter, layout manager, item decoration, and refresh
 * and load-more listeners, to RecyclerViewUtils, which applies them to the list and the refresh
 * layout. Each setter stores its value, ORs its own bit into mDirtyFlags under the lock, reports
 * its property id and requests a rebind. executeBindings snapshots and clears all bits at once,
 * then applies each value whose own bit or the full-invalidate bit is set. The constructor must
 * assign and untag recyclerView and smartLayout before invalidateAll, since the first pass writes
 * to both.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Pushes the adapter, layout manager, item decoration, and the refresh and load-more listeners
 * into the RecyclerView and SmartRefreshLayout whenever one of them changes.
 */
public class ActivityShopMallParticipateSelectGoodsBindingImpl extends ParticipateSelectGoodsBinding2 {

    /**
     * Null because there are no included layouts, so mapBindings reserves no include slots.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 1 and 2 (smartLayout and recyclerView) are absent from this table. They are found by
     * their binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mergerStatus, 3);
        sViewsWithIds.put(R.id.iv_title_left, 4);
        sViewsWithIds.put(R.id.tv_title_left, 5);
        sViewsWithIds.put(R.id.pb_title_center, 6);
        sViewsWithIds.put(R.id.tv_title_center, 7);
        sViewsWithIds.put(R.id.iv_title_right_right, 8);
        sViewsWithIds.put(R.id.tv_title_right, 9);
        sViewsWithIds.put(R.id.secant, 10);
        sViewsWithIds.put(R.id.rootView, 11);
        sViewsWithIds.put(R.id.noDataTV, 12);
    }

    /**
     * Until invalidateAll replaces it, -1 has every bit set, so every mask in executeBindings
     * would match.
     */
    private long mDirtyFlags = -1L;
    private final MyLinearLayout rootLayout;

    public ActivityShopMallParticipateSelectGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0, two tagged views at 1 and 2, and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The casts must match the slots. bindings[1] is smartLayout and bindings[2] is recyclerView,
     * both from tags, and bindings[11] is the LinearLayout from rootView. The 0 means no
     * observable fields, so onFieldChange always returns false.
     */
    private ActivityShopMallParticipateSelectGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SkinImageView) bindings[4], (SkinImageView) bindings[8], (MergerStatus) bindings[3], (TextView) bindings[12], (ProgressBar) bindings[6], (RecyclerView) bindings[2], (LinearLayout) bindings[11], (View) bindings[10], (SmartRefreshLayout) bindings[1], (SkinTextView) bindings[7], (SkinTextView) bindings[5], (SkinTextView) bindings[9]);
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that were used to locate these two views. They stay reachable
        // through their fields.
        this.recyclerView.setTag(null);
        this.smartLayout.setTag(null);
        // Ties this binding to the root view, so a lookup from that view returns this instance.
        setRootTag(root);
        // Runs last so that the first pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies above the five variable bits (0x1 to 0x10), so every check in
            // executeBindings matches and all five values are applied.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A lone 0x20 from invalidateAll also counts as pending.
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
        // Each id here must equal the one its setter passes to notifyPropertyChanged. An id not
        // listed returns false.
        if (9 == variableId) {
            // Each cast throws ClassCastException if the value's type does not fit the setter
            // chosen by its id.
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
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
        synchronized (this) {
            // The bit is set under the lock before the rebind request, so the pass it triggers
            // sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        // Bit 0x2 is read by the 0x22 check, and id 7 is the one setVariable maps here.
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener) {
        // A null listener is stored too, and the next pass hands null on to bindLoadMoreListener.
        this.mLoadMoreListener = loadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        // Bit 0x8 is read by the 0x28 check. Setting the adapter alone leaves the other four
        // values untouched in that pass.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        // Bit 0x10 is read by the 0x30 check, and id 5 matches setVariable.
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step. A setter that runs after this sets its bit
            // again and requests another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All five fields are read once, after the snapshot, so one pass applies a consistent set
        // even if a setter runs meanwhile.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

        // 0x28 is the adapter bit 0x8 plus the full-invalidate bit 0x20. Each check below pairs
        // one variable bit with 0x20 the same way, for example 0x21 = refresh listener 0x1 + 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            // For example, after setAdapter and setItemDecoration with no pass between them, flags
            // are 0x18. Only 0x28 and 0x30 match, so the adapter and decoration are applied and
            // the other three values are left as they were.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // In a pass that includes all of them, the layout manager is applied after the adapter and
        // the decoration.
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Both listeners go to smartLayout, with load-more applied before refresh whenever
            // both bits are set.
            RecyclerViewUtils.bindLoadMoreListener(this.smartLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.smartLayout, refreshListener);
        }
    }

    /**
     * The switch has only a default branch, so every field id returns false. No observable fields
     * were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
