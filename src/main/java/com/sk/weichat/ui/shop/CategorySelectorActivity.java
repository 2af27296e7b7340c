/*
 * Lets the user choose one shop category from the store's category tree, fetched with the children
 * each category carries and then browsed in memory. A tap on a category with children swaps the
 * list to them and moves to tab 1 through updateTabTitle. A tap on one without children returns it
 * as "shopcategory_after" with RESULT_OK and closes the screen. Tab 0 restores the top level kept
 * in mShopCategoryListAll. The title-bar button opens CategoryManagerActivity; when it reports
 * RESULT_OK, this screen returns to tab 0 and refetches.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CategorySelectorActivity extends BaseActivity {

    /**
     * Request code for the manager screen. Its back press sets RESULT_OK, which triggers the
     * refetch here.
     */
    private static final int REQUEST_CATEGORY_MANAGER = 1002;
    private RecyclerView recyclerView;
    private CategorySelectorAdapter mCategorySelectorAdapter;

    /**
     * Top-level list from the last fetch; tab 0 copies it back into mShopCategoryList, the list
     * the adapter shows.
     */
    private List<ShopCategory> mShopCategoryListAll = new ArrayList<>();
    private List<ShopCategory> mShopCategoryList = new ArrayList<>();
    /**
     * Selected tab index. In updateTabTitle it decides whether a tap records the parent and opens
     * tab 1 or only renames tab 1.
     */
    private int tabSelectPos;
    private TabLayout mTabLayout;
    /**
     * Category whose children tab 1 lists. It is recorded when a category is tapped from tab 0 and
     * cleared when tab 0 is selected.
     */
    private ShopCategory TabLayoutCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_selector);

        initTitleBar();
        // initTabs creates the adapter before loadCategories runs, because the load's reply
        // notifies it.
        initTabs();
        loadCategories();
    }

    // 标题栏
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClicked(v));
        TextView textCenter = findViewById(R.id.tv_title_center);
        textCenter.setText(getString(R.string.shop_category_select_hint));

        TextView btn_right = findViewById(R.id.tv_title_right);
        btn_right.setText(getResources().getString(R.string.shop_category_manager));
        btn_right.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // The grey circle background is tinted with the theme color, and the label is set white.
        ViewCompat.setBackgroundTintList(btn_right, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        btn_right.setTextColor(getResources().getColor(R.color.white));
        btn_right.setOnClickListener(v -> onManageClicked(v));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onManageClicked(View v) {
        // Opening the manager needs perm_102010; without it nothing is opened.
        if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102010)) {
            Intent intent = new Intent(getApplicationContext(), CategoryManagerActivity.class);
            startActivityForResult(intent, REQUEST_CATEGORY_MANAGER);
        }
    }

    private void initTabs() {
        mTabLayout = findViewById(R.id.tab1_layout);// 加入选项卡结构
        mTabLayout.setVisibility(View.VISIBLE);
        mTabLayout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(context).getThemeColor());
        mTabLayout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(context).getThemeColor());// 选中出现的下划线
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // 分类选项点击事件
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 restores the cached top level, clears TabLayoutCategory and resets both
                // labels. Tab 1 refills the list from TabLayoutCategory's children, returning
                // before any change when no category is recorded.
                switch (tab.getPosition()) {
                    case 0:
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
                        mShopCategoryList.addAll(TabLayoutCategory.getChildren());
                        break;
                }
                mCategorySelectorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        mCategorySelectorAdapter = new CategorySelectorAdapter();
        recyclerView.setAdapter(mCategorySelectorAdapter);
    }

    /**
     * Fetches the store's categories from the tree endpoint with hasAll "true". On success, both
     * the tab 0 cache and the shown list receive the top-level items; on error or a failed check
     * they stay as they were.
     */
    private void loadCategories() {
        String url = coreManager.getConfig().shopCategoryTreeUrl;
        LoadingHelper.show(this);
        HttpManager.get()
                .url(url)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .params("hasAll", "true")
                .build()
                .execute(new ArrayCallback<ShopCategory>(ShopCategory.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            mShopCategoryListAll.clear();
                            mShopCategoryListAll.addAll(result.getData());
                            mShopCategoryList.clear();
                            mShopCategoryList.addAll(result.getData());
                            mCategorySelectorAdapter.notifyDataSetChanged();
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
     * Sets tab i's title to the category. From tab 0 it also records the category, and with
     * canExpend it labels and selects tab 1. That fires the tab 1 case, which refills the list
     * with the same children onCategoryClick just put in.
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
        if (requestCode == REQUEST_CATEGORY_MANAGER && resultCode == RESULT_OK) {
            // When tab 1 was selected, switching to tab 0 first resets the labels and
            // TabLayoutCategory through the listener; the refetch then replaces both lists.
            mTabLayout.getTabAt(0).select();
            loadCategories();
        }
    }

    class CategorySelectorViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;

        public CategorySelectorViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }

    class CategorySelectorAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((CategorySelectorViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public CategorySelectorViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview_category, parent, false);
            CategorySelectorViewHolder holder = new CategorySelectorViewHolder(view);
            return holder;
        }

        public void bindItemViewHolder(CategorySelectorViewHolder holder, final int position) {
            final ShopCategory category = mShopCategoryList.get(position);
            holder.contentText.setText(category.getTitle());
            holder.itemView.setOnClickListener(v -> onCategoryClick(category, v));
        }

        // 有子分类时展开子分类，否则返回所选分类
        private void onCategoryClick(ShopCategory category, View v) {
            if (category.getChildren() != null && category.getChildren().size() != 0) {
                mShopCategoryList.clear();
                mShopCategoryList.addAll(category.getChildren());
                updateTabTitle(tabSelectPos, category, true);
                mCategorySelectorAdapter.notifyDataSetChanged();
            } else {
                updateTabTitle(tabSelectPos, category, false);
                Intent intent = new Intent();
                intent.putExtra("shopcategory_after", category);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public int getItemCount() {
            return mShopCategoryList.size();
        }

    }

}
