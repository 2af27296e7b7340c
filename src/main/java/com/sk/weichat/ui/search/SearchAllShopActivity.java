/*
 * Lets the user search the platform's items by keyword, shows the results in a two-column grid,
 * and changes how many of each item sit in one store's cart. Each non-empty edit of the search box
 * starts a first-page search; pull to refresh and load more reuse loadShops, with page and hasMore
 * tracking the next page. The store's cart lines are reloaded into cartItems on every resume, and
 * each bound row reads them to show its quantity. A row's NumberInputView reports changes to
 * onNumberChanged, which sends an add, update or delete request; a successful update or delete
 * edits cartItems and redraws the grid.
 */
package com.sk.weichat.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.ShopCartPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.ShopItemDetailActivity;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.GridSpacingDecoration;
import com.sk.weichat.view.NumberInputView;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Call;

/**
 * 搜索平台所有的商品
 */
public class SearchAllShopActivity extends BaseActivity implements NumberInputView.NumberListener {

    private EditText searchEdit;
    private SwipeRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Search results shown by the adapter. A successful refresh clears them first, each page is
     * appended, and emptying the search box clears them without a request.
     */
    private List<ShopItem> items = new ArrayList<>();
    private ShopItemAdapter adapter;

    /**
     * The last non-empty search text, sent as the itnm parameter. Emptying the box does not reset
     * it.
     */
    private String keyword;
    /**
     * One-based index of the next page to request. It advances only after a full page arrives and
     * returns to 1 on refresh.
     */
    private int page = 1;
    /**
     * Latest scroll state of the grid. onNumberChanged acts only while it equals
     * SCROLL_STATE_IDLE.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Page size sent with each search. A reply of exactly this many items is taken to mean another
     * page may exist.
     */
    private static int pageSize = 20;
    /**
     * Becomes false once a page returns fewer than pageSize items or none, and true again on
     * refresh.
     */
    private boolean hasMore;
    /**
     * Store owner's user id from the launching intent, sent as uid in searches and stored as
     * storeUserId on new cart lines.
     */
    private String userId;
    private String staffUserId;
    /**
     * Store passed by the caller. It supplies the cart list URL, the store fields of new cart
     * lines and the extra handed to the detail screen.
     */
    private ShopStore shopStore;
    /**
     * Local copy of the server's cart lines for this store and staff id. Lines added from this
     * screen are inserted at index 0.
     */
    private ArrayList<ShopCart> cartItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all_item);
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            staffUserId = getIntent().getStringExtra("staff_userId");
            shopStore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
            cartItems = new ArrayList<>();
        }
        // initViews creates the adapter here, before onResume runs loadCart, whose response calls
        // adapter.notifyDataSetChanged.
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        // The action bar is hidden and the layout's own left title icon acts as the back button.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        searchEdit = findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each change to the text with content starts a new first-page search, so typing a
            // word sends one request per keystroke.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    keyword = s.toString();
                    loadShops(true);
                }

            }
        });
        recyclerView = findViewById(R.id.bottomRecyclerView);
        // Two cells per row. The decoration receives 16dp and 6dp converted to pixels for the
        // current screen.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(AutoSizeUtils.dp2px(context, 16), AutoSizeUtils.dp2px(context, 6)));

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter = new ShopItemAdapter();
        recyclerView.setAdapter(adapter);

        // Records the scroll state so that quantity callbacks can be ignored unless the grid is
        // idle.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recycler, int newState) {
                super.onScrollStateChanged(recycler, newState);
                scrollState = newState;
            }
        });
    }

    /**
     * Pull to refresh restarts the search at page 1 and replaces the list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadShops(true);
    }

    /**
     * Load more requests the page stored in page and appends it.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadShops(false);
    }

    @Override
    protected void onResume() {
        // The cart is reloaded on every resume, so row quantities match the server after returning
        // from another screen.
        super.onResume();
        loadCart();
    }

    /**
     * With refresh set, the paging state is reset before anything else. For example, page 1
     * returns 20 items, so hasMore stays true and page becomes 2; page 2 returns 7, so hasMore
     * becomes false. The next load more then takes the early return: it marks no more data and
     * stops the spinner without sending a request.
     */
    private void loadShops(boolean refresh) {
        if (refresh) {
            hasMore = true;
            page = 1;
        }
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", userId);
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(page));
        params.put("itnm", keyword);
        // regexParams is sent with the value itnm, the same key that carries the keyword.
        params.put("regexParams", "itnm");
        HttpManager.get()
                .url(coreManager.getConfig().shopItemListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                        // A null context means the reply is dropped without touching the views.
                        if (context == null) {
                            return;
                        }
                        if (Result.checkSuccess(SearchAllShopActivity.this, result)) {
                            List<ShopItem> data = result.getData();
                            // The old results are cleared only after a successful reply, so a
                            // failed refresh leaves the previous grid visible.
                            if (refresh) {
                                items.clear();
                            }
                            if (data != null && data.size() > 0) {
                                items.addAll(data);
                                if (data.size() == pageSize) {
                                    hasMore = true;
                                    page++;
                                    // This re-enables load more after an earlier setNoMoreData
                                    // call.
                                    refreshLayout.resetNoMoreData();
                                } else {
                                    hasMore = false;
                                }
                            } else {
                                hasMore = false;
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // Reached whether or not the result passed checkSuccess, so the refresh or
                        // load-more indicator always stops after a reply.
                        finishRefresh();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        finishRefresh();
                    }
                });
    }

    private void finishRefresh() {
        // Both indicators are finished because this helper serves refresh and load more alike. The
        // 200 ms post delays the stop until after the list update.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    @Override
    public void onNumberChanged(double value, int position, boolean notify) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (value == 0) {
                for (int i = 0; i < cartItems.size(); i++) {
                    if (cartItems.get(i).getItemId().equals(items.get(position).getId())) {
                        removeCartItem(i);
                    }
                }
            } else {
                addToCart(items.get(position), value);
            }
        }
    }

    /**
     * Holds one grid cell: thumbnail, name, price and a quantity input tied to the cart.
     */
    class ShopItemHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView nameView;
        TextView priceView;
        NumberInputView numberInput;

        public ShopItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sdv);
            nameView = itemView.findViewById(R.id.name_tv);
            priceView = itemView.findViewById(R.id.salesPrice_tv);
            numberInput = itemView.findViewById(R.id.numinputView);
        }

        /**
         * The thumbnail is the item's first image path, resized to a 100dp square, with
         * default_item as the placeholder. For the listed campaign types the price shown is the
         * lowest non-null campaign price across SKUs. For example, SKU campaign prices 12.5 and
         * 9.9 show "¥" followed by the formatted 9.9. Otherwise the price is the first SKU's sales
         * price. When there are no SKUs the price text is left unchanged.
         */
        void bind(ShopItem item, int position) {
            numberInput.setVisibility(View.GONE);
            String thumbUrl = null;
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0
                    && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                thumbUrl = item.getImagePaths().get(0);
            }
            thumbUrl = ImageUrlUtils.resizeToFit(thumbUrl, DisplayUtil.dpToPx(context, 100.0F), DisplayUtil.dpToPx(context, 100.0F));
            ImageLoader.displayImage(context, thumbUrl, R.mipmap.default_item, image);
            nameView.setText(item.getItemName());
            if (item.getSkus() != null && item.getSkus().size() != 0) {
                //判断是否是活动类型的，活动类型的话变价，从小到大排序，取最小值
                if (item.getCampaignType() != null && (item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()
                        || item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue())
                        || item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) {
                    List<Double> campaignPrices = new ArrayList<>();
                    for (ShopItem.Sku sku : item.getSkus()) {
                        if (sku.getCampaignPrice() != null) {
                            campaignPrices.add(sku.getCampaignPrice());
                        }
                    }
                    priceView.setText("¥" + PriceFormatter.format(Collections.min(campaignPrices)));
                } else {
                    priceView.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice()));
                }

            }
            // The lambda captures this bind's item, so a recycled holder opens the item it
            // currently shows.
            itemView.setOnClickListener(view -> openItemDetail(item, view));
            numberInput.setListener(SearchAllShopActivity.this);
            numberInput.setPosition(position);
            // skipNotify is cleared before setNum, the same order the request failure handlers use
            // when they restore a quantity.
            numberInput.skipNotify = false;
            // The quantity is taken from the cart line whose item id matches this item. If several
            // lines match, the last one wins; if none match, it is 0.
            double qty = 0;
            for (ShopCart shopCart : cartItems) {
                if (shopCart.getItemId().equals(item.getId())) {
                    qty = shopCart.getSalesQty();
                }
            }
            numberInput.setNum(qty);
            // The floor is 0, and a value of 0 is what onNumberChanged treats as removing the item
            // from the cart.
            numberInput.setMin(0);
            numberInput.setIsStock(item.getIsStock());
            numberInput.setWeigh(item.isWeigh());
        }

        /**
         * Opening the detail screen needs shopStore. The item's own user id is passed, not this
         * screen's userId, along with the staff id and the store.
         */
        private void openItemDetail(ShopItem item, View view) {
            if (shopStore == null) {
                ToastUtil.showToast(context, "获取店铺信息中，请稍后 ");
            } else {
                Intent intent = new Intent(context, ShopItemDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("userId", item.getUserId());
                intent.putExtra("staff_userId", staffUserId);
                intent.putExtra("shopstore_before", shopStore);
                startActivity(intent);
            }
        }
    }

    /**
     * Uses a single view type; every row is a ShopItemHolder bound from items at the same index.
     */
    class ShopItemAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemHolder((ShopItemHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public ShopItemHolder createItemHolder(ViewGroup parent, int viewType) {
            // The cell is inflated with attachToRoot set to false, because RecyclerView attaches
            // item views itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_item, parent, false);
            return new ShopItemHolder(itemView);
        }

        public void bindItemHolder(ShopItemHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * If a cart line already holds this item (the last matching index wins), only its quantity is
     * sent as an update. Otherwise a new line is built from the item's first SKU and, when present
     * and non-empty, its first spec group. The price rule follows the campaign type when the first
     * SKU has a campaign price. Purchase limit and discount also record the campaign id, and
     * activity limit records the topic id. In all other cases the store's intimacy is used to
     * compute the price from the SKUs.
     */
    private void addToCart(ShopItem shopItem, double num) {
        boolean itemCartSelected = false;
        int position = 0;

        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).getItemId().equals(shopItem.getId())) {
                itemCartSelected = true;
                position = i;
            }
        }

        if (itemCartSelected) {
            updateCartQty(num, position);
            return;
        }
        ShopCart shopCart = new ShopCart();
        shopCart.setStoreUserId(userId);
        shopCart.setStoreId(shopStore.getId());
        shopCart.setStoreName(shopStore.getStoreName());
        // The staff id is stored as an empty string when absent, matching the parameter loadCart
        // sends.
        shopCart.setStaffUserId(TextUtils.isEmpty(staffUserId) ? "" : staffUserId);
        shopCart.setItemId(shopItem.getId());
        shopCart.setItemName(shopItem.getItemName());
        shopCart.setItemDesc(shopItem.getDescription());
        shopCart.setSkuId(shopItem.getSkus().get(0).getId());

        shopCart.setBaseQty(shopItem.getBaseQty());
        shopCart.setSalesTimes(shopItem.getSalesTimes());
        shopCart.setExpressTypes(shopItem.getExpressTypes());

        if (shopItem.getSpecs() != null && shopItem.getSpecs().size() != 0 &&
                shopItem.getSpecs().get(0).getSpecs() != null && shopItem.getSpecs().get(0).getSpecs().size() != 0) {
            shopCart.setSpecs(shopItem.getSpecs().get(0).getSpecs());
        }
        if (shopItem.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && shopItem.getSkus() != null && shopItem.getSkus().size() != 0
                && shopItem.getSkus().get(0).getCampaignPrice() != null) {
            shopCart.setCampaignId(shopItem.getCampaignId());
            shopCart.setSalesPrice(shopItem.getSkus().get(0).getCampaignPrice());
        } else if (shopItem.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && shopItem.getSkus() != null && shopItem.getSkus().size() != 0
                && shopItem.getSkus().get(0).getCampaignPrice() != null) {
            shopCart.setTopicId(shopItem.getTopicId());
            shopCart.setSalesPrice(shopItem.getSkus().get(0).getCampaignPrice());
        } else if (shopItem.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && shopItem.getSkus() != null && shopItem.getSkus().size() != 0
                && shopItem.getSkus().get(0).getCampaignPrice() != null) {
            shopCart.setCampaignId(shopItem.getCampaignId());
            shopCart.setSalesPrice(shopItem.getSkus().get(0).getCampaignPrice());
        } else {
            shopCart.setSalesPrice(ShopPriceUtils.computeFanPriceBySku(shopItem.getSkus(), shopStore.getIntimacy()));
        }
        // A new line always starts at quantity 1.0 whatever value the input reported. The amount
        // is price times quantity, so a price of 9.9 gives 9.9.
        shopCart.setSalesQty(1.0);
        shopCart.setSalesAmt(BigDecimalUtils.multiply(shopCart.getSalesPrice(), shopCart.getSalesQty()));
        if (shopItem.getImagePaths() != null && shopItem.getImagePaths().size() != 0 && !TextUtils.isEmpty(shopItem.getImagePaths().get(0))) {
            shopCart.setLogoPath(shopItem.getImagePaths().get(0));
        }
        shopCart.setCateId(shopItem.getCateId());
        shopCart.setCateName(shopItem.getCateName());
        shopCart.setMeasureFlag(shopItem.getMeasureFlag());
        addCartItem(shopCart);
    }


    /**
     * Fetches this store's cart lines for the staff id, or for an empty string when there is none.
     * A success replaces cartItems and redraws every row's quantity. A failure shows the error and
     * closes the screen.
     */
    private void loadCart() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().shopCartListUrl + "/" + shopStore.getId())
                .params("staffUserId", TextUtils.isEmpty(staffUserId) ? "" : staffUserId)
                .build()
                .execute(new ArrayCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            cartItems.clear();
                            cartItems.addAll(result.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }

    /**
     * Posts the new line. On success the server's returned copy, not the local object, is inserted
     * at index 0, so later update and delete calls use the id the server gave it. The toast shows
     * the server's message when it has one.
     */
    private void addCartItem(ShopCart shopCart) {
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().shopCartUrl)
                .body(shopCart)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            cartItems.add(0, result.getData());
                            ToastUtil.showToast(context, TextUtils.isEmpty(result.getResultMsg()) ? "加入购物车成功" : result.getResultMsg());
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
     * Sends the new quantity for the line at position. On success, delta compares the requested
     * quantity with the line's old one. For example, going from 2 to 3 gives a delta of 1, so the
     * line is marked selected and its id is added to the current user's saved list. Going from 2
     * to 1 gives -1 and only the quantity changes.
     */
    private void updateCartQty(final double num, final int position) {
        ShopCart shopCart = cartItems.get(position);
        LoadingHelper.show(context);
        HttpManager.put()
                .params("storeUserId", shopCart.getStoreUserId())
                .params("shopCartId", shopCart.getId())
                .params("salesQty", String.valueOf(num))
                .url(coreManager.getConfig().shopCartUrl)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (!TextUtils.isEmpty(result.getResultMsg())) {
                                ToastUtil.showToast(context, result.getResultMsg());
                            }
                            double delta = num - shopCart.getSalesQty();
                            if (delta > 0) {
                                shopCart.setSelected(true);
                                //加入购物车的时候默认是选中状态
                                ShopCartPrefs.getInstance(context).addToList(UserSession.getInstance(context).getUserId(), result.getData().getId());
                            }
                            updateCartLocal(delta, num, shopCart.getItemId(), position);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // The holder is null when the row is not laid out. In that case nothing is
                        // restored on screen, and the next bind reads the unchanged quantity from
                        // cartItems.
                        ShopItemHolder holder = (ShopItemHolder) recyclerView.findViewHolderForAdapterPosition(position);
                        if (holder != null) {
                            holder.numberInput.skipNotify = false;
                            holder.numberInput.setNum(shopCart.getSalesQty());
                        }
                    }
                });
    }

    /**
     * Deletes the line at position on the server. On success its id is removed from the current
     * user's saved list and the line is dropped locally.
     */
    private void removeCartItem(final int position) {
        ShopCart shopCart = cartItems.get(position);
        LoadingHelper.show(context);
        HttpManager.delete()
                .params("storeUserId", shopCart.getStoreUserId())
                .params("shopCartId", shopCart.getId())
                .url(coreManager.getConfig().shopCartUrl)
                .build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "移除购物车成功");
                            double delta = -shopCart.getSalesQty();
                            ShopCartPrefs.getInstance(context)
                                    .removeFromList(UserSession.getInstance(context).getUserId(), result.getData().getId());
                            // The line is found again by indexOf because cartItems may have
                            // changed while the request was in flight. A result of -1 means the
                            // list no longer holds it, so nothing is updated.
                            int current = cartItems.indexOf(shopCart);
                            if (current >= 0) {
                                updateCartLocal(delta, 0, shopCart.getItemId(), current);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // On failure the row's input goes back to the quantity still stored on the
                        // cart line.
                        ShopItemHolder holder = (ShopItemHolder) recyclerView.findViewHolderForAdapterPosition(position);
                        if (holder != null) {
                            holder.numberInput.skipNotify = false;
                            holder.numberInput.setNum(shopCart.getSalesQty());
                        }
                    }
                });
    }

    /**
     * A num of 0 removes the line at position; any other value becomes the line's quantity. The
     * whole grid is then redrawn so every row rebinds and shows the new cart quantities.
     */
    public void updateCartLocal(double numDelta, double num, String itemId, int position) {
        ShopCart shopCart = cartItems.get(position);
        if (num == 0) {
            cartItems.remove(position);
        } else {
            shopCart.setSalesQty(num);
        }
        adapter.notifyDataSetChanged();
    }
}
