/*
 * Shows a paged list of campaign statistics for the current store, filtered by order status, by
 * report grouping (total or daily) and by a date range. onCreate builds the views, sets the range
 * to today, creates both dropdown filters, then calls loadData. loadData builds its request from
 * the shared fields statusItem, dateGroupItem, dateRange, timeType and page, then either replaces
 * or appends the adapter's rows. Each filter change, pull-to-refresh and date confirmation resets
 * page to 1 before reloading, while load-more increments it. Tapping a row opens a detail screen
 * with a date range derived from the current grouping.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityShopActivityStatisticsBinding;
import com.sk.weichat.binding.ActivityStatisticBinding;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.bean.ActivityStatisticsBean;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.ui.dialog.ShopActivityStatisticsDialog;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.PopupDownMenu.PopItem;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The activity is its own click, refresh and load-more listener, so initView can pass this to the
 * binding for all three.
 */
public class ShopActivityStatisticsActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener, View.OnClickListener {
    private ActivityShopActivityStatisticsBinding binding;
    private PopItem statusItem;
    private FilterDropDownDialog statusDropDown;
    private ActivityStatisticsAdapter adapter;
    private final String totalReportType = "0";
    private final String dailyReportType = "1";
    /**
     * One-based page index, sent as "current" in every request.
     */
    private int page = 1;
    /**
     * Sent as the page size, and also compared with the returned row count to decide whether
     * another page may exist.
     */
    private static int pageSize = 20;

