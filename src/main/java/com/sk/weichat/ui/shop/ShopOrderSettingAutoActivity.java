/*
 * Lets a store owner choose between phone-side auto-receipt of orders, kept only in local
 * OrderPrefs, and backstage auto-receipt, kept on the server through shopStoreUrl. It also sets
 * how order amounts handle decimals and opens the printer settings screen. On create the screen
 * shows the local values at once, then loadStore fetches the server config; if backstage auto-take
 * is on, it forces the local flag off. The listener keeps the two switches mutually exclusive:
 * turning either one on while the other is on asks for confirmation and turns the other off. Every
 * change made from code goes through setAutoSwitchChecked or setBackstageChecked, so the listener
 * does not fire again for it.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.enums.AmtDecimalTypeEnum;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.OrderPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.Map;

import okhttp3.Call;

/**
 * Description :店铺订单设置，自动接单
 */

public class ShopOrderSettingAutoActivity extends BaseActivity implements View.OnClickListener {

    private SwitchButton autoSwitch, backstageSwitch;

    /**
     * Store config from the last successful GET; only loadStore assigns it, and the save methods
     * post their own separate instances.
     */
    private ShopStore shopStore;

    /**
     * Theme color read in initTitleBar and later handed to the decimal-mode dialog, so
     * initTitleBar must run before any click on that row.
     */
    private int themeColor;
    private TextView amtDecimalNameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_setting_auto);
        initTitleBar();
        initViews();
        // loadStore is asynchronous, so the local auto-receipt value set on the next line shows
        // first; a later response with backstage on overwrites it with false.
        loadStore();
        setAutoSwitchChecked(OrderPrefs.getInstance(context).isAutoReceipt());
        showAmtDecimal(OrderPrefs.getInstance(context).getAmtDecimal());

    }

    /**
     * A null or ROUNDING value shows the rounding label, and ERASE shows the erase label; any
     * other number leaves the text as it was. The null test comes first, so the Integer is never
     * unboxed while null.
     */
    private void showAmtDecimal(Integer amtDecimal) {
        if (amtDecimal == null || amtDecimal == AmtDecimalTypeEnum.ROUNDING.getValue()) {
            amtDecimalNameText.setText(AmtDecimalTypeEnum.ROUNDING.getDesc());
        } else if (amtDecimal == AmtDecimalTypeEnum.ERASE.getValue()) {
            amtDecimalNameText.setText(AmtDecimalTypeEnum.ERASE.getDesc());
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_order_setting_auto));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initViews() {
        autoSwitch = findViewById(R.id.mSbAuto);
        backstageSwitch = findViewById(R.id.mSbBackstageAuto);
        autoSwitch.setOnCheckedChangeListener(checkedListener);
        backstageSwitch.setOnCheckedChangeListener(checkedListener);

        amtDecimalNameText = findViewById(R.id.amtDecimalName_tv);
        findViewById(R.id.printer_select_rl).setOnClickListener(this);
        findViewById(R.id.amtDecimal_rl).setOnClickListener(this);
    }


    /**
     * Shared by both switches. By the time it runs, the switch has already flipped on screen, so
     * every cancel or failure path must set it back explicitly.
     */
    SwitchButton.OnCheckedChangeListener checkedListener = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            switch (view.getId()) {
                case R.id.mSbAuto:
                    // The confirmation appears only when backstage is already on; turning phone
                    // auto-receipt on with backstage off, or turning it off, just saves the local
                    // flag.
                    if (isChecked && backstageSwitch.isChecked()) {
                        SelectionFrame dialog = new SelectionFrame(context);
                        dialog.setContent("", "开启手机自动接单会关闭后台自动接单，是否确认？", new SelectionFrame.SelectionListener() {
                            @Override
                            public void onCancel() {
                                // Cancel undoes the flip: the local flag is stored as false and
                                // the switch is unchecked without firing the listener.
                                OrderPrefs.getInstance(context).setAutoReceipt(false);
                                setAutoSwitchChecked(false);
                            }

                            @Override
                            public void onConfirm() {
                                // Backstage is turned off on the server first, and the local flag
                                // becomes true only inside the success callback, so the phone flag
                                // is never enabled while the server request is still pending.
                                saveBackAutoTake(false, () -> {
                                    OrderPrefs.getInstance(context).setAutoReceipt(true);
                                    setAutoSwitchChecked(true);
                                });
                            }
                        });
                        dialog.show();
                    } else {
                        OrderPrefs.getInstance(context).setAutoReceipt(isChecked);
                        setAutoSwitchChecked(isChecked);
                    }
                    break;
                case R.id.mSbBackstageAuto:
                    // Turning backstage on always asks first, because confirming also disables
                    // phone auto-receipt.
                    if (isChecked) {
                        SelectionFrame dialog = new SelectionFrame(context);
                        dialog.setContent("", "开启后台自动接单会关闭手机自动接单，是否确认？", new SelectionFrame.SelectionListener() {
                            @Override
                            public void onCancel() {
                                // No request has been sent yet, so cancel only unchecks the switch
                                // on screen.
                                setBackstageChecked(false);
                            }

                            @Override
                            public void onConfirm() {
                                saveBackAutoTake(true, () -> {
                                    OrderPrefs.getInstance(context).setAutoReceipt(false);
                                    setAutoSwitchChecked(false);
                                });
                            }
                        });
                        dialog.show();
                    } else {
                        // Turning backstage off needs no confirmation and has no follow-up;
                        // saveBackAutoTake alone sets or restores the switch.
                        saveBackAutoTake(false, null);
                    }
                    break;
            }
        }
    };

    /**
     * 加载设置
     */
    private void loadStore() {
        LoadingHelper.show(context);
        // The GET returns the whole store; only orderConfig.backAutoTake is used here. Decimal
        // mode still comes from local prefs.
        HttpManager.get().url(coreManager.getConfig().shopStoreUrl)
                .build()
                .execute(new ObjectCallback(ShopStore.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        shopStore = result.getData();
                        if (shopStore != null) {
                            ShopStore.OrderConfig orderConfig = shopStore.getOrderConfig();
                            // Any value other than 1, or a missing orderConfig, counts as off. A
                            // null store leaves both switches as onCreate set them.
                            boolean check = orderConfig != null && shopStore.getOrderConfig().getBackAutoTake() == 1;

                            setBackstageChecked(check);
                            if (check) {
                                OrderPrefs.getInstance(context).setAutoReceipt(false);
                                setAutoSwitchChecked(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On network failure both switches keep their local values; only the error
                        // toast is shown.
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * 设置店铺
     */
    private void saveBackAutoTake(boolean isCheck, AsyncUtil.ApplyCallback callback) {
        // Sends a partial ShopStore holding just the store id and backAutoTake (1 for on, 0 for
        // off). On success it runs the callback; on failure it resets the backstage switch to the
        // opposite of isCheck.
        LoadingHelper.show(context);
        // This local instance hides the shopStore field, so saving never changes the loaded copy.
        ShopStore shopStore = new ShopStore();
        shopStore.setId(UserSession.getInstance(context).getStoreId());
        ShopStore.OrderConfig orderConfig = new ShopStore.OrderConfig();
        orderConfig.setBackAutoTake(isCheck ? 1 : 0);
        shopStore.setOrderConfig(orderConfig);

        HttpManager.post().url(coreManager.getConfig().shopStoreUrl)
                .body(shopStore)
                .build()
                .execute(new ObjectCallback(ShopStore.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        // On success the switch is set to the value that was sent. Any exception
                        // from the callback is printed and swallowed, so the toast and switch
                        // state stay as set.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            setBackstageChecked(isCheck);
                            try {
                                if (null != callback) {
                                    callback.apply();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A rejected request restores the switch to the state it had before
                            // the user toggled it, for example back to on when isCheck was false.
                            setBackstageChecked(!isCheck);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        setBackstageChecked(!isCheck);
                    }
                });
    }

    /**
     * Posts only the store id and the chosen decimal mode. The local pref and label change only
     * after the server accepts, so a failure leaves both on the old value.
     */
    private void saveAmtDecimal(Integer amtDecimal) {
        LoadingHelper.show(context);
        ShopStore shopStore = new ShopStore();
        shopStore.setId(UserSession.getInstance(context).getStoreId());
        ShopStore.OrderConfig orderConfig = new ShopStore.OrderConfig();
        orderConfig.setAmtDecimal(amtDecimal);
        shopStore.setOrderConfig(orderConfig);

        HttpManager.post().url(coreManager.getConfig().shopStoreUrl)
                .body(shopStore)
                .build()
                .execute(new ObjectCallback(ShopStore.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // A null mode is stored as the ROUNDING value, so later reads of the
                            // pref match what showAmtDecimal displays for null.
                            OrderPrefs.getInstance(context).setAmtDecimal(amtDecimal == null ? AmtDecimalTypeEnum.ROUNDING.getValue() : amtDecimal);
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            showAmtDecimal(amtDecimal);
                        } else {
                            ToastUtil.showToast(getString(R.string.modify_fail));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        ToastUtil.showToast(getString(R.string.modify_fail));
                    }
                });
    }

    /**
     * Removing the listener before setChecked stops a change made from code from opening dialogs
     * or sending requests again. It is put back 200 ms later, after the change has been delivered.
     */
    private void setAutoSwitchChecked(boolean checked) {
        autoSwitch.setOnCheckedChangeListener(null);
        autoSwitch.setChecked(checked);
        // 延迟恢复监听，避免代码修改状态时触发回调
        autoSwitch.postDelayed(() -> {
            autoSwitch.setOnCheckedChangeListener(checkedListener);
        }, 200L);
    }

    private void setBackstageChecked(boolean checked) {
        backstageSwitch.setOnCheckedChangeListener(null);
        backstageSwitch.setChecked(checked);
        // 延迟恢复监听，避免代码修改状态时触发回调
        backstageSwitch.postDelayed(() -> {
            backstageSwitch.setOnCheckedChangeListener(checkedListener);
        }, 200L);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.printer_select_rl: //打印机选择
                startActivity(new Intent(context, ShopPrinterSettingActivity.class));
                break;
            case R.id.amtDecimal_rl: //小数点处理方式
                // The pref may be null, in which case the dialog receives the string "null" as its
                // current selection.
                Integer amtDecimal = OrderPrefs.getInstance(context).getAmtDecimal();
                PromotionalModelDialog d = new PromotionalModelDialog(
                        context,
                        AmtDecimalTypeEnum.toList(),
                        amtDecimal + "",
                        coreManager,
                        themeColor,
                        getString(R.string.shop_item_promotion_model_hint)
                );
                d.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                    @Override
                    public void onSelected(Map<String, Object> map) {
                        // The dialog's "value" entry is parsed as an int; a null map or a missing
                        // value falls back to ROUNDING before saving.
                        saveAmtDecimal(map != null && map.get("value") != null ? Integer.parseInt(map.get("value").toString())
                                : AmtDecimalTypeEnum.ROUNDING.getValue());
                    }
                });
                d.show();
                break;
        }
    }
}
