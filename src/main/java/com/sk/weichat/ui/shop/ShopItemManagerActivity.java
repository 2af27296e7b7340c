/*
 * Shows a shop's items grouped by category. loadCategories fetches the category tree into the left
 * list and restores the entry at selectedLeftIndex. It hands that entry's children to the
 * horizontal sub-category filter, then calls loadItems for the first page of the right list.
 * loadItems builds its query from shared fields (childCategoryId, the sub-category stored for
 * selectedCategoryIndex, availableFilter, keyword and page) and pages in steps of PAGE_SIZE until
 * a short page arrives. Left-list taps, filter taps, pull-to-refresh, load-more, popup menu
 * choices, bus events and returned activity results all lead back to loadCategories or loadItems,
 * while per-item actions (shelf toggle, delete, stock edit) patch the items list in place and
 * refresh the adapter.
 */
package com.sk.weichat.ui.shop;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzk.statelayout.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventClassify;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.InventoryControlSettingsDialog;
import com.sk.weichat.ui.popup.CategoryFilterPopup;
import com.sk.weichat.ui.search.SearchAllShopManagerActivity;
import com.sk.weichat.ui.search.ShopScanManageActivity;
import com.sk.weichat.ui.shop.LinearLayoutManagers.CenterLayoutManager;
import com.sk.weichat.ui.shop.adapter.CategoryFilterAdapter;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.AddItemPopup;
import com.sk.weichat.view.MoreMenuPopup;
import com.sk.weichat.view.MorePopupWindow2;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.SortMenuPopup;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Manages shop items: top-level categories on the left, the items of the selected category on the right.
 * Each item can be put on or taken off the shelf.
 */
public class ShopItemManagerActivity extends BaseActivity implements View.OnClickListener, StateLayout.OnStateListener {
    /**
     * Request codes for startActivityForResult. In onActivityResult, CHANGE reloads the first item
     * page, EDIT swaps the edited item into its row, and CATEGORY reloads the whole category tree.
     */
    private static final int REQUEST_CODE_CHANGE = 1001;
    private static final int REQUEST_CODE_EDIT = 1002;
    private static final int REQUEST_CODE_CATEGORY = 1003;
    /**
     * Items asked for per page. loadItems treats a page of exactly this many items as a sign that
     * more may follow, so this value also decides when paging stops.
     */
    private static int PAGE_SIZE = 8;

    /**
     * Read from the launching intent; in this class it is only passed on to MoreMenuPopup.
     */
    private String thirdType;
    /**
     * Taken from the launching intent and may be null; loadCategories replaces it with the result
     * of UserSession.resolveStoreId before every category request.
     */
    private String storeId;
    private LinearLayout bottomLayout;
    private TextView countText;
    private AddItemPopup addPopup;
    /**
     * Shared Intent reused by several click handlers; each handler overwrites it before starting
     * its activity.
     */
    private Intent intent;
    private CategoryFilterPopup categoryPopup;
    /**
     * Index in items of the row sent to the edit screen; onActivityResult replaces the item at
     * this index when REQUEST_CODE_EDIT returns RESULT_OK.
     */
    private int editPosition;
    private RxPermissions permissionHelper;
    private int themeColor;
    private TextView announcementText;
    private MoreMenuPopup morePopup;
    private SortMenuPopup sortPopup;
    private TextView titleText;
    private LeftCategoryAdapter leftAdapter;
    private ItemAdapter itemAdapter;
    private CommonAdapter<ShopCategory> categoryAdapter;
    private CommonAdapter<String> stringAdapter;
    private CategoryFilterAdapter categoryFilterAdapter;
    // Top-level categories
    private List<ShopCategory> categories;
    /**
     * Children of the selected top-level category, shown in the horizontal filter and its popup;
     * null until loadCategories succeeds, and null or empty when that category has no children.
     */
    private List<ShopCategory> childCategories;
    // Item data
    private List<ShopItem> items;
    // Filter on shelf (1) or off shelf (0), -1 for all
    private int availableFilter = -1;
    // Page data for shop_item list
    private int page;
    /**
     * Set to false once a page comes back short or empty; loadItems then makes no request until a
     * call with clear resets it to true.
     */
    private boolean hasMore;

    private RecyclerView leftRecycler;
    private RelativeLayout filterLayout;
    private RecyclerView subCategoryRecycler;
    private StateLayout stateLayout;

    private CenterLayoutManager leftLayoutManager;

    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView itemRecycler;

