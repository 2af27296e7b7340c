/*
 * Implements the data binding for the membership card recharge screen. The constructor lets
 * mapBindings collect the layout's views into a 24-slot array, hands them to
 * MembershipCardRechargeBinding and marks everything dirty. Each of the four setters stores its
 * value and sets its own bit in mDirtyFlags under the object lock. It then announces its property
 * id and asks for a rebind, and setVariable routes generic ids to these setters. executeBindings
 * later takes and clears the bits under the same lock and pushes only the flagged values into the
 * submit button and the RecyclerView, so a value reaches the views only after a pass runs.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

/**
 * Binds only the submit button's listener and the RecyclerView's adapter, decoration and layout
 * manager. Every other view is located but left unbound.
 */
public class ActivityMembershipcardRechangeBindingImpl extends MembershipCardRechargeBinding {

    /**
     * Only the field changes here. btnSubmit receives the listener when executeBindings next runs
     * and sees bit 0x1.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Uses bit 0x2 and property id 5. executeBindings hands the value to
     * RecyclerViewUtils.bindItemDecoration under mask 0x12.
     */
    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Uses bit 0x4 and property id 7, and the value is applied under mask 0x14.
     */
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Uses bit 0x8 and property id 1, and the value is applied under mask 0x18. If the setter is
     * called several times before a pass, only the last value is applied, because the bit is set
     * just once and the field is read when the pass runs.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x10 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Flags start at -1, so this is true from construction and again after any setter or
     * invalidateAll. It turns false only once executeBindings has copied and zeroed the flags.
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
     * Null means the layout has no included layouts for mapBindings to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. mapBindings stores the view found with
     * that id at that slot, and the constructor's casts read those same slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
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
        sViewsWithIds.put(R.id.ll_back, 14);
        sViewsWithIds.put(R.id.img_store_logo, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_cardNo, 17);
        sViewsWithIds.put(R.id.tv_balance, 18);
        sViewsWithIds.put(R.id.rl_recharge, 19);
        sViewsWithIds.put(R.id.tv_recharge, 20);
        sViewsWithIds.put(R.id.edt_recharge, 21);
        sViewsWithIds.put(R.id.tv_giveaway, 22);
        sViewsWithIds.put(R.id.tv_giveaway_money, 23);
    }

    // views
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    /**
     * This field is private, so only executeBindings reaches the RecyclerView, and it is the only
     * code here that gives it an adapter, decoration or layout manager.
     */
    private final RecyclerView recyclerView;

    /**
     * Starts as -1, with all bits set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * root must be the view inflated from this binding's layout, because mapBindings searches it
     * for both the tagged views and the views with ids.
     */
    public ActivityMembershipcardRechangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the length of the bindings array. Indices 0–2 are tagged views (root,
        // RecyclerView, submit button), and 3–23 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMembershipcardRechangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the position of the same view in sViewsWithIds or among the
        // tagged views. A mismatch fails at the cast or silently binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.sk.weichat.view.ClearEditText) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[4]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.sk.weichat.view.MergerStatus) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (com.sk.weichat.view.SkinTextView) bindings[7]
            , (com.sk.weichat.view.SkinTextView) bindings[5]
            , (com.sk.weichat.view.SkinTextView) bindings[11]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these three views.
        this.btnSubmit.setTag(null);
        // Slot 0 holds the root view itself, cast to the layout's root type.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Attaches this binding to root so it can later be found from that view.
        setRootTag(root);
        // Makes the first pass apply all four variables, passing null for any still unset.
        invalidateAll();
    }

    /**
     * No observable fields are registered, since the count passed to super is 0, so there is never
     * a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A matching id always returns true, even when the value is null. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones passed to notifyPropertyChanged in the setters. Any other
        // id returns false and changes nothing.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * May find several bits set at once. For example, setOnClickListener followed by setAdapter
     * leaves 0x9, which runs the 0x11 and 0x18 blocks and skips the other two.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the setters' lock, so a change made during binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.recyclerview.widget.RecyclerView.Adapter adapter = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = null;
        android.view.View.OnClickListener onClickListener = null;

        // The fields are read after the lock is released. A setter racing with this pass may be
        // seen here, and its bit still triggers one more pass.
        adapter = this.adapter;
        itemDecoration = this.itemDecoration;
        layoutManager = this.layoutManager;
        onClickListener = this.onClickListener;

        // 0x11 is the onClickListener bit 0x1 plus the full-rebind bit 0x10. Each mask below pairs
        // one variable with 0x10, so invalidateAll reapplies all four.
        if ((dirtyFlags & 0x11L) != 0) {
            // Only btnSubmit receives this listener here. llBack and the title views get no
            // listener from this binding.
            btnSubmit.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Within one pass the adapter is bound before the item decoration and layout manager.
            // A null adapter is passed on unchanged.
            RecyclerViewUtils.bindAdapter(recyclerView, adapter);
        }
        // 0x12 is the itemDecoration bit 0x2 plus 0x10. After setItemDecoration alone the flags
        // are 0x2. Then 0x2 & 0x18 is 0, so the adapter is left alone, and 0x2 & 0x12 is 0x2, so
        // only this call runs.
        if ((dirtyFlags & 0x12L) != 0) {
            RecyclerViewUtils.bindItemDecoration(recyclerView, itemDecoration);
        }
        // 0x14 pairs the layoutManager bit 0x4 with 0x10, so a new layout manager is applied
        // without rebinding the adapter or the decoration.
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerViewUtils.bindLayoutManager(recyclerView, layoutManager);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
