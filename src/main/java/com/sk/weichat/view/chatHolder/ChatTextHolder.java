/*
 * Binds a text chat message into a bubble and wires its click, long-press and touch handlers.
 * bindExtra picks one of three renderings. A burn-after-read message sent by this user shows a red
 * placeholder until it is read, or always shows its text in a group. A type 71 message has its tag
 * pair removed and the enclosed text turned into a blue link to the phone-binding screen. Any
 * other message shows its formatted, emoji-converted content. The touch listener stores each
 * ACTION_DOWN event so that the later long press can report where the finger went down.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.ui.account.BindingPhoneActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.EmojiTextUtils;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.link.HttpTextView;

public class ChatTextHolder extends BaseChatHolder {
    public HttpTextView contentText;
    public TextView fireTimeView;

    /**
     * The last ACTION_DOWN event seen by saveTouchPosition, read by findViews. It stays null until
     * the first touch, and a newer press replaces it.
     */
    private MotionEvent lastTouchEvent;

    @Override
    public void initExtraViews(View convertView) {
        contentText = convertView.findViewById(R.id.chat_text);
        contentView = convertView.findViewById(R.id.chat_warp_view);
        // The fire-time view is looked up only on this branch. Otherwise it stays null, which is
        // why setFireTimeVisible checks for null.
        if (!isReceived) {
            fireTimeView = convertView.findViewById(R.id.tv_fire_time);
        }
    }

    @Override
    public void bindExtra(ChatMessage message) {
        // The stored value is an offset on a base of 16sp: a stored 2 gives 18sp, and a missing
        // preference gives 16sp.
        int fontSize = 16 + PreferenceUtil.getInt(context, "font_size", 0);
        contentText.setTextSize(fontSize);
        contentText.setTextColor(context.getResources().getColor(R.color.black));
        // Prices are formatted first, then emoji are converted. Every branch below reuses this
        // sequence.
        CharSequence sequence = EmojiTextUtils.toSpannable(PriceFormatter.format(message.getContent()), true);


        if (message.getIsReadDel() && !isReceived) {
            //  发出的阅读后即焚的消息，显示"点击查看"
            if (message.isGroup() || message.isSendRead()) {
                contentText.setText(sequence);
            } else {
                contentText.setText(R.string.tip_click_to_read);
                contentText.setTextColor(context.getResources().getColor(R.color.redpacket_bg));
            }
        } else if (message.getType() == 71) {
            String content = sequence.toString();
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(content);
            // <_ralvitec_></_ralvitec_>
            // AIbao标签有前缀(Prefix)9个字符串 < xxx /> == 1 + xxx.length() +2
            // 后缀(suffix) 字符串 </ xxx > == 2 + xxx.length() + 1
            int prefix = content.indexOf("<_ralvitec_>");
            int suffix = content.indexOf("</_ralvitec_>");
            // The closing tag is deleted before the opening one. Both indices were taken from the
            // unmodified string, and deleting the earlier tag first would shift the later index.
            spannableString.delete(suffix, suffix + 10);
            spannableString.delete(prefix, prefix + 9);
            // The span starts where the opening tag was. It ends at suffix - 9 because the
            // closing-tag index was measured before the 9 characters at prefix were removed.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // 加区号
                    String areaCodeStr = "" + PreferenceUtil.getInt(context,
                            "areCode", 86);
                    String telephone = UserSession.getInstance(context).getSelf()
                            .getTelephone();
                    if (!TextUtils.isEmpty(telephone)) {
                        // 自己已经绑定过手机号了
                        if (!TextUtils.isEmpty(areaCodeStr) &&
                                telephone.startsWith(areaCodeStr)) {
                            telephone = telephone
                                    .substring(areaCodeStr.length());
                        }
                        // areaCodeStr was built from an int, so Integer.valueOf parses it back
                        // without failing.
                        BindingPhoneActivity.start(context, Integer.valueOf(areaCodeStr),
                                telephone);
                    } else {
                        context.startActivity(new Intent(context,
                                BindingPhoneActivity.class));
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link is drawn in blue and without an underline.
                    ds.setColor(context.getResources()
                            .getColor(R.color.color_blue));
                    ds.setUnderlineText(false);
                }
            }, prefix, suffix - 9, 0);


            // LinkMovementMethod is what delivers taps to the ClickableSpan. The transparent
            // highlight stops the link from being tinted while pressed.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(spannableString, TextView.BufferType.SPANNABLE);
            contentText.setHighlightColor(context.getResources().getColor(R.color.transparent));
        } else {
            contentText.setText(sequence);
        }

        // Runs after the branch above so that URL detection works on whichever text was actually
        // set.
        contentText.setUrlText(contentText.getText());
        contentText.setOnClickListener(this::dispatchClick);
        contentText.setOnLongClickListener(this::findViews);
        contentText.setOnTouchListener(this::saveTouchPosition);
    }

    /**
     * 处理长按的位置问题
     */
    private boolean saveTouchPosition(View v, MotionEvent evt) {
        if (evt.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchEvent = evt;
        }
        // Returns false so the touch still reaches the click, long-click and link handling.
        return false;
    }

    private void dispatchClick(View v) {
        listener.onItemClick(contentView, this, message);
    }

    private boolean findViews(View v) {
        listener.onItemLongClickAt(v, lastTouchEvent, this, message);
        // Consuming the long press stops a normal click from also firing when the finger lifts.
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
        // useCusSelf selects the "from" layout; otherwise the "to" layout is used.
        return useCusSelf ? R.layout.chat_from_item_text : R.layout.chat_to_item_text;
    }
}
