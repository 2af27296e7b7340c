/*
 * Concrete binding that turns a MemberRulerBean into the text of two views: the name goes to
 * nameTv, and a recharge summary built from the recharge and free amounts goes to rechargeInfoTv.
 * Setting the bean records a dirty bit, notifies property listeners and requests a rebind. The
 * later executeBindings call takes and clears the dirty bits under the lock, computes both
 * strings, and writes them only when a bit in 0x3 was set. invalidateAll forces the same path
 * through bit 1, and the constructor calls it so the first bind fills the views.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sk.weichat.R;
import com.sk.weichat.bean.MemberRulerBean;

public class AdapterItemMemberRulerBindingImpl extends AdapterItemMemberRulerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four children are found by id. Slots 1 and 2, the name and recharge text views, are
        // bound to expressions, so mapBindings finds them through their tags instead.
        sViewsWithIds.put(R.id.tv_recharge_count, 3);
        sViewsWithIds.put(R.id.location_arrow_img, 4);
        sViewsWithIds.put(R.id.iv_calendar, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
    }

    @NonNull
    private final com.sk.weichat.view.MyLinearLayout rootLayout;

    // bit 0: memberRuler changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public AdapterItemMemberRulerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterItemMemberRulerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags on the two expression-bound views, as was done for the root.
        this.rechargeInfoTv.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves the bean unchanged and returns
        // false.
        if (3 == variableId) {
            setMemberRuler((MemberRulerBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMemberRuler(@Nullable MemberRulerBean MemberRuler) {
        this.memberRuler = MemberRuler;
        synchronized (this) {
            // OR keeps any pending full-rebind bit. For example, 0x2 before the call becomes 0x3,
            // and either way executeBindings sees a nonzero mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reading and clearing in one locked step means a setter that runs during the view
            // updates sets a fresh bit, which triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberRulerName = null;
        java.lang.String rechargeInfo = null;
        com.sk.weichat.bean.MemberRulerBean memberRuler = this.memberRuler;

        if ((dirtyFlags & 0x3L) != 0) {
                double memberRulerFreeAmt = 0.0;
                double memberRulerRechargeAmt = 0.0;

                // With a null bean, both amounts stay 0.0 and the name stays null before
                // formatting, so rechargeInfo is still built from two formatted zeros.
                if (memberRuler != null) {
                    memberRulerFreeAmt = memberRuler.getFreeAmt();
                    memberRulerName = memberRuler.getName();
                    memberRulerRechargeAmt = memberRuler.getRechargeAmt();
                }


                java.lang.String freeAmtText = com.sk.weichat.util.PriceFormatter.format(memberRulerFreeAmt);
                memberRulerName = com.sk.weichat.util.StringUtils.valueOf(memberRulerName);
                java.lang.String rechargeAmtText = com.sk.weichat.util.PriceFormatter.format(memberRulerRechargeAmt);
                java.lang.String freeAmtDisplay = com.sk.weichat.util.StringUtils.valueOf(freeAmtText);

                // recharge amount followed by the free bonus amount
                rechargeInfo = "充" + com.sk.weichat.util.StringUtils.valueOf(rechargeAmtText);
                rechargeInfo = rechargeInfo + "送";
                rechargeInfo = rechargeInfo + freeAmtDisplay;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeInfoTv, rechargeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, memberRulerName);
        }
    }

}
