/*
 * Gives typed access to the views of the activity_member_recharge_rules layout, plus one bindable
 * click listener, on top of AndroidX ViewDataBinding. Instances come from the static inflate and
 * bind factories. These hand the layout id to ViewDataBinding and cast the result back to this
 * type. The concrete subclass supplies the listener setter and the binding pass. The constructor
 * receives every view already looked up and keeps each in a public final field, so callers reach
 * views directly without findViewById.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.SwitchButton;

public abstract class ActivityMemberRechargeRulesBinding extends ViewDataBinding {

    public final TextView endTime;
    public final RelativeLayout endTimeLayout;
    public final ClearEditText eventNameEdit;
    public final ImageView categoryArrowImg;
    public final ImageView ivTitleCenter;
    public final SkinImageView ivTitleLeft;
    public final SkinImageView ivTitleRight;
    public final SkinImageView ivTitleRightRight;
    public final TextView giveawayMoney;
    public final ClearEditText giveawayMoneyEdt;
    public final MergerStatus mergerStatus;
    public final ProgressBar pbTitleCenter;
    public final ClearEditText rechargeMoneyEdt;
    public final SwitchButton sbEnable;
    public final View secant;
    public final RelativeLayout startTimeLayout;
    public final TextView tvEndTime;
    public final TextView tvEventName;
    public final TextView startTime;
    public final SkinTextView tvTitleCenter;
    public final SkinTextView tvTitleLeft;
    public final SkinTextView tvTitleRight;
    public final SkinTextView tvTitleRightRight;
    @Bindable
    protected View.OnClickListener mClickListener;
    public final TextView rechargeMoney;
    public final Button confirmButton;
    public final ImageView categoryArrowImg1;
    public final TextView tvStartTime;
    

    /**
     * Returns the last listener passed to setClickListener, or null if none has been set yet.
     */
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The subclass implementation stores the listener, sets a dirty bit and requests a rebind. The
     * views receive the listener on the next binding pass, not during this call.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Views arrive in this parameter order, which differs from the field declaration order, and
     * the subclass must pass its mapped views in exactly this sequence. Two views of the same type
     * swapped in the call would still compile but would land in the wrong fields. _localFieldCount
     * tells ViewDataBinding how many observable fields this binding watches.
     */
    protected ActivityMemberRechargeRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each must be assigned exactly once here; leaving one out fails
        // compilation.
        this.confirmButton = confirmButton;
        this.categoryArrowImg = categoryArrowImg;
        this.categoryArrowImg1 = categoryArrowImg1;
        this.endTime = endTime;
        this.eventNameEdit = eventNameEdit;
        this.giveawayMoney = giveawayMoney;
        this.giveawayMoneyEdt = giveawayMoneyEdt;
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.startTimeLayout = startTimeLayout;
        this.endTimeLayout = endTimeLayout;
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
     * Uses the default binding component. When attachToRoot is true the inflated layout is added
     * to root; otherwise root only supplies layout parameters.
     */
    public static ActivityMemberRechargeRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit binding component; the three-argument form above
     * forwards here with the default component.
     */
    @Deprecated
    public static ActivityMemberRechargeRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMemberRechargeRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_recharge_rules, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root view is attached nowhere and the caller must
     * place it, for example with setContentView.
     */
    public static ActivityMemberRechargeRulesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemberRechargeRulesBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null and false means the root element's layout parameters are not resolved
        // against any parent.
        return (ActivityMemberRechargeRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_recharge_rules, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityMemberRechargeRulesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemberRechargeRulesBinding bind(View view, Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind, keyed by the layout id, and casts the
        // returned binding to this type.
        return (ActivityMemberRechargeRulesBinding)bind(bindingComponent, view, R.layout.activity_member_recharge_rules);
    }
}
