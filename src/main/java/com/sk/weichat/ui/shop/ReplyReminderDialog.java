/*
 * A bottom dialog that answers a customer's order reminder, using one of three preset texts or
 * free text typed into an EditDialog. The chosen text goes to sendReply, which posts it with the
 * order id to the server. When the result code is 1, sendReply builds a ChatMessage from the same
 * text, saves it locally, sends it to the order's user through chatHost, notifies the optional
 * listener and closes. The back key is swallowed, so only the cancel row or a touch outside closes
 * the dialog.
 */
package com.sk.weichat.ui.shop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.EditDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import java.util.UUID;

import okhttp3.Call;

public class ReplyReminderDialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * Session that supplies the server config, the logged-in user and the chat send path.
     */
    private UserSession chatHost;
    /**
     * Order being answered. Its id goes to the server, and its userId is the chat peer for the
     * mirrored message.
     */
    private ShopOrder order;
    private TextView quickReply1, quickReply2, quickReply3, quickReply4;

    public ReplyReminderDialog(Context context, UserSession chatHost, ShopOrder order) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.chatHost = chatHost;
        this.order = order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reply_reminder);
        initViews();
    }

    private void initViews() {
        quickReply1 = findViewById(R.id.tv_content1);
        quickReply2 = findViewById(R.id.tv_content2);
        quickReply3 = findViewById(R.id.tv_content3);
        quickReply4 = findViewById(R.id.tv_content4);
        quickReply1.setOnClickListener(this);
        quickReply2.setOnClickListener(this);
        quickReply3.setOnClickListener(this);
        quickReply4.setOnClickListener(this);
        findViewById(R.id.ll_cancel).setOnClickListener(this);

        // A touch outside closes the dialog, but the key listener below consumes the back key, so
        // back does nothing.
        setCanceledOnTouchOutside(true);
        setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // 底部弹出，宽度铺满屏幕
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            // Zero decor padding and a width equal to the screen width let the sheet reach both
            // edges. The factor is 1, so for example 1080 px stays 1080 px.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            // 获取屏幕宽、高用
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            if (params != null) {
                int width = metrics.widthPixels;
                params.width = (int) (1 * width);
            }
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        // The first three quick replies send their shown text after trimming, the fourth asks for
        // free text, and the cancel row only closes.
        switch (v.getId()) {
            case R.id.ll_cancel:
                dismiss();
                break;
            case R.id.tv_content1:
                String replyText1 = quickReply1.getText().toString().trim();
                sendReply(replyText1);
                break;
            case R.id.tv_content2:
                String replyText2 = quickReply2.getText().toString().trim();
                sendReply(replyText2);
                break;
            case R.id.tv_content3:
                String replyText3 = quickReply3.getText().toString().trim();
                sendReply(replyText3);
                break;
            case R.id.tv_content4:
                // 手动填写催单回复
                EditDialog dialog = new EditDialog(context);
                // Confirm sends the trimmed input through the same path. Cancel does nothing, so
                // this dialog stays open.
                dialog.setContent("请输入其它问题", "", new EditDialog.EditCallback() {
                    @Override
                    public void onConfirm(String text) {
                        String replyText4 = text.trim();
                        sendReply(replyText4);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Empty text is rejected with a toast before any request is sent. Otherwise the order id and
     * text are posted, and only a result code of 1 turns the reply into a chat message.
     */
    private void sendReply(String replyText) {
        if (TextUtils.isEmpty(replyText)) {
            ToastUtil.showToast(context, R.string.tip_replay_empty);
            return;
        }
        HttpManager.post().url(chatHost.getConfig().orderReplyReminderUrl)
                .params("orderId", order.getId())
                .params("replyText", replyText)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult result) throws Exception {
                        handleResult(result);
                    }

                    public void handleResult(ObjectResult<ShopOrder> result) throws Exception {
                        // A null result or any code other than 1 counts as a failure and leaves
                        // the dialog open.
                        if (result != null && result.getResultCode() == 1) {
                            ToastUtil.showToast(context, "回复成功");
                            ChatMessage message = new ChatMessage();
                            message.setType(1);
                            message.setFromUserId(chatHost.getSelf().getUserId());
                            message.setFromUserName(chatHost.getSelf().getNickName());
                            message.setContent(replyText);
                            // The read-delete flag comes from preferences. Its key joins a fixed
                            // prefix, the order's user id and the user's own id, and it defaults
                            // to 0 when unset.
                            message.setIsReadDel(PreferenceUtil.getInt(context,
                                    "message_read_fire" + order.getUserId() + chatHost.getSelf().getUserId(), 0));
                            // The resend count is looked up by the message type set just above.
                            message.setReSendCount(ChatMessageDao.getReSendCount(message.getType()));

                            // The packet id is a random UUID with its hyphens removed, leaving 32
                            // hex characters.
                            message.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));

                            message.setTimeSend(TimeUtil.now());

                            // The message is saved in the local conversation between the user's
                            // own id and the order's user before it is sent, so it appears in chat
                            // history.
                            ChatMessageDao.getInstance().saveMessage(message.getFromUserId(), order.getUserId(), message);
                            
                            chatHost.sendChatMessage(order.getUserId(), message);

                            // The listener is optional. Without one, the dialog just closes.
                            if (replySentListener != null) {
                                replySentListener.onReplySent();
                            }

                            dismiss();
                        } else {
                            ToastUtil.showToast(context, "回复异常失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    /**
     * Callback run after the server has accepted a reply and the reply has been sent as a chat
     * message.
     */
    interface OnReplySentListener {
        void onReplySent();
    }

    private OnReplySentListener replySentListener;

    public void setOnReplySentListener(OnReplySentListener replySentListener) {
        this.replySentListener = replySentListener;
    }
}
