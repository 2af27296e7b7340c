/*
 * Lists a store's shop categories one level at a time and lets the user sort, add, edit, delete
 * and switch the availability of them. The level shown is set by parentId: "0" fetches top-level
 * categories, and a row's children button sets parentId to that row's id, relabels the tabs
 * through updateTabTitle and refetches. Tab 0 restores the top-level list cached in
 * mShopCategoryListAll without a request. The adapter reads mShopCategoryList, which is edited in
 * place. Sort, add and edit open other screens for a result; an OK result reloads the current
 * level, and going back reports RESULT_OK.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CategoryManagerActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout mTabLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CategoryManagerAdapter mCategoryManagerAdapter;
    private SelectionFrame mSelectionFrame;

    // 一级分类列表，切回第一个选项卡时使用
    private List<ShopCategory> mShopCategoryListAll = new ArrayList<>();
    /**
     * The list the adapter shows, also handed to the sort, add and edit screens as
     * "shopcategory_all". It is cleared and refilled, never reassigned, so the adapter and the
     * ArrayList casts keep working on the same object.
     */
    private List<ShopCategory> mShopCategoryList = new ArrayList<>();

    // 当前父分类 id，"0" 表示一级分类
    private String parentId = "0";
    /**
     * Index of the selected tab. updateTabTitle uses it to decide whether a children click records
     * the parent and opens tab 1 (from tab 0) or only renames tab 1.
     */
    private int tabSelectPos;
    /**
     * Top-level category whose children tab 1 shows. It is null while tab 0 is in use, and
     * selecting tab 1 then leaves the list unchanged.
     */
    private ShopCategory TabLayoutCategory;

    /**
     * Request code for the sort, add and edit screens. onActivityResult reloads on RESULT_OK for
     * this code and for REQUEST_CATEGORY_REFRESH.
     */
    private static final int REQUEST_CATEGORY_CHANGE = 1001;
    private static final int REQUEST_CATEGORY_REFRESH = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_manager);

        initTitleBar();
        // initTabs creates the adapter, so it must run before loadCategories, whose reply notifies
        // that adapter.
        initTabs();
        loadCategories(true);
    }

    private void initTitleBar() {
        // The layout's own title bar, with back button and centered title, takes the place of the
        // hidden action bar.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClicked(v));
        TextView textCenter = findViewById(R.id.tv_title_center);
        textCenter.setText(getString(R.string.shop_category_manager));
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void initTabs() {
        mTabLayout = findViewById(R.id.tab1_layout);
        mTabLayout.setVisibility(View.VISIBLE);
        mTabLayout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(context).getThemeColor());
        mTabLayout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(context).getThemeColor());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 resets parentId to "0" and copies back the cached top level, so switching
                // back needs no request, and both tab labels return to their defaults. Tab 1 fills
                // the list from TabLayoutCategory's children in memory, treating null children as
                // none, and leaves parentId as it is. With no category recorded it returns before
                // notifying the adapter.
                switch (tab.getPosition()) {
                    case 0:
                        parentId = "0";
                        tabSelectPos = tab.getPosition();
                        mShopCategoryList.clear();
                        mShopCategoryList.addAll(mShopCategoryListAll);
                        TabLayoutCategory = null;
                        mTabLayout.getTabAt(0).setText("一级分类");
                        mTabLayout.getTabAt(1).setText("");
                        break;
                    case 1:
                        if (TabLayoutCategory == null) {
                            return;
                        }
                        tabSelectPos = tab.getPosition();
                        mShopCategoryList.clear();
                        if (TabLayoutCategory.getChildren() != null) {
                            mShopCategoryList.addAll(TabLayoutCategory.getChildren());
                        }
                        break;
                }
                mCategoryManagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        findViewById(R.id.ll_sort).setOnClickListener(this);
        findViewById(R.id.ll_add).setOnClickListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        // Load more is disabled right after this, so only pull-to-refresh reaches loadCategories
        // through these listeners.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> onLoadMore(layout));
        refreshLayout.setEnableLoadMore(false);

        recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Draws a one-dp Grey_100 divider between rows.
        recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 1.0F), R.color.Grey_100));
        recyclerView.setHasFixedSize(true);

        mCategoryManagerAdapter = new CategoryManagerAdapter();
        recyclerView.setAdapter(mCategoryManagerAdapter);
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        loadCategories(true);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        loadCategories(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sorting needs at least one category on screen; otherwise a no-data toast is shown
            // and nothing opens.
            case R.id.ll_sort:
                if (mShopCategoryList == null || mShopCategoryList.size() == 0) {
                    ToastUtil.showToast(context, R.string.tip_no_data);
                    return;
                }
                Intent intent = new Intent(this, ShopCategorySortActivity.class);
                intent.putExtra("shopcategory_all", (ArrayList<ShopCategory>) mShopCategoryList);
                startActivityForResult(intent, REQUEST_CATEGORY_CHANGE);
                break;
            case R.id.ll_add:
                // Adding is gated by perm_102011. It passes the current parentId, so an add made
                // from a children view carries that parent's id instead of "0".
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102011)) {
                    Intent intent1 = new Intent(this, ShopCategoryAddActivity.class);
                    intent1.putExtra("parentId", parentId);
                    intent1.putExtra("shopcategory_all", (Serializable) mShopCategoryList);
                    startActivityForResult(intent1, REQUEST_CATEGORY_CHANGE);
                }
                break;
        }
    }

    /**
     * Fetches the categories under parentId for the session user, with avi "-1", and keeps a
     * loading dialog up until the reply. A failed check leaves both lists as they were. Success
     * and error both end in finishRefreshing, so the pull indicator stops either way.
     */
    private void loadCategories(boolean isRefresh) {
        String userId = UserSession.getInstance(context).getUserId("");
        String url = coreManager.getConfig().shopCategoryListUrl;
        LoadingHelper.show(this);
        HttpManager.get()
                .url(url)
                .params("userId", userId)
                .params("parentId", parentId)
                .params("avi", "-1")
                .build()
                .execute(new ArrayCallback<ShopCategory>(ShopCategory.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // parentId is read when the reply arrives, not when the request went
                            // out. A level change made in between therefore decides whether the
                            // top-level cache is overwritten.
                            if ("0".equals(parentId)) {
                                mShopCategoryListAll.clear();
                                mShopCategoryListAll.addAll(result.getData());
                            }
                            mShopCategoryList.clear();
                            mShopCategoryList.addAll(result.getData());
                            mCategoryManagerAdapter.notifyDataSetChanged();
                        }
                        finishRefreshing();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                        finishRefreshing();
                    }
                });
    }

    /**
     * Waits 200 ms on the list's message queue, then ends both the refresh and the load-more
     * indicators, so one helper serves either gesture.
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
     * Puts the category's title on tab i. Only for i equal to 0 is the category stored as
     * TabLayoutCategory; with canExpend, tab 1 is then labelled and selected, which runs the
     * listener's tab 1 case. Example: tapping children on top-level row "A" makes tab 0 read "A"
     * and selects tab 1. The list shows A's getChildren() (empty when null) until the fetch for
     * A's id replaces it.
     */
    private void updateTabTitle(int i, ShopCategory shopCategory, boolean canExpend) {
        mTabLayout.getTabAt(i).setText(shopCategory.getTitle());
        if (i == 0) {
            TabLayoutCategory = shopCategory;
            if (canExpend) {
                mTabLayout.getTabAt(1).setText("二级分类").select();
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code reloads the level that parentId currently names; cancelled results
        // leave the list untouched.
        if ((requestCode == REQUEST_CATEGORY_CHANGE || requestCode == REQUEST_CATEGORY_REFRESH) && resultCode == RESULT_OK) {
            loadCategories(true);
        }
    }

    /**
     * position comes from the row's binding. It indexes mShopCategoryList both when the id is read
     * here and when the reply removes the row.
     */
    private void deleteCategory(final int position) {
        String id = mShopCategoryList.get(position).getId();

        HttpManager.delete().url(coreManager.getConfig().shopCategoryDeleteUrl)
                .params("ids", id)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // At top level the same object also sits in the cache, because both
                            // lists are filled from one response or from one copy, so
                            // remove(Object) finds it there too.
                            ShopCategory removed = mShopCategoryList.remove(position);
                            if ("0".equals(parentId)) {
                                mShopCategoryListAll.remove(removed);
                            }
                            mCategoryManagerAdapter.notifyItemRemoved(position);
                            // Rows after the removed one shift up, and rebinding them refreshes
                            // the positions their delete listeners captured. Example: removing
                            // index 2 of 5 leaves 4 rows and rebinds indices 2 and 3.
                            mCategoryManagerAdapter.notifyItemRangeChanged(position, mShopCategoryList.size() - position);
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
     * Sends available as a string (0 or 1 from onToggleStatusClick) for the given ids. On success
     * it toasts the direction and reloads the current level instead of editing the row locally.
     */
    private void updateCategoryStatus(String storeId, String ids, final int available) {
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().shopCategoryAvailableUrl)
                .params("storeId", storeId)
                .params("ids", ids)
                .params("available", "" + available)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            if (available == 1) {
                                ToastUtil.showToast(context, "上架成功");
                            } else {
                                ToastUtil.showToast(context, "下架成功");
                            }
                            loadCategories(true);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The result is set before finishing, so a back press hands the caller RESULT_OK.
        // CategorySelectorActivity answers that by refetching.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    class CategoryManagerViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        Button editButton;
        Button addButton;
        Button childrenButton;
        ImageView deleteButton;

        public CategoryManagerViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            editButton = itemView.findViewById(R.id.btn_edit);
            addButton = itemView.findViewById(R.id.btn_add);
            childrenButton = itemView.findViewById(R.id.btn_children);
            deleteButton = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Binds rows straight from mShopCategoryList. Changes to that list reach the screen only
     * through the notify calls made after them.
     */
    class CategoryManagerAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((CategoryManagerViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public CategoryManagerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_manager, parent, false);
            CategoryManagerViewHolder holder = new CategoryManagerViewHolder(view);
            return holder;
        }

        /**
         * Listeners capture this row's category and position at bind time. A row tap that passes
         * perm_102012 opens the add screen with the category as "shopcategory_before" for editing.
         */
        public void bindItemViewHolder(CategoryManagerViewHolder holder, final int position) {
            final ShopCategory category = mShopCategoryList.get(position);
            holder.nameText.setText(category.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102012)) {
                        Intent intent = new Intent(context, ShopCategoryAddActivity.class);
                        intent.putExtra("shopcategory_before", category);
                        intent.putExtra("shopcategory_all", (Serializable) mShopCategoryList);
                        startActivityForResult(intent, REQUEST_CATEGORY_CHANGE);
                    }
                }
            });

            // 只有一级分类可以查看子分类
            holder.childrenButton.setVisibility(category.getParentId() == null || "0".equals(category.getParentId()) ? View.VISIBLE : View.GONE);
            holder.childrenButton.setOnClickListener(v -> onChildrenClick(category, v));
            holder.deleteButton.setOnClickListener(v -> onDeleteClick(position, v));

            // An available value of 1 selects shop_lower; 0, other values and null select
            // shop_upper. This matches the value onToggleStatusClick will send.
            if (category.getAvailable() != null && category.getAvailable() == 1) {
                holder.editButton.setText(getString(R.string.shop_lower));
            } else {
                holder.editButton.setText(getString(R.string.shop_upper));
            }
            holder.editButton.setOnClickListener(v -> onToggleStatusClick(category, v));
        }

        /**
         * parentId is set first because loadCategories reads it. updateTabTitle runs in between
         * and switches tabs without a request.
         */
        private void onChildrenClick(ShopCategory category, View v) {
            parentId = category.getId();
            updateTabTitle(tabSelectPos, category, true);
            loadCategories(true);
        }

        /**
         * Gated by perm_102013. One SelectionFrame is created lazily and reused, and its content
         * is set again on each tap so confirming deletes the row just tapped.
         */
        private void onDeleteClick(int position, View v) {
            if (!EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102013)) {
                return;
            }
            if (mSelectionFrame == null) {
                mSelectionFrame = new SelectionFrame(CategoryManagerActivity.this.context);
            }
            mSelectionFrame.setContent("", "确定要删除此分类？", new SelectionFrame.SelectionListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    deleteCategory(position);
                }

            });
            mSelectionFrame.show();
        }

        private void onToggleStatusClick(ShopCategory category, View v) {
            // Sends 0 when available is 1 and 1 otherwise, so a null status sends 1.
            updateCategoryStatus(category.getStoreId(), category.getId(), category.getAvailable() != null && category.getAvailable() == 1 ? 0 : 1);
        }


        @Override
        public int getItemCount() {
            return mShopCategoryList.size();
        }

    }

}
