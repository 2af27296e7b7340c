/*
 * Shows a paged list of rider delivery records for the current store with a summary header,
 * filtered by date range, status and employee. initList sets the range to today and loads page 1.
 * Pull-to-refresh resets to page 1 and load-more advances the page. The filter dialog replaces the
 * shared czCount, statusFilter and employee fields and then refreshes. loadReport turns those
 * fields into query parameters. Its callback either replaces the list and rebuilds the header on
 * page 1, appends rows on later pages, or shows a single placeholder row when page 1 is empty.
 * Tapping a row opens RiderOrderDetailActivity for that order.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.RiderReportBinding;
import com.sk.weichat.binding.RiderReportHeaderBinding;
import com.sk.weichat.binding.RiderReportItemBinding;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.Employee;
import com.sk.weichat.bean.RiderOrderBean;
import com.sk.weichat.bean.shop.RiderReportBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.SalesStaticsDialog;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.PopupDownMenu.PopItem;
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

public class RiderReportActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener, View.OnClickListener {
    private RiderReportBinding binding;
    /**
     * Sent as "size" and also used as the full-page test: a response of exactly 20 rows keeps
     * load-more on, while 13 rows turns it off.
     */
    private static int pageSize = 20;
    /**
     * One-based page number sent as "current"; onRefresh sets it to 1 and onLoadMore adds 1 before
     * each request.
     */
    private int page = 1;
    private RiderReportAdapter adapter;
    private RiderReportHeaderBinding headerBinding;
    /**
     * Date range in epoch milliseconds, sent as startDate and endDate; updateDateRange creates it,
     * and confirming the filter dialog replaces it with the instance the dialog returns.
     */
    private CzCount czCount;
    /**
     * Null until the filter dialog is confirmed; its value is sent as "status", chooses the header
     * totals and is passed to the detail screen as "type".
     */
    private PopItem statusFilter;
    /**
     * Created on the first filter tap and reused, so the czCount it was built with and its confirm
     * listener are fixed from then on.
     */
    private SalesStaticsDialog salesDialog;
    /**
     * Employee chosen in the filter dialog; its user id is sent as "userId", or an empty string
     * when none is chosen.
     */
    private Employee employee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rider_report);
        initView();
        initList();
    }

    private void initView() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleCenterText.setText(StringUtils.valueOf(getString(R.string.shop_rider_report)));
    }

    public void initList() {
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);
        binding.setClickListener(this);
        // Starts with no data; rows arrive only through loadReport's callback.
        adapter = new RiderReportAdapter(null);
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setItemDecoration(new ListDividerDecoration(context, ListDividerDecoration.VERTICAL, DisplayUtil.dpToPx(context, 1.0F), R.color.Grey_100));
        binding.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose bean is null or has an empty id are ignored.
                RiderReportBean bean = (RiderReportBean) adapter.getData().get(position);
                if (bean == null || TextUtils.isEmpty(bean.getId())) return;
                Intent intent = new Intent(context, RiderOrderDetailActivity.class);
                // The detail screen receives only the order id and store user id, not the full
                // report bean.
                RiderOrderBean riderOrderBean = new RiderOrderBean();
                riderOrderBean.setId(StringUtils.valueOf(bean.getId()));
                riderOrderBean.setStoreUserId(StringUtils.valueOf(bean.getStoreUserId()));
                // The "type" extra is added only when a status filter with a non-empty value is
                // active.
                if (statusFilter != null && !TextUtils.isEmpty(statusFilter.getValue())) {
                    intent.putExtra("type", StringUtils.valueOf(statusFilter.getValue()));
                }
                intent.putExtra("bean", riderOrderBean);
                startActivity(intent);
            }
        });
        // The range must be set before the first load so that loadReport sends today's start and
        // end dates.
        updateDateRange();
        loadReport();
    }

    /**
     * Resets the range to the start and end of today and shows it as "<begin>-<end>" using
     * DateUtils.formatDotDate.
     */
    public void updateDateRange() {
        // Reuses an existing range object, so a dialog already holding this instance sees the
        // reset values.
        if (czCount == null) {
            czCount = new CzCount();
        }
        czCount.setBeginDate(DateUtils.startOfToday().getTime());
        czCount.setEndDate(DateUtils.endOfToday().getTime());
        // The label switches to the dialog's tab text after a filter is confirmed.
        binding.dateText.setText("今日");
        binding.confirmText.setText(DateUtils.formatDotDate(czCount.getBeginDate()).concat("-").concat(DateUtils.formatDotDate(czCount.getEndDate())));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_filter) {
            // The dialog is built with the current czCount the first time only.
            if (salesDialog == null) {
                salesDialog = new SalesStaticsDialog(context, czCount, true);
                salesDialog.setConfirmListener(new SalesStaticsDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(CzCount czCount, PopItem popItem, Employee selectedEmployee, String dateTabText) {
                        // Adopts the dialog's range, status and employee, updates both labels from
                        // them, then reloads from page 1.
                        RiderReportActivity.this.czCount = czCount;
                        statusFilter = popItem;
                        employee = selectedEmployee;
                        binding.dateText.setText(StringUtils.valueOf(dateTabText));
                        binding.confirmText.setText(DateUtils.formatDotDate(RiderReportActivity.this.czCount.getBeginDate()).concat("-")
                                .concat(DateUtils.formatDotDate(RiderReportActivity.this.czCount.getEndDate())));
                        // Null is passed because onRefresh ignores the layout argument; this
                        // resets page to 1 before loading.
                        onRefresh(null);
                    }
                });
            }
            salesDialog.show();
        }
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page advances before the request; the callback then appends the rows because page is
        // no longer 1.
        page += 1;
        loadReport();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        loadReport();
    }

    /**
     * Builds the query from the shared filter fields; an absent status or employee is sent as an
     * empty string rather than left out.
     */
    public void loadReport() {
        LoadingHelper.show(context);
        Map<String, String> map = new HashMap<>();
        map.put("size", String.valueOf(pageSize));
        map.put("current", String.valueOf(page));
        if (czCount != null) {
            map.put("startDate", StringUtils.valueOf(czCount.getBeginDate()));
            map.put("endDate", StringUtils.valueOf(czCount.getEndDate()));
        }
        map.put("status", statusFilter != null && !TextUtils.isEmpty(statusFilter.getValue()) ? StringUtils.valueOf(statusFilter.getValue()) : "");
        map.put("storeId", UserSession.getInstance(context).getStoreId());
        map.put("userId", employee != null && !TextUtils.isEmpty(employee.getUserId()) ? StringUtils.valueOf(employee.getUserId()) : "");
        HttpManager.get().url(coreManager.getConfig().RIDER_REPORT_LIST)
                .params(map)
                .build()
                .execute(new ArrayCallback<RiderReportBean>(RiderReportBean.class) {
                    @Override
                    public void onResponse(ArrayResult<RiderReportBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Stops both the refresh and load-more spinners whatever the outcome,
                        // since either gesture may have started this call.
                        finishRefresh();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // Page 1 replaces the list and rebuilds the header from the
                                // response totals; later pages only append rows.
                                if (page == 1) {
                                    addSummaryHeader(result);
                                    adapter.setNewData(result.getData());
                                } else {
                                    adapter.addData(result.getData());
                                }
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // An empty page 1 switches to the placeholder, while an empty
                                // later page leaves the list and the load-more flag as they were.
                                if (page == 1) {
                                    showEmptyState();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        finishRefresh();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Removes any earlier header first, so the list keeps only one. With no status filter it shows
     * the overall order count and amount. A filter value of 10, 20, 40 or 100 picks the taked,
     * send, finish or cancel totals. Any other value, or an empty one, keeps the layout's own
     * text.
     */
    public void addSummaryHeader(Result result) {
        adapter.removeAllHeaderView();
        View headView = LayoutInflater.from(this).inflate(R.layout.adapter_item_rider_report_header, null);
        headerBinding = DataBindingUtil.bind(headView);
        if (statusFilter == null) {
            headerBinding.contentText.setText(StringUtils.valueOf("总订单数： " + result.getTotalVo().getTotalOrderCount()));
            headerBinding.moneyText.setText(StringUtils.valueOf("实收金额： " + "¥" + result.getTotalVo().getTotalOrderAmt()));
        } else if (statusFilter != null && !TextUtils.isEmpty(statusFilter.getValue())) {
            if (statusFilter.getValue().equals("10")) {
                headerBinding.contentText.setText(StringUtils.valueOf("已接单订单数： " + result.getTotalVo().getTakedOrderCount()));
                headerBinding.moneyText.setText(StringUtils.valueOf("已接单订单金额： " + "¥" + result.getTotalVo().getTakedOrderAmt()));
            } else if (statusFilter.getValue().equals("20")) {
                headerBinding.contentText.setText(StringUtils.valueOf("已取货订单数： " + result.getTotalVo().getSendOrderCount()));
                headerBinding.moneyText.setText(StringUtils.valueOf("已取货订单金额： " + "¥" + result.getTotalVo().getSendOrderAmt()));
            } else if (statusFilter.getValue().equals("40")) {
                headerBinding.contentText.setText(StringUtils.valueOf("已送达订单数： " + result.getTotalVo().getFinishOrderCount()));
                headerBinding.moneyText.setText(StringUtils.valueOf("已送达订单金额： " + "¥" + result.getTotalVo().getFinishOrderAmt()));
            } else if (statusFilter.getValue().equals("100")) {
                headerBinding.contentText.setText(StringUtils.valueOf("已取消订单数： " + result.getTotalVo().getCancelOrderCount()));
                headerBinding.moneyText.setText(StringUtils.valueOf("已取消订单金额： " + "¥" + result.getTotalVo().getCancelOrderAmt()));
            }
        }
        adapter.addHeaderView(headView);
    }

    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public void showEmptyState() {
        // Load-more is turned off and the summary header removed, so only the placeholder row
        // remains.
        binding.refreshLayout.setEnableLoadMore(false);
        adapter.removeAllHeaderView();
        // A single empty bean renders as the "no data" item
        List<RiderReportBean> dataList = new ArrayList<>();
        RiderReportBean bean = new RiderReportBean();
        dataList.add(bean);
        adapter.setNewData(dataList);
    }

    /**
     * Multi-type adapter: item type 2 uses the report row layout and type 1 the no-data layout,
     * and bindItem tells them apart by the type of the binding it gets.
     */
    class RiderReportAdapter extends BaseMultiItemQuickAdapter {
        /**
         * Reassigned on each bindItem call, so it only ever holds the binding of the row bound
         * last.
         */
        private ViewDataBinding binding;

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (RiderReportBean) item);
        }

        public RiderReportAdapter(List<RiderReportBean> data) {
            super(data);
            addItemType(2, R.layout.adapter_item_rider_report);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        /**
         * Binds the row's own view and fills fields only when it is a report row. The number shown
         * is the layout position, which counts the header, so with the summary header at position
         * 0 the first row shows 1.
         */
        protected void bindItem(BaseViewHolder helper, RiderReportBean item) {
            binding = DataBindingUtil.bind(helper.itemView);
            if (binding instanceof RiderReportItemBinding) {
                ((RiderReportItemBinding) binding).avatarImage.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(MyApplication.getInstance()).getThemeColor()));
                ((RiderReportItemBinding) binding).noText.setText(StringUtils.valueOf(helper.getLayoutPosition()));
                ((RiderReportItemBinding) binding).dateText.setText(StringUtils.valueOf(DateFormatUtils.formatDateTime(new Date(item.getDistriInfo().getCreatedTime()))));
                ((RiderReportItemBinding) binding).deliveryNameText.setText(item.getCancelDistriInfos() != null ? StringUtils.valueOf(item.getCancelDistriInfos().getDeliveryName()) : "");
                // The status text is set only when cancelDistriInfos exists and the order
                // description is not empty. Statuses 10 and 20 are shown in black, 40 in the theme
                // color and 100 in red, and any other value leaves the text untouched.
                if (item.getCancelDistriInfos() != null && !TextUtils.isEmpty(item.getOrderDesc())) {
                    if (item.getCancelDistriInfos().getStatus() == 10) {
                        ((RiderReportItemBinding) binding).stateText.setTextColor(Color.BLACK);
                        ((RiderReportItemBinding) binding).stateText.setText("已接单");
                    } else if (item.getCancelDistriInfos().getStatus() == 20) {
                        ((RiderReportItemBinding) binding).stateText.setTextColor(Color.BLACK);
                        ((RiderReportItemBinding) binding).stateText.setText("已取货");
                    } else if (item.getCancelDistriInfos().getStatus() == 40) {
                        ((RiderReportItemBinding) binding).stateText.setTextColor(ThemeHelper.getInstance(MyApplication.getInstance()).getThemeColor());
                        ((RiderReportItemBinding) binding).stateText.setText("配送完成");
                    } else if (item.getCancelDistriInfos().getStatus() == 100) {
                        ((RiderReportItemBinding) binding).stateText.setTextColor(mContext.getResources().getColor(R.color.red_f84920));
                        ((RiderReportItemBinding) binding).stateText.setText("取消配送");
                    }
                }
                // The rider fee is shown only when cancelDistriInfos is present; the creation time
                // above comes from getDistriInfo instead.
                if (item.getCancelDistriInfos() != null) {
                    ((RiderReportItemBinding) binding).priceText.setText(StringUtils.valueOf("¥" + item.getCancelDistriInfos().getRiderFee()));
                }
                ((RiderReportItemBinding) binding).orderNoText.setText(StringUtils.valueOf("# " + StringUtils.valueOf(item.getMealNo())));
                ((RiderReportItemBinding) binding).orderNoText.setTextColor(Color.BLUE);
                ((RiderReportItemBinding) binding).shopAddressText.setText(StringUtils.valueOf("配送商家:" + item.getStoreName()));
            } else if (binding instanceof AdapterItemNoDataBinding) {
                // the "no data" item has nothing to bind
            }
        }
    }
}
