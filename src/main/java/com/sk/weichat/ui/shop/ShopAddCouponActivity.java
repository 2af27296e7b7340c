/*
 * Lets the user create a new coupon, or edit an existing one passed in the "bean" extra, by
 * filling a data-bound form and sending it to the shop coupon add or update endpoint. onCreate
 * reads the extra and sets the title, then bindCoupon either fills the form from that coupon or
 * seeds a blank CouponDto with a default type and limit rule. The binding's enabled flag records
 * which mode is active and later picks the endpoint. Clicks open choice dialogs, date pickers or
 * item and category pickers, and each result is written straight into the one shared coupon
 * object. saveCoupon checks the form, copies the text inputs onto that same object and posts it;
 * success, like deletion, broadcasts an "updateCoupon" event and closes the screen.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopAddCouponBinding;
import com.sk.weichat.bean.enums.FullfreeTypeEnum;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.shop.CouponDto;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 新增/修改优惠券
 */
public class ShopAddCouponActivity extends BaseActivity implements View.OnClickListener {

    private ShopAddCouponBinding binding;
    private DateTimePicker datePicker;
    /**
     * The coupon being edited or created; every dialog, picker and result handler writes into this
     * one instance, and saveCoupon sends it as the request body.
     */
    private CouponDto coupon;
    /**
     * Both item pickers (included and excluded products) share this request code, so
     * onItemsSelected decides where the result goes from the coupon type, not from which row was
     * tapped.
     */
    private final int requestCodeItems = 1000;
    private final int requestCodeCategories = 1001;

