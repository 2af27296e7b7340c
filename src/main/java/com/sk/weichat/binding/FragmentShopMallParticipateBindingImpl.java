/*
 * Connects a layout's refresh layout and RecyclerView to five bindable values: refresh and
 * load-more listeners, layout manager, adapter and item decoration. Each setter stores its value,
 * sets a dirty bit under the object lock, notifies property observers and asks for a rebind.
 * executeBindings later takes and clears the bits and pushes only the changed values through
 * RecyclerViewUtils. The constructor maps six views, passes five of them to the
 * ShopMallParticipateBinding base and ends with invalidateAll, so the first pass writes every
 * value. setVariable routes generic variable ids to the same setters.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Each variable owns one bit in mDirtyFlags, and 0x20 forces every update. The bit order differs
 * from the sales report binding (adapter is 0x4 here, 0x10 there), so masks cannot be copied
 * between the two.
 */
public class FragmentShopMallParticipateBindingImpl extends ShopMallParticipateBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression. Slots 0 to 2 are the root, refreshLayout and
        // recyclerView, which carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.rootView, 4);
        sViewsWithIds.put(R.id.noDataTV, 5);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;

    public FragmentShopMallParticipateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base constructor expects. A layout whose view at a
     * slot has another type fails here with ClassCastException.
     */
    private FragmentShopMallParticipateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sk.weichat.view.ClearEditText) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The root is kept in this class because the base constructor takes no slot 0 argument.
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // Clears the mapping tags on the views that carry expressions.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Links root to this binding, so a later binding lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules a first full bind, so the values are applied even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x20 alone selects every update.
                mDirtyFlags = 0x20L;
        }
        // This only schedules executeBindings. Several invalidations or setter calls before the
        // next pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen. The result is true from construction until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids match those of the sales report binding even though the dirty bits differ.
        // Any unlisted id returns false and changes nothing.
        if (9 == variableId) {
            // A null variable passes the cast and stores null. A value of another type throws
            // ClassCastException.
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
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
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        // The value is stored, its bit is set under the lock, observers are notified, and then a
        // rebind is scheduled. The views update later.
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bits are OR-ed, so calling setLayoutManager and then setAdapter before a pass leaves
            // 0x6, and both blocks run once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Setting the adapter twice before a pass sets 0x4 only once. executeBindings reads the
        // field when it runs, so only the second adapter is bound.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // refreshListener
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        // layoutManager
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // adapter
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // itemDecoration
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        // loadMoreListener
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;

        // 0x24 is the adapter bit 0x4 plus 0x20.
        if ((dirtyFlags & 0x24L) != 0) {

            // Example: after only setAdapter, dirtyFlags is 0x4. 0x4 & 0x24 is nonzero, so this
            // runs, while 0x4 masked with 0x28, 0x22, 0x30 or 0x21 is zero and those calls are
            // skipped.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // 0x28 is the itemDecoration bit 0x8 plus 0x20.
        if ((dirtyFlags & 0x28L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // 0x22 is the layoutManager bit 0x2 plus 0x20.
        if ((dirtyFlags & 0x22L) != 0) {

            // On a full pass the adapter and the decoration are bound to the RecyclerView before
            // its layout manager, in the order written.
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        // 0x30 is the loadMoreListener bit 0x10 plus 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            // The two listener steps target refreshLayout, not the RecyclerView.
            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        // 0x21 is the refreshListener bit 0x1 plus 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListener
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): loadMoreListener
        flag 5 (0x20L): null
    flag mapping end*/
}
