/*
 * Collects one set of batch promotion settings and returns it to the caller. The promotion's
 * BannerBean comes from the "bean" extra and decides which sections are visible. A fresh
 * ShopItemTopicApplyLog is then filled in as the user works. Two text watchers keep the activity
 * price and the discount mutually exclusive, and the date-picker callbacks keep the start date no
 * later than the end date. Dialogs supply the sales periods and the limit rule. On save, the
 * non-empty inputs are copied into the log, which goes back in the result intent under "bean" with
 * RESULT_OK.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityParticipateBatchSettingBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.CampaignDtoBean;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.ui.dialog.SelectPeriodDialog;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class ParticipateBatchSettingsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Result object that every handler writes into; it is created in bindData, so each opening of
     * the screen starts empty.
     */
    private ShopItemTopicApplyLog applyLog;
    private ActivityParticipateBatchSettingBinding binding;
    /**
     * Promotion passed in by the caller; its type and no-date flag decide which sections are
     * shown.
     */
    private BannerBean banner;
    /**
     * Kept so that a picker that is still open can be dismissed before the next one is built.
     */
    private DateTimePicker datePicker;
    /**
     * Both watchers are fields so that each one can detach the other while clearing the other's
     * field.
     */
    private TextWatcher priceWatcher;
    private TextWatcher discountWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
        }
        // The binding must exist before setupListeners and bindData, because both of them touch
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_batch_setting);
        // The watchers are attached before applyLog exists. They only read it when text changes,
        // which cannot happen until after bindData has run.
        setupListeners();
        bindData();
    }

    public void bindData() {
        binding.setClickListener(this);
        applyLog = new ShopItemTopicApplyLog();
        // Type 2 hides the discount section; every other type shows it.
        if (banner.getType() == 2) {
            binding.llYouHui.setVisibility(View.GONE);
        } else {
            binding.llYouHui.setVisibility(View.VISIBLE);
        }
        // getHasNoDate is a nullable Boolean, so it is null-checked before unboxing; null counts
        // as "has dates" and keeps the time row visible.
        if (banner.getHasNoDate() != null && banner.getHasNoDate()) {
            binding.rlTime.setVisibility(View.GONE);
        } else {
            binding.rlTime.setVisibility(View.VISIBLE);
        }
    }

    private void setupListeners() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvTitleCenter.setText("批量设置");
        discountWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text does nothing, so deleting the discount leaves its last value in the
                // log. Example: typing "8" here stores discount "8" and blanks the price; typing
                // "50" in the price field afterwards stores price "50", blanks the discount and
                // clears this field.
                if (!TextUtils.isEmpty(s.toString())) {
                    applyLog.setBatchSetDiscount(StringUtils.valueOf(s));
                    applyLog.setBatchSetPrice("");
                    if (!TextUtils.isEmpty(StringUtils.valueOf(binding.etActivityPrice))) {
                        // The price watcher is detached while the price field is cleared, so the
                        // clearing does not run its handler, and is then attached again.
                        binding.etActivityPrice.removeTextChangedListener(priceWatcher);
                        binding.etActivityPrice.setText("");
                        binding.etActivityPrice.addTextChangedListener(priceWatcher);
                    }
                }
            }
        };
        priceWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    applyLog.setBatchSetPrice(StringUtils.valueOf(s));
                    applyLog.setBatchSetDiscount("");
                    if (!TextUtils.isEmpty(StringUtils.valueOf(binding.etDiscountPrice))) {
                        // This is the mirror of the discount watcher: the discount watcher is
                        // detached while its field is cleared.
                        binding.etDiscountPrice.removeTextChangedListener(discountWatcher);
                        binding.etDiscountPrice.setText("");
                        binding.etDiscountPrice.addTextChangedListener(discountWatcher);
                    }
                }
            }
        };
        binding.etDiscountPrice.addTextChangedListener(discountWatcher);
        binding.etActivityPrice.addTextChangedListener(priceWatcher);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_start_time) {
            // The picker opens at the saved start date, or at the current time if none has been
            // picked yet.
            showDatePicker(true, applyLog).show(applyLog.getStartDate() == null ? System.currentTimeMillis() : applyLog.getStartDate());
        } else if (view.getId() == R.id.ll_end_time) {
            showDatePicker(false, applyLog).show(applyLog.getEndDate() == null ? System.currentTimeMillis() : applyLog.getEndDate());
        } else if (view.getId() == R.id.rl_sellTime) {
            // The dialog starts from the periods already chosen; on selection they are stored in
            // the log and shown as formatted text.
            SelectPeriodDialog selectPeriodDialog = new SelectPeriodDialog(context, applyLog.getSalesTimes(), coreManager, ThemeHelper.getInstance(context).getThemeColor());
            selectPeriodDialog.setListener(new SelectPeriodDialog.PeriodSelectListener() {
                @Override
                public void onPeriodsSelected(List<CampaignDtoBean.ValidTimeBean> selectedTimes) {
                    applyLog.setSalesTimes(selectedTimes);
                    String validTimeStr = ShopTimeUtil.formatValidTimeText(applyLog.getSalesTimes());
                    binding.sellTimeTv.setText(validTimeStr);
                }
            });
            selectPeriodDialog.show();
        } else if (view.getId() == R.id.rl_goods_limitedRules) {
            // Rule options come from ItemLimitRule.toList(), and the current rule is passed as a
            // string so the dialog can preselect it.
            PromotionalModelDialog dialog = new PromotionalModelDialog(context, ItemLimitRule.toList(), StringUtils.valueOf(applyLog.getLimitRule()), coreManager, ThemeHelper.getInstance(context).getThemeColor(), getString(R.string.shop_item_activity_limit_rules_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> selectedValue) {
                    // The rule is stored as the string form of the selected map's "value" entry;
                    // the checks below compare it with the enum values turned into strings.
                    applyLog.setLimitRule(selectedValue.get("value").toString());
                    if (!TextUtils.isEmpty(applyLog.getLimitRule())) {
                        binding.tvAcitivityLimitedRules.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(applyLog.getLimitRule())));
                        // The unlimited rule hides the quantity row and its divider; any other
                        // non-empty rule shows them.
                        if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                            binding.rlGoodsNum.setVisibility(View.GONE);
                            binding.viewDivider7.setVisibility(View.GONE);
                        } else {
                            binding.rlGoodsNum.setVisibility(View.VISIBLE);
                            binding.viewDivider7.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.tvAcitivityLimitedRules.setText("");
                    }
                    // Only the daily-limit rule shows the limit-days row; an empty rule hides it.
                    if (!TextUtils.isEmpty(applyLog.getLimitRule()) && applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue()))) {
                        binding.rlLimitDay.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlLimitDay.setVisibility(View.GONE);
                    }
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.btn_save) {
            // Each field is copied only when it is non-empty, so an empty input keeps whatever the
            // log already holds instead of blanking it.
            if (!TextUtils.isEmpty(StringUtils.valueOf(binding.edtGoodsNum))) {
                applyLog.setLimit(StringUtils.valueOf(binding.edtGoodsNum));
            }

            if (!TextUtils.isEmpty(StringUtils.valueOf(binding.etActivityDayInventory))) {
                applyLog.setItemDayLimit(StringUtils.valueOf(binding.etActivityDayInventory));
            }

            if (!TextUtils.isEmpty(StringUtils.valueOf(binding.etTotalActivityInventory))) {
                applyLog.setItemAllLimit(StringUtils.valueOf(binding.etTotalActivityInventory));
            }


            if (!TextUtils.isEmpty(StringUtils.valueOf(binding.etLimitDay))) {
                applyLog.setLimitDay(StringUtils.valueOf(binding.etLimitDay));
            }
            if (!TextUtils.isEmpty(StringUtils.valueOf(binding.edtGoodsNum))) {
                applyLog.setLimit(StringUtils.valueOf(binding.edtGoodsNum));
            }
            if (!TextUtils.isEmpty(StringUtils.valueOf(binding.edtGoodsNum))) {
                applyLog.setLimit(StringUtils.valueOf(binding.edtGoodsNum));
            }

            // The discount is not copied here, because its watcher has already stored it and
            // cleared the price.
            if (!TextUtils.isEmpty(StringUtils.valueOf(binding.etActivityPrice))) {
                applyLog.setBatchSetPrice(StringUtils.valueOf(binding.etActivityPrice));
            }
            // The caller reads the filled log back from the "bean" extra of this result.
            Intent intent = new Intent();
            intent.putExtra("bean", applyLog);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Builds the picker but does not show it; the caller calls show(time). isFirst selects whether
     * a pick sets the start date or the end date, and picks are limited to the fixed range parsed
     * below.
     */
    private DateTimePicker showDatePicker(boolean isFirst, ShopItemTopicApplyLog datingApply) {
        long minTime = DateUtil.parseDate("1971-01-01", false);
        long maxTime = DateUtil.parseDate("2050-01-01", false);
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long timeInMillis) {
                if (isFirst) {
                    // A start date after the saved end date is rejected with a toast, and the old
                    // value is kept; a start equal to the end is accepted.
                    if (datingApply.getEndDate() != null && timeInMillis > datingApply.getEndDate()) {
                        ToastUtil.showToast("开始时间不能大于结束时间");
                        return;
                    }
                    datingApply.setStartDate(timeInMillis);
                    binding.tvStartTime.setText((DateUtil.formatDate(datingApply.getStartDate(), false)));
                } else {
                    // An end date earlier than the saved start date is rejected; equal dates pass.
                    if (datingApply.getStartDate() != null && timeInMillis < datingApply.getStartDate()) {
                        ToastUtil.showToast("结束时间必须大于开始时间");
                        return;
                    }
                    datingApply.setEndDate(timeInMillis);
                    binding.tvEndTime.setText((DateUtil.formatDate(datingApply.getEndDate(), false)));
                }
            }
        }, minTime, maxTime);
        datePicker.setCancelable(true);
        // Hour and minute wheels are hidden, so only a calendar date is chosen.
        datePicker.setShowHour(false);
        datePicker.setShowMinute(false);
        datePicker.setScrollLoop(true);
        return datePicker;
    }
}