    /**
     * Id of the top-level category last tapped in the left list, handed to the sort screen; only
     * selectCategory assigns it.
     */
    private String categoryId = null;
    /**
     * Id of the selected top-level category, set by loadCategories and selectCategory. loadItems
     * sends it as ctid when no sub-category is chosen, and selectCategory compares against it to
     * skip re-selecting the loaded entry.
     */
    private String childCategoryId = null;
    /**
     * Key into selectedSubCategories; selectCategory sets it to the tapped left position, so each
     * top-level category keeps its own sub-category choice.
     */
    private int selectedCategoryIndex = 0;
    private String selectedSubCategory = null;
    /**
     * Maps a left-list position to the chosen sub-category value. An empty string or a missing key
     * means no sub-category, and any other value is sent unchanged as ctid.
     */
    private ArrayMap<Integer, String> selectedSubCategories;
    /**
     * Sent as the sscp parameter on every item request; this class keeps it empty.
     */
    private String keyword = "";
    private ImageView expandIcon;
    /**
     * Left-list position that loadCategories restores after every reload, so a reload keeps the
     * user's current category.
     */
    private int selectedLeftIndex = 0;
    private int pendingIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The collections are built before initViews and loadCategories because the adapters and
        // the first request read them; childCategories is left null here and filled in once
        // categories arrive.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_item_manager);
        selectedSubCategories = new ArrayMap<>();
        categories = new ArrayList<>();
        items = new ArrayList<>();
        page = 1;

        // Both extras are optional; a null storeId is resolved later through UserSession.
        if (getIntent() != null) {
            thirdType = getIntent().getStringExtra("thirdType");
            storeId = getIntent().getStringExtra("storeId");
        }

        initTitleBar();
        initViews();
        // Starts the chain in order: categories first, then the sub-category filter, then the
        // first page of items.
        loadCategories();

