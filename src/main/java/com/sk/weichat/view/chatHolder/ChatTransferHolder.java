/*
 * Shows a money-transfer bubble. The description line is either a custom text or a "to friend" or
 * "to me" phrase. The amount is parsed from the JSON content. A tap on the bubble goes through
 * ClickListener to the inherited onClick, which leads to onContentClicked. That reparses the
 * content, asks the server for transfer details and, on success, opens TransferMoneyDetailActivity
 * with the returned data. supportsClick returns false while this holder installs its own listener
 * on contentView.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.TransferBean;
import com.sk.weichat.bean.TransferContentBean;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.pay.TransferMoneyDetailActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.view.ClickListener;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 转账
 */
class ChatTransferHolder extends BaseChatHolder {
    TextView descText, moneyText;

    @Override
    public void initExtraViews(View convertView) {
        descText = convertView.findViewById(R.id.chat_text_desc);
        moneyText = convertView.findViewById(R.id.chat_text_money);
        contentView = convertView.findViewById(R.id.chat_warp_view);
    }

    @Override
    public void bindExtra(final ChatMessage message) {
        // When getFileSize() equals 2 the bubble is dimmed to 0.6 alpha. Both branches set the
        // alpha because views are reused between messages.
        if (this.message.getFileSize() == 2) {
            contentView.setAlpha(0.6f);
        } else {
            contentView.setAlpha(1.0f);
        }
        try {
            // 转账描述
            if (TextUtils.isEmpty(message.getFilePath())) {
                if (message.getFromUserId().equals(selfUserId)) {
                    // 自己转账给别人
                    // 优先显示备注，无备注显示昵称
                    Friend friend = FriendDao.getInstance().getFriend(selfUserId, message.getToUserId());
                    // If no friend record exists, descText keeps whatever the previous bind put
                    // there.
                    if (friend != null) {
                        String name = TextUtils.isEmpty(friend.getRemarkName()) ? friend.getNameAndStoreName() : friend.getRemarkName();
                        descText.setText(getFormattedString(R.string.transfer_money_to_someone2, name));
                    }
                } else {
                    // 别人转账给自己
                    descText.setText(getString2(R.string.transfer_money_to_someone3));
                }
            } else {
                // 自定义描述
                descText.setText(message.getFilePath());
            }

            // 金额
            TransferContentBean order = JSON.parseObject(message.getContent(), TransferContentBean.class);
            if (order != null) {
                // An amount without a decimal point gets ".00": "100" becomes "100.00", while
                // "12.5" is shown as is. Both are followed by the currency string.
                if (order.getMoney().contains(".")) {
                    moneyText.setText(order.getMoney() + getString2(R.string.rmb));// 元
                } else {
                    moneyText.setText(order.getMoney() + ".00" + getString2(R.string.rmb));
                }
            }
            // The listener is installed inside the try block, so an exception earlier in it leaves
            // contentView without this listener for this bind.
            contentView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    ChatTransferHolder.super.onClick(v);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onContentClicked(View v) {
        requestTransferDetail();
    }

    private void requestTransferDetail() {
        HashMap<String, String> params = new HashMap<>();
        // 流水号
        TransferContentBean order = null;
        try {
            // The content is parsed again here rather than kept from bindExtra. A parse failure
            // leaves order null and the request is skipped silently.
            order = JSON.parseObject(message.getContent(), TransferContentBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (order == null) return;
        params.put("walletId", order.getWalletId());
        // The message's objectId is sent as the merchant order number alongside the wallet id.
        params.put("mctOrderNo", message.getObjectId());

        HttpManager.get().url(UserSession.getInstance(context).getConfig().transferDetailUrl).params(params).build()
                .execute(new ObjectCallback<TransferBean>(TransferBean.class) {
                    @Override
                    public void onResponse(ObjectResult<TransferBean> result) {
                        // On success the detail screen gets the packet id and the server data
                        // reserialized as JSON. Otherwise the server's message is shown as a
                        // toast.
                        if (Result.checkSuccess(context, result)) {
                            Intent intent = new Intent(context, TransferMoneyDetailActivity.class);
                            intent.putExtra("messageId", message.getPacketId());
                            intent.putExtra("transfer_detail", JSON.toJSONString(result.getData()));
                            context.startActivity(intent);
                        } else {
                            ToastUtils.show(result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }

    @Override
    public boolean supportsClick() {
        return false;
    }


    @Override
    public boolean supportsSendRead() {
        return true;
    }

    @Override
    public int getLayoutResId(boolean isSend) {
        return isSend ? R.layout.chat_from_item_transfer : R.layout.chat_to_item_transfer;
    }
}
