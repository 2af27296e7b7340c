/*
 * Concrete binding that turns the four variables into view updates through a dirty-flag bitmask.
 * The constructor resolves all 23 views in one mapBindings pass, stores them through the base
 * constructor and calls invalidateAll, so the first executeBindings applies every variable. Each
 * setter stores its value, sets one bit under the object lock, notifies property listeners and
 * requests a rebind. executeBindings later takes and clears the bits in one locked step, then
 * updates only the views whose bits were set.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public class ActivityRiderOrderAccountBindingImpl extends ActivityRiderOrderAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.ll_top, 16);
        sViewsWithIds.put(R.id.tv_total_account, 17);
        sViewsWithIds.put(R.id.tv_saleCount, 18);
        sViewsWithIds.put(R.id.tv_salesAmt, 19);
        sViewsWithIds.put(R.id.chat_card_light, 20);
        sViewsWithIds.put(R.id.mSbfanmaster, 21);
        sViewsWithIds.put(R.id.cityid_arrow_img, 22);
    }
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;

    public ActivityRiderOrderAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the five tagged views plus the 18 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRiderOrderAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the order of the base constructor's parameters. The 0 is the
        // local field count, because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (com.sk.weichat.view.SkinImageView) bindings[6]
            , (com.sk.weichat.view.SkinImageView) bindings[11]
            , (com.sk.weichat.view.SkinImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (com.sk.weichat.view.SwitchButton) bindings[21]
            , (com.sk.weichat.view.MergerStatus) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.sk.weichat.view.SkinTextView) bindings[9]
            , (com.sk.weichat.view.SkinTextView) bindings[7]
            , (com.sk.weichat.view.SkinTextView) bindings[13]
            , (com.sk.weichat.view.SkinTextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // Clearing the tags leaves them free for app use once the binding has found its views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.rlOne.setTag(null);
        this.rlTwo.setTag(null);
        this.rlThree.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind pushes the current, possibly null, values of
        // all four variables even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set. Every mask in executeBindings includes 0x10, so this single
                // bit forces all four updates.
                mDirtyFlags = 0x10L;
        }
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

    // Variable ids: 6 clickListener, 5 itemDecoration, 7 layoutManager, 1 adapter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id and ignores the value. For a known id, a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to copy and clear the flags,
            // so a change made during a rebind stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners get the same id as in setVariable. requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs afterwards sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        long dirtyFlagsClickListener = dirtyFlags & 0x11L;
        long dirtyFlagsItemDecoration = dirtyFlags & 0x12L;
        long dirtyFlagsLayoutManager = dirtyFlags & 0x14L;
        // Each mask is the variable's own bit plus 0x10. Example: after setAdapter alone,
        // dirtyFlags is 0x8, so only 0x8 & 0x18 is non-zero and only the adapter is rebound. After
        // invalidateAll it is 0x10, and all four masks are non-zero.
        long dirtyFlagsAdapter = dirtyFlags & 0x18L;

        if (dirtyFlagsAdapter != 0) {
            // Within one pass the adapter, item decoration and layout manager reach the same
            // RecyclerView in this fixed order.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if (dirtyFlagsItemDecoration != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if (dirtyFlagsLayoutManager != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if (dirtyFlagsClickListener != 0) {
            // The same listener goes on all three rows; a null listener clears them.
            this.rlOne.setOnClickListener(clickListener);
            this.rlTwo.setOnClickListener(clickListener);
            this.rlThree.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
