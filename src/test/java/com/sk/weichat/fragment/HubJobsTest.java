/*
 * Drives the hub screens through real taps, backed by records that tests add to a StandInServer,
 * and checks what each tap starts, shows or refuses. Every test gets a fresh server, session and
 * database from setUp, and an empty list of employee permissions. A test either saves a login
 * directly with signIn or signs in through LoginActivity, always before building the screen under
 * test. Fragments are hosted in a bare AppCompatActivity. tap spaces taps past the hubs' debounce,
 * and started pops the next launched activity's class name. Results that need a server answer are
 * waited for with StandIn.await.
 */
package com.sk.weichat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvitor.im.wxapi.WXEntryActivity;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.ui.account.LoginActivity;
import com.sk.weichat.ui.circle.range.SendShuoshuoActivity;
import com.sk.weichat.ui.me.wallet.WalletActivity;
import com.sk.weichat.ui.shop.ActivityAreaGoodsActivity;
import com.sk.weichat.ui.shop.MyShopActivity;
import com.sk.weichat.ui.shop.ShopAddCouponActivity;
import com.sk.weichat.ui.shop.ShopManagerActivity;
import com.sk.weichat.ui.shop.ShopMallActivity2;
import com.sk.weichat.ui.shop.ShopSettingActivity;
import com.sk.weichat.ui.shop.ShopStoreOrderActivity;
import com.sk.weichat.ui.shop.ShopStoreRegisterActivity;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.view.SelectionFrame;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * The hubs as their jobs start from them: the "me" tab, the shop-management hub, the
 * operational-data screen, WeChat's mini-program entry and the pay account row of the
 * "me" tab; the permission and store checks in front of their entries.
 */
@RunWith(RobolectricTestRunner.class)
public class HubJobsTest {
    private StandInServer server;
    private Application app;

    /**
     * Runs before each test; the toasts and permissions set here hold for that test only.
     */
    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        app = RuntimeEnvironment.getApplication();
        // ToastUtils must be initialised before a screen shows a toast through it, and the refusal
        // checks read those toasts.
        ToastUtils.init(app);
        // Saving an empty list means no permission lingers from an earlier test; the staff test's
        // grants can only come through its own sign-in.
        EmployeePermHelper.savePerms(app, Collections.emptyList());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in user 10001, of store s1 owned by storeUserId. */
    private void signIn(String storeId, String storeUserId) {
        // The record doubles as the server's user row and as the base of the saved login.
        JSONObject user = JSON.parseObject("{\"userId\":\"10001\",\"nickName\":\"小王\",\"telephone\":\"8613800000001\","
                + "\"access_token\":\"t-1\",\"fansCount\":3}");
        // A fastjson JSONObject implements Map<String, Object>, so the unchecked cast holds.
        server.add("user", (Map<String, Object>) user);
        JSONObject login = new JSONObject(user);
        login.put("storeId", storeId);
        // Tests pass the user's own id 10001 to make the user the store's owner, and 20001 to make
        // the same user staff; null for both means no store.
        login.put("storeUserId", storeUserId);
        UserSession.getInstance(app).saveLogin(login);
    }

