/*
 * Shows the signed-in rider's orders for a date range as a paged, pull-to-refresh list. loadOrders
 * fetches the page numbered pageNo from riderOrderListUrl. A refresh resets pageNo to 1 and
 * replaces the list, load-more increments it and appends, and a failed load moves pageNo back one.
 * Picking a date sets the range's begin and triggers a refresh. RiderOrderAdapter binds each row
 * through data binding to either the order-detail layout, with dial buttons and status-driven
 * action buttons, or a placeholder layout. The placeholder is used when the first page comes back
 * empty.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.RiderOrderDetailBinding2;
import com.sk.weichat.binding.RiderOrderManagementBinding;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.RiderOrderBean;
import com.sk.weichat.bean.shop.RiderStatusEnum;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 订单管理界面
 */

public class RiderOrderManagementActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    private RiderOrderManagementBinding binding;
    private DateTimePicker timePicker;
    /**
     * Begin and end times in milliseconds, sent as startDate and endDate. Both start at today's
     * bounds, and the picker replaces only the begin.
     */
    private CzCount dateRange;
    /**
     * 1-based page index. onRefresh resets it, onLoadMore advances it, and onError moves it back
     * after a failed later page.
     */
    private int pageNo = 1;
    /**
     * Rows requested per page. A full page of this size is also the test for whether more pages
     * may exist.
     */
    private static int PAGE_SIZE = 20;
    private RiderOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rider_order_management);
        binding.setClickListener(this);
        initTitle();
        initRecyclerView();
        // The first load uses pageNo 1 and today's range, which initRecyclerView has already set
        // up.
        loadOrders();
    }

    public void initRecyclerView() {
        // initDateRange must run before initTimePicker, because the picker reads dateRange's end
        // date as its maximum.
        initDateRange();
        initTimePicker();
        // Starts with no data; the first response fills it through setNewData.
        adapter = new RiderOrderAdapter(this, null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RiderOrderBean riderOrder = (RiderOrderBean) adapter.getData().get(position);
                // Rows whose id is null or empty open nothing.
                if (!TextUtils.isEmpty(riderOrder.getId())) {
                    Intent intent=new Intent(RiderOrderManagementActivity.this,RiderOrderDetailActivity.class);
                    intent.putExtra("bean",riderOrder);
                    startActivity(intent);
                }

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RiderOrderBean riderOrder = (RiderOrderBean) adapter.getData().get(position);
                // The shop button dials getContactPhone. Both customer buttons dial the customer's
                // phone. A missing CustInfo or an empty number shows a toast instead of dialling.
                if (view.getId() == R.id.btn_take_phone_shop) {
                    if (TextUtils.isEmpty(riderOrder.getContactPhone())) {
                        ToastUtil.showToast(RiderOrderManagementActivity.this, "电话异常，无法联系");
                    } else {
                        // ACTION_DIAL only fills in the dialer; the user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + riderOrder.getContactPhone()));
                        startActivity(intent);
                    }
                }  else if (view.getId() == R.id.btn_take_phone_cust) {
                    if (riderOrder.getCustInfo()==null||TextUtils.isEmpty(riderOrder.getCustInfo().getPhone())) {
                        ToastUtil.showToast(RiderOrderManagementActivity.this, "电话异常，无法联系");
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + riderOrder.getCustInfo().getPhone()));
                        startActivity(intent);
                    }
                } else if (view.getId() == R.id.btn_orders) {
                    // btn_orders takes the same customer-phone path as btn_take_phone_cust.
                    if (riderOrder.getCustInfo()==null||TextUtils.isEmpty(riderOrder.getCustInfo().getPhone())) {
                        ToastUtil.showToast(RiderOrderManagementActivity.this, "电话异常，无法联系");
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + riderOrder.getCustInfo().getPhone()));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    public void initDateRange() {
        dateRange = new CzCount();
        dateRange.setBeginDate(DateUtils.startOfToday().getTime());
        dateRange.setEndDate(DateUtils.endOfToday().getTime());
        // The label shows the begin date, which is today's start until a date is picked.
        binding.tvSelectedDate.setText(DateUtil.formatDate(dateRange.getBeginDate().longValue(), false));
    }

    private void initTitle() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RiderOrderManagementActivity.this.finish();
            }
        });
        binding.tvTitleCenter.setText(StringUtils.valueOf(getString(R.string.shop_order_manager)));
    }

    private void initTimePicker() {
        long minDate = DateUtil.parseDate("2009-05-01", false);
        // The end is reset to the end of today, which is also the latest date the picker allows.
        dateRange.setEndDate(DateUtils.endOfToday().getTime());
        timePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long dateMills) {
                binding.tvSelectedDate.setText(DateUtil.formatDate(dateMills, false));
                dateRange.setBeginDate(dateMills);
                // A pick sets the begin date and reloads from page 1 through onRefresh(null).
                RiderOrderManagementActivity.this.onRefresh(null);
            }
        }, minDate, dateRange.getEndDate().longValue());
        timePicker.setCancelable(true);
        timePicker.setShowTime(false);
        timePicker.setScrollLoop(false);
        timePicker.setCanShowAnim(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_time_screening:
                // The picker opens on the end date, formatted without time.
                timePicker.show(DateUtil.formatDate(dateRange.getEndDate().longValue(), false));
                break;
        }
    }

    public void loadOrders() {
        // The loading dialog is dismissed in both onResponse and onError, so every finished
        // request clears it.
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        // All values are sent as strings. For example, page 2 of a range from today's start to
        // today's end sends current "2", size "20", and both dates as millisecond strings.
        params.put("current", StringUtils.valueOf(Integer.valueOf(pageNo)));
        params.put("endDate", StringUtils.valueOf(dateRange.getEndDate()));
        params.put("startDate", StringUtils.valueOf(dateRange.getBeginDate()));
        params.put("size", StringUtils.valueOf(Integer.valueOf(PAGE_SIZE)));
        // Orders are filtered to the signed-in user's id as riderId.
        params.put("riderId", StringUtils.valueOf(coreManager.getSelf().getUserId()));
        HttpManager.get().url(coreManager.getConfig().riderOrderListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<RiderOrderBean>(RiderOrderBean.class) {
                    @Override
                    public void onResponse(ArrayResult<RiderOrderBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Any gesture in progress is ended before the result is checked, even when
                        // checkSuccess fails.
                        finishRefresh();
                        if (Result.checkSuccess(RiderOrderManagementActivity.this, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // With PAGE_SIZE 20, a page of 20 rows gives setEnableLoadMore(true) and a page of
                                // 13 gives setEnableLoadMore(false).
                                if (result.getData().size() == PAGE_SIZE) {
                                    binding.smartRefreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false);
                                }
                                // Page 1 replaces the adapter data and later pages append. For
                                // example, with pageNo 3 the 20 rows are added after the 40
                                // already shown.
                                if (pageNo == 1) {
                                    adapter.setNewData(result.getData());
                                } else {
                                    adapter.addData(result.getData());
                                }
                            } else {
                                // An empty later page leaves the list and the load-more setting as
                                // they were. An empty first page swaps in the placeholder row.
                                if (pageNo == 1) {
                                    showEmptyData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        finishRefresh();
                        // This rolls back the increment from onLoadMore, so the next load-more
                        // asks for the same page again. For example, a failed page 3 leaves pageNo
                        // 2, and the next pull requests 3. A failed page 1 stays 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.showError(RiderOrderManagementActivity.this.context, e);
                    }
                });
    }

    /**
     * Shows a single default-constructed RiderOrderBean, so the list has one row. Its layout
     * depends on the item type that bean reports to the multi-item adapter.
     */
    public void showEmptyData() {
        List<RiderOrderBean> emptyDatas = new ArrayList<>();
        emptyDatas.add(new RiderOrderBean());
        adapter.setNewData(emptyDatas);
    }


    /**
     * Safe to call when no gesture is active.
     */
    public void finishRefresh() {
        // Both finishRefresh and finishLoadMore are called so that both the refresh and the load-more gestures end,
        // whichever one started the request.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo moves forward before the request. onError undoes this if the request fails.
        pageNo++;
        loadOrders();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Returning to page 1 makes the next response replace the list rather than append to it.
        pageNo = 1;
        loadOrders();
    }

    /**
     * Maps item type 1 to the order-detail layout and item type 2 to the no-data layout. The type
     * comes from each RiderOrderBean.
     */
    class RiderOrderAdapter extends BaseMultiItemQuickAdapter<RiderOrderBean, BaseViewHolder> {

        /**
         * Holds the binding of the row bound most recently; it is reassigned on every bindItem
         * call.
         */
        private ViewDataBinding itemBinding;

        @Override
        protected void convert(BaseViewHolder helper, RiderOrderBean item) {
            bindItem(helper, item);
        }

        public RiderOrderAdapter(Context mContext, List data) {
            super(data);
            addItemType(1, R.layout.adapter_item_rider_order_detail);
            addItemType(2, R.layout.adapter_item_nodata);
            // The context is kept in mContext, the adapter's own context field.
            this.mContext = mContext;
        }

        /**
         * The row's kind is chosen by which binding class the inflated layout produces. The
         * address line joins the address and street, or is blank when CustInfo or its address is
         * null.
         */
        protected void bindItem(BaseViewHolder helper, RiderOrderBean riderOrder) {
            // DataBindingUtil.bind returns the binding for the holder's view, so the same call
            // serves both layouts.
            this.itemBinding = DataBindingUtil.bind(helper.itemView);
            if (itemBinding instanceof RiderOrderDetailBinding2) {
                ((RiderOrderDetailBinding2) itemBinding).setRiderOrder(riderOrder);
               ((RiderOrderDetailBinding2) itemBinding).executePendingBindings();
                // The delivery callback time is shown as HH:mm, for example "送达时间 14:05". With no
                // distribution info only the prefix and a space remain, and the fee text gets
                // null.
                String sendTime="送达时间 "+ (riderOrder.getDistriInfo()==null?"":DateFormatUtils.format(new Date(riderOrder.getDistriInfo().getDeliveryCallbackTime()), "HH:mm"));
                ((RiderOrderDetailBinding2) itemBinding).textView8.setText(StringUtils.valueOf("# "+StringUtils.valueOf(riderOrder.getMealNo())));
                ((RiderOrderDetailBinding2) itemBinding).textView3.setText(sendTime);
                ((RiderOrderDetailBinding2) itemBinding).textView4.setText(StringUtils.valueOf(riderOrder.getDistriInfo()==null?null:PriceFormatter.formatPrice(riderOrder.getDistriInfo().getRiderFee())));
                // Registering these ids routes taps on the three buttons to the item-child
                // listener set in initRecyclerView.
                helper.addOnClickListener(R.id.btn_take_phone_shop);
                helper.addOnClickListener(R.id.btn_take_phone_cust);
                helper.addOnClickListener(R.id.btn_orders);
                if (riderOrder.getDistriInfo()!=null) {
                    // Already-notified shows only buttonFirst, as "接单". Confirmed shows both
                    // buttons with "取货", sent shows both with "已送达", and finished shows only
                    // buttonSecond. Any other status, or null DistriInfo, leaves the buttons as
                    // last bound.
                    if (riderOrder.getDistriInfo().getStatus() == RiderStatusEnum.ALREADY_NOTIFY_RIDER.getSatuts()) {
                        ((RiderOrderDetailBinding2) itemBinding).buttonSecond.setVisibility(View.GONE);
                        ((RiderOrderDetailBinding2) itemBinding).buttonFirst.setText("接单");
                        ((RiderOrderDetailBinding2) itemBinding).buttonFirst.setVisibility(View.VISIBLE);
                    } else if (riderOrder.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_CONFIRM.getSatuts()) {
                        ((RiderOrderDetailBinding2) itemBinding).buttonSecond.setVisibility(View.VISIBLE);
                        ((RiderOrderDetailBinding2) itemBinding).buttonFirst.setText("取货");
                        ((RiderOrderDetailBinding2) itemBinding).buttonFirst.setVisibility(View.VISIBLE);
                    } else if (riderOrder.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_SEND.getSatuts()) {
                        ((RiderOrderDetailBinding2) itemBinding).buttonSecond.setVisibility(View.VISIBLE);
                        ((RiderOrderDetailBinding2) itemBinding).buttonFirst.setText("已送达");
                        ((RiderOrderDetailBinding2) itemBinding).buttonFirst.setVisibility(View.VISIBLE);
                    } else if (riderOrder.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_FINISH.getSatuts()) {
                        ((RiderOrderDetailBinding2) itemBinding).buttonSecond.setVisibility(View.VISIBLE);
                        ((RiderOrderDetailBinding2) itemBinding).buttonFirst.setVisibility(View.GONE);
                    }
                }
                ((RiderOrderDetailBinding2) itemBinding).textView1.setText(riderOrder.getCustInfo()==null||riderOrder.getCustInfo().getAddress()==null?"":StringUtils.valueOf(riderOrder.getCustInfo().getAddress().getAddress()+riderOrder.getCustInfo().getAddress().getStreet()));
            } else if (itemBinding instanceof AdapterItemNoDataBinding) {
                // the empty placeholder item needs no data
            }
        }
    }

}
