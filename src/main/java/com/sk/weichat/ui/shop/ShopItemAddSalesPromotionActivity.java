/*
 * Creates a new store promotion campaign or edits an existing one. onCreate reads a store id and
 * an optional CampaignDtoBean extra, and that bean's presence switches the screen into edit mode.
 * bindCampaign copies the bean into the form. registerListeners then wires each row to a dialog
 * whose callback writes back into the shared campaign object or into one of the selection maps.
 * The list of promoted goods is a single list shared by the RecyclerView adapter, the goods-picker
 * result and the save check. saveCampaign validates the form, merges the widgets and maps into
 * campaign, and sends it as JSON with PUT for an edit or POST for a new campaign.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopItemAddSalesPromotionBinding;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.enums.ValidTypeEnum;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.CalendarSelectionDialog;
import com.sk.weichat.ui.dialog.MonthSelect31Dialog;
import com.sk.weichat.ui.dialog.PromotionPriceSettingsDialog;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.ui.dialog.SelectPeriodDialog;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SwitchButton;
import com.sk.weichat.helper.LoadingHelper;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Form state is split between the campaign bean, which dialogs often update immediately, and
 * several fields that saveCampaign merges into the bean only at save time.
 */
public class ShopItemAddSalesPromotionActivity extends BaseActivity {

    /**
     * Inflated in onCreate before any other method runs, so every other method can use it without
     * a null check.
     */
    private ShopItemAddSalesPromotionBinding binding;
    /**
     * Read in initTitleBar, which onCreate calls before registerListeners, so every dialog created
     * from a click handler receives the loaded theme color.
     */
    private int themeColor;

    /**
     * Falls back to the signed-in user's own store when the launching intent carries no id or an
     * empty one.
     */
    private String storeId;
    /**
     * The bean the whole form edits in place: dialogs and rule pickers write into it, and
     * saveCampaign serializes it as the request body.
     */
    private CampaignDtoBean campaign;

    /**
     * Replaced by a new picker on every pickDate call; only the latest one is kept.
     */
    private DateTimePicker datePicker;

    /**
     * Request code for the goods picker, matched in onActivityResult to route the returned items
     * into addShopItems.
     */
    private static final int REQUEST_CODE_SHOPS = 1000;
    /**
     * Rebuilt from limitItems each time the goods picker opens, so the picker receives the current
     * rows rather than an older selection.
     */
    private List<ShopItem> selectedItems = new ArrayList<>();
    /**
     * True only when a campaign bean arrived in the intent; it locks the model row, chooses PUT
     * over POST and sets the title.
     */
    private boolean isEdit = false;