    private List<PopItem> popItems = new ArrayList<>();
    /**
     * "-1" marks a custom range. loadData then leaves timeType out of the request, and any other
     * value is sent as is.
     */
    private String timeType = "-1";
    /**
     * Holds the begin and end of the selected range as millisecond timestamps, used by the request
     * and by the row click.
     */
    private CzCount dateRange;
    /**
     * Value "0" selects the total report and "1" the daily report, which changes both how rows are
     * drawn and what a row click passes on.
     */
    private PopItem dateGroupItem;
    private FilterDropDownDialog dateGroupDropDown;
    private String selectedTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_activity_statistics);

        // Each step must run before loadData, which dereferences the adapter, dateRange,
        // statusItem and dateGroupItem set up here.
        initActionBar();
        initView();
        initDate();
        initFilters();
        loadData();
    }

    public void initView() {
        binding.setOnClickListener(this);
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);

        adapter = new ActivityStatisticsAdapter(null);
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(
                context, ListDividerDecoration.VERTICAL,
                DisplayUtil.dpToPx(context, 6.0F), R.color.normal_bg));

        // Forwards the tapped row, a date range, two display labels and the status filter to the
        // detail screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ActivityStatisticsBean bean = (ActivityStatisticsBean) adapter.getData().get(position);
                // Rows with no campaign id are not opened.
                if (null == bean || TextUtils.isEmpty(bean.getCampaignId())) return;

                Intent intent = new Intent(context, ActivityStatisticsDetailActivity.class);
                intent.putExtra("bean", bean);
                CzCount czCount = new CzCount();
                // On the total report, the detail screen gets the range currently on screen and
                // its label. On the daily report, a row dated D gets D 00:00:00 through D
                // 23:59:59, labelled custom.
                if ("0".equals(dateGroupItem.getValue())) {
                    czCount.setBeginDate(dateRange.getBeginDate());
                    czCount.setEndDate(dateRange.getEndDate());
                    intent.putExtra("tvDate", StringUtils.getText(binding.tvDate));
                } else {
                    czCount.setBeginDate(TimeUtil.parseDateTime(bean.getDate() + " 00:00:00"));
                    czCount.setEndDate(TimeUtil.parseDateTime(bean.getDate() + " 23:59:59"));
                    intent.putExtra("tvDate", "自定义");
                }
                intent.putExtra("czCount", czCount);
                // The label is the begin and end month-day joined by a dash, built the same way as
                // tvLabel.
                intent.putExtra("tvTime", DateUtils.formatMonthDayFromMillis(czCount.getBeginDate())
                        .concat("-")
                        .concat(DateUtils.formatMonthDayFromMillis(czCount.getEndDate())));
                // The current status choice is passed on so the detail screen can filter the same
                // way.
                intent.putExtra("item", statusItem);
                startActivity(intent);

            }
        });
    }

    private void initActionBar() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(v -> onBackClick(v));
        binding.tvTitleCenter.setText(R.string.shop_item_activity_statistics);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Builds the status dropdown and the grouping dropdown; each selects its first entry, so the
     * first load uses all listed statuses and the total report.
     */
    public void initFilters() {
        popItems = new ArrayList<>();
        // Values are comma-separated status codes sent unchanged as the "status" parameter; the
        // third entry is the first one without 5, the code used for completed orders.
        popItems.add(new PopItem(StringUtils.valueOf("1,2,3,5,6,7"), getString(R.string.hs_myshop_8)));
        popItems.add(new PopItem(StringUtils.valueOf(5), getString(R.string.shop_order_completed)));
        popItems.add(new PopItem(StringUtils.valueOf("1,2,3,6,7"), "交易中"));

        if (popItems != null && popItems.size() > 0) {
            statusItem = popItems.get(0);
        }
        // Both dropdowns attach to frameContent; a selection updates the label, resets to page 1
        // and reloads.
        statusDropDown = new FilterDropDownDialog(
                context,
                binding.frameContent,
                binding.ivArrow,
                popItems,
                item -> {
                    if (item != null) {
                        binding.tvType.setText(StringUtils.valueOf(item.getName()));
                        binding.tvType.setTextColor(getResources().getColor(R.color.black));
                        statusItem = item;
                        page = 1;
                        loadData();
                    }
                }
        );


        // "0" is the total report and "1" the daily report; the adapter and the row click compare
        // against "0".
        List<PopItem> dateGroup = new ArrayList<>();
        dateGroup.add(new PopItem(StringUtils.valueOf("0"), StringUtils.valueOf("总报表")));
        dateGroup.add(new PopItem(StringUtils.valueOf("1"), StringUtils.valueOf("日报表")));
        if (dateGroup.size() > 0) {
            dateGroupItem = dateGroup.get(0);
        }
        dateGroupDropDown = new FilterDropDownDialog(
                context,
                binding.frameContent,
                binding.ivArrow1,
                dateGroup,
                item -> {
                    if (item != null) {
                        binding.tvDateGroup.setText(StringUtils.valueOf(item.getName()));
                        binding.tvDateGroup.setTextColor(getResources().getColor(R.color.black));
                        dateGroupItem = item;
                        page = 1;
                        loadData();
                    }
                }
        );

    }

    /**
     * Sets the range to the start and end of today and shows it as a month-day range; timeType
     * stays "-1", so the first request carries only startTime and endTime.
     */
    public void initDate() {
        if (dateRange == null) {
            dateRange = new CzCount();
        }
        dateRange.setBeginDate(DateUtils.startOfToday().getTime());
        dateRange.setEndDate(DateUtils.endOfToday().getTime());

        binding.tvDate.setText("今日");
        //设置日期文本
        binding.tvLabel.setText(DateUtils.formatMonthDayFromMillis(dateRange.getBeginDate())
                .concat("-")
                .concat(DateUtils.formatMonthDayFromMillis(dateRange.getEndDate()))
        );
    }

    /**
     * Shows a loading indicator, which handleResult and onError both dismiss.
     */
    public void loadData() {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("status", StringUtils.valueOf(statusItem.getValue()));
        params.put("current", StringUtils.valueOf(page));
        params.put("size", StringUtils.valueOf(pageSize));
        // Results are scoped to the store id held in the user session.
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        params.put("dateGroup", StringUtils.valueOf(dateGroupItem.getValue()));
        // dateRange is set by initDate before the first load, so the time bounds are sent on each
        // call made from this screen.
        if (dateRange != null) {
            params.put("startTime", StringUtils.valueOf(dateRange.getBeginDate()));
            params.put("endTime", StringUtils.valueOf(dateRange.getEndDate()));
        }

        // 时间类型，-1 为自定义时间段，此时不传该参数
        if (!TextUtils.isEmpty(timeType) && !timeType.equals("-1")) {
            params.put("timeType", "" + timeType);
        }

        HttpManager.newRequest()
                .url(coreManager.getConfig().activityStatisticsUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(ActivityStatisticsBean.class) {
                    @Override
                    public void onResponse(Object result) throws Exception {
                        handleResult((ArrayResult<ActivityStatisticsBean>) result);
                    }

                    // The indicators are stopped before the success check, so a failed result
                    // still ends the spinner and refresh animation.
                    public void handleResult(ArrayResult<ActivityStatisticsBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        finishRefresh();
                        if (Result.checkSuccess(context, result)) {
                            if (null != result.getData() && result.getData().size() > 0) {
                                // Page 1 replaces the list, for example after a filter change,
                                // while later pages append to it.
                                if (page > 1) {
                                    adapter.addData(result.getData());
                                } else {
                                    adapter.setNewData(result.getData());
                                }
                                // A full page enables load-more. With pageSize 20, 20 rows allow
                                // another request, while 13 rows mark the last page.
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // An empty first page shows the placeholder row; an empty later
                                // page leaves the list and load-more state unchanged.
                                if (page == 1) {
                                    showEmptyData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        finishRefresh();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Both are finished because either a refresh or a load-more may have started the request.
     */
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * The two dropdowns are mutually exclusive: opening one collapses the other, and tapping an
     * open one collapses it.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_type:
                if (dateGroupDropDown != null && dateGroupDropDown.isExpanded()) {
                    dateGroupDropDown.collapse();
                }
                if (statusDropDown != null && !statusDropDown.isExpanded()) {
                    // The shared content frame is made visible before expand, because both dropdowns
                    // are attached to it.
                    binding.frameContent.setVisibility(View.VISIBLE);
                    statusDropDown.expand();
                } else if (statusDropDown != null && statusDropDown.isExpanded()) {
                    statusDropDown.collapse();
                }
                break;

            case R.id.ll_dateGroup:
                if (statusDropDown != null && statusDropDown.isExpanded()) {
                    statusDropDown.collapse();
                }
                if (dateGroupDropDown != null && !dateGroupDropDown.isExpanded()) {
                    binding.frameContent.setVisibility(View.VISIBLE);
                    dateGroupDropDown.expand();
                } else if (dateGroupDropDown != null && dateGroupDropDown.isExpanded()) {
                    dateGroupDropDown.collapse();
                }
                break;

            // The date row and the select button both open the picker; isFastClick drops rapid
            // repeat taps so only one dialog opens.
            case R.id.rl_date:
            case R.id.tv_select_date:
                if (isFastClick()) return;
                showDatePicker();
                break;
        }
    }

    /**
     * The dialog starts from the current range and timeType, so it opens on the choice last
     * confirmed.
     */
    public void showDatePicker() {
        final ShopActivityStatisticsDialog dialog = new ShopActivityStatisticsDialog(
                context,
                coreManager,
                dateRange.getBeginDate(),
                dateRange.getEndDate(),
                timeType);
        dialog.setOnConfirmListener(new ShopActivityStatisticsDialog.OnConfirmListener() {
            @Override
            public void onConfirm(long startDate, long endDate, String tvText, PopItem item) {
                dialog.dismiss();

                if (dateRange == null) {
                    dateRange = new CzCount();
                }
                // The new bounds replace the old ones, and page resets so the next load replaces
                // the list instead of appending.
                dateRange.setBeginDate(startDate);
                dateRange.setEndDate(endDate);
                page = 1;

                binding.tvDate.setText(tvText);
                // 设置显示的时间段
                binding.tvLabel.setText(DateUtils.formatMonthDayFromMillis(startDate)
                        .concat("-")
                        .concat(DateUtils.formatMonthDayFromMillis(endDate))
                );


                // A preset choice stores its value, which is then sent as timeType. No preset
                // means a custom range, so "-1" keeps timeType out of the request.
                if (item != null) {
                    timeType = item.getValue();
                } else {
                    timeType = "-1";
                }
                loadData();
            }
        });
        dialog.show();
    }

    /**
     * Replaces the list with one default-constructed bean, which the adapter draws using that
     * bean's item type.
     */
    public void showEmptyData() {
        List<ActivityStatisticsBean> noData = new ArrayList<>();
        noData.add(new ActivityStatisticsBean());
        adapter.setNewData(noData);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page += 1;
        loadData();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    /**
     * Draws each row with the layout registered for its item type: 2 for a statistics row, 1 for
     * the no-data row.
     */
    class ActivityStatisticsAdapter extends BaseMultiItemQuickAdapter<ActivityStatisticsBean,
            BaseViewHolder> {
        private ViewDataBinding currentBinding;

        public ActivityStatisticsAdapter(List<ActivityStatisticsBean> data) {
            super(data);
            addItemType(2, R.layout.adapter_item_activity_statistic);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivityStatisticsBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, ActivityStatisticsBean model) {
            // The generated binding class reveals which layout the recycled view holds;
            // currentBinding is overwritten on every bind.
            currentBinding = DataBindingUtil.bind(helper.itemView);
            if (currentBinding instanceof ActivityStatisticBinding) {

                ((ActivityStatisticBinding) currentBinding).setStatistics(model);
                ((ActivityStatisticBinding) currentBinding).tvDetail.setBackgroundTintList(
                        ColorStateList.valueOf(ThemeHelper.getInstance(mContext).getThemeColor())
                );

                // Each branch sets tvActivityTime's visibility explicitly, so a recycled view
                // never keeps the state of a previous row. The total report shows the campaign
                // period only when both start and end are present; the daily report shows the
                // row's date.
                if ("0".equals(dateGroupItem.getValue())) {
                    if (null != model.getStartTime() && null != model.getEndTime()) {
                        ((ActivityStatisticBinding) currentBinding).tvActivityTime.setVisibility(View.VISIBLE);
                        ((ActivityStatisticBinding) currentBinding).tvActivityTime.setText(
                                StringUtils.valueOf("活动时间: "
                                        .concat(StringUtils.valueOf(DateUtil.formatDate(model.getStartTime(), true)))
                                        .concat(" 至 ")
                                        .concat(StringUtils.valueOf(DateUtil.formatDate(model.getEndTime(), true))))
                        );
                    } else {
                        ((ActivityStatisticBinding) currentBinding).tvActivityTime.setVisibility(View.GONE);
                    }
                } else {
                    ((ActivityStatisticBinding) currentBinding).tvActivityTime.setVisibility(View.VISIBLE);
                    ((ActivityStatisticBinding) currentBinding).tvActivityTime.setText(
                            StringUtils.valueOf("活动日期: "
                                    .concat(StringUtils.valueOf(model.getDate()))
                            )
                    );
                }

                ((ActivityStatisticBinding) currentBinding).tvDetail.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                ((ActivityStatisticBinding) currentBinding).tvCampaignAmount.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            } else if (currentBinding instanceof AdapterItemNoDataBinding) {
                // 无数据项不需要绑定内容
            }
        }
    }

}
