/*
 * Persists one printer's connection and print settings as an ORMLite table row, and turns the
 * stored Bluetooth address into a PrinterInfo for printing. getPrinterInfo looks the address up
 * through BluetoothPrinterConnector; if a device comes back, it fills in printer type, cut, beep
 * and density, and otherwise it yields null. compareTo matches devices by their address string
 * only.
 */
package com.sk.weichat.bean;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.ralvitec.printer.PrinterInfo;
import com.ralvitec.printer.bluetooth.BluetoothPrinterConnector;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable()
public class PrinterDevice implements
        Comparable<PrinterDevice> {
    /**
     * generatedId lets the database assign the key on insert, so a new device keeps 0 until it is
     * created.
     */
    @DatabaseField(generatedId = true)
    private int id; // 主键

    @DatabaseField
    private int interface_type;
    /**
     * Stored as an ordinal: getPrinterInfo indexes PrinterInfo.PrinterType.values() with it, so it
     * must lie between 0 and the enum size minus one, or that lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    @DatabaseField
    private int type;
    @DatabaseField
    private String ethernet_ip;
    @DatabaseField
    private int vendorId;// USB
    @DatabaseField
    private int productId;// USB
    /**
     * Key for the Bluetooth lookup in getPrinterInfo and the only field compareTo reads.
     */
    @DatabaseField
    private String address;// 蓝牙
    @DatabaseField
    private int PrinterSize;
    /**
     * Passed straight through as the printer density in getPrinterInfo.
     */
    @DatabaseField
    private int roll;
    @DatabaseField
    public boolean isCut;
    @DatabaseField
    public boolean isBeep;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @DatabaseField
    private boolean use;

    public int getInterface_type() {
        return interface_type;
    }

    public void setInterface_type(int interface_type) {
        this.interface_type = interface_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEthernet_ip() {
        return ethernet_ip;
    }

    public void setEthernet_ip(String ethernet_ip) {
        this.ethernet_ip = ethernet_ip;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPrinterSize() {
        return PrinterSize;
    }

    public void setPrinterSize(int printerSize) {
        PrinterSize = printerSize;
    }

    public int getRoll() {
        return roll;
    }

    public void setRoll(int roll) {
        this.roll = roll;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public boolean isBeep() {
        return isBeep;
    }

    public void setBeep(boolean beep) {
        isBeep = beep;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    @DatabaseField
    private int paperSize;

    public int getPaperSize() {
        return paperSize;
    }

    public void setPaperSize(int paperSize) {
        this.paperSize = paperSize;
    }

    /**
     * Returns null when no Bluetooth device is found for address, so callers must check the
     * result. Example: type 0 selects the first PrinterType constant, and roll 3 becomes density
     * 3.
     */
    public PrinterInfo getPrinterInfo() {
        PrinterInfo printerInfo = null;
        // Only paired Bluetooth printers are resolved, whatever the interface type
        BluetoothDevice bluetoothDevice = BluetoothPrinterConnector.getBluetoothDevice(address);
        if (bluetoothDevice != null) {
            printerInfo = new PrinterInfo(PrinterInfo.PrinterEnum.BLUETOOTH);
            printerInfo.setModel(bluetoothDevice.getAddress());
        }
        if (printerInfo != null) {
            printerInfo.setPrinterType(PrinterInfo.PrinterType.values()[type]);
            printerInfo.setAutoCut(true);
            printerInfo.setBeep(true);
            printerInfo.setDensity(roll);
        }
        return printerInfo;
    }

    /**
     * Returns 0 only when this address is non-empty and equals o.address, and -1 otherwise, never
     * a positive value. An empty or null own address gives -1 even against an identical device,
     * and a null o.address also gives -1.
     */
    @Override
    public int compareTo(PrinterDevice o) {
        boolean is;
        if (TextUtils.isEmpty(address)) {
            return -1;
        } else {
            is = address.equals(o.address);
        }
        return is ? 0 : -1;
    }
}
