/*
 * Lets a user edit one activity application for a shop item, whose values come in through the
 * launching Intent, and send the edited copy back to the server. onCreate takes the application
 * and a mode number from the Intent and builds the form from the application. It then fetches the
 * item's detail to fill the SKU list. Text watchers, dialogs and date pickers write every edit
 * straight into the shared applyLog object, so applyLog is the single source of the form's state.
 * submit checks the required values in a fixed order and posts that same object to the update
 * endpoint. The mode number decides whether prices are shown as points and whether pickers include
 * a time of day.
 */
package com.sk.weichat.ui.shop;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemParticipatGoodsDetailBinding;
import com.sk.weichat.binding.ParticipateEditGoodsBinding;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.ui.dialog.SelectPeriodDialog;
import com.sk.weichat.ui.dialog.SetEventPriceDialog;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.DateTimePicker;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ParticipateEditGoodsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Root binding for the activity layout, assigned in onCreate after the Intent checks pass.
     */
    private ParticipateEditGoodsBinding binding;
    /**
     * The application being edited. It is mutated in place by every edit and is posted whole by
     * submit.
     */
    private ShopItemTopicApplyLog applyLog;
    /**
     * Mode number from the Intent; may be null when the extra is absent, which isPointsMode treats
     * as not points mode.
     */
    private Integer type;
    private SkuAdapter skuAdapter;
    /**
     * Item detail from the server, holding only the SKUs named in applyLog; it stays null until
     * loadGoods succeeds with at least one SKU.
     */
    private ShopItem shopItem;

    /**
     * Lists the item's SKUs, taking each name from the ShopItem SKU and each activity price from
     * the matching applyLog SKU by id.
     */
    class SkuAdapter extends BaseQuickAdapter<ShopItem.Sku, BaseViewHolder> {

        /**
         * Holds the binding of the row converted most recently and is overwritten on every convert
         * call.
         */
        private AdapterItemParticipatGoodsDetailBinding binding;

        public SkuAdapter() {
            super(R.layout.adapter_item_participat_goods_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItem.Sku item) {
            bindSku(helper, item);
        }

        /**
         * Binds the SKU to the row layout and then sets the texts directly. The name is the spec
         * list's toString when specs exist; otherwise it is the item name, once shopItem is
         * loaded. The price comes from getSkuPrice, so a SKU with no applyLog match gets an empty
         * price string.
         */
        protected void bindSku(final BaseViewHolder helper, final ShopItem.Sku sku) {
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setSku(sku);
            // Runs the data binding now so the direct setText calls below are not overwritten by a
            // later pending binding pass.
            binding.executePendingBindings();

            binding.price.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
            binding.salesPrice.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());

            if (sku.getSpecs() != null && sku.getSpecs().size() > 0) {
                binding.itemName.setText(StringUtils.valueOf(sku.getSpecs().toString()));
            } else if (shopItem != null) {
                binding.itemName.setText(StringUtils.valueOf(shopItem.getItemName()));
            }

            //积分价格
            if (isPointsMode()) {
                binding.priceLabel.setText("积分");
                // In points mode the price is a plain number with the points label and has no
                // currency sign.
                binding.price.setText(StringUtils.valueOf(PriceFormatter.formatPrice(getSkuPrice(sku.getId()))));
            } else {
                binding.priceLabel.setText("活动价");
                binding.price.setText(StringUtils.valueOf("¥" + PriceFormatter.formatPrice(getSkuPrice(sku.getId()))));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the extras before setContentView so the activity can close without building any
        // views.
        if (getIntent() != null) {
            applyLog = (ShopItemTopicApplyLog) getIntent().getSerializableExtra("bean");
            type = (Integer) getIntent().getSerializableExtra("type");
            // An application with no SKUs has nothing to edit, so the activity closes at once. The
            // return stops the rest of onCreate from touching the null or empty data.
            if (applyLog == null || applyLog.getSkus() == null || applyLog.getSkus().size() == 0) {
                finish();
                return;
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_edit_goods);

        initTitleBar();

        // bindData must run before loadGoods, because loadGoods's callback passes its data to
        // skuAdapter, which bindData creates.
        bindData();

        loadGoods();

    }

    /**
     * Hides the action bar and uses the layout's own title row. The back icon finishes without
     * saving, and the right label runs submit.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.sivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.stvLabel1.setText(R.string.participate_goods_edit);
        binding.stvLabel3.setText(getResources().getString(R.string.sure));
        binding.stvLabel3.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // The grey rounded drawable is tinted with the theme color, so the confirm button follows
        // the current theme.
        ViewCompat.setBackgroundTintList(binding.stvLabel3, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.stvLabel3.setTextColor(getResources().getColor(R.color.white));
        binding.stvLabel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * Copies applyLog into the views and sets the visibility of the conditional rows. It then
     * attaches the watchers and click listeners that keep applyLog in step with later edits.
     */
    public void bindData() {
        binding.setShopItemTopicApplyLog(applyLog);

        if (isPointsMode()) {
            // rlRow7 is hidden in points mode, but its click listener is still registered below.
            binding.rlRow7.setVisibility(View.GONE);
        }

        skuAdapter = new SkuAdapter();

        binding.setAdapter(skuAdapter);
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 4.0F), R.color.normal_bg));

        if (!TextUtils.isEmpty(applyLog.getItemImagePaths())) {
            ImageLoader.displayImage(context, ImageUrlUtils.resizeByHeight(applyLog.getItemImagePaths(), DisplayUtil.dpToPx(context, 150.0F)), R.mipmap.default_item, binding.ivSdv);
        } else {
            binding.ivSdv.setImageResource(R.mipmap.default_item);
        }

        if (!TextUtils.isEmpty(applyLog.getLimitRule())) {
            binding.tvField2.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(applyLog.getLimitRule())));
            //比对
            if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                binding.rlRow5.setVisibility(View.GONE);
            } else {
                binding.rlRow5.setVisibility(View.VISIBLE);
            }
        }

        // The text fields are filled before their watchers are added, so this first fill does not
        // trigger a write-back into applyLog.
        if (!TextUtils.isEmpty(applyLog.getLimit())) {
            binding.etGoodsNum.setText(StringUtils.valueOf(applyLog.getLimit()));
        } else {
            binding.etGoodsNum.setText("");
        }

        if (!TextUtils.isEmpty(applyLog.getItemDayLimit())) {
            binding.etField1.setText(StringUtils.valueOf(applyLog.getItemDayLimit()));
        } else {
            binding.etField1.setText("");
        }

        if (!TextUtils.isEmpty(applyLog.getItemAllLimit())) {
            binding.etField3.setText(StringUtils.valueOf(applyLog.getItemAllLimit()));
        } else {
            binding.etField3.setText("");
        }

        binding.etGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke writes the current text back into applyLog; a cleared field is
                // stored as an empty string, so submit's isEmpty checks reject it.
                applyLog.setLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
            }
        });

        binding.etField1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applyLog.setItemDayLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
            }
        });

        binding.etField3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applyLog.setItemAllLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
            }
        });

        if (applyLog.getStartDate() != null) {
            // Dates are stored as epoch millis. In points mode they are formatted with the time of
            // day, matching the picker's setShowTime.
            binding.tvField10.setText(StringUtils.valueOf(DateUtil.formatDate(applyLog.getStartDate(), isPointsMode())));
        } else {
            binding.tvField10.setText("");
        }

        if (applyLog.getEndDate() != null) {
            binding.tvField5.setText(DateUtil.formatDate(applyLog.getEndDate(), isPointsMode()));
        } else {
            binding.tvField5.setText("");
        }

        //每日限量
        if (!TextUtils.isEmpty(applyLog.getLimitRule()) && applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue()))) {
            binding.rlRow6.setVisibility(View.VISIBLE);
        } else {
            binding.rlRow6.setVisibility(View.GONE);
        }

        binding.etField2.setText(StringUtils.valueOf(TextUtils.isEmpty(applyLog.getLimitDay()) ? "" : applyLog.getLimitDay()));

        binding.etField2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applyLog.setLimitDay(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
            }
        });

        // The sales periods are joined into one text line by ShopTimeUtil; an empty or null list
        // shows nothing.
        if (applyLog.getSalesTimes() != null && applyLog.getSalesTimes().size() > 0) {
            String str_r = ShopTimeUtil.formatValidTimeText(applyLog.getSalesTimes());
            binding.tvMarquee.setText(str_r);
        } else {
            binding.tvMarquee.setText("");
        }

        // llRow4 is hidden only when hasNoDate is explicitly true; a null value counts as false.
        if (applyLog.getHasNoDate() != null && applyLog.getHasNoDate()) {//无时间限制
            binding.llRow4.setVisibility(View.GONE);
        } else {
            binding.llRow4.setVisibility(View.VISIBLE);
        }

        // Every row sends its clicks to onClick, which dispatches on the view id and ignores ids
        // it does not handle.
        binding.llRow2.setOnClickListener(this);
        binding.rlRow2.setOnClickListener(this);
        binding.rlRow1.setOnClickListener(this);
        binding.llRow1.setOnClickListener(this);
        binding.rlRow3.setOnClickListener(this);
        binding.rlRow4.setOnClickListener(this);
        binding.rlRow5.setOnClickListener(this);
        binding.rlRow7.setOnClickListener(this);
        binding.rlRow8.setOnClickListener(this);

    }

    /**
     * Checks the required values in order and stops at the first failure with a toast. The order
     * is: dates, limit rule, limit count unless the rule is UN_LIMIT, daily inventory, total
     * inventory, then a price on every SKU. Only after all of these pass does it post applyLog.
     */
    public void submit() {

        // 必填项检查
        if ((applyLog.getHasNoDate() != null && applyLog.getHasNoDate())
                || (applyLog.getStartDate() != null && applyLog.getEndDate() != null)) {

            if (TextUtils.isEmpty(applyLog.getLimitRule())) {
                ToastUtil.showToast(getString(R.string.shop_item_goods_limited_rules_hint));
                return;
            }

            // Only UN_LIMIT skips the limit count. Any other rule string, including one not in
            // ItemLimitRule, requires it.
            if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue())) == false) {
                if (TextUtils.isEmpty(applyLog.getLimit())) {
                    ToastUtil.showToast(getString(R.string.shop_item_goods_limited_num_hint));
                    return;
                }
            }

            if (TextUtils.isEmpty(applyLog.getItemDayLimit())) {
                ToastUtil.showToast(getString(R.string.shop_item_goods_day_inventory_hint));
                return;
            }

            if (TextUtils.isEmpty(applyLog.getItemAllLimit())) {
                ToastUtil.showToast(getString(R.string.shop_item_goods_total_good_inventory_hint));
                return;
            }

            // Checks the price field of each applyLog SKU, the value that SetEventPriceDialog
            // edits.
            for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
                if (TextUtils.isEmpty(sku.getPrice())) {
                    ToastUtil.showToast("请设置活动价");
                    return;
                }
            }

            LoadingHelper.show(context);
            // The update request carries the id in the logId field as well, so the id is copied
            // there before the whole object is sent as the body.
            applyLog.setLogId(applyLog.getId());

            HttpManager.post().url(coreManager.getConfig().topicApplyLogUpdateUrl)
                    .body(applyLog)
                    .build().execute(new ObjectCallback<Void>(Void.class) {

                @Override
                public void onResponse(ObjectResult<Void> result) throws Exception {
                    // The loading dialog is dismissed in both callbacks, so a failed request does
                    // not leave it on screen.
                    LoadingHelper.dismiss();
                    if (Result.checkSuccess(context, result)) {
                        ToastUtil.showToast(getString(R.string.edit_success));
                        // Posts a loadReviewData event on the default EventBus before closing, so
                        // subscribers elsewhere can reload their data.
                        EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("loadReviewData"));
                        ParticipateEditGoodsActivity.this.finish();
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    LoadingHelper.dismiss();
                    ToastUtil.showError(context, e);
                }
            });

        } else {
            ToastUtil.showToast("请设置活动时间");
            return;
        }
    }

    @Override
    public void onClick(View view) {
        // The activity-price dialog edits a copy of the prices. A null result from onConfirm means
        // nothing changed, and a non-null one replaces applyLog's SKUs and refreshes the list.
        if (view.getId() == R.id.ll_promotion) {//活动价格
            SetEventPriceDialog promotionalModelDialog = new SetEventPriceDialog(this, coreManager, ThemeHelper.getInstance(context).getThemeColor(), applyLog);
            promotionalModelDialog.setOnConfirmListener(new SetEventPriceDialog.OnConfirmListener() {
                @Override
                public void onConfirm(ShopItemTopicApplyLog log) {
                    if (log != null) {//如果有修改
                        applyLog.setSkus(log.getSkus());//修改
                        refreshSalesPrices(log);
                    }
                }
            });
            promotionalModelDialog.show();
        } else if (view.getId() == R.id.ll_start_time) {//活动开始时间
            // The picker opens on the stored date, or on the current time when none is set yet.
            showTimePicker(true, applyLog).show(applyLog.getStartDate() == null ? System.currentTimeMillis() : applyLog.getStartDate());
        } else if (view.getId() == R.id.ll_end_time) {//活动结束时间
            showTimePicker(false, applyLog).show(applyLog.getEndDate() == null ? System.currentTimeMillis() : applyLog.getEndDate());
        } else if (view.getId() == R.id.rl_goods_limitedRules) {//商品限购
            PromotionalModelDialog dialog = new PromotionalModelDialog(context, ItemLimitRule.toList(), StringUtils.valueOf(applyLog.getLimitRule()), coreManager, ThemeHelper.getInstance(context).getThemeColor(), getString(R.string.shop_item_activity_limit_rules_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> map) {
                    // The chosen rule value is stored as a string, the same form that the UN_LIMIT
                    // and DAY_LIMIT comparisons expect.
                    applyLog.setLimitRule(map.get("value").toString());

                    // Refreshes the rule label and the visibility of rows 5 and 6 the same way
                    // bindData does.
                    if (!TextUtils.isEmpty(applyLog.getLimitRule())) {
                        binding.tvField2.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(applyLog.getLimitRule())));
                        //比对
                        if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                            binding.rlRow5.setVisibility(View.GONE);
                        } else {
                            binding.rlRow5.setVisibility(View.VISIBLE);
                        }
                        binding.rlRow6.setVisibility(applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue())) ? View.VISIBLE : View.GONE);
                    }
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.rl_sellTime) {//销售周期
            // The period dialog starts from the current sales times. Its result replaces the list
            // in applyLog and the marquee text is rebuilt from it.
            SelectPeriodDialog dialog = new SelectPeriodDialog(context, applyLog.getSalesTimes(), coreManager, ThemeHelper.getInstance(context).getThemeColor());
            dialog.setListener(new SelectPeriodDialog.PeriodSelectListener() {
                @Override
                public void onPeriodsSelected(List<CampaignDtoBean.ValidTimeBean> validTimes) {
                    applyLog.setSalesTimes(validTimes);
                    if (applyLog.getSalesTimes() != null && applyLog.getSalesTimes().size() > 0) {
                        String str_r = ShopTimeUtil.formatValidTimeText(applyLog.getSalesTimes());
                        binding.tvMarquee.setText(str_r);
                    } else {
                        binding.tvMarquee.setText("");
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Only one picker is kept open; showTimePicker dismisses the previous one before creating
     * another.
     */
    private DateTimePicker datePicker;

    /**
     * Builds a picker whose range runs from 1971 to 2050. Both bounds are parsed with a time of
     * day in points mode and as plain dates otherwise. A selection that would put the start after
     * the end is rejected with a toast and changes nothing.
     */
    private DateTimePicker showTimePicker(final boolean isStart, final ShopItemTopicApplyLog applyLog) {
        final long start = isPointsMode() ? com.sk.weichat.util.DateUtil.parseDate("1971-01-01 00:00", true) : com.sk.weichat.util.DateUtil.parseDate("1971-01-01", false);
        final long end = isPointsMode() ? com.sk.weichat.util.DateUtil.parseDate("2050-01-01 00:00", true) : com.sk.weichat.util.DateUtil.parseDate("2050-01-01", false);

        if (datePicker != null) {
            datePicker.dismiss();
        }

        datePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long millisTime) {
                if (isStart) {//开始时间
                    // The check uses a strict greater-than, so a start equal to the end is
                    // accepted. Example: end 1000, pick 1000, and the start is stored as 1000.
                    if (applyLog.getEndDate() != null && millisTime > applyLog.getEndDate()) {
                        ToastUtil.showToast("开始时间不能大于结束时间");
                        return;
                    }

                    applyLog.setStartDate(millisTime);
                    binding.tvField10.setText(StringUtils.valueOf(DateUtil.formatDate(applyLog.getStartDate(), isPointsMode())));

                } else {//结束时间

                    // The end check also allows equality, so the two rules together keep start
                    // less than or equal to end.
                    if (applyLog.getStartDate() != null && millisTime < applyLog.getStartDate()) {
                        ToastUtil.showToast("结束时间必须大于开始时间");
                        return;
                    }

                    applyLog.setEndDate(millisTime);
                    binding.tvField5.setText(DateUtil.formatDate(applyLog.getEndDate(), isPointsMode()));
                }
            }
        }, start, end);
        datePicker.setCancelable(true);
        datePicker.setShowTime(isPointsMode());
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(true);
        return datePicker;
    }

    /**
     * Fetches the item detail by the item id and user id from applyLog. On success it shows the
     * sales count and builds the SKU list. On a network error it closes the activity, since the
     * form is useless without the item data.
     */
    private void loadGoods() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().shopItemDetailUrl).params("id", applyLog.getItemId()).params("userId", applyLog.getUserId()).build().execute(new ObjectCallback<ShopItem>(ShopItem.class) {

            @Override
            public void onResponse(ObjectResult<ShopItem> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result, true)) {
                    // The sales count comes from the detail's count object, formatted into a
                    // single label line.
                    binding.tvField9.setText(StringUtils.valueOf("销量:" + StringUtils.valueOf(result.getData().getCount().getSales())));
                    refreshSkus(result.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                ParticipateEditGoodsActivity.this.finish();
            }
        });
    }

    /**
     * Rebuilds the item's SKU list in applyLog's SKU order, keeping only the SKUs whose ids appear
     * in applyLog. Example: the item has SKUs A, B and C, and applyLog lists C and A, so the list
     * becomes C, A. If the item has no SKUs, shopItem stays null and the adapter keeps its old
     * data.
     */
    public void refreshSkus(ShopItem item) {
        if (item.getSkus() != null && item.getSkus().size() > 0) {
            List<ShopItem.Sku> skuArrayList = new ArrayList<>();
            for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
                for (ShopItem.Sku sku1 : item.getSkus()) {
                    if (sku1.getId().equals(sku.getId())) {
                        skuArrayList.add(sku1);
                    }
                }
            }
            item.setSkus(skuArrayList);
            shopItem = item;
            // setNewData replaces the adapter's list with the filtered one and redraws it.
            skuAdapter.setNewData(item.getSkus());//刷新
        }
    }

    //log修改了 skus刷新
    public void refreshSalesPrices(ShopItemTopicApplyLog log) {
        if (log.getSkus() != null && log.getSkus().size() > 0) {
            if (shopItem != null && shopItem.getSkus() != null && shopItem.getSkus().size() > 0) {
                for (ShopItemTopicApplyLog.Sku sku : log.getSkus()) {
                    for (ShopItem.Sku sku1 : shopItem.getSkus()) {
                        if (sku1.getId().equals(sku.getId())) {
                            // The sales price is converted to a Double with Double.valueOf before
                            // it is stored on the ShopItem SKU.
                            sku1.setSalesPrice(Double.valueOf(sku.getSalesPrice()));
                        }
                    }
                }
                skuAdapter.setNewData(shopItem.getSkus());//刷新
            }
        }
    }

    //返回对应sku活动价格
    public String getSkuPrice(String skuId) {
        String price = "";
        List<ShopItemTopicApplyLog.Sku> skus = applyLog.getSkus();
        if (skus != null && applyLog.getSkus().size() > 0) {
            for (ShopItemTopicApplyLog.Sku sku : applyLog.getSkus()) {
                if (sku.getId().equals(skuId)) {
                    price = sku.getPrice();
                }
            }
        }
        return price;
    }

    /**
     * Points mode holds only when the Intent gave type 6; a null type is false without being
     * unboxed.
     */
    private boolean isPointsMode() {
        return type != null && type == 6;
    }
}
