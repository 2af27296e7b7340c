/*
 * Gives one layout four binding variables: a click listener for actionButton, and a layout
 * manager, an adapter and an item decoration for the RecyclerView. The other mapped views are
 * passed to the superclass and never written here; they include a title bar, a text field with a
 * count label, and several text views. State lives in the superclass fields and in mDirtyFlags,
 * which setters OR into and executeBindings reads and zeroes under the object lock. Nothing
 * reaches a view until executeBindings runs, so a setter alone changes no view.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Concrete binding. Four variables drive actionButton and recyclerView. Each setter sets one dirty
 * bit and requests a rebind, and executeBindings applies only what changed.
 */
public class ActivityFeedbackvBindingImpl extends FeedbackBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 19-entry bindings array. Slots 0, 1 and 2 (root,
        // recyclerView, actionButton) have no entry here. Their tags are cleared in the
        // constructor once mapping is done.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.rl_storepics, 14);
        sViewsWithIds.put(R.id.switch_skin_tv, 15);
        sViewsWithIds.put(R.id.tv_skin_scan, 16);
        sViewsWithIds.put(R.id.description_edit, 17);
        sViewsWithIds.put(R.id.tv_description_count, 18);
    }
    /**
     * The root is kept here because the superclass constructor takes no root view; it is cast from
     * slot 0.
     */
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    public ActivityFeedbackvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must exceed the highest slot used, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled. The casts follow the superclass parameter order,
     * and a changed view type in the layout throws ClassCastException here.
     */
    private ActivityFeedbackvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.sk.weichat.view.ClearEditText) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[4]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[10]
            , (com.sk.weichat.view.MergerStatus) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.sk.weichat.view.SkinTextView) bindings[7]
            , (com.sk.weichat.view.SkinTextView) bindings[5]
            , (com.sk.weichat.view.SkinTextView) bindings[11]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            );
        // Slots 0, 1 and 2 are found by tag rather than by id, so those tags are cleared once the
        // views are held.
        this.actionButton.setTag(null);
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets 0x10. Every mask in executeBindings includes that bit, so the first pass applies
        // all four variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every mask, so it already selects all four
                // variables.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction, since mDirtyFlags starts with every bit set, and true until
     * executeBindings zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (6 == variableId) {
            // Only the id is checked. Null passes the cast and clears the button's listener on the
            // next pass.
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
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // The bit is ORed in, so bits already pending stay set until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Announces id 7, the same id that setVariable routes to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0x12 check in executeBindings reads, and announces id 6.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, read by the 0x14 mask, and announces id 1.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, read by the 0x18 mask, and announces id 5.
     */
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so this never triggers a rebind.
        return false;
    }

    /**
     * Applies the listener first, then the adapter, item decoration and layout manager, each only
     * if its own bit or 0x10 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter called while binding sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so each call below uses one value for the whole
        // pass.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        // Each mask pairs one variable's bit with 0x10. Example: after only setAdapter, the flags
        // are 0x4, so only 0x4 & 0x14 is non-zero and only the adapter is rebound.
        long layoutManagerDirty = dirtyFlags & 0x11L;
        long adapterDirty = dirtyFlags & 0x14L;
        long itemDecorationDirty = dirtyFlags & 0x18L;

        // The listener test is written inline as 0x12, meaning bit 0x2 or the full-rebind bit. A
        // null listener is passed on too, as on a first pass with nothing set.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if (adapterDirty != 0) {
            // Example: after invalidateAll the flags are 0x10, which matches all four masks. The
            // adapter, item decoration and layout manager are then all passed, even if still null.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if (itemDecorationDirty != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if (layoutManagerDirty != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): adapter
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
