/*
 * Connects a RecyclerView and a SmartRefreshLayout in this screen's layout to five variables:
 * adapter, item decoration, layout manager, a load-more listener and a refresh listener. Each
 * setter stores its value, sets one bit under the instance lock, notifies observers with a
 * variable id and asks for a rebind. executeBindings later takes a snapshot of the bits and calls
 * the matching RecyclerViewUtils binder for each variable whose bit, or the full-refresh bit, was
 * set. The constructor takes views out of the inflated root by slot, hands most of them to the
 * superclass, and ends with invalidateAll so the first pass applies every variable. setVariable
 * lets callers set the same variables by numeric id.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills the views declared by ShopCustsvcManagerBinding and applies the RecyclerView and refresh
 * variables. Every change is recorded as a bit in mDirtyFlags and applied later in
 * executeBindings.
 */
public class ActivityShopCustsvcManagerBindingImpl extends ShopCustsvcManagerBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static and shared by every instance; it is filled once in the static block and only read
     * after that.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (root, refresh layout,
        // recycler view) are not listed; they are the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sk.weichat.R.id.mergerStatus, 3);
        sViewsWithIds.put(com.sk.weichat.R.id.iv_title_left, 4);
        sViewsWithIds.put(com.sk.weichat.R.id.tv_title_left, 5);
        sViewsWithIds.put(com.sk.weichat.R.id.pb_title_center, 6);
        sViewsWithIds.put(com.sk.weichat.R.id.tv_title_center, 7);
        sViewsWithIds.put(com.sk.weichat.R.id.iv_title_center, 8);
        sViewsWithIds.put(com.sk.weichat.R.id.iv_title_right, 9);
        sViewsWithIds.put(com.sk.weichat.R.id.iv_title_right_right, 10);
        sViewsWithIds.put(com.sk.weichat.R.id.tv_title_right, 11);
        sViewsWithIds.put(com.sk.weichat.R.id.tv_title_right_right, 12);
        sViewsWithIds.put(com.sk.weichat.R.id.secant, 13);
    }

    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;
    /**
     * Kept for executeBindings, which passes it to the adapter, item decoration and layout manager
     * binders.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * mapBindings walks the inflated view tree and fills an array indexed by slot, which the
     * private constructor then reads.
     */
    public ActivityShopCustsvcManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array length, so indices run 0 to 13. It must stay above the highest
        // slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 given to super is the number of observed local fields, which matches onFieldChange
     * ignoring every change. Each cast throws ClassCastException if the view at that slot has
     * another type.
     */
    private ActivityShopCustsvcManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root and the recycler view are kept here because the superclass constructor takes
        // only the views it declares.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // The binding tags on these views were only needed to find them while mapping, so they are
        // cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // refreshLayout is assigned by the super constructor from bindings[1], so this line can
        // only run after super returns.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass runs every binder, even for variables that
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit, and every mask in executeBindings includes it.
            // Assigning instead of OR-ing is enough because 0x40 already covers the finer bits.
            mDirtyFlags = 0x40L;
        }
        // The rebind is requested outside the lock; the pass runs later and reads whatever the
        // flags hold at that time.
        requestRebind();
    }

    /**
     * Returns false only after a pass has cleared the flags and no flagged setter has run since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. This includes the all-ones value that exists
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: setVariable(1, adapter) calls setAdapter, which sets bit 0x10, and returns true,
     * while setVariable(2, x) returns false and sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        if (9 == variableId) {
            setRefreshHeader((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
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

    /**
     * The value is stored before bit 0x1 is set under the lock, so a pass that sees the bit also
     * reads the new value; notifyPropertyChanged(9) reports id 9 to observers and requestRebind
     * schedules the pass.
     */
    @Override
    public void setRefreshHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshHeader) {
        this.mRefreshHeader = RefreshHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and id 7; the value is applied on a pass whose flags match the
     * 0x42 mask.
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
     * Same pattern with bit 0x4 and id 8; the value is applied on a pass whose flags match the
     * 0x44 mask.
     */
    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the listener: no flag is set, no rebind is requested, and executeBindings never
     * reads this field.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    /**
     * Same pattern with bit 0x10 and id 1; the value is applied on a pass whose flags match the
     * 0x50 mask.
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
     * Same pattern with bit 0x20 and id 5; the value is applied on a pass whose flags match the
     * 0x60 mask.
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
     * No observable fields are registered, so every change report is declined by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on a rebind pass. Each binder is skipped unless its variable's bit or the full-refresh
     * bit is in the snapshot, so an unchanged variable is not re-applied.
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every binder in this pass uses one value even
        // if a setter runs during the pass.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader = this.mRefreshHeader;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshListener = this.mRefreshListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        // Each mask is one variable's bit plus 0x40. For example, 0x50 = 0x10 (adapter) | 0x40, so
        // the adapter is rebound on its own change or on a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // Example: after setItemDecoration alone the snapshot is 0x20; 0x20 & 0x60 is nonzero, so
        // this branch runs, while 0x20 & 0x50 is zero and the adapter is not rebound.
        if ((dirtyFlags & 0x60L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // After setLayoutManager alone the snapshot is 0x2, so only this branch matches among the
        // five.
        if ((dirtyFlags & 0x42L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        // Bit 0x4 is set by setRefreshListener; that value goes to bindLoadMoreListener.
        if ((dirtyFlags & 0x44L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, refreshListener);
        }
        // Bit 0x1 is set by setRefreshHeader; that value goes to bindRefreshListener.
        if ((dirtyFlags & 0x41L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) refreshHeader
        flag 1 (0x2L) layoutManager
        flag 2 (0x4L) refreshListener
        flag 3 (0x8L) clickListener
        flag 4 (0x10L) adapter
        flag 5 (0x20L) itemDecoration
        flag 6 (0x40L) null
    flag mapping end*/
}
