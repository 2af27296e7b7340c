/*
 * Shows the item catalog of the store named by the storeId extra as a two-level browser: a
 * vertical list of top-level categories, a horizontal strip of subcategories, and a paged item
 * list with checkboxes on the right. Start-up reads the intent extras, builds the views, then
 * loads categories; the category response picks the current top-level category and its children
 * and triggers the first item page. Category and subcategory choice, paging (page/hasMore) and the
 * set of checked item ids are shared fields that every reload reads. The two copy buttons first
 * fetch the user's own store through ShopApi, then post either the checked ids or a copy-all
 * request to a store or staff endpoint chosen by the type extra.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzk.statelayout.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.InventoryControlSettingsDialog;
import com.sk.weichat.ui.popup.CategoryFilterPopup;
import com.sk.weichat.ui.shop.LinearLayoutManagers.CenterLayoutManager;
import com.sk.weichat.ui.shop.adapter.CategoryFilterAdapter;
import com.sk.weichat.util.ListUtils;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.LoadingDialog;
import com.sk.weichat.view.ShopStoreRegisterDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as the click listener for the two copy buttons and as the StateLayout retry listener, so
 * both kinds of callback land on the methods below.
 */
public class ShopTemplateItemManagerActivity extends BaseActivity implements View.OnClickListener, StateLayout.OnStateListener {
    /**
     * With RESULT_OK, this request code reloads the categories in onActivityResult, while
     * REQUEST_REFRESH reloads only the first item page.
     */
    private static final int REQUEST_RELOAD = 1002;
    private static final int REQUEST_REFRESH = 1001;
    /**
     * Sent as "size"; a response holding exactly this many items is taken to mean another page may
     * follow.
     */
    private static int PAGE_SIZE = 20;
    private RecyclerView leftRecycler;
    private LeftCategoryAdapter leftAdapter;
    private List<ShopCategory> categories = new ArrayList<>();
    /**
     * Children of the selected top-level category; null until the first category response, and
     * shared with subCategoryAdapter and the popup.
     */
    private List<ShopCategory> children;
    private CommonAdapter<ShopCategory> categoryListAdapter;
    private CommonAdapter<String> stringListAdapter;
    private SmartRefreshLayout refreshLayout;
    private ImageView ivMore;
    private SwipeRecyclerView rightRecycler;
    private RecyclerView.Adapter rightAdapter;
    private TextView tvTitleRight;
    private RecyclerView subRecycler;
    private RelativeLayout twoStageLayout;
    private List<ShopItem> items = new ArrayList<>();
    /**
     * One-based page number sent as "current"; it only advances after a full page arrives and is
     * reset to 1 on every refresh.
     */
    private int page = 1;
    private Intent launchIntent;
    private String lastCategoryId = null;
    /**
     * Key into selectedSubNames; onCategoryClick sets it to the clicked row's position, so each
     * top-level row remembers its own subcategory choice.
     */
    private int selectedSubIndex = 0;
    private String selectedCategoryId = null;
    private String selectedSubId = null;
    /**
     * Maps a top-level row position to the chosen subcategory id, with "" meaning the "all" entry;
     * loadItems falls back to the top-level id when the value is empty or absent.
     */
    private ArrayMap<Integer, String> selectedSubNames = new ArrayMap<>();
    private CategoryFilterPopup categoryPopup;
    private String keyword = "";
    /**
     * Index of the highlighted top-level category; it survives category reloads so the same row
     * stays selected if it still exists.
     */
    private int selectedCategoryIndex = 0;
    private int pendingIndex = 0;
    private CategoryFilterAdapter subCategoryAdapter;
    private CenterLayoutManager leftLayoutManager;
    private StateLayout stateLayout;
    /**
     * Ids of items the user ticked, kept across pages, refreshes and category switches; bind reads
     * it to restore each checkbox.
     */
    private List<String> checkedIds = new ArrayList<>();
    private List<String> selectedIds;
    private LinearLayout bottomLayout;
    private String title;
    private String userId;
    /**
     * False once a short or empty page arrives; loadItems then skips the request until a refresh
     * resets it.
     */
    private boolean hasMore;
    private
    @ColorInt
    int textColor;
    private LoadingDialog spareView;
    private ShopStore shopStore;
    /**
     * Defaults to 1; the value 2 routes copying to the staff endpoints and sends user ids instead
     * of the source store id.
     */
    private int type;
    private String staffUserId;
    private String storeId;
    private String copyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_template_item_manager);
        // The extras configure the whole screen: storeId filters categories and is the copy
        // source, userId filters items, and staff_userId is the copy source for type 2.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("name");
            userId = getIntent().getStringExtra("userId");
            staffUserId = getIntent().getStringExtra("staff_userId");
            storeId = getIntent().getStringExtra("storeId");
            type = getIntent().getIntExtra("type", 1);
        }
        // initViews must run before loadCategories, because the category callback uses
        // leftAdapter, subCategoryAdapter and the layouts created there.
        initTitleBar();
        initViews();
        loadCategories();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();

        // The theme colour is also handed to the inventory dialog opened from each item row.
        textColor = ThemeHelper.getInstance(context).getThemeColor();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(TextUtils.isEmpty(title) ? "" : title);
        tvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        tvTitleRight.setText(getString(R.string.shop_item_manager));
        tvTitleRight.setBackgroundResource(R.drawable.bg_white_5);
        tvTitleRight.setTextColor(textColor);
        // The right-hand title text opens the user's own item manager rather than adding anything
        // on this screen.
        tvTitleRight.setOnClickListener(this::onAddClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onAddClick(View v) {
        startActivity(new Intent(context, ShopItemManagerActivity.class));
    }

    private void initViews() {
        Button button = (Button) findViewById(R.id.btn_copy_all);
        Button button1 = (Button) findViewById(R.id.btn_copy);

        // Gives each copy button a normal colour and a pressed colour through the shared helper.
        AppUtil.setButtonColor(button, getResources().getColor(R.color.shop_btn_bg), getResources().getColor(R.color.shop_btn_bg_pressed));
        AppUtil.setButtonColor(button1, getResources().getColor(R.color.pickerview_title_text_color), getResources().getColor(R.color.friend_bg));

        button.setOnClickListener(this);
        button1.setOnClickListener(this);
        stateLayout = (StateLayout) findViewById(R.id.state_layout);
        stateLayout.setOnStateListener(this);
        leftRecycler = findViewById(R.id.leftRefreshLayout);
        twoStageLayout = (RelativeLayout) findViewById(R.id.rl_twoStage);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        leftLayoutManager = new CenterLayoutManager(context, RecyclerView.VERTICAL, false);
        leftRecycler.setLayoutManager(leftLayoutManager);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        rightRecycler = findViewById(R.id.rightRecyclerView);
        subRecycler = findViewById(R.id.rv2);
        ivMore = findViewById(R.id.iv_more2);

        rightRecycler.setLayoutManager(new LinearLayoutManager(context));
        leftAdapter = new LeftCategoryAdapter();
        leftRecycler.setAdapter(leftAdapter);
        rightAdapter = new ItemAdapter();
        rightRecycler.setAdapter(rightAdapter);

        CenterLayoutManager subLayoutManager = new CenterLayoutManager(context, RecyclerView.HORIZONTAL, false);
        subRecycler.setLayoutManager(subLayoutManager);
        // children is still null here; the adapter receives real data through updateData once
        // categories load.
        subCategoryAdapter = new CategoryFilterAdapter(children, selectedSubNames, selectedSubIndex);
        subRecycler.setAdapter(subCategoryAdapter);
        ivMore.setOnClickListener(this::toggleCategoryPopup);
        // The same listener serves the inline strip and the popup, because the popup is given this
        // adapter.
        subCategoryAdapter.setListener(new CategoryFilterAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(int index, String categoryId) {
                // Index 0 is treated as the "all" entry, so an empty string is stored and
                // loadItems queries the parent category. For example, with selectedSubIndex 2,
                // tapping index 3 whose id is x stores {2: x}, and the next request sends ctid=x.
                if (index == 0) {
                    selectedSubNames.put(selectedSubIndex, "");
                } else {
                    selectedSubNames.put(selectedSubIndex, categoryId);
                }
                if (categoryPopup != null && categoryPopup.isShowing()) {
                    categoryPopup.dismiss();
                }
                // Rebinds the strip so the new choice is highlighted before page 1 of the filtered
                // items is requested.
                subCategoryAdapter.updateData(children, selectedSubNames, selectedSubIndex);
                loadItems(true);
                subLayoutManager.smoothScrollToPosition(subRecycler, new RecyclerView.State(), index);
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadItems(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadItems(false);
    }

    /**
     * Hides the strip while the popup covers it and turns the arrow half a turn; the dismiss
     * listener turns it back and restores the strip.
     */
    private void toggleCategoryPopup(View view) {
        subRecycler.setVisibility(View.INVISIBLE);
        ivMore.animate().rotationBy(180).setDuration(200).start();
        // A new popup, as wide as the strip, is built on every tap with the current children.
        categoryPopup = new CategoryFilterPopup(this, subRecycler.getWidth(), children);
        if (categoryPopup.isShowing()) {
            categoryPopup.dismiss();
        } else {
            // Negative offsets of the arrow's own size shift the drop-down up and to the left so
            // that it overlaps the arrow.
            int xoff = -ivMore.getMeasuredWidth();
            int yoff = -ivMore.getMeasuredHeight();
            categoryPopup.showAsDropDown(ivMore, xoff, yoff);
        }
        categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivMore.animate().setDuration(200).rotation(0).start();
                subRecycler.setVisibility(View.VISIBLE);
            }
        });
        // Reusing subCategoryAdapter keeps the popup's selection in step with the strip, and its
        // listener dismisses the popup after a pick.
        RecyclerView popListView = (RecyclerView) categoryPopup.getListView();
        if (popListView != null) {
            popListView.setAdapter(subCategoryAdapter);
        }
    }

    /**
     * hasAll=true is sent with the store id; the response replaces the whole category list.
     */
    private void loadCategories() {
        String url = coreManager.getConfig().categoryListUrl;

        LoadingHelper.show(this);
        HttpManager.get()
                .url(url)
                .params("storeId", storeId)
                .params("hasAll", "true")
                .build()
                .execute(new ArrayCallback<ShopCategory>(ShopCategory.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            categories.clear();
                            categories.addAll(result.getData());
                            // Restores the highlight to the remembered index before the rows are
                            // redrawn.
                            leftAdapter.selectedPosition = selectedCategoryIndex;
                            leftAdapter.notifyDataSetChanged();

                            // If the list no longer reaches selectedCategoryIndex, children and
                            // selectedCategoryId keep their previous values.
                            if (categories != null && categories.size() > selectedCategoryIndex) {
                                children = categories.get(selectedCategoryIndex).getChildren();
                                updateTwoStageVisibility(children);
                                subCategoryAdapter.updateData(children, selectedSubNames, selectedSubIndex);
                            }
                            if (categories.size() > selectedCategoryIndex) {
                                selectedCategoryId = categories.get(selectedCategoryIndex).getId();
                            }

                            // Items always reload from page 1 after categories change, so the item
                            // list matches the current filter.
                            loadItems(true);
                            // The bottom bar with the copy buttons appears after any successful
                            // category load, even one that returns no categories.
                            bottomLayout.setVisibility(View.VISIBLE);

                            if (categories != null && categories.size() > 0) {
                                stateLayout.showContentView();
                            } else {
                                stateLayout.showEmptyView();
                            }
                        } else {
                            // A non-success result shows the error view, and a transport failure
                            // shows the no-network view; both retry through loadCategories.
                            stateLayout.showErrorView();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                        stateLayout.showNoNetworkView();
                    }
                });
    }

    /**
     * Fetches one page of items for the current filter. A refresh resets paging; a load-more uses
     * the stored page.
     */
    private void loadItems(final boolean refresh) {
        if (refresh) {
            hasMore = true;
            page = 1;
        }
        // When no more pages are expected, the list is marked as finished and the spinner is
        // stopped without a request.
        if (!hasMore) {
            refreshLayout.setNoMoreData(!hasMore);
            finishRefresh();
            return;
        }
        // The subcategory chosen for the current top-level row, or null if none was ever picked
        // for it.
        selectedSubId = selectedSubNames.get(selectedSubIndex);
        Map<String, String> params = new HashMap<>();
        params.put("uid", userId);
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(page));
        params.put("sscp", keyword);
        params.put("ittp", "N");
        // ctid is omitted entirely until a top-level category is known, so that request is not
        // filtered by category.
        if (selectedCategoryId != null) {
            if (TextUtils.isEmpty(selectedSubId)) {
                params.put("ctid", selectedCategoryId);
            } else {
                params.put("ctid", selectedSubId);
            }
        }

        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().itemListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On failure the old items stay in place, because the list is only cleared
                        // after a successful response.
                        if (context == null || !Result.checkSuccess(ShopTemplateItemManagerActivity.this, result)) {
                            finishRefresh();
                            return;
                        }
                        List<ShopItem> data = result.getData();
                        if (refresh) {
                            items.clear();
                        }
                        if (data != null) {
                            if (data.size() > 0) {
                                items.addAll(data);
                                //满一页，还可以加载下一页
                                if (data.size() == PAGE_SIZE) {
                                    hasMore = true;
                                    page++;
                                    refreshLayout.resetNoMoreData();
                                } else {
                                    hasMore = false;
                                }
                            } else {
                                hasMore = false;
                            }
                        } else {
                            hasMore = false;
                        }
                        // The adapter shows its single empty row when items ends up empty.
                        rightAdapter.notifyDataSetChanged();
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
     * The subcategory bar is hidden when the selected category has no children, whether the list
     * is null or empty.
     */
    private void updateTwoStageVisibility(List<ShopCategory> children) {
        if (children != null && children.size() > 0) {
            twoStageLayout.setVisibility(View.VISIBLE);
        } else {
            twoStageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops both the refresh and the load-more spinners after 200 ms, whichever one is running, so
     * every exit path of loadItems can call it.
     */
    private void finishRefresh() {
        rightRecycler.postDelayed(new Runnable() {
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
            case R.id.btn_copy: // 复制已选商品
                // Nothing happens when no item is checked; both buttons first fetch the user's own
                // store to confirm that one exists.
                if (checkedIds != null && checkedIds.size() > 0) {
                    LoadingHelper.show(this);
                    ShopApi.getStore(context, coreManager, this::showStoreError, this::onStoreResult);
                }
                break;
            case R.id.btn_copy_all: // 复制全部商品
                LoadingHelper.show(this);
                ShopApi.getStore(context, coreManager, this::showStoreError, this::onStoreResult2);
                break;
        }
    }

    /**
     * Copy-all path: a missing store opens the register dialog instead of copying.
     */
    private void onStoreResult2(ObjectResult<ShopStore> result) {
        shopStore = result.getData();
        LoadingHelper.dismiss();
        if (shopStore == null) {
            new ShopStoreRegisterDialog(context, coreManager.getSelf().getNickName()).show();
        } else {
            copyItems(true, null);
        }
    }

    /**
     * Used by both copy paths; it closes the loader and shows the error message in a formatted
     * toast.
     */
    private void showStoreError(Throwable e) {
        LoadingHelper.dismiss();
        ToastUtil.showToast(this, getString(R.string.tip_getstore_error, e.getMessage()));
    }

    /**
     * Copy-selected path; it passes the shared checkedIds list, so copyItems sees the same list
     * object.
     */
    private void onStoreResult(ObjectResult<ShopStore> result) {
        shopStore = result.getData();
        LoadingHelper.dismiss();
        if (shopStore == null) {
            new ShopStoreRegisterDialog(context, coreManager.getSelf().getNickName()).show();
        } else {
            copyItems(false, checkedIds);
        }
    }

    /**
     * The endpoint comes from two choices. Copying all or only some ids picks the copy-all or
     * copy-items URL, and type 2 picks the staff variant. Only the partial copy sends itemIdList.
     */
    private void copyItems(boolean isAll, List<String> checkedIds) {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        if (isAll) {
            if (type == 2) {//员工复制
                copyUrl = coreManager.getConfig().staffCopyAllUrl;
            } else {
                copyUrl = coreManager.getConfig().copyAllUrl;
            }
        } else {
            if (type == 2) {
                copyUrl = coreManager.getConfig().staffCopyItemsUrl;
            } else {
                copyUrl = coreManager.getConfig().copyItemsUrl;
            }
            params.put("itemIdList", ListUtils.join(checkedIds));
        }
        // The destination is the fetched store's id, or the session's own store id when that id is
        // missing or empty.
        params.put("toStoreId", shopStore == null || TextUtils.isEmpty(shopStore.getId()) ? coreManager.getSelf().getStoreId() : shopStore.getId());
        // Staff copies identify source and destination by user id; otherwise the source is the
        // storeId extra.
        if (type == 2) {
            params.put("toUserId", coreManager.getSelf().getUserId());
            params.put("fromUserId", staffUserId + "");
        } else {
            params.put("fromStoreId", storeId + "");
        }
        HttpManager.post()
                .url(copyUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            ToastUtil.showToast("复制成功");
                            // After a full copy the screen moves to the user's own item manager
                            // and closes; a partial copy stays here and clears the ticks.
                            if (isAll) {
                                startActivity(new Intent(context, ShopItemManagerActivity.class));
                                finish();
                            } else {
                                // Qualified with this to reach the field, because the parameter
                                // has the same name; in the partial path both name the same list.
                                ShopTemplateItemManagerActivity.this.checkedIds.clear();
                                rightAdapter.notifyDataSetChanged();
                            }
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
     * Rebuilds one reused list from the isSelect flags of the loaded items, so every caller gets
     * the same list instance, refilled on each call.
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
     * Marks every loaded item as selected and redraws; returns false when there is nothing loaded.
     */
    private boolean selectAll() {
        if (items != null && items.size() > 0) {
            for (ShopItem item : items) {
                item.setSelect(true);
            }
            rightAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH) {
            if (resultCode == Activity.RESULT_OK) {
                loadItems(true);
            }
        } else if (requestCode == REQUEST_RELOAD) {
            if (resultCode == Activity.RESULT_OK) {
                loadCategories();
            }
        }
    }

    /**
     * Flips shelf state: sends "0" when the item is currently 1, otherwise "1", so a null value
     * counts as off the shelf. The store id comes from the session rather than the storeId extra.
     */
    private void toggleShelf(final ShopItem item) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        params.put("ids", item.getId());
        params.put("available", item.getAvailable() != null && item.getAvailable() == 1 ? "0" : "1");

        LoadingHelper.show(this);
        HttpManager.put()
                .url(coreManager.getConfig().toggleAvailableUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // Reloads page 1 so the button label reflects the server's new state.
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
     * Keeps checkedIds free of duplicates: an id is added only if it is absent and checked, and
     * removed only if it is present and unchecked.
     */
    public void updateChecked(String id, boolean checked) {
        if (checkedIds == null) {
            checkedIds = new ArrayList<>();
        }
        if (checkedIds.contains(id)) {
            if (!checked) {
                checkedIds.remove(id);
            }
        } else {
            if (checked) {
                checkedIds.add(id);
            }
        }
    }

    /**
     * These three callbacks behave the same: each calls stateLayout.showLoadingView() and reloads the
     * categories.
     */
    @Override
    public void onEmptyRetry() {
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


    class LeftViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        public LeftViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.leftText);

        }
    }

    /**
     * Draws the top-level category rows; selectedPosition drives each row's selected state, which
     * the row layout can style.
     */
    class LeftCategoryAdapter extends RecyclerView.Adapter {
        public int selectedPosition = -1;

        public LeftCategoryAdapter() {
            selectedPosition = selectedCategoryIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createLeftViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindCategory((LeftViewHolder) holder, position);
        }

        public LeftViewHolder createLeftViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_left, parent, false);
            return new LeftViewHolder(view);
        }

        public void bindCategory(LeftViewHolder holder, int position) {
            ShopCategory category = categories.get(position);
            holder.nameText.setText(category.getCateName());
            // The click lambda captures the bound position; notifyDataSetChanged on each click
            // rebinds all rows, so the captured positions stay current.
            holder.itemView.setOnClickListener(v -> onCategoryClick(position, category, v));
            holder.itemView.setSelected(selectedPosition == position);
        }

        /**
         * Index and highlight are updated before the early return, so tapping the already active
         * category changes nothing else and sends no request.
         */
        private void onCategoryClick(int position, final ShopCategory category, View view) {
            selectedCategoryIndex = position;
            lastCategoryId = category.getId();
            selectedPosition = position;
            if (category.getId().equals(selectedCategoryId)) return;

            // Using the row position as the subcategory key means that returning to row 3 reuses
            // selectedSubNames entry 3, and the first visit finds null and queries the top-level
            // id.
            selectedSubIndex = position;
            selectedCategoryId = category.getId();
            notifyDataSetChanged();
            children = category.getChildren();
            updateTwoStageVisibility(children);
            subCategoryAdapter.updateData(category.getChildren(), selectedSubNames, selectedSubIndex);
            loadItems(true);

            // Scrolls the left list toward the clicked row after the reload has been started.
            leftLayoutManager.smoothScrollToPosition(leftRecycler, new RecyclerView.State(), position);
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        TextView nameText;
        TextView priceText;
        Button stockButton;
        Button availableButton;
        CheckBox checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);

            itemImage = itemView.findViewById(R.id.sdv);
            nameText = itemView.findViewById(R.id.name_tv);
            priceText = itemView.findViewById(R.id.salesPrice_tv);
            stockButton = itemView.findViewById(R.id.btn_stock);
            availableButton = itemView.findViewById(R.id.btn_available);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_ok);
        }

        /**
         * Rows are recycled, so the backgrounds, texts and listeners below are reset on every
         * bind.
         */
        void bind(final ShopItem item, int position) {
            stockButton.setBackgroundResource(R.drawable.bg_white_5);
            availableButton.setBackgroundResource(R.drawable.bg_white_5);
            String url = null;
            // Uses the first non-empty image path, or null, which still goes through the resize
            // helper and falls back to the default placeholder.
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                url = item.getImagePaths().get(0);
            }
            url = ImageUrlUtils.resizeThumbnail(context, url);
            ImageLoader.displayImage(context, url, R.mipmap.default_item, itemImage);
            nameText.setText(item.getItemName());
            // Price and stock come from the first SKU only; stock editing is offered only when
            // stock tracking is switched on.
            if (item.getSkus() != null && item.getSkus().size() != 0) {
                priceText.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice().doubleValue()));
                stockButton.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                if (item.getIsStock() != null && item.getIsStock() != 0) {//0无限库存 1启用库存
                    stockButton.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                    stockButton.setOnClickListener(view -> openStockSettings(item, view));
                } else {
                    stockButton.setText("库存∞");
                    stockButton.setOnClickListener(null);
                }
            }
            // 上下架
            if (item.getAvailable() != null && item.getAvailable() == 1) {
                availableButton.setText(R.string.shop_lower);
            } else {
                availableButton.setText(R.string.shop_upper);
            }
            // Checkbox state is taken from checkedIds, not from the item object, so ticks survive
            // reloads that replace the item objects.
            item.setSelect(checkedIds.contains(item.getId()));
            checkBox.setChecked(item.isSelect());
            itemView.setOnClickListener(view -> toggleSelect(item, view));
            availableButton.setOnClickListener(view -> toggleAvailable(item, view));
        }

        /**
         * Any save, with or without an updated item, reloads page 1.
         */
        private void openStockSettings(ShopItem item, View view) {
            InventoryControlSettingsDialog settingsDialog = new InventoryControlSettingsDialog(context, coreManager, textColor, item);
            settingsDialog.setListener(new InventoryControlSettingsDialog.OnSavedListener() {
                @Override
                public void onSaved(ShopItem updatedOrNull) {
                    loadItems(true);
                }
            });
            settingsDialog.show();
        }

        /**
         * Flips the flag, updates the checkbox at once, and records the change in checkedIds so
         * that later binds agree.
         */
        private void toggleSelect(final ShopItem item, View view) {
            item.setSelect(!item.isSelect());
            checkBox.setChecked(item.isSelect());
            updateChecked(item.getId(), item.isSelect());
        }

        /**
         * The shelf toggle is gated by an employee permission check before any request is sent.
         */
        private void toggleAvailable(final ShopItem item, View view) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102025)) {
                toggleShelf(item);
            }
        }
    }

    /**
     * Shows the loaded items, or a single empty-state row when there are none.
     */
    class ItemAdapter extends RecyclerView.Adapter {

        /**
         * View type for that single empty row; getItemViewType returns it only while items is
         * empty.
         */
        private final int emptyViewType = 11;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemViewHolder) holder, position);
        }

        public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            if (emptyViewType == viewType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_empty_view, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_manager_right, parent, false);

            }
            // The empty layout is also wrapped in an ItemViewHolder, whose view fields are never
            // used because bindItem returns early for that type.
            return new ItemViewHolder(view);
        }

        public void bindItem(ItemViewHolder holder, int position) {
            if (emptyViewType == holder.getItemViewType()) {
                return;
            }
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Reports one row when items is empty so that the empty layout appears.
            return items == null || items.size() <= 0 ? 1 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (items == null || items.size() <= 0) {
                return emptyViewType;
            }
            return super.getItemViewType(position);
        }
    }
}
