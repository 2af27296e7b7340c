/*
 * Dialog that takes the pay password in a PassGuardEdit field and returns it encrypted. The cipher
 * key comes from the five-argument constructor or, when that key is empty, is fetched from the
 * server in onCreate. The other constructors leave the title, hint, button text and key unset, so
 * the layout's own texts stay and the key is always fetched. On submit an empty field only shows a
 * toast. Otherwise, if a listener has been set, the dialog dismisses itself and passes the key and
 * the ciphertext to setInputListener's listener. With no listener set, submit does nothing.
 */
package com.sk.weichat.ui.me.wallet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class WalletPasswordVerifyDialog extends Dialog {

    private PassGuardEdit passwordEdit;
    private Button submitButton;
    private String cipherKey;
    private OnInputFinishListener inputListener;

    /**
     * 标题栏的内容
     */
    private String titleText;
    /**
     * 提示文字
     */
    private String hintText;
    /**
     * 按钮的文字
     */
    private String buttonText;

    public WalletPasswordVerifyDialog(Context context) {
        super(context, R.style.MyDialog);

    }

    /**
     * 支付密码 的dialog
     *
     * @param context
     * @param bottom_text 提示的内容
     */
    public WalletPasswordVerifyDialog(Context context, String Contenr, String bottom_text, String buttonText, String cipherKey) {
        // Passes Contenr as the title, bottom_text as the hint, buttonText as the button label,
        // and a cipher key that may be empty.
        super(context, R.style.MyDialog);
        this.cipherKey = cipherKey;
        this.titleText = Contenr;
        this.hintText = bottom_text;
        this.buttonText = buttonText;
    }

    public WalletPasswordVerifyDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    protected WalletPasswordVerifyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_password_verify_dialog);
        setCanceledOnTouchOutside(false);
        initViews();

        // An empty or null key means none was supplied, so one is requested. Otherwise the
        // supplied key is used directly.
        if (TextUtils.isEmpty(cipherKey)) {

            fetchRandomKey();
        } else {

            passwordEdit.setCipherKey(cipherKey);
        }
    }

    private void initViews() {

        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);

        // Each text override is applied only when non-empty, so passing null or "" keeps the
        // layout's default.
        if (!TextUtils.isEmpty(titleText)) {

            TextView textContent = ((TextView) findViewById(R.id.textView2));
            textContent.setText(titleText);
        }

        if (!TextUtils.isEmpty(hintText)) {

            ((EditText) findViewById(R.id.edit2)).setHint(hintText);
        }

        if (!TextUtils.isEmpty(buttonText)) {

            ((Button) findViewById(R.id.submit_btn)).setText(buttonText);
        }


        // The hint set above and this password field are the same view, id edit2.
        passwordEdit = findViewById(R.id.edit2);
        submitButton = findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getLength reports how much has been typed; 0 blocks submission with a toast.
                if (passwordEdit.getLength() == 0) {
                    ToastUtils.show(R.string.pay_password_hint);
                    return;
                }
                if (inputListener != null) {
                    // The dialog is dismissed before the callback, so the listener runs with the
                    // dialog already closing.
                    dismiss();
                    // The key is returned together with the ciphertext because the receiver needs
                    // the exact key the text was encrypted with.
                    inputListener.onInputFinish(cipherKey, passwordEdit.getRSAAESCiphertext());
                }
            }
        });

        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // The width is 70% of the screen, for example 756 px on a screen 1080 px wide.
        params.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.7);
        // Keeps the soft keyboard open while the dialog is showing.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void onCloseClick(View view) {
        // cancel rather than dismiss, so an OnCancelListener given through the three-argument
        // constructor also fires on close.
        cancel();
    }

    /**
     * 得到随机数
     */
    private void fetchRandomKey() {
        HttpManager.get().url(UserSession.getInstance(getContext()).getConfig().payRandomKeyUrl)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ObjectResult) response);
                    }

                    public void handleResult(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), result)) {
                            cipherKey = result.getData();
                            passwordEdit.setCipherKey(cipherKey);
                        } else {
                            ToastUtils.show("获取随机因子失败");
                            // Without a key the field cannot encrypt, so the dialog closes.
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                        dismiss();
                    }
                });
    }

    public void setInputListener(OnInputFinishListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Receives the key and the RSA/AES ciphertext produced by PassGuardEdit.
     */
    public interface OnInputFinishListener {
        void onInputFinish(String randomKey, String ciphertext);
    }

}
