/*
 * Binds one shop-cart line to a row: its cover image, name, option text chosen by item type, a
 * quantity input, the computed line total and a campaign tag. The constructor looks up the child
 * views once and turns on strike-through for the VIP price view. bindData runs on each bind with
 * the cart line, its adapter position, the quantity listener and the long-press listener. The
 * quantity input's listener is removed before the position and quantity are set and attached again
 * before the stock, weigh and max settings. All binding sits in one try block, so an exception
 * leaves the rest of the row with its earlier values and is only printed.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.shop.ShopCartUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.view.NumberInputView;

public class CartItemViewHolder extends RecyclerView.ViewHolder {

    ImageView imageView;
    TextView nameView;
    TextView campaignTagView;
    TextView vipPriceView;
    TextView salesPriceView;

    TextView specsView;
    TextView attributeView;
    TextView addTimeView;
    NumberInputView numInputView;


    private Context context;
    /**
     * Passed to ShopPriceUtils.computeCartTotal, so the same line can price differently per shop.
     */
    private Long shopId;


    public CartItemViewHolder(Context ctx, View itemView, Long shopId) {
        super(itemView);
        this.context = ctx;
        this.shopId = shopId;
        campaignTagView = itemView.findViewById(R.id.tv_campaign_tag);
        imageView = itemView.findViewById(R.id.sdv);
        nameView = itemView.findViewById(R.id.name_tv);
        vipPriceView = itemView.findViewById(R.id.vipPrice_tv);
        salesPriceView = itemView.findViewById(R.id.salesPrice_tv);

        specsView = itemView.findViewById(R.id.tv_specs);
        attributeView = itemView.findViewById(R.id.tv_attribute);
        addTimeView = itemView.findViewById(R.id.tv_addts);

        numInputView = itemView.findViewById(R.id.numinputView);

        // The flag is set once here, not in bindData, because the holder and its views are reused
        // across binds.
        vipPriceView.getPaint().setFlags(vipPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间加横线
    }

    void bindData(final ShopCart cart, final int position, NumberInputView.NumberListener listener,
                  ShopCartSubmitAdapter.OnCartItemClickListener itemClickListener) {

        try {
            // The image is requested at a 150dp square; on a density-3 screen that is about 450 by
            // 450 pixels.
            int w_and_h = DisplayUtil.dpToPx(context, 150.0F);
            String coverUrl = ImageUrlUtils.resizeToFit(cart.getLogoPath(), w_and_h, w_and_h);
            ImageLoader.displayImage(context, coverUrl, R.mipmap.default_item, imageView);
            nameView.setText(cart.getItemName());

            // Type "G" shows its sub-item summary in the specs view. Types "Z" and "Y" hide the
            // specs, attribute and add-time views.
            if (!TextUtils.isEmpty(cart.getItemType()) && cart.getItemType().equals("G")) {
                if (cart.getSubItems() != null && cart.getSubItems().size() > 0) {
                    specsView.setText(ShopCartUtil.describeCart(cart, null));
                    specsView.setVisibility(View.VISIBLE);
                } else {
                    specsView.setText("");
                    specsView.setVisibility(View.GONE);

                }
                attributeView.setVisibility(View.GONE);
                addTimeView.setVisibility(View.GONE);
            } else if ((TextUtils.isEmpty(cart.getItemType()) || !cart.getItemType().equals("Z")) &&
                    (TextUtils.isEmpty(cart.getItemType()) || !cart.getItemType().equals("Y"))) {
                if (cart.getSpecs() == null || cart.getSpecs().size() <= 0) {
                    //没有规格
                    specsView.setText("");
                    specsView.setVisibility(View.GONE);
                } else {
                    //array转换成string
                    specsView.setText("" + cart.getSpecs().toString());
                    specsView.setVisibility(View.VISIBLE);
                }
                if (cart.getItemAttr() == null || cart.getItemAttr().size() <= 0) {
                    attributeView.setVisibility(View.GONE);
                } else {
                    attributeView.setText(cart.getItemAttr().toString());
                    attributeView.setVisibility(View.VISIBLE);
                }

                // In this branch the add-time view shows the sub-item summary from
                // ShopCartUtil.describeCart, not a time.
                if (cart.getSubItems() == null || cart.getSubItems().size() <= 0) {
                    addTimeView.setVisibility(View.GONE);
                } else {
                    addTimeView.setText(ShopCartUtil.describeCart(cart, null));
                    addTimeView.setVisibility(View.VISIBLE);
                }
            } else {
                specsView.setText("");
                specsView.setVisibility(View.GONE);
                attributeView.setVisibility(View.GONE);
                addTimeView.setVisibility(View.GONE);
            }

            // 先置空，最后再设置监听器
            if (numInputView.getmListener() != null) {
                numInputView.setListener(null);
            }
            numInputView.setPosition(position);
            numInputView.skipNotify = false;
            numInputView.setNum(cart.getSalesQty());
            // A minimum of 0 lets the quantity go down to zero from this input.
            numInputView.setMin(0); // 设置最小值为0
            numInputView.setVisible(true);
            numInputView.setListener(listener);
            numInputView.setIsStock(cart.getIsStock());
            numInputView.setWeigh(cart.getModify());
            // An isStock value of 1 caps the quantity at the current stock; any other value uses
            // the fixed cap of 999999.
            if (cart != null && cart.getIsStock() != 1) {
                // 不受库存制约
                numInputView.setMax(999999);
            } else {
                numInputView.setMax(cart.getCurrStock());
            }
            // The listener is replaced on each bind so the long press reports this bind's cart and
            // position; returning true consumes the press.
            itemView.findViewById(R.id.rl_item).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(cart, position);
                    }
                    return true;
                }
            });
            // The total comes from the line's quantity and shop id, not from a stored price, so it
            // follows the current quantity on every bind.
            salesPriceView.setText("¥" + PriceFormatter.formatPrice(ShopPriceUtils.computeCartTotal(cart, shopId, cart.getSalesQty()).doubleValue()));

            // Each known campaign type sets a one-character tag; any other value hides the tag so
            // a recycled row does not show the last line's tag.
            if (cart.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()) {
                campaignTagView.setVisibility(View.VISIBLE);
                campaignTagView.setText("特");
            } else if (cart.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()) {
                campaignTagView.setVisibility(View.VISIBLE);
                campaignTagView.setText("活");
            }else if (cart.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) {
                campaignTagView.setVisibility(View.VISIBLE);
                campaignTagView.setText("折");
            }else {
                campaignTagView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
