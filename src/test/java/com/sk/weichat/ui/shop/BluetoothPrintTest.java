/*
 * Drives the merchant printing flow under Robolectric. The settings screen opens the pairing
 * screen, a device found there is connected and stored as the used printer, and the order board's
 * print button then sends a receipt through BluetoothPrinterConnector while the server counts the
 * print. Each test starts a fresh server with Bluetooth permissions granted and the adapter
 * enabled. tearDown resets the printer connection, the Bluetooth-supported flag and the server,
 * because those persist across tests. Two further tests check BmpRasterizer's row padding and the
 * rows of FileOpenDialog.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.briletro.print.api.FileOpenDialog;
import com.briletro.print.bmp.BmpRasterizer;
import com.ralvitec.printer.bluetooth.BluetoothPrinterConnector;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.PrinterDevice;
import com.sk.weichat.dao.PrinterDeviceDao;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * The merchant pairs a Bluetooth printer and prints an order's receipt on it.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPrintTest {
    /**
     * Address of the printer that every pairing test discovers; the used-device and sent-bytes
     * checks look it up by this same string.
     */
    private static final String PRINTER = "00:11:22:33:44:55";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server handle is kept so tests can seed orders, read back printTimes and stop it in
        // tearDown.
        server = MerchantStandIn.start();
        // Both permissions are granted up front so that neither the discovery broadcast nor the
        // connect click is blocked by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        // Drops any connection opened by a print so that the next test's getConnection and sent
        // bytes start empty.
        BluetoothPrinterConnector.disconnect(RuntimeEnvironment.getApplication());
        // setIsBluetoothSupported is static shadow state, so the unsupported case would otherwise
        // leak into later tests.
        ShadowBluetoothAdapter.setIsBluetoothSupported(true);
        server.stop();
    }

    /**
     * Builds the remote device that the discovery broadcast carries, giving it a device class and
     * a display name for the pairing list.
     */
    private static BluetoothDevice printer() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER);
        // The int constructor of BluetoothClass is not public, so it is reached by reflection and
        // made accessible before newInstance.
        Constructor<BluetoothClass> imaging = BluetoothClass.class.getDeclaredConstructor(int.class);
        imaging.setAccessible(true);
        shadowOf(device).setBluetoothClass(imaging.newInstance(0x600));
        shadowOf(device).setName("票据打印机");
        return device;
    }

    @Test
    public void pairsAPrinterAndPrintsTheReceipt() throws Exception {
        ShopPrinterSettingActivity settings = Robolectric.buildActivity(ShopPrinterSettingActivity.class).setup().get();
        settings.findViewById(R.id.btn_add).performClick();
        // Clicking add starts no activity itself; it only queues an intent, which is then replayed
        // below so the pairing screen gets the same extras.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrinterBluetoothActivity.class.getName(), next.getComponent().getClassName());

        PrinterBluetoothActivity pairing = Robolectric.buildActivity(PrinterBluetoothActivity.class, next).setup().visible().get();
        BluetoothDevice device = printer();
        // ACTION_FOUND with EXTRA_DEVICE is the system discovery broadcast, so the pairing
        // screen's receiver adds the device as a row.
        pairing.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        RecyclerView found = pairing.findViewById(R.id.recyclerView);
        // The row is added asynchronously, so the test polls until exactly one child is laid out
        // before clicking its connect button.
        assertTrue(StandIn.await(() -> found.getChildCount() == 1));
        found.getChildAt(0).findViewById(R.id.btn_connect).performClick();
        // The pairing screen finishes once the connection is saved; only after that is the DAO
        // expected to report the used device.
        assertTrue(StandIn.await(pairing::isFinishing));
        PrinterDevice used = PrinterDeviceDao.getInstance().getUsedDevice();
        assertEquals(PRINTER, used.getAddress());

        // The print path looks for the printer among bonded devices, so the paired device is made
        // bonded before the order is printed.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO13001\",\"storeName\":\"小店\",\"status\":2,\"expressType\":2,"
                + "\"payStatus\":1,\"payType\":1,\"totalAmt\":18,\"salesQty\":1,\"details\":[{\"id\":\"d1\",\"itemName\":\"奶茶\",\"salesQty\":1,\"salesAmt\":18}]}");
        ShopStoreOrderActivity board = Robolectric.buildActivity(ShopStoreOrderActivity.class).setup().visible().get();
        RecyclerView list = board.findViewById(R.id.rightRecyclerView);
        // The board loads orders from the server, so the row for NO13001 only exists after
        // polling; the row and button lookups come from StoreOrderBoardTest.
        assertTrue(StandIn.await(() -> StoreOrderBoardTest.row(list, "NO13001") != null));
        StoreOrderBoardTest.button(StoreOrderBoardTest.row(list, "NO13001"), R.string.tip_shop_print).performClick();

        // printTimes becoming 1 shows that the app reported the print back to the server exactly
        // once for this order id.
        assertTrue(StandIn.await(() -> MerchantStandIn.order(server, order.getString("id")).getIntValue("printTimes") == 1));
        byte[] sent = BluetoothPrinterConnector.getConnection(PRINTER).getSentBytes();
        // The receipt bytes are decoded as GB2312 so that the Chinese heading and item name can be
        // matched as text.
        String receipt = new String(sent, Charset.forName("GB2312"));
        assertTrue(receipt.contains("客户单"));
        assertTrue(receipt.contains("NO13001"));
        assertTrue(receipt.contains("奶茶"));
    }

    @Test
    public void aSecondPairedPrinterIsTheOneInUse() throws Exception {
        // An earlier device with a different address is stored first, so the test shows that the
        // newer pairing, not the older one, becomes the used device.
        PrinterDevice first = new PrinterDevice();
        first.setInterface_type(0);
        first.setAddress("66:77:88:99:AA:BB");
        PrinterDeviceDao.getInstance().saveDevice(first);

        PrinterBluetoothActivity pairing = Robolectric.buildActivity(PrinterBluetoothActivity.class).setup().visible().get();
        pairing.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer()));
        RecyclerView found = pairing.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> found.getChildCount() == 1));
        found.getChildAt(0).findViewById(R.id.btn_connect).performClick();
        assertTrue(StandIn.await(pairing::isFinishing));

        assertEquals(PRINTER, PrinterDeviceDao.getInstance().getUsedDevice().getAddress());
    }

    @Test
    public void withoutBluetoothThePrinterSettingsSayItIsUnavailable() {
        // With Bluetooth reported as unsupported, the add button must stop before launching the
        // pairing screen.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        ShopPrinterSettingActivity settings = Robolectric.buildActivity(ShopPrinterSettingActivity.class).setup().get();
        settings.findViewById(R.id.btn_add).performClick();
        assertEquals("蓝牙不可用", ShadowToast.getTextOfLatestToast());
        // A null next intent proves that nothing was started after the toast.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void aBitmapWhoseWidthIsNotAMultipleOfEightIsRasterizedWithBlankPadding() throws Exception {
        // A width of 10 is not a multiple of 8; white pixels are expected to come out as zero
        // bits, so any padding bits are zero too.
        Bitmap white = Bitmap.createBitmap(10, 2, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        BmpRasterizer rasterizer = new BmpRasterizer();
        byte[] bmp = rasterizer.toBmpBytes(white);
        // The output buffer is made larger than the BMP, so its capacity is not what limits the
        // returned length.
        byte[] raster = new byte[bmp.length + 128];
        // The expected length is 8 leading bytes plus 2 rows of 2 bytes each, since 10 one-bit
        // pixels round up to 16 bits, giving 12.
        assertEquals(8 + 2 * 2, rasterizer.convertToRaster(bmp, bmp.length, raster, raster.length));
        // Bytes 8 to 11 hold both rows; all being zero means the pixels and the 6 padding bits per
        // row are blank.
        assertArrayEquals(new byte[4], Arrays.copyOfRange(raster, 8, 12));
    }

    @Test
    public void theFileDialogShowsARowForEachEntry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = FileOpenDialog.createDialog(1, activity, "打开", bundle -> { }, null, null);
        dialog.show();
        // The dialog puts its ListView as the first child of the android.R.id.custom container, so
        // it is reached by position rather than by an id of its own.
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        View row = list.getAdapter().getView(0, null, list);
        // Row 0's name view must show the "name" value of the adapter's first map entry, which
        // ties the row binding to the data.
        assertEquals(((Map<?, ?>) list.getAdapter().getItem(0)).get("name"),
                ((TextView) row.findViewById(R.id.filedialogitem_name)).getText().toString());
    }
}
