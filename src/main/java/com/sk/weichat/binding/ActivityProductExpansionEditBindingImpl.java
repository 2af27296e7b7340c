/*
 * Connects one click-listener variable to the two buttons of a title-bar form layout that also
 * holds a text field. setClickListener stores the listener, sets bit 0x1 under the instance lock,
 * reports the change and requests a rebind. executeBindings later snapshots and clears the bits
 * and, if either bit is set, gives both buttons the current listener. The constructor ends with
 * invalidateAll, so both buttons receive a listener, possibly null, on the first pass.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Wires clickListener to both buttons. The dirty bits are guarded by this object's monitor so
 * setters and executeBindings can run on different threads.
 */
public class ActivityProductExpansionEditBindingImpl extends ProductExpansionEditBinding  {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0-2 (root and the two buttons) are
        // not listed; they are found through tags, which the constructor then clears.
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
        sViewsWithIds.put(R.id.number_text, 14);
        sViewsWithIds.put(R.id.number_edit, 15);
        sViewsWithIds.put(R.id.ll_take, 16);
    }
    /**
     * Slot 0, the root view. It is kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;

    public ActivityProductExpansionEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one more than the highest slot, 16. Adding a view means raising it
        // and adding its map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views mapBindings found, indexed by slot. Each is cast to the type the
     * parent constructor expects at that position, and a mismatch throws ClassCastException during
     * inflation.
     */
    private ActivityProductExpansionEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[4]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (com.sk.weichat.view.SkinImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.sk.weichat.view.MergerStatus) bindings[3]
            , (com.sk.weichat.view.ClearEditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[13]
            , (com.sk.weichat.view.SkinTextView) bindings[7]
            , (com.sk.weichat.view.SkinTextView) bindings[5]
            , (com.sk.weichat.view.SkinTextView) bindings[11]
            , (com.sk.weichat.view.SkinTextView) bindings[12]
            );
        // The tags were only needed to locate these views in mapBindings. Clearing them leaves
        // getTag() free for other use.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding the same view again returns this instance.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass assigns the listener even if setClickListener
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but executeBindings tests the 0x3
                // mask, so both bits lead to the same work.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. The pass it schedules takes the lock itself to read and clear
        // the bits.
        requestRebind();
    }

    /**
     * True before the first pass, because the flags start at -1 and then become 0x2, and true
     * again after each setClickListener until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 must match the id passed to notifyPropertyChanged in setClickListener. Unknown ids
        // return false instead of throwing.
        if (6 == variableId) {
            // Null passes through and clears the buttons' listener. A value that is not an
            // OnClickListener throws ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then calls setOnClickListener(null) on both buttons, which
     * removes any earlier listener.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Only schedules the rebind; the buttons update when bindings next execute.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is nothing to react to, so no change ever
        // invalidates the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The 0 is replaced at once inside the lock. It only gives the local a value before the
        // synchronized block.
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setter that runs during this pass sets fresh bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both buttons get the same listener even if the setter runs
        // during the pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Either bit (listener changed or full rebind) reassigns both buttons with the same
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setOnClickListener(clickListener);
            this.secondButton.setOnClickListener(clickListener);
        }
    }
    // bit 0 (0x1L): clickListener changed, bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
