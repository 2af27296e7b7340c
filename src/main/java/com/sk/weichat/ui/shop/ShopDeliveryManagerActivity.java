/*
 * Shows a paged, pull-to-refresh list of the store's riders and opens ShopDeliveryModifyActivity
 * to add or edit one. onCreate builds the title bar and the list, then loads the first page. A
 * refresh resets pageNum to 1 and a load-more increments it, and both then call loadDeliveries,
 * which fetches that page and either replaces or appends the adapter's data. When the modify
 * screen returns RESULT_OK, the list reloads from the first page. An empty first page is shown as
 * a single placeholder DeliveryBean.
 */
package com.sk.weichat.ui.shop;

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
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.DeliveryBinding;
import com.sk.weichat.binding.ShopDeliveryManagerBinding;
import com.sk.weichat.bean.DeliveryBean;
import com.sk.weichat.config.UserSession;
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
 * 骑手管理
 */
public class ShopDeliveryManagerActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    private ShopDeliveryManagerBinding binding;

    private ShopDeliveryAdapter adapter;
    /**
     * Also the end-of-list threshold: a page with exactly 20 items enables load-more, and a
     * shorter page disables it.
     */
    private int pageSize = 20;
    /**
     * Page to request next. It is advanced before a load-more request and moved back by one if
     * that request fails, so a retry asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * First page number. Comparing pageNum with it decides whether results replace or append, and
     * whether an empty result shows the placeholder.
     */
    private int startPage = 1;
    /**
     * Shared by the add and the edit launches, so onActivityResult handles both in the same way.
     */
    private int requestCode = 0x1122;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initTitleBar and initView run, because both reach the
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_delivery_manager);
        initTitleBar();
        initView();
        loadDeliveries();
    }

    public void initView() {
        binding.setClickListener(this);
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);

        // The adapter starts with no data until the first response arrives.
        adapter = new ShopDeliveryAdapter(null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(context, ListDividerDecoration.VERTICAL, DisplayUtil.dpToPx(context, 1.0F), R.color.Grey_100));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked bean goes to the edit screen as the Serializable extra "bean", which
                // ShopDeliveryModifyActivity reads back to enter edit mode.
                DeliveryBean data = (DeliveryBean) adapter.getData().get(position);
                if (data != null) {
                    Intent intent = new Intent(context, ShopDeliveryModifyActivity.class);
                    intent.putExtra("bean", data);
                    startActivityForResult(intent, requestCode);
                }
            }
        });
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleCenterText.setText(R.string.shop_rider_manager);
        binding.titleRightImage.setImageResource(R.mipmap.more_icon);
        // The right title icon opens the modify screen with no extra, which that screen treats as
        // adding a new rider.
        binding.titleRightImage.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View v) {
        // The screen is launched only when the permission check passes.
        if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_110020)) {
            startActivityForResult(new Intent(context, ShopDeliveryModifyActivity.class), requestCode);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Example: after page 1 has loaded, this requests page 2; if that request fails, pageNum
        // drops back to 1.
        ++pageNum;
        loadDeliveries();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Any refresh goes back to the first page, so its result replaces the whole list.
        pageNum = 1;
        loadDeliveries();
    }

    public void loadDeliveries() {
        LoadingHelper.show(context);
        // Request parameters: current is the page number, size is the page size, and storeUserId
        // comes from the session, defaulting to "".
        Map<String, String> params = new HashMap();
        params.put("current", StringUtils.valueOf(pageNum));
        params.put("size", StringUtils.valueOf(pageSize));
        params.put("storeUserId", UserSession.getInstance(context).getStoreUserId(""));
        HttpManager.get().url(coreManager.getConfig().shopDeliveryListUrl).params(params).build().execute(new ArrayCallback<DeliveryBean>(DeliveryBean.class) {
            @Override
            public void onResponse(ArrayResult<DeliveryBean> result) throws Exception {
                LoadingHelper.dismiss();
                // Both refresh animations are ended on every response, whichever gesture started
                // the request.
                stopRefreshing();
                if (Result.checkSuccess(context, result)) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        // The first page replaces the adapter's data, so stale rows vanish on
                        // refresh; later pages are appended.
                        if (pageNum == startPage) {
                            adapter.setNewData(result.getData());
                        } else {
                            adapter.addData(result.getData());
                        }
                        // Example: with pageSize 20, a page of 20 rows keeps load-more on, and a
                        // page of 13 switches it off as the last page.
                        if (result.getData().size() == pageSize) {
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // An empty later page leaves the existing rows alone; only an empty first
                        // page swaps in the placeholder.
                        if (pageNum == startPage) {
                            showEmptyView();
                        }
                    }
                } else if (pageNum > startPage) {
                    // A failed result on a later page undoes the increment from onLoadMore.
                    --pageNum;
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                stopRefreshing();
                // Network errors get the same rollback as a failed result, followed by an error
                // toast.
                if (pageNum > startPage) {
                    --pageNum;
                }
                ToastUtil.showError(context, e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // The Handler is created on the main thread here, so the reload runs there after 200
            // ms; null is passed because onRefresh ignores its argument.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh(null);
                }
            }, 200);
        }
    }

    private void stopRefreshing() {
        // Both finish calls are made because the code does not track which gesture is active.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    public void showEmptyView() {
        // A single default-constructed bean stands for "no riders" in place of an empty list.
        List<DeliveryBean> deliveryBeans = new ArrayList<>();
        deliveryBeans.add(new DeliveryBean());
        adapter.setNewData(deliveryBeans);
    }

    /**
     * Maps item type 2 to the rider row layout and type 1 to the no-data layout; each bean
     * supplies its own type as a multi-item entity.
     */
    class ShopDeliveryAdapter extends BaseMultiItemQuickAdapter<DeliveryBean, BaseViewHolder> {
        private ViewBinding itemBinding;

        public ShopDeliveryAdapter(List<DeliveryBean> data) {
            super(data);
            addItemType(2, R.layout.adapter_item_shop_delivery);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliveryBean item) {
            // The binding class returned for the item view shows which of the two layouts this
            // holder uses.
            itemBinding = DataBindingUtil.bind(helper.itemView);
            if (itemBinding instanceof DeliveryBinding) {
                ((DeliveryBinding) itemBinding).setDelivery(item);
                ((DeliveryBinding) itemBinding).executePendingBindings();
                ((DeliveryBinding) itemBinding).tvContent.setText(StringUtils.valueOf(TextUtils.isEmpty(item.getStoreEmployeeName()) ? item.getNickname() : item.getStoreEmployeeName()));
                // The status label is set only when isTakeOrder is non-null; a value of 1 picks
                // one label and any other value picks the other.
                if (item.getIsTakeOrder() != null) {
                    ((DeliveryBinding) itemBinding).tvTitle.setText(StringUtils.valueOf("接单状态:" + StringUtils.valueOf(item.getIsTakeOrder() == 1 ? "可接单" : "不可接单")));
                }
            } else if (itemBinding instanceof AdapterItemNoDataBinding) {
                // the empty placeholder item has nothing to bind
            }
        }
    }
}
