/*
 * Reconnects a saved Bluetooth receipt printer when Bluetooth becomes available. onReceive turns a
 * broadcast action into a small tag, and both the custom "isEnable" action and an adapter STATE_ON
 * start autoConnect, which moves the blocking work to a background thread. connectPrinters walks
 * the saved printers, matches each to a bonded device by address and hands it to connectDevice,
 * which connects and records the printer that succeeds as in use. The connected and retryCount
 * fields are shared between these steps, and an ACL disconnect clears the in-use flags again.
 */
package com.sk.weichat.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvitec.printer.bluetooth.BluetoothPrinterConnector;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.PrinterDevice;
import com.sk.weichat.dao.PrinterDeviceDao;
import com.sk.weichat.util.ThreadHelper;

import java.util.List;
import java.util.Set;

public class AutoConnectReceiver extends BroadcastReceiver {

    private boolean enabled = false;
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * Set by connectDevice and read by connectPrinters to stop the search at the first printer
     * that connects.
     */
    boolean connected = false;
    /**
     * Counts 500 ms waits for the current device; reset to 0 before each attempt.
     */
    int retryCount = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any action not listed keeps -1, so the second switch does nothing for it.
        int tag = -1;
        switch (action) {
            case "isEnable":
                tag = 0;
                break;
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                tag = 1;
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                tag = 2;
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                tag = 3;
                break;
        }
        switch (tag) {
            case 0:
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    autoConnect();
                }
                break;
            case 1:
                // The default 0 matches neither handled state, so a broadcast without the extra is
                // ignored.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        autoConnect();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        // Any discovery still running is cancelled as the adapter turns off.
                        if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
                            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                        }
                        break;
                }
                break;
            case 2:
                // A dropped link clears the in-use flags in the store, so no printer stays marked
                // as current.
                PrinterDeviceDao.getInstance().clearUseFlags();
                break;
        }
    }

    private void autoConnect() {
        // Connecting can block for about ten seconds per device, so it runs through ThreadHelper
        // rather than on the thread that calls onReceive.
        ThreadHelper.execute(() -> connectPrinters());
    }

    private void connectPrinters() {
        // Flags are cleared before the search, so only a printer saved by connectDevice in this
        // run is left marked in use.
        PrinterDeviceDao.getInstance().clearUseFlags();

        List<PrinterDevice> printerDevices = PrinterDeviceDao.getInstance().getAllDevices();
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();

        for (int i = 0; i < printerDevices.size() && !connected; i++) {
            PrinterDevice printerDevice = printerDevices.get(i);
            for (BluetoothDevice device : bondedDevices) {
                // Saved printers are matched to paired devices by address; saved entries with no
                // bonded match are skipped.
                if (device.getAddress().equals(printerDevice.getAddress())) {
                    retryCount = 0;
                    connectDevice(device, printerDevice);
                    if (connected) {
                        break;
                    }
                }
            }
        }
    }

    private void connectDevice(BluetoothDevice device, PrinterDevice printerDevice) {
        BluetoothPrinterConnector.init(MyApplication.getContext());
        connected = BluetoothPrinterConnector.connect(MyApplication.getContext(), device);

        //等待蓝牙连接
        while (!connected) {
            if (retryCount > 20) break;
            try {
                retryCount += 1;
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (connected) {
            // A fresh record with interface type 0 and the use flag set is saved, copying the
            // address and the paper and printer sizes from the stored entry.
            PrinterDevice dbDevice = new PrinterDevice();
            dbDevice.setInterface_type(0);
            dbDevice.setUse(true);
            dbDevice.setAddress(printerDevice.getAddress());
            dbDevice.setPaperSize(printerDevice.getPaperSize());
            dbDevice.setPrinterSize((printerDevice.getPrinterSize()));
            PrinterDeviceDao.getInstance().saveDevice(dbDevice);
        }
    }
}
