/*
 * Shows the refund request for one order line, passed in the intent as "shoporder" and "detail".
 * It fetches the refund record from the server and binds its status, countdown, reason, amounts
 * and action buttons. The fetch in loadRefundOrder runs on create, on pull-to-refresh, when the
 * countdown ends and on each order-status-change broadcast, and it stores the result in
 * refundOrder, which the history and modify actions pass on. Cancelling posts to the server,
 * broadcasts the status change and returns the updated order as this screen's result. When the
 * return-logistics or modify screen reports RESULT_OK, this screen forwards that result and
 * finishes. Customer service fetches the store's service points and either opens chat directly or
 * lets the user pick one first.
 */
package com.sk.weichat.ui.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.binding.RefundDetailBinding;
import com.sk.weichat.bean.DeliveryBean;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.RefundOrder;
import com.sk.weichat.bean.shop.RefundOrderStatus;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.OrderHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.util.CustomDigitalClock;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 只针对单个商品
 */
public class ShopRefundDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by the return-logistics and modify screens; onActivityResult treats a RESULT_OK from
     * either the same way, by forwarding it and finishing.
     */
    private final static int requestCode = 1000;
    /**
     * Request code for the service-point picker, whose result carries the chosen point under the
     * "bean" extra.
     */
    private final static int requestCodeCustSvc = 1012;// 客服选择

    /**
     * Read from the intent in onCreate; loadRefundOrder and loadCustSvcList dereference it without
     * a null check, so the extra must be supplied.
     */
    private ShopOrder order;
    /**
     * The single order line shown here; its id is sent with every refund request and it is wrapped
     * into one-item lists for the adapter and the modify screen.
     */
    private ShopOrder.Detail detail;
    /**
     * Null until the first successful load; the history and modify actions read whatever the
     * latest load stored.
     */
    private RefundOrder refundOrder;
    private RefundDetailBinding binding;
    private ShopOrderItemAdapter adapter;

    /** get customer service info */
    private int pageSize = 50;  // 获取客服网点的数量

    /**
     * Registered in registerStatusReceiver and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;// 订单数据变化监听器
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        if (getIntent() != null) {
            order = (ShopOrder)getIntent().getSerializableExtra("shoporder");
            detail = (ShopOrder.Detail) getIntent().getSerializableExtra("detail");
        }

        // Views and listeners are set up before the receiver and the first load, because both end
        // in bindRefundOrder, which writes to the binding.
        initTitleBar();
        initViews();
        registerStatusReceiver();
        loadRefundOrder();
    }

    private void initTitleBar() {
        // The action bar is hidden and the layout's own title bar, with its back arrow and centred
        // title, is used instead.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView center =(TextView) findViewById(R.id.tv_title_center);
        center.setText(getString(R.string.shop_order_refund_details));
    }

    private void onBackClick(View v){
        finish();
    }


    private void initViews() {
        binding.customService.setOnClickListener(this);
        binding.btnModify.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);

        // The adapter is built only when a detail was passed; the single line is wrapped in a list
        // because mergeOrderDetails takes a list.
        if (detail != null) {
            List<ShopOrder.Detail> details = new ArrayList<>();
            details.add(detail);
            adapter = new ShopOrderItemAdapter(context, order, ShopCartUtil.mergeOrderDetails(details));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
        }

        binding.historySelectRl.setOnClickListener(this);// 退款进度

        ThemeHelper.ThemeConfig config = ThemeHelper.getThemeConfig(context);
        binding.swipeRefresh.setColorSchemeColors(config.getPrimaryColor());
        // Pull-to-refresh reloads the refund; both response paths of loadRefundOrder stop the
        // spinner.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRefundOrder();
            }
        });
    }

    // 注册状态监听广播
    private void registerStatusReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Any sender of this action triggers a reload; the cancel flow in onClick broadcasts it
        // too, just before finishing.
        intentFilter.addAction("com.evvitor.im.action.order_status_change_notify");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadRefundOrder();
            }
        };
        registerReceiver(receiver, intentFilter);
    }


    /**
     * bind refund order
     */
    private void bindRefundOrder(RefundOrder refundOrder) {
        // A null refund order leaves every view unchanged. The countdown is hidden once the refund
        // has succeeded or closed, or when its expiry is not after TimeUtil.now(); otherwise it
        // counts down to getExpireTime.
        if (refundOrder != null) {
            // 设置剩余时间
            if (refundOrder.getRefundStatus() == RefundOrderStatus.REFUND_SUCCESS.getValue()
                    || refundOrder.getRefundStatus() == RefundOrderStatus.REFUND_CLOSE.getValue()
                    || refundOrder.getExpireTime() <= TimeUtil.now()) {
                binding.tvTime.setVisibility(View.INVISIBLE);
            } else {
                // When the countdown reaches zero, onFinish reloads the refund so the status that
                // follows expiry replaces the stale one.
                binding.tvTime.setEndTime(refundOrder.getExpireTime(), "剩余时间：");
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setClockListener(new CustomDigitalClock.ClockListener() {
                    @Override
                    public void onTick() {
                    }

                    @Override
                    public void onFinish() {
                        loadRefundOrder();
                    }
                });
            }

            binding.refundReason.setText(refundOrder.getRefundReason());
            binding.refundDesc.setText(refundOrder.getRefundDesc());
            // The created time is handed to Date as epoch milliseconds.
            binding.createdTime.setText(DateFormatUtils.formatDateTime(new Date(refundOrder.getCreatedTime())));
            binding.no.setText(refundOrder.getId());

            // 商家拒绝时可修改申请
            if (refundOrder.getRefundStatus() == RefundOrderStatus.MERCHANT_REFUSES_REFUND.getValue()
                    || refundOrder.getRefundStatus() == RefundOrderStatus.MERCHANT_REFUSES_RETURN.getValue()
                    || refundOrder.getRefundStatus() == RefundOrderStatus.MERCHANT_REFUSES_RETURN2.getValue()) {
                // Modifying the application is offered only in the three merchant-refusal
                // statuses; every other status hides the button.
                binding.btnModify.setVisibility(View.VISIBLE);
            } else {
                binding.btnModify.setVisibility(View.GONE);
            }


            // Cancelling stays available in every status except success and closed.
            if (refundOrder.getRefundStatus() == RefundOrderStatus.REFUND_SUCCESS.getValue()
                    || refundOrder.getRefundStatus() == RefundOrderStatus.REFUND_CLOSE.getValue()) {
                binding.btnClose.setVisibility(View.GONE);
            } else {
                binding.btnClose.setVisibility(View.VISIBLE);
            }

            // The send-back button depends on the order's status and express type as well as the
            // refund status, all checked by OrderHelper.isWaitingBuyerReturn.
            if (OrderHelper.isWaitingBuyerReturn(order.getStatus(), order.getExpressType(), refundOrder.getRefundStatus())) {
                binding.btnSend.setVisibility(View.VISIBLE);
            } else {
                binding.btnSend.setVisibility(View.GONE);
            }

            // When the server sends no status description, the title, detail and remark views keep
            // their previous contents.
            RefundOrder.StatusDesc statusDescs = refundOrder.getStatusDesc();
            if (statusDescs != null) {
                binding.titleTv.setText(statusDescs.getBuyerTitle());
                if (!TextUtils.isEmpty(statusDescs.getBuyerDesc())) {
                    binding.tvDetail.setText(statusDescs.getBuyerDesc());
                    binding.tvDetail.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDetail.setVisibility(View.GONE);
                }
                // Remarks are joined with newlines and the trailing one is removed, so ["a", "b"]
                // is shown as "a\nb".
                if (statusDescs.getBuyerRemark() != null && statusDescs.getBuyerRemark().size() != 0) {
                    StringBuffer sb = new StringBuffer();
                    for (String remark : statusDescs.getBuyerRemark()) {
                        sb.append(remark).append("\n");
                    }
                    if (sb.length() != 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    binding.tvRemark.setText(sb.toString());
                    binding.tvRemark.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRemark.setVisibility(View.GONE);
                }
            }

            // The red span runs from character index 5 to the end, so the first five characters of
            // the formatted amount text keep the default colour and the rest turns red.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.refund_amount, PriceFormatter.formatPrice(refundOrder.getRefundAmount())));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_red));
            spannableStringBuilder.setSpan(colorSpan, 5, spannableStringBuilder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvRefundAmount.setText(spannableStringBuilder);

            // Fee rows apply only to logistics refunds, and each row appears only when its fee is
            // nonzero. Rows are made visible here but never hidden again, so a row shown by an
            // earlier bind stays visible.
            if (refundOrder.isLogisticsRefund()) {
                if (refundOrder.getPackFee() != 0) {
                    String packPrice = getString(R.string.refund_packPrice, PriceFormatter.formatPrice(refundOrder.getPackFee()));
                    binding.tvRefundPackPrice.setText(packPrice);
                    binding.llRefundPackPrice.setVisibility(View.VISIBLE);
                }
                if (refundOrder.getLogisticsFee() != 0) {
                    String servicePrice = getString(R.string.refund_serviceAmt, PriceFormatter.formatPrice(refundOrder.getLogisticsFee()));
                    binding.tvRefundServiceAmt.setText(servicePrice);
                    binding.llRefundServiceAmt.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Fetches the refund for this order line by orderId and detailId. On success it stores and
     * binds the record. On an unsuccessful result or a network error it closes the screen. Both
     * paths dismiss the loading dialog and the refresh spinner.
     */
    private void loadRefundOrder() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().refundDetailUrl)
                .params("orderId", order.getId())
                .params("detailId", detail.getId())
                .build()
                .execute(new ObjectCallback<RefundOrder>(RefundOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<RefundOrder> result) {
                        LoadingHelper.dismiss();
                        binding.swipeRefresh.setRefreshing(false);
                        if (Result.checkSuccess(context, result, true)) {
                            // Stored before binding so that the history and modify actions use the
                            // latest record.
                            refundOrder = result.getData();
                            bindRefundOrder(result.getData());
                        } else {
                            // Any unsuccessful result finishes the activity, so a refund that
                            // cannot be loaded is never left on screen.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        binding.swipeRefresh.setRefreshing(false);
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // 客服
            case R.id.customService:
                loadCustSvcList();
                break;
            // 退款进度
            case R.id.history_select_rl:
                // Passes the last loaded record, which is still null if no load has succeeded yet.
                intent = new Intent(context, ShopRefundHistoryActivity.class);
                intent.putExtra("refundOrder", refundOrder);
                startActivity(intent);
                break;
            // 撤销申请
            case R.id.btn_close:
                // Only the dialog's confirm button sends the cancel request; cancelling the dialog
                // does nothing.
                SelectionFrame selectionFrame = new SelectionFrame(context);
                String msg = "您将撤销本次申请，如果问题未解决，您还可以再次发起。确定继续吧?？";
                selectionFrame.setContent(null, msg, new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        LoadingHelper.show(context);
                        // The refund order id comes from the detail received in the intent, not
                        // from the loaded refundOrder.
                        HttpManager.post()
                                .url(coreManager.getConfig().cancelRefundUrl)
                                .params("orderId", order.getId())
                                .params("refundOrderId", detail.getRefundOrderId())
                                .params("detailId", detail.getId())
                                .build()
                                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                                    @Override
                                    public void onResponse(ObjectResult<ShopOrder> result) {
                                        LoadingHelper.dismiss();
                                        if (result != null) {
                                            // A result code of 1 is treated as success. The
                                            // updated order is then posted on EventBus as
                                            // "cancelOrder", returned as RESULT_OK under
                                            // "shoporder", and broadcast as a status change before
                                            // the screen closes. Any other code shows the server's
                                            // message.
                                            if (result.getResultCode() == 1) {
                                                EventBus.getDefault().post(new EventShopOrder("cancelOrder", result.getData()));
                                                Intent intent = new Intent();
                                                intent.putExtra("shoporder", result.getData());
                                                setResult(RESULT_OK, intent);
                                                Intent cangeIntent = new Intent("com.evvitor.im.action.order_status_change_notify");
                                                sendBroadcast(cangeIntent);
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
                                        ToastUtil.showError(context, e);
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                selectionFrame.show();
                break;
            // 寄回物品
            case R.id.btn_send:
                // The return-logistics screen gets the same order and line, and its RESULT_OK is
                // forwarded by onActivityResult.
                intent = new Intent(context, ShopOrderReturnLogisticsActivity.class);
                intent.putExtra("shoporder", order);
                intent.putExtra("detail", detail);
                startActivityForResult(intent, requestCode);
                break;
            // 修改申请
            case R.id.btn_modify:
                // The modify screen gets the order, the loaded refund, a one-item details list and
                // the service-fee flag. Reading isLogisticsRefund needs a loaded refundOrder, and
                // the button only becomes visible after a bind.
                intent = new Intent(context, ShopRefundApplyActivity2.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shoporder", order);
                intent.putExtra("refundOrder", refundOrder);
                List<ShopOrder.Detail> details = new ArrayList<>();
                details.add(detail);
                // The list is cast to a raw ArrayList so the Bundle can store it as Serializable.
                bundle.putSerializable("details", (ArrayList) details);
                bundle.putBoolean("refundServiceFee", refundOrder.isLogisticsRefund());
                intent.putExtras(bundle);
                startActivityForResult(intent, requestCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's result data is forwarded unchanged, so this screen's caller also receives
        // RESULT_OK with the child's extras.
        if (requestCode == ShopRefundDetailActivity.requestCode && resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == requestCodeCustSvc && resultCode == RESULT_OK) {
            // A picker result without data is ignored and no chat opens.
            if (data == null) return;
            DeliveryBean bean = (DeliveryBean) data.getSerializableExtra("bean");// 是选择网点子客服后进入聊天界面
            openCustSvcChat(bean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before registerStatusReceiver assigned the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Routing depends on how many returned points have customer service open: none, or an empty
     * list, opens chat with no point; exactly one opens chat with it; more opens the picker. An
     * unsuccessful result only dismisses the loading dialog.
     */
    public void loadCustSvcList() {
        LoadingHelper.show(context);

        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(1));
        params.put("size", StringUtils.valueOf(pageSize));
        params.put("storeUserId", order.getStoreUserId());

        HttpManager.get()
                .url(coreManager.getConfig().custSvcListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<DeliveryBean>(DeliveryBean.class) {
                    @Override
                    public void onResponse(ArrayResult<DeliveryBean> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                List<DeliveryBean> svcs = new ArrayList<>();// 记录已开放的客服网点
                                for (DeliveryBean bean : result.getData()) {
                                    // A value of 1 marks a point whose customer service is open;
                                    // other values are skipped.
                                    if (bean.getIsOpenCustSvc() == 1) {
                                        svcs.add(bean);
                                    }
                                }
                                if (svcs.size() == 0) {
                                    openCustSvcChat(null);
                                } else if (svcs.size() == 1) {
                                    openCustSvcChat(svcs.get(0));// 传递选择的客服网点
                                } else {
                                    Intent intent = new Intent(context, CustSvcSelectorActivity.class);
                                    intent.putExtra("list", (Serializable)svcs);
                                    startActivityForResult(intent, requestCodeCustSvc);
                                }
                            }else {
                                openCustSvcChat(null);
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

    // 打开客服聊天窗口
    private void openCustSvcChat(DeliveryBean deliveryBean) {
        // The chat partner is the order's staff user when a staff id is set and otherwise the
        // store user. A stored friend record is reused, and if none exists a new one is built with
        // that id and the staff name or store name.
        Friend friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(),
                TextUtils.isEmpty(order.getStaffUserId()) ? order.getStoreUserId() : order.getStaffUserId());
        if (friend == null) {
            friend = new Friend();
            friend.setUserId(TextUtils.isEmpty(order.getStaffUserId()) ? order.getStoreUserId() : order.getStaffUserId());
            friend.setNickName(TextUtils.isEmpty(order.getStaffUserName()) ? order.getStoreName() : order.getStaffUserName());
        }
        friend.setIsCustSvc(1);
        // Must run before setUserId below: without a chosen point, storeId takes the partner's
        // user id, which the next line then replaces with the order's store id.
        friend.setStoreId(deliveryBean != null ? deliveryBean.getUserId() : friend.getUserId());
        friend.setUserId(order.getStoreId());
        // The remark name is the store name followed by "客服".
        friend.setRemarkName(order.getStoreName() + "客服");
        friend.setCustUserId(coreManager.getSelf().getUserId());
        ChatActivity.start(context, friend, order.getStoreId());
    }

}
