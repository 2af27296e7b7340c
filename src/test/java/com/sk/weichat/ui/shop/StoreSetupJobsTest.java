/*
 * Walks a merchant through opening a store and editing its settings, each from the screen where
 * that job starts, against the test server. Tests type into fields, tap through pickers, and feed
 * pickers' answers back with Robolectric's receiveResult on the intent the screen just started.
 * They then check the store record on the server, the store the screen hands back, and the user
 * session. The file also holds helpers reused by other tests: tradeType, json, layout, tap and
 * pickFace. server, OWNER, STORE and helpers such as addStore, storeOnServer, type, closes,
 * withStore, before and after are inherited from StoreSetupJobTest.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.bean.shop.ShopTradeType;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.SharedScreensTest;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * A merchant opens a store and edits its settings, each from the screen the job starts
 * on, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSetupJobsTest extends StoreSetupJobTest {

    /**
     * Builds a trade type with only a key and a title, in the shape the trade type picker returns
     * as a result extra.
     */
    static ShopTradeType tradeType(String key, String title) {
        ShopTradeType type = new ShopTradeType();
        type.setKey(key);
        type.setTitle(title);
        return type;
    }

    @Test
    public void registersAStoreAndKeepsItInTheSession() throws Exception {
        UserSession.getInstance(app).setStoreId("");
        ShopStoreRegisterActivity activity = Robolectric.buildActivity(ShopStoreRegisterActivity.class).setup().get();
        type(activity, R.id.name_edit, "街角小店");
        // The click starts the picker; receiveResult below must read that started intent right
        // after the click, because getNextStartedActivity consumes it.
        activity.findViewById(R.id.trade_type_select_rl).performClick();
        Intent grades = new Intent();
        grades.putExtra(TradeTypeSelectorActivity.KEY_GRADE1, tradeType("food", "美食"));
        grades.putExtra(TradeTypeSelectorActivity.KEY_GRADE2, tradeType("snack", "小吃"));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, grades);
        activity.findViewById(R.id.location_select_rl).performClick();
        // The location picker's answer: latitude, longitude, address and city as separate extras.
        Intent place = new Intent();
        place.putExtra("latitude", 22.54);
        place.putExtra("longitude", 114.05);
        place.putExtra("address", "科技园");
        place.putExtra("city", "深圳市");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, place);
        type(activity, R.id.street_edit, "科苑路1号");
        type(activity, R.id.contacts_edit, "王五");
        type(activity, R.id.contacts_phone_edit, "13900000001");
        activity.findViewById(R.id.submit_btn).performClick();

        assertTrue(closes(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The first record the server stored under shop/store is the new store; its generated id
        // is then expected in the session.
        JSONObject store = server.records("shop/store").get(0);
        assertEquals("街角小店", store.getString("storeName"));
        assertEquals(OWNER, store.getString("userId"));
        assertEquals("小吃", store.getString("tradeTypeName2"));
        assertEquals("科苑路1号", store.getJSONObject("address").getString("street"));
        assertEquals(store.getString("id"), UserSession.getInstance(app).getStoreId());
        assertEquals("街角小店", UserSession.getInstance(app).getStoreName());
        // The new store's state screen shows it closed, ready to open.
        ShopSettingStateActivity state = Robolectric.buildActivity(ShopSettingStateActivity.class,
                withStore(ShopSettingStateActivity.class, JSON.parseObject(store.toJSONString(), ShopStore.class))).setup().get();
        assertEquals(state.getString(R.string.shop_setting_state0), ((TextView) state.findViewById(R.id.tv_state)).getText().toString());

        // A buyer opens the new store's page: pick-up at the store, not collected or followed yet.
        server.add("user", JSON.parseObject("{\"userId\":\"10001\",\"access_token\":\"token-buyer\"}"));
        UserSession.getInstance(app).saveLogin(JSON.parseObject("{\"userId\":\"10001\",\"access_token\":\"token-buyer\"}"));
        Intent page = new Intent(app, ShopMallActivity2.class).putExtra("userId", OWNER).putExtra("storeId", store.getString("id"))
                .putExtra("staff_userId", OWNER);
        ShopMallActivity2 mall = Robolectric.buildActivity(ShopMallActivity2.class, page).setup().get();
        assertTrue(StandIn.await(() -> BuyerJobTest.field(mall, "shopStore") != null));
        ShopStore shown = (ShopStore) BuyerJobTest.field(mall, "shopStore");
        // A new store offers only self pick-up, and the buyer has neither collected nor followed
        // it.
        assertEquals(Arrays.asList(ExpressTypeEnum.SELF.getType()), shown.getExpressTypes());
        assertFalse(shown.getIsCollect());
        assertFalse(shown.getIsFollow());
        assertEquals("街角小店", ((TextView) mall.findViewById(R.id.name_tv)).getText().toString());
    }

    @Test
    public void tradeTypePickerReturnsTheLevelsWalkedDown() throws Exception {
        // One top-level type with a single child, so the picker walks down exactly two levels.
        server.add("trade/type", JSON.parseObject("{\"key\":\"food\",\"title\":\"美食\",\"children\":[{\"key\":\"snack\",\"title\":\"小吃\"}]}"));
        TradeTypeSelectorActivity activity = Robolectric.buildActivity(TradeTypeSelectorActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1));
        layout(list);
        list.getChildAt(0).performClick();
        // Laid out again after the first click because the list now holds the child level.
        layout(list);
        assertEquals("小吃", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        list.getChildAt(0).performClick();

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("美食", ((ShopTradeType) result.getSerializableExtra(TradeTypeSelectorActivity.KEY_GRADE1)).getTitle());
        assertEquals("snack", ((ShopTradeType) result.getSerializableExtra(TradeTypeSelectorActivity.KEY_GRADE2)).getKey());
        // Only two levels were walked, so the third grade extra is absent.
        assertEquals(null, result.getSerializableExtra(TradeTypeSelectorActivity.KEY_GRADE3));
    }

    @Test
    public void nameIsSavedAndTheStoreHandedBack() throws Exception {
        addStore("{\"storeName\":\"小店\"}");
        ShopSettingNameActivity activity = Robolectric.buildActivity(ShopSettingNameActivity.class,
                withStore(ShopSettingNameActivity.class, before())).setup().get();
        // Only the name changes; the test then checks both the handed-back store and the server's
        // copy.
        type(activity, R.id.name_edit, "大店");
        activity.findViewById(R.id.submit_btn).performClick();

        assertTrue(closes(activity));
        assertEquals("大店", after(activity).getStoreName());
        assertEquals("大店", storeOnServer().getString("storeName"));
    }

    @Test
    public void tradeTypeIsReplacedByThePickedLevels() throws Exception {
        addStore("{\"tradeType1\":\"food\",\"tradeTypeName1\":\"美食\"}");
        ShopSettingModifyTradeTypeActivity activity = Robolectric.buildActivity(ShopSettingModifyTradeTypeActivity.class,
                withStore(ShopSettingModifyTradeTypeActivity.class, before())).setup().get();
        activity.findViewById(R.id.trade_type_select_rl).performClick();
        Intent grades = new Intent();
        grades.putExtra(TradeTypeSelectorActivity.KEY_GRADE1, tradeType("retail", "零售"));
        grades.putExtra(TradeTypeSelectorActivity.KEY_GRADE2, tradeType("fruit", "水果"));
        // The picker's answer replaces the store's trade type levels with retail and fruit.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, grades);
        activity.findViewById(R.id.submit_btn).performClick();

        assertTrue(closes(activity));
        assertEquals("水果", after(activity).getTradeTypeName2());
        assertEquals("retail", storeOnServer().getString("tradeType1"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noticePhoneAndPicturesAreSaved() throws Exception {
        // The store starts with a notice, a phone and two pictures, which the three screens below
        // change one after another.
        addStore("{\"storeNotice\":\"旧公告\",\"contactPhone\":\"111\",\"storePics\":[\"http://p/1.jpg\",\"http://p/2.jpg\"]}");
        Intent intent = new Intent(app, ShopSettingNoticeActivity.class).putExtra("notice_before", "旧公告");
        ShopSettingNoticeActivity notice = Robolectric.buildActivity(ShopSettingNoticeActivity.class, intent).setup().get();
        // The typed notice has surrounding spaces, which the saved value must not keep.
        type(notice, R.id.text_edit, " 今日八折 ");
        notice.findViewById(R.id.tv_title_right).performClick();
        assertTrue(closes(notice));
        assertEquals("今日八折", shadowOf(notice).getResultIntent().getStringExtra("notice_after"));
        assertEquals("今日八折", storeOnServer().getString("storeNotice"));

        intent = new Intent(app, ShopSettingPhoneActivity.class).putExtra("phone_before", "111");
        ShopSettingPhoneActivity phone = Robolectric.buildActivity(ShopSettingPhoneActivity.class, intent).setup().get();
        type(phone, R.id.text_edit, "13700000000");
        phone.findViewById(R.id.tv_title_right).performClick();
        assertTrue(closes(phone));
        assertEquals("13700000000", shadowOf(phone).getResultIntent().getStringExtra("phone_after"));
        assertEquals("13700000000", storeOnServer().getString("contactPhone"));

        // From the settings screen: the first picture is deleted and a red one added from the album.
        ShopSettingActivity settings = Robolectric.buildActivity(ShopSettingActivity.class).setup().get();
        assertTrue(StandIn.await(() -> "今日八折".contentEquals(((TextView) settings.findViewById(R.id.notice_tv)).getText())));
        // The pictures screen is built from the intent the settings screen started, so it gets
        // whatever data that intent carries.
        settings.findViewById(R.id.shopsetting_picture_select_rl).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        ShopSettingPicturesActivity pictures = Robolectric.buildActivity(ShopSettingPicturesActivity.class, opened).setup().get();
        RecyclerView grid = pictures.findViewById(R.id.rcv_img_photoofshop);
        layout(grid);
        // tap sends real touch events because the grid reacts to its touch listener, not to
        // performClick. Item 1 of the dialog that opens is then chosen.
        tap(grid, grid.getChildAt(0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Laid out again so the grid's children reflect the deletion before the second tap.
        layout(grid);
        tap(grid, grid.getChildAt(1));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // A 20x10 solid red PNG written to the cache, so the uploaded picture can later be
        // recognised by its color.
        Bitmap red = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(file.getPath())))
                .putExtra("select_result_Original", true);
        // Hands the album's answer back: the file path under select_result, with the original flag
        // set.
        shadowOf(pictures).receiveResult(shadowOf(pictures).getNextStartedActivity(), Activity.RESULT_OK, picked);
        pictures.findViewById(R.id.tv_title_right).performClick();

        assertTrue(closes(pictures));
        JSONArray saved = storeOnServer().getJSONArray("storePics");
        // 2 = the one old picture left after the deletion plus the new upload; the new one's
        // address starts with the configured resource URL.
        assertEquals(2, saved.size());
        assertEquals("http://p/2.jpg", saved.getString(0));
        assertTrue(saved.getString(1).startsWith(UserSession.getInstance(app).getConfig().ossResourceUrl));
        // Back on the settings screen, its pictures show the uploaded one.
        shadowOf(settings).receiveResult(opened, Activity.RESULT_OK, shadowOf(pictures).getResultIntent());
        settings.findViewById(R.id.shopsetting_picture_select_rl).performClick();
        ShopSettingPicturesActivity again = Robolectric.buildActivity(ShopSettingPicturesActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView shown = again.findViewById(R.id.rcv_img_photoofshop);
        layout(shown);
        assertTrue(StandIn.await(() -> {
            // Time for the picture's fade-in over the placeholder.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            // Passes only when the second cell's image has faded in and shows the uploaded red
            // picture.
            return SharedScreensTest.shownColor(shown.getChildAt(1).findViewById(R.id.sdv)) == Color.RED;
        }));
    }

    /** A gif taken from the album for the face becomes the face; the pictures stay as they were. */
    @Test
    public void gifPickedForTheFaceBecomesTheFace() throws Exception {
        // The store has two pictures, which must come through the face change untouched.
        addStore("{\"storePics\":[\"http://p/1.jpg\",\"http://p/2.jpg\"]}");
        ShopSettingPicturesActivity pictures = Robolectric.buildActivity(ShopSettingPicturesActivity.class,
                new Intent(app, ShopSettingPicturesActivity.class).putExtra("data", before())).setup().get();
        pickFace(pictures, "face.gif", false);
        pictures.findViewById(R.id.tv_title_right).performClick();

        assertTrue(closes(pictures));
        // String.valueOf turns a missing headImage into "null", so the suffix check fails instead
        // of throwing.
        assertTrue(String.valueOf(storeOnServer().getString("headImage")).endsWith(".gif"));
        assertEquals(Arrays.asList("http://p/1.jpg", "http://p/2.jpg"), storeOnServer().getJSONArray("storePics"));
    }

    /** A deleted picture stays deleted when only a new face is uploaded with the save. */
    @Test
    public void pictureDeletionIsSavedWithANewFace() throws Exception {
        addStore("{\"storePics\":[\"http://p/1.jpg\",\"http://p/2.jpg\"]}");
        ShopSettingPicturesActivity pictures = Robolectric.buildActivity(ShopSettingPicturesActivity.class,
                new Intent(app, ShopSettingPicturesActivity.class).putExtra("data", before())).setup().get();
        RecyclerView grid = pictures.findViewById(R.id.rcv_img_photoofshop);
        layout(grid);
        tap(grid, grid.getChildAt(0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The deletion is made first and the face is picked after it, both in one save.
        pickFace(pictures, "face.png", true);
        pictures.findViewById(R.id.tv_title_right).performClick();

        assertTrue(closes(pictures));
        assertTrue(storeOnServer().getString("headImage").startsWith(UserSession.getInstance(app).getConfig().ossResourceUrl));
        // Only the second picture is left, so the deletion was saved together with the new face.
        assertEquals(Arrays.asList("http://p/2.jpg"), storeOnServer().getJSONArray("storePics"));
    }

    /** Taps the face, takes the album and hands back a new file of that name as the pick. */
    static void pickFace(ShopSettingPicturesActivity pictures, String name, boolean original) throws Exception {
        pictures.findViewById(R.id.iv_storeFace).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        File file = new File(pictures.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("GIF89a".getBytes());
        }
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(file.getPath())))
                .putExtra("select_result_Original", original);
        shadowOf(pictures).receiveResult(shadowOf(pictures).getNextStartedActivity(), Activity.RESULT_OK, picked);
    }

    @Test
    public void storeIsOpenedAndBusinessHoursAreSaved() throws Exception {
        // The store starts closed, so tapping the state button should open it.
        addStore("{\"isOpen\":0}");
        ShopSettingStateActivity state = Robolectric.buildActivity(ShopSettingStateActivity.class,
                withStore(ShopSettingStateActivity.class, before())).setup().get();
        state.findViewById(R.id.btn_state).performClick();
        TextView stateText = state.findViewById(R.id.tv_state);
        assertTrue(StandIn.await(() -> state.getString(R.string.shop_setting_state1).contentEquals(stateText.getText())));
        assertEquals(1, storeOnServer().getIntValue("isOpen"));
        state.finish();
        // The store the state screen hands back on finishing also shows the store open.
        assertEquals(Integer.valueOf(1), after(state).getIsOpen());

        // Writes opening days and times straight into the server's stored record before the hours
        // screen is opened from before().
        storeOnServer().putAll(JSON.parseObject("{\"openDays\":[1,2,3],\"openTimes\":[{\"from\":\"08:00\",\"to\":\"20:00\",\"timeType\":0,\"specialMinute\":\"30\"}]}"));
        ShopSettingOpenTimeActivity hours = Robolectric.buildActivity(ShopSettingOpenTimeActivity.class,
                withStore(ShopSettingOpenTimeActivity.class, before())).setup().get();
        // Submits without editing anything, so the days and times must come back as seeded.
        hours.findViewById(R.id.submit_btn).performClick();
        assertTrue(closes(hours));
        ShopStore saved = after(hours);
        assertEquals(Arrays.asList(1, 2, 3), saved.getOpenDays());
        assertEquals("20:00", saved.getOpenTimes().get(0).getTo());
        assertEquals("08:00", storeOnServer().getJSONArray("openTimes").getJSONObject(0).getString("from"));
    }

    @Test
    public void scaleBarcodeFormatIsSaved() throws Exception {
        // A full barcode config; only its code is edited below, so the other fields must keep
        // their values.
        addStore("{\"itemCodeConfig\":{\"code\":\"20\",\"amountDecaimal\":2,\"weightDecaimal\":3,\"type\":1}}");
        BarCodeScaleActivity activity = Robolectric.buildActivity(BarCodeScaleActivity.class,
                withStore(BarCodeScaleActivity.class, before())).setup().get();
        type(activity, R.id.name_edit, "28");
        activity.findViewById(R.id.btn_save).performClick();

        assertTrue(closes(activity));
        assertEquals("28", after(activity).getItemCodeConfig().getCode());
        JSONObject config = storeOnServer().getJSONObject("itemCodeConfig");
        assertEquals("28", config.getString("code"));
        // weightDecaimal and type keep their seeded values, 3 and 1, after only the code was
        // changed.
        assertEquals(3, config.getIntValue("weightDecaimal"));
        assertEquals(1, config.getIntValue("type"));

        // A category for this store, which the sync screen's classification filter should offer.
        server.add("shop/category", json("id", "c-1", "cateName", "称重水果", "storeId", STORE));
        BarCodeScaleSynchronizationActivity sync = Robolectric.buildActivity(BarCodeScaleSynchronizationActivity.class).setup().get();
        ViewGroup frame = sync.findViewById(R.id.frameContent);
        // The filter dialog is added as the last child of frameContent, and the wait lasts until
        // it is there.
        assertTrue(StandIn.await(() -> frame.getChildAt(frame.getChildCount() - 1) instanceof FilterDropDownDialog));
        // Lays out the whole window so the filter's list has a size before it is opened.
        layout(sync.getWindow().getDecorView());
        sync.findViewById(R.id.ll_classification).performClick();
        RecyclerView categories = frame.getChildAt(frame.getChildCount() - 1).findViewById(R.id.recyclerView);
        layout(categories);
        categories.getChildAt(0).performClick();
        // Picking the category shows its name in the classification field.
        assertEquals("称重水果", ((TextView) sync.findViewById(R.id.tv_classification)).getText().toString());
    }

    /**
     * Takes alternating key and value arguments; for example json("id", "c-1") gives one entry, id
     * to c-1. The LinkedHashMap keeps insertion order. An odd count of arguments throws
     * ArrayIndexOutOfBoundsException on the last key, and a key that is not a String throws
     * ClassCastException.
     */
    static JSONObject json(Object... pairs) {
        JSONObject object = new JSONObject(new java.util.LinkedHashMap<>());
        for (int i = 0; i < pairs.length; i += 2) {
            object.put((String) pairs[i], pairs[i + 1]);
        }
        return object;
    }

    /**
     * Measures and lays out the view at an exact 1080 by 1920 size at the origin, so lists create
     * their child views without a real screen.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** A finger tap on the child, as the list's touch listener sees it. */
    static void tap(View list, View child) {
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
    }
}
