/*
 * Binds a delivery list screen. The recycler view in slot 2 gets its adapter, item decoration and
 * layout manager, a SmartRefreshLayout gets the refresh and load-more listeners, and a confirm
 * button and a bottom layout share one click listener. Each setter writes its field, sets one of
 * the bits 0x1 to 0x20 under the lock, notifies property callbacks and requests a rebind.
 * executeBindings snapshots and clears the bits, then applies each value whose own bit or the
 * full-rebind bit 0x40 is set. invalidateAll at the end of construction makes the first pass apply
 * all six values, even nulls.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Concrete binding for the delivery list layout. Each setter marks one bit in dirtyFlags, and
 * executeBindings applies only the marked values.
 */
public class ActivityShopStoreDeliveryListBindingImpl extends ShopStoreDeliveryListBinding {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are absent because those
        // views are located through tags in the layout. Every slot number must match the cast for
        // that index in the constructor.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_selectAll, 16);
        sViewsWithIds.put(R.id.select_cb, 17);
    }

    // views

    private final MyLinearLayout mboundView0;
    /**
     * The list view has no public field; adapter, decoration and layout manager are applied to it
     * here.
     */
    private final RecyclerView mboundView2;

    // state

    private long dirtyFlags = -1;

    /**
     * The array is built once from the view tree and handed to the private constructor, which
     * takes every view out of it.
     */
    public ActivityShopStoreDeliveryListBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityShopStoreDeliveryListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 must hold a Button and slot 3 a LinearLayout, because both become fields that
        // executeBindings gives the click listener.
        super(component, root, 0,
                (ImageView) bindings[10],
                (SkinImageView) bindings[6],
                (SkinImageView) bindings[11],
                (SkinImageView) bindings[12],
                (MergerStatus) bindings[5],
                (Button) bindings[4],
                (ProgressBar) bindings[8],
                (LinearLayout) bindings[3],
                (View) bindings[15],
                (CheckBox) bindings[17],
                (SmartRefreshLayout) bindings[1],
                (TextView) bindings[16],
                (SkinTextView) bindings[9],
                (SkinTextView) bindings[7],
                (SkinTextView) bindings[13],
                (SkinTextView) bindings[14]
        );

        // The views found by tag have their tags cleared once they are mapped.
        mboundView0 = (MyLinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (RecyclerView) bindings[2];
        mboundView2.setTag(null);
        // confirmButton and bottomLayout are inherited fields, so their tags can only be cleared
        // after super has assigned them.
        this.confirmButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.refreshLayout.setTag(null);

        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);

        // Must come last: it overwrites the initial -1 with 0x40 and schedules the first pass over
        // fully built fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit. Every mask in executeBindings includes it, so this
            // forces all six values to be applied on the next pass.
            this.dirtyFlags = 0x40L;
        }
        // Schedules a pass. Setters called before it runs OR their bits into 0x40 and are folded
        // into that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any of the six setters, since
            // each one sets a bit.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // A null value passes any of the casts and clears that variable. A value of the wrong type
        // throws ClassCastException instead of yielding false.
        boolean shouldChange = true;
        // Each id here must match the id that the corresponding setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false.
        if (9 == variableId) {
            setRefreshListener((OnRefreshListener) value);
        } else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) value);
        } else if (8 == variableId) {
            setLoadMoreListener((OnLoadMoreListener) value);
        } else if (6 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) value);
        } else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) value);
        } else {
            shouldChange = false;
        }
        return shouldChange;
    }

    // region 刷新监听 refreshListener
    @Override
    public void setRefreshListener(@Nullable OnRefreshListener refreshListener) {
        // Only the dirty bit is written under the lock; the field is assigned outside it. Bits 0x1
        // to 0x20 each belong to one variable.
        this.refreshListener = refreshListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Calls back property listeners on this binding, using the same id that setVariable
        // matches.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    // endregion

    // region 布局管理器 layoutManager
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        // Written before the bit is set under the lock, so executeBindings, which reads the bits
        // under that lock, sees this value.
        this.layoutManager = layoutManager;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    // endregion

    // region 加载更多监听 loadMoreListener
    @Override
    public void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // endregion

    // region 点击监听 clickListener
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Unlike the other setters here, this value reaches plain views: executeBindings passes it
        // straight to setOnClickListener on two views.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    // endregion

    // region 适配器 adapter
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        // Example: calling setAdapter and then setItemDecoration before a pass leaves 0x10 | 0x20
        // = 0x30. Only the 0x50 and 0x60 masks are non-zero, so the listeners and the layout
        // manager are left as they were.
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // endregion

    // region 装饰 itemDecoration
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    // endregion

    @Override
    protected void executeBindings() {
        // Runs on the pass that requestRebind schedules. This local copy shadows the field of the
        // same name, so the masks below test the snapshot.
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter called during
            // this pass therefore marks its bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The fields are read after the lock is released. A value set in between is applied now
        // and again on the next pass, because its bit survives.
        OnRefreshListener refreshListener = this.refreshListener;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        OnLoadMoreListener loadMoreListener = this.loadMoreListener;
        View.OnClickListener clickListener = this.clickListener;
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;

        // Each mask combines the variable's own bit with 0x40. For example, adapter uses 0x10 |
        // 0x40 = 0x50, so the adapter is applied when it was set or when everything was
        // invalidated.
        long refreshListenerDirtyFlags = dirtyFlags & 0x41L;
        long layoutManagerDirtyFlags = dirtyFlags & 0x42L;
        long loadMoreListenerDirtyFlags = dirtyFlags & 0x44L;
        // Example: after setClickListener alone the snapshot is 0x8, so only this mask is non-zero
        // (0x8 & 0x48 = 0x8) and every other mask yields 0.
        long clickListenerDirtyFlags = dirtyFlags & 0x48L;
        long adapterDirtyFlags = dirtyFlags & 0x50L;
        long itemDecorationDirtyFlags = dirtyFlags & 0x60L;

        // 设置数据
        if (adapterDirtyFlags != 0) {
            // This is also called when the adapter was set to null, so the null value reaches the
            // list.
            RecyclerViewUtils.bindAdapter(mboundView2, adapter);
        }
        if (itemDecorationDirtyFlags != 0) {
            RecyclerViewUtils.bindItemDecoration(mboundView2, itemDecoration);
        }
        // Applied after the adapter and the decoration, in the same order as the other bindings in
        // this package.
        if (layoutManagerDirtyFlags != 0) {
            RecyclerViewUtils.bindLayoutManager(mboundView2, layoutManager);
        }

        // 设置点击监听
        if (clickListenerDirtyFlags != 0) {
            // Both views receive the same listener instance.
            this.confirmButton.setOnClickListener(clickListener);
            // This also runs with null after invalidateAll when no listener was set.
            this.bottomLayout.setOnClickListener(clickListener);
        }

        // Both refresh-layout listeners are bound last and go to refreshLayout, the inherited
        // field from slot 1.
        if (loadMoreListenerDirtyFlags != 0) {
            RecyclerViewUtils.bindLoadMoreListener(refreshLayout, loadMoreListener);
        }
        if (refreshListenerDirtyFlags != 0) {
            RecyclerViewUtils.bindRefreshListener(refreshLayout, refreshListener);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so a field change never
        // triggers a rebind.
        return false;
    }
}
