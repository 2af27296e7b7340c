/*
 * Lists the current store's shop-mall goods for one status, page by page, with pull-to-refresh,
 * load-more, deletion and availability changes. The status string given to newInstance is read
 * once in initData, which binds the layout, wires the list through initView and loads the first
 * page. onRefresh and onDetailsChanged reset to page 1 and onLoadMore advances the page before
 * calling loadData, whose callback either replaces or appends rows depending on currentPage. Child
 * clicks on a row's delete text or question icon are routed from GoodsAdapter to dialogs in
 * initView, and a confirmed delete removes the row only once the server accepts it.
 */
package com.sk.weichat.ui.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopMallGoodsBinding;
import com.sk.weichat.binding.ShopMallGoodsBinding2;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopMallItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 商品列表
 */
public class ShopMallGoodsFragment extends CachedViewFragment implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener, DetailsListener {
    private String shopStatus;
    private ShopMallGoodsBinding binding;
    private GoodsAdapter goodsAdapter;

    /**
     * Rows requested per page; a response of exactly this many rows is taken to mean more may
     * follow.
     */
    private int pageSize = 20;
    /**
     * One-based page number shared by loadData and its callbacks; it is moved forward before a
     * load-more request and moved back when that request fails.
     */
    private int currentPage = 1;

    public static ShopMallGoodsFragment newInstance(String shopType) {
        Bundle args = new Bundle();
        // The type key is read back in initData and sent as the status parameter of every list
        // request.
        args.putString("type", shopType);
        ShopMallGoodsFragment fragment = new ShopMallGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceStata, boolean isInit) {

        // Setup and the first load run only when isInit is true; otherwise the existing binding,
        // adapter and rows are kept.
        if (isInit) {
            shopStatus = getArguments().getString("type");
            binding = DataBindingUtil.bind(getRootView());
            initView();

            loadData();
        }
    }

    public void initView() {
        binding.setOnRefreshListener(this);
        binding.setOnLoadMoreListener(this);

        goodsAdapter = new GoodsAdapter();
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(goodsAdapter);
        binding.setItemDecoration(new ListDividerDecoration(
                getContext(), ListDividerDecoration.VERTICAL,
                DisplayUtil.dpToPx(getContext(), 8.0F), R.color.normal_bg));

        // Only clicks on views registered with addOnClickListener in bindItem arrive here; the
        // item and position are captured when the dialog opens and used when it is confirmed.
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopMallItem shopMallItem = (ShopMallItem) adapter.getData().get(position);
            if (view.getId() == R.id.drop_tv) {
                SelectionFrame mSelectionFrame = new SelectionFrame(getContext());
                mSelectionFrame.setContent("删除提示", "确定删除此商品？", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        // Deletion goes to the server first; the row is removed only in the
                        // success callback.
                        deleteItem(shopMallItem.getId(), position);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                mSelectionFrame.show();
            } else if (view.getId() == R.id.img_question) {
                SelectionFrame mSelectionFrame = new SelectionFrame(getContext());
                // Shows the server's refusal reasons; the question icon is made visible only for
                // items whose review failed.
                mSelectionFrame.setContent("商城商品审核结果", StringUtils.valueOf(shopMallItem.getRefuseReasons()), new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        mSelectionFrame.dismiss();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                mSelectionFrame.show();
            }
        });
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // The page is advanced before the request so loadData asks for the next page; the
        // callbacks step it back if the request fails.
        currentPage++;
        loadData();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        currentPage = 1;
        loadData();
    }

