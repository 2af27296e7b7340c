/*
 * Binds a layout whose list sits inside a SmartRefreshLayout, alongside title, search and selector
 * views. mapBindings fills a 20-slot array: slots 0 to 2 come from tags and slots 3 to 19 from the
 * id table. The private constructor casts these into superclass fields and keeps the RecyclerView
 * from slot 2 in its own field. Five setters each store a value, set one bit of mDirtyFlags under
 * the lock on this, notify the property id and request a rebind. executeBindings snapshots and
 * clears the mask, then uses RecyclerViewUtils to pass the adapter, decoration and layout manager
 * to recyclerView and two listeners to refreshLayout.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

public class ActivityShopCouponTemplateBindingImpl extends ShopCouponTemplateBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the tagged views: the root LinearLayout, the SmartRefreshLayout and the
        // RecyclerView. The numbering here therefore starts at 3, and each number must match the
        // index cast in the private constructor.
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
        sViewsWithIds.put(R.id.search_edit, 14);
        sViewsWithIds.put(R.id.but_search, 15);
        sViewsWithIds.put(R.id.ll_start, 16);
        sViewsWithIds.put(R.id.tv_start, 17);
        sViewsWithIds.put(R.id.iv_arrow, 18);
        sViewsWithIds.put(R.id.frameContent, 19);
    }
    /**
     * Held in this class, not the superclass, and set from slot 2 in the private constructor.
     * executeBindings binds the adapter, decoration and layout manager to it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityShopCouponTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array and must exceed the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the superclass constructor, not slot order. A slot holding a
     * different view class than its cast throws ClassCastException.
     */
    private ActivityShopCouponTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[4]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (com.sk.weichat.view.MergerStatus) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (com.sk.weichat.view.ClearEditText) bindings[14]
            , (android.view.View) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (com.sk.weichat.view.SkinTextView) bindings[7]
            , (com.sk.weichat.view.SkinTextView) bindings[5]
            , (com.sk.weichat.view.SkinTextView) bindings[11]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            );
        // These tags only marked the views for mapBindings, and clearing them leaves the tag free
        // for app use. setRootTag then links root to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass that applies all five values, even when none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so assigning it rather than OR-ing
                // still triggers all five bindings.
                mDirtyFlags = 0x20L;
        }
        // Requested after the lock is released. executeBindings takes the same lock before it
        // reads the mask.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after any
            // setter marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 5, 7, 8 and 9 must match the ones the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (9 == variableId) {
            // Id 9 goes to setRefreshHeader and id 8 to setRefreshListener. A value of another
            // type fails the cast with ClassCastException.
            setRefreshHeader((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshHeader) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees the
        // bit also reads the new value. requestRebind only schedules that pass.
        this.mRefreshHeader = RefreshHeader;
        synchronized(this) {
            // Read by the 0x21 mask in executeBindings, which calls bindRefreshListener with this
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Read by the 0x22 mask, which calls bindItemDecoration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Read by the 0x24 mask, which calls bindLayoutManager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            // Read by the 0x28 mask, which calls bindLoadMoreListener on refreshLayout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Read by the 0x30 mask, which calls bindAdapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets a fresh
            // bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the lock is released. A setter racing with this pass may
        // leave a newer value here than the mask shows, and its own rebind then applies it again.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader = mRefreshHeader;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshListener = mRefreshListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // Each mask is the value's own bit plus 0x20. For example, adapter uses 0x10 | 0x20 =
        // 0x30, so a value rebinds when it has changed or after invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {
            // On a full pass with mask 0x20, the order is adapter, decoration, layout manager,
            // load-more listener, then refresh listener. After setLayoutManager alone the mask is
            // 0x4, so only the 0x24 test passes and only bindLayoutManager runs.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        // refreshListener goes to bindLoadMoreListener and refreshHeader goes to
        // bindRefreshListener. Both act on refreshLayout.
        if ((dirtyFlags & 0x28L) != 0) {
            // Null values are passed on as well, so after setRefreshListener(null) the mask 0x8
            // still reaches this call.
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, refreshListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshHeader);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll overwrites this with 0x20 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshHeader
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): refreshListener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): set by invalidateAll
    */
}
