/*
 * Implements the data binding for the membership card detail screen. mapBindings fills a 27-slot
 * array, and the constructor casts those slots into MembershipCardDetailBinding's fields, clears
 * the lookup tags and marks everything dirty. setOnClickListener and setActivationBean, reached
 * directly or through setVariable, store their value, set a bit under the object lock and request
 * a rebind. executeBindings then takes and clears the bits. It converts four bean values through
 * StringUtils into TextViews and attaches one click listener to four views, running each group
 * only when its own bit or the full-invalidate bit is set.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Slot 0 of the bindings array is the root, slots 1 to 8 are views found by binding tag, and slots
 * 9 to 26 are views found through sViewsWithIds.
 */
public class ActivityMenbershipCardDetailBindingImpl extends MembershipCardDetailBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number here must match the cast at that index in the constructor, and none may
     * reuse slots 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mergerStatus, 9);
        sViewsWithIds.put(R.id.iv_title_left, 10);
        sViewsWithIds.put(R.id.tv_title_left, 11);
        sViewsWithIds.put(R.id.pb_title_center, 12);
        sViewsWithIds.put(R.id.tv_title_center, 13);
        sViewsWithIds.put(R.id.iv_title_center, 14);
        sViewsWithIds.put(R.id.iv_title_right, 15);
        sViewsWithIds.put(R.id.iv_title_right_right, 16);
        sViewsWithIds.put(R.id.tv_title_right, 17);
        sViewsWithIds.put(R.id.tv_title_right_right, 18);
        sViewsWithIds.put(R.id.secant, 19);
        sViewsWithIds.put(R.id.vip_card, 20);
        sViewsWithIds.put(R.id.img_store_logo, 21);
        sViewsWithIds.put(R.id.ll_name, 22);
        sViewsWithIds.put(R.id.tv_integral_title, 23);
        sViewsWithIds.put(R.id.tv_balance_title, 24);
        sViewsWithIds.put(R.id.tv_balance, 25);
        sViewsWithIds.put(R.id.tv_order_count_title, 26);
    }

    /**
     * Holds slot 0, the root view, so that its lookup tag can be cleared in the constructor.
     */
    private final MyLinearLayout rootLayout;

    // 0x1: click listener changed, 0x2: activation bean changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    /**
     * root must come from this binding's layout, because mapBindings looks up every slot inside it
     * and the constructor casts each slot to a fixed view type.
     */
    public ActivityMenbershipCardDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, one more than the highest slot, 26; adding a slot above that needs
        // this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Several superclass arguments share a type, such as the many TextViews, so a wrong slot index
     * here still compiles but binds the wrong view.
     */
    private ActivityMenbershipCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0, (Button) bindings[8], (CardView) bindings[1], (ImageView) bindings[21], (ImageView) bindings[14], (SkinImageView) bindings[10], (SkinImageView) bindings[15], (SkinImageView) bindings[16], (LinearLayout) bindings[6], (LinearLayout) bindings[22], (MergerStatus) bindings[9], (ProgressBar) bindings[12], (View) bindings[19], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[23], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[26], (TextView) bindings[3], (SkinTextView) bindings[13], (SkinTextView) bindings[11], (SkinTextView) bindings[17], (SkinTextView) bindings[18], (ImageView) bindings[20]);
        // These tags were only needed to find the views in mapBindings; they are cleared once the
        // views are held in fields.
        this.btnActivate.setTag(null);
        this.cardView.setTag(null);
        this.llBack.setTag(null);
        this.rootLayout = (MyLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBalance.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitleRight.setTag(null);
        // Attaches this binding to root so it can be looked up from that view later.
        setRootTag(root);
        // The first pass writes all four texts and listeners even if neither variable was set. In
        // that case the texts come from StringUtils applied to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4, rather than OR-ing it in, is enough because 0x4 falls inside both
            // masks used in executeBindings (0x5 and 0x6), so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Flags start at -1, so this is true from construction and after any setter. It is false only
     * after executeBindings has zeroed the flags.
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

    /**
     * A matching id always returns true, including when the value is null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 and 3 are the same variable ids sent to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException, and an unknown id returns false.
        if (6 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (3 == variableId) {
            setActivationBean((MemberShipCardActivationBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The new listener reaches the four views only on the next executeBindings pass that sees bit
     * 0x1.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized (this) {
            // The flag is set under the lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2 and announces id 3, and the views change only on the next pass. Passing the
     * same bean again still forces its four texts to be recomputed.
     */
    @Override
    public void setActivationBean(@Nullable MemberShipCardActivationBean ActivationBean) {
        this.activationBean = ActivationBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so editing its values in place does not refresh the
        // views; call setActivationBean again.
        return false;
    }

    /**
     * Example: after setActivationBean alone the flags are 0x2. The text blocks run because 0x2 &
     * 0x6 is nonzero, and the listener block is skipped because 0x2 & 0x5 is 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activationBeanCustName = null;
        java.lang.String activationBeanTtlpoints = null;
        java.lang.String activationBeanCustCode = null;
        // Both variables are read once, after the flags are taken, so every view in this pass sees
        // the same listener and bean.
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        com.sk.weichat.bean.MemberShipCardActivationBean activationBean = this.activationBean;
        java.lang.String activationBeanOrderCount = null;

        // 0x6 means the bean changed (0x2) or everything was invalidated (0x4). The text
        // conversion runs even for a null bean, so clearing the bean still rewrites all four
        // texts.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean the four strings stay null, and only the StringUtils conversions
            // below give them values.
            if (activationBean != null) {
                // read activationBean.custName
                activationBeanCustName = activationBean.getCustName();
                // read activationBean.custCode
                activationBeanCustCode = activationBean.getCustCode();
                // read activationBean.orderCount
                activationBeanOrderCount = activationBean.getOrderCount();
                // read activationBean.ttlpoints
                activationBeanTtlpoints = activationBean.getTtlpoints();
            }

            // The name and code go through StringUtils.valueOf, while the order count and points
            // go through StringUtils.formatNumber. Each converted value replaces the raw one in
            // the same local.
            activationBeanCustName = com.sk.weichat.util.StringUtils.valueOf(activationBeanCustName);
            activationBeanCustCode = com.sk.weichat.util.StringUtils.valueOf(activationBeanCustCode);
            activationBeanOrderCount = com.sk.weichat.util.StringUtils.formatNumber(activationBeanOrderCount);
            activationBeanTtlpoints = com.sk.weichat.util.StringUtils.formatNumber(activationBeanTtlpoints);
        }
        // 0x5 means the listener changed (0x1) or everything was invalidated. One listener serves
        // all four views and must tell them apart by view; a null listener detaches it from all
        // four.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnActivate.setOnClickListener(onClickListener);
            this.cardView.setOnClickListener(onClickListener);
            this.llBack.setOnClickListener(onClickListener);
            this.tvTitleRight.setOnClickListener(onClickListener);
        }
        // This uses the same 0x6 test as the conversion block, so these locals always hold
        // converted values here, never the initial nulls.
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text, so a rebind with unchanged bean values does not reset these TextViews.
            TextViewBindingAdapter.setText(this.tvBalance, activationBeanCustCode);
            TextViewBindingAdapter.setText(this.tvDate, activationBeanTtlpoints);
            TextViewBindingAdapter.setText(this.tvName, activationBeanCustName);
            TextViewBindingAdapter.setText(this.tvStatus, activationBeanOrderCount);
        }
    }
}
