/*
 * Holds typed references to the views of the activity_menbership_card_detail layout, plus two
 * bindable variables: a MemberShipCardActivationBean and a click listener. Callers get an instance
 * from one of the static inflate overloads or from bindView. Each of these passes the same layout
 * id to ViewDataBinding and uses DataBindingUtil's default component when the caller gives none.
 * Data then goes in through the abstract setters, which a concrete subclass implements, and comes
 * back out through the matching getters.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.MemberShipCardActivationBean;

/**
 * Abstract, so the work of applying variables to views lives in a subclass; every view field is
 * final and fixed once the constructor has run.
 */
public abstract class MembershipCardDetailBinding extends ViewDataBinding {
    // views
    public final Button btnActivate;

    public final CardView cardView;

    public final android.widget.ImageView ivLogo;

    public final android.widget.ImageView ivArrow;

    public final com.sk.weichat.view.SkinImageView ivTitleLeft;

    public final com.sk.weichat.view.SkinImageView ivTitleRight;

    public final com.sk.weichat.view.SkinImageView ivTitleRightRight;

    public final android.widget.LinearLayout llBack;

    public final android.widget.LinearLayout llContent;

    public final com.sk.weichat.view.MergerStatus mergerStatus;

    public final android.widget.ProgressBar pbTitleCenter;

    public final android.view.View secant;

    public final android.widget.TextView tvCardNo;

    public final android.widget.TextView tvName;

    public final android.widget.TextView tvBalance;

    public final android.widget.TextView tvDate;

    public final android.widget.TextView tvValidity;

    public final android.widget.TextView tvStatus;

    public final android.widget.TextView tvTitleCenter;

    public final android.widget.TextView tvTitleLeft;

    public final android.widget.TextView tvTitleRight;

    public final com.sk.weichat.view.SkinTextView tvTitleRightRight;

    public final com.sk.weichat.view.SkinTextView tvActivate;

    public final com.sk.weichat.view.SkinTextView tvPrice;

    public final com.sk.weichat.view.SkinTextView tvNote;

    public final android.widget.ImageView ivCard;

    // variables
    @Bindable
    protected MemberShipCardActivationBean activationBean;
    /**
     * Returns whatever the protected field holds, null until a setter stores a bean; it never
     * reads the views.
     */
    public MemberShipCardActivationBean getActivationBean() {
        return activationBean;
    }
    public abstract void setActivationBean(MemberShipCardActivationBean activationBean);

    @Bindable
    protected View.OnClickListener onClickListener;
    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }
    /**
     * Follows the same pattern as setActivationBean: the subclass supplies the body, and the
     * getter above only returns the protected field.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    /**
     * Receives each view already found in the inflated hierarchy and stores it in the field of the
     * same name, so parameters and fields must stay in the same order; _localFieldCount tells
     * ViewDataBinding how many observable local fields it tracks.
     */
    protected MembershipCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnActivate
        , CardView cardView
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivArrow
        , com.sk.weichat.view.SkinImageView ivTitleLeft
        , com.sk.weichat.view.SkinImageView ivTitleRight
        , com.sk.weichat.view.SkinImageView ivTitleRightRight
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llContent
        , com.sk.weichat.view.MergerStatus mergerStatus
        , android.widget.ProgressBar pbTitleCenter
        , android.view.View secant
        , android.widget.TextView tvCardNo
        , android.widget.TextView tvName
        , android.widget.TextView tvBalance
        , android.widget.TextView tvDate
        , android.widget.TextView tvValidity
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTitleCenter
        , android.widget.TextView tvTitleLeft
        , android.widget.TextView tvTitleRight
        , com.sk.weichat.view.SkinTextView tvTitleRightRight
        , com.sk.weichat.view.SkinTextView tvActivate
        , com.sk.weichat.view.SkinTextView tvPrice
        , com.sk.weichat.view.SkinTextView tvNote
        , android.widget.ImageView ivCard
    ) {
        // Java requires this call first; it records the binding component and the root view that
        // getRoot later returns.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnActivate = btnActivate;
        this.cardView = cardView;
        this.ivLogo = ivLogo;
        this.ivArrow = ivArrow;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.llBack = llBack;
        this.llContent = llContent;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.secant = secant;
        this.tvCardNo = tvCardNo;
        this.tvName = tvName;
        this.tvBalance = tvBalance;
        this.tvDate = tvDate;
        this.tvValidity = tvValidity;
        this.tvStatus = tvStatus;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
        this.tvActivate = tvActivate;
        this.tvPrice = tvPrice;
        this.tvNote = tvNote;
        this.ivCard = ivCard;
    }

    //---------------------------------------------------------------
    // inflate methods

    //----------------------------------------
    // activity_menbership_card_detail view
    //

    public static MembershipCardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a plain call behaves like the deprecated
        // overload given that component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MembershipCardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates activity_menbership_card_detail against root, attaching it only
        // when attachToRoot is true; the cast holds because that layout's binding is of this type.
        return (MembershipCardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_menbership_card_detail, root, attachToRoot, bindingComponent);
    }

    public static MembershipCardDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MembershipCardDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false inflates the layout standalone, with no parent layout params,
        // and leaves attaching getRoot to the caller.
        return (MembershipCardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_menbership_card_detail, null, false, bindingComponent);
    }

    public static MembershipCardDetailBinding bindView(View view) {
        // Builds the binding over a view already inflated from activity_menbership_card_detail
        // instead of inflating a second copy.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MembershipCardDetailBinding bindView(View view, Object bindingComponent) {
        // bind receives the layout id so ViewDataBinding can choose the binding class for that
        // layout before the cast.
        return (MembershipCardDetailBinding)bind(bindingComponent, view, R.layout.activity_menbership_card_detail);
    }
}
