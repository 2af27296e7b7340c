/*
 * Binds a list screen's RecyclerView to three variables: the layout manager, the adapter and the
 * item decoration. Each setter stores its value, sets one dirty bit under the instance lock,
 * reports the change with notifyPropertyChanged and requests a rebind. executeBindings then
 * snapshots and clears the bits and calls only the RecyclerViewUtils helpers whose bits are set.
 * The title bar and the two bottom buttons are handed to the parent class and are never bound
 * here.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Data-binding class for a title bar over a RecyclerView. Only the layout manager, adapter and
 * item decoration are bound, and all three go to the list.
 */
public class ActivityParticipateSettingBindingImpl extends ParticipateSettingBinding {

    /**
     * Null because the layout has no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are the
        // root and the list and have no entry here, which is why the array size passed below is
        // 16.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.btn_add_join, 14);
        sViewsWithIds.put(R.id.btn_batch, 15);
    }

    /**
     * Slot 0, the root view. It is kept only so that its tag can be cleared.
     */
    private final LinearLayout rootLayout;
    /**
     * Slot 1, the only view that executeBindings writes to.
     */
    private final RecyclerView recyclerView;
    /**
     * Dirty bits: 0x1 layout manager, 0x2 adapter, 0x4 item decoration, 0x8 everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 16-slot array from the id map and the tagged views, then hands it to the
     * private constructor.
     */
    public ActivityParticipateSettingBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityParticipateSettingBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The 0 is the count of observed local fields. There are none, so onFieldChange always
        // returns false.
        super(dataBindingComponent, root, 0,
                (Button) objects[14],
                (Button) objects[15],
                (ImageView) objects[7],
                (SkinImageView) objects[3],
                (SkinImageView) objects[8],
                (SkinImageView) objects[9],
                (LinearLayout) objects[13],
                (MergerStatus) objects[2],
                (ProgressBar) objects[5],
                (View) objects[12],
                (SkinTextView) objects[6],
                (SkinTextView) objects[4],
                (SkinTextView) objects[10],
                (SkinTextView) objects[11]);
        rootLayout = (LinearLayout) objects[0];
        // Clears the binding tag the layout left on this view.
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) objects[1];
        recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x8 and schedules the first pass, so all three helpers run
        // once even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone makes every step in executeBindings run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The starting value -1 also counts, so this is true before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids must match the ones passed to notifyPropertyChanged below. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            // Null passes through, and the helper then receives null on the next pass.
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is matched only by the 0x9 mask, so only bindLayoutManager reruns.
     */
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is matched only by the 0xa mask, so only bindAdapter reruns.
     */
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is matched only by the 0xc mask, so only bindItemDecoration reruns.
     */
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No local fields are observed, so nothing outside the setters and invalidateAll schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setter that runs during binding then
            // sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each field is read once, so every helper in this pass uses the value present when the
        // pass started.
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;

        // Each mask includes 0x8, so invalidateAll rebinds all three. For example, flags 0x4 run
        // only the decoration step.
        long sstDirty = dirtyFlags & 0x9;
        long decDirty = dirtyFlags & 0xc;

        // Mask 0xa is the adapter bit 0x2 or the full-rebind bit 0x8. On a full pass the order is
        // adapter, then decoration, then layout manager.
        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerViewUtils.bindAdapter(recyclerView, adapter);
        }

        if (decDirty != 0) {
            RecyclerViewUtils.bindItemDecoration(recyclerView, itemDecoration);
        }

        if (sstDirty != 0) {
            RecyclerViewUtils.bindLayoutManager(recyclerView, layoutManager);
        }
    }
}
