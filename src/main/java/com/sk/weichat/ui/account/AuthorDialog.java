/*
 * Shows a modal dialog whose icon and title come from the caller, plus a fixed header line and
 * positive and negative buttons. Callers pass the content through setAuthorInfo and an optional
 * listener through setActionListener, then show the dialog. Either button closes the dialog and
 * then reports which one was pressed.
 */
package com.sk.weichat.ui.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.helper.AvatarLoader;

public class AuthorDialog extends Dialog {

    private ImageView iconView;
    private TextView titleView;
    private String iconUrl;
    private String titleText;

    public AuthorDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_author);
        setupViews();
    }

    private void setupViews() {
        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText(MyApplication.getInstance().getString(R.string.centent_bar,MyApplication.getInstance().getString(R.string.app_name)));
        iconView = findViewById(R.id.iv_author_icon);
        titleView = findViewById(R.id.tv_author_title);
        // iconUrl and titleText are read only here, once, when the dialog is first created, so
        // setAuthorInfo must be called before the first show; later calls do not refresh the
        // views.
        AvatarLoader.getInstance().displayImage(iconUrl, iconView);
        titleView.setText(titleText);
        bindClickListeners();
    }

    public void setAuthorInfo(String titleText, String iconUrl) {
        this.titleText = titleText;
        this.iconUrl = iconUrl;
    }

    private ActionListener listener;

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    private void bindClickListeners() {
        findViewById(R.id.tv_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closing; with no listener set, the button only closes the dialog.
                dismiss();
                if(listener != null) {
                    listener.onPositiveClick();
                }
            }
        });

        findViewById(R.id.tv_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null) {
                    listener.onNegativeClick();
                }
            }
        });
    }

    public interface ActionListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
