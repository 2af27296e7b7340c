/*
 * Keeps at most one open Bluetooth link to a printer, in static state shared by the whole app.
 * connect opens a link and replaces any earlier one. getConnection hands the link out only while
 * it is open and its address matches, which is how PrinterManager finds the printer to write to.
 * init may supply the adapter; otherwise the first use takes the default one.
 */
package com.ralvitec.printer.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;

import com.briletro.print.io.PrintConnection;

/**
 * 蓝牙打印机连接：同一时间只连一台打印机，打印数据经它的连接发出。
 */
public class BluetoothPrinterConnector {

    private static BluetoothAdapter bluetoothAdapter;
    /**
     * The one link in use; it is only ever set to a link that opened successfully.
     */
    private static PrintConnection connection;

    /**
     * Takes the Bluetooth adapter from the context; without init the default adapter is used.
     */
    public static synchronized void init(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) {
            bluetoothAdapter = manager.getAdapter();
        }
    }

    private static BluetoothAdapter getAdapter() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }

    /**
     * Opens the link to the device and makes it the printer in use, closing the link to any other
     * printer. False when Bluetooth is off or missing, or the link cannot be opened.
     */
    public static synchronized boolean connect(Context context, BluetoothDevice device) {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null || !adapter.isEnabled() || device == null) {
            return false;
        }
        // Asking again for the printer that is already connected keeps the open link instead of
        // reconnecting.
        if (connection != null && connection.isOpen() && device.getAddress().equals(connection.getAddress())) {
            return true;
        }
        // The old link is closed before the new one is tried, so when opening fails no printer is
        // left connected.
        disconnect(context);
        // 连接前停止搜索，搜索会拖慢连接
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        PrintConnection link = new PrintConnection(device.getAddress());
        // A nonzero result from open, or a link that still reports closed, counts as failure; the
        // link is then dropped without being stored.
        if (link.open() != 0 || !link.isOpen()) {
            return false;
        }
        connection = link;
        return true;
    }

    /**
     * Closes the link to the printer in use, if any.
     */
    public static synchronized void disconnect(Context context) {
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    /**
     * The paired device with this address, or null when none is paired under it.
     */
    public static BluetoothDevice getBluetoothDevice(String address) {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null || TextUtils.isEmpty(address)) {
            return null;
        }
        // Only bonded devices are searched, and the address must match exactly, character for
        // character.
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (address.equals(device.getAddress())) {
                return device;
            }
        }
        return null;
    }

    /**
     * The open link to the printer with this address, or null when that printer is not connected.
     */
    public static synchronized PrintConnection getConnection(String address) {
        if (connection != null && connection.isOpen() && connection.getAddress().equals(address)) {
            return connection;
        }
        return null;
    }
}
