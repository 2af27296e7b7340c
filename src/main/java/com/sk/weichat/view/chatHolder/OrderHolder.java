/*
 * Renders a chat message whose content is a JSON-encoded ShopOrder as an order card, and routes
 * taps to the store order screens. initExtraViews looks up the card views once. bindExtra parses
 * the content with fastjson and fills in the store name, description, sale time and the first line
 * item. onContentClicked parses the content again and picks a destination by checking, in order,
 * whether the current user is the order's store user, then the message type, then the order
 * status. Sent and received messages share one layout, and selection is turned off.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.shop.ShopOrderDetailActivity;
import com.sk.weichat.ui.shop.ShopStoreOrderActivity;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;

import java.util.Date;

public class OrderHolder extends BaseChatHolder {

    ImageView orderImage;
    private TextView storeNameView;
    private TextView orderDescView;
    private TextView salesTimeView;
    private TextView itemNameView;
    private TextView qtyView;
    private TextView totalAmtView;
    /**
     * Shared by the three message-type branches of onContentClicked; the other branches create
     * local intents instead.
     */
    private Intent intent;

    @Override
    protected void initExtraViews(View view) {
        contentView = view.findViewById(R.id.chat_warp_view);
        orderImage = view.findViewById(R.id.sdv);
        storeNameView = view.findViewById(R.id.tvName);
        orderDescView = view.findViewById(R.id.tv_orderDesc);
        salesTimeView = view.findViewById(R.id.tv_salesTime);
        itemNameView = view.findViewById(R.id.item_name);
        qtyView = view.findViewById(R.id.tv_qty);
        totalAmtView = view.findViewById(R.id.totalAmt_tv);
    }

    @Override
    protected void bindExtra(ChatMessage chatMessage) {
        // The content is parsed again on every bind; if fastjson returns null, none of the views
        // are touched.
        ShopOrder order = JSONObject.parseObject(chatMessage.getContent(), ShopOrder.class);
        if (order != null) {
            storeNameView.setText(order.getStoreName());
            orderDescView.setText(order.getOrderDesc());
            // getSalesTime is passed to the Date constructor, so it is read as milliseconds since
            // the epoch.
            salesTimeView.setText(DateFormatUtils.formatDateTime(new Date(order.getSalesTime())));
            // Only the first detail entry is shown. When the details list is null or empty, the
            // item name, quantity, total and image are not set by this bind.
            if (order.getDetails() != null && order.getDetails().size() != 0) {
                ShopOrder.Detail detail = order.getDetails().get(0);
                itemNameView.setText(detail.getItemName());
                // The quantity and the total both go through PriceFormatter.format before they are
                // wrapped in the label text.
                qtyView.setText("共" + PriceFormatter.format(order.getSalesQty()) + "件商品");
                totalAmtView.setText("实收金额：¥" + PriceFormatter.format(order.getTotalAmt()));
                // With no logo path the image view is left as it is. Otherwise the URL is resized
                // to fit a 100dp by 100dp square and loaded with default_item as the placeholder.
                if (!TextUtils.isEmpty(detail.getLogoPath())) {
                    String url = ImageUrlUtils.resizeToFit(detail.getLogoPath(), DisplayUtil.dpToPx(context, 100.0F), DisplayUtil.dpToPx(context, 100.0F));
                    ImageLoader.displayImage(context, url, R.mipmap.default_item, orderImage);
                }
            }
        }
    }

    @Override
    protected void onContentClicked(View v) {
        // An empty content does nothing. Otherwise the order is parsed again here, because this
        // method does not reuse the object from bindExtra.
        if (!TextUtils.isEmpty(message.getContent())) {
            ShopOrder order = JSONObject.parseObject(message.getContent(), ShopOrder.class);
            // A viewer whose user id equals the order's store user id goes straight to the order
            // detail screen, with the order id and store user id as extras.
            if(UserSession.getInstance(context).getUserId("").equals(order.getStoreUserId())){
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", order.getId());
                intent.putExtra("userId", order.getStoreUserId());
                context.startActivity(intent);
            }else{
                // these message types open the matching tab of the store order list
                if (message.getType() == 33) {
                    intent = new Intent(context, ShopStoreOrderActivity.class);
                    intent.putExtra("radioPosition", 0);
                    intent.putExtra("tabPosition1", 2);
                    context.startActivity(intent);
                }else if (message.getType() == 36) {
                    intent = new Intent(context, ShopStoreOrderActivity.class);
                    intent.putExtra("radioPosition", 0);
                    intent.putExtra("tabPosition1", 3);
                    context.startActivity(intent);
                }else if (message.getType() == 32) {
                    intent = new Intent(context, ShopStoreOrderActivity.class);
                    intent.putExtra("radioPosition", 0);
                    intent.putExtra("tabPosition1", 1);
                    context.startActivity(intent);
                }else if (order.getStatus() == OrderStatusEnum.COMMITED.getSatuts() || order.getStatus() == OrderStatusEnum.APPLY_REFUND.getSatuts() || order.getStatus() == OrderStatusEnum.FINISHED.getSatuts()) {
                    Intent intent = new Intent(context, ShopStoreOrderActivity.class);
                    context.startActivity(intent);
                }else if (order.getStatus() == OrderStatusEnum.TAKED.getSatuts() || order.getStatus() == OrderStatusEnum.SENT.getSatuts() ||
                        order.getStatus() == OrderStatusEnum.AGREE_REFUNDING.getSatuts() || order.getStatus() == OrderStatusEnum.TIMEOUT_REFUNDING.getSatuts()||
                        order.getStatus() == OrderStatusEnum.CANCEL_REFUND.getSatuts() || order.getStatus() == OrderStatusEnum.REFUSE_REFUND.getSatuts()||
                        order.getStatus() == OrderStatusEnum.FINISHED.getSatuts() || (order.getStatus() == OrderStatusEnum.CANCELLED.getSatuts() && !UserSession.getInstance(context).getUserId("").equals(order.getStoreUserId()))) {
                    // The statuses in the condition above open the order detail screen, with the
                    // same orderId and userId extras as the store-user case.
                    Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                    intent.putExtra("orderId", order.getId());
                    intent.putExtra("userId", order.getStoreUserId());
                    context.startActivity(intent);
                }else {
                    // Any status not matched above opens the store order list.
                    Intent intent = new Intent(context, ShopStoreOrderActivity.class);
                    if (order.getStatus() == OrderStatusEnum.CANCELLED.getSatuts()){
                        intent.putExtra("radioPosition", 1);
                        intent.putExtra("tabPosition", 2);
                    }
                    context.startActivity(intent);

                }
            }
        }
    }

    @Override
    protected int getLayoutResId(boolean isMysend) {
        return R.layout.chat_item_order;
    }

    @Override
    public boolean supportsSelect() {
        return false;
    }
}