    private AppCompatActivity host(Fragment fragment) {
        // setup takes the empty host through to resumed, so the fragment added next starts right
        // away.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow makes the fragment's view exist when host returns; a plain commit would defer
        // that to the looper, and getView() would still be null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The hubs ignore a tap that follows another within half a second. */
    private static void tap(View view) throws InterruptedException {
        // 600 ms clears the half-second window with some margin; the pause is paid before every
        // tap, including the first on a screen.
        Thread.sleep(600);
        view.performClick();
    }

    private static String started(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Each call consumes one recorded launch, so asking twice after a single launch returns
        // null the second time.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** With a store, the "me" tab's shop shortcuts open their screens. */
    @Test
    public void meTabOpensShopSettingsOfOwnStore() throws Exception {
        signIn("s1", "10001");
        MeFragment me = new MeFragment();
        AppCompatActivity activity = host(me);
        tap(me.getView().findViewById(R.id.shop_setting_rl));
        assertEquals(ShopSettingActivity.class.getName(), started(activity));
    }

    /** Without a store a shop shortcut only offers to open one; confirming opens the register. */
    @Test
    public void meTabAsksToOpenAStoreFirst() throws Exception {
        signIn(null, null);
        MeFragment me = new MeFragment();
        AppCompatActivity activity = host(me);
        tap(me.getView().findViewById(R.id.item_add_rl));

        // Nothing is started yet; the tap only raised the prompt.
        assertNull(started(activity));
        // The prompt is taken to be the most recent dialog; a different dialog shown after it
        // would fail this cast.
        SelectionFrame prompt = (SelectionFrame) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.confirm).performClick();
        assertEquals(ShopStoreRegisterActivity.class.getName(), started(activity));
    }

    /** The "me" tab's add menu opens the picture post. */
    @Test
    public void personalTabMenuOpensPicturePost() {
        signIn("s1", "10001");
        PersonalFragment personal = new PersonalFragment();
        AppCompatActivity activity = host(personal);
        personal.getView().findViewById(R.id.iv_title_add).performClick();
        // The add menu is a PopupWindow, which Robolectric records on the application rather than
        // on the host activity.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_send_picture).performClick();

        assertEquals(SendShuoshuoActivity.class.getName(), started(activity));
        // Picking an entry also dismisses the menu.
        assertTrue(!menu.isShowing());
    }

    /**
     * A staff member signs in; the hub shows today's sales, the paid orders sold today,
     * and opens the entries the role grants, and refuses the others.
     */
    @Test
    public void staffSeesSalesAndOpensOnlyTheEntriesItsRoleGrants() throws Exception {
        // The server keeps the MD5 of secret2, and the form below types the plain text.
        server.add("user", (Map<String, Object>) JSON.parseObject("{\"userId\":\"10002\",\"telephone\":\"13800000002\",\"areaCode\":\"86\","
                + "\"password\":\"" + Md5Utils.md5("secret2") + "\"}"));
        // This employee row ties user 10002 to store s1, owned by user 20001, under role r1.
        server.add("employee", (Map<String, Object>) JSON.parseObject("{\"userId\":\"10002\",\"phone\":\"13800000002\",\"storeRoleIds\":[\"r1\"],"
                + "\"storeId\":\"s1\",\"storeUserId\":\"20001\"}"));
        // The role grants a single resource; under it the coupon entry opens and item_add_rl is
        // refused.
        server.add("employee/role", (Map<String, Object>) JSON.parseObject("{\"roleId\":\"r1\",\"roleName\":\"营销\",\"storeId\":\"s1\",\"authRes\":[\"109027\"]}"));
        long now = System.currentTimeMillis();
        // Only paid orders from today count: 30.5 and 15 are paid today, 9 is unpaid, and 20 is
        // paid 172,800,000 ms (two days) earlier. That gives 2 orders and 30.5 + 15 = 45.5.
        for (String order : Arrays.asList("{\"payStatus\":1,\"totalAmt\":30.5,\"salesTime\":" + now + "}",
                "{\"payStatus\":1,\"totalAmt\":15,\"salesTime\":" + now + "}", "{\"payStatus\":0,\"totalAmt\":9,\"salesTime\":" + now + "}",
                "{\"payStatus\":1,\"totalAmt\":20,\"salesTime\":" + (now - 2L * 24 * 3600 * 1000) + "}")) {
            server.add("shop/order", (Map<String, Object>) JSON.parseObject(order));
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_numer_edit)).setText("13800000002");
        ((EditText) login.findViewById(R.id.password_edit)).setText("secret2");
        login.findViewById(R.id.login_btn).performClick();
        // Sign-in goes over HTTP to the server, so its answer arrives on OkHttp's threads and has
        // to be waited for.
        assertTrue(StandIn.await(login::isFinishing));
        assertEquals(MainActivity.class.getName(), started(login));
        ShopManagerActivity hub = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        TextView orders = hub.findViewById(R.id.tv_saleCount);
        // Only the count is waited for; the amount is then checked without waiting again.
        assertTrue(StandIn.await(() -> "2笔".equals(orders.getText().toString())));
        assertEquals("¥ 45.5", ((TextView) hub.findViewById(R.id.tv_salesAmt)).getText().toString());

        tap(hub.findViewById(R.id.ll_shop_add_coupon));
        assertEquals(ShopAddCouponActivity.class.getName(), started(hub));

        tap(hub.findViewById(R.id.item_add_rl));
        assertNull(started(hub));
        // The refusal shows as a toast instead of a launch.
        assertEquals("该账户没有权限", ShadowToast.getTextOfLatestToast());
    }

    /** The operational figures come from the server; orders open for the store's owner. */
    @Test
    public void myShopShowsFiguresAndOpensOrders() throws Exception {
        signIn("s1", "10001");
        // The screen takes order.salesAmt 128.5 and item.avaiCount 7 from this answer; the other
        // figures are not checked.
        server.add("shop/home", JSON.parseObject("{\"order\":{\"salesAmt\":128.5,\"count\":3,\"initCount\":1},"
                + "\"item\":{\"count\":9,\"avaiCount\":7,\"underCount\":2}}"));
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class).setup().get();

