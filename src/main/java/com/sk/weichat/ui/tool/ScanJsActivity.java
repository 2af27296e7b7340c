/*
 * Runs a camera code scanner while the screen is visible and also accepts a typed code. The scan
 * result, the search icon and the keyboard's done or search key all end in deliver, which rejects
 * an empty code and otherwise posts it on EventBus and closes. Because the code travels as an
 * event, start uses a plain startActivity. As the scanner's delegate, the activity also gets
 * brightness changes, which toggle a darkness hint, and camera errors.
 */
package com.sk.weichat.ui.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventScanCode;
import com.sk.weichat.binding.ScanBinding;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import de.greenrobot.event.EventBus;

/**
 * 扫码
 * <p>
 * Reads a bar or QR code with the camera, or takes the code typed into the box, and hands it to
 * the screen that opened it as an EventScanCode, then closes.
 */
public class ScanJsActivity extends BaseActivity implements QRCodeView.Delegate {
    private ScanBinding binding;
    /**
     * Mirrors the torch state; starts off and is flipped on every tap.
     */
    private boolean torchOn;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanJsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // These layout views are not used on this screen.
        binding.inventoryDetailsButton.setVisibility(View.GONE);
        binding.detailsCountText.setVisibility(View.GONE);
        binding.backImage.setOnClickListener(v -> finish());
        binding.flashbulbImage.setOnClickListener(this::onTorchClick);
        binding.searchImage.setOnClickListener(v -> deliver(binding.searchEdit.getText().toString().trim()));
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the done and search keys submit; returning false for other actions leaves them
            // to the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                deliver(binding.searchEdit.getText().toString().trim());
                return true;
            }
            return false;
        });
        binding.zxingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.zxingView.startCamera();
        // The camera preview alone does not read codes; this starts recognition and shows the scan
        // box.
        binding.zxingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Stopping in onStop pairs with the start in onStart, so the camera is only held while the
        // screen is visible.
        binding.zxingView.stopCamera();
        super.onStop();
    }

    private void onTorchClick(View view) {
        torchOn = !torchOn;
        if (torchOn) {
            binding.zxingView.openFlashlight();
        } else {
            binding.zxingView.closeFlashlight();
        }
    }

    private void deliver(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(this, R.string.scan_code_empty);
            return;
        }
        EventBus.getDefault().post(EventScanCode.getInstance(code));
        finish();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        deliver(result);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tip = getString(R.string.scan_dark_tip);
        String tipText = binding.zxingView.getScanBoxView().getTipText();
        // A null tip counts as empty so the contains and concatenation below work.
        if (tipText == null) {
            tipText = "";
        }
        // The hint is appended to whatever tip is shown and later removed again, keeping the rest
        // of the text; the contains checks stop it being added twice on repeated dark callbacks.
        if (isDark && !tipText.contains(tip)) {
            binding.zxingView.getScanBoxView().setTipText(tipText + tip);
        } else if (!isDark && tipText.contains(tip)) {
            binding.zxingView.getScanBoxView().setTipText(tipText.replace(tip, ""));
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Without a camera the code can still be typed in.
        ToastUtil.showToast(this, R.string.scan_camera_error);
    }
}
