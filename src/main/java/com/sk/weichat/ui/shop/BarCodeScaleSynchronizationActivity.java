/*
 * Builds the barcode-scale sync screen as a list of shop items with a header that holds a category
 * filter. onCreate sets up the title bar, then the list and its header, then requests the store's
 * categories. The header has to exist first, because the filter dropdown built from the loaded
 * categories is wired to the header's arrow image and writes the picked category into the header.
 * Each row shows one shop item with theme-coloured labels and the sales price of its first SKU.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.BarcodeScaleSynchronizationBinding;
import com.sk.weichat.binding.ShopItemSyncBinding;
import com.sk.weichat.binding.ShopItemSyncHeaderBinding;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.PopupDownMenu.PopItem;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BarCodeScaleSynchronizationActivity extends BaseActivity implements View.OnClickListener {

    private BarcodeScaleSynchronizationBinding listBinding;
    private ShopItemSyncHeaderBinding headerBinding;
    /**
     * Stays null until categories load with at least one entry; the header click checks for null
     * before expanding it.
     */
    private FilterDropDownDialog filterDialog;
    private ShopItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listBinding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scale_synchronization);
        initView();
        initRecyclerView();
        // Runs last because setupFilterDialog, reached from its response, uses the headerBinding
        // created in initRecyclerView.
        loadCategories();
    }

    public void initRecyclerView() {
        // 绑定点击监听
        listBinding.setClickListener(this);
        adapter = new ShopItemAdapter();
        listBinding.setLayoutManager(new LinearLayoutManager(this));
        listBinding.setAdapter(adapter);
        listBinding.setItemDecoration(new ListDividerDecoration(this, ListDividerDecoration.VERTICAL));
        // The category filter header carries the dropdown's anchor.
        addHeaderView();
    }

    private void initView() {
        getSupportActionBar().hide();
        listBinding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listBinding.tvTitleCenter.setText(R.string.bacode_scale_synchronization);
    }

    public void loadCategories() {
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().shopCategoryListUrl)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ArrayCallback<ShopCategory>(ShopCategory.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // A missing or empty category list leaves filterDialog null, so
                            // tapping the header then does nothing.
                            if (result.getData() != null && result.getData().size() > 0) {
                                setupFilterDialog(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        // On failure the loading dialog is still closed, and no filter is built.
                        LoadingHelper.dismiss();
                    }
                });
    }


    public void setupFilterDialog(List<ShopCategory> categoryList) {
        List<PopItem> popItems = new ArrayList<PopItem>();
        for (ShopCategory category : categoryList) {
            // Each category becomes one dropdown entry built from its id and display name.
            popItems.add(new PopItem(category.getId(), category.getCateName()));
        }
        // Each call builds a new dropdown and replaces the field, attached to frameContent and the
        // header's current arrow image.
        filterDialog = new FilterDropDownDialog(context, listBinding.frameContent, headerBinding.classificationArrowImage,
                popItems, new FilterDropDownDialog.OnPopItemSelectListener() {
            @Override
            public void onItemSelect(PopItem item) {
                // A null pick is ignored and the header keeps its previous category.
                if (item != null) {
                    headerBinding.classificationText.setText(StringUtils.valueOf(item.getName()));
                    // The picked entry's value is kept as text in the tag, separate from the name
                    // shown.
                    headerBinding.classificationText.setTag(StringUtils.valueOf(item.getValue()));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.btn_print && view.getId() != R.id.btn_hotkey_synchronization
                && view.getId() != R.id.btn_all_synchronization) {
            view.getId();
        }
    }

    public void addHeaderView() {
        // Clearing headers first keeps a repeated call from stacking a second filter header above
        // the list.
        adapter.removeAllHeaderView();
        View view = View.inflate(this, R.layout.adapter_item_shopitem_synchronization_header, null);
        // headerBinding is reassigned on every call, so setupFilterDialog must run afterwards to
        // hook the dropdown to the current header.
        headerBinding = DataBindingUtil.bind(view);
        headerBinding.classificationText.setTextColor(ThemeHelper.getInstance(context).getThemeColor());
        headerBinding.classificationLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (filterDialog != null) {
                    filterDialog.expand();
                }
            }
        });
        adapter.addHeaderView(view);
    }


    /**
     * convert is called for each row being shown and hands the work to bindItem.
     */
    class ShopItemAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder> {
        /**
         * Holds only the binding of the most recently bound row, since bindItem overwrites it on
         * every call.
         */
        private ShopItemSyncBinding itemBinding;

        public ShopItemAdapter() {
            super(R.layout.adapter_item_shopitem_synchronization);
        }

        @Override
        protected void convert(BaseViewHolder holder, ShopItem shopItem) {
            bindItem(holder, shopItem);
        }

        protected void bindItem(BaseViewHolder holder, ShopItem shopItem) {
            // Bound again on every call because row views are reused for different items.
            itemBinding = DataBindingUtil.bind(holder.itemView);
            itemBinding.setShopItem(shopItem);
            itemBinding.executePendingBindings();
            itemBinding.pluLabelText.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            itemBinding.hotkeyLabelText.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            itemBinding.unitPriceLabelText.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            // Only the first SKU's sales price is shown, as PriceFormatter's text for it with a
            // "¥" in front; items with no SKUs skip this step.
            if (shopItem.getSkus() != null && shopItem.getSkus().size() > 0) {
                itemBinding.unitPriceLabelText.setText(StringUtils.valueOf("¥" + StringUtils.valueOf(
                        PriceFormatter.format(shopItem.getSkus().get(0).getSalesPrice().doubleValue()))));
            }
        }

    }
}
