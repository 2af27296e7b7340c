/*
 * Six-digit payment password dialog. Callers may set a title, an amount and a listener at any
 * time. Values set before the dialog is created are stored in fields and applied by initViews;
 * values set later are pushed straight to the views. When the sixth character is entered, the
 * dialog dismisses itself and passes the text to the listener. The close icon cancels instead, so
 * the listener is not called.
 */
package com.sk.weichat.ui.me.redpacket;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.view.PasswordInputView;

/**
 * 支付密码输入对话框.
 */
public class PayPasswordVerifyDialog extends Dialog {
    private String title;
    private String money;
    private PasswordInputView passwordInput;
    private OnInputFinishListener inputFinishListener;
    private TextView titleButton;
    private View moneyLayout;
    private TextView moneyView;

    /**
     * The short constructor applies the R.style.MyDialog theme.
     */
    public PayPasswordVerifyDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public PayPasswordVerifyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PayPasswordVerifyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_password_verify_dialog);
        // Taps outside the dialog do not close it; it closes through the close icon or a completed
        // six-character entry.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);

        titleButton = findViewById(R.id.tvAction);
        if (title != null) {
            titleButton.setText(title);
        }

        moneyLayout = findViewById(R.id.llMoney);
        moneyView = findViewById(R.id.tvMoney);
        // The amount row is shown only for a non-empty amount; null or "" hides it.
        if (!TextUtils.isEmpty(money)) {
            moneyView.setText(money);
            moneyLayout.setVisibility(View.VISIBLE);
        } else {
            moneyLayout.setVisibility(View.GONE);
        }

        passwordInput = findViewById(R.id.passwordInputView);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This fires at exactly six characters. The dialog is already dismissed when the
                // listener runs, and the listener receives the entered text.
                if (editable.length() == 6) {
                    dismiss();
                    if (inputFinishListener != null) {
                        inputFinishListener.onInputFinish(editable.toString());
                    }
                }
            }
        });

        // 设置宽度占屏幕的 0.7
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.7);
        // Keeps the soft keyboard up while the dialog is shown, so digits can be typed at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void onCloseClick(View v) {
        cancel();
    }

    public void setTitle(String title) {
        this.title = title;
        // Before onCreate the view is still null, so the stored title is applied later by
        // initViews.
        if (titleButton != null) titleButton.setText(title);
    }

    /**
     * Follows the same early-or-late pattern as setTitle, and also toggles the visibility of the
     * amount row to match the new value.
     */
    public void setMoney(String money) {
        this.money = money;
        if (moneyView != null) {
            moneyView.setText(money);
        }
        if (moneyLayout != null) {
            if (!TextUtils.isEmpty(money)) {
                moneyLayout.setVisibility(View.VISIBLE);
            } else {
                moneyLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setOnInputFinishListener(OnInputFinishListener inputFinishListener) {
        this.inputFinishListener = inputFinishListener;
    }

    public interface OnInputFinishListener {
        void onInputFinish(String password);
    }
}
