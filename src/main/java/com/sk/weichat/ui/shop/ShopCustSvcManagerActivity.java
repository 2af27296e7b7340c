/*
 * Lists a store's customer-service staff in a paged, pull-to-refresh list, and opens the edit
 * screen for a tapped entry or a blank add screen from the title bar. onCreate builds the title
 * bar and RecyclerView, then loadDeliveryList fetches page pageNum from custSvcListUrl. onRefresh
 * resets the page to 1 and onLoadMore advances it; the response either replaces or appends the
 * adapter data. When the add or edit screen returns RESULT_OK, the list reloads from page 1 after
 * a short delay.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.bean.DeliveryBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.DeliveryBinding;
import com.sk.weichat.binding.ShopCustsvcManagerBinding;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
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
 * 客服管理
 */

public class ShopCustSvcManagerActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    private ShopCustsvcManagerBinding binding;
    private CustSvcAdapter adapter;
    /**
     * One-based page sent as "current"; it is rolled back after a failed load so the next
     * load-more asks for the same page again.
     */
    private int pageNum = 1; // 当前页
    /**
     * Also decides whether load-more stays enabled: only a page holding exactly this many rows
     * suggests more may follow.
     */
    private int pageSize = 20; // 每页行数
    private int firstPage = 1;
    /**
     * Shared by the add and edit launches so onActivityResult can recognise a result from either.
     */
    private int modifyRequestCode = 4386;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initTitleBar and setupRecyclerView, since both read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_custsvc_manager);
        initTitleBar();
        setupRecyclerView();
        // First load runs with pageNum still 1, so its rows replace the adapter's initial null
        // data.
        loadDeliveryList();
    }


    // 配置RecyclerView
    public void setupRecyclerView() {
        binding.setClickListener(this);
        binding.setRefreshListener(this);
        binding.setRefreshHeader(this);
        // Starts with no data; the first successful response fills it through setNewData.
        adapter = new CustSvcAdapter(null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(context, ListDividerDecoration.VERTICAL, DisplayUtil.dpToPx(context, 1.0F), R.color.Grey_100));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean is passed as the Serializable "bean" extra, whose presence makes
                // the edit screen start in edit mode.
                DeliveryBean delivery = (DeliveryBean) adapter.getData().get(position);
                if (delivery != null) {
                    Intent intent = new Intent(context, ShopCustSvcModifyActivity.class);
                    intent.putExtra("bean", delivery);
                    // Started for a result so that a successful save or delete there triggers a
                    // reload here.
                    startActivityForResult(intent, modifyRequestCode);
                }
            }
        });
    }

    private void initTitleBar() {
        // The layout's own title views are used instead of the action bar.
        getSupportActionBar().hide();
        binding.ivTitleCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleCenter.setText(R.string.shop_custsvc_manager);

        binding.ivTitleRight.setImageResource(R.mipmap.more_icon);
        binding.ivTitleRight.setOnClickListener(v -> onAddClick(v));
    }

    private void onAddClick(View view) {
        // Add opens only when the perm_101031 check passes; no extra is sent, so the edit screen
        // starts in add mode.
        if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101031)) {
            startActivityForResult(new Intent(context, ShopCustSvcModifyActivity.class), modifyRequestCode);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; the response handlers step it back if the load
        // fails.
        pageNum++;
        loadDeliveryList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        pageNum = 1;
        loadDeliveryList();
    }

    // 获取配送人员列表
    public void loadDeliveryList() {
        // The loading indicator is dismissed in both the success and the error handler.
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(pageNum));
        params.put("size", StringUtils.valueOf(pageSize));
        params.put("storeUserId", UserSession.getInstance(context).getStoreUserId(""));
        HttpManager.get()
                .url(coreManager.getConfig().custSvcListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(DeliveryBean.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ArrayResult<DeliveryBean>) response);
                    }

                    public void handleResult(ArrayResult<DeliveryBean> result)
                            throws Exception {
                        // Indicator and refresh/load-more animations are stopped first, whatever
                        // the result.
                        LoadingHelper.dismiss();
                        finishRefreshing();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // Page 1 replaces the rows; any later page appends to them.
                                if (pageNum == 1) {
                                    adapter.setNewData(result.getData());
                                } else {
                                    adapter.addData(result.getData());
                                }
                                // Example: a page of 20 rows keeps load-more on; a page of 13
                                // turns it off because that page was the last.
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                // An empty first page shows the placeholder; an empty later page
                                // leaves the current rows as they are.
                                if (pageNum == 1) {
                                    showEmptyView();
                                }
                            }
                        } else if (pageNum > 1) {
                            // A rejected response undoes the increment from onLoadMore so the same
                            // page is retried.
                            pageNum--;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        finishRefreshing();
                        // Same rollback on a network error; page 1 is never decremented, so the
                        // page never drops below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        ToastUtil.showError(context, e);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this screen's add/edit launches finishing with RESULT_OK cause a reload.
        if (requestCode == modifyRequestCode && resultCode == Activity.RESULT_OK) {
            // The reload is posted 200 ms later; passing null is fine because onRefresh does not
            // use its argument.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh(null);
                }
            }, 200);

        }
    }

    private void finishRefreshing() {
        // Both animations are ended because the caller does not track whether a refresh or a
        // load-more started the request.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    // 显示空界面
    public void showEmptyView() {
        // A one-item list holding a blank DeliveryBean replaces the data, so the adapter shows
        // that item in place of rows.
        List<DeliveryBean> listData = new ArrayList<>();
        listData.add(new DeliveryBean());
        adapter.setNewData(listData);
    }

    /**
     * Each row's layout is picked from the bean's item type, matched against the two types
     * registered in the constructor.
     */
    class CustSvcAdapter extends BaseMultiItemQuickAdapter<DeliveryBean, BaseViewHolder> {

        /**
         * Overwritten on every bind, so it only ever holds the binding of the most recently bound
         * row.
         */
        private ViewBinding itemBinding;

        public CustSvcAdapter(List<DeliveryBean> data) {
            super(data);
            // 2: 数据项, 1: 无数据
            addItemType(2, R.layout.adapter_item_shop_delivery);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliveryBean item) {
            bindItem(helper, item);
        }

        // 绑定数据
        protected void bindItem(BaseViewHolder helper, DeliveryBean item) {
            // The returned binding class reveals which of the two layouts this row was inflated
            // from.
            itemBinding = DataBindingUtil.bind(helper.itemView);
            // For a data row the bean is set and bindings run at once, then tvContent is
            // overwritten with the store employee name, falling back to the nickname when that is
            // empty.
            if (itemBinding instanceof DeliveryBinding) {
                ((DeliveryBinding) itemBinding).setDelivery(item);
                ((DeliveryBinding) itemBinding).executePendingBindings();
                ((DeliveryBinding) itemBinding).tvContent.setText(StringUtils.valueOf(TextUtils.isEmpty(item.getStoreEmployeeName()) ? item.getNickname() : item.getStoreEmployeeName()));
                // Status text is set only when the flag is present: 1 gives "可服务", any other value
                // "不可服务".
                if (item.getIsOpenCustSvc() != null) {
                    ((DeliveryBinding) itemBinding).tvTitle.setText(StringUtils.valueOf("服务状态:" + StringUtils.valueOf(item.getIsOpenCustSvc().intValue() == 1 ? "可服务" : "不可服务")));
                }
            } else if (itemBinding instanceof AdapterItemNoDataBinding) {
            }
        }
    }
}
