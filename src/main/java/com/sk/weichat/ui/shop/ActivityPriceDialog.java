/*
 * Bottom dialog that lists a campaign item's SKUs with the promotional price each gets at the
 * given discount percent. After inflating and setting the adapter, it fetches the shop item detail
 * when limitItem is non-null. The response is merged with limitItem's existing SKUs: a SKU already
 * there keeps its campaign prices and stock, and any other takes the shop item's sales price and
 * specs. The merged list replaces limitItem's SKUs in place and feeds SkuAdapter, whose rows show
 * specs (or the item name) and salesPrice times price/100.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityPriceBinding;
import com.sk.weichat.binding.DialogActivityPriceBinding;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityPriceDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private UserSession session;
    private DialogActivityPriceBinding binding;
    private SkuAdapter skuAdapter;


    /**
     * A percentage: 80 means each row shows 80% of the SKU's sales price.
     */
    private double price;// 活动折扣（百分比）
    /**
     * The constructor replaces this default with its argument. If that argument is null, no SKUs
     * are loaded.
     */
    private CampaignDtoBean.LimitItemsBean limitItem = new CampaignDtoBean.LimitItemsBean();

    public ActivityPriceDialog(Activity context, UserSession session,double  price, CampaignDtoBean.LimitItemsBean limitItem) {
        super(context, R.style.MyDialog);
        this.activity = context;
        this.session = session;
        this.price=price;
        this.limitItem=limitItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_activity_price, null, false);
        setContentView(binding.getRoot());

        initViews();

        // Queries as the store user when storeUserId is non-empty, otherwise as the user's own id.
        if (limitItem != null)
            loadSkus(limitItem.getShopItemId(), TextUtils.isEmpty(session.getSelf().getStoreUserId()) ? session.getSelf().getUserId() : session.getSelf().getStoreUserId());

        // 窗口样式，动画弹出
        applyWindowStyle();
    }

    public void initViews() {
        binding.tvClose.setOnClickListener(onClickListener);

        skuAdapter = new SkuAdapter();
        binding.setAdapter(skuAdapter);
        binding.setLayoutManager(new LinearLayoutManager(activity));
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityPriceDialog.this.dismiss();
        }
    };

    private void applyWindowStyle() {
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }
        // Anchored to the bottom with the slide animation. The width is the full screen width,
        // since the factor is 1.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        if (lp != null) {
            lp.width = (int) (displayMetrics.widthPixels * 1);
        }
        dialogWindow.setAttributes(lp);
    }

    /**
     * 加载商品规格
     */
    private void loadSkus(String id, String userId) {
        LoadingHelper.show(activity);
        HttpManager.get().url(session.getConfig().shopItemDetailUrl).params("id", id).params("userId", userId).build().execute(new ObjectCallback<ShopItem>(ShopItem.class) {
            @Override
            public void onResponse(ObjectResult<ShopItem> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(activity, result, true)) {
                    if (result.getData() != null) {
                        ShopItem shopItem = result.getData();
                        List<CampaignDtoBean.LimitItemsBean.SkusBean> skus = new ArrayList<>();
                        // Writes onto the limitItem object held by reference, so the caller's
                        // object also sees the new name, id and SKU list.
                        limitItem.setShopItemName(shopItem.getItemName());
                        limitItem.setShopItemId(shopItem.getId());
                        if (shopItem.getSkus() != null) {
                            List<CampaignDtoBean.LimitItemsBean.SkusBean> skuList = limitItem.getSkus();
                            List<ShopItem.Sku> shopItemSku = shopItem.getSkus();
                            // The result follows the shop item's SKU order. Existing SKUs whose id
                            // is not in the shop item are dropped. For example, existing {A} and
                            // shop item {A,B} give [A with its campaign values, B with shop
                            // values].
                            for (int i = 0; i < shopItemSku.size(); i++) {
                                CampaignDtoBean.LimitItemsBean.SkusBean skusBean = new CampaignDtoBean.LimitItemsBean.SkusBean();
                                // Stays true only when no existing SKU has this id. In that case
                                // the shop item's values are used below.
                                boolean isContains = true;
                                if (skuList != null) {
                                    for (CampaignDtoBean.LimitItemsBean.SkusBean skuBean : skuList) {
                                        if (skuBean.getSkuid().equals(shopItemSku.get(i).getId())) {
                                            isContains = false;
                                            // A match copies the campaign-specific sales price,
                                            // price, specs and stock, so earlier edits survive the
                                            // reload.
                                            skusBean.setSalesPrice(skuBean.getSalesPrice());
                                            skusBean.setPrice(skuBean.getPrice());
                                            skusBean.setSkuid(skuBean.getSkuid());
                                            skusBean.setSpecs(skuBean.getSpecs());
                                            skusBean.setStock(skuBean.getStock());
                                            skus.add(skusBean);
                                            break;
                                        }
                                    }
                                }
                                if (isContains) {
                                    // An unmatched SKU gets only sales price, specs and id; price
                                    // and stock stay unset.
                                    skusBean.setSalesPrice(shopItemSku.get(i).getSalesPrice());
                                    skusBean.setSpecs(shopItemSku.get(i).getSpecs());
                                    skusBean.setSkuid(shopItemSku.get(i).getId());
                                    skus.add(skusBean);
                                }
                            }
                            limitItem.setSkus(skus);
                            skuAdapter.setNewData(limitItem.getSkus());
                        }
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(activity, e);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    class SkuAdapter extends BaseQuickAdapter<CampaignDtoBean.LimitItemsBean.SkusBean, BaseViewHolder> {
        /**
         * Reassigned for each row and used only within bindSku.
         */
        private ActivityPriceBinding itemBinding;

        public SkuAdapter() {
            super(R.layout.adapter_item_activity_price);
        }

        @Override
        protected void convert(BaseViewHolder helper, CampaignDtoBean.LimitItemsBean.SkusBean item) {
            bindSku(helper, item);
        }

        protected void bindSku(BaseViewHolder helper, CampaignDtoBean.LimitItemsBean.SkusBean skusBean) {
            itemBinding = DataBindingUtil.bind(helper.itemView);

            ((ActivityPriceBinding) itemBinding).setSku(skusBean);
            itemBinding.executePendingBindings();
            ((ActivityPriceBinding) itemBinding).specsText.setText((skusBean.getSpecs() != null && skusBean.getSpecs().size() > 0) ? skusBean.getSpecs().toString() : limitItem.getShopItemName());
            ((ActivityPriceBinding) itemBinding).promotionalPriceEdit.setText(StringUtils.valueOf(PriceFormatter.formatPrice(BigDecimalUtils.multiply(skusBean.getSalesPrice().doubleValue(), BigDecimalUtils.divideDefault(price, 100.0)))));
        }
    }
}
