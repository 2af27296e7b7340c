/*
 * Lets the user search items by name, tick some of them and return the ticked list to the caller
 * under "data". Every edit of the search box calls loadData. loadData pages through either the SKU
 * list or the item list endpoint, chosen by layOpen, and fills shopItems for ShopSelectAdapter.
 * When a row binds, it shows as locked (grey and ticked) if it matches noSelectItems or
 * selectedItems from the intent. Otherwise its tick mirrors selectedList, which onItemClick
 * changes through updateSelection. Pull-to-refresh and load-more share the same paging state,
 * pageIndex and hasMore.
 */
package com.sk.weichat.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.InventoryControlSettingsDialog;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

public class SearchAllShopSelectActivity extends BaseActivity {
    private final static int REQUEST_CODE_SELECT = 1001;
    private String userId;
    private String staffUserId;
    private ArrayList<ShopCart> cartItems;
    private SwipeRecyclerView recyclerView;
    private ShopSelectAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private Button searchButton;
    /**
     * Rows shown by the adapter. They are cleared by a successful refresh reply or when the search
     * text becomes empty, and each further page is appended to them.
     */
    private List<ShopItem> shopItems = new ArrayList<>();
    private boolean hasMore;
    /**
     * Sent as "size". A reply with exactly this many rows is read as a sign that another page may
     * follow.
     */
    private static int pageSize = 20;
    /**
     * One-based page number sent as "current". It goes back to 1 on refresh and moves forward only
     * after a full page arrives.
     */
    private int pageIndex = 1;
    private String keyword;
    private EditText searchEdit;
    private String requestUrl;
    /**
     * Holds the theme colour read in initTitle, which is passed on to
     * InventoryControlSettingsDialog.
     */
    private int shopLimit;
    private SelectionFrame selectionFrame;
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    /**
     * Items passed in as "data". Matching rows are locked unless canCancel has already moved them
     * into selectedList.
     */
    private List<ShopItem> selectedItems;
    private String storeId;
    /**
     * Upper bound on the size of selectedList. It is 99999 when the caller passes no "count".
     */
    private int maxCount;
    /**
     * The user's current picks, returned by onConfirmClick. Entries are matched by item id plus
     * first SKU id.
     */
    private List<ShopItem> selectedList = new ArrayList<>();
    /**
     * When true (the default), the SKU-level endpoint and SKU-aware matching are used. When false,
     * the item-level endpoint and id-only matching are used.
     */
    private boolean layOpen;
    /**
     * Items passed in as "noSelectShopItem". Rows that match them are drawn as already taken.
     */
    private List<ShopItem> noSelectItems;
    private boolean canCancel;
    /**
     * When true, the search request also carries avi=1.
     */
    private boolean showAvailable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all_item_manager);

        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            staffUserId = getIntent().getStringExtra("staff_userId");
            storeId = getIntent().getStringExtra("storeId");

            cartItems = new ArrayList<>();
            // These are unchecked casts, so the caller must store a serializable List<ShopItem>
            // under each key. A missing extra leaves the field null, and isInList treats null as
            // an empty list.
            selectedItems = (List<ShopItem>) getIntent().getSerializableExtra("data");
            noSelectItems = (List<ShopItem>) getIntent().getSerializableExtra("noSelectShopItem");
            maxCount = getIntent().getIntExtra("count", 99999);
            layOpen = getIntent().getBooleanExtra("layOpen", true);
            canCancel = getIntent().getBooleanExtra("canCancel", false);
            showAvailable = getIntent().getBooleanExtra("isAvi", false);
            // With canCancel, earlier picks become editable. The not-selectable items are shown as
            // rows straight away, the incoming picks seed selectedList, and both source lists are
            // then emptied, so isInList no longer locks those rows.
            if (canCancel) {
                if (noSelectItems != null && noSelectItems.size() != 0) {
                    shopItems.addAll(noSelectItems);
                    noSelectItems.clear();
                }
                if (selectedItems != null && selectedItems.size() != 0) {
                    selectedList.addAll(selectedItems);
                    selectedItems.clear();
                }
            }
        }
        initTitle();

        initViews();
    }

    private void initTitle() {
        shopLimit = ThemeHelper.getInstance(context).getThemeColor();
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchButton = (Button) findViewById(R.id.but_search);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box clears the list without a request. Any other edit stores the text
                // as keyword and starts a fresh page-1 search, so each keystroke sends its own
                // request.
                if (TextUtils.isEmpty(s)) {
                    shopItems.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    keyword = s.toString();
                    loadData(true);
                }
            }
        });

        recyclerView = (SwipeRecyclerView) findViewById(R.id.bottomRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListDividerDecoration(context, DividerItemDecoration.VERTICAL));
        refreshLayout = findViewById(R.id.refreshLayout);
        // The casts choose which SmartRefreshLayout listener interface each method reference
        // implements.
        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this::onLoadMore);
        adapter = new ShopSelectAdapter();
        recyclerView.setAdapter(adapter);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });
        // searchButton does not search on this screen; it confirms the picks and returns them.
        searchButton.setOnClickListener(this::onConfirmClick);
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }


    private void onConfirmClick(View v) {
        // selectedList is written back onto the same intent that launched this screen, so the
        // caller's other extras return with it.
        setResult(RESULT_OK, getIntent().putExtra("data", (Serializable) selectedList));
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * refresh=true restarts from page 1, while false requests pageIndex, which already points at
     * the next unread page. When hasMore is false, it only marks the footer as having no more data
     * and closes the indicators. Example: 45 matches with pageSize 20 load as page 1, then page 2
     * (pageIndex becomes 3), then a page of 5. That short page sets hasMore to false, so the next
     * load-more sends no request.
     */
    private void loadData(final boolean refresh) {
        if (refresh) {
            hasMore = true;
            pageIndex = 1;
        }
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", userId);
        params.put("size", String.valueOf(pageSize));
        params.put("current", String.valueOf(pageIndex));
        // The keyword goes into itnm, and regexParams names that same field.
        params.put("itnm", keyword);
        params.put("regexParams", "itnm");
        if (showAvailable) {
            params.put("avi", "1");
        }
        // layOpen picks the endpoint each time, so SKU rows and item rows never mix within one
        // load.
        if (layOpen) {
            requestUrl = coreManager.getConfig().itemSkuListUrl;
        } else {
            requestUrl = coreManager.getConfig().itemListUrl;
        }
        HttpManager.get().url(requestUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) {
                        if (context == null) {
                            return;
                        }
                        if (Result.checkSuccess(SearchAllShopSelectActivity.this, result)) {
                            List<ShopItem> items = result.getData();
                            // Old rows are cleared only on a successful reply, so a failed refresh
                            // leaves the previous list on screen.
                            if (refresh) {
                                shopItems.clear();
                            }
                            if (items != null && items.size() > 0) {
                                shopItems.addAll(items);
                                // Only a full page advances pageIndex and re-enables the load-more
                                // footer. A short or empty page ends paging until the next
                                // refresh.
                                if (items.size() == pageSize) {
                                    hasMore = true;
                                    pageIndex++;
                                    refreshLayout.resetNoMoreData();
                                } else {
                                    hasMore = false;
                                }
                            } else {
                                hasMore = false;
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // The indicators are closed after every reply, whether or not it
                        // succeeded.
                        finishRefresh();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(SearchAllShopSelectActivity.this.context, e);
                        finishRefresh();
                    }
                });
    }

    /**
     * Both the refresh and load-more indicators are closed 200 ms later through the list's
     * handler. The caller does not need to know which one was active.
     */
    private void finishRefresh() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }


    /**
     * Shows a single empty-state row when shopItems is empty, and otherwise one row per item. The
     * empty row still gets a ShopItemViewHolder, but bind is never called for it.
     */
    class ShopSelectAdapter extends RecyclerView.Adapter {

        /**
         * View-type id for the empty row. It only needs to differ from the 0 returned by the
         * default getItemViewType.
         */
        private final int emptyViewType = 11;

        @Override
        public ShopItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            if (emptyViewType == viewType) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_list_empty_view, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_template_manager_right, parent, false);
            }
            return new ShopItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (emptyViewType != holder.getItemViewType()) {
                ((ShopItemViewHolder) holder).bind(shopItems.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            return shopItems != null && shopItems.size() > 0 ? shopItems.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            return (null == shopItems || 0 >= shopItems.size()) ? emptyViewType
                    : super.getItemViewType(position);
        }
    }


    class ShopItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView nameText, priceText, salesText;
        Button stockButton, availableButton;
        CheckBox checkBox;
        /**
         * Text of the first SKU's specs, which is appended to the name when layOpen is true.
         */
        private String specsText;

        public ShopItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sdv);
            nameText = itemView.findViewById(R.id.name_tv);
            priceText = itemView.findViewById(R.id.salesPrice_tv);
            salesText = itemView.findViewById(R.id.tv_salesVolume);
            stockButton = itemView.findViewById(R.id.btn_stock);
            availableButton = itemView.findViewById(R.id.btn_available);
            checkBox = itemView.findViewById(R.id.cb_ok);
        }

        void bind(final ShopItem item, int position) {
            // Button backgrounds are reset on every bind because holders are recycled.
            stockButton.setBackgroundResource(R.drawable.bg_white_5);
            availableButton.setBackgroundResource(R.drawable.bg_white_5);

            String url;
            // Uses the first image path, or null when there is none or it is empty. default_item
            // is the placeholder passed to ImageLoader.
            if (item.getImagePaths() == null || item.getImagePaths().size() == 0
                    || TextUtils.isEmpty(item.getImagePaths().get(0))) {
                url = null;
            } else {
                url = item.getImagePaths().get(0);
            }
            url = ImageUrlUtils.resizeThumbnail(context, url);
            ImageLoader.displayImage(context, url, R.mipmap.default_item, imageView);
            // Price and stock come from the first SKU only. Stock can be edited through the dialog
            // only when getIsStock is non-null and non-zero; otherwise it shows as unlimited and
            // its click handler is removed.
            if (item.getSkus() != null && item.getSkus().size() != 0) {
                priceText.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice().doubleValue()));
                stockButton.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                if (item.getIsStock() != null && item.getIsStock() != 0) {
                    stockButton.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                    stockButton.setOnClickListener(v -> showStockDialog(item, v));
                } else {
                    stockButton.setText("库存∞");
                    stockButton.setOnClickListener(null);
                }
                specsText = item.getSkus().get(0).getSpecs() != null && item.getSkus().get(0).getSpecs().size() > 0 ? item.getSkus().get(0).getSpecs().toString() : "";
            }
            if (layOpen) {
                nameText.setText(item.getItemName() + " " + specsText);
            } else {
                nameText.setText(item.getItemName());
            }
            if (item.getAvailable() != null && item.getAvailable() == 1) {
                availableButton.setText(R.string.shop_lower);
            } else {
                availableButton.setText(R.string.shop_upper);
            }
            if (item.getCount() != null) {
                salesText.setText("销量" + item.getCount().getSales());
                salesText.setVisibility(View.VISIBLE);
            } else {
                salesText.setVisibility(View.GONE);
            }
            // result is true when the caller handed the item in as taken. Such rows are grey,
            // shown ticked, and refuse toggling in onItemClick. Other rows take their tick from
            // selectedList, so ticks survive scrolling and new searches.
            boolean result = isInList(item, noSelectItems) || isInList(item, selectedItems);
            if (result) {
                itemView.setBackgroundColor(getResources().getColor(R.color.Grey_200));
                item.setSelect(result);
            } else {
                itemView.setBackgroundColor(getResources().getColor(R.color.color_white));
                item.setSelect(isInList(item, selectedList));
            }
            checkBox.setChecked(item.isSelect());
            itemView.setOnClickListener(v -> onItemClick(item, result, v));
        }

        /**
         * The limit check only blocks adding, because an already ticked item passes it and can be
         * unticked. Example: with maxCount 3 and three picks, tapping a fourth item shows the
         * limit toast, while tapping one of the three removes it. Locked rows are ticked, so they
         * pass the limit check and reach the duplicate toast instead.
         */
        private void onItemClick(ShopItem item, boolean result, View v) {
            if (selectedList != null
                    && selectedList.size() >= maxCount
                    && !item.isSelect()) {// 已经选择的商品大于总的数量
                ToastUtil.showToast("最多只能选择" + maxCount + "件");
            } else {
                if (result) {
                    ToastUtil.showToast("不能选择重复商品！");
                } else {
                    item.setSelect(!item.isSelect());
                    checkBox.setChecked(item.isSelect());
                    updateSelection(item, item.isSelect());
                }
            }
        }

        /**
         * Once the dialog saves, the search reloads from page 1 so the row shows the new stock
         * figure.
         */
        private void showStockDialog(ShopItem item, View v) {
            InventoryControlSettingsDialog inventoryControlSettingsDialog = new InventoryControlSettingsDialog(context, coreManager, shopLimit, item);
            inventoryControlSettingsDialog.setListener(new InventoryControlSettingsDialog.OnSavedListener() {
                @Override
                public void onSaved(ShopItem shopItem) {
                    loadData(true);
                }
            });
            inventoryControlSettingsDialog.show();
        }
    }

    // 更新选中集合
    public void updateSelection(ShopItem item, boolean selected) {
        // The list is created lazily, so the method also works if selectedList was replaced with
        // null.
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        // Adding to an empty list happens here first. The loop below then finds the same item and
        // sets result to false, so the add at the end is skipped and the item is not stored twice.
        if (selectedList.size() <= 0 && selected) {
            selectedList.add(item);
        }
        boolean result = true;
        for (int i = 0; i < selectedList.size(); i++) {
            ShopItem oldItem = selectedList.get(i);
            // Two entries match when their item ids are equal and their first SKU ids are equal,
            // including when both SKU ids are null.
            if (oldItem.getId().equals(item.getId()) && Objects.equals(item.firstSkuId(), oldItem.firstSkuId())) {
                if (!selected) {
                    selectedList.remove(i);
                }
                result = false;
            }
        }
        // An item is appended only when no matching entry was found, so this method never adds a
        // duplicate.
        if (selected && result) {
            selectedList.add(item);
        }
    }

    // 判断是否在集合中
    private boolean isInList(ShopItem item, List<ShopItem> noSelectItems) {
        // Returns true when an entry has a non-empty id equal to the item's id and, when layOpen
        // is true, the same first SKU id. A null or empty list gives false. It is called with
        // noSelectItems, selectedItems and selectedList alike.
        if (noSelectItems != null && noSelectItems.size() > 0) {
            for (int i = 0; i < noSelectItems.size(); i++) {
                ShopItem shopItem = noSelectItems.get(i);
                if (layOpen) {
                    if (!TextUtils.isEmpty(shopItem.getId()) && shopItem.getId().equals(item.getId()) && item.getSkus().get(0).getId().equals(shopItem.getSkus().get(0).getId())) {
                        return true;
                    }
                } else {
                    if (!TextUtils.isEmpty(shopItem.getId()) && shopItem.getId().equals(item.getId())) {
                        return true;
                    }
                }

            }
        }
        return false;
    }
}
