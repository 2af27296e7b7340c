/*
 * Shows a three-cell grid of date-range choices and requests the store's commodity report for the
 * chosen range. initData binds the view, sets up the grid and its click handler, fills dateRange
 * with yesterday's bounds and makes the first request. A tap changes selectedIndex and dateRange
 * and redraws the highlight. loadData runs at start and on pull-to-refresh, sending storeId plus
 * the current bounds. selectedIndex and dateRange are shared between the click handler, the
 * adapter's convert and loadData.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.shop.SalesReportBean;
import com.sk.weichat.binding.FragmentDatacenterCommodityBinding;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DataCenterCommodityFragment extends CachedViewFragment implements OnRefreshListener {
    private FragmentDatacenterCommodityBinding binding;
    private CommodityAdapter adapter;
    /**
     * The range options, in the order the click handler reads them: yesterday, the last 7 days
     * and the last 30 days. The adapter is given this same list instance through setNewData below.
     */
    private List<String> items = new ArrayList<>(Arrays.asList("昨日", "近7日", "近30日"));
    /**
     * Position of the highlighted cell. Its starting value 0 matches the yesterday bounds that
     * resetDateRange sets during initData.
     */
    private int selectedIndex = 0;
    /**
     * Holds the begin and end values that loadData sends. It is created lazily by resetDateRange,
     * which initData calls before the first loadData.
     */
    private CzCount dateRange;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_datacenter_commodity;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isVisibleToUser) {
        binding = DataBindingUtil.bind(getRootView());

        initListeners();
        // This must run before loadData, which reads dateRange without a null check.
        resetDateRange();
        loadData();
    }

    public void initListeners() {
        binding.setRefreshListener(this);
        adapter = new CommodityAdapter();
        // Three columns, one per range option, so all three options sit on one row.
        binding.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.setAdapter(adapter);
        adapter.setNewData(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap changes the range and moves the highlight to it. The new bounds are sent
                // on the next loadData, for example on pull-to-refresh.
                selectedIndex = position;
                // Only the first option ends at yesterday's end. The other two share the end from
                // DateUtils.endOfDayInstant and differ only in their start.
                if(position ==0){
                    resetDateRange();
                }else if(position ==1){
                    dateRange.setBeginDate(DateUtils.startOfLastWeekDay().getTime());
                    dateRange.setEndDate(DateUtils.endOfDayInstant().getTime());
                }else if(position ==2){
                    dateRange.setBeginDate(DateUtils.startOfThirtyDaysAgo().getTime());
                    dateRange.setEndDate(DateUtils.endOfDayInstant().getTime());
                }
                // Rebinding every cell lets convert clear the old cell's selected state and set it
                // on the tapped cell.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows each range label and marks the cell whose layout position equals selectedIndex as
     * selected, so the item layout can style it.
     */
    class CommodityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CommodityAdapter() {
            super(R.layout.adapter_item_commodity);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, String item) {
            viewHolder.setText(R.id.tv_content, item);
            // The layout position is used as the index. This adapter gets no header, so the
            // position lines up with the index in items.
            if (selectedIndex == viewHolder.getLayoutPosition()) {
                viewHolder.getView(R.id.tv_content).setSelected(true);
            } else {
                viewHolder.getView(R.id.tv_content).setSelected(false);
            }
        }
    }

    public void resetDateRange(){
        // The holder is created only once; later calls just overwrite its bounds.
        if(dateRange==null){
            dateRange = new CzCount();
        }
        dateRange.setBeginDate(DateUtils.startOfYesterday().getTime());
        dateRange.setEndDate(DateUtils.endOfYesterday().getTime());
    }

    public void loadData() {
        LoadingHelper.show(getContext());
        Map<String, String> params = new HashMap<>();
        // storeId is read through the application instance rather than getContext().
        params.put("storeId", UserSession.getInstance(MyApplication.getInstance()).getStoreId());
        // The keys are sent exactly as spelled here, so renaming them changes what the server
        // receives.
        params.put("startTiem", StringUtils.valueOf(dateRange.getBeginDate()));
        params.put("endTiem", StringUtils.valueOf(dateRange.getEndDate()));

        HttpManager.get()
                .url(coreManager.getConfig().commodityReportUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<SalesReportBean>(SalesReportBean.class) {
                    @Override
                    public void onResponse(ArrayResult<SalesReportBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // The refresh spinner is stopped on every response. This screen has no
                        // load-more to finish.
                        binding.refreshLayout.finishRefresh();
                        // The callback stops on an unsuccessful result or a null data list.
                        if (!Result.checkSuccess(getContext(), result)) {
                            return;
                        }
                        if (result.getData() == null) {
                            return;
                        }
                        result.getData().size();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(getContext(), e);
                        LoadingHelper.dismiss();
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads using whichever range is currently selected.
        loadData();
    }
}
