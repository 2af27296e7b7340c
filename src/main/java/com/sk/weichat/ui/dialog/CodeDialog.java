/*
 * Shows an image captcha in a centered dialog and checks the typed code against it. onCreate
 * inflates the layout, wires the views in setupViews and only then calls refreshCaptcha, which
 * needs captchaImage to be set. refreshCaptcha takes a new bitmap and its text from the shared
 * CaptchaHelper instance. onConfirm compares the input with that text, ignoring case. On a match
 * it calls the success listener and dismisses; on a mismatch it clears the input and draws a new
 * captcha. The close icon and the back key both go to the close listener when one is set, and
 * otherwise dismiss the dialog.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.util.CaptchaHelper;
import com.sk.weichat.util.DensityUtil2;

/**
 * 验证码显示，输入验证码弹框（统一记得 .setCanceledOnTouchOutside(false)）
 */
public class CodeDialog extends Dialog {

    /**
     * Kept so setupViews can read the screen width.
     */
    private Context context;

    private Button confirmButton;
    private EditText codeInput;
    private ImageView captchaImage;
    private ImageView closeButton;


    private Bitmap captchaBitmap;
    /**
     * Text of the captcha now on screen. It is replaced on every refresh, so input is always
     * checked against the visible image.
     */
    private String captchaText;
    private OnCloseListener closeListener;

    private OnSuccessListener successListener;

    public interface OnCloseListener {
        void onClose(DialogInterface dialog);
    }

    public interface OnSuccessListener {
        void onSuccess();
    }

    public void setOnSuccessListener(OnSuccessListener l) {
        this.successListener = l;
    }

    public CodeDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_code);
        setCanceledOnTouchOutside(false);
        setupViews();
        refreshCaptcha();
    }

    public void setupViews() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Window width is 90% of the screen width, e.g. a 1080 px screen gives 972 px.
        lp.width = (int) (DensityUtil2.getScreenWidth(context) * 0.9);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        codeInput = findViewById(R.id.et_code);
        confirmButton = findViewById(R.id.btn_sure);
        confirmButton.setOnClickListener(this::onConfirm);
        captchaImage = findViewById(R.id.imageview);
        captchaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCaptcha();
            }
        });

        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose(CodeDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }


    private void onConfirm(View view) {
        // Only an entry of exactly four characters is checked. Any other length shows a hint and
        // keeps the current captcha.
        if (codeInput.getText().length() == 4) {
            if (successListener != null) {
                // The comparison ignores case, so "ab3D" matches a captcha text of "AB3d".
                if (captchaText.equalsIgnoreCase(codeInput.getText().toString())) {
                    successListener.onSuccess();
                    dismiss();
                } else {
                    ToastUtils.show("验证码错误");
                    // A wrong guess clears the field and draws a fresh captcha, so the same image
                    // cannot be tried again.
                    codeInput.setText("");
                    refreshCaptcha();
                }
            } else {
                // With no success listener, any four-character entry dismisses the dialog without
                // being compared.
                dismiss();
            }
        } else {
            ToastUtils.show("请输入4位长度验证码");
        }
    }


    private void refreshCaptcha() {
        //刷新验证码
        captchaBitmap = CaptchaHelper.getInstance().createBitmap();
        // Read right after createBitmap so the stored text belongs to the bitmap just drawn.
        captchaText = CaptchaHelper.getInstance().getCode();
        captchaImage.setImageBitmap(captchaBitmap);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same path as the close icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (closeListener != null) {
                closeListener.onClose(this);
            } else {
                dismiss();
            }

        }
        return false;
    }
}
