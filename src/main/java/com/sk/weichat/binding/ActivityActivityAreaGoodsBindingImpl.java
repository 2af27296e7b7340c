/*
 * Connects a 23-view layout (title bar, app bar, coordinator layout, SmartRefreshLayout and
 * several frame layouts) to six settable values. All views are handed to the
 * ActivityAreaGoodsBinding base constructor. Only the refresh and load-more listener setters set a
 * dirty bit, notify and request a rebind. The click listener, item decoration, layout manager and
 * adapter setters just store their values. executeBindings snapshots mDirtyFlags under the lock
 * and passes the two listeners to refreshLayout through RecyclerViewUtils.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds a 23-slot layout onto the ActivityAreaGoodsBinding fields. Only bindings[0] and
 * bindings[1] have no sViewsWithIds entry, because those two are located by tag.
 */
public class ActivityActivityAreaGoodsBindingImpl extends ActivityAreaGoodsBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array and must match the cast at the same
        // index in the constructor. For example, Fl_Layout at 22 is passed as the first view
        // argument.
        sViewsWithIds.put(R.id.mergerStatus, 2);
        sViewsWithIds.put(R.id.iv_title_left, 3);
        sViewsWithIds.put(R.id.tv_title_left, 4);
        sViewsWithIds.put(R.id.pb_title_center, 5);
        sViewsWithIds.put(R.id.tv_title_center, 6);
        sViewsWithIds.put(R.id.iv_title_center, 7);
        sViewsWithIds.put(R.id.iv_title_right, 8);
        sViewsWithIds.put(R.id.iv_title_right_right, 9);
        sViewsWithIds.put(R.id.rl_shopCard, 10);
        sViewsWithIds.put(R.id.iv_title_right_right_right, 11);
        sViewsWithIds.put(R.id.tv_cardMoney, 12);
        sViewsWithIds.put(R.id.tv_title_right, 13);
        sViewsWithIds.put(R.id.tv_title_right_right, 14);
        sViewsWithIds.put(R.id.cotainer, 15);
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.iv_headImg, 17);
        sViewsWithIds.put(R.id.ll_noData, 18);
        sViewsWithIds.put(R.id.tv_ad, 19);
        sViewsWithIds.put(R.id.header, 20);
        sViewsWithIds.put(R.id.frameLayout, 21);
        sViewsWithIds.put(R.id.Fl_Layout, 22);
    }

    public ActivityActivityAreaGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 0 and 1 are found by tag, 2 to 22 by the id map. The count must stay one above
        // the highest mapped slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityActivityAreaGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Many arguments share a type (SkinImageView, SkinTextView, FrameLayout, ImageView,
        // TextView). A reordered argument still compiles, but it hands the wrong view to the base
        // class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (com.sk.weichat.view.SkinImageView) bindings[3]
            , (com.sk.weichat.view.SkinImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.sk.weichat.view.MyLinearLayout) bindings[0]
            , (com.sk.weichat.view.MergerStatus) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (com.sk.weichat.view.SkinTextView) bindings[6]
            , (com.sk.weichat.view.SkinTextView) bindings[4]
            , (com.sk.weichat.view.SkinTextView) bindings[13]
            , (com.sk.weichat.view.SkinTextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find slots 0 and 1.
        this.myLinearLayout.setTag(null);
        // refreshLayout and myLinearLayout are base fields assigned by the super call, which is
        // why their tags can only be cleared after it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind pass pushes both listeners even if neither was ever set,
        // passing null through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value. 0x40 is in both masks that executeBindings
                // checks, so both listeners are rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because the field starts all-ones
     * and invalidateAll then sets 0x40.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Ids this layout does
        // not declare return false.
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Id 9 and bit 0x1. The stored listener is handed to bindRefreshListener when executeBindings
     * sees mask 0x41.
     */
    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Stores the value with no dirty bit, notification or rebind, and executeBindings never reads
     * mOnClickListener.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    /**
     * Stored only. No bit is set and executeBindings never reads mItemDecoration, so the value
     * reaches no view here.
     */
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
    }
    /**
     * Like the item decoration setter, it keeps the value without marking a bit, and nothing in
     * this class applies it to a view.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
    }
    /**
     * Id 8, the same id setVariable maps here, so setVariable(8, x) and a direct call end in the
     * same state.
     */
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        // In this class the load-more bit is 0x10, not 0x20 as in the coupon binding. The mask for
        // the load-more check must use this same bit.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Stored only. No code in this class passes mAdapter to a RecyclerView or sets bit 0x20 for
     * it.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * Returns false for every id, since the constructor registered zero observed local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a snapshot of 0x10 runs only the load-more bind, 0x11 runs both binds, and 0x40
     * after invalidateAll runs both with whatever values are stored, null included. Load-more is
     * always bound before refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the same lock the setters use, so a flag set during a pass
            // carries into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // refreshListener
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.mRefreshListener;
        // loadMoreListener
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.mLoadMoreListener;

        // 0x50 = 0x40 | 0x10: this runs after invalidateAll or when a new load-more listener is
        // set.
        if ((dirtyFlags & 0x50L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        // 0x41 = 0x40 | 0x01: this runs after invalidateAll or when a new refresh listener is set.
        if ((dirtyFlags & 0x41L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListener
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): loadMoreListener
        flag 5 (0x20L): adapter
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
