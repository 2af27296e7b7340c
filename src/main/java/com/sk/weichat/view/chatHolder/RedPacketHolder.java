/*
 * Displays a red packet chat message and runs the claim flow when it is tapped. The message reuses
 * two fields: filePath holds the packet type code, and fileSize holds the local status code.
 * bindExtra turns that status into a label and a dimmed card, and the network callbacks update it,
 * save it through ChatMessageDao and re-render the card. A tap goes through onContentClicked,
 * which requires a wallet. openRedPacket then queries the server and, depending on the result,
 * opens the detail screen, shows a RedDialog, or hands the content to the listener. The dialog's
 * open action calls grabRedPacket, and its detail action calls queryRedPacketDetail.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.RedPacketStatus;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.message.MucRoomMember;
import com.sk.weichat.bean.redpacket.EventRedReceived;
import com.sk.weichat.bean.redpacket.OpenRedpacketWallet;
import com.sk.weichat.bean.redpacket.RedDialogBean;
import com.sk.weichat.bean.redpacket.RedPacketType;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.me.redpacket.RedDetailsActivity;
import com.sk.weichat.ui.unionpay.OpenPayActivity;
import com.sk.weichat.util.EmojiTextUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClickListener;
import com.sk.weichat.view.redDialog.RedDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 红包
 */
class RedPacketHolder extends BaseChatHolder {
    TextView chatText;
    TextView typeView;
    TextView statusView;
    /**
     * Holds the dialog created by the latest openRedPacket call, so grabRedPacket's callbacks can
     * dismiss it.
     */
    private RedDialog dialog;
    private ImageView image;


    @Override
    public void initExtraViews(View holderView) {
        chatText = holderView.findViewById(R.id.chat_text);
        typeView = holderView.findViewById(R.id.tv_type);
        statusView = holderView.findViewById(R.id.tv_status);
        contentView = holderView.findViewById(R.id.chat_warp_view);
        image = holderView.findViewById(R.id.iv_image);
    }

