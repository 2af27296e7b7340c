/*
 * Binds a MemberShipCardHistoryBean to a membership sales history row by writing its id into idTv
 * and its store name into storeNameTv. setHistory, or setVariable with id 3, stores the bean and
 * sets bit 0x1. invalidateAll sets bit 0x2. Each of them then requests a rebind. executeBindings
 * takes and clears the flags under the lock. If either bit is set, it reads both strings, passes
 * them through StringUtils.valueOf and writes them. The ten view slots are filled once in the
 * constructor from view tags and the sViewsWithIds table.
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
import com.sk.weichat.bean.MemberShipCardHistoryBean;
import com.sk.weichat.util.StringUtils;

/**
 * Binds only idTv and storeNameTv. The other views are filled by the caller.
 */
public class AdapterMembershipSalesHistoryBindingImpl extends MembershipSalesHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a fixed slot in the bindings array. Slot 0 is the root and slots 1 and 2
        // are the tagged idTv and storeNameTv, so the table starts at 3.
        sViewsWithIds.put(R.id.rl_img, 3);
        sViewsWithIds.put(R.id.avatar_img, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_recharge_money, 8);
        sViewsWithIds.put(R.id.tv_free_money, 9);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public AdapterMembershipSalesHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the three tagged views plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterMembershipSalesHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds. For example, R.id.tv_free_money is slot 9 and goes
        // to freeMoneyTv.
        super(bindingComponent, root, 0
                , (com.sk.weichat.view.likeView.CircleView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // rootLayout is slot 0, so no separate root field is kept. These calls clear the tags used
        // during mapping.
        this.rootLayout.setTag(null);
        this.idTv.setTag(null);
        this.storeNameTv.setTag(null);
        setRootTag(root);
        // Starts with every bit set by -1. invalidateAll narrows this to 0x2 and requests the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags instead of ORing them, so a pending 0x1 is dropped. No update
            // is lost, because 0x2 alone passes the same 0x3 check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag word counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the history variable id. Any other id returns false.
        if (3 == variableId) {
            // The cast accepts null. A value of any other type throws ClassCastException.
            setHistory((MemberShipCardHistoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHistory(@Nullable MemberShipCardHistoryBean History) {
        this.mHistory = History;
        synchronized (this) {
            // Bit 0x1 marks the history as changed. The 0x2 bit from invalidateAll also passes the
            // 0x3 check.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable 3 changed. The two views are
        // only rewritten in the later pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, a field change never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setHistory during this pass schedules another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sk.weichat.bean.MemberShipCardHistoryBean history = mHistory;
        java.lang.String historyId = null;
        java.lang.String historyStoreName = null;

        // Example: a setHistory call after a completed pass leaves the flags at 0x1. Since 0x1 &
        // 0x3 = 0x1, both views are refreshed. Flags of 0 skip both the read and the write.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null history both strings stay null and still pass through
            // StringUtils.valueOf, so the old text is always replaced.
            if (history != null) {
                // read history.storeName
                historyStoreName = history.getStoreName();
                // read history.id
                historyId = history.getId();
            }

            historyStoreName = StringUtils.valueOf(historyStoreName);
            historyId = StringUtils.valueOf(historyId);
        }
        // This uses the same 0x3 mask as the read step, so the views are written exactly when the
        // strings were computed. Otherwise the two nulls are never applied.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.idTv, historyId);
            TextViewBindingAdapter.setText(this.storeNameTv, historyStoreName);
        }
    }
}
