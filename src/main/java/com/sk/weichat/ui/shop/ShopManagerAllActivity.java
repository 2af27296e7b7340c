/*
 * Lets the user pick shop items from their store and returns the picks to the caller. Loading runs
 * as a chain: loadStore fetches the store and its owner's id, loadCategories fills the left
 * category list, and loadItems fetches pages of items for the chosen category or child category.
 * Across pages, categories and the search screen, the selection lives in selectedItems, and each
 * bind rebuilds checkbox state from it. Items passed in as "data" are shown greyed and locked.
 * With canCancel, they start as ordinary selected items instead. The confirm button returns the
 * whole selectedItems list.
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
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzk.statelayout.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.InventoryControlSettingsDialog;
import com.sk.weichat.ui.popup.CategoryFilterPopup;
import com.sk.weichat.ui.search.SearchAllShopSelectActivity;
import com.sk.weichat.ui.shop.LinearLayoutManagers.CenterLayoutManager;
import com.sk.weichat.ui.shop.adapter.CategoryFilterAdapter;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.LoadingDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 管理所有的商品
 */
public class ShopManagerAllActivity extends BaseActivity implements View.OnClickListener, StateLayout.OnStateListener {
    /**
     * Each request code picks a branch in onActivityResult: refresh reloads the first item page,
     * edit reloads categories, and search merges the returned selection.
     */
    private static final int REQUEST_CODE_REFRESH = 1001;
    private static final int REQUEST_CODE_EDIT = 1002;
    private static final int REQUEST_CODE_SEARCH = 1003;
    /**
     * Sent as "size". A page with exactly this many rows means more may follow, and any other
     * count ends paging. For example, 20 rows move to the next page, while 13 rows set hasMore to
     * false.
     */
    private static int PAGE_SIZE = 20;

    private StateLayout stateLayout;
    private SmartRefreshLayout refreshLayout;
    private LoadingDialog loadingDialog;
    private SwipeRecyclerView rightRecyclerView;
    private RecyclerView leftRecyclerView;
    private RecyclerView.Adapter itemAdapter;
    private CategoryAdapter leftAdapter;
    private TextView confirmText;// 确认按钮
    private ImageView moreImage;//添加有更多分类的按钮
    /**
     * When true, each loaded page goes through filterValidItems before it is added to items.
     */
    private boolean isFromActivity;
    private CategoryFilterAdapter childCategoryAdapter;
    /**
     * 二级分类
     */
    private RecyclerView childRecyclerView;
    /**
     * Children of the highlighted left category. The strip adapter and the popup share it. It
     * stays null until categories load.
     */
    private List<ShopCategory> childCategories;

    /**
     * A new popup is built on each tap of the more button. The field is kept so a child pick can
     * dismiss it.
     */
    private CategoryFilterPopup categoryPopup;
    private RelativeLayout twoStageLayout;

    /**
     * 是否还有更多
     */
    private boolean hasMore;

    /**
     * Next page number to request. It returns to 1 on reset and goes up only after a full page.
     */
    private int page = 1;
    private String title;// 标题
    private String storeId;// 店铺id
    private String userId;
    /**
     * Key into selectedChildIds. onCategoryClick sets it to the left position, so each top
     * category keeps its own child choice between switches.
     */
    private int selectedChildIndex = 0;
    /**
     * Top category whose items are listed. While it is null, loadItems sends no ctid, so results
     * are not narrowed by category.
     */
    private String currentCategoryId = null;
    /**
     * Recomputed at the start of every loadItems call. Null or empty means the whole top category
     * is listed.
     */
    private String selectedChildId = null;
    /**
     * Maps a left position to its chosen child id. The "all" chip stores "" so loading falls back
     * to the top category id.
     */
    private ArrayMap<Integer, String> selectedChildIds = new ArrayMap<>();
    /**
     * Top-level categories shown on the left. addCategories may narrow them to the ids in
     * selectedCategories.
     */
    private List<ShopCategory> categories = new ArrayList<>();

