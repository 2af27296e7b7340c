/*
 * Shows a paginated list of shop orders for a given coupon and store, fetched from the
 * storeCouponOrderList endpoint. The launching intent supplies couponId, storeId, an initial
 * orderStatus, and start and end times that default to the bounds of the current day. onCreate
 * builds the adapter and sets up a three-option status drop-down; initDate then applies the time
 * range and issues the first request. pageIndex, selectedStatus and dateRange are shared state
 * that loadData reads, and the drop-down, the date dialog, pull-to-refresh and load-more each
 * change one and reload. Tapping an order that has an order number opens its seller-side detail
 * screen.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivitySalesStatisticsTopBinding;
import com.sk.weichat.binding.StoreOrderCouponBinding;
import com.sk.weichat.adapter.SalesStatisticsAdapter;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.ui.dialog.ShopManagerCustomDialog;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.PopupDownMenu.PopItem;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 门店 - 订单列表
 */
public class StoreOrderCouponActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener, View.OnClickListener {

    /**
     * Rows requested per page; a response of exactly this size keeps load-more enabled.
     */
    private static int PAGE_SIZE = 20;

    private StoreOrderCouponBinding binding;
    /**
     * 1-based page sent as "current". It is reset to 1 on any filter change, incremented by
     * load-more and rolled back when a later page fails.
     */
    private int pageIndex = 1;
    private SalesStatisticsAdapter adapter;


    private PublishSubject<String> searchSubject;
    private final int SEARCH_DELAY_MS = 800;

    private String searchKeyword;
    private CzCount dateRange;

    private ActivitySalesStatisticsTopBinding includedBinding;
    /**
     * Range bounds in milliseconds read from the intent; they are used only to seed dateRange in
     * initDate.
     */
    private Long startTime;
    private Long endTime;

    private FilterDropDownDialog filterDialog;
    /**
     * Drop-down entry whose value is sent as orderStatus; it defaults to the first entry of
     * statusItems.
     */
    private PopItem selectedStatus;
    private List<PopItem> statusItems = new ArrayList<>();

    private String storeId;
    private String couponId;

    /**
     * Status passed by the launching screen; it is sent as orderStatus unless selectedStatus has a
     * non-empty value.
     */
    private String orderStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StoreOrderCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        if (intent != null) {
            couponId = intent.getStringExtra("couponId");
            orderStatus = intent.getStringExtra("orderStatus");
            storeId = intent.getStringExtra("storeId");
            // Missing time extras fall back to the start and end of the current day.
            startTime = intent.getLongExtra("startTime", DateUtils.startOfToday().getTime());
            endTime = intent.getLongExtra("endTime", DateUtils.endOfToday().getTime());
        }

