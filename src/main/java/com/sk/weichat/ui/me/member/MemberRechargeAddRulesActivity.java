/*
 * Form for creating a member recharge rule. rule holds the begin and end dates in milliseconds,
 * while the two text views show them. Each date picker updates both the text view and rule. The
 * save button runs checkInput, which stops at the first empty field. Otherwise submit posts a
 * RechargeActivity built from the fields and the session's store. On success the screen broadcasts
 * "updateMemberRules" over EventBus so listening screens can reload, then closes.
 */
package com.sk.weichat.ui.me.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityMemberRechargeRulesBinding;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.RechargeActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import fm.jiecao.jcvideoplayer_lib.MessageEvent;

import java.text.ParseException;

import okhttp3.Call;

/**
 * 新建会员充值规则
 */
public class MemberRechargeAddRulesActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMemberRechargeRulesBinding binding;
    private DateTimePicker datePicker;
    /**
     * Only carries the chosen dates; the amounts and name are read straight from the views when
     * saving.
     */
    private CzCount rule;
    private long ruleId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_recharge_rules);
        // Connects the layout's click attributes (start date, end date, save) to onClick.
        binding.setClickListener(this);
        initViews();
        initRule();
    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(v -> onCloseClick(v));
        binding.tvTitleCenter.setText(getString(R.string.member_recharge_rules));
    }

    private void onCloseClick(View v) {
        finish();
    }

    public void initRule() {
        // Both dates start at the current time, so the pickers open on today. checkInput tests the
        // text views, not these values.
        rule = new CzCount();
        rule.setBeginDate(System.currentTimeMillis());
        rule.setEndDate(System.currentTimeMillis());
    }

    private DateTimePicker showDatePicker(TextView textView) {
        // Picker range bounds, in milliseconds, passed to the DateTimePicker constructor.
        long minimumDate = DateUtil.parseDate("1971-01-01", false);
        long maximumDate = DateUtil.parseDate("2050-01-01", false);
        // Only one picker exists at a time: the old one is destroyed before a new one replaces it,
        // and onDestroy destroys the last.
        if (datePicker != null) {
            datePicker.destroy();
        }
        datePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long timestamp) {
                try {
                    // The text view passed in decides which date this picker edits.
                    if (textView.getId() == binding.tvStartTime.getId()) {
                        binding.tvStartTime.setText(DateUtil.formatDate(timestamp, false));
                        // Parsing the displayed yyyy-MM-dd text back keeps only the day, dropping
                        // any time part of the picked timestamp. On ParseException the text has
                        // already changed but rule keeps its previous date.
                        rule.setBeginDate(DateUtils.parseDate(StringUtils.getText(binding.tvStartTime), "yyyy-MM-dd").getTime());
                    } else if (textView.getId() == binding.tvEndTime.getId()) {
                        binding.tvEndTime.setText(DateUtil.formatDate(timestamp, false));
                        rule.setEndDate(DateUtils.parseDate(StringUtils.getText(binding.tvEndTime), "yyyy-MM-dd").getTime());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, minimumDate, maximumDate);
        datePicker.setCancelable(true);
        // Date-only picker with no time columns.
        datePicker.setShowTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(true);
        return datePicker;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_start_time) {
            // Opens the picker on the date currently stored in rule.
            showDatePicker(binding.tvStartTime).show(rule.getBeginDate());
        } else if (v.getId() == R.id.ll_end_time) {
            showDatePicker(binding.tvEndTime).show(rule.getEndDate());
        } else if (v.getId() == R.id.btn_save) {
            checkInput();
        }
    }

    /**
     * Checks the name, start date, end date, recharge amount and gift amount in that order. The
     * first empty one shows its hint and nothing is sent.
     */
    public void checkInput() {
        if (TextUtils.isEmpty(StringUtils.getText(binding.eventNameEdit))) {
            ToastUtil.showToast(getString(R.string.membership_card_event_name_hint));
        } else if (TextUtils.isEmpty(StringUtils.getText(binding.tvStartTime))) {
            ToastUtil.showToast(getString(R.string.shop_setting_open_time_from_error));
        } else if (TextUtils.isEmpty(StringUtils.getText(binding.tvEndTime))) {
            ToastUtil.showToast(getString(R.string.shop_setting_open_time_to_error));
        } else if (TextUtils.isEmpty(StringUtils.getText(binding.rechargeMoneyEdt))) {
            ToastUtil.showToast(getString(R.string.membership_card_recharge_hint));
        } else if (TextUtils.isEmpty(StringUtils.getText(binding.giveawayMoneyEdt))) {
            ToastUtil.showToast(getString(R.string.membership_card_giveaway_money_hint));
        } else {
            submit();
        }
    }

    public void submit() {
        // The loading dialog is dismissed in both callbacks.
        LoadingHelper.show(this);
        RechargeActivity activity = new RechargeActivity();
        // Amounts are sent as the raw text typed into the fields.
        activity.setFreeAmt(StringUtils.getText(binding.giveawayMoneyEdt));
        activity.setName(StringUtils.getText(binding.eventNameEdit));
        activity.setRechargeAmt(StringUtils.getText(binding.rechargeMoneyEdt));
        activity.setStoreId(StringUtils.valueOf(UserSession.getInstance(this).getStoreId()));
        activity.setStoreUserId(UserSession.getInstance(this).getStoreUserId(""));
        // Dates go to the server as millisecond values converted to strings.
        activity.setStartTime(StringUtils.valueOf(rule.getBeginDate()));
        activity.setEndTime(StringUtils.valueOf(rule.getEndDate()));
        // Switch on maps to 1, off maps to 0.
        activity.setRechargeNum(binding.sbEnable.isChecked() ? 1 : 0);
        HttpManager.post()
                .url(coreManager.getConfig().addRechargeActivityUrl)
                .body(activity)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(MemberRechargeAddRulesActivity.this, result)) {
                            // Other screens subscribed for this exact event string reload their
                            // rule lists.
                            EventBus.getDefault().post(new MessageEvent("updateMemberRules"));
                            ToastUtil.showToast(getString(R.string.save_success));
                            // The screen closes only on success. A failed check leaves the form
                            // open to retry.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        // Network errors show a toast and keep the form open.
                        ToastUtil.showError(context, e);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last picker created by showDatePicker.
        if (datePicker != null) {
            datePicker.destroy();
        }
    }
}
