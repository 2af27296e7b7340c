/*
 * Full-width popup with look-over and revise options. Each option either shows its text and calls
 * the shared listener, or is hidden when its text is empty.
 */
package com.sk.weichat.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 *  查看/修改图片的弹窗, 文字为空的选项不显示
 */
public class ItemMenu extends PopupWindow {

    public ItemMenu(Activity context, View.OnClickListener listener, String lookOverText, String reviseText) {
        super(LayoutInflater.from(context).inflate(R.layout.item_view_changes_ppwindow, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        setOption(content.findViewById(R.id.item_look_over), lookOverText, listener);
        setOption(content.findViewById(R.id.item_revise), reviseText, listener);
        // With a background set and outside touches allowed, a tap outside dismisses the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    private static void setOption(TextView option, String text, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            option.setVisibility(View.GONE);
        } else {
            option.setText(text);
            // Both options share one listener, which must tell them apart by view id.
            option.setOnClickListener(listener);
        }
    }
}
