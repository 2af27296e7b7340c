/*
 * Binds a rider order-management screen whose six variables are a refresh listener, a load-more
 * listener, a click listener, an adapter, an item decoration and a layout manager. The constructor
 * maps the inflated view tree into a 19-slot array, hands most slots to the superclass, and keeps
 * the root and the RecyclerView itself. Each setter stores its value, sets its own dirty bit,
 * notifies property observers and requests a rebind. executeBindings later takes the accumulated
 * bits and pushes only the changed values to their views through RecyclerViewUtils. The
 * constructor's closing invalidateAll makes the first pass apply all six, even ones still null.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

/**
 * Binds the order management screen. The click listener goes to llContent, the adapter, decoration
 * and layout manager go to recyclerView, and the refresh and load-more listeners go to
 * smartRefreshLayout.
 */
public class ActivityRiderOrderManagementBindingImpl extends RiderOrderManagementBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 18 are id-only views. Slots 0 to 3 are the bound views: root, llContent,
        // smartRefreshLayout and recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slot indexes, so mapBindings stores the view with this
        // id at slot 4 of the bindings array.
        sViewsWithIds.put(R.id.mergerStatus, 4);
        sViewsWithIds.put(R.id.iv_title_left, 5);
        sViewsWithIds.put(R.id.tv_title_left, 6);
        sViewsWithIds.put(R.id.pb_title_center, 7);
        sViewsWithIds.put(R.id.tv_title_center, 8);
        sViewsWithIds.put(R.id.iv_title_center, 9);
        sViewsWithIds.put(R.id.iv_title_right, 10);
        sViewsWithIds.put(R.id.iv_title_right_right, 11);
        sViewsWithIds.put(R.id.tv_title_right, 12);
        sViewsWithIds.put(R.id.tv_title_right_right, 13);
        sViewsWithIds.put(R.id.secant, 14);
        sViewsWithIds.put(R.id.ll_tab, 15);
        sViewsWithIds.put(R.id.tv_selected_date, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
        sViewsWithIds.put(R.id.tab1_layout, 18);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;
    /**
     * Slot 3 is never passed to the superclass, so executeBindings reaches the RecyclerView only
     * through this field.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * mapBindings walks the root's view tree once. It fills slots 0 to 3 from the views' binding
     * tags and slots 4 to 18 from the id table above.
     */
    public ActivityRiderOrderManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot (18) used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the superclass is the count of observable local fields, which is why
     * onFieldChange never has anything to report.
     */
    private ActivityRiderOrderManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Must follow the parent constructor's order. llContent is slot 1 and smartRefreshLayout
        // is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[5]
            , (com.sk.weichat.view.SkinImageView) bindings[10]
            , (com.sk.weichat.view.SkinImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sk.weichat.view.MergerStatus) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.sk.weichat.view.SkinTextView) bindings[8]
            , (com.sk.weichat.view.SkinTextView) bindings[6]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            , (com.sk.weichat.view.SkinTextView) bindings[13]
            );
        // Tags were only needed to locate these slots during mapBindings.
        this.llContent.setTag(null);
        // Slot 0 is the layout's root view, cast to the custom linear layout type.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view
        // alone.
        setRootTag(root);
        // Replaces the all-ones field initializer with just 0x40, so the first executeBindings
        // still runs every binder call.
        invalidateAll();
    }

    /**
     * 0x40 is the invalidateAll bit here, and every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // requestRebind only schedules executeBindings, so several setter calls in a row are
        // applied together in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the 0x40 left by the constructor before the first pass has
        // run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids match the detail binding (1 adapter, 5 decoration, 6 click, 7 layout manager),
     * but the dirty bits do not. clickListener is 0x8 here and 0x1 there, so masks cannot be
     * copied between the two classes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(9, listener) casts the value and calls setRefreshListener. A
        // value of the wrong type throws ClassCastException, and an unknown id returns false
        // without touching the flags.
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

    /**
     * As in the other setters, the field is written before the bit is set and the rebind is
     * requested.
     */
    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the variable id (9), not with the dirty bit (0x1).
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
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

    /**
     * Flags are copied and cleared under the lock, so changes made during this pass wait for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags first means a setter running concurrently either lands in
        // this snapshot or sets its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied into a local so that every binder call in this pass sees a single
        // consistent value.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

        // 0x48 is clickListener or invalidateAll; only llContent receives the listener.
        if ((dirtyFlags & 0x48L) != 0) {

            this.llContent.setOnClickListener(clickListener);
        }
        // 0x50 is adapter or invalidateAll.
        if ((dirtyFlags & 0x50L) != 0) {

            // Example: after only setAdapter, dirtyFlags is 0x10. Then 0x10 & 0x50 is nonzero,
            // while 0x10 & 0x48, 0x60, 0x42, 0x44 and 0x41 are all zero, so bindAdapter is the
            // only call made.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // 0x60 is itemDecoration or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // 0x42 is layoutManager or invalidateAll.
        if ((dirtyFlags & 0x42L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        // 0x44 is loadMoreListener or invalidateAll. A null listener is passed on as null.
        if ((dirtyFlags & 0x44L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.smartRefreshLayout, loadMoreListener);
        }
        // 0x41 is refreshListener or invalidateAll. On a full pass it is bound after the load-more
        // listener.
        if ((dirtyFlags & 0x41L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindRefreshListener(this.smartRefreshLayout, refreshListener);
        }
    }

    /**
     * No observable fields are tracked, so rebinds come only from setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever adds a dirty bit.
        return false;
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
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
