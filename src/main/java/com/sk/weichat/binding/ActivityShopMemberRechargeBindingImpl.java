/*
 * Connects the member recharge layout to four bindable values: a click listener shared by the
 * submit button and the left and right title layouts, and the adapter, item decoration and layout
 * manager of the RecyclerView. The constructor collects 32 views through mapBindings, passes all
 * but the root to ShopMemberRechargeBinding, clears the lookup tags and marks everything dirty.
 * Each setter, reached directly or through setVariable, stores its value, raises one bit of
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later snapshots and
 * clears the flags under the same lock and pushes only the values whose bit, or the catch-all bit,
 * is set.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

/**
 * Implementation of the recharge binding. Each bindable value owns one bit in mDirtyFlags, and
 * executeBindings updates only the views whose bits are set.
 */
public class ActivityShopMemberRechargeBindingImpl extends ShopMemberRechargeBinding {

    /**
     * No included layouts have their own bindings, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings. Slots 0 to 4 are missing here
     * because those views are found by their layout tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor reads. For example,
        // R.id.edt_recharge is slot 28, which the constructor casts to ClearEditText, so moving a
        // view means changing both places.
        sViewsWithIds.put(R.id.mergerStatus, 5);
        sViewsWithIds.put(R.id.iv_title_left, 6);
        sViewsWithIds.put(R.id.tv_title_left, 7);
        sViewsWithIds.put(R.id.pb_title_center, 8);
        sViewsWithIds.put(R.id.tv_title_center, 9);
        sViewsWithIds.put(R.id.iv_title_center, 10);
        sViewsWithIds.put(R.id.iv_title_right, 11);
        sViewsWithIds.put(R.id.iv_title_right_right, 12);
        sViewsWithIds.put(R.id.tv_title_right, 13);
        sViewsWithIds.put(R.id.tv_title_right_right, 14);
        sViewsWithIds.put(R.id.secant, 15);
        sViewsWithIds.put(R.id.img_nomal, 16);
        sViewsWithIds.put(R.id.img_store_logo, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_balance, 19);
        sViewsWithIds.put(R.id.tv_cardNo, 20);
        sViewsWithIds.put(R.id.tv_free_balance, 21);
        sViewsWithIds.put(R.id.tv_free_balance1, 22);
        sViewsWithIds.put(R.id.main_rg, 23);
        sViewsWithIds.put(R.id.rb_tab_1, 24);
        sViewsWithIds.put(R.id.rb_tab_2, 25);
        sViewsWithIds.put(R.id.rl_recharge, 26);
        sViewsWithIds.put(R.id.tv_recharge, 27);
        sViewsWithIds.put(R.id.edt_recharge, 28);
        sViewsWithIds.put(R.id.tv_giveaway, 29);
        sViewsWithIds.put(R.id.edt_giveaway_money, 30);
        sViewsWithIds.put(R.id.ll_activity, 31);
    }

    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * mapBindings walks the inflated tree and fills the array, by tag and by this id table, before
     * the private constructor casts its entries.
     */
    public ActivityShopMemberRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: slots 0 to 31, where 31 is the highest index listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityShopMemberRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. The casts follow the superclass constructor's parameter order, not slot
        // order, and a view of another type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (com.sk.weichat.view.ClearEditText) bindings[30]
                , (com.sk.weichat.view.ClearEditText) bindings[28]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (com.sk.weichat.view.SkinImageView) bindings[6]
                , (com.sk.weichat.view.SkinImageView) bindings[11]
                , (com.sk.weichat.view.SkinImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RadioGroup) bindings[23]
                , (com.sk.weichat.view.MergerStatus) bindings[5]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioButton) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[27]
                , (com.sk.weichat.view.SkinTextView) bindings[9]
                , (com.sk.weichat.view.SkinTextView) bindings[7]
                , (com.sk.weichat.view.SkinTextView) bindings[13]
                , (com.sk.weichat.view.SkinTextView) bindings[14]
        );
        // Removes the lookup tags from slots 0 to 4 once the views are captured, so the tags are
        // free for other use.
        this.submitButton.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        // Slot 0 is the root view. It stays in this class and is not handed to the superclass.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so that data binding can find the existing binding
        // for that view later.
        setRootTag(root);
        // Forces a first pass that applies all four values, even ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the catch-all bit, flag 4. Every mask in executeBindings contains it, so
            // this single bit reruns every branch. For example, 0x10 & 0x18 is nonzero.
            mDirtyFlags = 0x10L;
        }
        // The rebind is requested after the lock is released. The pass it schedules sees 0x10 and
        // runs all four branches, passing nulls for values never set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setters and executeBindings use to write the flags.
        synchronized (this) {
            // Any bit counts, so this stays true from a setter or invalidateAll until
            // executeBindings clears the flags. There are no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and is cleared only when the id matches none of the four values.
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (6 == variableId) {
            // A value of the wrong type throws ClassCastException at the cast, before any flag
            // changes.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is stored before the bit is raised, so the next executeBindings reads the new
        // value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id, 6, is the same one setVariable maps to this setter. requestRebind then schedules
        // executeBindings, where a null listener is passed on and clears click handling from all
        // three views.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Same steps with bit 0x2 and id 5. A pass after only this setter rebinds just the item
     * decoration, through mask 0x12.
     */
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x4 and id 7, picked up by mask 0x14.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 and id 1, picked up by mask 0x18.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Local copy of the flags. The shared field is read and reset only inside the lock below.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setter that runs after this point raises
            // its bit again and gets another pass, so the change is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied into locals once, so each branch below uses the same snapshot.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0x11 is the listener bit 0x1 plus the catch-all 0x10. One listener is shared by all
        // three views.
        if ((dirtyFlags & 0x11L) != 0) {
            this.submitButton.setOnClickListener(onClickListener);
            this.leftLayout.setOnClickListener(onClickListener);
            this.rightLayout.setOnClickListener(onClickListener);
        }
        // 0x18 is the adapter bit 0x8 plus 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: after setAdapter alone the flags are 0x8. 0x8 & 0x18 is nonzero, while 0x8
            // & 0x11, 0x12 and 0x14 are zero, so only this call runs.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // 0x12 is the item decoration bit 0x2 plus 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // 0x14 is the layout manager bit 0x4 plus 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            // The branches are independent, so any mix of set bits runs exactly the matching
            // calls. For example, two setters before one pass give 0x6, which runs only the
            // decoration and layout manager branches.
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
