/*
 * Bottom sheet that reads an hour field and a minute field and reports their total as milliseconds
 * to a listener. onCreate inflates the layout through data binding, wires both buttons to onClick
 * and stretches the window to the screen width. Confirm checks the fields in order, hour then
 * minute then minute range, and stops at the first failure with focus on that field.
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
import com.sk.weichat.binding.SettingValidTimeBinding;
import com.sk.weichat.util.ToastUtil;

public class ValidTimeSettingDialog extends Dialog implements View.OnClickListener {

    private SettingValidTimeBinding binding;

    private Context context;

    public interface TimeConfirmListener {
        /**
         * Receives the chosen duration in milliseconds.
         */
        void confirm(long millis);
    }

    private TimeConfirmListener listener;

    public void setListener(TimeConfirmListener listener) {
        this.listener = listener;
    }

    public ValidTimeSettingDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_setting_validtime, null, false);
        setContentView(binding.getRoot());


        bindClicks();
        setupWindow();
    }

    private void bindClicks() {
        binding.butCancle.setOnClickListener(this);
        binding.butConfirm.setOnClickListener(this);
    }

    private void setupWindow() {
        this.setCanceledOnTouchOutside(true);
        Window w = this.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            w.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp1 = w.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (lp1 != null) {
                // Multiplying by one keeps the sheet at the full screen width in pixels.
                lp1.width = (dm.widthPixels) * 1;
            }
            w.setAttributes(lp1);
        }
    }


    /**
     * [绑定事件]<br/>
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_cancle:
                this.dismiss();
                break;
            case R.id.but_confirm:
                String hour = binding.etHour.getText().toString().trim();
                String minute = binding.etMinute.getText().toString().trim();
                // An empty hour stops the confirm with focus moved to the hour field.
                if (TextUtils.isEmpty(hour)) {
                    binding.etHour.requestFocus();
                    ToastUtil.showToast(context, "请输入小时数");
                    return;
                }

                if (TextUtils.isEmpty(minute)) {
                    binding.etMinute.requestFocus();
                    ToastUtil.showToast(context, "");
                    return;
                }

                // Minute values above 60 are rejected; exactly 60 passes.
                if (Integer.parseInt(minute) > 60) {
                    binding.etMinute.requestFocus();
                    ToastUtil.showToast(context, "分钟数不能超过60");
                    return;
                }


                // With no listener set, confirm does nothing further and the dialog stays open.
                if (listener != null) {
                    // Hours become minutes, then milliseconds: 2 hours 30 minutes gives (120 + 30)
                    // * 60 * 1000 = 9,000,000.
                    long time = ((Integer.parseInt(hour) * 60) + Integer.parseInt(minute)) * 60 * 1000;
                    listener.confirm(time);
                    // The dialog closes only after the listener has been told the duration.
                    this.dismiss();
                }

                break;
        }
    }
}
