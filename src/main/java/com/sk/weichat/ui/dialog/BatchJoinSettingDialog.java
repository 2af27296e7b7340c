/*
 * Bottom-anchored, full-width dialog that collects five numeric group-buy tier settings and hands
 * them to an OnConfirmListener. onCreate inflates the data-binding layout, wires the close and
 * settings buttons, then sizes the window. Pressing settings checks the fields in a fixed order
 * and stops at the first blank one with focus and a toast. Only when all five are filled does it
 * parse them and call the listener.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.DialogBatchJoinSettingBinding;
import com.sk.weichat.util.ToastUtil;

public class BatchJoinSettingDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private DialogBatchJoinSettingBinding binding;

    /**
     * Optional; when null, pressing settings still validates the fields but neither reports the
     * values nor closes the dialog.
     */
    private OnConfirmListener listener;

    public void setConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public BatchJoinSettingDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set here before bindClickListeners and onClick read its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_batch_join_setting, null, false);
        setContentView(binding.getRoot());
        bindClickListeners();
        configureWindow();
    }

    private void bindClickListeners() {
        binding.tvClose.setOnClickListener(this);
        binding.tvSettings.setOnClickListener(this);
    }

    private void configureWindow() {
        // Touching outside the dialog cancels it.
        this.setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            // 设置显示动画
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams wl = window.getAttributes();
            DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            if (wl != null) {
                // Multiplying by 1 keeps the full screen width; a 1080-pixel-wide display gives a
                // 1080-pixel dialog.
                wl.width = (int) (d.widthPixels * 1);
            }
            window.setAttributes(wl);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_settings:
                // Each value is trimmed, so input of only spaces counts as empty in the checks
                // below.
                String countStr = binding.etCount.getText().toString().trim();
                String priceStr = binding.etPrice.getText().toString().trim();
                String levelStr = binding.etLevel.getText().toString().trim();
                String countAddStr = binding.etCountAdd.getText().toString().trim();
                String priceSubStr = binding.etPriceSub.getText().toString().trim();

                // Checks run in screen order; only the first blank field gets focus and a toast
                // saying that field is required.
                if (TextUtils.isEmpty(countStr)) {
                    binding.etCount.requestFocus();
                    ToastUtil.showToast(context, "最低成团人数不能为空");
                    return;
                }
                if (TextUtils.isEmpty(priceStr)) {
                    binding.etPrice.requestFocus();
                    ToastUtil.showToast(context, "成团价不能为空");
                    return;
                }
                if (TextUtils.isEmpty(levelStr)) {
                    binding.etLevel.requestFocus();
                    ToastUtil.showToast(context, "可分等级不能为空");
                    return;
                }
                if (TextUtils.isEmpty(countAddStr)) {
                    binding.etCountAdd.requestFocus();
                    ToastUtil.showToast(context, "每级增加人数不能为空");
                    return;
                }
                if (TextUtils.isEmpty(priceSubStr)) {
                    binding.etPriceSub.requestFocus();
                    ToastUtil.showToast(context, "每级减少金额不能为空");
                    return;
                }
                if (listener != null) {
                    // Maps fields to parameters in order: count to min, price to price, level to
                    // level, count increment to countLevel and price decrement to priceLevel;
                    // counts parse as int and amounts as double.
                    listener.confirm(Integer.parseInt(countStr), Double.parseDouble(priceStr), Integer.parseInt(levelStr), Integer.parseInt(countAddStr), Double.parseDouble(priceSubStr));
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the parsed tier settings once all five fields are filled.
     */
    public interface OnConfirmListener {
        void confirm(int min, double price, int level, int countLevel, double priceLevel);
    }
}
