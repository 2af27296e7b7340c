/*
 * Shows a centered verification-code dialog that says which number the code went to and passes a
 * complete six-character code to a submit listener. Resend and close actions are handed to their
 * own listeners. setData must be called before the dialog is first shown, because onCreate reads
 * the stored context and phone number while building the views. The caller starts the countdown,
 * which disables the resend button and relabels it once per second through a handler until the
 * count runs out.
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

/*验证码弹框样式*/
public class RiderVerificationDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private String phoneNumber;
    private VerificationCodeView codeView;
    private TextView tipView;
    private ImageView closeView;
    /**
     * Seconds left before resending is allowed again; the handler counts it down and puts it back
     * to 60 when the countdown ends.
     */
    private int countdownSeconds = 60;
    private Button resendButton;
    private OnResendListener resendListener;
    private OnCodeSubmitListener submitListener;
    private OnCloseListener closeListener;

    public interface OnCodeSubmitListener{
        void onSubmit(String code);
    }

    public interface OnResendListener{
        void onResend(DialogInterface dialog);
    }

    public void setData(Context context, String phoneNumber, OnCodeSubmitListener submitListener, OnResendListener resendListener) {
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.submitListener = submitListener;
        this.resendListener = resendListener;
    }

    /**
     * Also stores a close listener; the four-argument form leaves any earlier close listener in
     * place.
     */
    public void setData(Context context, String phoneNumber, OnCodeSubmitListener codeSubmitListener, OnResendListener resendListener, OnCloseListener closeListener) {
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.resendListener = resendListener;
        this.submitListener = codeSubmitListener;
        this.closeListener = closeListener;
    }

    public interface OnCloseListener {
        void onClose(DialogInterface dialog);
    }

    public RiderVerificationDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verification_rider);
        // Outside touches are ignored, so the dialog is left only through the close icon or the
        // back key, and both go to the close listener when one is set.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public void initViews() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = DensityUtil2.getScreenWidth(context);
        // The window takes 90% of the screen width, e.g. 972 pixels on a 1080-pixel-wide screen.
        lp.width = (int) (width * 0.9);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        tipView = (TextView) findViewById(R.id.tv_tip);
        tipView.setText(StringUtils.valueOf("验证码已发送至").concat(phoneNumber));
        codeView = (VerificationCodeView) findViewById(R.id.icv);
        codeView.setEnabled(true);
        codeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                // A code is submitted only when exactly six characters are present; any other
                // length is ignored.
                if(submitListener!=null && codeView.getInputContent().length() == 6){
                    submitListener.onSubmit(codeView.getInputContent());
                }

            }
            @Override
            public void onInputCleared() {

            }
        });
        codeView.clearInputContent();

        closeView = (ImageView) findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entered code is cleared first; a close listener, when present, decides
                // whether to dismiss, otherwise the dialog dismisses itself.
                codeView.clearInputContent();
                if(closeListener != null)closeListener.onClose(RiderVerificationDialog.this);
                else dismiss();
            }
        });
        resendButton = (Button) findViewById(R.id.send_again_btn);
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown is not started here, only by startCountdown.
                if(resendListener!=null)resendListener.onResend(RiderVerificationDialog.this);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    public void clearCode(){
        if(codeView!=null)codeView.clearInputContent();
    }


    public void startCountdown(){
        if(countdownHandler!=null)countdownHandler.sendEmptyMessage(1);
    }

    /**
     * Created without an explicit looper, so it runs on the thread that builds the dialog. Message
     * 1 disables the button, shows the count, decrements it and either schedules the next tick a
     * second later or, once the count drops below zero, sends message 2. From 60 the label runs 60
     * down to 0 over 61 ticks, then message 2 re-enables the button in the theme color.
     */
    private Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                resendButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                resendButton.setEnabled(false);
                resendButton.setTextColor(Color.BLACK);
                resendButton.setText(StringUtils.valueOf(countdownSeconds+"秒后重新发送"));
                countdownSeconds --;
                if(countdownSeconds < 0){
                    countdownHandler.sendEmptyMessage(2);
                }else countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }else if(msg.what == 2){
                resendButton.setText(StringUtils.valueOf("重新发送"));
                resendButton.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(MyApplication.getContext()).getThemeColor()));
                resendButton.setTextColor(Color.WHITE);
                resendButton.setEnabled(true);
                countdownSeconds = 60;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same route as the close icon but does not clear the entered code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(closeListener != null)closeListener.onClose(RiderVerificationDialog.this);
            else dismiss();
        }
        return false;
    }
}
