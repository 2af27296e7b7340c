/*
 * Shows a paged list of orders for one campaign, filtered by order status and an optional date
 * range. onCreate requires the statistics bean and the initially selected status item from the
 * intent, reads an optional range and header texts, sets up the views, the list and the status
 * drop-down, then loads page 1. loadOrders is the single request path. Choosing a status,
 * confirming a date range, pulling to refresh and loading more each set the shared page counter
 * and then call it. The response replaces or appends adapter data depending on that page, and
 * selectedItem, dateRange and page are read by every request.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityStatisticDetailBinding;
import com.sk.weichat.binding.ActivityStatisticsDetailBinding;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.bean.ActivityStatisticsBean;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.ui.dialog.ShopManagerCustomDialog;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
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

public class ActivityStatisticsDetailActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private ActivityStatisticsDetailBinding binding;
    private OrderAdapter adapter;
    private ActivityStatisticsBean statisticsBean;
    /**
     * Current status filter; its value is sent as "status" and its name is shown in the summary
     * text.
     */
    private PopItem selectedItem;
    private List<PopItem> filterItems = new ArrayList<>();
    private FilterDropDownDialog filterDialog;
    /**
     * Optional time window; when null, loadOrders sends no startTime or endTime.
     */
    private CzCount dateRange;
    /**
     * Page length sent as "size"; a response of exactly this many rows turns load-more on.
     */
    private static int pageSize = 20;
    /**
     * 1-based page number sent as "current"; 1 means the response replaces the list, anything
     * higher means it is appended.
     */
    private int page = 1;
    private String dateText;
    private String timeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            statisticsBean = (ActivityStatisticsBean) getIntent().getSerializableExtra("bean");
            dateRange = (CzCount) getIntent().getSerializableExtra("czCount");
            dateText = getIntent().getStringExtra("tvDate");
            timeText = getIntent().getStringExtra("tvTime");
            selectedItem = (PopItem) getIntent().getSerializableExtra("item");
            // Both are read later (campaign name and id, status name and value), so the screen
            // closes without them.
            if (statisticsBean == null || selectedItem == null) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_statistics_detail);
        initViews();
        initRecyclerView();
        initFilterDropDown();
        loadOrders();
    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.avatarImage.setOnClickListener(v -> onBackClick(v));
        binding.primaryText.setText(StringUtils.valueOf(statisticsBean.getCampaignName()));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Offers two statuses, completed and cancelled, each keyed by its status code as a string. A
     * choice updates the summary text, resets paging and reloads.
     */
    public void initFilterDropDown() {
        filterItems = new ArrayList<>();
        filterItems.add(new PopItem(StringUtils.valueOf(OrderStatusEnum.FINISHED.getSatuts()), getString(R.string.shop_order_completed)));
        filterItems.add(new PopItem(StringUtils.valueOf(OrderStatusEnum.CANCELLED.getSatuts()), getString(R.string.shop_order_cancelled)));
        filterDialog = new FilterDropDownDialog(context,
                binding.frameContainer,
                binding.backImage,
                filterItems,
                new FilterDropDownDialog.OnPopItemSelectListener() {
                    @Override
                    public void onItemSelect(PopItem item) {
                        if (item != null) {
                            binding.summaryText.setText(StringUtils.valueOf(item.getName()));
                            binding.summaryText.setTextColor(getResources().getColor(R.color.black));
                            selectedItem = item;
                            // Back to page 1 so the new filter's result replaces the rows instead
                            // of being appended to the old filter's rows.
                            page = 1;
                            loadOrders();
                        }
                    }
                });

    }

    public void initRecyclerView() {
        binding.setClickListener(this);
        binding.setRefreshListener(this);
        binding.setLoadMoreListener(this);
        // Header texts from the caller are shown only when non-empty, so the layout's defaults
        // stay otherwise.
        if (!TextUtils.isEmpty(dateText)) {
            binding.titleText.setText(StringUtils.valueOf(dateText));
        }
        if (!TextUtils.isEmpty(timeText)) {
            binding.subtitleText.setText(StringUtils.valueOf(timeText));
        }
        binding.summaryText.setText(StringUtils.valueOf(selectedItem.getName()));
        // Starts with no data; the first loadOrders fills it.
        adapter = new OrderAdapter(null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setItemDecoration(new ListDividerDecoration(context,
                RecyclerView.VERTICAL,
                DisplayUtil.dpToPx(context, 6.0F),
                R.color.normal_bg));
        binding.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose order number is empty, such as the blank placeholder row, do not open
                // the detail screen.
                ShopOrder order = (ShopOrder) adapter.getData().get(position);
                if (order != null && !TextUtils.isEmpty(order.getOrderNo())) {
                    Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                    intent.putExtra("orderId", order.getId());
                    intent.putExtra("userId", order.getStoreUserId());
                    startActivity(intent);
                }
            }
        });
    }

    public void loadOrders() {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("status", StringUtils.valueOf(selectedItem.getValue()));
        params.put("current", StringUtils.valueOf(page));
        params.put("size", StringUtils.valueOf(pageSize));
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        params.put("campaignId", StringUtils.valueOf(statisticsBean.getCampaignId()));
        // The range is sent only after the caller or the date picker has set one.
        if (dateRange != null) {
            params.put("startTime", StringUtils.valueOf(dateRange.getBeginDate()));
            params.put("endTime", StringUtils.valueOf(dateRange.getEndDate()));
        }
        HttpManager.get().url(coreManager.getConfig().ACTIVITY_STATISTICS_ORDER_LIST).params(params).build().execute(new ArrayCallback<ShopOrder>(ShopOrder.class) {
            @Override
            public void onResponse(ArrayResult<ShopOrder> result) throws Exception {
                LoadingHelper.dismiss();
                // Stops both the refresh header and the load-more footer, whichever started the
                // request.
                finishRefresh();
                if (Result.checkSuccess(context, result)) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        if (page > 1) {
                            adapter.addData(result.getData());
                        } else {
                            adapter.setNewData(result.getData());
                        }
                        // With pageSize 20, a page of 20 rows keeps load-more on; a page of 7
                        // turns it off as the last page.
                        if (result.getData().size() == pageSize) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty first page shows the placeholder row. An empty later page
                        // leaves the list and the load-more state as they were.
                        if (page == 1) {
                            showEmptyState();
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                finishRefresh();
                LoadingHelper.dismiss();
                // Undoes the increment from onLoadMore, so a retry asks for the same page: a
                // failed page 3 sets page back to 2, and the next load-more requests 3 again.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showError(context, e);
            }
        });
    }

    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_type) {
            // Toggles the drop-down: collapse when expanded, expand otherwise, and nothing when no
            // dialog exists.
            if (null == filterDialog || filterDialog.isExpanded()) {
                if (null != filterDialog) {
                    filterDialog.collapse();
                }
            } else {
                // The container is made visible before expanding so the drop-down has a place to
                // show.
                binding.frameContainer.setVisibility(View.VISIBLE);
                filterDialog.expand();
            }
        } else if (view.getId() == R.id.rl_date || view.getId() == R.id.tv_select_date) {
            // Repeated fast taps are ignored so only one date dialog opens.
            if (isFastClick()) return;
            showDatePicker();
        }
    }
    /**
     * Multi-type adapter: each row's type comes from ShopOrder's item type, with 2 mapped to the
     * order layout and 1 to the no-data layout.
     */
    class OrderAdapter extends BaseMultiItemQuickAdapter<ShopOrder, BaseViewHolder> {

        /**
         * Holds only the binding of the row bound last; each bind overwrites it.
         */
        private ViewDataBinding currentBinding;

        public OrderAdapter(List<ShopOrder> data) {
            super(data);
            addItemType(2, R.layout.adapter_item_activity_statistic_detail);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        protected void bindOrder(BaseViewHolder holder, ShopOrder order) {
            // bind returns the binding generated for the row's layout, so the instanceof checks
            // below pick the branch by row type.
            currentBinding = DataBindingUtil.bind(holder.itemView);
            // Fills an order row in the theme color. The original price is pack + service +
            // original amounts, e.g. 2 + 1 + 30 shows "¥33", and the sales time in milliseconds is
            // formatted as a date-time.
            if (currentBinding instanceof ActivityStatisticDetailBinding) {
                ((ActivityStatisticDetailBinding) currentBinding).setOrder(order);
                ((ActivityStatisticDetailBinding) currentBinding).tvOrderNo.setText(StringUtils.valueOf("订单号:" + StringUtils.valueOf(order.getOrderNo())));
                ((ActivityStatisticDetailBinding) currentBinding).tvDetail.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(mContext).getThemeColor()));
                ((ActivityStatisticDetailBinding) currentBinding).tvDetail.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                ((ActivityStatisticDetailBinding) currentBinding).tvTotal.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                ((ActivityStatisticDetailBinding) currentBinding).tvAmount.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                ((ActivityStatisticDetailBinding) currentBinding).tvAmount.setText(StringUtils.valueOf(order.getSalesQty()));
                ((ActivityStatisticDetailBinding) currentBinding).tvOriginalPrice.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                ((ActivityStatisticDetailBinding) currentBinding).tvOriginalPrice.setText("¥"+StringUtils.valueOf(BigDecimalUtils.add(BigDecimalUtils.add(order.getPackAmt().doubleValue(), order.getServiceAmt()), order.getOriginalAmt())));
                ((ActivityStatisticDetailBinding) currentBinding).tvDiscount.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                ((ActivityStatisticDetailBinding) currentBinding).tvOrderTime.setText(StringUtils.valueOf("下单时间:"+ DateFormatUtils.formatDateTime(new Date(order.getSalesTime()))));

            } else if (currentBinding instanceof AdapterItemNoDataBinding) {
                // the no-data item has nothing to bind
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopOrder item) {
            bindOrder(helper, item);
        }
    }

    /**
     * Replaces the data with one blank ShopOrder, so the list shows a single placeholder row
     * instead of nothing.
     */
    public void showEmptyState() {
        List<ShopOrder> dataList = new ArrayList<>();
        dataList.add(new ShopOrder());
        adapter.setNewData(dataList);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested; onError steps the counter back if the request fails.
        page++;
        loadOrders();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh restarts at page 1, so the response replaces the list.
        page = 1;
        loadOrders();
    }

    /**
     * The dialog opens on the current range, or on its own default when there is none. On
     * confirm the range is stored, the header shows the description and the month-day span, and
     * the list reloads.
     */
    public void showDatePicker() {
        ShopManagerCustomDialog dialog = new ShopManagerCustomDialog(context, coreManager,
                dateRange == null ? 0 : dateRange.getBeginDate(), dateRange == null ? 0 : dateRange.getEndDate());
        dialog.setOnConfirmListener(new ShopManagerCustomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(long beginTime, long endTime, String des) {
                dialog.dismiss();
                // The range is created on the first confirm, and from then on every loadOrders
                // sends startTime and endTime.
                if (dateRange == null) {
                    dateRange = new CzCount();
                }
                dateRange.setBeginDate(beginTime);
                dateRange.setEndDate(endTime);
                binding.titleText.setText(des);
                // Subtitle reads as the begin month-day, a dash, then the end month-day, each
                // formatted from the millisecond values.
                binding.subtitleText.setText(DateUtils.formatMonthDayFromMillis(beginTime)
                        .concat("-")
                        .concat(DateUtils.formatMonthDayFromMillis(endTime)));
                // Page resets so the rows for the new range replace the old ones.
                page = 1;
                loadOrders();
            }
        });
        dialog.show();
    }
}
