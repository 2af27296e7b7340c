/*
 * Robolectric tests that each build a screen from its intent, fill its fields, press its buttons
 * and check the outcome through toasts, the saved session, started activities or services, and the
 * lists the screens fill. app and server come from SocialTestBase: maps added to server under a
 * path are what the screens then show, and clearing the login_user_info preferences leaves nobody
 * signed in. Work that reaches the server is waited on through StandIn.await rather than checked
 * at once.
 */
package com.sk.weichat.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.jsbean.CSY_AdvancedInventoryDataBean;
import com.sk.weichat.bean.jsbean.CSY_AdvancedInventorySearchBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.service.MyService;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.ui.SplashActivity;
import com.sk.weichat.ui.account.BindingPhoneActivity;
import com.sk.weichat.ui.contacts.EquipmentActivity;
import com.sk.weichat.ui.dialog.yms.JsAdvancedInventoryDialog;
import com.sk.weichat.ui.me.HistoryAppActivity;
import com.sk.weichat.ui.share.AuthorizationActivity;
import com.sk.weichat.ui.share.ShareLoginActivity;
import com.sk.weichat.util.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * From their starts: phone binding and sign-in for a share, smart devices, the
 * keep-alive service and the app's version history.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDevicesJobsTest extends SocialTestBase {

    /** A phone number bound to the account with the SMS code. */
    @Test
    public void phoneIsBound() throws Exception {
        // mobilePrefix goes in as the int 86; there is no phone extra here, unlike the next test.
        Intent intent = new Intent(app, BindingPhoneActivity.class).putExtra("mobilePrefix", 86);
        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.phone_numer_edit)).setText("13800000002");
        ((EditText) activity.findViewById(R.id.auth_code_edit)).setText("1234");
        activity.findViewById(R.id.login_btn).performClick();
        // The screen finishing marks a completed binding; only then are the success toast and the
        // session's telephone checked.
        assertTrue(StandIn.await(activity::isFinishing));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.update_sccuess)));
        assertEquals("13800000002", UserSession.getInstance(app).getSelf().getTelephone());
    }

    /** A number passed in with the screen loads its picture code at once. */
    @Test
    public void passedPhoneLoadsPictureCode() throws Exception {
        Intent intent = new Intent(app, BindingPhoneActivity.class).putExtra("mobilePrefix", 86).putExtra("phone", "13800000002");
        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class, intent).setup().get();
        ImageView picture = activity.findViewById(R.id.image_iv);
        // Only the phone extra differs from phoneIsBound, and with it the picture code appears
        // without any click.
        assertTrue(StandIn.await(() -> picture.getDrawable() != null));
    }

    /** A share from another app while nobody is signed in: sign in, then authorize. */
    @Test
    public void shareAsksForSignInThenAuthorization() throws Exception {
        // Clearing the stored login leaves nobody signed in, which is what sends
        // AuthorizationActivity on to ShareLoginActivity below.
        app.getSharedPreferences("login_user_info", Context.MODE_PRIVATE).edit().clear().commit();
        Map<String, Object> user = new HashMap<>();
        user.put("userId", "10009");
        user.put("nickName", "老周");
        user.put("telephone", "13800000009");
        user.put("areaCode", "86");
        // The server record holds the MD5 of the password, while the plain secret9 is what gets
        // typed at sign-in.
        user.put("password", Md5Utils.md5("secret9"));
        server.add("user", user);
        // This exact string must come back unchanged in the intent that reopens authorization.
        String share = "{\"appId\":\"a1\",\"appName\":\"好店\",\"appSecret\":\"s1\"}";
        Intent intent = new Intent(app, AuthorizationActivity.class).putExtra("extra_share_content", share);
        AuthorizationActivity authorization = Robolectric.buildActivity(AuthorizationActivity.class, intent).setup().get();
        Intent next = shadowOf(authorization).getNextStartedActivity();
        assertEquals(ShareLoginActivity.class.getName(), next.getComponent().getClassName());

        ShareLoginActivity login = Robolectric.buildActivity(ShareLoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.phone_numer_edit)).setText("13800000009");
        ((EditText) login.findViewById(R.id.password_edit)).setText("secret9");
        login.findViewById(R.id.login_btn).performClick();
        // The latest toast text is the failure message, so a failed sign-in shows what the screen
        // said.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), StandIn.await(login::isFinishing));
        assertEquals("10009", UserSession.getInstance(app).getUserId());
        // After signing in, the login screen starts AuthorizationActivity again, carrying the
        // share content it was given.
        Intent again = shadowOf(login).getNextStartedActivity();
        assertEquals(AuthorizationActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(share, again.getStringExtra("extra_share_content"));
    }

    /** The smart devices bound to the account, listed from the server. */
    @Test
    public void devicesAreListed() throws Exception {
        Map<String, Object> device = new HashMap<>();
        device.put("id", "d-1");
        device.put("deviceName", "收银机");
        device.put("type", 2);
        server.add("device", device);
        EquipmentActivity activity = Robolectric.buildActivity(EquipmentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter is tested for null first, as it can still be unset when the condition is
        // first checked.
        assertTrue(StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
    }

    /** A count confirmed for a goods in the device's inventory list is recorded under that goods. */
    @Test
    public void inventoryCountIsRecordedForItsGoods() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CSY_AdvancedInventorySearchBean goods = new CSY_AdvancedInventorySearchBean();
        goods.setId("g-1");
        goods.setStockQty(5);
        CSY_AdvancedInventoryDataBean data = new CSY_AdvancedInventoryDataBean();
        data.setStockingList(new CSY_AdvancedInventoryDataBean.StockingListBean());
        // An empty detail list for the dialog to record into; the confirmed count is read back
        // from index 0.
        data.getStockingList().setPosStkdetails(new ArrayList<>());
        JsAdvancedInventoryDialog dialog = new JsAdvancedInventoryDialog(host, new ArrayList<>(Arrays.asList(goods)), data, UserSession.getInstance(host));
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // Measuring and laying out the list by hand at 1080x1920 makes RecyclerView create its
        // rows, so getChildAt(0) is the goods' row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // The item click opens a second dialog for the count, which is the latest one shown.
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.et_pdQty)).setText("3");
        count.findViewById(R.id.but_confirm).performClick();

        CSY_AdvancedInventoryDataBean.StockingListBean.PosStkdetailsBean recorded = data.getStockingList().getPosStkdetails().get(0);
        assertEquals("g-1", recorded.getItemId());
        // The count recorded is the 3 typed in, not the stock quantity of 5.
        assertEquals(3, recorded.getStkQty());
    }

    /** The signed-in user's main screen starts the keep-alive service, which goes to the foreground. */
    @Test
    public void mainScreenStartsTheKeepAliveService() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs what is queued on the main looper so the splash screen has started its next
        // activity before that intent is read.
        ShadowLooper.idleMainLooper();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // MainActivity must have started MyService by the end of its setup.
        Intent keepAlive = shadowOf(main).getNextStartedService();
        assertEquals(MyService.class.getName(), keepAlive.getComponent().getClassName());
        // The stand-in media player needs to be told what the silent clip is to play it.
        ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // create then startCommand with flags 0 and start id 1 runs the service's start path,
        // after which its foreground notification can be read.
        MyService service = Robolectric.buildService(MyService.class, keepAlive).create().startCommand(0, 1).get();
        assertEquals("粉丝达人运行中", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TEXT));
    }

    /** The app's earlier versions, listed from the server. */
    @Test
    public void versionHistoryIsListed() throws Exception {
        Map<String, Object> version = new HashMap<>();
        version.put("versionNum", 210);
        version.put("verDesc", "新增会员卡");
        version.put("sysUpdateTime", "2021-03-01");
        // One version record under app/history, so the list should end with exactly one row.
        server.add("app/history", version);
        HistoryAppActivity activity = Robolectric.buildActivity(HistoryAppActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1));
    }
}
