/*
 * Shows a product card with description, price and logo taken from a message's BizObj JSON
 * content. It also has a send button and a tap that opens the product detail. bindExtra keeps the
 * parsed BizObj in a field, and the button handler sends that object through ChatActivity, so the
 * button always acts on the message bound last. A tap on the card instead reads the content again
 * through contentBizObj and passes the product, owner, store and merchant ids to
 * ShopItemDetailActivity.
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
import com.sk.weichat.ui.shop.ShopItemDetailActivity;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.view.RoundImageView;

public class ShopServiceHolder extends BaseChatHolder {

    private ChatMessage chatMessage;
    private Button sendButton;
    private RoundImageView logoView;
    private TextView titleView;
    private TextView priceView;
    private PublicMessage.BizObj bizObj;

    @Override
    protected void initExtraViews(View rootView) {
        contentView = rootView.findViewById(R.id.ll_root);
        logoView = (RoundImageView) rootView.findViewById(R.id.riv);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        priceView = (TextView) rootView.findViewById(R.id.tv_money);
        sendButton = (Button) rootView.findViewById(R.id.but_send);
        // The listener is attached once, when the views are created, and reads bizObj only at
        // click time.
        sendButton.setOnClickListener(view -> findViews(view));
    }

    private void findViews(View view) {
        try {
            // Sending happens only when the holder sits in a ChatActivity and AppUtil.canSend
            // allows it; otherwise the press does nothing.
            if (context instanceof ChatActivity){
                if (AppUtil.canSend(context)){
                    ((ChatActivity)context).sendShopServer(EventSendShopServer.getInstance(bizObj));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindExtra(ChatMessage message) {
        try {
            bizObj = JSONObject.parseObject(message.getContent(), PublicMessage.BizObj.class);
            titleView.setText(bizObj.getObjDesc());
            // The price is "¥" followed by objAmt as it stands, so objAmt 12.5 shows "¥12.5".
            priceView.setText("¥" + bizObj.getObjAmt());

            String logoPath = bizObj.getLogoPath();
            // The thumbnail URL is built before the empty check, so an empty result leaves the
            // previous logo in place.
            String logoUrl = ImageUrlUtils.resizeThumbnail(context, logoPath);
            if (!TextUtils.isEmpty(logoUrl)) {
                ImageLoader.displayImage(context, logoUrl, R.mipmap.default_item, logoView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onContentClicked(View v) {
        if (!TextUtils.isEmpty(message.getContent())) {
            PublicMessage.BizObj bizObj = contentBizObj();
            if (bizObj != null){
                Intent intent = new Intent(context, ShopItemDetailActivity.class);
                intent.putExtra("id", bizObj.getObjId());
                intent.putExtra("userId", bizObj.getUserId());//商品所属人的id
                intent.putExtra("storeId", bizObj.getStoreId());//店铺id
                intent.putExtra("staff_userId", bizObj.getStoreUserId());//商户id
                context.startActivity(intent);
            }
        }
    }

    @Override
    protected int getLayoutResId(boolean isMe) {
        // The same layout is used whichever side sent the message.
        return R.layout.chat_from_item_shop_service;
    }

    @Override
    public boolean supportsLongPress() {
        return false;
    }

    @Override
    public boolean hasUnreadImage() {
        return true;
    }

}
