/*
 * Feeds scan results straight into ShopScanManageActivity through the result callback of its
 * RemoteView, read from private fields, so no camera is needed. It checks that scanned goods are
 * looked up and listed and can be shelved from their row. It also checks that a second scan soon
 * after the first is dropped and that the same scan is taken once the looper clock has moved past
 * that window. setUp stores i1 and i2, and each scan carries a code built from one of those ids.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.search.ShopScanManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The merchant scans a barcode to find goods and shelves them from the result; a second scan
 * within 1.5 s is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsScanTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        GoodsStandIn.addItem(server, "i1", "奶茶", "c1", 20);
        GoodsStandIn.addItem(server, "i2", "果汁", "c1", 15);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Whether a row on screen shows goods of this name (a replaced row may still be fading out). */
    private static boolean shows(RecyclerView list, String name) {
        // Every visible child is checked rather than row 0 alone, so a replaced row still on
        // screen does not hide the answer.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name_tv);
            if (text != null && name.equals(text.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void scannedGoodsAreFoundAndShelved() throws Exception {
        Intent intent = new Intent().putExtra("userId", MerchantStandIn.OWNER_ID).putExtra("storeId", MerchantStandIn.STORE_ID);
        ShopScanManageActivity scan = Robolectric.buildActivity(ShopScanManageActivity.class, intent).setup().visible().get();
        // Both the camera view and its callback come from private fields, so scans can be
        // delivered directly.
        RemoteView camera = ReflectionHelpers.getField(scan, "remoteView");
        OnResultCallback scanner = ReflectionHelpers.getField(camera, "resultCallback");
        RecyclerView list = GoodsStandIn.firstList(scan.getWindow().getDecorView());

        scanner.onResult(new HmsScan[]{new HmsScan("i1-code")});
        assertTrue(StandIn.await(() -> shows(list, "奶茶")));
        // The i2 scan follows the i1 scan at once; after idling the looper, waiting 300 ms and
        // idling again, the list must still show 奶茶 and not 果汁.
        scanner.onResult(new HmsScan[]{new HmsScan("i2-code")});
        ShadowLooper.idleMainLooper();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(list, "奶茶"));
        assertFalse(shows(list, "果汁"));

        // Shelving from the scanned row posts available 1 for i1.
        list.getChildAt(0).findViewById(R.id.btn_available).performClick();
        assertTrue(StandIn.await(() -> GoodsStandIn.record(server, "shop/item", "i1").getIntValue("available") == 1));
        // The scanned goods are looked up again; their row then offers taking them off the shelf.
        assertTrue(StandIn.await(() -> list.getChildCount() == 1 && scan.getString(R.string.shop_lower)
                .equals(((TextView) list.getChildAt(0).findViewById(R.id.btn_available)).getText().toString())));

        // Moves the looper clock 1600 ms forward, past the window for repeat scans, so the next i2
        // scan is taken and 果汁 appears.
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        scanner.onResult(new HmsScan[]{new HmsScan("i2-code")});
        assertTrue(StandIn.await(() -> shows(list, "果汁")));
    }
}
