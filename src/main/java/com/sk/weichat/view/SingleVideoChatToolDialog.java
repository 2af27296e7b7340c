/*
 * Bottom sheet for starting a call from a one-to-one chat, offering video, audio and cancel
 * entries. Each LinearLayout directly under llRoot is wired to one click handler, which closes the
 * dialog and picks a ChatToolListener method by view id. When the switch flag passed in is false,
 * the two option labels are replaced by other string resources.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;

/**
 *  单人聊天界面的视频/语音主页面
 */
public class SingleVideoChatToolDialog extends Dialog implements View.OnClickListener {
    private ChatToolListener listener;
    private Context context;
    /**
     * Read only in initViews, so its value must be fixed when the dialog is constructed.
     */
    private boolean conferenceSwitchOn;

    public interface ChatToolListener {
        void onVideo();

        void onAudio();

        void onCancel();
    }

    public SingleVideoChatToolDialog(Context context, ChatToolListener listener, boolean conferenceSwitchOn) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.listener = listener;
        this.conferenceSwitchOn = conferenceSwitchOn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_chat_tool);
        setCanceledOnTouchOutside(true);

        initViews();
    }

    /**
     * UI初始化
     */
    private void initViews() {
        ViewGroup llRoot = findViewById(R.id.llRoot);
        // Only direct children of llRoot that are LinearLayouts get the listener; nested views and
        // other child types are not wired.
        for (int i = 0; i < llRoot.getChildCount(); i++) {
            View item = llRoot.getChildAt(i);
            if (item instanceof LinearLayout) {
                item.setOnClickListener(this);
            }
        }
        // When false, the video and voice labels are replaced by the chat_video_conference and
        // meeting strings; when true, the layout's own labels stay.
        if (!conferenceSwitchOn) {
            ((TextView) findViewById(R.id.tv_video_dialog)).setText((context.getResources().getString(R.string.chat_video_conference)));
            ((TextView) findViewById(R.id.tv_vioce_dialog)).setText((context.getResources().getString(R.string.meeting)));
        }

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Screen width with bottom gravity and the bottom animation makes this dialog a bottom
        // sheet.
        params.width = DensityUtil2.getScreenWidth(getContext());
        window.setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs first for any wired child; a LinearLayout whose id matches none of the
        // three cases only closes the dialog.
        this.dismiss();
        switch (v.getId()) {
            case R.id.llAudio:
                this.listener.onAudio();
                break;
            case R.id.llCancel:
                this.listener.onCancel();
                break;
            case R.id.llVideo:
                this.listener.onVideo();
                break;

        }
    }
}
