/*
 * Ships an order passed in as a ShopOrder. It shows the customer's name and address, then loads
 * the store's consignee list and displays the entry flagged as the default return address. The
 * user can edit the customer address, choose another returnee, and, when the logistics switch is
 * on, pick a carrier and type or scan a tracking number. Each sub-screen reports back through
 * onActivityResult. An address edit triggers an order-detail reload through ShopApi that refills
 * the views. submitSend requires a returnee, adds carrier data only when the switch is on, posts
 * to SHOP_ORDER_SEND, broadcasts "orderRefresh" and finishes with RESULT_OK.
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
import com.sk.weichat.binding.OrderSendBinding;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.bean.shop.LogisticsCompany;
import com.sk.weichat.bean.shop.SendDto;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

public class ShopOrderSendActivity extends BaseActivity implements View.OnClickListener {
    private OrderSendBinding binding;

    /**
     * Starts as the intent's "shoporder" extra and is replaced by the reloaded ShopOrderDetail
     * after an address edit. Most methods use it without a null check.
     */
    private ShopOrder order;

    /**
     * Set only through showConsignee, either from the default-return entry found while loading or
     * from the returnee picker. submitSend refuses to send while it is null.
     */
    private ConsigneeInfo consignee;


    private LogisticsCompany selectedCompany;

    /**
     * onActivityResult routes results by these four distinct codes.
     */
    private static final int scanRequestCode = 1;
    private static final int editAddressRequestCode = 1001;
    private static final int consigneeRequestCode = 1002;
    private static final int logisticsRequestCode = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        Intent intent = getIntent();
        if (null != intent) {
            order = (ShopOrder) intent.getSerializableExtra("shoporder");

        }
        initTitleBar();
        fillOrderInfo();
        loadDefaultConsignee();
    }


    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::closeOnBack);
        TextView titleTextView = findViewById(R.id.tv_title_center);
        titleTextView.setText(getString(R.string.title_shop_order_send));

    }


    private void closeOnBack(View button) {
        finish();
    }


    private void fillOrderInfo() {
        // With no order or no custInfo the text is left as is, but the listeners below are still
        // registered. When custInfo is present its address must not be null, because it is used
        // without a check.
        if (null != order && order.getCustInfo() != null) {

            ShopOrder.CustInfo custInfo = order.getCustInfo();
            binding.consigneeText.setText(custInfo.getCustName());

            Address address = custInfo.getAddress();
            // The parts are joined with no separator in the order province, city, district,
            // address, street. By Java string concatenation, a null part shows up as the text
            // "null".
            binding.addressText.setText(address.getProvince() + address.getCity() + address.getDistrict() +
                    address.getAddress() + address.getStreet());
            binding.addressText.setVisibility(View.VISIBLE);

        }

        binding.editImage.setOnClickListener(this);
        binding.shopAddressReturnLayout.setOnClickListener(this);
        binding.logisticsComNameSelectLayout.setOnClickListener(this);
        binding.logisticsComImage.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        // fillOrderInfo runs again after a reload, so these listeners are simply set again on the
        // same views.
        binding.logisticsSwitch.setOnCheckedChangeListener(returnToggleListener);
    }

    /**
     * Stores the returnee for submitSend and shows the name and phone separated by two spaces,
     * with the address below. The address is used without a null check.
     */
    private void showConsignee(ConsigneeInfo consigneeInfo) {
        this.consignee = consigneeInfo;
        Address address = consigneeInfo.getAddress();

        binding.returneeText.setText(consigneeInfo.getConsignee() + "  " + consigneeInfo.getPhone());
        binding.returneeAddressText.setText(address.getProvince() + address.getCity() + address.getDistrict() +
                address.getAddress() + address.getStreet());
        binding.returneeAddressText.setVisibility(View.VISIBLE);
    }


    // FIXME 没有考虑分页
    private void loadDefaultConsignee() {
        // Requests page 1 with up to 100 consignees for the order's store. If none is flagged as
        // the default return, consignee stays null and the user must pick one.
        LoadingHelper.show(context);
        HttpManager.get().params("size", "100").params("current", "1")
                .params("storeId", order.getStoreId()).url(coreManager.getConfig().SHOP_CONSIGNEE_LIST)
                .build().execute(new ArrayCallback<ConsigneeInfo>(ConsigneeInfo.class) {
            @Override
            public void onResponse(ArrayResult<ConsigneeInfo> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        for (ConsigneeInfo consigneeInfo : result.getData()) {
                            // The first entry with defaultReturn equal to 1 is shown. The loop
                            // then stops, so any later flagged entries are ignored.
                            if (consigneeInfo.getDefaultReturn() == 1) {
                                showConsignee(consigneeInfo);
                                break;
                            }
                        }
                    }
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
        if (requestCode == editAddressRequestCode) {
            if (resultCode == RESULT_OK) {
                // The address was edited elsewhere, so the order is fetched again and the
                // refreshed customer info is shown.
                loadOrderDetail(order);
            }
        } else if (requestCode == consigneeRequestCode) {
            // 选择退货人回调
            if (resultCode == RESULT_OK) {
                // The picker returns the chosen ConsigneeInfo under "consigneeinfo". This replaces
                // both the stored returnee and the displayed one.
                showConsignee((ConsigneeInfo) data.getSerializableExtra("consigneeinfo"));
            }

        } else if (requestCode == logisticsRequestCode) {
            // 选择物流公司回调
            if (resultCode == RESULT_OK) {
                selectedCompany = (LogisticsCompany) data.getSerializableExtra("extra_logistics_company");
                binding.logisticsComNameLabel.setText(selectedCompany.getName());
            }
        } else if (requestCode == scanRequestCode) {
            // 回调扫码结果
            if (resultCode == RESULT_OK && data != null) {
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                if (obj != null) {
                    //输入扫码结果
                    binding.logisticsComEdit.setText(obj.getOriginalValue());
                }
            }
        }
    }


    private void loadOrderDetail(ShopOrder order) {
        LoadingHelper.show(context);
        // ShopApi calls showLoadError on failure and onOrderDetailLoaded on a response. Both
        // dismiss the loading dialog shown here.
        ShopApi.getOrderDetail(context, coreManager, order.getStoreUserId(), order.getId(), this::showLoadError, this::onOrderDetailLoaded);
    }

    private void showLoadError(Throwable e) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, e);
    }

    private void onOrderDetailLoaded(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            // The result data is cast to ShopOrderDetail, which the ShopOrder field accepts, and
            // then the customer views are refilled.
            order = (ShopOrderDetail) result.getData();
            fillOrderInfo();

        }
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.edit_image:
                Intent intent1 = new Intent(context, ShopConsigneeAddActivity.class);
                // The receiving screen must read this key exactly as written, including its
                // leading space. It gets the current customer info and the order id.
                intent1.putExtra(" modificationaddress", order.getCustInfo());
                intent1.putExtra("id", order.getId());
                startActivityForResult(intent1, editAddressRequestCode);

                break;
            case R.id.shop_address_select_return_rl:
                // 选择退货人
                Intent intent = new Intent(context, ShopConsigneeManagerActivity.class);
                // The current returnee's id is passed only when one is shown. The store id limits
                // the picker to this store's consignees.
                if (null != consignee) {
                    intent.putExtra("id", consignee.getId());
                }
                intent.putExtra("type", 1);
                intent.putExtra("storeId", order.getStoreId());
                startActivityForResult(intent, consigneeRequestCode);
                break;

            case R.id.logistics_comName_select_rl:
                // 选择物流公司
                Intent intent2 = new Intent(context, LogisticsCompanyActivity.class);
                startActivityForResult(intent2, logisticsRequestCode);
                break;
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

        // A returnee with an address is required whether or not the logistics switch is on.
        if (consignee == null || consignee.getAddress() == null) {
            ToastUtils.show("请选择退货人信息");
            return;
        }

        // With the switch off, com, comName and newNum stay unset and any typed number is ignored.
        // With it on, the tracking number is checked before the carrier.
        if (binding.logisticsSwitch.isChecked()) {
            if (TextUtils.isEmpty(binding.logisticsComEdit.getText())) {
                ToastUtils.show(R.string.hint_shop_order_logistics_com);
                return;
            }
            if (selectedCompany == null) {
                ToastUtils.show(R.string.hint_select_Logistics);
                return;
            }

            send.setCom(selectedCompany.getNum());
            send.setComName(selectedCompany.getName());
            send.setNewNum(binding.logisticsComEdit.getText().toString());
        }

        send.setOrderId(order.getId());
        // The whole returnee object is sent as the refund address.
        send.setRefundAddr(consignee);

        LoadingHelper.show(context);
        // The loading dialog is dismissed in both callbacks. An unsuccessful result leaves the
        // screen open.
        HttpManager.post().url(coreManager.getConfig().SHOP_ORDER_SEND)
                .body(send).build().execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
            @Override
            public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    // Listeners receive the order returned by the server under the "orderRefresh"
                    // tag.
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

    /**
     * Toggles the scan row and the carrier row together. Values entered before hiding are kept,
     * but submitSend skips them while the switch is off.
     */
    SwitchButton.OnCheckedChangeListener returnToggleListener = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            if (isChecked) {
                binding.logisticsComSelectLayout.setVisibility(View.VISIBLE);
                binding.logisticsComNameSelectLayout.setVisibility(View.VISIBLE);
            } else {
                binding.logisticsComSelectLayout.setVisibility(View.GONE);
                binding.logisticsComNameSelectLayout.setVisibility(View.GONE);
            }
        }
    };
}
