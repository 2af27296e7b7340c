/*
 * Lists the current user's product-quantity applications for one topic, optionally filtered by a
 * review status, in a pull-to-refresh list that loads 20 rows per page. newInstance packs the
 * status and banner into arguments, and initData unpacks them once, builds the list and fetches
 * page 1. Refresh, load-more and an EventBus "ProductExpansion" message all go through loadData,
 * sharing the pageNumber counter with its response handler. Tapping a row opens the edit screen
 * with the banner and that application.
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
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.ProductExpansionBinding;
import com.sk.weichat.binding.ProductExpansionBinding4;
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

public class ProductExpansionFragment extends CachedViewFragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    /**
     * Review-status filter from the "type" argument; it is sent to the server only when non-empty.
     */
    private String status;
    private BannerBean banner;
    private ProductExpansionBinding binding;
    private ProductExpansionAdapter adapter;
    /**
     * A page that returns exactly this many rows is taken to mean more may follow.
     */
    private int pageSize = 20;
    /**
     * 1-based page index; load-more raises it before the request, and a failed request lowers it
     * back.
     */
    private int pageNumber = 1;

    public ProductExpansionFragment() {
    }

    /**
     * The banner is stored as a Serializable, so BannerBean must stay serializable for this to
     * work.
     */
    public static ProductExpansionFragment newInstance(String status, BannerBean banner) {
        Bundle args = new Bundle();
        args.putString("type", status);
        args.putSerializable("bean", banner);
        ProductExpansionFragment fragment = new ProductExpansionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_product_expansion;
    }

    @Override
    protected void initData(Bundle onSavedInstanceState, boolean isInit) {
        // The cached view runs this only once on creation, so EventBus registration happens once
        // and is balanced by onDestroy.
        if (isInit) {
            status = getArguments().getString("type");
            banner = (BannerBean) getArguments().getSerializable("bean");
            // The root view comes from the layout in getLayoutId, so this yields that layout's
            // generated binding.
            binding = DataBindingUtil.bind(getRootView());
            initList();
            loadData();
            EventBus.getDefault().register(this);
        }
    }

    public void initList() {
        binding.setRefreshListener(this);
        binding.setLoadMoreListener(this);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no rows; the first response fills it through setNewData.
        adapter = new ProductExpansionAdapter(null);
        binding.setAdapter(adapter);
        // Spaces rows with an 8 dp divider in the normal background colour.
        binding.setItemDecoration(new ListDividerDecoration(getContext(), ListDividerDecoration.VERTICAL, DisplayUtil.dpToPx(getContext(), 8.0F), R.color.normal_bg));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row bean is read from the adapter's current data at the clicked position.
                ApplyQtyBean item = (ApplyQtyBean) adapter.getData().get(position);
                if (item != null) {
                    Intent intent = new Intent(getActivity(), ActivityProductExpansionEditActivity.class);
                    intent.putExtra("bean", banner);
                    intent.putExtra("applyQtyBean", item);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the page request from the current pageNumber, so callers must set that counter before
     * calling.
     */
    public void loadData() {
        LoadingHelper.show(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(getContext()).getUserId(""));
        // The banner id becomes the topic id, so banner must be non-null here.
        params.put("topicId", StringUtils.valueOf(banner.getId()));
        params.put("current", StringUtils.valueOf(pageNumber));
        params.put("size", StringUtils.valueOf(pageSize));
        if (!TextUtils.isEmpty(status)) {
            params.put("status", StringUtils.valueOf(status));
        }

        // The callback type is erased, so onResponse casts the raw object back to an ApplyQtyBean
        // array result.
        HttpManager.get().url(coreManager.getConfig().applyQtyListUrl).params(params).build().execute(new ArrayCallback(ApplyQtyBean.class) {
            @Override
            public void onResponse(Object s) throws Exception {
                handleResult((ArrayResult<ApplyQtyBean>) s);
            }

            public void handleResult(ArrayResult<ApplyQtyBean> arrayResult) throws Exception {
                // Refresh and load-more spinners and the loading dialog are stopped first,
                // whatever the outcome.
                finishRefresh();
                LoadingHelper.dismiss();
                if (Result.checkSuccess(getContext(), arrayResult)) {
                    if (arrayResult.getData() != null && arrayResult.getData().size() > 0) {
                        // Later pages are appended; page 1 replaces the list, so a refresh drops
                        // the older rows.
                        if (pageNumber > 1) {
                            adapter.addData(arrayResult.getData());
                        } else {
                            adapter.setNewData(arrayResult.getData());
                        }
                        // With size 20, a page of 20 rows keeps load-more on, while a page of 13
                        // turns it off as the last page.
                        if (arrayResult.getData().size() == pageSize) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else if (pageNumber == 1) {
                        showEmptyList();
                    }
                } else if (pageNumber > 1) {
                    pageNumber--;
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                finishRefresh();
                LoadingHelper.dismiss();
                // Same rollback as a rejected response, then the error is shown as a toast.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                ToastUtil.showError(getContext(), e);
            }
        });
    }

    /**
     * Replaces the list with one default-constructed bean; the layout it gets depends on the item
     * type that bean reports to the multi-type adapter.
     */
    public void showEmptyList() {
        List<ApplyQtyBean> list = new ArrayList<>();
        list.add(new ApplyQtyBean());
        adapter.setNewData(list);
    }

    /**
     * Both finish calls are made because either refresh or load-more may have started the request.
     */
    private void finishRefresh() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    // 收到商品扩展事件后延迟刷新列表
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onProductExpansionEvent(fm.jiecao.jcvideoplayer_lib.MessageEvent event) {
        // Other message texts on the same event type are ignored.
        if (event.message.equals("ProductExpansion")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reloads from page 1; the refresh layout argument is not used by onRefresh.
                    onRefresh(null);

                }
            }, 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops later events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Advance first, because loadData reads pageNumber when it builds the request.
        pageNumber++;
        loadData();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageNumber = 1;
        loadData();
    }

    /**
     * Two-layout adapter in which each bean's item type picks the layout: type 2 is the
     * application row and type 1 is the no-data row.
     */
    class ProductExpansionAdapter extends BaseMultiItemQuickAdapter<ApplyQtyBean, BaseViewHolder> {

        private ViewBinding binding;

        public ProductExpansionAdapter(List<ApplyQtyBean> data) {
            super(data);
            addItemType(2, R.layout.adapter_item_product_expansion);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApplyQtyBean item) {
            convertItem(helper, item);
        }

        protected void convertItem(BaseViewHolder helper, ApplyQtyBean item) {
            // The binding class generated for the inflated layout decides the branch below, so
            // only the row layout gets its views filled.
            binding = DataBindingUtil.bind(helper.itemView);
            if (binding instanceof ProductExpansionBinding4) {
                ((ProductExpansionBinding4) binding).qty.setText(StringUtils.valueOf("申请活动商品数量：" + item.getQuantity()));
                ((ProductExpansionBinding4) binding).time.setText(StringUtils.valueOf("申请时间：" + StringUtils.valueOf(DateUtil.formatDate(item.getApplyTime().longValue(), false))));

                // isAgree 1, -1 and 0 map to approved in the theme colour, rejected in red and
                // pending in black; any other value leaves the status view untouched.
                if (item.getIsAgree() == 1) {
                    ((ProductExpansionBinding4) binding).status.setText(StringUtils.valueOf("审核成功"));
                    ((ProductExpansionBinding4) binding).status.setTextColor(ThemeHelper.getInstance(ProductExpansionFragment.this.getContext()).getThemeColor());
                } else if (item.getIsAgree() == -1) {
                    ((ProductExpansionBinding4) binding).status.setText(StringUtils.valueOf("审核失败"));
                    ((ProductExpansionBinding4) binding).status.setTextColor(mContext.getResources().getColor(R.color.bg_red));
                } else if (item.getIsAgree() == 0) {
                    ((ProductExpansionBinding4) binding).status.setText(StringUtils.valueOf("审核中"));
                    ((ProductExpansionBinding4) binding).status.setTextColor(Color.BLACK);
                }
                // The reason line is shown only when refuse reasons exist, and it is hidden
                // otherwise so a recycled row does not keep an old reason.
                if (!TextUtils.isEmpty(item.getRefuseReasons())) {
                    ((ProductExpansionBinding4) binding).reason.setText("审核结果：" + StringUtils.valueOf(TextUtils.isEmpty(item.getRefuseReasons()) ? "" : item.getRefuseReasons()));
                    ((ProductExpansionBinding4) binding).reason.setVisibility(View.VISIBLE);
                } else {
                    ((ProductExpansionBinding4) binding).reason.setVisibility(View.GONE);
                }
            } else if (binding instanceof AdapterItemNoDataBinding) {
                // 空数据项无需绑定内容
            }
        }
    }
}
