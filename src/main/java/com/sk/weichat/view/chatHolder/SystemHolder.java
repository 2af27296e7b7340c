/*
 * Shows a system notice line with a colored status word appended and, when set, a time in
 * brackets. bindExtra builds a spannable from the content plus a status text. applyText stores
 * that as baseText before adding the time suffix, and setTime stores the time and redraws from
 * baseText. Either call order therefore gives the content followed by "(time)". The text color
 * depends on whether this chat has a background.
 */
package com.sk.weichat.view.chatHolder;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.util.ChatBackgroundUtils;
import com.sk.weichat.util.PriceFormatter;

class SystemHolder extends BaseChatHolder {

    private String extraText;
    private CharSequence baseText;
    TextView contentView2;

    @Override
    public void initExtraViews(View rootView) {
        contentView2 = rootView.findViewById(R.id.chat_content_tv);
        //判断对话框是否存在背景
        final boolean hasChatBg = ChatBackgroundUtils.hasChatBackground(selfUserId, friendId);
        if (hasChatBg) {
            contentView2.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.app_black));
        } else {
            contentView2.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.system_default_text_color));
        }
        contentView = contentView2;
    }

    @Override
    public void bindExtra(ChatMessage message) {
        SpannableString content;
        // A fileSize of 83 appends the chat_red text in one color. Any other value appends
        // has_confirm or to_confirm, chosen by isDownload, in another color.
        if (message.getFileSize() == 83) {
            content = PriceFormatter.appendColoredText(Color.parseColor("#EB9F4F"), message.getContent(), getString2(R.string.chat_red));
        } else {
            String readStatus = getString2(message.isDownload() ? R.string.has_confirm : R.string.to_confirm);
            content = PriceFormatter.appendColoredText(Color.parseColor("#6699FF"), message.getContent(), readStatus);
        }
        applyText(content);
        contentView2.setOnClickListener(this);
    }


    @Override
    public void setTime(String timeStamp) {
        // 备份附加文本，显示时拼接在内容后面
        extraText = timeStamp;
        // setTime can run after bindExtra, so the content last bound is redrawn with the time
        // added, for example "content(12:30)".
        applyText(baseText != null ? baseText : contentView2.getText());
    }

    /**
     * baseText is kept without the suffix, so repeated setTime calls do not stack brackets: two
     * calls with "12:30" still show "content(12:30)".
     */
    private void applyText(CharSequence text) {
        baseText = text;
        if (!TextUtils.isEmpty(extraText)) {
            Editable editable = Editable.Factory.getInstance().newEditable(text);
            editable.append("(").append(extraText).append(")");
            contentView2.setText(editable);
        } else {
            contentView2.setText(text);
        }
    }

    @Override
    protected void onContentClicked(View v) {
        // 不响应点击
    }

    @Override
    public boolean supportsSelect() {
        return false;
    }

    @Override
    public boolean supportsLongPress() {
        return false;
    }

    @Override
    public boolean supportsClick() {
        return true;
    }

    @Override
    public int getLayoutResId(boolean isMe) {
        return R.layout.chat_item_system;
    }
}
