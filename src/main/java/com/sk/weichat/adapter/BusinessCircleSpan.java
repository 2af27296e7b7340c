/*
 * Shows a nick name as a clickable link inside spannable text. Tapping it opens
 * BusinessCircle3Activity with circle type 1 and the stored user id and nick name. appendNickSpan
 * appends the name to a builder and covers just those new characters with a fresh span.
 * updateDrawState draws the link in the given color, or in a resource color when none was given,
 * and never underlines it.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sk.weichat.R;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;

public class BusinessCircleSpan extends ClickableSpan {

    /**
     * -1 means "no custom color", which sends updateDrawState to the link_nick_name_color
     * resource; since opaque white is also the int -1, passing white gives the resource color as
     * well.
     */
    int textColor = -1;

    private Context context;
    private String userId;
    private String nickName;

    public BusinessCircleSpan(int textColor, Context context, String userId, String nickName) {
        if (textColor != -1) {
            this.textColor = textColor;
        }
        this.context = context;
        this.userId = userId;
        this.nickName = nickName;
    }

    public BusinessCircleSpan(Context context, String userId, String nickName) {
        this(-1, context, userId, nickName);
    }

    @Override
    public void onClick(View widget) {
        // These three extras are the whole payload handed to the opened screen; its key names must
        // match what that screen reads.
        Intent intent = new Intent(context, BusinessCircle3Activity.class);
        intent.putExtra("circle_type", 1);
        intent.putExtra("userId", userId);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // 配置link样式
        if (textColor == -1) {
            ds.setColor(context.getResources().getColor(R.color.link_nick_name_color)); // 字体颜色
        } else {
            ds.setColor(textColor);
        }
        ds.setUnderlineText(false); // 取消下划线
    }

    // 添加点击超链接
    public static void appendNickSpan(Context context, SpannableStringBuilder soBuilder,
                                      String nickName, String userId) {
        // A null or empty name appends nothing and sets no span, so no zero-length span is ever
        // created.
        if (TextUtils.isEmpty(nickName)) {
            return;
        }
        // 设置一个连接，去查看此好友
        soBuilder.append(nickName);
        int end = soBuilder.length();
        // The range is taken after appending: a builder holding "ab" plus "Tom" gives end 5 and
        // start 2; EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the link.
        int start = end - nickName.length();
        BusinessCircleSpan span = new BusinessCircleSpan(context, userId, nickName);
        soBuilder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
