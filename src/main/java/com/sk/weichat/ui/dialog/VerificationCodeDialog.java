/*
 * Verification-code dialog that shows where a code was sent, forwards a complete four-character
 * code to a listener, and runs a resend countdown on its button. A setup method must run before
 * the dialog is shown, because onCreate builds the views from the stored context and phone number.
 * startCountdown then drives countdownHandler: message 1 ticks once a second and message 2
 * re-enables the button, while stopCountdown cancels the ticks. Close and back both go to the
 * CancelListener when one is set, and otherwise dismiss.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.verificationCode.VerificationCodeView;

public class VerificationCodeDialog extends Dialog implements View.OnClickListener {

    private TextView tipView;
    private Button sendAgainButton;
    private ImageView closeIcon;
    private VerificationCodeView codeView;

    private Context hostContext;
    private String phoneNumber;
    /**
     * Seconds left on the resend timer, decremented each tick and reset to 60 only when a
     * countdown finishes.
     */
    private int countdown = 60;

    private CancelListener cancelListener;
    private CodeInputListener inputListener;
    private ResendListener resendListener;

    /**
     * Created without a Looper argument, so messages run on the thread that constructs the dialog.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                sendAgainButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                sendAgainButton.setEnabled(false);
                sendAgainButton.setTextColor(Color.BLACK);
                sendAgainButton.setText(StringUtils.valueOf(countdown + "秒后重新发送"));
                // The value is shown before decrementing, so a full run shows 60 down to 0, which
                // is 61 ticks, before message 2 restores the button and resets countdown to 60.
                countdown--;
                if (countdown < 0) {
                    countdownHandler.sendEmptyMessage(2);
                } else {
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                sendAgainButton.setText(StringUtils.valueOf("重新发送"));
                sendAgainButton.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(MyApplication.getInstance()).getThemeColor()));
                sendAgainButton.setTextColor(Color.WHITE);
                sendAgainButton.setEnabled(true);
                countdown = 60;
            }
        }
    };

    public VerificationCodeDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    public void setup(Context context, String phoneNumber, CodeInputListener inputListener, ResendListener resendListener, CancelListener cancelListener) {
        this.hostContext = context;
        this.phoneNumber = phoneNumber;
        this.inputListener = inputListener;
        this.resendListener = resendListener;
        this.cancelListener = cancelListener;
    }

    /**
     * Leaves cancelListener untouched, so unless it was set earlier it stays null and close or
     * back simply dismiss.
     */
    public void setupWithoutCancel(Context context, String phoneNumber, CodeInputListener inputListener, ResendListener resendListener) {
        this.hostContext = context;
        this.phoneNumber = phoneNumber;
        this.inputListener = inputListener;
        this.resendListener = resendListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verification_code);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * 对控件进行初始化
     */
    public void initViews() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Needs hostContext from setup; the dialog takes 90% of the screen width, e.g. 972 pixels
        // on a 1080-pixel screen.
        params.width = (int) (DensityUtil2.getScreenWidth(hostContext) * 0.9);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        tipView = findViewById(R.id.tv_tip);

        tipView.setText(StringUtils.valueOf("验证码已发送至").concat(phoneNumber));
        codeView = findViewById(R.id.icv);
        codeView.setEnabled(true);

        //监听
        codeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                // Only content of exactly length 4 reaches the listener; other lengths are
                // ignored.
                if (inputListener != null && codeView.getInputContent().length() == 4) {
                    inputListener.onCodeInput(codeView.getInputContent());
                }
            }

            @Override
            public void onInputCleared() {
            }
        });
        // The code field starts empty each time the views are built.
        codeView.clearInputContent();

        closeIcon = findViewById(R.id.iv_close);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is cleared and the ticks stopped before the cancel callback, so the
                // listener sees the dialog already idle.
                codeView.clearInputContent();
                stopCountdown();
                if (cancelListener != null) {
                    cancelListener.onCancel(VerificationCodeDialog.this);
                } else {
                    dismiss();
                }
            }
        });

        sendAgainButton = findViewById(R.id.send_again_btn);
        sendAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies; the countdown starts only when startCountdown is called.
                if (resendListener != null) {
                    resendListener.onResend(VerificationCodeDialog.this);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 重置输入框的内容
     */
    public void clearInput() {
        if (codeView != null) {
            codeView.clearInputContent();
        }
    }

    /**
     * 开始计时，准备再次发送验证码
     */
    public void startCountdown() {
        // Replaces the tip text set in initViews with the bare phone number.
        if ((tipView != null) && !TextUtils.isEmpty(phoneNumber)) {
            tipView.setText(StringUtils.valueOf(phoneNumber));
        }
        if (countdownHandler != null) {
            // Call after onCreate: the tick handler writes to sendAgainButton, which exists only
            // once the views are built.
            countdownHandler.sendEmptyMessage(1);
        }
    }

    /**
     * 停止计时
     */
    public void stopCountdown() {
        if (countdownHandler != null) {
            // Removes only pending ticks; countdown is not reset, so a later startCountdown
            // resumes from the stopped value, and the button keeps its last state until then.
            countdownHandler.removeMessages(1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes the same way as the close icon, but without clearing the input or stopping the
        // countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (cancelListener != null) {
                cancelListener.onCancel(this);
            } else {
                dismiss();
            }
        }
        return false;
    }

    public interface CancelListener {
        void onCancel(DialogInterface dialog);
    }

    public interface CodeInputListener {
        void onCodeInput(String input);
    }

    public interface ResendListener {
        void onResend(DialogInterface dialog);
    }
}
