/*
 * Drives ShopItemAddActivity against the StandInServer that MerchantStandIn.start() opens before
 * each test, then reads what the screen posted from server.records("shop/item"). The tests add
 * goods after picking a category in CategorySelectorActivity, edit goods fetched by SHOP_ID, add
 * two goods with pictures in a row through pickPicture, and refuse a nameless form. A screen
 * started for a result is built from the intent its caller started, and its result intent is fed
 * back with receiveResult. Each test therefore chains the screens by hand, in the order a user
 * would move through them.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.view.SelectionFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


/**
 * The merchant adds goods (category picked, code generated) or edits stored goods.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsItemTest {
    /**
     * A new server is started in setUp and stopped in tearDown, so each test sees only the records
     * it adds itself.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = MerchantStandIn.start();
        // Moves the Robolectric clock 2 s forward before any tap, spacing the first taps from the
        // clock's starting value the way pickPicture spaces its grid taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addsGoodsInAPickedCategoryWithAGeneratedCode() throws Exception {
        GoodsStandIn.addCategory(server, "c1", "饮品", "0");
        // c2 has c1 as its parent, so the selector first lists c1 as its only row and lists c2
        // only after c1 is tapped.
        GoodsStandIn.addCategory(server, "c2", "咖啡", "c1");
        ShopItemAddActivity add = Robolectric.buildActivity(ShopItemAddActivity.class).setup().visible().get();

        add.findViewById(R.id.category_select_rl).performClick();
        // The category row starts the selector; the started intent is used to build it so its
        // extras reach the screen.
        Intent pick = shadowOf(add).getNextStartedActivity();
        CategorySelectorActivity selector = Robolectric.buildActivity(CategorySelectorActivity.class, pick).setup().visible().get();
        RecyclerView categories = selector.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> categories.getChildCount() == 1));
        // The first tap opens c1's children; once the list again holds one row, that row is c2,
        // and tapping it ends the selector with c2 as its result, as the cateId check below
        // confirms.
        categories.getChildAt(0).performClick();
        StandIn.await(() -> categories.getChildCount() == 1);
        categories.getChildAt(0).performClick();
        assertTrue(selector.isFinishing());
        // Hands the selector's result to the form as the answer to the same request intent, as the
        // system would on return.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(selector).getResultIntent());

        add.findViewById(R.id.tv_makeItemCode).performClick();
        EditText code = add.findViewById(R.id.itemCode_edit);
        // The generate button fills the code field; the wait ends once it holds 13 characters, and
        // the saved itemCode must equal that text.
        assertTrue(StandIn.await(() -> code.getText().length() == 13));
        ((EditText) add.findViewById(R.id.name_edit)).setText("拿铁");
        ((EditText) add.findViewById(R.id.salesPrice_edit)).setText("18");
        add.findViewById(R.id.create_btn).performClick();
        assertTrue(StandIn.await(add::isFinishing));

        // Saving finished the form, so the first shop/item record is the one just posted.
        JSONObject saved = server.records("shop/item").get(0);
        assertEquals("拿铁", saved.getString("itemName"));
        assertEquals("c2", saved.getString("cateId"));
        assertEquals(code.getText().toString(), saved.getString("itemCode"));
        assertEquals(18.0, saved.getJSONArray("skus").getJSONObject(0).getDoubleValue("salesPrice"), 0.001);
        // The form builds one SKU from the sales price and gives it an id, although no id was
        // typed.
        assertNotNull(saved.getJSONArray("skus").getJSONObject(0).getString("id"));
    }

    @Test
    public void editsStoredGoodsAndHandsThemBack() throws Exception {
        GoodsStandIn.addCategory(server, "c1", "饮品", "0");
        JSONObject stored = GoodsStandIn.addItem(server, "i1", "奶茶", "c1", 20);
        stored.put("cateName", "饮品");
        // The SHOP_ID extra puts the form into edit mode for i1; the wait below passes once the
        // fetched name fills the field.
        Intent edit = new Intent().putExtra("SHOP_ID", "i1").putExtra("userId", MerchantStandIn.OWNER_ID);
        ShopItemAddActivity add = Robolectric.buildActivity(ShopItemAddActivity.class, edit).setup().visible().get();
        EditText name = add.findViewById(R.id.name_edit);
        assertTrue(StandIn.await(() -> "奶茶".equals(name.getText().toString())));
        name.setText("珍珠奶茶");
        add.findViewById(R.id.create_btn).performClick();
        assertTrue(StandIn.await(add::isFinishing));
        // Still one record: saving an edit updates i1 in place instead of posting new goods.
        assertEquals(1, server.records("shop/item").size());
        assertEquals("珍珠奶茶", GoodsStandIn.record(server, "shop/item", "i1").getString("itemName"));
        // The edited goods also go back to the caller as a serializable ShopItem under "shopitem",
        // carrying the new name.
        ShopItem back = (ShopItem) shadowOf(add).getResultIntent().getSerializableExtra("shopitem");
        assertEquals("珍珠奶茶", back.getItemName());
    }

    /** Goods with a picture and a detail picture, added one after another keeping the attributes, are each saved once. */
    @Test
    public void addsGoodsWithPicturesOneAfterAnother() throws Exception {
        // Passing a category as "shopcategory_before" presets it, so the loop never opens the
        // category selector.
        ShopCategory coffee = new ShopCategory();
        coffee.setId("c1");
        coffee.setCateName("咖啡");
        ShopItemAddActivity add = Robolectric.buildActivity(ShopItemAddActivity.class,
                new Intent().putExtra("shopcategory_before", coffee)).setup().visible().get();
        ((EditText) add.findViewById(R.id.salesPrice_edit)).setText("18");
        List<String> names = Arrays.asList("拿铁", "美式");
        // Each pass sets only the pictures, name and code; the sales price of 18 set once above
        // stays between saves. Codes are twelve digits plus the index, e.g. "6900000000000" then
        // "6900000000001", both 13 characters.
        for (int i = 0; i < names.size(); i++) {
            pickPicture(add, R.id.rcv_img_image, "item" + i + ".jpg");
            pickPicture(add, R.id.rcv_img_detail, "detail" + i + ".jpg");
            ((EditText) add.findViewById(R.id.name_edit)).setText(names.get(i));
            ((EditText) add.findViewById(R.id.itemCode_edit)).setText("690000000000" + i);
            // The keep button saves and then shows a SelectionFrame instead of finishing the form.
            add.findViewById(R.id.create_keep_btn).performClick();
            // The loop index is copied into a final local because the lambda below cannot read i.
            int saved = i + 1;
            assertTrue(StandIn.await(() -> server.records("shop/item").size() == saved && ShadowDialog.getLatestDialog() instanceof SelectionFrame));
            // Confirming the dialog leaves the form open, so the next pass fills the same screen.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        }

        assertEquals(2, server.records("shop/item").size());
        for (int i = 0; i < names.size(); i++) {
            JSONObject saved = server.records("shop/item").get(i);
            assertEquals(names.get(i), saved.getString("itemName"));
            // Exactly one picture and one detail picture per record, so pictures picked for the
            // first goods are not carried into the second.
            assertEquals(1, saved.getJSONArray("imagePaths").size());
            assertEquals(1, saved.getJSONArray("descImages").size());
        }
    }

    /** Picks one picture from the album with the "+" cell of the given picture grid. */
    private static void pickPicture(ShopItemAddActivity add, int gridId, String fileName) throws Exception {
        RecyclerView grid = add.findViewById(gridId);
        // The grid's children exist only after layout; without it the last child, the "+" cell,
        // could not be tapped.
        StoreSetupJobsTest.layout(grid);
        // Apart from an earlier tap on the grid, so this one is not taken for a double tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        StoreSetupJobsTest.tap(grid, grid.getChildAt(grid.getChildCount() - 1));
        // Item 1 of the chooser is the album entry; it starts the picture picker for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // A real file is written into the cache directory, holding its own name as bytes, so the
        // form receives a path that exists.
        File file = new File(add.getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(fileName.getBytes(StandardCharsets.UTF_8));
        }
        // The picker's answer: "select_result" lists the one path, and "select_result_Original" is
        // true.
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(file.getPath())))
                .putExtra("select_result_Original", true);
        // Answers the request the album entry just started, matched by its intent.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    }

    @Test
    public void goodsWithoutNameAreRefused() throws Exception {
        ShopItemAddActivity add = Robolectric.buildActivity(ShopItemAddActivity.class).setup().visible().get();
        // With every field empty, saving stops at the name check: the name toast appears and
        // nothing is posted.
        add.findViewById(R.id.create_btn).performClick();
        assertTrue(StandIn.await(() -> add.getString(R.string.shop_item_name_Toast).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.records("shop/item").isEmpty());
    }
}
