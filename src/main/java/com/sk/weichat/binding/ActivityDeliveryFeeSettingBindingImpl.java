/*
 * Binds the delivery fee settings screen. It passes 33 mapped views to the superclass, and its one
 * dynamic binding is the click handler on the action button. setClickHandler stores the handler,
 * sets flag 0x1 under the lock, reports id 6 and requests a rebind. invalidateAll instead sets the
 * full flag 0x2, and executeBindings, on seeing either flag, reads and clears both and reapplies
 * the handler. The public constructor must run mapBindings first, because the private one unpacks
 * the 34-slot result by fixed index.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sk.weichat.R;

/**
 * Concrete binding for activity_delivery_fee_setting. Its only binding is the click handler on
 * actionButton.
 */
public class ActivityDeliveryFeeSettingBindingImpl extends ActivityDeliveryFeeSettingBinding {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 is the Button passed first to the superclass. Neither has
        // an id entry, so id slots start at 2.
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
        sViewsWithIds.put(R.id.ls, 13);
        sViewsWithIds.put(R.id.scope_text, 14);
        sViewsWithIds.put(R.id.scope_edit, 15);
        sViewsWithIds.put(R.id.tv1, 16);
        sViewsWithIds.put(R.id.delivery_time_text, 17);
        sViewsWithIds.put(R.id.delivery_time_edit, 18);
        sViewsWithIds.put(R.id.tv6, 19);
        sViewsWithIds.put(R.id.fee_select_rl, 20);
        sViewsWithIds.put(R.id.fee_text, 21);
        sViewsWithIds.put(R.id.fee_edit, 22);
        sViewsWithIds.put(R.id.tv3, 23);
        sViewsWithIds.put(R.id.max_scope_text, 24);
        sViewsWithIds.put(R.id.max_scope_edit, 25);
        sViewsWithIds.put(R.id.tv2, 26);
        sViewsWithIds.put(R.id.increase_delivery_fee_text, 27);
        sViewsWithIds.put(R.id.increase_delivery_fee_edit, 28);
        sViewsWithIds.put(R.id.tv4, 29);
        sViewsWithIds.put(R.id.increase_time_text, 30);
        sViewsWithIds.put(R.id.increase_time_edit, 31);
        sViewsWithIds.put(R.id.tv5, 32);
        // 33 is the highest slot, which is why the array size is 34. ll_take's slot is cast to
        // LinearLayout in the constructor.
        sViewsWithIds.put(R.id.ll_take, 33);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout mboundView0;

    public ActivityDeliveryFeeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size, covering slots 0 through 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the number of observed local fields, which fits onFieldChange always returning
     * false.
     */
    private ActivityDeliveryFeeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical parameter order, not slot
        // order. For example, deliveryTimeEdit is slot 18 but the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.sk.weichat.view.ClearEditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.sk.weichat.view.ClearEditText) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.sk.weichat.view.ClearEditText) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.sk.weichat.view.ClearEditText) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (com.sk.weichat.view.SkinImageView) bindings[3]
            , (com.sk.weichat.view.SkinImageView) bindings[8]
            , (com.sk.weichat.view.SkinImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (com.sk.weichat.view.ClearEditText) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.sk.weichat.view.MergerStatus) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.sk.weichat.view.ClearEditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (com.sk.weichat.view.SkinTextView) bindings[6]
            , (com.sk.weichat.view.SkinTextView) bindings[4]
            , (com.sk.weichat.view.SkinTextView) bindings[10]
            , (com.sk.weichat.view.SkinTextView) bindings[11]
            );
        // Clears the tags on actionButton and the root after mapping, then tags root with this
        // binding.
        this.actionButton.setTag(null);
        // The superclass takes no root argument, so the root from slot 0 is held here, where its
        // tag is cleared.
        this.mboundView0 = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up the binding for that view returns
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means rebind everything; flag 0 is kept for clickHandler.
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released. executeBindings takes the lock
        // itself when it reads the flags.
        requestRebind();
    }

    /**
     * The field initializer sets all bits, and the constructor's invalidateAll narrows this to
     * 0x2. Either way this returns true until the first executeBindings.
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
        // Variable id 6 is the one that sets the click handler, and notifyPropertyChanged below
        // uses the same id. Any other id returns false.
        if (6 == variableId) {
            // Null passes the cast and clears the handler. An object of any other type throws
            // ClassCastException.
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Example: after this call alone the flags are 0x1. 0x1 & 0x3 is nonzero, so the next pass
     * installs the new handler on actionButton.
     */
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The flag is set under the lock; notifying and requesting the rebind happen outside
            // it.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced with id 6, the same id setVariable accepts, and only then is the
        // rebind requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that arrives during
            // this pass sets a fresh flag rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so the pass uses a single value even if the handler is
        // replaced during it.
        android.view.View.OnClickListener clickHandlerGetClickHandler = mClickHandler;

        // 0x3 covers both flags, so either invalidateAll (0x2) or setClickHandler (0x1) reapplies
        // the listener. A null handler is passed through to the button unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero. So the first pass
            // always sets the listener, passing null if no handler has been set.
            this.actionButton.setOnClickListener(clickHandlerGetClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
