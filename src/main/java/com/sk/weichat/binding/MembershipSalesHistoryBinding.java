/*
 * Connects the adapter_membership_sales_history layout to Java code by holding the views that
 * layout exposes, plus one bindable MemberShipCardHistoryBean record. Callers get an instance in
 * one of two ways: an inflate overload builds the layout, and bind wraps a view that is already
 * inflated. Each overload without a component argument forwards to its twin, passing
 * DataBindingUtil.getDefaultComponent(). Once the binding exists, setHistory supplies the record
 * for the row and getHistory reads the stored field back.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.MemberShipCardHistoryBean;
import com.sk.weichat.view.likeView.CircleView;

/**
 * Abstract, so callers always receive a concrete subclass through the static factories, and that
 * subclass must implement setHistory.
 */
public abstract class MembershipSalesHistoryBinding extends ViewDataBinding {
    @NonNull
    public final CircleView avatarImg;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView freeMoneyTv;
    @NonNull
    public final TextView noTv;
    @NonNull
    public final TextView idTv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView rechargeMoneyTv;
    @NonNull
    public final TextView storeNameTv;
    @Bindable
    protected MemberShipCardHistoryBean mHistory;

    /**
     * Takes each view already resolved from the root and keeps it in a final field, so the
     * references never change for the life of the binding; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected MembershipSalesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CircleView avatarImg, RelativeLayout rlImg, RelativeLayout rootLayout, TextView dateTv, TextView freeMoneyTv, TextView noTv, TextView idTv, TextView priceTv, TextView rechargeMoneyTv, TextView storeNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        this.rlImg = rlImg;
        this.rootLayout = rootLayout;
        this.dateTv = dateTv;
        this.freeMoneyTv = freeMoneyTv;
        this.noTv = noTv;
        this.idTv = idTv;
        this.priceTv = priceTv;
        this.rechargeMoneyTv = rechargeMoneyTv;
        this.storeNameTv = storeNameTv;
    }

    /**
     * Accepts null; the subclass decides how the record reaches the views, while getHistory only
     * returns mHistory.
     */
    public abstract void setHistory(@Nullable MemberShipCardHistoryBean history);

    @Nullable
    public MemberShipCardHistoryBean getHistory() {
        return mHistory;
    }

    @NonNull
    public static MembershipSalesHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipSalesHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return (MembershipSalesHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_membership_sales_history, root, attachToRoot, component);
    }

    @NonNull
    public static MembershipSalesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MembershipSalesHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root view gets no container layout
        // parameters until someone adds it to a parent.
        return (MembershipSalesHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_membership_sales_history, null, false, component);
    }

    public static MembershipSalesHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MembershipSalesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view and layout id to this type, so the view must come
        // from adapter_membership_sales_history.
        return (MembershipSalesHistoryBinding) bind(component, view, R.layout.adapter_membership_sales_history);
    }
}
