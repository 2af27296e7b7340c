/*
 * Binds a search-goods list screen: an adapter, an item decoration and a layout manager go onto
 * the RecyclerView in slot 2, and two listeners go onto the SmartRefreshLayout, all through
 * RecyclerViewUtils. Each setter stores its value, raises one bit from 0x1 to 0x10, notifies its
 * id and requests a rebind. executeBindings copies and clears those bits under the lock, then runs
 * each branch whose own bit or the 0x20 bit is set. The constructor must end with invalidateAll so
 * every branch runs once, even for variables never set.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;

/**
 * Binds five variables onto the RecyclerView (mboundView2) and the SmartRefreshLayout. No
 * observable fields are tracked, so only the setters and invalidateAll cause a rebind.
 */
@SuppressWarnings("unchecked")
public class ActivityParticipateSearchGoodsBindingImpl extends ParticipateSearchGoodsBinding  {

    /**
     * Assigned null in the static block, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root. It is kept here only to clear its binding tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 2. It is held here because executeBindings binds the adapter, decoration and layout
     * manager onto it.
     */
    @NonNull
    private final RecyclerView mboundView2;

    // sIncludes and sViewsWithIds fields
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take indices 3-5 of the bindings array.
        // Indices 0-2 are the root LinearLayout, the SmartRefreshLayout and the RecyclerView,
        // which are located by binding tag.
        sViewsWithIds = new SparseIntArray();
        // Each id must be unique, since SparseIntArray.put replaces the slot for a repeated key.
        sViewsWithIds.put(R.id.iv_title_left, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.but_search, 5);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with the single bit
     * 0x20.
     */
    private long mDirtyFlags = -1;

    public ActivityParticipateSearchGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index 0-5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The views after the leading 0 must follow the superclass constructor's parameter order. A
     * cast that does not match the layout's view type throws ClassCastException. The 0 is the
     * observable local field count.
     */
    private ActivityParticipateSearchGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.sk.weichat.view.SkinImageView) bindings[3]
            , (com.sk.weichat.view.ClearEditText) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // smartRefreshLayout comes from the superclass and receives both listener bindings, so its
        // tag is cleared here too.
        this.smartRefreshLayout.setTag(null);
        // Links this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Makes the first executeBindings apply every variable, including those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    /**
     * True from construction until the first pass clears 0x20, and after any setter until the next
     * pass.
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

    // variable ids are those of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must equal the ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (9 == variableId) {
            // Id 9 is cast to OnRefreshListener and id 8 to OnLoadMoreListener. A value of another
            // type fails at the cast.
            setLoadMoreListener((OnRefreshListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (8 == variableId) {
            setRefreshListener((OnLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadMoreListener(@Nullable OnRefreshListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. The rebind is requested after the lock is released.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 9 matches the setVariable branch for this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Bit 0x2 selects the 0x22 branch.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Bit 0x4 selects the 0x24 branch.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        // Bit 0x8 selects the 0x28 branch.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable OnLoadMoreListener refreshListener) {
        this.refreshListener = refreshListener;
        synchronized(this) {
            // Bit 0x10 selects the 0x30 branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // then sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnRefreshListener loadMoreListener = this.loadMoreListener;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        OnLoadMoreListener refreshListener = this.refreshListener;
        // each binding runs when its own flag or the invalidate-all flag is set
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs on 0x4 or 0x20. For example, after only setAdapter, dirtyFlags is 0x4: 0x4 &
            // 0x24 is nonzero, so the adapter is bound, but 0x4 & 0x28 is zero, so the decoration
            // is left alone.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.mboundView2, adapter);
        }
        // 0x28 is itemDecoration's bit 0x8 plus 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.mboundView2, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs on 0x2 (layoutManager) or 0x20 (invalidate all).
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.mboundView2, layoutManager);
        }
        // 0x30 is refreshListener's bit 0x10 plus 0x20. The refreshListener field, an
        // OnLoadMoreListener, is the value passed to bindLoadMoreListener.
        if ((dirtyFlags & 0x30L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.smartRefreshLayout, refreshListener);
        }
        // 0x21 is loadMoreListener's bit 0x1 plus 0x20. The loadMoreListener field, an
        // OnRefreshListener, is the value passed to bindRefreshListener.
        if ((dirtyFlags & 0x21L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindRefreshListener(this.smartRefreshLayout, loadMoreListener);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): loadMoreListener
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): refreshListener
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
