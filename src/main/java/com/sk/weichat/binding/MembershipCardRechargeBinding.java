/*
 * Holds typed references to the views of the activity_membershipcard_rechange layout: an edit
 * field, a submit button, and text views for balance, card number, name, giveaway and recharge. It
 * also holds four bindable variables, a click listener and a RecyclerView adapter, layout manager
 * and item decoration. Instances come from the static inflate overloads or from bindView, all of
 * which pass the same layout id to ViewDataBinding and fall back to DataBindingUtil's default
 * component. Callers then supply the listener and the three RecyclerView parts through abstract
 * setters that a concrete subclass implements.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

/**
 * Abstract, so applying the four variables to views is left to a subclass; the view fields are
 * final and set once in the constructor.
 */
public abstract class MembershipCardRechargeBinding extends ViewDataBinding {
    // views
    public final Button btnSubmit;

    /**
     * A ClearEditText rather than a plain EditText, referenced here so code can read or reset the
     * amount typed for recharge.
     */
    public final com.sk.weichat.view.ClearEditText edtRecharge;

    public final android.widget.ImageView imgStoreLogo;

    public final android.widget.ImageView ivTitleCenter;

    public final com.sk.weichat.view.SkinImageView ivTitleLeft;

    public final com.sk.weichat.view.SkinImageView ivTitleRight;

    public final com.sk.weichat.view.SkinImageView ivTitleRightRight;

    public final android.widget.LinearLayout llBack;

    public final com.sk.weichat.view.MergerStatus mergerStatus;

    public final android.widget.ProgressBar pbTitleCenter;

    public final android.widget.RelativeLayout rlRecharge;

    public final android.view.View secant;

    public final android.widget.TextView tvBalance;

    public final android.widget.TextView tvCardNo;

    public final android.widget.TextView tvGiveaway;

    public final android.widget.TextView tvGiveawayMoney;

    public final android.widget.TextView tvName;

    public final android.widget.TextView tvRecharge;

    public final com.sk.weichat.view.SkinTextView tvTitleCenter;

    public final com.sk.weichat.view.SkinTextView tvTitleLeft;

    public final com.sk.weichat.view.SkinTextView tvTitleRight;

    public final com.sk.weichat.view.SkinTextView tvTitleRightRight;

    // variables
    @Bindable
    protected View.OnClickListener onClickListener;
    /**
     * Returns the stored listener, or null before setOnClickListener has been called.
     */
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    @Bindable
    protected RecyclerView.Adapter adapter;
    /**
     * Reports the last adapter stored in the protected field; the binding itself does not create
     * one.
     */
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }
    /**
     * Adapter, layout manager and item decoration each have their own setter, so each may be
     * supplied or replaced independently of the others.
     */
    public abstract void setAdapter(RecyclerView.Adapter adapter);

    @Bindable
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * Null until setLayoutManager stores a value.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }
    /**
     * Implemented by the concrete subclass, like the other setters.
     */
    public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;
    /**
     * Returns the stored decoration, or null if none was set.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }
    /**
     * Implemented by the concrete subclass, which owns what happens when the decoration changes.
     */
    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    /**
     * Each parameter is stored in the field of the same name, so parameter order and field
     * assignments must stay in step; _localFieldCount is passed on to ViewDataBinding.
     */
    protected MembershipCardRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , com.sk.weichat.view.ClearEditText edtRecharge
        , android.widget.ImageView imgStoreLogo
        , android.widget.ImageView ivTitleCenter
        , com.sk.weichat.view.SkinImageView ivTitleLeft
        , com.sk.weichat.view.SkinImageView ivTitleRight
        , com.sk.weichat.view.SkinImageView ivTitleRightRight
        , android.widget.LinearLayout llBack
        , com.sk.weichat.view.MergerStatus mergerStatus
        , android.widget.ProgressBar pbTitleCenter
        , android.widget.RelativeLayout rlRecharge
        , android.view.View secant
        , android.widget.TextView tvBalance
        , android.widget.TextView tvCardNo
        , android.widget.TextView tvGiveaway
        , android.widget.TextView tvGiveawayMoney
        , android.widget.TextView tvName
        , android.widget.TextView tvRecharge
        , com.sk.weichat.view.SkinTextView tvTitleCenter
        , com.sk.weichat.view.SkinTextView tvTitleLeft
        , com.sk.weichat.view.SkinTextView tvTitleRight
        , com.sk.weichat.view.SkinTextView tvTitleRightRight
    ) {
        // Must come first in Java; it hands the component and root view to the base class before
        // any view is stored.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnSubmit = btnSubmit;
        this.edtRecharge = edtRecharge;
        this.imgStoreLogo = imgStoreLogo;
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.llBack = llBack;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.rlRecharge = rlRecharge;
        this.secant = secant;
        this.tvBalance = tvBalance;
        this.tvCardNo = tvCardNo;
        this.tvGiveaway = tvGiveaway;
        this.tvGiveawayMoney = tvGiveawayMoney;
        this.tvName = tvName;
        this.tvRecharge = tvRecharge;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
    }

    //---------------------------------------------------------------
    // inflate methods

    //----------------------------------------
    // activity_membershipcard_rechange view
    //

    public static MembershipCardRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MembershipCardRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates activity_membershipcard_rechange against root, attaching it only when
        // attachToRoot is true; the cast relies on that layout's binding being of this type.
        return (MembershipCardRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_membershipcard_rechange, root, attachToRoot, bindingComponent);
    }

    public static MembershipCardRechargeBinding inflate(LayoutInflater inflater) {
        // Shortcut for callers with no parent view, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MembershipCardRechargeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false produces a detached hierarchy whose getRoot the caller adds
        // itself.
        return (MembershipCardRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_membershipcard_rechange, null, false, bindingComponent);
    }

    public static MembershipCardRechargeBinding bindView(View view) {
        // Wraps a view already inflated from activity_membershipcard_rechange instead of inflating
        // again.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MembershipCardRechargeBinding bindView(View view, Object bindingComponent) {
        // The layout id lets ViewDataBinding pick the matching binding before the cast.
        return (MembershipCardRechargeBinding)bind(bindingComponent, view, R.layout.activity_membershipcard_rechange);
    }
}
