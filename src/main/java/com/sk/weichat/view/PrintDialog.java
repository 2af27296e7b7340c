/*
 * A bottom-anchored settings dialog for receipt printing. It edits how many sales and kitchen
 * copies to print, which are kept in OrderPrefs, and the roll value and paper width of the printer
 * device that PrinterDeviceDao returns as in use. On creation it reads that device, fills the
 * views, then looks for a bonded Bluetooth device with the same address and connects to it on a
 * background thread. Save writes the counts and the device, then notifies the listener. Test
 * prints a test page in the background, but only once loadBondedPrinter has set printerInfo.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralvitec.printer.PrinterInfo;
import com.ralvitec.printer.PrinterManager;
import com.ralvitec.printer.bluetooth.BluetoothPrinterConnector;
import com.sk.weichat.R;
import com.sk.weichat.bean.PrinterDevice;
import com.sk.weichat.config.OrderPrefs;
import com.sk.weichat.dao.PrinterDeviceDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.printer.TestPrintTask;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ThreadHelper;

import java.util.Set;

/*
 * 打印设置
 */
public class PrintDialog extends Dialog implements View.OnClickListener {
    /**
     * Null when the phone has no Bluetooth support, in which case loadBondedPrinter does nothing
     * and the test button stays inert.
     */
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    private Context context;
    /**
     * Set only in loadBondedPrinter, from the used device; the test button checks it for null
     * before printing.
     */
    private PrinterInfo printerInfo;
    /**
     * The used device read in onCreate; paper changes and the roll value are written to this
     * instance and are persisted only on save.
     */
    private PrinterDevice printerDevice;
    private TextView cancelView;
    private TextView saveView;//保存
    private Button testButton;//测试
    private TextView nameView;
    private NumberInputView salesView;
    private NumberInputView kitchenView;
    private NumberInputView rollView;
    private RadioButton paper58Button;
    private RadioButton paper80Button;
    private DivideRadioGroup paperGroup;

    private SaveClickListener saveListener;