        // Order matters here. initListeners creates the adapter and initStatusFilter picks the
        // default status before initDate, which ends by calling loadData. The first request
        // therefore has a target adapter, a status and a date range.
        initView();
        initListeners();
        initStatusFilter();
        initDate();
    }

    public void initView() {
        // The action bar is hidden; avatarImage serves as the back control and closes the screen.
        getSupportActionBar().hide();
        binding.couponNameText.setText(getString(R.string.coupon_detail));
        binding.avatarImage.setOnClickListener(v -> onBackClick(v));
    }


    private void onBackClick(View v) {
        finish();
    }

    public void initListeners() {
        binding.setClickListener(this);
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);
        initRecyclerView();
    }

    /**
     * 初始化状态筛选
     */
    public void initStatusFilter() {
        statusItems = new ArrayList<>();
        // Each value is passed verbatim as orderStatus, as a comma-separated list where there are
        // several codes. The first entry becomes the default selection.
        statusItems.add(new PopItem(StringUtils.valueOf("1,2,3,5,6,7"), getString(R.string.hs_myshop_8)));
        statusItems.add(new PopItem(StringUtils.valueOf(Integer.valueOf(5)), getString(R.string.shop_order_completed)));
        statusItems.add(new PopItem(StringUtils.valueOf("1,2,3,6,7"), "交易中"));

        if (statusItems != null && statusItems.size() > 0) {
            selectedStatus = statusItems.get(0);
        }

        // The drop-down is anchored to frameLayout and backImage. Picking an item shows its name
        // in footerText in black, then reloads from page 1 with that status.
        filterDialog = new FilterDropDownDialog(this, binding.frameLayout, binding.backImage, statusItems, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem item) {
                if (item != null) {
                    binding.footerText.setText(StringUtils.valueOf(item.getName()));
                    binding.footerText.setTextColor(StoreOrderCouponActivity.this.getResources().getColor(R.color.black));
                    selectedStatus = item;
                    pageIndex = 1;
                    loadData();
                }
            }
        });
    }

    /**
     * 初始化 RecyclerView
     */
    public void initRecyclerView() {
        // Created with no data; rows arrive through setNewData or addData in loadData's callback.
        adapter = new SalesStatisticsAdapter(this, null, false);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(StoreOrderCouponActivity.this, DividerItemDecoration.VERTICAL));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转到订单详情
                ShopOrder order = (ShopOrder) adapter.getData().get(position);
                // Only rows with a non-empty order number open ShopOrderDetailSellerActivity,
                // which receives the store's user id and the order number as orderId.
                if (order != null && !TextUtils.isEmpty(order.getOrderNo())) {
                    Intent intent = new Intent(StoreOrderCouponActivity.this.context, ShopOrderDetailSellerActivity.class);
                    intent.putExtra("storeUserId", order.getStoreUserId());
                    intent.putExtra("orderId", StringUtils.valueOf(order.getOrderNo()));
                    startActivity(intent);
                }
            }
        });
    }

    public void initDate() {
        if (dateRange == null) {
            dateRange = new CzCount();
        }

        // Seeds the range from the intent times, so the first query covers exactly the period the
        // caller passed.
        dateRange.setBeginDate(startTime);
        dateRange.setEndDate(endTime);

        binding.titleText.setText("自定义");
        binding.subtitleText.setText(
                DateUtils.formatMonthDayFromMillis(dateRange.getBeginDate())
                        .concat("-")
                        .concat(DateUtils.formatMonthDayFromMillis(dateRange.getEndDate()))
        );

        // This call makes the screen's first request, so initDate must stay last in onCreate.
        loadData();
    }

    public void loadData() {
        Map<String, String> params = new HashMap<>();
        // 分页参数
        params.put("size", String.valueOf(PAGE_SIZE));
        // 当前页
        params.put("current", String.valueOf(pageIndex));
        // 优惠券id
        params.put("couponId", couponId);
        // 店铺id
        params.put("storeId", storeId);

        // This is put before the filter check because HashMap.put replaces an existing key, so a
        // non-empty selected status overrides the intent value. With the default first item
        // selected and its value non-empty, the request sends that item's value rather than the
        // intent's.
        params.put("orderStatus", orderStatus);

        // 状态筛选参数
        if (selectedStatus != null && !TextUtils.isEmpty(selectedStatus.getValue())) {
            params.put("orderStatus", StringUtils.valueOf(selectedStatus.getValue()));
        }
        // 日期范围
        if (dateRange != null) {
            // The times go as millisecond strings under startTime and endTime.
            params.put("startTime", StringUtils.valueOf(dateRange.getBeginDate()));
            params.put("endTime", StringUtils.valueOf(dateRange.getEndDate()));
        }

        HttpManager.get().url(coreManager.getConfig().storeCouponOrderList)
                .params(params)
                .build()
                .execute(new ArrayCallback(ShopOrder.class) {
                    @Override
                    public void onResponse(Object ret) throws Exception {
                        handleResult((ArrayResult<ShopOrder>) ret);
                    }

                    public void handleResult(ArrayResult<ShopOrder> result) throws Exception {
                        if (Result.checkSuccess(context, result)) {
                            List<ShopOrder> datas = result.getData();
                            if (datas != null && datas.size() > 0) {
                                // Page 1 replaces the list, removing old rows and any empty
                                // placeholder; later pages append to it.
                                if (pageIndex == 1) {
                                    adapter.setNewData(datas);
                                } else {
                                    adapter.addData(datas);
                                }

                                // A full page of 20 keeps load-more on; a short one, say 7 rows,
                                // marks the last page and turns it off.
                                if (datas.size() == PAGE_SIZE) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // Only an empty first page shows the placeholder; an empty later
                                // page leaves the list and load-more setting unchanged.
                                if (pageIndex == 1) {
                                    showEmpty();
                                }
                            }
                        }
                        // Reached whether or not checkSuccess passed, so the spinners always stop.
                        finishRefresh();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        // Undoes onLoadMore's increment so that a retry asks for the same page. A
                        // failure on page 2 leaves pageIndex at 1, and the next load-more requests
                        // 2 again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        finishRefresh();
                    }
                });
    }

    /**
     * Shows a single blank ShopOrder as the empty-state row in place of an empty list.
     */
    public void showEmpty() {
        List<ShopOrder> datas = new ArrayList<>();
        ShopOrder order = new ShopOrder();
        datas.add(order);

        adapter.removeAllHeaderView();
        adapter.setNewData(datas);
    }

    /**
     * Stops both the refresh and the load-more indicators; loadData's callback calls it after
     * every response and error.
     */
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View view) {
        // ll_type toggles the status drop-down. frameLayout is made visible before expand, and a
        // tap while it is expanded collapses it.
        if (view.getId() == R.id.ll_type) {
            if (filterDialog != null && !filterDialog.isExpanded()) {
                binding.frameLayout.setVisibility(View.VISIBLE);
                filterDialog.expand();
            } else if (filterDialog != null && filterDialog.isExpanded()) {
                filterDialog.collapse();
            }
        } else if (view.getId() == R.id.rl_date || view.getId() == R.id.tv_select_date) {
            showDatePicker();
        }
    }

    public void showDatePicker() {
        // The picker starts at the current range, which initDate set during onCreate.
        ShopManagerCustomDialog dialog = new ShopManagerCustomDialog(this, coreManager, dateRange.getBeginDate(), dateRange.getEndDate());
        dialog.setOnConfirmListener(new ShopManagerCustomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(long startDate, long endDate, String title) {
                dialog.dismiss();
                if (dateRange == null) {
                    dateRange = new CzCount();
                }
                dateRange.setBeginDate(startDate);
                dateRange.setEndDate(endDate);

                binding.titleText.setText(title);
                binding.subtitleText.setText(
                        DateUtils.formatMonthDayFromMillis(startDate)
                                .concat("-")
                                .concat(DateUtils.formatMonthDayFromMillis(endDate))
                );

                // A new range restarts at page 1 so that the reply replaces the list; the selected
                // status is kept.
                pageIndex = 1;
                loadData();
            }
        });
        dialog.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page first; onError rolls it back on failure.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads page 1 with the current status and range, replacing the list.
        pageIndex = 1;
        loadData();
    }
}