    /**
     * 新增优惠
     */
    public static void start(Context context, String storeId) {
        // Passes no "data" extra, so onCreate builds a blank campaign with defaults; the caller
        // receives no result.
        Intent intent = new Intent(context, ShopItemAddSalesPromotionActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    /**
     * 编辑优惠
     */
    public static void launchForResult(Activity activity, CampaignDtoBean campaign, String storeId, int requestCode) {
        // The campaign travels as the "data" extra, which puts the screen in edit mode; after a
        // successful PUT the caller gets RESULT_OK for requestCode.
        Intent intent = new Intent(activity, ShopItemAddSalesPromotionActivity.class);
        intent.putExtra("data", campaign);
        intent.putExtra("storeId", storeId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopItemAddSalesPromotionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getStringExtra returns null for a missing extra and TextUtils.isEmpty treats null as
        // empty, so both cases take the signed-in user's store id.
        storeId = TextUtils.isEmpty(getIntent().getStringExtra("storeId")) ? coreManager.getSelf().getStoreId() : getIntent().getStringExtra("storeId");
        campaign = (CampaignDtoBean) getIntent().getSerializableExtra("data");
        if (campaign == null) {
            campaign = new CampaignDtoBean();
            isEdit = false;
        } else {
            isEdit = true;
        }

        // Order matters: initTitleBar needs isEdit and loads themeColor, and bindCampaign creates
        // the limitItems list that registerListeners hands to the adapter; swapping the last two
        // would give the adapter a null list.
        initTitleBar();
        bindCampaign();
        registerListeners();
    }

    /**
     * For a new campaign this first stores defaults: a purchase-limit type, an unlimited item
     * rule, the weekly cycle and all seven weekdays. It then mirrors every campaign field into its
     * view, showing an empty string wherever a value is null or empty.
     */
    private void bindCampaign() {
        if (!isEdit) {
            campaign.setCampaignType(CampaignTypeEnum.PURCHASE_LIMIT.getValue() + "");//默认为 限制购买数量
            campaign.setLimitRule(ItemLimitRule.UN_LIMIT.getValue() + "");//默认为 无限
            campaign.setValidType(ValidTypeEnum.SATISFY_REDUCE.getValue() + "");//默认为 满足减免
            // selectedWeekdays is created with the instance, so it is non-null here; the loop
            // fills it with day numbers 1 to 7, meaning every day of the week.
            if (selectedWeekdays != null) {
                selectedWeekdays.clear();
                for (int i = 1; i <= 7; i++) {
                    selectedWeekdays.add(i);
                }
                campaign.setValidWeek(selectedWeekdays);
            }
        }

        binding.edtActivityNum.setText(TextUtils.isEmpty(campaign.getGlobalLimit()) ? "" : campaign.getGlobalLimit());// 促销活动限制数量
        binding.etName.setText(TextUtils.isEmpty(campaign.getCampaignName()) ? "" : campaign.getCampaignName());// 名称
        binding.textModel.setText(TextUtils.isEmpty(campaign.getCampaignType()) ? "" : CampaignTypeEnum.getValue2Name(campaign.getCampaignType()));// 模式
        binding.textActivityTime.setText(campaign.getStartDate() == null ? "" : TimeUtil.formatTime(campaign.getStartDate()));// 活动开始时间
        binding.textTerminalTime.setText(campaign.getEndDate() == null ? "" : TimeUtil.formatTime(campaign.getEndDate()));// 活动结束时间

        // Any exception thrown while reading the special settings or the three switches is printed
        // and skipped, so the rest of the form still binds.
        try {
            if (campaign.getSpecial() != null) {
                binding.sbActivities.setChecked(campaign.getSpecial().getIsBuyGeneralItem()); // 是否参加活动的商品
                binding.etMeetAmount.setText(TextUtils.isEmpty(campaign.getSpecial().getBuyAmt()) ? "" : StringUtils.valueOf(PriceFormatter.format(campaign.getSpecial().getBuyAmt())));// 达到参与金额
            }
            binding.sbNewbieOffer.setChecked(campaign.getIsOnlyNewMan() == null ? false : campaign.getIsOnlyNewMan());// 新人专享优惠
            binding.sbShowArea.setChecked(campaign.getFreeDeliveryFee() == null ? false : campaign.getFreeDeliveryFee());// 免运费
            binding.sbShow.setChecked(campaign.getShow() == null ? false : campaign.getShow());// 首页展示

            // The switch listener that toggles this row is attached later in registerListeners, so
            // setChecked above does not update visibility; this line shows the meet-amount row
            // when not all goods take part.
            if (campaign.getSpecial() != null) {
                if (!campaign.getSpecial().getIsBuyGeneralItem()) {
                    binding.rlMeetAmount.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        showValidTimes(campaign.getValidTime());

        binding.textGoodsLimitedRules.setText(TextUtils.isEmpty(campaign.getLimitRule()) ? "" : ItemLimitRule.getValue2Name(campaign.getLimitRule()));// 商品限制规则
        binding.textAcitivityLimitedRules.setText(TextUtils.isEmpty(campaign.getGlobalLimitRule()) ? "" : ItemLimitRule.getValue2Name(campaign.getGlobalLimitRule()));// 活动限制规则
        binding.textAvailableCycle.setText(TextUtils.isEmpty(campaign.getValidType()) ? "" : ValidTypeEnum.getValue2Name(campaign.getValidType()));// 可用周期

        binding.etActivityDayInventory.setText(TextUtils.isEmpty(campaign.getDayLimit()) ? "" : campaign.getDayLimit());// 活动日库存
        binding.etTotalActivityInventory.setText(TextUtils.isEmpty(campaign.getAllLimit()) ? "" : campaign.getAllLimit());// 活动总库存

        // An empty type falls back to "1". applyValidType stores the code back into campaign, and
        // because that code is non-empty, the equals calls just below never see a null type.
        applyValidType(TextUtils.isEmpty(campaign.getValidType()) ? "1" : campaign.getValidType() + "");

        if (campaign.getValidType().equals(ValidTypeEnum.SATISFY_REDUCE.getValue() + "")) {
            // Only an edited campaign restores its saved weekdays and summary text. A new campaign
            // leaves the summary empty, so saving requires the user to pick a cycle or weekdays
            // first.
            if (campaign.getValidWeek() != null && isEdit) {
                // The week dialog starts from selectedWeekdays, so this makes it open with the
                // saved days ticked.
                selectedWeekdays = campaign.getValidWeek();
                binding.textWeeklyEffective.setText(DateUtils.weekdaysToString(campaign.getValidWeek()));
            }
        } else if (campaign.getValidType().equals(ValidTypeEnum.DISCOUNT.getValue() + "")) {
            if (campaign.getValidMonth() != null && isEdit) {
                // Month days are shown with List.toString, for example days 1 and 15 appear as
                // "[1, 15]".
                binding.textWeeklyEffective.setText(campaign.getValidMonth() != null && campaign.getValidMonth().size() > 0 ? campaign.getValidMonth().toString() : "");
            }
        }

        showDisableDates(campaign.getDisableDate());// 特定日期不可用
        binding.etRemarks.setText(TextUtils.isEmpty(campaign.getRemark()) ? "" : campaign.getRemark());// 备注


        // After this the field always refers to one list: the adapter is built on it, and the
        // picker, price dialog, delete button and save all read or change it in place.
        List<CampaignDtoBean.LimitItemsBean> limitItems = campaign.getLimitItems();
        if (limitItems != null) {
            this.limitItems = limitItems;
        } else {
            this.limitItems = new ArrayList<>();
        }

        // The activity-count row is shown only when a global rule exists and is not the unlimited
        // one; otherwise its visibility stays as the layout declares it.
        if (!TextUtils.isEmpty(campaign.getGlobalLimitRule())) {
            if (!campaign.getGlobalLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                binding.rlActivityNum.setVisibility(View.VISIBLE);// 显示出来
            }
        }

    }

    /**
     * Binds each clickable row to its handler, builds the goods adapter on limitItems and attaches
     * the switch that shows or hides the meet-amount row. It must run after bindCampaign.
     */
    private void registerListeners() {
        binding.rlModel.setOnClickListener(this::onModelClick);// 模式选择
        binding.rlActivityTime.setOnClickListener(this::onStartDateClick);// 活动时间
        binding.rlTerminalTime.setOnClickListener(this::onEndDateClick);// 终止时间
        binding.rlPromotionalTime.setOnClickListener(this::onPeriodClick);// 促销时间段

        binding.rlGoodsLimitedRules.setOnClickListener(this::onGoodsRuleClick);// 商品限制规则
        binding.rlActivityLimitedRules.setOnClickListener(this::onActivityRuleClick);// 活动限制规则

        binding.rlAvailableCycle.setOnClickListener(this::onCycleClick);// 可用周期
        binding.rlWeeklyEffective.setOnClickListener(this::onWeekClick);// 每周有效选择
        binding.rlSpecificDates.setOnClickListener(this::onCalendarClick);// 特定日期不可用

        binding.butSelete.setOnClickListener(this::onSelectGoodsClick);// 选择商品
        binding.butSave.setOnClickListener(this::onSaveClick);// 新增

        binding.rvShop.setLayoutManager(new LinearLayoutManager(context));
        // convert runs every time a row is bound or rebound, so all listeners below capture the
        // position and item of that particular bind.
        limitItemsAdapter = new CommonAdapter<CampaignDtoBean.LimitItemsBean>(context, R.layout.item_sales_promotion_item, limitItems) {
            @Override
            public void convert(CommonViewHolder holder, CampaignDtoBean.LimitItemsBean item, final int position) {
                EditText etShopName = (EditText) holder.getView(R.id.et_shopName);// 商品名称
                EditText etOriginalCost = (EditText) holder.getView(R.id.et_original_cost);// 原价
                TextView tvActivityPrice = (TextView) holder.getView(R.id.tv_activity_price);// 活动价
                final EditText et_limited_purchase = (EditText) holder.getView(R.id.et_limited_purchase);// 限购
                ImageView iv_delete_purchase_goods = (ImageView) holder.getView(R.id.iv_delete);// 删除

                etShopName.setText(TextUtils.isEmpty(item.getShopItemName()) ? "" : item.getShopItemName().trim());// 商品名称
                // The first SKU's sales price is shown as the original price; a row without SKUs
                // shows none.
                List<CampaignDtoBean.LimitItemsBean.SkusBean> skus = item.getSkus();
                etOriginalCost.setText(skus != null && !skus.isEmpty() ? skus.get(0).getSalesPrice() + "" : "");// 原价

                // The activity price is the range of SKU promotional prices (getPrice), distinct
                // from the salesPrice shown as the original cost.
                String price = formatPriceRange(skus);
                tvActivityPrice.setText(price);//活动价

                // The rule is read at bind time, so a rule change takes effect only when rows are
                // rebound; onGoodsRuleClick triggers that rebind.
                String limitRule = campaign.getLimitRule();
                if (!TextUtils.isEmpty(limitRule)) {
                    if (limitRule.equals(ItemLimitRule.UN_LIMIT.getValue() + "")) {
                        // Under the unlimited rule the field shows a label and is disabled; it
                        // cannot gain focus, so the watcher is never attached and never parses
                        // that label.
                        et_limited_purchase.setText("无限");
                        et_limited_purchase.setEnabled(false);
                    } else {
                        et_limited_purchase.setText(item.getLimit() == null ? "" : item.getLimit() + "");
                        et_limited_purchase.setEnabled(true);
                    }
                } else {
                    et_limited_purchase.setText(item.getLimit() == null ? "" : item.getLimit() + "");
                    et_limited_purchase.setEnabled(true);
                }

                // Writes the typed limit back into the row at the bound position; an empty field
                // stores null, which hasValidLimits rejects unless the rule is unlimited. The
                // field must hold digits that fit in an int, or parseInt throws.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(s)) {
                            limitItems.get(position).setLimit(null);
                        } else {
                            limitItems.get(position).setLimit(Integer.parseInt(s.toString()));
                        }
                    }
                };

                // The watcher is attached only while the field has focus. Without this, the
                // setText calls made when a recycled holder is rebound would fire the watcher and
                // write one row's text into another row's limit.
                et_limited_purchase.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // Remembers which row last gained focus, so losing focus hides the
                            // keyboard only for that row's field.
                            focusedPosition = holder.getAdapterPosition();
                            et_limited_purchase.addTextChangedListener(textWatcher);
                            if (focusedPosition == holder.getAdapterPosition()) {
                                // Places the cursor after the existing text when the field gains
                                // focus.
                                et_limited_purchase.setSelection(et_limited_purchase.getText().length());
                            }
                        } else {
                            et_limited_purchase.removeTextChangedListener(textWatcher);
                            if (focusedPosition == holder.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(ShopItemAddSalesPromotionActivity.this);
                            }
                        }
                    }
                });

                tvActivityPrice.setOnClickListener(v -> showPriceDialog(position, v));// 显示修改价格弹窗

                iv_delete_purchase_goods.setOnClickListener(v -> removeItem(item, position, v));// 删除
            }

            // Opens the price editor on the row's bean. On confirm, the returned bean replaces the
            // row, but the limit from the current row is copied onto it first so a price edit
            // never drops a typed limit.
            private void showPriceDialog(int position, View v) {

                PromotionPriceSettingsDialog dialog = new PromotionPriceSettingsDialog(
                        ShopItemAddSalesPromotionActivity.this,
                        ShopItemAddSalesPromotionActivity.this.coreManager,
                        themeColor,
                        limitItems.get(position));
                dialog.setConfirmListener(new PromotionPriceSettingsDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(CampaignDtoBean.LimitItemsBean limitItem, int confirm) {
                        if (limitItem != null) {
                            limitItem.setLimit(limitItems.get(position).getLimit());
                            limitItems.set(position, limitItem);
                            limitItemsAdapter.setData(limitItems);
                        }
                    }
                });
                dialog.show();
            }

