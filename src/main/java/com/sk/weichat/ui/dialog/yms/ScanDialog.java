/*
 * Shows a camera QR scanner in a dialog pinned to the top of the screen, full width and 60% of the
 * screen height. Each decoded code posts an EventShake and, when a WebView was supplied, is passed
 * as an escaped string to the page's ionicFuction.stockQrCode. The camera is started in onCreate
 * and again in every onStart, and stopped in onStop, so it runs only while the dialog is visible.
 * Tapping rl_layout toggles the flashlight, and the back icon closes the dialog. startSpot and
 * stopSpot let the owner pause or resume recognition without closing the dialog.
 */
package com.sk.weichat.ui.dialog.yms;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.sk.weichat.R;
import com.sk.weichat.binding.DialogScanBinding;
import com.sk.weichat.audio_x.VoicePlayer;
import com.sk.weichat.bean.event.EventShake;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.tencent.smtt.sdk.WebView;

import de.greenrobot.event.EventBus;

public class ScanDialog extends Dialog implements QRCodeView.Delegate {
    private DialogScanBinding binding;
    private VoicePlayer soundPlayer;
    private Activity activity;
    private WebView webView;

    public ScanDialog(Activity activity, WebView webView) {
        super(activity, R.style.MyDialog2);
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        soundPlayer = VoicePlayer.getInstance();
        setupWindow();
        initScanner();
    }

    private void initScanner() {
        binding.zxingview.startCamera();
        binding.zxingview.startSpotAndShowRect();
        binding.zxingview.setDelegate(this);

        binding.rlLayout.setOnClickListener(this::onTorchClick);
        binding.ivBack.setOnClickListener(this::onCloseClick);
    }

    /**
     * Starts false, and each tap flips it before the flashlight is switched to match.
     */
    private boolean torchOn = false;

    private void onTorchClick(View view) {
        torchOn = !torchOn;
        if (torchOn) {
            binding.zxingview.openFlashlight();
        } else {
            binding.zxingview.closeFlashlight();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            if (null != layoutParams) {
                layoutParams.width = (int) (metrics.widthPixels * 1);
                layoutParams.height = (int) (metrics.heightPixels * 0.6);
            }
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The event is posted for every result, even when there is no WebView to receive it.
        EventBus.getDefault().post(new EventShake());
        Logger.d("参数", result);
        if (null != webView) {
            // Escape the scanned text so it stays inside the JS string literal
            String code = result == null ? null : result.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")
                    .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
            // Example: scanning A'B calls stockQrCode('A\'B').
            webView.loadUrl("javascript:ionicFuction.stockQrCode('" + code + "')");
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Adds the low-light hint only when it is missing, so repeated dark callbacks do not stack
        // copies of it.
        String tipText = binding.zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Keeps everything before the first copy of the hint, which restores the tip text
                // as it was before the hint was added.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                binding.zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown; the dialog stays open.
        ToastUtil.showToast(activity, "相机扫码异常");
    }

    public void startSpot() {
        binding.zxingview.startSpot();
    }

    public void stopSpot() {
        binding.zxingview.stopSpot();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    protected void onStart() {
        // Starting again here means the scanner resumes whenever the dialog becomes visible again
        // after onStop.
        binding.zxingview.startCamera();
        binding.zxingview.startSpotAndShowRect();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Releases the camera each time the dialog stops being visible.
        binding.zxingview.stopCamera();
        super.onStop();
    }
}
