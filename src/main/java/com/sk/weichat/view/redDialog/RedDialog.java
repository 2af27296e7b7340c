package com.sk.weichat.view.redDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.RedPacketStatus;
import com.sk.weichat.bean.redpacket.RedDialogBean;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.util.DensityUtil2;

/**
 *  拆红包对话框: 显示发红包的人和祝福语; 可领取时显示"開"按钮,
 *  已领完或已过期时显示对应提示; 可查看领取详情
 */
public class RedDialog extends Dialog {
    private final RedDialogBean redBean;
    private final OnRedDialogListener listener;
    private final int status;
    private final boolean isReceived;

    public interface OnRedDialogListener {
        // 点击"開"
        void onOpen();

        // 查看领取详情
        void onShowDetail();
    }

    /**
     * @param status     the message's red packet status (RedPacketStatus code)
     * @param isReceived the chat row's side (BaseChatHolder.isReceived): true when the current user sent the packet
     */
    public RedDialog(Context context, RedDialogBean redBean, OnRedDialogListener listener, int status, boolean isReceived) {
        super(context, R.style.MyDialog);
        this.redBean = redBean;
        this.listener = listener;
        this.status = status;
        this.isReceived = isReceived;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#E0533F"));
        background.setCornerRadius(dp(10));
        root.setBackground(background);

        ImageView avatar = new ImageView(context);
        root.addView(avatar, new LinearLayout.LayoutParams(dp(50), dp(50)));
        AvatarLoader.getInstance().displayAvatar(redBean.getUserId(), avatar, true);

        TextView nameView = text(context, redBean.getUserName() + "的红包", 16, Color.parseColor("#FFE2B1"));
        root.addView(nameView);

        boolean finished = status == RedPacketStatus.status_10.getCode();
        boolean expired = status == RedPacketStatus.status_11.getCode();
        String words;
        if (finished) {
            words = "手慢了，红包派完了";
        } else if (expired) {
            words = "该红包已过期";
        } else {
            words = TextUtils.isEmpty(redBean.getRedPacketRemark()) ? "恭喜发财，大吉大利" : redBean.getRedPacketRemark();
        }
        TextView wordsView = text(context, words, 20, Color.parseColor("#FFE2B1"));
        wordsView.setPadding(0, pad, 0, pad);
        root.addView(wordsView);

        if (!finished && !expired) {
            TextView openView = text(context, "開", 30, Color.parseColor("#333333"));
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#EBCD9A"));
            openView.setBackground(circle);
            openView.setGravity(Gravity.CENTER);
            openView.setOnClickListener(v -> {
                dismiss();
                listener.onOpen();
            });
            root.addView(openView, new LinearLayout.LayoutParams(dp(80), dp(80)));
        }

        // The sender can always see who took the packet; a receiver only once nothing is left to open.
        if (isReceived || finished || expired) {
            TextView detailView = text(context, "查看领取详情 >", 14, Color.parseColor("#FFE2B1"));
            detailView.setPadding(0, pad, 0, 0);
            detailView.setOnClickListener(v -> {
                dismiss();
                listener.onShowDetail();
            });
            root.addView(detailView);
        }

        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DensityUtil2.getScreenWidth(context) * 0.75);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private TextView text(Context context, String text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }
}
