/*
 * Concrete binding for the statistics screen that turns variable changes into calls on the views.
 * Each setter stores its value, sets one bit in a dirty mask, reports the change and asks for a
 * rebind. executeBindings then takes the mask and applies only the groups whose bits are set.
 * invalidateAll sets a separate bit that every group also tests, so the first pass after
 * construction applies all six variables even while they are still null. The mask is shared
 * between the setters and the binding pass and is only touched inside synchronized blocks.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public class ActivityShopActivityStatisticsBindingImpl extends ActivityShopActivityStatisticsBinding {

    /**
     * No included layouts carry their own bindings, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the 27-entry bindings array, covering slots 8 to 26.
        // Slots 0 to 7 are not listed; mapBindings fills them from the binding tags in the layout,
        // and the constructor then clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mergerStatus, 8);
        sViewsWithIds.put(R.id.iv_title_left, 9);
        sViewsWithIds.put(R.id.tv_title_left, 10);
        sViewsWithIds.put(R.id.pb_title_center, 11);
        sViewsWithIds.put(R.id.tv_title_center, 12);
        sViewsWithIds.put(R.id.iv_title_center, 13);
        sViewsWithIds.put(R.id.iv_title_right, 14);
        sViewsWithIds.put(R.id.iv_title_right_right, 15);
        sViewsWithIds.put(R.id.tv_title_right, 16);
        sViewsWithIds.put(R.id.tv_title_right_right, 17);
        sViewsWithIds.put(R.id.secant, 18);
        sViewsWithIds.put(R.id.iv_calendar, 19);
        sViewsWithIds.put(R.id.tv_date, 20);
        sViewsWithIds.put(R.id.tv_dateGroup, 21);
        sViewsWithIds.put(R.id.iv_arrow1, 22);
        sViewsWithIds.put(R.id.tv_type, 23);
        sViewsWithIds.put(R.id.iv_arrow, 24);
        sViewsWithIds.put(R.id.main_darkview, 25);
        sViewsWithIds.put(R.id.frameContent, 26);
    }

    // views
    @NonNull
    private final MyLinearLayout contentView;
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Starts with every bit set, so bindings count as pending before invalidateAll runs; the
     * constructor replaces this value with the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopActivityStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // Resolves every view into an array of 27 slots before the private constructor casts them
        // to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityShopActivityStatisticsBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // Slot 0 is cast to MyLinearLayout and slot 7 to RecyclerView. The base class has no
        // public fields for these two, so they are kept in the private fields of this class.
        super(bindingComponent, root, 0, (FrameLayout) bindings[26], (ImageView) bindings[24], (ImageView) bindings[22],
                (ImageView) bindings[19], (ImageView) bindings[5], (ImageView) bindings[13], (SkinImageView) bindings[9], (SkinImageView) bindings[14],
                (SkinImageView) bindings[15], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (View) bindings[25],
                (MergerStatus) bindings[8], (ProgressBar) bindings[11], (RelativeLayout) bindings[1], (View) bindings[18], (SmartRefreshLayout) bindings[6],
                (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[2], (SkinTextView) bindings[12], (SkinTextView) bindings[10], (SkinTextView) bindings[16],
                (SkinTextView) bindings[17], (TextView) bindings[23]);
        // initialize
        this.ivBack.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.contentView = (MyLinearLayout) bindings[0];
        this.contentView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvLabel.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR. Any pending single-variable bits are replaced, because the
            // 0x40 bit already makes every group run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by the same ids that each setter passes to notifyPropertyChanged. An id not
        // listed here returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else if (6 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (8 == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        } else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            // Bit 0x1 marks the refresh listener. The other setters use 0x2 through 0x20 in the
            // same way, one bit per variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, since the local field count passed up is 0, so no field
        // change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass works from one consistent set of
        // values.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener = mRefreshListener;
        View.OnClickListener OnClickListener = mOnClickListener;
        RecyclerView.ItemDecoration ItemDecoration = mItemDecoration;
        RecyclerView.LayoutManager LayoutManager = mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener = mLoadMoreListener;
        RecyclerView.Adapter Adapter = mAdapter;

        // Each mask pairs the invalidate-all bit 0x40 with one variable bit; for example, 0x42 is
        // 0x40 | 0x2 for the click listener. After the constructor the mask is 0x40, so every
        // group runs. A later setAdapter alone leaves 0x20, so only the adapter group below runs.
        if ((dirtyFlags & 0x42L) != 0) {
            // The same listener object receives clicks from the back button, both title side
            // areas, the content layout and the label.
            this.ivBack.setOnClickListener(OnClickListener);
            this.leftLayout.setOnClickListener(OnClickListener);
            this.rightLayout.setOnClickListener(OnClickListener);
            this.contentLayout.setOnClickListener(OnClickListener);
            this.tvLabel.setOnClickListener(OnClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The adapter, decoration, layout manager and the two listeners are each handed to a
            // RecyclerViewUtils helper, which applies them to the list or the refresh layout.
            RecyclerViewUtils.bindAdapter(this.recyclerView, Adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, ItemDecoration);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, LayoutManager);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, LoadMoreListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, RefreshListener);
        }
    }
}
