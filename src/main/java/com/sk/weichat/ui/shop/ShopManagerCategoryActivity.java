/*
 * Lets the user pick shop categories and returns the picks to the caller. Categories already
 * chosen arrive in the "selectCategory" extra. The screen first fetches the shop store, and only
 * after that succeeds does it fetch the category list, flag entries whose id matches a preselected
 * one, and show them. Tapping a category row toggles its selected flag, and confirm returns every
 * flagged row under the same "selectCategory" key with RESULT_OK. A request error or an empty list
 * shows a single placeholder item.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.ManagerCategoryBinding;
import com.sk.weichat.binding.ShopCategoryBinding;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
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
import java.util.List;

import okhttp3.Call;

public class ShopManagerCategoryActivity extends BaseActivity {

    private ManagerCategoryBinding binding;
    private CategoryListAdapter categoryAdapter;
    //填充数据前，先选中已经选择好的
    private List<ShopCategory> selectedCategories = new ArrayList<>(); // 选中的category数据
    private ShopStore shopStore;
    private String storeUserId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_mamager_category);

        if (getIntent() != null) {
            // Unchecked cast of the caller's list. When the extra is missing, the field keeps its
            // empty list and nothing is preselected.
            List<ShopCategory> preselected = (List<ShopCategory>) getIntent().getSerializableExtra("selectCategory");
            if (preselected != null) {
                selectedCategories = preselected;
            }
        }
        initViews();
        initList();
        // initList must already have run, because loadStore's chain ends in
        // categoryAdapter.setNewData.
        loadStore();
    }

    private void loadStore() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().shopStoreUrl)
                .build()
                .execute(new ObjectCallback(ShopStore.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }

                    public void handleResult(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        // A failed or empty store response ends the chain here, so the categories
                        // are never requested and the list stays empty.
                        if (!Result.checkSuccess(context, result) || result.getData() == null) {
                            return;
                        }
                        shopStore = result.getData();
                        storeUserId = shopStore.getUserId();
                        // Categories are requested only after the store loads, though that request
                        // takes its store id from UserSession rather than from shopStore.
                        loadCategories();
                    }
                });
    }

    public void initList() {
        categoryAdapter = new CategoryListAdapter(null);
        binding.setAdapter(categoryAdapter);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setItemDecoration(new ListDividerDecoration(context,
                LinearLayoutManager.VERTICAL,
                DisplayUtil.dpToPx(context, 1),
                R.color.normal_bg));

        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopCategory shopCategory = (ShopCategory) adapter.getData().get(position);
                // Only item type 2, the category row layout, toggles; rows of any other type
                // ignore taps.
                if (shopCategory.getItemType() != 2) {
                    return;
                }
                shopCategory.setSelect(!shopCategory.isSelect());
                // Refreshes just this row so its checkbox shows the new flag.
                adapter.notifyItemChanged(position);
            }
        });

    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(this::onBackClick);
        binding.tvTitleCenter.setText(getString(R.string.shop_category_select));
        binding.tvTitleRight.setText(getString(R.string.confirm2));
        binding.tvTitleRight.setTextColor(ThemeHelper.getInstance(context).getThemeColor());
        binding.tvTitleRight.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onConfirmClick(View v) {
        Intent intent = new Intent();
        // Cast to Serializable so the list can travel as an intent extra.
        intent.putExtra("selectCategory", (Serializable) getSelectedCategories());
        setResult(RESULT_OK, intent);
        finish();
    }


    public List<ShopCategory> getSelectedCategories() {
        // Rebuilt from the adapter's current flags rather than the incoming list, so preselected
        // entries the user unticked drop out. Before the categories load, the adapter data is
        // empty and the result is an empty list.
        selectedCategories = new ArrayList<>();
        List<ShopCategory> data = categoryAdapter.getData();
        for (ShopCategory category : data) {
            if (category.isSelect()) selectedCategories.add(category);
        }
        return selectedCategories;
    }

    /**
     * Maps item type 2 to the category row layout and type 1 to the no-data layout; each item's
     * type comes from ShopCategory.getItemType.
     */
    class CategoryListAdapter extends BaseMultiItemQuickAdapter {

        private ViewDataBinding itemBinding;

        public CategoryListAdapter(List<ShopCategory> data) {
            super(data);
            addItemType(2, R.layout.adapter_item_shop_category);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (ShopCategory) item);
        }

        protected void bindItem(BaseViewHolder helper, ShopCategory item) {
            // The binding depends on which layout the holder inflated. For the no-data layout it
            // is not a ShopCategoryBinding, so nothing is bound.
            itemBinding = DataBindingUtil.bind(helper.itemView);
            if (itemBinding instanceof ShopCategoryBinding) {
                ((ShopCategoryBinding) itemBinding)
                        .setShopCategory(item);
                ((ShopCategoryBinding) itemBinding).checkbox.setChecked(item.isSelect());
                // The checkbox is set explicitly from the model and bindings are flushed now, so a
                // recycled row shows this item's state rather than the previous one's.
                itemBinding.executePendingBindings();
            }
        }
    }

    private void loadCategories() {
        String url = coreManager.getConfig().shopCategoryListUrl;
        LoadingHelper.show(this);
        // Lists the categories for the session's store with hasAll set to "true".
        HttpManager.get()
                .url(url)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .params("hasAll", "true")
                .build()
                .execute(new ArrayCallback(ShopCategory.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ArrayResult) o);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                        // Network errors replace the list with the placeholder row. A response
                        // that fails checkSuccess instead leaves the list as it was.
                        showEmptyCategory();
                    }

                    public void handleResult(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() == null || result.getData().size() <= 0) {
                                showEmptyCategory();
                            } else {
                                categoryAdapter.setNewData(markSelected(result.getData()));
                            }
                        }
                    }
                });
    }

    /**
     * 讲原始的已经选择好的标志展示给用户
     */
    public List<ShopCategory> markSelected(List<ShopCategory> all) {
        // Compares every preselected entry with every fetched one by id, so the cost is their
        // product: 3 selected and 20 fetched make 60 comparisons. Matches set the flag on the
        // fetched objects, which are the ones the adapter shows.
        for (ShopCategory selected : selectedCategories) {
            for (ShopCategory forSelected : all) {
                if (forSelected.getId().equals(selected.getId())) {
                    forSelected.setSelect(true);
                }
            }
        }
        return all;
    }

    public void showEmptyCategory() {
        List<ShopCategory> emptyCategoryView = new ArrayList<>();
        // A single default-constructed ShopCategory acts as the placeholder. Its item type decides
        // which layout renders it and, through the click check, whether it can be toggled.
        emptyCategoryView.add(new ShopCategory());
        categoryAdapter.setNewData(emptyCategoryView);
    }

}
