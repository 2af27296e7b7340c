/*
 * Shows the details of one product application passed as a ShopItemTopicApplyLog in the "bean"
 * extra. Header fields such as status, dates, sales times and limit rows come straight from the
 * log. The full ShopItem is then fetched so that the SKU list can show only the SKUs named in the
 * application, with the activity prices from the log. bindViews creates the SKU adapter, which the
 * request's response handler fills. A failed request shows the error and closes the screen.
 */
package com.sk.weichat.ui.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.ParticipatChopGoodsDetailBinding;
import com.sk.weichat.binding.AdapterItemParticipatChopGoodsDetailBinding;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ParticipateChopGoodsDetailActivity extends BaseActivity {

    private ParticipatChopGoodsDetailBinding binding;
    private ShopItem shopItem;
    private ShopItemTopicApplyLog applyLog;
    private SkuAdapter skuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            applyLog = (ShopItemTopicApplyLog) getIntent().getSerializableExtra("bean");
            // An application with no SKUs is rejected, because the SKU list is built by matching
            // against them.
            if (applyLog == null||applyLog.getSkus()==null||applyLog.getSkus().size()==0) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participat_chop_goods_detail);
        setupToolbar();
        bindViews();
        // This runs after bindViews, because the response handler uses skuAdapter.
        loadItemDetail();
    }

    private void loadItemDetail(){
        LoadingHelper.show(context);
        // The item is looked up by the application's item id and user id.
        HttpManager.get().url(coreManager.getConfig().shopItemDetailUrl).params("id", applyLog.getItemId()).params("userId", applyLog.getUserId()).build().execute(new ObjectCallback<ShopItem>(ShopItem.class) {
            @Override
            public void onResponse(ObjectResult o) throws Exception {
                handleResult(o);
            }
            public void handleResult(ObjectResult<ShopItem> result) throws Exception {
                // The loading indicator is dismissed before the result is checked, so it closes on
                // failure too.
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result, true)) {
                    // shopItem is set before any rows reach the adapter, so bindSku can use its
                    // name for SKUs that have no specs.
                    shopItem = result.getData();
                    binding.twentiethText.setText(StringUtils.valueOf("销量:" + StringUtils.formatNumber(Long.valueOf(result.getData().getCount().getSales()))));
                    skuAdapter.setNewData(result.getData().getSkus());
                    updateSkus(result.getData());
                }
            }
            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                finish();
            }
        });
    }

    /**
     * Keeps only the item's SKUs whose id matches an application SKU, in the application's order,
     * and replaces the item's list with them. Example: application SKUs [B, A] and item SKUs [A,
     * B, C] give [B, A]. An item without SKUs is left unchanged.
     */
    public void updateSkus(ShopItem shopItem) {
        if (shopItem.getSkus() != null && shopItem.getSkus().size() > 0) {
            List<ShopItem.Sku> activitySkus=new ArrayList<>();
            for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
                for (ShopItem.Sku fullItemSku : shopItem.getSkus()) {
                    if (fullItemSku.getId().equals(sku.getId())) {
                        activitySkus.add(fullItemSku);
                    }
                }
            }
            shopItem.setSkus(activitySkus);
            skuAdapter.setNewData(shopItem.getSkus());
        }
    }

    public void bindViews() {
        // 绑定参与活动数据
        binding.setItem(applyLog);
        binding.executePendingBindings();
        binding.setLayoutManager(new LinearLayoutManager(this));
        skuAdapter = new SkuAdapter();
        binding.setAdapter(skuAdapter);
        binding.setItemDecoration(new ListDividerDecoration(context, ListDividerDecoration.VERTICAL, DisplayUtil.dpToPx(context, 4.0F), R.color.normal_bg));
        if (!TextUtils.isEmpty(applyLog.getItemImagePaths())) {
            // The image is requested resized to a height of 150dp, with the default item picture
            // as placeholder.
            ImageLoader.displayImage(context, ImageUrlUtils.resizeByHeight(applyLog.getItemImagePaths(), DisplayUtil.dpToPx(context, 150.0F)), R.mipmap.default_item, binding.trailingImage);
        } else {
            binding.trailingImage.setImageResource(R.mipmap.default_item);
        }
        // The unlimited rule hides layoutThree; with no rule at all, its visibility is left as the
        // layout defines it.
        if (!TextUtils.isEmpty(applyLog.getLimitRule())) {
            if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                binding.layoutThree.setVisibility(View.GONE);
            } else {
                binding.layoutThree.setVisibility(View.VISIBLE);
            }
        }
        // Status 1, -1 and 0 each get their own text; any other status leaves the text as bound.
        // Only -1 and 0 change the color.
        if (applyLog.getStatus() == 1) {
            binding.twentyFirstText.setText(StringUtils.valueOf("审核成功"));
        } else if (applyLog.getStatus() == -1) {
            binding.twentyFirstText.setText(StringUtils.valueOf("审核失败"));
            binding.twentyFirstText.setTextColor(context.getResources().getColor(R.color.bg_red));
        } else if (applyLog.getStatus() == 0) {
            binding.twentyFirstText.setText(StringUtils.valueOf("审核中"));
            binding.twentyFirstText.setTextColor(Color.BLACK);
        }
        // The activity period is shown only when both dates exist; otherwise the row keeps its
        // layout visibility.
        if (applyLog.getStartDate() != null && applyLog.getEndDate() != null) {
            binding.twentySecondText.setVisibility(View.VISIBLE);
            binding.twentySecondText.setText(StringUtils.valueOf("活动时间:" + StringUtils.valueOf(DateUtil.formatDate(applyLog.getStartDate(), true)).concat("至").concat(StringUtils.valueOf(DateUtil.formatDate(applyLog.getEndDate(), true)))));
        }
        if (applyLog.getSalesTimes() != null && applyLog.getSalesTimes().size() > 0) {
            binding.marqueeText.setText(ShopTimeUtil.formatValidTimeText(applyLog.getSalesTimes()));
        }else {
            binding.marqueeText.setText("");
        }

        // Only the daily-limit rule shows the limit-days row.
        if (!TextUtils.isEmpty(applyLog.getLimitRule()) && applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue()))) {
            binding.layoutEight.setVisibility(View.VISIBLE);
        } else {
            binding.layoutEight.setVisibility(View.GONE);
        }
    }

    private void setupToolbar() {
        getSupportActionBar().hide();
        binding.skinImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.skinTextFirst.setText(R.string.participate_goods_detail);
    }

    /**
     * Row adapter for the filtered SKUs. The name comes from the SKU's specs, or from the item
     * name when there are none. The price range comes from the application SKU with the same id.
     */
    class SkuAdapter extends BaseQuickAdapter<ShopItem.Sku, BaseViewHolder> {
        private AdapterItemParticipatChopGoodsDetailBinding skuBinding;

        public SkuAdapter() {
            super(R.layout.adapter_item_participat_chop_goods_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItem.Sku item) {
            bindSku(helper, item);
        }

        protected void bindSku(BaseViewHolder holder, ShopItem.Sku item) {
            // Each row is bound again on every convert call; the field holds only the binding of
            // the row bound most recently.
            skuBinding = DataBindingUtil.bind(holder.itemView);
            skuBinding.setSku(item);
            skuBinding.executePendingBindings();
            skuBinding.maxPrice.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            skuBinding.minPrice.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            if (item.getSpecs() != null && item.getSpecs().size() > 0) {
                // The specs list's string form is used as the row name.
                skuBinding.itemName.setText(StringUtils.valueOf(item.getSpecs().toString()));
            } else {
                //不存在分规格
                if (shopItem!= null) {
                    skuBinding.itemName.setText(StringUtils.valueOf(shopItem.getItemName()));
                }
            }
            // Prices come from the first application SKU with the same id; with no match, the
            // prices keep their bound text.
            if (applyLog.getSkus() != null && applyLog.getSkus().size() > 0) {
                for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
                    if (sku.getId().equals(item.getId())) {
                        // The currency sign is prefixed to the formatted activity prices.
                        skuBinding.maxPrice.setText(StringUtils.valueOf("\u00A5" + PriceFormatter.formatPrice(sku.getMaxPrice())));
                        skuBinding.minPrice.setText(StringUtils.valueOf("\u00A5" + PriceFormatter.formatPrice(sku.getMinPrice())));
                        break;
                    }
                }
            }
        }
    }
}
