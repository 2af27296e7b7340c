package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.dialog.CodeDialog;
import com.sk.weichat.util.CaptchaHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The store's price-sync flag, syncing all goods to the third-party system (a code is asked
 * first) and the one-day order sync.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSyncScreensTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void priceSyncFlagIsShownAndStored() throws Exception {
        // The flag is set on the stored record before the activity is built, so the screen can
        // only check the sync button by reading it from the server.
        GoodsStandIn.record(server, "shop/store", MerchantStandIn.STORE_ID).put("thirdUpdatePrice", true);
        SyncSettingsActivity settings = Robolectric.buildActivity(SyncSettingsActivity.class).setup().visible().get();
        RadioButton sync = settings.findViewById(R.id.rb_synchronize);
        assertTrue(StandIn.await(sync::isChecked));
        ((RadioButton) settings.findViewById(R.id.rb_no_synchronize)).setChecked(true);
        settings.findViewById(R.id.btn_save).performClick();
        assertTrue(StandIn.await(settings::isFinishing));
        assertEquals(false, GoodsStandIn.record(server, "shop/store", MerchantStandIn.STORE_ID).getBoolean("thirdUpdatePrice"));
    }

    @Test
    public void syncingAllGoodsAsksForTheCodeFirst() throws Exception {
        GoodsStandIn.addItem(server, "i1", "奶茶", "c1", 20);
        GoodsStandIn.addItem(server, "i2", "果汁", "c1", 15);
        SyncManagerActivity sync = Robolectric.buildActivity(SyncManagerActivity.class).setup().visible().get();
        sync.findViewById(R.id.submit_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CodeDialog);
        // An empty sync/task collection at this point shows the request waits for the code dialog.
        assertTrue(server.records("sync/task").isEmpty());

        ((EditText) dialog.findViewById(R.id.et_code)).setText(CaptchaHelper.getInstance().getCode());
        dialog.findViewById(R.id.btn_sure).performClick();
        assertTrue(StandIn.await(() -> "已同步2个商品".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject task = server.records("sync/task").get(0);
        assertEquals("update", task.getString("task"));
        assertEquals(1, task.getIntValue("optType"));
        assertEquals(1, task.getIntValue("dataType"));
    }

    @Test
    public void syncsTheOrdersOfOneWholeDay() throws Exception {
        OrderSyncActivity orders = Robolectric.buildActivity(OrderSyncActivity.class).setup().visible().get();
        orders.findViewById(R.id.create_btn).performClick();
        assertTrue(StandIn.await(() -> !server.records("sync/task").isEmpty()));
        JSONObject task = server.records("sync/task").get(0);
        assertEquals(MerchantStandIn.STORE_ID, task.getString("storeId"));
        // 24*60*60*1000 - 1 = 86399999 ms, so the task runs from the first to the last millisecond
        // of one day, both included.
        assertEquals(24 * 60 * 60 * 1000L - 1, task.getLongValue("endTime") - task.getLongValue("startTime"));
    }
}
