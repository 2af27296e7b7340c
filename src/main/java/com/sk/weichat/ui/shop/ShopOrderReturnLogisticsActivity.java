/*
 * Collects return-shipment details for a single order item. It takes a ShopOrder and one
 * ShopOrder.Detail from the intent and shows that item in a RecyclerView through
 * ShopOrderItemAdapter. The user picks a carrier in LogisticsCompanyActivity or scans a tracking
 * number, and both results arrive through onActivityResult. submitReturnLogistics checks the
 * tracking number, carrier and phone, then posts a SendDto that includes the detail's
 * refundOrderId to SHOP_REFUND_SEND. On success it broadcasts an "orderDelivery" EventShopOrder
 * and hands the updated order back under "shoporder" with RESULT_OK.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.binding.RefundLogisticsBinding;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.bean.shop.LogisticsCompany;
import com.sk.weichat.bean.shop.SendDto;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopOrderReturnLogisticsActivity extends BaseActivity implements View.OnClickListener {
    private RefundLogisticsBinding binding;

    /**
     * Read from the "shoporder" extra. Its id becomes the SendDto orderId, and it is also handed
     * to the item adapter.
     */
    private ShopOrder order;
    /**
     * Read from the "detail" extra. Without it the item list is not built, but
     * submitReturnLogistics still reads its refundOrderId.
     */
    private ShopOrder.Detail detail;

    private ConsigneeInfo consignee;


    /**
     * Stays null until a carrier is picked. Unlike the modify screen, there is no stored carrier
     * to fall back on.
     */
    private LogisticsCompany selectedCompany;
    private ShopOrderItemAdapter adapter;

    /**
     * onActivityResult relies on these two codes being different.
     */
    private static final int scanRequestCode = 1;
    private static final int logisticsRequestCode = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefundLogisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        Intent intent = getIntent();
        if (null != intent) {
            order = (ShopOrder) intent.getSerializableExtra("shoporder");
            detail = (ShopOrder.Detail) intent.getSerializableExtra("detail");

        }
        initTitleBar();
        initViews();
    }


    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::closeOnBack);
        TextView titleTextView = findViewById(R.id.tv_title_center);
        titleTextView.setText(getString(R.string.tip_shop_send_refund));

    }


    private void closeOnBack(View button) {
        finish();
    }


    private void initViews() {
        if (detail != null) {
            List<ShopOrder.Detail> list = new ArrayList<>();
            list.add(detail);
            // The single detail is wrapped in a one-element list because mergeOrderDetails and the
            // adapter both work on lists.
            adapter = new ShopOrderItemAdapter(context, order, ShopCartUtil.mergeOrderDetails(list));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Fixed size is declared because the list holds one item that never changes after
            // creation.
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
        }


        binding.logisticsComNameSelectRl.setOnClickListener(this);
        binding.ivLogisticsCom.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == logisticsRequestCode) {
            // 选择物流公司回调
            if (resultCode == RESULT_OK) {
                // The company arrives as a Serializable under "extra_logistics_company". Its name
                // is shown, and the object is kept for submission.
                selectedCompany = (LogisticsCompany) data.getSerializableExtra("extra_logistics_company");
                binding.logisticsComNameTv.setText(selectedCompany.getName());
            }
        } else if (requestCode == scanRequestCode) {
            // 回调扫码结果
            if (resultCode == RESULT_OK && data != null) {
                // A successful scan puts its raw text into the tracking-number field, where it can
                // still be edited.
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                if (obj != null) {
                    //输入扫码结果
                    binding.logisticsComEdit.setText(obj.getOriginalValue());
                }
            }
        }
    }


    @Override
    public void onClick(View view) {

        // The case ids match the three views registered in initViews.
        switch (view.getId()) {
            case R.id.logistics_comName_select_rl:
                // 选择物流公司
                Intent intent = new Intent(context, LogisticsCompanyActivity.class);
                startActivityForResult(intent, logisticsRequestCode);
                break;
            case R.id.iv_logistics_com:
                // 扫码快递单号
                ScanUtil.startScan(this, scanRequestCode,
                        new HmsScanAnalyzerOptions.Creator()
                                .create());
                break;
            case R.id.submit_btn:
                submitReturnLogistics();
                break;
        }
    }


    /**
     * The checks run in a fixed order: tracking number, then carrier, then phone. The first
     * missing value shows its toast and stops the submission.
     */
    private void submitReturnLogistics() {
        SendDto send = new SendDto();

        if (TextUtils.isEmpty(binding.logisticsComEdit.getText())) {
            ToastUtils.show(R.string.hint_shop_order_logistics_com);
            return;
        }
        if (selectedCompany == null) {
            ToastUtils.show(R.string.hint_select_Logistics);
            return;
        }
        if (TextUtils.isEmpty(binding.refundPhoneEdit.getText())) {
            ToastUtils.show(R.string.hint_refund_phone);
            return;
        }
        // The picked company's number goes into com and its name into comName. There is no oldNum
        // here, only the new number.
        send.setCom(selectedCompany.getNum());
        send.setComName(selectedCompany.getName());
        send.setNewNum(binding.logisticsComEdit.getText().toString());
        send.setOrderId(order.getId());
        send.setPhone(binding.refundPhoneEdit.getText().toString());
        // The remark is optional, so an empty string is sent when nothing was typed.
        send.setRemark(binding.remarkEdit.getText().toString());
        send.setRefundOrderId(detail.getRefundOrderId());

        // The loading dialog is shown before the request and dismissed in both callbacks. An
        // unsuccessful result keeps the screen open.
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().SHOP_REFUND_SEND)
                .body(send).build().execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
            @Override
            public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    // This broadcasts "orderDelivery", not the "orderRefresh" tag used by the send
                    // screens, together with the server's updated order.
                    EventBus.getDefault().post(new EventShopOrder("orderDelivery", result.getData()));
                    Intent intent = new Intent();
                    // The caller receives the updated order from the response under "shoporder"
                    // along with RESULT_OK.
                    intent.putExtra("shoporder", result.getData());
                    setResult(RESULT_OK, intent);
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

    /**
     * Shows both logistics rows when checked and hides them with GONE when unchecked. Hiding them
     * does not clear values already entered.
     */
    SwitchButton.OnCheckedChangeListener returnToggleListener = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            if (isChecked) {
                binding.ivLogisticsComSelectRl.setVisibility(View.VISIBLE);
                binding.logisticsComNameSelectRl.setVisibility(View.VISIBLE);
            } else {
                binding.ivLogisticsComSelectRl.setVisibility(View.GONE);
                binding.logisticsComNameSelectRl.setVisibility(View.GONE);
            }
        }
    };
}
