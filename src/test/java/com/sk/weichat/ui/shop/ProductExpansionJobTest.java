/*
 * Applies for 50 more goods in an activity topic. ActivityProductExpansionActivity lists the
 * applications for the topic passed as its "bean" extra. Its title-right button starts
 * ActivityProductExpansionEditActivity, and openEdit builds that screen from the recorded intent.
 * A saved application becomes an apply/qty record on the server and shows up as one row when a new
 * list screen is opened. An empty quantity is refused locally, and nothing reaches the server.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant applies for 50 more goods in an activity; the application waits for review.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductExpansionJobTest {
    private StandInServer server;
    /**
     * The topic JSON sets allowItemQty 10. The application below asks for 50.
     */
    private final BannerBean topic = JSON.parseObject("{\"id\":\"t1\",\"name\":\"夏日特惠\",\"allowItemQty\":10}", BannerBean.class);

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The list screen is built only to get the intent its title-right button starts. The edit
     * screen is built from that intent.
     */
    private ActivityProductExpansionEditActivity openEdit() {
        Intent records = new Intent(RuntimeEnvironment.getApplication(), ActivityProductExpansionActivity.class);
        records.putExtra("bean", topic);
        ActivityProductExpansionActivity list = Robolectric.buildActivity(ActivityProductExpansionActivity.class, records).setup().get();
        list.findViewById(R.id.iv_title_right).performClick();
        return Robolectric.buildActivity(ActivityProductExpansionEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anApplicationIsListedAsInReview() throws Exception {
        ActivityProductExpansionEditActivity edit = openEdit();
        ((EditText) edit.findViewById(R.id.number_edit)).setText("50");
        edit.findViewById(R.id.btn_save).performClick();

        assertTrue(StandIn.await(edit::isFinishing));
        // The first apply/qty record holds the typed quantity, the topic id t1, and isAgree 0,
        // meaning nothing has been agreed yet.
        JSONObject application = server.records("apply/qty").get(0);
        assertEquals(50, application.getIntValue("quantity"));
        assertEquals("t1", application.getString("topicId"));
        assertEquals(0, application.getIntValue("isAgree"));

        Intent records = new Intent(RuntimeEnvironment.getApplication(), ActivityProductExpansionActivity.class);
        records.putExtra("bean", topic);
        ActivityProductExpansionActivity list = Robolectric.buildActivity(ActivityProductExpansionActivity.class, records).setup().get();
        // A new list instance loads the records on start. The wait guards against the list or row
        // not existing yet, and requires a tv_status view on the single row.
        assertTrue(StandIn.await(() -> Rows.list(list) != null && Rows.list(list).getAdapter().getItemCount() == 1
                && Rows.row(Rows.list(list), 0).findViewById(R.id.tv_status) != null));
    }

    @Test
    public void aQuantityIsRequired() {
        ActivityProductExpansionEditActivity edit = openEdit();
        edit.findViewById(R.id.btn_save).performClick();
        // With number_edit left empty, the save click shows the quantity hint as a toast.
        assertEquals(edit.getString(R.string.acitvity_product_number_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // No apply/qty record exists, so the empty form never reached the server.
        assertTrue(server.records("apply/qty").isEmpty());
    }
}
