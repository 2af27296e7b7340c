/*
 * Drives the screen that creates or edits a discount campaign. In mode 0 it builds a new
 * CampaignDtoBean with defaults, and in mode 1 it loads the bean passed in the "data" extra.
 * bindCampaignData copies the bean into the form, builds the item-row adapter and shows or hides
 * sections by discount type. onClick opens pickers and dialogs that write into campaign,
 * limitItems, validWeek, categories and excludedItems, and item or category pickers return through
 * onActivityResult. saveCampaign checks the form in a fixed order, copies it into campaign and
 * sends it with POST for a new campaign or PUT for an edit.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopItemFullDiscountBinding;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.enums.DiscountTypeEnum;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.enums.ValidTypeEnum;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.CalendarSelectionDialog;
import com.sk.weichat.ui.dialog.MonthSelect31Dialog;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.ui.dialog.SelectPeriodDialog;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 满折
 */
public class ShopItemFullDiscountActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Data-binding object for activity_shop_item_full_discount, created in onCreate before
     * initTitleBar or bindCampaignData touch any view; every form field read or written here goes
     * through it.
     */
    private ShopItemFullDiscountBinding binding;
    /**
     * Store the campaign belongs to; it is written into the campaign only in saveCampaign, just
     * before the request is sent.
     */
    private String storeId;
    /**
     * Selections from PromotionalModelDialog, each a map with "name" and "value" keys. They stay
     * null until the user picks, and saveCampaign copies "value" into campaign only for the
     * non-null ones, so an untouched picker keeps the loaded value.
     */
    private Map<String, Object> campaignTypeMap;
    private Map<String, Object> validTypeMap;
    private Map<String, Object> limitRuleMap;
    /**
     * The limit-rule and global-rule callbacks also write their value into campaign at once, so
     * these two maps only repeat that value at save time.
     */
    private Map<String, Object> globalLimitRuleMap;

    /**
     * Replaced by a new picker on every showDatePicker call; only the latest one is kept.
     */
    private DateTimePicker datePicker;
    /**
     * Rows of the single-discount item list. The adapter shows this same list, the row watchers
     * write limits into it by position, appendItems adds to it, and saveCampaign sends it only
     * while the recycler is visible.
     */
    List<CampaignDtoBean.LimitItemsBean> limitItems;
    /**
     * Periods chosen in SelectPeriodDialog; null until the user picks, in which case saveCampaign
     * leaves campaign's own list unchanged.
     */
    private List<CampaignDtoBean.ValidTimeBean> validTimes;
    /**
     * Bean being edited. Every dialog callback writes into it and saveCampaign sends it, so it
     * must be set before bindCampaignData runs.
     */
    private CampaignDtoBean campaign;
    private CommonAdapter<CampaignDtoBean.LimitItemsBean> adapter;
    /**
     * Adapter position of the limit field that last gained focus; the blur handler compares
     * against it before hiding the keyboard.
     */
    private int focusedPosition;
    /**
     * Kept in a field so afterTextChanged can detach this very watcher while it rewrites the text.
     */
    private TextWatcher discountWatcher;
    /**
     * The item picker uses requestCodeItems both for single-discount rows and for excluded items;
     * onItemsSelected tells them apart by the current discount type label.
     */
    private final int requestCodeItems = 1000, requestCodeCategory = 1001;

    /**
     * Index i holds the name for weekday number i + 1, so values in validWeek (1 to 7) are looked
     * up with value - 1; day 3 reads index 2.
     */
    final String[] weekdayNames = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Weekdays the campaign is valid on, as numbers 1 to 7. Mode 0 fills it with all seven and
     * hands the same list to campaign, and mode 1 swaps in the campaign's own list, so edits made
     * here reach the bean directly.
     */
    private List<Integer> validWeek = new ArrayList<>();

    /**
     * Starts the screen with no "data" extra and no result; with which 0 the screen builds a new
     * campaign itself.
     */
    public static void launch(Context context, String storeId, int which) {
        Intent intent = new Intent(context, ShopItemFullDiscountActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("which", which);
        context.startActivity(intent);
    }

    /**
     * Passes the campaign as a Serializable extra; with which 1 a successful PUT sets RESULT_OK,
     * which the caller receives under requestCode.
     */
    public static void launchForResult(Activity activity, CampaignDtoBean campaign, String storeId, int which, int requestCode) {
        Intent intent = new Intent(activity, ShopItemFullDiscountActivity.class);
        intent.putExtra("data", campaign);
        intent.putExtra("storeId", storeId);
        intent.putExtra("which", which);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or empty extra falls back to the logged-in user's own store id.
        storeId = TextUtils.isEmpty(getIntent().getStringExtra("storeId"))
                ? coreManager.getSelf().getStoreId() : getIntent().getStringExtra("storeId");
        // mode has to be known before initTitleBar and bindCampaignData, since both branch on it.
        mode = getIntent().getIntExtra("which", 0);
        if (mode == 1) {
            // Only edit mode reads the passed campaign; mode 0 creates its own in
            // bindCampaignData.
            campaign = (CampaignDtoBean) getIntent().getSerializableExtra("data");
        }
        // The layout must be inflated before initTitleBar, whose findViewById calls need its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_item_full_discount);
        initTitleBar();
        bindCampaignData();
    }

    /**
     * Rebuilt from limitItems each time the single-discount item picker opens, as id-and-name
     * stubs used to preselect rows.
     */
    private List<ShopItem> selectedItems = new ArrayList<>();
    /**
     * Exclusions from the item picker accumulate here; in edit mode it is seeded with id-only
     * stubs from the stored excluded ids.
     */
    private List<ShopItem> excludedItems = new ArrayList<>();

    /**
     * Runs once from onCreate. It fills the form from campaign (creating defaults in mode 0), then
     * builds the row adapter and the discount-rate watcher, and ends by showing the limit rows
     * that the current rules call for.
     */
    public void bindCampaignData() {
        binding.setClickListener(this);
        binding.tvSpecificDates.setTextColor(ThemeHelper.getInstance(context).getThemeColor());
        binding.tvActivityNum.setTextColor(ThemeHelper.getInstance(context).getThemeColor());
        // Both lists start empty, so reloaded exclusions and rows are the only content before the
        // user picks more.
        excludedItems = new ArrayList<>();
        limitItems = new ArrayList<>();
        int mode = this.mode;
        if (mode == 0) {
            // New campaigns default to the discount campaign type with FULL_DISCOUNT, an unlimited
            // per-item rule and the SATISFY_REDUCE (weekly) validity type.
            campaign = new CampaignDtoBean();
            campaign.setDiscount(new CampaignDtoBean.Discount());
            campaign.setCampaignType(StringUtils.valueOf(CampaignTypeEnum.DISCOUNT.getValue()));
            campaign.getDiscount().setType(DiscountTypeEnum.FULL_DISCOUNT.getValue());
            campaign.setLimitRule(ItemLimitRule.UN_LIMIT.getValue() + "");
            campaign.setValidType(ValidTypeEnum.SATISFY_REDUCE.getValue() + "");

            // All seven weekdays are chosen, and this same list object goes into campaign, so
            // later weekday picks change the bean too.
            if (validWeek != null) {
                validWeek.clear();
                for (int i = 1; i <= 7; i++) {
                    validWeek.add(i);
                }
                campaign.setValidWeek(validWeek);
            }
            binding.etActivityNum.setText(TextUtils.isEmpty(campaign.getGlobalLimit()) ? "" : campaign.getCampaignName());
            binding.tvModel.setText(TextUtils.isEmpty(campaign.getCampaignType()) ? "" : CampaignTypeEnum.getValue2Name(campaign.getCampaignType()));
            binding.tvTotalInventory.setText(DiscountTypeEnum.getDiscountName(StringUtils.valueOf(campaign.getDiscount().getType())));
            binding.tvActivityTime.setText(campaign.getStartDate() == null ? "" : TimeUtil.formatDate(campaign.getStartDate()));
            binding.tvGoodsLimitedRules.setText(TextUtils.isEmpty(campaign.getLimitRule()) ? "" : ItemLimitRule.getValue2Name(campaign.getLimitRule()));
            binding.tvPromotionalTime.setText(TextUtils.isEmpty(campaign.getValidType()) ? "" : ValidTypeEnum.getValue2Name(campaign.getValidType()));
            // Only this row is shown here; the other sections keep their layout visibility, since
            // updateDiscountVisibility is not called in mode 0.
            binding.rlActivityNum.setVisibility(View.VISIBLE);
        } else {
            // executePendingBindings applies the layout's binding expressions at once, so the
            // setText calls below run after them and decide what is shown.
            binding.setCampaign(campaign);
            binding.executePendingBindings();

            binding.etDiscountRate.setText(StringUtils.valueOf(PriceFormatter.format(campaign.getDiscount().getDiscount())));
            binding.tvActivityTime.setText(StringUtils.valueOf(TimeUtil.formatDate(campaign.getStartDate())));
            binding.tvTerminalTime.setText(StringUtils.valueOf(TimeUtil.formatDate(campaign.getEndDate())));
            binding.etRemark.setText(StringUtils.valueOf(campaign.getRemark()));
            // The switches map to freeDeliveryFee, isOnlyNewMan and show in this order, and
            // saveCampaign reads them back in the same pairing; a null isOnlyNewMan or show leaves
            // its switch off.
            binding.switchShow.setChecked(campaign.getFreeDeliveryFee());
            binding.switchShowArea.setChecked(campaign.getIsOnlyNewMan() == null ? false : campaign.getIsOnlyNewMan());
            binding.switchNewbieOffer.setChecked(campaign.getShow() == null ? false : campaign.getShow());
            showValidTimes(campaign.getValidTime());

            binding.tvGoodsLimitedRules.setText(TextUtils.isEmpty(campaign.getLimitRule()) ? "" : ItemLimitRule.getValue2Name(campaign.getLimitRule()));
            binding.tvAcitivityLimitedRules.setText(TextUtils.isEmpty(campaign.getGlobalLimitRule()) ? "" : ItemLimitRule.getValue2Name(campaign.getGlobalLimitRule()));
            binding.etActivityNum.setText(TextUtils.isEmpty(campaign.getGlobalLimit()) ? "" : StringUtils.valueOf(campaign.getGlobalLimit()));
            binding.etGoodsNum.setText(StringUtils.valueOf(campaign.getDiscount().getLimit()));
            binding.tvPromotionalTime.setText(TextUtils.isEmpty(campaign.getValidType()) ? "" : ValidTypeEnum.getValue2Name(campaign.getValidType()));

            String type;
            // A missing validity type falls back to "1". updateValidType then sets the cycle
            // label, clears the other cycle's list and writes the type back, so
            // campaign.getValidType() is non-null from here on.
            type = TextUtils.isEmpty(campaign.getValidType()) ? "1" : campaign.getValidType() + "";
            updateValidType(type);

            binding.tvModel.setText(TextUtils.isEmpty(campaign.getCampaignType()) ? "" : CampaignTypeEnum.getValue2Name(campaign.getCampaignType()));
            binding.tvTotalInventory.setText(DiscountTypeEnum.getDiscountName(StringUtils.valueOf(campaign.getDiscount().getType())));
            binding.etDayInventory.setText(TextUtils.isEmpty(campaign.getDayLimit()) ? "" : campaign.getDayLimit());
            binding.etTotalInventory.setText(TextUtils.isEmpty(campaign.getAllLimit()) ? "" : campaign.getAllLimit());

            // Section visibility is chosen from the discount type's display name that was just put
            // on tvTotalInventory.
            updateDiscountVisibility(StringUtils.valueOf(binding.tvTotalInventory));
            showDisableDates(campaign.getDisableDate());

            // A null or empty list from the bean is replaced by a new list, so the adapter never
            // gets null.
            List<CampaignDtoBean.LimitItemsBean> list = campaign.getLimitItems();
            if (list != null && list.size() > 0) {
                this.limitItems = list;
            } else {
                limitItems = new ArrayList<>();
            }

            // Stored exclusions become id-only ShopItem stubs, enough to preselect them in the
            // item picker and to rebuild the id list in setExcludedItemIds.
            if (campaign.getExcludeItemId() != null && campaign.getExcludeItemId().size() > 0) {
                for (String id : campaign.getExcludeItemId()) {
                    ShopItem item = new ShopItem();
                    item.setId(id);
                    excludedItems.add(item);
                }
            }
            // Categories are rebuilt as id-only stubs too; the label counts them, so three stored
            // ids give "已选中3个分类".
            categories = new ArrayList<>();
            if (campaign.getDiscount() != null && campaign.getDiscount().getCategoryIds() != null && campaign.getDiscount().getCategoryIds().size() > 0) {
                for (String id : campaign.getDiscount().getCategoryIds()) {
                    ShopCategory category = new ShopCategory();
                    category.setId(id);
                    categories.add(category);
                }
                binding.tvActivityNum.setText(StringUtils.valueOf("已选中" + categories.size() + "个分类"));
            }
        }

        // Each row binds one LimitItemsBean to item_sales_promotion_item and works on limitItems,
        // the list this adapter was given.
        adapter = new CommonAdapter<CampaignDtoBean.LimitItemsBean>(context,
                R.layout.item_sales_promotion_item, limitItems) {
            @Override
            public void convert(CommonViewHolder holder, CampaignDtoBean.LimitItemsBean bean, final int position) {
                EditText etShopName = (EditText) holder.getView(R.id.et_shopName);
                EditText etOriginalCost = (EditText) holder.getView(R.id.et_original_cost);
                TextView tvActivityPrice = (TextView) holder.getView(R.id.tv_activity_price);
                EditText etLimitedPurchase = (EditText) holder.getView(R.id.et_limited_purchase);
                ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);

                etShopName.setText(TextUtils.isEmpty(bean.getShopItemName()) ? "" : bean.getShopItemName().trim());
                // Shows the first SKU's sales price as the original cost. A row without SKUs
                // shows an empty cost.
                etOriginalCost.setText(bean.getSkus() != null && bean.getSkus().size() > 0 ? bean.getSkus().get(0).getSalesPrice() + "" : "");
                List<CampaignDtoBean.LimitItemsBean.SkusBean> skus = bean.getSkus();
                // The activity price cell shows the range of SKU activity prices worked out by
                // formatPriceRange.
                tvActivityPrice.setText(formatPriceRange(skus));
                // The limit field depends on campaign's per-item rule: UN_LIMIT shows fixed text
                // and locks the field, while any other rule, or none, shows the row's own limit
                // for editing.
                String limitRule = campaign.getLimitRule();

                if (!TextUtils.isEmpty(limitRule)) {
                    if (limitRule.equals(ItemLimitRule.UN_LIMIT.getValue() + "")) {
                        etLimitedPurchase.setText("无限");
                        etLimitedPurchase.setEnabled(false);
                    } else {
                        etLimitedPurchase.setText(bean.getLimit() != null ? bean.getLimit() + "" : "");
                        etLimitedPurchase.setEnabled(true);
                    }
                } else {
                    etLimitedPurchase.setText(bean.getLimit() != null ? bean.getLimit() + "" : "");
                    etLimitedPurchase.setEnabled(true);
                }

                // Writes the typed limit into limitItems at this row's position; an empty field
                // stores null, which checkLimitItems rejects when the rule is not UN_LIMIT.
                final TextWatcher watcher = new TextWatcher() {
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

                // the watcher is only attached while the field has focus
                etLimitedPurchase.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Because the watcher is attached here and not in convert, the setText
                        // calls made while binding a row do not write back into limitItems.
                        if (hasFocus) {
                            focusedPosition = holder.getAdapterPosition();
                            etLimitedPurchase.addTextChangedListener(watcher);
                            if (focusedPosition == holder.getAdapterPosition()) {
                                // On focus the cursor moves to the end of the current limit text.
                                etLimitedPurchase.setSelection(etLimitedPurchase.getText().length());
                            }
                        } else {
                            etLimitedPurchase.removeTextChangedListener(watcher);
                            // The keyboard is hidden only when the row losing focus is the one
                            // recorded as last focused.
                            if (focusedPosition == holder.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(ShopItemFullDiscountActivity.this);
                            }
                        }
                    }
                });

                // The activity price dialog needs a discount rate, so an empty rate field only
                // shows a hint. Otherwise the parsed rate and this row's bean go to
                // ActivityPriceDialog.
                tvActivityPrice.setOnClickListener(view -> {
                    if (TextUtils.isEmpty(StringUtils.valueOf(binding.etDiscountRate))) {
                        ToastUtil.showToast(getString(R.string.shop_item_discount_rate_hint));
                        return;
                    }
                    ActivityPriceDialog dialog = new ActivityPriceDialog(ShopItemFullDiscountActivity.this,
                            coreManager, Double.parseDouble(StringUtils.getText(binding.etDiscountRate)), limitItems.get(position));
                    dialog.show();
                });

                // The bean is removed from the shared list by identity, and the adapter is then
                // told about the removal and the shifted rows after it.
                ivDelete.setOnClickListener(view -> {
                    KeyboardUtil.hideKeyboard(ShopItemFullDiscountActivity.this);
                    limitItems.remove(bean);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, limitItems.size() - position);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }
        };
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setAdapter(adapter);
        discountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // the discount rate is capped at 100
                if (!TextUtils.isEmpty(StringUtils.valueOf(s)) && Double.parseDouble(StringUtils.valueOf(s)) > 100) {
                    // The watcher is removed before setText and added back afterwards, so its own
                    // rewrite does not call afterTextChanged again; typing 120 leaves the field at
                    // 100.
                    binding.etDiscountRate.removeTextChangedListener(discountWatcher);
                    binding.etDiscountRate.setText(StringUtils.valueOf(Integer.valueOf(100)));
                    binding.etDiscountRate.addTextChangedListener(discountWatcher);
                    // Rows are redrawn after the rate is capped.
                    adapter.notifyDataSetChanged();
                }
            }
        };
        binding.etDiscountRate.addTextChangedListener(discountWatcher);
        // For category or full discount the label counts stored excluded ids, and it is left alone
        // when the bean has none; for single discount the adapter gets limitItems again.
        if (campaign.getDiscount() != null) {
            if (StringUtils.valueOf(campaign.getDiscount().getType()).equals(StringUtils.valueOf(DiscountTypeEnum.CATEGORY_DISCOUNT.getValue())) || StringUtils.valueOf(campaign.getDiscount().getType()).equals(StringUtils.valueOf(DiscountTypeEnum.FULL_DISCOUNT.getValue()))) {
                if (campaign.getExcludeItemId() != null) {
                    binding.tvSpecificDates.setText(StringUtils.valueOf("不参与活动商品" + StringUtils.valueOf(Integer.valueOf(campaign.getExcludeItemId().size())) + "种"));
                }
            } else if (StringUtils.valueOf(campaign.getDiscount().getType()).equals(StringUtils.valueOf(DiscountTypeEnum.SINGLE_DISCOUNT.getValue()))) {
                adapter.setData(limitItems);
            }
        }
        // The cycle label is filled only in edit mode: week numbers become names through
        // DateUtils.weekdaysToString, and month days show as the list's toString form. In edit
        // mode validWeek becomes the campaign's own list.
        if (campaign.getValidType().equals(ValidTypeEnum.SATISFY_REDUCE.getValue() + "")) {
            if (campaign.getValidWeek() != null && mode == 1) {
                validWeek = campaign.getValidWeek();
                binding.tvWeeklyEffective.setText(DateUtils.weekdaysToString(campaign.getValidWeek()));
            }
        } else if (campaign.getValidType().equals(ValidTypeEnum.DISCOUNT.getValue() + "")) {
            if (campaign.getValidMonth() != null && mode == 1) {
                binding.tvWeeklyEffective.setText(campaign.getValidMonth() != null && campaign.getValidMonth().size() > 0 ? campaign.getValidMonth().toString() : "");
            }
        }
        // The global limit amount row appears only when a global rule is set and is not UN_LIMIT.
        if (!TextUtils.isEmpty(campaign.getGlobalLimitRule()) && !campaign.getGlobalLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
            binding.rlTotalInventory.setVisibility(View.VISIBLE);
        }
        // The per-item limit number row needs a limited per-item rule and a discount type other
        // than single discount, because in single discount each row carries its own limit.
        if (!TextUtils.isEmpty(campaign.getLimitRule()) && !campaign.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))
                && campaign.getDiscount() != null
                && !StringUtils.valueOf(campaign.getDiscount().getType()).equals(StringUtils.valueOf(DiscountTypeEnum.SINGLE_DISCOUNT.getValue()))) {
            binding.rlGoodsNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans the SKU prices, skipping nulls, for a minimum and maximum. No SKUs or no prices give
     * an empty string, a minimum of 0 or less also gives an empty string, and otherwise the result
     * is "min~max". For example, prices 8.0, null and 12.5 give "8.0~12.5", and a single priced
     * SKU gives just "8.0".
     */
    private String formatPriceRange(List<CampaignDtoBean.LimitItemsBean.SkusBean> skus) {
        Double min = null, max = null;
        String string = "";
        if (skus != null && skus.size() > 0) {
            for (int i = 0; i < skus.size(); i++) {
                Double price = skus.get(i).getPrice();
                if (price != null) {
                    // The first non-null price seeds both ends; the comparisons that follow then
                    // see it equal to both and change nothing.
                    if (min == null) {
                        min = price;
                        max = min;
                    }
                    if (price < min) {
                        min = price;
                    } else if (price > max) {
                        max = price;
                    }
                }
            }
            if (min == null && max == null) {
                return "";
            }

            if (min == max) {
                return max + "";
            }

            if (min <= 0) {
                return string;
            }

            return min + "" + "~" + (max <= 0 ? string : max);
        }
        return string;
    }

    /**
     * Hides the support action bar, since the layout has its own title bar; the back arrow
     * finishes the screen and the title text depends on mode.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClicked(v));

        TextView tvTitle = findViewById(R.id.tv_title_center);
        if (mode == 0) {
            tvTitle.setText(getString(R.string.shop_item_add_full_discount));
        } else if (mode == 1) {
            tvTitle.setText(getString(R.string.shop_item_edit_full_discount));
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onClick(View view) {
        // In edit mode both the campaign type and the discount type are locked, and only the toast
        // is shown.
        if (view.getId() == R.id.rl_model) {
            if (mode == 1) {
                ToastUtil.showToast("编辑活动状态不可修改");
                return;
            }
            PromotionalModelDialog dialog = new PromotionalModelDialog(context,
                    CampaignTypeEnum.getDiscount(),
                    campaign.getCampaignType(),
                    coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(),
                    getString(R.string.shop_item_promotion_model_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> map) {
                    // The picked campaign type is only kept in the map; campaign gets it in
                    // saveCampaign.
                    campaignTypeMap = map;
                    if (map != null) {
                        binding.tvModel.setText(map.get("name").toString());
                    } else {
                        binding.tvModel.setText("");
                    }
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.rl_discount) {
            if (mode == 1) {
                ToastUtil.showToast("编辑活动状态不可修改");
                return;
            }
            PromotionalModelDialog discountDialog = new PromotionalModelDialog(context,
                    DiscountTypeEnum.getDiscount(),
                    StringUtils.valueOf(campaign.getDiscount().getType()),
                    coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(),
                    getString(R.string.shop_item_promotion_model_hint));
            discountDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> map) {
                    if (map != null) {
                        binding.tvTotalInventory.setText(map.get("name").toString());
                        // The discount type goes into campaign at once, unlike the campaign type,
                        // so later reads of campaign.getDiscount().getType() see it before any
                        // save. Both "name" and "value" must be in the map.
                        campaign.getDiscount().setType(Integer.parseInt(map.get("value").toString()));

                        updateDiscountVisibility(StringUtils.valueOf(map.get("name")));
                    } else {
                        binding.tvTotalInventory.setText("");
                    }

                    // The per-item limit number row is shown when the goods rule label is not
                    // UN_LIMIT and the discount label is not single discount; this is the same
                    // rule as at the end of bindCampaignData, but it reads the labels.
                    if (!StringUtils.valueOf(binding.tvGoodsLimitedRules).equals(ItemLimitRule.UN_LIMIT.getDesc()) && !StringUtils.valueOf(binding.tvTotalInventory).equals(DiscountTypeEnum.SINGLE_DISCOUNT.getDesc())) {
                        binding.rlGoodsNum.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlGoodsNum.setVisibility(View.GONE);
                    }
                }
            });
            discountDialog.show();
        } else if (view.getId() == R.id.rl_activityTime) {
            // The start date can be picked between 1991-01-01 and 2050-01-01.
            long start = DateUtil.parseDate("1991-01-01", false);
            long end = DateUtil.parseDate("2050-01-01", false);
            showDatePicker(binding.tvActivityTime, start, end);
        } else if (view.getId() == R.id.rl_terminalTime) {
            // An end date needs a start date first; the start label, parsed back to millis,
            // becomes the picker's lower bound, so no end before the start can be picked.
            CharSequence startDate = binding.tvActivityTime.getText();
            if (TextUtils.isEmpty(startDate)) {
                ToastUtil.showToast(getString(R.string.shop_item_activity_time_hint));
                return;
            }
            long start = DateUtil.parseDate(TextUtils.isEmpty(startDate) ? "1991-01-01" : startDate.toString(), false);
            long end = DateUtil.parseDate("2050-01-01", false);

            showDatePicker(binding.tvTerminalTime, start, end);
        } else if (view.getId() == R.id.rl_promotionalTime) {
            // The period dialog opens with the current valid times; the result goes into
            // validTimes and campaign and redraws the period label.
            SelectPeriodDialog selectPeriodDialog = new SelectPeriodDialog(context, campaign.getValidTime(), coreManager, ThemeHelper.getInstance(context).getThemeColor());
            selectPeriodDialog.setListener(new SelectPeriodDialog.PeriodSelectListener() {
                @Override
                public void onPeriodsSelected(List<CampaignDtoBean.ValidTimeBean> validTime) {
                    validTimes = validTime;
                    campaign.setValidTime(validTimes);
                    showValidTimes(campaign.getValidTime());
                }
            });
            selectPeriodDialog.show();
        } else if (view.getId() == R.id.rl_goods_limitedRules) {
            // The per-item rule goes into campaign at once, and the adapter refresh at the end
            // rebinds every row, so limit fields switch between locked "无限" and editable.
            PromotionalModelDialog limitedRulesDiscountDialog = new PromotionalModelDialog(context,
                    ItemLimitRule.toList(),
                    campaign.getLimitRule(),
                    coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(),
                    getString(R.string.shop_item_goods_limited_rules_hint));
            limitedRulesDiscountDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> map) {
                    limitRuleMap = map;
                    if (map != null) {
                        campaign.setLimitRule(map.get("value").toString());
                        binding.tvGoodsLimitedRules.setText(map.get("name").toString());
                    } else {
                        binding.tvGoodsLimitedRules.setText("");
                    }

                    if (!StringUtils.valueOf(binding.tvGoodsLimitedRules).equals(ItemLimitRule.UN_LIMIT.getDesc()) && !StringUtils.valueOf(binding.tvTotalInventory).equals(DiscountTypeEnum.SINGLE_DISCOUNT.getDesc())) {
                        binding.rlGoodsNum.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlGoodsNum.setVisibility(View.GONE);
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            limitedRulesDiscountDialog.show();
        } else if (view.getId() == R.id.rl_activity_limitedRules) {
            PromotionalModelDialog limitedRulesDiscountDialog = new PromotionalModelDialog(context,
                    ItemLimitRule.toList(),
                    campaign.getGlobalLimitRule(),
                    coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(),
                    getString(R.string.shop_item_goods_limited_rules_hint));
            limitedRulesDiscountDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> map) {
                    globalLimitRuleMap = map;
                    // The global rule is stored immediately. rlTotalInventory below hides the limit amount
                    // when the rule is UN_LIMIT.
                    if (map != null) {
                        campaign.setGlobalLimitRule(map.get("value").toString());
                        binding.tvAcitivityLimitedRules.setText(map.get("name").toString());
                    } else {
                        binding.tvAcitivityLimitedRules.setText("");
                    }

                    // A cleared selection leaves an empty label, which is not the UN_LIMIT text,
                    // so the amount row stays visible.
                    if (StringUtils.valueOf(binding.tvAcitivityLimitedRules).equals(ItemLimitRule.UN_LIMIT.getDesc())) {
                        binding.rlTotalInventory.setVisibility(View.GONE);
                    } else {
                        binding.rlTotalInventory.setVisibility(View.VISIBLE);
                    }
                }
            });
            limitedRulesDiscountDialog.show();
        } else if (view.getId() == R.id.rl_available_cycle) {
            PromotionalModelDialog validTypeDiscountDialog = new PromotionalModelDialog(context,
                    ValidTypeEnum.toList(),
                    campaign.getValidType(),
                    coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(),
                    getString(R.string.shop_item_available_cycle_hint));
            validTypeDiscountDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> map) {
                    validTypeMap = map;
                    // With no selection the type falls back to "1". Switching to the month type
                    // clears the week lists when campaign has one, so refreshCycleLabel(1) then
                    // writes an empty label and saveCampaign asks for the cycle until days are
                    // chosen.
                    updateValidType((map != null && map.get("value") != null ? map.get("value").toString() : "1"));
                    refreshCycleLabel(1);

                    if (map != null) {
                        binding.tvPromotionalTime.setText(map.get("name").toString());
                    } else {
                        binding.tvPromotionalTime.setText("");
                    }
                }
            });
            validTypeDiscountDialog.show();
        } else if (view.getId() == R.id.rl_weekly_effective) {
            // Weekday or month-day selection depends on the stored validity type; a type that is
            // neither opens nothing.
            String validType = campaign.getValidType();
            if (TextUtils.isEmpty(validType)) {
                ToastUtil.showToast(getString(R.string.shop_item_available_cycle_hint));
                return;
            }

            if (campaign.getValidType().equals(ValidTypeEnum.SATISFY_REDUCE.getValue() + "")) {
                showWeekdayPicker();
            } else if (campaign.getValidType().equals(ValidTypeEnum.DISCOUNT.getValue() + "")) {
                // The month dialog opens with the current days, and its result goes into campaign
                // and shows through refreshCycleLabel(2).
                MonthSelect31Dialog dialog = new MonthSelect31Dialog(context, coreManager,
                        ThemeHelper.getInstance(context).getThemeColor(), campaign.getValidMonth());
                dialog.setListener(new MonthSelect31Dialog.DaySelectListener() {
                    @Override
                    public void onSelected(List<Integer> dates) {
                        campaign.setValidMonth(dates);
                        refreshCycleLabel(2);
                    }
                });
                dialog.show();
            }
        } else if (view.getId() == R.id.rl_specific_dates) {
            // The calendar dialog edits the list of excluded dates, held as millis, which is then
            // redrawn into tvSd.
            CalendarSelectionDialog dialog = new CalendarSelectionDialog(context, coreManager, campaign.getDisableDate(), ThemeHelper.getInstance(context).getThemeColor());
            dialog.setSelectionListener(new CalendarSelectionDialog.OnDatesSelectedListener() {
                @Override
                public void onDatesSelected(List<Long> selectedDates) {
                    campaign.setDisableDate(selectedDates);
                    showDisableDates(selectedDates);
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.but_selete) {
            // The rate is required here because appendItems works out each SKU's activity price
            // from it when the picked items come back.
            if (TextUtils.isEmpty(StringUtils.valueOf(binding.etDiscountRate))) {
                ToastUtil.showToast(getString(R.string.shop_item_discount_rate_hint));
                return;
            }
            KeyboardUtil.hideKeyboard(this);
            Intent intent = new Intent(context, ShopManagerAllActivity.class);
            // Current rows become id-and-name stubs so the picker can show them as already
            // selected.
            if (limitItems != null) {
                selectedItems.clear();
                for (CampaignDtoBean.LimitItemsBean bean : limitItems) {
                    ShopItem item = new ShopItem();
                    item.setId(bean.getShopItemId());
                    item.setItemName(bean.getShopItemName());
                    selectedItems.add(item);
                }
            }
            intent.putExtra("data", (Serializable) selectedItems);
            intent.putExtra("layOpen", false);
            intent.putExtra("isActivity", true);
            intent.putExtra("isAvi", true);
            startActivityForResult(intent, requestCodeItems);
        } else if (view.getId() == R.id.but_save) {
            saveCampaign();
        } else if (view.getId() == R.id.rl_excludeShop) {
            // updateDiscountVisibility shows rlTerminalTime only for category discount, so in that
            // case a category must be chosen before exclusions can be picked.
            if (binding.rlTerminalTime.getVisibility() == View.VISIBLE && TextUtils.isEmpty(StringUtils.valueOf(binding.tvActivityNum))) {
                ToastUtil.showToast("请选择参与活动分类");
                return;
            }
            KeyboardUtil.hideKeyboard(this);
            Intent intent = new Intent(context, ShopManagerAllActivity.class);
            intent.putExtra("data", (Serializable) excludedItems);
            intent.putExtra("selectCategory", (Serializable) categories);
            intent.putExtra("layOpen", false);
            intent.putExtra("isAvi", true);
            startActivityForResult(intent, requestCodeItems);
        } else if (view.getId() == R.id.rl_classification) {
            // The category picker gets the current selection and answers under
            // requestCodeCategory.
            KeyboardUtil.hideKeyboard(this);
            Intent intent = new Intent(context, ShopManagerCategoryActivity.class);
            intent.putExtra("selectCategory", (Serializable) categories);
            startActivityForResult(intent, requestCodeCategory);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker changes nothing. Categories replace the
        // field wholesale before their ids are written into the discount.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeItems) {
                onItemsSelected((List<ShopItem>) data.getSerializableExtra("data"));
            } else if (requestCode == requestCodeCategory) {
                categories = (List<ShopCategory>) data.getSerializableExtra("selectCategory");
                onCategoriesSelected();
            }
        }
    }

    /**
     * Turns each picked ShopItem into a new row with its SKUs copied, then appends it to
     * limitItems; existing rows stay. For example, a sales price of 50 at rate 80 gives 50 × 80 /
     * 100 = 40 as the activity price.
     */
    private void appendItems(List<ShopItem> items) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                ShopItem shopItem = items.get(i);
                CampaignDtoBean.LimitItemsBean bean = new CampaignDtoBean.LimitItemsBean();
                bean.setShopItemName(shopItem.getItemName());
                bean.setShopItemId(shopItem.getId());
                // An item without SKUs gets a row with no SKU list, which checkLimitItems rejects
                // at save.
                if (shopItem.getSkus() != null && shopItem.getSkus().size() > 0) {
                    List<CampaignDtoBean.LimitItemsBean.SkusBean> list = new ArrayList<>();
                    for (int j = 0; j < shopItem.getSkus().size(); j++) {
                        ShopItem.Sku sku = (ShopItem.Sku) shopItem.getSkus().get(j);
                        CampaignDtoBean.LimitItemsBean.SkusBean skusBean = new CampaignDtoBean.LimitItemsBean.SkusBean();
                        skusBean.setSalesPrice(sku.getSalesPrice());
                        skusBean.setSkuid(sku.getId());
                        skusBean.setSpecs(sku.getSpecs());
                        // activity price = sales price * discount rate / 100
                        skusBean.setPrice(BigDecimalUtils.multiply(skusBean.getSalesPrice().doubleValue(), BigDecimalUtils.divideStringsDefault(StringUtils.valueOf(binding.etDiscountRate), "100")));
                        list.add(skusBean);
                    }
                    bean.setSkus(list);
                }
                limitItems.add(bean);
            }
            adapter.setData(limitItems);
        }
    }

    /**
     * Builds a new picker bounded by min and max, with hours and minutes but no seconds. It
     * defaults to now, and show() gets the label's current text to start from.
     */
    private void showDatePicker(TextView view, long min, long max) {
        datePicker = new DateTimePicker(context, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long defaultDate) {
                // The label passed in decides which campaign date receives the picked time in
                // millis: tvActivityTime is the start and tvTerminalTime is the end.
                if (view == binding.tvActivityTime) {
                    campaign.setStartDate(defaultDate);
                } else if (view == binding.tvTerminalTime) {
                    campaign.setEndDate(defaultDate);
                }
                view.setText(TimeUtil.formatDate(defaultDate));
            }
        }, min, max);
        datePicker.setShowTitle(true);
        datePicker.setShowSecond(false); // 是否显示秒
        datePicker.setShowHour(true);
        datePicker.setShowMinute(true);
        datePicker.setDefaultTime(TimeUtil.now());
        datePicker.show(view.getText().toString());
    }

    /**
     * Joins each period as from-to and separates periods with commas, so two periods give
     * "from1-to1,from2-to2"; a null list clears the label.
     */
    private void showValidTimes(List<CampaignDtoBean.ValidTimeBean> list) {
        if (list != null) {
            StringBuffer sb = new StringBuffer();
            for (CampaignDtoBean.ValidTimeBean bean : list) {
                sb.append(bean.getFrom(true));
                sb.append("-");
                sb.append(bean.getTo(true));
                sb.append(",");
            }
            // The trailing comma left by the loop is removed; an empty list gives an empty label.
            if (sb.length() != 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            binding.tvAvailableCycle.setText(sb.toString());
        } else {
            binding.tvAvailableCycle.setText("");
        }
    }

    /**
     * Sets the cycle label for the weekly or monthly type, clears the other type's stored list and
     * stores the type. An empty type changes nothing, a type that is neither is only stored, and
     * any exception is printed and dropped.
     */
    private void updateValidType(String validType) {
        try {
            if (!TextUtils.isEmpty(validType)) {
                if (validType.equals(ValidTypeEnum.SATISFY_REDUCE.getValue() + "")) {
                    binding.tvWe.setText(getString(R.string.shop_item_weekly_effective));
                    List<Integer> validMonth = campaign.getValidMonth();
                    if (validMonth != null) {
                        validMonth.clear();
                    }
                } else if (validType.equals(ValidTypeEnum.DISCOUNT.getValue() + "")) {
                    binding.tvWe.setText(getString(R.string.shop_item_month_effective));
                    // Both the campaign's week list and the field list are cleared; in mode 0 they
                    // are one object.
                    List<Integer> validWeek = campaign.getValidWeek();
                    if (validWeek != null) {
                        validWeek.clear();
                        List<Integer> shoItemWeekly = this.validWeek;
                        if (shoItemWeekly != null) {
                            shoItemWeekly.clear();
                        }
                    }
                }
                campaign.setValidType(validType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats each date with DateUtils.formatDotDate and joins them with "、". A null entry adds no
     * text but still gets a separator, and a null list leaves the label as it is.
     */
    private void showDisableDates(List<Long> list) {
        if (list != null) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                Long ts = list.get(i);
                if (ts != null) {
                    sb.append(DateUtils.formatDotDate(ts));
                }
                if (i != list.size() - 1) {
                    sb.append("、");
                }
            }
            binding.tvSd.setText(sb.toString());
        }
    }

    /**
     * Type 1 redraws the week label from validWeek, type 2 redraws the month label from campaign,
     * and any other type clears it.
     */
    private void refreshCycleLabel(int type) {
        if (type == 1) {
            StringBuilder sb = new StringBuilder();
            // All seven days show as "每天". Otherwise the names follow validWeek's order, each
            // followed by a space, so [1, 3] shows the names at index 0 and 2.
            if (validWeek.size() == weekdayNames.length) {
                binding.tvWeeklyEffective.setText("每天");
            } else {
                for (int i = 0; i < validWeek.size(); i++) {
                    sb.append(weekdayNames[validWeek.get(i) - 1]).append(" ");
                }
                binding.tvWeeklyEffective.setText(sb.toString());
            }
        } else if (type == 2) {
            List<Integer> list = campaign.getValidMonth();
            if (list != null && list.size() > 0) {
                // Month days show as the list's toString, so days 1 and 15 read "[1, 15]".
                binding.tvWeeklyEffective.setText(list.toString());
            } else {
                binding.tvWeeklyEffective.setText("");
            }
        } else {
            binding.tvWeeklyEffective.setText("");
        }
    }

    /**
     * Ticks change a copy, which the confirm button writes back into validWeek, so cancel keeps
     * the old days. The sort keeps the label in weekday order whatever order the boxes were ticked
     * in.
     */
    private void showWeekdayPicker() {
        // Each box starts ticked when validWeek holds its day number; box which stands for day
        // which + 1.
        boolean[] checked = new boolean[]{false, false, false, false, false, false, false};
        final List<Integer> days = new ArrayList<>(validWeek);
        for (int i = 0; i < checked.length; i++) {
            checked[i] = validWeek.contains(i + 1);
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("选择营业时间")
                .setMultiChoiceItems(weekdayNames, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        if (isChecked) {
                            days.add(which + 1);
                        } else {
                            // Boxing the day makes this remove(Object), which drops the value;
                            // remove(int) would drop by index.
                            days.remove(new Integer(which + 1));
                        }
                        Collections.sort(days);
                    }
                })
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // clear and addAll keep the same list object, which campaign may also
                        // hold, so the bean sees the new days.
                        validWeek.clear();
                        validWeek.addAll(days);
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < validWeek.size(); i++) {
                            builder.append(weekdayNames[validWeek.get(i) - 1]);
                        }
                        refreshCycleLabel(1);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        // fix dialog size
        Window win = dialog.getWindow();
        Display disp = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The dialog is widened to 95% of the display width and centered, so a 1080-pixel display
        // gives 1026.
        lp.width = (int) (disp.getWidth() * 0.95);
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
    }

    /**
     * Checks the form in a fixed order: name, rate, global amount (if shown), model, start, end,
     * goods rule, goods number (if shown), global rule, date order, cycle, then rows for single
     * discount. The first failure shows a toast and returns, before anything is written into
     * campaign.
     */
    public void saveCampaign() {
        if (TextUtils.isEmpty(StringUtils.valueOf(binding.etName))) {
            ToastUtil.showToast(getString(R.string.shop_item_promotion_name_hint));
            return;
        }

        if (TextUtils.isEmpty(StringUtils.valueOf(binding.etDiscountRate))) {
            ToastUtil.showToast(getString(R.string.shop_item_discount_rate_hint));
            return;
        }

        if (binding.rlTotalInventory.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(StringUtils.valueOf(binding.etActivityNum))) {
                ToastUtil.showToast(getString(R.string.shop_item_activity_limited_num_hint));
                return;
            }
        }

        if (TextUtils.isEmpty(StringUtils.valueOf(binding.tvModel))) {
            ToastUtil.showToast(getString(R.string.shop_item_promotion_model_hint));
            return;
        }

        // Both the label and the stored millis must be present, since the label alone does not
        // prove a date was picked.
        if (TextUtils.isEmpty(StringUtils.valueOf(binding.tvActivityTime)) || campaign.getStartDate() == null) {
            ToastUtil.showToast(getString(R.string.shop_item_activity_time_hint));
            return;
        }

        if (TextUtils.isEmpty(StringUtils.valueOf(binding.tvTerminalTime)) || campaign.getEndDate() == null) {
            ToastUtil.showToast(getString(R.string.shop_item_terminal_time_hint));
            return;
        }

        if (TextUtils.isEmpty(StringUtils.valueOf(binding.tvGoodsLimitedRules))) {
            ToastUtil.showToast(getString(R.string.shop_item_goods_limited_rules_hint));
            return;
        }

        if (binding.rlGoodsNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(StringUtils.valueOf(binding.etGoodsNum))) {
            ToastUtil.showToast(getString(R.string.shop_item_goods_limited_num_hint));
            return;
        }

        if (TextUtils.isEmpty(StringUtils.valueOf(binding.tvAcitivityLimitedRules))) {
            ToastUtil.showToast(getString(R.string.shop_item_activity_limited_rules_hint));
            return;
        }

        // An end equal to the start passes; only a start after the end is refused.
        if (campaign.getStartDate() > campaign.getEndDate()) {
            ToastUtil.showToast("结束日期不能小于活动日期！");
            return;
        }

        if (TextUtils.isEmpty(StringUtils.valueOf(binding.tvWeeklyEffective))) {
            ToastUtil.showToast(getString(R.string.shop_item_available_cycle_hint));
            return;
        }
        // Rows are checked and sent only while the recycler is visible, which
        // updateDiscountVisibility allows only for single discount.
        if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            if (!checkLimitItems(limitItems)) {
                ToastUtil.showToast("一个商品要设置一个活动价或限购数！");
                return;
            }
        }

        if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            campaign.setLimitItems(limitItems);
        }

        // Form values are copied into campaign only after every check passes, so a failed save
        // leaves the bean as it was.
        campaign.setStoreId(storeId);
        campaign.setCampaignName(StringUtils.valueOf(binding.etName));
        campaign.setRemark(StringUtils.valueOf(binding.etRemark));
        campaign.getDiscount().setDiscount(Double.parseDouble(StringUtils.valueOf(binding.etDiscountRate)));
        campaign.setGlobalLimit(StringUtils.valueOf(binding.etActivityNum));
        campaign.setFreeDeliveryFee(binding.switchShow.isChecked());
        campaign.setIsOnlyNewMan(binding.switchShowArea.isChecked());
        campaign.setShow(binding.switchNewbieOffer.isChecked());

        // The per-item limit number is stored only for full or category discount and only while
        // its row is visible.
        if (binding.rlGoodsNum.getVisibility() == View.VISIBLE) {
            if (StringUtils.valueOf(campaign.getDiscount().getType()).equals(StringUtils.valueOf(DiscountTypeEnum.FULL_DISCOUNT.getValue()))
                    || StringUtils.valueOf(campaign.getDiscount().getType()).equals(StringUtils.valueOf(DiscountTypeEnum.CATEGORY_DISCOUNT.getValue()))) {
                campaign.getDiscount().setLimit(Integer.parseInt(StringUtils.getText(binding.etGoodsNum)));
            }
        }
        // Values picked in this session replace the bean's loaded ones; untouched pickers leave
        // the bean unchanged.
        if (campaignTypeMap != null)
            campaign.setCampaignType(campaignTypeMap.get("value").toString());
        if (limitRuleMap != null)
            campaign.setLimitRule(limitRuleMap.get("value").toString());
        if (globalLimitRuleMap != null)
            campaign.setGlobalLimitRule(globalLimitRuleMap.get("value").toString());
        if (validTypeMap != null)
            campaign.setValidType(validTypeMap.get("value").toString());
        // An empty week list is not copied, so campaign keeps whatever week list it already has.
        if (validWeek != null && validWeek.size() > 0)
            campaign.setValidWeek(validWeek);
        if (validTimes != null)
            campaign.setValidTime(validTimes);
        if (!TextUtils.isEmpty(StringUtils.valueOf(binding.etDayInventory)))
            campaign.setDayLimit(StringUtils.valueOf(binding.etDayInventory));
        if (!TextUtils.isEmpty(StringUtils.valueOf(binding.etTotalInventory)))
            campaign.setAllLimit(StringUtils.valueOf(binding.etTotalInventory));

        // The loading overlay is dismissed in both the response and the error callback.
        LoadingHelper.show(context);

        // Both requests use the same campaign URL: an edit uses PUT and sets RESULT_OK for the
        // launchForResult caller, and a new campaign uses POST and just finishes. When
        // checkSuccess fails the screen stays open.
        if (mode == 1) {
            HttpManager.put()
                    .url(coreManager.getConfig().campaignUrl)
                    .body(campaign)
                    .build()
                    .execute(new ObjectCallback<Void>(Void.class) {
                        @Override
                        public void onResponse(ObjectResult<Void> result) throws Exception {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(context, result)) {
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
        } else {
            HttpManager.post()
                    .url(coreManager.getConfig().campaignUrl)
                    .body(campaign)
                    .build()
                    .execute(new ObjectCallback<Void>(Void.class) {
                        @Override
                        public void onResponse(ObjectResult<Void> result) throws Exception {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(context, result)) {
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
     * Returns false for a null or empty list, for any row without SKUs, for a row with a null
     * limit under a limited rule, and for a row whose SKUs all lack an activity price. For
     * example, a row with limit 2 and prices [null, 40.0] passes.
     */
    private boolean checkLimitItems(List<CampaignDtoBean.LimitItemsBean> limitItems) {
        if (limitItems != null && limitItems.size() > 0) {
            for (CampaignDtoBean.LimitItemsBean item : limitItems) {
                List<CampaignDtoBean.LimitItemsBean.SkusBean> skusBeans = item.getSkus();
                if (skusBeans != null && skusBeans.size() > 0) {
                    if (!TextUtils.isEmpty(campaign.getLimitRule()) && !campaign.getLimitRule().equals(ItemLimitRule.UN_LIMIT.getValue() + "")) {
                        if (item.getLimit() == null) {
                            return false;
                        }
                    }

                    // One priced SKU is enough; the loop stops at the first non-null price.
                    boolean hasSpecPrice = false;
                    Iterator<CampaignDtoBean.LimitItemsBean.SkusBean> iterator = skusBeans.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getPrice() != null) {
                            hasSpecPrice = true;
                            break;
                        }
                    }
                    if (!hasSpecPrice) {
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
     * Chooses sections by the discount type's display name. Category and full discount show the
     * activity number row and hide the rate, rows and remarks, and only category discount shows
     * rlTerminalTime. Single discount shows the rate, rows and remarks. Any other name leaves
     * visibility as it was.
     */
    public void updateDiscountVisibility(String type) {
        if (type.equals(DiscountTypeEnum.CATEGORY_DISCOUNT.getDesc())) {
            binding.rlDiscount.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.rlActivityNum.setVisibility(View.VISIBLE);
            binding.rlRemarks.setVisibility(View.GONE);
            binding.rlTerminalTime.setVisibility(View.VISIBLE);
        } else if (type.equals(DiscountTypeEnum.FULL_DISCOUNT.getDesc())) {
            binding.rlDiscount.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.rlActivityNum.setVisibility(View.VISIBLE);
            binding.rlRemarks.setVisibility(View.GONE);
            binding.rlTerminalTime.setVisibility(View.GONE);
        } else if (type.equals(DiscountTypeEnum.SINGLE_DISCOUNT.getDesc())) {
            binding.rlDiscount.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rlActivityNum.setVisibility(View.GONE);
            binding.rlRemarks.setVisibility(View.VISIBLE);
            binding.rlTerminalTime.setVisibility(View.GONE);
        }
    }

    /**
     * Routes picked items by the discount label: category or full discount adds them to the
     * exclusions, rewrites the stored ids and updates the count label, and single discount appends
     * them as rows. An empty label does nothing.
     */
    public void onItemsSelected(List<ShopItem> items) {
        if (!TextUtils.isEmpty(StringUtils.valueOf(binding.tvTotalInventory))) {
            if (StringUtils.valueOf(binding.tvTotalInventory).equals(DiscountTypeEnum.CATEGORY_DISCOUNT.getDesc()) || StringUtils.valueOf(binding.tvTotalInventory).equals(DiscountTypeEnum.FULL_DISCOUNT.getDesc())) {
                excludedItems.addAll(items);
                setExcludedItemIds(excludedItems);

                binding.tvSpecificDates.setText(StringUtils.valueOf("不参与活动商品" + StringUtils.valueOf(Integer.valueOf(campaign.getExcludeItemId().size())) + "种"));
            } else if (StringUtils.valueOf(binding.tvTotalInventory).equals(DiscountTypeEnum.SINGLE_DISCOUNT.getDesc())) {
                appendItems(items);
            }
        }
    }

    /**
     * Chosen categories. Edit mode rebuilds this from stored ids, and the category picker replaces
     * it wholesale.
     */
    private List<ShopCategory> categories = new ArrayList<>(); // 选中的分类
    /**
     * 0 creates a campaign and 1 edits the passed one; onCreate sets it from the "which" extra.
     */
    private int mode = 0;

    /**
     * Writes the chosen category ids into the discount in list order and shows their count; this
     * needs categories to be non-null.
     */
    public void onCategoriesSelected() {
        List<String> ids = new ArrayList<>();
        for (ShopCategory category : categories) {
            ids.add(category.getId());
        }
        campaign.getDiscount().setCategoryIds(ids);
        binding.tvActivityNum.setText(StringUtils.valueOf("已选中" + ids.size() + "个分类"));
    }

    /**
     * Replaces the campaign's excluded id list with the ids of the given items, in list order.
     */
    public void setExcludedItemIds(List<ShopItem> excludedItemIds) {
        List<String> ids = new ArrayList<>();
        for (ShopItem shopItem : excludedItemIds) {
            ids.add(shopItem.getId());
        }
        campaign.setExcludeItemId(ids);
    }
}
