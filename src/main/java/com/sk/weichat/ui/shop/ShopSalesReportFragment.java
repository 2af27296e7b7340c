/*
 * Shows a paged list of per-staff sales report rows for the current store, filtered by time type,
 * date range, order status and staff member. bindListeners wires the data-binding listeners,
 * builds the time-type drop-down, the adapter and today's date range, then requests page 1. Each
 * filter path (drop-down selection, custom date dialog, filter dialog) writes into shared fields
 * (timeTypeItem, dateFilter, statusItem, staffUserId) and calls onRefresh, which resets pageNo to
 * 1. loadStaffReport turns those fields into query parameters, replaces or appends rows from the
 * response, and rolls pageNo back when a later page fails.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nineoldandroids.animation.ObjectAnimator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivitySalesStatisticsTopBinding;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.SalesmanSalesReportBinding;
import com.sk.weichat.binding.SalesmanSalesReportBinding2;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.StaffReportBean;
import com.sk.weichat.config.UserSession;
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
 * 业绩报表
 */
public class ShopSalesReportFragment extends CachedViewFragment implements OnLoadMoreListener,
        OnRefreshListener {


    /**
     * Bound to the fragment's root view in initData; every view, listener and the refresh layout
     * is reached through it, so nothing here works before initData runs.
     */
    private SalesmanSalesReportBinding binding;

    /**
     * Created once in initRecyclerView with no data; the response callback replaces or appends its
     * rows.
     */
    private SalesReportAdapter adapter;
    /**
     * Set only by showSummaryHeader; toggleSummaryExpanded reads it, so the toggle needs a header
     * to have been built first.
     */
    private ActivitySalesStatisticsTopBinding headerBinding;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_salesman_sales_report;
    }

    @Override
    protected void initData(Bundle bundle, boolean b) {
        // The binding must exist before bindListeners, which hands this fragment to it as click,
        // refresh and load-more listener.
        binding = DataBindingUtil.bind(getRootView());
        bindListeners();
    }


    /**
     * Order matters: initTypeFilter preselects timeTypeItem and initDateFilter fills dateFilter
     * before loadStaffReport, so the first request already carries timeType "0" and today's range;
     * initRecyclerView must create the adapter before any response arrives.
     */
    public void bindListeners() {
        binding.setClickListener(this);
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);
        initTypeFilter();
        initRecyclerView();
        initDateFilter();
        loadStaffReport();
    }


    public void initRecyclerView() {
        // A null list starts the adapter empty; showEmptyState or the first successful page fills
        // it.
        adapter = new SalesReportAdapter(getContext(), null);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(getContext(), LinearLayoutManager.VERTICAL));
    }

    /**
     * Defaults the range to the start and end of today in epoch milliseconds, labels it "今日", and
     * shows both dates as "begin-end" in the title.
     */
    public void initDateFilter() {
        if (dateFilter == null) {
            dateFilter = new CzCount();
        }
        dateFilter.setBeginDate(DateUtils.startOfToday().getTime());
        dateFilter.setEndDate(DateUtils.endOfToday().getTime());
        binding.tvDate.setText("今日");

        binding.tvTitle.setText(DateUtils.formatDotDate(dateFilter.getBeginDate()).concat("-").concat(DateUtils.formatDotDate(dateFilter.getEndDate())));

    }


    private List<PopItem> dropDownItems = new ArrayList<>();
    private PopItem timeTypeItem;
    private PopItem statusItem;
    private FilterDropDownDialog filterDropDownDialog;
    private SalesStaticsDialog salesStaticsDialog;
    private CzCount dateFilter;
    private String staffUserId; //员工ID

    /**
     * Dispatches by view id. The type row toggles the drop-down, making frameContent visible
     * before expanding it; date and search taps are dropped when isFastClick reports a repeat tap.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_type) {
            if (filterDropDownDialog != null && !filterDropDownDialog.isExpanded()) {
                binding.frameContent.setVisibility(View.VISIBLE);
                filterDropDownDialog.expand();
            } else if (filterDropDownDialog != null && filterDropDownDialog.isExpanded()) {
                filterDropDownDialog.collapse();
            }
        } else if (v.getId() == R.id.rl_date || v.getId() == R.id.tv_select_date) {
            if (isFastClick())
                return;
            showCustomDateDialog();
        } else if (v.getId() == R.id.ll_search) {
            if (isFastClick())
                return;
            Intent intent = new Intent(getContext(), SalesStaticsSearchActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_filter) {
            // The filter dialog is built on the first tap and reused, so its constructor arguments
            // are the fragment's filter values at that moment.
            if (salesStaticsDialog == null) {
                salesStaticsDialog = new SalesStaticsDialog(getContext(), dateFilter, statusItem, true);
                salesStaticsDialog.setConfirmListener((czCount, status, staff, payType) -> {
                    // Confirming replaces both the date range and the status choice with whatever
                    // the dialog returns.
                    dateFilter = czCount;
                    statusItem = status;
                    // The staff filter takes the dialog's staff member when it has a non-empty id;
                    // confirming without one clears staffUserId.
                    if (staff != null && !TextUtils.isEmpty(staff.getUserId())) {
                        staffUserId = staff.getUserId();
                    } else {
                        staffUserId = null;
                    }
                    // onRefresh ignores its RefreshLayout argument, so null just means "reload
                    // from page 1".
                    onRefresh(null);
                });
            }
            salesStaticsDialog.show();
        }
    }


    /**
     * Two layouts are registered: type 2 for a staff report row and type 1 for the no-data
     * placeholder; the base adapter picks one per item from the item type the bean supplies.
     */
    class SalesReportAdapter extends BaseMultiItemQuickAdapter<StaffReportBean, BaseViewHolder> {


        /**
         * Delegates with hasHeader set to true.
         */
        public SalesReportAdapter(Context context, List<StaffReportBean> datas) {
            this(context, datas, true);
        }


        /**
         * Overwritten on every convert call, so it only ever holds the binding of the row bound
         * last.
         */
        private ViewDataBinding itemBinding;
        private boolean hasHeader;

        /**
         * @param mContext  上下文
         * @param datas     数据
         * @param hasHeader 是否拥有头部
         */
        public SalesReportAdapter(Context mContext, List datas, boolean hasHeader) {
            super(datas);
            addItemType(2, R.layout.adapter_item_salesman_sales_report);
            addItemType(1, R.layout.adapter_item_nodata);
            // mContext is the field inherited from the base adapter.
            this.mContext = mContext;
            this.hasHeader = hasHeader;
        }


        @Override
        protected void convert(BaseViewHolder holder, StaffReportBean item) {
            // The class of the returned binding shows which of the two layouts this holder
            // inflated, so the branch below acts as the item-type switch.
            itemBinding = DataBindingUtil.bind(holder.itemView);
            if (itemBinding instanceof SalesmanSalesReportBinding2) {
                ((SalesmanSalesReportBinding2) itemBinding).setStaffReport(item);
                ((SalesmanSalesReportBinding2) itemBinding).executePendingBindings();
                ((SalesmanSalesReportBinding2) itemBinding).tvNo.setText(StringUtils.valueOf(holder.getLayoutPosition() + 1));
                ((SalesmanSalesReportBinding2) itemBinding).tvNoPayAmount.setText(StringUtils.valueOf("未支付总额" + ":  ¥" + item.getNoPayAmount()));
                ((SalesmanSalesReportBinding2) itemBinding).tvNoPayNum.setText(StringUtils.valueOf("未支付订单数:  " + item.getNoPayNum()));
                ((SalesmanSalesReportBinding2) itemBinding).tvPayAmount.setText(StringUtils.valueOf("商品金额" + ":  ¥" + item.getPayAmount()));
                ((SalesmanSalesReportBinding2) itemBinding).tvPayNum.setText(StringUtils.valueOf("销售单数:  " + item.getPayNum()));
                ((SalesmanSalesReportBinding2) itemBinding).tvRefundAmount.setText(StringUtils.valueOf("退款金额:  ¥" + item.getRefundAmount()));
                ((SalesmanSalesReportBinding2) itemBinding).tvRefundNum.setText(StringUtils.valueOf("退款单数:  " + item.getRefundNum()));
            } else if (itemBinding instanceof AdapterItemNoDataBinding) {
                // 无数据占位项无需绑定数据
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advance the page first; both failure paths in loadStaffReport step it back so the next
        // load-more asks for the same page again.
        pageNo++;
        loadStaffReport();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Page 1 makes the response replace the list instead of appending to it.
        pageNo = 1;
        loadStaffReport();
    }


    /**
     * Static, so every instance shares it; it is both the requested page size and the full-page
     * threshold that keeps load-more enabled.
     */
    private static int pageSize = 20;
    private int pageNo = 1;


    /**
     * Optional filters (status, timeType, staffUserId) are sent only when they hold a non-empty
     * value; startTime and endTime are sent whenever dateFilter exists.
     */
    public void loadStaffReport() {
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(pageNo));
        if (statusItem != null && !TextUtils.isEmpty(statusItem.getValue())) {
            params.put("status", StringUtils.valueOf(statusItem.getValue()));
        }
        if (timeTypeItem != null && !TextUtils.isEmpty(timeTypeItem.getValue())) {
            params.put("timeType", StringUtils.valueOf(timeTypeItem.getValue()));
        }
        if (dateFilter != null) {
            params.put("startTime", StringUtils.valueOf(dateFilter.getBeginDate()));
            params.put("endTime", StringUtils.valueOf(dateFilter.getEndDate()));
        }
        if (!TextUtils.isEmpty(staffUserId)) {
            params.put("staffUserId", staffUserId);
        }
        // The store id from the user session is sent on every request.
        params.put("storeId", UserSession.getInstance(getContext()).getStoreId());

        // The loading indicator is dismissed in both onResponse and onError.
        LoadingHelper.show(getContext());
        HttpManager.get().url(coreManager.getConfig().staffReportUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<StaffReportBean>(StaffReportBean.class) {


                    @Override
                    public void onResponse(ArrayResult<StaffReportBean> result) {
                        // Indicators are stopped before the context check so they end even if the
                        // fragment has already detached.
                        LoadingHelper.dismiss();
                        hideRefreshLoading();
                        // A null context means the fragment is no longer attached, so the result
                        // is dropped without touching the adapter.
                        if (getContext() == null) {
                            return;
                        }
                        if (Result.checkSuccess(getContext(), result)) {
                            List<StaffReportBean> datas = result.getData();

                            // Page 1 replaces the rows, later pages append. A full page of 20
                            // leaves load-more on; a shorter page, say 13 rows, marks the last
                            // page and turns it off.
                            if (datas != null && datas.size() > 0) {
                                if (pageNo == 1) {
                                    adapter.setNewData(datas);
                                } else {
                                    adapter.addData(datas);
                                }
                                if (datas.size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // An empty first page shows the placeholder row; an empty later
                                // page leaves the list, pageNo and load-more state unchanged.
                                if (pageNo == 1) {
                                    showEmptyState();
                                }
                            }
                        } else if (pageNo > 1) {
                            pageNo--;
                        }
                    }


                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        hideRefreshLoading();
                    }
                });


    }

    /**
     * Removes any earlier header before adding the new one, so the list holds at most one summary
     * header built from the result's totals; the toggle button and the arrow both collapse or
     * expand its detail section.
     */
    public void showSummaryHeader(ArrayResult<StaffReportBean> result) {
        adapter.removeAllHeaderView();
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.activity_sales_statistics_top, null);
        headerBinding = DataBindingUtil.bind(headView);
        headerBinding.tvSalesCount.setText(StringUtils.valueOf("销售单").concat(StringUtils.formatNumber(result.getTotalVo().getCount())).concat("笔"));
        headerBinding.tvSalesQty.setText(StringUtils.valueOf("销售商品").concat(StringUtils.formatNumber(result.getTotalVo().getTotalQty())).concat("个"));
        headerBinding.tvTotalAmount.setText(StringUtils.valueOf("总销售额").concat(StringUtils.formatNumber(result.getTotalVo().getTotalAmt())).concat(StringUtils.valueOf("元")));
        headerBinding.tvRetailAmount.setText(StringUtils.valueOf("总零售额").concat(StringUtils.formatNumber(result.getTotalVo().getTotalAmt())).concat(StringUtils.valueOf("元")));
        headerBinding.tvFaceAmount.setText(StringUtils.valueOf("当面付").concat(StringUtils.formatNumber(result.getTotalVo().getFaceAmt())).concat("元"));
        headerBinding.tvOnlineAmount.setText(StringUtils.valueOf("在线支付").concat(StringUtils.formatNumber(result.getTotalVo().getOnlineAmt())).concat(StringUtils.valueOf("元")));
        headerBinding.tvMemberAmount.setText(StringUtils.valueOf("会员卡支付").concat(StringUtils.formatNumber(result.getTotalVo().getMemberAmt())).concat(StringUtils.valueOf("元")));
        adapter.addHeaderView(headView);
        headerBinding.btnToggle.setOnClickListener(v -> onExpandClick(v));
        headerBinding.ivArrow.setOnClickListener(v -> onDetailClick(v));
    }

    private void onExpandClick(View v) {
        toggleSummaryExpanded();
    }

    private void onDetailClick(View v) {
        toggleSummaryExpanded();
    }

    /**
     * The current visibility of layoutDetail decides the direction: hiding turns the arrow from
     * -180° to 0°, showing turns it from 0° to 180°, so the arrow ends in step with the button
     * text.
     */
    public void toggleSummaryExpanded() {
        if (headerBinding.layoutDetail.getVisibility() == View.VISIBLE) {
            headerBinding.layoutDetail.setVisibility(View.GONE);
            headerBinding.btnToggle.setText("展开");
            ObjectAnimator.ofFloat(headerBinding.ivArrow, "rotation", -180, 0).start();//箭头从逆时针转180°->顺时间0°
        } else {
            headerBinding.layoutDetail.setVisibility(View.VISIBLE);
            headerBinding.btnToggle.setText("隐藏");
            ObjectAnimator.ofFloat(headerBinding.ivArrow, "rotation", 0, 180).start();//箭头从顺时间0°->逆时针转180°
        }
    }


    /**
     * Both finish calls are made because the same loader serves pull-to-refresh and load-more, and
     * the caller does not track which one is running.
     */
    public void hideRefreshLoading() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


    /**
     * Replaces the list with one default-constructed bean so a placeholder row is shown instead of
     * a blank list.
     */
    public void showEmptyState() {
        List<StaffReportBean> datas = new ArrayList<>();
        datas.add(new StaffReportBean());
        adapter.setNewData(datas);
    }

    /**
     * Builds two fixed time-type options with values "0" (order time) and "1" (completion time)
     * and preselects the first. Picking one updates the label text and color, stores it as
     * timeTypeItem and reloads from page 1.
     */
    public void initTypeFilter() {
        dropDownItems = new ArrayList<>();
        dropDownItems.add(new PopItem(StringUtils.valueOf(0), "下单时间"));
        dropDownItems.add(new PopItem(StringUtils.valueOf(1), "完成时间"));
        if (dropDownItems != null && dropDownItems.size() > 0) {
            timeTypeItem = dropDownItems.get(0);
        }
        filterDropDownDialog = new FilterDropDownDialog(getContext(), binding.frameContent, binding.ivArrow, dropDownItems, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem typeItem) {
                if (typeItem != null) {
                    binding.tvSortType.setText(StringUtils.valueOf(typeItem.getName()));
                    binding.tvSortType.setTextColor(getResources().getColor(R.color.black));
                    timeTypeItem = typeItem;
                    onRefresh(null);
                }
            }
        });
    }


    /**
     * The dialog opens on the current dateFilter range and dereferences it right away, which
     * relies on initDateFilter having run. Confirming dismisses the dialog, stores the new range,
     * shows the returned title and the dotted date range, then reloads from page 1.
     */
    public void showCustomDateDialog() {
        ShopManagerCustomDialog customDialog = new ShopManagerCustomDialog(getContext(), coreManager, dateFilter.getBeginDate(), dateFilter.getEndDate());
        customDialog.setOnConfirmListener(new ShopManagerCustomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(long startTime, long endTime, String title) {
                customDialog.dismiss();
                if (dateFilter == null) {
                    dateFilter = new CzCount();
                }
                dateFilter.setBeginDate(startTime);
                dateFilter.setEndDate(endTime);
                binding.tvDate.setText(title);
                binding.tvTitle.setText(DateUtils.formatDotDate(startTime).concat("-").concat(DateUtils.formatDotDate(endTime)));
                onRefresh(null);
            }
        });
        customDialog.show();
    }


}
