/*
 * Binds a title-bar layout that contains a recycler view, and pushes an adapter, an item
 * decoration and a layout manager into that recycler view through RecyclerViewUtils. Each setter
 * stores its value, sets its bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings later takes and clears those bits and applies only the values whose own bit, or
 * the full-rebind bit, is set. The constructor must end with invalidateAll so that the first pass
 * applies all three values. The other title-bar views are only handed to the base class and are
 * never bound here.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

/**
 * Binding for the scan title layout. Only the recycler view is driven by variables; the other
 * views are reached through the inherited fields.
 */
public class ActivityShopScanManageBindingImpl extends ShopScanManageBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no child
     * bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are the root layout
        // and the recycler view, which the constructor reads directly.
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
        sViewsWithIds.put(R.id.rim, 13);
        sViewsWithIds.put(R.id.scan_area, 14);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with just the
     * full-rebind bit before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Held privately because the base class gets no field for the root, and it is kept only so its
     * tag can be cleared.
     */
    private final android.widget.LinearLayout mRootLayout;

    public ActivityShopScanManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, which is the highest index (14) plus one. Adding a view means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShopScanManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.sk.weichat.view.SkinImageView) bindings[3]
            , (com.sk.weichat.view.SkinImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (com.sk.weichat.view.MergerStatus) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[12]
            , (com.sk.weichat.view.SkinTextView) bindings[6]
            , (com.sk.weichat.view.SkinTextView) bindings[4]
            , (com.sk.weichat.view.SkinTextView) bindings[10]
            , (com.sk.weichat.view.SkinTextView) bindings[11]
            );
        // The root must be a LinearLayout in the layout, or this cast throws.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The bound views are located through their tags during mapping. Clearing the tags
        // afterwards leaves them free for other use.
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view, so the view can be mapped back to it.
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes all three values even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-rebind bit; every binding mask below includes it
        synchronized(this) {
                // This assigns rather than ORs. Any pending single bits are already covered,
                // because every mask includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // Schedules a pass instead of running executeBindings now, so setters called right after
        // construction are folded into that same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set. That holds from construction until the first
        // executeBindings, and again after any setter except setClickListener.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A null variable passes every cast below, so setVariable(1, null) clears the adapter. A
        // value of the wrong type throws ClassCastException instead of returning false.
        boolean variableSet = true;
        // These ids are the ones each setter passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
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
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        // The field is written before the bit is set under the lock, so a pass that takes the bit
        // under the same lock also sees this value.
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            // Dirty bits are 0x1 for the layout manager, 0x4 for the adapter and 0x8 for the item
            // decoration.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding, using the same id that
        // setVariable matches for this value.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // This only stores the value. executeBindings never reads it, so no dirty bit is set and
        // no rebind is requested.
        this.mClickListener = clickListener;
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        // Example: calling setAdapter and then setLayoutManager before a pass leaves 0x4 | 0x1 =
        // 0x5. The masks 0x14 and 0x11 match and 0x18 does not, so only the adapter and the layout
        // manager are rebound.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Runs on the pass that requestRebind schedules and applies only what the snapshot of the
        // dirty bits calls for. Each helper receives the current field value, null included.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // sets its bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read outside the lock. A value set in between is applied now, and again on
        // the next pass.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        // 0x14 is the adapter bit 0x4 plus 0x10. The adapter is bound first, then the decoration,
        // then the layout manager.
        if ((dirtyFlags & 0x14L) != 0) {

            // bindAdapter also receives null when the adapter was never set, because the
            // full-rebind bit alone passes this test.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        // 0x18 is the decoration bit 0x8 plus 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // 0x11 is the layout manager bit 0x1 plus 0x10.
        if ((dirtyFlags & 0x11L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }
}