    /**
     * Rows of the right list, built up across pages. They are cleared only when a reset request
     * succeeds.
     */
    private List<ShopItem> items = new ArrayList<>();
    private List<String> selectedIds;
    /**
     * Items passed in through the "data" extra. They are shown greyed and cannot be toggled. When
     * canCancel is set, onCreate moves them into selectedItems and empties this list.
     */
    private List<ShopItem> noSelectShopItems;
    private String requestUrl;
    /**
     * 选中店铺列表中的某个分类的id
     */
    private String selectedCategoryId = null;
    /**
     * Picks the item list URL. It also makes item identity include the first sku id, and adds spec
     * text to row names.
     */
    private boolean isLayOpen;
    /**
     * Cap from the "count" extra. onItemClick refuses new picks once selectedItems reaches it, but
     * deselecting is always allowed.
     */
    private int maxSelectCount;

    private String keyword = "";
    private CenterLayoutManager leftLayoutManager;
    private Intent searchIntent;
    /**
     * Left row to highlight and to load after a category reload. It survives retries and the edit
     * result because loadCategories reads it back.
     */
    private int leftSelectedPosition = 0;
    private int pendingPosition = 0;
    private int themeColor;
    private boolean canCancel;
    private boolean isAvailableFilter;//是否过滤已上架商品 默认false不过滤
    private ShopStore shopStore;
    /**
     * Every pick made so far, across pages, categories and search results. This is the list handed
     * back on confirm.
     */
    private List<ShopItem> selectedItems = new ArrayList<>();// 选中数据的全集
    /**
     * Optional "selectCategory" extra. When it is non-empty, addCategories keeps only the
     * categories whose ids it lists.
     */
    private List<ShopCategory> selectedCategories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manager_all);
        // Extras are read before any loading starts, because later binds and requests depend on
        // these flags and lists.
        if (getIntent() != null) {
            Serializable data = getIntent().getSerializableExtra("data");
            // Null when the caller passes no "data" extra. containsItem and the canCancel branch
            // both accept null.
            noSelectShopItems = (List<ShopItem>) data;
            maxSelectCount = getIntent().getIntExtra("count", 99999);
            isLayOpen = getIntent().getBooleanExtra("layOpen", true);
            isFromActivity = getIntent().getBooleanExtra("isActivity", false);
            Serializable selectCategory = getIntent().getSerializableExtra("selectCategory");
            selectedCategories = (List<ShopCategory>) selectCategory;
            canCancel = getIntent().getBooleanExtra("canCancel", false);
            isAvailableFilter = getIntent().getBooleanExtra("isAvi", false);
            // With canCancel, items passed in become normal selections the user can uncheck.
            // Clearing the source list stops containsItem from greying and locking them.
            if (canCancel) {
                if (noSelectShopItems != null && noSelectShopItems.size() != 0) {
                    selectedItems.addAll(noSelectShopItems);
                    noSelectShopItems.clear();
                }
            }
        }

        // Starts as the session user. loadStore later replaces it with the store owner's id, and
        // loadItems sends that as uid.
        userId = UserSession.getInstance(context).getUserId("");
        storeId = UserSession.getInstance(context).getStoreId();
        title = "选择商品";
        initTitleBar();
        initViews();
        // Starts the store, then categories, then items chain. Nothing else is loaded until the
        // store request succeeds.
        loadStore();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView titleText = findViewById(R.id.tv_title_center);
        titleText.setText(TextUtils.isEmpty(title) ? "" : title);

        confirmText = findViewById(R.id.tv_title_right);
        confirmText.setText(getString(R.string.confirm2));
        confirmText.setTextColor(getResources().getColor(com.sk.weichat.R.color.white));
        confirmText.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // Tints the grey circle background with the theme colour, so the confirm button follows
        // the current theme.
        ViewCompat.setBackgroundTintList(confirmText, ColorStateList.valueOf(themeColor));
        confirmText.setOnClickListener(v -> onConfirmClick(v));
        ImageView searchImage = findViewById(R.id.iv_title_right_right);
        searchImage.setVisibility(View.VISIBLE);
        searchImage.setImageResource(com.sk.weichat.R.mipmap.search_icon);
        searchImage.setOnClickListener(v -> onSearchClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Returns selectedItems as "data", including items carried over under canCancel. Locked items
     * in noSelectShopItems are not added.
     */
    private void onConfirmClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("data", (Serializable) selectedItems);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Forwards the current selection, the locked items and every constraint, so the search screen
     * applies the same cap and rules. Its result arrives under REQUEST_CODE_SEARCH.
     */
    private void onSearchClick(View v) {
        searchIntent = new Intent(context, SearchAllShopSelectActivity.class);
        searchIntent.putExtra("userId", UserSession.getInstance(context).getUserId(""));
        searchIntent.putExtra("staff_userId", UserSession.getInstance(context).getUserId(""));
        searchIntent.putExtra("storeId", UserSession.getInstance(context).getStoreId());
        searchIntent.putExtra("data", (Serializable) selectedItems);
        searchIntent.putExtra("noSelectShopItem", (Serializable) noSelectShopItems);
        searchIntent.putExtra("count", maxSelectCount);
        searchIntent.putExtra("layOpen", isLayOpen);
        searchIntent.putExtra("canCancel", canCancel);
        searchIntent.putExtra("isAvi", isAvailableFilter);
        startActivityForResult(searchIntent, REQUEST_CODE_SEARCH);
    }

    private void initViews() {
        stateLayout = findViewById(R.id.state_layout);
        stateLayout.setOnStateListener(this);
        leftRecyclerView = findViewById(R.id.leftRefreshLayout);
        twoStageLayout = findViewById(R.id.rl_twoStage);
        // Used with smoothScrollToPosition, so a tapped left category is scrolled into view.
        leftLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        leftRecyclerView.setLayoutManager(leftLayoutManager);

        refreshLayout = findViewById(R.id.refreshLayout);
        // The casts choose the listener interface each lambda implements. Refresh reloads from
        // page 1, and load-more continues from the current page.
        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> onLoadMore(refreshLayout));
        rightRecyclerView = findViewById(R.id.rightRecyclerView);
        childRecyclerView = findViewById(R.id.rv2);
        moreImage = findViewById(R.id.iv_more2);

        // 初始化 RecyclerView
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        leftAdapter = new CategoryAdapter();
        leftRecyclerView.setAdapter(leftAdapter);
        itemAdapter = new ItemAdapter();
        rightRecyclerView.setAdapter(itemAdapter);

        CenterLayoutManager layoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        childRecyclerView.setLayoutManager(layoutManager);
        // childCategories is still null here. loadCategories and onCategoryClick later push real
        // data through updateData.
        childCategoryAdapter = new CategoryFilterAdapter(childCategories, selectedChildIds, selectedChildIndex);
        childRecyclerView.setAdapter(childCategoryAdapter);

        moreImage.setOnClickListener((v) -> showCategoryPopup(v));

        childCategoryAdapter.setListener(new CategoryFilterAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(int position, String id) {
                // Position 0 of the strip is the "all" entry. Storing "" makes loadItems use
                // currentCategoryId instead of a child id.
                if (position == 0) {// 选择了“全部”按钮
                    selectedChildIds.put(selectedChildIndex, "");
                } else {
                    selectedChildIds.put(selectedChildIndex, id);
                }
                // The popup shows this same adapter, so a pick made inside the popup also closes
                // it.
                if (categoryPopup != null && categoryPopup.isShowing()) {
                    categoryPopup.dismiss();
                }
                childCategoryAdapter.updateData(childCategories, selectedChildIds, selectedChildIndex);
                // Any child change restarts paging from page 1 for the new ctid.
                loadItems(true);
                layoutManager.smoothScrollToPosition(childRecyclerView, new RecyclerView.State(), position);
            }
        });
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        loadItems(true);
    }

    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        loadItems(false);
    }


    private void showCategoryPopup(View anchorView) {
        // While the popup is open, the strip is hidden and the arrow turns 180 degrees. The
        // dismiss listener restores both.
        childRecyclerView.setVisibility(View.INVISIBLE);
        moreImage.animate().rotationBy(180).setDuration(200).start();
        categoryPopup = new CategoryFilterPopup(this, childRecyclerView.getWidth(), childCategories);
        if (categoryPopup.isShowing()) {
            categoryPopup.dismiss();
        } else {
            // Negative offsets shift the popup left by the arrow's width and up by its height from
            // the normal drop-down spot, so it opens over the arrow's row instead of below it.
            int xOffset = -moreImage.getMeasuredWidth();
            int yOffset = -moreImage.getMeasuredHeight();
            categoryPopup.showAsDropDown(moreImage, xOffset, yOffset);
        }
        categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                moreImage.animate().setDuration(200).rotation(0).start();
                childRecyclerView.setVisibility(View.VISIBLE);
            }
        });
        // Sets the shared adapter on the popup's list, so its rows use the same selection map and
        // listener as the strip.
        RecyclerView listView = (RecyclerView) categoryPopup.getListView();
        if (listView != null) {
            listView.setAdapter(childCategoryAdapter);
        }
    }


    /**
     * Reloads top categories with hasAll set, then restores the highlight, the child strip and
     * currentCategoryId from leftSelectedPosition, then loads the first item page.
     */
    private void loadCategories() {
        String url = coreManager.getConfig().shopCategoryListUrl;
        LoadingHelper.show(this);
        HttpManager.get().url(url)
                .params("storeId", storeId)
                .params("hasAll", "true")
                .build().execute(new ArrayCallback<ShopCategory>(ShopCategory.class) {
            @Override
            public void onResponse(ArrayResult<ShopCategory> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    // Cleared before adding, so a reload after an edit or a retry replaces the
                    // list rather than appending to it.
                    categories.clear();
                    addCategories(result.getData());
                    leftAdapter.selectedIndex = leftSelectedPosition;
                    leftAdapter.notifyDataSetChanged();
                    // leftSelectedPosition can be past the end of a shorter list. In that case the
                    // children and currentCategoryId keep their previous values.
                    if (categories != null && categories.size() > leftSelectedPosition) {
                        childCategories = categories.get(leftSelectedPosition).getChildren();
                        toggleTwoStage(childCategories);
                        childCategoryAdapter.updateData(childCategories, selectedChildIds, selectedChildIndex);
                    }
                    if (categories.size() > leftSelectedPosition) {
                        currentCategoryId = categories.get(leftSelectedPosition).getId();
                    }
                    // Runs even when no categories came back. The empty view set just after still
                    // covers the content.
                    loadItems(true);
                    if (categories == null || categories.size() <= 0) {
                        stateLayout.showEmptyView();
                    } else {
                        stateLayout.showContentView();
                    }
                } else {
                    stateLayout.showErrorView();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showError(context, e);
                LoadingHelper.dismiss();
                // Shows the no-network state, whose retry calls loadCategories again.
                stateLayout.showNoNetworkView();
            }
        });
    }

    /**
     * With a non-empty selectedCategories, this keeps only server categories whose ids match, in
     * selectedCategories order. Ids the server lacks are dropped. For example, selected [B, A] and
     * server [A, B, C] give [B, A]. Otherwise, every category from the server is added.
     */
    public void addCategories(List<ShopCategory> catesToAdd) {
        List<ShopCategory> list = new ArrayList<>();
        if (selectedCategories != null && selectedCategories.size() > 0) {
            for (ShopCategory cate : selectedCategories) {
                for (ShopCategory shopCategory : catesToAdd) {
                    if (cate.getId().equals(shopCategory.getId())) {
                        list.add(shopCategory);
                    }
                }
            }
            categories.addAll(list);
        } else {
            categories.addAll(catesToAdd);
        }
    }

    /**
     * If the request fails or returns no data, the chain stops. No categories or items load, and
     * userId stays the session id.
     */
    private void loadStore() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().shopStoreUrl)
                .params("storeId", this.storeId)
                .build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                LoadingHelper.dismiss();
                if (!Result.checkSuccess(context, result) || result.getData() == null) {
                    return;
                }
                shopStore = result.getData();
                // From here on, the store owner's id replaces the session user as the uid for item
                // requests.
                userId = shopStore.getUserId();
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
     * A reset goes back to page 1 and re-enables paging. Otherwise this continues from page.
     * Example: page 1 returns 20 rows, so page becomes 2. Page 2 returns 5, so hasMore turns
     * false. The next load-more then only marks no more data.
     */
    private void loadItems(boolean reset) {
        if (reset) {
            hasMore = true;
            page = 1;
        }
        // Makes no request once paging has ended. It still marks the footer as exhausted and stops
        // the spinner.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }
        selectedChildId = selectedChildIds.get(selectedChildIndex);
        Map<String, String> params = new HashMap<>();
        params.put("uid", userId);
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(page));
        params.put("ittp", "N");
        // A chosen child id narrows the query. An empty child choice falls back to the top
        // category id.
        if (currentCategoryId != null) {
            if (TextUtils.isEmpty(selectedChildId)) {
                params.put("ctid", currentCategoryId);
            } else {
                params.put("ctid", selectedChildId);
            }
        }
        if (isAvailableFilter) {
            params.put("avi", "1"); //avi为上架商品
        }
        if (isLayOpen) {
            requestUrl = coreManager.getConfig().shopItemLayListUrl;
        } else {
            requestUrl = coreManager.getConfig().shopItemListUrl;
        }
        // A single URL serves both modes. isLayOpen picks the lay list endpoint, otherwise the
        // plain item list endpoint is used.
        LoadingHelper.show(this);
        HttpManager.get().url(requestUrl).params(params).build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (context != null && Result.checkSuccess(ShopManagerAllActivity.this, result)) {
                            List<ShopItem> shopItems = result.getData();
                            // Clearing only after a successful response keeps the old rows on
                            // screen when a reset request fails.
                            if (reset) {
                                items.clear();
                            }
                            if (shopItems != null && shopItems.size() > 0) {
                                if (isFromActivity) {
                                    items.addAll(filterValidItems(shopItems));
                                } else {
                                    items.addAll(shopItems);
                                }
                                // The full-page test uses the raw response size, before
                                // filterValidItems. So 20 rows with 3 filtered out still show 17
                                // rows and move on to the next page.
                                if (shopItems.size() != PAGE_SIZE) {
                                    hasMore = false;
                                } else {
                                    hasMore = true;
                                    page += 1;
                                    refreshLayout.resetNoMoreData();
                                }
                            } else {
                                hasMore = false;
                            }
                            itemAdapter.notifyDataSetChanged();
                        }
                        // Called on both success and a failed check, so the refresh and load-more
                        // indicators always stop.
                        finishRefresh();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finishRefresh();
                    }
                });
    }

    /**
     * 过滤掉类型为空或为G的商品
     */
    public List<ShopItem> filterValidItems(List<ShopItem> items) {
        List<ShopItem> shopItemList = new ArrayList<>();
        for (ShopItem shopItem : items) {
            if (TextUtils.isEmpty(shopItem.getItemType()) || shopItem.getItemType().equals("G")) {

            } else {
                shopItemList.add(shopItem);
            }
        }
        return shopItemList;
    }

    /**
     * 判断是否展开两段式分类
     */
    private void toggleTwoStage(List<ShopCategory> categories) {
        if (categories != null && categories.size() > 0) {
            twoStageLayout.setVisibility(View.VISIBLE);
        } else {
            twoStageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * After a 200 ms delay, ends both animations, because callers do not track whether a refresh
     * or a load-more started the request.
     */
    private void finishRefresh() {
        rightRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    /**
     * 获取已选择商品的id
     */
    private List<String> getSelectedIds() {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }

        selectedIds.clear();
        if (items != null && items.size() > 0) {
            for (ShopItem item : items) {
                if (item.isSelect()) {
                    selectedIds.add(item.getId());
                }
            }
        }
        return selectedIds;
    }

    /**
     * Returns false and changes nothing when no rows are loaded.
     */
    private boolean selectAll() {
        if (items != null && items.size() > 0) {
            for (ShopItem item : items) {
                item.setSelect(true);
            }
            itemAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each result re-runs the matching load. Results other than RESULT_OK are ignored.
        if (requestCode == REQUEST_CODE_REFRESH) {
            // 重新刷新
            if (resultCode == RESULT_OK) {
                loadItems(true);
            }
        } else if (requestCode == REQUEST_CODE_EDIT) {
            if (resultCode == RESULT_OK) {
                loadCategories();
            }
        } else if (requestCode == REQUEST_CODE_SEARCH) {
            if (resultCode == RESULT_OK) {
                List<ShopItem> list = (List<ShopItem>) data.getSerializableExtra("data");//返回实际选中的的完整列表数据
                // With canCancel, the search screen received the full selection and returns the
                // full set, so it replaces selectedItems. Otherwise, the returned items are
                // appended.
                if (canCancel) {
                    selectedItems.clear();
                }
                if (list != null) {
                    selectedItems.addAll(list);
                }
                // Rebinds rows so their checkboxes follow the updated selectedItems.
                itemAdapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Flips availability. It sends "0" when available is 1, and "1" otherwise, including null. On
     * success, the first page reloads to show the new state.
     */
    private void toggleAvailable(ShopItem item) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        params.put("ids", item.getId());
        params.put("available", (item.getAvailable() != null && item.getAvailable() == 1) ? "0" : "1");
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().shopItemAvailableUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            loadItems(true);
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
     * 商品选中操作
     */
    public void updateSelection(ShopItem selectedShopItem, boolean isSelect) {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        // On the first pick into an empty list, the item is added here. The loop below then finds
        // it and clears needAdd, so it is not added a second time.
        if (selectedItems.size() <= 0 && isSelect) {
            //对选中的商品列表为空，第一次添加数据的特殊处理即可
            selectedItems.add(selectedShopItem);
        }
        boolean needAdd = true;
        // Additions always pass through this check, so at most one entry matches. Removing inside
        // the loop therefore leaves no other match to find.
        for (int i = 0; i < selectedItems.size(); i++) {
            ShopItem item = selectedItems.get(i);
            if (item.getId().equals(selectedShopItem.getId())) {
                //确保列表中没有重复数据
                if (selectedShopItem.getSkus().get(0).getId().equals(item.getSkus().get(0).getId())) {
                    if (!isSelect) {
                        selectedItems.remove(i);
                    }
                    needAdd = false;
                }
            }
        }


        if (isSelect && needAdd) {
            selectedItems.add(selectedShopItem);
        }
    }

    /**
     * 判断商品是否已经在列表中
     */
    private boolean containsItem(ShopItem shopItem, List<ShopItem> itemList) {
        if (itemList != null && itemList.size() > 0) {
            for (int i = 0; i < itemList.size(); i++) {
                ShopItem item = itemList.get(i);
                //isLayOpen 时还要比较第一个规格的id
                if (isLayOpen) {
                    if (!TextUtils.isEmpty(item.getId()) && item.getId().equals(shopItem.getId())) {
                        if (shopItem.getSkus().get(0).getId().equals(item.getSkus().get(0).getId())) {
                            return true;
                        }
                    }
                } else {
                    if (!(TextUtils.isEmpty(item.getId())) && item.getId().equals(shopItem.getId())) {
                        return true;
                    }
                }

            }
        }
        return false;
    }

    @Override
    public void onEmptyRetry() {
        // All three retry paths show the loading view and reload categories, and that reload then
        // loads items.
        stateLayout.showLoadingView();
        loadCategories();
    }

    @Override
    public void onErrorRetry() {
        stateLayout.showLoadingView();
        loadCategories();
    }

    @Override
    public void onNetworkRetry() {
        stateLayout.showLoadingView();
        loadCategories();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.leftText);
        }
    }

    class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
        /**
         * Index of the highlighted left row. It starts from leftSelectedPosition and is reset by
         * loadCategories.
         */
        public int selectedIndex = -1; // 初始选中项

        public CategoryAdapter() {
            this.selectedIndex = leftSelectedPosition;
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_left, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            ShopCategory category = categories.get(position);

            holder.categoryText.setText(category.getCateName());

            holder.itemView.setOnClickListener(v -> {
                // The lambda captures the position at bind time. notifyDataSetChanged after each
                // switch rebinds rows, so the captured positions stay current.
                onCategoryClick(position, category, v);
            });

            // 设置选中状态
            holder.itemView.setSelected(selectedIndex == position);
        }

        /**
         * Tapping the category that is already current only records the highlight and returns,
         * with no reload. Otherwise, selectedChildIndex follows the position, so that category's
         * remembered child choice comes back. Then the first page loads.
         */
        private void onCategoryClick(int position, ShopCategory category, View v) {
            leftSelectedPosition = position;
            selectedCategoryId = category.getId();
            // 更新选中状态
            selectedIndex = position;
            if (category.getId().equals(currentCategoryId)) {
                return;
            }
            selectedChildIndex = position;
            currentCategoryId = category.getId();
            notifyDataSetChanged();

            childCategories = category.getChildren();
            toggleTwoStage(childCategories);
            childCategoryAdapter.updateData(category.getChildren(), selectedChildIds, selectedChildIndex);
            loadItems(true);
            leftLayoutManager.smoothScrollToPosition(leftRecyclerView, new RecyclerView.State(), position);
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameText;
        TextView priceText;
        TextView salesText;//销量
        Button stockButton;  //库存
        Button availableButton;    //可用
        CheckBox selectCheckBox;
        private String specText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sdv);
            nameText = itemView.findViewById(R.id.name_tv);
            priceText = itemView.findViewById(R.id.salesPrice_tv);
            salesText = itemView.findViewById(R.id.tv_salesVolume);
            stockButton = itemView.findViewById(R.id.btn_stock);
            availableButton = itemView.findViewById(R.id.btn_available);
            selectCheckBox = itemView.findViewById(R.id.cb_ok);
        }

        /**
         * Resets button backgrounds, then fills the image, sales, price, stock, name, availability
         * and selection from the item. Every listener is reattached on each bind because holders
         * are recycled.
         */
        void bind(ShopItem item, int position) {
            stockButton.setBackgroundResource(R.drawable.bg_white_5);
            availableButton.setBackgroundResource(R.drawable.bg_white_5);
            // Uses the first non-empty image path, otherwise null, so only the default_item image
            // is available.
            String imageUrl =
                    (item.getImagePaths() != null && item.getImagePaths().size() != 0) && !TextUtils.isEmpty(item.getImagePaths().get(0)) ?
                            item.getImagePaths().get(0) : null;
            imageUrl = ImageUrlUtils.resizeThumbnail(context, imageUrl);
            ImageLoader.displayImage(context, imageUrl, R.mipmap.default_item, imageView);

            if (item.getCount() != null) {
                salesText.setText("销量" + PriceFormatter.format(item.getCount().getSales()));
                salesText.setVisibility(View.VISIBLE);
            } else {
                salesText.setVisibility(View.GONE);
            }
            // Price, stock and spec text all come from the first sku only.
            if (item.getSkus() != null && item.getSkus().size() != 0) {
                priceText.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice().doubleValue()));
                stockButton.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                // A null or 0 isStock shows unlimited stock and removes the stock listener. Any
                // other value shows the sku quantity and opens the inventory dialog on tap.
                if (item.getIsStock() == null || item.getIsStock() == 0) {
                    stockButton.setText("库存∞");
                    stockButton.setOnClickListener(null);
                } else {
                    stockButton.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                    stockButton.setOnClickListener(v -> {
                        onStockClick(item, v);
                    });
                }

                specText = (item.getSkus().get(0).getSpecs() != null && item.getSkus().get(0).getSpecs().size() > 0) ? item.getSkus().get(0).getSpecs().toString() : "";
            }
            // specText is set only when the item has skus.
            if (isLayOpen) {
                nameText.setText(item.getItemName() + " " + specText);
            } else {
                nameText.setText(item.getItemName());
            }
            // When available is 1, the button offers the lower action. Otherwise it offers the
            // upper action.
            if (item.getAvailable() != null && item.getAvailable() == 1) {
                availableButton.setText(R.string.shop_lower);
            } else {
                availableButton.setText(R.string.shop_upper);
            }
            //选中状态
            boolean inNoSelectedList = containsItem(item, noSelectShopItems);
            if (inNoSelectedList) {
                itemView.setBackgroundColor(getResources().getColor(R.color.Grey_200));
                //强制变更状态而不影响响应事件
                item.setSelect(inNoSelectedList);
            } else {
                itemView.setBackgroundColor(getResources().getColor(R.color.color_white));
                item.setSelect(containsItem(item, selectedItems));
            }

            selectCheckBox.setChecked(item.isSelect());

            itemView.setOnClickListener(v -> onItemClick(item, inNoSelectedList, v));
            availableButton.setOnClickListener(v -> onAvailableClick(item, v));

        }


        /**
         * A saved inventory change reloads the list from page 1.
         */
        private void onStockClick(ShopItem item, View v) {
            InventoryControlSettingsDialog controlSettingsDialog = new InventoryControlSettingsDialog(ShopManagerAllActivity.this.context, coreManager, themeColor, item);
            controlSettingsDialog.setListener(new InventoryControlSettingsDialog.OnSavedListener() {
                @Override
                public void onSaved(ShopItem item) {
                    loadItems(true);
                }
            });
            controlSettingsDialog.show();
        }


        /**
         * The cap applies only to picking an unchecked row. For example, with count 3 and 3 picks,
         * tapping an unchecked row shows a toast, while tapping a checked row still deselects it.
         * Locked rows always show a toast.
         */
        private void onItemClick(ShopItem item, boolean inNoSelectedList, View v) {
            if (selectedItems != null && selectedItems.size() >= maxSelectCount && !item.isSelect()) {
                //设置单次选择最大值
                ToastUtil.showToast("最多只能选择" + maxSelectCount + "件");
            } else {
                if (inNoSelectedList) {
                    ToastUtil.showToast("不能选择重复商品！");
                } else {
                    item.setSelect(!item.isSelect());
                    selectCheckBox.setChecked(item.isSelect());
                    updateSelection(item, item.isSelect());
                }
            }

        }

        /**
         * Availability toggles only when the employee has the perm_102025 permission.
         */
        private void onAvailableClick(ShopItem item, View v) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102025)) {
                toggleAvailable(item);
            }
        }
    }

    class ItemAdapter extends RecyclerView.Adapter {
        /**
         * View type for the single placeholder row shown when items is empty.
         */
        private final int emptyViewType = 11;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((ItemViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }


        public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == emptyViewType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_empty_view, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_manager_right, parent, false);
            }
            return new ItemViewHolder(view);
        }


        /**
         * The empty placeholder row gets nothing bound. Any exception from a real row is printed,
         * and that row stays as it was instead of crashing the list.
         */
        public void bindItemViewHolder(ItemViewHolder holder, int position) {
            try {
                int type = holder.getItemViewType();
                if (emptyViewType == type) {

                } else {
                    ShopItem item = items.get(position);
                    holder.bind(item, position);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            // Reports one row when items is empty, so the placeholder still shows.
            return (items != null && items.size() > 0) ? items.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // With data present, this returns the default view type, so every real row uses the
            // item layout.
            if (items != null && items.size() > 0) {
                return super.getItemViewType(position);
            }
            return emptyViewType;
        }
    }

}
