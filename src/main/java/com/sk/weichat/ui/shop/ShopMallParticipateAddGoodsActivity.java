/*
 * Lets a store choose goods to enter a promotional topic, give each one campaign prices, dates,
 * sales periods, a purchase-limit rule and inventory limits, then submit them together. onCreate
 * reads the topic from the intent, binds the layout and asks the server for ids already applied to
 * the topic, which only cap how many more goods may be picked. Picked goods arrive through
 * onActivityResult or an EventBus event and become ShopItemTopicApplyLog rows in GoodsAdapter. Row
 * dialogs, date pickers and text watchers write edits straight into those row objects, batch
 * settings overwrite every row, and saving validates all rows before building and posting one DTO.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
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
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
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

public class ShopMallParticipateAddGoodsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the goods selector; onActivityResult matches it to append the returned
     * goods.
     */
    private final int selectRequestCode = 1000;
    /**
     * Request code for the batch settings screen; its result is one log whose values are copied
     * into every row.
     */
    private final int batchRequestCode = 10001;
    /**
     * Topic being joined, read from the "bean" extra. Its type decides pricing: type 2, which the
     * code treats as a unified-price topic, prefills each SKU with the topic price, hides per-row
     * price entry and skips batch prices.
     */
    private BannerBean topicBean;
    private ParticipateAddGoodsBinding binding;
    private GoodsAdapter goodsAdapter;
    /**
     * Ids the server reports for this topic. Only their count is used, together with the rows in
     * the list, to cap further selection against the topic's allowed quantity.
     */
    private List<String> selectedIds = new ArrayList<>();
    private StringBuffer textBuffer;
    private int themeColor;
    /**
     * The single live picker; showDatePicker dismisses the previous one before replacing it, so at
     * most one is open.
     */
    private DateTimePicker datePicker;
    private int maxSelectCount = 20, initialCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // A missing "bean" extra finishes the activity before the layout is bound, so the rest
            // of onCreate is skipped.
            topicBean = (BannerBean) getIntent().getSerializableExtra("bean");
            if (topicBean == null) {
                finish();
                return;
            }
        }
        // Binding has to exist before initViews and initRecyclerView, since both reach the views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_add_goods);
        initViews();
        initRecyclerView();
        // 加载数据
        loadTopicItems();
        // The adapter is still empty here, so this shows the placeholder until goods are added.
        updateEmptyView();
        // Registers for EventSelectActivityGoods, delivered on the main thread; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Creates the adapter and routes child-view clicks by view id. Each branch edits the row
     * object at the clicked position and refreshes only that row, except delete, which refreshes
     * the whole list.
     */
    public void initRecyclerView() {
        binding.setOnClickListener(this);
        goodsAdapter = new GoodsAdapter();
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is captured once so the dialog and picker callbacks below change this
                // same object even when they fire later.
                ShopItemTopicApplyLog item = (ShopItemTopicApplyLog) adapter.getData().get(position);
                if (view.getId() == R.id.delete_tv) {
                    // Removing by position shifts every later row up, which is why the whole list
                    // is refreshed and the empty state rechecked.
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                    updateEmptyView();
                } else if (view.getId() == R.id.ll_promotion) {
                    SetEventPriceDialog dialog = new SetEventPriceDialog(ShopMallParticipateAddGoodsActivity.this, coreManager, ThemeHelper.getInstance(ShopMallParticipateAddGoodsActivity.this.context).getThemeColor(), item);
                    dialog.setOnConfirmListener(new SetEventPriceDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(ShopItemTopicApplyLog shopItemTopicApplyLog) {
                            // The dialog hands back a new log carrying the prices. Dates, image,
                            // inventory limits, limit, rule, sales periods and limit day are
                            // copied from the old row so settings made elsewhere survive, with
                            // null limit strings turned into "", and the new object then replaces
                            // the row.
                            if (shopItemTopicApplyLog != null) {
                                shopItemTopicApplyLog.setEndDate(item.getEndDate()==null?null : item.getEndDate());
                                shopItemTopicApplyLog.setStartDate(item.getStartDate()==null ? null: item.getStartDate());
                                shopItemTopicApplyLog.setItemImagePaths(item.getItemImagePaths());
                                shopItemTopicApplyLog.setItemAllLimit(item.getItemAllLimit()==null?  "": item.getItemAllLimit());
                                shopItemTopicApplyLog.setItemDayLimit(item.getItemDayLimit()==null ? "" : item.getItemDayLimit());
                                shopItemTopicApplyLog.setLimit(item.getLimit() == null? "" : item.getLimit());
                                shopItemTopicApplyLog.setLimitRule(item.getLimitRule() !=null ? item.getLimitRule() : "");
                                shopItemTopicApplyLog.setSalesTimes(item.getSalesTimes() == null ? null : item.getSalesTimes());
                                shopItemTopicApplyLog.setLimitDay(item.getLimitDay() != null ? item.getLimitDay(): null);

                                adapter.getData().set(position, shopItemTopicApplyLog);
                                adapter.notifyItemChanged(position);
                            }
                        }
                    });
                    dialog.show();
                } else if (view.getId() == R.id.ll_start_time) {
                    // The picker opens at the row's current start date, or at the current time
                    // when none is set.
                    DateTimePicker startPicker = showDatePicker(true, item, adapter, position);
                    startPicker.show(item.getStartDate() == null ? System.currentTimeMillis(): item.getStartDate());
                } else if (view.getId() == R.id.ll_end_time) {
                    DateTimePicker endPicker = showDatePicker(false, item, adapter, position);
                    endPicker.show(item.getEndDate() == null ? System.currentTimeMillis(): item.getEndDate());
                } else if (view.getId() == R.id.rl_sellTime) {
                    // Opens with the row's current periods; the chosen list replaces them
                    // wholesale.
                    SelectPeriodDialog dialog = new SelectPeriodDialog(context, item.getSalesTimes(),
                            coreManager, themeColor);
                    dialog.setListener(new SelectPeriodDialog.PeriodSelectListener() {
                        @Override
                        public void onPeriodsSelected(List<CampaignDtoBean.ValidTimeBean> validTimes) {
                            item.setSalesTimes(validTimes);
                            adapter.notifyItemChanged(position);
                        }
                    });
                    dialog.show();
                } else if (view.getId() == R.id.rl_goods_limitedRules) {
                    // Options come from ItemLimitRule. The chosen entry's "value" becomes the
                    // row's rule string, which bindItem uses to show or hide the quantity and
                    // limit-day fields.
                    PromotionalModelDialog dialog = new PromotionalModelDialog(context, ItemLimitRule.toList(),
                            StringUtils.valueOf(item.getLimitRule()),
                            coreManager,
                            themeColor,
                            getString(R.string.shop_item_activity_limit_rules_hint));
                    dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                        @Override
                        public void onSelected(Map<String, Object> map) {
                            item.setLimitRule(map.get("value").toString());
                            adapter.notifyItemChanged(position);
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Builds a picker but leaves showing it to the caller, which passes the initial time. A chosen
     * start later than the end, or an end earlier than the start, is refused with a toast and the
     * row stays unchanged; equal times pass. Example: end 1000 and chosen start 1500 gives 1500 >
     * 1000, so the start is rejected. Selectable dates run from 1971-01-01 to 2050-01-01.
     */
    private DateTimePicker showDatePicker(boolean isStart, ShopItemTopicApplyLog item, BaseQuickAdapter adapter, int position) {
        long minDate = DateUtil.parseDate("1971-01-01", false);
        long maxDate = DateUtil.parseDate("2050-01-01", false);

        // 显示日期选择器
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DateTimePicker(ShopMallParticipateAddGoodsActivity.this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long time) {
                if (isStart) {
                    if (item.getEndDate() != null && time > item.getEndDate()) {
                        ToastUtil.showToast("开始时间不能大于结束时间");
                        return;
                    }
                    item.setStartDate(time);
                } else {
                    if (item.getStartDate() != null && time < item.getStartDate()) {
                        ToastUtil.showToast("结束时间必须大于开始时间");
                        return;
                    }
                    item.setEndDate(time);
                }
                adapter.notifyItemChanged(position);
            }
        }, minDate, maxDate);
        datePicker.setShowDate(true);
        datePicker.setShowHour(false);
        datePicker.setShowMinute(false);
        datePicker.setShowSecond(true);
        return datePicker;
    }

    /**
     * GETs the topic's item ids for the current user and topic. The loading dialog is dismissed on
     * both success and error. A non-empty list replaces selectedIds; an empty one keeps the
     * initial empty list and refreshes the empty view.
     */
    public void loadTopicItems() {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getInstance(context).getUserId(""));
        params.put("topicId", StringUtils.valueOf(topicBean.getId()));
        HttpManager.get().url(coreManager.getConfig().topicItemsUrl).params(params).build()
                .execute(new ArrayCallback(String.class) {
            @Override
            public void onResponse(Object s) throws Exception {
                handleResult((ArrayResult<String>) s);
            }

            public void handleResult(ArrayResult<String> res) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, res)) {
                    // selectedIds is only reassigned with non-empty data, so it stays a usable
                    // list for size() in openGoodsSelector.
                    if (res.getData() != null && res.getData().size() > 0) {
                        selectedIds = res.getData();
                    } else {
                        updateEmptyView();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Switches between the list and the rootView placeholder; a null adapter or null data counts
     * as empty.
     */
    public void updateEmptyView() {
        if (goodsAdapter == null || goodsAdapter.getData() == null || goodsAdapter.getData().size() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rootView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the action bar, caches the theme colour that the row dialogs use and sets up the title
     * bar, whose right button opens batch settings.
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
        // Tints the grey rounded background with the theme colour so the button matches the theme.
        ViewCompat.setBackgroundTintList(binding.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Batch values are only applied to existing rows, so the screen is not opened
                // while the list is empty.
                if (goodsAdapter.getData() == null || goodsAdapter.getData().size() == 0) {
                    ToastUtil.showToast("请添加商品进行批量设置");
                    return;
                }
                Intent intent = new Intent(context, ParticipateBatchSettingsActivity.class);
                intent.putExtra("bean", topicBean);
                startActivityForResult(intent, batchRequestCode);
            }
        });
    }

    /**
     * Handles the bottom buttons: one opens the goods selector, the other validates every row and
     * then submits.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_select_product) {
            openGoodsSelector();
        } else if (v.getId() == R.id.btn_save) {
            if (goodsAdapter.getData() == null || goodsAdapter.getData().size() <= 0) {
                ToastUtil.showToast("请选择商品");
                return;
            }
            // Checks rows in order and stops at the first problem with a toast, so nothing is
            // sent. Per row: both dates unless the topic's hasNoDate is true, a limit rule, a
            // limit unless the rule is UN_LIMIT, day and total inventory, and an activity price on
            // every SKU. Example: a row with rule UN_LIMIT and an empty limit passes the limit
            // check.
            for (ShopItemTopicApplyLog log : goodsAdapter.getData()) {
                if ((topicBean.getHasNoDate() == null || topicBean.getHasNoDate() == false) && (log.getStartDate() == null || log.getEndDate() == null)) {
                    ToastUtil.showToast("请设置活动时间");
                    return;
                }
                if (TextUtils.isEmpty(log.getLimitRule())) {
                    ToastUtil.showToast(getString(R.string.shop_item_goods_limited_rules_hint));
                    return;
                }
                if (!log.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue())) && TextUtils.isEmpty(log.getLimit())) {
                    ToastUtil.showToast(getString(R.string.shop_item_goods_limited_num_hint));
                    return;
                }

                if (TextUtils.isEmpty(log.getItemDayLimit())) {
                    ToastUtil.showToast(getString(R.string.shop_item_goods_day_inventory_hint));
                    return;
                }

                if (TextUtils.isEmpty(log.getItemAllLimit())) {
                    ToastUtil.showToast(getString(R.string.shop_item_goods_total_good_inventory_hint));
                    return;
                }
                // For type 2 topics toApplyLogs has already filled these prices from the topic.
                for (ShopItemTopicApplyLog.Sku sub : log.getSkus()) {
                    if (TextUtils.isEmpty(sub.getPrice())) {
                        ToastUtil.showToast("请设置活动价");
                        return;
                    }
                }
            }
            // Reached only when every row passed all checks above.
            submitTopicItems();
        }
    }

    /**
     * Needs employee permission perm_109034 first. Selection is refused once server ids plus rows
     * in the list reach allowItemQty; example: allowItemQty 20, 5 ids and 15 rows gives 20 >= 20,
     * so a toast is shown. Current rows go to the selector as ShopItems, and "count" is
     * allowItemQty minus the server ids only.
     */
    public void openGoodsSelector() {
        if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109034)) {
            if ((selectedIds.size() + goodsAdapter.getData().size()) >= topicBean.getAllowItemQty()) {
                ToastUtil.showToast("最多可以选择" + StringUtils.valueOf(topicBean.getAllowItemQty()) + "件商品");
                return;
            }
            Intent intent = new Intent(context, ShopMallParticipateSelectGoodsActivity.class);
            intent.putExtra("data", (Serializable) toShopItems(goodsAdapter.getData()));
            intent.putExtra("count", topicBean.getAllowItemQty() - selectedIds.size());
            intent.putExtra("bean", topicBean);
            startActivityForResult(intent, selectRequestCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Same handling as a selector result: the goods are converted and appended after the existing
     * rows.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSelectGoodsEvent(EventSelectActivityGoods eventSelectActivityGoods) {
        List<ShopItem> shopItemList = eventSelectActivityGoods.shopItemList;
        goodsAdapter.addData(toApplyLogs(shopItemList));
        updateEmptyView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == selectRequestCode && resultCode == Activity.RESULT_OK) {
            List<ShopItem> shopItemList = (List) data.getSerializableExtra("data");
            goodsAdapter.addData(toApplyLogs(shopItemList));
            updateEmptyView();
        } else if (requestCode == batchRequestCode && resultCode == Activity.RESULT_OK) {
            ShopItemTopicApplyLog shopItemTopicApplyLog = (ShopItemTopicApplyLog) data.getSerializableExtra("bean");
            applyBatchSettings(shopItemTopicApplyLog);
        }
    }

    /**
     * Turns rows back into ShopItems holding only id and name. Rows added on this screen keep the
     * goods id in id, while other rows keep it in itemId.
     */
    public List<ShopItem> toShopItems(List<ShopItemTopicApplyLog> logs) {
        List<ShopItem> shopItems = new ArrayList<>();
        for (ShopItemTopicApplyLog log : logs) {
            ShopItem shopItem = new ShopItem();
            if (log.isAdd()) {
                shopItem.setId(log.getId());
            } else {
                shopItem.setId(log.getItemId());
            }
            shopItem.setItemName(log.getItemName());
            shopItems.add(shopItem);
        }

        return shopItems;
    }

    /**
     * Overwrites every row with the batch values. Empty strings stay "", dates are copied even
     * when null, and sales periods only replace a row's periods when the batch list is non-empty.
     * Outside type 2 topics a fixed price wins over a discount; a discount sets price = salesPrice
     * × discount / 100 rounded to 2 places, e.g. "59.90" and "80" give 47.92. With neither set,
     * SKU prices stay as they were.
     */
    public void applyBatchSettings(ShopItemTopicApplyLog log) {
        try {
            for (ShopItemTopicApplyLog item : goodsAdapter.getData()) {
                item.setLimitRule(TextUtils.isEmpty(log.getLimitRule()) ? "" : log.getLimitRule());
                item.setLimit(TextUtils.isEmpty(log.getLimit()) ? "" : log.getLimit());
                item.setLimitDay(TextUtils.isEmpty(log.getLimitDay()) ? "" : log.getLimitDay());
                item.setStartDate(log.getStartDate() == null ? null : log.getStartDate());
                item.setEndDate(log.getEndDate() == null ? null : log.getEndDate());
                item.setItemAllLimit(TextUtils.isEmpty(log.getItemAllLimit()) ? "" : log.getItemAllLimit());
                item.setItemDayLimit(TextUtils.isEmpty(log.getItemDayLimit()) ? "" : log.getItemDayLimit());
                if (log.getSalesTimes() != null && log.getSalesTimes().size() > 0) {
                    item.setSalesTimes(log.getSalesTimes());
                }

                if (topicBean.getType() != 2) {
                    //如果不是统一价格活动类型，应用批量活动价。
                    for (ShopItemTopicApplyLog.Sku sub : item.getSkus()) {
                        if (!TextUtils.isEmpty(log.getBatchSetPrice())) {
                            sub.setPrice(log.getBatchSetPrice());
                        } else {
                            if (!TextUtils.isEmpty(log.getBatchSetDiscount())) {
                                sub.setPrice(StringUtils.valueOf(BigDecimalUtils.round(BigDecimalUtils.multiplyStrings(sub.getSalesPrice(),
                                        StringUtils.valueOf(BigDecimalUtils.divideStringsDefault(log.getBatchSetDiscount(), "100"))), 2)));
                            }
                        }
                    }
                }
            }
            goodsAdapter.notifyDataSetChanged();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * POSTs the DTO built from the current rows. On success it toasts, posts a "loadReviewData"
     * MessageEvent for other subscribed screens and closes; on failure the screen stays open with
     * all rows intact.
     */
    public void submitTopicItems() {
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().submitTopicUrl)
                .body(buildSubmitDto()).build()
                .execute(new ObjectCallback(Void.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult<Void>) o);
            }

            public void handleResult(ObjectResult<Void> res) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, res)) {
                    ToastUtil.showToast(getString(R.string.save_success));
                    EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("loadReviewData"));
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Makes one detail per row with the store id from the session and the topic id. SKU prices are
     * parsed with Double.parseDouble, so they must be numeric strings; onClick's checks make sure
     * every price is non-empty before this runs.
     */
    public ShopItemTopicApplyLogDto buildSubmitDto() {
        ShopItemTopicApplyLogDto dto = new ShopItemTopicApplyLogDto();
        dto.setStoreId(UserSession.getInstance(context).getStoreId());
        dto.setTopicId(StringUtils.valueOf(topicBean.getId()));
        List<ShopItemTopicApplyLogDto.DetailsBean> details = new ArrayList<>();
        for (ShopItemTopicApplyLog item : goodsAdapter.getData()) {
            List<ShopItemTopicApplyLogDto.DetailsBean.Sku> skus = new ArrayList<>();
            for (ShopItemTopicApplyLog.Sku sku : item.getSkus()) {
                ShopItemTopicApplyLogDto.DetailsBean.Sku subDto = new ShopItemTopicApplyLogDto.DetailsBean.Sku();
                subDto.setId(sku.getId());
                subDto.setPrice(Double.parseDouble(sku.getPrice()));
                subDto.setSalesPrice(Double.parseDouble(sku.getSalesPrice()));
                skus.add(subDto);
            }

            // The detail uses the row's id, which for rows built by toApplyLogs is the goods id.
            ShopItemTopicApplyLogDto.DetailsBean detailsBean = new ShopItemTopicApplyLogDto.DetailsBean(item.getId(), skus);
            detailsBean.setLimit(item.getLimit());
            detailsBean.setLimitRule(item.getLimitRule());
            detailsBean.setItemDayLimit(item.getItemDayLimit());
            detailsBean.setItemAllLimit(item.getItemAllLimit());
            detailsBean.setStartDate(item.getStartDate());
            detailsBean.setLimitDay(item.getLimitDay());
            detailsBean.setEndDate(item.getEndDate());
            detailsBean.setSalesTimes(item.getSalesTimes());
            details.add(detailsBean);
        }
        dto.setDetails(details);
        return dto;
    }

    /**
     * Builds a new row per goods item, marked as added, with id, name and the first image. Each
     * goods SKU becomes a row SKU with sales price and specs, prefilled with the topic price for
     * type 2 topics. The one-SKU and many-SKU branches give the same result; goods with null or
     * empty SKUs get no setSkus call.
     */
    public List<ShopItemTopicApplyLog> toApplyLogs(List<ShopItem> shopItems) {
        List<ShopItemTopicApplyLog> logs = new ArrayList<>();
        for (ShopItem shopItem : shopItems) {
            ShopItemTopicApplyLog log = new ShopItemTopicApplyLog();
            log.setAdd(true);
            log.setId(shopItem.getId());
            log.setItemName(shopItem.getItemName());
            List<ShopItemTopicApplyLog.Sku> skuList = new ArrayList<>();
            ShopItemTopicApplyLog.Sku subApplyLog = new ShopItemTopicApplyLog.Sku();
            if (shopItem.getSkus() != null && shopItem.getSkus().size() > 1) {
                for (ShopItem.Sku shopItemSub : shopItem.getSkus()) {
                    subApplyLog = new ShopItemTopicApplyLog.Sku();
                    subApplyLog.setId(shopItemSub.getId());
                    subApplyLog.setSalesPrice(StringUtils.valueOf(shopItemSub.getSalesPrice()));
                    if (topicBean.getType() == 2) {
                        subApplyLog.setPrice(StringUtils.valueOf(topicBean.getPrice()));
                    }
                    subApplyLog.setSpecs(shopItemSub.getSpecs());
                    skuList.add(subApplyLog);
                }
                log.setSkus(skuList);
            } else if (shopItem.getSkus() != null && shopItem.getSkus().size() > 0) {
                subApplyLog = new ShopItemTopicApplyLog.Sku();
                subApplyLog.setId(shopItem.getSkus().get(0).getId());
                subApplyLog.setSalesPrice(StringUtils.valueOf(shopItem.getSkus().get(0).getSalesPrice()));
                if (topicBean.getType() == 2) {
                    subApplyLog.setPrice(StringUtils.valueOf(topicBean.getPrice()));
                }
                subApplyLog.setSpecs(shopItem.getSkus().get(0).getSpecs());
                skuList.add(subApplyLog);
                log.setSkus(skuList);
            }
            // Only the first image path is kept for the row thumbnail.
            if (shopItem.getImagePaths() != null && shopItem.getImagePaths().size() > 0) {
                log.setItemImagePaths(shopItem.getImagePaths().get(0));
            }
            logs.add(log);
        }
        return logs;
    }

    /**
     * True when every SKU has a non-empty activity price, and also for an empty SKU list; bindItem
     * uses it to label the price cell.
     */
    public boolean hasAllPrices(ShopItemTopicApplyLog applyLog) {
        for (ShopItemTopicApplyLog.Sku sub : applyLog.getSkus()) {
            if (TextUtils.isEmpty(sub.getPrice())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows one ShopItemTopicApplyLog per row. bindItem copies the row's state into a recycled
     * view and attaches watchers that write edits back into that same object, which is what
     * buildSubmitDto later reads.
     */
    class GoodsAdapter extends BaseQuickAdapter<ShopItemTopicApplyLog, BaseViewHolder> {
        /**
         * Reassigned on every bind, so it only ever points at the row bound most recently.
         */
        private ParticipateGoodsBinding binding;


        public GoodsAdapter() {
            super(R.layout.adapter_item_particpate_goods);
        }

        protected void bindItem(BaseViewHolder holder, ShopItemTopicApplyLog item) {
            binding = DataBindingUtil.bind(holder.itemView);
            binding.setItem(item);
            binding.executePendingBindings();
            // These ids are routed to the activity's OnItemChildClickListener, which picks the
            // action by view id.
            holder.addOnClickListener(R.id.delete_tv);
            holder.addOnClickListener(R.id.ll_promotion);
            holder.addOnClickListener(R.id.img_question);
            holder.addOnClickListener(R.id.ll_start_time);
            holder.addOnClickListener(R.id.ll_end_time);
            holder.addOnClickListener(R.id.rl_sellTime);
            holder.addOnClickListener(R.id.rl_goods_limitedRules);
            if (!TextUtils.isEmpty(item.getItemImagePaths())) {
                ImageLoader.displayImage(mContext, item.getItemImagePaths(), R.mipmap.default_item, binding.sdv);
            } else {
                binding.sdv.setImageResource(R.mipmap.default_item);
            }

            // Type 2 topics hide per-row price entry because the price comes from the topic.
            if (topicBean.getType() == 2) {
                binding.llPromotion.setVisibility(View.GONE);
            } else {
                binding.llPromotion.setVisibility(View.VISIBLE);
            }
            binding.statusTv.setVisibility(View.GONE);
            // With several SKUs the row's own SKU list is sorted in place by price text, which
            // also changes SKU order in the submitted DTO. When the first SKU has no activity
            // price only its sales price shows; otherwise the activity price is the main figure
            // and the sales price appears beside it.
            if (item.getSkus() != null && item.getSkus().size() > 1) {
                List<ShopItemTopicApplyLog.Sku> skuList = item.getSkus();
                Collections.sort(skuList, new Comparator<ShopItemTopicApplyLog.Sku>() {
                    @Override
                    public int compare(ShopItemTopicApplyLog.Sku o1, ShopItemTopicApplyLog.Sku o2) {
                        return compareByPrice(o1, o2);
                    }

                    public int compareByPrice(ShopItemTopicApplyLog.Sku obj1, ShopItemTopicApplyLog.Sku obj2) {
                        String s1 = StringUtils.valueOf(obj1.getPrice());
                        String s2 = StringUtils.valueOf(obj2.getPrice());
                        return s1.compareTo(s2);
                    }
                });
                if (TextUtils.isEmpty(skuList.get(0).getPrice())) {
                    binding.salesPriceTv.setText(StringUtils.valueOf("\u00A5" + PriceFormatter.format(skuList.get(0).getSalesPrice())));
                    binding.priceTv.setVisibility(View.GONE);
                } else {
                    binding.salesPriceTv.setText(StringUtils.valueOf("\u00A5" + PriceFormatter.format(skuList.get(0).getPrice())));
                    binding.priceTv.setText(StringUtils.valueOf("\u00A5" + PriceFormatter.format(skuList.get(0).getSalesPrice())));
                    binding.priceTv.setVisibility(View.VISIBLE);
                }
            } else if (item.getSkus() != null && item.getSkus().size() > 0) {

                if (TextUtils.isEmpty(item.getSkus().get(0).getPrice())) {
                    binding.salesPriceTv.setText(StringUtils.valueOf("\u00A5" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice())));
                    binding.priceTv.setVisibility(View.GONE);
                } else {
                    binding.salesPriceTv.setText(StringUtils.valueOf("\u00A5" + PriceFormatter.format(item.getSkus().get(0).getPrice())));
                    binding.priceTv.setText(StringUtils.valueOf("\u00A5" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice())));
                    binding.priceTv.setVisibility(View.VISIBLE);
                }
            }

            // UN_LIMIT needs no per-user quantity, so the quantity row and its separator are
            // hidden for it.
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

            // Watchers from the previous bind are stored in each field's tag and removed first.
            // Otherwise the setText calls below would fire them and write this row's values into
            // whichever item the recycled view showed before.
            if (binding.edtGoodsNum.getTag() != null) {
                TextWatcher textWatcher = (TextWatcher) binding.edtGoodsNum.getTag();
                binding.edtGoodsNum.removeTextChangedListener(textWatcher);
            }
            if (binding.etActivityDayInventory.getTag() != null) {
                TextWatcher textWatcher = (TextWatcher) binding.etActivityDayInventory.getTag();
                binding.etActivityDayInventory.removeTextChangedListener(textWatcher);
            }
            if (binding.etTotalActivityInventory.getTag() != null) {
                TextWatcher textWatcher = (TextWatcher) binding.etTotalActivityInventory.getTag();
                binding.etTotalActivityInventory.removeTextChangedListener(textWatcher);
            }

            if (binding.etLimitDay.getTag() != null) {

                TextWatcher textWatcher = (TextWatcher) binding.etLimitDay.getTag();
                binding.etLimitDay.removeTextChangedListener(textWatcher);
            }
            // Fills the fields while no watchers are attached, so these writes do not touch the
            // item.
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

            // Each watcher writes its field's text back into this row's item after every edit,
            // storing "" for empty text.
            TextWatcher limitWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
                }
            };

            TextWatcher dayLimitWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    item.setItemDayLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
                }
            };

            TextWatcher totalLimitWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    item.setItemAllLimit(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));
                }
            };

            TextWatcher limitDayWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setLimitDay(TextUtils.isEmpty(StringUtils.valueOf(s)) ? "" : StringUtils.valueOf(s));

                }
            };
            // The tag keeps each watcher so the next bind of this view can remove it.
            binding.edtGoodsNum.setTag(limitWatcher);
            binding.edtGoodsNum.addTextChangedListener(limitWatcher);
            binding.etActivityDayInventory.setTag(dayLimitWatcher);
            binding.etActivityDayInventory.addTextChangedListener(dayLimitWatcher);
            binding.etTotalActivityInventory.setTag(totalLimitWatcher);
            binding.etTotalActivityInventory.addTextChangedListener(totalLimitWatcher);
            binding.etLimitDay.setTag(limitDayWatcher);
            binding.etLimitDay.addTextChangedListener(limitDayWatcher);

            // Dates are shown with DateUtil.formatDate and cleared when unset.
            if (item.getStartDate() != null)
                binding.tvStartTime.setText(StringUtils.valueOf(DateUtil.formatDate(item.getStartDate(), false)));
            else {
                binding.tvStartTime.setText("");
            }
                if (item.getEndDate() != null) {
                    binding.tvEndTime.setText(DateUtil.formatDate(item.getEndDate(), false));
                } else {
                    binding.tvEndTime.setText("");
                }
                if (item.getSalesTimes() != null && item.getSalesTimes().size() > 0) {
                    String salesTimesText = ShopTimeUtil.formatValidTimeText(item.getSalesTimes());
                    binding.sellTimeTv.setText(salesTimesText);
                } else {
                    binding.sellTimeTv.setText("");
                }
                // The limit-day field only shows for the DAY_LIMIT rule.
                if (!TextUtils.isEmpty(item.getLimitRule()) && item.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue()))) {
                    binding.rlLimitDay.setVisibility(View.VISIBLE);
                } else {
                    binding.rlLimitDay.setVisibility(View.GONE);
                }

                // hasNoDate true hides the time section, matching onClick, which then skips the
                // date check.
                if (topicBean.getHasNoDate() != null && topicBean.getHasNoDate() == true) {
                    binding.llTime.setVisibility(View.GONE);
                } else {
                    binding.llTime.setVisibility(View.VISIBLE);
                }
                // This runs with limitDayWatcher already attached, so the shown text is written
                // back into the item and a null limit day becomes "".
                if (!TextUtils.isEmpty(item.getLimitDay())) {
                    binding.etLimitDay.setText(StringUtils.valueOf(item.getLimitDay()));
                } else {
                    binding.etLimitDay.setText("");
                }

                // Labels the price cell once every SKU of the row has an activity price.
                if (hasAllPrices(item)) {
                    binding.tvPromotion.setText("已设置活动价");
                } else {
                    binding.tvPromotion.setText("");
                }
            }

            @Override
            protected void convert(BaseViewHolder helper, ShopItemTopicApplyLog item) {
                bindItem(helper, item);
            }
        }
    }
