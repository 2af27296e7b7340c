/*
 * Implements the activity_my_cardpackage binding. mapBindings fills a 14-slot array, and the
 * constructor casts its slots into ActivityMyCardpackageBinding's fields and two private views,
 * clears their lookup tags and marks everything dirty. The four setters, also reachable by id
 * through setVariable, store a value, set one bit in mDirtyFlags under the object lock and request
 * a rebind. executeBindings takes and clears those bits under the same lock. Through
 * RecyclerViewUtils it passes the adapter, item decoration and layout manager to the RecyclerView
 * and the refresh listener to the SmartRefreshLayout, skipping any variable whose bit is clear.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

/**
 * Each of the four variables owns one bit in mDirtyFlags. Only variables whose bit is set are
 * pushed into the views when bindings execute.
 */
public class ActivityMyCardpackageBindingImpl extends ActivityMyCardpackageBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (root, refreshLayout and
        // recyclerView) are not listed here. Their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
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
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;
    /**
     * Holds slot 2. It is private, so only executeBindings gives it its adapter, item decoration
     * and layout manager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * root must come from activity_my_cardpackage, because mapBindings looks up all 14 slots
     * inside it.
     */
    public ActivityMyCardpackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass expects views in a fixed order and several share a type, so each cast slot
     * must match the view registered at that index.
     */
    private ActivityMyCardpackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which matches onFieldChange
        // always returning false.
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
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // refreshLayout is the superclass field filled from slot 1 by the super call above, so its
        // tag can only be cleared after that call.
        this.refreshLayout.setTag(null);
        // Attaches this binding to root so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes all four variables even if none was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings includes it. For example, 0x10
                // & 0x14 = 0x10, so bindAdapter runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * The flags start with every bit set, so this is true from construction until the first
     * executeBindings zeroes them, and again after any setter or invalidateAll.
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

    /**
     * A matching id returns true even for null. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged: 9 refreshListener, 7 layoutManager,
        // 1 adapter, 5 itemDecoration. Any other id changes nothing and returns false.
        if (9 == variableId) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        // Every setter follows the same steps: store the value, set its own bit under the lock,
        // notify with its id, then schedule a rebind.
        this.refreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2, and the value is applied through bindLayoutManager under mask 0x12.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4, and the value is applied through bindAdapter under mask 0x14.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Uses bit 0x8, and the value is applied through bindItemDecoration under mask 0x18.
     */
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Nothing inside the variables is observed, so changing them in place never triggers a rebind
     * here. Only the setters do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: calling setLayoutManager and setRefreshListener between passes leaves 0x3. Then 0x3
     * & 0x12 and 0x3 & 0x11 are nonzero, so only bindLayoutManager and bindRefreshListener run and
     * the adapter and decoration calls are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setter that runs after this sets
        // its bit again for the next pass rather than having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every binder sees a single value for this pass.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.refreshListener;

        // Each mask is the variable's own bit plus 0x10. For example, setAdapter after the first
        // pass leaves 0x4, so only bindAdapter runs. Null values are handed to RecyclerViewUtils
        // as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            // Within a pass the adapter is bound first, then the item decoration, then the layout
            // manager, then the refresh listener.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The refresh listener goes to the SmartRefreshLayout from slot 1, not to the
            // RecyclerView.
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListener
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): null
    flag mapping end*/
}
