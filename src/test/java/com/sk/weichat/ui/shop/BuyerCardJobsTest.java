package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.config.LocationPrefs;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.fragment.CommunityFragment;
import com.sk.weichat.fragment.MallFragment;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.ui.me.MyCardActivity;
import com.sk.weichat.ui.me.MyCardPackageActivity;
import com.sk.weichat.ui.me.member.MembershipCardActivationActivity;
import com.sk.weichat.ui.me.member.MembershipCardRechargeActivity;
import com.sk.weichat.ui.notification.IndividualOrderNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs J01, J03 and J21-J25: the home tabs, coupons, member cards, points and the order inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyerCardJobsTest extends BuyerJobTest {

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private MainActivity tab(Fragment fragment) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return main;
    }

    private MemberShipCardActivationBean card() {
        MemberShipCardActivationBean card = new MemberShipCardActivationBean();
        card.setId("m1");
        card.setStoreId("s1");
        return card;
    }

    /** J01: picking a store category on the community tab lists the stores near the device. */
    @Test
    public void communityTabListsNearbyStores() throws Exception {
        add("nearby/store", "id", "s1", "userId", "20001", "storeName", "好味店", "itemType", 1, "address", json("address", "科技园"));
        add("store/category", "id", "sc0", "name", "活动");
        add("store/category", "id", "sc1", "name", "美食");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = tab(new CommunityFragment());
        assertEquals(2, rows(main, R.id.category_recycle));
        RecyclerView categories = main.findViewById(R.id.category_recycle);
        layout(categories);
        categories.getChildAt(1).performClick();
        assertTrue(rows(main, R.id.recyclerView) >= 1);
    }

    /** J03: the mall tab lists the goods of the mall. */
    @Test
    public void mallTabListsGoods() throws Exception {
        add("shop/goods", "id", "i1", "itemName", "苹果", "userId", "20001", "storeId", "s1");
        MainActivity main = tab(new MallFragment());
        assertTrue(rows(main, R.id.rv_goods) >= 1);
    }

    /** J21: a coupon of the coupon centre is claimed for its store. */
    @Test
    public void couponIsClaimed() throws Exception {
        add("shop/coupon", "id", "cp1", "storeId", "s1", "storeUserId", "20001", "name", "满10减2", "money", 2.0);
        LocationPrefs.getInstance(app).setLatitude(22.54f);
        LocationPrefs.getInstance(app).setLongitude(114.05f);
        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class, new Intent(app, MyCardActivity.class)).setup().get();
        assertEquals(1, rows(activity, R.id.recyclerView));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        layout(list);
        list.getChildAt(0).findViewById(R.id.tv_receive).performClick();
        assertTrue(StandIn.await(() -> server.records("user/coupon").size() == 1));
        assertEquals("cp1", server.records("user/coupon").get(0).getString("couponId"));
        assertEquals(2.0, server.records("user/coupon").get(0).getDoubleValue("money"), 0.001);
    }

    /** J22: the card package lists the buyer's member cards; activation checks phone and agreement. */
    @Test
    public void memberCardsAreListedAndActivationIsChecked() throws Exception {
        add("member/card/list/" + BUYER, "id", "m1", "storeId", "s1", "storeName", "好味店");
        MyCardPackageActivity cards = Robolectric.buildActivity(MyCardPackageActivity.class, new Intent(app, MyCardPackageActivity.class)).setup().get();
        assertTrue(StandIn.await(() -> {
            RecyclerView list = firstList(cards.findViewById(android.R.id.content));
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 1;
        }));

        MembershipCardActivationActivity activation = Robolectric.buildActivity(MembershipCardActivationActivity.class,
                new Intent(app, MembershipCardActivationActivity.class).putExtra("bean", card())).setup().get();
        ((EditText) activation.findViewById(R.id.phone_edit)).setText("");
        activation.validateAndActivate();
        assertEquals(app.getString(R.string.membership_phone_number_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) activation.findViewById(R.id.phone_edit)).setText("1380000");
        activation.validateAndActivate();
        assertEquals(app.getString(R.string.membership_phone_number_check), ShadowToast.getTextOfLatestToast());
        ((EditText) activation.findViewById(R.id.phone_edit)).setText("13800000000");
        activation.validateAndActivate();
        assertEquals(app.getString(R.string.membership_agreement_hint), ShadowToast.getTextOfLatestToast());
    }

    /** J23: a recharge without an amount is refused. */
    @Test
    public void rechargeNeedsAnAmount() throws Exception {
        MembershipCardRechargeActivity activity = Robolectric.buildActivity(MembershipCardRechargeActivity.class,
                new Intent(app, MembershipCardRechargeActivity.class).putExtra("bean", card())).setup().get();
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.membership_card_recharge_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.records("member/recharge").size());
    }

    /** J24: the points balance, the sum of the buyer's point log, is shown. */
    @Test
    public void pointsBalanceIsShown() throws Exception {
        add("user/point/log", "userId", BUYER, "point", 100.0, "bizType", 1);
        add("user/point/log", "userId", BUYER, "point", 20.0, "bizType", 1);
        ShopPointActivity activity = Robolectric.buildActivity(ShopPointActivity.class, new Intent(app, ShopPointActivity.class)).setup().get();
        assertTrue(StandIn.await(() -> "120".equals(((TextView) activity.findViewById(R.id.mypoint)).getText().toString())));
    }

    /** J25: the buyer's order inbox shows one row per order. */
    @Test
    public void orderInboxShowsOneRowPerOrder() throws Exception {
        for (String orderId : new String[]{"o1", "o1", "o2"}) {
            ChatMessage message = new ChatMessage();
            message.setPacketId(orderId + System.nanoTime());
            message.setFromUserId("10010");
            message.setType(1);
            message.setTimeSend(System.currentTimeMillis() - 1000);
            message.setContent(JSON.toJSONString(json("id", orderId, "storeName", "好味店", "status", 1)));
            ChatMessageDao.getInstance().saveMessage(BUYER, "10010", message);
        }
        IndividualOrderNotificationActivity activity = Robolectric.buildActivity(IndividualOrderNotificationActivity.class,
                new Intent(app, IndividualOrderNotificationActivity.class)).setup().get();
        assertEquals(2, rows(activity, R.id.order_rcy));
    }
}
