/*
 * Shows ReplyReminderDialog over a plain host Activity for an order whose reminder is "1". Each
 * test clicks one of the dialog's reply views. The sent flag records whether the dialog's
 * reply-sent listener fired. A quick reply is stored on the server as replyText, resets the
 * reminder to "0" and closes the dialog. The free-text option opens a second dialog, and
 * confirming it empty shows a toast while nothing is sent.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The merchant answers a buyer's reminder with a quick reply or free text.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyReminderTest {
    private StandInServer server;
    private JSONObject order;
    private ReplyReminderDialog dialog;
    /**
     * Set only by the reply-sent listener, so false means no reply went out.
     */
    private final AtomicBoolean sent = new AtomicBoolean();

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        order = MerchantStandIn.addOrder(server, "{\"orderNo\":\"NO9001\",\"status\":2,\"expressType\":2,\"payStatus\":1,\"reminder\":\"1\",\"userId\":\"30001\"}");
        // A bare Activity is enough to host the dialog. It also supplies the context for
        // UserSession.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new ReplyReminderDialog(host, UserSession.getInstance(host), JSON.toJavaObject(order, ShopOrder.class));
        dialog.setOnReplySentListener(() -> sent.set(true));
        dialog.show();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aQuickReplyAnswersTheReminder() throws Exception {
        // The expected reply is read from the view itself, so the test does not depend on the
        // quick-reply text.
        String reply = ((TextView) dialog.findViewById(R.id.tv_content1)).getText().toString();
        dialog.findViewById(R.id.tv_content1).performClick();

        assertTrue(StandIn.await(sent::get));
        JSONObject stored = MerchantStandIn.order(server, order.getString("id"));
        assertEquals(reply, stored.getString("replyText"));
        // A successful reply sets the stored reminder back to "0".
        assertEquals("0", stored.getString("reminder"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptyFreeTextReplyIsNotSentToTheBuyer() throws Exception {
        dialog.findViewById(R.id.tv_content4).performClick();
        // tv_content4 opens a separate edit dialog, which is now the newest one.
        Dialog edit = ShadowDialog.getLatestDialog();
        // Confirms with the text field untouched, so the reply is empty.
        edit.findViewById(R.id.confirm).performClick();

        String empty = dialog.getContext().getString(R.string.tip_replay_empty);
        assertTrue(StandIn.await(() -> empty.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(sent.get());
        // The reminder dialog stays open after the empty attempt.
        assertTrue(dialog.isShowing());
    }
}
