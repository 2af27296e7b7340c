/*
 * Lets the user resubmit the shipping details of an order described by a ShopOrderDetail taken
 * from the launching intent. The tracking number and carrier name are prefilled from the first
 * entry of the order's logistics list. The user can pick another carrier in
 * LogisticsCompanyActivity or scan a tracking number with the HMS scan kit, and both results come
 * back through onActivityResult. submitSend posts the old and new numbers in a SendDto to
 * SHOP_ORDER_SEND. On success it broadcasts an "orderRefresh" EventShopOrder, returns RESULT_OK
 * and closes.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.sk.weichat.R;
import com.sk.weichat.binding.OrderSendModifyBinding;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.LogisticsCompany;
import com.sk.weichat.bean.shop.SendDto;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

public class ShopOrderModifySendActivity extends BaseActivity implements View.OnClickListener {
    private OrderSendModifyBinding binding;

    /**
     * Stays null until the user picks a carrier. While it is null, submitSend reuses the carrier
     * already stored on the order.
     */
    private LogisticsCompany selectedCompany;
    /**
     * Read from the "shoporder_detail" extra. fillViews and submitSend use it with no null check,
     * so the activity must be started with that extra.
     */
    private ShopOrderDetail orderDetail;

    /**
     * onActivityResult tells the scan and carrier-picker results apart by these codes, so the two
     * values must stay different.
     */
    private static final int scanRequestCode = 1;
    private static final int logisticsRequestCode = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderSendModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());

        Intent intent = getIntent();
        if (null != intent) {
            orderDetail = (ShopOrderDetail) intent.getSerializableExtra("shoporder_detail");
        }

        initTitleBar();

        fillViews();
    }


    private void initTitleBar() {
        // The system action bar is hidden because the layout has its own title bar with a back
        // icon and a centred title.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::closeOnBack);
        TextView titleTextView = findViewById(R.id.tv_title_center);
        titleTextView.setText(getString(R.string.shop_order_modify_send));
    }


    private void closeOnBack(View button) {
        finish();
    }


    private void fillViews() {
        // Only the first logistics entry is used. A null or empty list leaves both fields blank,
        // and the user must then pick a carrier before submitting.
        if (null != orderDetail.getOrderLogisticsList() && orderDetail.getOrderLogisticsList().size() != 0) {

            binding.logisticsComEdit.setText(orderDetail.getOrderLogisticsList().get(0).getNum());
            binding.logisticsComNameLabel.setText(orderDetail.getOrderLogisticsList().get(0).getComName());
        }
        binding.logisticsComNameSelectLayout.setOnClickListener(this);
        binding.logisticsComImage.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

        // Each case id belongs to one of the three views that fillViews registers with this
        // listener.
        switch (view.getId()) {
            case R.id.logistics_comName_select_rl:
                // 选择物流公司
                Intent intent = new Intent(context, LogisticsCompanyActivity.class);
                // The picked company comes back in onActivityResult under logisticsRequestCode.
                startActivityForResult(intent, logisticsRequestCode);
                break;
            // The scan uses the default analyzer options. The decoded HmsScan returns under
            // ScanUtil.RESULT with scanRequestCode.
            case R.id.iv_logistics_com:
                // 扫码快递单号
                ScanUtil.startScan(this, scanRequestCode,
                        new HmsScanAnalyzerOptions.Creator()
                                .create());
                break;
            case R.id.submit_btn:
                submitSend();
                break;
        }
    }


    private void submitSend() {
        SendDto send = new SendDto();

        // The tracking number is checked first, so an empty field stops submission before the
        // carrier is looked at.
        if (TextUtils.isEmpty(binding.logisticsComEdit.getText())) {
            ToastUtils.show(R.string.hint_shop_order_logistics_com);
            return;
        }

        // The carrier is chosen in this order: a freshly picked company wins, otherwise the
        // order's first logistics entry is used. For example, with no pick and one stored entry,
        // com and comName are copied from that entry. With no pick and no entries, a toast is
        // shown and nothing is sent.
        boolean hasLogistics = null != orderDetail.getOrderLogisticsList() && orderDetail.getOrderLogisticsList().size() != 0;
        if (selectedCompany == null) {
            if (!hasLogistics) {
                ToastUtils.show(R.string.hint_select_Logistics);
                return;
            }
            send.setCom(orderDetail.getOrderLogisticsList().get(0).getCom());
            send.setComName(orderDetail.getOrderLogisticsList().get(0).getComName());

        } else {
            // The picked company's number goes into com and its name into comName.
            send.setCom(selectedCompany.getNum());
            send.setComName(selectedCompany.getName());
        }

        // oldNum is the tracking number of the first stored entry, or null when the order has no
        // logistics entry. newNum is whatever the field holds now.
        send.setOldNum(hasLogistics ? orderDetail.getOrderLogisticsList().get(0).getNum() : null);
        send.setNewNum(binding.logisticsComEdit.getText().toString());
        send.setOrderId(orderDetail.getId());
        // The loading dialog is dismissed in both callbacks. On an unsuccessful result the screen
        // stays open so the user can retry.
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().SHOP_ORDER_SEND)
                .body(send).build().execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
            @Override
            public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    // Listeners for this event receive the order returned by the server.
                    EventBus.getDefault().post(new EventShopOrder("orderRefresh", result.getData()));
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == logisticsRequestCode) {
            // 选择物流公司回调
            if (resultCode == RESULT_OK) {
                // The picker returns a Serializable LogisticsCompany under
                // "extra_logistics_company". Only its name is shown, and the full object is kept
                // for submitSend.
                selectedCompany = (LogisticsCompany) data.getSerializableExtra("extra_logistics_company");
                binding.logisticsComNameLabel.setText(selectedCompany.getName());
            }
        } else if (requestCode == scanRequestCode) {
            // 回调扫码结果
            if (resultCode == RESULT_OK && data != null) {
                // The raw scanned text replaces the number field, and the user can still edit it
                // before submitting.
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                if (obj != null) {
                    //输入扫码结果
                    binding.logisticsComEdit.setText(obj.getOriginalValue());
                }
            }
        }
    }


}
