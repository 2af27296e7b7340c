/*
 * Binds a list screen with a title bar, a search field and an empty-state text. It drives a
 * recycler view with an adapter, an item decoration and a layout manager, and a SmartRefreshLayout
 * with refresh and load-more listeners. Each setter stores its value, sets one bit in mDirtyFlags
 * under the lock, notifies property callbacks and requests a rebind. executeBindings snapshots and
 * clears the bits and forwards only the marked values through RecyclerViewUtils. The constructor
 * clears the view tags and then calls invalidateAll, so the first pass applies all five values,
 * nulls included.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

/**
 * Concrete binding that drives the recycler view in slot 2 and the refresh layout in slot 1 from
 * five variables.
 */
public class ActivityShopSelectEmployeeBindingImpl extends ShopSelectEmployeeBinding {

    /**
     * Null because this layout has no included binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are the root, the refresh layout and the recycler view, which the
        // constructor reads directly. The ids mapped here start at slot 3.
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
        sViewsWithIds.put(R.id.rootView, 15);
        sViewsWithIds.put(R.id.noDataTV, 16);
    }
    /**
     * Kept here because the base class receives no field for the root, and its only use is
     * clearing its tag.
     */
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mRootLayout;
    /**
     * Declared here rather than inherited, so executeBindings reaches the list through this
     * private field while the refresh layout comes from the inherited one.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopSelectEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, which is the highest index (16) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityShopSelectEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view type at its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[4]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[10]
            , (com.sk.weichat.view.MergerStatus) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (com.sk.weichat.view.ClearEditText) bindings[14]
            , (android.view.View) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.sk.weichat.view.SkinTextView) bindings[7]
            , (com.sk.weichat.view.SkinTextView) bindings[5]
            , (com.sk.weichat.view.SkinTextView) bindings[11]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            );
        // The root must be a MyLinearLayout, or this cast throws ClassCastException.
        this.mRootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The cast requires a RecyclerView at slot 2, and the base class gets no reference to this
        // view.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // refreshLayout is the inherited field set by super, so its tag can only be cleared after
        // that call.
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view, after all three tags have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-rebind bit; every binding mask below includes it
        synchronized(this) {
                // This assigns rather than ORs. Pending single bits are covered, because every
                // mask below includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Only schedules the pass. Setters called before it runs add their bits to 0x20 and are
        // applied in that same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after any setter, because all
        // five setters set a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A null argument passes the cast and clears that value on the next pass. A value of the
        // wrong type throws ClassCastException rather than returning false.
        boolean variableSet = true;
        // These ids match each setter's notifyPropertyChanged call. Any other id returns false.
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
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
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener) {
        // Assigned before the bit is set under the lock, so the pass that takes the bit under the
        // same lock reads this value.
        this.mRefreshListener = refreshListener;
        synchronized(this) {
            // Dirty bits are 0x1 for the refresh listener, 0x2 for the layout manager, 0x4 for
            // load-more, 0x8 for the adapter and 0x10 for the item decoration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Every set requests a rebind, including one that repeats the current value.
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener) {
        // Example: setLoadMoreListener alone leaves 0x4. Only the mask 0x24 matches, so
        // bindLoadMoreListener runs and the recycler view bindings are skipped.
        this.mLoadMoreListener = loadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        // Replacing the adapter sets 0x8, which matches only the 0x28 test, so the decoration and
        // layout manager already on the list stay as they are.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration) {
        // Here 0x10 is the decoration bit, not a full rebind; in this class that role belongs to
        // 0x20.
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Runs on the pass scheduled by requestRebind. After invalidateAll the snapshot is 0x20,
        // which every mask below contains, so all five helpers run in turn.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read outside the lock. A value set in between is applied now, and again on
        // the next pass.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.mRefreshListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.mLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        // 0x28 is the adapter bit 0x8 plus 0x20. Recycler view values are bound first and the
        // refresh-layout listeners last.
        if ((dirtyFlags & 0x28L) != 0) {

            // Receives null when the adapter was never set, because 0x20 alone passes the test.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // 0x30 is the decoration bit 0x10 plus 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // 0x22 is the layout manager bit 0x2 plus 0x20.
        if ((dirtyFlags & 0x22L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        // 0x24 is the load-more bit 0x4 plus 0x20. Both listeners go to the refresh layout, not
        // the recycler view.
        if ((dirtyFlags & 0x24L) != 0) {

            // Uses the inherited refreshLayout field, which super set from slot 1.
            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        // 0x21 is the refresh bit 0x1 plus 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can change.
        return false;
    }
}
