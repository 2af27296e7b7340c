/*
 * Binds a list screen that has a title bar, a pull-to-refresh layout and a RecyclerView. Six
 * setters each store a value, set one dirty bit under the object lock and request a rebind.
 * executeBindings snapshots and clears the bits, copies all six values and passes on each dirty
 * one. The click listener goes to three views, while the rest go through RecyclerViewUtils to the
 * recycler or the refresh layout. The other title bar views reach the superclass once at
 * construction and are never rebound. The constructor ends with invalidateAll, so the first pass
 * applies every value, null for those not yet set.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

/**
 * Binding for a list screen with a title bar, a refresh layout and a RecyclerView. Each setter
 * sets its own dirty bit, and executeBindings reapplies only the views whose bit, or the
 * full-rebind bit 0x40, is set.
 */
public class ActivityMembershipRechargeListBindingImpl extends MembershipRechargeListBinding {

    /**
     * The value is stored before the bit is set, so a pass that sees the bit also sees the new
     * listener.
     */
    @Override
    public void setRefreshHeader(com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader) {
        this.mRefreshHeader = refreshHeader;
        synchronized(this) {
            // The bit must be set before requestRebind so the scheduled pass sees it. 0x1 is
            // tested as 0x41 with refreshHeader below.
            mDirtyFlags |= 0x1L;
        }
        // This id and the ids used in the other setters (6, 5, 7, 8, 1) must match the ids
        // accepted by setVariable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * 0x2 is tested as 0x42, so only the three setOnClickListener calls rerun.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * 0x4 is tested as 0x44, so only bindItemDecoration reruns.
     */
    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * 0x8 is tested as 0x48, so only bindLayoutManager reruns.
     */
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * 0x10 is tested as 0x50. Worked case: after only this setter, dirtyFlags is 0x10. 0x10 & 0x50
     * is 0x10, while 0x10 & 0x41, 0x42, 0x44, 0x48 and 0x60 are all 0, so only
     * bindLoadMoreListener runs.
     */
    @Override
    public void setRefreshFooter(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter) {
        this.mRefreshFooter = refreshFooter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * 0x20 is tested as 0x60, so only bindAdapter reruns.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x40 alone matches every mask in executeBindings, so
            // any pending single bits are already covered.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
     * Null, so mapBindings resolves only this layout's own views and no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 16 are the title bar, and 17 to 21 run from iv_calendar to frameContent. Each
        // index must match a cast in the private constructor.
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
        sViewsWithIds.put(R.id.tv_type, 19);
        sViewsWithIds.put(R.id.iv_arrow, 20);
        sViewsWithIds.put(R.id.frameContent, 21);
    }

    // views
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * Taken from tagged slot 5. It is the target of every RecyclerViewUtils call that takes a
     * recycler and, like the root, is not passed to the superclass.
     */
    private final RecyclerView recyclerView;

    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * bindingComponent is passed through to mapBindings and the superclass as given.
     */
    public ActivityMembershipRechargeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the length of the bindings array. Indices 0–5 are views found by their layout
        // tags, and 6–21 come from sViewsWithIds, so the highest index, 21, must stay below 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order. Slots 1 to 5 are the tagged views that
     * executeBindings uses, and a slot holding a different view type throws ClassCastException
     * here.
     */
    private ActivityMembershipRechargeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.sk.weichat.view.SkinImageView) bindings[7]
            , (com.sk.weichat.view.SkinImageView) bindings[12]
            , (com.sk.weichat.view.SkinImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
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
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tag free on each
        // view.
        this.listContainer.setTag(null);
        // The root comes from slot 0 and must be a MyLinearLayout for this cast to succeed.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleSecondaryText.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply every variable, including those never set, which are then
        // passed as null.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and set nothing. A known id with a value of the wrong type
        // throws ClassCastException at the cast.
        if (9 == variableId) {
            setRefreshHeader((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setRefreshFooter((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use. A setter that runs
        // while views are being bound then marks its bit for the next pass instead of having it
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each local is assigned from its field just below, outside the lock. If a setter runs
        // between the snapshot and these reads, its new value may be used now, and its bit, set
        // after the field, triggers another pass.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = null;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader = null;
        android.view.View.OnClickListener clickListener = null;

        adapter = this.mAdapter;
        refreshFooter = this.mRefreshFooter;
        itemDecoration = this.mItemDecoration;
        layoutManager = this.mLayoutManager;
        refreshHeader = this.mRefreshHeader;
        clickListener = this.mClickListener;

        // Each mask pairs one variable's bit with 0x40. Here 0x42 is the clickListener bit 0x2
        // plus 0x40. So a single setter reapplies only its own views, while invalidateAll
        // reapplies all of them.
        if ((dirtyFlags & 0x42L) != 0) {
            // One listener serves three views, so it has to tell them apart by the View it
            // receives.
            titleBar.setOnClickListener(clickListener);
            listContainer.setOnClickListener(clickListener);
            titleSecondaryText.setOnClickListener(clickListener);
        }
        // 0x60 is the adapter bit 0x20 plus 0x40. The value is passed on even when null, so
        // clearing the adapter also goes through bindAdapter.
        if ((dirtyFlags & 0x60L) != 0) {
            RecyclerViewUtils.bindAdapter(recyclerView, adapter);
        }
        // 0x44 is the item decoration bit 0x4 plus 0x40.
        if ((dirtyFlags & 0x44L) != 0) {
            RecyclerViewUtils.bindItemDecoration(recyclerView, itemDecoration);
        }
        // 0x48 is the layout manager bit 0x8 plus 0x40.
        if ((dirtyFlags & 0x48L) != 0) {
            RecyclerViewUtils.bindLayoutManager(recyclerView, layoutManager);
        }
        // 0x50 pairs the refreshFooter bit 0x10 with 0x40. This listener goes to refreshLayout,
        // not to the recycler.
        if ((dirtyFlags & 0x50L) != 0) {
            RecyclerViewUtils.bindLoadMoreListener(refreshLayout, refreshFooter);
        }
        // 0x41 pairs the refreshHeader bit 0x1 with 0x40. On a full rebind the order is click
        // listeners, adapter, decoration, layout manager, load-more, then refresh listener.
        if ((dirtyFlags & 0x41L) != 0) {
            RecyclerViewUtils.bindRefreshListener(refreshLayout, refreshHeader);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): refreshHeader
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): refreshFooter
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
