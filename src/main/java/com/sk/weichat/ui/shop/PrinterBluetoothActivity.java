/*
 * Scans for nearby Bluetooth devices, lists the ones whose major device class is accepted, and
 * connects to a chosen one as a printer. initViews registers the broadcast receiver before it
 * starts discovery, and onDestroy unregisters it. The receiver fills the shared devices list that
 * DeviceAdapter draws. A connect tap runs BluetoothPrinterConnector on a ThreadHelper worker; on
 * success the device address is saved through PrinterDeviceDao and the screen closes. Bluetooth
 * switching off also closes the screen.
 */
package com.sk.weichat.ui.shop;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitec.printer.bluetooth.BluetoothPrinterConnector;
import com.sk.weichat.R;
import com.sk.weichat.bean.PrinterDevice;
import com.sk.weichat.dao.PrinterDeviceDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.ThreadHelper;
import com.sk.weichat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PrinterBluetoothActivity extends BaseActivity {

    /**
     * Default adapter, used to start and cancel discovery and to read paired devices.
     */
    private BluetoothAdapter bluetoothAdapter;
    private RecyclerView recyclerView;
    private DeviceAdapter adapter;
    /**
     * Rows shown by DeviceAdapter. The receiver adds to it during discovery, and it is emptied
     * when a new scan starts.
     */
    private List<BluetoothDevice> devices;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_printer_bluetooth);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        devices = new ArrayList<>();
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);

        TextView titleTv = findViewById(R.id.tv_title_center);
        titleTv.setText(getString(R.string.printer_bluetooth));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DeviceAdapter();
        recyclerView.setAdapter(adapter);

        // The receiver has to be registered before discovery starts, or the first ACTION_FOUND
        // broadcasts would be lost.
        registerBluetoothReceiver();

        startDiscovery();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBluetoothReceiver();
    }


    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(receiver, filter);
    }

    /**
     * Starts a new scan from an empty list. Any running discovery is cancelled first, the emptied
     * list is redrawn, and results arrive later as ACTION_FOUND broadcasts handled by the
     * receiver.
     */
    private void startDiscovery() {
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        devices.clear();
        adapter.notifyDataSetChanged();
        bluetoothAdapter.startDiscovery();
    }

    /**
     * Replaces the list with the devices already paired with the adapter, dropping any discovered
     * ones.
     */
    private void loadBondedDevices() {
        devices.clear();
        devices.addAll(bluetoothAdapter.getBondedDevices());
        adapter.notifyDataSetChanged();
    }

    private void unregisterBluetoothReceiver() {
        context.unregisterReceiver(receiver);
    }


    /**
     * Handles discovery, pairing and adapter-state broadcasts. Found devices are filtered by major
     * class and added without duplicates, pairing changes redraw the list, and Bluetooth turning
     * off closes the screen.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle b = intent.getExtras();
            // Every extra of the broadcast is logged key by key for debugging, before the action
            // is dispatched.
            Object[] lstName = b.keySet().toArray();
            // 显示所有收到的消息及其细节
            for (int i = 0; i < lstName.length; i++) {
                String keyName = lstName[i].toString();
                LogUtil.debug("bluetooth", "keyName:" + keyName + ",value:" + b.get(keyName));
            }
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {// 找到设备
                // 获得蓝牙设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // 找出设备的类的类型
                int type = device.getBluetoothClass().getMajorDeviceClass();
                // BluetoothClass.Device.Major.IMAGING 代表返回给控制点支持的服务:IMAGING
                // (打印机，扫 描仪，照相机，显示)
                // 0x1f00 为 UNCATEGORIZED，0x0 为 MISC
                if (type == 0x600 || type == 0x1f00 || type == 0x0) {
                    // ACTION_FOUND can repeat for the same device during one scan. BluetoothDevice
                    // equality compares hardware addresses, so a repeat is not listed twice.
                    if (!devices.contains(device)) {
                        devices.add(device);
                    }
                    adapter.notifyDataSetChanged();
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // 绑定状态
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        LogUtil.debug("bluetooth", "取消配对");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        LogUtil.debug("bluetooth", "正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        LogUtil.debug("bluetooth", "完成配对");
                        break;
                    default:
                        break;
                }
                // Redraws whatever the new bond state is, so rows are bound again with current
                // device data.
                adapter.notifyDataSetChanged();
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing state extra falls back to ERROR, which reaches the default branch and
                // does nothing.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        LogUtil.debug("bluetooth", "STATE_TURNING_ON 手机蓝牙正在开启");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogUtil.debug("bluetooth", "STATE_ON 蓝牙已开启");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        LogUtil.debug("bluetooth", "STATE_TURNING_OFF 手机蓝牙正在关闭");
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        LogUtil.debug("bluetooth", "STATE_OFF 蓝牙已关闭");
                        // With Bluetooth off, no scan or connection can go on, so the user is told
                        // and the screen closes.
                        ToastUtil.showToast(PrinterBluetoothActivity.this.context, "蓝牙已关闭");
                        finish();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Binds the shared devices list to rows that show name, address and a connect button.
     */
    public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

        private final LayoutInflater inflater;


        public DeviceAdapter() {
            inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_bluetooth, parent, false);
            return new DeviceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
            String deviceName = devices.get(position).getName();
            // A device whose name is null or empty shows a fixed placeholder label instead.
            holder.nameText.setText(TextUtils.isEmpty(deviceName) ? getString(R.string.shop_printer_setting_blue_name) : deviceName);
            holder.addressText.setText(devices.get(position).getAddress());

            // The position is captured at bind time and used again to look up the device when the
            // button is pressed.
            holder.connectButton.setOnClickListener(v -> onConnectClick(position, holder, v));
        }

        /**
         * Shows the loading indicator on the main thread, then hands the connection to a
         * ThreadHelper worker. The connect call returns its result only when it finishes, so it
         * would stall the UI if it ran here.
         */
        private void onConnectClick(int position, DeviceViewHolder holder, View v) {
            LoadingHelper.show(context);
            ThreadHelper.execute(() -> connectDevice(position, holder));
        }

        /**
         * Runs on the worker thread. On success it stores the device as a printer entry and closes
         * the screen. On failure it sends the toast back to the UI thread through the row's
         * button.
         */
        private void connectDevice(int position, DeviceViewHolder holder) {
            BluetoothPrinterConnector.init(context);
            boolean ret = BluetoothPrinterConnector.connect(context, devices.get(position));
            LoadingHelper.dismiss();
            if (ret) {
                PrinterDevice printerDevice = new PrinterDevice();
                // Only the address is kept, with interface type 0 and the use flag set, and the
                // dao persists the entry.
                printerDevice.setInterface_type(0);
                printerDevice.setUse(true);
                printerDevice.setAddress(devices.get(position).getAddress());

                PrinterDeviceDao.getInstance().saveDevice(printerDevice);
                finish();
            } else {
                // View.post queues showConnectFailed on the main thread, where the toast is shown.
                holder.connectButton.post(this::showConnectFailed);
            }
        }

        private void showConnectFailed() {
            ToastUtil.showToast(context, "蓝牙连接失败");
        }

        @Override
        public int getItemCount() {
            // The row count reads the list directly, so every change to the list must be followed
            // by a notify call.
            return devices.size();
        }


        /**
         * Holds the three row views, looked up once for each inflated item layout.
         */
        public class DeviceViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;
            TextView addressText;
            Button connectButton;

            public DeviceViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tv_name);
                addressText = itemView.findViewById(R.id.tv_address);
                connectButton = itemView.findViewById(R.id.btn_connect);
            }
        }
    }
}
