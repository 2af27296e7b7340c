/*
 * Connects a RecyclerView to three binding variables: a layout manager, an adapter and an item
 * decoration. The title-bar views above it are only looked up and handed to the superclass. A
 * setter stores its value in the superclass field, ORs one dirty bit under the object lock,
 * announces the variable id and requests a rebind. executeBindings later swaps the bits for zero
 * and passes only the changed values to RecyclerViewUtils. The constructor calls invalidateAll
 * last, so the first pass applies all three.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

/**
 * Data binding for a title bar above a RecyclerView. The layout manager, adapter and item
 * decoration are stored first and applied to the RecyclerView only in executeBindings, as marked
 * by the dirty bits.
 */
public class ActivityEntertainmentChannelBindingImpl extends EntertainmentChannelBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is a slot in the array that mapBindings fills. The constructor casts by these
        // same slots, so a changed slot must change in both places. Slots 0 and 1 are absent here
        // because they are the root and the RecyclerView.
        sViewsWithIds.put(R.id.mergerStatus, 2);
        sViewsWithIds.put(R.id.iv_title_left, 3);
        sViewsWithIds.put(R.id.tv_title_left, 4);
        sViewsWithIds.put(R.id.pb_title_center, 5);
        sViewsWithIds.put(R.id.tv_title_center, 6);
        sViewsWithIds.put(R.id.iv_title_center, 7);
        sViewsWithIds.put(R.id.iv_title_right, 8);
        sViewsWithIds.put(R.id.iv_title_right_right, 9);
        sViewsWithIds.put(R.id.tv_title_right, 10);
    }

    // Bit 0x1: layout manager, 0x2: adapter, 0x4: item decoration, 0x8: full rebind.
    private long dirtyFlags = -1;

    /**
     * Public entry point: it fills the slot array from the inflated root and hands it to the
     * private constructor.
     */
    public ActivityEntertainmentChannelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    private ActivityEntertainmentChannelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A cast throws
        // ClassCastException here if a view's type in the layout no longer matches.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (com.sk.weichat.view.SkinImageView) bindings[3]
                , (com.sk.weichat.view.SkinImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.sk.weichat.view.MergerStatus) bindings[2]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.sk.weichat.view.MyLinearLayout) bindings[0]
                , (com.sk.weichat.view.SkinTextView) bindings[6]
                , (com.sk.weichat.view.SkinTextView) bindings[4]
                , (com.sk.weichat.view.SkinTextView) bindings[10]
        );
        // Slots 0 and 1 are found by tag rather than by id, so those tags are cleared once the
        // views are held.
        recyclerView.setTag(null);
        contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This sets the full-rebind bit, so the first executeBindings applies all three values,
        // even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone already selects every value.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The field starts at -1, so this is true even before the constructor's invalidateAll, and it
     * stays true until executeBindings zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean ret = true;
        // Ids 7, 1 and 5 must match the ids each setter passes to notifyPropertyChanged. Any other
        // id is rejected with false.
        if (7 == variableId) {
            // Only the id is checked. A value of another type throws ClassCastException here,
            // while null passes the cast and is stored as null.
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        // The field is written before the lock, and the bit is ORed so bits already pending for
        // the other values stay set.
        this.layoutManager = layoutManager;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear id 7, the same id that setVariable routes to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration decoration) {
        this.itemDecoration = decoration;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    /**
     * Applies pending changes in the order adapter, item decoration, layout manager, each only
     * when its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock. A setter that runs during binding
            // then sets its bit again for the next pass, and the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value is read once into a local, so every call below uses the value as it stood at
        // the start of this pass, even if a setter runs meanwhile.
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;

        // Each value is applied when its own bit or the full-rebind bit is set.
        boolean layoutDirty = (0x9L & dirtyFlags) != 0;
        // Example: after only setAdapter, the flags are 0x2, which matches 0xa only. The adapter
        // is bound and the other two are skipped. After invalidateAll, 0x8 matches all three
        // masks.
        boolean decoDirty = (dirtyFlags & 0xcL) != 0;
        boolean adapterDirty = (0xaL & dirtyFlags) != 0;
        if (adapterDirty) {
            // A null adapter is passed on as well, as happens on the first pass when nothing has
            // been set.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if (decoDirty) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if (layoutDirty) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }
}
