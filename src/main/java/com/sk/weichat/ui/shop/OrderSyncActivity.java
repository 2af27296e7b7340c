/*
 * Lets the user pick one day and ask the server to sync that day's orders for the store saved in
 * UserSession. selectedDate holds the start of the chosen day in milliseconds. It starts at today,
 * the date picker callback updates it, and submitSync reads it to build a whole-day time window.
 * initDatePicker runs before initViews, so the picker exists before any click can open it.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.OrderSyncBinding;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class OrderSyncActivity extends BaseActivity {

    private OrderSyncBinding binding;
    private DateTimePicker datePicker;
    private long selectedDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderSyncBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        initTitleBar();
        initDatePicker();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_sync_order));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initViews() {
        // Both views send clicks to the onClick override below, which tells them apart by view id.
        binding.syncLayout.setOnClickListener(this);
        binding.createButton.setOnClickListener(this);
        // Defaults to midnight of today, the same value as the picker's upper bound.
        selectedDate = DateUtils.startOfToday().getTime();
        binding.syncLabel.setText(TimeUtil.formatDate(selectedDate));
    }

    @Override
    public void onClick(View v) {
        // Calls BaseActivity's handling first, then the switch acts on the two ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.sync_rl:
                // Opens the picker already set to the current selection.
                datePicker.show(selectedDate);
                break;
            case R.id.create_btn:
                submitSync();
                break;
        }
    }

    private void submitSync() {
        LoadingHelper.show(context);
        HttpManager.newRequest().url(coreManager.getConfig().syncOrderUrl)
                .params("startTime", selectedDate + "")
                .params("endTime", (selectedDate + 24 * 60 * 60 * 1000 - 1) + "")
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> pResult) {
                        LoadingHelper.dismiss();
                        // The success toast appears only when checkSuccess accepts the result.
                        if (Result.checkSuccess(context, pResult)) {
                            ToastUtils.show(getString(R.string.success));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void initDatePicker() {
        // Dates can be picked only from 2010-01-01 up to the start of today, so future days cannot
        // be synced.
        long minDate = DateUtil.parseDate("2010-01-01", false);
        long maxDate = DateUtils.startOfToday().getTime();
        datePicker = new DateTimePicker(context, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long date) {
                // Updates the stored value and the label together, so the label always shows what
                // will be sent.
                selectedDate = date;
                binding.syncLabel.setText(TimeUtil.formatDate(date));
            }
        }, minDate, maxDate);
        datePicker.setShowDate(true);
        // Only the date and weekday are shown; time picking is off.
        datePicker.setShowTime(false);
        datePicker.setShowWeekday(true);
        datePicker.setShowCancel(true);
    }
}
