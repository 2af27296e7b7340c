/*
 * Binds the complaint screen: one click listener goes to two views, and an adapter, an item
 * decoration and a layout manager go to one RecyclerView through RecyclerViewUtils. Each setter
 * stores its value, sets its own dirty bit under the lock, reports its id through
 * notifyPropertyChanged and requests a rebind. executeBindings then reads and clears all bits at
 * once and applies only the targets whose bit, or the 0x10 full bit, is set. The public
 * constructor must run mapBindings first, because the private one unpacks the 23-slot result by
 * fixed index.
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
 * Binds the complaint-type layout to four variables (click listener, item decoration, layout
 * manager, adapter). Each variable has its own bit in mDirtyFlags, so executeBindings only touches
 * targets whose variable changed.
 */
public class ActivityComplainBindingImpl extends ActivityComplainBinding {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 3 go to views found by tag:
        // root, rlEntertainment, recyclerView and btnTitleRight. That is why id slots start at 4.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_suggestions_type, 15);
        sViewsWithIds.put(R.id.tv_tv_suggestions_type_scan, 16);
        sViewsWithIds.put(R.id.go_set_iv2, 17);
        sViewsWithIds.put(R.id.rl_storepics, 18);
        sViewsWithIds.put(R.id.switch_skin_tv, 19);
        sViewsWithIds.put(R.id.tv_skin_scan, 20);
        sViewsWithIds.put(R.id.description_edit, 21);
        // 22 is the highest slot. The two description views at 21 and 22 are passed to the
        // superclass as a ClearEditText and a TextView.
        sViewsWithIds.put(R.id.tv_description_count, 22);
    }

    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    public ActivityComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the bindings array length, covering slots 0 to 22; it must exceed the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange. The casts
        // follow the superclass parameter order, not slot order: bindings[3], a Button, comes
        // first, and bindings[1], a RelativeLayout, is thirteenth.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[3], (com.sk.weichat.view.ClearEditText) bindings[21], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[9], (com.sk.weichat.view.SkinImageView) bindings[5], (com.sk.weichat.view.SkinImageView) bindings[10], (com.sk.weichat.view.SkinImageView) bindings[11], (com.sk.weichat.view.MergerStatus) bindings[4], (android.widget.ProgressBar) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.RelativeLayout) bindings[18], (android.view.View) bindings[14], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[15], (com.sk.weichat.view.SkinTextView) bindings[8], (com.sk.weichat.view.SkinTextView) bindings[6], (com.sk.weichat.view.SkinTextView) bindings[12], (com.sk.weichat.view.SkinTextView) bindings[13], (android.widget.TextView) bindings[16]
        );
        // These four views were found by tag rather than id. Their tags are cleared once they are
        // held in fields.
        this.button.setTag(null);
        // Slot 0 is the root. The superclass takes no root argument, so it is held here, where its
        // tag is cleared.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root view, so looking up the binding for that view returns
        // this object.
        setRootTag(root);
        // Forces a first pass that applies every variable, including ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 (flag 4) is the "everything" bit, and every mask in executeBindings includes
            // it. Assigning it outright, rather than OR-ing, loses nothing because it already
            // implies bits 0 to 3.
            mDirtyFlags = 0x10L;
        }
        // The rebind is requested after the lock is released. executeBindings takes the lock on
        // its own to read and clear the flags.
        requestRebind();
    }

    /**
     * The field initializer sets all bits, and the constructor's invalidateAll then narrows this
     * to 0x10. Either way this returns true until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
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
        // The ids 6, 5, 7 and 1 must match the ids passed to notifyPropertyChanged in the matching
        // setters. Any other id returns false, meaning the variable does not belong to this
        // layout.
        if (6 == variableId) {
            // Null passes every one of these casts and clears the variable. An object of the wrong
            // type throws ClassCastException.
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        } else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: after this call alone the flags are 0x1. 0x1 & 0x11 is nonzero, so both views get
     * the listener. 0x1 & 0x18, 0x1 & 0x12 and 0x1 & 0x14 are all 0, so the RecyclerView is not
     * touched.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. A set that races a binding pass is therefore either seen by that pass or left for
        // the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced with id 6 after the lock is released, and only then is the
        // rebind requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Example: after this call alone the flags are 0x8. 0x8 & 0x18 is nonzero, so only bindAdapter
     * runs, and the listener, decoration and layout manager are left as they were.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step. A setter called while the bindings
            // below run marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so one pass works from a single consistent set of
        // values.
        android.view.View.OnClickListener onClickListener = this.mOnClickListener;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;
        // Each mask is the variable's own bit plus 0x10; for example 0x11 = listener 0x1 + 0x10.
        // The same listener is installed on both the title button and rlEntertainment.
        if ((dirtyFlags & 0x11L) != 0) {
            this.button.setOnClickListener(onClickListener);
            this.submit.setOnClickListener(onClickListener);
        }
        // 0x18 = adapter bit 0x8 + 0x10, so a changed decoration or layout manager does not rebind
        // the adapter.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null adapter is passed through to RecyclerViewUtils as is.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // 0x12 is the decoration bit 0x2 plus 0x10. On a full pass the three RecyclerView calls
        // run in this order: adapter, then decoration, then layout manager.
        if ((dirtyFlags & 0x12L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // 0x14 is the layout manager bit 0x4 plus 0x10. A pass started only by setLayoutManager
        // reaches this call alone.
        if ((dirtyFlags & 0x14L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
