/*
 * Drives shared screens under Robolectric with native graphics, opening each with the intent
 * extras its callers use and checking what the views show or what reached the server. setUp starts
 * the server, resets the ChatMessageDao and FriendDao singletons and saves user 10001 with token
 * t1 as the session; tearDown stops the server and, if one was started, the loopback picture
 * server. picture() serves solid-colour PNGs to the preview screens, and imageViews() and
 * shownColor() read back what their image views draw. friend(), shown() and serverHas() serve the
 * chat and forward tests, and background work is waited on through StandIn.await.
 */
package com.sk.weichat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.event.EventScanCode;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.me.redpacket.ChangePayPasswordActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.message.InstantMessageActivity;
import com.sk.weichat.ui.other.QRcodeActivity;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.ui.tool.ScanJsActivity;
import com.sk.weichat.ui.tool.SingleImagePreviewActivity;
import com.sk.weichat.ui.tool.WebViewActivity;
import com.sk.weichat.ui.tool.WebViewActivity2;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.PreferenceUtil;
import com.sun.net.httpserver.HttpServer;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * The screens many parts open, opened with the extras their callers pass; a chat with a friend
 * through the server stand-in, and a kept message forwarded into a chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedScreensTest {
    private StandInServer server;
    /**
     * Created lazily by the first picture() call and shared by later calls in the same test; it
     * stays null when no picture was served, which tearDown checks.
     */
    private HttpServer pictures;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        app = RuntimeEnvironment.getApplication();
        // The DAOs hold the database of an earlier test's application.
        for (Class<?> dao : new Class<?>[]{ChatMessageDao.class, FriendDao.class}) {
            Field instance = dao.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        JSONObject user = new JSONObject();
        user.put("userId", "10001");
        user.put("nickName", "小王");
        user.put("access_token", "t1");
        // User 10001 is the owner id that friend() and the ChatMessageDao queries below use.
        UserSession.getInstance(app).saveLogin(user);
    }

    @After
    public void tearDown() {
        server.stop();
        if (pictures != null) {
            pictures.stop(0);
        }
    }

    /** The address of a one-colour picture, served on loopback as the pictures of the app are. */
    private String picture(String name, int color) throws Exception {
        // The picture is 20 by 10, the same size shownColor draws into, so a solid colour reads
        // back unchanged at the centre.
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encoded once; every request to this path gets the same bytes, with the length sent in
        // the header before the body.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        if (pictures == null) {
            // Port 0 lets the system choose a free port, read back through getAddress when the
            // address is built; the backlog of 0 means the system default.
            pictures = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            pictures.start();
        }
        // One context per name; calling picture twice with the same name in one test makes
        // createContext throw IllegalArgumentException.
        pictures.createContext("/" + name, exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        return "http://127.0.0.1:" + pictures.getAddress().getPort() + "/" + name;
    }

    /** The colour in the middle of what the view shows, 0 while it shows nothing. */
    public static int shownColor(ImageView image) {
        // 0 is also Color.TRANSPARENT, so a transparent centre reads the same as no drawable.
        Drawable drawable = image.getDrawable();
        if (drawable == null) {
            return 0;
        }
        Bitmap shown = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // The drawable is scaled into a 20 by 10 bitmap whatever its own size, and the pixel at
        // (10, 5) is sampled, so a one-colour picture yields exactly its colour.
        drawable.setBounds(0, 0, 20, 10);
        drawable.draw(new Canvas(shown));
        return shown.getPixel(10, 5);
    }

    /**
     * Depth-first walk adding every ImageView under view, view itself included, to the one list
     * that is passed down and returned; an ImageView's own contents are not searched because it is
     * not a ViewGroup.
     */
    private static List<ImageView> imageViews(View view, List<ImageView> found) {
        if (view instanceof ImageView) {
            found.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                imageViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void multiImagePreviewShowsTheImagesFromTheTappedOne() throws Exception {
        ArrayList<String> images = new ArrayList<>();
        images.add(picture("a.png", Color.RED));
        images.add(picture("b.png", Color.GREEN));
        images.add(picture("c.png", Color.BLUE));
        Intent intent = new Intent(app, MultiImagePreviewActivity.class)
                .putExtra("images", images).putExtra("position", 1).putExtra("change_selected", false);
        // setup() drives the activity through create, start, resume and visible before the checks.
        MultiImagePreviewActivity activity = Robolectric.buildActivity(MultiImagePreviewActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Position 1 is the second of three pictures, shown as 2/3 because the counter counts from
        // one.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.index_count_tv)).getText().toString());
        // The tapped (green) picture is among the pages shown.
        assertTrue(StandIn.await(() -> {
            for (ImageView image : imageViews(pager, new ArrayList<>())) {
                if (shownColor(image) == Color.GREEN) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void singleImagePreviewShowsTheGivenImage() throws Exception {
        Intent intent = new Intent(app, SingleImagePreviewActivity.class)
                .putExtra("image_uri", picture("logo.png", Color.RED)).putExtra("type", 1);
        SingleImagePreviewActivity activity = Robolectric.buildActivity(SingleImagePreviewActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.image_view);
        // While the picture is still loading, shownColor returns 0 and the wait goes on.
        assertTrue(StandIn.await(() -> shownColor(image) == Color.RED));
    }

    @Test
    public void webViewLoadsTheGivenPageAndTheDevicePageGetsTheDevice() {
        String url = server.getBaseUrl() + "help/page";
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("url", url)).setup().get();
        // The plain web screen loads the url extra unchanged.
        assertEquals(url, ((WebView) web.findViewById(R.id.mWebView)).getUrl());

        Intent device = new Intent(app, WebViewActivity2.class).putExtra("url", url)
                .putExtra("data", "[\"d1\",\"ok\"]").putExtra("content", "").putExtra("mode", "report");
        WebViewActivity2 page = Robolectric.buildActivity(WebViewActivity2.class, device).setup().get();
        // The data and mode extras are expected as URL-encoded query parameters, and the empty
        // content extra adds none; for example, ["d1","ok"] becomes %5B%22d1%22%2C%22ok%22%5D.
        assertEquals(url + "?data=%5B%22d1%22%2C%22ok%22%5D&mode=report", ((WebView) page.findViewById(R.id.mWebView)).getUrl());
    }

    @Test
    public void qrCodeCardHoldsTheGivenAccount() throws Exception {
        Intent intent = new Intent(app, QRcodeActivity.class).putExtra("isgroup", false)
                .putExtra("userid", "wang01").putExtra("userAvatar", "10001").putExtra("nickName", "小王");
        QRcodeActivity activity = Robolectric.buildActivity(QRcodeActivity.class, intent).setup().get();
        assertEquals("小王", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // The QR bitmap is read back pixel by pixel and decoded with ZXing, so the check is on the
        // encoded text and not on the image.
        Bitmap code = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        // The code must carry the userid extra, not the userAvatar value 10001.
        assertEquals("wang01", new MultiFormatReader().decode(binary).getText());
    }

    /**
     * Collects the value of each EventScanCode the default EventBus delivers to it while
     * registered.
     */
    public static class ScanCaller {
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void onScanCodeEvent(EventScanCode event) {
            codes.add(event.vaule);
        }
    }

    @Test
    public void scanHandsTheTypedCodeToTheCaller() {
        ScanCaller caller = new ScanCaller();
        // Registered before the activity is built and unregistered in finally, so a failed
        // assertion does not leave it on the shared default bus for later tests.
        EventBus.getDefault().register(caller);
        try {
            ScanJsActivity activity = Robolectric.buildActivity(ScanJsActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.search_edit)).setText("6901234567892");
            activity.findViewById(R.id.iv_search).performClick();
            // Read straight after the click with no wait, so the event must already have been
            // delivered by the time performClick returns.
            assertEquals("6901234567892", caller.codes.get(0));
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(caller);
        }
    }

    @Test
    public void payPasswordIsSetAfterTypingItTwice() throws Exception {
        // Cleared first so the screen starts as for a user without a pay password; the key ends in
        // the session user id 10001.
        PreferenceUtil.putBoolean(app, "isPayPasswordSet10001", false);
        ChangePayPasswordActivity activity = Robolectric.buildActivity(ChangePayPasswordActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.passwordInputView);
        View next = activity.findViewById(R.id.tvFinish);
        input.setText("135790");
        // The first tap takes the six digits; the second tap, after the same digits are typed
        // again, confirms them.
        next.performClick();
        input.setText("135790");
        next.performClick();
        assertTrue(StandIn.await(activity::isFinishing));
        // The server must receive the Md5Utils.md5 hash, not the typed digits.
        assertEquals(Md5Utils.md5("135790"), server.records("change/pay/password").get(0).getString("payPassword"));
        assertTrue(PreferenceUtil.getBoolean(app, "isPayPasswordSet10001", false));
    }

    /**
     * Not saved by itself: the forward test stores it in FriendDao, while the chat test only
     * passes it in the intent.
     */
    private static Friend friend(String userId) {
        Friend friend = new Friend();
        friend.setOwnerId("10001");
        friend.setUserId(userId);
        friend.setNickName("老李");
        friend.setStatus(2);
        return friend;
    }

    private static String shown(ListView list, int position) {
        // Asks the adapter for a new row view instead of reading an on-screen child, so rows not
        // yet laid out can be read too; each row must contain R.id.chat_text.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.chat_text)).getText().toString();
    }

    private boolean serverHas(String toUserId, String content) {
        // Every chat/message record is scanned, including ones the test added itself, and
        // recipient and content must both match.
        for (JSONObject record : server.records("chat/message")) {
            if (toUserId.equals(record.getString("toUserId")) && content.equals(record.getString("content"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void chatShowsTheFriendsMessageAndSendsMine() throws Exception {
        Friend friend = friend("10003");
        Map<String, Object> incoming = new HashMap<>();
        incoming.put("packetId", "p-1");
        incoming.put("fromUserId", "10003");
        incoming.put("toUserId", "10001");
        incoming.put("type", 1);
        incoming.put("content", "在的");
        incoming.put("timeSend", 1000L);
        // Added before the chat opens so the screen can find it when it loads; sender 10003 and
        // receiver 10001 make it an incoming message.
        server.add("chat/message", incoming);

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("friend", friend)).setup().get();
        ListView list = chat.findViewById(R.id.chat_content_view);
        // A count of exactly one means only the incoming message has loaded.
        assertTrue(StandIn.await(() -> list.getAdapter().getCount() == 1));
        assertEquals("在的", shown(list, 0));

        ((EditText) chat.findViewById(R.id.chat_edit)).setText("你好");
        chat.findViewById(R.id.send_btn).performClick();
        // Checked without waiting, because the sent row must be listed as soon as the click
        // returns; only the upload to the server is awaited.
        assertEquals("你好", shown(list, 1));
        assertTrue(StandIn.await(() -> serverHas("10003", "你好")));
        List<ChatMessage> kept = ChatMessageDao.getInstance().getMessages("10001", "10003", Long.MAX_VALUE, 10);
        // The received and the sent message are both kept locally, two in all.
        assertEquals(2, kept.size());
    }

    @Test
    public void keptMessageIsForwardedToThePickedFriend() throws Exception {
        ChatMessage message = new ChatMessage();
        message.setType(47);
        message.setContent("{\"storeName\":\"小店\"}");
        message.setPacketId("f-1");
        message.setTimeSend(1000);
        // Kept in the conversation with 99999, the fromUserId the forward screen gets, under
        // packet id f-1, its messageId.
        ChatMessageDao.getInstance().saveMessage("10001", "99999", message);
        // The only friend, so the pick list has one row.
        FriendDao.getInstance().createOrUpdateFriend(friend("10002"));

        Intent intent = new Intent(app, InstantMessageActivity.class)
                .putExtra("fromUserId", "99999").putExtra("messageId", "f-1");
        InstantMessageActivity forward = Robolectric.buildActivity(InstantMessageActivity.class, intent).setup().get();
        ListView friends = forward.findViewById(R.id.lv_recently_message);
        assertEquals(1, friends.getAdapter().getCount());
        shadowOf(friends).performItemClick(0);

        // Picking the friend starts ChatActivity, and it is building that activity from the
        // started intent that sends the forwarded content to 10002.
        Intent next = shadowOf(forward).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(ChatActivity.class, next).setup();
        assertTrue(StandIn.await(() -> serverHas("10002", "{\"storeName\":\"小店\"}")));
        // The kept copy under 99999 is expected to be gone once it has been forwarded.
        assertTrue(ChatMessageDao.getInstance().getMessages("10001", "99999", Long.MAX_VALUE, 10).isEmpty());
    }
}
