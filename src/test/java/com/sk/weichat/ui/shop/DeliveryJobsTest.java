/*
 * Tests each delivery setting from the screen where it starts. A store is seeded from a JSON
 * fragment with addStore, and a settings screen is opened with it through withStore. After editing
 * and saving, the test checks both the store the screen hands back, via after, and the store the
 * server holds, via storeOnServer. The server, STORE, OWNER and these helpers come from
 * StoreSetupJobTest; layout and json are borrowed from StoreSetupJobsTest. Chained screens are
 * built from the intent the previous screen started, so their extras carry over.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.DadaCity;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.ui.tool.SelectAreaActivity;
import com.sk.weichat.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Delivery modes and times, delivery fee tiers, delivery platforms and freight
 * templates, each from the screen the job starts on, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest extends StoreSetupJobTest {

    @Test
    public void deliveryModesAndTakeTimeAreSaved() throws Exception {
        // The store starts with delivery mode 3 only and an SL distribution block, so turning on
        // pick-up has an existing mode to keep.
        addStore("{\"expressTypes\":[3],\"distriInfo\":{\"baseScope\":3.0,\"takeTime\":30,\"perTakeTime\":10,\"type\":\"SL\"}}");
        ShopDistriInfoSettingActivity modes = Robolectric.buildActivity(ShopDistriInfoSettingActivity.class,
                withStore(ShopDistriInfoSettingActivity.class, before())).setup().get();
        ((SwitchButton) modes.findViewById(R.id.mSb_pickUpStore)).setChecked(true);
        modes.findViewById(R.id.tv_title_right).performClick();
        assertTrue(closes(modes));
        // Pick-up is appended as 0 after the existing 3, both on the returned store and on the
        // server.
        assertEquals(Arrays.asList(3, 0), after(modes).getExpressTypes());
        assertEquals(Arrays.asList(3, 0), storeOnServer().getJSONArray("expressTypes").toJavaList(Integer.class));

        ShopTakeTimeActivity takeTime = Robolectric.buildActivity(ShopTakeTimeActivity.class,
                withStore(ShopTakeTimeActivity.class, before())).setup().get();
        type(takeTime, R.id.taketime_edit, "45");
        takeTime.findViewById(R.id.btn_save).performClick();
        assertTrue(closes(takeTime));
        // Only takeTime was edited; type SL surviving on the server shows the save merges into
        // distriInfo instead of rebuilding it from the form.
        assertEquals(Integer.valueOf(45), after(takeTime).getDistriInfo().getTakeTime());
        JSONObject distriInfo = storeOnServer().getJSONObject("distriInfo");
        assertEquals(45, distriInfo.getIntValue("takeTime"));
        assertEquals("SL", distriInfo.getString("type"));
    }

    @Test
    public void salesScopeAndRiderFeesAreSaved() throws Exception {
        // salesScope starts as [1]; turning on distribution leaves [2], replacing the old value
        // instead of appending as the delivery modes did.
        addStore("{\"salesScope\":[1]}");
        DistributionScopeActivity scope = Robolectric.buildActivity(DistributionScopeActivity.class,
                withStore(DistributionScopeActivity.class, before())).setup().get();
        ((SwitchButton) scope.findViewById(R.id.mSb_distribution)).setChecked(true);
        scope.findViewById(R.id.tv_title_right).performClick();
        assertTrue(closes(scope));
        assertEquals(Arrays.asList(2), after(scope).getSalesScope());

        DeliveryFeeSettingActivity fees = Robolectric.buildActivity(DeliveryFeeSettingActivity.class,
                withStore(DeliveryFeeSettingActivity.class, before())).setup().get();
        type(fees, R.id.scope_edit, "3");
        type(fees, R.id.delivery_time_edit, "30");
        type(fees, R.id.fee_edit, "5");
        type(fees, R.id.max_scope_edit, "8");
        type(fees, R.id.increase_delivery_fee_edit, "1.5");
        type(fees, R.id.increase_time_edit, "5");
        fees.findViewById(R.id.btn_save).performClick();
        assertTrue(closes(fees));
        // Besides closing, the fee screen reports RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(fees).getResultCode());
        // Fees are saved under riderDistriInfo: maxScope 8 and addScopeAmt 1.5 come from the
        // max-scope and increase-fee fields typed above.
        JSONObject rider = storeOnServer().getJSONObject("riderDistriInfo");
        assertEquals(8, rider.getIntValue("maxScope"));
        assertEquals(1.5, rider.getDoubleValue("addScopeAmt"), 0.001);
        // The salesScope saved by the first screen is still [2], so the fee save did not overwrite
        // it.
        assertEquals(Arrays.asList(2), storeOnServer().getJSONArray("salesScope").toJavaList(Integer.class));
    }

    @Test
    public void addressAndFeeTiersAreSaved() throws Exception {
        // The seeded tier has scope 3, fee 5, minAmt 20 and freeAmt 50; only the street and the
        // tier fee are edited below.
        addStore("{\"loc\":{\"lng\":114.05,\"lat\":22.54},\"address\":{\"address\":\"科技园\",\"street\":\"旧街\"},"
                + "\"distriInfo\":{\"distriConfig\":[{\"scope\":3,\"fee\":5,\"minAmt\":20,\"freeAmt\":50}]}}");
        ShopDistriInfoActivity activity = Robolectric.buildActivity(ShopDistriInfoActivity.class,
                withStore(ShopDistriInfoActivity.class, before())).setup().get();
        type(activity, R.id.street_edit, "新街3号");
        RecyclerView tiers = activity.findViewById(R.id.recyclerView);
        // RecyclerView children exist only after layout, so the tier list is laid out before its
        // first row is edited.
        StoreSetupJobsTest.layout(tiers);
        ((TextView) tiers.getChildAt(0).findViewById(R.id.fee_edit)).setText("6");
        activity.findViewById(R.id.btn_save).performClick();

        assertTrue(closes(activity));
        ShopStore.DistriConfig tier = after(activity).getDistriInfo().getDistriConfig().get(0);
        // The fee changes to 6 while scope 3 on the screen and freeAmt 50 on the server survive,
        // so the save keeps the tier fields that were not edited.
        assertEquals(6, tier.getFee(), 0.001);
        assertEquals(3, tier.getScope(), 0.001);
        JSONObject store = storeOnServer();
        assertEquals("新街3号", store.getJSONObject("address").getString("street"));
        assertEquals(50, store.getJSONObject("distriInfo").getJSONArray("distriConfig").getJSONObject(0).getIntValue("freeAmt"));
    }

    @Test
    public void platformsAreSavedAndDadaIsAppliedFor() throws Exception {
        addStore("{\"distriInfo\":{\"type\":\"SL\",\"distriConfig\":[{\"scope\":3,\"fee\":5}]}}");
        ShopDistriPlatformActivity platforms = Robolectric.buildActivity(ShopDistriPlatformActivity.class,
                withStore(ShopDistriPlatformActivity.class, before())).setup().get();
        ((SwitchButton) platforms.findViewById(R.id.mSbfanmaster)).setChecked(true);
        platforms.findViewById(R.id.tv_title_right).performClick();
        assertTrue(closes(platforms));
        JSONObject distriInfo = storeOnServer().getJSONObject("distriInfo");
        // Enabling the second platform turns type into two comma-separated codes, FS added and SL
        // kept, while the single fee tier is left untouched.
        assertEquals(2, distriInfo.getString("type").split(",").length);
        assertTrue(distriInfo.getString("type").contains("FS"));
        assertEquals(1, distriInfo.getJSONArray("distriConfig").size());
        assertTrue(after(platforms).getDistriInfo().getType().contains("SL"));

        // One Dada city is seeded; picking it returns the city to the caller as the
        // "distriInfo_dada_city" result extra.
        server.add("dada/city", StoreSetupJobsTest.json("cityName", "深圳", "cityCode", "0755"));
        ShopDistriDadaCityActivity cities = Robolectric.buildActivity(ShopDistriDadaCityActivity.class).setup().get();
        ListView list = cities.findViewById(R.id.lv);
        assertTrue(StandIn.await(() -> list.getAdapter().getCount() == 1));
        list.performItemClick(null, 0, 0);
        assertEquals("0755", ((DadaCity) shadowOf(cities).getResultIntent().getSerializableExtra("distriInfo_dada_city")).getCityCode());

        ShopDistriDadaApplyActivity apply = Robolectric.buildActivity(ShopDistriDadaApplyActivity.class).setup().get();
        apply.findViewById(R.id.city_select_rl).performClick();
        Intent pick = shadowOf(apply).getNextStartedActivity();
        // The area picker is built from the intent the apply screen started, so its result can be
        // handed back with receiveResult as if the system had delivered it.
        SelectAreaActivity areas = Robolectric.buildActivity(SelectAreaActivity.class, pick).setup().get();
        ListView areaList = areas.findViewById(R.id.list_view);
        // Picking a province and then a city makes the picker finish itself.
        pickArea(areaList, "广东省");
        pickArea(areaList, "深圳市");
        assertTrue(areas.isFinishing());
        shadowOf(apply).receiveResult(pick, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        // The apply screen joins the province and city names with a hyphen.
        assertEquals("广东省-深圳市", ((TextView) apply.findViewById(R.id.city_tv)).getText().toString());
        type(apply, R.id.mobile_edit, "13900000002");
        type(apply, R.id.enterprise_name_edit, "街角小店有限公司");
        type(apply, R.id.enterprise_address_edit, "科苑路1号");
        type(apply, R.id.contact_name_edit, "王五");
        type(apply, R.id.contact_phone_edit, "13900000003");
        type(apply, R.id.email_edit, "shop@example.com");
        apply.findViewById(R.id.submit_btn).performClick();
        // Submitting is asynchronous, so this waits for the merchant record; its city_name holds
        // only the city part.
        assertTrue(StandIn.await(() -> !server.records("dada/add/merchant").isEmpty()));
        assertEquals("深圳市", server.records("dada/add/merchant").get(0).getString("city_name"));
    }

    @Test
    public void freightTemplatesAreListedAndAdded() throws Exception {
        // One existing template is seeded, so the list shows one row and the new template lands at
        // index 1.
        server.add("logistics/template", StoreSetupJobsTest.json("id", "lt-1", "name", "默认模板", "storeId", STORE));
        Intent intent = new Intent(app, LogisticsSettingsActivity.class)
                .putExtra("storeId", STORE).putExtra("userId", OWNER).putExtra("type", 1);
        LogisticsSettingsActivity list = Robolectric.buildActivity(LogisticsSettingsActivity.class, intent).setup().get();
        RecyclerView templates = list.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> templates.getAdapter().getItemCount() == 1));
        list.findViewById(R.id.iv_title_right).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(LogisticsSettingsAddActivity.class.getName(), add.getComponent().getClassName());

        LogisticsSettingsAddActivity editor = Robolectric.buildActivity(LogisticsSettingsAddActivity.class, add).setup().get();
        type(editor, R.id.ed_name, "全国包邮");
        editor.findViewById(R.id.tv_shipAddress).performClick();
        // The address picker is not run; its result is a hand-built intent with ids and names for
        // country, province and city, delivered through receiveResult.
        Intent from = new Intent().putExtra("country_id", 1).putExtra("country_name", "中国")
                .putExtra("province_id", 440000).putExtra("province_name", "广东省")
                .putExtra("city_id", 440300).putExtra("city_name", "深圳市");
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, from);
        editor.findViewById(R.id.tv_deliveryTime).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        RecyclerView options = times.findViewById(R.id.rc_startInfo);
        StoreSetupJobsTest.layout(options);
        // The first delivery-time option is stored as "2小时内", as the assertion below shows.
        options.getChildAt(0).findViewById(R.id.tv_content).performClick();
        editor.findViewById(R.id.rb_yesPostage).performClick();
        editor.findViewById(R.id.tv_title_right).performClick();

        assertTrue(closes(editor));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Index 1, because the template seeded at the start is at index 0.
        JSONObject saved = server.records("logistics/template").get(1);
        assertEquals("全国包邮", saved.getString("name"));
        assertEquals("2小时内", saved.getString("deliverTime"));
        assertEquals("深圳市", saved.getJSONObject("city").getString("name"));
        assertEquals(STORE, saved.getString("storeId"));
    }

    /** Taps the row of the shipped area list that shows this name. */
    private static void pickArea(ListView areas, String name) {
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            if (name.equals(areas.getAdapter().getItem(i))) {
                areas.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }
}
