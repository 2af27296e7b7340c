/*
 * Gives typed access to the views of the activity_search_all layout: a SkinImageView, two
 * LinearLayouts, a RecyclerView, a ClearEditText and three TextViews, each found by id. Both
 * inflate methods create the view tree and pass it to bind. bind finds each required child, fails
 * on the first one that is absent, and is the only place an instance is built. The object keeps
 * nothing but final references to the views it was given.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SkinImageView;

public final class SearchAllBinding implements ViewBinding {
    /**
     * Root of the tree passed to bind, which casts it to LinearLayout, so a layout with another
     * root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SkinImageView ivTitleLeft;

    @NonNull
    public final LinearLayout llSearchHistory;

    @NonNull
    public final LinearLayout llSearchResult;

    @NonNull
    public final RecyclerView rvSearchHistory;

    @NonNull
    public final ClearEditText searchEdit;

    @NonNull
    public final TextView tvClearSearchHistory;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvPay;

    /**
     * Returns the same object as getRootLayout, typed as View to meet the ViewBinding contract.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Private because bind checks every argument for null first, so an instance exists only with
     * all eight views present.
     */
    private SearchAllBinding(@NonNull LinearLayout rootView, @NonNull SkinImageView ivTitleLeft,
                             @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llSearchResult,
                             @NonNull RecyclerView rvSearchHistory, @NonNull ClearEditText searchEdit,
                             @NonNull TextView tvClearSearchHistory, @NonNull TextView tvOrder,
                             @NonNull TextView tvPay) {
        this.rootView = rootView;
        this.ivTitleLeft = ivTitleLeft;
        this.llSearchHistory = llSearchHistory;
        this.llSearchResult = llSearchResult;
        this.rvSearchHistory = rvSearchHistory;
        this.searchEdit = searchEdit;
        this.tvClearSearchHistory = tvClearSearchHistory;
        this.tvOrder = tvOrder;
        this.tvPay = tvPay;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, leaving the caller to add the root to a container or
        // window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so a given parent
        // only supplies layout params and the attach happens in the next step.
        View root = inflater.inflate(R.layout.activity_search_all, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAllBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when a check fails the throw below names the
        // first missing view; with iv_title_left present and llSearchHistory absent, id is
        // R.id.llSearchHistory when control leaves the nesting.
        int id;
        id = R.id.iv_title_left;
        SkinImageView ivTitleLeft = rootView.findViewById(R.id.iv_title_left);
        if (ivTitleLeft != null) {
            id = R.id.llSearchHistory;
            LinearLayout llSearchHistory = rootView.findViewById(R.id.llSearchHistory);
            if (llSearchHistory != null) {
                id = R.id.llSearchResult;
                LinearLayout llSearchResult = rootView.findViewById(R.id.llSearchResult);
                if (llSearchResult != null) {
                    id = R.id.rvSearchHistory;
                    RecyclerView rvSearchHistory = rootView.findViewById(R.id.rvSearchHistory);
                    if (rvSearchHistory != null) {
                        id = R.id.search_edit;
                        ClearEditText searchEdit = rootView.findViewById(R.id.search_edit);
                        if (searchEdit != null) {
                            id = R.id.tvClearSearchHistory;
                            TextView tvClearSearchHistory = rootView.findViewById(R.id.tvClearSearchHistory);
                            if (tvClearSearchHistory != null) {
                                id = R.id.tv_order;
                                TextView tvOrder = rootView.findViewById(R.id.tv_order);
                                if (tvOrder != null) {
                                    id = R.id.tv_pay;
                                    TextView tvPay = rootView.findViewById(R.id.tv_pay);
                                    if (tvPay != null) {
                                        return new SearchAllBinding((LinearLayout) rootView, ivTitleLeft,
                                                llSearchHistory, llSearchResult, rvSearchHistory, searchEdit,
                                                tvClearSearchHistory, tvOrder, tvPay);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message names the layout
        // id instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
