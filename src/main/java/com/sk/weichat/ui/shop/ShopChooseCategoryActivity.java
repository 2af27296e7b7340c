/*
 * Lets the user pick one leaf shop category and assign it to every item id passed in the "ids"
 * intent extra. The category tree is fetched from the server and the top level is shown in a list.
 * Tapping a category that has children swaps the list to those children and moves the two-tab
 * header to the second tab; tapping a leaf marks it as the choice. The tab listener, the item
 * click listener and updateTabs share selectedTab, selectedLevelOne, rootCategories and
 * visibleCategories. Saving posts one batch record per id, broadcasts "refreshData" over EventBus
 * on success and closes the screen.
 */
package com.sk.weichat.ui.shop;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.ShopCategoryBinding;
import com.sk.weichat.binding.ShopChooseCategoryBinding;
import com.sk.weichat.bean.shop.CategoryBatchBean;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//商家分类-选中分类
public class ShopChooseCategoryActivity extends BaseActivity {

    private ShopChooseCategoryBinding binding;
    private ShopCategoryAdapter categoryAdapter;
    /**
     * Index of the tab whose list is showing: 0 for the top level, 1 for the children of
     * selectedLevelOne. updateTabs uses it to decide which tab label to overwrite.
     */
    private int selectedTab;
    /**
     * Category tapped while on tab 0. Tab 1 can only be entered while it is non-null with a
     * children list, and selecting tab 0 resets it to null.
     */
    private ShopCategory selectedLevelOne;
    /**
     * Leaf chosen for saving; clearSelection nulls it on every item tap, and onSaveClicked refuses
     * to save while it is null.
     */
    private ShopCategory selectedCategory;
    /**
     * Replaced by the intent extra, so it becomes null when "ids" is absent; buildBatchBeans
     * checks for null before iterating.
     */
    private List<String> selectedIds = new ArrayList<>();

