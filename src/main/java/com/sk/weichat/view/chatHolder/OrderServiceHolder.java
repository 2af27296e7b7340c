/*
 * Shows an order-service card built from a PublicMessage.BizObj parsed out of the message content,
 * with a button that sends that object through the hosting ChatActivity. bindExtra parses the
 * content into the bizObj field and fills in the title, amount, order id and cover image. The send
 * button is wired once in initExtraViews and reads that field at tap time, so it sends whatever
 * the latest bind stored. Tapping the card itself opens the order detail screen for the object id
 * and the store user id. Long press is turned off, and hasUnreadImage reports true.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.event.EventSendShopServer;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.shop.ShopOrderDetailActivity;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.view.RoundImageView;

public class OrderServiceHolder extends BaseChatHolder {

    private RoundImageView coverImage;
    private TextView titleView;
    private TextView moneyView;
    private TextView orderView;
    private Button sendButton;

    private ChatMessage message2;
    /**
     * Written by each bindExtra call and read by the send button handler.
     */
    private PublicMessage.BizObj bizObj;

    @Override
    protected void initExtraViews(View holderView) {
        contentView = holderView.findViewById(R.id.ll_root);
        coverImage = holderView.findViewById(R.id.riv);
        titleView = holderView.findViewById(R.id.tv_title);
        moneyView = holderView.findViewById(R.id.tv_money);
        sendButton = holderView.findViewById(R.id.but_send);
        orderView = holderView.findViewById(R.id.tv_order);
        // The listener is set once per holder, not on each bind. It reads bizObj only when the
        // button is tapped.
        sendButton.setOnClickListener(v -> findViews(v));
    }

    private void findViews(View v) {
        try {
            // Only a ChatActivity host can send; with any other context the tap does nothing. Any
            // exception thrown while sending is printed and swallowed.
            if (context instanceof ChatActivity) {
                ChatActivity activity = (ChatActivity) context;
                // Sending is skipped whenever AppUtil.canSend returns false.
                if (AppUtil.canSend(context)) {
                    activity.sendShopServer(EventSendShopServer.getInstance(bizObj));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindExtra(ChatMessage message) {
        // Any failure while parsing or filling in the views is printed. The views not yet reached
        // keep their previous content.
        try {
            bizObj = JSONObject.parseObject(message.getContent(), PublicMessage.BizObj.class);
            titleView.setText(bizObj.getObjDesc());
            // The amount is shown as returned, after the currency sign, without going through
            // PriceFormatter.
            moneyView.setText("¥" + bizObj.getObjAmt());
            orderView.setText(bizObj.getObjId());
            // The cover is loaded only when resizeThumbnail returns a non-empty URL, with
            // default_item as the placeholder.
            String logoUrl = ImageUrlUtils.resizeThumbnail(context, bizObj.getLogoPath());
            if (!TextUtils.isEmpty(logoUrl)) {
                ImageLoader.displayImage(context, logoUrl, R.mipmap.default_item, coverImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onContentClicked(View v) {
        if (!TextUtils.isEmpty(message.getContent())) {
            // If contentBizObj returns null, the tap does nothing.
            PublicMessage.BizObj order = contentBizObj();
            if (order != null) {
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", order.getObjId());
                intent.putExtra("userId", order.getStoreUserId());
                context.startActivity(intent);
            }
        }
    }

    @Override
    protected int getLayoutResId(boolean isMysend) {
        return R.layout.chat_from_item_order_service;
    }

    @Override
    public boolean hasUnreadImage() {
        return true;
    }

    @Override
    public boolean supportsLongPress() {
        return false;
    }
}
