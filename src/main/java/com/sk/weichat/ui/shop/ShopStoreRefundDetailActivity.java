/*
 * Shows the merchant's view of one refund request for a single order line and lets the merchant
 * agree to it, refuse it, or agree to a goods return. onCreate reads the order and the order line
 * from the launching intent, wires the views, registers a receiver for order status broadcasts and
 * then fetches the refund order from the server. Every fetch, whether first load, pull to refresh,
 * incoming broadcast or the end of the countdown, re-renders through showRefundOrder. The fetched
 * refundOrder field is what the history button hands on. Each completed action passes its result
 * back to the caller, broadcasts a status change and closes the screen.
 */
package com.sk.weichat.ui.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.RefundOrder;
import com.sk.weichat.bean.shop.RefundOrderStatus;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.binding.ShopStoreRefundDetailBinding;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.OrderHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.CustomDigitalClock;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class ShopStoreRefundDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by the return-agree and refuse screens, so onActivityResult handles both of them the
     * same way.
     */
    private final static int REQUEST_CODE = 1000;
    private ShopStoreRefundDetailBinding binding;
    private ShopOrder order;
    private ShopOrder.Detail detail;
    private ShopOrderItemAdapter detailAdapter;
    private BroadcastReceiver statusReceiver;
    /**
     * Latest refund order fetched from the server. It stays null until the first successful load
     * and is replaced on each reload.
     */
    private RefundOrder refundOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopStoreRefundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        // Both extras are needed later, because loadRefundOrder reads order.getId() and
        // detail.getId() without a null check.
        if (getIntent() != null) {
            order = (ShopOrder) getIntent().getSerializableExtra("shoporder");
            detail = (ShopOrder.Detail) getIntent().getSerializableExtra("detail");
        }
        initTitleBar();
        initViews();
        // The receiver is registered before the first load, so a status broadcast that arrives
        // while the request is running triggers another reload.
        registerStatusReceiver();
        loadRefundOrder();
    }

    private void initTitleBar() {
        // The action bar is hidden because the layout supplies its own title bar, whose left icon
        // and centre text are set up here.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_order_refund_details));

    }

    private void onBackClick(View view) {
        finish();
    }


    private void initViews() {
        binding.btnAgreeRefund.setOnClickListener(this);
        binding.btnRefuseRefund.setOnClickListener(this);
        binding.btnAgreeReturn.setOnClickListener(this);
        binding.btnRefuseReturn.setOnClickListener(this);

        binding.btnConfirmAgreeRefund.setOnClickListener(this);

        if (detail != null) {
            List<ShopOrder.Detail> details = new ArrayList<>();
            details.add(detail);
            // The list holds only this activity's one detail. It still goes through
            // mergeOrderDetails so the adapter gets the same shape of list as the other order
            // screens.
            detailAdapter = new ShopOrderItemAdapter(context, order, ShopCartUtil.mergeOrderDetails(details));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(detailAdapter);
        }
        // Opens the refund history screen, handled in onClick.
        binding.historySelectRl.setOnClickListener(this);
        ThemeHelper.ThemeConfig config = ThemeHelper.getThemeConfig(context);
        binding.refreshLayout.setColorSchemeColors(config.getPrimaryColor());
        // Pulling to refresh re-fetches the refund order. The spinner is stopped in both the
        // success and error callbacks of loadRefundOrder.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRefundOrder();
            }
        });
    }

    private void registerStatusReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Other order screens send this action, and so does this screen after an agree, refuse or
        // return completes. Any such broadcast reloads the refund order.
        intentFilter.addAction("com.evvitor.im.action.order_status_change_notify");
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadRefundOrder();
            }
        };
        registerReceiver(statusReceiver, intentFilter);
    }

    /**
     * Renders one fetched refund order; null is ignored and leaves the views unchanged. It runs
     * after every load, so each visibility decision below is recomputed against the current
     * status.
     */
    private void showRefundOrder(RefundOrder refundOrder) {
        if (refundOrder != null) {
            // The countdown is shown only while the refund is neither successful nor closed and
            // its expiry is still ahead. For example, an open refund expiring 60 seconds from now
            // shows a 60-second clock, and when it reaches zero onFinish reloads.
            if (refundOrder.getRefundStatus() != RefundOrderStatus.REFUND_SUCCESS.getValue()
                    && refundOrder.getRefundStatus() != RefundOrderStatus.REFUND_CLOSE.getValue() && refundOrder.getExpireTime() > TimeUtil.now()) {
                binding.tvTime.setEndTime(refundOrder.getExpireTime(), "剩余时间：");
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setClockListener(new CustomDigitalClock.ClockListener() {
                    @Override
                    public void onFinish() {
                        // Reloading at expiry lets the server report the status it moves to after
                        // the deadline, which then hides the clock through the else branch.
                        loadRefundOrder();
                    }

                    @Override
                    public void onTick() {

                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the clock's space, so the surrounding layout
                // does not shift between states.
                binding.tvTime.setVisibility(View.INVISIBLE);
            }
            binding.refundReason.setText(refundOrder.getRefundReason());
            binding.refundDesc.setText(refundOrder.getRefundDesc());
            // The created time is treated as epoch milliseconds.
            binding.createdTime.setText(DateFormatUtils.formatDate(new Date(refundOrder.getCreatedTime())));
            binding.no.setText(refundOrder.getId());
            // Each action button's visibility comes from an OrderHelper rule over the order
            // status, the express type and the refund status. The buttons are set independently,
            // so more than one can be visible at once.
            if (OrderHelper.isMerchantConfirmReceipt(order.getStatus(),order.getExpressType(),refundOrder.getRefundStatus())){
                // This button and btnAgreeRefund both lead to confirmAgreeRefund in onClick.
                binding.btnConfirmAgreeRefund.setVisibility(View.VISIBLE);
            }else {
                binding.btnConfirmAgreeRefund.setVisibility(View.GONE);
            }

            if (OrderHelper.isMerchantConfirmRefund(order.getStatus(),order.getExpressType(),refundOrder.getRefundStatus())) {
                binding.btnAgreeRefund.setVisibility(View.VISIBLE);
            } else {
                binding.btnAgreeRefund.setVisibility(View.GONE);
            }
            if (OrderHelper.isMerchantConfirmRefundAny(order.getStatus(),order.getExpressType(),refundOrder.getRefundStatus())) {
                binding.btnRefuseRefund.setVisibility(View.VISIBLE);
            } else {
                binding.btnRefuseRefund.setVisibility(View.GONE);
            }
            if (OrderHelper.isMerchantConfirmReturnExpress(order.getStatus(),order.getExpressType(),refundOrder.getRefundStatus())) {
                binding.btnAgreeReturn.setVisibility(View.VISIBLE);
            } else {
                binding.btnAgreeReturn.setVisibility(View.GONE);
            }
            if (OrderHelper.isMerchantConfirmReturnOrReceipt(order.getStatus(),order.getExpressType(),refundOrder.getRefundStatus())) {
                binding.btnRefuseReturn.setVisibility(View.VISIBLE);
            } else {
                binding.btnRefuseReturn.setVisibility(View.GONE);
            }

            // When the server sends no status description, the title, detail and remark views keep
            // whatever they showed before.
            if (refundOrder.getStatusDesc() != null) {
                binding.titleTv.setText(refundOrder.getStatusDesc().getSellerTitle());
                if (!TextUtils.isEmpty(refundOrder.getStatusDesc().getSellerDesc())) {
                    binding.tvDetail.setText(refundOrder.getStatusDesc().getSellerDesc());
                    binding.tvDetail.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDetail.setVisibility(View.GONE);
                }

                // The remarks are joined with line breaks. For example, ["a", "b"] builds "a\nb\n"
                // and ends as "a\nb" after the trailing break is removed. An empty or null list
                // hides the view.
                if (refundOrder.getStatusDesc().getSellerRemark() != null && refundOrder.getStatusDesc().getSellerRemark().size() != 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (String remark : refundOrder.getStatusDesc().getSellerRemark()) {
                        stringBuffer.append(remark);
                        stringBuffer.append("\n");
                    }
                    // drop the trailing line break
                    if (stringBuffer.length() != 0) {
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    }
                    binding.tvRemark.setText(stringBuffer.toString());
                    binding.tvRemark.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRemark.setVisibility(View.GONE);
                }

            }

            // The refund amount is formatted by PriceFormatter and inserted into the refund_amount
            // string resource before the colour span is applied.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.refund_amount, PriceFormatter.formatPrice(refundOrder.getRefundAmount())));
            // color the amount that follows the label prefix
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red)), 5, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvRefundAmount.setText(spannableStringBuilder);

            // The packing and logistics fee rows are made visible only for a logistics refund and
            // only when the fee is non-zero.
            if (refundOrder.isLogisticsRefund()) {
                if (refundOrder.getPackFee() != 0) {
                    binding.tvRefundPackPrice.setText(getString(R.string.refund_packPrice, PriceFormatter.formatPrice(refundOrder.getPackFee())));
                    binding.llRefundPackPrice.setVisibility(View.VISIBLE);
                }
                if (refundOrder.getLogisticsFee() != 0) {
                    binding.tvRefundServiceAmt.setText(getString(R.string.refund_serviceAmt, PriceFormatter.formatPrice(refundOrder.getLogisticsFee())));
                    binding.llRefundServiceAmt.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Fetches the refund record for this order and order line. Success stores the record in
     * refundOrder and renders it; an error response or a failed request closes the screen. Both
     * paths dismiss the loading dialog and stop the refresh spinner.
     */
    private void loadRefundOrder() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().refundOrderDetailUrl)
                .params("orderId", order.getId())
                .params("detailId", detail.getId())
                .build()
                .execute(new ObjectCallback<RefundOrder>(RefundOrder.class) {
                    @Override
                    public void onResponse(ObjectResult response) throws Exception {
                        handleResult((ObjectResult<RefundOrder>) response);
                    }

                    public void handleResult(ObjectResult<RefundOrder> result) throws Exception {
                        LoadingHelper.dismiss();
                        binding.refreshLayout.setRefreshing(false);
                        if (Result.checkSuccess(context, result, true)) {
                            refundOrder = result.getData();
                            showRefundOrder(result.getData());
                        } else {
                            // Without a valid refund record there is nothing to show or act on, so
                            // the screen closes.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        binding.refreshLayout.setRefreshing(false);
                        ToastUtil.showError(context, e);
                        // A network failure shows the error and then closes the screen, just like
                        // an unsuccessful response.
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Both agree buttons share one handler. The two refuse buttons differ only in the type
        // they pass on.
        switch (v.getId()) {
            case R.id.btn_agree_refund:
            case R.id.btn_confirm_agree_refund:
                confirmAgreeRefund();
                break;
            case R.id.btn_agree_return:
                openReturnAgree();
                break;
            case R.id.btn_refuse_refund:
                // Type 0 marks a refused refund and type 1 a refused return.
                // ShopRefundRefuseActivity receives it as the "type" extra.
                openRefuse(0);
                break;
            case R.id.btn_refuse_return:
                openRefuse(1);
                break;
            case R.id.history_select_rl:
                Intent intent = new Intent(context, ShopRefundHistoryActivity.class);
                // The record is whatever the last load produced, so it is null if this is tapped
                // before the first load succeeds.
                intent.putExtra("refundOrder", refundOrder);
                startActivity(intent);
                break;
        }
    }

    private void confirmAgreeRefund() {
        // The confirmation dialog appears only when the employee permission check passes.
        if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103014)) {
            SelectionFrame selectionFrame = new SelectionFrame(context);
            selectionFrame.setContent(null, getString(R.string.tip_shop_agree_refund) + "吗？", new SelectionFrame.SelectionListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    LoadingHelper.show(context);
                    // The refund order id is taken from the order line passed in the intent, not
                    // from the fetched refundOrder.
                    HttpManager.post().url(coreManager.getConfig().agreeRefundUrl)
                            .params("refundOrderId", detail.getRefundOrderId())
                            .build()
                            .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                                @Override
                                public void onResponse(ObjectResult response) throws Exception {
                                    handleResult((ObjectResult<ShopOrder>) response);
                                }

                                public void handleResult(ObjectResult<ShopOrder> result) throws Exception {
                                    LoadingHelper.dismiss();
                                    // A null result only shows a toast and leaves the screen open
                                    // so the merchant can try again.
                                    if (result != null) {
                                        if (Result.checkSuccess(context, result)) {
                                            // Success is reported three ways: an EventBus event
                                            // carrying the updated order, the activity result for
                                            // the caller, and the status-change broadcast that the
                                            // other order screens listen for.
                                            EventBus.getDefault().post(new EventShopOrder("orderRefund", result.getData()));
                                            Intent intent = new Intent();
                                            intent.putExtra("shoporder", result.getData());
                                            setResult(RESULT_OK, intent);
                                            sendBroadcast(new Intent("com.evvitor.im.action.order_status_change_notify"));
                                            finish();
                                        } else {
                                            ToastUtil.showToast(context, result.getResultMsg());
                                        }
                                    } else {
                                        ToastUtil.showToast(context, "数据异常");
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    LoadingHelper.dismiss();
                                    // On a network error the dialog is dismissed and the screen
                                    // stays open.
                                    ToastUtil.showError(context, e);
                                }
                            });
                }
            });
            selectionFrame.show();
        }
    }


    /**
     * Hands the order and this single line, wrapped in a one-element list, to the return-agree
     * screen. The result arrives in onActivityResult under REQUEST_CODE.
     */
    private void openReturnAgree() {
        Intent intent = new Intent(context, ShopReturnAgreeActivity.class);
        intent.putExtra("shoporder", order);
        List<ShopOrder.Detail> details = new ArrayList<>();
        details.add(detail);
        // The cast picks the Serializable overload of putExtra. The ArrayList built here
        // implements Serializable.
        intent.putExtra("details", (Serializable) details);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void openRefuse(int refundType) {
        Intent intent = new Intent(context, ShopRefundRefuseActivity.class);
        intent.putExtra("shoporder", order);
        List<ShopOrder.Detail> details = new ArrayList<>();
        details.add(detail);
        intent.putExtra("details", (Serializable) details);
        intent.putExtra("type",refundType);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pass the handled result on to the caller and notify other order screens
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // The child screen's result intent is forwarded unchanged, so the caller gets whatever
            // the child put in it.
            setResult(resultCode, data);
            sendBroadcast(new Intent("com.evvitor.im.action.order_status_change_notify"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered only if it was created, so that unregisterReceiver is never
        // called with null.
        super.onDestroy();
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
        }
    }
}
