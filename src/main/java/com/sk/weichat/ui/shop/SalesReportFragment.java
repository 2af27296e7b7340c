/*
 * Shows a store's sales report for a date range as a line chart plus two totals. Tabs switch the
 * chart between payment amount and payment count. initData binds the layout, sets the range to
 * today, builds the tabs and fetches the report; choosing a new range in the date dialog updates
 * dateRange and fetches again. The last response is kept in salesList, so a tab change redraws
 * without a request. selectedTab carries over, so each reload is drawn on the tab currently
 * chosen.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.binding.FragmentDatacenterHomeBinding;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.shop.SalesReportBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.dialog.ShopManagerCustomDialog;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.lineChar.LineChartEntry;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SalesReportFragment extends CachedViewFragment {

    /**
     * Holds the begin and end times sent to the server and shown in the header; initDateRange and
     * the date dialog are the only code that writes it.
     */
    private CzCount dateRange;
    /**
     * Cached last response. It is set to null when the server returns nothing, and the tab
     * listener passes that null on to draw the empty state.
     */
    private List<SalesReportBean> salesList = new ArrayList<>();
    private int selectedTab = 0;
    private FragmentDatacenterHomeBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_datacenter_home;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean radioFragment) {
        // The root view is bound through data binding, so binding must be set before any other
        // setup touches the views.
        binding = DataBindingUtil.bind(getRootView());
        initDateRange();
        initTabs();
        loadSalesReport();
    }

    public void initTabs() {
        // Routes the layout's click bindings to onClick.
        binding.setClickListener(this);

        binding.tabLayout.removeAllTabs();
        // Tab 0 plots payAmount and tab 1 plots payNum; showSalesData relies on these positions.
        TabLayout.Tab salesTab = binding.tabLayout.newTab().setText("总销售额");
        binding.tabLayout.addTab(salesTab);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("订单数"));
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(getContext())
                .getThemeColor());
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(getContext()).getThemeColor());
        // 可滚动模式
        binding.tabLayout.setTabMode(0);

        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Redraws from the cached list only; a tab switch makes no request.
                selectedTab = tab.getPosition();
                showSalesData(salesList, selectedTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void initDateRange() {
        if (dateRange == null) {
            dateRange = new CzCount();
        }
        // The default range runs from the start of the current day to its end.
        dateRange.setBeginDate(DateUtils.startOfToday().getTime());
        dateRange.setEndDate(DateUtils.endOfToday().getTime());
        binding.tvSummary.setText("今日");
        binding.tvUnit.setText(DateUtils.formatDotDate(dateRange.getBeginDate()).concat("-").concat(DateUtils.formatDotDate(dateRange
                .getEndDate())));

    }

    public void loadSalesReport() {
        // The loading dialog is dismissed in both callbacks.
        LoadingHelper.show(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("storeId", UserSession.getInstance(MyApplication.getInstance()).getStoreId());
        // The begin and end times are sent as strings under the keys startTiem and endTiem.
        params.put("startTiem", StringUtils.valueOf(dateRange.getBeginDate()));
        params.put("endTiem", StringUtils.valueOf(dateRange.getEndDate()));

        HttpManager.get().url(coreManager.getConfig().salesReportUrl).params(params).build().execute
                (new ArrayCallback<SalesReportBean>(SalesReportBean.class) {
                    @Override
                    public void onResponse(ArrayResult<SalesReportBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On an unsuccessful result nothing is redrawn, and salesList keeps its
                        // previous value.
                        if (Result.checkSuccess(getContext(), result)) {
                            if (result.getData() == null || result.getData().size() <= 0) {
                                salesList = null;
                                showSalesData(null, selectedTab);
                            } else {
                                salesList = result.getData();
                                showSalesData(result.getData(), selectedTab);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(getContext(), e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    public void showSalesData(List<SalesReportBean> sdrv, int selectedTab) {
        // A null or empty list shows the empty frame and zero totals instead of the chart.
        if (sdrv == null || sdrv.size() == 0) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.trendCurve.setVisibility(View.GONE);
            binding.tvTrend.setText(StringUtils.formatNumber("0"));
            binding.tvLabel.setText(StringUtils.formatNumber("0"));
        } else {
            binding.trendCurve.setVisibility(View.VISIBLE);
            binding.frameLayout.setVisibility(View.GONE);

            List<LineChartEntry> entryList = new ArrayList<>();
            double trendPrice = 0d;
            double labelPrice = 0d;
            // Only the selected series goes into the chart, but both totals are summed over every
            // entry whatever the tab. For example, entries paying 10.5 and 4.5 with counts 2 and 1
            // give trendPrice 15.0 and labelPrice 3.
            for (SalesReportBean sd : sdrv) {
                if (selectedTab == 0) {
                    entryList.add(new LineChartEntry(sd.getDate(), sd.getPayAmount()));
                } else if (selectedTab == 1) {
                    entryList.add(new LineChartEntry(sd.getDate(), sd.getPayNum()));
                }
                trendPrice = BigDecimalUtils.add(trendPrice, sd.getPayAmount());
                labelPrice = BigDecimalUtils.add(labelPrice, sd.getPayNum());
            }

            if (selectedTab == 0) {
                // The unit passed with the data is 元 for amounts and 笔 for counts.
                binding.trendCurve.setData(entryList, "元");
            } else if (selectedTab == 1) {
                binding.trendCurve.setData(entryList, "笔");
            }
            // tvTrend receives the summed count and tvLabel the summed amount.
            binding.tvTrend.setText(StringUtils.formatNumber(PriceFormatter.format(labelPrice)));
            binding.tvLabel.setText(StringUtils.formatNumber(PriceFormatter.format(trendPrice)));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_date) {
            // Taps that isFastClick flags are ignored.
            if (isFastClick()) {
                return;
            }
            showDateDialog();
        }
    }

    public void showDateDialog() {
        // The dialog is given the current begin and end of the range.
        ShopManagerCustomDialog customDialog = new ShopManagerCustomDialog(getContext(), coreManager, dateRange
                .getBeginDate(), dateRange.getEndDate());
        customDialog.setOnConfirmListener(new ShopManagerCustomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(long startTime, long endTime, String formatDate) {
                customDialog.dismiss();
                // dateRange is recreated when it is null before the picked range is stored. The
                // header then shows the dialog's label and the dotted date span, and the report
                // reloads.
                if (dateRange == null) {
                    dateRange = new CzCount();
                }
                dateRange.setBeginDate(startTime);
                dateRange.setEndDate(endTime);
                binding.tvSummary.setText(formatDate);
                binding.tvUnit.setText(DateUtils.formatDotDate(startTime).concat("-").concat(DateUtils.formatDotDate(endTime)));
                loadSalesReport();
            }
        });
        customDialog.show();
    }
}
