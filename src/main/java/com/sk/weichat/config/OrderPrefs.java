/*
 * Holds order-handling settings in their own preferences file: auto receipt, print, voice and
 * vibration switches, per-event integer settings, printer size, sales and kitchen numbers, and an
 * amount decimal setting. Getters fall back to fixed defaults when a key is absent, so a fresh
 * install reads print, voice and vibration as on and auto receipt as off. clearOrderSettings
 * removes the five order event keys in one edit so those getters return their defaults again,
 * while the other settings stay.
 */
package com.sk.weichat.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.sk.weichat.bean.enums.AmtDecimalTypeEnum;

public class OrderPrefs extends PrefsStore {
    private static final String orderInfoFile = "login_order_info";

    private static final String autoReceiptKey = "auto_receipt";
    private static final String printAutoKey = "print_auto";
    private static final String printManualKey = "print_manual";
    private static final String voiceKey = "voice";
    private static final String vibratorKey = "vibrator";
    private static final String orderNewKey = "order_new";
    private static final String orderAutoKey = "order_auto";
    private static final String orderReminderKey = "order_reminder";
    private static final String orderCancelKey = "order_cancel";
    private static final String orderRefundKey = "order_refund";
    private static final String printerSizeKey = "printer_size";
    private static final String salesNumberKey = "sales_number";
    private static final String kitchenNumberKey = "kitchen_number";
    private static final String amtDecimalKey = "amt_decimal";
    //----------------------------------------------------------------------------------------------

    public OrderPrefs(Context context) {
        super(context, orderInfoFile);
    }

    private static OrderPrefs instance;

    /**
     * Creates a shared instance on the first call. The constructor is also public, and any other
     * instance built with it reads and writes the same file.
     */
    public static final OrderPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new OrderPrefs(context);
                }
            }
        }

        return instance;
    }

    //小数点保留位数 拿这种 AmtDecimalTypeEnum.ROUNDING.getValue()
    public Integer getAmtDecimal() {
        // When nothing is stored, the default comes from AmtDecimalTypeEnum.ROUNDING; the result
        // is an Integer boxed from the int that was read.
        return getInt(amtDecimalKey, AmtDecimalTypeEnum.ROUNDING.getValue());
    }

    /**
     * The value is unboxed for setInt, so passing null throws a NullPointerException rather than
     * clearing the key.
     */
    public void setAmtDecimal(Integer amtDecimal) {
        setInt(amtDecimalKey, amtDecimal);
    }

    public boolean isAutoReceipt() {
        return getBoolean(autoReceiptKey, false);
    }

    public void setAutoReceipt(boolean autoReceipt) {
        setBoolean(autoReceiptKey, autoReceipt);
    }

    public boolean isPrintAuto() {
        return getBoolean(printAutoKey, true);
    }

    public void setPrintAuto(boolean printAuto) {
        setBoolean(printAutoKey, printAuto);
    }

    public boolean isPrintManual() {
        return getBoolean(printManualKey, true);
    }

    public void setPrintManual(boolean printManual) {
        setBoolean(printManualKey, printManual);
    }

    public boolean isVoice() {
        return getBoolean(voiceKey, true);
    }

    public void setVoice(boolean voice) {
        setBoolean(voiceKey, voice);
    }

    public boolean isVibrator() {
        return getBoolean(vibratorKey, true);
    }

    public void setVibrator(boolean vibrator) {
        setBoolean(vibratorKey, vibrator);
    }

    /**
     * Defaults differ by event: new, cancel and refund read 1, while auto and reminder read 0,
     * until written.
     */
    public int getOrderNew() {
        return getInt(orderNewKey, 1);
    }

    public void setOrderNew(int orderNew) {
        setInt(orderNewKey, orderNew);
    }

    public int getOrderAuto() {
        return getInt(orderAutoKey, 0);
    }

    public void setOrderAuto(int orderAuto) {
        setInt(orderAutoKey, orderAuto);
    }

    public int getOrderReminder() {
        return getInt(orderReminderKey, 0);
    }

    public void setOrderReminder(int orderReminder) {
        setInt(orderReminderKey, orderReminder);
    }

    public int getOrderCancel() {
        return getInt(orderCancelKey, 1);
    }

    public void setOrderCancel(int orderCancel) {
        setInt(orderCancelKey, orderCancel);
    }

    public int getOrderRefund() {
        return getInt(orderRefundKey, 1);
    }

    public void setOrderRefund(int orderRefund) {
        setInt(orderRefundKey, orderRefund);
    }

    public int getPrinterSize() {
        // Reads 32 when no printer size has been saved.
        return getInt(printerSizeKey, 32);
    }

    public void setPrinterSize(int printerSize) {
        setInt(printerSizeKey, printerSize);
    }

    public int getSalesNumber() {
        return getInt(salesNumberKey, 1);
    }

    public void setSalesNumber(int salesNumber) {
        setInt(salesNumberKey, salesNumber);
    }

    public int getKitchenNumber() {
        // Defaults to 0, while getSalesNumber defaults to 1; clearOrderSettings resets neither.
        return getInt(kitchenNumberKey, 0);
    }

    public void setKitchenNumber(int kitchenNumber) {
        setInt(kitchenNumberKey, kitchenNumber);
    }

    public void clearOrderSettings() {
        // All five removals go into one editor and are applied by a single apply call, so the
        // in-memory values change together in one step.
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove(orderNewKey);
        editor.remove(orderAutoKey);
        editor.remove(orderReminderKey);
        editor.remove(orderCancelKey);
        editor.remove(orderRefundKey);
        editor.apply();
    }
}
