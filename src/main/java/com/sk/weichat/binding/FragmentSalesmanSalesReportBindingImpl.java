/*
 * Binds one click listener to five views, plus the RecyclerView values and refresh-layout
 * listeners of one layout, after mapping fourteen view slots. setVariable dispatches six numeric
 * ids to setters. Each setter stores its field, sets its own bit in mDirtyFlags under the lock,
 * notifies observers of that id and requests a rebind. executeBindings takes and clears the bits,
 * copies the six fields and runs one block for each value whose own bit, or 0x40, is set. The
 * first pass after construction therefore applies all six values, null ones included.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Each bindable variable owns one bit in mDirtyFlags. Bit 0x40 is set only by invalidateAll and
 * matches every mask in executeBindings, so it reapplies everything.
 */
public class FragmentSalesmanSalesReportBindingImpl extends SalesmanSalesReportBinding  {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids of views with no binding expression, mapped to their slot in the bindings array.
        // Slots 0 to 7 are the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_calendar, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_sort_type, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.main_darkview, 12);
        sViewsWithIds.put(R.id.frameContent, 13);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;
    /**
     * Slot 7 is not passed to the base constructor, so this field is the only handle
     * executeBindings has on the RecyclerView.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    /**
     * The root must come from this layout, because each slot is cast to a fixed type and a
     * mismatch throws ClassCastException.
     */
    public FragmentSalesmanSalesReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments go to the base constructor in its parameter order, not in slot order. Slots 0 and
     * 7 are kept in this class instead.
     */
    private FragmentSalesmanSalesReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags these views carried for mapping, leaving their tags unset once binding
        // is set up.
        this.layoutBottom.setTag(null);
        this.layoutMiddle.setTag(null);
        this.layoutTop.setTag(null);
        // Slot 0 is the root, and no binding expression touches it after this.
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlContent.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view returns it.
        setRootTag(root);
        // Schedules the first full bind, so every listener and RecyclerView value is applied even
        // if no setter is ever called.
        invalidateAll();
    }

    /**
     * Any pending setter bits are discarded, which loses nothing because 0x40 reapplies those
     * values too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x40 alone already selects every
                // update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * This stays true from construction until the first executeBindings, because invalidateAll
     * leaves 0x40 set.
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

    /**
     * A value whose type does not match the setter for its id throws ClassCastException. Null is
     * accepted for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the six ids below are handled. Any other id changes nothing and returns false.
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        // Every setter follows the same order: store the value, set its own bit under the lock,
        // notify observers, then schedule a rebind. The views change later, not here.
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is matched only by the 0x42 mask.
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
     * Bit 0x4 is matched only by the 0x44 mask, and this listener goes to refreshLayout.
     */
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Example: with the flags at 0, this leaves 0x8. 0x8 & 0x48 is 0x8 and every other mask gives
     * 0, so only the five setOnClickListener calls run in the next pass.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is matched only by the 0x50 mask.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is matched only by the 0x60 mask.
     */
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * This always returns false, so every update to the views comes from the setters or from
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock. A setter that runs during binding
            // sets its bit again and causes another pass, so its value is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // refreshListener
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        // layoutManager
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // loadMoreListener
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // adapter
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // itemDecoration
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

        // 0x48 is the clickListener bit 0x8 plus 0x40. The same listener, null included, goes on
        // all five views.
        if ((dirtyFlags & 0x48L) != 0) {

            // All five views get the same instance, so one listener receives the clicks from every
            // one of them.
            this.layoutBottom.setOnClickListener(clickListener);
            this.layoutMiddle.setOnClickListener(clickListener);
            this.layoutTop.setOnClickListener(clickListener);
            this.rlContent.setOnClickListener(clickListener);
            this.tvTitle.setOnClickListener(clickListener);
        }
        // 0x50 is the adapter bit 0x10 plus 0x40. A null adapter is passed through unchanged.
        if ((dirtyFlags & 0x50L) != 0) {

            // When several bits are set, this runs before the item decoration and layout manager
            // blocks.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.mboundView7, adapter);
        }
        // 0x60 is the itemDecoration bit 0x20 plus 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.mboundView7, itemDecoration);
        }
        // 0x42 is the layoutManager bit 0x2 plus 0x40.
        if ((dirtyFlags & 0x42L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.mboundView7, layoutManager);
        }
        // 0x44 is the loadMoreListener bit 0x4 plus 0x40.
        if ((dirtyFlags & 0x44L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        // 0x41 is the refreshListener bit 0x1 plus 0x40.
        if ((dirtyFlags & 0x41L) != 0) {

            // The refresh listener is applied last in the pass.
            com.sk.weichat.util.RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListener
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): loadMoreListener
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): itemDecoration
        flag 6 (0x40L): null
    flag mapping end*/
}
