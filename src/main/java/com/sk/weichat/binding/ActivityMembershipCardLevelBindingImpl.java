/*
 * Binds a RecyclerView's adapter, item decoration and layout manager on a screen whose layout also
 * holds a fixed title bar. Each setter stores its value, sets one dirty bit under the object lock
 * and asks for a rebind. executeBindings later snapshots and clears the bits, then passes only the
 * dirty values to RecyclerViewUtils. The title bar views go to the superclass once at construction
 * and are never rebound. invalidateAll runs at the end of construction, so the first pass applies
 * all three values, passing null for any not yet set.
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

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Slot layout: 0 is the root, 1 is the RecyclerView and 2 to 12 are the title bar views. The
 * recycler is kept privately because the superclass has no field for it.
 */
public class ActivityMembershipCardLevelBindingImpl extends MembershipCardLevelBinding  {

    /**
     * Null, so mapBindings resolves no included layouts and finds only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MyLinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;

    static {
        sIncludes = null;
        // Slot 1 is absent because the RecyclerView is found by tag. That gives 13 slots in all,
        // counting the root.
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 12 in title bar order. Each index must match a cast in the private
        // constructor, or the wrong view is cast.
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
    }

    /**
     * mapBindings walks the view tree under root and fills a 13-entry array, placing tagged views
     * and the ids below at their slots.
     */
    public ActivityMembershipCardLevelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMembershipCardLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the title bar views in its own parameter order, so each cast picks
        // the slot of the matching view. A mismatched slot would throw ClassCastException or wire
        // the wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (SkinImageView) bindings[3]
                , (SkinImageView) bindings[8]
                , (SkinImageView) bindings[9]
                , (MergerStatus) bindings[2]
                , (ProgressBar) bindings[5]
                , (View) bindings[12]
                , (SkinTextView) bindings[6]
                , (SkinTextView) bindings[4]
                , (SkinTextView) bindings[10]
                , (SkinTextView) bindings[11]
        );
        this.rootLayout = (MyLinearLayout) bindings[0];
        // The tags mapBindings used to find the root and the recycler are cleared once both views
        // are held in fields.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // setRootTag links root back to this binding. invalidateAll runs last so the first pass
        // sees both fields assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x8 is the full-rebind bit. It appears in all three masks of
                    // executeBindings, so every property is reapplied.
                    mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, so a value set but not yet bound reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // The ids 7, 1 and 5 match those each setter passes to notifyPropertyChanged. Unknown
          // ids return false.
          if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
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

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized(this) {
            // Each setter owns one bit: layout manager 0x1, adapter 0x2, decoration 0x4. Changing
            // one property re-runs only its own block.
            mDirtyFlags |= 0x1L;
        }
        // The id passed here is the one setVariable maps back to this setter, 7 for the layout
        // manager.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so nothing ever reports a field change.
        return false;
    }

    // dirty flag: 0x1 layout manager, 0x2 adapter, 0x4 item decoration, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and zeroed in one locked step, so a setter that races this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so each block uses a consistent value for this pass.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        // 0xa is adapter 0x2 or full 0x8. 0xc is decoration 0x4 or 0x8. 0x9 is layout manager 0x1
        // or 0x8. On a full rebind the calls run in the order adapter, decoration, layout manager.
        if ((dirtyFlags & 0xaL) != 0) {

            // Worked case: after only setAdapter, dirtyFlags is 0x2. 0x2 & 0xa is 0x2, so
            // bindAdapter runs, while 0x2 & 0xc and 0x2 & 0x9 are both 0, leaving decoration and
            // layout manager untouched. Null values are passed through as they are.
            com.sk.weichat.util.RecyclerViewUtils.bindAdapter(recyclerView, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindItemDecoration(recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.sk.weichat.util.RecyclerViewUtils.bindLayoutManager(recyclerView, layoutManager);
        }
    }
}
