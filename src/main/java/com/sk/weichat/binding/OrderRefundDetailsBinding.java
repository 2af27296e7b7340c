/*
 * Binds the refund-details layout to typed fields. inflate builds the view tree from
 * R.layout.activity_order_refund_details and passes it to bind, which looks up each required child
 * by id and hands the results to the private constructor. When a lookup returns null, binding
 * stops with a NullPointerException from missingId that names the id, so a caller never gets a
 * binding with a null view field. The root view must itself be a SwipeRefreshLayout, because bind
 * casts it and stores it both as the root and as refreshLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * View binding for the refund-details layout (activity_order_refund_details.xml).
 */
public final class OrderRefundDetailsBinding implements ViewBinding {
    /**
     * This is the same object as refreshLayout, because bind passes the cast root view for both
     * constructor arguments.
     */
    private final SwipeRefreshLayout rootLayout;

    // Views present in the refund details layout
    public final ImageView messageImage;
    public final ImageView phoneImage;
    /**
     * Bound from the id ll1 in the layout; the field name follows the view type, not the id.
     */
    public final RelativeLayout containerLayout;
    public final ImageView nameArrowImage;
    public final RecyclerView recyclerView;
    public final RelativeLayout shopNameLayout;
    public final RelativeLayout topStatusLayout;
    /**
     * This is a different list from recyclerView: it is bound from rv_flow, while recyclerView
     * comes from the id recyclerView.
     */
    public final RecyclerView flowRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView totalAmountText;
    public final TextView causeText;
    public final TextView orderDescText;
    public final TextView orderNoText;
    public final TextView payTypeText;
    public final TextView salesTimeText;
    public final TextView serviceAmountText;
    public final TextView storeNameText;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. Keep the argument order exactly in step with bind, because many neighbouring
     * parameters share a type and a swap would still compile.
     */
    private OrderRefundDetailsBinding(SwipeRefreshLayout rootLayout,
                                       ImageView messageImage,
                                       ImageView phoneImage,
                                       RelativeLayout containerLayout,
                                       ImageView nameArrowImage,
                                       RecyclerView recyclerView,
                                       RelativeLayout shopNameLayout,
                                       RelativeLayout topStatusLayout,
                                       RecyclerView flowRecyclerView,
                                       SwipeRefreshLayout refreshLayout,
                                       TextView totalAmountText,
                                       TextView causeText,
                                       TextView orderDescText,
                                       TextView orderNoText,
                                       TextView payTypeText,
                                       TextView salesTimeText,
                                       TextView serviceAmountText,
                                       TextView storeNameText) {
        this.rootLayout = rootLayout;
        this.messageImage = messageImage;
        this.phoneImage = phoneImage;
        this.containerLayout = containerLayout;
        this.nameArrowImage = nameArrowImage;
        this.recyclerView = recyclerView;
        this.shopNameLayout = shopNameLayout;
        this.topStatusLayout = topStatusLayout;
        this.flowRecyclerView = flowRecyclerView;
        this.refreshLayout = refreshLayout;
        this.totalAmountText = totalAmountText;
        this.causeText = causeText;
        this.orderDescText = orderDescText;
        this.orderNoText = orderNoText;
        this.payTypeText = payTypeText;
        this.salesTimeText = salesTimeText;
        this.serviceAmountText = serviceAmountText;
        this.storeNameText = storeNameText;
    }

    @Override
    public View getRoot() {
        // Returns the root widened to View, as the ViewBinding interface requires; getRootLayout
        // returns the same object with its concrete type.
        return getRootLayout();
    }

    public SwipeRefreshLayout getRootLayout() {
        return rootLayout;
    }

