/*
 * Shows the line items of one shop order, binding each item together with its order through
 * ShopOrderItemHolder. Two flags, set before the rows are bound, switch holders into customer
 * refund mode or store refund mode. setOrderDetails swaps both the order and its items and
 * redraws.
 */
package com.sk.weichat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopOrder;

import java.util.List;

public class ShopOrderItemAdapter extends RecyclerView.Adapter<ShopOrderItemHolder> {

    private Context context;
    private ShopOrder order;
    private List<ShopOrder.Detail> details;
    private Integer flag;

    private boolean editable;
    private boolean refundable;

    public ShopOrderItemAdapter(Context ctx, ShopOrder order, List<ShopOrder.Detail> details, Integer flag) {
        this.context = ctx;
        this.order = order;
        this.details = details;
        this.flag = flag;
    }

    /**
     * This constructor leaves flag null.
     */
    public ShopOrderItemAdapter(Context ctx, ShopOrder order, List<ShopOrder.Detail> details) {
        this.order = order;
        this.context = ctx;
        this.details = details;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setOrderDetails(ShopOrder order, List<ShopOrder.Detail> details) {
        this.order = order;
        this.details = details;
        notifyDataSetChanged();
    }

    /**
     * Triggers no redraw, so the change only applies to rows bound after this call.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setRefundable(boolean refundable) {
        this.refundable = refundable;
    }

    @NonNull
    @Override
    public ShopOrderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart, parent, false);
        ShopOrderItemHolder holder = new ShopOrderItemHolder(parent.getContext(), view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopOrderItemHolder holder, int position) {
        ShopOrder.Detail orderDetail = details.get(position);
        // The modes are only ever switched on here, so a holder put into a mode keeps it on later
        // binds.
        if (editable) {
            holder.setRefundMode(true);
        }
        if (refundable) {
            holder.setStoreRefundMode(true);
        }
        holder.bind(order, orderDetail, position);
    }

    @Override
    public int getItemCount() {
        // A null detail list counts as zero rows.
        return details == null ? 0 : details.size();
    }

}
