/*
 * Shows a reply bubble: the new text in contentText and, above it, a one-line preview of the
 * quoted message. The new text follows the same burn-after-read rules as plain text bubbles but on
 * a 14sp base. The quoted message is rebuilt from the objectId string and decrypted when flagged
 * encrypted. It is then shown as "sender: summary". Taps on the preview go to
 * listener.onReplayClick, and taps and long presses on the new text go to the item listeners.
 */
package com.sk.weichat.view.chatHolder;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.Logger;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.util.DesUtils;
import com.sk.weichat.util.EmojiTextUtils;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.link.HttpTextView;

public class ChatTextReplyHolder extends BaseChatHolder {
    // 原聊天内容
    public HttpTextView replyText;
    // 新聊天内容
    public HttpTextView contentText;

    /**
     * Looked up only when the message is not received, so it can be null for received messages.
     */
    public TextView fireTimeView;

    @Override
    public void initExtraViews(View convertView) {
        contentText = convertView.findViewById(R.id.chat_text);
        replyText = convertView.findViewById(R.id.chat_text_replay);
        contentView = convertView.findViewById(R.id.chat_warp_view);
        if (!isReceived) {
            fireTimeView = convertView.findViewById(R.id.tv_fire_time);
        }
    }


    @Override
    public void bindExtra(ChatMessage message) {
        // The base is 14sp, smaller than the plain text bubble: a stored offset of 2 gives 16sp.
        int fontSize = 14 + PreferenceUtil.getInt(context, "font_size", 0);
        contentText.setTextSize(fontSize);
        contentText.setTextColor(context.getResources().getColor(R.color.black));
        CharSequence sequence = EmojiTextUtils.toSpannable(PriceFormatter.format(message.getContent()), true);

        if (message.getIsReadDel() && !isReceived) {
            //  发出的阅读后即焚的消息，显示"点击查看"
            if (message.isGroup() || message.isSendRead()) {
                contentText.setText(sequence);
            } else {
                contentText.setText(R.string.tip_click_to_read);
                contentText.setTextColor(context.getResources().getColor(R.color.redpacket_bg));
            }
        } else {
            contentText.setText(sequence);
        }

        // objectId carries the whole quoted message as a string, which the ChatMessage(String)
        // constructor parses back.
        String replyMsg = message.getObjectId();
        if (!TextUtils.isEmpty(replyMsg)) {
            replyText.setVisibility(View.VISIBLE);
            ChatMessage replyMessage = new ChatMessage(replyMsg);
            // 解密
            if (replyMessage.getIsEncrypt() == 1) {
                try {
                    // The DES key is the MD5 of a fixed prefix joined with the quoted message's
                    // send time and packet id, so both fields must survive the round trip through
                    // objectId.
                    String text = Md5Utils.md5("YOUR_MESSAGE_KEY" + replyMessage.getTimeSend()
                            + replyMessage.getPacketId());
                    String content = DesUtils.decrypt(replyMessage.getContent(), text);
                    replyMessage.setContent(content);
                } catch (Exception e) {
                    LogUtil.log(replyMessage.toJsonString());
                    Logger.error("解密失败<" + replyMessage.getPacketId() + ">", e);
                }
            }

            SpannableStringBuilder msg = new SpannableStringBuilder();
            msg.append(replyMessage.getFromUserName()).append(": ");
            // The summary comes from getSimpleContent, and emoji are converted with the flag set
            // to false, unlike the main text.
            msg.append(EmojiTextUtils.toSpannable(replyMessage.getSimpleContent(context), false));

            replyText.setText(msg);
        } else {
            replyText.setVisibility(View.GONE);
        }

        // The listener is set even when the preview is hidden.
        replyText.setOnClickListener(this::onReplyClick);
        contentText.setUrlText(contentText.getText());
        contentText.setOnClickListener(this::dispatchClick);
        contentText.setOnLongClickListener(this::findViews);
    }

    private void onReplyClick(View v) {
        listener.onReplayClick(v, this, message);
    }

    private void dispatchClick(View v) {
        listener.onItemClick(contentView, this, message);
    }

    private boolean findViews(View v) {
        // Unlike the plain text holder, no touch position is recorded, so onItemLongClick receives
        // only the view.
        listener.onItemLongClick(v, this, message);
        return true;
    }

    public void setFireTimeVisible(boolean visible) {
        if (fireTimeView != null) {
            fireTimeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean showFireIcon() {
        return true;
    }


    @Override
    protected void onContentClicked(View v) {
    }

    @Override
    public boolean supportsSendRead() {
        return true;
    }

    @Override
    public int getLayoutResId(boolean useCusSelf) {
        return useCusSelf ? R.layout.chat_from_item_text_replay : R.layout.chat_to_item_text_replay;
    }
}
