/*
 * Connects an add-goods layout to four variables: a layout manager, a click listener, an adapter
 * and an item decoration. Each setter stores its value, sets its own dirty bit under the instance
 * lock and requests a rebind. executeBindings then takes the bits and applies only the changed
 * values. It gives the listener to two buttons and passes the other three to the RecyclerView
 * through RecyclerViewUtils. The constructor ends with invalidateAll, so the first pass applies
 * every variable, including null ones.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds a click listener to two buttons, and an adapter, layout manager and item decoration to the
 * RecyclerView.
 */
public class ActivityParticipateAddGoodsBindingImpl extends ParticipateAddGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 4 to 17, leaving slots 0 to 3 to the tag lookup, so these numbers
     * must not overlap them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 17 hold views found by id alone. Slots 0 to 3 hold the root, recyclerView,
        // btnConfirm and btnCancel, which are found by tag.
        sViewsWithIds.put(R.id.mergerStatus, 4);
        sViewsWithIds.put(R.id.iv_title_left, 5);
        sViewsWithIds.put(R.id.tv_title_left, 6);
        sViewsWithIds.put(R.id.pb_title_center, 7);
        sViewsWithIds.put(R.id.tv_title_center, 8);
        sViewsWithIds.put(R.id.iv_title_center, 9);
        sViewsWithIds.put(R.id.iv_title_right, 10);
        sViewsWithIds.put(R.id.iv_title_right_right, 11);
        sViewsWithIds.put(R.id.tv_title_right, 12);
        sViewsWithIds.put(R.id.tv_title_right_right, 13);
        sViewsWithIds.put(R.id.secant, 14);
        sViewsWithIds.put(R.id.rootView, 15);
        sViewsWithIds.put(R.id.noDataTV, 16);
        sViewsWithIds.put(R.id.ll_take, 17);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    public ActivityParticipateAddGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one. It must grow with any new view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Unlike the join-goods binding, this one passes the RecyclerView at slot 1 to the superclass
     * along with both buttons, so only the root layout needs a field here.
     */
    private ActivityParticipateAddGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[5]
            , (com.sk.weichat.view.SkinImageView) bindings[10]
            , (com.sk.weichat.view.SkinImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (com.sk.weichat.view.MergerStatus) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (com.sk.weichat.view.SkinTextView) bindings[8]
            , (com.sk.weichat.view.SkinTextView) bindings[6]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            , (com.sk.weichat.view.SkinTextView) bindings[13]
            );
        // The button fields are set by the superclass constructor above, so their tags can only be
        // cleared after that call.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        // The root slot must hold a MyLinearLayout, or this cast throws while the binding is
        // built.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 replaces any pending single bits, which does no harm because every mask
        // in executeBindings includes 0x10.
        synchronized(this) {
                // Bit 4 (0x10) is part of every mask in executeBindings, so this forces all
                // bindings on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass clears the flags, since the
            // constructor leaves 0x10 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, including 3, which this binding does not handle.
        boolean variableSet = true;
        // The ids 7, 6, 1 and 5 must match the ids used in notifyPropertyChanged. Bit positions
        // are assigned per class: here layoutManager is 0x1, whereas in the join-goods binding it
        // is 0x2.
        if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
        this.layoutManager = LayoutManager;
        synchronized(this) {
            // The field is stored before the bit is set, so a rebind always sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener uses bit 0x2. Calling this with null still sets the bit, so the next pass
        // removes the listener from both buttons.
        this.onClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // No equality check is made, so setting the same adapter again still passes it to
        // bindAdapter on the next pass.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        // itemDecoration uses bit 0x8, which the 0x18 mask tests. When only this bit is set, the
        // button block and the other RecyclerView blocks are skipped.
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    /**
     * Runs one pass: it takes the bits and copies the four fields into locals. It then applies the
     * listener, adapter, item decoration and layout manager in that order, each only when its mask
     * matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Setter calls made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;

        // Each mask pairs one variable's bit with the full-refresh bit 0x10. Here 0x11 is
        // layoutManager, 0x14 adapter, 0x12 onClickListener and 0x18 itemDecoration.
        long dirtyFlagsCaclu1 = dirtyFlags & 0x11L;
        long dirtyFlagsCaclu2 = dirtyFlags & 0x14L;
        long dirtyFlagsCaclu3 = dirtyFlags & 0x12L;

        // For example, flags 0x9 from setLayoutManager and setItemDecoration give nonzero results
        // for 0x11 and 0x18 but zero for 0x12 and 0x14, so only those two helpers run.
        long dirtyFlagsCaclu4 = dirtyFlags & 0x18L;


        // The same listener instance is attached to both buttons. A null listener clears both.
        if ((dirtyFlagsCaclu3) != 0) {

            // Because one listener serves both buttons, it must tell them apart by the view passed
            // to onClick.
            this.btnCancel.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
        }
        // The adapter is applied before the item decoration and layout manager when several bits
        // are set in one pass.
        if ((dirtyFlagsCaclu2) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlagsCaclu4) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlagsCaclu1) != 0) {

            // On the first pass this runs with whatever layoutManager holds, which is null if
            // setLayoutManager has not been called, since 0x10 selects every block.
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): adapter
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): null
    flag mapping end*/
}
