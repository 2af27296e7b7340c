/*
 * Binds a new-account row to a StoreNewAccountBean, putting its account text into titleTv and its
 * nickname into balanceTv. mapBindings fills a seven-slot array, and the private constructor casts
 * it into the base fields, clears the tags and calls invalidateAll. setStoreNewAccount, or
 * setVariable with id 3, stores the bean and sets bit 0. executeBindings snapshots and clears the
 * flags, then on bit 0 or 1 reads both strings, passes them through StringUtils.valueOf and writes
 * them.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;

/**
 * Data binding for an adapter row that shows a StoreNewAccountBean. The account goes into titleTv
 * and the nickname into balanceTv.
 */
public class AdapterItemNewAccountBindingImpl extends AdapterItemNewAccountBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // These views have ids but no binding expression. Each number is the view's slot in the
        // array that mapBindings fills.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_img, 3);
        viewIdMap.put(R.id.avatar_img, 4);
        viewIdMap.put(R.id.tv_no, 5);
        viewIdMap.put(R.id.tv_date, 6);
    }

    /**
     * Bit 0x1 marks the bean as changed and bit 0x2 forces a full rebind. The field starts as all
     * ones so the first pass binds everything.
     */
    private long dirtyFlags = -1L;

    public AdapterItemNewAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array. The private constructor casts slots 0 to 6 into the
        // base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private AdapterItemNewAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts follow the base constructor's parameter order. Slots 0 to 2 have no viewIdMap
        // entry and are located by binding tags.
        super(bindingComponent, root, 0, (com.sk.weichat.view.likeView.CircleView) bindings[4], (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5]);
        // Clears the binding tags that mapBindings read from the layout, so these views carry none
        // afterwards.
        this.actionLayout.setTag(null);
        this.titleTv.setTag(null);
        this.balanceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, and the 0x3 mask in executeBindings also covers it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning from inside the block still releases the lock, so the read is as guarded
            // as the writes.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setStoreNewAccount((com.sk.weichat.bean.shop.StoreNewAccountBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreNewAccount(@Nullable com.sk.weichat.bean.shop.StoreNewAccountBean StoreNewAccount) {
        // The bean is stored before the bit is set, so a pass that sees bit 0 also reads this
        // bean.
        this.storeNewAccount = StoreNewAccount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 3 changed, then queues the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during binding then
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String storeNewAccountAccount = null;
        java.lang.String storeNewAccountNickname = null;
        // Read once, so both strings come from the same bean even if the setter runs during the
        // pass.
        com.sk.weichat.bean.shop.StoreNewAccountBean storeNewAccount = this.storeNewAccount;

        if ((dirtyFlags & 0x3L) != 0) {

            if (storeNewAccount != null) {
                // read StoreNewAccount.account
                storeNewAccountAccount = storeNewAccount.getAccount();
                // read StoreNewAccount.nickname
                storeNewAccountNickname = storeNewAccount.getNickname();
            }


            // valueOf runs after the null check, so a null bean or null fields still pass through
            // it before reaching the TextViews.
            storeNewAccountAccount = com.sk.weichat.util.StringUtils.valueOf(storeNewAccountAccount);
            storeNewAccountNickname = com.sk.weichat.util.StringUtils.valueOf(storeNewAccountNickname);
        }
        // Same mask, so both TextViews are written together and only when the strings were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Account text fills titleTv and the nickname fills balanceTv, so swapping these two
            // lines swaps what the row shows.
            TextViewBindingAdapter.setText(this.titleTv, storeNewAccountAccount);
            TextViewBindingAdapter.setText(this.balanceTv, storeNewAccountNickname);
        }
    }
}