    public static OrderRefundDetailsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // is returned detached.
        return inflate(inflater, null, false);
    }

    public static OrderRefundDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so that the root's layout params are built for
        // that container. attachToRoot is always false here, so the call returns the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.activity_order_refund_details, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; the single-argument inflate
            // never reaches this line because it passes false.
            parent.addView(root);
        }
        // Binding runs after attachment, so if an id is missing the exception is thrown while the
        // new view is already inside parent.
        return bind(root);
    }

    public static OrderRefundDetailsBinding bind(View view) {
        // Set inside each lookup expression, so a failed check passes exactly that lookup's id to
        // missingId.
        int id;
        // findViewById searches the view and its whole subtree, so an id only has to exist
        // somewhere beneath the root. The generic result is cast to the declared type, so a view
        // of another class under this id throws ClassCastException.
        ImageView messageImage = view.findViewById(id = R.id.iv_message);
        if (messageImage == null) throw missingId(view, id);
        ImageView phoneImage = view.findViewById(id = R.id.iv_phone);
        if (phoneImage == null) throw missingId(view, id);
        RelativeLayout containerLayout = view.findViewById(id = R.id.ll1);
        if (containerLayout == null) throw missingId(view, id);
        ImageView nameArrowImage = view.findViewById(id = R.id.name_arrow_img);
        if (nameArrowImage == null) throw missingId(view, id);
        RecyclerView recyclerView = view.findViewById(id = R.id.recyclerView);
        if (recyclerView == null) throw missingId(view, id);
        RelativeLayout shopNameLayout = view.findViewById(id = R.id.rl_shopName);
        if (shopNameLayout == null) throw missingId(view, id);
        RelativeLayout topStatusLayout = view.findViewById(id = R.id.rl_top_status);
        if (topStatusLayout == null) throw missingId(view, id);
        RecyclerView flowRecyclerView = view.findViewById(id = R.id.rv_flow);
        if (flowRecyclerView == null) throw missingId(view, id);

        // There is no lookup here: the root itself is the refresh layout, and the cast throws
        // ClassCastException if the layout's top element is anything else. The cast runs after the
        // first eight lookups, so a missing view among those is reported first.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;

        TextView totalAmountText = view.findViewById(id = R.id.totalAmt_tv);
        if (totalAmountText == null) throw missingId(view, id);
        TextView causeText = view.findViewById(id = R.id.tv_cause);
        if (causeText == null) throw missingId(view, id);
        TextView orderDescText = view.findViewById(id = R.id.tv_orderDesc);
        if (orderDescText == null) throw missingId(view, id);
        TextView orderNoText = view.findViewById(id = R.id.tv_orderNo);
        if (orderNoText == null) throw missingId(view, id);
        TextView payTypeText = view.findViewById(id = R.id.tv_payType);
        if (payTypeText == null) throw missingId(view, id);
        TextView salesTimeText = view.findViewById(id = R.id.tv_salesTime);
        if (salesTimeText == null) throw missingId(view, id);
        TextView serviceAmountText = view.findViewById(id = R.id.tv_serviceAmt);
        if (serviceAmountText == null) throw missingId(view, id);
        TextView storeNameText = view.findViewById(id = R.id.tv_store_name);
        if (storeNameText == null) throw missingId(view, id);

        // The cast root fills both the first and the tenth arguments, which is why rootLayout and
        // refreshLayout hold the same object.
        return new OrderRefundDetailsBinding(refreshLayout,
                messageImage,
                phoneImage,
                containerLayout,
                nameArrowImage,
                recyclerView,
                shopNameLayout,
                topStatusLayout,
                flowRecyclerView,
                refreshLayout,
                totalAmountText,
                causeText,
                orderDescText,
                orderNoText,
                payTypeText,
                salesTimeText,
                serviceAmountText,
                storeNameText);
    }

    /**
     * Returns the exception instead of throwing it, so each call site reads throw missingId(...).
     * getResourceName turns the int id into a name of the form package:id/entry, for example
     * ending in id/tv_cause when causeText is absent.
     */
    private static NullPointerException missingId(View view, int id) {
        String name = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
