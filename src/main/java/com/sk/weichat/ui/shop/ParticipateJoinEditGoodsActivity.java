/*
 * Edits one product's entry in a promotional topic. It takes the ShopItemTopicApplyLog passed
 * under "bean", shows its fields, and lets the user change the limit rule, the quantity limits,
 * the dates, the join rules and the valid time, then posts the whole entry to the join-apply-log
 * update URL. Text watchers, the date picker, the dialogs and the join-rule screen's result all
 * write straight into the shared applyLog, and submit reads only from it. On create the entry is
 * checked, the layout is inflated, the title bar is wired, the data is bound and the sales count
 * is requested, in that order.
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

import com.sk.weichat.R;
import com.sk.weichat.binding.JoinEditGoodsBinding;
import com.sk.weichat.bean.ShopItemJoinApplyLogDto;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.bean.enums.ItemLimitRule;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.ui.dialog.ValidTimeSettingDialog;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.BigDecimalUtils;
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

public class ParticipateJoinEditGoodsActivity extends BaseActivity implements View.OnClickListener {


    private JoinEditGoodsBinding binding;
    /**
     * The one mutable model for the screen. Every edit path changes this object in place, and it
     * is also handed whole to the join-setting screen.
     */
    private ShopItemTopicApplyLog applyLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            applyLog = (ShopItemTopicApplyLog) getIntent().getSerializableExtra("bean");
            // An entry without join details is rejected at once, because bindData scans the
            // details to label the join rules and submit turns each detail into a request detail.
            if (applyLog == null || applyLog.getDetails() == null || applyLog.getDetails().size() == 0) {
                finish();
                return;
            }

        }
        // The binding must exist before initViews and bindData, since both reach every view
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_join_edit_goods);
        initViews();
        bindData();
        // Runs after binding so the sales label can be filled; if the request fails, the screen is
        // closed.
        loadSales();
    }

    /**
     * Hides the platform action bar and uses the layout's own title bar: the left icon closes
     * without saving, and the right button runs submit.
     */
    private void initViews(){
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvTitleCenter.setText(R.string.participate_goods_edit);
        binding.tvTitleRight.setText(getResources().getString(R.string.sure));
        binding.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // Tints the grey rounded background with the current theme colour, so the confirm button
        // follows the theme while keeping the drawable's shape.
        ViewCompat.setBackgroundTintList(binding.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * Fills every view from applyLog and then attaches watchers and click handlers. The initial
     * setText calls run before the watchers are added, so loading the fields does not write back
     * into applyLog.
     */
    public void bindData(){
        binding.setItem(applyLog);
        if (!TextUtils.isEmpty(applyLog.getItemImagePaths())) {
            ImageLoader.displayImage(context, ImageUrlUtils.resizeByHeight(applyLog.getItemImagePaths(), DisplayUtil.dpToPx(context, 150f)), R.mipmap.default_item, binding.sdv);
        } else {
            binding.sdv.setImageResource(R.mipmap.default_item);
        }
        // The rule name comes from ItemLimitRule. When the rule is UN_LIMIT the per-user quantity
        // row is hidden, because submit does not require a quantity for that rule.
        if (!TextUtils.isEmpty(applyLog.getLimitRule())) {
            //        限购规则
            binding.tvAcitivityLimitedRules.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(applyLog.getLimitRule())));
            if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                binding.rlGoodsNum.setVisibility(View.GONE);
            } else {
                binding.rlGoodsNum.setVisibility(View.VISIBLE);
            }
        }

        // Null or empty values become an empty field, not a literal text, so the user sees a blank
        // input to fill.
        if (!TextUtils.isEmpty(applyLog.getLimit())) {
            binding.edtGoodsNum.setText(StringUtils.valueOf(applyLog.getLimit()));
        } else {
            binding.edtGoodsNum.setText("");
        }
        if (!TextUtils.isEmpty(applyLog.getItemDayLimit())) {
            binding.etActivityDayInventory.setText(StringUtils.valueOf(applyLog.getItemDayLimit()));
        } else {
            binding.etActivityDayInventory.setText("");
        }
        if (!TextUtils.isEmpty(applyLog.getItemAllLimit())) {
            binding.etTotalActivityInventory.setText(StringUtils.valueOf(applyLog.getItemAllLimit()));
        } else {
            binding.etTotalActivityInventory.setText("");
        }
        // Each watcher stores the trimmed text, or an empty string when the field is cleared, so
        // submit's emptiness checks see exactly what is on screen.
        binding.edtGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                applyLog.setLimit(TextUtils.isEmpty(StringUtils.valueOf(editable)) ? "" : StringUtils.trimmedText(editable));
            }
        });
        // Daily stock watcher; submit refuses to send while this value is empty.
        binding.etActivityDayInventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                applyLog.setItemDayLimit(TextUtils.isEmpty(StringUtils.valueOf(editable)) ? "" : StringUtils.trimmedText(editable));
            }
        });
        // Total stock watcher; like the daily stock, it is required by submit.
        binding.etTotalActivityInventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                applyLog.setItemAllLimit(TextUtils.isEmpty(StringUtils.valueOf(editable)) ? "" : StringUtils.trimmedText(editable));
            }
        });
        // Dates are epoch milliseconds and are shown as a date without time, matching the picker,
        // which is set to hide time.
        if (applyLog.getStartDate() != null) {
            binding.tvStartTime.setText(StringUtils.valueOf(DateUtil.formatDate(applyLog.getStartDate(), false)));
        } else {
            binding.tvStartTime.setText("");
        }
        if (applyLog.getEndDate() != null) {
            binding.tvEndTime.setText(DateUtil.formatDate(applyLog.getEndDate(), false));
        } else {
            binding.tvEndTime.setText("");
        }
        // The limit-day row is shown only when the rule is DAY_LIMIT; its watcher is always added
        // so a rule changed in the dialog can show the row and keep limitDay in step.
        binding.rlLimitDay.setVisibility(!TextUtils.isEmpty(applyLog.getLimitRule()) && applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue())) ? View.VISIBLE : View.GONE);
        {
            binding.etLimitDay.setText(StringUtils.valueOf(TextUtils.isEmpty(applyLog.getLimitDay()) ? "" : applyLog.getLimitDay()));
            binding.etLimitDay.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    applyLog.setLimitDay(TextUtils.isEmpty(StringUtils.valueOf(editable)) ? "" : StringUtils.trimmedText(editable));
                }
            });
        }

        // When the entry has no date range, the time row is hidden and submit skips the date
        // check.
        if (applyLog.getHasNoDate() != null && applyLog.getHasNoDate()) {
            binding.rlTime.setVisibility(View.GONE);
        } else {
            binding.rlTime.setVisibility(View.VISIBLE);
        }
        // The join rules count as set when at least one detail has a non-null, non-zero person
        // count. For example, counts of 0 and 3 mark them set, while all zero or null leaves the
        // label blank.
        boolean setJoinRule = false;
        for (ShopItemTopicApplyLog.JoinDetail detail : applyLog.getDetails()) {
            if (detail.getJoinPersonCount() != null && detail.getJoinPersonCount() != 0) {
                setJoinRule = true;
                break;
            }
        }

        if (setJoinRule) {
            binding.tvJoinRules.setText("已设置");
        } else {
            binding.tvJoinRules.setText("");
        }

        // The valid time is stored in milliseconds and shown in minutes. For example, 1800000
        // divided by 60000 gives 30 before formatting; null or 0 leaves the label blank.
        if (applyLog.getJoinValidTime() != null && applyLog.getJoinValidTime() != 0) {
            binding.validTimeTv.setText(PriceFormatter.format(BigDecimalUtils.divideDefault(applyLog.getJoinValidTime(), 60000d)) + "分钟");
        } else {
            binding.validTimeTv.setText("");
        }

        binding.llStartTime.setOnClickListener(this);
        binding.llEndTime.setOnClickListener(this);
        binding.llLimit.setOnClickListener(this);
        binding.rlActivityDayInventory.setOnClickListener(this);
        binding.rlGoodsLimitedRules.setOnClickListener(this);
        binding.rlGoodsNum.setOnClickListener(this);
        binding.rlSellTime.setOnClickListener(this);
        binding.rlTotalActivityInventory.setOnClickListener(this);
        binding.rlValidTime.setOnClickListener(this);
        binding.rlRules.setOnClickListener(this);
    }

    /**
     * Request code for the join-setting screen. It is compared as this.requestCode in
     * onActivityResult because the parameter there has the same name.
     */
    private final int requestCode = 10002;

    /**
     * Checks run in this order: time range (unless hasNoDate), limit rule, quantity (unless
     * UN_LIMIT), daily stock, then total stock. The first one that fails shows a toast and returns
     * before any request is built.
     */
    public void submit() {
        // Passes when hasNoDate is true, or when both start and end are set; one date alone is not
        // enough.
        if (applyLog.getHasNoDate() != null && applyLog.getHasNoDate() || (applyLog.getStartDate() != null && applyLog.getEndDate() != null)) {

        } else {
            ToastUtil.showToast("请设置活动时间");
            return;
        }

        if (TextUtils.isEmpty(applyLog.getLimitRule())) {
            ToastUtil.showToast(getString(R.string.shop_item_goods_limited_rules_hint));
            return;
        }

        if (!applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue())) && TextUtils.isEmpty(applyLog.getLimit())) {
            ToastUtil.showToast(getString(R.string.shop_item_goods_limited_num_hint));
            return;
        }

        if (TextUtils.isEmpty(applyLog.getItemDayLimit())) {
            ToastUtil.showToast(getString(R.string.shop_item_goods_day_inventory_hint));
            return;
        }

        if (TextUtils.isEmpty(applyLog.getItemAllLimit())) {
            ToastUtil.showToast(getString(R.string.shop_item_goods_total_good_inventory_hint));
            return;
        }


        // The loading indicator is dismissed in both callbacks, so every path out of the request
        // clears it.
        LoadingHelper.show(context);
        // The request carries the store id from the session and the topic id, plus a list that
        // holds this single log detail.
        ShopItemJoinApplyLogDto dto = new ShopItemJoinApplyLogDto();
        dto.setStoreId(UserSession.getInstance(context).getStoreId());
        dto.setTopicId(StringUtils.valueOf(applyLog.getTopicId()));
        List<ShopItemJoinApplyLogDto.LogDetail> list = new ArrayList<>();

        List<ShopItemJoinApplyLogDto.Detail> details = new ArrayList<>();
        // Each join detail becomes a request detail with the same person count. Each of its SKUs
        // is reduced to its join price and its id, which is sent as skuId.
        for (ShopItemTopicApplyLog.JoinDetail joinDetail : applyLog.getDetails()) {
            ShopItemJoinApplyLogDto.Detail lDDetail = new ShopItemJoinApplyLogDto.Detail();
            lDDetail.setJoinPersonCount(joinDetail.getJoinPersonCount());
            List<ShopItemJoinApplyLogDto.Sku> skuList = new ArrayList<>();
            for (ShopItemTopicApplyLog.Sku sku : joinDetail.getSkus()) {
                ShopItemJoinApplyLogDto.Sku lDSku = new ShopItemJoinApplyLogDto.Sku();
                lDSku.setJoinPrice(sku.getJoinPrice());
                lDSku.setSkuId(sku.getId());
                skuList.add(lDSku);
            }
            lDDetail.setSkus(skuList);
            details.add(lDDetail);
        }

        // Copies the edited rule, limits, dates, limit-day value, item id and valid time from
        // applyLog, together with the log id that names the entry being updated.
        ShopItemJoinApplyLogDto.LogDetail logDetail = new ShopItemJoinApplyLogDto.LogDetail();
        logDetail.setLogId(applyLog.getId());
        logDetail.setLimit(applyLog.getLimit());

        logDetail.setLimitRule(applyLog.getLimitRule());
        logDetail.setItemDayLimit(applyLog.getItemDayLimit());
        logDetail.setItemAllLimit(applyLog.getItemAllLimit());
        logDetail.setStartDate(applyLog.getStartDate());
        logDetail.setLimitDay(applyLog.getLimitDay());
        logDetail.setEndDate(applyLog.getEndDate());
        logDetail.setItemId(applyLog.getItemId());
        logDetail.setDetails(details);
        logDetail.setJoinValidTime(applyLog.getJoinValidTime());
        list.add(logDetail);
        dto.setLogDetails(list);
        HttpManager.post().url(coreManager.getConfig().shopItemJoinApplyLogUpdateUrl)
                .body(dto)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On success, shows a confirmation, posts a "loadReviewData" event so
                        // listeners can reload, and closes; a failed result keeps the screen open
                        // for more edits.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(getString(R.string.edit_success));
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
     * Holds the last picker so it can be destroyed before a new one is built.
     */
    private DateTimePicker datePicker;

    /**
     * Builds a date-only picker bounded from 1971-01-01 to 2050-01-01. Any previous picker is
     * destroyed first, so only one is alive at a time. A selection is checked against the opposite
     * bound. For example, with the end set to the 10th, picking the 12th as start is rejected with
     * a toast and nothing changes, while picking the 10th is accepted because equal dates pass
     * both checks.
     */
    private DateTimePicker showDatePicker(boolean isStart, ShopItemTopicApplyLog log) {
        long minDate = DateUtil.parseDate("1971-01-01", false);
        long maxDate = DateUtil.parseDate("2050-01-01", false);
        if (datePicker != null) {
            datePicker.destroy();
        }
        datePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long time) {
                // On acceptance the date is written to the log first, and the label is then
                // formatted from the stored value.
                if (isStart) {
                    if (log.getEndDate() != null && time > log.getEndDate()) {
                        ToastUtil.showToast("开始时间不能大于结束时间");
                    } else {
                        log.setStartDate(time);
                        binding.tvStartTime.setText(StringUtils.valueOf(DateUtil.formatDate(log.getStartDate(), false)));
                    }
                } else {
                    if (log.getStartDate() != null && time < log.getStartDate()) {
                        ToastUtil.showToast("结束时间必须大于开始时间");
                    } else {
                        log.setEndDate(time);
                        binding.tvEndTime.setText(DateUtil.formatDate(log.getEndDate(), false));
                    }
                }
            }
        }, minDate, maxDate);
        datePicker.setCancelable(true);
        datePicker.setShowTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(true);
        return datePicker;
    }

    /**
     * Fetches the item detail by item id and user id and writes its sales count into
     * tvStartTimeLabel. Unlike submit, a request error here also closes the screen.
     */
    private void loadSales() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().shopItemDetailUrl)
                .params("id", applyLog.getItemId())
                .params("userId", applyLog.getUserId())
                .build()
                .execute(new ObjectCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopItem> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            binding.tvStartTimeLabel.setText(StringUtils.valueOf("销量:" + StringUtils.trimmedText(result.getData().getCount().getSales())));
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
     * Routes taps from the rows registered in bindData; rows that match no branch do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_start_time) {
            // The picker opens on the stored date, or on the current time when none is set yet.
            showDatePicker(true, applyLog).show(applyLog.getStartDate() == null ? System.currentTimeMillis() : applyLog.getStartDate());
        } else if (view.getId() == R.id.ll_end_time) {
            showDatePicker(false, applyLog).show(applyLog.getEndDate() == null ? System.currentTimeMillis() : applyLog.getEndDate());
        } else if (view.getId() == R.id.rl_goods_limitedRules) {
            // Offers the ItemLimitRule list with the current rule preselected and the theme colour
            // applied.
            PromotionalModelDialog dialog = new PromotionalModelDialog(context, ItemLimitRule.toList(),
                    StringUtils.valueOf(applyLog.getLimitRule()), coreManager, ThemeHelper.getInstance(context).getThemeColor(), getString(R.string.shop_item_activity_limit_rules_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> map) {
                    // The selected map's "value" entry becomes the new rule. The views below
                    // update only when that value is non-empty.
                    applyLog.setLimitRule(map.get("value").toString());
                    if (!TextUtils.isEmpty(applyLog.getLimitRule())) {
                        binding.tvAcitivityLimitedRules.setText(StringUtils.valueOf(ItemLimitRule.getValue2Name(applyLog.getLimitRule())));
                        // Repeats bindData's visibility rules for the new choice: the limit-day
                        // row appears only for DAY_LIMIT, and the quantity row hides for UN_LIMIT.
                        // Values typed earlier stay in applyLog even when their row is hidden.
                        binding.rlLimitDay.setVisibility(applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.DAY_LIMIT.getValue())) ? View.VISIBLE : View.GONE);
                        if (applyLog.getLimitRule().equals(StringUtils.valueOf(ItemLimitRule.UN_LIMIT.getValue()))) {
                            binding.rlGoodsNum.setVisibility(View.GONE);
                        } else {
                            binding.rlGoodsNum.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.rl_validTime) {
            ValidTimeSettingDialog dialog = new ValidTimeSettingDialog(context);
            // The dialog reports the chosen valid time, which updateValidTime stores and displays.
            dialog.setListener(time -> updateValidTime(time));
            dialog.show();
        } else if (view.getId() == R.id.rl_rules) {
            // Sends the whole applyLog to the join-setting screen; the edited details come back
            // through onActivityResult.
            Intent intent = new Intent(context, ParticipateJoinSettingActivity.class);
            intent.putExtra("bean", applyLog);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Stores the valid time in milliseconds and shows it in minutes, the same way bindData does.
     */
    private void updateValidTime(long time) {
        applyLog.setJoinValidTime(time);
        binding.validTimeTv.setText(PriceFormatter.format(BigDecimalUtils.divideDefault(applyLog.getJoinValidTime(), 60000d)) + "分钟");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the join-setting request replaces the details, so backing
        // out of that screen keeps the current join rules.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                List<ShopItemTopicApplyLog.JoinDetail> details = (List<ShopItemTopicApplyLog.JoinDetail>) data.getSerializableExtra("details");
                applyLog.setDetails(details);
            }
        }
    }
}
