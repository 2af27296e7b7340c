/*
 * Lets a store user pick shop goods for one promotional topic and hands the picked ShopItem list
 * back to the caller. onCreate reads the incoming selection, the selection cap and the banner. It
 * then builds the views and starts a chain of requests: loadStore, then loadCategories, then
 * onRefresh and loadGoods. These fill the left category list, the sub-category filter strip and
 * the paged goods list. The adapters, the filter listener and the network callbacks all share the
 * fields selectedItems, goodsList, categories, currentIndex, currentCategoryId and specSelections.
 * Row taps and SKU-picker results edit selectedItems, and the confirm button returns it with
 * RESULT_OK.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.binding.ParticipateSelectGoodsBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.InventoryControlSettingsDialog;
import com.sk.weichat.ui.popup.CategoryFilterPopup;
import com.sk.weichat.ui.shop.LinearLayoutManagers.CenterLayoutManager;
import com.sk.weichat.ui.shop.adapter.CategoryFilterAdapter;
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

/**
 * 活动添加商品
 */
public class ParticipateSelectGoodsActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    /**
     * Request codes that onActivityResult uses to tell a search-screen result from a SKU-picker
     * result.
     */
    private static final int REQUEST_SEARCH_GOODS = 1003;
    private static final int REQUEST_SKUS = 1004;

    /**
     * Sent as the "size" parameter; a returned page with fewer items than this turns load-more
     * off.
     */
    private static int PAGE_SIZE = 20;
    private ParticipateSelectGoodsBinding binding;

    private CategoryAdapter categoryAdapter;

    private RecyclerView.Adapter goodsAdapter;
    private List<ShopCategory> subCategories;

    /**
     * Running selection, read from the "data" extra and sent back on confirm; whole items come
     * from row taps and SKU-specific items from the SKU picker.
     */
    private List<ShopItem> selectedItems = new ArrayList<>();

    private ShopStore store;

    private CenterLayoutManager leftLayoutManager;
    private CategoryFilterAdapter filterAdapter;
    private CategoryFilterPopup filterPopup;
    private List<ShopCategory> categories = new ArrayList<>();
    private int pageNo = 1;
    /**
     * Index into categories that the left list highlights when categories arrive.
     */
    private int selectedCategoryIndex = 0;
    /**
     * Maps a top-category position (currentIndex) to its chosen sub-category value, where "" means
     * the "all" entry; each top category therefore keeps its own sub-filter.
     */
    private ArrayMap<Integer, String> specSelections = new ArrayMap<>();
    private CommonAdapter<ShopCategory> categoryBaseAdapter;
    /**
     * Position of the top category whose sub-category filter is active; it is the key for
     * specSelections.
     */
    private int currentIndex = 0;
    private String clickedCategoryId = null;
    /**
     * Id of the top category whose goods are shown; tapping a category with this same id does not
     * reload.
     */
    private String currentCategoryId = null;
    private String selectedSpecValue = null;
    private List<ShopItem> goodsList = new ArrayList<>();
    private int clickedPosition = 0;//条目点击位置
    private int maxCount;//最大选择的条目数
    private BannerBean banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            selectedItems = new ArrayList<>();
            selectedItems = (List<ShopItem>) getIntent().getSerializableExtra("data");
            // With no "count" extra the cap is 99999, which in practice means no limit.
            maxCount = getIntent().getIntExtra("count", 99999);
            // The banner's id is sent as topicId with every goods request, so a banner must be
            // supplied.
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
        }
        // Views and adapters must exist before loadStore runs, because its callbacks touch
        // categoryAdapter, filterAdapter and the refresh layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_select_goods);
        initViews();
        setupRecyclerViews();
        loadStore();
    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.setText("选择活动商品");
        binding.tvTitleRight.setText(getString(R.string.confirm2));
        binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        // A grey circle drawable tinted with the theme colour so the confirm button follows the
        // app theme.
        binding.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(context).getThemeColor()));
        binding.tvTitleRight.setOnClickListener(this::onConfirmClick);
        binding.ivTitleRightRight.setVisibility(View.VISIBLE);
        binding.ivTitleRightRight.setImageResource(R.mipmap.search_icon);
        binding.ivTitleRightRight.setOnClickListener(this::onSearchClick);
    }

    /**
     * Returns the current selection as the "data" extra; the caller gets the list as it stands,
     * including entries passed in on launch.
     */
    private void onConfirmClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("data", (Serializable) selectedItems);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Passes user, store, current selection, cap and banner to the search screen and closes this
     * one, so that screen carries the selection onward.
     */
    private void onSearchClick(View v) {
        Intent intent = new Intent(context, ParticipateSearchGoodsActivity.class);
        intent.putExtra("userId", UserSession.getInstance(context).getUserId(""));
        intent.putExtra("staff_userId", UserSession.getInstance(context).getUserId(""));
        intent.putExtra("storeId", UserSession.getInstance(context).getStoreId());
        intent.putExtra("data", (Serializable) selectedItems);
        intent.putExtra("count", maxCount);
        intent.putExtra("bean", banner);
        startActivityForResult(intent, REQUEST_SEARCH_GOODS);
        finish();
    }

    /**
     * Wires the left category list, the right goods list and the horizontal sub-category strip;
     * subCategories is still null here and is filled later through updateData.
     */
    public void setupRecyclerViews() {
        binding.setRefreshListener(this);
        binding.setLoadMoreListener(this);
        leftLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.leftRecyclerView.setLayoutManager(leftLayoutManager);
        categoryAdapter = new CategoryAdapter();
        binding.leftRecyclerView.setAdapter(categoryAdapter);

        binding.setLayoutManager(new LinearLayoutManager(context));
        goodsAdapter = new GoodsAdapter();
        binding.setAdapter(goodsAdapter);

        // 二级分类筛选条件
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rv2.setLayoutManager(centerLayoutManager);
        filterAdapter = new CategoryFilterAdapter(subCategories, specSelections, currentIndex);
        binding.rv2.setAdapter(filterAdapter);
        binding.ivMore2.setOnClickListener(this::onFilterClick);

        filterAdapter.setListener(new CategoryFilterAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(int position, String subCategory) {
                // Position 0 is the "all" entry and is stored as "", so loadGoods falls back to
                // the top category id. Any other position stores its subCategory value, which
                // loadGoods then sends as ctid.
                if (position == 0) {
                    specSelections.put(currentIndex, "");
                } else {
                    specSelections.put(currentIndex, subCategory);
                }
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                // The adapter is refreshed so it can highlight the new choice; onRefresh then
                // reloads from page 1 with the new filter.
                filterAdapter.updateData(subCategories, specSelections, currentIndex);
                onRefresh(null);
                centerLayoutManager.smoothScrollToPosition(binding.rv2, new RecyclerView.State(), position);
            }
        });
    }

    /**
     * Hides the strip and rotates the arrow while the popup shows the same choices in a list; the
     * dismiss listener rotates the arrow back and shows the strip again.
     */
    private void onFilterClick(View v) {
        binding.rv2.setVisibility(View.INVISIBLE);
        binding.ivMore2.animate().rotationBy(180).setDuration(200).start();
        filterPopup = new CategoryFilterPopup(this, binding.rv2.getWidth(), subCategories);
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            // showAsDropDown normally places the popup below the arrow's bottom-left corner. These
            // negative offsets shift it up by the arrow's height and left by its width, so it
            // opens level with the arrow.
            int xOff = -1 * binding.ivMore2.getMeasuredWidth();
            int yOff = -1 * binding.ivMore2.getMeasuredHeight();
            filterPopup.showAsDropDown(binding.ivMore2, xOff, yOff);
        }
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.ivMore2.animate().setDuration(200).rotation(0).start();
                binding.rv2.setVisibility(View.VISIBLE);
            }
        });
        // The popup list reuses filterAdapter, so a choice made there goes through the same
        // listener, which also dismisses the popup.
        RecyclerView listView = (RecyclerView) filterPopup.getListView();
        if (listView != null) {
            listView.setAdapter(filterAdapter);
        }
    }

    /**
     * The store is fetched first so loadGoods can send the store owner's user id as "uid"; only a
     * successful response moves on to loadCategories.
     */
    private void loadStore() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_STORE_GET)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        // If the response carries no data, store stays null and loadGoods falls
                        // back to the session's store id.
                        store = result.getData();
                        loadCategories();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Requests the store's top categories with hasAll=true; nothing after this happens unless the
     * call succeeds with a non-empty list.
     */
    private void loadCategories() {
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_CATEGORY_LIST)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .params("hasAll", "true")
                .build()
                .execute(new ArrayCallback<ShopCategory>(ShopCategory.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result) && result.getData() != null && result.getData().size() > 0) {
                            categories = new ArrayList<>();
                            categories.addAll(result.getData());
                            // Restores the highlight on selectedCategoryIndex, which is 0 on first
                            // load.
                            categoryAdapter.selectedPosition = selectedCategoryIndex;
                            categoryAdapter.notifyDataSetChanged();
                            if (categories != null && categories.size() > selectedCategoryIndex) {
                                // The chosen top category's children fill the sub-category strip,
                                // and the strip is hidden when there are none.
                                subCategories = categories.get(selectedCategoryIndex).getChildren();
                                updateCategoryVisibility(subCategories);
                                filterAdapter.updateData(subCategories, specSelections, currentIndex);
                            }
                            if (categories.size() > selectedCategoryIndex)
                                currentCategoryId = categories.get(selectedCategoryIndex).getId();
                            // Loads the first goods page for the chosen category.
                            onRefresh(null);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Asks for the next page; loadGoods appends it because pageNo is no longer 1.
        this.pageNo++;
        loadGoods();
    }

    @Override
    public void onRefresh(@Nullable com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Code calls this with null after any filter, category or data change so the list restarts
        // at page 1.
        this.pageNo = 1;
        loadGoods();
    }

    private void updateCategoryVisibility(List<ShopCategory> subCategories) {
        if (subCategories != null && subCategories.size() > 0) {
            binding.rlTwoStage.setVisibility(View.VISIBLE);
        } else {
            binding.rlTwoStage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the goods query from uid, size, current, ittp=N, ctid, topicId and avi=1. ctid is the
     * sub-category chosen for currentIndex if there is one, otherwise the top category. For
     * example, with currentIndex 2 and specSelections {2:"x"}, ctid is "x"; with {2:""}, or no key
     * 2, ctid is currentCategoryId.
     */
    private void loadGoods() {
        // ArrayMap.get returns null for a missing key, and TextUtils.isEmpty treats null and ""
        // alike, so both mean "no sub-category".
        selectedSpecValue = specSelections.get(currentIndex);
        Map<String, String> params = new HashMap<>();
        if (store != null && !TextUtils.isEmpty(store.getUserId())) {
            params.put("uid", store.getUserId());
        } else {
            params.put("uid", UserSession.getInstance(context).getStoreId());
        }
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(pageNo));
        params.put("ittp", "N");
        // Before categories load, currentCategoryId is null and ctid is left out.
        if (currentCategoryId != null) {
            if (TextUtils.isEmpty(selectedSpecValue)) {
                params.put("ctid", currentCategoryId);
            } else {
                params.put("ctid", selectedSpecValue);
            }
        }
        params.put("topicId", banner.getId());
        params.put("avi", "1");
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_ITEM_LIST)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                        // Both finish calls run because the request may have started from either a
                        // pull-to-refresh or a load-more gesture.
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.finishLoadMore();
                        LoadingHelper.dismiss();
                        if (context == null) return;
                        if (Result.checkSuccess(context, result)) {
                            // Page 1 replaces the list, for example after a filter change; later
                            // pages are appended.
                            if (pageNo == 1) {
                                goodsList = new ArrayList<>();
                                goodsList.addAll(result.getData());
                            } else {
                                goodsList.addAll(result.getData());
                            }
                            // A full page (20 items) may have more behind it, so load-more stays
                            // on; a short page (say 7 items) turns it off. If the last page holds
                            // exactly 20, the next request returns fewer and turns it off then.
                            if (result.getData().size() == PAGE_SIZE) {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.finishLoadMore();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Holds the name label of one row in the left category list.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView leftText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            leftText = itemView.findViewById(R.id.leftText);
        }
    }

    /**
     * Left category list that reads the shared categories field directly and highlights the row at
     * selectedPosition.
     */
    class CategoryAdapter extends RecyclerView.Adapter {
        public int selectedPosition = -1;

        public CategoryAdapter() {
            selectedPosition = selectedCategoryIndex;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindCategory((CategoryViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inflateCategoryView(parent, viewType);
        }

        public CategoryViewHolder inflateCategoryView(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_left, parent, false);
            return new CategoryViewHolder(view);
        }

        /**
         * The click lambda captures this bind's position, and notifyDataSetChanged rebinds the
         * rows so the captured positions stay current.
         */
        public void bindCategory(CategoryViewHolder holder, int position) {
            ShopCategory category = categories.get(position);
            holder.leftText.setText(category.getCateName());
            holder.itemView.setOnClickListener(v -> onCategorySelected(position, category, v));
            holder.itemView.setSelected(selectedPosition == position);
        }

        /**
         * The index and highlight are updated even when the tapped id matches currentCategoryId,
         * but in that case nothing reloads.
         */
        private void onCategorySelected(int position, ShopCategory category, View v) {
            selectedCategoryIndex = position;
            clickedCategoryId = category.getId();
            selectedPosition = position;
            if (category.getId().equals(currentCategoryId)) {
                return;
            }

            // currentIndex becomes the tapped position, so the sub-filter previously chosen for
            // this category in specSelections applies again.
            currentIndex = position;
            currentCategoryId = category.getId();
            notifyDataSetChanged();
            //更新二级分类
            subCategories = category.getChildren();
            updateCategoryVisibility(subCategories);
            filterAdapter.updateData(category.getChildren(), specSelections, currentIndex);
            onRefresh(null);
            // Scrolls the tapped row toward the centre using the center layout manager.
            leftLayoutManager.smoothScrollToPosition(binding.leftRecyclerView, new RecyclerView.State(), position);
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }
    }

    /**
     * Goods list that shows a single empty-view row whenever goodsList is null or empty.
     */
    class GoodsAdapter extends RecyclerView.Adapter {
        /**
         * The default view type is 0, so 11 cannot collide with normal goods rows.
         */
        private final int emptyViewType = 11;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindGoods((GoodsViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inflateItemView(parent, viewType);
        }

        public GoodsViewHolder inflateItemView(ViewGroup parent, int viewType) {
            View view;
            if (emptyViewType == viewType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_empty_view, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_manager_right, parent, false);
            }
            return new GoodsViewHolder(view);
        }

        /**
         * The empty row has no data and is not bound; any exception while binding is printed and
         * the row is left as it is.
         */
        public void bindGoods(GoodsViewHolder holder, int position) {
            try {
                if (emptyViewType != holder.getItemViewType()) {
                    holder.bindData(goodsList.get(position), position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Returns 1 when there are no goods so the empty view has a row to occupy.
            return goodsList != null && goodsList.size() > 0 ? goodsList.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (goodsList == null || goodsList.size() <= 0) {
                return emptyViewType;
            }
            return super.getItemViewType(position);
        }
    }

    /**
     * One goods row with its image, name, price, sales and stock, the available toggle, and either
     * a checkbox or a "select spec" control.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView nameText;
        private String specText;
        TextView salesPriceText;
        TextView salesText;
        Button stockButton;//库存查看
        Button availableButton;
        CheckBox checkBox;
        TextView selectText;
        TextView numText;
        RelativeLayout selectLayout;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.sdv);
            nameText = itemView.findViewById(R.id.name_tv);
            salesPriceText = itemView.findViewById(R.id.salesPrice_tv);
            salesText = itemView.findViewById(R.id.tv_salesVolume);
            stockButton = itemView.findViewById(R.id.btn_stock);
            availableButton = itemView.findViewById(R.id.btn_available);
            checkBox = itemView.findViewById(R.id.cb_ok);
            selectText = itemView.findViewById(R.id.tv_select);
            numText = itemView.findViewById(R.id.num_tv);
            selectLayout = itemView.findViewById(R.id.rl_select);
        }

        /**
         * Fills one goods row and decides its selection state from the item itself and from
         * selectedItems.
         */
        void bindData(ShopItem item, int position) {
            stockButton.setBackgroundResource(R.drawable.bg_white_5);
            availableButton.setBackgroundResource(R.drawable.bg_white_5);
            // 加载商品图片
            String image = null;
            // Only the first image path is used; when there is none, null is passed along and
            // R.mipmap.default_item is given as the placeholder.
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                image = item.getImagePaths().get(0);
            }
            image = ImageUrlUtils.resizeThumbnail(context, image);
            ImageLoader.displayImage(context, image, R.mipmap.default_item, productImage);

            if (item.getCount() != null) {
                salesText.setText("销量" + PriceFormatter.format(item.getCount().getSales()));
                salesText.setVisibility(View.VISIBLE);
            } else {
                salesText.setVisibility(View.GONE);
            }
            // Price and stock come from the first SKU. A non-zero isStock means stock is tracked,
            // so the count opens the stock dialog; otherwise the button shows ∞. The listener is
            // cleared in that case because rows are recycled.
            if (item.getSkus() != null && item.getSkus().size() != 0) {
                salesPriceText.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice().doubleValue()));
                stockButton.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                if (item.getIsStock() != null && item.getIsStock() != 0) {
                    stockButton.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                    stockButton.setOnClickListener(v -> showStockDialog(item, v));
                } else {
                    stockButton.setText("库存∞");
                    stockButton.setOnClickListener(null);
                }
                specText = (item.getSkus().get(0).getSpecs() != null && item.getSkus().get(0).getSpecs().size() > 0) ? item.getSkus().get(0).getSpecs().toString() : "";
            }
            nameText.setText(item.getItemName());

            // An available value of 1 shows the shop_lower label; any other value, including null,
            // shows shop_upper.
            if (item.getAvailable() != null && item.getAvailable() == 1) {
                availableButton.setText(R.string.shop_lower);
            } else {
                availableButton.setText(R.string.shop_upper);
            }

            // An item already tied to a topic is greyed out and forced to selected. Other items
            // get their state from selectedItems: a spec-chosen entry with the same id wins,
            // otherwise a plain id match decides.
            if (!TextUtils.isEmpty(item.getTopicId())) {
                itemView.setBackgroundColor(getResources().getColor(R.color.Grey_200));
                item.setSelect(true);
            } else {
                itemView.setBackgroundColor(getResources().getColor(R.color.color_white));
                boolean hasSpec = hasChosenSpec(item, selectedItems);
                if (hasSpec) {
                    item.setChooseSpecification(hasSpec);
                } else {
                    item.setSelect(containsItem(item, selectedItems));
                }
            }
            // There are three display cases. A plainly selected item shows the checkbox. An item
            // with several SKUs, or with a chosen spec, shows the select-spec control. Everything
            // else shows the checkbox.
            if (item.isSelect() && !item.isChooseSpecification()) {
                checkBox.setChecked(item.isSelect());
                checkBox.setVisibility(View.VISIBLE);
                selectText.setVisibility(View.GONE);
                selectLayout.setVisibility(View.GONE);
            } else if (item.getSkus() != null && item.getSkus().size() > 1 || item.isChooseSpecification()) {
                selectText.setVisibility(View.VISIBLE);
                selectLayout.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
                // When a spec-chosen entry exists, its SKU count is shown as a badge; for example,
                // an entry holding 3 SKUs shows "3".
                ShopItem chosenSpec = findChosenSpec(item, selectedItems);
                if (item.isChooseSpecification() && chosenSpec != null) {
                    if (chosenSpec.getSkus() != null) {
                        numText.setVisibility(View.VISIBLE);
                        numText.setText(StringUtils.valueOf(chosenSpec.getSkus().size()));
                    } else {
                        numText.setVisibility(View.GONE);
                    }
                } else {
                    numText.setVisibility(View.GONE);
                }
            } else {
                selectText.setVisibility(View.GONE);
                selectLayout.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
            }

            // Runs for every case, so a recycled row never keeps an old checked state.
            checkBox.setChecked(item.isSelect());
            itemView.setOnClickListener(v -> onItemClick(item, v));
            // Records clickedPosition so onSkuSelected refreshes this row. The cap is enforced
            // only for an item that has no chosen spec and is not already selected.
            selectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedPosition = position;
                    if (!hasChosenSpec(item, selectedItems) && selectedItems != null && selectedItems.size() >= maxCount && !item.isSelect()) {
                        ToastUtil.showToast("最多只能选择" + maxCount + "件");
                        return;
                    }
                    Intent intent = new Intent(ParticipateSelectGoodsActivity.this, SelectShopItemSkusActivity.class);
                    intent.putExtra("bean", item);
                    startActivityForResult(intent, REQUEST_SKUS);
                }
            });
            availableButton.setOnClickListener(v -> onAvailableClick(item, v));
        }

        /**
         * Opens the inventory dialog for this item and reloads page 1 after a save so the new
         * stock appears.
         */
        private void showStockDialog(ShopItem item, View v) {
            InventoryControlSettingsDialog dialog = new InventoryControlSettingsDialog(context, coreManager, ThemeHelper.getInstance(context).getThemeColor(), item);
            dialog.setListener(new InventoryControlSettingsDialog.OnSavedListener() {
                @Override
                public void onSaved(ShopItem shopItem) {
                    onRefresh(null);
                }
            });
            dialog.show();
        }

        /**
         * Checks run in order: an item in another topic is rejected, the cap is checked,
         * duplicates are checked, and only then is the selection toggled.
         */
        private void onItemClick(ShopItem item, View v) {
            if (!TextUtils.isEmpty(item.getTopicId())) {
                String activityName = "";
                if (!TextUtils.isEmpty(item.getTopicName())) {
                    activityName = item.getTopicName();
                }
                ToastUtil.showToast("商品正在参与活动" + activityName);
                return;
            }
            // The cap blocks only new selections; deselecting is always allowed through this
            // check.
            if (selectedItems != null && selectedItems.size() >= maxCount && !item.isSelect()) {
                ToastUtil.showToast("最多只能选择" + maxCount + "件");
                return;
            }
            // Blocks the toggle when selectedItems already holds an entry with this id and no
            // SKUs.
            if (isDuplicateWithoutSku(item, selectedItems)) {
                ToastUtil.showToast("不能选择重复商品！");
                return;
            }
            item.setSelect(!item.isSelect());
            checkBox.setChecked(item.isSelect());
            updateSelection(item, item.isSelect());
        }

        /**
         * The available toggle runs only if the employee has permission perm_102025.
         */
        private void onAvailableClick(ShopItem item, View v) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102025)) {
                toggleAvailable(item);
            }
        }
    }

    /**
     * 判断当前item是否重复
     *
     * @param item         点击的item
     * @param selectedItem 已选择的数据
     */
    private boolean containsItem(ShopItem item, List<ShopItem> selectedItem) {
        // Matches by id alone, skipping selected entries with an empty id, so any SKU choice is
        // ignored here.
        if (selectedItem != null && selectedItem.size() > 0) {
            for (int i = 0; i < selectedItem.size(); i++) {
                ShopItem chosenItem = selectedItem.get(i);
                if (!TextUtils.isEmpty(chosenItem.getId()) && chosenItem.getId().equals(item.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断当前item是否已被选择且所选的没有规格
     */
    private boolean isDuplicateWithoutSku(ShopItem item, List<ShopItem> selectedItem) {
        if (selectedItem != null && selectedItem.size() > 0) {
            for (int i = 0; i < selectedItem.size(); i++) {
                ShopItem chosenItem = selectedItem.get(i);
                // Calls equals on item.getId(), so the tapped item's id must not be null; an entry
                // counts only when its SKU list is null or empty.
                if (item.getId().equals(chosenItem.getId()) && (chosenItem.getSkus() == null || chosenItem.getSkus().size() == 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断当前item是否已选择过规格
     */
    private boolean hasChosenSpec(ShopItem item, List<ShopItem> selectedItem) {
        if (selectedItem != null && selectedItem.size() > 0) {
            for (int i = 0; i < selectedItem.size(); i++) {
                ShopItem chosenItem = selectedItem.get(i);
                // Matches only entries with the same non-empty id that are also flagged as having
                // a chosen specification.
                if (!TextUtils.isEmpty(chosenItem.getId()) && chosenItem.getId().equals(item.getId()) && chosenItem.isChooseSpecification()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 查找已选择过规格的item
     */
    private ShopItem findChosenSpec(ShopItem item, List<ShopItem> selectedItem) {
        if (selectedItem != null && selectedItem.size() > 0) {
            for (int j = 0; j < selectedItem.size(); j++) {
                ShopItem chosenItem = selectedItem.get(j);
                // Returns the first matching entry, so with several spec entries for one id, only
                // the first one's SKU count is shown.
                if (!TextUtils.isEmpty(chosenItem.getId()) && chosenItem.getId().equals(item.getId()) && chosenItem.isChooseSpecification()) {
                    return chosenItem;
                }
            }
        }
        return null;
    }

    /**
     * 更新选中商品列表
     */
    public void updateSelection(ShopItem item, boolean selected) {
        // Adds or removes an item in selectedItems, creating the list if it was never passed in.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        // On an empty list a selected item is added here. The loop below then finds it and clears
        // flag, so it is not added a second time.
        if (selectedItems.size() <= 0 && selected) {
            selectedItems.add(item);
        }
        boolean flag = true;
        for (int i = 0; i < selectedItems.size(); i++) {
            ShopItem chosenItem = selectedItems.get(i);
            // A match needs the same id and the same first SKU id; Objects.equals also lets two
            // null SKU ids match.
            if (chosenItem.getId().equals(item.getId()) && Objects.equals(item.firstSkuId(), chosenItem.firstSkuId())) {
                if (!selected) {
                    selectedItems.remove(i);
                }
                flag = false;
            }

        }
        // Adds the item only when it is selected and no entry with the same id and SKU was found.
        if (selected && flag) {
            selectedItems.add(item);
        }
    }

    /**
     * Sends the opposite of the current available state: 1 becomes "0", while 0 or null becomes
     * "1". The list reloads only on success.
     */
    private void toggleAvailable(ShopItem item) {
        // 上下架
        Map<String, String> params = new HashMap<>();
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        params.put("ids", item.getId());
        params.put("available", item.getAvailable() != null && item.getAvailable() == 1 ? "0" : "1");
        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().SHOP_ITEM_AVAILABLE)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            onRefresh(null);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SKU picker returns one ShopItem under "data", which replaces any equal entry in the
        // selection.
        if (requestCode == REQUEST_SKUS) {
            if (resultCode == RESULT_OK) {
                ShopItem item = (ShopItem) data.getSerializableExtra("data");
                onSkuSelected(item);
            }
        } else if (requestCode == REQUEST_SEARCH_GOODS) {
            if (resultCode == RESULT_OK) {
                // A non-null list from search replaces the whole selection; the goods rows are
                // then rebound to pick up the new state.
                List<ShopItem> list = (List<ShopItem>) data.getSerializableExtra("data");
                if (list != null) {
                    selectedItems = new ArrayList<>();
                    selectedItems.addAll(list);
                }
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes an entry equal to the returned item, as judged by ShopItem.equals, then appends it.
     * Finally it rebinds only the row recorded in clickedPosition.
     */
    public void onSkuSelected(ShopItem item) {
        // With no selection list a new one is created before the result is added.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        }
        selectedItems.add(item);
        goodsAdapter.notifyItemChanged(clickedPosition);
    }
}
