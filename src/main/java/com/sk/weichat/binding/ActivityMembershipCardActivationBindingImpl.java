/*
 * Gathers a form's views into superclass fields: a title bar, text fields, labels, layouts and a
 * check box. It binds one value, a click listener, to four of them. setOnClickListener stores the
 * listener, ORs bit 0x1 under the lock, announces id 6 and requests a rebind, while invalidateAll
 * sets 0x2 instead. executeBindings swaps the flags for zero and, if either bit was set, gives
 * submitButton, passwordLayout, phoneLayout and confirmButton the same listener. All other views
 * are only exposed through the superclass, never written here.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Concrete binding whose only variable is the click listener, with variable id 6. That listener
 * goes to four views.
 */
public class ActivityMembershipCardActivationBindingImpl extends MembershipCardActivationBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held here because the superclass constructor takes no root view; it is cast from slot 0.
     */
    @NonNull
    private final MyLinearLayout rootLayout;

    static {
        sIncludes = null;
        // Slots 1 to 4 are absent here: confirmButton, phoneLayout, passwordLayout and
        // submitButton. They are the four listener targets and are found by tag, not id.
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
        sViewsWithIds.put(R.id.phone_text, 16);
        sViewsWithIds.put(R.id.phone_edit, 17);
        sViewsWithIds.put(R.id.rl_password, 18);
        sViewsWithIds.put(R.id.password_text, 19);
        sViewsWithIds.put(R.id.password_edit, 20);
        sViewsWithIds.put(R.id.rl_auth_code, 21);
        sViewsWithIds.put(R.id.regtist_tv, 22);
        sViewsWithIds.put(R.id.auth_code_edit, 23);
        sViewsWithIds.put(R.id.name_text, 24);
        sViewsWithIds.put(R.id.name_edit, 25);
        sViewsWithIds.put(R.id.sex_text, 26);
        sViewsWithIds.put(R.id.sex_tv, 27);
        sViewsWithIds.put(R.id.birthday_text, 28);
        sViewsWithIds.put(R.id.birthday_tv, 29);
        sViewsWithIds.put(R.id.check, 30);
        sViewsWithIds.put(R.id.tv_agreement, 31);
    }

    public ActivityMembershipCardActivationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root slot plus slots 1 to 31. It must stay above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityMembershipCardActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so a slot changed in
        // sViewsWithIds must change here too. A changed view type throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
                , (ClearEditText) bindings[23]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (Button) bindings[4]
                , (CheckBox) bindings[30]
                , (ImageView) bindings[10]
                , (SkinImageView) bindings[6]
                , (SkinImageView) bindings[11]
                , (SkinImageView) bindings[12]
                , (MergerStatus) bindings[5]
                , (ClearEditText) bindings[25]
                , (TextView) bindings[24]
                , (ClearEditText) bindings[20]
                , (TextView) bindings[19]
                , (ProgressBar) bindings[8]
                , (ClearEditText) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[22]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[2]
                , (View) bindings[15]
                , (Button) bindings[1]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[31]
                , (SkinTextView) bindings[9]
                , (SkinTextView) bindings[7]
                , (SkinTextView) bindings[13]
                , (SkinTextView) bindings[14]
        );
        // Clears the tags on the root and the four listener targets once their views have been
        // collected.
        this.submitButton.setTag(null);
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.confirmButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Called last, after every field is set, so the first pass can reach all four listener
        // targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 marks a full rebind, separate from 0x1 for the listener. Both fall
                    // inside the 3L mask in executeBindings.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, as mDirtyFlags starts with every bit set, and true until
     * executeBindings zeroes it.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only id 6 is handled. Any other id returns false, so the caller can tell the variable
          // does not belong to this layout.
          if (6 == variableId) {
            // Only the id is checked. A value that is not a View.OnClickListener throws
            // ClassCastException, while null passes and clears the listener on the next pass.
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Written outside the lock; executeBindings reads this field only after taking the flags.
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the pending pass is
            // sure to see it.
            mDirtyFlags |= 0x1L;
        }
        // Announces id 6, the id that setVariable routes here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Rewrites all four listeners together whenever either bit is set. With neither bit set it
     * returns without touching any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a setter running during
            // this pass sets a fresh bit. It then causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once so all four views receive the same listener within a pass.
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        // 3L is 0x1 (listener changed) or 0x2 (full rebind). A null listener is applied too, which
        // removes the click handlers.
        if ((dirtyFlags & 3L) != 0) {

            submitButton.setOnClickListener(onClickListener);

            // The two layouts get the same listener as the buttons, so the listener can tell the
            // four apart only by the View passed to onClick.
            this.passwordLayout.setOnClickListener(onClickListener);

            this.phoneLayout.setOnClickListener(onClickListener);

            confirmButton.setOnClickListener(onClickListener);
        }
    }
}