    /**
     * Categories returned by the category picker; they are sent back to that picker and to the
     * exclude-products picker so both open with the current selection.
     */
    private List<ShopCategory> selectedCategories = new ArrayList<>();
    private List<ShopItem> selectedItems = new ArrayList<>();
    /**
     * Products excluded from the discount; results from the picker are appended here and the
     * coupon's exclude ids are rebuilt from the whole list.
     */
    private List<ShopItem> excludedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_add_coupon);

        // Null when opening for a new coupon; initViews and bindCoupon both branch on this.
        coupon = (CouponDto) getIntent().getSerializableExtra("bean");

        // Must run before bindCoupon, which replaces a null coupon with a new object; in the other
        // order the title would always read as edit.
        initViews();

        bindCoupon();
    }


    /**
     * In edit mode the binding's enabled flag is set to false, which later makes saveCoupon call
     * the update endpoint; in create mode a fresh coupon with default type and rule is bound and
     * the flag is true, selecting the add endpoint.
     */
    public void bindCoupon() {
        binding.setOnClickListener(this);
        binding.tvExcludeProducts.setTextColor(ThemeHelper.getInstance(context).getThemeColor());
        binding.tvDiscountMerchandise.setTextColor(ThemeHelper.getInstance(context).getThemeColor());
        binding.tvActivityClassification.setTextColor(ThemeHelper.getInstance(context).getThemeColor());
        if (coupon != null) {
            binding.setEnabled(false);
            binding.setCouponDto(coupon);
            // Flushes the bound values into the views now, before the lines below overwrite
            // individual labels and visibilities.
            binding.executePendingBindings();
            // Shows or hides the category, product and exclusion rows to match the loaded coupon's
            // type.
            updateBySatisfyType(coupon.getSatisfyType());
            // Each count label is replaced only when the list is non-empty; an empty or null list
            // leaves the layout's own text in place.
            if (coupon.getExcludeItemId() != null && coupon.getExcludeItemId().size() > 0) {
                binding.tvExcludeProducts.setText(StringUtils.valueOf("不参与优惠商品:" + coupon.getExcludeItemId().size() + "种"));
            }
            if (coupon.getItemIds() != null && coupon.getItemIds().size() > 0) {
                binding.tvDiscountMerchandise.setText(StringUtils.valueOf("参与优惠商品:" + coupon.getItemIds().size() + "种"));
            }
            if (coupon.getCategoryIds() != null && coupon.getCategoryIds().size() > 0) {
                binding.tvActivityClassification.setText(StringUtils.valueOf("参与优惠分类:" + coupon.getCategoryIds().size() + "种"));
            }
            // The daily quantity row appears only when a limit rule other than unlimited is set;
            // saveCoupon requires its input only while the row is visible.
            if (coupon.getLimitRule() != ItemLimitRule.UN_LIMIT.getValue()) {
                binding.rlDailyQuantity.setVisibility(View.VISIBLE);
            } else {
                binding.rlDailyQuantity.setVisibility(View.GONE);
            }
            // A null flag from the server is shown as unchecked.
            binding.mSbIncludeNoDiscount.setChecked(coupon.getMutex() == null ? false : coupon.getMutex());
            binding.mSbOpenCollection.setChecked(coupon.getEnable() == null ? false : coupon.getEnable());
            binding.mSbActivityOverlay.setChecked(coupon.getSuperpose() == null ? false : coupon.getSuperpose());
            // The type and limit rule are stored as numbers; they are turned into strings to look
            // up their display names in the enums.
            binding.tvCouponType.setText(StringUtils.valueOf(FullfreeTypeEnum.getName(StringUtils.valueOf(coupon.getSatisfyType()))));
            binding.tvRestrictionRules.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(StringUtils.valueOf(coupon.getLimitRule()))));
            binding.tvStartTime.setText(StringUtils.valueOf(DateUtil.formatDate(coupon.getStartDate(), false)));
            binding.tvEndTime.setText(StringUtils.valueOf(DateUtil.formatDate(coupon.getEndDate(), false)));
            binding.buttonOne.setVisibility(View.VISIBLE);
        } else {
            coupon = new CouponDto();
            // New coupons default to the full-store type and an unlimited rule, so the type and
            // rule labels are never empty on a fresh form.
            coupon.setSatisfyType(FullfreeTypeEnum.FULLACTIVITY.getValue());
            coupon.setLimitRule(ItemLimitRule.UN_LIMIT.getValue());
            // Matches what updateBySatisfyType shows for the full-store type: only the
            // exclude-products row.
            binding.rlExcludeProducts.setVisibility(View.VISIBLE);
            binding.tvCouponType.setText(StringUtils.valueOf(FullfreeTypeEnum.getName(StringUtils.valueOf(coupon.getSatisfyType()))));
            binding.tvRestrictionRules.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(StringUtils.valueOf(coupon.getLimitRule()))));
            binding.setEnabled(true);
            binding.setCouponDto(coupon);
            binding.executePendingBindings();
        }
    }

    private void initViews() {
        // The screen draws its own title bar from the layout, so the system action bar is hidden.
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener((view) -> {
            onBack(view);
        });
        if (coupon != null) {
            binding.skinTvTitleCenter.setText(R.string.shop_edit_coupon);
        } else {
            binding.skinTvTitleCenter.setText(R.string.shop_add_coupon);
        }
    }


    private void onBack(View v) {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Both choice dialogs open with the current value preselected; the chosen entry's "value"
        // is parsed as an int and stored, and its "name" becomes the label.
        if (view.getId() == R.id.rl_coupon_type) {
            PromotionalModelDialog promotionalModelDialog = new PromotionalModelDialog(context, FullfreeTypeEnum.toList(), StringUtils.valueOf(coupon.getSatisfyType()), coreManager, ThemeHelper.getInstance(context).getThemeColor(), getString(R.string.shop_item_coupon_model_hint));
            promotionalModelDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> selectedModelData) {
                    coupon.setSatisfyType(Integer.parseInt(StringUtils.valueOf(selectedModelData.get("value"))));
                    binding.tvCouponType.setText(selectedModelData == null ? "" : StringUtils.valueOf(selectedModelData.get("name")));
                    // Changing the type immediately swaps which product and category rows are
                    // visible.
                    updateBySatisfyType(coupon.getSatisfyType());
                }

            });
            promotionalModelDialog.show();
        } else if (view.getId() == R.id.rl_restriction_rules) {
            PromotionalModelDialog promotionalModelDialog = new PromotionalModelDialog(context, ItemLimitRule.toList(), StringUtils.valueOf(coupon.getLimitRule()), coreManager, ThemeHelper.getInstance(context).getThemeColor(), getString(R.string.shop_coupon_restriction_rules_rules_hint));
            promotionalModelDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> selectedModelData) {
                    coupon.setLimitRule(Integer.parseInt(StringUtils.valueOf(selectedModelData.get("value"))));
                    binding.tvRestrictionRules.setText(selectedModelData == null ? "" : StringUtils.valueOf(selectedModelData.get("name")));
                    // Same visibility rule as in bindCoupon: any rule except unlimited needs a
                    // daily quantity.
                    if (coupon.getLimitRule() != ItemLimitRule.UN_LIMIT.getValue()) {
                        binding.rlDailyQuantity.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlDailyQuantity.setVisibility(View.GONE);
                    }
                }
            });
            promotionalModelDialog.show();
        } else if (view.getId() == R.id.rl_effective_time) {
            // The effective-time row and the start-time row both open the picker for the start
            // date, with fixed bounds.
            long begin = DateUtil.parseDate("1991-01-01", false);
            long end = DateUtil.parseDate("2050-01-01", false);
            showDatePicker(binding.tvStartTime, begin, end);
        } else if (view.getId() == R.id.rl_start_time) {
            long begin = DateUtil.parseDate("1991-01-01", false);
            long end = DateUtil.parseDate("2050-01-01", false);
            showDatePicker(binding.tvStartTime, begin, end);
        } else if (view.getId() == R.id.rl_end_time) {
            // The end date's lower bound is the start date already picked, so an end before the
            // start cannot be chosen; with no start date yet the fixed earliest date is used.
            long begin = DateUtil.parseDate(!TextUtils.isEmpty(StringUtils.getText(binding.tvStartTime)) ? StringUtils.getText(binding.tvStartTime) : "1991-01-01", false);
            long end = DateUtil.parseDate("2050-01-01", false);
            showDatePicker(binding.tvEndTime, begin, end);
        } else if (view.getId() == R.id.rl_activity_classification) { //参与优惠分类
            KeyboardUtil.hideKeyboard(this);
            Intent intent = new Intent(context, ShopManagerCategoryActivity.class);
            // The current category choice is passed in so the picker opens with it selected; the
            // result comes back under the same key.
            intent.putExtra("selectCategory", (Serializable) selectedCategories);
            startActivityForResult(intent, requestCodeCategories);
        } else if (view.getId() == R.id.rl_discount_merchandise) {  //优惠商品
            KeyboardUtil.hideKeyboard(this);
            // The picker needs ShopItem objects, so the coupon's stored ids are wrapped in bare
            // ShopItems that carry only the id; with no ids, the previous list is sent as it is.
            if (coupon.getItemIds() != null && coupon.getItemIds().size() > 0) {
                selectedItems = new ArrayList<>();
                for (String shopId : coupon.getItemIds()) {
                    ShopItem shopItem = new ShopItem();
                    shopItem.setId(shopId);
                    selectedItems.add(shopItem);
                }
            }
            Intent intent = new Intent(context, ShopManagerAllActivity.class);
            intent.putExtra("data", (Serializable) selectedItems);
            intent.putExtra("layOpen", false);
            intent.putExtra("isActivity", true);
            startActivityForResult(intent, requestCodeItems);
        } else if (view.getId() == R.id.rl_exclude_products) { //不参与优惠商品
            // While the category row is visible (the brand type), products can be excluded only
            // after some category text is shown, since the picker is limited by the selected
            // categories.
            if (binding.rlActivityClassification.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(StringUtils.valueOf(binding.tvActivityClassification.getText()))) {
                    ToastUtil.showToast("请选择参与活动分类");
                    return;
                }
            }
            KeyboardUtil.hideKeyboard(this);
            Intent intent = new Intent(context, ShopManagerAllActivity.class);
            intent.putExtra("data", (Serializable) excludedItems);
            intent.putExtra("selectCategory", (Serializable) selectedCategories);
            intent.putExtra("layOpen", false);
            startActivityForResult(intent, requestCodeItems);
        } else if (view.getId() == R.id.btn_save) {
            saveCoupon();
        } else if (view.getId() == R.id.btn_delete) {
            deleteCoupon();
        }
    }

    //优惠状态
    public void updateBySatisfyType(Integer type) {
        // Rows are shown per type: full store shows only the exclusion row, brand shows categories
        // plus exclusions, and product type shows only the included-products row. A type matching
        // none of the three leaves the rows as they were.
        if (type == FullfreeTypeEnum.FULLACTIVITY.getValue()) {
            binding.rlActivityClassification.setVisibility(View.GONE);
            binding.rlDiscountMerchandise.setVisibility(View.GONE);
            binding.rlExcludeProducts.setVisibility(View.VISIBLE);
        } else if (type == FullfreeTypeEnum.BRANDACTIVITY.getValue()) { //品牌活动
            binding.rlActivityClassification.setVisibility(View.VISIBLE);
            binding.rlDiscountMerchandise.setVisibility(View.GONE);
            binding.rlExcludeProducts.setVisibility(View.VISIBLE);
        } else if (type == FullfreeTypeEnum.COMMODITYACTIVITY.getValue()) { //商品活动
            binding.rlActivityClassification.setVisibility(View.GONE);
            binding.rlDiscountMerchandise.setVisibility(View.VISIBLE);
            binding.rlExcludeProducts.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a date-only picker limited to begin..end and preset to the text already in the target
     * view; on selection the time in milliseconds is stored as the coupon's start or end date,
     * chosen by which view was passed, and the view shows the formatted date.
     */
    private void showDatePicker(final TextView textView, long begin, long end) {
        datePicker = new DateTimePicker(context, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long time) {
                // Compares object identity to tell the start view from the end view; any other
                // view only gets its text updated.
                if (textView == binding.tvStartTime) {
                    coupon.setStartDate(time);
                } else if (textView == binding.tvEndTime) {
                    coupon.setEndDate(time);
                }
                textView.setText(TimeUtil.formatDate(time));
            }
        }, begin, end);
        datePicker.setCancelable(true);
        datePicker.setShowTime(false);
        datePicker.setShowMonth(true);
        datePicker.setShowDay(true);
        datePicker.setDefaultTime(TimeUtil.now());
        datePicker.show(textView.getText().toString());
    }

    /**
     * Checks required inputs in form order and stops at the first empty one with its own hint. The
     * date check compares the coupon's stored millisecond fields, set by the picker or loaded with
     * the coupon, e.g. a start one day after the end is rejected.
     */
    public void saveCoupon() {
        if (TextUtils.isEmpty(StringUtils.getText(binding.nameInput))) {
            ToastUtil.showToast(getString(R.string.shop_item_promotion_name_hint));
            return;
        } else if (TextUtils.isEmpty(StringUtils.getText(binding.aboveInput))) {
            ToastUtil.showToast(getString(R.string.shop_coupon_full_reduction_hint));
            return;
        } else if (TextUtils.isEmpty(StringUtils.getText(binding.moneyInput))) {
            ToastUtil.showToast(getString(R.string.shop_coupon_discounted_price_hint));
            return;
        } else if (TextUtils.isEmpty(StringUtils.getText(binding.quantityInput))) {
            ToastUtil.showToast(getString(R.string.shop_coupon_quantity_hint));
            return;
        } else if (TextUtils.isEmpty(StringUtils.getText(binding.tvRestrictionRules))) {
            ToastUtil.showToast(getString(R.string.shop_coupon_restriction_rules_hint));
            return;
        } else if (binding.rlDailyQuantity.getVisibility() == View.VISIBLE && TextUtils.isEmpty(StringUtils.getText(binding.limitInput))) {
            ToastUtil.showToast(getString(R.string.shop_coupon_daily_quantity_hint));
            return;
        } else if (TextUtils.isEmpty(StringUtils.getText(binding.enableDayAltInput))) {
            ToastUtil.showToast(getString(R.string.shop_coupon_valid_date_hint));
            return;
        } else if (TextUtils.isEmpty(StringUtils.getText(binding.tvStartTime))) {
            ToastUtil.showToast(getString(R.string.shop_setting_open_time_from_error));
            return;
        } else if (TextUtils.isEmpty(StringUtils.getText(binding.tvEndTime))) {
            ToastUtil.showToast(getString(R.string.shop_setting_open_time_to_error));
            return;
        } else if (coupon.getStartDate() > coupon.getEndDate()) {
            ToastUtil.showToast("结束时间不能小于开始时间！");
            return;
        }


        // Values are copied from the inputs only after every check has passed, so a rejected save
        // leaves the coupon object unchanged.
        coupon.setName(StringUtils.getText(binding.nameInput));  //优惠券名称
        coupon.setAbove(Double.parseDouble(StringUtils.getText(binding.aboveInput)));    //满多少
        coupon.setMoney(Double.parseDouble(StringUtils.getText(binding.moneyInput))); //减优惠金额
        coupon.setQuantity(Integer.parseInt(StringUtils.getText(binding.quantityInput)));  //优惠券数量
        coupon.setEnableDay(Integer.parseInt(StringUtils.getText(binding.enableDayAltInput))); //优惠券有效天数
        coupon.setSuperpose(binding.mSbActivityOverlay.isChecked());
        coupon.setMutex(binding.mSbIncludeNoDiscount.isChecked());
        coupon.setEnable(binding.mSbOpenCollection.isChecked());
        // Ties the coupon to the current session's store before sending.
        coupon.setStoreId(UserSession.getInstance(context).getStoreId());
        coupon.setStoreUserId(UserSession.getInstance(context).getStoreUserId(""));
        // The optional fields are set only when filled in; a blank input keeps whatever value the
        // coupon already had, such as one loaded in edit mode.
        if (!TextUtils.isEmpty(StringUtils.getText(binding.dayUseLimitInput))) {
            coupon.setDayUseLimit(Integer.parseInt(StringUtils.getText(binding.dayUseLimitInput)));//每人每天限参与几次
        }

        if (!TextUtils.isEmpty(StringUtils.getText(binding.enableDayInput))) {
            coupon.setEnableDate(Integer.parseInt(StringUtils.getText(binding.enableDayInput)));//进店多少天可参与
        }
        if (!TextUtils.isEmpty(StringUtils.getText(binding.limitInput))) {
            coupon.setLimit(Integer.parseInt(StringUtils.getText(binding.limitInput)));
        }

        // The loading dialog is dismissed in both the response and error callbacks of each
        // request.
        LoadingHelper.show(context);
        // True only for a coupon created on this screen (set in bindCoupon), so new coupons go to
        // the add endpoint and loaded ones to the update endpoint.
        if (binding.getEnabled()) {
            HttpManager.post().url(coreManager.getConfig().shopCouponAddUrl).body(coupon).build().execute(new ObjectCallback<Void>(Void.class) {
                @Override
                public void onResponse(ObjectResult<Void> result) throws Exception {
                    LoadingHelper.dismiss();
                    // On success the "updateCoupon" event lets other screens refresh before this
                    // one closes; a failed result is handled by checkSuccess and keeps the form
                    // open.
                    if (Result.checkSuccess(context, result)) {
                        ToastUtil.showToast(getString(R.string.save_success));
                        EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateCoupon"));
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
            HttpManager.post().url(coreManager.getConfig().shopCouponUpdateUrl).body(coupon).build().execute(new ObjectCallback<Void>(Void.class) {
                @Override
                public void onResponse(ObjectResult<Void> result) throws Exception {
                    LoadingHelper.dismiss();
                    if (Result.checkSuccess(context, result)) {
                        ToastUtil.showToast(getString(R.string.save_success));
                        EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateCoupon"));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the previous selection stays.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeItems) {
                // Both item pickers return their list under "data"; onItemsSelected routes it by
                // coupon type.
                List<ShopItem> datas = (List<ShopItem>) data.getSerializableExtra("data");
                onItemsSelected(datas);
            } else if (requestCode == requestCodeCategories) {
                // Replaces the whole category selection, then rebuilds the coupon's category ids
                // and label from it.
                selectedCategories = (List<ShopCategory>) data.getSerializableExtra("selectCategory");
                updateCategoryIds();
            }
        }
    }

    /**
     * The result is used only when the tvDiscount view has text; otherwise it is dropped. For
     * full-store or brand coupons the items are added to the exclusions, and for product coupons
     * they replace the included products.
     */
    public void onItemsSelected(List<ShopItem> items) {
        if (!TextUtils.isEmpty(StringUtils.getText(binding.tvDiscount))) {
            if (coupon.getSatisfyType() == FullfreeTypeEnum.FULLACTIVITY.getValue() || coupon.getSatisfyType() == FullfreeTypeEnum.BRANDACTIVITY.getValue()) { //全场或者品牌活动
                // Appends to earlier exclusions rather than replacing them, then rebuilds the id
                // list from all of them, e.g. 2 earlier plus 3 returned items gives a label of 5.
                excludedItems.addAll(items);
                updateExcludeItemIds(excludedItems);
                binding.tvExcludeProducts.setText(StringUtils.valueOf("不参与优惠商品" + StringUtils.valueOf(coupon.getExcludeItemId().size()) + "种"));
            } else if (coupon.getSatisfyType() == FullfreeTypeEnum.COMMODITYACTIVITY.getValue()) {//商品活动
                updateItemIds(items);
            }
        }
    }

    /**
     * Replaces the coupon's exclude ids with the ids of every item in the given list, in list
     * order.
     */
    public void updateExcludeItemIds(List<ShopItem> datas) {
        List<String> ids = new ArrayList<>();
        for (ShopItem item : datas) {
            ids.add(item.getId());
        }
        coupon.setExcludeItemId(ids);
    }

    /**
     * A null result changes nothing; otherwise the included product ids and their count label are
     * replaced.
     */
    private void updateItemIds(List<ShopItem> datas) {
        if (datas != null) {
            List<String> itemIds = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                itemIds.add(datas.get(i).getId());
            }
            coupon.setItemIds(itemIds);
            binding.tvDiscountMerchandise.setText(StringUtils.valueOf("参与优惠商品" + StringUtils.valueOf(datas.size()) + "种"));
        }

    }

    public void updateCategoryIds() {
        // Declared without a type parameter; it holds the category ids in selection order and
        // becomes the coupon's category id list.
        List categoryIds = new ArrayList();
        for (ShopCategory category : selectedCategories) {
            categoryIds.add(category.getId());
        }
        coupon.setCategoryIds(categoryIds);
        binding.tvActivityClassification.setText(StringUtils.valueOf("已选中" + categoryIds.size() + "个分类"));
    }

    /**
     * Sends the coupon's id to the delete endpoint; as with saving, success broadcasts
     * "updateCoupon" and closes the screen, and errors only show a toast.
     */
    public void deleteCoupon() {
        LoadingHelper.show(context);
        HttpManager.delete().url(coreManager.getConfig().shopCouponDeleteUrl).params("id", coupon.getId()).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(getString(R.string.delete_success));
                    EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateCoupon"));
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
