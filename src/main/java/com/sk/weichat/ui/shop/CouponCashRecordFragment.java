/*
 * Shows the store's cash coupon records as a paged list with pull-to-refresh and load-more,
 * reusing the coupon cash layout and its binding. initData binds the view, and initListeners wires
 * the listeners, builds the adapter and makes the first request. After that, onRefresh and
 * onLoadMore only set pageIndex and call loadData. The callback replaces the rows on page 1,
 * appends them on later pages and enables load-more only after a full page. onError steps back a
 * page when a load-more fails.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.adapter.CouponCashRecordAdapter;
import com.sk.weichat.bean.shop.CouponCashRecordDo;
import com.sk.weichat.binding.FragmentCouponCashBinding;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CouponCashRecordFragment extends CachedViewFragment implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Rows per request, sent as "size". A reply of exactly this many rows keeps load-more enabled.
     */
    private static int PAGE_SIZE = 20;
    FragmentCouponCashBinding binding;
    private CouponCashRecordAdapter adapter;
    /**
     * One-based page sent as "current". The value 1 marks a fresh load that replaces the list.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        // This is the same layout as the coupon cash list, which is why FragmentCouponCashBinding
        // serves both fragments.
        return R.layout.fragment_coupon_cash;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isVisibleToUser) {
        binding = DataBindingUtil.bind(getRootView());
        initListeners();
    }

    public void initListeners() {
        binding.setClickListener(this);
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);
        initRecyclerView();
        loadData();
    }

    public void initRecyclerView() {
        // The adapter starts empty; rows arrive only through loadData's callback.
        adapter = new CouponCashRecordAdapter(getContext(), null);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(getContext(), RecyclerView.VERTICAL));

    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request, and onError undoes it if the request fails.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Returning to the first page makes the response replace the current rows.
        pageIndex = 1;
        loadData();
    }

    public void loadData(){
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(pageIndex));
        params.put("storeId", UserSession.getInstance(getContext()).getStoreId());

        // The loading dialog opens once per request and is closed in both callbacks.
        LoadingHelper.show(getContext());
        HttpManager.get()
                .url(coreManager.getConfig().couponCashRecordUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<CouponCashRecordDo>(CouponCashRecordDo.class) {
                    @Override
                    public void onResponse(ArrayResult<CouponCashRecordDo> result) throws Exception {
                        LoadingHelper.dismiss();
                        // The spinners stop before the detach check, so they end even when the
                        // rest of the UI is left alone.
                        finishRefresh();
                        if (getContext() == null) {
                            return;
                        }
                        if (com.xuan.xuanhttplibrary.okhttp.result.Result.checkSuccess(getContext(), result)) {
                            List<CouponCashRecordDo> data = result.getData();
                            if (data != null && data.size() > 0) {
                                if (pageIndex == 1) {
                                    adapter.setNewData(data);
                                } else {
                                    adapter.addData(data);
                                }
                                // Example: 20 rows keeps load-more on, while 12 rows turns it off
                                // because that was the last page.
                                if (data.size() == PAGE_SIZE) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // An empty page after the first keeps the existing rows. Only an
                                // empty first page shows the empty state.
                                if (pageIndex == 1) {
                                    showEmpty();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                        // This reverts onLoadMore's increment so the next load-more retries the
                        // same page. Nothing is reverted on page 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        finishRefresh();
                    }
                });
    }


    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public void showEmpty(){
        // The empty state is a single default-constructed CouponCashRecordDo in place of real
        // rows, drawn by the adapter's own item layout.
        List<CouponCashRecordDo> demo = new ArrayList<>();
        demo.add(new CouponCashRecordDo());
        adapter.removeAllHeaderView();
        adapter.setNewData(demo);
    }

}
