/*
 * Checks the validation that the store setup and delivery screens run before anything is sent.
 * Each test leaves out a field or enters a value outside its range, submits, and compares the
 * latest toast with a string resource or a literal message. It then asserts that the screen stays
 * open and that the server record is unchanged, or that no record was posted. One test lets the
 * server refuse an update instead, to check that the server's message is shown and nothing is
 * saved.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The checks the store setup and delivery jobs make before they send anything, and what a refused
 * update leaves behind.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSetupRulesTest extends StoreSetupJobTest {

    @Test
    public void registrationAsksForEachMissingFieldInFormOrder() {
        // No store is added here, so any registration would be the first record under
        // "shop/store".
        ShopStoreRegisterActivity activity = Robolectric.buildActivity(ShopStoreRegisterActivity.class).setup().get();
        // On an empty form, the name is the first field asked for.
        activity.findViewById(R.id.submit_btn).performClick();
        assertEquals(activity.getString(R.string.shop_name_hint), toast());
        type(activity, R.id.name_edit, "街角小店");
        activity.findViewById(R.id.submit_btn).performClick();
        // Once the name is filled in, the next field asked for is the trade type, which shows the
        // checks run in form order.
        assertEquals(activity.getString(R.string.shop_trade_type_hint), toast());
        assertFalse(activity.isFinishing());
        assertTrue(server.records("shop/store").isEmpty());
    }

    @Test
    public void storeTextsMustNotBeEmpty() {
        addStore("{\"storeName\":\"小店\",\"storeNotice\":\"公告\"}");
        ShopSettingNameActivity name = Robolectric.buildActivity(ShopSettingNameActivity.class,
                withStore(ShopSettingNameActivity.class, before())).setup().get();
        // A name of only spaces is refused like an empty one.
        type(name, R.id.name_edit, "  ");
        name.findViewById(R.id.submit_btn).performClick();
        assertEquals("名字不能为空", toast());

        ShopSettingNoticeActivity notice = Robolectric.buildActivity(ShopSettingNoticeActivity.class,
                new Intent(app, ShopSettingNoticeActivity.class).putExtra("notice_before", "公告")).setup().get();
        type(notice, R.id.text_edit, "");
        notice.findViewById(R.id.tv_title_right).performClick();
        assertEquals(notice.getString(R.string.shop_setting_notice_empty_error), toast());

        // Without a "phone_before" extra the phone field starts empty, and submitting asks for a
        // phone.
        ShopSettingPhoneActivity phone = Robolectric.buildActivity(ShopSettingPhoneActivity.class).setup().get();
        phone.findViewById(R.id.tv_title_right).performClick();
        assertEquals(phone.getString(R.string.shop_contacts_phone_hint), toast());
        assertFalse(name.isFinishing() || notice.isFinishing() || phone.isFinishing());
        // None of the three refusals reached the server, because the stored name and notice are
        // unchanged.
        assertEquals("小店", storeOnServer().getString("storeName"));
        assertEquals("公告", storeOnServer().getString("storeNotice"));
    }

    @Test
    public void refusedUpdateShowsTheServersReasonAndKeepsTheScreen() throws Exception {
        addStore("{\"storeName\":\"小店\"}");
        // The session now names a store the server does not hold, so the update sent under that id
        // is refused.
        UserSession.getInstance(app).setStoreId("s-gone");
        ShopSettingNameActivity name = Robolectric.buildActivity(ShopSettingNameActivity.class,
                withStore(ShopSettingNameActivity.class, before())).setup().get();
        type(name, R.id.name_edit, "大店");
        name.findViewById(R.id.submit_btn).performClick();
        // The toast carries the text of the server's refusal, which arrives asynchronously, hence
        // the wait.
        assertTrue(StandIn.await(() -> "记录不存在".equals(toast())));
        assertFalse(name.isFinishing());
        assertEquals("小店", storeOnServer().getString("storeName"));
    }

    @Test
    public void businessHoursNeedADayAndWholePeriods() {
        // There is one complete period but no open day, so only the day check can fail.
        addStore("{\"openDays\":[],\"openTimes\":[{\"from\":\"08:00\",\"to\":\"20:00\",\"timeType\":0}]}");
        ShopSettingOpenTimeActivity noDay = Robolectric.buildActivity(ShopSettingOpenTimeActivity.class,
                withStore(ShopSettingOpenTimeActivity.class, before())).setup().get();
        noDay.findViewById(R.id.submit_btn).performClick();
        assertEquals(noDay.getString(R.string.shop_setting_open_day_error), toast());

        // The record is edited in place: days are added and the period loses its end time, so the
        // day check passes and the period check fails.
        storeOnServer().put("openDays", new int[]{6, 7});
        storeOnServer().getJSONArray("openTimes").getJSONObject(0).remove("to");
        ShopSettingOpenTimeActivity halfPeriod = Robolectric.buildActivity(ShopSettingOpenTimeActivity.class,
                withStore(ShopSettingOpenTimeActivity.class, before())).setup().get();
        halfPeriod.findViewById(R.id.submit_btn).performClick();
        assertEquals(halfPeriod.getString(R.string.shop_setting_open_time_hint), toast());
        assertFalse(noDay.isFinishing() || halfPeriod.isFinishing());
    }

    @Test
    public void scaleBarcodePrefixMustBeTwoCharacters() {
        addStore("{\"itemCodeConfig\":{\"code\":\"20\",\"amountDecaimal\":2,\"weightDecaimal\":3,\"type\":1}}");
        BarCodeScaleActivity activity = Robolectric.buildActivity(BarCodeScaleActivity.class,
                withStore(BarCodeScaleActivity.class, before())).setup().get();
        // A one-character prefix is refused; the server keeps "20".
        type(activity, R.id.name_edit, "2");
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(activity.getString(R.string.barcode_setting_hint), toast());
        assertFalse(activity.isFinishing());
        assertEquals("20", storeOnServer().getJSONObject("itemCodeConfig").getString("code"));
    }

    @Test
    public void deliveryNeedsAModeAndTimesInRange() throws Exception {
        addStore("{\"expressTypes\":[2],\"distriInfo\":{\"baseScope\":3.0,\"takeTime\":30,\"perTakeTime\":10}}");
        ShopDistriInfoSettingActivity modes = Robolectric.buildActivity(ShopDistriInfoSettingActivity.class,
                withStore(ShopDistriInfoSettingActivity.class, before())).setup().get();
        ((SwitchButton) modes.findViewById(R.id.mSb_merchant_delivery)).setChecked(false);
        modes.findViewById(R.id.tv_title_right).performClick();
        assertEquals("必须选择一个配送", toast());

        ShopTakeTimeActivity takeTime = Robolectric.buildActivity(ShopTakeTimeActivity.class,
                withStore(ShopTakeTimeActivity.class, before())).setup().get();
        // A take time of 10 is below the 15 to 60 range.
        type(takeTime, R.id.taketime_edit, "10");
        takeTime.findViewById(R.id.btn_save).performClick();
        assertEquals("配送时间范围为15~60", toast());
        type(takeTime, R.id.taketime_edit, "60");
        // The take time 60 is at the top of its range and passes; the per-unit time 21 is above
        // its 5 to 20 range.
        type(takeTime, R.id.pertaketime_edit, "21");
        takeTime.findViewById(R.id.btn_save).performClick();
        assertEquals("配送时间范围为5~20", toast());
        assertFalse(modes.isFinishing() || takeTime.isFinishing());
        // Both refusals left the stored take time at its original 30.
        assertEquals(30, storeOnServer().getJSONObject("distriInfo").getIntValue("takeTime"));
        // 12.5 is accepted and saved as 12, so the fraction is dropped before the range check or
        // the save.
        type(takeTime, R.id.pertaketime_edit, "12.5");
        takeTime.findViewById(R.id.btn_save).performClick();
        assertTrue(closes(takeTime));
        assertEquals(12, storeOnServer().getJSONObject("distriInfo").getIntValue("perTakeTime"));
    }

    @Test
    public void feeTiersNeedAScopeAndTheStoreALocation() {
        addStore("{\"distriInfo\":{\"distriConfig\":[{\"scope\":3,\"fee\":5}]}}");
        ShopDistriInfoActivity activity = Robolectric.buildActivity(ShopDistriInfoActivity.class,
                withStore(ShopDistriInfoActivity.class, before())).setup().get();
        RecyclerView tiers = activity.findViewById(R.id.recyclerView);
        StoreSetupJobsTest.layout(tiers);
        TextView scope = tiers.getChildAt(0).findViewById(R.id.scope_edit);
        // The scope is checked as soon as the text changes: 0 is refused with a toast and the
        // field is cleared.
        scope.setText("0");
        assertEquals("配送范围必须大于0", toast());
        assertEquals("", scope.getText().toString());
        // While a tier has no scope, adding another tier is refused and the list keeps its one
        // tier.
        activity.findViewById(R.id.tv_add_delivery_fee).performClick();
        assertEquals(activity.getString(R.string.shop_distriinfo_fee_tip), toast());
        assertEquals(1, tiers.getAdapter().getItemCount());

        // With the scope fixed and a street typed but no location ever picked, saving asks for the
        // store's address.
        scope.setText("4");
        type(activity, R.id.street_edit, "科苑路1号");
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("请设置店铺地址", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void platformsNeedOneChoiceAndDadaAMobile() {
        addStore("{\"distriInfo\":{\"type\":\"SL\",\"distriConfig\":[{\"scope\":3,\"fee\":5}]}}");
        ShopDistriPlatformActivity platforms = Robolectric.buildActivity(ShopDistriPlatformActivity.class,
                withStore(ShopDistriPlatformActivity.class, before())).setup().get();
        ((SwitchButton) platforms.findViewById(R.id.mSbSelf)).setChecked(false);
        platforms.findViewById(R.id.tv_title_right).performClick();
        assertEquals("至少选择一个配送平台", toast());
        assertFalse(platforms.isFinishing());
        assertEquals("SL", storeOnServer().getJSONObject("distriInfo").getString("type"));

        // Applying with no mobile number is refused before anything is posted to
        // "dada/add/merchant".
        ShopDistriDadaApplyActivity apply = Robolectric.buildActivity(ShopDistriDadaApplyActivity.class).setup().get();
        apply.findViewById(R.id.submit_btn).performClick();
        assertEquals(apply.getString(R.string.shop_distri_dada_mobile_hint), toast());
        assertTrue(server.records("dada/add/merchant").isEmpty());
    }

    @Test
    public void freightTemplateNeedsAName() {
        // The template editor takes the store and owner ids as plain extras rather than from a
        // ShopStore.
        Intent intent = new Intent(app, LogisticsSettingsAddActivity.class).putExtra("storeId", STORE).putExtra("userId", OWNER);
        LogisticsSettingsAddActivity editor = Robolectric.buildActivity(LogisticsSettingsAddActivity.class, intent).setup().get();
        editor.findViewById(R.id.tv_title_right).performClick();
        assertEquals(editor.getString(R.string.template_Name_hint), toast());
        assertFalse(editor.isFinishing());
        // The nameless template was never posted, so "logistics/template" holds no records.
        assertTrue(server.records("logistics/template").isEmpty());
    }
}
