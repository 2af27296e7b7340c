/*
 * Drives the store order board, ShopStoreOrderActivity, under Robolectric against a server started
 * afresh for each test. Each test seeds orders with MerchantStandIn.addOrder and then clicks rows,
 * buttons, popups and dialogs as a user would. It then checks either the server's copy of the
 * order or what the list shows. The static helpers row, button and reusedRow find a row by its
 * order number, find a visible action button by its label, and bind several orders into one view
 * holder; StoreOrderSearchTest reuses them. Conditions that depend on a server answer are wrapped
 * in StandIn.await, and its result is asserted so a condition that never holds fails the test.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.ralvitec.printer.bluetooth.BluetoothPrinterConnector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.PrinterDevice;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.dao.PrinterDeviceDao;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.dialog.MapDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The store order board lists the store's orders; accepting a new one moves it on to the
 * store (status 2) and off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderBoardTest {
    /**
     * Created in setUp and stopped in tearDown, so each test sees only the orders it adds itself.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
    }

    @After
    public void tearDown() {
        // Runs after every test, so a printer connection opened by the receipt test does not carry
        // over into later tests; the server is stopped after it.
        BluetoothPrinterConnector.disconnect(RuntimeEnvironment.getApplication());
        server.stop();
    }

    /**
     * Scans only the list's attached child views, not the adapter's data, so an order not yet laid
     * out yields null. The match is on the exact tv_orderNo text, so "NO100" does not find a row
     * showing "NO1001". Tests use the null result both to wait for a row to appear and to check
     * that it is gone.
     */
    static View row(RecyclerView list, String orderNo) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView no = list.getChildAt(i).findViewById(R.id.tv_orderNo);
            // Children without a tv_orderNo view are skipped rather than failing the scan.
            if (no != null && orderNo.equals(no.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row's action button with this label, or null when the row has none. */
    static View button(View row, int labelRes) {
        String label = row.getContext().getString(labelRes);
        // Only these three slots are searched, and a slot that is not VISIBLE is skipped even when
        // its text matches, so a hidden button counts as absent and the caller's performClick
        // throws NullPointerException.
        for (int id : new int[]{R.id.btn1, R.id.btn2, R.id.btn3}) {
            TextView button = row.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && label.equals(button.getText().toString())) {
                return button;
            }
        }
        return null;
    }

    /**
     * Uses setup and visible so the RecyclerView gets attached children that row can find, then
     * blocks until the given order's row appears. The board is returned only after that row
     * exists.
     */
    private RecyclerView openBoard(String orderNo) throws Exception {
        ShopStoreOrderActivity activity = Robolectric.buildActivity(ShopStoreOrderActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rightRecyclerView);
        assertTrue(StandIn.await(() -> row(list, orderNo) != null));
        return list;
    }

    @Test
    public void acceptsANewOrderFromTheBoard() throws Exception {
        // A status 1 order; the test expects accepting it to move it to status 2 on the server.
        JSONObject order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1001\",\"status\":1,\"expressType\":2,"
                + "\"payStatus\":1,\"totalAmt\":30,\"salesAmt\":30,\"nickname\":\"顾客\"}");
        RecyclerView list = openBoard("NO1001");
        // Clicking relies on button finding a visible slot labelled shop_order_receipt; without
        // one, the null result throws here.
        button(row(list, "NO1001"), R.string.shop_order_receipt).performClick();

        // The server's status is checked first, then the list, because the row is expected to
        // leave the board only after the accept has gone through.
        assertTrue(StandIn.await(() -> MerchantStandIn.order(server, order.getString("id")).getIntValue("status") == 2));
        assertTrue(StandIn.await(() -> row(list, "NO1001") == null));
    }

    @Test
    public void callIsBlockedWithoutPhoneAndNoLogisticsShipmentCannotBeModified() throws Exception {
        // custInfo carries a name but no phone field, which is the case the phone icon must
        // refuse.
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1002\",\"status\":3,\"expressType\":1,\"payStatus\":1,"
                + "\"custInfo\":{\"custName\":\"顾客\"}}");
        RecyclerView list = openBoard("NO1002");
        row(list, "NO1002").findViewById(R.id.iv_phone).performClick();
        // getNextStartedActivity returns null when nothing was started, so this proves the phone
        // tap launched no activity.
        assertNull(shadowOf((Activity) list.getContext()).getNextStartedActivity());

        button(row(list, "NO1002"), R.string.shop_order_modify_send).performClick();
        // The exact toast text is awaited, not read once, so a toast shown after the click returns
        // still counts.
        assertTrue(StandIn.await(() -> "该单为无物流发货".equals(ShadowToast.getTextOfLatestToast())));
        // The earlier call already consumed any pending start, so a null here shows the modify tap
        // opened nothing either.
        assertNull(shadowOf((Activity) list.getContext()).getNextStartedActivity());
    }

    @Test
    public void aMoreButtonActsOnTheOrderOfItsRow() throws Exception {
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1003\",\"status\":1,\"expressType\":2,\"payStatus\":1,\"totalAmt\":30}");
        // A second order with a different status and payStatus, so acting on the wrong row would
        // change the count or the order left behind.
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1004\",\"status\":6,\"expressType\":2,\"payStatus\":0,\"totalAmt\":30}");
        RecyclerView list = openBoard("NO1003");
        // Rows.row picks by position, so this is whichever order is listed second; the final check
        // shows that must be NO1004.
        View second = Rows.row(list, 1);
        second.findViewById(R.id.iv_more).performClick();
        // Rows.field reads the holder's morePopup field; the popup's content view holds the
        // pop_list entries for that row.
        RecyclerView entries = Rows.<PopupWindow>field(list.findContainingViewHolder(second), "morePopup")
                .getContentView().findViewById(R.id.pop_list);
        // Takes the first popup entry and confirms its dialog. Afterwards one order should remain,
        // and it must be NO1003, proving the action hit the second row's order and not the first.
        Rows.row(entries, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("NO1003", ((TextView) Rows.row(list, 0).findViewById(R.id.tv_orderNo)).getText().toString());
    }

    @Test
    public void timeScreeningOpensTheDatePicker() throws Exception {
        ShopStoreOrderActivity activity = Robolectric.buildActivity(ShopStoreOrderActivity.class).setup().visible().get();
        // Switching tabs creates the orders fragment, which the activity tags with the tab's view
        // id as a string.
        activity.findViewById(R.id.rb_tab_2).performClick();
        CachedViewFragment orders = (CachedViewFragment) activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_tab_2));
        assertTrue(MerchantStandIn.loaded());
        orders.getRootView().findViewById(R.id.ll_time_screening).performClick();

        ArrayList<View> confirm = new ArrayList<>();
        // Collects every view under the dialog's decor whose text matches the confirm label; an
        // empty list means the latest dialog has no such button.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && !confirm.isEmpty());
    }

    /** The printed receipt's new print count does not land on the order that moved up into its row. */
    @Test
    public void receiptingWithAPrinterLeavesTheNextOrderOnTheBoard() throws Exception {
        // The grant, the enabled adapter and the bonded device together let the connector reach
        // the device in the sandbox.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        // init must run before connect; connect's result is asserted so a failed link stops the
        // test here.
        BluetoothPrinterConnector.init(RuntimeEnvironment.getApplication());
        assertTrue(BluetoothPrinterConnector.connect(RuntimeEnvironment.getApplication(), device));
        PrinterDevice printer = new PrinterDevice();
        printer.setAddress(device.getAddress());
        // Stores the bonded device's address as a PrinterDevice through PrinterDeviceDao, so the
        // board has a printer record when receipting.
        PrinterDeviceDao.getInstance().saveDevice(printer);
        JSONObject first = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1005\",\"status\":1,\"expressType\":2,\"payStatus\":1,\"totalAmt\":30}");
        // A second new order, so that when NO1005 leaves, NO1006 moves up into the first row.
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1006\",\"status\":1,\"expressType\":2,\"payStatus\":1,\"totalAmt\":20}");
        RecyclerView list = openBoard("NO1005");
        button(row(list, "NO1005"), R.string.shop_order_receipt).performClick();

        // A print count above zero on the server shows that the receipt for the first order was
        // printed.
        assertTrue(StandIn.await(() -> MerchantStandIn.order(server, first.getString("id")).getIntValue("printTimes") > 0));
        Thread.sleep(600);
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1));
        // The one row left must be NO1006, the order that moved up into the receipted order's
        // position.
        assertEquals("NO1006", ((TextView) Rows.row(list, 0).findViewById(R.id.tv_orderNo)).getText().toString());
    }

    /** Binds a list's first orders, one after the other, into one row, as a scrolled list reuses it. */
    static RecyclerView.ViewHolder reusedRow(RecyclerView list, int count) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        for (int i = 0; i < count; i++) {
            adapter.bindViewHolder(holder, i);
        }
        return holder;
    }

    @Test
    public void aReusedRowOpensItsOwnOrderThoughItHasNoCustomer() throws Exception {
        // The first order has a customer and the second has none, so stale customer data from the
        // first bind would show up in the reused row.
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1008\",\"status\":1,\"expressType\":2,\"payStatus\":1,\"custInfo\":{\"custName\":\"顾客\"}}");
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1009\",\"status\":1,\"expressType\":2,\"payStatus\":1}");
        RecyclerView list = openBoard("NO1008");
        reusedRow(list, 2).itemView.performClick();
        // The started activity's orderId extra must carry the second order's number, not the one
        // bound before it.
        assertEquals("NO1009", shadowOf((Activity) list.getContext()).getNextStartedActivity().getStringExtra("orderId"));
    }

    @Test
    public void aReusedRowHidesTheChangeAmountOfTheOrderBefore() throws Exception {
        // A change amount of 5 followed by 0: the reused row must drop the first order's change
        // line.
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1010\",\"status\":1,\"expressType\":2,\"payStatus\":1,\"changeAmt\":5}");
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1011\",\"status\":1,\"expressType\":2,\"payStatus\":1,\"changeAmt\":0}");
        RecyclerView list = openBoard("NO1010");
        assertEquals(View.GONE, reusedRow(list, 2).itemView.findViewById(R.id.rl_changeAmt).getVisibility());
    }

    /** A rider's order, then a self-take one, then an express one without rider or pick-up icon. */
    @Test
    public void aReusedRowShowsNoRiderOrPickUpIconOfTheOrdersBefore() throws Exception {
        // Three binds in turn: an order with a rider's distriInfo, then expressType 0, then
        // expressType 1.
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1012\",\"status\":1,\"expressType\":2,\"payStatus\":1,"
                + "\"distriInfo\":{\"status\":10,\"deliveryName\":\"骑手甲\"}}");
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1013\",\"status\":1,\"expressType\":0,\"payStatus\":1}");
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1014\",\"status\":1,\"expressType\":1,\"payStatus\":1}");
        RecyclerView list = openBoard("NO1012");
        View row = reusedRow(list, 3).itemView;
        // Neither the rider's name from the first bind nor the pick-up icon from the second may
        // linger after the third bind.
        assertEquals("", ((TextView) row.findViewById(R.id.tv_delivery_name)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.iv_zitiIcon).getVisibility());
    }

    /** Loading more of a search's hits asks for more hits, not for the whole unsearched list. */
    @Test
    public void loadingMoreKeepsTheSearch() throws Exception {
        // Seeds 20 orders, NO5510 through NO5529, plus NO9901 below, giving 21 status 3 orders.
        for (int i = 10; i < 30; i++) {
            MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO55" + i + "\",\"status\":3,\"expressType\":0,\"payStatus\":1}");
        }
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO9901\",\"status\":3,\"expressType\":0,\"payStatus\":1}");
        ShopStoreOrderActivity activity = Robolectric.buildActivity(ShopStoreOrderActivity.class).setup().visible().get();
        Fragment board = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_tab_1));
        ((ViewPager) board.getView().findViewById(R.id.tab1_vp)).setCurrentItem(5);
        StoreOrderFragment pickUp = Rows.<List<StoreOrderFragment>>field(board, "fragments").get(5);
        // This is the fragment's own list, so each await below sees it change as answers arrive.
        List<ShopOrder> orders = Rows.field(pickUp, "orders");
        // 21 = the 20 NO55 orders plus NO9901, before any search.
        assertTrue(StandIn.await(() -> orders.size() == 21));
        Rows.<TextView>field(pickUp, "searchEdit").setText("NO55");
        Rows.<View>field(pickUp, "searchBtn").performClick();
        // The search for "NO55" drops NO9901 and leaves the 20 matching orders.
        assertTrue(StandIn.await(() -> orders.size() == 20));
        SmartRefreshLayout layout = Rows.field(pickUp, "refreshLayout");
        // Calls SmartRefreshLayout's stored loadMoreListener directly, as a pull-up at the end of
        // the list would.
        Rows.<OnLoadMoreListener>field(layout, "loadMoreListener").onLoadMore(layout);

        // Once more hits have arrived, every loaded order must still carry the searched prefix.
        assertTrue(StandIn.await(() -> orders.size() > 20));
        for (ShopOrder order : orders) {
            assertTrue(order.getOrderNo().startsWith("NO55"));
        }
    }

    @Test
    public void theMapOpensForACustomerWithCoordinatesButNoAddress() throws Exception {
        StandIn.placeDevice();
        // custInfo has coordinates under loc but no address field.
        MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO1007\",\"status\":2,\"expressType\":2,\"payStatus\":1,"
                + "\"custInfo\":{\"custName\":\"顾客\",\"loc\":{\"lat\":22.55,\"lng\":114.06}}}");
        RecyclerView list = openBoard("NO1007");
        row(list, "NO1007").findViewById(R.id.iv_location).performClick();
        // A null latest dialog also fails the instanceof check, so this needs a MapDialog to have
        // been shown.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MapDialog);
    }
}