    public PrintDialog(Context context, SaveClickListener listener) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.saveListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_dialog);
        setCanceledOnTouchOutside(true);

        // Read before initViews because initViews fills the roll and paper views from it.
        printerDevice = PrinterDeviceDao.getInstance().getUsedDevice();

        initViews();
        loadBondedPrinter();
    }

    private void initViews() {
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        saveView = (TextView) findViewById(R.id.save_tv);
        cancelView.setOnClickListener(this);
        saveView.setOnClickListener(this);

        testButton = (Button) findViewById(R.id.btn_test);
        testButton.setOnClickListener(this);

        nameView = (TextView) findViewById(R.id.tv_name);
        salesView = (NumberInputView) findViewById(R.id.sales_view);
        kitchenView = (NumberInputView) findViewById(R.id.kitchen_view);
        // Sales copies range from 1 to 10, while kitchen copies may be 0 to 10.
        salesView.setNum(OrderPrefs.getInstance(context).getSalesNumber());
        salesView.setMin(1);
        salesView.setMax(10);
        salesView.setIsStock(1);
        kitchenView.setNum(OrderPrefs.getInstance(context).getKitchenNumber());
        kitchenView.setMin(0);
        kitchenView.setMax(10);
        kitchenView.setIsStock(1);

        rollView = (NumberInputView) findViewById(R.id.roll_view);
        rollView.setMax(100);
        rollView.setIsStock(1);

        paper58Button = (RadioButton) findViewById(R.id.rb_paper58);
        paper80Button = (RadioButton) findViewById(R.id.rb_paper80);

        // The initial paper choice is set before the group listener is attached, so it does not
        // rewrite the device's sizes.
        if (printerDevice != null) {
            rollView.setNum(printerDevice.getRoll());
            if (printerDevice.getPaperSize() == 58) {
                paper58Button.setChecked(true);
            } else if (printerDevice.getPaperSize() == 80) {
                paper80Button.setChecked(true);
            }
        }

        paperGroup = (DivideRadioGroup) findViewById(R.id.rg_paper);
        paperGroup.setOnCheckedChangeListener(new DivideRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(DivideRadioGroup group, int checkedId) {
                // With no used device, the choice only changes the radio buttons and nothing is
                // stored.
                if (printerDevice == null) {
                    return;
                }
                // Paper width and characters per line move together: 58 mm gives 32 characters and
                // 80 mm gives 48.
                if (checkedId == R.id.rb_paper58) {
                    printerDevice.setPaperSize(58);
                    printerDevice.setPrinterSize(32);
                } else if (checkedId == R.id.rb_paper80) {
                    printerDevice.setPaperSize(80);
                    printerDevice.setPrinterSize(48);
                }
            }
        });

        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = DensityUtil2.getScreenWidth(getContext());
        getWindow().setAttributes(wlp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

    }

    private void loadBondedPrinter() {
        if (bluetoothAdapter != null) {
            // This is a separate lookup from the field. Edits made in the dialog do not reach this
            // copy or the printerInfo built from it.
            PrinterDevice printerDevice = PrinterDeviceDao.getInstance().getUsedDevice();
            BluetoothDevice printer = null;

            if (printerDevice != null) {
                printerInfo = printerDevice.getPrinterInfo();
                printerInfo.setCharsPerLine(printerDevice.getPrinterSize());
                printerInfo.setDelay(printerDevice.getPaperSize());

                // The saved device is matched to a bonded device by address. Only the first match
                // is connected, and the loop stops there.
                Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
                for (BluetoothDevice device : devices) {
                    if (device.getAddress().equals(printerDevice.getAddress())) {
                        printer = device;
                        BluetoothDevice finalPrinter = device;
                        // The connection runs on a worker thread. nameView is updated straight
                        // away and does not wait for the connection to finish.
                        ThreadHelper.execute(() -> connectDevice(finalPrinter));
                        break;
                    }
                }
            }

            // The name is shown only when the bonded match was found, so an unbonded or removed
            // printer leaves nameView unchanged.
            if (printer != null) {
                nameView.setText(printer.getName());
            }
        }
    }

    private void connectDevice(BluetoothDevice device) {
        BluetoothPrinterConnector.connect(context, device);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.save_tv:
                //保存设置
                OrderPrefs.getInstance(context).setSalesNumber((int) salesView.getCurrentNum());
                OrderPrefs.getInstance(context).setKitchenNumber((int) kitchenView.getCurrentNum());

                // Without a used device, only the copy counts are saved, and the roll value is
                // dropped.
                if (printerDevice != null) {
                    printerDevice.setRoll((int) rollView.getCurrentNum());
                    PrinterDeviceDao.getInstance().saveDevice(printerDevice);
                }

                if (saveListener != null) {
                    saveListener.onSaveClick();
                }

                dismiss();
                break;
            case R.id.btn_test:
                //测试
                if (printerInfo != null) {
                    LoadingHelper.show(context);
                    // The device is read again from the DAO. An unsaved paper change in the dialog
                    // therefore does not affect the test page width.
                    PrinterDevice cachedPrinter = PrinterDeviceDao.getInstance().getUsedDevice();
                    ThreadHelper.execute(() -> printTestPage(cachedPrinter));
                }
                break;
        }
    }

    private void printTestPage(PrinterDevice cachedPrinter) {
        // Falls back to 32 characters per line, the 58 mm width, when no used device is stored.
        int charsPerLine = 32;
        if (cachedPrinter != null) {
            charsPerLine = cachedPrinter.getPrinterSize();
        }
        PrinterManager.getInstance(getContext())
                .print(charsPerLine, printerInfo, new TestPrintTask());
        // The loading indicator shown in onClick is closed here, on the worker thread, after print
        // returns.
        LoadingHelper.dismiss();
    }

    /**
     * save click
     */
    public interface SaveClickListener {
        void onSaveClick();
    }
}
