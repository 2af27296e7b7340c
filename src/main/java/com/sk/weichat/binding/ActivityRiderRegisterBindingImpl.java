/*
 * Binds the rider registration layout, and the only value it keeps in sync afterwards is the click
 * listener on the button. The constructor looks up the views once through the slot map, hands them
 * to RiderRegisterBinding, and ends with invalidateAll so that the first pass always runs.
 * setClickListener and setVariable record the listener, set a dirty bit under the object lock and
 * ask for a rebind. executeBindings later takes and clears those bits and, if the listener bit or
 * the full-invalidate bit was set, pushes the listener onto the button.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

/**
 * Binds a single value, the click listener, onto the button. All other views are lookups only.
 */
public class ActivityRiderRegisterBindingImpl extends RiderRegisterBinding {
    /**
     * No included layouts are mapped, so mapBindings gets null here and fills the array from tags
     * and sViewsWithIds alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled once in the static block and only read afterwards; each key is a view id and each
     * value is that view's index in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the constructor. Slot 0 (root) and slot 1 (button)
        // are absent because those views are found through their layout tags.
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
        sViewsWithIds.put(R.id.ll_line, 13);
        sViewsWithIds.put(R.id.tv_line1, 14);
        sViewsWithIds.put(R.id.v_line, 15);
        sViewsWithIds.put(R.id.tv_line2, 16);
        sViewsWithIds.put(R.id.v_line2, 17);
        sViewsWithIds.put(R.id.tv_line3, 18);
        sViewsWithIds.put(R.id.rl_title, 19);
        sViewsWithIds.put(R.id.tv_information, 20);
        sViewsWithIds.put(R.id.tv_idcard_verification, 21);
        sViewsWithIds.put(R.id.tv_phone_verification, 22);
        sViewsWithIds.put(R.id.ls, 23);
        sViewsWithIds.put(R.id.name_select_rl, 24);
        sViewsWithIds.put(R.id.name_text, 25);
        sViewsWithIds.put(R.id.name_edit, 26);
        sViewsWithIds.put(R.id.phone_select_rl, 27);
        sViewsWithIds.put(R.id.phone_text, 28);
        sViewsWithIds.put(R.id.phone_edit, 29);
        sViewsWithIds.put(R.id.idcard_select_rl, 30);
        sViewsWithIds.put(R.id.idcard_text, 31);
        sViewsWithIds.put(R.id.idcard_edit, 32);
    }

    /**
     * The root view from slot 0; the superclass takes no argument for it, and in this class it is
     * used only to clear its tag.
     */
    private final MyLinearLayout rootLayout;
    /**
     * Resolves every view into the array first, then delegates, because the superclass call in the
     * private constructor needs the finished array.
     */
    public ActivityRiderRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots, covering 0 through 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, sViewsWithIds));
    }
    /**
     * A view missing from the layout leaves its slot null; for the button and the root that fails
     * at the setTag calls below, and a retyped view fails its cast with ClassCastException.
     */
    private ActivityRiderRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order. For example,
        // bindings[13] (ll_line) goes to lineLayout and bindings[23] (ls) goes to lsLayout.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.sk.weichat.view.ClearEditText) bindings[32]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[7]
                , (com.sk.weichat.view.SkinImageView) bindings[3]
                , (com.sk.weichat.view.SkinImageView) bindings[8]
                , (com.sk.weichat.view.SkinImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[23]
                , (com.sk.weichat.view.MergerStatus) bindings[2]
                , (com.sk.weichat.view.ClearEditText) bindings[26]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ProgressBar) bindings[5]
                , (com.sk.weichat.view.ClearEditText) bindings[29]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[19]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (com.sk.weichat.view.SkinTextView) bindings[6]
                , (com.sk.weichat.view.SkinTextView) bindings[4]
                , (com.sk.weichat.view.SkinTextView) bindings[10]
                , (com.sk.weichat.view.SkinTextView) bindings[11]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                );
        // Clears the tags mapBindings used to locate these two views.
        this.button.setTag(null);
        // Assigned after super returns, since Java allows no statements before the superclass
        // call.
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Makes the first pass call setOnClickListener even while the listener is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment, not an OR, so any pending listener bit is dropped; that loses
        // nothing because 0x2 alone already passes the 0x3 test.
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests 0x3, which is this bit
                // plus the listener bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Called once the new flag is in place, so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so the binding reports
            // pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is switched off only for an unrecognised id.
        boolean variableSet = true;
        // 6 is the same id the setter passes to notifyPropertyChanged. Any other id returns false,
        // and a non-listener value throws ClassCastException.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id was not consumed; nothing is stored and no rebind is
            // requested in that case.
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is stored before the dirty bit is set, so a rebind that sees the bit reads the
        // new listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            // An OR keeps a pending full-invalidate bit, so setting a listener never narrows an
            // earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change now. requestRebind only schedules
        // executeBindings; it does not run it here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable objects are registered by this binding, so no field change can mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy of the flags, so the checks below run without holding the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a listener set after this point sets its
            // bit again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; if a setter stores a newer listener in between, that
        // one is applied now and its bit causes one more, repeated pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after invalidateAll the flags are 0x2 and 0x2 & 0x3 = 0x2, so the button is
        // set; after setClickListener alone the flags are 0x1 and the test also passes; with flags
        // 0 the button is untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is passed through as is, removing any earlier listener from the
            // button.
            this.button.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
