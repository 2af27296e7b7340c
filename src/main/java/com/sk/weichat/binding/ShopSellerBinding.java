/*
 * Binds the fragment_shop_seller layout to a holder with a NestedScrollView root and ten required
 * child views. The inflate overloads inflate the layout, optionally add it to a parent, and then
 * pass the root to bind. bind looks up each id in a fixed order and builds the holder only if
 * every view is found; otherwise it throws a NullPointerException naming the first missing id. The
 * holder keeps only final references and has no other state.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Built only through bind, because the constructor is private, so every instance has passed the
 * missing-view checks.
 */
public final class ShopSellerBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot(), the ViewBinding contract method.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llScope;

    @NonNull
    public final LinearLayout llTaketime;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAddress;

    /**
     * bind assigns the findViewById result to this custom type, so if tv_affiche in the layout is
     * a different view class, the assignment throws ClassCastException instead of reaching the
     * null check.
     */
    @NonNull
    public final TextViewMarquee tvAffiche;

    @NonNull
    public final TextView tvArriveTime;

    @NonNull
    public final TextView tvDeliveryDay;

    @NonNull
    public final TextView tvDeliveryTime;

    @NonNull
    public final TextView tvScope;

    private ShopSellerBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llAddress,
                              @NonNull LinearLayout llScope, @NonNull LinearLayout llTaketime, @NonNull RecyclerView recyclerView,
                              @NonNull TextView tvAddress, @NonNull TextViewMarquee tvAffiche, @NonNull TextView tvArriveTime,
                              @NonNull TextView tvDeliveryDay, @NonNull TextView tvDeliveryTime, @NonNull TextView tvScope) {
        this.rootView = rootView;
        this.llAddress = llAddress;
        this.llScope = llScope;
        this.llTaketime = llTaketime;
        this.recyclerView = recyclerView;
        this.tvAddress = tvAddress;
        this.tvAffiche = tvAffiche;
        this.tvArriveTime = tvArriveTime;
        this.tvDeliveryDay = tvDeliveryDay;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvScope = tvScope;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopSellerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflation gets no parent layout parameters and nothing is attached; the
        // caller adds getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so the inflated root comes
        // back rather than the parent. It is then added by hand, which means parent must be
        // non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_shop_seller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopSellerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Labeled block: every failed lookup breaks out past the return to the throw below; the
        // return is reached only when all ten views are present.
        missingId:
        {
            // findViewById searches rootView and its descendants. The lookups run in this order,
            // so if both ll_address and tv_scope are absent, only ll_address is reported.
            id = R.id.ll_address;
            LinearLayout llAddress = rootView.findViewById(id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_scope;
            LinearLayout llScope = rootView.findViewById(id);
            if (llScope == null) {
                break missingId;
            }

            id = R.id.ll_taketime;
            LinearLayout llTaketime = rootView.findViewById(id);
            if (llTaketime == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_affiche;
            TextViewMarquee tvAffiche = rootView.findViewById(id);
            if (tvAffiche == null) {
                break missingId;
            }

            id = R.id.tv_arrive_time;
            TextView tvArriveTime = rootView.findViewById(id);
            if (tvArriveTime == null) {
                break missingId;
            }

            id = R.id.tv_delivery_day;
            TextView tvDeliveryDay = rootView.findViewById(id);
            if (tvDeliveryDay == null) {
                break missingId;
            }

            id = R.id.tv_delivery_time;
            TextView tvDeliveryTime = rootView.findViewById(id);
            if (tvDeliveryTime == null) {
                break missingId;
            }

            id = R.id.tv_scope;
            TextView tvScope = rootView.findViewById(id);
            if (tvScope == null) {
                break missingId;
            }

            // rootView is cast to NestedScrollView here, so a view whose root is another type
            // passes the id checks and then fails with ClassCastException.
            return new ShopSellerBinding((NestedScrollView) rootView, llAddress, llScope, llTaketime,
                    recyclerView, tvAddress, tvAffiche, tvArriveTime, tvDeliveryDay, tvDeliveryTime,
                    tvScope);
        }
        // getResourceName returns the package:type/entry form, so a missing ll_scope gives a
        // message ending in ":id/ll_scope".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
