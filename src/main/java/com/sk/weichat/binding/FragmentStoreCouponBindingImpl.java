/*
 * Binds views of a layout (ivMode, llTop, rlRoot, tvFilter, a refresh layout and a RecyclerView)
 * to six values: a click listener, refresh and load-more listeners, adapter, layout manager and
 * item decoration. One click listener is shared by four views. Each setter stores its value, sets
 * its bit under the object lock, notifies observers and requests a rebind. executeBindings reads
 * and clears the bits and runs only the flagged blocks. The constructor maps thirteen slots, hands
 * eleven views to the StoreCouponBinding base, keeps the root and the RecyclerView itself and
 * finishes with invalidateAll.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds six variables to the coupon views. Each variable has its own dirty bit, and bit 0x40 means
 * "rebind everything".
 */
public class FragmentStoreCouponBindingImpl extends StoreCouponBinding {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 12 are views found by id that carry no expressions. Slots 0 to 6 are the
        // tagged views that do carry them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_calendar, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.main_darkview, 11);
        sViewsWithIds.put(R.id.frameContent, 12);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;
    /**
     * Slot 6, the RecyclerView that receives the adapter, the decoration and the layout manager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public FragmentStoreCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the slot array, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers here must match the mapping above and the layout. A wrong slot gives a
     * ClassCastException or the wrong view.
     */
    private FragmentStoreCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Bound views drop their tags after mapping. setRootTag then ties the root to this
        // binding, so bind() on the same view finds it again.
        this.ivMode.setTag(null);
        this.llTop.setTag(null);
        // The root and the RecyclerView are kept here because the base takes neither slot 0 nor
        // slot 6.
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlRoot.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every variable, including ones that are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask in executeBindings, so it
                // already covers all six variables.
                mDirtyFlags = 0x40L;
        }
        // This only schedules executeBindings, so several changes made before the pass are applied
        // together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock the setters use. The result stays true from
            // construction until the first pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the click listener. The other ids match the ids the corresponding setters pass
        // to notifyPropertyChanged. A null value passes the cast and clears the stored field, a
        // value of another type throws ClassCastException, and an unknown id returns false.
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
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            // Only this variable's bit is set, so executeBindings touches only the views that
            // depend on it.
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
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            // Bit order differs from the variable ids: the load-more listener uses id 8 but bit
            // 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 drives the 0x48 block, which resets the listener on all four views at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter uses bit 0x10, so the 0x50 block rebinds it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // The item decoration uses bit 0x20, the highest per-variable bit, just below the 0x40
            // full-rebind bit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs during binding sets a new
        // bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

        // Each mask is one variable's bit plus 0x40. Example: after setAdapter only 0x10 is set,
        // so only the 0x50 block runs; after invalidateAll all six blocks run.
        if ((dirtyFlags & 0x48L) != 0) {
            // All four views get the same listener object. It receives the clicked View, which is
            // how one handler can tell the four apart.
            this.ivMode.setOnClickListener(clickListener);
            this.llTop.setOnClickListener(clickListener);
            this.rlRoot.setOnClickListener(clickListener);
            this.tvFilter.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Example of merged flags: setAdapter then setItemDecoration before a pass gives 0x30.
            // Masking with 0x50 and with 0x60 is nonzero, so both run, while 0x48, 0x42, 0x44 and
            // 0x41 give zero.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.mboundView6, adapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.mboundView6, itemDecoration);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The layout manager goes to the same slot 6 RecyclerView as the adapter and the
            // decoration.
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.mboundView6, layoutManager);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The two listener blocks target refreshLayout, not the RecyclerView.
            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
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
