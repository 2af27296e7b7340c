/*
 * Shows one shop order's items and amounts and lets the user pick a refund reason and send a
 * refund request for it. Callers launch it with start or startForResult, which put the store user
 * id and order id into the intent. initRecyclerView reads those ids back, so initViews must run
 * before onCreate calls loadOrder. loadOrder and loadOrderDetail query the same order detail
 * endpoint and store the results in order and orderDetail, and the detail callback refills the
 * details list that the adapter shows. Picking a reason in ApplyDrawbackCauseDialog sets remark,
 * which the submit branch posts; on success the caller gets RESULT_CODE_DRAWBACK and the screen
 * closes.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 申请退款
 */
public class ApplyDrawbackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * UI
     */
    private TextView tvStoreName, tvServiceAmt, tvTotalAmt, tvCauseHint, tvCause, tvRetailAmt, tvGoOrder, tvPackPrice, tvCouponMoney;
    private RecyclerView rvOrderDetail;
    private EditText etCause;
    private RelativeLayout rlShopName;
    private LinearLayout llCause;
    private SwipeRefreshLayout srlOrderDetail;
    private ShopOrderItemAdapter adapter;

    /**
     * data
     */
    private int themeColor;
    /**
     * Filled only by a successful loadOrderDetail response and null until then, which is why
     * onClick checks it before reading the store id.
     */
    private ShopOrderDetail orderDetail;
    /**
     * Created once in initViews and handed to the adapter; loadOrderDetail clears and refills this
     * same instance rather than replacing it.
     */
    private List<ShopOrder.Detail> details;
    /**
     * Read from the intent extras in initRecyclerView; they are null if the activity was started
     * without them, and both are sent with every request.
     */
    private String storeUserId, orderId;
    /**
     * Result code handed to the caller of startForResult after a refund request succeeds.
     */
    private static final int RESULT_CODE_DRAWBACK = 1004;
    /**
     * Null until a reason is chosen in the cause dialog, then sent as the "remark" parameter.
     */
    private String remark;
    /**
     * Still null when the adapter is built; assigned by loadOrder's callback and passed to the
     * adapter on each detail load.
     */
    private ShopOrder order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_drawback);
        // Must run before initViews because it sets themeColor, which initViews uses for the
        // refresh spinner colours.
        initTitleBar();
        // Reads storeUserId and orderId (through initRecyclerView), so it has to come before
        // loadOrder, which sends them.
        initViews();
        loadOrder();
    }

    private void initTitleBar() {
        // The layout supplies its own title bar views, so the default action bar is hidden.
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        TextView tv = findViewById(R.id.tv_title_center);
        tv.setText(getString(R.string.apply_drawback));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The caller's onActivityResult receives requestCode with RESULT_CODE_DRAWBACK (1004) only
     * when the refund request succeeds.
     */
    public static void startForResult(Activity context, String storeUserId, String orderId, int requestCode) {
        Intent mIntent = new Intent(context, ApplyDrawbackActivity.class);
        mIntent.putExtra("storeUserId", storeUserId);
        mIntent.putExtra("orderId", orderId);
        context.startActivityForResult(mIntent, requestCode);
    }

    /**
     * Starts without a result, so the caller is not told whether a refund was requested.
     */
    public static void start(Context context, String storeUserId, String orderId) {
        Intent mIntent = new Intent(context, ApplyDrawbackActivity.class);
        mIntent.putExtra("storeUserId", storeUserId);
        mIntent.putExtra("orderId", orderId);
        context.startActivity(mIntent);
    }

    private void initViews() {
        details = new ArrayList<>();

        tvStoreName = findViewById(R.id.tv_store_name);
        rvOrderDetail = findViewById(R.id.recyclerView);
        tvServiceAmt = findViewById(R.id.tv_serviceAmt);
        tvTotalAmt = findViewById(R.id.totalAmt_tv);
        llCause = findViewById(R.id.ll_cause);
        llCause.setOnClickListener(this);
        tvCauseHint = findViewById(R.id.tv_cause_hint);
        tvCause = findViewById(R.id.tv_cause);
        etCause = findViewById(R.id.et_cause);
        tvRetailAmt = findViewById(R.id.retailAmt_tv);
        rlShopName = findViewById(R.id.rl_shopName);
        rlShopName.setOnClickListener(this);
        tvGoOrder = findViewById(R.id.tv_go_order);
        tvGoOrder.setOnClickListener(this);
        tvPackPrice = findViewById(R.id.tv_packPrice);
        tvCouponMoney = findViewById(R.id.tv_coupon_money);

        srlOrderDetail = findViewById(R.id.srl_orderDetail);
        srlOrderDetail.setColorSchemeColors(themeColor);
        // Pull-to-refresh reloads only the order detail; order keeps whatever loadOrder stored.
        srlOrderDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrderDetail();
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        Intent intent = getIntent();
        if (intent != null) {
            storeUserId = intent.getStringExtra("storeUserId");
            orderId = intent.getStringExtra("orderId");
        }

        // order is usually still null here; the real value reaches the adapter later through
        // setOrderDetails.
        adapter = new ShopOrderItemAdapter(context, order, details);
        rvOrderDetail.setLayoutManager(new LinearLayoutManager(context));
        rvOrderDetail.setHasFixedSize(true);
        rvOrderDetail.setAdapter(adapter);
    }

    private void loadOrder() {
        LoadingHelper.show(context);
        // Fetches the order as a ShopOrder and keeps it in order on success; the extra true
        // argument to checkSuccess is the only difference from the detail request's check.
        HttpManager.get().url(coreManager.getConfig().orderDetailUrl).params("storeUserId", storeUserId)
                .params("orderId", orderId).build().execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
            @Override
            public void onResponse(ObjectResult<ShopOrder> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result, true)) {
                    order = result.getData();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
        // Called right after the first request is queued rather than from its callback, so the two
        // responses can arrive in either order, and the adapter gets whatever order holds at that
        // moment.
        loadOrderDetail();
    }

    /**
     * Used both for the first load and for pull-to-refresh; it parses the same endpoint as a
     * ShopOrderDetail.
     */
    private void loadOrderDetail() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().orderDetailUrl).params("storeUserId", storeUserId)
                .params("orderId", orderId).build().execute(new ObjectCallback<ShopOrderDetail>(ShopOrderDetail.class) {
            @Override
            public void onResponse(ObjectResult<ShopOrderDetail> result) {
                LoadingHelper.dismiss();
                // Stopped on both the success and error paths so the pull-to-refresh spinner never
                // keeps spinning after a reply.
                srlOrderDetail.setRefreshing(false);
                if (Result.checkSuccess(context, result)) {
                    orderDetail = result.getData();

                    details.clear();
                    // Clearing first keeps repeated refreshes from stacking lines; the list then
                    // holds what ShopCartUtil.mergeOrderDetails returns for the server's lines.
                    details.addAll(ShopCartUtil.mergeOrderDetails(orderDetail.getDetails()));
                    adapter.setOrderDetails(order, details);
                    if (orderDetail != null) {
                        tvStoreName.setText(orderDetail.getStoreName());
                        tvServiceAmt.setText(String.valueOf(orderDetail.getServiceAmt()));
                        // The total and the retail field both show getTotalAmt formatted by
                        // PriceFormatter.
                        tvTotalAmt.setText("" + PriceFormatter.formatPrice(orderDetail.getTotalAmt()));
                        tvRetailAmt.setText("" + PriceFormatter.formatPrice(orderDetail.getTotalAmt()));
                        // A missing packing amount is shown as "0" instead of "null".
                        tvPackPrice.setText(orderDetail.getPackAmt() == null ? "0" : String.valueOf(orderDetail.getPackAmt()));
                        // Coupon amounts are summed for display, e.g. coupons of 5.0 and 3.5 show
                        // "8.5"; with a null or empty list the field keeps its layout text.
                        if (orderDetail.getOrderCouponList() != null && orderDetail.getOrderCouponList().size() != 0) {
                            double money = 0.0;
                            for (int i = 0; i < orderDetail.getOrderCouponList().size(); i++) {
                                money = money + orderDetail.getOrderCouponList().get(i).getMoney();
                            }
                            tvCouponMoney.setText(String.valueOf(money));
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                srlOrderDetail.setRefreshing(false);
                ToastUtil.showError(context, e);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shopName:
                // Opens the store page; storeId is added only when the detail has loaded and
                // carries a store, so userId alone is sent otherwise.
                Intent intent = new Intent(this, ShopMallActivity2.class);
                intent.putExtra("userId", storeUserId);
                if (orderDetail != null && orderDetail.getStore() != null) {
                    intent.putExtra("storeId", orderDetail.getStore().getId());
                }
                startActivity(intent);
                break;
            case R.id.tv_go_order:
                if (tvCause.getText().toString().contains("")) {
                    ToastUtil.showToast(context, "");
                    return;
                }
                LoadingHelper.show(context);
                // Posts the refund request with the chosen remark; the loading overlay shown above
                // is dismissed in both callbacks.
                HttpManager.post().url(coreManager.getConfig().applyDrawbackUrl).params("storeUserId", storeUserId)
                        .params("orderId", orderId).params("remark", remark).build().execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "申请退款成功");
                            // The result is set before finish so the calling activity receives it.
                            setResult(RESULT_CODE_DRAWBACK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
                break;
            case R.id.ll_cause:
                // A new dialog is built on every tap, using the dialog's default cause list and
                // title.
                ApplyDrawbackCauseDialog applyDrawbackCauseDialog = new ApplyDrawbackCauseDialog(context);
                applyDrawbackCauseDialog.setListener(new ApplyDrawbackCauseDialog.CauseSelectListener() {
                    @Override
                    public void onCauseSelected(String cause) {
                        // The only place remark is set, so the submitted reason is always the last
                        // one picked.
                        remark = cause;
                        tvCause.setText(remark);
                        // Once a reason is chosen the hint stays hidden; nothing shows it again.
                        tvCauseHint.setVisibility(View.GONE);
                    }
                });
                applyDrawbackCauseDialog.show();
                break;
        }
    }
}
