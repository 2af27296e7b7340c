/*
 * Lets the seller accept a return request for one or more order lines and choose where the goods
 * are sent back. On start it fetches up to 100 of the store's consignee addresses and preselects
 * the one flagged as the default return address. The address row opens
 * ShopConsigneeManagerActivity to choose another, and the pick comes back through
 * onActivityResult. Submit sends one request with an entry per detail, and every entry shares the
 * chosen consignee and the typed note. On success the updated order is posted on EventBus and
 * handed back to the caller as the activity result.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.binding.ShopReturnAgreeBinding;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.AgreeReturnBean;
import com.sk.weichat.bean.shop.AgreeReturnDto;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 同意退货
 */
public class ShopReturnAgreeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tags the consignee picker launch so onActivityResult can recognise its reply.
     */
    private static final int REQUEST_CODE_CONSIGNEE = 1002;
    private ShopReturnAgreeBinding binding;
    private ShopOrderItemAdapter adapter;
    private ShopOrder shopOrder;
    private List<ShopOrder.Detail> details;
    /**
     * Null until a default return address loads or the user picks one. submitReturn copies
     * whatever it holds into every entry.
     */
    private ConsigneeInfo consigneeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ShopReturnAgreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            shopOrder = (ShopOrder) getIntent().getSerializableExtra("shoporder");
            // This is an unchecked cast of the serialized list. shopOrder is read by both the
            // consignee request and submit, so the caller must supply it.
            details = (List<ShopOrder.Detail>) getIntent().getSerializableExtra("details");
        }

        initTitleBar();
        initRecyclerView();
        loadConsignees();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.title_shop_return));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initRecyclerView() {
        // The adapter is attached only for a non-empty list. The click listeners below are
        // registered either way.
        if (details != null && details.size() != 0) {
            adapter = new ShopOrderItemAdapter(context, shopOrder, details);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
        }
        binding.rlShopAddressSelectReturn.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    private void showConsignee(ConsigneeInfo consigneeInfo) {
        // The choice is stored so the next picker launch can pass its id and submit can send it.
        this.consigneeInfo = consigneeInfo;
        Address address = consigneeInfo.getAddress();
        binding.tvReturnee.setText(consigneeInfo.getConsignee() + "  " + consigneeInfo.getPhone());
        // The address parts are joined with no separator, in the order province, city, district,
        // address, street. The view is made visible once an address exists.
        binding.tvAddressReturnee.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress() + address.getStreet());
        binding.tvAddressReturnee.setVisibility(View.VISIBLE);
    }

    private void loadConsignees() {
        LoadingHelper.show(context);
        // Only page 1 with size 100 is requested, so the default is searched among at most 100
        // entries.
        HttpManager.get().params("size", "100")
                .params("current", "1")
                .params("storeId", shopOrder.getStoreId())
                .url(coreManager.getConfig().storeConsigneeListUrl)
                .build()
                .execute(new ArrayCallback<ConsigneeInfo>(ConsigneeInfo.class) {
                    @Override
                    public void onResponse(ArrayResult<ConsigneeInfo> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)
                                && result.getData() != null
                                && result.getData().size() > 0) {
                            // show the default return address
                            for (ConsigneeInfo info : result.getData()) {
                                // The first entry with defaultReturn equal to 1 is shown and the
                                // loop returns. If no entry has it, nothing is displayed and
                                // consigneeInfo stays null until the user picks one.
                                if (info.getDefaultReturn() == 1) {
                                    showConsignee(info);
                                    return;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        // The screen stays open after an error, so an address can still be chosen
                        // manually.
                        ToastUtil.showError(context, e);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONSIGNEE) {
            // A cancelled pick keeps the current consignee.
            if (resultCode == RESULT_OK) {
                showConsignee((ConsigneeInfo) data.getSerializableExtra("consigneeinfo"));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_address_select_return_rl: {
                Intent intent = new Intent(context, ShopConsigneeManagerActivity.class);
                // The current consignee's id is sent only when one exists. The type value 1 and
                // the storeId are always sent.
                if (consigneeInfo != null) {
                    intent.putExtra("id", consigneeInfo.getId());
                }
                intent.putExtra("type", 1);
                intent.putExtra("storeId", shopOrder.getStoreId());
                startActivityForResult(intent, REQUEST_CODE_CONSIGNEE);
                break;
            }
            case R.id.submit_btn: {
                submitReturn();
                break;
            }
        }
    }

    private void submitReturn() {
        AgreeReturnBean bean = new AgreeReturnBean();
        List<AgreeReturnDto> list = new ArrayList<>();
        // One entry is built per detail. Example: for details whose refund order ids are A and B,
        // two entries carry the same orderId, consignee and note, and differ only in
        // refundOrderId.
        for (ShopOrder.Detail src : details) {
            AgreeReturnDto dto = new AgreeReturnDto();
            dto.setOrderId(shopOrder.getId());
            dto.setRefundOrderId(src.getRefundOrderId());
            dto.setCustInfo(consigneeInfo);
            // The note is read inside the loop, so every entry gets the same text.
            dto.setReturnDesc(binding.textEdit.getText().toString());
            list.add(dto);
        }
        bean.setAgreeReturns(list);
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().agreeReturnUrl)
                .body(bean)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On failure the dialog is dismissed and the screen stays open, so the
                        // user can submit again.
                        if (Result.checkSuccess(context, result)) {
                            // The "orderRefund" event carries the updated order to subscribers.
                            // The result intent returns the same order to the activity that
                            // launched this one for a result.
                            EventBus.getDefault().post(new EventShopOrder("orderRefund", result.getData()));
                            Intent intent = new Intent();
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
}
