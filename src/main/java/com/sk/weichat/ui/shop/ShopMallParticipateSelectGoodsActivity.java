/*
 * Lets the user pick store goods to join a topic activity and returns the picked list to the
 * caller. onCreate reads the starting selection, the cap and the topic from the intent.
 * loadStoreInfo then chains into loadGoods, which pages the goods list into the adapter. Each
 * row's selection state is rebuilt from selectedItems on every bind; row clicks, the SKU picker
 * result and the search result all change that shared list. The confirm button returns the list
 * under "data".
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.ParticipateSelectGoodsBinding2;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.InventoryControlSettingsDialog;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

public class ShopMallParticipateSelectGoodsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Gives access to the title row, the refresh layout smartLayout and the empty-state rootView,
     * and carries the listener, layout-manager and adapter variables.
     */
    private ParticipateSelectGoodsBinding2 binding;
    /**
     * Both request codes are checked in onActivityResult to tell a search result from a SKU-picker
     * result.
     */
    private static final int REQUEST_SEARCH_GOODS = 1003;
    private static final int REQUEST_SKU_SELECT = 1004;
    /**
     * Cap on selectedItems size, checked before adding; it is 99999 when the intent has no "count"
     * extra.
     */
    private int maxCount;
    /**
     * Its id is sent as topicId on every goods request, and loadGoods reads it without a null
     * check.
     */
    private BannerBean topicBean;
    /**
     * Shared by the rows, the click handlers and the activity results. It is null when the
     * starting intent has no "data" extra; the lookup helpers treat null as empty, and
     * updateSelection and addOrReplaceSelected create a new list.
     */
    private List<ShopItem> selectedItems;
    /**
     * Rows shown by the adapter; page 1 replaces it and later pages append to it.
     */
    private List<ShopItem> goodsList;
    private RecyclerView.Adapter adapter;
    /**
     * One-based page index, sent as "current".
     */
    private int pageNo = 1;
    /**
     * A response with exactly this many rows means another page may exist.
     */
    private static int pageSize = 20;
    /**
     * Filled by loadStoreInfo; its userId is preferred as the goods "uid".
     */
    private ShopStore shopStore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goodsList = new ArrayList<>();
        selectedItems = new ArrayList<>();
        if (getIntent() != null) {
            selectedItems = new ArrayList<>();
            // getSerializableExtra returns null when the extra is absent, so the new list made
            // just above is replaced by null.
            selectedItems = (List<ShopItem>) getIntent().getSerializableExtra("data");
            maxCount = getIntent().getIntExtra("count", 99999);
            topicBean = (BannerBean) getIntent().getSerializableExtra("bean");
        }
        // The binding must exist before initViews and setupRecyclerView, since both go through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_mall_participate_select_goods);
        initViews();
        setupRecyclerView();

        // Starts the store request; the first goods page loads only after it succeeds.
        loadStoreInfo();
    }

    /**
     * The activity serves as both the refresh and the load-more listener, so pulls and
     * scroll-to-end land in onRefresh and onLoadMore.
     */
    public void setupRecyclerView() {
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);
        binding.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GoodsAdapter();
        binding.setAdapter(adapter);
    }

    private void initViews() {

        // The system action bar is hidden, and the layout's own title row supplies the back,
        // confirm and search buttons.
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(this::onBackClicked);
        binding.tvTitleCenter.setText("选择商品");

        binding.tvTitleRight.setText(getString(R.string.confirm2));
        binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // Tints the grey circle background with the theme color so the confirm button follows the
        // current theme.
        ViewCompat.setBackgroundTintList(binding.tvTitleRight,
                ColorStateList.valueOf(ThemeHelper.getInstance(context).getThemeColor()));
        binding.tvTitleRight.setOnClickListener(this::onConfirmClicked);

        binding.ivTitleRight.setVisibility(View.VISIBLE);
        binding.ivTitleRight.setImageResource(R.mipmap.search_icon);
        binding.ivTitleRight.setOnClickListener(this::onSearchClicked);

    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Returns selectedItems as it stands, which may be null or empty, with RESULT_OK.
     */
    private void onConfirmClicked(View view) {
        Intent intent = new Intent();
        intent.putExtra("data", (Serializable) selectedItems);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Hands the current user id as both userId and staff_userId, plus the store id, the selection,
     * the cap and the topic, so the search screen carries on the same selection. showShop "1"
     * matches the goods query used here. This screen then finishes.
     */
    private void onSearchClicked(View view) {
        Intent intent = new Intent(context, ParticipateSearchGoodsActivity.class);
        intent.putExtra("userId", UserSession.getInstance(context).getUserId(""));
        intent.putExtra("staff_userId", UserSession.getInstance(context).getUserId(""));
        intent.putExtra("storeId", UserSession.getInstance(context).getStoreId());
        intent.putExtra("data", (Serializable) selectedItems);
        intent.putExtra("count", maxCount);
        intent.putExtra("bean", topicBean);
        intent.putExtra("showShop", "1");
        startActivityForResult(intent, REQUEST_SEARCH_GOODS);
        finish();
    }

    /**
     * On success it stores the store and loads the first goods page. On error it only dismisses
     * the loading dialog and shows the error, so no goods request is made.
     */
    private void loadStoreInfo() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().storeInfoUrl)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }

            @Override
            public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                LoadingHelper.dismiss();
                shopStore = result.getData();
                loadGoods();
            }
        });
    }

    /**
     * Requests page pageNo of the store's goods for the topic, then fills the list or shows the
     * empty state.
     */
    public void loadGoods() {
        Map<String, String> map = new HashMap<>();
        // Falls back to the session store id when the store request returned no data or a store
        // without a userId.
        if (shopStore == null || TextUtils.isEmpty(shopStore.getUserId())) {
            map.put("uid", UserSession.getInstance(context).getStoreId());
        } else {
            map.put("uid", shopStore.getUserId());
        }
        map.put("size", String.valueOf(pageSize));
        map.put("current", String.valueOf(pageNo));
        map.put("showShop", "1");
        map.put("topicId", topicBean.getId());
        map.put("avi", "1");
        // One loading dialog is shown per request, and both callbacks dismiss it.
        LoadingHelper.show(this);
        HttpManager.get().url(coreManager.getConfig().goodsListUrl)
                .params(map)
                .build().execute(new ArrayCallback<ShopItem>(ShopItem.class) {
            @Override
            public void onError(Call call, Exception e) {
                binding.smartLayout.finishRefresh();
                binding.smartLayout.finishLoadMore();
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                // A failed later page steps pageNo back, so the next load-more asks for the same
                // page again; page 1 stays at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                binding.smartLayout.finishRefresh();
                binding.smartLayout.finishLoadMore();
                LoadingHelper.dismiss();
                if (context != null && Result.checkSuccess(context, result)) {
                    binding.smartLayout.setVisibility(View.VISIBLE);
                    binding.rootView.setVisibility(View.GONE);
                    // Page 1 starts a new list, so a refresh drops old rows; later pages append.
                    // Two full pages give 40 rows.
                    if (pageNo == 1) {
                        goodsList = new ArrayList<>();
                        goodsList.addAll(result.getData());
                    } else {
                        goodsList.addAll(result.getData());
                    }
                    // Load-more stays on only for a full page: 20 rows enables it, 13 disables it.
                    // A last page of exactly 20 enables it once more; the next request returns 0
                    // rows and turns it off.
                    if (result.getData().size() == pageSize) {
                        binding.smartLayout.setEnableLoadMore(true);
                    } else {
                        binding.smartLayout.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A failed or unsuccessful first page swaps the list for the empty-state view;
                    // on a later page the rows already loaded stay visible.
                    if (pageNo == 1) {
                        binding.rootView.setVisibility(View.VISIBLE);
                        binding.smartLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request; loadGoods' onError lowers it again on
        // failure.
        pageNo++;
        loadGoods();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Also called with null after a stock save or an availability change, since the argument
        // is not used.
        pageNo = 1;
        loadGoods();
    }


    /**
     * When goodsList is null or empty, the adapter reports one row of emptyViewType so the empty
     * layout shows in place of goods.
     */
    class GoodsAdapter extends RecyclerView.Adapter {
        /**
         * Differs from the default type 0 returned by super.getItemViewType for goods rows.
         */
        private final int emptyViewType = 11;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because both view types are wrapped in GoodsViewHolder.
            bindItemViewHolder((GoodsViewHolder) holder, position);
        }

        public GoodsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (emptyViewType == viewType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_empty_view, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_manager_right, parent, false);
            }
            // The empty layout is also wrapped in GoodsViewHolder; its findViewById lookups can
            // return null, but bind is never called for that type.
            return new GoodsViewHolder(view);
        }

        public void bindItemViewHolder(GoodsViewHolder holder, int position) {
            // Any exception while binding is printed and swallowed, so the row keeps whatever was
            // set before the failure.
            try {
                if (emptyViewType == holder.getItemViewType()) {
                    //不需要操作。因为empty-view,显示一个图片而已,而且已经在上面设置好了
                } else {
                    ShopItem item = goodsList.get(position);
                    holder.bind(item, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Zero goods gives one row for the empty view; five goods give five rows.
            return (goodsList != null && goodsList.size() > 0) ? goodsList.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            return (goodsList != null && goodsList.size() > 0) ? super.getItemViewType(position) : emptyViewType;
        }
    }

    /**
     * Caches the row views; bind sets them and their click handlers for each item.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView numberView;
        TextView priceView;
        TextView salesView;
        Button stockButton;
        Button availableButton;
        CheckBox checkBox;
        TextView selectTextView;
        RelativeLayout selectLayout;
        /**
         * Text of the first SKU's specs, or "" when it has none. It is set only for items that
         * have SKUs.
         */
        private String skuSpecs;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sdv);
            nameView = itemView.findViewById(R.id.name_tv);
            priceView = itemView.findViewById(R.id.salesPrice_tv);
            salesView = itemView.findViewById(R.id.tv_salesVolume);
            stockButton = itemView.findViewById(R.id.btn_stock);
            availableButton = itemView.findViewById(R.id.btn_available);
            checkBox=itemView.findViewById(R.id.cb_ok);
            selectTextView=itemView.findViewById(R.id.tv_select);
            numberView=itemView.findViewById(R.id.num_tv);
            selectLayout=itemView.findViewById(R.id.rl_select);
        }

        /**
         * Fills a row from item and derives its selection state. Because rows are recycled, each
         * call resets backgrounds, visibility and listeners.
         */
        void bind(final ShopItem item, final int pos) {
            stockButton.setBackgroundResource(R.drawable.bg_white_5);
            availableButton.setBackgroundResource(R.drawable.bg_white_5);
            String imagePathUrl = null;
            // Only a non-empty first image path is used; otherwise null goes to resizeThumbnail,
            // and displayImage is given default_item as its placeholder.
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0
                    && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                imagePathUrl = item.getImagePaths().get(0);
            }
            String url = ImageUrlUtils.resizeThumbnail(context, imagePathUrl);


            ImageLoader.displayImage(context, url, R.mipmap.default_item, imageView);
            if (item.getCount() != null) {
                salesView.setText("销量" + PriceFormatter.format(item.getCount().getSales()));
                salesView.setVisibility(View.VISIBLE);
            } else {
                salesView.setVisibility(View.GONE);
            }
            // Price and stock are taken from the first SKU only.
            if (item.getSkus() != null && item.getSkus().size() != 0) {
                priceView.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice().doubleValue()));
                stockButton.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                // A non-zero isStock means stock is tracked: the quantity is shown and a tap opens
                // the settings dialog. Otherwise the text is "库存∞" and the click listener is
                // removed.
                if (item.getIsStock() != null && item.getIsStock() != 0) {
                    stockButton.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                    stockButton.setOnClickListener(view -> onStockClick(item, view));
                } else {
                    stockButton.setText("库存∞");
                    stockButton.setOnClickListener(null);
                }
                skuSpecs = item.getSkus().get(0).getSpecs() != null && item.getSkus().get(0).getSpecs().size() > 0 ? item.getSkus().get(0).getSpecs().toString() : "";
            }
            nameView.setText(item.getItemName());
            // The label names the action the toggle will perform: available 1 shows shop_lower,
            // and updateAvailable then sends "0".
            if (item.getAvailable() != null && item.getAvailable() == 1) {
                availableButton.setText(R.string.shop_lower);
            } else {
                availableButton.setText(R.string.shop_upper);
            }
            // An item with a topicId is already in an activity, so it is greyed and marked
            // selected, and onItemClick refuses it.
            if (!TextUtils.isEmpty(item.getTopicId())) {
                itemView.setBackgroundColor(getResources().getColor(R.color.Grey_200));
                item.setSelect(true);
            } else {
                itemView.setBackgroundColor(getResources().getColor(R.color.color_white));
                // Otherwise the state comes from selectedItems. An id-matching entry with chosen
                // specifications sets that flag; without one, select is set by a plain id match.
                boolean chooseSpecification = hasChosenSpecification(item, selectedItems);
                if (chooseSpecification) {
                    item.setChooseSpecification(chooseSpecification);
                } else {
                    item.setSelect(containsItem(item, selectedItems));
                }
            }
            // There are three display modes. A selected item without chosen specs shows a checked
            // box. An unselected item with at most one SKU shows a box. Items with several SKUs or
            // chosen specs show the spec selector, with the chosen SKU count; an entry holding 3
            // SKUs shows "3".
            if (item.isSelect() && !item.isChooseSpecification()) {
                checkBox.setChecked(item.isSelect());
                checkBox.setVisibility(View.VISIBLE);
                selectTextView.setVisibility(View.GONE);
                selectLayout.setVisibility(View.GONE);

            } else {
                if ((item.getSkus() == null || item.getSkus().size() <= 1) && !item.isChooseSpecification()) {
                    selectTextView.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    selectTextView.setVisibility(View.VISIBLE);
                    selectLayout.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.GONE);
                    ShopItem chooseSpecBean = findChosenSpecification(item, selectedItems);
                    if (!item.isChooseSpecification() || chooseSpecBean == null || chooseSpecBean.getSkus() == null) {
                        numberView.setVisibility(View.GONE);
                    } else {
                        numberView.setVisibility(View.VISIBLE);
                        numberView.setText(StringUtils.valueOf(chooseSpecBean.getSkus().size()));
                    }
                }

            }
            // The checkbox mirrors select even when it is hidden.
            checkBox.setChecked(item.isSelect());
            itemView.setOnClickListener(view -> onItemClick(item, view));
            // The cap is skipped when the item already has a chosen-spec entry, because the picker
            // result then replaces that entry instead of adding one. The picked item returns under
            // REQUEST_SKU_SELECT.
            selectTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean chooseSpecification = hasChosenSpecification(item, selectedItems);
                    if (!chooseSpecification) {
                        if (selectedItems != null && selectedItems.size() >= maxCount && !item.isSelect()) {
                            ToastUtil.showToast("最多只能选择" + maxCount + "件");
                            return;
                        }
                    }

                    Intent intent = new Intent(ShopMallParticipateSelectGoodsActivity.this, SelectShopItemSkusActivity.class);
                    intent.putExtra("bean", item);
                    startActivityForResult(intent, REQUEST_SKU_SELECT);
                }
            });
            availableButton.setOnClickListener(view -> onAvailableClick(item, view));
        }

        /**
         * After the dialog saves, the list reloads from page 1 so the new stock shows.
         */
        private void onStockClick(ShopItem item, View view) {
            InventoryControlSettingsDialog inventoryControlSettingsDialog = new InventoryControlSettingsDialog(context, coreManager, ThemeHelper.getInstance(context).getThemeColor(), item);
            inventoryControlSettingsDialog.setListener(new InventoryControlSettingsDialog.OnSavedListener() {
                @Override
                public void onSaved(ShopItem item) {
                    onRefresh(null);
                }
            });
            inventoryControlSettingsDialog.show();
        }

        /**
         * The checks run in order: in an activity, cap reached, already selected without SKUs.
         * With maxCount 3 and three entries, an unselected item is refused but a selected one can
         * still be unticked.
         */
        private void onItemClick(ShopItem item, View view) {
            if (!TextUtils.isEmpty(item.getTopicId())) {
                ToastUtil.showToast("商品正在参与活动");
                return;
            }
            if (selectedItems != null && selectedItems.size() >= maxCount && !item.isSelect()) {
                ToastUtil.showToast("最多只能选择" + maxCount + "件");
                return;
            }
            // Any entry with the same id and no SKUs stops the toggle with the duplicate toast.
            boolean noSkus = hasItemWithoutSkus(item, selectedItems);
            if (noSkus) {
                ToastUtil.showToast("不能选择重复商品！");
                return;
            }
            // Toggles the flag on the row's item, updates the box, then mirrors the change into
            // selectedItems.
            item.setSelect(!item.isSelect());
            checkBox.setChecked(item.isSelect());
            updateSelection(item, item.isSelect());
        }

        private void onAvailableClick(ShopItem item, View view) {
            // The availability toggle runs only when checkPerm returns true for this permission.
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102025)) {
                updateAvailable(item);
            }
        }
    }

    /**
     * Matches by id only. Entries with an empty id are skipped, and a null or empty list gives
     * false.
     */
    private boolean containsItem(ShopItem item, List<ShopItem> selectedItems) {
        if (selectedItems != null && selectedItems.size() > 0) {
            for (int i = 0; i < selectedItems.size(); i++) {
                ShopItem selectedItem = selectedItems.get(i);
                if (!TextUtils.isEmpty(selectedItem.getId())) {
                    if (selectedItem.getId().equals(item.getId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when an id-matching entry was returned from the SKU picker with the
     * chosen-specification flag set; a plain id match is not enough.
     */
    private boolean hasChosenSpecification(ShopItem item, List<ShopItem> selectedItems) {
        if (selectedItems != null && selectedItems.size() > 0) {
            for (int i = 0; i < selectedItems.size(); i++) {
                ShopItem selectedItem = selectedItems.get(i);
                if (!TextUtils.isEmpty(selectedItem.getId())) {
                    if (selectedItem.getId().equals(item.getId())) {
                        if (selectedItem.isChooseSpecification()) return true;
                    }

                }
            }
        }
        return false;
    }

    // True when the same item was already selected without any SKU
    private boolean hasItemWithoutSkus(ShopItem item, List<ShopItem> selectedItems) {
        if (selectedItems != null && selectedItems.size() > 0) {
            for (int i = 0; i < selectedItems.size(); i++) {
                ShopItem selectedItem = selectedItems.get(i);
                // Entries with the same id that carry at least one SKU do not count.
                if (item.getId().equals(selectedItem.getId())) {
                    if (selectedItem.getSkus() == null || selectedItem.getSkus().size() == 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the first id-matching entry with chosen specifications, or null. bind shows its SKU
     * count.
     */
    private ShopItem findChosenSpecification(ShopItem item, List<ShopItem> selectedItems) {
        if (selectedItems != null && selectedItems.size() > 0) {
            for (int i = 0; i < selectedItems.size(); i++) {
                ShopItem selectedItem = selectedItems.get(i);
                if (!TextUtils.isEmpty(selectedItem.getId())) {
                    if (selectedItem.getId().equals(item.getId())) {
                        if (selectedItem.isChooseSpecification()) return selectedItem;
                    }
                }
            }
        }
        return null;
    }

    // Adds or removes the item, matching entries by item id and first SKU id
    public void updateSelection(ShopItem item, boolean select) {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        // On an empty list the item is added here. The loop below then finds it again with the
        // same first SKU, so needToAdd turns false and it is not added twice.
        if (selectedItems.size() <= 0 && select) {
            selectedItems.add(item);
        }
        boolean needToAdd = true;
        for (int i = 0; i < selectedItems.size(); i++) {
            ShopItem selectedItem = selectedItems.get(i);
            if (selectedItem.getId().equals(item.getId())) {
                // Only the first SKU ids are compared, so entries of one item with different first
                // SKUs are kept side by side; an item without SKUs matches only one without SKUs.
                boolean sameSkus = Objects.equals(item.firstSkuId(), selectedItem.firstSkuId());
                if (sameSkus) {
                    // Deselecting removes the entry whose id and first SKU match; selecting leaves
                    // the existing entry where it is.
                    if (select == false) {
                        selectedItems.remove(i);
                    }
                    needToAdd = false;
                }

            }
        }
        // Reached only when no entry had both the same id and the same first SKU.
        if (select && needToAdd) {
            selectedItems.add(item);
        }
    }

    /**
     * Sends the flipped availability: 1 becomes "0", and 0 or null becomes "1". On success it
     * reloads page 1; on failure the list is left as it was.
     */
    private void updateAvailable(ShopItem item) {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", UserSession.getInstance(context).getStoreId());
        map.put("ids", item.getId());
        map.put("available", item.getAvailable() != null && item.getAvailable() == 1 ? "0" : "1");

        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().goodsAvailableUrl)
                .params(map)
                .build().execute(new ObjectCallback<String>(String.class) {

            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showError(context, e);
                LoadingHelper.dismiss();
            }

            @Override
            public void onResponse(ObjectResult<String> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    onRefresh(null);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A SKU-picker result carries one item with its chosen SKUs, which is merged into the
        // selection.
        if (requestCode == REQUEST_SKU_SELECT) {
            if (resultCode == RESULT_OK) {
                ShopItem item = (ShopItem) data.getSerializableExtra("data");

                addOrReplaceSelected(item);

            }
        } else if (requestCode == REQUEST_SEARCH_GOODS) {

            if (resultCode == RESULT_OK) {
                // A search result replaces the whole selection when it carries a list; a missing
                // list keeps the current one. The rows are redrawn in either case.
                List<ShopItem> selectedData = (List<ShopItem>) data.getSerializableExtra("data");
                if (selectedData != null) {
                    selectedItems = new ArrayList<>();
                    selectedItems.addAll(selectedData);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Merges an item returned from the SKU picker; the redraw lets bind show its new SKU count.
     */
    public void addOrReplaceSelected(ShopItem data) {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        // An entry equal to data under ShopItem.equals is removed first, so data ends up once, at
        // the end of the list. A null selection is created first.
        if (selectedItems.contains(data)) {
            selectedItems.remove(data);
        }
        selectedItems.add(data);
        adapter.notifyDataSetChanged();
    }
}
