/*
 * Applies an adapter, item decoration and layout manager, set from outside, to a list through
 * RecyclerViewUtils. Each setter stores its value, ORs its bit into mDirtyFlags under the object's
 * lock, reports its property id and requests a rebind. executeBindings snapshots and clears the
 * bits, then applies every value whose own bit or the full-invalidate bit 0x8 is set. The list is
 * kept in this class's own field, not the superclass's, and must be assigned before invalidateAll
 * in the constructor, because the first pass writes to it.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Applies the adapter, item decoration and layout manager to the list whenever one of them
 * changes.
 */
public class ActivityShopMamagerCategoryBindingImpl extends ManagerCategoryBinding {

    /**
     * Null because there are no included layouts, so mapBindings reserves no include slots.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slot 1, the list, is absent from this table. It is found by its binding tag, which the
     * constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mergerStatus, 2);
        sViewsWithIds.put(R.id.iv_title_left, 3);
        sViewsWithIds.put(R.id.tv_title_left, 4);
        sViewsWithIds.put(R.id.pb_title_center, 5);
        sViewsWithIds.put(R.id.tv_title_center, 6);
        sViewsWithIds.put(R.id.iv_title_center, 7);
        sViewsWithIds.put(R.id.iv_title_right, 8);
        sViewsWithIds.put(R.id.iv_title_right_right, 9);
        sViewsWithIds.put(R.id.tv_title_right, 10);
        sViewsWithIds.put(R.id.tv_title_right_right, 11);
        sViewsWithIds.put(R.id.secant, 12);
    }

    /**
     * Until invalidateAll replaces it, -1 has every bit set, so every mask in executeBindings
     * would match.
     */
    private long mDirtyFlags = -1L;
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * Kept here because the base class has no list field.
     */
    private final RecyclerView recyclerView;

    public ActivityShopMamagerCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0, the tagged list at 1, and eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass gets eleven views whose casts must match their id slots. For example,
     * bindings[2] is MergerStatus and bindings[12] the separator view. The 0 means no observable
     * fields are tracked.
     */
    private ActivityShopMamagerCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[7], (SkinImageView) bindings[3], (SkinImageView) bindings[8], (SkinImageView) bindings[9], (MergerStatus) bindings[2], (ProgressBar) bindings[5], (View) bindings[12], (SkinTextView) bindings[6], (SkinTextView) bindings[4], (SkinTextView) bindings[10], (SkinTextView) bindings[11]);
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is filled from the list's binding tag, which is cleared on the next line.
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Ties this binding to the root view, so a lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the three variable bits (0x1 to 0x4), so every check in
            // executeBindings matches and all three values are applied.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A lone 0x8 from invalidateAll also counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids must equal those the setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (7 == variableId) {
            // Each cast throws ClassCastException if the value's type does not fit the setter
            // chosen by its id.
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            // The bit is set under the lock before the rebind request, so the pass it triggers
            // sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        // Bit 0x2 is read by the 0xa check, and id 1 is the one setVariable maps here. A null
        // adapter is stored and passed on as null.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        // Bit 0x4 is read by the 0xc check, and id 5 matches setVariable.
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step. A setter running after this marks its bit
            // again and requests another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three fields are read once, after the snapshot, so a pass applies one consistent set
        // even if a setter runs meanwhile.
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

        // 0xa is the adapter bit 0x2 plus the full-invalidate bit 0x8. Likewise 0xc = decoration
        // 0x4 + 0x8, and 0x9 = layout manager 0x1 + 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, after only setLayoutManager, flags are 0x1. The 0xa and 0xc checks fail
            // and only 0x9 matches, so only the layout manager is applied.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // In a pass that includes all three, the layout manager is applied after the adapter and
        // the decoration.
        if ((dirtyFlags & 0x9L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }

    /**
     * The switch has only a default branch, so every field id returns false. No observable fields
     * were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
