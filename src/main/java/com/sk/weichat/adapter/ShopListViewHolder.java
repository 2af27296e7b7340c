/*
 * Binds a shop item into one row of a list. It loads a thumbnail, fills the name, store, sales and
 * price texts, and wires taps to the item detail screen and the store page. Price texts come from
 * either the lowest campaign and retail prices across SKUs or the first SKU, depending on the
 * campaign type.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.shop.ShopItemDetailActivity;
import com.sk.weichat.ui.shop.ShopMallActivity2;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopListViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    TextView nameText;
    TextView storeNameText;
    LinearLayout storeNameLayout;
    TextView priceText;
    TextView originalPriceText;
    TextView salesText;

    private final Context context;

    public ShopListViewHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        imageView = itemView.findViewById(R.id.sdv);
        nameText = itemView.findViewById(R.id.name_tv);
        storeNameText = itemView.findViewById(R.id.tv_storeName);
        storeNameLayout = itemView.findViewById(R.id.ll_storeName);
        priceText = itemView.findViewById(R.id.salesPrice_tv);
        originalPriceText = itemView.findViewById(R.id.tv_originalprice);
        salesText = itemView.findViewById(R.id.tv_saleCount);
    }

    void bindItem(ShopItem item, int position) {
        // Only the first image path is used. A null or empty list, or an empty first path, keeps
        // this null before it is resized to a 100dp square.
        String imagePath = null;
        if (item.getImagePaths() != null && item.getImagePaths().size() != 0
            && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
            imagePath = item.getImagePaths().get(0);
        }

        String thumbnailUrl = ImageUrlUtils.resizeToFit(imagePath,
            DisplayUtil.dpToPx(context, 100F), DisplayUtil.dpToPx(context, 100F));

        ImageLoader.displayImage(context, thumbnailUrl, R.mipmap.default_item, imageView);

        nameText.setText(TextUtils.isEmpty(item.getItemName()) ? "" : item.getItemName());

        storeNameText.setText(TextUtils.isEmpty(item.getStoreName()) ? "" : item.getStoreName());

        // A missing count or zero sales hides the label. Setting GONE also clears a label left
        // from an earlier item bound to this recycled holder.
        if (item.getCount() != null && item.getCount().getSales() > 0) {
            salesText.setText("销量: " + item.getCount().getSales());
            salesText.setVisibility(View.VISIBLE);
        } else {
            salesText.setVisibility(View.GONE);
        }

        // Neither price text is written when the item has no SKUs.
        if (item.getSkus() != null && item.getSkus().size() != 0) {
            // Campaign pricing applies to activity-limit and purchase-limit campaigns, and also
            // when the type equals the discount value; every other type reads the first SKU.
            if ((null != item.getCampaignType()) &&
                ((item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()) ||
                    (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue())) ||
                (item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue())) {
                List<Double> salesPrice = new ArrayList<>();
                List<Double> retailPrice = new ArrayList<>();
                // SKUs lacking a price are skipped, and Collections.min needs at least one entry
                // in each list. Example: campaign prices 5 and 3.5 with retail prices 8 and 6 show
                // a formatted 3.5 and a struck-through 6, even when those come from different
                // SKUs.
                for (ShopItem.Sku sku : item.getSkus()) {
                    if (sku.getCampaignPrice() != null) salesPrice.add(sku.getCampaignPrice());
                    if (sku.getRetailPrice() != null) retailPrice.add(sku.getRetailPrice());
                }
                priceText.setText("¥" + PriceFormatter.format(Collections.min(salesPrice).doubleValue()));
                originalPriceText.setText(StringUtils.toStrikeThrough("¥" + PriceFormatter.format(Collections.min(retailPrice).doubleValue())));
            } else {
                // SKU 0's own prices are used as they are, with no comparison against other SKUs.
                priceText.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice().doubleValue()));
                originalPriceText.setText(StringUtils.toStrikeThrough("¥" + PriceFormatter.format(item.getSkus().get(0).getRetailPrice().doubleValue())));
            }
        }

        // Listeners are reset on each bind so that taps use the item shown now, not one from an
        // earlier bind of this holder.
        itemView.setOnClickListener(view -> openItemDetail(item, view));

        storeNameLayout.setOnClickListener(view -> openStore(item, view));
    }

    private void openItemDetail(ShopItem item, View view) {
        Intent intent = new Intent(context, ShopItemDetailActivity.class);
        // The detail screen reads the item, store and owner ids under the keys id, storeId and
        // userId.
        intent.putExtra("id", item.getId());
        intent.putExtra("storeId", item.getStoreId());
        intent.putExtra("userId", item.getUserId());
        context.startActivity(intent);
    }

    private void openStore(ShopItem item, View view) {
        // Opens the store page with the item's user id, its store id and the user id again.
        ShopMallActivity2.start(context, item.getUserId(), item.getStoreId(), item.getUserId());
    }
}
