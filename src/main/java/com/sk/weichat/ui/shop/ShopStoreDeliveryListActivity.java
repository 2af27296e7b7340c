/*
 * Lists the stores that can take delivery of one shop order and lets the user send the order to
 * the stores they pick. onCreate reads the order and delivery type from the intent. initViews
 * wires the binding and loads page 1 through ShopApi. Refresh and load-more move pageIndex before
 * each reload, and onLoadSuccess either replaces or extends both the adapter rows and the
 * companies copy. Rows are ticked one at a time or all at once. Confirming joins the selected ids
 * and posts them to the order delivery URL, and on success an EventShopOrder is posted and the
 * screen closes.
 */
package com.sk.weichat.ui.shop;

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
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.DeliveryCompanyItemBinding;
import com.sk.weichat.binding.ShopStoreDeliveryListBinding;
import com.sk.weichat.bean.DeliveryCompanyBean;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 发往配送的商户列表
 */
public class ShopStoreDeliveryListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Copy of the loaded rows; null before the first successful page and after showEmptyState,
     * which makes onClick treat the list as empty.
     */
    private List<DeliveryCompanyBean> companies;
    private DeliveryCompanyAdapter adapter;
    /**
     * Sent to the server and also used to decide whether another page exists: a full page keeps
     * load-more on, a shorter one turns it off.
     */
    private int pageSize = 20;
    /**
     * Page 1 replaces the list and any later page appends to it, unless the placeholder row
     * shows. onLoadSuccess reads this to choose between the two.
     */
    private int pageIndex = 1;
    /**
     * Required: the store user id, order id and service amount read later all come from it, so
     * onCreate closes the screen when it is missing.
     */
    private ShopOrderDetail orderDetail;
    /**
     * Passed through StringUtils.valueOf as the "type" parameter of the delivery request.
     */
    private String deliveryType;
    private ShopStoreDeliveryListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            orderDetail = (ShopOrderDetail) getIntent().getSerializableExtra("shopOrderDetail");
            deliveryType = getIntent().getStringExtra("type");
            if (orderDetail == null) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_store_delivery_list);
        initToolbar();
        initViews();
    }

    public void initViews() {
        // Clicks from the confirm button and the select-all row arrive in onClick, and pull
        // gestures arrive in onRefresh and onLoadMore.
        binding.setClickListener(this);
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);

        // Starts with no data; rows arrive through onLoadSuccess.
        adapter = new DeliveryCompanyAdapter(null);
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(context, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is flipped on the bean itself, so getSelectedIds and the select-all
                // loop read the same state; only the tapped row is redrawn.
                DeliveryCompanyBean company = (DeliveryCompanyBean) adapter.getData().get(position);
                if (company != null) {
                    company.setSelected(!company.isSelected());
                    adapter.notifyItemChanged(position);
                }
            }
        });
        ViewStyler.applyStyle(context, binding.confirmButton);
        // The first request goes out with pageIndex 1.
        loadDeliveryCompanies();
    }

    private void initToolbar() {
        getSupportActionBar().hide();
        binding.titleLeftImage.setOnClickListener(v -> onBackClick(v));
        binding.titleCenterText.setText(getString(R.string.shop_delivery_company));
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Confirm needs loaded rows and at least one selected store; the empty-list case returns
        // silently, the no-selection case with a toast.
        if (v.getId() == R.id.ok_btn) {
            if (companies == null || companies.size() == 0) {
                return;
            }
            if (TextUtils.isEmpty(getSelectedIds())) {
                ToastUtil.showToast("请选择配送店铺");
                return;
            }
            // The selected ids go out as one comma-separated string.
            submitDelivery(orderDetail.getId(), StringUtils.valueOf(deliveryType), StringUtils.valueOf(orderDetail.getServiceAmt()), getSelectedIds());
        } else if (v.getId() == R.id.rl_selectAll) {  //全选
            if (adapter == null || adapter.getData().size() <= 0) {
                return;
            }
            if (companies == null || companies.size() <= 0) {
                return;
            }
            // The checkbox is read before it is flipped: when unchecked, every row becomes
            // selected and the box becomes checked; pressing again clears both. Rows loaded later
            // follow the box in onLoadSuccess.
            for (DeliveryCompanyBean delivery : (List<DeliveryCompanyBean>) adapter.getData()) {
                if (delivery != null) {
                    delivery.setSelected(!binding.selectCheckBox.isChecked());
                }
            }
            binding.selectCheckBox.setChecked(!binding.selectCheckBox.isChecked());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 返回选中的选项的id
     *
     * @return
     */
    public String getSelectedIds() {
        // Joins selected ids in row order with no leading comma, e.g. rows with ids 7 and 9
        // selected give "7,9"; no selection gives an empty string, which onClick rejects.
        StringBuilder sbId = new StringBuilder();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (companies.get(i).isSelected()) {
                if (sbId.length() == 0) {
                    sbId.append(((DeliveryCompanyBean) adapter.getData().get(i)).getId());
                } else {
                    sbId.append(",").append(((DeliveryCompanyBean) adapter.getData().get(i)).getId());
                }
            }
        }
        return sbId.toString();
    }

    /**
     * Shows a blocking loader; each callback dismisses it and ends any running refresh or
     * load-more animation.
     */
    public void loadDeliveryCompanies() {
        LoadingHelper.show(context);
        ShopApi.getDeliveryCompanies(context, coreManager, orderDetail.getStoreUserId(), orderDetail.getId(), pageIndex, pageSize,
                throwable -> onLoadError(throwable),
                result -> onLoadSuccess(result));
    }

    private void onLoadError(Throwable throwable) {
        LoadingHelper.dismiss();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        ToastUtil.showError(context, throwable);
        // A failed later page rolls pageIndex back so the next load-more asks for the same page
        // again; page 1 is never decremented.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    private void onLoadSuccess(ArrayResult<DeliveryCompanyBean> result) {
        LoadingHelper.dismiss();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // When Result.checkSuccess fails, the list is left unchanged.
        if (Result.checkSuccess(context, result)) {
            if (result.getData() != null && result.getData().size() > 0) {
                // Keeps select-all consistent: while the box is checked, newly fetched rows arrive
                // already selected.
                if (binding.selectCheckBox.isChecked()) { //如果全选按钮选中的,则刷新后的数据全选
                    for (DeliveryCompanyBean delivery : result.getData()) {
                        delivery.setSelected(true);
                    }
                }
                // Appends only for later pages with a list present, e.g. pageIndex 2 with 20 rows
                // shown and 20 returned gives 40 rows; page 1, or any page while companies is
                // null, replaces both lists.
                if (pageIndex > 1 && companies != null) {
                    adapter.addData(result.getData());
                    companies.addAll(result.getData());
                } else {
                    companies = new ArrayList<>();
                    companies.addAll(result.getData());
                    adapter.setNewData(result.getData());
                }
                // With pageSize 20, a page of 20 rows keeps load-more enabled, while a page of 13
                // rows marks the last page and disables it.
                if (result.getData().size() == pageSize) {
                    binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {
                // An empty later page leaves the current rows alone; only an empty first page
                // switches to the placeholder row.
                if (pageIndex == 1) {
                    showEmptyState();
                }
            }
        }
    }

    /**
     * 配送
     */
    public void submitDelivery(String id, String deliveryTypei, String totalAmt, String riderStoreIds) {
        // The request carries orderId, type and riderStoreIds to the shop order delivery URL from
        // the config.
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", id);
        params.put("type", deliveryTypei);
        params.put("riderStoreIds", riderStoreIds);
        HttpManager.newRequest().url(coreManager.getConfig().shopOrderDeliveryUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // Subscribers to EventShopOrder receive the returned order under the
                            // "orderDelivery" tag before this screen finishes.
                            EventBus.getDefault().post(new EventShopOrder("orderDelivery", result.getData()));
                            ToastUtil.showToast("发往配送成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    /**
     * 显示空状态
     */
    public void showEmptyState() {
        List<DeliveryCompanyBean> empty = new ArrayList<>();
        empty.add(new DeliveryCompanyBean()); //空布局
        adapter.setNewData(empty);
        // Nulling companies makes confirm and select-all return early until a real page loads.
        companies = null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex is advanced before the request; onLoadError undoes it if the load fails.
        pageIndex++;
        loadDeliveryCompanies();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes onLoadSuccess replace the rows instead of appending.
        pageIndex = 1;
        loadDeliveryCompanies();
    }

    /**
     * Registers item type 2 for store rows and type 1 for the no-data row; the type of each row
     * comes from its DeliveryCompanyBean.
     */
    class DeliveryCompanyAdapter extends BaseMultiItemQuickAdapter {
        private ViewBinding itemBinding;

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindDeliveryCompany(helper, (DeliveryCompanyBean) item);
        }

        public DeliveryCompanyAdapter(List<DeliveryCompanyBean> data) {
            super(data);
            addItemType(2, R.layout.adapter_item_delivery_company);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        protected void bindDeliveryCompany(BaseViewHolder helper, DeliveryCompanyBean dataBean) {
            // Binds whatever layout the holder inflated, then fills only store-row bindings.
            itemBinding = DataBindingUtil.bind(helper.itemView);
            if (itemBinding instanceof DeliveryCompanyItemBinding) {
                ((DeliveryCompanyItemBinding) itemBinding).setDeliveryCompany(dataBean);
                ((DeliveryCompanyItemBinding) itemBinding).executePendingBindings();
                DeliveryCompanyItemBinding i = (DeliveryCompanyItemBinding) itemBinding;
                i.serverAmtText.setText(StringUtils.valueOf("￥" + dataBean.getServiceAmt()));
                ImageLoader.displayImage(MyApplication.getInstance(), R.drawable.storelogo,
                        ImageUrlUtils.resizeByHeight(dataBean.getStoreLogo(), com.bin.david.form.utils.DensityUtils.dp2px(MyApplication.getInstance(), 40.0F)), i.avatarImg);
                // The checkbox mirrors the bean flag, so the notifyItemChanged after a tap redraws
                // it in the new state.
                i.seeCheckBox.setChecked(dataBean.isSelected());
            } else if (itemBinding instanceof AdapterItemNoDataBinding) {
                // the no-data item has nothing to bind
            }
        }
    }
}
