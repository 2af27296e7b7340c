/*
 * Lists one user's applications for a quantity of activity goods under one topic, optionally
 * filtered by status, in pages of 20 with pull-to-refresh and load-more. initData reads the
 * arguments, binds the layout, wires the list and loads page 1, then subscribes to EventBus.
 * Refresh, load-more and the "ProductExpansion" event all adjust page and call loadData, which
 * rolls page back when a later page fails. An empty first page is shown as a list holding one
 * default ApplyQtyBean for the multi-type adapter, which has a row layout and a no-data layout.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.ProductExpansionBinding4;
import com.sk.weichat.binding.ShopMallProductExpansionBinding;
import com.sk.weichat.bean.ApplyQtyBean;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 1、 活动拓展 -- 活动拓展部分
 */
public class ProductExpansionFragment2 extends CachedViewFragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    /**
     * Bound once in initData from the cached root view; every view access goes through it.
     */
    private ShopMallProductExpansionBinding binding;

    private ProductExpansionAdapter adapter;

    /**
     * Sent as the "status" query parameter only when it is non-empty.
     */
    private String type;
    /**
     * Topic whose id is sent as topicId; it is also passed to the edit screen with the tapped row.
     */
    private BannerBean bean;
    private int pageSize = 20;
    /**
     * One-based page index sent as "current"; reset by onRefresh, raised by onLoadMore and lowered
     * again when a later page fails.
     */
    private int page = 1;


    /**
     * Both values go into the arguments under "type" and "bean", and initData reads them back
     * under the same keys.
     */
    public static ProductExpansionFragment2 newInstance(String type, BannerBean topic) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("bean", topic);
        ProductExpansionFragment2 fragment = new ProductExpansionFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isConvertView) {
        // Setup runs only when isConvertView is true; binding must exist before initViews, and the
        // adapter before loadData's callback fills it.
        if (isConvertView) {
            type = getArguments().getString("type");
            bean = (BannerBean) getArguments().getSerializable("bean");
            binding = DataBindingUtil.bind(getRootView());
            initViews();
            loadData();
            EventBus.getDefault().register(this);
        }

    }

    public void initViews() {
        binding.setRefreshListener(this);
        binding.setLoadMoreListener(this);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; the first response or the empty placeholder fills it.
        adapter = new ProductExpansionAdapter(null);
        binding.setAdapter(adapter);
        // Rows are separated by an 8 dp divider in the normal_bg color.
        binding.setItemDecoration(new ListDividerDecoration(getContext(), ListDividerDecoration.VERTICAL, DisplayUtil.dpToPx(getContext(), 8.0F), R.color.normal_bg));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyQtyBean item = (ApplyQtyBean) adapter.getData().get(position);
                // Opens the edit screen with both the topic ("bean") and the tapped application
                // ("applyQtyBean").
                if (item != null) {
                    Intent intent = new Intent(getActivity(), ActivityProductExpansionEditActivity.class);
                    intent.putExtra("bean", bean);
                    intent.putExtra("applyQtyBean", item);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Builds the request from the session's user id, the topic id, the page and the size. For
     * example, page 2 sends current=2 and size=20, plus status when type is set.
     */
    public void loadData() {
        LoadingHelper.show(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(getContext()).getUserId(""));
        params.put("topicId", StringUtils.valueOf(bean.getId()));
        params.put("current", StringUtils.valueOf(page));
        params.put("size", StringUtils.valueOf(pageSize));
        if (!TextUtils.isEmpty(type)) {
            params.put("status", StringUtils.valueOf(type));
        }
        HttpManager.get()
                .url(coreManager.getConfig().topicApplyQtyListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ApplyQtyBean>(ApplyQtyBean.class) {
                    @Override
                    public void onResponse(ArrayResult<ApplyQtyBean> result) throws Exception {

                        // Both indicators stop before the result is checked, so a failed or empty
                        // response still ends the gesture.
                        finishRefresh();
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // Pages after the first are appended; page 1 replaces the list,
                                // which also removes an earlier empty placeholder.
                                if (page > 1) {
                                    adapter.addData(result.getData());
                                } else {
                                    adapter.setNewData(result.getData());
                                }
                                // A full page of 20 rows keeps load-more on; a shorter page ends
                                // paging.
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // Only an empty first page swaps in the placeholder; an empty
                                // later page leaves the list and page as they are.
                                if (page == 1) {
                                    showEmptyData();
                                }
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        finishRefresh();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                        // The same rollback applies to transport errors; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }


    /**
     * The one-item list stands for "no data"; the adapter picks its layout from the item type.
     */
    public void showEmptyData() {
        List<ApplyQtyBean> list = new ArrayList<>();
        list.add(new ApplyQtyBean());
        adapter.setNewData(list);
    }

    /**
     * Stops both indicators, since the caller does not know which gesture started the load.
     */
    private void finishRefresh() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshEvent(fm.jiecao.jcvideoplayer_lib.MessageEvent event) {
        // Only the "ProductExpansion" tag triggers a page 1 reload, after 200 ms on a Handler tied
        // to the main looper.
        if (event.message.equals("ProductExpansion")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh(null);
                }
            }, 200);
        }
    }

    /**
     * Unregisters in onDestroy, matching the register call made in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances page first so the response is appended; loadData lowers it again on failure.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_mall_product_expansion;
    }

    /**
     * Multi-type adapter: type 2 uses the application row layout and type 1 the no-data layout,
     * and bindItem fills only the first.
     */
    class ProductExpansionAdapter extends BaseMultiItemQuickAdapter {

        /**
         * Typed as a plain ViewBinding because it holds whichever layout's binding the recycled
         * view has; it is overwritten on every bind.
         */
        private ViewBinding binding;

        public ProductExpansionAdapter(List<ApplyQtyBean> data) {
            super(data);
            addItemType(2, R.layout.adapter_item_product_expansion);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            ApplyQtyBean bean1 = (ApplyQtyBean) item;
            bindItem(helper, bean1);
        }

        protected void bindItem(BaseViewHolder helper, ApplyQtyBean item) {
            binding = DataBindingUtil.bind(helper.itemView);
            // The binding's class tells which layout was inflated, so only real rows get text; the
            // no-data layout is left as inflated.
            if (binding instanceof ProductExpansionBinding4) {
                ((ProductExpansionBinding4) binding).qty.setText(StringUtils.valueOf("申请活动商品数量：" + item.getQuantity()));
                ((ProductExpansionBinding4) binding).time.setText(StringUtils.valueOf("申请时间：" + StringUtils.valueOf(DateUtil.formatDate(item.getApplyTime(), false))));
                // isAgree 1 means approved, -1 refused and 0 under review. Any other value keeps
                // the status text and color last set on this recycled view.
                if (item.getIsAgree() == 1) {
                    ((ProductExpansionBinding4) binding).status.setText(StringUtils.valueOf("审核成功"));
                    ((ProductExpansionBinding4) binding).status.setTextColor(ThemeHelper.getInstance(getContext()).getThemeColor());
                } else if (item.getIsAgree() == -1) {
                    ((ProductExpansionBinding4) binding).status.setText(StringUtils.valueOf("审核失败"));
                    ((ProductExpansionBinding4) binding).status.setTextColor(mContext.getResources().getColor(R.color.bg_red));
                } else if (item.getIsAgree() == 0) {
                    ((ProductExpansionBinding4) binding).status.setText(StringUtils.valueOf("审核中"));
                    ((ProductExpansionBinding4) binding).status.setTextColor(Color.BLACK);
                }
                // The result line appears only when refuse reasons are non-empty; otherwise it is
                // hidden so that a recycled row does not show an older reason.
                if (!TextUtils.isEmpty(item.getRefuseReasons())) {
                    ((ProductExpansionBinding4) binding).reason.setText("审核结果：" + StringUtils.valueOf(TextUtils.isEmpty(item.getRefuseReasons()) ? "" : item.getRefuseReasons()));
                    ((ProductExpansionBinding4) binding).reason.setVisibility(View.VISIBLE);
                } else {
                    ((ProductExpansionBinding4) binding).reason.setVisibility(View.GONE);
                }
            } else if (binding instanceof AdapterItemNoDataBinding) {

            }
        }
    }
}