        // Kept for onScanClick, which asks for the camera permission through it.
        permissionHelper = new RxPermissions(this);
        ActivityHelper.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Hides the action bar and wires the custom title bar: back, the more menu, scan, search, and
     * the center icon that opens the shelf-status filter.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        // Cached so the sort popup and the stock dialog built later use the same theme color.
        themeColor = ThemeHelper.getInstance(context).getThemeColor();

        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.shop_item_manager));

        ImageView rightIcon = findViewById(R.id.iv_title_right);
        rightIcon.setImageResource(R.mipmap.add_more_big);
        rightIcon.setOnClickListener(v -> onMoreClick(v));

        ImageView rightIcon1 = findViewById(R.id.iv_title_right1);
        rightIcon1.setVisibility(View.VISIBLE);
        rightIcon1.setImageResource(R.mipmap.ic_shop_scancode);
        rightIcon1.setOnClickListener(v -> onScanClick(v));

        ImageView rightIcon2 = findViewById(R.id.iv_title_right_right);
        rightIcon2.setVisibility(View.VISIBLE);
        rightIcon2.setImageResource(R.mipmap.search_icon);
        rightIcon2.setOnClickListener(v -> onSearchClick(v));

        ImageView centerIcon = findViewById(R.id.iv_title_center);
        centerIcon.setOnClickListener(v -> onSortClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Rebuilt on every tap with this activity as its click listener, so its menu rows arrive in
     * onClick. measure(0, 0) gives the popup width before it is shown, so the offset can be
     * computed.
     */
    private void onMoreClick(View v) {
        morePopup = new MoreMenuPopup(this, this, coreManager, thirdType);
        morePopup.getContentView().measure(0, 0);
        // Worked offset: with a 300px wide popup and an 80px anchor, x = -(300 - 40 - 40) = -220.
        // The popup's right edge then sits 40px right of the anchor's center.
        morePopup.showAsDropDown(v, -(morePopup.getContentView().getMeasuredWidth() - v.getWidth() / 2 - 40), 0);
    }

    /**
     * The scanner needs the camera; RxPermissions reports the grant result asynchronously to
     * onCameraPermissionResult.
     */
    private void onScanClick(View v) {
        permissionHelper.request(Manifest.permission.CAMERA)
                .subscribe(granted -> onCameraPermissionResult(granted));
    }

    /**
     * On a grant, opens the scan screen. The logged-in user's store user id goes in both userId
     * and staff_userId, plus its store id. A denial only shows a toast.
     */
    private void onCameraPermissionResult(Boolean granted) throws Throwable {
        if (granted) {
            intent = new Intent(context, ShopScanManageActivity.class);
            intent.putExtra("userId", coreManager.getSelf().getStoreUserId());
            intent.putExtra("staff_userId", coreManager.getSelf().getStoreUserId());
            intent.putExtra("storeId", coreManager.getSelf().getStoreId());
            context.startActivity(intent);
        } else {
            ToastUtil.showToast("获取相机权限失败！");
        }
    }

    /**
     * Opens the store-wide search with the same three extras as the scan screen, all taken from
     * the logged-in user.
     */
    private void onSearchClick(View v) {
        intent = new Intent(context, SearchAllShopManagerActivity.class);
        intent.putExtra("userId", coreManager.getSelf().getStoreUserId());
        intent.putExtra("staff_userId", coreManager.getSelf().getStoreUserId());
        intent.putExtra("storeId", coreManager.getSelf().getStoreId());
        context.startActivity(intent);
    }

    /**
     * The popup gets the current availableFilter, and its three rows come back to onClick as
     * tv_sortAll, tv_sortGrounding and tv_sortUndercarriage.
     */
    private void onSortClick(View v) {
        sortPopup = new SortMenuPopup(this, this, coreManager, themeColor, availableFilter);
        sortPopup.getContentView().measure(0, 0);
        sortPopup.showAsDropDown(v, -(sortPopup.getContentView().getMeasuredWidth() - v.getWidth() / 2 - 40), 0);
    }

    /**
     * Posts a sync request for the logged-in user's store. On success it toasts the server's
     * message and reloads categories; on error it shows the exception.
     */
    private void requestSync() {
        HttpManager.post()
                .url(coreManager.getConfig().shopSyncUrl)
                .params("storeId", coreManager.getSelf().getStoreId())
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        if (Result.checkSuccess(context, result, true)) {
                            ToastUtil.showToast(result.getData());
                            loadCategories();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Initialize subviews
     */
    private void initViews() {
        // The bottom bar buttons route through onClick, with this activity as the shared listener.
        findViewById(R.id.btn_category_manager).setOnClickListener(this);
        findViewById(R.id.btn_item_sort).setOnClickListener(this);
        findViewById(R.id.btn_item_add).setOnClickListener(this);

        stateLayout = findViewById(R.id.state_layout);
        stateLayout.setOnStateListener(this);

        refreshLayout = findViewById(R.id.refreshLayout);
        // Left navigation
        leftRecycler = findViewById(R.id.leftRefreshLayout);
        filterLayout = findViewById(R.id.rl_twoStage);
        bottomLayout = findViewById(R.id.ll_bottom);
        // Vertical layout manager kept in a field so selectCategory can smooth-scroll the tapped
        // category.
        leftLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        leftRecycler.setLayoutManager(leftLayoutManager);
        // Banner text with total shop_item count
        announcementText = findViewById(R.id.tv_announcement);
        // Right item list
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));

        itemRecycler = findViewById(R.id.rightRecyclerView);
        subCategoryRecycler = findViewById(R.id.rv2);
        expandIcon = findViewById(R.id.iv_more2);

        itemRecycler.setLayoutManager(new LinearLayoutManager(context));
        leftAdapter = new LeftCategoryAdapter();
        leftRecycler.setAdapter(leftAdapter);
        itemAdapter = new ItemAdapter();
        itemRecycler.setAdapter(itemAdapter);

        CenterLayoutManager subLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        subCategoryRecycler.setLayoutManager(subLayoutManager);
        // Created while childCategories is still null; loadCategories later supplies the real
        // child list through updateData.
        categoryFilterAdapter = new CategoryFilterAdapter(childCategories, selectedSubCategories, selectedCategoryIndex);
        subCategoryRecycler.setAdapter(categoryFilterAdapter);
        // The arrow icon opens a dropdown listing the same sub-categories as the horizontal row.
        expandIcon.setOnClickListener(view -> showCategoryPopup(view));

        // This listener serves both the horizontal row and the popup list, because
        // showCategoryPopup puts the same adapter into the popup.
        categoryFilterAdapter.setListener(new CategoryFilterAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(int position, String categoryName) {
                // Position 0 clears the sub-category filter
                if (position == 0) {
                    // An empty string makes loadItems fall back to the top-level id. Example: at
                    // left index 2, choosing position 0 stores {2: ""}, so ctid becomes
                    // childCategoryId.
                    selectedSubCategories.put(selectedCategoryIndex, "");
                } else {
                    selectedSubCategories.put(selectedCategoryIndex, categoryName);
                }

                // A pick made inside the dropdown closes it; the dismiss listener restores the row
                // and the arrow.
                if (categoryPopup != null && categoryPopup.isShowing()) {
                    categoryPopup.dismiss();
                }

                // Recalculate status and scroll to position
                categoryFilterAdapter.updateData(childCategories, selectedSubCategories, selectedCategoryIndex);

                // The filter changed, so paging restarts at page 1 and the list is replaced when
                // the response comes back.
                loadItems(true);

                subLayoutManager.smoothScrollToPosition(subCategoryRecycler, new RecyclerView.State(), position);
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
     * Hides the horizontal row and turns the arrow 180 degrees while the dropdown is open. The
     * dismiss listener turns the arrow back to 0 and shows the row again.
     */
    private void showCategoryPopup(View anchorView) {
        subCategoryRecycler.setVisibility(View.INVISIBLE);
        expandIcon.animate().rotationBy(180f).setDuration(200).start();
        // The popup is given the row's current width so it lines up with the row it covers.
        categoryPopup = new CategoryFilterPopup(this, subCategoryRecycler.getWidth(), childCategories);
        if (categoryPopup.isShowing()) {
            categoryPopup.dismiss();
        } else {
            // Negative offsets move the dropdown up and left by the icon's measured size, so it
            // opens over the icon instead of below it.
            int xoff = -expandIcon.getMeasuredWidth();
            int yoff = -expandIcon.getMeasuredHeight();
            categoryPopup.showAsDropDown(expandIcon, xoff, yoff);
        }

        categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                expandIcon.animate().setDuration(200).rotation(0).start();
                subCategoryRecycler.setVisibility(View.VISIBLE);
            }
        });
        // The popup list gets the shared filter adapter, so its taps go through the listener set
        // in initViews.
        RecyclerView recyclerView = (RecyclerView) categoryPopup.getListView();
        if (recyclerView != null) {
            recyclerView.setAdapter(categoryFilterAdapter);
        }
    }

    /**
     * Fetches the category tree, restores the left selection, refreshes the filter row, then
     * reloads items from page 1. It also sets the StateLayout view from the result.
     */
    private void loadCategories() {
        // The resolved id is stored back into the field, so later calls pass the resolved value
        // in.
        storeId = UserSession.getInstance(context).resolveStoreId(storeId);

        String url = coreManager.getConfig().shopCategoryListUrl;
        LoadingHelper.show(this);
        HttpManager.get()
                .url(url)
                .params("avi", "-1")
                .params("storeId", storeId)
                .params("hasAll", "true")
                .build()
                .execute(new ArrayCallback<ShopCategory>(ShopCategory.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Categories are replaced as a whole; the left adapter's highlight is
                        // reset to selectedLeftIndex before redrawing.
                        if (Result.checkSuccess(context, result)) {
                            categories.clear();
                            categories.addAll(result.getData());
                            leftAdapter.selectedIndex = selectedLeftIndex;
                            leftAdapter.notifyDataSetChanged();

                            // Runs only if the stored index still exists. With 3 categories and
                            // selectedLeftIndex 5, childCategories, the filter and childCategoryId
                            // keep their previous values.
                            if (categories != null && categories.size() > selectedLeftIndex) {
                                childCategories = categories.get(selectedLeftIndex).getChildren();
                                updateChildVisibility(childCategories);
                                categoryFilterAdapter.updateData(childCategories, selectedSubCategories, selectedCategoryIndex);
                            }

                            if (categories.size() > selectedLeftIndex) {
                                childCategoryId = categories.get(selectedLeftIndex).getId();
                            }

                            // Every category load reloads the first item page; this is how
                            // shelf-filter changes from the sort popup take effect.
                            loadItems(true);
                            bottomLayout.setVisibility(View.VISIBLE);

                            // An empty category list shows the empty view, though the item request
                            // above has already been sent.
                            if (categories != null && categories.size() > 0) {
                                stateLayout.showContentView();
                            } else {
                                stateLayout.showEmptyView();
                            }
                        } else {
                            // checkSuccess failed: show the error view, whose retry calls
                            // loadCategories again.
                            stateLayout.showErrorView();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                        // Transport failure: show the no-network view, whose retry also calls
                        // loadCategories.
                        stateLayout.showNoNetworkView();
                    }
                });
    }

    /**
     * Loads a page of items; clear restarts from the first page.
     */
    private void loadItems(boolean clear) {
        // A clearing load resets paging, so a refresh works even after the last page was reached.
        if (clear) {
            hasMore = true;
            page = 1;
        }
        // Nothing more to fetch: show the no-more-data footer and stop the spinners without a
        // request.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefreshing();
            return;
        }
        // Sub-category chosen for the current left index. It is null when none was ever picked,
        // and TextUtils.isEmpty treats null the same as "".
        selectedSubCategory = selectedSubCategories.get(selectedCategoryIndex);
        String url = coreManager.getConfig().shopItemListUrl;
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getInstance(context).getUserId(""));
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(page));
        params.put("sscp", keyword);

        // With no category id known yet, ctid is left out and the item request is not limited to a
        // category.
        if (childCategoryId != null) {
            if (TextUtils.isEmpty(selectedSubCategory)) {
                params.put("ctid", childCategoryId);
            } else {
                params.put("ctid", selectedSubCategory);
            }
        }

        // avi is sent only for 1 (on shelf) or 0 (off shelf); -1 leaves it out so both are listed.
        if (availableFilter != -1) {
            params.put("avi", "" + availableFilter);
        }

        LoadingHelper.show(this);
        HttpManager.get()
                .url(url)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                        LoadingHelper.dismiss();
                        // The context check comes before any view is touched, in case the activity
                        // went away while the request ran.
                        if (ShopItemManagerActivity.this.context != null
                                && Result.checkSuccess(ShopItemManagerActivity.this, result)) {
                            List<ShopItem> pendingItems = result.getData();
                            // The old rows are cleared only once the new page arrives, so they
                            // stay visible while the request runs.
                            if (clear) {
                                items.clear();
                            }
                            if (pendingItems != null && pendingItems.size() > 0) {
                                items.addAll(pendingItems);
                                // Worked paging with PAGE_SIZE 8: page 1 returns 8, so hasMore
                                // stays true and page becomes 2. Page 2 returns 3, so hasMore
                                // turns false and page stays 2. The next load-more then hits the
                                // early return.
                                if (pendingItems.size() == PAGE_SIZE) {
                                    hasMore = true;
                                    page++;
                                    // A full page re-enables the load-more footer, undoing an
                                    // earlier setNoMoreData.
                                    refreshLayout.resetNoMoreData();
                                } else {
                                    hasMore = false;
                                }
                            } else {
                                hasMore = false;
                            }
                            itemAdapter.notifyDataSetChanged();
                        }

                        // The count banner is set from result.getCount() even when checkSuccess
                        // fails.
                        announcementText.setText("商品总数量" + result.getCount() + "件");
                        // Ends whichever indicator started this load.
                        finishRefreshing();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(ShopItemManagerActivity.this.context, e);
                        finishRefreshing();
                    }
                });
    }

    /**
     * The sub-category filter bar is shown only when the selected category has at least one child.
     */
    private void updateChildVisibility(List<ShopCategory> childCategories) {
        if (childCategories != null && childCategories.size() > 0) {
            filterLayout.setVisibility(View.VISIBLE);
        } else {
            filterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * After a 200ms delay, ends both the refresh and the load-more indicators, so one helper
     * covers either gesture.
     */
    private void finishRefreshing() {
        itemRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        // Receives clicks from the bottom bar and from the sort, more and add popups, which were
        // all built with this activity as their listener. Menu rows dismiss their popup before
        // acting.
        switch (v.getId()) {
            case R.id.btn_category_manager: // Classification management
                // Gated actions run only when EmployeePermHelper.checkPerm returns true for the
                // permission named in that case.
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102010)) {
                    intent = new Intent(getApplicationContext(), CategoryManagerActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_CATEGORY);
                }
                break;
            case R.id.btn_item_add: // New product Popup
                addPopup = new AddItemPopup(this, this);
                addPopup.getContentView().measure(0, 0);
                addPopup.showPopup(v);
                break;
            case R.id.btn_item_sort:
                // Sorting needs at least one loaded item; otherwise a no-data toast is shown and
                // nothing opens.
                if (items == null || items.size() == 0) {
                    ToastUtil.showToast(context, R.string.tip_no_data);
                    return;
                }
                intent = new Intent(this, ShopItemSortActivity.class);
                // The category name is looked up through the left adapter's selectedIndex, and the
                // result returns through REQUEST_CODE_CHANGE to reload page 1.
                intent.putExtra("shopcategory_name", categories.get(leftAdapter.selectedIndex).getCateName());
                intent.putExtra("shopcategory_id", categoryId);
                startActivityForResult(intent, REQUEST_CODE_CHANGE);
                break;
            case R.id.tv_sortAll:
                sortPopup.dismiss();
                // Changing the shelf filter reloads categories, which in turn reloads items from
                // page 1 with the new avi value.
                availableFilter = -1;
                loadCategories();
                break;
            case R.id.tv_sortGrounding:
                sortPopup.dismiss();
                availableFilter = 1;
                loadCategories();
                break;
            case R.id.tv_sortUndercarriage:
                sortPopup.dismiss();
                availableFilter = 0;
                loadCategories();
                break;
            case R.id.templet_group:
                morePopup.dismiss();
                startActivity(new Intent(context, ShopTemplateActivity.class));
                break;
            case R.id.commodity_set:
                morePopup.dismiss();
                CommoditySettingActivity.start(context);
                break;
            case R.id.synchro_set:
                morePopup.dismiss();
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102032)) {
                    startActivity(new Intent(context, SyncSettingsActivity.class));
                }
                break;
            case R.id.synchro_group:
                morePopup.dismiss();
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102031)) {
                    startActivity(new Intent(context, SyncManagerActivity.class));
                }
                break;
            case R.id.synchro_delete:
                morePopup.dismiss();
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102035)) {
                    // Opens the sync screen through its start helper with the boolean set to true.
                    SyncManagerActivity.start(context, true);
                }
                break;
            case R.id.commonShop_tv:
                // The add popup may not exist yet, so it is dismissed only if it was created.
                if (addPopup != null) {
                    addPopup.dismiss();
                }
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102021)) {
                    startActivityForResult(new Intent(getApplicationContext(), ShopItemAddActivity.class), REQUEST_CODE_CHANGE);
                }
                break;
            case R.id.setMealShop_tv:
                if (addPopup != null) {
                    addPopup.dismiss();
                }
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102021)) {
                    intent = new Intent(context, ShopItemAddActivity.class);
                    // Same add screen as the plain item entry, with an extra type of 2; the result
                    // comes back as REQUEST_CODE_CHANGE.
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, REQUEST_CODE_CHANGE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adds, copies and sorts can change order and counts, so the first page is reloaded
        // instead of patching rows.
        if (requestCode == REQUEST_CODE_CHANGE) { // Item added, copied or sorted
            if (resultCode == RESULT_OK) {
                loadItems(true);
            }
        } else if (requestCode == REQUEST_CODE_EDIT) { // Edit shop_item list item
            if (resultCode == RESULT_OK) {
                // The edited item from the result replaces the row at editPosition;
                // remove-then-add at one index keeps the row order.
                ShopItem editedItem = (ShopItem) data.getSerializableExtra("shopitem");
                items.remove(editPosition);
                items.add(editPosition, editedItem);
                itemAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_CODE_CATEGORY) {
            if (resultCode == RESULT_OK) {
                // Categories may have been added, renamed or removed, so the tree, the filter and
                // the items are all rebuilt.
                loadCategories();
            }
        }
    }

    /**
     * Toggle available status
     */
    private void toggleAvailable(final ShopItem shop_item) {
        // Sends the opposite of the current shelf state: available 1 sends "0", while null or 0
        // sends "1". The request uses the DELETE method.
        Map<String, String> params = new HashMap<>();
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        params.put("ids", shop_item.getId());
        params.put("available", shop_item.getAvailable() != null && shop_item.getAvailable() == 1 ? "0" : "1");

        LoadingHelper.show(this);
        HttpManager.delete()
                .url(coreManager.getConfig().shopItemAvailableUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(ShopItemManagerActivity.this.context, result)) {
                            // On success the local flag is flipped the same way, so the row's
                            // button text changes without reloading the page.
                            shop_item.setAvailable(shop_item.getAvailable() != null && shop_item.getAvailable() == 1 ? 0 : 1);
                            itemAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        ToastUtil.showError(ShopItemManagerActivity.this.context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    /**
     * Delete shop_item with id
     */
    private void deleteItem(String id, final int pos) {
        // Deletes one item by id for the current store; on success it removes row pos from items
        // and redraws the list.
        LoadingHelper.show(context);
        HttpManager.put()
                .url(coreManager.getConfig().shopItemDeleteUrl)
                .params("ids", id)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(ShopItemManagerActivity.this.context, result, true)) {
                            items.remove(pos);
                            itemAdapter.notifyDataSetChanged();
                            ToastUtil.showToast(ShopItemManagerActivity.this.context, R.string.shop_item_delete_success);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        ToastUtil.showError(ShopItemManagerActivity.this.context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    /**
     * Draws the top-level categories; selectedIndex marks which row is drawn selected, and a tap
     * goes to selectCategory.
     */
    class LeftCategoryAdapter extends RecyclerView.Adapter {

        public int selectedIndex = -1;

        public LeftCategoryAdapter() {
            selectedIndex = selectedLeftIndex; // 第一个默认选中状态
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((LeftCategoryHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public LeftCategoryHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(
                    parent.getContext()).inflate(R.layout.item_manager_left, parent, false);
            return new LeftCategoryHolder(view);
        }

        public void bindItem(LeftCategoryHolder holder, final int position) {
            final ShopCategory category = categories.get(position);

            holder.nameText.setText(category.getCateName());
            // Each bind sets a fresh listener holding this row's position and category.
            holder.itemView.setOnClickListener(v -> selectCategory(position, category, v));
            // The selected state is set on every bind, so a recycled row does not keep an old
            // highlight.
            holder.itemView.setSelected(selectedIndex == position);
        }

        /**
         * Records the tapped position and id first. Tapping the category whose items are already
         * loaded (its id equals childCategoryId) returns right after that, skipping the redraw and
         * the reload.
         */
        private void selectCategory(int position, ShopCategory category, View view) {
            selectedLeftIndex = position;
            categoryId = category.getId();
            selectedIndex = position;

            if (category.getId().equals(childCategoryId)) {
                return;
            }

            // The filter key follows the tapped position, so the filter shows the sub-category
            // this category last used.
            selectedCategoryIndex = position;
            childCategoryId = category.getId();
            notifyDataSetChanged();

            // 更新下面的筛选块
            childCategories = category.getChildren();
            updateChildVisibility(childCategories);
            // The filter adapter gets the new children and key, so it shows this category's
            // remembered choice.
            categoryFilterAdapter.updateData(category.getChildren(), selectedSubCategories, selectedCategoryIndex);

            // A different category restarts paging at page 1.
            loadItems(true);

            leftLayoutManager.smoothScrollToPosition(leftRecycler, new RecyclerView.State(), position);
        }


        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }

    }

    class LeftCategoryHolder extends RecyclerView.ViewHolder {

        private TextView nameText;// 分类名称

        public LeftCategoryHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.leftText);
        }
    }

    /**
     * Field initializers run after super(itemView), so itemView is already set when they look up
     * the child views.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        // 条目内容
        ImageView imageView = itemView.findViewById(R.id.sdv);// 商品图片
        TextView nameText = itemView.findViewById(R.id.name_tv);// 商品名
        TextView salesPriceText = itemView.findViewById(R.id.salesPrice_tv);// 商品销售价格
        Button stockButton = itemView.findViewById(R.id.btn_stock);// 商品(库存)按钮
        Button availableButton = itemView.findViewById(R.id.btn_available);// 商品(上架)按钮
        Button copyButton = itemView.findViewById(R.id.btn_copy);// 商品(复制)按钮
        ImageView moreIcon = itemView.findViewById(R.id.iv_more);// (更多)分组图片
        ImageView setMealIcon = itemView.findViewById(R.id.iv_setMealTab); // 套餐标签
        /**
         * The holder keeps its popup so the popup's click callback can dismiss it.
         */
        private com.sk.weichat.view.MorePopupWindow2 morePopupWindow;
        /**
         * Created on the first delete request and reused for later deletes from this holder.
         */
        private SelectionFrame selectionFrame;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills one row and wires its buttons. All state is set on every call because holders are
         * recycled across items.
         */
        void bind(final ShopItem item, final int position) {
            // Button backgrounds are reset on each bind so a recycled row starts from the same
            // look.
            stockButton.setBackgroundResource(R.drawable.bg_white_5);
            availableButton.setBackgroundResource(R.drawable.bg_white_5);
            copyButton.setBackgroundResource(R.drawable.bg_white_5);
            // 填商品图片
            String url = (item.getImagePaths() == null || item.getImagePaths().size() == 0 || TextUtils.isEmpty(item.getImagePaths().get(0))) ? null : item.getImagePaths().get(0);
            url = ImageUrlUtils.resizeThumbnail(context, url);
            ImageLoader.displayImage(context, url, R.mipmap.default_item, imageView);
            // 填商品名字
            if (TextUtils.isEmpty(item.getItemName())) {
                nameText.setText("");
            } else {
                nameText.setText(item.getItemName());
            }
            // Price and stock come from the SKUs, and the price is the first SKU's sales price.
            // With no SKUs both texts are blanked and the stock listener is removed, so a recycled
            // row does not keep the previous item's handler.
            if (item.getSkus() != null && item.getSkus().size() != 0) {
                // 填商品(价格)
                salesPriceText.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice().doubleValue()));
                // 填商品(库存)按钮
                stockButton.setText("库存" + PriceFormatter.format(item.getTotalStock()));
                // A null or 0 isStock shows unlimited stock; otherwise the formatted total is
                // shown. Example: isStock 1 and totalStock 12 gives 库存 followed by the formatted
                // 12.
                if (item.getIsStock() == null || item.getIsStock() == 0) {
                    stockButton.setText("库存∞");
                } else {
                    stockButton.setText("库存" + PriceFormatter.format(item.getTotalStock()));
                }

                stockButton.setOnClickListener(v -> showStockDialog(item, position, v));
            } else {
                salesPriceText.setText("");
                stockButton.setText("");
                stockButton.setOnClickListener(null);
            }
            // 填商品(上架)按钮
            if (item.getAvailable() != null && item.getAvailable() == 1) {
                availableButton.setText(R.string.shop_lower);
            } else {
                availableButton.setText(R.string.shop_upper);
            }

            // Row tap edits, the shelf button toggles, the copy button copies, and the more icon
            // opens the copy/delete menu.
            itemView.setOnClickListener(v -> editItem(position, item, v));
            availableButton.setOnClickListener(v -> toggleItem(item, v));
            copyButton.setOnClickListener(v -> copyItem(item, v));
            moreIcon.setOnClickListener(v -> showMoreMenu(item, position, v));

            // Only item type "G" shows the set-meal tag.
            if (!TextUtils.isEmpty(item.getItemType()) && item.getItemType().equals("G")) {
                setMealIcon.setVisibility(View.VISIBLE);
            } else {
                setMealIcon.setVisibility(View.GONE);
            }
        }


        /**
         * Opens the stock dialog for this item; on save the returned item replaces the row at
         * position and the list redraws.
         */
        private void showStockDialog(ShopItem item, int position, View v) {
            InventoryControlSettingsDialog dialog = new InventoryControlSettingsDialog(context, coreManager, themeColor, item);
            dialog.setListener(new InventoryControlSettingsDialog.OnSavedListener() {
                @Override
                public void onSaved(ShopItem item) {
                    items.set(position, item);
                    itemAdapter.notifyDataSetChanged();
                }
            });
            dialog.show();
        }


        /**
         * Runs only with edit permission. It records editPosition so onActivityResult knows which
         * row to replace.
         */
        private void editItem(int position, ShopItem item, View v) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102022)) {
                editPosition = position;
                // Modify shop_item information
                Intent intent = new Intent(context, ShopItemAddActivity.class);
                intent.putExtra("SHOP_ID", item.getId());
                intent.putExtra("userId", item.getUserId());
                startActivityForResult(intent, REQUEST_CODE_EDIT);
            }
        }

        /**
         * Toggle available status after a permission check
         */
        private void toggleItem(final ShopItem item, View v) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102025)) {
                toggleAvailable(item);
            }
        }

        /**
         * Opens the add screen with the copy flag; a successful copy returns through
         * REQUEST_CODE_CHANGE and reloads page 1. This path has no permission check.
         */
        private void copyItem(final ShopItem item, View v) {
            Intent intent = new Intent(context, ShopItemAddActivity.class);
            intent.putExtra("SHOP_ID", item.getId());
            intent.putExtra("userId", item.getUserId());
            intent.putExtra("copy", true);
            startActivityForResult(intent, REQUEST_CODE_CHANGE);
        }

        /**
         * Hides the keyboard, then builds a new popup on each tap. Copy works like copyItem;
         * delete needs permission and a confirmation before calling deleteItem with this row's
         * position.
         */
        private void showMoreMenu(final ShopItem item, final int position, View v) {
            KeyboardUtil.hideKeyboard(ShopItemManagerActivity.this);
            morePopupWindow = new MorePopupWindow2(ShopItemManagerActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.copy_group:
                            morePopupWindow.dismiss();
                            Intent intent = new Intent(context, ShopItemAddActivity.class);
                            intent.putExtra("SHOP_ID", item.getId());
                            intent.putExtra("userId", item.getUserId());
                            intent.putExtra("copy", true);
                            startActivityForResult(intent, REQUEST_CODE_CHANGE);
                            break;
                        case R.id.delete_group:
                            // Delete shop_item after confirmation
                            morePopupWindow.dismiss();
                            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102023)) {
                                if (selectionFrame == null) {
                                    selectionFrame = new SelectionFrame(context);
                                }
                                // The confirmation message is set on each use, so the shared
                                // dialog always refers to the item that opened the menu.
                                selectionFrame.setContent("", "确定要删除？", new SelectionFrame.SelectionListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleteItem(item.getId(), position);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                                selectionFrame.show();
                            }
                            break;
                    }
                }
            }, coreManager, R.layout.popu_more);
            morePopupWindow.getContentView().measure(0, 0);
            morePopupWindow.show(v);
        }
    }

    /**
     * Shows the loaded items, or a single placeholder row when the list is empty.
     */
    class ItemAdapter extends RecyclerView.Adapter {
        /**
         * Placeholder view type, distinct from the default type 0 that getItemViewType returns for
         * real rows.
         */
        private final int emptyViewType = 11;


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            View view;

            // The placeholder row is still wrapped in an ItemHolder; its view lookups find
            // nothing, but bind is never called on it.
            if (emptyViewType == viewType) {
                view = LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.layout_list_empty_view, parent, false);
            } else {
                view = LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.item_manager_right, parent, false);
            }

            return new ItemHolder(view);
        }

        public void bindItem(ItemHolder holder, final int position) {
            // Skips the placeholder, whose layout has none of the item views.
            if (emptyViewType != holder.getItemViewType()) {
                holder.bind(items.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            // An empty list still reports one row, so the placeholder is drawn.
            return items != null && items.size() > 0 ? items.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (items != null && items.size() > 0) {
                return super.getItemViewType(position);
            } else {
                return emptyViewType;
            }
        }

    }

    /**
     * Runs on the main thread when an EventClassify is posted, and rebuilds categories and items.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onClassifyEvent(EventClassify event) {
        loadCategories();
    }

    @Override
    public void onErrorRetry() {
        // Each StateLayout retry shows the loading view and restarts from loadCategories, which
        // picks the next state view.
        stateLayout.showLoadingView();
        loadCategories();
    }

    @Override
    public void onEmptyRetry() {
        stateLayout.showLoadingView();
        loadCategories();
    }

    @Override
    public void onNetworkRetry() {
        stateLayout.showLoadingView();
        loadCategories();
    }
}
