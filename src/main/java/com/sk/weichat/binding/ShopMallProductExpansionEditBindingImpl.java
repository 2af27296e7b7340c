/*
 * Concrete binding for shop_mall_product_expansion_edit. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a 17-slot array, using viewIndexes for views
 * found by id, then passes the slots to the superclass as typed fields. The only bound value is
 * the click listener. Setting it marks a dirty bit and requests a rebind, and executeBindings
 * later copies the listener onto both buttons. dirtyFlags is shared by these methods and guarded
 * by synchronizing on the instance.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class ShopMallProductExpansionEditBindingImpl extends ShopMallProductExpansionEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives array slots to views found by id. Slot 0 is the root, and slots 1 and 2 are not listed
     * here; the constructor clears their tags after reading them.
     */
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        viewIndexes.put(R.id.mergerStatus, 3);
        viewIndexes.put(R.id.iv_title_left, 4);
        viewIndexes.put(R.id.tv_title_left, 5);
        viewIndexes.put(R.id.pb_title_center, 6);
        viewIndexes.put(R.id.tv_title_center, 7);
        viewIndexes.put(R.id.iv_title_center, 8);
        viewIndexes.put(R.id.iv_title_right, 9);
        viewIndexes.put(R.id.iv_title_right_right, 10);
        viewIndexes.put(R.id.tv_title_right, 11);
        viewIndexes.put(R.id.tv_title_right_right, 12);
        viewIndexes.put(R.id.secant, 13);
        viewIndexes.put(R.id.number_text, 14);
        viewIndexes.put(R.id.number_edit, 15);
        viewIndexes.put(R.id.ll_take, 16);
    }

    /**
     * Bit 0x1 marks a changed click listener and 0x2 a full invalidate. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final MyLinearLayout rootLayout;

    public ShopMallProductExpansionEditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one more than 16, the highest slot index (used for ll_take).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIndexes));
    }

    private ShopMallProductExpansionEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the field's declared type. For example, slot 8 (iv_title_center)
        // becomes icon, and slot 15 (number_edit) becomes numberEdit.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (Button) bindings[2],
                (ImageView) bindings[8],
                (SkinImageView) bindings[4],
                (SkinImageView) bindings[9],
                (SkinImageView) bindings[10],
                (LinearLayout) bindings[16],
                (MergerStatus) bindings[3],
                (ClearEditText) bindings[15],
                (TextView) bindings[14],
                (ProgressBar) bindings[6],
                (View) bindings[13],
                (SkinTextView) bindings[7],
                (SkinTextView) bindings[5],
                (SkinTextView) bindings[11],
                (SkinTextView) bindings[12]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 and requests a rebind, so the first pass puts the still-null
        // listener on both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x2 alone already passes the 0x3 mask in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one this binding accepts. Any other id returns false, so the
        // caller can tell the value was ignored.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers hear of property 6 at once, but the buttons change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both a listener change and a full invalidate. Flags of 0x1 after
        // setClickListener pass the test, while flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setOnClickListener(clickListener);
            this.secondButton.setOnClickListener(clickListener);
        }
    }
}
