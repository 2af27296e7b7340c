/*
 * Concrete binding for the cloud print sound screen. It resolves the views into the parent's
 * fields and attaches the bound click listener to rootLayout. setClickListener stores the
 * listener, marks bit 0 dirty and requests a rebind. executeBindings takes a snapshot of the flags
 * and clears them, then sets the listener on rootLayout if bit 0 or the full-rebind bit is set.
 * Construction ends with invalidateAll, so the first pass always assigns the listener, or null if
 * none was given.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public class ActivityShopCloudPrintSoundBindingImpl extends ActivityShopCloudPrintSoundBinding {

    /**
     * Maps view ids to slots 2 to 15. Slots 0 and 1, the root and rootLayout, are found by tag,
     * which accounts for the 16 slots passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MyLinearLayout mboundView3;

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.sound_text, 13);
        sViewsWithIds.put(R.id.sound_tv, 14);
        sViewsWithIds.put(R.id.name_arrow_img2, 15);
    }

    public ActivityShopCloudPrintSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityShopCloudPrintSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot. For example, sound_tv was put at 14 and becomes soundValueText, and
        // name_arrow_img2 at 15 becomes nameArrowIcon, so changing the id table means changing
        // these positions to match.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (SkinImageView) bindings[3],
                (SkinImageView) bindings[8], (SkinImageView) bindings[9], (MergerStatus) bindings[2],
                (ImageView) bindings[15], (ProgressBar) bindings[5], (View) bindings[12],
                (RelativeLayout) bindings[1], (TextView) bindings[13], (TextView) bindings[14],
                (SkinTextView) bindings[6], (SkinTextView) bindings[4], (SkinTextView) bindings[10],
                (SkinTextView) bindings[11]);
        this.mboundView3 = (MyLinearLayout) bindings[0];
        // Clears the lookup tags on the tagged views, then stores this binding on the root view.
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes the listener onto rootLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6 is accepted, which is the same id setClickListener passes to
        // notifyPropertyChanged. Any other id returns false.
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // There is no equality check, so setting the same listener again still schedules
            // another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing under the lock keeps a concurrent setClickListener
            // from being lost, because it sets bit 0 again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 matches either the listener bit or the full-rebind bit. A non-null listener
        // also makes rootLayout clickable, and passing null removes the click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
