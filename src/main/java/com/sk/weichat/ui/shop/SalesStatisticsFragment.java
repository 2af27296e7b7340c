/*
 * Lists a store's orders page by page for a date range, filtered by time type and by a status
 * picked in a separate filter dialog, with a collapsible header of sales totals. initData binds
 * the layout, then initViews sets up the time-type dropdown, the list and a today-only range
 * before the first loadOrders. Filter picks, the filter dialog, the date picker and
 * pull-to-refresh all route through onRefresh, which resets pageIndex to 1, while load-more
 * increments it. Each non-empty successful page rebuilds the summary header from the response
 * totals and then replaces or appends rows. Tapping an order opens the seller order detail, and
 * the search button opens a separate search screen.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.sk.weichat.R;
import com.sk.weichat.adapter.SalesStatisticsAdapter;
import com.sk.weichat.binding.ActivitySalesStatisticsTopBinding;
import com.sk.weichat.binding.FragmentSalesStatisticsBinding;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.Employee;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.ui.dialog.SalesStaticsDialog;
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

public class SalesStatisticsFragment extends CachedViewFragment implements OnLoadMoreListener, OnRefreshListener {
    private FragmentSalesStatisticsBinding binding;

    private List<PopItem> timeTypeItems = new ArrayList<>();
    private PopItem selectedTimeTypeItem;
    /**
     * Starts null, so no status filter is sent until the filter dialog confirms one.
     */
    private PopItem selectedStatusItem;
    private FilterDropDownDialog timeTypeFilterDialog;
    private SalesStaticsDialog filterDialog;

    /**
     * Begin and end epoch millis sent as "from" and "to"; the filter dialog may replace this
     * object with its own.
     */
    private CzCount dateRange;

    /**
     * Page length sent as "size"; a response of exactly this many rows keeps load-more enabled.
     */
    private static int PAGE_SIZE = 20;
    /**
     * One-based page number sent as "current", shared by refresh, load-more and every filter
     * change.
     */
    private int pageIndex = 1;
    private SalesStatisticsAdapter salesAdapter;

    /**
     * Binding of the header inflated most recently; toggleSummary always acts on this one.
     */
    private ActivitySalesStatisticsTopBinding summaryHeaderBinding;
    private View summaryHeaderView;
    private Animation arrowRotateInAnimation;
    private Animation arrowRotateOutAnimation;

    private String startDateText, endDateText;
    private String keyword = "";
    public SalesStatisticsFragment() {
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
        // initFilterMenus sets the default time type and setupRecyclerView creates the adapter,
        // and both happen before loadOrders sends its first request.
        initFilterMenus();
        setupRecyclerView();

        initDateFilter();
        loadOrders();

    }



    public void setupRecyclerView() {
        salesAdapter = new SalesStatisticsAdapter(getContext(), null);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(salesAdapter);
        binding.setItemDecoration(new ListDividerDecoration(getContext(), LinearLayout.VERTICAL));

        salesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only rows with a non-empty order number open the detail screen, which receives
                // the store user id and the order number as extras.
                ShopOrder order = (ShopOrder) adapter.getData().get(position);
                if (order != null && !TextUtils.isEmpty(order.getOrderNo())) {
                    Intent intent = new Intent(getContext(), ShopOrderDetailSellerActivity.class);
                    intent.putExtra("storeUserId", order.getStoreUserId());
                    intent.putExtra("orderId", StringUtils.valueOf(order.getOrderNo()));
                    startActivity(intent);
                }
            }
        });
    }

    public void initDateFilter() {
        if (dateRange == null) {
            dateRange = new CzCount();
        }
        // Sets the range to the start and end of today as epoch millis, reusing an existing range
        // object.
        dateRange.setBeginDate(DateUtils.startOfToday().getTime());
        dateRange.setEndDate(DateUtils.endOfToday().getTime());

        binding.dateText.setText("今日");
        // Here sortText carries the month/day span of the range, joined by "-".
        binding.sortText.setText(DateUtils.formatMonthDayFromMillis(
                dateRange.getBeginDate()).concat("-").concat(DateUtils.formatMonthDayFromMillis(dateRange.getEndDate())));
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ll_type) {

            // Toggles the time-type dropdown; frameContent is shown first because the list expands
            // into it.
            if (timeTypeFilterDialog != null && !timeTypeFilterDialog.isExpanded()) {
                binding.frameContent.setVisibility(View.VISIBLE);
                timeTypeFilterDialog.expand();
            } else if (timeTypeFilterDialog != null && timeTypeFilterDialog.isExpanded()) {
                timeTypeFilterDialog.collapse();
            }
        } else if (v.getId() == R.id.rl_date || v.getId() == R.id.tv_select_date) {
            // Ignores rapid repeat taps so two date pickers are not opened.
            if (isFastClick()) {
                return;
            }
            showCustomDatePicker();
        } else if (v.getId() == R.id.ll_search) {
            // The same fast-click guard keeps the search screen from opening twice.
            if (isFastClick()) {
                return;
            }

            startActivity(new Intent(getContext(), SalesStaticsSearchActivity.class));

        } else if (v.getId() == R.id.ll_filter) {
            // The dialog is built once, on the first tap, so its starting range and status come
            // only from that moment; later taps reopen the same instance.
            if (filterDialog == null) {
                filterDialog = new SalesStaticsDialog(getContext(), dateRange, selectedStatusItem);
                filterDialog.setConfirmListener(new SalesStaticsDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(CzCount dateRange, PopItem statusItem, Employee employee, String dateText) {
                        // Adopts the dialog's range object and status, which the next loadOrders
                        // and the date picker then read.
                        SalesStatisticsFragment.this.dateRange = dateRange;
                        SalesStatisticsFragment.this.selectedStatusItem = statusItem;
                        // Passing null works because onRefresh only resets the page and reloads,
                        // and never reads its argument.
                        onRefresh(null);
                    }
                });
            }
            filterDialog.show();
        }
    }


    public void initFilterMenus() {

        timeTypeItems = new ArrayList<>();
        // Value "0" (order time) is first and becomes the default; "1" is completion time.
        timeTypeItems.add(new PopItem(StringUtils.valueOf(0), "下单时间"));
        timeTypeItems.add(new PopItem(StringUtils.valueOf(1), "完成时间"));

        if (timeTypeItems != null && timeTypeItems.size() > 0) {
            selectedTimeTypeItem = timeTypeItems.get(0);
        }

        timeTypeFilterDialog = new FilterDropDownDialog(getContext(), binding.frameContent,
                binding.arrowIcon, timeTypeItems, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem item) {
                if (item != null) {
                    binding.headerText.setText(StringUtils.valueOf(item.getName()));
                    binding.headerText.setTextColor(getResources().getColor(R.color.black));
                    selectedTimeTypeItem = item;
                   // Goes through onRefresh so the page resets to 1 and the new time type replaces
                   // the list.
                   onRefresh(null);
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
        loadOrders();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadOrders();
    }


    public void loadOrders() {

        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(pageIndex));
        // The status is sent as "stts" only when one is chosen and has a value, so the first load
        // has no status filter.
        if (selectedStatusItem != null && !TextUtils.isEmpty(selectedStatusItem.getValue())) {
            params.put("stts", StringUtils.valueOf(selectedStatusItem.getValue()));
            // Cancelled and refunded orders are further narrowed by payment status
            if(TextUtils.equals(selectedStatusItem.getName(), StringUtils.valueOf(getString(R.string.shop_order_cancelled)))){
                params.put("pstts", StringUtils.valueOf("0"));
            }
            if(TextUtils.equals(selectedStatusItem.getName(), StringUtils.valueOf(getString(R.string.shop_order_refunded)))){
                params.put("pstts", StringUtils.valueOf("3"));
            }
        }
        if (selectedTimeTypeItem != null && !TextUtils.isEmpty(selectedTimeTypeItem.getValue())) {
            params.put("timeType", StringUtils.valueOf(selectedTimeTypeItem.getValue()));
        }

        // Sends the range as raw millis, but only once a range exists.
        if (dateRange != null) {
            params.put("from", StringUtils.valueOf(dateRange.getBeginDate()));
            params.put("to", StringUtils.valueOf(dateRange.getEndDate()));
        }


        // The loading indicator is dismissed on both the response and the error path.
        LoadingHelper.show(getContext());
        HttpManager.newRequest().url(coreManager.getConfig().shopOrderListUrl).params(params).build().execute(new ArrayCallback(ShopOrder.class) {

            @Override
            public void onResponse(Object result) throws Exception {
                handleResult((ArrayResult<ShopOrder>) result);
            }

            public void handleResult(ArrayResult<ShopOrder> result) throws Exception {
                LoadingHelper.dismiss();
                // Ends both the refresh and the load-more animation, since either gesture may have
                // started this request.
                finishLoading();
                // The context check skips UI work when the fragment has been detached before the
                // response arrives.
                if (getContext() != null && Result.checkSuccess(getContext(), result)) {

                    List<ShopOrder> list = result.getData();
                    if (list != null && list.size() > 0) {
                        // The header is rebuilt on every non-empty page, including load-more
                        // pages, so it always shows the totals of the latest response.
                        addSummaryHeader(result);
                        if (pageIndex == 1) {
                            salesAdapter.setNewData(list);
                        } else {
                            salesAdapter.addData(list);
                        }

                        // For example, 20 rows keep load-more on, while 12 rows mark the last page
                        // and turn it off.
                        if (list.size() == PAGE_SIZE) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }

                    } else {
                        // An empty later page keeps the rows already shown; only an empty first
                        // page shows the empty state.
                        if (pageIndex == 1) {
                            showEmptyOrders();
                        }
                    }
                } else if (pageIndex > 1) {
                    // For example, a failed request for page 4 sets pageIndex back to 3, so the
                    // next load-more asks for page 4 again.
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
                finishLoading();
            }
        });
    }

    public void addSummaryHeader(ArrayResult<ShopOrder> result) {

        // Clearing the headers first keeps a single summary header; the fresh inflation also drops
        // any expanded or collapsed state the previous header had.
        salesAdapter.removeAllHeaderView();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_sales_statistics_top, null);
        summaryHeaderBinding = DataBindingUtil.bind(view);
        // Every line reads result.getTotalVo(), so a successful non-empty response is expected to
        // carry the totals object; each number is formatted and wrapped in its label and unit.
        summaryHeaderBinding.tvSalesCount.setText(StringUtils.valueOf("销售单").concat(StringUtils.formatNumber(result.getTotalVo().getCount())).concat("笔"));
        summaryHeaderBinding.tvSalesQty.setText(StringUtils.valueOf("销售商品").concat(StringUtils.formatNumber(result.getTotalVo().getTotalQty())).concat("个"));
        summaryHeaderBinding.tvTotalAmount.setText(StringUtils.valueOf("总销售额").concat(StringUtils.formatNumber(result.getTotalVo().getTotalAmt())).concat(StringUtils.valueOf("元")));
        summaryHeaderBinding.tvRetailAmount.setText(StringUtils.valueOf("总零售额").concat(StringUtils.formatNumber(result.getTotalVo().getTotalAmt())).concat(StringUtils.valueOf("元")));
        summaryHeaderBinding.tvFaceAmount.setText(StringUtils.valueOf("当面付").concat(StringUtils.formatNumber(result.getTotalVo().getFaceAmt())).concat("元"));
        summaryHeaderBinding.tvOnlineAmount.setText(StringUtils.valueOf("在线支付").concat(StringUtils.formatNumber(result.getTotalVo().getOnlineAmt())).concat(StringUtils.valueOf("元")));
        summaryHeaderBinding.tvMemberAmount.setText(StringUtils.valueOf("会员卡支付").concat(StringUtils.formatNumber(result.getTotalVo().getMemberAmt())).concat(StringUtils.valueOf("元")));
        // The header is attached before the list data is set, so it sits above the rows of this
        // page.
        salesAdapter.addHeaderView(view);

        // The button and the arrow both call toggleSummary, so either one flips the detail
        // section.
        summaryHeaderBinding.btnToggle.setOnClickListener(v -> onToggleTextClick(v));
        summaryHeaderBinding.ivArrow.setOnClickListener(v -> onArrowClick(v));
    }

    private void onToggleTextClick(View v) {

        toggleSummary();

    }

    private void onArrowClick(View v) {

        toggleSummary();

    }

    // Expands or collapses the summary details and rotates the arrow
    public void toggleSummary() {
        // Visibility of the detail section is the only toggle state; the button text and the arrow
        // follow it.
        if (summaryHeaderBinding.layoutDetail.getVisibility() == View.VISIBLE) {
            summaryHeaderBinding.layoutDetail.setVisibility(View.GONE);
            summaryHeaderBinding.btnToggle.setText("展开");
            // Collapsing rotates the arrow from -180 to 0 degrees, and expanding rotates it from 0
            // to 180, so the two animations undo each other.
            ObjectAnimator.ofFloat(summaryHeaderBinding.ivArrow, "rotation", new float[]{-180.0F, 0.0F}).start();
        } else {
            summaryHeaderBinding.layoutDetail.setVisibility(View.VISIBLE);
            summaryHeaderBinding.btnToggle.setText("隐藏");
            ObjectAnimator.ofFloat(summaryHeaderBinding.ivArrow, "rotation", new float[]{0.0F, 180.0F}).start();
        }
    }

    public void finishLoading() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    // Shows a single blank row as the empty state
    public void showEmptyOrders() {
        List<ShopOrder> list = new ArrayList<>();
        ShopOrder order = new ShopOrder();
        list.add(order);

        // Headers are removed so that no totals from an earlier load sit above the placeholder
        // row.
        salesAdapter.removeAllHeaderView();
        salesAdapter.setNewData(list);
    }

    public void showCustomDatePicker() {
        // The picker is seeded from dateRange, which initDateFilter or the filter dialog must have
        // set.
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

                // The label comes from the dialog, while sortText is rebuilt from the chosen
                // millis.
                binding.dateText.setText(dateDuration);
                binding.sortText.setText(DateUtils.formatMonthDayFromMillis(beginTime).concat("-").concat(DateUtils.formatMonthDayFromMillis(endTime)));
                // Goes through onRefresh so the new range reloads from page 1 and replaces the
                // list.
                onRefresh(null);
            }
        });
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_statistics;
    }
}