        TextView sales = shop.findViewById(R.id.tv_salesAmt);
        assertTrue(StandIn.await(() -> "128.5".equals(sales.getText().toString())));
        assertEquals("7", ((TextView) shop.findViewById(R.id.tv_avaiCount)).getText().toString());
        tap(shop.findViewById(R.id.ll_order));
        assertEquals(ShopStoreOrderActivity.class.getName(), started(shop));
    }

    /** A staff member without the goods permission cannot add goods from the dashboard. */
    @Test
    public void myShopRefusesAddingGoodsWithoutPermission() throws Exception {
        // storeUserId 20001 differs from the user's 10001, so the user is not the owner, and setUp
        // left the permission list empty.
        signIn("s1", "20001");
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        tap(shop.findViewById(R.id.rl_add));
        assertNull(started(shop));
        assertEquals("该账户没有权限", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat hands the entry screen a mini-program link carrying this extInfo. */
    private static WXEntryActivity miniProgramLink(String extInfo) {
        // The entry screen is built first, and the request is then handed straight to onReq, as
        // WeChat's SDK would deliver it.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXAppExtendObject ext = new WXAppExtendObject();
        ext.extInfo = extInfo;
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        // The link's JSON travels as extInfo inside the message's extension object; its type field
        // picks the destination.
        req.message = new WXMediaMessage(ext);
        entry.onReq(req);
        return entry;
    }

    /** A mini-program link to a store opens that store for a signed-in user. */
    @Test
    public void miniProgramLinkOpensTheStore() {
        signIn("s1", "10001");
        // With type 1, the link's userId, storeId and staffUserId are carried as extras, the last
        // one under the key staff_userId.
        WXEntryActivity entry = miniProgramLink("{\"type\":1,\"userId\":\"20001\",\"storeId\":\"s9\",\"staffUserId\":\"20002\"}");

        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(ShopMallActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("20001", next.getStringExtra("userId"));
        assertEquals("s9", next.getStringExtra("storeId"));
        assertEquals("20002", next.getStringExtra("staff_userId"));
        assertTrue(entry.isFinishing());
    }

    /** A mini-program link to an activity area opens the area's goods with the topic the server holds under its id. */
    @Test
    public void miniProgramLinkOpensTheActivityArea() throws Exception {
        signIn("s1", "10001");
        // The topic is looked up on the server by the topicId that the link carries.
        server.add("activity", JSON.parseObject("{\"id\":\"t-9\",\"name\":\"9.9元专区\",\"type\":2}"));
        WXEntryActivity entry = miniProgramLink("{\"type\":4,\"topicId\":\"t-9\",\"storeTypeId\":\"st-1\",\"location\":{\"lat\":22.54,\"lng\":114.05}}");

        // Locals captured by a lambda must be effectively final, so a one-slot array keeps the
        // popped intent, which a second call would not return again.
        Intent[] next = new Intent[1];
        assertTrue(StandIn.await(() -> (next[0] = shadowOf(entry).getNextStartedActivity()) != null));
        assertEquals(ActivityAreaGoodsActivity.class.getName(), next[0].getComponent().getClassName());
        // The name comes from the server's record, not from the link.
        assertEquals("9.9元专区", ((BannerBean) next[0].getSerializableExtra("bean")).getName());
        // The link's storeTypeId reaches the area screen as the extra mShopCategoryId.
        assertEquals("st-1", next[0].getStringExtra("mShopCategoryId"));
    }

    /**
     * The "me" tab's pay account row opens the wallet once the store's owner has opened a pay
     * account; before that the server answers the address where one is opened, and nothing opens.
     * The shop-management hub's account row asks the same of the wallet's state.
     */
    @Test
    public void payAccountRowOpensTheWalletOfAStoreWithAPayAccount() throws Exception {
        signIn("s1", "10001");
        // The store record is owned by the signed-in user, but no wallet record exists yet.
        server.add("shop/store", JSON.parseObject("{\"id\":\"s1\",\"userId\":\"10001\",\"storeName\":\"好味店\"}"));
        MeFragment me = new MeFragment();
        AppCompatActivity activity = host(me);
        tap(me.getView().findViewById(R.id.account_rl));
        // The answer arrives asynchronously, so the test waits for its toast; only after that is
        // it certain nothing was started.
        assertTrue(StandIn.await(() -> "该支付通道已关闭申请".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(started(activity));

        // The wallet is added to the same running server, and the same row is tapped again, with
        // tap's pause keeping clear of the debounce.
        server.add("wallet", JSON.parseObject("{\"walletId\":\"W1\",\"userId\":\"10001\"}"));
        tap(me.getView().findViewById(R.id.account_rl));
        String[] next = new String[1];
        assertTrue(StandIn.await(() -> (next[0] = started(activity)) != null));
        assertEquals(WalletActivity.class.getName(), next[0]);

        // The hub is built only after the wallet exists, so its row sees the same state the "me"
        // tab saw on its second tap.
        ShopManagerActivity hub = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        tap(hub.findViewById(R.id.account_rl));
        assertTrue(StandIn.await(() -> (next[0] = started(hub)) != null));
        assertEquals(WalletActivity.class.getName(), next[0]);
    }
}