    /*加载商品列表*/
    public void loadData() {
        LoadingHelper.show(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(Integer.valueOf(currentPage)));
        params.put("size", StringUtils.valueOf(Integer.valueOf(pageSize)));
        params.put("status", StringUtils.valueOf(shopStatus));
        // Goods are scoped to the store id held in the user session, not to anything passed to
        // this fragment.
        params.put("storeId", UserSession.getInstance(getContext()).getStoreId());

        HttpManager.get().url(coreManager.getConfig().shopGoodsListUrl)
                .params(params)
                .build().execute(new ArrayCallback<ShopMallItem>(ShopMallItem.class) {
            @Override
            public void onResponse(ArrayResult<ShopMallItem> result) {
                LoadingHelper.dismiss();
                finishLoading();
                if (Result.checkSuccess(getContext(), result)) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        binding.rootView.setVisibility(View.GONE);
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list, so a refresh drops rows loaded from earlier
                        // pages; later pages append.
                        if (currentPage == 1) {
                            goodsAdapter.replaceData(result.getData());
                        } else {
                            goodsAdapter.addData(result.getData());
                        }
                        // Load-more stays enabled only after a full page: with pageSize 20, a page
                        // of 20 rows enables it and a page of 13 disables it.
                        binding.refreshLayout.setEnableLoadMore(result.getData().size() == pageSize);
                    } else {
                        // An empty first page swaps the list for the empty view; an empty later
                        // page leaves the views, the page number and the load-more setting
                        // unchanged.
                        if (currentPage == 1) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.rootView.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (currentPage > 1) {
                    // A rejected later page is stepped back so the next load-more requests the
                    // same page again, e.g. page 3 fails, currentPage returns to 2, and the next
                    // load-more asks for 3.
                    currentPage--;
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                finishLoading();
                LoadingHelper.dismiss();
                // Same rollback as a rejected response, and page 1 is never moved below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtil.showError(getContext(), e);
            }
        });
    }


    /**
     * Stops both the refresh and the load-more indicators, so the callbacks can call it without
     * knowing which gesture started the request.
     */
    private void finishLoading() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    class GoodsAdapter extends BaseQuickAdapter<ShopMallItem, BaseViewHolder> {
        /**
         * Holds only the binding of the row most recently bound; each bindItem call points it at
         * that row's view.
         */
        private ShopMallGoodsBinding2 binding;

        public GoodsAdapter() {
            super(R.layout.adapter_item_shopmall_goods1);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopMallItem item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, ShopMallItem data) {
            // DataBindingUtil.bind returns the binding for this row's view, and
            // executePendingBindings applies the item's bound values immediately, before the texts
            // and images below are set by hand.
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setShopMallItem(data);
            binding.executePendingBindings();

            // Registers the delete text and question icon so their clicks reach the
            // OnItemChildClickListener set in initView.
            helper.addOnClickListener(R.id.drop_tv);
            helper.addOnClickListener(R.id.img_question);

            if (data.getShopItem().getImagePaths() != null && data.getShopItem().getImagePaths().size() > 0) {
                ImageLoader.displayImage(mContext, data.getShopItem().getImagePaths().get(0), R.mipmap.default_item, binding.goodsImage);
            } else {
                binding.goodsImage.setImageResource(R.mipmap.default_item);
            }

            // isAgree 1 is approved, -1 is rejected and 0 is under review; only a rejection shows
            // the question icon, and any other value leaves the status text and icon as the
            // recycled row last had them.
            if (data.getIsAgree() == 1) {
                binding.statusText.setText(StringUtils.valueOf("审核通过"));
                binding.statusText.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                binding.questionImage.setVisibility(View.GONE);
            } else if (data.getIsAgree() == -1) {
                binding.statusText.setText(StringUtils.valueOf("审核失败"));
                binding.statusText.setTextColor(mContext.getResources().getColor(R.color.bg_red));
                binding.questionImage.setVisibility(View.VISIBLE);
            } else if (data.getIsAgree() == 0) {
                binding.statusText.setText(StringUtils.valueOf("审核中"));
                binding.statusText.setTextColor(Color.BLACK);
                binding.questionImage.setVisibility(View.GONE);
            }

            binding.dropText.setText("删除");

            // With more than one SKU the item's own SKU list is sorted in place by sales price, so
            // the lowest price is shown and the list keeps that order on the ShopMallItem; e.g.
            // prices 59, 19, 39 become 19, 39, 59 and 19 is displayed.
            if (data.getShopItem() != null && data.getShopItem().getSkus() != null && data.getShopItem().getSkus().size() > 1) {
                // 按销售价排序后显示第一个规格的价格
                List<ShopItem.Sku> skuList = data.getShopItem().getSkus();
                Collections.sort(skuList, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        ShopItem.Sku s1 = (ShopItem.Sku) o1;
                        ShopItem.Sku s2 = (ShopItem.Sku) o2;
                        return Double.compare(s1.getSalesPrice(), s2.getSalesPrice());
                    }
                });
                binding.salesPriceText.setText(StringUtils.valueOf("¥" + PriceFormatter.format((skuList.get(0)).getSalesPrice().doubleValue())));
            } else if (data.getShopItem() != null && data.getShopItem().getSkus() != null && data.getShopItem().getSkus().size() > 0) {
                // A single SKU is shown as it is; with no SKUs the price text is not set at all.
                binding.salesPriceText.setText(StringUtils.valueOf("¥" + PriceFormatter.format(data.getShopItem().getSkus().get(0).getSalesPrice().doubleValue())));
            }
        }
    }

    /**
     * 删除商品
     */
    private void deleteItem(String logId, int position) {
        LoadingHelper.show(getContext());
        HttpManager.post().url(coreManager.getConfig().shopDeleteLogUrl)
                .params("logId", logId)
                .build().execute(new ObjectCallback<String>(String.class) {
            @Override
            public void onResponse(ObjectResult<String> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(getContext(), result, true)) {
                    // The position captured when the delete dialog opened is used as the index to
                    // remove.
                    goodsAdapter.getData().remove(position);
                    goodsAdapter.notifyItemRemoved(position);
                    ToastUtil.showToast(getString(R.string.shop_item_delete_success));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), e);
            }
        });
    }

    /**
     * 商品上下架
     */
    public void updateAvailable(ShopMallItem shopMallItem, String available, int position) {
        LoadingHelper.show(getContext());
        HttpManager.put().url(coreManager.getConfig().shopUpdateAvailableUrl)
                .params("logIds", StringUtils.valueOf(shopMallItem.getId()))
                .params("available", available)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), result)) {
                            ToastUtil.showToast(getString(R.string.edit_success));
                            // available must be a decimal integer string, since it is parsed into
                            // the item only after the server accepts the change; the row is then
                            // redrawn in place.
                            shopMallItem.setAvailable(Integer.parseInt(available));
                            goodsAdapter.setData(position, shopMallItem);
                            goodsAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });
    }

    /**
     * 从第一页重新加载列表
     */
    @Override
    public void onDetailsChanged() {
        currentPage = 1;
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopmall_goods;
    }
}