    @Override
    public void bindExtra(ChatMessage message) {
        // The content goes through PriceFormatter.filterText and is then turned into a spannable
        // with emoji.
        CharSequence content = EmojiTextUtils.toSpannable(PriceFormatter.filterText(message.getContent()), true);
        String typeStr = "";
        // The two known type codes in filePath get their own description. Any other value,
        // including null, falls back to the generic gift string.
        if (TextUtils.equals(message.getFilePath(), RedPacketType.TYPE_NORMAL.getCode())) {
            typeStr = RedPacketType.TYPE_NORMAL.getDes();
        } else if (TextUtils.equals(message.getFilePath(), RedPacketType.TYPE_PIN.getCode())) {
            typeStr = RedPacketType.TYPE_PIN.getDes();
        } else {
            typeStr = getString2(R.string.mes_gift);
        }
        // The received, exhausted and expired states show a label and dim the card to 0.6 alpha.
        // Any other status hides the label and restores full opacity, which also resets a reused
        // view.
        if (this.message.getFileSize() == RedPacketStatus.status_2.getCode()) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("已领取");
            contentView.setAlpha(0.6f);
        } else if (this.message.getFileSize() == RedPacketStatus.status_10.getCode()) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("已被领完");
            contentView.setAlpha(0.6f);
        } else if (this.message.getFileSize() == RedPacketStatus.status_11.getCode()) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("已过期");
            contentView.setAlpha(0.6f);
        } else {
            statusView.setVisibility(View.GONE);
            contentView.setAlpha(1.0f);
        }

        chatText.setText(content);
        typeView.setText(typeStr);

        // The click listener is attached here on every bind and forwards the tap to the base class
        // onClick.
        contentView.setOnClickListener(new ClickListener() {

            @Override
            public void onViewClick(View v) {
                RedPacketHolder.super.onClick(v);
            }
        });
    }


    @Override
    protected void onContentClicked(View v) {
        // Without a wallet id, the user gets a toast and is sent to OpenPayActivity, and no query
        // is made.
        if (TextUtils.isEmpty(WalletHelper.getWallet(context).getWalletId())) {
            ToastUtil.showToast(context, R.string.pay_open);
            OpenPayActivity.launch(context);
        } else {
            openRedPacket();
        }

    }

    public void openRedPacket() {

        // A member whose role disallows public actions gets a toast naming that role, and no
        // request is sent.
        if (memberRole != null && MucRoomMember.disallowPublicAction(memberRole)) {
            ToastUtil.showToast(context, getFormattedString(R.string.tip_action_disallow_place_holder,
                    getString2(MucRoomMember.getRoleName(memberRole))));
            return;
        }

        // The message's object id is the packet order number. It keys both this query and the
        // later grab request.
        String redPacketOrderNo = message.getObjectId();
        HashMap<String, String> params = new HashMap<>();
        params.put("redPacketOrderNo", redPacketOrderNo);
        String maininguserurl = UserSession.getInstance(context).getConfig().queryRedPacketUrl;
        // The onError below is empty, so on a network failure the tap has no visible effect.
        HttpManager.get().url(maininguserurl).params(params).build().execute(new ObjectCallback<OpenRedpacketWallet>(OpenRedpacketWallet.class) {
            @Override
            public void onResponse(ObjectResult<OpenRedpacketWallet> result) {
                if (Result.checkSuccess(context, result)) {
                    if (result.getData() != null) {

                        int resultCode = result.getResultCode();
                        OpenRedpacketWallet openRedpacket = result.getData();
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(context, RedDetailsActivity.class);
                        bundle.putSerializable("openRedpacket", openRedpacket);
                        bundle.putInt("redAction", 0);
                        //0:正常 1：超时  需要判断是否自己抢过红包,抢过的进入 红包详情
                        if ("11".equals(openRedpacket.getRedPacketStatus())) {
                            bundle.putInt("timeOut", 1);
                        } else {
                            bundle.putInt("timeOut", 0);
                        }
                        bundle.putBoolean("isGroup", isGroup);
                        bundle.putString("mToUserId", friendId);
                        intent.putExtras(bundle);

                        // received becomes true when the current user's id appears in the packet's
                        // detail list.
                        boolean received = false;
                        for (OpenRedpacketWallet.DetailListDTO dtoList : openRedpacket.getDetailList()) {
                            if (selfUserId.equals(dtoList.getUserId())) {
                                received = true;
                                break;
                            }
                        }
                        // This branch is taken when the server status is anything other than 00 or
                        // 01, when this user is already in the detail list, or in a private chat
                        // whose isReceived flag is set.
                        if (!("00".equals(openRedpacket.getRedPacketStatus()) || "01".equals(openRedpacket.getRedPacketStatus()))
                                || received || (!isGroup && isReceived)) {
                            // The local status is rewritten only for the first two of those
                            // reasons. Being in the list maps to status_2, 10 maps to status_10,
                            // 11, 20 and 21 map to status_11, and anything else maps to status_2.
                            // The new value is saved and the card is re-rendered.
                            if (!("00".equals(openRedpacket.getRedPacketStatus()) || "01".equals(openRedpacket.getRedPacketStatus())) || received) {
                                if (received) {
                                    message.setFileSize(RedPacketStatus.status_2.getCode());//这里面抢过后变为已领取
                                } else if ("10".equals(openRedpacket.getRedPacketStatus())) {
                                    message.setFileSize(RedPacketStatus.status_10.getCode());//已领完
                                } else if ("11".equals(openRedpacket.getRedPacketStatus()) || "20".equals(openRedpacket.getRedPacketStatus()) || "21".equals(openRedpacket.getRedPacketStatus())) {
                                    message.setFileSize(RedPacketStatus.status_11.getCode());//已过期
                                } else {
                                    message.setFileSize(RedPacketStatus.status_2.getCode());
                                }
                                //改变红包状态
                                ChatMessageDao.getInstance().updateFileSize(selfUserId, friendId, message.getPacketId(), message.getFileSize());
                                //重新加载界面
                                bindExtra(message);
                            }

                            // Example: in a private chat, a packet with server status 10 that this
                            // user has not received becomes status_10. It is saved and dimmed, and
                            // then the dialog below is shown instead of the detail screen. A
                            // packet this user has already received becomes status_2 and opens the
                            // detail screen directly.
                            if (message.getFileSize() != RedPacketStatus.status_10.getCode() && message.getFileSize() != RedPacketStatus.status_11.getCode()) {
                                context.startActivity(intent);
                                return;
                            }
                            RedDialogBean redBean = new RedDialogBean(openRedpacket.getUserId(),
                                    openRedpacket.getUserName(),
                                    openRedpacket.getRedPacketRemark(),
                                    openRedpacket.getRedPacketOrderNo());
                            // The dialog gets the updated fileSize and isReceived. Its open action
                            // repeats the wallet check before grabbing, and its detail action
                            // queries the packet again.
                            dialog = new RedDialog(context, redBean, new RedDialog.OnRedDialogListener() {
                                @Override
                                public void onOpen() {
                                    if (TextUtils.isEmpty(WalletHelper.getWallet(context).getWalletId())) {
                                        ToastUtil.showToast(context, R.string.pay_open);
                                        OpenPayActivity.launch(context);
                                    } else {
                                        grabRedPacket(openRedpacket.getUserId(), openRedpacket.getWalletId());
                                    }
                                }

                                @Override
                                public void onShowDetail() {
                                    queryRedPacketDetail(redPacketOrderNo);
                                }
                            }, message.getFileSize(), isReceived);
                            dialog.show();
                            return;
                        }
                        // In a group, a packet that reaches this point goes to the detail screen
                        // without a dialog unless its local fileSize is 1.
                        if (isGroup && message.getFileSize() != 1) {
                            context.startActivity(intent);
                            return;
                        }
                        // Type "03" packets skip the dialog, and their content goes to
                        // listener.sendContent.
                        if (message.getFilePath().equals("03")) {
                            handleRedPacketContent(message.getContent());
                            return;
                        }
                        // For a packet in status 00 or 01 that this user has not received, build
                        // the same claim dialog as above.
                        RedDialogBean redBean = new RedDialogBean(openRedpacket.getUserId(),
                                openRedpacket.getUserName(),
                                openRedpacket.getRedPacketRemark(),
                                openRedpacket.getRedPacketOrderNo());
                        dialog = new RedDialog(context, redBean, new RedDialog.OnRedDialogListener() {
                            @Override
                            public void onOpen() {
                                if (TextUtils.isEmpty(WalletHelper.getWallet(context).getWalletId())) {
                                    ToastUtil.showToast(context, R.string.pay_open);
                                    OpenPayActivity.launch(context);
                                } else {
                                    grabRedPacket(openRedpacket.getUserId(), openRedpacket.getWalletId());
                                }
                            }

                            @Override
                            public void onShowDetail() {
                                queryRedPacketDetail(redPacketOrderNo);
                            }
                        }, message.getFileSize(), isReceived);
                        dialog.show();
                    } else {
                        ToastUtils.show(result.getResultMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }

        });
    }

    /**
     * Posts the claim with the sender id, the wallet id from the query result, the current user's
     * id and wallet id, and, in a group, the room id.
     */
    private void grabRedPacket(String redPacketUserId, String walletId) {
        //抢红包
        String redPacketOrderNo = message.getObjectId();
        HashMap<String, String> params = new HashMap<>();
        params.put("redPacketOrderNo", redPacketOrderNo);
        params.put("fromUserId", redPacketUserId);
        params.put("payWalletId", walletId);
        params.put("intoUserId", UserSession.getInstance(context).getSelf().getUserId());
        params.put("walletId", WalletHelper.getWallet(context).getWalletId());
        if (isGroup) {
            params.put("roomId", friendId);
        }
        String mainingRedpacketUrl = UserSession.getInstance(context).getConfig().openRedPacketUrl;
        HttpManager.post().url(mainingRedpacketUrl).params(params).build().execute(new ObjectCallback<OpenRedpacketWallet>(OpenRedpacketWallet.class) {
            @Override
            public void onResponse(ObjectResult<OpenRedpacketWallet> result) {
                // The dialog is dismissed on every response and on every error, before the result
                // is checked.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Success is judged only by non-null data. The local status becomes status_2, is
                // saved and re-rendered, then the detail screen opens with redAction 1 and the
                // balance is refreshed.
                if (result.getData() != null) {
                    message.setFileSize(RedPacketStatus.status_2.getCode());//这里面抢过后变为已领取
                    ChatMessageDao.getInstance().updateFileSize(selfUserId, friendId, message.getPacketId(), message.getFileSize());
                    bindExtra(message);
                    OpenRedpacketWallet openRedpacket = result.getData();
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(context, RedDetailsActivity.class);
                    bundle.putSerializable("openRedpacket", openRedpacket);
                    bundle.putInt("redAction", 1);//1代表从点红包进入详情
                    bundle.putInt("timeOut", 0);//0代表正常红包
                    bundle.putBoolean("isGroup", isGroup);
                    bundle.putString("mToUserId", friendId);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    UserSession.updateBalance();

                    //如果是自己发的红包，不用执行抢完后逻辑
                    if (!TextUtils.equals(selfUserId, openRedpacket.getUserId()) && !isGroup) {
                        //单聊的才执行抢完后逻辑
                        EventBus.getDefault().post(new EventRedReceived(openRedpacket));
                    }

                } else {
                    // Without data, the server's message is shown and the local status is left
                    // unchanged.
                    ToastUtils.show(result.getResultMsg());
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * 查询红包详情
     */
    private void queryRedPacketDetail(String redPacketOrderNo) {
        // Queries the same endpoint as openRedPacket and opens the detail screen with redAction 0,
        // judging success only by non-null data. It passes isGroup as true and ignores network
        // errors.
        HashMap<String, String> params = new HashMap<>();
        params.put("redPacketOrderNo", redPacketOrderNo);
        String mainingRedpacketUrl = UserSession.getInstance(context).getConfig().queryRedPacketUrl;
        HttpManager.get().url(mainingRedpacketUrl).params(params).build().execute(new ObjectCallback<OpenRedpacketWallet>(OpenRedpacketWallet.class) {
            @Override
            public void onResponse(ObjectResult<OpenRedpacketWallet> result) {
                if (result.getData() != null) {
                    OpenRedpacketWallet openRedpacket = result.getData();
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(context, RedDetailsActivity.class);
                    bundle.putSerializable("openRedpacket", openRedpacket);
                    bundle.putInt("redAction", 0);//0代表点消息进入详情
                    //0:正常 1：超时  需要判断是否自己抢过红包,抢过的进入 红包详情
                    if ("11".equals(openRedpacket.getRedPacketStatus())) {
                        bundle.putInt("timeOut", 1);
                    } else {
                        bundle.putInt("timeOut", 0);
                    }
                    bundle.putBoolean("isGroup", true);
                    bundle.putString("mToUserId", friendId);
                    intent.putExtras(bundle);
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

    private void handleRedPacketContent(String content) {
        // Passes the raw message content to the listener's sendContent.
        listener.sendContent(content);
    }

    @Override
    public int getLayoutResId(boolean isMySend) {
        // isMySend selects chat_from_item_redpacket; otherwise chat_to_item_redpacket is used.
        return isMySend ? R.layout.chat_from_item_redpacket : R.layout.chat_to_item_redpacket;
    }

    @Override
    public boolean supportsClick() {
        return false;
    }

    @Override
    public boolean supportsSendRead() {
        return true;
    }
}
