/*
 * Lists coupon reports for the signed-in user's store, filtered by order status and a date range,
 * and loads them page by page through pull-to-refresh and load-more. initData binds the layout and
 * reads dateGroup. setupListeners then builds the status filter, the list and a default range of
 * today, in that order, before the first request. Every load sends the current page, filter value,
 * dateGroup and range. Page 1 replaces the list and later pages append to it. Changing the filter
 * or the range, or refreshing, resets pageNo to 1 and reloads. Tapping a report opens
 * StoreOrderCouponActivity for that coupon, with the same status value and a time range.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.adapter.StoreCouponAdapter;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.shop.StoreCouponReport;
import com.sk.weichat.binding.StoreCouponBinding;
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

public class StoreCouponFragment extends CachedViewFragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    /**
     * Used both as the requested page size and as the full-page test that decides whether
     * load-more stays enabled.
     */
    private static int PAGE_SIZE = 20;//分页的每页数量

    StoreCouponBinding binding;

    /**
     * Page number starting at 1. Load-more raises it before the request and onError lowers it
     * again, so a failed page is asked for again next time.
     */
    private int pageNo = 1;

    private FilterDropDownDialog filterDialog;
    /**
     * Its value is sent as "status" in every request and passed to the detail screen as
     * "orderStatus". initFilter sets it, so it must run before any load or click.
     */
    private PopItem selectedItem;
    private List<PopItem> filterItems = new ArrayList<>();
    /**
     * "0" when there are no arguments or no "dateGroup" key. When it is "1", a row click uses the
     * calendar day of that row instead of the selected range.
     */
    private String dateGroup;

    private StoreCouponAdapter adapter;

    /**
     * Holds begin and end times in milliseconds. initDate sets it to today, and a confirmed
     * date-picker choice replaces it.
     */
    private CzCount dateRange; //开始结束时间

    @Override
    protected void initData(Bundle savedInstanceState, boolean isFirstLoad) {
        // The binding is made from the root view already inflated from getLayoutId.
        binding = DataBindingUtil.bind(getRootView());
        dateGroup = (getArguments()!=null)? getArguments().getString("dateGroup", "0") : "0";
        setupListeners();
    }

    public void setupListeners() {

        // Clicks from the layout come to onClick. Load-more and refresh gestures come to
        // onLoadMore and onRefresh.
        binding.setClickListener(this);
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);

        // The order matters. loadCoupons reads selectedItem, which initFilter sets. Row clicks and
        // showDatePicker read dateRange, which initDate creates.
        initFilter();

        initRecycler();

        initDate();

        loadCoupons();
    }

    public void initRecycler() {

        // Starts with no data. The first response fills it through setNewData.
        adapter = new StoreCouponAdapter(getContext(),null);

        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(getContext(),LinearLayoutManager.VERTICAL));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data list holds the reports the response handler stored, so the
                // tapped position indexes into it directly.
                StoreCouponReport couponReport = ((List<StoreCouponReport>)adapter.getData()).get(position);
                // Rows with no coupon id do nothing when tapped.
                if(couponReport!=null && !TextUtils.isEmpty(couponReport.getCouponId())) {

                    Intent intent = new Intent(getContext(),StoreOrderCouponActivity.class);
                    intent.putExtra("couponId",couponReport.getCouponId());
                    intent.putExtra("orderStatus",selectedItem.getValue());

                    intent.putExtra("storeId",couponReport.getStoreId());

                    // When dateGroup is "1", the row's dateTime is parsed as epoch milliseconds.
                    // The range sent covers that whole day, from startOfDay to endOfDay. For
                    // example, a dateTime late in some day sends that day's start and end.
                    // Otherwise the fragment's current range is sent. A non-numeric dateTime makes
                    // parseLong throw.
                    if("1".equals(dateGroup)&&!TextUtils.isEmpty(couponReport.getDateTime())) {
                        intent.putExtra("startTime", DateUtils.startOfDay(new Date(Long.parseLong(couponReport.getDateTime()))).getTime());
                        intent.putExtra("endTime",DateUtils.endOfDay(new Date(Long.parseLong(couponReport.getDateTime()))).getTime());
                    }else {
                        intent.putExtra("startTime", dateRange.getBeginDate().longValue());
                        intent.putExtra("endTime",dateRange.getEndDate().longValue());
                    }

                    startActivity(intent);
                }
            }
        });
    }

    public void initDate() {

        if(dateRange==null) {
            dateRange = new CzCount();
        }

        // The default range runs from the start to the end of the current day.
        dateRange.setBeginDate(DateUtils.startOfToday().getTime());
        dateRange.setEndDate(DateUtils.endOfToday().getTime());

        binding.tvDate.setText("今日");

        // The range is shown as "begin-end", each end formatted as month and day from its
        // milliseconds.
        binding.tvFilter.setText(DateUtils.formatMonthDayFromMillis(dateRange.getBeginDate()).concat("-").concat(DateUtils.formatMonthDayFromMillis(dateRange.getEndDate())));
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ll_type) {
            // Tapping the type row toggles the dropdown. The content frame is made visible before
            // expanding. Tapping while it is expanded collapses it.
            if (filterDialog != null && !filterDialog.isExpanded()) {
                binding.frameContent.setVisibility(View.VISIBLE);
                filterDialog.expand();
            } else if (filterDialog != null && filterDialog.isExpanded()) {
                filterDialog.collapse();
            }

        }else if(v.getId() == R.id.rl_date || v.getId()==R.id.tv_select_date) {
            // Taps that isFastClick reports as too fast are ignored, so a quick double tap does
            // not open two pickers.
            if(isFastClick()) {
                return;
            }
            showDatePicker();
        }
    }

    public void initFilter() {

        filterItems = new ArrayList<>();
        // Each item's value is a comma-separated list of status codes that is sent as the "status"
        // parameter. The first item is the default filter.
        filterItems.add(new PopItem(StringUtils.valueOf("1,2,3,5,6,7"),getString(R.string.hs_myshop_8)));
        filterItems.add(new PopItem(StringUtils.valueOf(Integer.valueOf(5)), getString(R.string.shop_order_completed)));
        filterItems.add(new PopItem(StringUtils.valueOf("1,2,3,6,7"), "交易中"));

        if (filterItems !=null &&filterItems.size()>0) {
            // The first item, the widest status list, is selected before any request is made.
            selectedItem = filterItems.get(0);
        }

        filterDialog = new FilterDropDownDialog(getContext(), binding.frameContent,binding.ivArrow,filterItems, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem item) {

                if (item != null) {
                    binding.tvType.setText(StringUtils.valueOf(item.getName()));
                    binding.tvType.setTextColor(getResources().getColor(R.color.black));

                    selectedItem = item;

                    // A new filter starts again from page 1, so the response replaces the list
                    // instead of appending to it.
                    pageNo = 1;
                    loadCoupons();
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
        // The page is raised before the request. onError undoes this if the request fails.
        pageNo++;
        loadCoupons();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        loadCoupons();
    }

    public void loadCoupons() {

        Map<String, String> params = new HashMap<>();
        // "size" and "current" are the page size and the 1-based page number.
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(pageNo));
        params.put("status",StringUtils.valueOf(selectedItem.getValue()));
        params.put("dateGroup",dateGroup);
        // The store comes from the signed-in session, not from the fragment's arguments.
        params.put("storeId", UserSession.getInstance(getContext()).getStoreId());

        // initDate sets dateRange before the first load, so both times are sent on every load made
        // from this class.
        if (dateRange != null) {
            params.put("startTime", StringUtils.valueOf(dateRange.getBeginDate()));
            params.put("endTime", StringUtils.valueOf(dateRange.getEndDate()));
        }

        // onResponse and onError both dismiss this loading indicator.
        LoadingHelper.show(getContext());

        HttpManager.post().url(coreManager.getConfig().storeCouponReportUrl).params(params).build().execute(new ArrayCallback<StoreCouponReport>(StoreCouponReport.class) {
            @Override
            public void onResponse(ArrayResult<StoreCouponReport> response) throws Exception {
                handleResponse(response);
            }

            public void handleResponse(ArrayResult<StoreCouponReport> arrayResult) throws Exception {
                LoadingHelper.dismiss();

                // Both refresh indicators are stopped before any early return, so the spinner does
                // not stay up on a failed or detached response.
                finishRefresh();

                // The fragment may have been detached while the request was running. In that case
                // nothing more is done.
                if (getContext() == null) {
                    return;
                }
                if (!Result.checkSuccess(getContext(), arrayResult)) {
                    return;
                }

                List<StoreCouponReport> couponList = arrayResult.getData();
                if(couponList !=null && couponList.size() > 0) {
                    // A 1-based page of 1 means this is a fresh load, so the old rows are replaced
                    // rather than added to.
                    if(pageNo ==1) {
                        adapter.setNewData(couponList);
                    }else {
                        adapter.addData(couponList);
                    }

                    // A full page means more may follow. For example, 20 rows keeps load-more on,
                    // while 13 rows turns it off. An empty later page leaves the flag as it was.
                    if (couponList.size() == PAGE_SIZE) {
                        binding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }else {
                    // An empty first page shows the placeholder row. An empty later page leaves
                    // the current rows as they are.
                    if(pageNo==1){
                        showEmpty();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), e);
                // Rolls back the increment from onLoadMore so the same page is asked for again.
                // Page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                finishRefresh();
            }
        });
    }



    /**
     * 结束刷新
     */
    public void finishRefresh() {
        // Both are finished because either gesture may have started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public void showEmpty() {
        // Replaces the data with one default-constructed report and removes header views. How that
        // row looks is up to StoreCouponAdapter.
        List<StoreCouponReport> emptyList = new ArrayList<>();
        emptyList.add(new StoreCouponReport());

        adapter.removeAllHeaderView();
        adapter.setNewData(emptyList);
    }

    public void showDatePicker() {
        // The picker opens on the current begin and end times. dateRange has been set by initDate
        // before any tap can reach this point.
        ShopManagerCustomDialog dialog = new ShopManagerCustomDialog(getContext(),coreManager,dateRange.getBeginDate().longValue(),
                dateRange.getEndDate().longValue());
        dialog.setOnConfirmListener(new ShopManagerCustomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(long startDate, long endDate, String typeText) {
                // The picker's label for the choice goes into tvDate. The begin and end dates go
                // into tvFilter in the same month-day format that initDate uses.
                dialog.dismiss();
                if(dateRange==null) {
                    dateRange = new CzCount();
                }
                // A confirmed range replaces the old one and reloads from page 1.
                dateRange.setBeginDate(startDate);
                dateRange.setEndDate(endDate);
                binding.tvDate.setText(typeText);
                binding.tvFilter.setText(DateUtils.formatMonthDayFromMillis(startDate).concat("-").concat(DateUtils.formatMonthDayFromMillis(endDate)));
                pageNo = 1;
                loadCoupons();
            }
        });
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_coupon;
    }


}
