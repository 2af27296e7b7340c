/*
 * Gives typed access to the views of the activity_member_ruler_edit layout, together with two
 * bindable variables, a MemberRulerBean and a click listener, on top of AndroidX ViewDataBinding.
 * The static inflate and bind factories pass that layout id to ViewDataBinding and cast the result
 * to this type. The concrete subclass implements both setters and the binding pass that copies
 * bean values into the text views. The getters return the protected fields, which only those
 * setters assign.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.MemberRulerBean;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.SwitchButton;

public abstract class ActivityMemberRulerEditBinding extends ViewDataBinding {

    public final View secant;
    public final ClearEditText giveawayMoneyEdt;
    public final ClearEditText rechargeMoneyEdt;
    public final ClearEditText eventNameEdit;
    public final LinearLayout llTake;
    public final RelativeLayout startTimeLayout;
    public final RelativeLayout endTimeLayout;
    public final SwitchButton sbEnable;
    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageView categoryArrowImg1;
    public final ImageView categoryArrowImg;
    public final TextView tvEndTime;
    public final TextView tvEventName;
    public final TextView tvStartTime;
    public final TextView startTime;
    public final TextView endTime;
    public final TextView rechargeMoney;
    public final TextView giveawayMoney;
    @Bindable
    protected MemberRulerBean mRulerBean;
    public final ImageView ivTitleCenter;
    public final SkinImageView ivTitleRight;
    public final SkinImageView ivTitleLeft;
    public final SkinImageView ivTitleRightRight;
    /**
     * Observable listener property; it is null until setClickListener runs.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    public final ProgressBar pbTitleCenter;
    public final MergerStatus mergerStatus;
    public final SkinTextView tvTitleCenter;
    public final SkinTextView tvTitleLeft;
    public final SkinTextView tvTitleRight;
    public final SkinTextView tvTitleRightRight;
    

    /**
     * Returns the last listener set, or null if none was.
     */
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The implementation sets a dirty bit and requests a rebind, so the buttons and time rows get
     * the listener on the next binding pass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * The subclass relies on this parameter order, which differs from the field order. Views of
     * the same type swapped here would compile but land in the wrong fields. Compared with the
     * recharge rules binding, this layout adds cancelButton and llTake.
     */
    protected ActivityMemberRulerEditBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,Button cancelButton
        ,Button confirmButton
        ,ImageView categoryArrowImg
        ,ImageView categoryArrowImg1
        ,TextView endTime
        ,ClearEditText eventNameEdit
        ,TextView giveawayMoney
        ,ClearEditText giveawayMoneyEdt
        ,ImageView ivTitleCenter
        ,SkinImageView ivTitleLeft
        ,SkinImageView ivTitleRight
        ,SkinImageView ivTitleRightRight
        ,RelativeLayout startTimeLayout
        ,RelativeLayout endTimeLayout
        ,LinearLayout llTake
        ,MergerStatus mergerStatus
        ,ProgressBar pbTitleCenter
        ,TextView rechargeMoney
        ,ClearEditText rechargeMoneyEdt
        ,SwitchButton sbEnable
        ,View secant
        ,TextView startTime
        ,TextView tvEndTime
        ,TextView tvEventName
        ,TextView tvStartTime
        ,SkinTextView tvTitleCenter
        ,SkinTextView tvTitleLeft
        ,SkinTextView tvTitleRight
        ,SkinTextView tvTitleRightRight
    ) {
        // Each final field receives its argument unchanged and exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.categoryArrowImg1 = categoryArrowImg1;
        this.categoryArrowImg = categoryArrowImg;
        this.endTime = endTime;
        this.eventNameEdit = eventNameEdit;
        this.giveawayMoney = giveawayMoney;
        this.giveawayMoneyEdt = giveawayMoneyEdt;
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRightRight = ivTitleRightRight;
        this.startTimeLayout = startTimeLayout;
        this.endTimeLayout = endTimeLayout;
        this.llTake = llTake;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.rechargeMoney = rechargeMoney;
        this.rechargeMoneyEdt = rechargeMoneyEdt;
        this.sbEnable = sbEnable;
        this.secant = secant;
        this.startTime = startTime;
        this.tvEndTime = tvEndTime;
        this.tvEventName = tvEventName;
        this.tvStartTime = tvStartTime;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
    }

    /**
     * Returns the last bean passed to setRulerBean, or null if none was.
     */
    public MemberRulerBean getRulerBean() {
        return mRulerBean;
    }

    /**
     * The implementation marks the bean dirty and requests a rebind. The five bean-backed text
     * views change on the next pass, not during this call.
     */
    public abstract void setRulerBean(MemberRulerBean rulerBean);

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    public static ActivityMemberRulerEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit component; the overload above forwards here.
     */
    @Deprecated
    public static ActivityMemberRulerEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMemberRulerEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_ruler_edit, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach the result; the caller must place the root view
     * itself.
     */
    public static ActivityMemberRulerEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemberRulerEditBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityMemberRulerEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_ruler_edit, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityMemberRulerEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemberRulerEditBinding bind(View view, Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind with the layout id and casts the result to
        // this type.
        return (ActivityMemberRulerEditBinding)bind(bindingComponent, view, R.layout.activity_member_ruler_edit);
    }
}
