/*
 * Loads and pages a sales report for the current store, filtered by an order-status group, a time
 * type and a date range. initData binds the layout, then initViews builds the two dropdown
 * filters, the list and a today-only date range before the first loadReport. Every filter pick,
 * date confirmation and pull-to-refresh resets pageIndex to 1 before calling loadReport, while
 * load-more increments it first. The response callback replaces or appends adapter rows based on
 * pageIndex and enables load-more only after a full page. A failed later page steps pageIndex back
 * so the next load-more asks for the same page again.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.weichat.R;
import com.sk.weichat.adapter.SalerStatementsAdapter;
import com.sk.weichat.binding.FragmentSalesStatementsBinding;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.SalesStatementReportBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.ui.dialog.ShopManagerCustomDialog;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.PopupDownMenu.PopItem;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SalesStatementsFragment extends CachedViewFragment implements OnLoadMoreListener, OnRefreshListener {
    FragmentSalesStatementsBinding binding;

    private List<PopItem> statusItems = new ArrayList<>();
    private List<PopItem> timeTypeItems = new ArrayList<>();
    private PopItem selectedStatusItem;
    private PopItem selectedTimeTypeItem;
    private FilterDropDownDialog statusFilterDialog, timeTypeFilterDialog;
    /**
     * Holds the begin and end epoch millis sent as startTime and endTime; it stays null until
     * initDateFilter fills it.
     */
    private CzCount dateRange;

    /**
     * Sent as "size" and also used to tell whether more pages exist: a response of exactly this
     * many rows keeps load-more on.
     */
    private static int PAGE_SIZE = 20;
    /**
     * One-based page number sent as "current"; it is shared by refresh, load-more and every filter
     * change.
     */
    private int pageIndex = 1;
    private SalerStatementsAdapter salesAdapter;

    public SalesStatementsFragment() {
    }


    @Override
    protected void initData(Bundle savedInstanceState, boolean isFirstCreate) {

        // The binding must exist before initViews, because every later step reads views through
        // it.
        binding = DataBindingUtil.bind(getRootView());
        initViews();
    }


    public void initViews() {
        binding.setClickListener(this);
        binding.setLoadMoreHandler(this);
        binding.setRefreshHandler(this);
        // Order matters here: initFilterMenus sets selectedTimeTypeItem, which initDateFilter and
        // loadReport dereference, and setupRecyclerView creates salesAdapter, which the load
        // callback fills.
        initFilterMenus();
        setupRecyclerView();
        initDateFilter();
        loadReport();

    }



    public void setupRecyclerView() {
        // The adapter starts with no data and only gets rows from the first response.
        salesAdapter = new SalerStatementsAdapter(getContext(), null);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(salesAdapter);
        binding.setItemDecoration(new ListDividerDecoration(getContext(), LinearLayout.VERTICAL));

        salesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    public void initDateFilter() {
        // An existing range object is reused, so only its two dates are overwritten.
        if (dateRange == null) {
            dateRange = new CzCount();
        }
        dateRange.setBeginDate(DateUtils.startOfToday().getTime());
        dateRange.setEndDate(DateUtils.endOfToday().getTime());

        binding.dateText.setText("今日");
        // Shows the month and day of the begin and end joined by "-", so for today both halves are
        // the same day.
        binding.headerText.setText(DateUtils.formatMonthDayFromMillis(
                dateRange.getBeginDate()).concat("-").concat(DateUtils.formatMonthDayFromMillis(dateRange.getEndDate())));
        // Reads selectedTimeTypeItem without a check, so initFilterMenus must have run first.
        binding.timeTypeText.setText(StringUtils.valueOf(selectedTimeTypeItem.getName()));
    }


    @Override
    public void onClick(View v) {

        // Opening the status dropdown first collapses the time-type one, so only one list covers
        // frameContent at a time; a second tap collapses it.
        if (v.getId() == R.id.ll_type) {
            if (timeTypeFilterDialog != null && timeTypeFilterDialog.isExpanded()) {
                timeTypeFilterDialog.collapse();
            }

            if (statusFilterDialog != null && !statusFilterDialog.isExpanded()) {
                // frameContent is the shared container both dropdowns expand into, so it is shown
                // before expanding.
                binding.frameContent.setVisibility(View.VISIBLE);
                statusFilterDialog.expand();
            } else if (statusFilterDialog != null && statusFilterDialog.isExpanded()) {
                statusFilterDialog.collapse();
            }
        } else if (v.getId() == R.id.rl_date || v.getId() == R.id.tv_select_date) {
            // Ignores rapid repeat taps so two date pickers are not opened.
            if (isFastClick()) {
                return;
            }
            showCustomDatePicker();
        } else if (v.getId() == R.id.ll_time_type) {
            if (statusFilterDialog != null && statusFilterDialog.isExpanded()) {
                statusFilterDialog.collapse();
            }
            if (timeTypeFilterDialog != null && !timeTypeFilterDialog.isExpanded()) {
                binding.frameContent.setVisibility(View.VISIBLE);
                timeTypeFilterDialog.expand();
            } else if (timeTypeFilterDialog != null && timeTypeFilterDialog.isExpanded()) {
                timeTypeFilterDialog.collapse();
            }
        }

    }


    public void initFilterMenus() {

        // Values are comma-separated order status codes sent as "status"
        statusItems = new ArrayList<>();
        // The first group is the default; the third is the same codes minus 5, and 5 on its own is
        // the completed group.
        statusItems.add(new PopItem(StringUtils.valueOf("1,2,3,5,6,7"), getString(R.string.hs_myshop_8)));
        statusItems.add(new PopItem(StringUtils.valueOf(5), getString(R.string.shop_order_completed)));
        statusItems.add(new PopItem(StringUtils.valueOf("1,2,3,6,7"), "交易中"));

        if (statusItems != null && statusItems.size() > 0) {
            // The list was just filled, so the first item always becomes the default status.
            selectedStatusItem = statusItems.get(0);
        }

        statusFilterDialog = new FilterDropDownDialog(getContext(), binding.frameContent, binding.arrowIcon, statusItems, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem item) {
                if (item != null) {
                    binding.typeText.setText(StringUtils.valueOf(item.getName()));
                    binding.typeText.setTextColor(getResources().getColor(R.color.black));
                    selectedStatusItem = item;
                    // Resetting the page makes the response replace the list instead of appending
                    // to it.
                    pageIndex = 1;
                    loadReport();
                }
            }
        });


        timeTypeItems = new ArrayList<>();
        // Time type "2" is first and so becomes the default; "1" is the other choice.
        timeTypeItems.add(new PopItem(StringUtils.valueOf(2), "按完成时间"));
        timeTypeItems.add(new PopItem(StringUtils.valueOf(1), "按下单时间"));


        if (timeTypeItems != null && timeTypeItems.size() > 0) {
            selectedTimeTypeItem = timeTypeItems.get(0);
        }

        timeTypeFilterDialog = new FilterDropDownDialog(getContext(), binding.frameContent,
                binding.timeArrowIcon, timeTypeItems, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem item) {
                if (item != null) {
                    binding.timeTypeText.setText(StringUtils.valueOf(item.getName()));
                    binding.timeTypeText.setTextColor(getResources().getColor(R.color.black));
                    selectedTimeTypeItem = item;
                    pageIndex = 1;
                    loadReport();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // The page is advanced before the request; the callback steps it back if the request
        // fails.
        pageIndex++;
        loadReport();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadReport();
    }


    public void loadReport() {

        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(pageIndex));
        // Assumes initFilterMenus has set selectedStatusItem; the comma-separated codes are sent
        // as one value.
        params.put("status", StringUtils.valueOf(selectedStatusItem.getValue()));
        params.put("storeId", UserSession.getInstance(getContext()).getStoreId());

        // After initDateFilter this is always set; the range is sent as raw millis.
        if (dateRange != null) {
            params.put("startTime", StringUtils.valueOf(dateRange.getBeginDate()));
            params.put("endTime", StringUtils.valueOf(dateRange.getEndDate()));
        }
        params.put("timeType", StringUtils.valueOf(selectedTimeTypeItem.getValue()));

        // The loading indicator is dismissed on both the response and the error path.
        LoadingHelper.show(getContext());
        HttpManager.newRequest().url(coreManager.getConfig().salesReportUrl).params(params).build().execute(new ArrayCallback(SalesStatementReportBean.class) {

            @Override
            public void onResponse(Object result) throws Exception {
                handleResult((ArrayResult<SalesStatementReportBean>) result);
            }

            public void handleResult(ArrayResult<SalesStatementReportBean> result) throws Exception {
                LoadingHelper.dismiss();
                // Ends both the refresh and the load-more animation, since either gesture may have
                // started this request.
                finishRefresh();
                // The context check skips UI work when the fragment has been detached by the time
                // the response arrives.
                if (getContext() != null && Result.checkSuccess(getContext(), result, true)) {

                    List<SalesStatementReportBean> list = result.getData();
                    if (list != null && list.size() > 0) {

                        if (pageIndex == 1) {
                            salesAdapter.setNewData(list);
                        } else {
                            salesAdapter.addData(list);
                        }

                        // For example, 20 rows keep load-more enabled, while 7 rows mark the last
                        // page and turn it off.
                        if (list.size() == PAGE_SIZE) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }

                    } else {
                        // An empty later page leaves the rows already shown; only an empty first
                        // page shows the empty state.
                        if (pageIndex == 1) {
                            showEmptyReport();
                        }
                    }
                } else if (pageIndex > 1) {
                    // For example, a failed request for page 3 sets pageIndex back to 2, so the
                    // next load-more asks for page 3 again.
                    pageIndex--;
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), e);
                if (pageIndex > 1) {
                    pageIndex--;
                }
                finishRefresh();
            }
        });
    }

    public void finishRefresh() {
        // Both are finished because this method does not know which gesture is active.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    // Shows a single blank row as the empty state
    public void showEmptyReport() {
        try {
            List<SalesStatementReportBean> list = new ArrayList<>();
            list.add(new SalesStatementReportBean());
            if (salesAdapter != null) {
                // Header views are removed so that only the placeholder row is left.
                salesAdapter.removeAllHeaderView();
                salesAdapter.setNewData(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showCustomDatePicker() {
        // The picker is seeded with the current range, so dateRange must already be set by
        // initDateFilter.
        ShopManagerCustomDialog dialog = new ShopManagerCustomDialog(getContext(), coreManager, dateRange.getBeginDate(), dateRange.getEndDate());
        dialog.setOnConfirmListener(new ShopManagerCustomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(long beginTime, long endTime, String dateDuration) {
                dialog.dismiss();
                if (dateRange == null) {
                    dateRange = new CzCount();
                }
                dateRange.setBeginDate(beginTime);
                dateRange.setEndDate(endTime);


                // The label comes from the dialog, while the header line is rebuilt from the
                // chosen millis.
                binding.dateText.setText(dateDuration);
                binding.headerText.setText(DateUtils.formatMonthDayFromMillis(beginTime).concat("-").concat(DateUtils.formatMonthDayFromMillis(endTime)));
                // Starting again from page 1 makes the new range replace the list.
                pageIndex = 1;
                loadReport();
            }
        });
        dialog.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_statements;
    }
}
