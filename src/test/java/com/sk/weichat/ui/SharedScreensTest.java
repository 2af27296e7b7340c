package com.sk.weichat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.event.EventScanCode;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.me.redpacket.ChangePayPasswordActivity;
import com.sk.weichat.ui.other.QRcodeActivity;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.ui.tool.ScanJsActivity;
import com.sk.weichat.ui.tool.SingleImagePreviewActivity;
import com.sk.weichat.ui.tool.WebViewActivity;
import com.sk.weichat.ui.tool.WebViewActivity2;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.PreferenceUtil;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * The screens many parts open, opened with the extras their callers pass.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedScreensTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        app = RuntimeEnvironment.getApplication();
        JSONObject user = new JSONObject();
        user.put("userId", "10001");
        user.put("nickName", "小王");
        user.put("access_token", "t1");
        UserSession.getInstance(app).saveLogin(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String picture(String name, int width) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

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
        images.add(picture("a.png", 11));
        images.add(picture("b.png", 22));
        images.add(picture("c.png", 33));
        Intent intent = new Intent(app, MultiImagePreviewActivity.class)
                .putExtra("images", images).putExtra("position", 1).putExtra("change_selected", false);
        MultiImagePreviewActivity activity = Robolectric.buildActivity(MultiImagePreviewActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.index_count_tv)).getText().toString());
        // The tapped picture (22 px wide) is among the pages shown.
        assertTrue(StandIn.await(() -> {
            for (ImageView image : imageViews(pager, new ArrayList<>())) {
                Drawable drawable = image.getDrawable();
                if (drawable != null && drawable.getIntrinsicWidth() == 22) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void singleImagePreviewShowsTheGivenImage() throws Exception {
        Intent intent = new Intent(app, SingleImagePreviewActivity.class)
                .putExtra("image_uri", picture("logo.png", 17)).putExtra("type", 1);
        SingleImagePreviewActivity activity = Robolectric.buildActivity(SingleImagePreviewActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.image_view);
        assertTrue(StandIn.await(() -> image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() == 17));
    }

    @Test
    public void webViewLoadsTheGivenPageAndTheDevicePageGetsTheDevice() {
        String url = server.getBaseUrl() + "help/page";
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("url", url)).setup().get();
        assertEquals(url, ((WebView) web.findViewById(R.id.mWebView)).getUrl());

        Intent device = new Intent(app, WebViewActivity2.class).putExtra("url", url)
                .putExtra("data", "[\"d1\",\"ok\"]").putExtra("content", "").putExtra("mode", "report");
        WebViewActivity2 page = Robolectric.buildActivity(WebViewActivity2.class, device).setup().get();
        assertEquals(url + "?data=%5B%22d1%22%2C%22ok%22%5D&mode=report", ((WebView) page.findViewById(R.id.mWebView)).getUrl());
    }

    @Test
    public void qrCodeCardHoldsTheGivenAccount() throws Exception {
        Intent intent = new Intent(app, QRcodeActivity.class).putExtra("isgroup", false)
                .putExtra("userid", "wang01").putExtra("userAvatar", "10001").putExtra("nickName", "小王");
        QRcodeActivity activity = Robolectric.buildActivity(QRcodeActivity.class, intent).setup().get();
        assertEquals("小王", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        Bitmap code = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("wang01", new MultiFormatReader().decode(binary).getText());
    }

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
        EventBus.getDefault().register(caller);
        try {
            ScanJsActivity activity = Robolectric.buildActivity(ScanJsActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.search_edit)).setText("6901234567892");
            activity.findViewById(R.id.iv_search).performClick();
            assertEquals("6901234567892", caller.codes.get(0));
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(caller);
        }
    }

    @Test
    public void payPasswordIsSetAfterTypingItTwice() throws Exception {
        PreferenceUtil.putBoolean(app, "isPayPasswordSet10001", false);
        ChangePayPasswordActivity activity = Robolectric.buildActivity(ChangePayPasswordActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.passwordInputView);
        View next = activity.findViewById(R.id.tvFinish);
        input.setText("135790");
        next.performClick();
        input.setText("135790");
        next.performClick();
        assertTrue(StandIn.await(activity::isFinishing));
        assertEquals(Md5Utils.md5("135790"), server.records("change/pay/password").get(0).getString("payPassword"));
        assertTrue(PreferenceUtil.getBoolean(app, "isPayPasswordSet10001", false));
    }
}
