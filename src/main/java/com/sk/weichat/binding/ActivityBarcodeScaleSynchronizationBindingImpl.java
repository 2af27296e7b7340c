/*
 * Binds four buttons and a RecyclerView. One click listener goes to all four buttons, and an
 * adapter, item decoration and layout manager go to the list through RecyclerViewUtils. Each
 * setter records its bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings snapshots and clears the bits, then applies only the matching values. The
 * constructor ends with invalidateAll so the first pass covers everything, and because no
 * observable fields are tracked, the views change only after a setter or invalidateAll.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

/**
 * Generated implementation. It tracks which variables changed in mDirtyFlags and applies only
 * those in executeBindings().
 */
public class ActivityBarcodeScaleSynchronizationBindingImpl extends BarcodeScaleSynchronizationBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps view ids to slots in the 18-entry bindings array. Slots 0–5 are not listed;
        // they are the root, the recycler view and the four buttons, whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.frameContent, 17);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    public ActivityBarcodeScaleSynchronizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size. It must exceed the highest slot index used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeScaleSynchronizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow button order: firstButton is slot 3 and thirdButton is slot
        // 2. The local field count is 0, so no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.sk.weichat.view.SkinImageView) bindings[7]
            , (com.sk.weichat.view.SkinImageView) bindings[12]
            , (com.sk.weichat.view.SkinImageView) bindings[13]
            , (com.sk.weichat.view.MergerStatus) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[16]
            , (com.sk.weichat.view.SkinTextView) bindings[10]
            , (com.sk.weichat.view.SkinTextView) bindings[8]
            , (com.sk.weichat.view.SkinTextView) bindings[14]
            , (com.sk.weichat.view.SkinTextView) bindings[15]
            );
        // The tags used to locate these views during mapping are cleared once the references are
        // held.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // This forces the first binding pass to apply every variable, even ones never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When called from the constructor, this replaces the all-ones starting value of
        // mDirtyFlags. Later calls drop any pending individual bits, which 0x10 covers anyway.
        synchronized(this) {
                // 0x10 is the full-invalidation bit, flag 4. Every mask in executeBindings
                // includes it, so all four blocks run, for example 0x12 & 0x10 != 0.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True until a pass clears the flags. A setter during or after that pass makes it true again.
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
        // Variable ids match the ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false. A value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (6 == variableId) {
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
        // Each setter stores the value, sets its own dirty bit under the lock, notifies observers,
        // and then requests a rebind.
        this.layoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 7 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested with mask 0x12 in executeBindings.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested with mask 0x14.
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
     * Bit 0x8 is tested with mask 0x18.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setter that lands between those steps has its value
        // applied now and again on the next pass.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;

        // 0x12 is clickListener's 0x2 plus full invalidation 0x10. The same listener, possibly
        // null, goes to all four buttons.
        if ((dirtyFlags & 0x12L) != 0) {
            this.firstButton.setOnClickListener(clickListener);
            this.secondButton.setOnClickListener(clickListener);
            this.thirdButton.setOnClickListener(clickListener);
            this.fourthButton.setOnClickListener(clickListener);
        }
        // 0x14 is adapter 0x4 plus 0x10; a null adapter is still passed through.
        if ((dirtyFlags & 0x14L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // 0x18 is itemDecoration's 0x8 plus 0x10. Worked case: after only setAdapter and
        // setItemDecoration the flags are 0xC. Then 0xC & 0x14 = 0x4 and 0xC & 0x18 = 0x8 run,
        // while 0xC & 0x12 and 0xC & 0x11 are 0, so the buttons and the layout manager are
        // untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // 0x11 is layoutManager 0x1 plus 0x10. The layout manager is applied after the adapter and
        // the decoration within a pass.
        if ((dirtyFlags & 0x11L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): adapter
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): null
    flag mapping end*/
}
