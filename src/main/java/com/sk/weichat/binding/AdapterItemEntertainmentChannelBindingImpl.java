/*
 * Binds an entertainment channel row, writing only the bean's name into nameText. mapBindings
 * fills a five-slot array from the root, and the private constructor casts it into the base
 * fields, clears tags and calls invalidateAll. setEntertainment, or setVariable with id 3, stores
 * the bean, sets dirty bit 0 and requests a rebind. executeBindings then snapshots and clears the
 * flags and, when bit 0 or 1 was set, reads the name, passes it through StringUtils.valueOf and
 * writes it.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;

/**
 * Shows the name of an EntertainmentBean in nameTv; the other views are exposed only for direct
 * use by callers.
 */
public class AdapterItemEntertainmentChannelBindingImpl extends EntertainmentChannelItemBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (root) and slot 1 (nameTv) are
        // found by their binding tags, so they need no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 2);
        sViewsWithIds.put(R.id.avatar_img, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
    }

    // bit 0: entertainment changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public AdapterItemEntertainmentChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Five slots, 0 through 4, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterItemEntertainmentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: avatar_img at 3, the root at 0, ll_title
        // at 4, the slot-1 TextView, and rl_img at 2. Slots 0 and 2 are both RelativeLayouts, so
        // swapping them would still compile and run.
        super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[3],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[1],
                (android.widget.RelativeLayout) bindings[2]
        );
        // The views are now captured, so their lookup tags are cleared.
        this.channelLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the name is set even if no bean is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full rebind; executeBindings treats it the same as a bean
            // change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setter and executeBindings use.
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
        // Only variable id 3 belongs to this layout; other ids return false. A value that is not
        // an EntertainmentBean fails the cast.
        if (3 == variableId) {
            setEntertainment((com.sk.weichat.bean.EntertainmentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntertainment(@Nullable com.sk.weichat.bean.EntertainmentBean Entertainment) {
        // The bean is stored before the bit is set, so a pass that sees bit 0 also reads this
        // bean.
        this.entertainment = Entertainment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 3 before the rebind is queued.
        notifyPropertyChanged(3);
        // requestRebind queues a pass rather than binding at once, so several setter calls before
        // it runs are handled by one executeBindings.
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
            // Copy and clear under the lock, so a change made during binding sets fresh bits and
            // gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entertainmentName = null;
        // The bean is read once into a local, so both blocks below use the same value even if the
        // setter runs meanwhile.
        com.sk.weichat.bean.EntertainmentBean entertainment = this.entertainment;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no bean the name stays null, and valueOf still receives it.
                if (entertainment != null) {
                    // read entertainment.name
                    entertainmentName = entertainment.getName();
                }


                entertainmentName = com.sk.weichat.util.StringUtils.valueOf(entertainmentName);
        }
        // This is the same mask as above, so the text is written exactly when the name was
        // recomputed. A pass with no bits set leaves nameText untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, entertainmentName);
        }
    }

}
