/*
 * Exercises the buyer-side screens end to end under Robolectric: the community and mall tabs of
 * MainActivity, coupon claiming, member card receipt, activation, recharge and history, the points
 * balance and the order notification inbox. Each test seeds server records with add, builds the
 * screen, drives clicks or touch events, then polls with StandIn.await until the asynchronous load
 * or server write is visible. Private helpers build shared fixtures: the community tab with
 * categories and a banner, a card bean whose ids match the seeded card record, Wi-Fi network
 * state, and the code dialog reached through activation. Tests that follow a screen change read
 * the queued intent with opened and build the next activity from it.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.MemberRechargeBean;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.binding.MembershipCardDetailBinding;
import com.sk.weichat.bean.MemberShipCardHistoryBean;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.config.LocationPrefs;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.fragment.MallFragment;
import com.sk.weichat.ui.dialog.VerificationCodeDialog;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.ui.me.MyCardActivity;
import com.sk.weichat.ui.me.MyCardPackageActivity;
import com.sk.weichat.ui.me.member.MemberShipCardSalesListActivity;
import com.sk.weichat.ui.me.member.MembershipCardActivationActivity;
import com.sk.weichat.ui.me.member.MembershipCardDetailActivity;
import com.sk.weichat.ui.me.member.MembershipCardRechargeActivity;
import com.sk.weichat.ui.notification.IndividualOrderNotificationActivity;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.view.SelectionFrame;
import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The home tabs, coupons, member cards, points and the order inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyerCardJobsTest extends BuyerJobTest {

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when the tree
     * has none. A RecyclerView at the root is returned without looking inside it, so a nested list
     * under it is never reached.
     */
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

    /** The app's main screen on its community tab, once its categories and banners are shown. */
    private MainActivity community() throws InterruptedException {
        // Coarse location is granted before launch, because the community tab is tested for nearby
        // stores and would otherwise be gated by the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Two categories and one banner are seeded before the activity starts, so the first load
        // already has a category row at index 1 and a banner row.
        add("store/category", "id", "c0", "name", "推荐");
        add("store/category", "id", "c1", "name", "美食");
        add("activity/banner", "id", "b1", "name", "周末特惠");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Each poll lays out the decor view first, so views that are created or bound only during
        // layout, such as iv_mall, can appear.
        assertTrue(StandIn.await(() -> {
            layout(main.getWindow().getDecorView());
            return main.findViewById(R.id.iv_mall) != null;
        }));
        return main;
    }

    /**
     * The ids m1, s1 and 20001 match the record that storedCard seeds, so the screens opened with
     * this bean find the server's card.
     */
    private MemberShipCardActivationBean card() {
        MemberShipCardActivationBean card = new MemberShipCardActivationBean();
        card.setId("m1");
        card.setStoreId("s1");
        card.setUserStoreId("20001");
        return card;
    }

    /** A store category of the community tab lists the stores near the device. */
    @Test
    public void communityTabListsNearbyStores() throws Exception {
        MainActivity main = community();
        // The nearby store is added after the tab has loaded, so only the category click below can
        // bring it into the list.
        add("nearby/store", "id", "s1", "userId", "20001", "storeName", "好味店", "itemType", 1,
                "address", json("address", "科技园一路1号", "latitude", 22.54, "longitude", 114.05));
        ((RecyclerView) main.findViewById(R.id.category_recycle)).getChildAt(1).findViewById(R.id.ll_layout).performClick();
        // The store list is read from the fragment tagged tab3 by reflection, because the test has
        // no view id for it.
        RecyclerView stores = (RecyclerView) field(main.getSupportFragmentManager().findFragmentByTag("tab3"), "mainRecycler");
        assertTrue(StandIn.await(() -> stores.getAdapter().getItemCount() >= 1));
    }

    /** The device's network is Wi-Fi, on which banner videos play. */
    private void onWifi() {
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // A fresh capabilities object with only the Wi-Fi transport is attached to the active
        // network, which is the state under which banner videos autoplay.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
    }

    /** A tap on the banner video that plays on Wi-Fi opens the banner's activity page once. */
    @Test
    public void bannerVideoTapOpensItsPageOnce() throws Exception {
        // Wi-Fi is set before the tab loads so that the banner video starts on its own.
        onWifi();
        add("activity/banner", "id", "b0", "name", "新店开业", "videoPaths", Arrays.asList("http://127.0.0.1/b0.mp4"));
        // The stand-in media player needs to be told what the clip is to play it.
        ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The banner seeded here has a video path; community() adds its own banner as well.
        MainActivity main = community();
        // The video view's touch listener acts as the signal: it is the view itself until playback
        // begins, then something else.
        View video = (View) field(main.getSupportFragmentManager().findFragmentByTag("tab3"), "videoController");
        assertTrue(StandIn.await(() -> {
            layout(main.getWindow().getDecorView());
            // The controller listens to itself until the banner's video plays.
            return shadowOf(video).getOnTouchListener() != video;
        }));
        // Activities started by the tab during loading are drained from the queue, so the asserts
        // below see only what the tap started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the tab opened on its own is set aside
        }
        // Down, move and up at the same point, 10,10, form a tap rather than a drag, so the
        // listener must treat it as a click.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            shadowOf(video).getOnTouchListener().onTouch(video, MotionEvent.obtain(0, 0, action, 10, 10, 0));
        }
        // The first intent after the tap must open the banner's activity page, and the null that
        // follows shows it was opened only once.
        assertEquals(ActivityAreaGoodsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Off Wi-Fi no banner video plays by itself; on Wi-Fi, a drag of the banner list at its top,
     * with the header row first in view, plays the first banner row in full view.
     */
    @Test
    public void bannerListDraggedAtTopPlaysFirstRow() throws Exception {
        // With Wi-Fi not set yet, this banner's video must not autoplay; the listener check below
        // proves that.
        add("activity/banner", "id", "b0", "name", "新店开业", "videoPaths", Arrays.asList("http://127.0.0.1/b0.mp4"));
        ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity main = community();
        Object community = main.getSupportFragmentManager().findFragmentByTag("tab3");
        View video = (View) field(community, "videoController");
        RecyclerView banners = (RecyclerView) field(community, "activityRecycler");
        // Three laid-out children are the header row plus the two seeded banners, so the first
        // banner row is in full view.
        assertTrue(StandIn.await(() -> {
            layout(main.getWindow().getDecorView());
            return banners.getChildCount() == 3;
        }));
        assertEquals(video, shadowOf(video).getOnTouchListener());
        onWifi();
        // Each triple is event time, action and y; a move from y 300 to 340 is a 40-pixel downward
        // drag with the list at its top, and the down time of 0 makes all three one gesture.
        for (int[] at : new int[][]{{0, MotionEvent.ACTION_DOWN, 300}, {1000, MotionEvent.ACTION_MOVE, 340}, {2000, MotionEvent.ACTION_UP, 340}}) {
            banners.dispatchTouchEvent(MotionEvent.obtain(0, at[0], at[1], 500, at[2], 0));
        }
        assertTrue(StandIn.await(() -> {
            layout(main.getWindow().getDecorView());
            return shadowOf(video).getOnTouchListener() != video;
        }));
    }

    /**
     * A pull up at the end of a full page of banners loads the next page, which the list hears of
     * as rows added after the first page.
     */
    @Test
    public void bannerPagePulledUpIsAddedAfterTheFirst() throws Exception {
        // b2 to b20 are 19 banners; with b1 from community() that makes 20, a full first page,
        // which is what allows a next page to load.
        for (int i = 2; i <= 20; i++) {
            add("activity/banner", "id", "b" + i, "name", "活动" + i);
        }
        MainActivity main = community();
        RecyclerView banners = (RecyclerView) field(main.getSupportFragmentManager().findFragmentByTag("tab3"), "activityRecycler");
        // Holds the start and count of the most recent insertion, so the assertions check the
        // range the adapter reported.
        int[] added = new int[2];
        banners.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                added[0] = start;
                added[1] = count;
            }
        });
        // Scrolling to position 20 brings the end of the first page into view, so a pull-up counts
        // as load-more rather than refresh.
        banners.scrollToPosition(20);
        layout(main.getWindow().getDecorView());
        View refresh = main.findViewById(R.id.refreshLayout);
        // The pairs are action and y; the finger moves from 800 up to 400 on the refresh layout,
        // which is an upward pull.
        for (int[] at : new int[][]{{MotionEvent.ACTION_DOWN, 800}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, at[0], 500, at[1], 0));
        }
        // 41 items are the header plus 20 rows from each of two pages; with the header at 0 and
        // the first page at 1 to 20, the new rows start at 21 and number 20.
        assertTrue(StandIn.await(() -> banners.getAdapter().getItemCount() == 41));
        assertEquals(21, added[0]);
        assertEquals(20, added[1]);
    }

    /**
     * The community tab's mall header opens the one mall tab, whose goods list toggles list and
     * grid and sorts by sales; back to the community and to the mall again shows it with its goods.
     */
    @Test
    public void mallTabListsGoods() throws Exception {
        add("shop/goods", "id", "i1", "itemName", "苹果", "userId", "20001", "storeId", "s1");
        MainActivity main = community();
        main.findViewById(R.id.iv_mall).performClick();
        // rows comes from the superclass; at least one goods row shows that the seeded apple item
        // loaded into the mall list.
        assertTrue(rows(main, R.id.rv_goods) >= 1);
        // iv_model switches the goods list between list and grid, and tv_sales_volume re-sorts it;
        // the list must still hold goods after both.
        main.findViewById(R.id.iv_model).performClick();
        main.findViewById(R.id.tv_sales_volume).performClick();
        assertTrue(rows(main, R.id.rv_goods) >= 1);

        main.findViewById(R.id.iv_coummunity).performClick();
        layout(main.getWindow().getDecorView());
        main.findViewById(R.id.iv_mall).performClick();
        // Counting MallFragment instances after a second open of the mall tab checks that it
        // reuses the fragment instead of adding another.
        long malls = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MallFragment).count();
        assertEquals(1, malls);
        assertTrue(main.findViewById(R.id.rv_goods).isShown());
    }

    /** A coupon of the coupon centre is claimed for its store. */
    @Test
    public void couponIsClaimed() throws Exception {
        add("shop/coupon", "id", "cp1", "storeId", "s1", "storeUserId", "20001", "name", "满10减2", "money", 2.0);
        // A stored location is set because the coupon centre is tested with a position; without it
        // the list might not load.
        LocationPrefs.getInstance(app).setLatitude(22.54f);
        LocationPrefs.getInstance(app).setLongitude(114.05f);
        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class, new Intent(app, MyCardActivity.class)).setup().get();
        assertEquals(1, rows(activity, R.id.recyclerView));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        layout(list);
        // tv_receive is the claim button of the coupon row; the claim is asynchronous, so the
        // server record is polled for.
        list.getChildAt(0).findViewById(R.id.tv_receive).performClick();
        assertTrue(StandIn.await(() -> server.records("user/coupon").size() == 1));
        assertEquals("cp1", server.records("user/coupon").get(0).getString("couponId"));
        // The claimed record must carry the coupon's id and its 2.0 amount, which ties the server
        // write to the tapped coupon.
        assertEquals(2.0, server.records("user/coupon").get(0).getDoubleValue("money"), 0.001);
    }

    /** The buyer's card of store s1 on the server, not activated yet, with what the counter recharged onto it. */
    private void storedCard() {
        // isActivate 0 marks the card as not yet active, and the balance values are strings that
        // the recharge test later reads back unchanged.
        add("member/card", "id", "m1", "userId", BUYER, "storeId", "s1", "userStoreId", "20001", "storeName", "好味店", "isActivate", 0,
                "balance", json("actBalance", "150", "freeBalance", "10"));
    }

    private static MemberShipCardActivationBean firstCard(RecyclerView list) {
        // The adapter is cast to BaseQuickAdapter to reach its data list; the caller must already
        // have waited for at least one item, or get(0) throws.
        return (MemberShipCardActivationBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
    }

    /** Opens the activation of the card, sends the code to the phone and waits for the code dialog. */
    private MembershipCardActivationActivity askForCode(Intent toActivate) throws InterruptedException {
        // The phone number has 11 digits and the agreement is checked, so validation passes and
        // the click goes on to send the code.
        MembershipCardActivationActivity activation = Robolectric.buildActivity(MembershipCardActivationActivity.class, toActivate).setup().get();
        ((EditText) activation.findViewById(R.id.phone_edit)).setText("13800000000");
        ((CheckBox) activation.findViewById(R.id.check)).setChecked(true);
        activation.findViewById(R.id.btn_activation).performClick();
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof VerificationCodeDialog));
        return activation;
    }

    /**
     * Only the code text is set, with no confirm click; the tests rely on the dialog acting on the
     * entered text alone.
     */
    private static void enterCode(String code) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.icv).findViewById(R.id.et)).setText(code);
    }

    /**
     * The store page offers the store's member card; the received card is activated
     * with the code sent to the phone, and the card package then lists it and opens its detail,
     * with the zero balance of a new card.
     */
    @Test
    public void cardReceivedOnTheStorePageIsActivatedWithTheCodeAndOpensItsDetail() throws Exception {
        // memberCard isOpen 0 and the store's details are seeded so that the store page shows its
        // member card receive banner.
        add("shop/store", "id", "s1", "userId", "20001", "storeName", "好味店", "isOpen", 1, "itemType", 1, "address", json("address", "科技园"),
                "distriInfo", json("takeTime", 30), "expressTypes", JSON.parseArray("[0,2]"),
                "memberCard", json("isOpen", 0, "bgColor", "#63b359"));
        ShopMallActivity2 page = Robolectric.buildActivity(ShopMallActivity2.class, new Intent(app, ShopMallActivity2.class)
                .putExtra("userId", "20001").putExtra("storeId", "s1").putExtra("staff_userId", "20001")).setup().get();
        assertTrue(StandIn.await(() -> page.findViewById(R.id.rl_membership_card_receive) != null
                && page.findViewById(R.id.rl_membership_card_receive).getVisibility() == View.VISIBLE));
        page.findViewById(R.id.tv_receive).performClick();
        // Receiving the card first asks for confirmation in a SelectionFrame; only confirming it
        // queues the activation intent.
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof SelectionFrame));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent toActivate = opened(page);
        assertEquals(MembershipCardActivationActivity.class.getName(), toActivate.getComponent().getClassName());

        MembershipCardActivationActivity activation = askForCode(toActivate);
        // The first code the server recorded for auth/code is the one sent to the phone, so
        // entering it completes activation.
        enterCode(server.records("auth/code").get(0).getString("code"));
        assertTrue(StandIn.await(activation::isFinishing));

        MyCardPackageActivity cards = Robolectric.buildActivity(MyCardPackageActivity.class, new Intent(app, MyCardPackageActivity.class)).setup().get();
        RecyclerView list = firstList(cards.findViewById(android.R.id.content));
        // The package list must show exactly one card, now with isActivate 1, which proves the
        // activation reached the server.
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1 && firstCard(list).getIsActivate() == 1));
        assertEquals("s1", firstCard(list).getStoreId());
        layout(list);
        list.getChildAt(0).performClick();
        Intent toDetail = opened(cards);
        MembershipCardDetailActivity detail = Robolectric.buildActivity(MembershipCardDetailActivity.class, toDetail).setup().get();
        MembershipCardDetailBinding shown = (MembershipCardDetailBinding) field(detail, "binding");
        // A new card's zero balance is compared through PriceFormatter, so the check follows
        // whatever format the app uses for 0.0.
        assertTrue(StandIn.await(() -> PriceFormatter.format(0.0).equals(shown.tvCardNo.getText().toString())));
        // The phone entered during activation must come back in the detail's bean, read by
        // reflection from activationBean.
        assertEquals("13800000000", ((MemberShipCardActivationBean) field(detail, "activationBean")).getCustPhone());
    }

    /** A code other than the one sent to the phone is refused and the card stays inactive. */
    @Test
    public void activationRefusesAWrongCode() throws Exception {
        storedCard();
        MembershipCardActivationActivity activation = askForCode(new Intent(app, MembershipCardActivationActivity.class).putExtra("bean", card()));
        String sent = server.records("auth/code").get(0).getString("code");
        // Adding one modulo 10000 and padding to four digits always gives a different four-digit
        // code, for example 0420 to 0421 and 9999 to 0000.
        enterCode(String.format("%04d", (Integer.parseInt(sent) + 1) % 10000));
        assertTrue(StandIn.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // isActivate staying 0 on the server and the activity staying open together show that the
        // wrong code was refused.
        assertEquals(0, server.records("member/card").get(0).getIntValue("isActivate"));
        assertTrue(!activation.isFinishing());
    }

    /** Activation asks for the phone, eleven digits of it, and the agreement, in that order. */
    @Test
    public void activationChecksPhoneAndAgreement() throws Exception {
        MembershipCardActivationActivity activation = Robolectric.buildActivity(MembershipCardActivationActivity.class,
                new Intent(app, MembershipCardActivationActivity.class).putExtra("bean", card())).setup().get();
        ((EditText) activation.findViewById(R.id.phone_edit)).setText("");
        // validateAndActivate is called directly, so each check's toast is seen without the
        // send-code step that follows a pass.
        activation.validateAndActivate();
        assertEquals(app.getString(R.string.membership_phone_number_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) activation.findViewById(R.id.phone_edit)).setText("1380000");
        activation.validateAndActivate();
        assertEquals(app.getString(R.string.membership_phone_number_check), ShadowToast.getTextOfLatestToast());
        ((EditText) activation.findViewById(R.id.phone_edit)).setText("13800000000");
        // Eleven digits pass the phone checks while the agreement box is still unchecked, so the
        // agreement hint is last.
        activation.validateAndActivate();
        assertEquals(app.getString(R.string.membership_agreement_hint), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The recharge screen offers the store's running recharge rule; picking it asks the server
     * for a recharge order with the rule's gift, which goes to payment; paying it by UnionPay
     * hands the order's pay request to the UnionPay control, which answers unpaid, so the order
     * stays unpaid and the card as it was.
     */
    @Test
    public void rechargeRuleMakesAnUnpaidRechargeOrderForPayment() throws Exception {
        storedCard();
        // The store's pay settings are seeded, so the payment screen has a way to pay the recharge
        // order.
        add("shop/store", "id", "s1", "userId", "20001", "storeName", "好味店", "payMethod", 0, "payConfig", json("payType", "6"));
        long now = System.currentTimeMillis();
        // startTime and endTime are both now, so the rule is running at that instant, which is
        // enough for it to be offered as a tile.
        add("recharge/activity", "name", "充100送10", "rechargeAmt", "100", "freeAmt", "10", "storeUserId", "20001", "startTime", now, "endTime", now);
        MembershipCardRechargeActivity activity = Robolectric.buildActivity(MembershipCardRechargeActivity.class,
                new Intent(app, MembershipCardRechargeActivity.class).putExtra("bean", card())).setup().get();
        RecyclerView tiles = firstList(activity.findViewById(android.R.id.content));
        // The test also waits for the shopStore field, because submitting needs the store details
        // as well as the tile.
        assertTrue(StandIn.await(() -> tiles.getAdapter().getItemCount() == 1 && field(activity, "shopStore") != null));
        layout(tiles);
        tiles.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_submit).performClick();

        Intent pay = opened(activity);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment intent carries the recharge order as a Serializable; its expiry must lie
        // after the moment the rule was seeded.
        MemberRechargeBean order = (MemberRechargeBean) pay.getSerializableExtra("member_recharge");
        assertEquals(100.0, order.getRechargeAmt(), 0.001);
        assertTrue(order.getExpireTime() > now);
        JSONObject stored = server.records("member/recharge/order").get(0);
        assertEquals(order.getId(), stored.getString("id"));
        // The server order keeps the rule's 10 as freeAmt and a payStatus of 0, so it is created
        // unpaid.
        assertEquals(10, stored.getIntValue("freeAmt"));
        assertEquals(0, stored.getIntValue("payStatus"));

        OrderPayActivity payment = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
        RecyclerView ways = payment.findViewById(R.id.recyclerView);
        layout(ways);
        ways.getChildAt(0).performClick();
        payment.findViewById(R.id.btn_submit).performClick();
        Intent unionPay = opened(payment);
        assertEquals(PayActivity.class.getName(), unionPay.getComponent().getClassName());
        // The UnionPay screen is answered with RESULT_OK but a pay_result of fail, so the result
        // code alone must not count as paid.
        shadowOf(payment).receiveResult(unionPay, Activity.RESULT_OK, new Intent().putExtra("pay_result", "fail"));
        assertTrue(!payment.isFinishing());
        assertEquals(0, server.records("member/recharge/order").get(0).getIntValue("payStatus"));
        // The card's actBalance is still the seeded "150", so a failed payment leaves the balance
        // unchanged.
        assertEquals("150", server.records("member/card").get(0).getJSONObject("balance").getString("actBalance"));
    }

    /** The balance entry of a card's detail lists the card's history, a row each. */
    @Test
    public void cardBalanceListsItsHistory() throws Exception {
        // One history record of 12.5 is seeded; rechargeType "1" and thirdType 1 decide how the
        // row is shown.
        add("member/card/history", "id", "h1", "storeId", "s1", "rechargeType", "1", "rechargeAmt", 12.5, "thirdType", 1,
                "createdTime", System.currentTimeMillis());
        MembershipCardDetailActivity detail = Robolectric.buildActivity(MembershipCardDetailActivity.class,
                new Intent(app, MembershipCardDetailActivity.class).putExtra("bean", card())).setup().get();
        detail.findViewById(R.id.ll_balance).performClick();
        MemberShipCardSalesListActivity history = Robolectric.buildActivity(MemberShipCardSalesListActivity.class, opened(detail)).setup().get();
        RecyclerView list = firstList(history.findViewById(android.R.id.content));
        // The poll waits for a bean that has an id, so the row is bound from the server's record
        // and not from an empty placeholder.
        assertTrue(StandIn.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1
                && ((MemberShipCardHistoryBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getId() != null));
        layout(list);
        // The recharge is shown with a plus sign and without trailing zeros, so 12.5 reads
        // "+12.5".
        assertEquals("+12.5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }

    /** A recharge without an amount is refused. */
    @Test
    public void rechargeNeedsAnAmount() throws Exception {
        MembershipCardRechargeActivity activity = Robolectric.buildActivity(MembershipCardRechargeActivity.class,
                new Intent(app, MembershipCardRechargeActivity.class).putExtra("bean", card())).setup().get();
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(app.getString(R.string.membership_card_recharge_tip), ShadowToast.getTextOfLatestToast());
        // No record under member/recharge shows that the refusal happened before any request was
        // sent.
        assertEquals(0, server.records("member/recharge").size());
    }

    /** The points balance, the sum of the buyer's point log, is shown. */
    @Test
    public void pointsBalanceIsShown() throws Exception {
        add("user/point/log", "userId", BUYER, "point", 100.0, "bizType", 1);
        add("user/point/log", "userId", BUYER, "point", 20.0, "bizType", 1);
        ShopPointActivity activity = Robolectric.buildActivity(ShopPointActivity.class, new Intent(app, ShopPointActivity.class)).setup().get();
        // The two logs of 100.0 and 20.0 add up to 120, shown without decimals as "120".
        assertTrue(StandIn.await(() -> "120".equals(((TextView) activity.findViewById(R.id.mypoint)).getText().toString())));
    }

    /** The buyer's order inbox shows one row per order. */
    @Test
    public void orderInboxShowsOneRowPerOrder() throws Exception {
        // o1 appears twice, so three messages cover two orders; the inbox must merge the duplicate
        // into one row.
        for (String orderId : new String[]{"o1", "o1", "o2"}) {
            ChatMessage message = new ChatMessage();
            // nanoTime keeps the packet ids of the two o1 messages distinct, so both are stored
            // rather than one replacing the other.
            message.setPacketId(orderId + System.nanoTime());
            message.setFromUserId("10010");
            message.setType(1);
            message.setTimeSend(System.currentTimeMillis() - 1000);
            message.setContent(JSON.toJSONString(json("id", orderId, "storeName", "好味店", "status", 1)));
            // Each message is saved in the buyer's conversation with 10010 as the sender, with its
            // order as JSON content for the inbox to parse.
            ChatMessageDao.getInstance().saveMessage(BUYER, "10010", message);
        }
        IndividualOrderNotificationActivity activity = Robolectric.buildActivity(IndividualOrderNotificationActivity.class,
                new Intent(app, IndividualOrderNotificationActivity.class)).setup().get();
        assertEquals(2, rows(activity, R.id.order_rcy));
    }
}
