/*
 * Shows a paged list of sales orders with a totals header, filtered by an order-number keyword, a
 * time type, a date range and an order status. onCreate wires the views, builds the sort menu,
 * sets the range to today and loads page 1. Each filter change (typing, sort pick, date picker,
 * filter dialog) calls onRefresh, which resets page to 1 and calls loadOrders. loadOrders builds
 * its request from the shared fields keyword, sortItem, statusItem and dateRange. Page 1 replaces
 * the list and later pages append to it; load-more stays on only while full pages come back.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.adapter.SalesStatisticsAdapter;
import com.sk.weichat.binding.ActivitySalesStaticsSearchBinding;
import com.sk.weichat.binding.ActivitySalesStatisticsTopBinding;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.Employee;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.ui.dialog.SalesStaticsDialog;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class SalesStaticsSearchActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    /**
     * Sent as "size" and compared with the returned row count to decide whether load-more stays
     * enabled.
     */
    private static int pageSize = 20;
    private ActivitySalesStaticsSearchBinding binding;
    private SalesStatisticsAdapter adapter;
    /**
     * Null while the search box is empty; sent as "ono" only when non-empty.
     */
    private String keyword;

    /**
     * 1-based page index: onRefresh resets it to 1, onLoadMore increments it, and failed loads
     * step it back.
     */
    private int page = 1;

    /**
     * Defaults to the first sort entry (value 1); statusItem stays null until the filter dialog
     * confirms, so no status params are sent before that.
     */
    private PopItem sortItem;
    private PopItem statusItem;

    private PublishSubject<String> searchSubject;

    private ActivitySalesStatisticsTopBinding headerBinding;

    private FilterDropDownDialog filterDialog;

    /**
     * Begin and end in epoch millis, sent as "from"/"to"; starts as today's bounds.
     */
    private CzCount dateRange;

    /**
     * Built on first use and then reused, so it is seeded with the range and status as they were
     * when it was first opened.
     */
    private SalesStaticsDialog salesDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_statics_search);
        // Must run before loadOrders, because it creates the adapter in initRecyclerView that the
        // response callbacks fill.
        bindListeners();
        initSearch();
        initSortMenu();
        initDateRange();
        loadOrders();
    }

    public void bindListeners() {
        binding.setOnClickListener(this);
        binding.setRefreshFooter(this);
        binding.setRefreshHeader(this);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box empties the list at once and drops the keyword, so the reload
                // below runs without the "ono" filter.
                if (TextUtils.isEmpty(editable)) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    keyword = null;
                } else {
                    keyword = StringUtils.valueOf(editable);
                }
                // Each text change starts a fresh page-1 load.
                onRefresh(null);
            }
        });
        // Hides the action bar in favour of the layout's own title bar, whose left icon closes the
        // screen.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initRecyclerView();
    }

    public void initSortMenu() {
        // Two time types: value 1 for order time and value 2 for completion time, sent as
        // "timeType".
        sortItems = new ArrayList<>();
        PopItem year = new PopItem(StringUtils.valueOf(1), "下单时间");
        sortItems.add(year);
        PopItem month = new PopItem(StringUtils.valueOf(2), "完成时间");
        sortItems.add(month);
        if (sortItems != null && sortItems.size() > 0) {
            sortItem = sortItems.get(0);
        }
        // Picking an entry shows its name in black in tvSortType, stores it as sortItem and
        // reloads from page 1.
        filterDialog = new FilterDropDownDialog(this, binding.frameContent, binding.ivArrow, sortItems, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem item) {
                if (item != null) {
                    binding.tvSortType.setText(StringUtils.valueOf(item.getName()));
                    binding.tvSortType.setTextColor(getResources().getColor(R.color.black));
                    sortItem = item;
                    onRefresh(null);
                }
            }
        });
    }

    private List<PopItem> sortItems = new ArrayList<>();

    private final int debounceMs = 800;

    private void initSearch() {
        searchSubject = PublishSubject.create();
        // Emits a value only after 800 ms with no newer value, then reloads page 1 on the main
        // thread.
        searchSubject.debounce(debounceMs, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String value) {
                onRefresh(null);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void initRecyclerView() {
        // Starts with no data; loadOrders fills it.
        adapter = new SalesStatisticsAdapter(this, null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        ListDividerDecoration itemDecoration = new ListDividerDecoration(this, ListDividerDecoration.VERTICAL);
        binding.setItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopOrder order = (ShopOrder) adapter.getData().get(position);
                // Only rows of item type 2 that carry an order number open the seller order
                // detail; taps on other rows do nothing.
                if (order != null && order.getItemType() == 2 && !TextUtils.isEmpty(order.getOrderNo())) {
                    Intent intent = new Intent(SalesStaticsSearchActivity.this, ShopOrderDetailSellerActivity.class);
                    intent.putExtra("storeUserId", order.getStoreUserId());
                    intent.putExtra("orderId", StringUtils.valueOf(order.getOrderNo()));
                    startActivity(intent);
                }
            }
        });
    }

    public void initDateRange() {
        if (dateRange == null) {
            dateRange = new CzCount();
        }

        // Today's start and end in millis; tvCancel shows both as month-day text joined by "-".
        dateRange.setBeginDate(DateUtils.startOfToday().getTime());
        dateRange.setEndDate(DateUtils.endOfToday().getTime());
        binding.tvDate.setText("今日");
        binding.tvCancel.setText(DateUtils.formatMonthDayFromMillis(dateRange.getBeginDate()).concat("-")
                .concat(DateUtils.formatMonthDayFromMillis(dateRange.getEndDate())));
    }

    public void loadOrders() {
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(page));
        // Status params go out only when a status with a value was chosen; the cancelled and
        // refunded names also add "pstts" 0 and 3.
        if (statusItem != null && !TextUtils.isEmpty(statusItem.getValue())) {
            params.put("stts", StringUtils.valueOf(statusItem.getValue()));
            if (TextUtils.equals(statusItem.getName(), StringUtils.valueOf(getString(R.string.shop_order_cancelled)))) {
                params.put("pstts", StringUtils.valueOf("0"));
            }
            if (TextUtils.equals(statusItem.getName(), StringUtils.valueOf(getString(R.string.shop_order_refunded)))) {
                params.put("pstts", StringUtils.valueOf("3"));
            }
        }

        if (sortItem != null && !TextUtils.isEmpty(sortItem.getValue())) {
            params.put("timeType", StringUtils.valueOf(sortItem.getValue()));
        }
        // dateRange is set in onCreate and replaced only with non-null values from the dialogs, so
        // "from"/"to" are normally sent.
        if (dateRange != null) {
            params.put("from", StringUtils.valueOf(dateRange.getBeginDate()));
            params.put("to", StringUtils.valueOf(dateRange.getEndDate()));
        }
        if (!TextUtils.isEmpty(keyword))
            params.put("ono", keyword);

        HttpManager.newRequest().url(coreManager.getConfig().SALES_ORDER_LIST).params(params).build().execute(new ArrayCallback<ShopOrder>(ShopOrder.class) {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showError(context, e);
                // Stepping back on failure makes the next load-more request the same page again.
                if (page > 1) {
                    page = page - 1;
                }
                finishRefresh();
            }

            @Override
            public void onResponse(ArrayResult<ShopOrder> result) throws Exception {
                if (Result.checkSuccess(SalesStaticsSearchActivity.this, result)) {
                    List<ShopOrder> data = result.getData();
                    if (data != null && data.size() > 0) {
                        // The totals header is rebuilt only when rows arrive, so an empty result
                        // leaves the old header in place unless showEmptyState runs.
                        showTotalHeader(result);
                        if (page == 1) {
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                        }

                        // a full page means more pages may follow
                        if (data.size() == pageSize) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            // For example, 20 rows keep load-more on, while 13 rows switch it off.
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty later page leaves the list and the load-more setting as they
                        // were.
                        if (page == 1) {
                            showEmptyState();
                        }
                    }
                } else if (page > 1) {
                    page = page - 1;
                }
                // Called on every path so that neither the refresh spinner nor the load-more
                // spinner stays active.
                finishRefresh();
            }
        });
    }

    public void showTotalHeader(ArrayResult<ShopOrder> result) {
        // Clearing first keeps exactly one header, since this runs on every non-empty page.
        adapter.removeAllHeaderView();
        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_sales_statistics_top, null);
        headerBinding = (ActivitySalesStatisticsTopBinding) DataBindingUtil.bind(headerView);

        // Each line is a label plus a value from the result's totals object plus a unit.
        headerBinding.tvSalesCount.setText(StringUtils.valueOf("销售单").concat(StringUtils.valueOf(result.getTotalVo().getCount())).concat("笔"));
        headerBinding.tvSalesQty.setText(StringUtils.valueOf("销售商品").concat(StringUtils.valueOf(result.getTotalVo().getTotalQty())).concat("个"));
        headerBinding.tvTotalAmount.setText(StringUtils.valueOf("总销售额").concat(StringUtils.valueOf(result.getTotalVo().getTotalAmt())).concat(StringUtils.valueOf("元")));
        headerBinding.tvRetailAmount.setText(StringUtils.valueOf("总零售额").concat(StringUtils.valueOf(result.getTotalVo().getTotalAmt())).concat(StringUtils.valueOf("元")));

        adapter.addHeaderView(headerView);
    }

    public void showEmptyState() {
        // Swaps the list for a single default-constructed order and drops the header, so the
        // adapter draws that one row instead of stale data.
        List<ShopOrder> orders = new ArrayList<>();
        orders.add(new ShopOrder());
        adapter.removeAllHeaderView();
        adapter.setNewData(orders);
    }

    public void finishRefresh() {
        // Both are ended because the caller may have been either a refresh or a load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_type) {
            // frameContent is made visible before expanding; a second tap on ll_type collapses the
            // menu.
            if (filterDialog != null && !filterDialog.isExpanded()) {
                binding.frameContent.setVisibility(View.VISIBLE);
                filterDialog.expand();
            } else if (filterDialog != null && filterDialog.isExpanded()) {
                filterDialog.collapse();
            }
        } else if (v.getId() == R.id.rl_date || v.getId() == R.id.tv_select_date) {
            showDatePicker();
        } else if (v.getId() == R.id.ll_filter) {
            if (salesDialog == null) {
                // The confirm callback ignores the employee and match number, and replaces only
                // dateRange and statusItem before reloading page 1.
                salesDialog = new SalesStaticsDialog(context, dateRange, statusItem);
                salesDialog.setConfirmListener(new SalesStaticsDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(CzCount dateRange, PopItem statusItem, Employee employee, String matchNum) {
                        SalesStaticsSearchActivity.this.dateRange = dateRange;
                        SalesStaticsSearchActivity.this.statusItem = statusItem;
                        onRefresh(null);
                    }
                });
            }
            salesDialog.show();
        }

    }

    public void showDatePicker() {
        // A new dialog each time, seeded with the current range; dateRange is non-null here
        // because initDateRange ran in onCreate.
        ShopManagerCustomDialog shopDialog = new ShopManagerCustomDialog(this, coreManager, dateRange.getBeginDate(), dateRange.getEndDate());
        shopDialog.setOnConfirmListener(new ShopManagerCustomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(long beginDate, long endDate, String dateStr) {
                shopDialog.dismiss();
                if (dateRange == null) {
                    dateRange = new CzCount();
                }
                dateRange.setBeginDate(beginDate);
                dateRange.setEndDate(endDate);
                binding.tvDate.setText(dateStr);
                // Same month-day "begin-end" label as initDateRange, with the dialog's own text in
                // tvDate.
                binding.tvCancel.setText(DateUtils.formatMonthDayFromMillis(beginDate).concat("-")
                        .concat(DateUtils.formatMonthDayFromMillis(endDate)));
                onRefresh(null);
            }
        });
        shopDialog.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; loadOrders rolls it back if the page fails.
        page = page + 1;
        loadOrders();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes the response replace the list rather than append.
        page = 1;
        loadOrders();
    }
}
