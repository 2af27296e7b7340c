/*
 * Implements the dialog_activity_price binding. It maps the layout's views into the holder,
 * records which variables changed in a bit set, and on rebind hands the RecyclerView its adapter,
 * item decoration and layout manager through RecyclerViewUtils. Each setter stores its value,
 * marks one bit, notifies property listeners and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and applies only the changed values. Bits 0x1, 0x2 and 0x4
 * track the layout manager, adapter and item decoration, and 0x8 means everything is stale.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class DialogActivityPriceBindingImpl extends DialogActivityPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings: tv_close lands in
        // slot 2 and tv_title in slot 3. Slots 0 and 1 are not listed here, so the container and
        // the recycler view are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    /**
     * Starts with every bit set, so the first executeBindings applies all three variables and
     * hasPendingBindings reports true until then.
     */
    private long mDirtyFlags = -1L;

    public DialogActivityPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one per view the base class holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogActivityPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that located the container and recycler view during mapBindings.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        // Links the binding to its root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() { //метод инвалидации для перерисовки UI
        synchronized(this) {
                // Replaces the flags with 0x8 rather than adding to them. 0x8 is part of every
                // mask in executeBindings, so all three RecyclerViewUtils calls run on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are the same numbers each setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (7 == variableId) {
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
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Marks only the layout-manager bit. notifyPropertyChanged tells registered property
            // listeners, and requestRebind schedules executeBindings rather than running it at
            // once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Adapter bit 0x2; the flow is otherwise the same as setLayoutManager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Item-decoration bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked (local field count 0), so a field change never
            // triggers a rebind.
            return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A setter that runs during this
            // pass sets a fresh bit and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

            // 0xa means the adapter bit or full invalidation. Example: after only setAdapter the
            // flags are 0x2. Then 0x2 & 0xa is nonzero, so the adapter is bound, while 0x2 & 0xc
            // and 0x2 & 0x9 are zero, so the decoration and layout manager are left alone.
            if ((dirtyFlags & 0xaL) != 0) {
                com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
            }
            // 0xc means the item-decoration bit or full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
            }
                    // 0x9 means the layout-manager bit or full invalidation. On a full pass the
                    // layout manager is applied last, after the adapter and decoration.
                    if ((dirtyFlags & 0x9L) != 0) {
                        com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
                    }
    }
}
