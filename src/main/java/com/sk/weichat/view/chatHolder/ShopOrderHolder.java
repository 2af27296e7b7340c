/*
 * Shows an order notification card built from a message's JSON content parsed as a ShopOrder, and
 * routes a tap either to the order detail or to a tab of the store order list. bindExtra fills
 * store name, description and sales time and, only when the order has details, the first detail's
 * item name and logo together with the order-wide quantity and total. onContentClicked parses the
 * content again and picks a screen in priority order: store owner first, then message type, then
 * order status. Sent and received messages share one layout.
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

public class ShopOrderHolder extends BaseChatHolder {
    private TextView nameView;
    private TextView descView;
    private TextView timeView2;
    private TextView itemNameView;
    private TextView qtyView;
    private TextView totalView;
    ImageView avatarView;
    private Intent intent;

    @Override
    protected void initExtraViews(View rootView) {
        contentView = rootView.findViewById(R.id.chat_warp_view);
        avatarView = (ImageView) rootView.findViewById(R.id.sdv);
        nameView = (TextView) rootView.findViewById(R.id.tvName);
        descView = (TextView) rootView.findViewById(R.id.tv_orderDesc);
        timeView2 = (TextView) rootView.findViewById(R.id.tv_salesTime);
        itemNameView = (TextView) rootView.findViewById(R.id.item_name);
        qtyView = (TextView) rootView.findViewById(R.id.tv_qty);
        totalView = (TextView) rootView.findViewById(R.id.totalAmt_tv);
    }

    @Override
    protected void bindExtra(ChatMessage message) {
        // A null parse result leaves every view as it was.
        ShopOrder order = JSONObject.parseObject(message.getContent(), ShopOrder.class);
        if (order != null) {
            nameView.setText(order.getStoreName());
            descView.setText(order.getOrderDesc());
            // salesTime is taken as epoch milliseconds through Date(long).
            timeView2.setText(DateFormatUtils.formatDate(new Date(order.getSalesTime())));
            // Only the first detail is shown. The quantity and total lines come from the order, so
            // two details with salesQty 3 still show the first item's name and the order's count
            // of 3.
            if (order.getDetails() != null && order.getDetails().size() != 0) {
                ShopOrder.Detail detail = order.getDetails().get(0);
                itemNameView.setText(detail.getItemName());
                qtyView.setText("共" + PriceFormatter.format(order.getSalesQty()) + "件商品");
                totalView.setText("实收金额：¥" + PriceFormatter.format(order.getTotalAmt()));
                if (!TextUtils.isEmpty(detail.getLogoPath())) {
                    // The logo URL is resized to fit a 100dp square converted to pixels for this
                    // device, with default_item as the placeholder.
                    String url = ImageUrlUtils.resizeToFit(detail.getLogoPath(), DisplayUtil.dpToPx(context, 100.0F), DisplayUtil.dpToPx(context, 100.0F));
                    ImageLoader.displayImage(context, url, R.mipmap.default_item, avatarView);
                }
            }
        }
    }

    /**
     * 消息点击跳转逻辑
     */
    @Override
    protected void onContentClicked(View v) {
        if (!TextUtils.isEmpty(message.getContent())) {
            ShopOrder order = JSONObject.parseObject(message.getContent(), ShopOrder.class);
            // If the logged-in user owns the order's store, the detail screen opens before any
            // type or status check.
            String userId = UserSession.getInstance(context).getUserId(""); /*登录用户id*/
            if (userId.equals(order.getStoreUserId())) {/*判断登录用户是否为该订单所属商品商户*/
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", order.getId());
                intent.putExtra("userId", order.getStoreUserId());//店铺所属人的id
                context.startActivity(intent);
            } else if (message.getType() == 33) {//发货通知
                intent = new Intent(context, ShopStoreOrderActivity.class);
                intent.putExtra("radioPosition", 0);
                intent.putExtra("tabPosition1", 2);
                context.startActivity(intent);
            } else if (message.getType() == 36) {//收货自提通知
                intent = new Intent(context, ShopStoreOrderActivity.class);
                intent.putExtra("radioPosition", 0);
                intent.putExtra("tabPosition1", 3);
                context.startActivity(intent);
            } else if (message.getType() == 32) {//备货完成通知
                intent = new Intent(context, ShopStoreOrderActivity.class);
                intent.putExtra("radioPosition", 0);
                intent.putExtra("tabPosition1", 1);
                context.startActivity(intent);
            } else if (order.getStatus() == OrderStatusEnum.COMMITED.getSatuts() || order.getStatus() == OrderStatusEnum.APPLY_REFUND.getSatuts()
                    || order.getStatus() == OrderStatusEnum.FINISHED.getSatuts() /*订单已完成*/
            ) {
                context.startActivity(new Intent(context, ShopStoreOrderActivity.class));
            } else if (order.getStatus() == OrderStatusEnum.TAKED.getSatuts()
                    || order.getStatus() == OrderStatusEnum.SENT.getSatuts()
                    || order.getStatus() == OrderStatusEnum.AGREE_REFUNDING.getSatuts() || order.getStatus() == OrderStatusEnum.TIMEOUT_REFUNDING.getSatuts()
                    || order.getStatus() == OrderStatusEnum.CANCEL_REFUND.getSatuts() || order.getStatus() == OrderStatusEnum.REFUSE_REFUND.getSatuts()
                    || order.getStatus() == OrderStatusEnum.FINISHED.getSatuts() /*订单已完成*/
                    || (order.getStatus() == OrderStatusEnum.CANCELLED.getSatuts() && !UserSession.getInstance(context).getUserId("").equals(order.getStoreUserId()))) {
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", order.getId());
                intent.putExtra("userId", order.getStoreUserId());//店铺所属人的id
                context.startActivity(intent);
            } else {
                // Every other status opens the order list. Only a cancelled order selects
                // radioPosition 1, and it uses the key tabPosition rather than tabPosition1.
                Intent intent = new Intent(context, ShopStoreOrderActivity.class);
                if (order.getStatus() == OrderStatusEnum.CANCELLED.getSatuts()) {
                    intent.putExtra("radioPosition", 1);
                    intent.putExtra("tabPosition", 2);
                }
                context.startActivity(intent);
            }


        }
    }

    @Override
    protected int getLayoutResId(boolean isMe) {
        // One layout serves both directions.
        return R.layout.chat_item_rider;
    }
}
