/*
 * Exercises the store template picker, the settings hub and the pay settings screens. Each test
 * seeds the server with templates, wallets or a store, then taps items or flips switches, and
 * checks both the server's stored store and what the screen shows. It inherits server, STORE,
 * OWNER and the helpers addStore, storeOnServer, type, toast, withStore, before and after from
 * StoreSetupJobTest, and borrows json and layout from StoreSetupJobsTest. Several tests advance
 * the main looper by 200 ms around switch changes because the screens act on delayed tasks.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.ui.dialog.ShopTemplateDialog;
import com.sk.weichat.view.SwitchButton;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The store template picker, the settings hub and the pay settings, whose screens
 * lead on to other parts' screens (template goods, wallet).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSettingsHubJobsTest extends StoreSetupJobTest {

    @Test
    public void templatePickedOpensItsGoodsForCopying() throws Exception {
        // json keeps insertion order, so this record's fields go to the server in this order.
        server.add("shop/template", StoreSetupJobsTest.json("id", "tpl-1", "userId", "40001", "storeName", "水果店模板"));
        ShopTemplateActivity activity = Robolectric.buildActivity(ShopTemplateActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> grid.getAdapter().getItemCount() == 1));
        // Gives the grid a fixed size so it creates a child view for the one template before the
        // click.
        StoreSetupJobsTest.layout(grid);
        grid.getChildAt(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopTemplateItemManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("水果店模板", next.getStringExtra("name"));
        assertEquals("40001", next.getStringExtra("userId"));
        assertEquals("tpl-1", next.getStringExtra("storeId"));
        // Picking a template both opens its goods screen and finishes the picker.
        assertTrue(activity.isFinishing());
    }

    /** The banner-style template picker shows each template of the server once. */
    @Test
    public void templateDialogShowsEachTemplateOnce() throws Exception {
        server.add("shop/template", StoreSetupJobsTest.json("id", "tpl-1", "userId", "40001", "storeName", "水果店模板"));
        ShopTemplateActivity host = Robolectric.buildActivity(ShopTemplateActivity.class).setup().get();
        // The dialog is hosted by a real template activity so it has a window to show in.
        ShopTemplateDialog dialog = new ShopTemplateDialog(host, "");
        dialog.show();
        Banner banner = dialog.findViewById(R.id.banner);
        assertTrue(StandIn.await(() -> banner.getAdapter() != null));
        // One template is on the server, so a real count of 1 shows that it was not added twice.
        assertEquals(1, banner.getRealCount());
    }

    @Test
    public void settingsHubShowsTheStoreAndSavesSwitchesAndStreet() throws Exception {
        // hasWifi starts at 0, and the address has both address and street, so the later check can
        // prove only the street changed.
        addStore("{\"storeName\":\"小店\",\"tradeTypeName1\":\"美食\",\"hasWifi\":0,\"address\":{\"address\":\"科技园\",\"street\":\"旧街\"}}");
        ShopSettingActivity activity = Robolectric.buildActivity(ShopSettingActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.name_tv);
        assertTrue(StandIn.await(() -> "小店".contentEquals(name.getText())));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        ((SwitchButton) activity.findViewById(R.id.mSbWifi)).setChecked(true);
        // Flipping the switch alone, with no save button, must store hasWifi 1 on the server.
        assertTrue(StandIn.await(() -> storeOnServer().getIntValue("hasWifi") == 1));
        type(activity, R.id.street_edit, "新街2号");
        activity.findViewById(R.id.shopsetting_street_ok).performClick();
        assertTrue(StandIn.await(() -> "新街2号".equals(storeOnServer().getJSONObject("address").getString("street"))));
        // The street update leaves the address line next to it as it was.
        assertEquals("科技园", storeOnServer().getJSONObject("address").getString("address"));
    }

    /** A street saved for a store without an address stays shown once the answer is back. */
    @Test
    public void streetOfAStoreWithoutAddressStaysShown() throws Exception {
        // The store has no address object at all, which is the case this test covers.
        addStore("{\"storeName\":\"小店\"}");
        ShopSettingActivity activity = Robolectric.buildActivity(ShopSettingActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.name_tv);
        assertTrue(StandIn.await(() -> "小店".contentEquals(name.getText())));
        type(activity, R.id.street_edit, "新街2号");
        activity.findViewById(R.id.shopsetting_street_ok).performClick();
        // The success toast marks the save's answer; the check below runs only after it.
        assertTrue(StandIn.await(() -> activity.getString(R.string.update_sccuess).equals(toast())));
        assertEquals("新街2号", ((TextView) activity.findViewById(R.id.street_edit)).getText().toString());
    }

    @Test
    public void applyingForDeliveryPutsTheStoreUnderReview() throws Exception {
        addStore("{\"storeName\":\"小店\"}");
        ShopSettingActivity activity = Robolectric.buildActivity(ShopSettingActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.name_tv);
        assertTrue(StandIn.await(() -> "小店".contentEquals(name.getText())));
        activity.findViewById(R.id.tv_deliveryShop).performClick();
        // The delivery application goes through a confirm dialog before any request is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        TextView delivery = activity.findViewById(R.id.tv_deliveryShop);
        assertTrue(StandIn.await(() -> "审核中".contentEquals(delivery.getText())));
        // enableDistri 2 on the server matches the under-review text awaited on the screen.
        assertEquals(2, storeOnServer().getIntValue("enableDistri"));
        // The first request recorded for delivery/shop must name this test's store.
        assertEquals(STORE, server.records("delivery/shop").get(0).getString("storeId"));
    }

    @Test
    public void balancePayIsAcceptedAndHandedBack() throws Exception {
        // payType is held as a string that can list several codes, as "0,1" below shows; the
        // checks use contains on it.
        addStore("{\"payConfig\":{\"payType\":\"0\"}}");
        // withStore builds the launch intent with the store that before() returns, as the other
        // pay tests also do.
        ShopSettingPayActivity activity = Robolectric.buildActivity(ShopSettingPayActivity.class,
                withStore(ShopSettingPayActivity.class, before())).setup().get();
        ((SwitchButton) activity.findViewById(R.id.mSbBalance)).setChecked(true);
        assertTrue(StandIn.await(() -> storeOnServer().getJSONObject("payConfig").getString("payType").contains("3")));
        // The new code is added to the stored list and the existing "0" is kept, not replaced.
        assertTrue(storeOnServer().getJSONObject("payConfig").getString("payType").contains("0"));
        // The screen keeps the server's copy once the answer is back.
        assertTrue(StandIn.await(() -> ((ShopStore) Rows.field(activity, "shopStore")).getPayConfig().getPayType().contains("3")));
        activity.finish();
        // after reads the store the screen hands back on finishing, and it must include the new
        // pay type.
        assertTrue(after(activity).getPayConfig().getPayType().contains("3"));
    }

    /** Union pay is switched on and saved only once the owner has opened a pay account. */
    @Test
    public void unionPayNeedsTheOwnersPayAccount() throws Exception {
        // No wallet exists for the owner yet, so the first attempt to switch union pay on must be
        // refused.
        addStore("{\"payMethod\":2,\"payConfig\":{\"payType\":\"0\"}}");
        ShopSettingPayActivity activity = Robolectric.buildActivity(ShopSettingPayActivity.class,
                withStore(ShopSettingPayActivity.class, before())).setup().get();
        SwitchButton unionPay = activity.findViewById(R.id.mSbUnionpay);
        unionPay.setChecked(true);
        assertTrue(StandIn.await(() -> "该支付通道已关闭申请".equals(toast())));
        // The refusal also flips the switch back off.
        assertFalse(unionPay.isChecked());
        // Lets delayed tasks from the refused attempt run before the wallet is added and the
        // switch is tried again.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        // Adds the owner's wallet, so the next attempt finds an opened pay account.
        server.add("wallet", StoreSetupJobsTest.json("walletId", "W1", "userId", OWNER));
        unionPay.setChecked(true);
        // The screen saves the choice 200 ms after the server's answer.
        assertTrue(StandIn.await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return storeOnServer().getIntValue("payMethod") == 0;
        }));
        // After the saved answer, the switch stays on.
        assertTrue(unionPay.isChecked());
    }

    /** Saved pay types show as on, and with the owner's pay account opened a channel can be switched on. */
    @Test
    public void savedPayTypesShowAndAnOpenedPayAccountLetsAChannelOn() throws Exception {
        // The wallet is added before the screen opens, so the channel can be switched on straight
        // away.
        server.add("wallet", StoreSetupJobsTest.json("walletId", "W1", "userId", OWNER));
        addStore("{\"payConfig\":{\"payType\":\"0,1\"}}");
        ShopSettingPayActivity activity = Robolectric.buildActivity(ShopSettingPayActivity.class,
                withStore(ShopSettingPayActivity.class, before())).setup().get();
        // A saved pay type shows its switch already on when the screen opens.
        assertTrue(((SwitchButton) activity.findViewById(R.id.mSbAlipay)).isChecked());
        assertTrue(MerchantStandIn.loaded());

        ((SwitchButton) activity.findViewById(R.id.mSbWx)).setChecked(true);
        assertTrue(StandIn.await(() -> storeOnServer().getJSONObject("payConfig").getString("payType").contains("2")));
        // Switching on another channel adds its code while keeping the saved ones.
        assertTrue(storeOnServer().getJSONObject("payConfig").getString("payType").contains("1"));
    }

    @Test
    public void closedPayChannelCannotBeSwitchedOn() throws Exception {
        // Only "0" is saved and no wallet exists, so switching Alipay on is refused.
        addStore("{\"payConfig\":{\"payType\":\"0\"}}");
        ShopSettingPayActivity activity = Robolectric.buildActivity(ShopSettingPayActivity.class,
                withStore(ShopSettingPayActivity.class, before())).setup().get();
        SwitchButton alipay = activity.findViewById(R.id.mSbAlipay);
        alipay.setChecked(true);
        // Lets the screen's delayed handling of the switch run before the checks.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        assertFalse(alipay.isChecked());
        assertEquals(activity.getString(R.string.tip_open_pay),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.describe)).getText().toString());
        // payType on the server is still exactly "0", so nothing was saved.
        assertEquals("0", storeOnServer().getJSONObject("payConfig").getString("payType"));
    }
}