            // Removes the row by object, not index. It then notifies the removal and the shift of
            // later rows: with five rows, removing position 1 refreshes rows 1 to 3. The final
            // full refresh rebinds every row, so listeners get their new positions.
            private void removeItem(CampaignDtoBean.LimitItemsBean item, int position, View v) {
                //立即隐藏键盘
                KeyboardUtil.hideKeyboard(ShopItemAddSalesPromotionActivity.this);
                limitItems.remove(item);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, limitItems.size() - position);
                limitItemsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }
        };

        // Attached after the list exists, so rows appear immediately for an edited campaign.
        binding.rvShop.setAdapter(limitItemsAdapter);

        // 参加本次活动的全部商品
        binding.sbActivities.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                // Hiding the row matters beyond looks: saveCampaign requires a meet amount only
                // while this row is visible, and stores one only when the switch is off.
                if (isChecked) {
                    binding.rlMeetAmount.setVisibility(View.GONE);
                } else {
                    binding.rlMeetAmount.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The campaign type cannot change in edit mode. A new pick is kept in campaignTypeMap and only
     * copied into campaign at save time; the label is updated at once.
     */
    private void onModelClick(View view) {
        if (isEdit) {
            ToastUtil.showToast("编辑促销状态不可修改");
            return;
        }

        // The dialog gets the current type so it can mark it as selected; results arrive as maps
        // with "name" and "value" keys.
        PromotionalModelDialog modelDialog = new PromotionalModelDialog(context, CampaignTypeEnum.toList(), campaign.getCampaignType(), coreManager, themeColor, getString(R.string.shop_item_promotion_model_hint));
        modelDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
            @Override
            public void onSelected(Map<String, Object> map) {
                campaignTypeMap = map;
                if (map != null) {
                    binding.textModel.setText(map.get("name").toString());
                } else {
                    binding.textModel.setText("");
                }
            }
        });
        modelDialog.show();
    }

    /**
     * The start date can be picked anywhere within fixed bounds; the chosen time is stored in
     * campaign.startDate by pickDate.
     */
    private void onStartDateClick(View view) {
        long startDate = DateUtil.parseDate("1991-01-01", false);// 默认最早时间
        long endDate = DateUtil.parseDate("2050-01-01", false);// 默认最晚时间
        pickDate(binding.textActivityTime, startDate, endDate);
    }

    /**
     * An end date can be picked only after a start date, whose displayed text becomes the picker's
     * lower bound, so the picker cannot offer an end before the start.
     */
    private void onEndDateClick(View view) {
        CharSequence activityTime = binding.textActivityTime.getText();
        if (TextUtils.isEmpty(activityTime)) {
            ToastUtil.showToast(getString(R.string.shop_item_activity_time_hint));
            return;
        }

        long startDate = DateUtil.parseDate(TextUtils.isEmpty(activityTime) ? "1991-01-01" : activityTime.toString(), false);// 如果活动时间为空时，默认最早时间1991-01-01
        long endDate = DateUtil.parseDate("2050-01-01", false);// 默认最晚时间
        pickDate(binding.textTerminalTime, startDate, endDate);
    }

    /**
     * The period dialog starts from the campaign's saved periods. Its result is stored both in
     * validTimes and in campaign, then redrawn as text.
     */
    private void onPeriodClick(View view) {
        SelectPeriodDialog periodDialog = new SelectPeriodDialog(context, campaign.getValidTime(), coreManager, themeColor);
        periodDialog.setListener(new SelectPeriodDialog.PeriodSelectListener() {
            @Override
            public void onPeriodsSelected(List<CampaignDtoBean.ValidTimeBean> selectedPeriods) {
                validTimes = selectedPeriods;
                campaign.setValidTime(validTimes);
                showValidTimes(campaign.getValidTime());
            }
        });
        periodDialog.show();
    }

    /**
     * Unlike the model, the goods rule is written into campaign immediately, because adapter rows
     * read campaign.getLimitRule while binding. The full refresh then rebinds rows so their limit
     * fields switch between disabled "无限" and editable.
     */
    private void onGoodsRuleClick(View view) {
        PromotionalModelDialog modelDialog = new PromotionalModelDialog(context, ItemLimitRule.toList(), campaign.getLimitRule(), coreManager, themeColor, getString(R.string.shop_item_goods_limited_rules_hint));
        modelDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
            @Override
            public void onSelected(Map<String, Object> map) {
                limitRuleMap = map;
                campaign.setLimitRule(map.get("value").toString());

                if (map != null) {
                    binding.textGoodsLimitedRules.setText(map.get("name").toString());
                } else {
                    binding.textGoodsLimitedRules.setText("");
                }

                if (limitItemsAdapter != null) {
                    limitItemsAdapter.notifyDataSetChanged();
                }

            }
        });
        modelDialog.show();
    }

    /**
     * The chosen rule map is kept for saveCampaign, which copies its value into globalLimitRule
     * and overwrites globalLimit from the count field.
     */
    private void onActivityRuleClick(View view) {
        PromotionalModelDialog modelDialog = new PromotionalModelDialog(context, ItemLimitRule.toList(), campaign.getGlobalLimitRule(), coreManager, themeColor, getString(R.string.shop_item_activity_limited_rules_hint));
        modelDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
            @Override
            public void onSelected(Map<String, Object> map) {
                globalLimitRuleMap = map;
                campaign.setGlobalLimit(map.get("value").toString());

                if (map != null) {
                    binding.textAcitivityLimitedRules.setText(map.get("name").toString());
                } else {
                    binding.textAcitivityLimitedRules.setText("");
                }

                // Compares the label just set with the unlimited rule's description; an unlimited
                // rule hides the count row, and any other rule shows it so saving demands a count.
                if (StringUtils.valueOf(binding.textAcitivityLimitedRules).equals(ItemLimitRule.UN_LIMIT.getDesc())) {
                    binding.rlActivityNum.setVisibility(View.GONE);
                } else {
                    binding.rlActivityNum.setVisibility(View.VISIBLE);
                }
            }
        });
        modelDialog.show();
    }

    /**
     * Switching the cycle relabels the row and clears the other cycle's day list through
     * applyValidType, then redraws the weekday summary. If weekdays were cleared, that summary is
     * empty; if all seven remain, it reads "每天".
     */
    private void onCycleClick(View view) {
        PromotionalModelDialog modelDialog = new PromotionalModelDialog(context, ValidTypeEnum.toList(), campaign.getValidType(), coreManager, themeColor, getString(R.string.shop_item_available_cycle_hint));
        modelDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
            @Override
            public void onSelected(Map<String, Object> map) {
                selectedCategory = map;
                applyValidType(map.get("value") != null ? map.get("value").toString() : "1");
                showWeekSummary(1);

                if (map != null) {
                    binding.textAvailableCycle.setText(map.get("name").toString());
                } else {
                    binding.textAvailableCycle.setText("");
                }

            }
        });
        modelDialog.show();
    }

    /**
     * Opens the day picker that matches the current cycle: a weekday multi-choice list for the
     * weekly type, or a 31-day dialog for the monthly type. The monthly dialog writes straight
     * into campaign.validMonth.
     */
    private void onWeekClick(View view) {
        if (TextUtils.isEmpty(campaign.getValidType())) {
            ToastUtil.showToast(getString(R.string.shop_item_available_cycle_hint));
            return;
        }

        if (campaign.getValidType().equals(ValidTypeEnum.SATISFY_REDUCE.getValue() + "")) {
            showWeekDialog();
        } else if (campaign.getValidType().equals(ValidTypeEnum.DISCOUNT.getValue() + "")) {
            MonthSelect31Dialog dialog = new MonthSelect31Dialog(context, coreManager, themeColor, campaign.getValidMonth());
            dialog.setListener(new MonthSelect31Dialog.DaySelectListener() {
                @Override
                public void onSelected(List<Integer> selectedDays) {
                    campaign.setValidMonth(selectedDays);
                    showWeekSummary(2);
                }
            });
            dialog.show();
        }
    }

    /**
     * Disabled dates are timestamps; the dialog starts from the campaign's list, and its result
     * replaces that list and is redrawn.
     */
    private void onCalendarClick(View view) {
        CalendarSelectionDialog calendarDialog = new CalendarSelectionDialog(context, coreManager, campaign.getDisableDate(), themeColor);
        calendarDialog.setSelectionListener(new CalendarSelectionDialog.OnDatesSelectedListener() {
            @Override
            public void onDatesSelected(List<Long> selectedDates) {
                campaign.setDisableDate(selectedDates);
                showDisableDates(selectedDates);
            }
        });
        calendarDialog.show();
    }

    /**
     * Current rows are reduced to ShopItems carrying only id and name, so the picker can tell
     * which goods are already chosen. The picker's result is appended by addShopItems.
     */
    private void onSelectGoodsClick(View view) {
        KeyboardUtil.hideKeyboard(this);
        Intent intent = new Intent(context, ShopManagerAllActivity.class);

        if (limitItems != null) {
            selectedItems.clear();
            for (CampaignDtoBean.LimitItemsBean item : limitItems) {
                ShopItem shopItem = new ShopItem();
                shopItem.setId(item.getShopItemId());
                shopItem.setItemName(item.getShopItemName());
                selectedItems.add(shopItem);
            }
        }

        // The list is an ArrayList, which is Serializable; the cast selects the Serializable
        // overload of putExtra.
        intent.putExtra("data", (Serializable) selectedItems);
        intent.putExtra("layOpen", false);
        intent.putExtra("isActivity", true);// 促销商品中
        intent.putExtra("isAvi", true);// 可选择
        startActivityForResult(intent, REQUEST_CODE_SHOPS);
    }

    private void onSaveClick(View view) {
        saveCampaign();
    }

    /**
     * Joins formatted dates with "、". A null list leaves the current text unchanged, and a null
     * entry is skipped while its separator is still written. For example, two dates show as "A、B".
     */
    private void showDisableDates(List<Long> selectedDates) {
        if (selectedDates != null) {
            StringBuffer stringBuffer = new StringBuffer();

            for (int i = 0; i < selectedDates.size(); i++) {
                Long date = selectedDates.get(i);
                if (date != null) {
                    stringBuffer.append(DateUtils.formatDotDate(date));
                }
                if (i != (selectedDates.size() - 1)) {
                    stringBuffer.append("、");
                }
            }

            binding.textSpecificDates.setText(stringBuffer.toString());
        }
    }

    /**
     * Ignores an empty code. The weekly type clears the month list in place; the monthly type
     * clears the week list, and also selectedWeekdays, but only when campaign already holds a week
     * list. The code is then stored as the campaign's valid type.
     */
    private void applyValidType(String code) {
        try {
            if (!TextUtils.isEmpty(code)) {
                if (code.equals(ValidTypeEnum.SATISFY_REDUCE.getValue() + "")) {
                    binding.textWe.setText(getString(R.string.shop_item_weekly_effective));

                    // 清空月有效
                    List<Integer> validMonth = campaign.getValidMonth();
                    if (validMonth != null) {
                        validMonth.clear();
                    }
                } else if (code.equals(ValidTypeEnum.DISCOUNT.getValue() + "")) {
                    binding.textWe.setText(getString(R.string.shop_item_month_effective));

                    // 清空周有效
                    List<Integer> validWeek = campaign.getValidWeek();
                    if (validWeek != null) {
                        validWeek.clear();
                        if (selectedWeekdays != null) {
                            selectedWeekdays.clear();
                        }
                    }
                }

                campaign.setValidType(code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Assigned once in bindCampaign and never reassigned, so every user of the field sees the same
     * rows.
     */
    private List<CampaignDtoBean.LimitItemsBean> limitItems;
    private CommonAdapter<CampaignDtoBean.LimitItemsBean> limitItemsAdapter;
    // 当前获得焦点的限购输入框位置
    private int focusedPosition;
    /**
     * Each map comes from a PromotionalModelDialog with "name" and "value" entries and stays null
     * until the user picks something in that dialog.
     */
    private Map<String, Object> selectedCategory;         // 可用周期
    private Map<String, Object> campaignTypeMap;            // 模式
    private Map<String, Object> globalLimitRuleMap;          // 活动限制规则
    private Map<String, Object> limitRuleMap;               // 商品限制规则

    /**
     * Set only by the period dialog; saveCampaign copies it into campaign when non-null.
     */
    private List<CampaignDtoBean.ValidTimeBean> validTimes; // 促销时间段

    /**
     * Builds the activity-price label from the SKU promotional prices, skipping null ones. All
     * null gives ""; equal bounds give one value; differing bounds with a positive minimum give
     * "min~max"; differing bounds with a minimum of zero or less give "". Example: prices 12.5,
     * null, 9.0 give "9.0~12.5".
     */
    private String formatPriceRange(List<CampaignDtoBean.LimitItemsBean.SkusBean> salesPrices) {
        String formatPrice = "";

        if (salesPrices != null && salesPrices.size() > 0) {
            Double maxPrice = null;
            Double minPrice = null;

            for (int i = 0; i < salesPrices.size(); i++) {
                Double salesPrice = salesPrices.get(i).getPrice();

                if (salesPrice != null) {
                    if (minPrice == null) {
                        // The first non-null price seeds both bounds; the comparisons that follow
                        // then leave them unchanged for that price.
                        minPrice = maxPrice = salesPrice;
                    }

                    if (salesPrice < minPrice) {
                        minPrice = salesPrice;
                    } else if (salesPrice > maxPrice) {
                        maxPrice = salesPrice;
                    }
                }
            }

            // Both bounds are set together, so they are either both null or both non-null here.
            if (minPrice == null && maxPrice == null) {
                formatPrice = "";
            } else if (minPrice.equals(maxPrice)) {
                formatPrice = maxPrice + "";
            } else if (!(minPrice <= 0)) {
                formatPrice = minPrice + "~" + (maxPrice <= 0 ? "" : maxPrice);
            }
        }

        return formatPrice;
    }

    /**
     * Shows each period as "from-to", with commas between periods. The trailing comma is removed,
     * so two periods read "A-B,C-D"; a null list clears the text.
     */
    private void showValidTimes(List<CampaignDtoBean.ValidTimeBean> validTimes) {
        if (validTimes != null) {
            StringBuffer stringBuffer = new StringBuffer();

            for (CampaignDtoBean.ValidTimeBean validTime : validTimes) {
                stringBuffer.append(validTime.getFrom(true)).append("-").append(validTime.getTo(true)).append(",");
            }
            if (stringBuffer.length() != 0) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);// 去除最后一个“,”
            }
            binding.textPromotionalTime.setText(stringBuffer.toString());
        } else {
            binding.textPromotionalTime.setText("");
        }
    }


    /**
     * Index 0 is Monday; stored day numbers run from 1 to 7, so day n is shown as weekdayNames[n -
     * 1].
     */
    final String[] weekdayNames = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Holds weekday numbers from 1 to 7. The week dialog keeps them sorted, applyValidType can
     * clear them, and saveCampaign copies them into the campaign when non-empty.
     */
    private List<Integer> selectedWeekdays = new ArrayList<>();

    private void showWeekDialog() {
        // The dialog opens with the currently selected days ticked. Ticks change a copy, which
        // the confirm button writes back into selectedWeekdays, so cancel keeps the old days.
        boolean[] checkedItems = {false, false, false, false, false, false, false};
        final List<Integer> days = new ArrayList<>(selectedWeekdays);
        for (int i = 0; i < 7; i++) {
            checkedItems[i] = selectedWeekdays.contains(i + 1);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog1 = builder
                .setTitle("选择营业时间")
                .setMultiChoiceItems(weekdayNames, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                    public void onClick(DialogInterface dialog, int index,
                                        boolean isChecked) {
                        if (isChecked) {
                            days.add(index + 1);
                        } else {
                            // Boxing the value makes this List.remove(Object), so it removes the
                            // day number itself rather than the element at that index.
                            days.remove(new Integer(index + 1));
                        }

                        // Keeping the days sorted makes the summary list them in week order
                        // whatever order they were ticked in.
                        Collections.sort(days);
                    }
                })
                .setPositiveButton(R.string.sure,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                selectedWeekdays.clear();
                                selectedWeekdays.addAll(days);
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int i = 0; i < selectedWeekdays.size(); i++) {
                                    stringBuilder.append(weekdayNames[selectedWeekdays.get(i) - 1]);
                                }

                                // Redraws the summary from the confirmed days; seven days show
                                // "每天".
                                showWeekSummary(1);
                            }
                        })
                .setNegativeButton(R.string.cancel, null)
                .create();
        alertDialog1.show();

        // 设置对话框宽度
        Window window = alertDialog1.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.95); // 设置宽度大小
        params.gravity = Gravity.CENTER; // 设置置中
        window.setAttributes(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the goods picker is used; its "data" extra holds the chosen
        // ShopItems.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SHOPS) {
                List<ShopItem> shopItems = (List<ShopItem>) data.getSerializableExtra("data");
                addShopItems(shopItems);
            }
        }
    }

    /**
     * Appends one row per picked item, copying name, id and each SKU's sales price, id and specs.
     * Nothing checks against existing rows, so re-picking a listed item adds a second row. New
     * rows have no activity price, so hasValidLimits rejects them until one is set in the price
     * dialog.
     */
    private void addShopItems(List<ShopItem> shopItems) {
        if (shopItems != null) {
            for (int i = 0; i < shopItems.size(); i++) {
                ShopItem shopItem = shopItems.get(i);
                CampaignDtoBean.LimitItemsBean limitItem = new CampaignDtoBean.LimitItemsBean();
                limitItem.setShopItemName(shopItem.getItemName());
                limitItem.setShopItemId(shopItem.getId());

                if (shopItem.getSkus() != null && shopItem.getSkus().size() > 0) {
                    List<CampaignDtoBean.LimitItemsBean.SkusBean> skuses = new ArrayList<>();

                    for (int j = 0; j < shopItem.getSkus().size(); j++) {
                        ShopItem.Sku sku = (ShopItem.Sku) shopItem.getSkus().get(j);
                        CampaignDtoBean.LimitItemsBean.SkusBean skusBean = new CampaignDtoBean.LimitItemsBean.SkusBean();
                        skusBean.setSalesPrice(sku.getSalesPrice());
                        skusBean.setSkuid(sku.getId());
                        skusBean.setSpecs(sku.getSpecs());
                        skuses.add(skusBean);
                    }
                    limitItem.setSkus(skuses);
                }
                limitItems.add(limitItem);
            }
            limitItemsAdapter.setData(limitItems);
        }
    }

    /**
     * Type 1 shows weekdays from selectedWeekdays, type 2 shows campaign.validMonth, and any other
     * value clears the text. For example, days 1, 3 and 5 show "周一 周三 周五 ", whose trailing space
     * saveCampaign trims away.
     */
    private void showWeekSummary(int type) {
        if (type == 1) {
            if (selectedWeekdays.size() == weekdayNames.length) {
                binding.textWeeklyEffective.setText("每天");
            } else {
                StringBuilder summary = new StringBuilder();
                for (int i = 0; i < selectedWeekdays.size(); i++) {
                    summary.append(weekdayNames[selectedWeekdays.get(i) - 1])
                            .append(" ");
                }
                binding.textWeeklyEffective.setText(summary.toString());
            }
        } else if (type == 2) {
            List<Integer> selectedDays = campaign.getValidMonth();
            if (selectedDays != null && selectedDays.size() > 0) {
                binding.textWeeklyEffective.setText(selectedDays.toString());
            } else {
                binding.textWeeklyEffective.setText("");
            }
        } else {
            binding.textWeeklyEffective.setText("");
        }

    }

    /**
     * Opens a date-only picker bounded by min and max and starting at the current time. Which
     * label was passed decides whether the picked millis become the start or the end date.
     */
    private void pickDate(TextView view, long min, long max) {
        datePicker = new DateTimePicker(context, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long time) {
                if (view == binding.textActivityTime) {
                    campaign.setStartDate(time);
                } else if (view == binding.textTerminalTime) {
                    campaign.setEndDate(time);
                }
                view.setText(TimeUtil.formatTime(time));
            }
        }, min, max);
        datePicker.setCancelable(true);
        datePicker.setShowTime(false);
        datePicker.setScrollLoop(true);
        datePicker.setCanShowAnim(true);

        datePicker.show(TimeUtil.now());
    }

    /**
     * Validates the fields in order, and the first failure shows a toast and returns without
     * sending. It then merges the widgets, the selection maps and the shared lists into campaign
     * and sends it.
     */
    private void saveCampaign() {
        String name = binding.etName.getText().toString().trim();
        String model = binding.textModel.getText().toString().trim();
        String activityTime = binding.textActivityTime.getText().toString().trim();
        String terminalTime = binding.textTerminalTime.getText().toString().trim();
        binding.textGoodsLimitedRules.getText().toString().trim();
        binding.textAvailableCycle.getText().toString().trim();
        String week = binding.textWeeklyEffective.getText().toString().trim();
        binding.textSpecificDates.getText().toString().trim();
        String remark = binding.etRemarks.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(getString(R.string.shop_item_promotion_name_hint));
            return;
        }

        // A global count is required only while its row is visible, meaning a non-unlimited
        // activity rule is chosen.
        if (binding.rlActivityNum.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(StringUtils.valueOf(binding.edtActivityNum))) {
                ToastUtil.showToast(getString(R.string.shop_item_activity_limited_num_hint));
                return;
            }
        }

        if (TextUtils.isEmpty(model)) {
            ToastUtil.showToast(getString(R.string.shop_item_promotion_model_hint));
            return;
        }

        // Both the shown text and the stored millis must exist; the millis are what actually get
        // sent.
        if (TextUtils.isEmpty(activityTime) || campaign.getStartDate() == null) {
            ToastUtil.showToast(getString(R.string.shop_item_activity_time_hint));
            return;
        }
        if (TextUtils.isEmpty(terminalTime) || campaign.getEndDate() == null) {
            ToastUtil.showToast(getString(R.string.shop_item_terminal_time_hint));
            return;
        }
        // Equal dates pass, so a campaign may start and end on the same day.
        if (campaign.getStartDate() > campaign.getEndDate()) {
            ToastUtil.showToast("结束日期不能小于活动日期！");
            return;
        }

        // The weekday or month summary must be non-empty, which forces a new campaign to pick its
        // days through a dialog first.
        if (TextUtils.isEmpty(week)) {
            ToastUtil.showToast(getString(R.string.shop_item_available_cycle_hint));
            return;
        }

        if (!hasValidLimits(limitItems)) {
            ToastUtil.showToast("一个商品要设置一个活动价或限购数！");
            return;
        }

        if (binding.rlMeetAmount.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(StringUtils.valueOf(binding.etMeetAmount))) {
                ToastUtil.showToast(getString(R.string.shop_item_participation_amount_hint));
                return;
            }
        }

        campaign.setStoreId(storeId);
        campaign.setCampaignName(name);
        // A map overrides the campaign only if the user picked in this session; otherwise the
        // values from bindCampaign, or the defaults for a new campaign, are kept.
        if (campaignTypeMap != null) {
            campaign.setCampaignType(campaignTypeMap.get("value").toString());
        }
        if (limitRuleMap != null) {
            campaign.setLimitRule(limitRuleMap.get("value").toString());
        }
        if (globalLimitRuleMap != null) {
            campaign.setGlobalLimitRule(globalLimitRuleMap.get("value").toString());// 活动限制规则
        }
        // The global limit is always overwritten from the count field, even while that row is
        // hidden.
        campaign.setGlobalLimit(StringUtils.valueOf(binding.edtActivityNum));
        campaign.setFreeDeliveryFee(binding.sbShowArea.isChecked());// 免运费
        campaign.setIsOnlyNewMan(binding.sbNewbieOffer.isChecked());// 新人专享优惠
        campaign.setShow(binding.sbShow.isChecked());// 首页展示
        if (selectedCategory != null) {
            campaign.setValidType(selectedCategory.get("value").toString());// 可用周期
        }

        // An empty weekday selection leaves the campaign's existing week list as it is.
        if (selectedWeekdays != null && selectedWeekdays.size() > 0) {
            campaign.setValidWeek(selectedWeekdays);// 每周有效
        }

        if (validTimes != null) {
            campaign.setValidTime(validTimes);// 促销时间段
        }

        // Inventory values are written only when non-empty, so clearing a field keeps the previous
        // value in the campaign.
        if (!TextUtils.isEmpty(StringUtils.valueOf(binding.etActivityDayInventory))) {
            campaign.setDayLimit(StringUtils.valueOf(binding.etActivityDayInventory));// 活动日库存
        }

        if (!TextUtils.isEmpty(StringUtils.valueOf(binding.etTotalActivityInventory))) {
            campaign.setAllLimit(StringUtils.valueOf(binding.etTotalActivityInventory));// 活动总库存
        }

        // A new Special is built on every save; the buy amount is kept only when not all goods
        // take part.
        CampaignDtoBean.Special special = new CampaignDtoBean.Special();
        special.setBuyGeneralItem(binding.sbActivities.isChecked());

        if (!binding.sbActivities.isChecked()) {
            if (!TextUtils.isEmpty(StringUtils.valueOf(binding.etMeetAmount))) {
                special.setBuyAmt(StringUtils.valueOf(binding.etMeetAmount));// 参加活动的金额
            }
        }

        campaign.setSpecial(special);// 参加本次活动商品
        campaign.setRemark(remark);
        campaign.setLimitItems(limitItems);//商品

        // The loading indicator is dismissed in both response and error callbacks, whatever the
        // outcome.
        LoadingHelper.show(context);
        // An edit is sent as PUT and a new promotion as POST, both to the same URL. Only an edit
        // sets RESULT_OK, because only launchForResult starts this screen for a result.
        if (isEdit) { // 编辑
            HttpManager.put()
                    .url(coreManager.getConfig().campaignUrl)
                    .body(JSON.toJSONString(campaign))
                    .build()
                    .execute(new ObjectCallback<String>(String.class) {
                        @Override
                        public void onResponse(ObjectResult<String> result) throws Exception {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(context, result, true)) {
                                ToastUtil.showToast(getString(R.string.save_success));
                                setResult(RESULT_OK);
                                finish();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                            ToastUtil.showError(context, e);
                        }
                    });
        } else { // 新增
            HttpManager.post()
                    .url(coreManager.getConfig().campaignUrl)
                    .body(JSON.toJSONString(campaign))
                    .build()
                    .execute(new ObjectCallback<String>(String.class) {
                        @Override
                        public void onResponse(ObjectResult<String> result) throws Exception {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(context, result, true)) {
                                ToastUtil.showToast(getString(R.string.save_success));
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
    }

    /**
     * Returns false for a null or empty list. Each row must have at least one SKU and at least one
     * SKU with a promotional price. When a non-empty, non-unlimited item rule is set, each row
     * also needs a limit. For example, a row with SKUs priced null and 5.0 passes the price check.
     */
    private boolean hasValidLimits(List<CampaignDtoBean.LimitItemsBean> limitItems) {
        if (limitItems != null && limitItems.size() > 0) {
            for (CampaignDtoBean.LimitItemsBean limitItem : limitItems) {
                List<CampaignDtoBean.LimitItemsBean.SkusBean> skus = limitItem.getSkus();

                if (skus != null && skus.size() > 0) {
                    if (!TextUtils.isEmpty(campaign.getLimitRule())) {
                        if (!campaign.getLimitRule().equals(ItemLimitRule.UN_LIMIT.getValue() + "")) {// 不为无限时，必须填写限购数
                            if (limitItem.getLimit() == null) {
                                return false;
                            }
                        }
                    }

                    // 至少一个规格设置了活动价
                    boolean hasPrice = false;
                    for (CampaignDtoBean.LimitItemsBean.SkusBean sku : skus) {
                        if (sku.getPrice() != null) {
                            hasPrice = true;
                            break;
                        }
                    }
                    if (!hasPrice) {
                        return false;
                    }

                } else {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Called first in onCreate: it hides the action bar in favor of the included title layout,
     * loads the theme color the dialogs use, and picks the title from isEdit.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();

        binding.includeLayout.ivTitleLeft.setOnClickListener(this::onBackClick);

        if (isEdit) {
            binding.includeLayout.tvTitleCenter.setText(getString(R.string.shop_item_edit_sales_promotion));
        } else {
            binding.includeLayout.tvTitleCenter.setText(getString(R.string.shop_item_add_sales_promotion));
        }
    }

    /**
     * Finishing without setResult leaves the default canceled result, so a caller of
     * launchForResult sees no RESULT_OK.
     */
    private void onBackClick(View view) {
        finish();
    }
}
