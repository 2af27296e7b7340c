/*
 * Binds a screen's list and pull-to-refresh views to six settable variables. Each setter except
 * setClickListener stores its value, sets one bit in mDirtyFlags under the instance lock, reports
 * the change through notifyPropertyChanged and requests a rebind. executeBindings then copies and
 * clears the bits and calls one RecyclerViewUtils helper for each matching bit: three for the
 * RecyclerView in slot 2 and two for smartRefreshLayout. The setters and executeBindings share
 * only the variable fields and mDirtyFlags. The constructor must end with invalidateAll so that
 * the first pass applies every variable, including those still null.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Follows the same rebinding scheme as the search binding, but the invalidate-all bit here is
 * 0x40. Bit 0x8 belongs to no variable, and no mask in executeBindings tests it.
 */
@SuppressWarnings("unchecked")
public class ActivityParticipateSelectGoodsBindingImpl extends ParticipateSelectGoodsBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0. It is kept only so that its binding tag can be cleared after mapBindings has found
     * it.
     */
    @NonNull
    private final MyLinearLayout mboundView0;
    /**
     * Slot 2 is not passed to the parent constructor. It is the RecyclerView that receives the
     * adapter, the decoration and the layout manager in executeBindings.
     */
    @NonNull
    private final RecyclerView mboundView2;

    // sIncludes and sViewsWithIds fields
    static {
        sIncludes = null;
        // Indices 3-15 hold views reached by id. Indices 0-2 are the root MyLinearLayout, the
        // SmartRefreshLayout and the RecyclerView, located by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 3);
        sViewsWithIds.put(R.id.iv_title_left, 4);
        sViewsWithIds.put(R.id.tv_title_left, 5);
        sViewsWithIds.put(R.id.pb_title_center, 6);
        sViewsWithIds.put(R.id.tv_title_center, 7);
        sViewsWithIds.put(R.id.iv_title_right_right, 8);
        sViewsWithIds.put(R.id.tv_title_right, 9);
        sViewsWithIds.put(R.id.secant, 10);
        sViewsWithIds.put(R.id.leftRefreshLayout, 11);
        sViewsWithIds.put(R.id.line_v, 12);
        sViewsWithIds.put(R.id.rl_twoStage, 13);
        sViewsWithIds.put(R.id.rv2, 14);
        sViewsWithIds.put(R.id.iv_more2, 15);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1;

    public ActivityParticipateSelectGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indices 0-15, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is the array that mapBindings filled, indexed by slot. The only caller is the
     * public constructor.
     */
    private ActivityParticipateSelectGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position must match the parent constructor's parameter list. A slot
        // passed in the wrong position is cast to the wrong view type and throws
        // ClassCastException during inflation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (com.sk.weichat.view.SkinImageView) bindings[4]
            , (com.sk.weichat.view.SkinImageView) bindings[8]
            , (RecyclerView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.sk.weichat.view.MergerStatus) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (RecyclerView) bindings[14]
            , (android.view.View) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.sk.weichat.view.SkinTextView) bindings[7]
            , (com.sk.weichat.view.SkinTextView) bindings[5]
            , (com.sk.weichat.view.SkinTextView) bindings[9]
            );
        // The root is cast to MyLinearLayout, so the layout's root view must be of that type.
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        // Slots 0-2 were located through binding tags, which are cleared here so the views' tags
        // can be used for other things afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Stores this binding on the root, so binding the same view again returns this instance.
        setRootTag(root);
        // Makes the first executeBindings apply every variable, including those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Called outside the lock. requestRebind schedules executeBindings, which takes the lock
        // itself to read the bits.
        requestRebind();
    }

    /**
     * True from construction until the first pass, and again after any flag-setting setter until
     * the next pass clears the bits.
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

    // variable ids are those of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids must equal the ones the setters pass to notifyPropertyChanged. Id 6 maps to
        // clickListener. An unknown id changes nothing and returns false.
        if (9 == variableId) {
            // The casts throw ClassCastException for a value of the wrong type. Null passes
            // through, and the matching helper receives null on the next pass.
            setLoadMoreListener((OnRefreshListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setRefreshListener((OnLoadMoreListener) variable);
        }
        else if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is matched only by the 0x41 mask, so this setter reruns only the last helper in
     * executeBindings.
     */
    @Override
    public void setLoadMoreListener(@Nullable OnRefreshListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        synchronized(this) {
            // The flag is set under the lock that executeBindings reads and clears it with. The
            // rebind is requested outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is matched only by the 0x42 mask, so only bindLayoutManager reruns for this change.
     */
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is matched only by the 0x44 mask. Passing null still sets the bit, and the helper
     * then receives null.
     */
    @Override
    public void setRefreshListener(@Nullable OnLoadMoreListener refreshListener) {
        this.refreshListener = refreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // The adapter uses bit 0x10 and the decoration uses 0x20, not the values the search
        // binding uses. The masks in executeBindings depend on this layout.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is matched only by the 0x60 mask, so only bindItemDecoration reruns.
     */
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together. A setter that runs during the pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnRefreshListener loadMoreListener = this.loadMoreListener;
        // Each field is read once into a local, so every helper in this pass sees the value
        // present at the start, even if a setter runs during the pass.
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        OnLoadMoreListener refreshListener = this.refreshListener;
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        // each binding runs when its own flag or the invalidate-all flag is set
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs on 0x10 or 0x40. For example, setAdapter then setItemDecoration before a pass
            // gives 0x30: masks 0x50 and 0x60 match, while 0x42, 0x44 and 0x41 do not.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.mboundView2, adapter);
        }
        // Runs on 0x20 (itemDecoration) or 0x40 (invalidate all).
        if ((dirtyFlags & 0x60L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.mboundView2, itemDecoration);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Runs on 0x2 (layoutManager) or 0x40 (invalidate all).
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.mboundView2, layoutManager);
        }
        // Runs on 0x4 or 0x40, and passes the refreshListener field to smartRefreshLayout.
        if ((dirtyFlags & 0x44L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLoadMoreListener(this.smartRefreshLayout, refreshListener);
        }
        // Runs on 0x1 or 0x40. On a full pass, all five helpers run once each in this fixed order.
        if ((dirtyFlags & 0x41L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindRefreshListener(this.smartRefreshLayout, loadMoreListener);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): loadMoreListener
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): refreshListener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): itemDecoration
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
