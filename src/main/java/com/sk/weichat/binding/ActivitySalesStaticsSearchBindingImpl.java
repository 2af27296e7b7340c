/*
 * Concrete binding for the sales statistics search layout. It keeps its six variables in step with
 * the views through a bit mask of dirty flags. Each setter stores its value, sets its own bit,
 * notifies observers with the variable's id and requests a rebind, and setVariable routes generic
 * ids to those setters. In executeBindings the mask is read and cleared under the object lock, and
 * each view update runs only if its own bit or the invalidate-all bit is set. The constructor
 * takes its views from the array that mapBindings builds, clears some of their tags, and forces a
 * full first bind through invalidateAll.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ActivitySalesStaticsSearchBindingImpl extends ActivitySalesStaticsSearchBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 8 to 14 come from this map, while
        // slots 0 to 7 hold views not listed here, including the root at 0 and the RecyclerView at
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_left, 8);
        sViewsWithIds.put(R.id.search_edit, 9);
        sViewsWithIds.put(R.id.iv_calendar, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv_sort_type, 12);
        sViewsWithIds.put(R.id.iv_arrow, 13);
        sViewsWithIds.put(R.id.frameContent, 14);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;
    /**
     * The RecyclerView has no public field. The adapter, layout manager and decoration reach it
     * only through this reference.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public ActivitySalesStaticsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, one slot for each index used below (0 to 14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySalesStaticsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.sk.weichat.view.SkinImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sk.weichat.view.ClearEditText) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared only on the views taken from slots 0 to 7; the views found through
        // sViewsWithIds keep their tags.
        this.llFilterSort.setTag(null);
        this.llFilterDate.setTag(null);
        this.llFilterSex.setTag(null);
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlSearch.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags starts as all ones, and this
        // call then replaces it with only the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone makes every branch of
                // executeBindings run, so no individual bit needs keeping.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, individual or invalidate-all, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those the setters pass to notifyPropertyChanged. An unknown id changes
        // nothing and returns false, and a value of the wrong type throws ClassCastException in
        // the cast.
        if (9 == variableId) {
            setRefreshHeader((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setRefreshFooter((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
    public void setRefreshHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshHeader) {
        this.mRefreshHeader = RefreshHeader;
        synchronized(this) {
            // 0x1 is the refresh-listener bit that executeBindings tests as part of 0x41.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRefreshFooter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener RefreshFooter) {
        this.mRefreshFooter = RefreshFooter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: after setAdapter alone the mask is 0x8, so only the 0x48 test passes and
            // only bindAdapter runs on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter called during the updates
            // below sets fresh bits and requests another rebind instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader = mRefreshHeader;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter = mRefreshFooter;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

        // 0x50 is the click-listener bit plus invalidate-all. The same listener, which may be
        // null, goes to all five clickable views.
        if ((dirtyFlags & 0x50L) != 0) {
            this.llFilterSort.setOnClickListener(onClickListener);
            this.llFilterDate.setOnClickListener(onClickListener);
            this.llFilterSex.setOnClickListener(onClickListener);
            this.rlSearch.setOnClickListener(onClickListener);
            this.tvCancel.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.mboundView7, adapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.mboundView7, itemDecoration);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.mboundView7, layoutManager);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The load-more and refresh listeners both go to refreshLayout, each under its own
            // bit.
            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, refreshFooter);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshHeader);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there are no observed fields and this
        // always reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshHeader
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): refreshFooter
        flag 3 (0x8L): adapter
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): itemDecoration
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
