/*
 * Runs the shop print settings screen. It loads the store record from the server and uses its
 * print config to set the backstage auto-print switch and the Bluetooth/cloud mode radios, then
 * posts each user change back with savePrintConfig. The local auto and manual print switches live
 * in OrderPrefs instead; local auto print and backstage auto print turn each other off. Bluetooth
 * adapter broadcasts and onResume both call refreshBluetoothState, which reconnects the device
 * marked in use and switches between the add panel and the connected panel. The silent flag and a
 * 500 ms delayed listener keep programmatic checks from triggering saves.
 */
package com.sk.weichat.ui.shop;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralvitec.printer.bluetooth.BluetoothPrinterConnector;
import com.sk.weichat.R;
import com.sk.weichat.bean.PrinterDevice;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.OrderPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.PrinterDeviceDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.ThreadHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.PrintDialog;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.Set;

import okhttp3.Call;

// 打印设置
public class ShopPrinterSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * On hardware without Bluetooth this is null, so refreshBluetoothState and the add-button
     * branch of onClick check for null before using it.
     */
    private BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    private TextView addTextView; // 添加
    private Button addButton; // 添加
    private Button disconnectButton; // 连接断开
    private TextView printerNameText;   // 打印机名称

    private TextView contentText;
    private SwitchButton autoSwitch, manualSwitch;
    private SwitchButton backstageAutoSwitch;
    private RadioGroup printModeGroup;  //RadioGroup
    private RadioButton bluetoothRadio; //蓝牙打印
    private RadioButton cloudPrintRadio; // 云打印
    private ShopStore shopStore;
    private LinearLayout cloudPrintLayout; //云打印布局

    //标记程序性RadioButton勾选，防止触发CheckedChangeListener
    private boolean silent = false;
    /**
     * Acts only on adapter state changes. On STATE_OFF it drops the printer link and refreshes the
     * panels. On STATE_ON it refreshes, which reconnects the saved device if it is still bonded.
     * The turning states are only logged.
     */
    private BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // A missing extra yields ERROR, which matches no case, so nothing happens.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        LogUtil.log("bluetooth", "STATE_OFF 蓝牙已关闭");
                        ToastUtil.showToast(ShopPrinterSettingActivity.this.context, "蓝牙已关闭");
                        BluetoothPrinterConnector.disconnect(ShopPrinterSettingActivity.this.context); // 关闭打印机连接
                        refreshBluetoothState();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        LogUtil.log("bluetooth", "STATE_TURNING_OFF 手机蓝牙正在关闭");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogUtil.log("bluetooth", "STATE_ON 蓝牙已开启");
                        refreshBluetoothState();
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        LogUtil.log("bluetooth", "STATE_TURNING_ON 手机蓝牙正在开启");
                        break;
                }
            }
        }
    };

    /**
     * Views must exist before loadShopStore, because its callback calls applyPrintConfig, which
     * writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_printer_setting);
        initTitleBar();
        initViews();
        loadShopStore();
    }

    /**
     * The stock action bar is hidden, so the layout's own back icon and centre title stand in for
     * it.
     */
    private void initTitleBar() {

        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener((e) -> {
            onBackClick(e);
        });
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.shop_print_setting));
    }

    private void onBackClick(View e) {
        finish();
    }

    /**
     * Attaches no listener to the backstage switch or the mode group; applyPrintConfig adds them
     * once server data has arrived. The receiver registered here is removed in onDestroy.
     */
    private void initViews() {
        addTextView = findViewById(R.id.add_tv);
        addButton = findViewById(R.id.btn_add);
        disconnectButton = findViewById(R.id.btn_disconnect);
        ViewStyler.applyStyle(this, addButton);
        printerNameText = findViewById(R.id.tv_name);
        contentText = findViewById(R.id.tv_content);

        printModeGroup = findViewById(R.id.rg_printMode);
        bluetoothRadio = findViewById(R.id.rb_bluetooth);
        cloudPrintRadio = findViewById(R.id.rb_cloud_print);

        addTextView.setOnClickListener(this);
        addButton.setOnClickListener(this);
        disconnectButton.setOnClickListener((e) -> {
            disconnectPrinter(e);
        });
        findViewById(R.id.printer_order_select_rl).setOnClickListener(this);
        findViewById(R.id.printer_kitchen_select_rl).setOnClickListener(this);
        findViewById(R.id.btn_cloud_add).setOnClickListener(this);
        findViewById(R.id.ll_mould).setOnClickListener((e) -> showPrintDialog(e));


        updateContentText();
        registerBluetoothReceiver();

        autoSwitch = findViewById(R.id.mSbAuto);
        backstageAutoSwitch = findViewById(R.id.mSbBackstageAuto);
        manualSwitch = findViewById(R.id.mSbManual);
        // Stored values are applied before the listeners below are attached, so restoring them
        // does not write back to OrderPrefs.
        autoSwitch.setChecked(OrderPrefs.getInstance(context).isPrintAuto());
        manualSwitch.setChecked(OrderPrefs.getInstance(context).isPrintManual());
        autoSwitch.setOnCheckedChangeListener((button, checked) -> onAutoSwitchChanged(button, checked));
        manualSwitch.setOnCheckedChangeListener((button, checked) -> onManualSwitchChanged(button, checked));

        cloudPrintLayout = findViewById(R.id.ll3);

    }

    /**
     * The in-use marks are cleared before the refresh, which reads the used device from the same
     * DAO to decide what to reconnect and which panel to show.
     */
    private void disconnectPrinter(View e) {
        BluetoothPrinterConnector.disconnect(context);    // 断开打印机连接
        PrinterDeviceDao.getInstance().clearUseFlags();
        refreshBluetoothState();
    }

    // 点击打印模板，弹出打印设置对话框
    private void showPrintDialog(View view) {
        // The close callback re-reads the merchant and kitchen copy counts from OrderPrefs into
        // the summary text.
        new PrintDialog(context, () -> {
            onPrintDialogClosed();
        }).show();
    }

    private void onPrintDialogClosed() {
        updateContentText();
    }

    private void onAutoSwitchChanged(SwitchButton button, boolean checked) {
        setAutoPrintEnabled(checked);
    }

    private void onManualSwitchChanged(SwitchButton button, boolean checked) {
        // Only the local preference changes; nothing is sent to the server.
        OrderPrefs.getInstance(context).setPrintManual(checked);
    }

    /**
     * Local auto print and backstage auto print exclude each other. Once its listener is attached,
     * unchecking the backstage switch calls savePrintConfig(null, 0). For example, turning local
     * auto on while backstage is on posts takeAutoPrint 0 and stores printAuto true.
     */
    public void setAutoPrintEnabled(boolean autoPrint) {
        if (autoPrint) {
            backstageAutoSwitch.setChecked(false);
        }
        OrderPrefs.getInstance(context).setPrintAuto(autoPrint);
    }

    // 根据店铺的打印配置刷新界面
    public void applyPrintConfig() {
        // Any null along the chain, or a value other than 1, leaves the backstage switch off.
        if (shopStore != null
                && shopStore.getPrintConfig() != null
                && shopStore.getPrintConfig().getTakeAutoPrint() != null
                && shopStore.getPrintConfig().getTakeAutoPrint() == 1) {
            backstageAutoSwitch.setChecked(true);
        } else {
            backstageAutoSwitch.setChecked(false);
        }
        // 打印模式 0:蓝牙 1:云打印
        if (shopStore != null && shopStore.getPrintConfig() != null && shopStore.getPrintConfig().getPrintModel() != null) {
            if (shopStore.getPrintConfig().getPrintModel() == 0) {
                // In the Bluetooth branch ll1/ll2 are left to refreshBluetoothState. The cloud
                // branch hides them itself, because refreshBluetoothState returns early in cloud
                // mode.
                bluetoothRadio.setChecked(true);
                cloudPrintRadio.setChecked(false);
                cloudPrintLayout.setVisibility(View.GONE);
                findViewById(R.id.receipt_model_rl).setVisibility(View.VISIBLE);
                findViewById(R.id.printer_order_select_rl).setVisibility(View.VISIBLE);
                findViewById(R.id.printer_kitchen_select_rl).setVisibility(View.VISIBLE);
            } else if (shopStore.getPrintConfig().getPrintModel() == 1) {
                cloudPrintRadio.setChecked(true);
                bluetoothRadio.setChecked(false);
                findViewById(R.id.receipt_model_rl).setVisibility(View.VISIBLE);
                findViewById(R.id.printer_order_select_rl).setVisibility(View.VISIBLE);
                findViewById(R.id.printer_kitchen_select_rl).setVisibility(View.VISIBLE);
                findViewById(R.id.ll1).setVisibility(View.GONE);
                findViewById(R.id.ll2).setVisibility(View.GONE);
                cloudPrintLayout.setVisibility(View.VISIBLE);
            }
        }


        // Attached after the radios are set above, so applying the server value does not post a
        // save. A user change sends 1 or 2; savePrintConfig turns that into the server's 0/1.
        // While silent is set, as after an onError revert, no save is sent. Each change clears
        // silent 500 ms later.
        printModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!silent) {
                    if (checkedId == R.id.rb_bluetooth) {
                        savePrintConfig(1, null);
                    } else if (checkedId == R.id.rb_cloud_print) {
                        savePrintConfig(2, null);
                    }
                }
                printModeGroup.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        silent = false;
                    }
                }, 500);
            }
        });
        // Attaching the backstage listener 500 ms later keeps the value set at the top of this
        // method from posting a save. After that, programmatic setChecked calls on this switch can
        // trigger saves.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backstageAutoSwitch.setOnCheckedChangeListener((button, checked) -> onBackstageSwitchChanged(button, checked));
            }

            private void onBackstageSwitchChanged(SwitchButton button, boolean checked) {
                // printMode is null, so the request body carries only takeAutoPrint.
                savePrintConfig(null, checked ? 1 : 0);
            }
        }, 500);
    }

    /**
     * Fetches the store by the session's storeId. A transport error closes the screen. If
     * checkSuccess fails, applyPrintConfig never runs, so the mode group and backstage switch get
     * no listeners.
     */
    private void loadShopStore() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().shopStoreGetUrl)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {

                            shopStore = result.getData();
                            applyPrintConfig();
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

    private void updateContentText() {
        // With sales count 1 and kitchen count 2 this gives "打印内容：商家联*1、后厨联*2".
        String content = "打印内容：商家联*" + OrderPrefs.getInstance(context).getSalesNumber()
                + "、后厨联*" + OrderPrefs.getInstance(context).getKitchenNumber();
        contentText.setText(content);
    }

    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on context and removed in onDestroy; each registration needs that matching
        // unregister.
        context.registerReceiver(bluetoothStateReceiver, filter);
    }

    private void unregisterBluetoothReceiver() {
        context.unregisterReceiver(bluetoothStateReceiver);
    }

    /**
     * Refreshing here brings the panels and the connection up to date each time the screen returns
     * to the front, for example after PrinterBluetoothActivity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshBluetoothState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBluetoothReceiver();
    }

    /**
     * Shows the connected panel only when the device marked in use is still among the adapter's
     * bonded devices, matched by address. Otherwise it shows the add panel. Each call in Bluetooth
     * mode with a matching device starts another connect attempt.
     */
    private void refreshBluetoothState() {

        // In cloud mode the Bluetooth panels are hidden and no connection is tried.
        if (cloudPrintRadio.isChecked()) {
            return;
        }

        if (mBluetoothAdapter == null) {
            ToastUtil.showToast(context, "蓝牙不可用");
            return;
        }

        PrinterDevice mDevice = PrinterDeviceDao.getInstance().getUsedDevice();
        BluetoothDevice device = null;
        if (mDevice != null) {
            Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
            for (BluetoothDevice d : devices) {
                if (d.getAddress().equals(mDevice.getAddress())) {
                    device = d;
                    // The connect runs on a worker thread rather than the UI thread. The loop
                    // stops at the first device whose address matches.
                    ThreadHelper.execute(() -> {
                        connectPrinter(d);
                    });
                    break;
                }
            }
        }

        if (device != null) {
            findViewById(R.id.ll1).setVisibility(View.GONE);
            findViewById(R.id.ll2).setVisibility(View.VISIBLE);
            printerNameText.setText(device.getName());
        } else {
            findViewById(R.id.ll1).setVisibility(View.VISIBLE);
            findViewById(R.id.ll2).setVisibility(View.GONE);
        }
    }

    /**
     * Called from a ThreadHelper worker, not the UI thread.
     */
    private void connectPrinter(BluetoothDevice device) {
        BluetoothPrinterConnector.connect(context, device);
    }

    /**
     * Confirming calls enable(); the STATE_ON broadcast that follows reaches the receiver, which
     * refreshes the panels.
     */
    private void showEnableBluetoothDialog() {
        SelectionFrame selectionFrame = new SelectionFrame(this);
        selectionFrame.setContent(null, getString(R.string.shop_printer_setting_blue_open), new SelectionFrame.SelectionListener() {
            @Override
            public void onConfirm() {
                mBluetoothAdapter.enable();
            }

            @Override
            public void onCancel() {
            }
        });
        selectionFrame.show();
    }

    /**
     * Both add views share one branch, chosen by adapter state. Off opens the enable prompt, on
     * opens the device picker, turning on shows a wait toast, and turning off does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_tv:
            case R.id.btn_add:
                if (mBluetoothAdapter == null) {
                    ToastUtil.showToast(context, "蓝牙不可用");
                    return;
                }
                switch (mBluetoothAdapter.getState()) {
                    case BluetoothAdapter.STATE_OFF:
                        showEnableBluetoothDialog();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        break;
                    case BluetoothAdapter.STATE_ON:
                        startActivity(new Intent(context, PrinterBluetoothActivity.class));
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        ToastUtil.showToast(context, "蓝牙打开中，请稍后...");
                        break;
                }
                break;
            case R.id.printer_order_select_rl:
                startActivity(new Intent(context, ShopPrinterOrderPreview.class));
                break;
            case R.id.printer_kitchen_select_rl:
                startActivity(new Intent(context, ShopPrinterKitchenPreview.class));
                break;
            case R.id.btn_cloud_add:
                startActivity(new Intent(context, ShopCloudPrintSettingActivity.class));
                break;
        }
    }

    // printMode:  1 -> bluetoothRadio, 2 -> cloudPrintRadio
    // autoPrint: 0 -> 不开启, 1 -> 开启
    public void savePrintConfig(Integer printMode/*打印模式 1蓝牙打印 2云打印*/, Integer autoPrint /*后台自动打印*/) {

        // Turning backstage auto print on unchecks the local auto switch. Its listener then stores
        // printAuto false in OrderPrefs.
        if (autoPrint != null && autoPrint == 1) {
            if (autoSwitch.isChecked()) {
                autoSwitch.setChecked(false);
            }
        }
        LoadingHelper.show(this);
        // A fresh ShopStore with only the store id and print config set, so the request carries
        // just the fields chosen above.
        ShopStore shopStoreBody = new ShopStore();
        ShopStore.PrintConfig printConfig = new ShopStore.PrintConfig();
        shopStoreBody.setId(UserSession.getInstance(context).getStoreId());
        if (printMode != null) {
            // 提交的打印模式 0:蓝牙 1:云打印
            printConfig.setPrintModel(bluetoothRadio.isChecked() ? 0 : 1);
        }
        if (autoPrint != null) {
            printConfig.setTakeAutoPrint(backstageAutoSwitch.isChecked() ? 1 : 0);
        }
        shopStoreBody.setPrintConfig(printConfig);
        HttpManager.post().
                url(coreManager.getConfig().shopStoreUpdateUrl).body(shopStoreBody).build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();

                        if (Result.checkSuccess(context, result)) {
                            // The server's copy replaces the cached store. The radios are set
                            // again to the requested mode; the Bluetooth branch also refreshes the
                            // connection panel, and the cloud branch hides ll1/ll2.
                            shopStore = result.getData();
                            ToastUtil.showToast(context, R.string.save_success);
                            if (printMode != null) {
                                if (printMode == 1) {
                                    bluetoothRadio.setChecked(true);
                                    cloudPrintRadio.setChecked(false);
                                    refreshBluetoothState();
                                    cloudPrintLayout.setVisibility(View.GONE);
                                    findViewById(R.id.receipt_model_rl).setVisibility(View.VISIBLE);
                                    findViewById(R.id.printer_order_select_rl).setVisibility(View.VISIBLE);
                                    findViewById(R.id.printer_kitchen_select_rl).setVisibility(View.VISIBLE);
                                } else {
                                    cloudPrintRadio.setChecked(true);
                                    bluetoothRadio.setChecked(false);
                                    findViewById(R.id.receipt_model_rl).setVisibility(View.VISIBLE);
                                    findViewById(R.id.printer_order_select_rl).setVisibility(View.VISIBLE);
                                    findViewById(R.id.printer_kitchen_select_rl).setVisibility(View.VISIBLE);
                                    findViewById(R.id.ll1).setVisibility(View.GONE);
                                    findViewById(R.id.ll2).setVisibility(View.GONE);
                                    cloudPrintLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            // The backstage switch is set to the server's saved takeAutoPrint. If
                            // that value is missing, the switch is left as it is.
                            if (autoPrint != null) {
                                // shopStore can be null
                                if (shopStore != null
                                        && shopStore.getPrintConfig() != null
                                        && shopStore.getPrintConfig().getTakeAutoPrint() != null) {
                                    backstageAutoSwitch.setChecked(shopStore.getPrintConfig().getTakeAutoPrint() == 1);
                                }
                            }
                        }
                    }

                    // Puts the radios back on the mode that was active before the failed request.
                    // silent is set first, so the group listener does not post that revert as a
                    // new save; the listener clears silent 500 ms later. The backstage switch is
                    // not reset here.
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                        if (printMode != null) {
                            silent = true;
                            if (printMode == 1) {
                                bluetoothRadio.setChecked(false);
                                cloudPrintRadio.setChecked(true);
                            } else {
                                bluetoothRadio.setChecked(true);
                                cloudPrintRadio.setChecked(false);
                            }
                        }
                    }
                });
    }
}
