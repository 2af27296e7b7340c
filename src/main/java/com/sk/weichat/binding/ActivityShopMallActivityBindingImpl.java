/*
 * Binds a list screen whose RecyclerView sits inside a SmartRefreshLayout to five variables:
 * refresh and load-more listeners, adapter, layout manager and item decoration. The constructor
 * locates the views with mapBindings, passes most of them to the superclass and ends with
 * invalidateAll. Setters OR a bit into mDirtyFlags under the instance lock and request a rebind,
 * and executeBindings consumes the bits. The bit layout is specific to this class: 0x4 is the
 * footer and 0x10 the item decoration, so masks cannot be copied between binding classes.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds the list screen. Header, footer, adapter, layout manager and item decoration are pushed
 * onto the RecyclerView and refresh layout in executeBindings, each only when its own dirty bit or
 * the invalidate-all bit is set.
 */
public class ActivityShopMallActivityBindingImpl extends ActivityShopMallActivityBinding  {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block and read only by the mapBindings call in the public
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0, 1 and 2 hold the root, refresh
        // layout and RecyclerView; mapBindings fills them from binding tags rather than from this
        // table.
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
        // Slot 13 is the highest used; adding an id at slot 14 would require the size passed to
        // mapBindings to become 15.
        sViewsWithIds.put(R.id.secant, 13);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;
    /**
     * The superclass receives no RecyclerView, so this private field is the only way the bindings
     * reach the list.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityShopMallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size and must stay above the highest slot used here, which is
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from argument order, for example the first argument is slot 8; each cast
     * must match the class declared in the layout or construction throws ClassCastException.
     */
    private ActivityShopMallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which is why onFieldChange returns false;
        // refreshLayout, taken from slot 1, becomes a superclass field used below.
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
        // Clears the tag that mapBindings used to find this view, which leaves the view's tag free
        // after construction.
        this.rootLayout.setTag(null);
        // Slot 2 is the RecyclerView found by its tag; its tag is cleared right after for the same
        // reason as the root's.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // Ends construction with only the invalidate-all bit set, so the first pass applies every
        // variable, including ones that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) means "everything". Every mask in executeBindings includes it, so
                // the next pass makes all five binding calls.
                mDirtyFlags = 0x20L;
        }
        // Requested outside the lock, so the lock covers only the flag write.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id must equal the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        // Example: id 9 sets the header; passing an object that is not an OnRefreshListener throws
        // ClassCastException from the cast, while null is accepted and stored.
        if (9 == variableId) {
            setHeader((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setFooter((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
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
    public void setHeader(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener Header) {
        this.header = Header;
        synchronized(this) {
            // Sets only this variable's bit and keeps any pending bits, so several setters called
            // before one pass are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFooter(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener Footer) {
        // Bit 0x4 and id 8. A null footer is stored and still marks the bit, so the next pass
        // hands null to bindLoadMoreListener.
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Bit 0x8 and id 1; two calls before a pass leave a single bit set, so only the last
        // adapter reaches bindAdapter.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs during this pass
            // marks its bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All five variables are read once after the flags are taken, so every call below uses one
        // consistent set of values.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener header = this.header;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener footer = this.footer;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        // 0x28 is adapter (0x8) or invalidate-all (0x20). For example, flags of 0x10 skip this
        // call and only rebind the item decoration.
        if ((dirtyFlags & 0x28L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // Example: setLayoutManager alone gives flags 0x2, and only this call runs, because 0x2 &
        // 0x28, 0x2 & 0x30, 0x2 & 0x24 and 0x2 & 0x21 are all 0.
        if ((dirtyFlags & 0x22L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, footer);
        }
        // On a full invalidation the calls run in this order: adapter, decoration, layout manager,
        // load-more listener, then refresh listener.
        if ((dirtyFlags & 0x21L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindRefreshListener(this.refreshLayout, header);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): footer
        flag 3 (0x8L): adapter
        flag 4 (0x10L): itemDecoration
        flag 5 (0x20L): null
    flag mapping end*/
}
