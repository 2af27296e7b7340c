/*
 * Lets a store pick goods for a promotional topic (the BannerBean passed in the "bean" extra),
 * edit each item's activity settings and submit them to the server. onCreate reads the topic, sets
 * up the list and fetches the item IDs already applied for it. Picked goods come back as ShopItem
 * lists, either from ParticipateSelectGoodsActivity's result or from an EventSelectActivityGoods
 * event, and convertToLogs turns them into ShopItemTopicApplyLog rows. Rows are then edited in
 * place through dialogs, a date picker and per-row text watchers, or overwritten together by a
 * batch-settings result. Save checks every row, then buildSubmitDto turns the adapter's data list
 * into the request body. That list is the one state all of these paths read and change.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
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
import com.sk.weichat.binding.ParticipateAddGoodsBinding;
import com.sk.weichat.binding.ParticipateGoodsBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.ShopItemTopicApplyLogDto;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.event.EventSelectActivityGoods;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.ui.dialog.SelectPeriodDialog;
import com.sk.weichat.ui.dialog.SetEventPriceDialog;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Also serves as the click listener for the layout's select and save buttons, set through the
 * data-binding variable in initRecyclerView.
 */
public class ParticipateAddGoodsActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Topic being joined. Its id, type, hasNoDate, allowItemQty and price drive loading, selection
     * limits, validation, pricing and which row fields are shown.
     */
    private BannerBean bean;
    private ParticipateGoodsAdapter goodsAdapter;
    /**
     * IDs the server reports as already applied for this topic. Only the count is used, to cap how
     * many more goods can be picked. It starts empty and is replaced only when the server returns
     * a non-empty list.
     */
    private List<String> existingIds = new ArrayList<>();
    /**
     * Cached in initViews and passed to the sales-period and limit-rule dialogs.
     */
    private int themeColor;
    private ParticipateAddGoodsBinding binding;


    /**
     * Request codes that onActivityResult uses to tell the selector result from the batch-settings
     * result.
     */
    private final int REQUEST_SELECT_GOODS = 1000;
    private final int REQUEST_BATCH_SETTINGS = 10001;
    private int pageSize = 20;
    private int pageNo = 1;

    /**
     * Order matters: bean must be read before setContentView and initViews, and it must be present
     * for loadExistingItems, which reads bean.getId(). updateEmptyView runs while the adapter is
     * still empty, so the placeholder shows first. The EventBus registration is undone in
     * onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            bean = (BannerBean) getIntent().getSerializableExtra("bean");

            // Without a topic there is nothing to join, and most methods here dereference bean, so
            // the screen closes at once.
            if (bean == null) {
                finish();
                return;
            }

        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_add_goods);
        initViews();
        initRecyclerView();
        loadExistingItems();
        updateEmptyView();
        EventBus.getDefault().register(this);
    }

    /**
     * Wires the list and a single child-click listener that dispatches on the clicked view's id.
     * Every branch edits the row object at that position directly and then redraws the row.
     */
    public void initRecyclerView() {
        binding.setOnClickListener(this);

        goodsAdapter = new ParticipateGoodsAdapter();
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Captured before branching so the dialog and picker callbacks write into this
                // exact row object even after the click returns.
                ShopItemTopicApplyLog item = (ShopItemTopicApplyLog) baseQuickAdapter.getData().get(position);
                if (view.getId() == R.id.delete_tv) {
                    // Removing by position and refreshing everything renumbers the later rows.
                    // When the last row goes, updateEmptyView brings back the placeholder.
                    baseQuickAdapter.getData().remove(position);
                    baseQuickAdapter.notifyDataSetChanged();
                    updateEmptyView();
                } else if (view.getId() == R.id.ll_promotion) {
                    // The dialog works on the current row, but its confirm callback hands back a
                    // separate object that replaces the row entirely.
                    SetEventPriceDialog setEventPriceDialog = new SetEventPriceDialog(ParticipateAddGoodsActivity.this, coreManager, ThemeHelper.getInstance(ParticipateAddGoodsActivity.this.context).getThemeColor(), item);
                    setEventPriceDialog.setOnConfirmListener(new SetEventPriceDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ShopItemTopicApplyLog promotion) {
                            if (promotion != null) {


                                // The returned object replaces the row at the set call further
                                // down. These copies carry over the dates, image, limits, limit
                                // rule, sales times and limit day already entered, which would
                                // otherwise be lost. Null limit strings become "", so save
                                // validation still treats them as empty.
                                promotion.setEndDate(item.getEndDate() == null ? null : item.getEndDate());
                                promotion.setStartDate(item.getStartDate() == null ? null : item.getStartDate());
                                promotion.setItemImagePaths(item.getItemImagePaths());
                                promotion.setItemAllLimit(item.getItemAllLimit() == null ? "" : item.getItemAllLimit());
                                promotion.setItemDayLimit(item.getItemDayLimit() == null ? "" : item.getItemDayLimit());
                                promotion.setLimit(item.getLimit() == null ? "" : item.getLimit());
                                promotion.setLimitRule(item.getLimitRule() == null ? "" : item.getLimitRule());
                                promotion.setSalesTimes(item.getSalesTimes() == null ? null : item.getSalesTimes());
                                promotion.setLimitDay(item.getLimitDay() == null ? null : item.getLimitDay());


                                // Swaps in the new object. Later edits through this row operate on
                                // it, not on the old item.
                                baseQuickAdapter.getData().set(position, promotion);
                                baseQuickAdapter.notifyItemChanged(position);

                            }
                        }
                    });

                    setEventPriceDialog.show();
                } else if (view.getId() == R.id.ll_start_time) {
                    // The picker opens at the existing start date, or at the current time when
                    // none is set.
                    showTimePicker(true, item, baseQuickAdapter, position).show(item.getStartDate() == null ? System.currentTimeMillis() : item.getStartDate());

                } else if (view.getId() == R.id.ll_end_time) {

                    showTimePicker(false, item, baseQuickAdapter, position).show(item.getEndDate() == null ? System.currentTimeMillis() : item.getEndDate());

                } else if (view.getId() == R.id.rl_sellTime) {

                    // The dialog receives the current sales times, and its result is written
                    // straight onto the row.
                    SelectPeriodDialog periodDialog = new SelectPeriodDialog(ParticipateAddGoodsActivity.this.context, item.getSalesTimes(), coreManager, themeColor);
                    periodDialog.setListener(new SelectPeriodDialog.PeriodSelectListener() {
                        @Override
                        public void onPeriodsSelected(List<CampaignDtoBean.ValidTimeBean> periods) {
                            item.setSalesTimes(periods);
                            baseQuickAdapter.notifyItemChanged(position);
                        }
                    });
                    periodDialog.show();
                } else if (view.getId() == R.id.rl_goods_limitedRules) {
                    // Options come from ItemLimitRule.toList(). The chosen map's "value" entry is
                    // stored as a string, and bindItem compares it with UN_LIMIT and DAY_LIMIT to
                    // show or hide the limit-count and limit-day fields.
                    PromotionalModelDialog goodsLimitRuleDialog = new PromotionalModelDialog(context, ItemLimitRule.toList(), StringUtils.valueOf(item.getLimitRule()), coreManager, themeColor, getString(R.string.shop_item_activity_limit_rules_hint));
                    goodsLimitRuleDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                        @Override
                        public void onSelected(Map<String, Object> map) {
                            item.setLimitRule(map.get("value").toString());
                            baseQuickAdapter.notifyItemChanged(position);
                        }
                    });
                    goodsLimitRuleDialog.show();
                }
            }
        });
    }

    /**
     * Holds the most recent picker so it can be destroyed before a new one is built. At most one
     * is kept alive at a time.
     */
    private DateTimePicker timePicker;

    /**
     * Builds, but does not show, a picker limited to 1971-01-01 through 2050-01-01. For the
     * special type, both the bounds and the picker include hours and minutes. The caller passes
     * the initial timestamp to show().
     */
    private DateTimePicker showTimePicker(boolean isStart, ShopItemTopicApplyLog item, BaseQuickAdapter baseQuickAdapter, int position) {
        long st = isSpecialType() ? DateUtil.parseDate("1971-01-01 00:00", true) : DateUtil.parseDate("1971-01-01", false);
        long en = isSpecialType() ? DateUtil.parseDate("2050-01-01 00:00", true) : DateUtil.parseDate("2050-01-01", false);

        if (timePicker != null) {
            timePicker.destroy();
        }
        timePicker = new DateTimePicker(ParticipateAddGoodsActivity.this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long timestamp) {
                // Start may not be later than end, and end may not be earlier than start. Equal
                // timestamps pass both checks. Example: with end = 1000, picking a start of 1000
                // is accepted, while 1001 shows a toast and leaves the row unchanged.
                if (isStart) {

                    if (item.getEndDate() != null && timestamp > item.getEndDate()) {
                        ToastUtil.showToast("开始时间不能大于结束时间");
                        return;
                    }
                    item.setStartDate(timestamp);

                } else {

                    if (item.getStartDate() != null && timestamp < item.getStartDate()) {

                        ToastUtil.showToast("结束时间必须大于开始时间");
                        return;
                    }
                    item.setEndDate(timestamp);
                }


                // Only the edited row is redrawn, so its time text picks up the new value.
                baseQuickAdapter.notifyItemChanged(position);
            }
        }, st, en);


        timePicker.setCancelable(true);
        timePicker.setShowTime(isSpecialType());
        timePicker.setScrollLoop(false);
        timePicker.setCanShowAnim(true);

        return timePicker;
    }

    /**
     * Fetches, for this user and topic, the IDs already applied and stores them for
     * openGoodsSelector's cap. A loading indicator covers the request and is dismissed on both
     * success and error.
     */
    public void loadExistingItems() {
        LoadingHelper.show(this);

        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(context).getUserId(""));
        params.put("topicId", StringUtils.valueOf(bean.getId()));


        HttpManager.get().url(coreManager.getConfig().TOPIC_APPLY_ITEM_IDS).params(params).build().execute(new ArrayCallback<String>(String.class) {
            @Override
            public void onResponse(ArrayResult<String> result) throws Exception {
                LoadingHelper.dismiss();

                if (Result.checkSuccess(ParticipateAddGoodsActivity.this.context, result)) {

                    // A null or empty list keeps existingIds as it was, initially the empty list
                    // from the field. Only the empty view is refreshed in that case.
                    if (result.getData() != null && result.getData().size() > 0) {

                        existingIds = result.getData();

                    } else {
                        updateEmptyView();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(ParticipateAddGoodsActivity.this.context, e);
            }
        });
    }

    /**
     * Shows the list when the adapter has rows, and otherwise shows the rootView placeholder. It
     * is called after every add or remove.
     */
    public void updateEmptyView() {
        if (goodsAdapter != null && goodsAdapter.getData() != null && goodsAdapter.getData().size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.GONE);

        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the action bar, caches the theme color, wires the back arrow and sets the title. It
     * also turns the right title text into a theme-tinted "batch settings" button.
     */
    private void initViews() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleCenter.setText(R.string.activity_area_add);

        binding.tvTitleRight.setText("批量设置");
        binding.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));


        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Batch settings only change existing rows, so an empty list shows a toast instead
                // of opening the batch screen.
                if (goodsAdapter.getData() == null || goodsAdapter.getData().size() == 0) {
                    ToastUtil.showToast("请添加商品进行批量设置");
                    return;
                }

                Intent intent = new Intent(context, ParticipateBatchSettingsActivity.class);
                // The result comes back in onActivityResult under REQUEST_BATCH_SETTINGS and is
                // applied to every row by applyBatchSettings.
                intent.putExtra("bean", bean);
                startActivityForResult(intent, REQUEST_BATCH_SETTINGS);


            }
        });
    }

    /**
     * Handles the select-goods and save buttons bound through the layout.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_select_product) {
            openGoodsSelector();
        } else if (view.getId() == R.id.btn_save) {

            // Checks rows in list order and stops at the first failure with a toast. Submission
            // happens only when every row passes. Per row, it checks the time, limit rule, limit
            // count, daily inventory, total inventory, and an activity price on every SKU.
            if (goodsAdapter.getData() != null && goodsAdapter.getData().size() > 0) {

                for (ShopItemTopicApplyLog item : goodsAdapter.getData()) {

                    // When the topic has hasNoDate true, dates are not needed. Otherwise a row
                    // needs both start and end dates, so a row with only one of them fails with
                    // the "set activity time" toast.
                    if ((bean.getHasNoDate() != null && bean.getHasNoDate()) || (item.getStartDate() != null && item.getEndDate() != null)) {
                        if (TextUtils.isEmpty(item.getLimitRule())) {
                            ToastUtil.showToast(getString(R.string.shop_item_goods_limited_rules_hint));
                            return;
                        }
                        // limitRule is stored as a string, so UN_LIMIT's value is compared in
                        // string form. Only the unlimited rule may leave the limit count empty.
                        if (!item.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                            if (TextUtils.isEmpty(item.getLimit())) {
                                ToastUtil.showToast(getString(R.string.shop_item_goods_limited_num_hint));
                                return;
                            }
                        }
                        if (TextUtils.isEmpty(item.getItemDayLimit())) {
                            ToastUtil.showToast(getString(R.string.shop_item_goods_day_inventory_hint));
                            return;
                        }
                        if (TextUtils.isEmpty(item.getItemAllLimit())) {
                            ToastUtil.showToast(getString(R.string.shop_item_goods_total_good_inventory_hint));
                            return;
                        }


                        // For topic type 2, convertToLogs has already filled each SKU price from
                        // bean.getPrice().
                        List<ShopItemTopicApplyLog.Sku> skus = item.getSkus();
                        for (ShopItemTopicApplyLog.Sku sku : skus) {
                            if (TextUtils.isEmpty(sku.getPrice())) {
                                ToastUtil.showToast("请设置活动价");
                                return;
                            }

                        }
                    } else {
                        ToastUtil.showToast("请设置活动时间");
                        return;
                    }


                }

                // Every row passed, so the rows are built into a DTO and posted.
                submitTopicApplyLogs();

            } else {
                ToastUtil.showToast("请选择商品");
            }
        }
    }


    /**
     * Does nothing without the employee permission. Otherwise it blocks when the already-applied
     * count plus current rows reaches allowItemQty. Example: with allow 10 and existing 3, six
     * rows opens the selector with count 7 (10 − 3), while seven rows shows the limit toast.
     */
    public void openGoodsSelector() {
        if (EmployeePermHelper.hasPerm(context, EmployeePermHelper.PermEnum.perm_109014)) {

            if ((existingIds.size() + goodsAdapter.getData().size()) >= bean.getAllowItemQty()) {
                ToastUtil.showToast("最多可以选择".concat(StringUtils.valueOf(bean.getAllowItemQty())).concat("件商品"));
                return;
            }
            Intent intent = new Intent(context, ParticipateSelectGoodsActivity.class);
            // Current rows are passed back as id-plus-name ShopItems under "data", separate from
            // the count.
            intent.putExtra("data", (Serializable) convertToShopItems(goodsAdapter.getData()));
            intent.putExtra("count", bean.getAllowItemQty() - existingIds.size());
            intent.putExtra("bean", bean);
            startActivityForResult(intent, REQUEST_SELECT_GOODS);
        }

    }

    /**
     * Both results require RESULT_OK. Selected goods are appended to the existing rows, and batch
     * settings overwrite fields on every row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SELECT_GOODS && resultCode == RESULT_OK) {
            List<ShopItem> shopItemList = (List<ShopItem>) data.getSerializableExtra("data");

            // addData appends the converted rows after any already present. Goods without SKUs
            // were dropped by convertToLogs.
            goodsAdapter.addData(convertToLogs(shopItemList));
            updateEmptyView();
        } else if (requestCode == REQUEST_BATCH_SETTINGS && resultCode == RESULT_OK) {

            try {
                applyBatchSettings((ShopItemTopicApplyLog) data.getSerializableExtra("bean"));
            } catch (IllegalAccessException e) {
                // A failure in applyBatchSettings is only printed, and rows stay as they were
                // before the failing call.
                e.printStackTrace();
            }

        }
    }

    /**
     * Pairs with the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Second route for picked goods, with the same conversion and append as the
     * REQUEST_SELECT_GOODS result. It runs on the main thread because it changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGoodsSelected(EventSelectActivityGoods event) {
        List<ShopItem> shopItemList = event.shopItemList;
        goodsAdapter.addData(convertToLogs(shopItemList));
        updateEmptyView();
    }


    /**
     * Overwrites the limit rule, limit, limit day, dates and both inventories on every row, and
     * blank batch values clear those fields to "" or null. Sales times are replaced only when the
     * batch sets a non-empty list. Type 2 keeps its prices. Otherwise a fixed batch price wins
     * over a discount, and with neither set, SKU prices stay as they were.
     */
    public void applyBatchSettings(ShopItemTopicApplyLog item) throws IllegalAccessException {
        for (ShopItemTopicApplyLog dragInfo : goodsAdapter.getData()) {

            dragInfo.setLimitRule(TextUtils.isEmpty(item.getLimitRule()) ? "" : item.getLimitRule());
            dragInfo.setLimit(TextUtils.isEmpty(item.getLimit()) ? "" : item.getLimit());
            dragInfo.setLimitDay(TextUtils.isEmpty(item.getLimitDay()) ? "" : item.getLimitDay());
            // The null-checking ternaries simply copy the batch dates, null included.
            dragInfo.setStartDate(item.getStartDate() == null ? null : item.getStartDate());
            dragInfo.setEndDate(item.getEndDate() == null ? null : item.getEndDate());
            dragInfo.setItemAllLimit(TextUtils.isEmpty(item.getItemAllLimit()) ? "" : item.getItemAllLimit());
            dragInfo.setItemDayLimit(TextUtils.isEmpty(item.getItemDayLimit()) ? "" : item.getItemDayLimit());

            if (item.getSalesTimes() != null && item.getSalesTimes().size() > 0) {
                dragInfo.setSalesTimes(item.getSalesTimes());
            }

            if (bean.getType() != 2) {
                List<ShopItemTopicApplyLog.Sku> skus = dragInfo.getSkus();
                for (ShopItemTopicApplyLog.Sku sku : skus) {

                    if (!TextUtils.isEmpty(item.getBatchSetPrice())) {
                        sku.setPrice(item.getBatchSetPrice());
                    } else if (!TextUtils.isEmpty(item.getBatchSetDiscount())) {

                        // The discount is a percentage of each SKU's own sales price, rounded to
                        // two decimals. Example: sales price "80" with discount "85" gives 85 /
                        // 100 = 0.85, then 80 × 0.85 = 68, stored as the SKU price.
                        sku.setPrice("" + BigDecimalUtils.roundString(StringUtils.valueOf(BigDecimalUtils.multiplyStrings(sku.getSalesPrice(), StringUtils.valueOf(BigDecimalUtils.divideStringsDefault(item.getBatchSetDiscount(), "100")))), 2));
                    }

                }
            }

        }

        // Every row may have changed, so the whole list is redrawn.
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Maps rows back to id-plus-name ShopItems for the selector. Rows built by convertToLogs are
     * flagged isAdd and keep the goods id in getId(). Other rows use getItemId(). A null or empty
     * input gives an empty list.
     */
    public List<ShopItem> convertToShopItems(List<ShopItemTopicApplyLog> items) {
        List<ShopItem> shopItems = new ArrayList<>();
        if (items != null && items.size() > 0) {

            for (ShopItemTopicApplyLog item : items) {
                ShopItem shopItem = new ShopItem();
                if (item.isAdd()) {
                    shopItem.setId(item.getId());
                } else {
                    shopItem.setId(item.getItemId());
                }

                shopItem.setItemName(item.getItemName());
                shopItems.add(shopItem);
            }
        }
        return shopItems;
    }

    /**
     * Posts the built DTO to TOPIC_APPLY_SAVE. On success it shows a toast, posts a MessageEvent
     * carrying "loadReviewData" on the default EventBus and closes. On error the rows stay on
     * screen, so save can be pressed again.
     */
    public void submitTopicApplyLogs() {
        LoadingHelper.show(this);

        HttpManager.post().url(coreManager.getConfig().TOPIC_APPLY_SAVE).body(buildSubmitDto()).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(ParticipateAddGoodsActivity.this.context, result)) {
                    ToastUtil.showToast(getString(R.string.save_success));
                    EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("loadReviewData"));

                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(ParticipateAddGoodsActivity.this.context, e);
            }
        });
    }

    /**
     * Builds the request from the store id, the topic id and one detail per row, with each row's
     * SKU prices converted to doubles. It relies on onClick's check that every SKU price is
     * non-empty, since Double.parseDouble needs a numeric string.
     */
    public ShopItemTopicApplyLogDto buildSubmitDto() {
        ShopItemTopicApplyLogDto dto = new ShopItemTopicApplyLogDto();
        dto.setStoreId(UserSession.getInstance(context).getStoreId());
        dto.setTopicId(StringUtils.valueOf(bean.getId()));

        List<ShopItemTopicApplyLogDto.DetailsBean> detailsBeans = new ArrayList<>();
        for (ShopItemTopicApplyLog item : goodsAdapter.getData()) {
            List<ShopItemTopicApplyLogDto.DetailsBean.Sku> skus = new ArrayList<>();
            for (ShopItemTopicApplyLog.Sku oldsku : item.getSkus()) {

                ShopItemTopicApplyLogDto.DetailsBean.Sku sku = new ShopItemTopicApplyLogDto.DetailsBean.Sku();
                sku.setId(oldsku.getId());
                sku.setPrice(Double.parseDouble(oldsku.getPrice()));
                sku.setSalesPrice(Double.parseDouble(oldsku.getSalesPrice()));
                skus.add(sku);
            }

            // For rows made by convertToLogs, item.getId() is the goods id that convertToLogs
            // copied from the ShopItem.
            ShopItemTopicApplyLogDto.DetailsBean detailsBean = new ShopItemTopicApplyLogDto.DetailsBean(item.getId(), skus);

            detailsBean.setLimit(item.getLimit());
            detailsBean.setLimitRule(item.getLimitRule());
            detailsBean.setItemDayLimit(item.getItemDayLimit());
            detailsBean.setItemAllLimit(item.getItemAllLimit());
            detailsBean.setStartDate(item.getStartDate());
            detailsBean.setLimitDay(item.getLimitDay());
            detailsBean.setEndDate(item.getEndDate());
            detailsBean.setSalesTimes(item.getSalesTimes());

            detailsBeans.add(detailsBean);
        }
        dto.setDetails(detailsBeans);
        return dto;
    }

    /**
     * Turns picked goods into editable rows flagged isAdd. Goods with no SKUs are skipped, so
     * three goods where one has no SKUs give two rows. For topic type 2, every SKU's activity
     * price is preset to the topic's price.
     */
    public List<ShopItemTopicApplyLog> convertToLogs(List<ShopItem> items) {
        List<ShopItemTopicApplyLog> list = new ArrayList<>();

        for (ShopItem item : items) {

            if (item.getSkus() == null || item.getSkus().size() == 0) {
                continue;
            }

            ShopItemTopicApplyLog log = new ShopItemTopicApplyLog();
            log.setAdd(true);
            log.setId(item.getId());
            log.setItemName(item.getItemName());
            List<ShopItemTopicApplyLog.Sku> skus = new ArrayList<>();
            ShopItemTopicApplyLog.Sku sku = new ShopItemTopicApplyLog.Sku();
            // Both branches copy id, sales price, specs and the type-2 price the same way. This
            // one handles two or more SKUs, and the else handles exactly one.
            if (item.getSkus() != null && item.getSkus().size() > 1) {
                for (ShopItem.Sku original : item.getSkus()) {
                    sku = new ShopItemTopicApplyLog.Sku();
                    sku.setId(original.getId());
                    sku.setSalesPrice(StringUtils.valueOf(original.getSalesPrice()));
                    if (bean.getType() == 2) {
                        sku.setPrice(StringUtils.valueOf(bean.getPrice()));
                    }
                    sku.setSpecs(original.getSpecs());


                    skus.add(sku);
                }
                log.setSkus(skus);
            } else {

                if (item.getSkus() != null && item.getSkus().size() > 0) {
                    ShopItemTopicApplyLog.Sku sku2 = new ShopItemTopicApplyLog.Sku();
                    sku2.setId(item.getSkus().get(0).getId());
                    sku2.setSalesPrice(StringUtils.valueOf(item.getSkus().get(0).getSalesPrice()));
                    if (bean.getType() == 2) {
                        sku2.setPrice(StringUtils.valueOf(bean.getPrice()));
                    }

                    sku2.setSpecs(item.getSkus().get(0).getSpecs());
                    skus.add(sku2);
                    log.setSkus(skus);
                }
            }

            // Only the first image path is kept, as a single string, which bindItem loads into the
            // row thumbnail.
            if (item.getImagePaths() != null && item.getImagePaths().size() > 0) {
                log.setItemImagePaths(item.getImagePaths().get(0));
            }


            list.add(log);
        }
        return list;
    }

    /**
     * True when every SKU has a non-empty activity price, and also true for an empty SKU list. It
     * drives the row's "activity price set" label.
     */
    public boolean allSkusPriced(ShopItemTopicApplyLog topicLog) {
        for (ShopItemTopicApplyLog.Sku sku : topicLog.getSkus()) {
            if (TextUtils.isEmpty(sku.getPrice())) {
                return false;
            }
        }
        return true;
    }


    //活动类型是否为 6（此类型的时间需选择到分钟）
    private boolean isSpecialType() {

        // A null type counts as not special.
        return bean.getType() != null && bean.getType() == 6;
    }


    /**
     * Inner class, so it reads the outer bean and isSpecialType directly. Clicks on its child
     * views go to the listener set in initRecyclerView.
     */
    class ParticipateGoodsAdapter extends BaseQuickAdapter<ShopItemTopicApplyLog, BaseViewHolder> {
        /**
         * Refers only to the row bound most recently. Every bind reassigns it before use.
         */
        private ParticipateGoodsBinding binding;

        public ParticipateGoodsAdapter() {
            super(R.layout.adapter_item_particpate_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItemTopicApplyLog item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, ShopItemTopicApplyLog item) {
            // Binds the recycled item view and pushes the new item into it at once, before the
            // rest of this method adjusts the views.
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setItem(item);
            binding.executePendingBindings();
            // Registering these ids routes their clicks to the activity's child-click listener
            // with this row's position.
            helper.addOnClickListener(R.id.delete_tv);
            helper.addOnClickListener(R.id.ll_promotion);
            helper.addOnClickListener(R.id.img_question);
            helper.addOnClickListener(R.id.ll_start_time);
            helper.addOnClickListener(R.id.ll_end_time);
            helper.addOnClickListener(R.id.rl_sellTime);
            helper.addOnClickListener(R.id.rl_goods_limitedRules);

            // For the special type, the sales-time row is hidden.
            if (isSpecialType()) {
                binding.rlSellTime.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(item.getItemImagePaths())) {

                ImageLoader.displayImage(mContext, item.getItemImagePaths(), R.mipmap.default_item, binding.sdv);
            } else {
                binding.sdv.setImageResource(R.mipmap.default_item);
            }


            // Type 2 rows take the topic's fixed price from convertToLogs, so the per-row price
            // entry is hidden.
            if (bean.getType() == 2) {

                binding.llPromotion.setVisibility(View.GONE);
            } else {
                binding.llPromotion.setVisibility(View.VISIBLE);
            }
            binding.statusTv.setVisibility(View.GONE);


            if (item.getSkus() != null && item.getSkus().size() > 1) {
                List<ShopItemTopicApplyLog.Sku> skus = item.getSkus();


                // Sorts the item's own SKU list in place by the value of each price. This changes
                // the order later submitted. Whichever SKU lands first decides the prices shown on
                // the row.
                Collections.sort(skus, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {

                        return compareSku((ShopItemTopicApplyLog.Sku) o1, (ShopItemTopicApplyLog.Sku) o2);
                    }


                    public int compareSku(ShopItemTopicApplyLog.Sku sku1, ShopItemTopicApplyLog.Sku sku2) {
                        return Double.compare(StringUtils.toDouble(sku1.getPrice()), StringUtils.toDouble(sku2.getPrice()));
                    }
                });


                // If the first SKU has no activity price, only its sales price is shown. Otherwise
                // the activity price is shown in salesPriceTv and the sales price in priceTv.
                if (TextUtils.isEmpty(skus.get(0).getPrice())) {
                    binding.salesPriceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.formatPrice(skus.get(0).getSalesPrice())));
                    binding.priceTv.setVisibility(View.GONE);
                } else {
                    binding.salesPriceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.formatPrice(skus.get(0).getPrice())));
                    binding.priceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.formatPrice(skus.get(0).getSalesPrice())));
                    binding.priceTv.setVisibility(View.VISIBLE);
                }
            } else {
                // A single SKU follows the same display rule. A row with no SKUs keeps whatever
                // price text the view already held.
                if (item.getSkus() != null && item.getSkus().size() > 0) {
                    if (TextUtils.isEmpty(item.getSkus().get(0).getPrice())) {
                        binding.salesPriceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.formatPrice(item.getSkus().get(0).getSalesPrice())));
                        binding.priceTv.setVisibility(View.GONE);
                    } else {
                        binding.salesPriceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.formatPrice(item.getSkus().get(0).getPrice())));
                        binding.priceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.formatPrice(item.getSkus().get(0).getSalesPrice())));
                        binding.priceTv.setVisibility(View.VISIBLE);
                    }
                }
            }


            // The label comes from ItemLimitRule.getValue2Name. The unlimited rule hides the
            // limit-count row and its separator, matching save validation, which skips the limit
            // count for UN_LIMIT.
            if (!TextUtils.isEmpty(item.getLimitRule())) {
                binding.tvAcitivityLimitedRules.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(item.getLimitRule())));
                if (item.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                    binding.rlGoodsNum.setVisibility(View.GONE);
                    binding.separator4.setVisibility(View.GONE);
                } else {
                    binding.rlGoodsNum.setVisibility(View.VISIBLE);
                    binding.separator4.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvAcitivityLimitedRules.setText("");
            }


            // A recycled view still carries the watchers of the item it showed before, stored in
            // each field's tag. They are removed before setText, or the new item's text would be
            // written into the previous item's fields.
            if (binding.edtGoodsNum.getTag() != null) {
                TextWatcher watcher = (TextWatcher) binding.edtGoodsNum.getTag();
                binding.edtGoodsNum.removeTextChangedListener(watcher);
            }

            if (binding.etActivityDayInventory.getTag() != null) {
                TextWatcher watcher = (TextWatcher) binding.etActivityDayInventory.getTag();
                binding.etActivityDayInventory.removeTextChangedListener(watcher);
            }
            if (binding.etTotalActivityInventory.getTag() != null) {
                TextWatcher watcher = (TextWatcher) binding.etTotalActivityInventory.getTag();
                binding.etTotalActivityInventory.removeTextChangedListener(watcher);
            }

            if (binding.etLimitDay.getTag() != null) {
                TextWatcher watcher = (TextWatcher) binding.etLimitDay.getTag();
                binding.etLimitDay.removeTextChangedListener(watcher);
            }


            // These setText calls run while no watcher is attached, so they only display the model
            // values.
            if (!TextUtils.isEmpty(item.getLimit())) {

                binding.edtGoodsNum.setText(StringUtils.valueOf(item.getLimit()));
            } else {
                binding.edtGoodsNum.setText("");
            }

            if (!TextUtils.isEmpty(item.getItemDayLimit())) {

                binding.etActivityDayInventory.setText(StringUtils.valueOf(item.getItemDayLimit()));
            } else {
                binding.etActivityDayInventory.setText("");
            }

            if (!TextUtils.isEmpty(item.getItemAllLimit())) {

                binding.etTotalActivityInventory.setText(StringUtils.valueOf(item.getItemAllLimit()));
            } else {
                binding.etTotalActivityInventory.setText("");
            }


            // Each new watcher captures this row's item and stores empty input as "". Each watches
            // a different field: limit count, daily inventory, total inventory and limit day.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    item.setLimit(TextUtils.isEmpty(StringUtils.valueOf(editable)) ? "" : StringUtils.valueOf(editable));
                }
            };

            TextWatcher watcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {


                    item.setItemDayLimit(TextUtils.isEmpty(StringUtils.valueOf(editable)) ? "" : StringUtils.valueOf(editable));


                }
            };
            TextWatcher watcher3 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.setItemAllLimit(TextUtils.isEmpty(StringUtils.valueOf(editable)) ? "" : StringUtils.valueOf(editable));

                }
            };

            TextWatcher watcher4 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.setLimitDay(TextUtils.isEmpty(StringUtils.valueOf(editable)) ? "" : StringUtils.valueOf(editable));

                }
            };


            // The tag lets the next bind of this view find and detach the watcher.
            binding.edtGoodsNum.setTag(watcher);
            binding.edtGoodsNum.addTextChangedListener(watcher);
            binding.etActivityDayInventory.setTag(watcher2);
            binding.etActivityDayInventory.addTextChangedListener(watcher2);
            binding.etTotalActivityInventory.setTag(watcher3);
            binding.etTotalActivityInventory.addTextChangedListener(watcher3);
            binding.etLimitDay.setTag(watcher4);
            binding.etLimitDay.addTextChangedListener(watcher4);


            // Dates include hours and minutes only for the special type.
            if (item.getStartDate() != null) {
                binding.tvStartTime.setText(StringUtils.valueOf(DateUtil.formatDate(item.getStartDate(), isSpecialType())));
            } else {
                binding.tvStartTime.setText("");
            }
            if (item.getEndDate() != null) {
                binding.tvEndTime.setText(DateUtil.formatDate(item.getEndDate(), isSpecialType()));
            } else {

                binding.tvEndTime.setText("");
            }


            // An empty or null list of sales periods shows blank text.
            if (item.getSalesTimes() != null && item.getSalesTimes().size() > 0) {
                String s = ShopTimeUtil.formatValidTimeText(item.getSalesTimes());
                binding.sellTimeTv.setText(s);

            } else {
                binding.sellTimeTv.setText("");

            }

            // The limit-day field appears only for the DAY_LIMIT rule, compared in string form.
            if (!TextUtils.isEmpty(item.getLimitRule()) && item.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue()))) {
                binding.rlLimitDay.setVisibility(View.VISIBLE);
            } else {
                binding.rlLimitDay.setVisibility(View.GONE);
            }

            // Hides the time section when the topic has no dates, matching save validation, which
            // then skips the date check.
            if (bean.getHasNoDate() != null && bean.getHasNoDate()) {

                binding.llTime.setVisibility(View.GONE);
            } else {
                binding.llTime.setVisibility(View.VISIBLE);
            }


            // Set after watcher4 is attached, so the watcher receives this setText and stores the
            // same text back into the item, an empty string when there is no limit day.
            if (!TextUtils.isEmpty(item.getLimitDay())) {

                binding.etLimitDay.setText(StringUtils.valueOf(item.getLimitDay()));
            } else {
                binding.etLimitDay.setText("");
            }

            // Shows "activity price set" only when every SKU has an activity price, and blank
            // otherwise.
            if (ParticipateAddGoodsActivity.this.allSkusPriced(item)) {
                binding.tvPromotion.setText("已设置活动价");
            } else {
                binding.tvPromotion.setText("");

            }


        }


    }


}
