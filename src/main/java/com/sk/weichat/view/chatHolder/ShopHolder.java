/*
 * Renders a store card from a message's JSON content and opens the store mall on tap. bindExtra
 * first parses the content as a ShopStore; if that yields an id, it fills name, notice, address
 * and logo and keeps the store in shownStore, otherwise it parses the same content as a BizObj.
 * onContentClicked depends on shownStore from the last bind: with a store it opens the mall with
 * the store's ids, otherwise with the BizObj's ids. Parse or binding exceptions are caught and
 * printed, so views not yet reached keep their previous content.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.shop.ShopMallActivity2;
import com.sk.weichat.util.ImageUrlUtils;

/**
 * 店铺消息
 */
public class ShopHolder extends BaseChatHolder {
    ImageView logoView;
    private TextView nameView;
    private TextView noticeView;
    private TextView timeView3;
    private TextView descView;
    private TextView addressView;
    /** The store the card shows, or null when the content was shown as a BizObj. */
    private ShopStore shownStore;

    @Override
    protected void initExtraViews(View rootView) {
        contentView = rootView.findViewById(R.id.chat_warp_view);
        logoView = (ImageView) rootView.findViewById(R.id.sdv);
        nameView = (TextView) rootView.findViewById(R.id.tvName);
        noticeView = (TextView) rootView.findViewById(R.id.tv_orderDesc);
        timeView3 = (TextView) rootView.findViewById(R.id.tv_salesTime);
        descView = (TextView) rootView.findViewById(R.id.item_name);
        addressView = (TextView) rootView.findViewById(R.id.tvAddress);
    }

    @Override
    protected void bindExtra(ChatMessage message) {
        // Reset on every bind so a recycled holder whose last message was a store does not open
        // that store for a BizObj card.
        shownStore = null;
        try {
            // 先按店铺解析
            ShopStore store = JSONObject.parseObject(message.getContent(), ShopStore.class);
            // A non-null id is the test for a store; JSON of another shape can still parse into a
            // ShopStore with no id set, and then falls through to the BizObj parse.
            if (store != null && store.getId() != null) {
                shownStore = store;
                nameView.setText(store.getStoreName());
                // A null or empty notice falls back to the welcome text.
                descView.setText(!TextUtils.isEmpty(store.getStoreNotice()) ? store.getStoreNotice() : "欢迎光临!");

                Address address = store.getAddress();
                if (address == null) {
                    addressView.setText("暂无地址");
                } else {
                    // The parts are joined in the order province, city, district, address, street,
                    // with no separator between them.
                    addressView.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress() + address.getStreet());
                }

                if (!TextUtils.isEmpty(store.getStoreLogo())) {
                    // The logo path is turned into a thumbnail URL, and storelogo serves as the
                    // placeholder while it loads.
                    String url = ImageUrlUtils.resizeThumbnail(context, store.getStoreLogo());
                    ImageLoader.displayImage(context, url, R.drawable.storelogo,
                            logoView);
                } else {
                    logoView.setImageResource(R.drawable.storelogo);
                }
            } else {
                // 不是店铺时按BizObj解析
                PublicMessage.BizObj bizObj = JSONObject.parseObject(message.getContent(), PublicMessage.BizObj.class);
                if (bizObj != null) {
                    nameView.setText(bizObj.getObjName());
                    descView.setText(!TextUtils.isEmpty(bizObj.getObjDesc()) ?bizObj.getObjDesc() : "欢迎光临!");
                    addressView.setText(!TextUtils.isEmpty(bizObj.getLocation()) ?bizObj.getLocation() : "暂无地址");
                    if (!TextUtils.isEmpty(bizObj.getLogoPath())) {
                        String url = ImageUrlUtils.resizeThumbnail(context, bizObj.getLogoPath());
                        ImageLoader.displayImage(context, url, R.drawable.storelogo,
                                logoView);
                    }
                } else {
                    // Reached only when the BizObj parse returns null, so the card still shows the
                    // default logo.
                    logoView.setImageResource(R.drawable.storelogo);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 消息点击跳转逻辑
     */
    @Override
    protected void onContentClicked(View v) {
        // A card shown as a store opens that store, its user id passing as both owner and staff id
        // as the store lists do. Otherwise the content is read as BizObj and objId is the store id.
        if (shownStore != null) {
            // Passing the store's userId as both ids lets a store card open the same mall screen
            // the BizObj path opens with separate owner and staff ids.
            openMall(shownStore.getUserId(), shownStore.getUserId(), shownStore.getId());
        } else if (!TextUtils.isEmpty(message.getContent())) {
            PublicMessage.BizObj bizObj = contentBizObj();
            if (bizObj != null){
                openMall(bizObj.getStoreUserId(), bizObj.getStaffUserId(), bizObj.getObjId());
            }
        }
    }

    /**
     * Shared by both click branches; the three extras are read by ShopMallActivity2 under these
     * keys.
     */
    private void openMall(String storeUserId, String staffUserId, String storeId) {
        Intent intent = new Intent(context, ShopMallActivity2.class);
        intent.putExtra("userId", storeUserId);//店铺所属人的id
        intent.putExtra("staff_userId", staffUserId);//商户id
        intent.putExtra("storeId", storeId);//店铺id
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId(boolean isMe) {
        return isMe ? R.layout.chat_from_shop_item : R.layout.chat_to_shop_item;
    }

    @Override
    public boolean hasUnreadImage() {
        return true;
    }

}
