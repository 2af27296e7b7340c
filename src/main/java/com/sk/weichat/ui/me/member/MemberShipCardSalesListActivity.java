/*
 * Lists a member card's history records for one store and customer, filtered by record type and
 * date range, with pull-to-refresh and paged loading. onCreate requires the card passed under
 * "bean". initViews then wires the list, builds the type dropdown, sets a default date range and
 * fetches the first page. Type selection, date confirmation, refresh and load-more each change
 * shared state (rechargeType, dateFilter, pageIndex) and then call loadHistory, whose callback
 * replaces the list on page 1 or appends to it on later pages. The inner adapter draws each
 * record, or a no-data row when it is given a blank bean.
 */
package com.sk.weichat.ui.me.member;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.MembershipRechargeListBinding;
import com.sk.weichat.binding.MembershipSalesHistoryBinding;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.MemberShipCardHistoryBean;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.ui.dialog.ShopManagerCustomDialog;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.PopupDownMenu.PopItem;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MemberShipCardSalesListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {


    private MembershipRechargeListBinding binding;

    /**
     * Dropdown of record types, created once in initTypeFilter and opened or closed from onClick.
     */
    private FilterDropDownDialog typeFilterDialog;

    /**
     * Card from the launching intent; it supplies storeId and custCode for every request.
     */
    private MemberShipCardActivationBean cardBean;

    private MemberShipCardSalesAdapter salesAdapter;

    /**
     * Holds the active date range as begin and end millis; loadHistory reads both, so the range
     * must be set before the first request.
     */
    private CzCount dateFilter;

    /**
     * A page that returns exactly pageSize rows is taken to mean more may follow; pageIndex is
     * 1-based and is sent as the request's current parameter.
     */
    private int pageSize = 20;
    private int pageIndex = 1;

    /**
     * Record type sent as rechargeType; it starts at "1", the first dropdown entry, and is
     * replaced by the value of whichever entry is picked.
     */
    private String rechargeType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            cardBean = (MemberShipCardActivationBean) getIntent().getSerializableExtra("bean");
            // Without a card no request can be built, so the screen closes before its layout is
            // set.
            if (cardBean == null) {
                finish();
                return;
            }

        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_recharge_list);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleLeftText.setText(StringUtils.valueOf(getString(R.string.membership_card_balance)));
    }

    public void initViews() {
        // The layout binds clicks, load-more and refresh to this activity, and receives the
        // adapter, layout manager and divider through binding variables.
        binding.setClickListener(this);
        binding.setRefreshFooter(this);
        binding.setRefreshHeader(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.setLayoutManager(layoutManager);
        // The adapter starts with no data; loadHistory fills it.
        salesAdapter = new MemberShipCardSalesAdapter(this, null);
        binding.setAdapter(salesAdapter);
        binding.setItemDecoration(new ListDividerDecoration(this, layoutManager.getOrientation()));

        // initDateRange must run before loadHistory because the request reads dateFilter's begin
        // and end dates.
        initTypeFilter();
        initDateRange();
        loadHistory();
    }

    private void initTypeFilter() {
        List<PopItem> typeList = new ArrayList<>();
        // Each entry's value, "1" to "3", is sent unchanged as rechargeType when that entry is
        // chosen.
        typeList.add(new PopItem(StringUtils.valueOf("1"), getString(R.string.membership_card_sales_history)));
        typeList.add(new PopItem(StringUtils.valueOf("2"), getString(R.string.membership_card_recharge_history)));
        typeList.add(new PopItem(StringUtils.valueOf("3"), getString(R.string.membership_card_refund_history)));

        typeFilterDialog = new FilterDropDownDialog(this, binding.contentFrame, binding.leftIcon, typeList, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem popItem) {
                if (popItem != null) {
                    // The chosen entry's name replaces the footer label text.
                    binding.footerText.setText(StringUtils.valueOf(popItem.getName()));
                    binding.footerText.setTextColor(getResources().getColor(R.color.black));
                    rechargeType = popItem.getValue();

                    // onRefresh resets pageIndex to 1, so the new type starts from the first page
                    // and replaces the list.
                    onRefresh(null);
                }
            }
        });
    }

    public void initDateRange() {
        if (dateFilter == null)
            dateFilter = new CzCount();
        // Default range runs from the start of the day seven days back to the end of the day one
        // day back, as the DateUtils helpers return them; the subtitle shows both ends as month
        // and day joined by a dash.
        dateFilter.setBeginDate(DateUtils.startOfDay(DateUtils.addDayOfMonth(null, -7)).getTime());
        dateFilter.setEndDate(DateUtils.endOfDay(DateUtils.addDayOfMonth(null, -1)).getTime());
        binding.emptyText.setText("近7天");
        binding.titleSecondaryText.setText(DateUtils.formatMonthDayFromMillis(dateFilter.getBeginDate().longValue()).concat("-").concat(DateUtils.formatMonthDayFromMillis(dateFilter.getEndDate().longValue())));
    }

    public void showDateDialog() {
        ShopManagerCustomDialog dialog = new ShopManagerCustomDialog(this, coreManager);
        dialog.setOnConfirmListener(new ShopManagerCustomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(long start, long end, String tips) {
                // The dialog supplies start and end millis plus a label, which replace the range,
                // the label text and the subtitle.
                dialog.dismiss();
                if (dateFilter == null)
                    dateFilter = new CzCount();
                dateFilter.setBeginDate(start);
                dateFilter.setEndDate(end);
                binding.emptyText.setText(tips);
                binding.titleSecondaryText.setText(DateUtils.formatMonthDayFromMillis(start).concat("-").concat(DateUtils.formatMonthDayFromMillis(end)));
                // Going back to page 1 makes the callback replace the list instead of appending
                // rows from the new range to rows from the old one.
                pageIndex = 1;
                loadHistory();
            }
        });
        dialog.show();
    }

    public void loadHistory() {
        LoadingHelper.show(this);

        // All parameters are sent as strings: paging, the card's store and customer, the date
        // range and the record type.
        Map<String, String> map = new HashMap<>();
        map.put("current", StringUtils.valueOf(Integer.valueOf(pageIndex)));
        map.put("size", StringUtils.valueOf(Integer.valueOf(pageSize)));
        map.put("storeId", StringUtils.valueOf(cardBean.getStoreId()));
        map.put("custCode", StringUtils.valueOf(cardBean.getCustCode()));

        map.put("endDate", StringUtils.valueOf(dateFilter.getEndDate()));
        map.put("startDate", StringUtils.valueOf(dateFilter.getBeginDate()));
        map.put("rechargeType", StringUtils.valueOf(rechargeType));

        HttpManager.get().url(coreManager.getConfig().memberCardHistoryUrl).params(map).build()
                .execute(new ArrayCallback(MemberShipCardHistoryBean.class) {
                    @Override
                    public void onResponse(Object obj) throws Exception {
                        handleResult((ArrayResult<MemberShipCardHistoryBean>) obj);
                    }

                    public void handleResult(ArrayResult<MemberShipCardHistoryBean> result) throws Exception {
                        // The spinner and the refresh and load-more animations are stopped first,
                        // whatever the result.
                        LoadingHelper.dismiss();
                        finishRefreshing();
                        if (result != null && result.getData() != null && result.getData().size() > 0) {
                            // Page 1 replaces the whole list, including any no-data row; later
                            // pages append.
                            if (pageIndex == 1) {
                                salesAdapter.replaceData(result.getData());
                            } else
                                salesAdapter.addData(result.getData());
                            // For example, 20 rows back with pageSize 20 keep load-more on; 13
                            // rows turn it off, since that page was the last.
                            if (result.getData().size() == pageSize) {
                                binding.refreshLayout.setEnableLoadMore(true);
                            } else {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // An empty first page shows the no-data row; an empty later page
                            // leaves the list as it is.
                            if (pageIndex == 1) {
                                showEmptyState();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        finishRefreshing();
                        // A failed later page steps pageIndex back, so the next load-more asks for
                        // the same page again; page 1 stays at 1.
                        if (pageIndex > 1) {
                            pageIndex -= 1;
                        }
                        ToastUtil.showError(context, e);
                    }
                });
    }

    // a single blank bean is rendered as the no-data item
    public void showEmptyState() {
        List<MemberShipCardHistoryBean> list = new ArrayList<>();
        list.add(new MemberShipCardHistoryBean());
        salesAdapter.setNewData(list);
    }

    private void finishRefreshing() {
        // Both are called because either a refresh or a load-more may have started the request.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances to the next page; if the request fails, onError undoes this step.
        pageIndex += 1;
        loadHistory();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadHistory();
    }

    @Override
    public void onClick(View v) {
        // Both the date row and the select-date text open the date dialog; the type row opens or
        // closes the dropdown.
        if (v.getId() == R.id.rl_date || v.getId() == R.id.tv_select_date) {
            showDateDialog();
        } else if (v.getId() == R.id.ll_type) {
            if (typeFilterDialog != null && !typeFilterDialog.isExpanded()) {
                // The content frame was passed to the dropdown when it was built, so it is made
                // visible before expanding.
                binding.contentFrame.setVisibility(View.VISIBLE);
                typeFilterDialog.expand();
            } else if (typeFilterDialog != null && typeFilterDialog.isExpanded()) {
                typeFilterDialog.collapse();
            }
        }
    }

    /**
     * Draws two item types in one list: type 2 uses the history row layout and type 1 the no-data
     * layout, and each item decides its own type.
     */
    public class MemberShipCardSalesAdapter extends BaseMultiItemQuickAdapter {

        /**
         * Inside this class it hides the activity's binding field and holds the binding of the row
         * bound last.
         */
        private ViewDataBinding binding;

        public MemberShipCardSalesAdapter(Context context, List data) {
            super(data);
            addItemType(2, R.layout.adapter_membership_sales_history);
            addItemType(1, R.layout.adapter_item_nodata);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            MemberShipCardHistoryBean bean = (MemberShipCardHistoryBean) item;
            bindItem(helper, bean);
        }

        protected void bindItem(BaseViewHolder helper, MemberShipCardHistoryBean item) {
            // The binding's class shows which layout the row was inflated from, so it decides how
            // the item is drawn; the row number is the layout position plus one, so the first row
            // shows 1.
            binding = DataBindingUtil.bind(helper.itemView);
            if (binding instanceof MembershipSalesHistoryBinding) {
                ((MembershipSalesHistoryBinding) binding).setHistory(item);
                ((MembershipSalesHistoryBinding) binding).executePendingBindings();
                ((MembershipSalesHistoryBinding) binding).noTv.setText(StringUtils.valueOf(Integer.valueOf(helper.getLayoutPosition() + 1)));
                // A positive amount gets a leading plus and the theme color; zero or a negative
                // amount is shown as formatted, in black.
                if (item.getRechargeAmt() > 0) {
                    ((MembershipSalesHistoryBinding) binding).priceTv.setText(StringUtils.valueOf("+" + PriceFormatter.format(item.getRechargeAmt())));
                    ((MembershipSalesHistoryBinding) binding).priceTv.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                } else {
                    ((MembershipSalesHistoryBinding) binding).priceTv.setText(StringUtils.valueOf(PriceFormatter.format(item.getRechargeAmt())));
                    ((MembershipSalesHistoryBinding) binding).priceTv.setTextColor(Color.BLACK);
                }

                // Third type 1 or 2 hides the recharge and bonus breakdown; 0 shows the balance as
                // the recharge amount together with the free amount; any other value changes
                // neither view.
                if (item.getThirdType() == 1 || item.getThirdType() == 2) {
                    ((MembershipSalesHistoryBinding) binding).freeMoneyTv.setVisibility(View.GONE);
                    ((MembershipSalesHistoryBinding) binding).rechargeMoneyTv.setVisibility(View.GONE);
                } else if (item.getThirdType() == 0) {
                    ((MembershipSalesHistoryBinding) binding).rechargeMoneyTv.setText(StringUtils.valueOf("充值:￥" + PriceFormatter.format(item.getBalance())));
                    ((MembershipSalesHistoryBinding) binding).freeMoneyTv.setText(StringUtils.valueOf("赠送:￥" + PriceFormatter.format(item.getFreeAmt())));
                    ((MembershipSalesHistoryBinding) binding).freeMoneyTv.setVisibility(View.VISIBLE);
                    ((MembershipSalesHistoryBinding) binding).rechargeMoneyTv.setVisibility(View.VISIBLE);
                }
                // The first three positions each get their own avatar tint, and every later row
                // shares one tint.
                switch (helper.getLayoutPosition()) {
                    case 0:
                        ((MembershipSalesHistoryBinding) binding).avatarImg.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#02c557")));
                        break;
                    case 1:
                        ((MembershipSalesHistoryBinding) binding).avatarImg.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#fc9a18")));
                        break;
                    case 2:
                        ((MembershipSalesHistoryBinding) binding).avatarImg.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#c75cfd")));
                        break;
                    default:
                        ((MembershipSalesHistoryBinding) binding).avatarImg.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#afafaf")));
                        break;
                }
                ((MembershipSalesHistoryBinding) binding).dateTv.setText(StringUtils.valueOf(DateFormatUtils.formatDateTime(new Date(item.getCreatedTime()))));
            } else if (binding instanceof AdapterItemNoDataBinding) {

            }
        }
    }
}
