/*
 * Shows store items in a RecyclerView, each row with a top-rounded thumbnail, a name and a price
 * taken from the first SKU, and opens the item detail screen when a row is tapped. The list and
 * store come from the constructor and can be swapped through updateData, which redraws every row.
 * The Context is taken from the first parent a holder is inflated for, and is then used for pixel
 * conversion, image loading, toasts and starting the detail activity.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.NumberInputView;

import java.util.List;

public class ShopItemAdapter extends RecyclerView.Adapter<ShopItemAdapter.ItemViewHolder> {
    private Context context;
    private final int defaultStoreFlag = -1;
    private List<ShopItem> items;
    /**
     * Store handed to the detail screen; while it is null, a tap only shows a toast.
     */
    private ShopStore store;
    private String staffUserId;

    public ShopItemAdapter(List<ShopItem> list, ShopStore store, String staffUserId) {
        this.items = list;
        this.store = store;
        this.staffUserId = staffUserId;
    }

    /**
     * Replaces both the list and the store and redraws every row, so a store that was null at
     * construction can be supplied later to make taps work.
     */
    public void updateData(List<ShopItem> items, ShopStore store) {
        this.items = items;
        this.store = store;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's Context is kept; onBindViewHolder relies on it being set, which
        // holds because a holder is always created before it is bound.
        if (context == null) {
            this.context = parent.getContext();
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_baby_mall_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ShopItem item = items.get(position);

        holder.image.setCornerRadius(DisplayUtil.dpToPx(context, 7.0F), DisplayUtil.dpToPx(context, 7.0F), 0, 0);

        String resizedUrl = null;
        // The first image path is used only if the list exists, is non-empty and its first entry
        // is non-empty; otherwise a null URL goes on to the resize step and R.mipmap.default_item
        // is passed as the placeholder.
        if (item.getImagePaths() == null
                || item.getImagePaths().size() == 0
                || TextUtils.isEmpty(item.getImagePaths().get(0))) {
            resizedUrl = null;
        } else {
            resizedUrl = item.getImagePaths().get(0);
        }
        // The requested size is 300dp square converted to pixels for this screen's density, e.g.
        // 900 px at a density of 3.
        resizedUrl = ImageUrlUtils.resizeToFit(resizedUrl, DisplayUtil.dpToPx(context, 300.0F), DisplayUtil.dpToPx(context, 300.0F));

        ImageLoader.displayImage(context, resizedUrl, R.mipmap.default_item, holder.image);
        holder.nameText.setText(item.getItemName());

        // With no SKUs the price text is cleared for this row.
        if (item.getSkus() != null && item.getSkus().size() != 0) {
            holder.priceText.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice().doubleValue()));
        } else {
            holder.priceText.setText("");
        }

        // The listener captures this row's item, so each rebind replaces the item a tap on the
        // recycled view opens.
        holder.itemView.setOnClickListener(view -> openItemDetail(item, view));
    }

    private void openItemDetail(ShopItem item, View view) {
        // The detail screen receives the store, so the tap is refused with a toast until one is
        // set.
        if (store == null) {
            ToastUtil.showToast(context, "获取店铺信息中，请稍后 ");
            return;
        }
        Intent intent = new Intent(context, ShopItemDetailActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("userId", item.getUserId());
        intent.putExtra("staff_userId", staffUserId);
        intent.putExtra("shopstore_before", store);

        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView image;
        TextView nameText, priceText;
        NumberInputView numberInput;

        public ItemViewHolder(View itemView) {
            super(itemView);

            this.image = itemView.findViewById(R.id.sdv);
            this.nameText = itemView.findViewById(R.id.name_tv);
            this.priceText = itemView.findViewById(R.id.salesPrice_tv);
            this.numberInput = itemView.findViewById(R.id.numinputView);

        }

    }

}
