/*
 * Connects a statistics-detail screen's views to six objects supplied from outside: one click
 * listener shared by four views, an adapter, item decoration and layout manager for a
 * RecyclerView, and refresh and load-more listeners for a SmartRefreshLayout. The constructor
 * resolves every view once through mapBindings and then marks all variables dirty. Each setter
 * stores its value, ORs its own bit into dirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits in one locked step and pushes only the matching
 * values into the views through RecyclerViewUtils. No observable fields are watched, so values
 * reach the views only through the setters or invalidateAll.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

/**
 * Binds six variables onto views found by mapBindings: a click listener, adapter, item decoration,
 * layout manager, and refresh and load-more listeners.
 */
public class ActivityActivityStatisticsDetailBindingImpl extends ActivityStatisticsDetailBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Filled once in the static block and shared by every instance. Slots 0 to 6 have no entry
     * here.
     */
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Slot 0, the layout root. This class keeps it because the superclass constructor is not given
     * it.
     */
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;
    /**
     * Slot 6. Every adapter, decoration and layout-manager call in executeBindings targets this
     * view.
     */
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Holds one bit per variable, plus 0x40 for a full rebind. It starts with every bit set, so
     * nothing counts as bound before the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.mergerStatus, 7);
        viewIndexes.put(R.id.iv_title_left, 8);
        viewIndexes.put(R.id.tv_title_left, 9);
        viewIndexes.put(R.id.pb_title_center, 10);
        viewIndexes.put(R.id.tv_title_center, 11);
        viewIndexes.put(R.id.iv_title_center, 12);
        viewIndexes.put(R.id.iv_title_right, 13);
        viewIndexes.put(R.id.iv_title_right_right, 14);
        viewIndexes.put(R.id.tv_title_right, 15);
        viewIndexes.put(R.id.tv_title_right_right, 16);
        viewIndexes.put(R.id.secant, 17);
        viewIndexes.put(R.id.iv_calendar, 18);
        viewIndexes.put(R.id.tv_date, 19);
        viewIndexes.put(R.id.tv_type, 20);
        viewIndexes.put(R.id.iv_arrow, 21);
        viewIndexes.put(R.id.main_darkview, 22);
        viewIndexes.put(R.id.frameContent, 23);
    }


    /**
     * mapBindings walks the root once and returns the views in slot order, and the private
     * constructor below casts each slot.
     */
    public ActivityActivityStatisticsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // 24 is the bindings array size, one more than the highest slot (23) cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIndexes));
    }

    /**
     * The seven views cleared below are the ones in slots 0 to 6, which are the slots with no
     * viewIndexes entry.
     */
    private ActivityActivityStatisticsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root, @Nullable Object[] bindings) {
        // Slot numbers must match viewIndexes and the layout tags. Any cast throws
        // ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[23],
                (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[4],   (android.widget.ImageView) bindings[12],
                (com.sk.weichat.view.SkinImageView) bindings[8], (com.sk.weichat.view.SkinImageView) bindings[13],
                (com.sk.weichat.view.SkinImageView) bindings[14], (android.widget.LinearLayout) bindings[3],
                (android.view.View) bindings[22], (com.sk.weichat.view.MergerStatus) bindings[7],
                (android.widget.ProgressBar) bindings[10], (android.widget.RelativeLayout) bindings[1],
                (android.view.View) bindings[17], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5],
                (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[2],
                (com.sk.weichat.view.SkinTextView) bindings[11], (com.sk.weichat.view.SkinTextView) bindings[9],
                (com.sk.weichat.view.SkinTextView) bindings[15], (com.sk.weichat.view.SkinTextView) bindings[16],
                (android.widget.TextView) bindings[20]);
        
        // These views were located by tag rather than by viewIndexes, so their tags are cleared
        // once mapped.
        this.actionImage.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.headerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Makes the first executeBindings apply every variable, including ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x40 is part of every mask in executeBindings, so all six
            // bindings run on the next pass.
            dirtyFlags = 0x40;
        }
        // Called after the lock is released. The pass it schedules reads the 0x40 set above.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the starting -1. The result turns false only after
     * executeBindings clears the flags and no setter has run since.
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
        // Only ids 1 and 5 to 9 are handled. Any other id returns false, so the caller can tell
        // the variable was not set here.
        boolean variableSet = true;
        // A value of the wrong type for its id throws ClassCastException in the cast, before any
        // field or flag changes.
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers with the variable id, then request a rebind. The field is written before the lock
     * is released, so a pass that later takes the lock and sees the bit also sees the new value.
     */
    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        this.refreshListener = RefreshListener;
        synchronized (this) {
            // Bit 0x1 is read back in executeBindings through mask 0x41.
            dirtyFlags |= 0x1L;
        }
        // 9 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 is read back through mask 0x42.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized (this) {
            // Bit 0x4 is read back through mask 0x44.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized (this) {
            // Bit 0x8 is read back through mask 0x48.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.loadMoreListener = LoadMoreListener;
        synchronized (this) {
            // Bit 0x10 is read back through mask 0x50.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 0x20 is read back through mask 0x60.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use. A setter that runs after
        // this sets its bit again and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied once, after the flags are cleared. A setter that lands between the
        // two steps has its value applied in this pass, and its new bit applies the same value
        // again in the next pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.loadMoreListener;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.refreshListener;

        // Each mask is the variable's own bit plus 0x40. For example, after only setAdapter the
        // flags are 0x20, and 0x20 & 0x60 = 0x20, so only the adapter is rebound.
        long dirtyFlagsAdapter = dirtyFlags & 0x60L;
        // Worked case: setClickListener and setAdapter both run before a pass, so the flags are
        // 0x22. Then 0x22 & 0x42 = 0x2 and 0x22 & 0x60 = 0x20, so only the click and adapter
        // blocks run, and the other four masks give 0.
        long dirtyFlagsItemDecoration = dirtyFlags & 0x44L;
        long dirtyFlagsLayoutManager = dirtyFlags & 0x48L;
        long dirtyFlagsLoadMoreListener = dirtyFlags & 0x50L;
        long dirtyFlagsClickListener = dirtyFlags & 0x42L;
        long dirtyFlagsRefreshListener = dirtyFlags & 0x41L;

        if (dirtyFlagsClickListener != 0) {
            // All four views share one listener. A null listener clears it on each of them.
            this.actionImage.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }
        // The adapter block comes before the item decoration and layout manager blocks. On a full
        // rebind all three reach recyclerView in that order.
        if (dirtyFlagsAdapter != 0) {

            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if (dirtyFlagsItemDecoration != 0) {

            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if (dirtyFlagsLayoutManager != 0) {

            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if (dirtyFlagsLoadMoreListener != 0) {

            // The last two blocks target refreshLayout rather than recyclerView, and each passes
            // its listener even when it is null.
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        if (dirtyFlagsRefreshListener != 0) {

            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }
}
