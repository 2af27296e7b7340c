/*
 * Binds the rider report layout by wiring one click listener to the title and confirm views and
 * passing the list adapter, item decoration, layout manager, and refresh and load-more listeners
 * to RecyclerViewUtils for recyclerView and refreshLayout. Each of the six setters stores its
 * value, sets its own dirty bit under the lock, announces the change by variable id and requests a
 * rebind. executeBindings snapshots and clears the bits, then reapplies each value whose own bit
 * or the shared full-invalidate bit 0x40 is set. setVariable lets callers reach the same setters
 * by numeric id.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Routes six variables. The click listener goes to three views. Adapter, decoration and layout
 * manager go to recyclerView. The refresh and load-more listeners go to refreshLayout.
 */
public class ActivityRiderReportBindingImpl extends RiderReportBinding {
    /**
     * Null because this layout has no included bindings to map.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table for the views that are only looked up; it is written once in the static
     * block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 5 are absent because those views are found through layout tags. They are
        // root, titleRightLayout, confirmText, titleLeftLayout, refreshLayout and recyclerView,
        // and the constructor casts must use these numbers.
        sViewsWithIds.put(R.id.mergerStatus, 6);
        sViewsWithIds.put(R.id.iv_title_left, 7);
        sViewsWithIds.put(R.id.tv_title_left, 8);
        sViewsWithIds.put(R.id.pb_title_center, 9);
        sViewsWithIds.put(R.id.tv_title_center, 10);
        sViewsWithIds.put(R.id.iv_title_center, 11);
        sViewsWithIds.put(R.id.iv_title_right, 12);
        sViewsWithIds.put(R.id.iv_title_right_right, 13);
        sViewsWithIds.put(R.id.tv_title_right, 14);
        sViewsWithIds.put(R.id.tv_title_right_right, 15);
        sViewsWithIds.put(R.id.secant, 16);
        sViewsWithIds.put(R.id.iv_calendar, 17);
        sViewsWithIds.put(R.id.tv_date, 18);
        sViewsWithIds.put(R.id.main_darkview, 19);
        sViewsWithIds.put(R.id.frameContent, 20);
    }

    /**
     * Slot 0, the root; in this class it is used only to clear its tag.
     */
    private final MyLinearLayout rootLayout;
    /**
     * Gathers every view into an array of 21 before any field is assigned, since the superclass
     * call needs them all.
     */
    public ActivityRiderReportBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, covering 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, sViewsWithIds));
    }
    /**
     * Kept here because the superclass has no field for this view, yet executeBindings needs it.
     */
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    private ActivityRiderReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 must hold a RelativeLayout, a TextView, a LinearLayout and a
        // SmartRefreshLayout; those casts run unchecked, and the setTag calls below dereference
        // the results.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (com.sk.weichat.view.SkinImageView) bindings[7]
                , (com.sk.weichat.view.SkinImageView) bindings[12]
                , (com.sk.weichat.view.SkinImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[19]
                , (com.sk.weichat.view.MergerStatus) bindings[6]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[16]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (com.sk.weichat.view.SkinTextView) bindings[10]
                , (com.sk.weichat.view.SkinTextView) bindings[8]
                , (com.sk.weichat.view.SkinTextView) bindings[14]
                , (com.sk.weichat.view.SkinTextView) bindings[15]
                );
        // Clears the tag on every view that mapBindings located by tag.
        this.titleLeftLayout.setTag(null);
        // Assigned only after super returns, because Java allows no statements before the
        // superclass call.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Taken from slot 5; every list call in executeBindings goes through this field.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.titleRightLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.confirmText.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing, so pending variable bits are dropped; nothing is lost
        // because 0x40 appears in every mask.
        synchronized(this) {
                // 0x40 is the full-invalidate bit, and every check in executeBindings includes it.
                // A fresh or invalidated binding therefore reapplies all six variables, nulls
                // included.
                mDirtyFlags = 0x40L;
        }
        // Scheduled after the lock is released, once the new flags are in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, so after construction this stays true until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Flag bit and notify id differ for each variable: refresh is 0x1 and 9, click is 0x2 and
        // 6, decoration is 0x4 and 5, layout manager is 0x8 and 7, load-more is 0x10 and 8, and
        // adapter is 0x20 and 1.
        boolean variableSet = true;
        // The same ids are passed to notifyPropertyChanged in the setters. 5, 7 and 1 match the
        // decoration, layout manager and adapter ids used by ActivityRiderOrderNotifitionBindingImpl. Unknown ids
        // return false, and wrong types throw ClassCastException.
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            // Unknown id: nothing is stored and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener) {
        // Each setter stores the field before setting its bit, so a rebind that sees the bit also
        // sees the value.
        this.refreshListener = refreshListener;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x41 test in executeBindings, so only the refresh call
            // reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 reruns only the three setOnClickListener calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized(this) {
            // Bit 0x4 reruns only bindItemDecoration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            // Bit 0x8 reruns only bindLayoutManager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        synchronized(this) {
            // Bit 0x10 reruns only bindLoadMoreListener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // Bit 0x20 reruns only bindAdapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local snapshot, so the mask tests below run outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after this clear sets its bit again, so its value is applied at
            // the latest on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six values are read once, after the flags are cleared; a value stored by a setter in
        // between is applied now, and its bit causes one more pass that repeats the same call.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.refreshListener;
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.loadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        // Each mask is one variable bit plus 0x40. 0x42 is the click listener, 0x60 the adapter,
        // 0x44 the decoration, 0x48 the layout manager, 0x50 load-more and 0x41 refresh.
        if ((dirtyFlags & 0x42L) != 0) {
            // One listener serves all three views, so it has to tell them apart by the view it
            // receives.
            this.titleLeftLayout.setOnClickListener(clickListener);
            this.titleRightLayout.setOnClickListener(clickListener);
            this.confirmText.setOnClickListener(clickListener);
        }
        // On a full invalidation all five RecyclerViewUtils calls run in this order: adapter,
        // decoration, layout manager, then the two refreshLayout listeners.
        if ((dirtyFlags & 0x60L) != 0) {
            // Example: if only setAdapter and setLayoutManager ran since the last pass, the flags
            // are 0x28; 0x28 & 0x60 = 0x20 and 0x28 & 0x48 = 0x08 are nonzero, so bindAdapter and
            // bindLayoutManager run, while the 0x42, 0x44, 0x50 and 0x41 tests give zero and are
            // skipped.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Null values are passed to RecyclerViewUtils unchanged; this class does not check
            // them.
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The load-more and refresh listeners both go to refreshLayout, not to recyclerView.
            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Runs last in a full pass; with only the refresh bit set the flags are 0x1, and this
            // is the only call that runs.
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
        flag 6 (0x40L): null
    flag mapping end*/
}
