/*
 * Lets a store manager reorder, select, list, unlist, delete and batch-edit the goods of one shop
 * category, then submit the new order to the server. Categories load first into a left-hand list.
 * Their result picks categoryId and starts the first paged item load, and tapping another category
 * reloads items from page one. The items list is shared by the item adapter, the drag callback and
 * the save request, so dragging, move-to-top and single deletes all change the order that saveSort
 * sends. selectedIds mirrors each item's select flag and feeds the batch actions, and an EventBus
 * "refreshData" message reloads everything and clears the selection.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.LinearLayoutManagers.CenterLayoutManager;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ListUtils;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.MoreOptionsPopup;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 商品管理
 */
public class ShopItemSortActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleRight;
    private CheckBox selectAllCheck;
    private RecyclerView recyclerView;
    private ItemAdapter itemAdapter;
    private ItemTouchHelper itemTouchHelper;
    private ItemMoveCallback moveCallback;
    private SmartRefreshLayout refreshLayout;

    private String categoryName;
    private String storeId;

    /**
     * Holds the launch intent at first, then is overwritten by the intents built in onClick, so
     * after a batch action it no longer refers to the launch intent.
     */
    private Intent intent;

    /**
     * Read by bind to show or hide each row's delete icon; nothing in this class sets it to true.
     */
    private boolean showDeleteMode = false;

    // 商品列表
    private List<ShopItem> items = new ArrayList<>();
    /**
     * Backs CategoryAdapter and is replaced as a whole on each successful category load.
     */
    private List<ShopCategory> categories = new ArrayList<>();
    /**
     * Sent as the "size" parameter; a page that returns exactly this many items is taken as a sign
     * that another page may follow.
     */
    private static int PAGE_SIZE = 30;
    /**
     * One-based page to request next; reset to 1 on refresh and incremented only after a full page
     * arrives.
     */
    private int pageNumber = 1;
    /**
     * Becomes false once a page comes back short or empty; loadItems then marks no more data
     * instead of sending another request.
     */
    private boolean hasMore;
    /**
     * Category whose goods are shown, sent as "ctid" and omitted when null; taken from the intent
     * first, then replaced by loadCategories when the category list is long enough.
     */
    private String categoryId = null;

    /**
     * Ids of the checked items, with no duplicates because setItemSelected checks contains first;
     * cleared on each refresh load and passed to every batch action.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Row to highlight and to use for categoryId after a category load; starting at 0 means the
     * first category is chosen.
     */
    private int selectedCategoryIndex = 0;
    private int previousCategoryIndex = 0;

    private CategoryAdapter categoryAdapter;
    private CenterLayoutManager centerLayoutManager;
    private RecyclerView categoryRecycler;
    private MoreOptionsPopup popupMenu;
    private SelectionFrame selectionFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_item_sort);

        intent = getIntent();
        if (intent != null) {
            categoryName = intent.getStringExtra("shopcategory_name");
            categoryId = intent.getStringExtra("shopcategory_id");

            // The adapter must exist before initViews, because initRecyclerView attaches it and
            // hands it to ItemMoveCallback.
            itemAdapter =  new ItemAdapter();
        }

        initTitleBar();
        initViews();

        // loadCategories calls loadItems(true) on both success and failure, so the goods list
        // loads only once the category request has settled.
        loadCategories();

        // Needed for onRefreshEvent; balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initTitleBar() {
        // The platform action bar is hidden because the layout's own title bar is used, showing
        // the category name taken from the intent.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClicked);
        ((TextView) findViewById(R.id.tv_title_center)).setText(categoryName);
    }

    private void onBackClicked(View ignored) {
        finish();
    }

    /**
     * Binds the views and wires the confirm button to saveSort, the bottom action buttons to
     * onClick, the category list, and pull-to-refresh.
     */
    private void initViews() {
        refreshLayout = findViewById(R.id.refresh);

        // 确认
        titleRight = findViewById(R.id.tv_title_right);
        titleRight.setText(getResources().getString(R.string.sure));
        // Grey circle background tinted with the theme colour, so the confirm button follows the
        // current theme.
        titleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(titleRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        titleRight.setTextColor(getResources().getColor(R.color.white));
        titleRight.setOnClickListener(this::saveSort);

        selectAllCheck = findViewById(R.id.check);

        categoryRecycler = findViewById(R.id.leftRefreshLayout);

        initRecyclerView();

        findViewById(R.id.check_select).setOnClickListener(this);
        findViewById(R.id.upper_select).setOnClickListener(this);
        findViewById(R.id.lower_select).setOnClickListener(this);
        findViewById(R.id.more_select).setOnClickListener(this);
        findViewById(R.id.delete_select).setOnClickListener(this);

        // onCategoryClick scrolls the category list through this manager, so it is kept in a
        // field.
        centerLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        categoryRecycler.setLayoutManager(centerLayoutManager);
        categoryAdapter = new CategoryAdapter();
        categoryRecycler.setAdapter(categoryAdapter);

        // Pull-down restarts at page 1 and clears the selection; pull-up fetches the next page
        // while hasMore holds.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                loadItems(false);
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                loadItems(true);
            }
        });
    }

    /**
     * Posts the on-screen order of all loaded items as ids joined by commas. For example, items A,
     * B, C give "A,B,C". Only pages already loaded are included. On success it sets RESULT_OK and
     * closes.
     */
    private void saveSort(View view) {
        LoadingHelper.show(this);

        StringBuilder sb = new StringBuilder();
        for (ShopItem item : items) {
            sb.append(item.getId());
            sb.append(",");
        }
        // Drops the trailing comma; the guard keeps an empty list sending "" instead of calling
        // deleteCharAt(-1), which would throw.
        if (sb.length() != 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        String str = sb.toString();

        // The store id is read from the session here, not from the storeId field.
        String uid = UserSession.getInstance(context).getStoreId();
        HttpManager.post().url(coreManager.getConfig().shopItemSortUrl)
                .params("ids", str)
                .params("storeId", uid)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            setResult(RESULT_OK);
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

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(itemAdapter);

        // The callback gets the same list instance, so swaps made while dragging change the order
        // that saveSort posts.
        moveCallback = new ItemMoveCallback(itemAdapter, items);
        itemTouchHelper = new ItemTouchHelper(moveCallback);

        // Dragging starts only from the handle touch, because the callback disables long-press
        // drag.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Deletes one item by the position captured at bind time. After the row is removed,
     * notifyItemRangeChanged rebinds the rows below it so their click lambdas pick up the shifted
     * positions.
     */
    private void deleteItem(int position) {
        String ids = items.get(position).getId();
        LoadingHelper.show(this);

        String storeId = UserSession.getInstance(context).getStoreId();

        HttpManager.delete().url(coreManager.getConfig().shopItemDeleteUrl)
                .params("ids", ids)
                .params("storeId", storeId)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            items.remove(position);
                            itemAdapter.notifyItemRemoved(position);
                            itemAdapter.notifyItemRangeChanged(position, items.size() - position);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();

                        items.remove(position);
                        itemAdapter.notifyItemRemoved(position);
                        itemAdapter.notifyItemRangeChanged(position, items.size() - position);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_select:
                // Toggles between all and none. With an empty list, isAllSelected is false and
                // selectAll(true) does nothing.
                if (isAllSelected()) {
                    selectAll(false);
                } else {
                    selectAll(true);
                }
                break;

            // Each batch action needs a non-empty selection and then an employee permission check
            // before any request. Listing and unlisting share the same permission.
            case R.id.upper_select:// 上架
                if (selectedIds == null || selectedIds.size() == 0) {
                    ToastUtil.showToast(context, "请您先选择要处理的商品");
                    return;
                }
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102025)) {
                    updateAvailable("1");
                }
                break;

            case R.id.lower_select:// 下架
                if (selectedIds == null || selectedIds.size() == 0) {
                    ToastUtil.showToast(context, "请您先选择要处理的商品");
                    return;
                }
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102025)) {
                    updateAvailable("0");
                }
                break;

            case R.id.more_select:
                popupMenu = new MoreOptionsPopup(this, this);
                // Measures the content with unspecified specs before showing, so its size is known
                // when showAsDropDown places it under the button.
                popupMenu.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popupMenu.showAsDropDown(view);
                break;

            case R.id.classification_tv:// 分类
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }

                if (selectedIds == null || selectedIds.size() <= 0) {
                    ToastUtil.showToast(context, "请您先选择要处理的商品");
                    return;
                }

                // Reassigns the intent field; selectedIds is passed as a Serializable list of ids.
                intent = new Intent(context, ShopChooseCategoryActivity.class);
                intent.putExtra("ids", (Serializable) selectedIds);
                startActivity(intent);
                break;

            case R.id.fanPrices_tv:// 粉丝价
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }

                if (selectedIds == null || selectedIds.size() <= 0) {
                    ToastUtil.showToast(context, "请您先选择要处理的商品");
                    return;
                }

                intent = new Intent(context, FansPriceBatchActivity.class);
                intent.putExtra("ids", (Serializable) selectedIds);
                startActivity(intent);
                break;

            // The bottom delete button and the popup delete item share this path. The confirmation
            // dialog is created once and reused, and deletion runs only on confirm.
            case R.id.delete_select:
            case R.id.delete_tv:
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }

                if (selectedIds == null || selectedIds.size() <= 0) {
                    ToastUtil.showToast(context, "请您先选择要处理的商品");
                } else {
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102023)) {
                        if (selectionFrame == null) {
                            selectionFrame = new SelectionFrame(context);
                        }
                        selectionFrame.setContent("", "确定要删除？", new SelectionFrame.SelectionListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                deleteSelected();
                            }
                        });
                        selectionFrame.show();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 更新商品上下架状态
     *
     * @param available 1为上架，0为下架
     */
    private void updateAvailable(String available) {
        // Selected ids are joined by ListUtils. On success, loadItems(true) reloads page 1, which
        // also clears selectedIds and the select-all box.
        String ids = ListUtils.join(selectedIds);

        Map<String, String> params = new HashMap<>();
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        params.put("ids", ids);
        params.put("available", available);

        LoadingHelper.show(this);

        HttpManager.post().url(coreManager.getConfig().shopItemAvailableUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();

                        if (Result.checkSuccess(context, result)) {
                            // Redraws the current rows at once; the reload that follows then
                            // replaces them with server data.
                            itemAdapter.notifyDataSetChanged();
                            ToastUtil.showToast(context, "1".equals(available) ? R.string.shop_upper_success : R.string.shop_lower_success);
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
     * Batch-deletes every selected id in one request, then reloads from page 1 on success so the
     * list and selection start fresh.
     */
    private void deleteSelected() {
        String ids = ListUtils.join(selectedIds);
        LoadingHelper.show(this);

        String storeId = UserSession.getInstance(context).getStoreId();

        HttpManager.delete().url(coreManager.getConfig().shopItemDeleteUrl)
                .params("ids", ids)
                .params("storeId", storeId)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();

                        if (Result.checkSuccess(context, result, true)) {
                            ToastUtil.showToast(context, R.string.shop_item_delete_success);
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

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Reads the activity's items list directly rather than a copy, so every change to that list
     * must be followed by a notify call.
     */
    class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_sort, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // A failure while binding one row, such as a first SKU with a null sales price, is
            // caught and printed so the rest of the list still binds.
            try {
                ShopItem item = items.get(position);
                holder.bind(item, position);

                holder.selectCheck.setChecked(item.isSelect());
                // The checkbox is made unclickable so taps fall through to the row, whose handler
                // toggles the model and redraws.
                holder.selectCheck.setClickable(false);
                holder.itemView.setOnClickListener(v -> onItemClick(item, v));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Flips the item's flag, mirrors it into selectedIds, recomputes the select-all box from
         * all loaded items, then redraws every row.
         */
        private void onItemClick(ShopItem item, View v) {
            item.setSelect(!item.isSelect());
            setItemSelected(item.getId(), item.isSelect());
            selectAllCheck.setChecked(isAllSelected());
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * These lookups are field initializers, which run after super(itemView), so itemView is
         * already set when they execute.
         */
        CheckBox selectCheck = itemView.findViewById(R.id.select_cb);
        ImageView productImage = itemView.findViewById(R.id.sdv);
        ImageView deleteIcon = itemView.findViewById(R.id.iv_delete);
        ImageView moveUpIcon = itemView.findViewById(R.id.iv_up);
        ImageView handleIcon = itemView.findViewById(R.id.iv_handle);
        TextView nameText = itemView.findViewById(R.id.tv_name);
        TextView priceText = itemView.findViewById(R.id.salesPrice_tv);

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void bind(ShopItem item, int position) {
            // 图片
            String url = null;
            // Uses the first non-empty image path if there is one; otherwise url stays null and
            // default_item is passed as the fallback image.
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                url = item.getImagePaths().get(0);
            }
            // Resizes the image to a 100dp square in pixels for the current display density.
            url = ImageUrlUtils.resizeToFit(url, DisplayUtil.dpToPx(context, 100.0F), DisplayUtil.dpToPx(context, 100.0F));
            ImageLoader.displayImage(context, url, R.mipmap.default_item, productImage);

            // 名称
            nameText.setText(item.getItemName());
            // 价格
            if (item.getSkus() != null && item.getSkus().size() != 0) {
                // The price shown is the sales price of the first SKU only, formatted with a yuan
                // sign.
                priceText.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice().doubleValue()));
            }
            deleteIcon.setVisibility(showDeleteMode ? View.VISIBLE : View.GONE);
            // Position is captured at bind time, so it stays accurate only because each list
            // change here is followed by a rebind.
            deleteIcon.setOnClickListener(v -> onDeleteClick(position, v));
            handleIcon.setOnTouchListener((v, event) -> onHandleTouch(v, event));
            moveUpIcon.setOnClickListener(v -> onMoveUpClick(position, v));
        }

        private void onDeleteClick(int position, View v) {
            deleteItem(position);
        }

        /**
         * On finger down over the handle, and with permission, starts a drag of this row.
         * Returning false lets the touch event carry on.
         */
        private boolean onHandleTouch(View v, MotionEvent event) {
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102026)) {
                    itemTouchHelper.startDrag(this);
                }
            }
            return false;
        }

        /**
         * Moves the tapped item to the top. For example, position 3 in [A,B,C,D] gives [D,A,B,C].
         * The full redraw refreshes every captured position, and the new order is sent only when
         * confirm is tapped.
         */
        private void onMoveUpClick(int position, View v) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102026)) {
                ShopItem remove = items.remove(position);
                items.add(0, remove);
                itemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * selectedPosition is the highlighted row; it starts from selectedCategoryIndex and is reset
     * to it after each category load.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

        public int selectedPosition = -1;

        public CategoryAdapter() {
            selectedPosition = selectedCategoryIndex;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_left, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final CategoryViewHolder holder, int position) {
            ShopCategory category = categories.get(position);
            holder.nameText.setText(category.getCateName());
            holder.itemView.setOnClickListener(v -> onCategoryClick(position, category, v));
            holder.itemView.setSelected(selectedPosition == position);
        }

        /**
         * Updates the highlight index first, then returns early if the tapped category is already
         * showing. Otherwise it switches categoryId, redraws the highlight, reloads page 1
         * (clearing the selection) and scrolls to the tapped row.
         */
        private void onCategoryClick(int position, ShopCategory category, View v) {
            selectedCategoryIndex = position;
            selectedPosition = position;
            // 当前的类没改变
            if (category.getId().equals(categoryId)) {
                return;
            }
            previousCategoryIndex = position;
            categoryId = category.getId();
            notifyDataSetChanged();
            loadItems(true);

            // A fresh RecyclerView.State is passed because no layout state is at hand in a click
            // handler.
            centerLayoutManager.smoothScrollToPosition(categoryRecycler, new RecyclerView.State(), position);
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.leftText);
        }
    }

    /**
     * Public handler taking a View, which logs the loaded order through printItemNames.
     */
    public void print(View view) {
        printItemNames();
    }

    /**
     * Logs each item's index and category name, e.g. "0.X;1.Y;", using LogUtil.
     */
    private void printItemNames() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            sb.append(i + ".");
            sb.append(items.get(i).getCateName());
            sb.append(";");
        }
        LogUtil.log(sb);
    }

    /**
     * A refresh resets paging and clears the selection before requesting. The request sends the
     * user id, page size, one-based page and, when set, the category id.
     */
    private void loadItems(boolean refresh) {
        if (refresh) {
            hasMore = true;
            pageNumber = 1;
            if (selectedIds != null) {
                selectedIds.clear();
                selectAllCheck.setChecked(false);
            }
        }
        // Once the last page has been seen, load-more ends its animation and marks no more data
        // without a request.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefreshing();
            return;
        }

        Map<String, String> params = new HashMap<>();
        String uid = UserSession.getInstance(context).getUserId("");
        params.put("uid", uid);
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(pageNumber));
        if (categoryId != null) {
            params.put("ctid", categoryId);
        }

        LoadingHelper.show(this);
        HttpManager.get().url(coreManager.getConfig().shopItemListUrl).params(params).build().execute(new ArrayCallback<ShopItem>(ShopItem.class) {

            @Override
            public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                LoadingHelper.dismiss();
                // Skips the update when the activity's context is gone by the time the response
                // arrives.
                if (context == null) {
                    return;
                }
                if (Result.checkSuccess(context, result)) {
                    List<ShopItem> list = result.getData();

                    // The old rows are cleared only after a successful response, so a failed
                    // refresh keeps what was shown.
                    if (refresh) {
                        items.clear();
                    }
                    if (list != null && list.size() > 0) {
                        items.addAll(list);

                        // With PAGE_SIZE 30, a first page of 30 sets pageNumber to 2 and keeps
                        // hasMore. A next page of 12 sets hasMore false, so the following
                        // load-more call stops early.
                        if (list.size() == PAGE_SIZE) {
                            hasMore = true;
                            pageNumber++;
                            refreshLayout.resetNoMoreData();
                        } else {
                            hasMore = false;
                        }
                    } else {
                        hasMore = false;
                    }
                    itemAdapter.notifyDataSetChanged();
                }
                finishRefreshing();

            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                finishRefreshing();
            }
        });
    }

    /**
     * Adds an id only once when selecting and removes it when deselecting; repeating the current
     * state changes nothing. The list is recreated if it is null.
     */
    public void setItemSelected(String itemId, boolean selected) {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }

        if (selectedIds.contains(itemId)) {
            if (!selected) {
                selectedIds.remove(itemId);
            }
        } else {
            if (selected) {
                selectedIds.add(itemId);
            }
        }
    }

    /**
     * Sets every loaded item's flag and rebuilds selectedIds from scratch, so it holds either all
     * loaded ids or none. An empty list leaves everything, including the checkbox, untouched.
     */
    private void selectAll(boolean selected) {
        if (items != null && items.size() > 0) {
            selectedIds.clear();

            for (ShopItem item : items) {
                item.setSelect(selected);
                if (selected) {
                    selectedIds.add(item.getId());
                }
            }
            selectAllCheck.setChecked(selected);
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True only when the list is non-empty and every loaded item is flagged; an empty list gives
     * false.
     */
    private boolean isAllSelected() {
        if (items != null && items.size() > 0) {
            for (ShopItem item : items) {
                if (!item.isSelect()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 加载分类
     */
    private void loadCategories() {
        // Requests every category of the store with "avi" set to -1 and "hasAll" set to true. On
        // success it replaces the category list, restores the highlight and picks categoryId from
        // selectedCategoryIndex.
        storeId = UserSession.getInstance(context).getStoreId(coreManager.getSelf().getStoreId());

        String url = coreManager.getConfig().shopCategoryListUrl;
        LoadingHelper.show(this);
        HttpManager.get().url(url)
                .params("avi", "-1")
                .params("storeId", storeId)
                .params("hasAll", "true")
                .build()
                .execute(new ArrayCallback<ShopCategory>(ShopCategory.class) {

                    @Override
                    public void onResponse(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            List<ShopCategory> list = result.getData();
                            categories.clear();
                            categories.addAll(list);

                            categoryAdapter.selectedPosition = selectedCategoryIndex;
                            categoryAdapter.notifyDataSetChanged();

                            // Bounds check: with index 0 and no categories returned, categoryId
                            // keeps its earlier value.
                            if (categories.size() > selectedCategoryIndex) {
                                categoryId = categories.get(selectedCategoryIndex).getId();
                            }
                        }

                        // Items load after both success and failure, so the screen is never left
                        // without a goods request.
                        loadItems(true);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                        loadItems(true);
                    }
                });
    }

    /**
     * After a 200 ms delay on the list's handler, ends both the refresh and load-more animations,
     * whichever is running.
     */
    private void finishRefreshing() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);

    }

    /**
     * Runs on the main thread. On "refreshData" it reloads categories, which in turn reloads
     * items, and clears the current selection.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshEvent(fm.jiecao.jcvideoplayer_lib.MessageEvent event) {
        // Expects the event message to be non-null.
        if (event.message.equals("refreshData")) {
            loadCategories();
            selectAll(false);
        }
    }

    /**
     * Drag-only reordering. Swipe flags are set for linear layouts, but isItemViewSwipeEnabled
     * turns swiping off, and long-press drag is off too, so drags start only through startDrag
     * from the handle.
     */
    public static class ItemMoveCallback extends ItemTouchHelper.Callback {

        private ItemAdapter adapter;
        private List<ShopItem> items;

        public ItemMoveCallback(ItemAdapter adapter, List<ShopItem> items) {
            this.adapter = adapter;
            this.items = items;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
                return makeMovementFlags(dragFlags, swipeFlags);

            }
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            if (source.getItemViewType() != target.getItemViewType()) {
                return false;
            }
            int fromPos = source.getAdapterPosition();
            int toPos = target.getAdapterPosition();
            Collections.swap(items, fromPos, toPos);
            adapter.notifyItemMoved(fromPos, toPos);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            adapter.notifyDataSetChanged();
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
