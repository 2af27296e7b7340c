package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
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
 * J49: the merchant scans a barcode to find goods and shelves them from the result; a second scan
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

    private static RecyclerView firstList(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String firstName(RecyclerView list) {
        TextView name = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.name_tv);
        return name == null ? null : name.getText().toString();
    }

    @Test
    public void scannedGoodsAreFoundAndShelved() throws Exception {
        Intent intent = new Intent().putExtra("userId", MerchantStandIn.OWNER_ID).putExtra("storeId", MerchantStandIn.STORE_ID);
        ShopScanManageActivity scan = Robolectric.buildActivity(ShopScanManageActivity.class, intent).setup().visible().get();
        RemoteView camera = ReflectionHelpers.getField(scan, "remoteView");
        OnResultCallback scanner = ReflectionHelpers.getField(camera, "resultCallback");
        RecyclerView list = firstList(scan.getWindow().getDecorView());

        scanner.onResult(new HmsScan[]{new HmsScan("i1-code")});
        assertTrue(StandIn.await(() -> "奶茶".equals(firstName(list))));
        scanner.onResult(new HmsScan[]{new HmsScan("i2-code")});
        ShadowLooper.idleMainLooper();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("奶茶", firstName(list));

        list.getChildAt(0).findViewById(R.id.btn_available).performClick();
        assertTrue(StandIn.await(() -> GoodsStandIn.record(server, "shop/item", "i1").getIntValue("available") == 1));

        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        scanner.onResult(new HmsScan[]{new HmsScan("i2-code")});
        assertTrue(StandIn.await(() -> "果汁".equals(firstName(list))));
    }
}
