/*
 * Shows a store's coupon templates page by page, with a status filter, a name search and
 * pull-to-refresh/load-more, and opens ShopAddCouponActivity for a tapped coupon. Filter
 * selection, search toggling and an "updateCoupon" EventBus message all reset to page 1 through
 * onRefresh, while onLoadMore advances pageNumber. Both paths then call loadCoupons, which reads
 * the shared pageNumber, pageSize, statusFilter and keyword. The response replaces the adapter
 * data on page 1 and is appended on later pages. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.CouponBinding;
import com.sk.weichat.binding.ShopCouponTemplateBinding;
import com.sk.weichat.bean.shop.CouponDto;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.PopupDownMenu.PopItem;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fm.jiecao.jcvideoplayer_lib.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShopCouponTemplateListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private CouponAdapter adapter;

    /**
     * Adapter item types: ITEM_TYPE2 maps to the coupon row layout and ITEM_TYPE1 to the no-data
     * layout.
     */
    final static int ITEM_TYPE1 = 1;
    final static int ITEM_TYPE2 = 2;
    
    private ShopCouponTemplateBinding binding;
    /**
     * Also decides whether more pages exist, since a page shorter than 20 items disables
     * load-more.
     */
    private int pageSize = 20;
    private int pageNumber = 1;
    private String keyword = null;
    private FilterDropDownDialog filterDialog;
    /**
     * Selected filter value, "0" to "3"; it stays null until the user picks an entry.
     */
    private String statusFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_coupon_template);

        initTitleBar();
        initViews();
        loadCoupons();
        EventBus.getDefault().register(this);
    }

    public void initTitleBar() {
        getSupportActionBar().hide();// 隐藏Actionbar
        binding.tvTitleCenter.setText(getString(R.string.shop_coupon_template));
        binding.ivTitleLeft.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    public void initViews() {
        adapter = new CouponAdapter(null);
        binding.setAdapter(adapter);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setItemDecoration(new ListDividerDecoration(context, DividerItemDecoration.VERTICAL));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponDto coupon = (CouponDto) adapter.getData().get(position);
                if (coupon != null) {
                    Intent intent = new Intent(context, ShopAddCouponActivity.class);
                    intent.putExtra("bean", coupon);
                    startActivity(intent);
                }
            }
        });

        // Filter choices: "0" all, "1" in progress, "2" not started, "3" ended; the chosen value
        // is sent as the status parameter.
        List<PopItem> tabs = new ArrayList<>();
        tabs.add(new PopItem("0", "全部"));
        tabs.add(new PopItem("1", "进行中"));
        tabs.add(new PopItem("2", "未开始"));
        tabs.add(new PopItem("3", "已结束"));
        filterDialog = new FilterDropDownDialog(context, binding.frameContent, binding.ivArrow, tabs, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem popItem) {
                if (popItem != null) {
                    binding.tvStart.setText(StringUtils.valueOf(popItem.getName()));
                    statusFilter = popItem.getValue();
                    onRefresh(null);
                }
            }
        });
        binding.llStart.setOnClickListener(v -> onFilterClick(v));
        binding.butSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between search and normal mode: entering needs non-empty text, which
                // becomes the keyword, and leaving clears it. In every case the list then reloads
                // from page 1, including when empty text keeps it out of search mode.
                if (!searchMode) {
                    if (!TextUtils.isEmpty(StringUtils.getText(binding.searchEdit))) {
                        binding.butSearch.setText("取消");
                        searchMode = true;
                        keyword = StringUtils.getText(binding.searchEdit);
                    }
                } else {
                    binding.searchEdit.clearFocus();
                    binding.butSearch.setText("搜索");
                    searchMode = false;
                    keyword = null;
                }
                onRefresh(null);
            }
        });
    }

    private boolean searchMode = false;

    private void onFilterClick(View view) {
        if (filterDialog != null && !filterDialog.isExpanded()) {
            filterDialog.expand();
        } else {
            filterDialog.collapse();
        }
    }

    public void loadCoupons() {
        Map<String, String> params = new HashMap<>();
        // Page number and size are sent as strings; name is added only while a keyword is set, so
        // with no keyword all names are listed.
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        params.put("current", StringUtils.valueOf(pageNumber));
        params.put("size", StringUtils.valueOf(pageSize));
        params.put("status", StringUtils.valueOf(statusFilter));
        if (!TextUtils.isEmpty(keyword)) {
            params.put("name", StringUtils.valueOf(keyword));
        }
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().couponTemplateListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<CouponDto>(CouponDto.class) {
                    @Override
                    public void onResponse(ArrayResult<CouponDto> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Both spinners are finished on every response, because either a refresh
                        // or a load-more may have started this request.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (Result.checkSuccess(context, result)) {
                            if (result != null && result.getData() != null && result.getData().size() > 0) {
                                // Page 1 replaces the data (refresh, filter, search or update
                                // event); later pages are appended.
                                if (pageNumber == 1) {
                                    adapter.setNewData(result.getData());
                                } else {
                                    adapter.addData(result.getData());
                                }
                                // Example: with pageSize 20, a page of 20 items keeps load-more
                                // enabled, while a page of 13 disables it and is treated as the
                                // last page.
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // An empty first page shows the single placeholder item; an empty
                                // later page changes nothing.
                                if (pageNumber == 1) {
                                    showEmpty();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Rolls back the increment from onLoadMore, e.g. a failed page 3 resets
                        // pageNumber to 2, so the next load-more asks for page 3 again.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        ToastUtil.showError(context, e);
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        pageNumber++;
        loadCoupons();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNumber = 1;
        loadCoupons();
    }

    /**
     * Replaces the data with one blank CouponDto so the list shows a single item instead of
     * nothing; its item type picks which layout it gets.
     */
    public void showEmpty() {
        List<CouponDto> bills = new ArrayList<>();
        bills.add(new CouponDto());
        adapter.setNewData(bills);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUpdateEvent(MessageEvent message) {
        // Only the "updateCoupon" message reloads from page 1; other messages on the bus are
        // ignored.
        if ("updateCoupon".equals(message.message)) {
            onRefresh(null);
        }
    }

    /**
     * Multi-type adapter over CouponDto items; each item's type selects one of the two layouts
     * registered in the constructor.
     */
    class CouponAdapter extends BaseMultiItemQuickAdapter {

        public CouponAdapter(List<CouponDto> data) {
            super(data);
            addItemType(ITEM_TYPE2, R.layout.row_coupon);
            addItemType(ITEM_TYPE1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindCoupon(helper, (CouponDto) item);
        }

        private ViewBinding binding;

        protected void bindCoupon(BaseViewHolder helper, final CouponDto item) {
            // Gets the data binding for the row's view and fills the coupon fields only when it is
            // the coupon row binding: the amount, "满X可用" with the threshold amount, and the start
            // to end dates. The no-data binding gets no data, and the receive label is always
            // hidden on coupon rows.
            binding = DataBindingUtil.bind(helper.itemView);
            if (binding instanceof CouponBinding) {
                ((CouponBinding)binding).moneyText.setText(StringUtils.valueOf(PriceFormatter.format(item.getMoney())));
                ((CouponBinding)binding).aboveText.setText(StringUtils.valueOf("满" + PriceFormatter.format(item.getAbove()) + "可用"));
                ((CouponBinding)binding).dateText.setText(StringUtils.valueOf(TimeUtil.formatDate(item.getStartDate()) + " 至 " + TimeUtil.formatDate(item.getEndDate())));
                ((CouponBinding)binding).nameText.setText(StringUtils.valueOf(item.getName()));
                ((CouponBinding)binding).receiveText.setVisibility(View.GONE);
            } else if (binding instanceof AdapterItemNoDataBinding) {
            }
        }
    }
}
