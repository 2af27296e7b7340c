/*
 * Searches a store's shop items by name as the user types, and lets staff manage each result in
 * place. Every change to the search field calls loadItems, which requests pages of PAGE_SIZE items
 * by sending the keyword as "itnm" with "itnm" named in "regexParams", and fills the shared items
 * list that ShopItemAdapter renders. Each row's ShopItemViewHolder wires buttons for stock
 * settings, availability, copy, edit and delete. Those actions go to the server and then either
 * reload from page one or remove the row locally. page and hasMore are shared by refresh and
 * load-more, so load-more continues after the last full page.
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
import android.widget.Button;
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
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.InventoryControlSettingsDialog;
import com.sk.weichat.ui.shop.ShopItemAddActivity;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.MorePopupWindow2;
import com.sk.weichat.view.SelectionFrame;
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

public class SearchAllShopManagerActivity extends BaseActivity {

    /**
     * Request code used for every ShopItemAddActivity launch from a row, whether editing or
     * copying.
     */
    private static final int REQUEST_CODE = 1001;
    /**
     * A page that comes back with exactly this many items (20) is the only case that leaves
     * load-more enabled.
     */
    private static int PAGE_SIZE = 20;
    private ShopItemAdapter adapter;
    private SwipeRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private EditText searchEdit;
    /**
     * Backing list read directly by the adapter; it is cleared when the search text is emptied and
     * when a first-page response arrives.
     */
    private List<ShopItem> items = new ArrayList<>();
    /**
     * Number of the next page to request; a fresh load resets it to 1 and each full page advances
     * it.
     */
    private int page = 1;
    /**
     * Once false after a short or empty page, load-more stops at the early return in loadItems
     * without sending a request.
     */
    private boolean hasMore;
    private String userId;
    private String storeId;
    /**
     * Last non-empty search text. Clearing the field does not reset it, so a pull-to-refresh on an
     * empty field searches the previous keyword again.
     */
    private String keyword;
    /**
     * Latest RecyclerView scroll state, overwritten by the scroll listener set up in initViews.
     */
    private int scrollState = 0;
    private int themeColor;
    /**
     * Created on the first delete request and reused for later ones.
     */
    private SelectionFrame confirmDialog;
    private String staffUserId;
    private ArrayList<ShopCart> carts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_all_item_manager);

        Intent intent = getIntent();
        if (intent != null) {
            // Sent as "uid" on every item-list request.
            userId = intent.getStringExtra("userId");
            staffUserId = intent.getStringExtra("staff_userId");
            storeId = intent.getStringExtra("storeId");
            carts = new ArrayList<>();
        }

        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        // The action bar is hidden because the layout supplies its own title bar, whose left icon
        // finishes the activity.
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

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field empties the list without a request, and the adapter then falls
                // back to its single empty-view row.
                if (TextUtils.isEmpty(s)) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    keyword = s.toString();
                    // Every edit to non-empty text starts its own page-1 search with the full
                    // current text.
                    loadItems(true);
                }
            }
        });

        recyclerView = findViewById(R.id.bottomRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListDividerDecoration(context, DividerItemDecoration.VERTICAL));

        refreshLayout = findViewById(R.id.refreshLayout);
        // The casts fix which SmartRefreshLayout listener interface each method reference is
        // converted to.
        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this::onLoadMore);

        adapter = new ShopItemAdapter();

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        loadItems(true);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        loadItems(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * showAdd true means a fresh first-page load, and false means the next page. For example, with
     * 45 matches, a fresh load gets 20 and sets page to 2. Load-more then gets 20 and sets page to
     * 3. The next gets 5 and sets hasMore false, and a further load-more only shows the
     * no-more-data state.
     */
    private void loadItems(final boolean showAdd) {
        if (showAdd) {
            hasMore = true;
            page = 1;
        }

        // Only a load-more call can reach this branch, because a fresh load has just set hasMore
        // to true.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefreshing();
            return;
        }
        Map<String, String> params = new HashMap<>();

        params.put("uid", userId);
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(page));
        params.put("itnm", keyword);
        params.put("regexParams", "itnm");

        HttpManager.get().url(coreManager.getConfig().shopItemListUrl).params(params).build().execute(new ArrayCallback<ShopItem>(ShopItem.class) {
            @Override
            public void onResponse(ArrayResult<ShopItem> result) {
                // A failed result or a missing context still stops the refresh and load-more
                // indicators, so the spinners never stay on.
                if (context == null || !Result.checkSuccess(SearchAllShopManagerActivity.this, result)) {
                    finishRefreshing();
                    return;
                }

                List<ShopItem> newItems = result.getData();
                // The old list is cleared only when a first-page response arrives, so previous
                // results stay visible while the request is in flight.
                if (showAdd) {
                    items.clear();
                }
                if (newItems == null || newItems.size() <= 0) {
                    hasMore = false;
                } else {
                    items.addAll(newItems);
                    if (newItems.size() == PAGE_SIZE) {
                        hasMore = true;
                        // After a fresh load the first page is done, so the next request is page
                        // 2; after a load-more the counter simply advances.
                        page = showAdd ? 2 : page + 1;
                        // This re-enables load-more in case an earlier search had already set the
                        // no-more-data state.
                        refreshLayout.resetNoMoreData();
                    } else {
                        hasMore = false;
                    }
                }

                adapter.notifyDataSetChanged();
                finishRefreshing();
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showError(context, e);
                finishRefreshing();
            }
        });
    }

    /**
     * Both indicators are finished because this one method ends either a refresh or a load-more.
     * The 200 ms delay runs the calls on the RecyclerView's handler after the list update has been
     * posted.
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
     * 删除商品
     */
    private void deleteItem(String id, final int index) {
        LoadingHelper.show(context);

        HttpManager.post().url(coreManager.getConfig().deleteItemUrl)
                .params("ids", id)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            items.remove(index);
                            adapter.notifyDataSetChanged();
                            ToastUtil.showToast(context, R.string.shop_item_delete_success);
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
     * Sends "0" when the item's available flag is 1 and "1" otherwise, including when the flag is
     * null. On success it reloads from page 1 so the row shows the new state.
     */
    private void toggleAvailable(ShopItem item) {
        Map<String, String> params = new HashMap<>();

        params.put("storeId", UserSession.getInstance(context).getStoreId());
        params.put("ids", item.getId());
        params.put("available", item.getAvailable() != null && item.getAvailable() == 1 ? "0" : "1");

        LoadingHelper.show(this);
        HttpManager.put().url(coreManager.getConfig().toggleAvailableUrl).params(params).build().execute(new ObjectCallback<String>(String.class) {
            @Override
            public void onResponse(ObjectResult<String> result) {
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
     * When items is empty, the adapter reports exactly one row of emptyViewType so a placeholder
     * is shown instead of a blank list.
     */
    class ShopItemAdapter extends RecyclerView.Adapter {

        /**
         * This view type only needs to differ from the value the base class returns for normal
         * rows.
         */
        private final int emptyViewType = 11;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Both the empty view and item rows are wrapped in ShopItemViewHolder, so this cast
            // holds for every holder; bindViewHolder skips binding for the empty one.
            bindViewHolder((ShopItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createShopItemViewHolder(parent, viewType);
        }

        public ShopItemViewHolder createShopItemViewHolder(ViewGroup parent, int viewType) {

            View v = null;
            // The view type decides which layout is inflated: the shared empty-list layout, or the
            // item row.
            if (emptyViewType == viewType) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_empty_view,
                        parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_right, parent, false);
            }

            return new ShopItemViewHolder(v);
        }

        public void bindViewHolder(ShopItemViewHolder holder, int position) {
            // Checking the holder's type, rather than the position, guards against indexing into
            // an empty items list.
            if (emptyViewType != holder.getItemViewType()) {
                ShopItem item = items.get(position);
                holder.bind(item, position);
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list still yields a count of 1 for the placeholder row; otherwise
            // the count is the list size.
            if (items != null && items.size() > 0) {
                return items.size();
            }
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (items != null && items.size() > 0) {
                return super.getItemViewType(position);
            }
            return emptyViewType;
        }
    }

    class ShopItemViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView nameText;
        TextView priceText;
        private Button stockButton;
        private Button availableButton;
        private Button copyButton;
        ImageView moreButton;

        private MorePopupWindow2 popupMenu;

        public ShopItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sdv);
            nameText = itemView.findViewById(R.id.name_tv);
            priceText = itemView.findViewById(R.id.salesPrice_tv);
            stockButton = itemView.findViewById(R.id.btn_stock);
            availableButton = itemView.findViewById(R.id.btn_available);
            copyButton = itemView.findViewById(R.id.btn_copy);
            moreButton = itemView.findViewById(R.id.iv_more);
        }

        void bind(ShopItem item, int position) {
            // Backgrounds are reset on every bind because holders are recycled between rows.
            stockButton.setBackgroundResource(R.drawable.bg_white_5);
            availableButton.setBackgroundResource(R.drawable.bg_white_5);
            copyButton.setBackgroundResource(R.drawable.bg_white_5);

            String path = null;
            // Only the first image path is used, and only when it is non-empty. Otherwise path
            // stays null and default_item is passed as the placeholder.
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0
                    && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                path = item.getImagePaths().get(0);
            }
            String resizeThumbnail = ImageUrlUtils.resizeThumbnail(context, path);
            ImageLoader.displayImage(context, resizeThumbnail, R.mipmap.default_item, image);
            if (TextUtils.isEmpty(item.getItemName())) {
                nameText.setText("");
            } else {
                nameText.setText(item.getItemName());
            }
            // Price and stock are taken only when the item has at least one SKU, and the stock
            // dialog is attached only in that case.
            if (item.getSkus() != null && item.getSkus().size() != 0) {
                priceText.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice()));
                stockButton.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty()));
                // A null or 0 isStock shows unlimited stock; any other value shows the item's
                // total stock, not the first SKU's quantity.
                if (item.getIsStock() == null || item.getIsStock() == 0) {
                    stockButton.setText("库存∞");
                } else {
                    stockButton.setText("库存" + PriceFormatter.format(item.getTotalStock()));
                }
                stockButton.setOnClickListener((view) -> showInventoryDialog(item, view));
            }
            // The button shows shop_lower only when available is exactly 1, and shop_upper for any
            // other value, including null.
            if (item.getAvailable() == null || item.getAvailable() != 1) {
                availableButton.setText(R.string.shop_upper);
            } else {
                availableButton.setText(R.string.shop_lower);
            }
            itemView.setOnClickListener((view) -> onEditClick(item, view));
            availableButton.setOnClickListener((view) -> onAvailableClick(item, view));
            copyButton.setOnClickListener((view) -> onCopyClick(item, view));
            // The bound position is captured here and later passed to deleteItem as the index to
            // remove.
            moreButton.setOnClickListener((view) -> showMoreMenu(item, position, view));
        }

        /**
         * Saving in the dialog reloads the list from page 1 so the new stock values appear.
         */
        private void showInventoryDialog(ShopItem item, View view) {
            InventoryControlSettingsDialog dialog = new InventoryControlSettingsDialog(context, coreManager, themeColor, item);
            dialog.setListener(new InventoryControlSettingsDialog.OnSavedListener() {
                @Override
                public void onSaved(ShopItem item) {
                    loadItems(true);
                }
            });
            dialog.show();
        }

        private void onEditClick(ShopItem item, View view) {
            // Editing opens ShopItemAddActivity only when checkPerm returns true for perm_102022;
            // otherwise the tap does nothing.
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102022)) {
                Intent intent = new Intent(context, ShopItemAddActivity.class);
                intent.putExtra("SHOP_ID", item.getId());
                intent.putExtra("userId", item.getUserId());
                startActivityForResult(intent, REQUEST_CODE);
            }

        }

        /**
         * Toggling availability is gated the same way, by perm_102025.
         */
        private void onAvailableClick(ShopItem item, View view) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102025)) {
                toggleAvailable(item);
            }
        }

        /**
         * Copying opens the same editor as editing, with the copy extra set to true; this handler
         * has no permission check of its own.
         */
        private void onCopyClick(ShopItem item, View view) {
            Intent intent = new Intent(context, ShopItemAddActivity.class);
            intent.putExtra("SHOP_ID", item.getId());
            intent.putExtra("userId", item.getUserId());
            intent.putExtra("copy", true);
            startActivityForResult(intent, REQUEST_CODE);
        }

        private void showMoreMenu(ShopItem item, int position, View view) {
            //收起键盘
            KeyboardUtil.hideKeyboard(SearchAllShopManagerActivity.this);
            // A new popup is built on each tap, and its listener captures this row's item and
            // position.
            popupMenu = new MorePopupWindow2(SearchAllShopManagerActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // The copy entry does the same thing as the row's copy button.
                        case R.id.copy_group:
                            popupMenu.dismiss();
                            Intent intent = new Intent(context, ShopItemAddActivity.class);
                            intent.putExtra("SHOP_ID", item.getId());
                            intent.putExtra("userId", item.getUserId());
                            intent.putExtra("copy", true);
                            startActivityForResult(intent, REQUEST_CODE);
                            break;
                        case R.id.delete_group:
                            popupMenu.dismiss();
                            // Deleting needs perm_102023 and then a confirmation before deleteItem
                            // runs.
                            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102023)) {
                                if (confirmDialog == null) {
                                    confirmDialog = new SelectionFrame(context);
                                }
                                // setContent replaces the listener on the shared dialog each time,
                                // so confirming deletes the item from the most recent menu.
                                confirmDialog.setContent("", "确定要删除？", new SelectionFrame.SelectionListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleteItem(item.getId(), position);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                confirmDialog.show();
                            }
                            break;
                    }
                }
            }, coreManager, R.layout.popu_more);
            // Measuring with zero specs, which means unspecified, gives the content its natural
            // size before show is called with the tapped view.
            popupMenu.getContentView().measure(0, 0);
            popupMenu.show(view);
        }
    }
}
