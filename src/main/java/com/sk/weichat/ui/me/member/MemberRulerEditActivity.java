/*
 * Edits or deletes an existing recharge rule passed as the serializable "bean" extra; the screen
 * closes at once when the extra is missing. bindData fills the form from ruler through data
 * binding and seeds rule with its dates. loadShopStore then fetches the store and toggles the
 * llTake section by the store's thirdType. A store load failure closes the screen. Save validates
 * like the create screen, then PUTs a RechargeActivity carrying ruler's id. Delete sends the id
 * with a DELETE. Both broadcast "updateMemberRules" on success and finish.
 */
package com.sk.weichat.ui.me.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityMemberRulerEditBinding;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.MemberRulerBean;
import com.sk.weichat.bean.RechargeActivity;
import com.sk.weichat.bean.shop.ShopStore;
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
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 规则管理
 */
public class MemberRulerEditActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMemberRulerEditBinding binding;
    private DateTimePicker datePicker;
    /**
     * The rule as received; its id addresses the update and delete requests.
     */
    private MemberRulerBean ruler;
    /**
     * Working copy of the dates, changed by the pickers and read by save.
     */
    private CzCount rule;
    /**
     * Fetched store info, used only to decide whether llTake is shown.
     */
    private ShopStore shopStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            ruler = (MemberRulerBean) getIntent().getSerializableExtra("bean");
            if (ruler == null) {
                finish();
                // Returning before setContentView keeps bindData and loadShopStore from running
                // without a rule.
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_ruler_edit);
        initViews();
        bindData();
        // Runs after binding exists, because its callback changes llTake.
        loadShopStore();
    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(v -> onCloseClick(v));
        binding.tvTitleCenter.setText(getString(R.string.member_recharge_rules_edit));
    }

    private void onCloseClick(View v) {
        finish();
    }

    public void bindData() {
        binding.setClickListener(this);
        // Seeds rule before binding, so the pickers open on the rule's stored dates.
        initRule();
        // The form fields are filled from ruler by the layout's binding expressions.
        binding.setRulerBean(ruler);
        binding.executePendingBindings();
        // Needs the executePendingBindings call above; without it the name is not yet in the field
        // and the cursor would land at 0 instead of after the bound text.
        binding.eventNameEdit.setSelection(StringUtils.getText(binding.eventNameEdit).length());
        // rechargeNum 1 turns the switch on, the inverse of the mapping in save.
        binding.sbEnable.setChecked(ruler.getRechargeNum() == 1);
    }

    public void initRule() {
        rule = new CzCount();
        // Copying the stored dates means an untouched date is sent back unchanged on save.
        rule.setBeginDate(ruler.getStartTime());
        rule.setEndDate(ruler.getEndTime());
    }

    private void loadShopStore() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().shopStoreInfoUrl)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {

                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        // A failed check or a response without data closes the screen, so editing
                        // requires the store info to load.
                        if (!Result.checkSuccess(MemberRulerEditActivity.this, result) || result.getData() == null) {
                            finish();
                            return;
                        }
                        shopStore = result.getData();
                        // thirdType "2" or "3" hides llTake. Any other value, including empty or
                        // null, shows it; "1", for example, keeps it visible.
                        if (!TextUtils.isEmpty(shopStore.getThirdType()) && (shopStore.getThirdType().equals("3") || shopStore.getThirdType().equals("2"))) {
                            binding.llTake.setVisibility(View.GONE);
                        } else {
                            binding.llTake.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // Unlike save and delete, a load error also closes the screen.
                        finish();
                    }
                });
    }


    public void save() {
        LoadingHelper.show(this);
        RechargeActivity activity = new RechargeActivity();
        // Same payload as the create screen, plus the rule id below.
        activity.setFreeAmt(StringUtils.getText(binding.giveawayMoneyEdt));
        activity.setName(StringUtils.getText(binding.eventNameEdit));
        activity.setRechargeAmt(StringUtils.getText(binding.rechargeMoneyEdt));
        activity.setStoreId(StringUtils.valueOf(UserSession.getInstance(this).getStoreId()));
        activity.setStoreUserId(UserSession.getInstance(this).getStoreUserId(""));
        activity.setStartTime(StringUtils.valueOf(rule.getBeginDate()));
        activity.setEndTime(StringUtils.valueOf(rule.getEndDate()));
        activity.setRechargeNum(binding.sbEnable.isChecked() ? 1 : 0);
        // The id tells the update endpoint which rule to replace.
        activity.setId(StringUtils.valueOf(ruler.getId()));
        HttpManager.put()
                .url(coreManager.getConfig().updateRechargeActivityUrl)
                .body(activity)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(MemberRulerEditActivity.this, result)) {
                            EventBus.getDefault().post(new MessageEvent("updateMemberRules"));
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

    private DateTimePicker showDatePicker(TextView v) {
        long minimumDate = DateUtil.parseDate("1971-01-01", false);
        long maximumDate = DateUtil.parseDate("2050-01-01", false);
        // Destroys the previous picker so only one exists; onDestroy releases the last one.
        if (datePicker != null) {
            datePicker.destroy();
        }
        datePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long timestamp) {
                try {
                    // The text view passed in decides whether the start or the end date is edited.
                    if (v.getId() == binding.tvStartTime.getId()) {
                        binding.tvStartTime.setText(DateUtil.formatDate(timestamp, false));
                        // Re-parsing the yyyy-MM-dd text keeps only the day part of the picked
                        // timestamp. On ParseException the text has changed but rule keeps its old
                        // date.
                        rule.setBeginDate(DateUtils.parseDate(StringUtils.getText(binding.tvStartTime), "yyyy-MM-dd").getTime());
                    } else if (v.getId() == binding.tvEndTime.getId()) {
                        binding.tvEndTime.setText(DateUtil.formatDate(timestamp, false));
                        rule.setEndDate(DateUtils.parseDate(StringUtils.getText(binding.tvEndTime), "yyyy-MM-dd").getTime());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, minimumDate, maximumDate);
        datePicker.setCancelable(true);
        // Date-only picker.
        datePicker.setShowTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(true);
        return datePicker;
    }

    public void delete() {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        // Only the rule id and the store user id are sent to delete it.
        params.put("id", StringUtils.valueOf(ruler.getId()));
        params.put("storeUserId", UserSession.getInstance(context).getStoreUserId(""));
        HttpManager.delete()
                .url(coreManager.getConfig().deleteRechargeActivityUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(MemberRulerEditActivity.this, result)
                                && Result.checkSuccess(MemberRulerEditActivity.this, result)) {
                            // List screens listening for this event reload, so the deleted rule
                            // disappears from them.
                            EventBus.getDefault().post(new MessageEvent("updateMemberRules"));
                            ToastUtil.showToast(getString(R.string.delete_success));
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
     * Same check order as the create screen: name, start, end, recharge amount, gift amount. Only
     * when every field is filled does save run.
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
            save();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_delete) {
            // Sends the delete request as soon as the button is clicked.
            delete();
        } else if (v.getId() == R.id.ll_start_time) {
            // Opens the picker on the date currently held in rule.
            showDatePicker(binding.tvStartTime).show(rule.getBeginDate());
        } else if (v.getId() == R.id.ll_end_time) {
            showDatePicker(binding.tvEndTime).show(rule.getEndDate());
        } else if (v.getId() == R.id.btn_save) {
            checkInput();
        }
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
