/*
 * Lets the user choose which specifications (SKUs) of a shop item to include, then returns the
 * item with only those SKUs. The item comes in as the "bean" extra, and the screen finishes when
 * it is absent. loadSkus fetches the full item detail, and showSkus marks SKUs as selected before
 * listing them. The user toggles rows one at a time or all at once. Confirm calls getSelectedItem
 * and returns the result as "data" with RESULT_OK.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.SelectItemSkusBinding;
import com.sk.weichat.binding.SelectShopItemSkusBinding;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择商品
 */
public class SelectShopItemSkusActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The passed-in item: showSkus reads its SKUs to restore an earlier choice, and
     * getSelectedItem overwrites them.
     */
    private ShopItem shopItem;

    private SelectShopItemSkusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            shopItem = (ShopItem) getIntent().getSerializableExtra("bean");
            // Returning here keeps initView and loadSkus from using a null item.
            if(shopItem==null){
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_shop_item_skus);
        initTitleBar();
        initView();
        loadSkus();
    }

    private SkuAdapter skuAdapter;

    public void initView() {
        binding.setClickListener(this);
        if (shopItem.getImagePaths() != null && shopItem.getImagePaths().size() > 0) {
            // The first image path is resized to a 150 dp height; items without images show the
            // default picture.
            ImageLoader.displayImage(context, ImageUrlUtils.resizeByHeight(shopItem.getImagePaths().get(0),
                    DisplayUtil.dpToPx(context, 150.0F)), R.mipmap.default_item, binding.actionImageView);
        } else {
            binding.actionImageView.setImageResource(R.mipmap.default_item);
        }

        skuAdapter = new SkuAdapter();
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setItemDecoration(new ListDividerDecoration(context, ListDividerDecoration.VERTICAL,
                DisplayUtil.dpToPx(context, 1.0F), R.color.normal_bg));
        binding.setAdapter(skuAdapter);

        skuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopItem.Sku sku = (ShopItem.Sku) adapter.getData().get(position);
                // Flips only this row's flag and redraws that row; the select-all checkbox is left
                // unchanged.
                sku.setSelect(!sku.isSelect());
                skuAdapter.notifyItemChanged(position);
            }
        });
    }

    private void loadSkus() {
        LoadingHelper.show(context);
        // Fetches the item by id and owner user id; the loading dialog is dismissed on both
        // success and error.
        HttpManager.newRequest().url(coreManager.getConfig().SHOP_ITEM_DETAIL).params("id", shopItem.getId())
                .params("userId", shopItem.getUserId()).build()
                .execute(new ObjectCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopItem> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            binding.titleText.setText(StringUtils.valueOf(result.getData().getItemName()));
                            // Shows the sales count from the fetched detail.
                            binding.priceText.setText(StringUtils.valueOf("销量:" + StringUtils.valueOf(result.getData().getCount().getSales())));
                            showSkus(result.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // A failed request closes the screen, so the list never shows partial
                        // data.
                        finish();
                    }
                });
    }

    public void showSkus(ShopItem result) {
        if (result != null && result.getSkus() != null && result.getSkus().size() > 0) {
            // If a choice was made earlier, only server SKUs whose id matches a passed SKU are
            // preselected; e.g. passed [A] and server [A, B] leave only A checked. Otherwise every
            // SKU starts selected.
            if (shopItem.isChooseSpecification()) {
                for (ShopItem.Sku sku : shopItem.getSkus()) {
                    for (ShopItem.Sku resultSku : result.getSkus()) {
                        if (sku.getId().equals(resultSku.getId())) {
                            resultSku.setSelect(true);
                        }
                    }
                }
            } else {
                for (ShopItem.Sku resultSku : result.getSkus()) {
                    resultSku.setSelect(true);
                }
            }
            // When the detail has no SKUs the list stays empty, and confirming then shows the
            // prompt toast.
            skuAdapter.setNewData(result.getSkus());
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.firstImageView.setOnClickListener(this::onBackClick);
        binding.firstSkinText.setText("选择活动商品规格");
        binding.thirdSkinText.setText(getString(R.string.confirm2));
        binding.thirdSkinText.setTextColor(getResources().getColor(R.color.white));
        binding.thirdSkinText.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.thirdSkinText, ColorStateList.valueOf(ThemeHelper.getInstance(context).getThemeColor()));
        binding.thirdSkinText.setOnClickListener(this::onConfirmClick);

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        // An empty selection keeps the screen open with a prompt; otherwise the filtered item goes
        // back as "data".
        if(getSelectedItem().getSkus()==null||getSelectedItem().getSkus().size()==0){
            ToastUtil.showToast("请选择活动商品规格");
            return;
        }
        Intent intent=new Intent();
        intent.putExtra("data",getSelectedItem());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Every SKU is set to the opposite of the checkbox, then the checkbox is flipped; e.g.
        // unchecked selects all and becomes checked.
        if (v.getId() == R.id.rl_selectAll) {
            if (skuAdapter != null && skuAdapter.getData() != null && skuAdapter.getData().size() > 0) {
                for (ShopItem.Sku sku : skuAdapter.getData()) {
                    sku.setSelect(!binding.checkBox.isChecked());
                }
                binding.checkBox.setChecked(!binding.checkBox.isChecked());
                skuAdapter.notifyDataSetChanged();
            }
        }
    }

    //得到被选中的规格
    public ShopItem getSelectedItem() {
        // Collects SKUs in list order, then changes shopItem in place: it marks a specification as
        // chosen, replaces the SKUs with the selected subset and returns the same object.
        List<ShopItem.Sku> skus=new ArrayList<>();
        if (skuAdapter != null && skuAdapter.getData() != null && skuAdapter.getData().size() > 0) {
            for (ShopItem.Sku sku : skuAdapter.getData()) {
                if (sku.isSelect())
                    skus.add(sku);
            }
        }
        shopItem.setChooseSpecification(true);
        shopItem.setSkus(skus);

        return  shopItem;
    }


    class SkuAdapter extends BaseQuickAdapter<ShopItem.Sku, BaseViewHolder> {
        /**
         * Rebound for each row in bindSku and only meaningful during that call.
         */
        private SelectItemSkusBinding itemBinding;

        public SkuAdapter() {
            super(R.layout.adapter_item_select_item_skus);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ShopItem.Sku sku) {
            bindSku(baseViewHolder, sku);
        }

        protected void bindSku(BaseViewHolder holder, ShopItem.Sku sku) {
            itemBinding = DataBindingUtil.bind(holder.itemView);
            // Rows show their spec list's text form, or the item name when a SKU has no specs.
            if (sku.getSpecs() != null && sku.getSpecs().size() > 0) {
                itemBinding.tvItemName.setText(StringUtils.valueOf(sku.getSpecs().toString()));
            }else{
               if(shopItem!=null){
                   itemBinding.tvItemName.setText(StringUtils.valueOf(shopItem.getItemName()));
               }
            }
            // The checkbox mirrors the SKU's select flag, so row and select-all toggles only need
            // a redraw.
            itemBinding.checkBox.setChecked(sku.isSelect());
        }
    }

}
