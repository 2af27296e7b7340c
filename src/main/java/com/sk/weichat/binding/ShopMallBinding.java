/*
 * Binds the fragment_shop_mall layout, whose root is a StateLayout, to typed view fields without
 * any bindable variables. inflate builds the view tree and always ends in bind. bind looks up
 * twelve child views by id in a fixed order and passes them, with the root, to the private
 * constructor. The first lookup that returns null stops the sequence, and bind throws a
 * NullPointerException naming that id. As a result, a binding either has every field filled or is
 * never created.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzk.statelayout.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ShopMallBinding implements ViewBinding {
    /**
     * Root of the inflated tree. getRoot returns it, and it is the same object later stored in
     * stateLayout.
     */
    @NonNull
    private final StateLayout rootView;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final ImageView ivMore2;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlMembershipCardReceive;

    @NonNull
    public final RelativeLayout rlTwoStage;

    @NonNull
    public final SwipeRecyclerView rv;

    @NonNull
    public final SwipeRecyclerView rv1;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TextView tvMembershipCard;

    @NonNull
    public final TextView tvMembershipCardInfo;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private ShopMallBinding(@NonNull StateLayout rootView, @NonNull ImageView ivCrown,
        @NonNull ImageView ivMore2, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RelativeLayout rlMembershipCardReceive, @NonNull RelativeLayout rlTwoStage,
        @NonNull SwipeRecyclerView rv, @NonNull SwipeRecyclerView rv1, @NonNull RecyclerView rv2,
        @NonNull StateLayout stateLayout, @NonNull TextView tvMembershipCard,
        @NonNull TextView tvMembershipCardInfo, @NonNull TextView tvReceive, @NonNull View view) {
        this.rootView = rootView;
        this.ivCrown = ivCrown;
        this.ivMore2 = ivMore2;
        this.refreshLayout = refreshLayout;
        this.rlMembershipCardReceive = rlMembershipCardReceive;
        this.rlTwoStage = rlTwoStage;
        this.rv = rv;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.stateLayout = stateLayout;
        this.tvMembershipCard = tvMembershipCard;
        this.tvMembershipCardInfo = tvMembershipCardInfo;
        this.tvReceive = tvReceive;
        this.view = view;
    }

    @Override
    @NonNull
    public StateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopMallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so the returned view is the layout's own root rather
        // than the parent. Attaching is done by hand below, so bind still receives the
        // StateLayout.
        View root = inflater.inflate(R.layout.fragment_shop_mall, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return ShopMallBinding.bind(root);
    }

    @NonNull
    public static ShopMallBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break the error path can report
        // which view was absent.
        int id;
        // Labeled block: every break jumps past the return to the throw at the end. Only a run
        // where all lookups succeed reaches the constructor.
        missingId: {
            id = R.id.iv_crown;
            ImageView ivCrown = rootView.findViewById(id);
            if (ivCrown == null) {
                break missingId;
            }

            id = R.id.iv_more2;
            ImageView ivMore2 = rootView.findViewById(id);
            if (ivMore2 == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_membership_card_receive;
            RelativeLayout rlMembershipCardReceive = rootView.findViewById(id);
            if (rlMembershipCardReceive == null) {
                break missingId;
            }

            id = R.id.rl_twoStage;
            RelativeLayout rlTwoStage = rootView.findViewById(id);
            if (rlTwoStage == null) {
                break missingId;
            }

            id = R.id.rv;
            SwipeRecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rv1;
            SwipeRecyclerView rv1 = rootView.findViewById(id);
            if (rv1 == null) {
                break missingId;
            }

            id = R.id.rv2;
            RecyclerView rv2 = rootView.findViewById(id);
            if (rv2 == null) {
                break missingId;
            }

            // The root itself is the state layout rather than a child, so it is cast instead of
            // looked up. A root of any other type throws ClassCastException here, before the
            // remaining lookups run.
            StateLayout stateLayout = (StateLayout) rootView;

            id = R.id.tv_membership_card;
            TextView tvMembershipCard = rootView.findViewById(id);
            if (tvMembershipCard == null) {
                break missingId;
            }

            id = R.id.tv_membership_card_info;
            TextView tvMembershipCardInfo = rootView.findViewById(id);
            if (tvMembershipCardInfo == null) {
                break missingId;
            }

            id = R.id.tv_receive;
            TextView tvReceive = rootView.findViewById(id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new ShopMallBinding((StateLayout) rootView, ivCrown, ivMore2, refreshLayout,
                rlMembershipCardReceive, rlTwoStage, rv, rv1, rv2, stateLayout,
                tvMembershipCard, tvMembershipCardInfo, tvReceive, view);
        }
        // Reached only by a break. For example, if the tree lacks rv1, id still holds R.id.rv1 and
        // the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
