/*
 * Concrete binding for the coupon cash layout. It resolves the layout's views into a four-slot
 * array once, then keeps a bitmask of which bindable variables changed. Each setter except the
 * click listener stores its value, sets its bit under the object's lock, notifies observers and
 * requests a rebind. executeBindings takes and clears the mask under the same lock, then pushes
 * each changed value into the RecyclerView or SmartRefreshLayout through RecyclerViewUtils.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class FragmentCouponCashBindingImpl extends FragmentCouponCashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // frameContent has an id rather than a binding tag, so it gets slot 3. Slots 0 to 2 are
        // the tagged views: the root, the refresh layout and the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameContent, 3);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;
    /**
     * The RecyclerView sits in slot 2 and is held privately. It has no public field in the base
     * class, so executeBindings reaches it only through this reference.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentCouponCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array from the view tree, and the private constructor
        // unpacks the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then slot 3 as frameContent and slot 1 as refreshLayout, in
        // the order the base constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // The tagged views have their binding tags cleared once they are resolved. setRootTag then
        // ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with just the invalidate-all bit and requests the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass runs all
                // five bindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. That includes the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are compared as plain numbers. An unknown id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException in the cast.
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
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
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            // The bit is set under the lock so that executeBindings, which reads and clears the
            // mask under the same lock, cannot lose it.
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Unlike the other setters, this one sets no dirty bit and sends no notification, and
        // executeBindings never reads the field.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
            // The mask is taken and zeroed in one locked step. A setter that runs after this step
            // sets fresh bits, which are then applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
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

        // Each test pairs a variable's bit with 0x40. For example, after only setAdapter the mask
        // is 0x8: 0x8 & 0x48 is nonzero, while 0x50, 0x42, 0x60 and 0x41 all give 0, so only
        // bindAdapter runs. After invalidateAll, all five run in this order.
        if ((dirtyFlags & 0x48L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.mboundView2, itemDecoration);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.mboundView2, layoutManager);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The load-more and refresh listeners go to the SmartRefreshLayout, while the other
            // three values go to the RecyclerView.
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
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): adapter
        flag 4 (0x10L): itemDecoration
        flag 5 (0x20L): loadMoreListener
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
