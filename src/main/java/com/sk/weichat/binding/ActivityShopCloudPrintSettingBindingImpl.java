/*
 * Concrete binding for the cloud print setting screen. It maps the inflated views into the fields
 * of ActivityShopCloudPrintSettingBinding, stores the five bindable values and applies them to the
 * RecyclerView and SmartRefreshLayout through RecyclerViewUtils. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * the flags and clears them under the lock, then applies only the values whose bit, or the
 * full-rebind bit 0x20, is set. The constructor ends with invalidateAll, so the first pass applies
 * all five values, even null ones.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

public class ActivityShopCloudPrintSettingBindingImpl extends ActivityShopCloudPrintSettingBinding {

    /**
     * No included layouts carry bindings here. sViewsWithIds maps a view id to the slot in the
     * bindings array that mapBindings should fill with that view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MyLinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    // one bit per variable, bit 5 requests a full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 0 to 2 are missing from this table because the root, the refresh layout and the
        // RecyclerView are found by their binding tags instead. Together with indices 3 to 13,
        // that makes the 14 slots passed to mapBindings.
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
    }

    public ActivityShopCloudPrintSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 14-element array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityShopCloudPrintSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent constructor's parameters by position, following the id
        // table. For example, iv_title_center was put at 8, so bindings[8] becomes
        // titleCenterIcon. Swapping two arguments would either throw a ClassCastException or
        // silently put a view in the wrong field.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (SkinImageView) bindings[4],
                (SkinImageView) bindings[9], (SkinImageView) bindings[10], (MergerStatus) bindings[3],
                (ProgressBar) bindings[6], (View) bindings[13], (SmartRefreshLayout) bindings[1],
                (SkinTextView) bindings[7], (SkinTextView) bindings[5], (SkinTextView) bindings[11],
                (SkinTextView) bindings[12]);
        this.mboundView0 = (MyLinearLayout) bindings[0];
        // Tags used to locate the tagged views are cleared once those views are resolved.
        // setRootTag then stores this binding on the root view so it can be found from that view
        // later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[2];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x20, so the first binding pass runs all five
        // RecyclerViewUtils calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still waiting, including right after construction, until
        // the first pass clears the flags.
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
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (8 == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        } else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            // Sets bit 0 for the refresh listener. There is no equality check, so setting the same
            // listener again still triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, since the local field count is 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a setter that runs during this
        // pass sets its bit again and gets its own later pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        // Each mask combines one variable's bit with 0x20. For example, setAdapter alone leaves
        // 0x08, which matches 0x28 but not 0x30, so only bindAdapter runs. After construction the
        // flags are 0x20, and that matches every mask.
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewUtils.bindAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.mboundView1, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.mboundView1, layoutManager);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }
}