    /**
     * Full top-level list from the last response, kept so that selecting tab 0 can restore it.
     */
    private List<ShopCategory> rootCategories = new ArrayList<>();
    /**
     * List handed to the adapter. It is cleared and refilled in place rather than replaced by a
     * new list.
     */
    private List<ShopCategory> visibleCategories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_choosecate_category);
        if (getIntent() != null) {
            selectedIds = (List<String>) getIntent().getSerializableExtra("ids");
        }
        // The adapter must exist before loadCategories' callback calls setNewData, so the view
        // setup runs first.
        initViews();
        setupCategoryViews();
        loadCategories();
    }

    public void setupCategoryViews() {
        // Starts with no data; loadCategories or showEmptyState fills it.
        categoryAdapter = new ShopCategoryAdapter(null);
        binding.setAdapter(categoryAdapter);
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setHasFixedSize(true);

        //类别项点击事件
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopCategory category = (ShopCategory) adapter.getData().get(position);

                // Resets the select flag on every shown item and its direct children and nulls
                // selectedCategory, so at most one leaf stays selected. Drilling into a parent
                // also drops an earlier leaf choice.
                clearSelection();
                //当前点击项有子分类（点击后要有下一级分类）的情况
                if (category.getChildren() != null && category.getChildren().size() != 0) {
                    // A parent's children become the new visible list. When on tab 0, updateTabs
                    // selects tab 1, whose listener reloads the same children from
                    // selectedLevelOne before replaceData runs here.
                    visibleCategories.clear();
                    visibleCategories.addAll(category.getChildren());
                    updateTabs(selectedTab, category, true);
                    categoryAdapter.replaceData(visibleCategories);
                } else {
                    // clearSelection has just cleared this flag, so the toggle always leaves the
                    // tapped leaf selected.
                    category.setSelect(!category.isSelect());
                    selectedCategory = category;
                    // With hasSub false no tab is switched. On tab 0 the leaf still becomes
                    // selectedLevelOne and gives tab 0 its title.
                    updateTabs(selectedTab, category, false);
                    // Only the tapped row is rebound to show its checked box.
                    adapter.notifyItemChanged(position);
                }
            }
        });
        binding.tab1Layout.setVisibility(View.VISIBLE);
        // Unselected tabs use black text and the selected tab uses the theme color.
        binding.tab1Layout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(context).getThemeColor());
        binding.tab1Layout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(context).getThemeColor());
        binding.tab1Layout.setTabMode(TabLayout.MODE_FIXED);
        binding.tab1Layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        selectedTab = tab.getPosition();
                        visibleCategories.clear();
                        visibleCategories.addAll(rootCategories);
                        selectedLevelOne = null;
                        //重置显示“一级分类”
                        binding.tab1Layout.getTabAt(0).setText("一级分类");
                        binding.tab1Layout.getTabAt(1).setText("");
                        break;
                    case 1:
                        // Until a level-one category with a children list has been tapped, the
                        // method returns before changing selectedTab or the list.
                        if (selectedLevelOne == null || selectedLevelOne.getChildren() == null) {
                            return;
                        }
                        selectedTab = tab.getPosition();
                        visibleCategories.clear();
                        visibleCategories.addAll(selectedLevelOne.getChildren());
                        break;
                }
                categoryAdapter.replaceData(visibleCategories);
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void initViews() {
        // The built-in action bar is hidden because the layout supplies its own title bar with
        // back and confirm views.
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(e -> onBackClicked(e));
        binding.tvTitleCenter.setText(getString(R.string.shop_category_select));
        binding.tvTitleRight.setText(getResources().getString(R.string.sure_modify));
        binding.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // The grey circle background is tinted with the theme color so the confirm button follows
        // the current theme.
        ViewCompat.setBackgroundTintList(binding.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.tvTitleRight.setOnClickListener(e -> onSaveClicked(e));

    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        if (selectedCategory == null) {
            ToastUtil.showToast(getString(R.string.shop_category_select_hint));
            return;
        }
        saveCategory(selectedCategory);
    }

    private void loadCategories() {
        String url = coreManager.getConfig().shopCategoryUrl;
        // The loading dialog is dismissed on both the error path and the response path.
        LoadingHelper.show(this);
        HttpManager.get().url(url)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .params("hasAll", "true")
                .build()
                .execute(new ArrayCallback(ShopCategory.class) {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();

                    }

                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ArrayResult) o);
                    }

                    public void handleResult(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();

                        if (Result.checkSuccess(context, result)) {
                            // A null or empty list shows a placeholder row instead of categories.
                            if (result.getData() == null || result.getData().size() <= 0) {
                                showEmptyState();
                            } else {
                                // Both lists start as the same top-level data, and rootCategories
                                // is the copy that tab 0 restores later.
                                rootCategories.clear();
                                rootCategories.addAll(result.getData());
                                visibleCategories.clear();
                                visibleCategories.addAll(result.getData());
                                categoryAdapter.setNewData(visibleCategories);
                            }
                        }
                    }
                });
    }

    /**
     * Writes the category title onto the given tab. For example, on tab 0, tapping a parent titled
     * "Drinks" sets tab 0 to "Drinks", labels tab 1 "二级分类" and selects tab 1, which triggers the
     * listener's case 1.
     */
    private void updateTabs(int selectedTab, ShopCategory category, boolean hasSub) {
        binding.tab1Layout.getTabAt(selectedTab).setText(category.getTitle());

        // On tab 1 only the label changes, and selectedLevelOne keeps the parent picked on tab 0.
        if (selectedTab == 0) {
            selectedLevelOne = category;

            //如果要更新二级分类名称
            if (hasSub) {
                binding.tab1Layout.getTabAt(selectedTab + 1).setText("二级分类");
                binding.tab1Layout.getTabAt(selectedTab + 1).select();
            }
        }
    }

    /**
     * Gives the adapter a single default-constructed ShopCategory so one row is drawn. Its layout
     * follows its item type, and type 1 maps to the no-data layout.
     */
    public void showEmptyState() {
        List<ShopCategory> data = new ArrayList<>();
        data.add(new ShopCategory());
        categoryAdapter.setNewData(data);
    }

    public void saveCategory(ShopCategory category) {

        LoadingHelper.show(this);
        // The request body is the list built by buildBatchBeans, one entry per target id.
        HttpManager.post().url(coreManager.getConfig().batchUpdateUrl)
                .body(buildBatchBeans(category))
                .build()
                .execute(new ArrayCallback(String.class) {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();

                    }

                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ArrayResult) o);
                    }

                    public void handleResult(ArrayResult<String> result) throws Exception {

                        LoadingHelper.dismiss();

                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(getString(R.string.edit_success));
                            // Other screens listening on EventBus receive "refreshData" before
                            // this one closes.
                            EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("refreshData"));
                            finish();
                        }
                    }
                });
    }


    /**
     * Two row types: 1 uses the no-data layout and 2 uses the category row layout.
     */
    class ShopCategoryAdapter extends BaseMultiItemQuickAdapter {

        /**
         * Overwritten on every bind, so it only ever refers to the most recently bound row.
         */
        private ViewBinding itemBinding;

        public ShopCategoryAdapter(List<ShopCategory> data) {
            super(data);

            addItemType(1, R.layout.adapter_item_nodata);
            addItemType(2, R.layout.adapter_item_shop_category);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindCategory(helper, (ShopCategory) item);
        }

        protected void bindCategory(BaseViewHolder helper, ShopCategory category) {
            // The binding's class identifies which layout the row was inflated from.
            itemBinding = DataBindingUtil.bind(helper.itemView);
            if (itemBinding instanceof ShopCategoryBinding) {
                ((ShopCategoryBinding) itemBinding).setShopCategory(category);
                ((ShopCategoryBinding) itemBinding).executePendingBindings();
                // The checkbox is hidden whenever a children list exists, even an empty one, and
                // shown otherwise.
                if (category.getChildren() != null){
                    ((ShopCategoryBinding) itemBinding).checkbox.setVisibility(View.GONE);
                } else {
                    ((ShopCategoryBinding) itemBinding).checkbox.setVisibility(View.VISIBLE);
                }
                ((ShopCategoryBinding) itemBinding).checkbox.setChecked(category.isSelect());
            } else if (itemBinding instanceof AdapterItemNoDataBinding) {
            }

        }
    }

    //组装批量保存分类的数据
    public List<CategoryBatchBean> buildBatchBeans(ShopCategory category) {
        // Each id in selectedIds yields one bean pairing the chosen category id, the session store
        // id, that id and the session user id. For example, ids ["a","b"] give two beans. A null
        // or empty selectedIds gives an empty list.
        List<CategoryBatchBean> beans = new ArrayList<>();
        if (selectedIds != null && selectedIds.size() > 0) {
            for (String id : selectedIds) {
                beans.add(new CategoryBatchBean(category.getId(),
                        UserSession.getInstance(context).getStoreId(), id,
                        UserSession.getInstance(context).getUserId("")));
            }
        }
        return beans;
    }

    public void clearSelection() {
        selectedCategory = null;
        if (categoryAdapter != null && categoryAdapter.getData() != null && categoryAdapter.getData().size() > 0) {
            // Only the shown items and one level of their children are reset; deeper descendants
            // keep their flags.
            for (ShopCategory cate : (List<ShopCategory>) categoryAdapter.getData()) {
                cate.setSelect(false);
                if (cate.getChildren() != null && cate.getChildren().size() > 0) {
                    for (ShopCategory item : cate.getChildren()) {
                        item.setSelect(false);
                    }
                }
            }
            // A full refresh redraws every checkbox after the flags change.
            categoryAdapter.notifyDataSetChanged();
        }
    }

}
