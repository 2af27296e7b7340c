/*
 * Tests two alert-sound screens under Robolectric. The phone test opens ShopSoundSettingActivity
 * and its new-order picker, chooses option 1 and confirms, then checks OrderPrefs and the label.
 * The cloud-speaker test opens ShopCloudSoundSettingActivity for store MerchantStandIn.STORE_ID
 * and checks that the switch starts on and that submitting without a device id gives a hint toast.
 * It then checks that a padded device id plus a confirmed count end up in the store's cloudTrumpet
 * record on the StandInServer.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.OrderPrefs;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.view.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Order alert sounds on the phone and on the store's cloud speaker.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundSettingTest {
    /**
     * Set in setUp and stopped in tearDown; only the cloud-speaker test reads its records.
     */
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
    public void thePhonePlaysNewOrderAlertsAsOftenAsPicked() {
        // visible() attaches the window, so the picker panel that the click adds can be found
        // under the root view.
        ShopSoundSettingActivity activity = Robolectric.buildActivity(ShopSoundSettingActivity.class).setup().visible().get();
        activity.findViewById(R.id.order_new_select_rl).performClick();

        ViewGroup root = activity.findViewById(R.id.activity_rootview);
        // The picker is reached by position: the last child of the root view, then that child's
        // first child is the panel. Any change to the panel's view structure breaks these lookups.
        ViewGroup panel = (ViewGroup) ((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(0);
        // Child 1 of the panel is the option list and child 0 its header; the header's third child
        // is the confirm control clicked next.
        ListView options = (ListView) panel.getChildAt(1);
        // performItemClick needs a view, so the adapter builds one for position 1, the second
        // option, with id 1.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        ((ViewGroup) panel.getChildAt(0)).getChildAt(2).performClick();

        // The chosen position is stored as-is, 1, and the label must show that option's text.
        assertEquals(1, OrderPrefs.getInstance(activity).getOrderNew());
        assertEquals("3次(推荐)", ((TextView) activity.findViewById(R.id.order_new_tv)).getText().toString());
    }

    @Test
    public void theCloudSpeakerIsOnByDefaultNeedsADeviceIdAndIsSavedOnTheStore() throws Exception {
        ShopStore store = new ShopStore();
        store.setId(MerchantStandIn.STORE_ID);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopCloudSoundSettingActivity.class);
        intent.putExtra("shopstore_before", store);
        ShopCloudSoundSettingActivity activity = Robolectric.buildActivity(ShopCloudSoundSettingActivity.class, intent).setup().visible().get();

        // The switch must be on before anything is touched, which is why isOpen comes back as 1
        // below without any click on it.
        assertTrue(((SwitchButton) activity.findViewById(R.id.mSbIsOpen)).isChecked());
        activity.findViewById(R.id.submit_btn).performClick();
        String hint = activity.getString(R.string.hint_cloud_sound_deviceId);
        // Submitting with an empty device id must produce the hint toast and leave the screen
        // open.
        assertTrue(StandIn.await(() -> hint.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.times_select_rl).performClick();
        // Confirming the times dialog without touching its choices must yield an orderNew of 1 in
        // the saved record.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        ((EditText) activity.findViewById(R.id.et_deviceId)).setText(" DEV-1 ");
        // The device id was typed with a space on each side; the stored value must be DEV-1, so it
        // is trimmed before saving.
        activity.findViewById(R.id.submit_btn).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The saved speaker settings sit under cloudTrumpet on the first shop/store record.
        JSONObject trumpet = server.records("shop/store").get(0).getJSONObject("cloudTrumpet");
        assertEquals("DEV-1", trumpet.getString("deviceId"));
        assertEquals(1, trumpet.getIntValue("isOpen"));
        assertEquals(1, trumpet.getIntValue("orderNew"));
    }
}
