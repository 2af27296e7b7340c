/*
 * Shows one item's application to an activity area, passed in the intent as "bean", with an
 * optional "type" extra. onCreate closes the screen when the record has no SKUs. Otherwise
 * bindViews fills in the record's own fields: image, review status, activity dates, sale times and
 * limit rules. loadItemDetail then fetches the full item from the server. filterSkus narrows the
 * fetched SKUs to those named in the record, and SkuAdapter shows each one with the price taken
 * from the record through getSkuPrice, not from the item.
 */
package com.sk.weichat.ui.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemParticipatGoodsDetailBinding;
import com.sk.weichat.binding.ParticipatGoodsDetailBinding;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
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
 * 参加活动的商品
 */
public class ParticipateGoodsDetailActivity extends BaseActivity {

    private ParticipatGoodsDetailBinding binding;
    private SkuAdapter skuAdapter;
    /**
     * Stays null until loadItemDetail succeeds; the adapter checks for null before using it for
     * the name fallback.
     */
    private ShopItem shopItem;

    /**
     * Read from the "type" extra and may be null; only isPointsMode reads it.
     */
    private Integer type;
    private ShopItemTopicApplyLog applyLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            applyLog = (ShopItemTopicApplyLog) getIntent().getSerializableExtra("bean");
            type = (Integer) getIntent().getSerializableExtra("type");
            // A record with no SKUs has nothing to list, so the screen closes before any layout is
            // inflated; the return keeps the rest of onCreate from running after finish().
            if (applyLog == null || applyLog.getSkus() == null || applyLog.getSkus().size() == 0) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participat_goods_detail);
        initToolbar();
        // bindViews must run before loadItemDetail, because the response callback writes to
        // skuAdapter, which bindViews creates.
        bindViews();
        loadItemDetail();
    }

    private void loadItemDetail() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().itemDetailUrl)
                .params("id", applyLog.getItemId())
                .params("userId", applyLog.getUserId())
                .build()
                .execute(new ObjectCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopItem> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            shopItem = result.getData();
                            binding.tvSaleCount.setText(StringUtils.valueOf("销量:" + StringUtils.formatNumber(result.getData().getCount().getSales())));
                            // The full SKU list is shown first, then filterSkus replaces it with
                            // the matching subset.
                            skuAdapter.setNewData(result.getData().getSkus());
                            filterSkus(result.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // A network failure closes the screen rather than leaving it half filled.
                        finish();
                    }
                });
    }

    /**
     * Keeps each item SKU whose id matches a record SKU, in the record's order; for example,
     * record SKUs [b, a] against item SKUs [a, b, c] give [b, a], and c is dropped. A duplicated
     * id in the record adds the same item SKU twice. If the item has no SKUs, nothing is replaced.
     */
    public void filterSkus(ShopItem shopItem) {
        if (shopItem.getSkus() != null && shopItem.getSkus().size() > 0) {
            List<ShopItem.Sku> data = new ArrayList<>();
            for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
                for (ShopItem.Sku sku1 : shopItem.getSkus()) {
                    if (sku1.getId().equals(sku.getId())) {
                        data.add(sku1);
                    }
                }
            }
            // Overwrites the list on the passed item, which is the same object held in the
            // shopItem field.
            shopItem.setSkus(data);
            skuAdapter.setNewData(shopItem.getSkus());
        }
    }

    public void bindViews() {
        binding.setApplyLog(applyLog);

        // Applies the record's data-bound values at once, before the fields below are set by hand.
        binding.executePendingBindings();
        binding.setLayoutManager(new LinearLayoutManager(this));
        skuAdapter = new SkuAdapter();
        binding.setAdapter(skuAdapter);
        binding.setItemDecoration(new ListDividerDecoration(context, OrientationHelper.VERTICAL, DisplayUtil.dpToPx(context, 4.0F), R.color.normal_bg));
        if(!TextUtils.isEmpty(applyLog.getItemImagePaths())){
            ImageLoader.displayImage(context, ImageUrlUtils.resizeByHeight(applyLog.getItemImagePaths(), DisplayUtil.dpToPx(context, 150.0F)), R.mipmap.default_item, binding.sdv);
        }else{
            binding.sdv.setImageResource(R.mipmap.default_item);
        }

        // The activity-number row is hidden only for the unlimited rule; an empty rule leaves the
        // row as the layout defines it.
        if (!TextUtils.isEmpty(applyLog.getLimitRule())) {
            if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                binding.rlActivityNum.setVisibility(View.GONE);
            } else {
                binding.rlActivityNum.setVisibility(View.VISIBLE);
            }
        }

        // Status 1 keeps the layout's text colour, -1 turns red, and 0 turns black; any other
        // value leaves tvStatus untouched.
        if (applyLog.getStatus() == 1) {
            binding.tvStatus.setText(StringUtils.valueOf("审核成功"));
        } else if (applyLog.getStatus() == -1) {
            binding.tvStatus.setText(StringUtils.valueOf("审核失败"));
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.bg_red));
        } else if (applyLog.getStatus() == 0) {
            binding.tvStatus.setText(StringUtils.valueOf("审核中"));
            binding.tvStatus.setTextColor(Color.BLACK);
        }
        // The date range is shown only when both ends are present, each formatted with the same
        // points-mode flag.
        if (applyLog.getStartDate() != null && applyLog.getEndDate() != null) {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(StringUtils.valueOf("活动时间:" + StringUtils.valueOf(DateUtil.formatDate(applyLog.getStartDate(), isPointsMode())).concat("至").concat(StringUtils.valueOf(DateUtil.formatDate(applyLog.getEndDate(), isPointsMode())))));
        }
        if (applyLog.getSalesTimes() != null && applyLog.getSalesTimes().size() > 0) {
            binding.tvTime2.setText(ShopTimeUtil.formatValidTimeText(applyLog.getSalesTimes()));
        } else {
            binding.tvTime2.setText("");
        }
        // The daily-limit row appears only for the day-limit rule and is hidden in every other
        // case, including an empty rule.
        if (!TextUtils.isEmpty(applyLog.getLimitRule()) && applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue()))) {
            binding.rlLimitDay.setVisibility(View.VISIBLE);
        } else {
            binding.rlLimitDay.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleCenter.setText(R.string.participate_goods_detail);
    }

    /**
     * Scans the record's SKUs and returns the price of the last one whose id matches; it returns
     * "" when there is no match, and that empty value still goes to PriceFormatter.
     */
    public String getSkuPrice(String id) {
        String price = "";
        if (applyLog.getSkus() != null && applyLog.getSkus().size() > 0) {
            for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
                if (sku.getId().equals(id)) {
                    price = sku.getPrice();
                }
            }
        }
        return price;
    }

    class SkuAdapter extends BaseQuickAdapter<ShopItem.Sku, BaseViewHolder> {

        /**
         * Replaced on every bind, so it only holds the row that was bound most recently.
         */
        private AdapterItemParticipatGoodsDetailBinding itemBinding;

        public SkuAdapter() {
            super(R.layout.adapter_item_participat_goods_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItem.Sku item) {
            bindSku(helper, item);
        }

        protected void bindSku(BaseViewHolder holder, final ShopItem.Sku sku) {
            // Binds the row's existing view to its generated binding, for recycled views as well
            // as new ones.
            itemBinding = DataBindingUtil.bind(holder.itemView);
            itemBinding.setSku(sku);
            itemBinding.executePendingBindings();
            itemBinding.price.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            itemBinding.salesPrice.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            // The SKU's specs list is shown through its toString(); without specs, the item name
            // is used once the detail has loaded.
            if (sku.getSpecs() != null && sku.getSpecs().size() > 0) {
                itemBinding.itemName.setText(StringUtils.valueOf(sku.getSpecs().toString()));
            } else {
                if (shopItem != null) {
                    itemBinding.itemName.setText(StringUtils.valueOf(shopItem.getItemName()));
                }
            }
            // Points mode shows the bare formatted value; otherwise the value gets a yuan sign and
            // the activity-price label.
            if (isPointsMode()) {
                itemBinding.priceLabel.setText("积分");
                itemBinding.price.setText(StringUtils.valueOf(PriceFormatter.format(getSkuPrice(sku.getId()))));
            } else {
                itemBinding.priceLabel.setText("活动价");
                itemBinding.price.setText(StringUtils.valueOf("¥" + PriceFormatter.format(getSkuPrice(sku.getId()))));
            }
        }
    }

    private boolean isPointsMode() {
        // A missing type extra counts as not points mode; the null check comes before the
        // comparison so the Integer is never unboxed while null.
        return null != type && type == 6;
    }
}
