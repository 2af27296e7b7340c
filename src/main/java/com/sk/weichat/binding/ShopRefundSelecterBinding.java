/*
 * Wraps the inflated activity_shop_refund_selecter layout and keeps direct references to its
 * sixteen required child views: three arrow images, three tag images, a RecyclerView, three
 * RelativeLayout rows and six TextViews. Both inflate overloads end in bind. bind looks up every
 * view by ID once, so callers read the public final fields instead of calling findViewById again.
 * If a view is missing, binding stops with a NullPointerException that names the first absent ID,
 * so the layout and this class must change together.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ShopRefundSelecterBinding implements ViewBinding {
    /**
     * The layout's outermost view. bind casts whatever view it receives to LinearLayout, so the
     * layout's root element must be a LinearLayout or binding fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final ImageView ivArrow2;

    @NonNull
    public final ImageView ivArrow3;

    @NonNull
    public final ImageView ivTag1;

    @NonNull
    public final ImageView ivTag2;

    @NonNull
    public final ImageView ivTag3;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlRefundExchangeGoods;

    @NonNull
    public final RelativeLayout rlRefundMoney;

    @NonNull
    public final RelativeLayout rlRefundMoneyGoods;

    @NonNull
    public final TextView tvRefundExchangeGoods;

    @NonNull
    public final TextView tvRefundExchangeGoodsDesc;

    @NonNull
    public final TextView tvRefundMoney;

    @NonNull
    public final TextView tvRefundMoneyDesc;

    @NonNull
    public final TextView tvRefundMoneyGoods;

    @NonNull
    public final TextView tvRefundMoneyGoodsDesc;

    /**
     * Private, so instances come only from bind, after every lookup has returned a view. The
     * references are stored as given, with no further checks.
     */
    private ShopRefundSelecterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow1,
            @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivTag1,
            @NonNull ImageView ivTag2, @NonNull ImageView ivTag3, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlRefundExchangeGoods, @NonNull RelativeLayout rlRefundMoney,
            @NonNull RelativeLayout rlRefundMoneyGoods, @NonNull TextView tvRefundExchangeGoods,
            @NonNull TextView tvRefundExchangeGoodsDesc, @NonNull TextView tvRefundMoney,
            @NonNull TextView tvRefundMoneyDesc, @NonNull TextView tvRefundMoneyGoods,
            @NonNull TextView tvRefundMoneyGoodsDesc) {
        this.rootView = rootView;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivArrow3 = ivArrow3;
        this.ivTag1 = ivTag1;
        this.ivTag2 = ivTag2;
        this.ivTag3 = ivTag3;
        this.recyclerView = recyclerView;
        this.rlRefundExchangeGoods = rlRefundExchangeGoods;
        this.rlRefundMoney = rlRefundMoney;
        this.rlRefundMoneyGoods = rlRefundMoneyGoods;
        this.tvRefundExchangeGoods = tvRefundExchangeGoods;
        this.tvRefundExchangeGoodsDesc = tvRefundExchangeGoodsDesc;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundMoneyDesc = tvRefundMoneyDesc;
        this.tvRefundMoneyGoods = tvRefundMoneyGoods;
        this.tvRefundMoneyGoodsDesc = tvRefundMoneyGoodsDesc;
    }

    /**
     * Returns the root view that was handed to bind. For an inflate result, this is the newly
     * inflated layout itself.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent to build layout
     * params from and the view stays detached.
     */
    @NonNull
    public static ShopRefundSelecterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopRefundSelecterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater so it can build layout params, but attachToRoot
        // stays false and the step below decides on attaching. When attachToParent is true, parent
        // must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_shop_refund_selecter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the sixteen views in a fixed order inside the labelled block. Before each lookup, id
     * is set to the ID being checked, so a null result can break out with that ID ready for the
     * error. Example: if ivArrow1 and ivArrow2 are found but ivArrow3 is not, the third break
     * leaves id equal to R.id.ivArrow3, and the exception names that resource.
     */
    @NonNull
    public static ShopRefundSelecterBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that its last value is still readable after a
        // break.
        int id;
        missingId: {
            id = R.id.ivArrow1;
            ImageView ivArrow1 = rootView.findViewById(id);
            if (ivArrow1 == null) {
                break missingId;
            }
            id = R.id.ivArrow2;
            ImageView ivArrow2 = rootView.findViewById(id);
            if (ivArrow2 == null) {
                break missingId;
            }
            id = R.id.ivArrow3;
            ImageView ivArrow3 = rootView.findViewById(id);
            if (ivArrow3 == null) {
                break missingId;
            }
            id = R.id.iv_tag1;
            ImageView ivTag1 = rootView.findViewById(id);
            if (ivTag1 == null) {
                break missingId;
            }
            id = R.id.iv_tag2;
            ImageView ivTag2 = rootView.findViewById(id);
            if (ivTag2 == null) {
                break missingId;
            }
            id = R.id.iv_tag3;
            ImageView ivTag3 = rootView.findViewById(id);
            if (ivTag3 == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rl_refund_exchange_goods;
            RelativeLayout rlRefundExchangeGoods = rootView.findViewById(id);
            if (rlRefundExchangeGoods == null) {
                break missingId;
            }
            id = R.id.rl_refund_money;
            RelativeLayout rlRefundMoney = rootView.findViewById(id);
            if (rlRefundMoney == null) {
                break missingId;
            }
            id = R.id.rl_refund_money_goods;
            RelativeLayout rlRefundMoneyGoods = rootView.findViewById(id);
            if (rlRefundMoneyGoods == null) {
                break missingId;
            }
            id = R.id.tv_refund_exchange_goods;
            TextView tvRefundExchangeGoods = rootView.findViewById(id);
            if (tvRefundExchangeGoods == null) {
                break missingId;
            }
            id = R.id.tv_refund_exchange_goods_desc;
            TextView tvRefundExchangeGoodsDesc = rootView.findViewById(id);
            if (tvRefundExchangeGoodsDesc == null) {
                break missingId;
            }
            id = R.id.tv_refund_money;
            TextView tvRefundMoney = rootView.findViewById(id);
            if (tvRefundMoney == null) {
                break missingId;
            }
            id = R.id.tv_refund_money_desc;
            TextView tvRefundMoneyDesc = rootView.findViewById(id);
            if (tvRefundMoneyDesc == null) {
                break missingId;
            }
            id = R.id.tv_refund_money_goods;
            TextView tvRefundMoneyGoods = rootView.findViewById(id);
            if (tvRefundMoneyGoods == null) {
                break missingId;
            }
            id = R.id.tv_refund_money_goods_desc;
            TextView tvRefundMoneyGoodsDesc = rootView.findViewById(id);
            if (tvRefundMoneyGoodsDesc == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeeded. The cast is the one remaining
            // assumption: the root must be a LinearLayout.
            return new ShopRefundSelecterBinding((LinearLayout) rootView, ivArrow1, ivArrow2,
                    ivArrow3, ivTag1, ivTag2, ivTag3, recyclerView, rlRefundExchangeGoods,
                    rlRefundMoney, rlRefundMoneyGoods, tvRefundExchangeGoods,
                    tvRefundExchangeGoodsDesc, tvRefundMoney, tvRefundMoneyDesc, tvRefundMoneyGoods,
                    tvRefundMoneyGoodsDesc);
        }
        // Turns the numeric ID into its full package:type/name resource name, so the message tells
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
