/*
 * Holds every view of a category-choosing screen and pushes three RecyclerView values onto
 * recyclerView. The public constructor has mapBindings collect the views into a 16-slot array. The
 * private constructor casts each slot into a superclass field, then calls invalidateAll so the
 * first pass applies everything. Each setter stores its value, ORs its bit into mDirtyFlags under
 * the lock on this, notifies the property id and asks for a rebind. executeBindings then snapshots
 * the mask and calls RecyclerViewUtils only for the bits that are set, so the mask is the only
 * state the setters and the binding pass share.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Tracks which variables changed in a dirty-bit mask, then applies them to recyclerView in
 * executeBindings.
 */
public class ActivityShopChoosecateCategoryBindingImpl extends ShopChooseCategoryBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view from slot 0. It is kept in this class rather than passed to the superclass, so
     * only this class clears its tag.
     */
    @NonNull
    private final MyLinearLayout mboundView0;

    static {
        // Maps each id-only view to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (recyclerView) are found by tag, not listed here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must agree with the index cast in the private constructor. For
        // example, iv_title_center is put at 7, and bindings[7] is cast to ImageView as the first
        // view argument.
        sViewsWithIds.put(R.id.mergerStatus, 2);
        sViewsWithIds.put(R.id.iv_title_left, 3);
        sViewsWithIds.put(R.id.tv_title_left, 4);
        sViewsWithIds.put(R.id.pb_title_center, 5);
        sViewsWithIds.put(R.id.tv_title_center, 6);
        sViewsWithIds.put(R.id.iv_title_center, 7);
        sViewsWithIds.put(R.id.iv_title_right, 8);
        sViewsWithIds.put(R.id.iv_title_right_right, 9);
        sViewsWithIds.put(R.id.tv_title_right, 10);
        sViewsWithIds.put(R.id.tv_title_right_right, 11);
        sViewsWithIds.put(R.id.secant, 12);
        sViewsWithIds.put(R.id.tab1_layout, 13);
        sViewsWithIds.put(R.id.tab_item1, 14);
        sViewsWithIds.put(R.id.tab_item2, 15);
    }

    // Dirty bits: 0x2 layout manager, 0x4 adapter, 0x8 item decoration, 0x10 everything.
    private long mDirtyFlags = -1L;

    /**
     * The root must be an inflated tree containing these views. If the root or recyclerView slot
     * came back null, clearing its tag in the private constructor would throw
     * NullPointerException.
     */
    public ActivityShopChoosecateCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, recyclerView, and the 14 id entries at slots 2 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityShopChoosecateCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each cast throws if the view in that slot changes type in the layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (SkinImageView) bindings[3]
                , (SkinImageView) bindings[8]
                , (SkinImageView) bindings[9]
                , (MergerStatus) bindings[2]
                , (ProgressBar)bindings[5]
                , (RecyclerView)bindings[1]
                , (View) bindings[12]
                , (TabLayout) bindings[13]
                , (TabItem) bindings[14]
                , (TabItem) bindings[15]
                , (SkinTextView) bindings[6]
                , (SkinTextView) bindings[4]
                , (SkinTextView) bindings[10]
                , (SkinTextView) bindings[11]
        );
        // Only the root and recyclerView carry tags that need clearing. The other views were
        // located by id through sViewsWithIds.
        this.mboundView0 = (MyLinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these two views, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        // recyclerView is a superclass field filled by the super call above, so it is already set
        // when its tag is cleared here.
        this.recyclerView.setTag(null);
        // Registers this binding on the root so it can later be retrieved from the view. This
        // happens before the first rebind is scheduled.
        setRootTag(root);
        // Marks everything dirty so the first pass applies adapter, decoration and layout manager,
        // even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 instead of OR-ing is enough, because every mask tested in
            // executeBindings includes that bit.
            mDirtyFlags = 0x10L;
        }
        // The rebind is requested after the lock is released. executeBindings takes the same lock,
        // so it reads the 0x10 just written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the setters. Any other id
        // returns false.
        if (9 == variableId) {
            // Id 9 reaches setRefreshLayout, which only stores the listener. A value of the wrong
            // type for any of these four ids fails its cast with ClassCastException.
            setRefreshLayout((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefreshLayout(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshLayout) {
        // executeBindings never reads this value, so setting it marks no dirty bit and schedules
        // no rebind.
        this.mRefreshLayout = RefreshLayout;
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        // The field is written before the bit is marked, so any pass that sees 0x2 reads this
        // layout manager.
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // The lock keeps this bit from being lost while executeBindings swaps the mask out.
            mDirtyFlags |= 0x2L;
        }
        // Id 7 matches the branch in setVariable that routes back to this setter, so observers of
        // this binding hear about the change.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Picked up by the 0x14 mask in executeBindings, which calls bindAdapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            // Picked up by the 0x18 mask in executeBindings, which calls bindItemDecoration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter running after this re-marks its bit and
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the lock is released. A setter racing with this pass may
        // leave a newer value here than the mask shows, and its own rebind then applies it again.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

        // 0x14 is the adapter bit 0x4 or the full bit 0x10. After only setAdapter the mask is 0x4,
        // so this branch runs and the 0x18 and 0x12 branches are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            // Only recyclerView is ever bound. The title, status and tab views are held in
            // superclass fields but receive nothing from this method.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // 0x18 is the item-decoration bit 0x8 or the full bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // 0x12 is the layout-manager bit 0x2 or the full bit 0x10. On a full pass the order is
        // adapter, then decoration, then layout manager.
        if ((dirtyFlags & 0x12L) != 0) {
            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }
}
