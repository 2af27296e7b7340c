/*
 * Lists the cart lines of one shop for an order-submit screen, and each row is bound by a
 * CartItemViewHolder that receives the quantity and click listeners. The shop id is fixed into
 * each holder when the holder is created. The shop counter below is returned as the view type so
 * that holders from an earlier shop are kept apart from those of the current one.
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
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.view.NumberInputView;

import java.util.List;
import java.util.Objects;

public class ShopCartSubmitAdapter extends RecyclerView.Adapter<CartItemViewHolder> {

    private Context context;
    private List<ShopCart> carts;
    private Long shopId;
    private NumberInputView.NumberListener quantityListener;
    public OnCartItemClickListener itemClickListener;
    /**
     * Counts shop changes and is returned as the view type of every row. For example, setCarts
     * with shop 5 and then with shop 7 moves it from 0 to 1, and all rows then report type 1.
     */
    private int shopGeneration;

    public ShopCartSubmitAdapter(Context ctx, List<ShopCart> carts, Long shopId, NumberInputView.NumberListener quantityListener) {
        this.context = ctx;
        this.carts = carts;
        this.shopId = shopId;
        this.quantityListener = quantityListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setCarts(List<ShopCart> carts, Long shopId) {
        this.carts = carts;
        // Objects.equals also compares null ids. Passing the same shop id again keeps the counter,
        // so existing holders stay reusable.
        if (!Objects.equals(this.shopId, shopId)) {
            shopGeneration++;
        }
        this.shopId = shopId;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnCartItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return shopGeneration;
    }

    @NonNull
    @Override
    public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart_submit, parent, false);
        // shopId is handed to each holder once, at creation. A shop change in setCarts changes the
        // view type, so holders made for an earlier shop are not reused.
        CartItemViewHolder holder = new CartItemViewHolder(parent.getContext(), view, shopId);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder holder, int position) {
        // Any exception thrown while binding is printed and then dropped. The row keeps whatever
        // the holder had set before the failure, and the list keeps drawing.
        try {
            holder.bindData(carts.get(position), position, quantityListener, itemClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return carts == null ? 0 : carts.size();
    }

    /**
     * Receives the tapped cart line and a quantity.
     */
    public interface OnCartItemClickListener {

        void onItemClick(ShopCart cart, int quantity);
    }
}
