/*
 * Settings screen for a store's cloud speaker: an on/off switch, a device ID (typed in or filled
 * from a barcode scan), and, for seven order events, how many times the speaker announces the
 * event (1, 2, 3 or not at all). onCreate takes a ShopStore from the intent; when none is passed,
 * initViews fetches the store from the server. In both cases the cloudTrumpet field holds the
 * working settings, which the pickers, the default-settings dialog and updateViews read and write.
 * Each count is stored as 1–3, and 0 means no announcement; any stored 0 or value above 3 is shown
 * as the last option. submitSettings sends cloudTrumpet, with only the store ID, to the update URL
 * and closes the screen on success.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 云喇叭设置
 */
public class ShopCloudSoundSettingActivity extends BaseActivity {

    /**
     * Request code passed to the HMS scanner and matched in onActivityResult to route the scanned
     * device ID.
     */
    private static final int REQUEST_CODE_SCAN = 1;

    /**
     * Store passed in by the caller; when null, the store is loaded from the server instead.
     */
    private ShopStore shopStore;
    /**
     * Working settings object; it is never null after onCreate, is edited in place by the picker
     * listeners and the defaults dialog, and is the object sent on submit.
     */
    private ShopStore.CloudTrumpet cloudTrumpet;
    private SwitchButton openSwitch;
    private OptionsPickerView<String> orderNewPicker;
    private OptionsPickerView<String> orderAutoPicker;
    private OptionsPickerView<String> orderReminderPicker;
    private OptionsPickerView<String> orderCancelPicker;
    private OptionsPickerView<String> orderRefundPicker;
    private OptionsPickerView<String> orderDeliverPicker;
    private OptionsPickerView<String> orderSendFailPicker;
    private EditText deviceIdEdit;
    /**
     * Number of count options in each list; fillOptions adds these plus a "no play" entry, giving
     * four options with "no play" at index 3, which is the index the mapping code below writes as
     * a literal.
     */
    final private int maxPlayTimes = 3;
    /**
     * Seven option lists that fillOptions fills with identical content, one list per order event.
     */
    private List<String> orderNewOptions;
    private List<String> orderAutoOptions;
    private List<String> orderReminderOptions;
    private List<String> orderCancelOptions;
    private List<String> orderRefundOptions;
    private List<String> orderDeliverOptions;
    private List<String> orderSendFailOptions;
    private TextView orderNewText;
    private TextView orderAutoText;
    private TextView orderReminderText;
    private TextView orderCancelText;
    private TextView orderRefundText;
    private TextView orderDeliverText;
    private TextView orderSendFailText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cloud_sound_setting);

        // 数据初始化
        if (getIntent() != null) {
            // The caller puts the existing store under this key; a missing extra leaves shopStore
            // null and triggers the server fetch.
            shopStore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
        }
        // Falls back to an empty CloudTrumpet so the pickers and views can dereference it before
        // any data arrives.
        cloudTrumpet = shopStore == null || shopStore.getCloudTrumpet() == null ? new ShopStore.CloudTrumpet() : shopStore.getCloudTrumpet();

        initTitleBar();
        // Must run after cloudTrumpet is set, because initPickers reads it to choose each picker's
        // starting option.
        initViews();
    }

    private void initTitleBar() {
        // The stock action bar is hidden because the layout supplies its own title bar.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView tv = (TextView) findViewById(R.id.tv_title_center);
        tv.setText(getString(R.string.shop_cloud_sound_setting));
    }

    private void onBackClick(final View v) {
        finish();
    }

    private void initViews() {
        openSwitch = findViewById(R.id.mSbIsOpen);
        deviceIdEdit = findViewById(R.id.et_deviceId);

        orderNewText = findViewById(R.id.order_new_tv);
        orderAutoText = findViewById(R.id.order_auto_tv);
        orderReminderText = findViewById(R.id.order_reminder_tv);
        orderCancelText = findViewById(R.id.order_cancel_tv);
        orderRefundText = findViewById(R.id.order_refund_tv);
        orderDeliverText = findViewById(R.id.order_deliver_tv);
        orderSendFailText = findViewById(R.id.order_sendfail_tv);

        // The activity is the click handler for all of these views, and onClick dispatches on the
        // view ID.
        findViewById(R.id.iv_logistics_com).setOnClickListener(this);
        findViewById(R.id.times_select_rl).setOnClickListener(this);
        findViewById(R.id.order_new_select_rl).setOnClickListener(this);
        findViewById(R.id.order_auto_select_rl).setOnClickListener(this);
        findViewById(R.id.order_reminder_select_rl).setOnClickListener(this);
        findViewById(R.id.order_cancel_select_rl).setOnClickListener(this);
        findViewById(R.id.order_refund_select_rl).setOnClickListener(this);
        findViewById(R.id.order_deliver_select_rl).setOnClickListener(this);
        findViewById(R.id.order_sendfail_select_rl).setOnClickListener(this);
        findViewById(R.id.submit_btn).setOnClickListener(this);

        // Lists are filled before the pickers are built, since picker preselection uses their
        // sizes and setPicker uses their entries.
        initOptionLists();

        initPickers();

        // With no store passed in, a loading dialog covers the fetch, and the views are filled
        // only in onStoreLoaded.
        if (shopStore == null) {
            LoadingHelper.show(this);
            ShopApi.getStore(context,
                    coreManager,
                    t -> this.onStoreLoadError(t),
                    result -> this.onStoreLoaded(result));
        } else {
            updateViews();
        }
    }

    /**
     * On a failed fetch the views are never filled, and the screen keeps the empty defaults in
     * cloudTrumpet.
     */
    private void onStoreLoadError(Throwable t) {
        LoadingHelper.dismiss();
        ToastUtil.showToast(this, getString(R.string.tip_getstore_error, t.getMessage()));
    }

    /**
     * Replaces cloudTrumpet with the server copy. The pickers are not rebuilt, so their
     * highlighted options still reflect the earlier defaults, but their listeners write through
     * the field into this new object.
     */
    private void onStoreLoaded(ObjectResult<ShopStore> result) {
        cloudTrumpet = result.getData() == null || result.getData().getCloudTrumpet() == null ?
                new ShopStore.CloudTrumpet() : result.getData().getCloudTrumpet();
        LoadingHelper.dismiss();
        updateViews();
    }

    /**
     * Each list ends up as "1次", "2次", "3次", "不播放".
     */
    private void initOptionLists() {
        // 初始化选项列表数据
        orderNewOptions = new ArrayList<String>();
        orderAutoOptions = new ArrayList<String>();
        orderReminderOptions = new ArrayList<String>();
        orderCancelOptions = new ArrayList<String>();
        orderRefundOptions = new ArrayList<String>();
        orderDeliverOptions = new ArrayList<String>();
        orderSendFailOptions = new ArrayList<String>();
        fillOptions(orderNewOptions, orderAutoOptions, orderReminderOptions, orderCancelOptions, orderRefundOptions, orderDeliverOptions, orderSendFailOptions);
    }

    private void initPickers() {
        // 选项构建器
        if (cloudTrumpet != null) {
            // Maps a stored count to an option index: for example, 2 gives index 1 ("2次"), and 0
            // or 5 gives size-1 = 3 ("不播放").
            orderNewPicker = buildPicker(
                    createOrderNewBuilder(),
                    cloudTrumpet.getOrderNew() == 0 || cloudTrumpet.getOrderNew() > 3 ? orderNewOptions.size() - 1 : cloudTrumpet.getOrderNew() - 1
            );
            // The option data is attached after build, using the same list the listener reads when
            // an option is chosen.
            orderNewPicker.setPicker(orderNewOptions);

            orderAutoPicker = buildPicker(
                    createOrderAutoBuilder(),
                    cloudTrumpet.getOrderAuto() == 0 || cloudTrumpet.getOrderAuto() > 3 ? orderAutoOptions.size() - 1 : cloudTrumpet.getOrderAuto() - 1
            );
            orderAutoPicker.setPicker(orderAutoOptions);

            orderReminderPicker = buildPicker(
                    createOrderReminderBuilder(),
                    cloudTrumpet.getOrderReminder() == 0 || cloudTrumpet.getOrderReminder() > 3 ? orderReminderOptions.size() - 1 : cloudTrumpet.getOrderReminder() - 1
            );
            orderReminderPicker.setPicker(orderReminderOptions);

            orderCancelPicker = buildPicker(
                    createOrderCancelBuilder(),
                    cloudTrumpet.getOrderCancel() == 0 || cloudTrumpet.getOrderCancel() > 3 ? orderCancelOptions.size() - 1 : cloudTrumpet.getOrderCancel() - 1
            );
            orderCancelPicker.setPicker(orderCancelOptions);

            orderRefundPicker = buildPicker(
                    createOrderRefundBuilder(),
                    cloudTrumpet.getOrderRefund() == 0 || cloudTrumpet.getOrderRefund() > 3 ? orderRefundOptions.size() - 1 : cloudTrumpet.getOrderRefund() - 1
            );
            orderRefundPicker.setPicker(orderRefundOptions);

            orderDeliverPicker = buildPicker(
                    createOrderDeliverBuilder(),
                    cloudTrumpet.getOrderDeliver() == 0 || cloudTrumpet.getOrderDeliver() > 3 ? orderDeliverOptions.size() - 1 : cloudTrumpet.getOrderDeliver() - 1
            );
            orderDeliverPicker.setPicker(orderDeliverOptions);

            orderSendFailPicker = buildPicker(
                    createOrderSendFailBuilder(),
                    cloudTrumpet.getOrderSendFail() == 0 || cloudTrumpet.getOrderSendFail() > 3 ? orderSendFailOptions.size() - 1 : cloudTrumpet.getOrderSendFail() - 1
            );
            orderSendFailPicker.setPicker(orderSendFailOptions);
        }
    }

    /**
     * Also resets the switch and the device ID field from cloudTrumpet, so any unsubmitted edits
     * to those two views are replaced.
     */
    private void updateViews() {
        openSwitch.setChecked(cloudTrumpet.getIsOpen() == 1);
        deviceIdEdit.setText(cloudTrumpet.getDeviceId());

        // Same count-to-index mapping as in initPickers: for example, orderNew 3 shows index 2
        // ("3次"), and orderNew 0 shows "不播放".
        orderNewText.setText(orderNewOptions.get(cloudTrumpet.getOrderNew() == 0 ||
                cloudTrumpet.getOrderNew() > 3 ? orderNewOptions.size() - 1 : cloudTrumpet.getOrderNew() - 1));
        orderAutoText.setText(orderAutoOptions.get(cloudTrumpet.getOrderAuto() == 0 ||
                cloudTrumpet.getOrderAuto() > 3 ? orderAutoOptions.size() - 1 : cloudTrumpet.getOrderAuto() - 1));
        orderReminderText.setText(orderReminderOptions.get(cloudTrumpet.getOrderReminder() == 0 ||
                cloudTrumpet.getOrderReminder() > 3 ? orderReminderOptions.size() - 1 : cloudTrumpet.getOrderReminder() - 1));
        orderCancelText.setText(orderCancelOptions.get(cloudTrumpet.getOrderCancel() == 0 ||
                cloudTrumpet.getOrderCancel() > 3 ? orderCancelOptions.size() - 1 : cloudTrumpet.getOrderCancel() - 1));
        orderRefundText.setText(orderRefundOptions.get(cloudTrumpet.getOrderRefund() == 0 ||
                cloudTrumpet.getOrderRefund() > 3 ? orderRefundOptions.size() - 1 : cloudTrumpet.getOrderRefund() - 1));
        orderDeliverText.setText(orderDeliverOptions.get(cloudTrumpet.getOrderDeliver() == 0 ||
                cloudTrumpet.getOrderDeliver() > 3 ? orderDeliverOptions.size() - 1 : cloudTrumpet.getOrderDeliver() - 1));
        orderSendFailText.setText(orderSendFailOptions.get(cloudTrumpet.getOrderSendFail() == 0 ||
                cloudTrumpet.getOrderSendFail() > 3 ? orderSendFailOptions.size() - 1 : cloudTrumpet.getOrderSendFail() - 1));
    }

    /**
     * Appends maxPlayTimes entries ("1次" to "3次") followed by "不播放" to every list passed in, so
     * each list gets four entries.
     */
    private void fillOptions(List<String>... optionsList) {
        for (int j = 0; j < optionsList.length; j++) {
            for (int i = 0; i < maxPlayTimes; i++) {
                int num = i + 1;
                optionsList[j].add(num + "次");
            }
            optionsList[j].add("不播放");
        }
    }

    /*
     * 新订单播报选项选择器
     */
    private OptionsPickerBuilder createOrderNewBuilder() {
        // Reverse mapping of the display rule: option indexes 0–2 are saved as counts 1–3, and
        // index 3 ("不播放") is saved as 0.
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String tx = orderNewOptions.get(options1);
                orderNewText.setText(tx);
                cloudTrumpet.setOrderNew(options1 >= 3 ? 0 : options1 + 1);
            }
        });
    }

    private OptionsPickerBuilder createOrderAutoBuilder() {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String tx = orderAutoOptions.get(options1);
                orderAutoText.setText(tx);
                cloudTrumpet.setOrderAuto(options1 >= 3 ? 0 : options1 + 1);
            }
        });
    }

    private OptionsPickerBuilder createOrderReminderBuilder() {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String tx = orderReminderOptions.get(options1);
                orderReminderText.setText(tx);
                cloudTrumpet.setOrderReminder(options1 >= 3 ? 0 : options1 + 1);
            }
        });
    }

    private OptionsPickerBuilder createOrderCancelBuilder() {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String tx = orderCancelOptions.get(options1);
                orderCancelText.setText(tx);
                cloudTrumpet.setOrderCancel(options1 >= 3 ? 0 : options1 + 1);
            }
        });
    }

    private OptionsPickerBuilder createOrderRefundBuilder() {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String tx = orderRefundOptions.get(options1);
                orderRefundText.setText(tx);
                cloudTrumpet.setOrderRefund(options1 >= 3 ? 0 : options1 + 1);
            }
        });
    }

    private OptionsPickerBuilder createOrderDeliverBuilder() {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String tx = orderDeliverOptions.get(options1);
                orderDeliverText.setText(tx);
                cloudTrumpet.setOrderDeliver(options1 >= 3 ? 0 : options1 + 1);
            }
        });
    }

    private OptionsPickerBuilder createOrderSendFailBuilder() {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String tx = orderSendFailOptions.get(options1);
                orderSendFailText.setText(tx);
                cloudTrumpet.setOrderSendFail(options1 >= 3 ? 0 : options1 + 1);
            }
        });
    }

    /**
     * Applies the shared title, colors and text sizes, and attaches the picker to the activity's
     * root view, which must be a RelativeLayout for the cast to succeed. setSelectOptions sets the
     * option highlighted when the picker first shows.
     */
    private OptionsPickerView<String> buildPicker(OptionsPickerBuilder optionsBuilder, int itemIdx) {
        return optionsBuilder
                .setDecorView((RelativeLayout) findViewById(R.id.activity_rootview))
                .setTitleText("请选择播报次数")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(itemIdx)
                .build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_logistics_com:
                // Opens the HMS scanner, and the scanned value comes back through onActivityResult
                // under REQUEST_CODE_SCAN.
                ScanUtil.startScan(this, REQUEST_CODE_SCAN, new HmsScanAnalyzerOptions.Creator().create());
                break;
            case R.id.order_new_select_rl:
                // Each row opens the picker built for it in initPickers.
                orderNewPicker.show();
                break;
            case R.id.order_auto_select_rl:
                orderAutoPicker.show();
                break;
            case R.id.order_reminder_select_rl:
                orderReminderPicker.show();
                break;
            case R.id.order_cancel_select_rl:
                orderCancelPicker.show();
                break;
            case R.id.order_refund_select_rl:
                orderRefundPicker.show();
                break;
            case R.id.order_deliver_select_rl:
                orderDeliverPicker.show();
                break;
            case R.id.order_sendfail_select_rl:
                orderSendFailPicker.show();
                break;
            case R.id.times_select_rl:
                // Asks for confirmation before applying the recommended defaults.
                SelectionFrame sf = new SelectionFrame(context);
                sf.setContent(null, "确认使用推荐默认设置吗？", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {

                        // Defaults set every one of the seven events to announce once. The picker
                        // wheels keep their previous highlighted options, and only the text views
                        // are refreshed.
                        cloudTrumpet.setOrderNew(1);
                        cloudTrumpet.setOrderAuto(1);
                        cloudTrumpet.setOrderReminder(1);
                        cloudTrumpet.setOrderCancel(1);
                        cloudTrumpet.setOrderRefund(1);
                        cloudTrumpet.setOrderDeliver(1);
                        cloudTrumpet.setOrderSendFail(1);

                        // This refresh also reloads the switch and the device ID field from
                        // cloudTrumpet.
                        updateViews();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                sf.show();
                break;
            case R.id.submit_btn:
                // 提交设置
                submitSettings();
                break;
            default:
                break;
        }
    }

    private void submitSettings() {
        // A device ID is required only when the speaker is switched on; if it is missing, nothing
        // is sent.
        if (openSwitch.isChecked() && TextUtils.isEmpty(deviceIdEdit.getText())) {
            ToastUtils.show(R.string.hint_cloud_sound_deviceId);
            return;
        }

        // The trimmed device ID is stored even when the switch is off, so an empty ID can be saved
        // with the speaker disabled.
        cloudTrumpet.setDeviceId(deviceIdEdit.getText().toString().trim());

        // The switch state is sent as 1 for on and 0 for off, matching the check in updateViews.
        cloudTrumpet.setIsOpen(openSwitch.isChecked() ? 1 : 0);

        LoadingHelper.show(context);
        // The body carries only the store ID from the session and the speaker settings, not the
        // other store fields from shopStore.
        ShopStore store = new ShopStore();
        store.setId(UserSession.getInstance(context).getStoreId());
        store.setCloudTrumpet(cloudTrumpet);

        HttpManager.newRequest()
                .url(coreManager.getConfig().updateShopUrl)
                .body(store)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        // Only a successful result returns RESULT_OK and closes the screen;
                        // otherwise the screen stays open with the edits intact.
                        if (Result.checkSuccess(context, result)) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        // Network errors dismiss the loading dialog and show the error, leaving
                        // the screen open.
                        ToastUtil.showError(context, e);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                // 扫码结果填入设备号
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The scan result arrives as an HmsScan under this extra. Its raw value
                        // goes into the device ID field and is saved only when the user submits.
                        HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                        if (hmsScan != null) {
                            deviceIdEdit.setText(hmsScan.getOriginalValue());
                        }
                    }
                }
                break;
        }
    }
}
