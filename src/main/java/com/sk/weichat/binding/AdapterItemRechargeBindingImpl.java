/*
 * Binds a recharge option row from a MemberRulerBean. setMemberRuler, also reached through
 * setVariable(3, ...), stores the bean, sets dirty bit 0x1, notifies property 3 and requests a
 * rebind. executeBindings later takes a snapshot of the flags and formats rechargeAmt through
 * PriceFormatter.format and StringUtils.valueOf. It writes the result to tvRechargeAmount, the
 * only view that ever receives text here.
 */
package com.sk.weichat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Binds only tvRechargeAmount, formatted from memberRuler.rechargeAmt. tvGiveMoney and llBack are
 * mapped but not bound.
 */
public class AdapterItemRechargeBindingImpl extends RechargeBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root and slot 1 is tvRechargeAmount, which has no id here. That makes four
    // slots together with these two ids.
    sViewsWithIds.put(R.id.ll_back, 2);
    sViewsWithIds.put(R.id.tv_givemoney, 3);
  }

  public AdapterItemRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterItemRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go in as 0, 2, 3, 1, following the base constructor's parameter order rather than
    // slot order. A view of another type makes its cast throw.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // llRoot comes from the base constructor's slot 0, so it is already assigned here.
    this.llRoot.setTag(null);
    // Only the root and the amount view have their tags cleared here. The ll_back and tv_givemoney
    // views were found by id.
    this.tvRechargeAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. It makes the first bind format an amount even with no
        // memberRuler set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
    // 3 is the id for memberRuler. Other ids return false.
    if (3 == variableId) {
      setMemberRuler((com.sk.weichat.bean.MemberRulerBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMemberRuler(@Nullable com.sk.weichat.bean.MemberRulerBean MemberRuler) {
    // The field is written before the flag is set, so the pass scheduled below reads the new bean.
    this.mMemberRuler = MemberRuler;
    synchronized(this) {
      // Bit 0x1 marks memberRuler as changed and is read back under the same lock.
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 3 are told first. The text itself changes only when the requested
    // rebind runs executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields. The bean is rebound only through setMemberRuler.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under one lock, so a concurrent set triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The bean is read once into a local, so one pass uses a single bean even if the setter runs
    // again meanwhile.
    com.sk.weichat.bean.MemberRulerBean memberRuler = mMemberRuler;
    // This value is never reassigned, so it serves only as the null branch of the ternary below.
    double memberRulerRechargeAmt = 0.0;
    java.lang.String memberRulerRechargeAmtInvokePriceFormatterBCallPriceFormatterStringEmpty = null;
    java.lang.String memberRulerRechargeAmtInvokePriceFormatterBCall = null;

    // Runs on a memberRuler change (0x1) or a full invalidate (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



          // read memberRuler != null
        boolean memberRulerJavaLangObjectNull = (memberRuler) != (null);
        // read memberRuler.rechargeAmt
        double memberRulerRechargeAmt1 = 0;
        // A null memberRuler leaves the amount at 0. For example, with no rule set,
        // PriceFormatter.format receives 0.0.
        if (memberRulerJavaLangObjectNull) {
            // read memberRuler.rechargeAmt
            memberRulerRechargeAmt1 = memberRuler.getRechargeAmt();
        }


        // read PriceFormatter.format(memberRuler != null ? memberRuler.rechargeAmt : (double) 0)
        memberRulerRechargeAmtInvokePriceFormatterBCall = com.sk.weichat.util.PriceFormatter.format((memberRulerJavaLangObjectNull) ? memberRulerRechargeAmt1 : memberRulerRechargeAmt);
        // read com.sk.weichat.util.StringUtils.valueOf(PriceFormatter.format(memberRuler != null ? memberRuler.rechargeAmt : (double) 0))
        memberRulerRechargeAmtInvokePriceFormatterBCallPriceFormatterStringEmpty = com.sk.weichat.util.StringUtils.valueOf(memberRulerRechargeAmtInvokePriceFormatterBCall);
    }
    // This uses the same mask as above, so the text is written exactly when it was recomputed. For
    // example, after setMemberRuler with rechargeAmt 50.0, bit 0x1 passes,
    // PriceFormatter.format(50.0) goes through StringUtils.valueOf, and that string is set on
    // tvRechargeAmount.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargeAmount, memberRulerRechargeAmtInvokePriceFormatterBCallPriceFormatterStringEmpty);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): memberRuler
      flag 1 (0x2L): null
    flag mapping end*/
}
