/*
 * Lists a store's cloud printers page by page in a pull-to-refresh list, and routes taps to
 * printer management, the sound screen or a test print. onCreate sets up the layout, toolbar and
 * adapter, loads the first page, then subscribes to EventBus. loadPrinters sends pageNum and
 * pageSize with the session's store ids. onRefresh resets pageNum to 1 and onLoadMore increments
 * it, so each response either replaces or extends the adapter data. An empty first page becomes
 * one default bean shown as a "no device" row, and a "cloudPrintUpdate" event reloads from page
 * one.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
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
import com.sk.weichat.binding.ActivityShopCloudPrintSettingBinding;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.CloudPrintBinding;
import com.sk.weichat.bean.CloudPrintBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fm.jiecao.jcvideoplayer_lib.MessageEvent;
import okhttp3.Call;

/**
 * 云打印设置
 */
public class ShopCloudPrintSettingActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    private ActivityShopCloudPrintSettingBinding binding;
    private CloudPrintAdapter adapter;
    /**
     * One-based page index read by loadPrinters. onRefresh resets it to 1 and onLoadMore
     * increments it before each request.
     */
    private int pageNum = 1;
    /**
     * Page size sent as "size". A response with exactly this many rows is taken to mean more pages
     * may follow.
     */
    private static int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_cloud_print_setting);
        initToolbar();
        initList();
        loadPrinters();
        // The subscription lets the sound screen's "cloudPrintUpdate" post trigger a reload.
        // onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initList() {
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.setLayoutManager(layoutManager);
        // Starts with no data. The first loadPrinters response fills it, or showEmptyState puts in
        // the placeholder.
        adapter = new CloudPrintAdapter(null);
        binding.setAdapter(adapter);
        // Adds a 1dp Grey_100 divider between rows.
        binding.setItemDecoration(new ListDividerDecoration(context, ListDividerDecoration.VERTICAL, DisplayUtil.dpToPx(context, 1.0F), R.color.Grey_100));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The empty-state placeholder is a non-null default bean of type 1, so only
                // printer rows (type 2) open management.
                CloudPrintBean clickData = (CloudPrintBean) adapter.getData().get(position);
                if (clickData != null && clickData.getItemType() == 2) {
                    Intent intent = new Intent(context, ShopCloudPrintManagementActivity.class);
                    intent.putExtra("bean", clickData);
                    startActivity(intent);
                }
            }
        });

        // Fires only for the child views that bindItem registers with addOnClickListener. Those
        // are the sound and test buttons, which are visible only when the printer's status is 1.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CloudPrintBean clickData = (CloudPrintBean) adapter.getData().get(position);
                if (clickData != null) {
                    if (view.getId() == R.id.tv_sound_set) {
                        Intent intent = new Intent(context, ShopCloudPrintSoundActivity.class);
                        intent.putExtra("bean", clickData);
                        startActivity(intent);
                    } else if (view.getId() == R.id.tv_test) {
                        testPrint(clickData);
                    }
                }
            }
        });
    }

    private void initToolbar() {
        getSupportActionBar().hide();
        binding.titleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleCenterText.setText(R.string.shop_cloud_print_setting);
        binding.titleRightIcon.setImageResource(R.mipmap.more_icon);
        // Opens management without a "bean" extra, whereas a row tap passes the selected printer.
        binding.titleRightIcon.setOnClickListener(this::openManagement);
    }

    private void openManagement(View v) {
        startActivity(new Intent(context, ShopCloudPrintManagementActivity.class));
    }

    /**
     * Serves the first load, pull-to-refresh and load-more alike; the current pageNum decides
     * whether results replace or append.
     */
    public void loadPrinters() {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(pageNum));
        params.put("size", StringUtils.valueOf(pageSize));
        // The store id and store user id come from the current UserSession and are sent as
        // strings.
        params.put("storeId", StringUtils.valueOf(UserSession.getInstance(context).getStoreId()));
        params.put("storeUserId", StringUtils.valueOf(UserSession.getInstance(context).getStoreUserId("")));

        HttpManager.get().url(coreManager.getConfig().CLOUD_PRINT_LIST)
                .params(params).build()
                .execute(new ArrayCallback<CloudPrintBean>(CloudPrintBean.class) {

                    @Override
                    public void onResponse(ArrayResult<CloudPrintBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Both indicators are finished because this one callback answers refresh
                        // and load-more requests, and only one of them is running.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // Example: with pageSize 20, a page of 20 rows keeps load-more
                                // enabled, while a page of 7 rows marks no more data. A last page
                                // of exactly 20 leads to one more request that returns nothing.
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setNoMoreData(false);
                                } else {
                                    binding.refreshLayout.setNoMoreData(true);
                                }
                                if (pageNum == 1) {
                                    adapter.setNewData(result.getData());
                                } else {
                                    adapter.addData(result.getData());
                                }
                            } else if (pageNum == 1) {
                                showEmptyState();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Any network failure shows an error toast; pageNum keeps whatever value
                        // the caller set.
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Sends only the printer's id. A successful result shows a fixed "sent" toast, and no list
     * data changes.
     */
    public void testPrint(CloudPrintBean clickData) {
        LoadingHelper.show(context);

        HttpManager.get().url(coreManager.getConfig().CLOUD_PRINT_TEST)
                .params("printerId", clickData.getId())
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast("发送成功");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Replaces all rows with one default-constructed bean. The adapter shows it as the no-data
     * row, and a tap on it opens nothing.
     */
    public void showEmptyState() {
        List<CloudPrintBean> list = new ArrayList<>();
        list.add(new CloudPrintBean());
        adapter.setNewData(list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances to the next page before the request, so the response is appended to the
        // existing rows.
        pageNum++;
        loadPrinters();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the response replace the list.
        pageNum = 1;
        loadPrinters();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCloudPrintUpdate(MessageEvent event) {
        // Other messages on this event type are ignored. onRefresh does not read its argument, so
        // null is passed.
        if (event.message.equals("cloudPrintUpdate")) {
            onRefresh(null);
        }
    }

    /**
     * Each bean's item type chooses the layout: 2 is the printer row and 1 is the no-data row.
     */
    class CloudPrintAdapter extends BaseMultiItemQuickAdapter<CloudPrintBean, BaseViewHolder> {

        public CloudPrintAdapter(List<CloudPrintBean> data) {
            super(data);
            // 2: 打印机条目, 1: 空数据占位
            addItemType(2, R.layout.adapter_item_shop_cloud_print);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        /**
         * Shared by every bind and overwritten on each call. The branches below cast it into
         * same-named locals that shadow it.
         */
        private ViewBinding itemBinding;

        protected void bindItem(BaseViewHolder holder, CloudPrintBean data) {
            // The binding class returned for the row's view decides which branch runs.
            itemBinding = DataBindingUtil.bind(holder.itemView);

            if (itemBinding instanceof CloudPrintBinding) {
                CloudPrintBinding itemBinding = (CloudPrintBinding) this.itemBinding;
                itemBinding.setCloudPrint(data);
                itemBinding.executePendingBindings();
                // Status 1 shows the open icon and both buttons, and status 0 hides them. Any
                // other status leaves the row's views as they were last bound.
                if (data.getStatus() == 1) {
                    itemBinding.ivStatus.setBackgroundResource(R.mipmap.ic_clound_print_open);
                    itemBinding.tvSoundSet.setVisibility(View.VISIBLE);
                    itemBinding.tvTest.setVisibility(View.VISIBLE);
                } else if (data.getStatus() == 0) {
                    itemBinding.ivStatus.setBackgroundResource(R.mipmap.ic_clound_print_off);
                    itemBinding.tvSoundSet.setVisibility(View.GONE);
                    itemBinding.tvTest.setVisibility(View.GONE);
                }

                // The width and serial number are concatenated into labelled strings; the
                // paper-size label starts with a space.
                itemBinding.tvPaperSize.setText(StringUtils.valueOf(" 纸张大小: " + data.getWidth()));
                itemBinding.tvSn.setText(StringUtils.valueOf("设备码: " + data.getSn()));

                // Registering these ids routes their clicks to the child-click listener set in
                // initList.
                holder.addOnClickListener(R.id.tv_sound_set);
                holder.addOnClickListener(R.id.tv_test);
            } else if (itemBinding instanceof AdapterItemNoDataBinding) {
                AdapterItemNoDataBinding itemBinding = (AdapterItemNoDataBinding) this.itemBinding;
                itemBinding.noDataText.setText("请先配置云打印设备");
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, CloudPrintBean item) {
            bindItem(helper, item);
        }
    }
}
