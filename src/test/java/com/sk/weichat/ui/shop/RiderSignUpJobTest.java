/*
 * Drives rider sign-up. RiderRegisterActivity checks name, phone and ID number, asks the server
 * for an SMS code and opens a RiderVerificationDialog; a correct code posts a rider record and
 * starts RiderVerificationIdCardActivity. That screen collects two certificate-camera shots and an
 * album photo, uploads them and opens RiderReviewStatusActivity. setUp gives each test a fresh
 * server and register screen. fill, sentCode and enterCode must run in that order, because the
 * code is read from what the server recorded and typed into the latest dialog.
 */
package com.sk.weichat.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.DeliveryCompanyBean;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.dialog.RiderVerificationDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rider signs up with name, phone, ID number and the SMS code, then hands in the ID-card
 * photos for review.
 */
@RunWith(RobolectricTestRunner.class)
public class RiderSignUpJobTest {
    /**
     * A well-formed 18-character ID number; the validation test changes its last character to get
     * one that the screen refuses.
     */
    private static final String ID_CARD = "11010519491231002X";
    private StandInServer server;
    private RiderRegisterActivity register;

    @Before
    public void setUp() throws Exception {
        server = RiderStandIn.start();
        register = Robolectric.buildActivity(RiderRegisterActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fills the three fields and taps next. Validation toasts appear at once, while the code
     * request goes out asynchronously.
     */
    private void fill(String name, String phone, String idCard) {
        ((EditText) register.findViewById(R.id.name_edit)).setText(name);
        ((EditText) register.findViewById(R.id.phone_edit)).setText(phone);
        ((EditText) register.findViewById(R.id.idcard_edit)).setText(idCard);
        register.findViewById(R.id.btn_next).performClick();
    }

    /** The last SMS code the server sent, once the request for it is answered. */
    private String sentCode() throws Exception {
        // Both conditions must hold, the request logged and the dialog up; otherwise enterCode
        // would type into some other dialog or find none.
        assertTrue(StandIn.await(() -> !server.records("auth/code").isEmpty() && ShadowDialog.getLatestDialog() instanceof RiderVerificationDialog));
        List<JSONObject> codes = server.records("auth/code");
        // The last entry is taken in case several codes were requested.
        return codes.get(codes.size() - 1).getString("code");
    }

    /** Types the code into the dialog the SMS request opened. */
    private void enterCode(String code) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.icv).findViewById(R.id.et)).setText(code);
        // Setting the text is all it takes to submit, so the test only waits for loading to end.
        assertTrue(RiderStandIn.loaded());
    }

    @Test
    public void signsUpAndHandsInTheIdCard() throws Exception {
        fill("李四", "13900000001", ID_CARD);
        enterCode(sentCode());

        // The register screen closes once the rider record is saved.
        assertTrue(StandIn.await(register::isFinishing));
        JSONObject rider = server.records("rider").get(0);
        assertEquals("李四", rider.getString("realName"));
        assertEquals(ID_CARD, rider.getString("idCard"));
        // The rider is tied to the signed-in user 30001.
        assertEquals(RiderStandIn.RIDER_ID, rider.getString("userId"));
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(RiderVerificationIdCardActivity.class.getName(), next.getComponent().getClassName());
        DeliveryCompanyBean bean = (DeliveryCompanyBean) next.getSerializableExtra("bean");
        // The rider's server id is passed on in the DeliveryCompanyBean extra.
        assertEquals(rider.getString("id"), bean.getId());

        RiderVerificationIdCardActivity idCheck = Robolectric.buildActivity(RiderVerificationIdCardActivity.class, next).setup().get();
        // Uploading with no photos only shows the face-side hint.
        idCheck.findViewById(R.id.btn_upload).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.icr_upload_face_tip), ShadowToast.getTextOfLatestToast());

        // The two sides from the certificate camera, the hand-held photo from the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // avatar_add opens the certificate camera, and its shot comes back with result code 20 and
        // a type extra.
        idCheck.findViewById(R.id.avatar_add).performClick();
        shadowOf(idCheck).receiveResult(shadowOf(idCheck).getNextStartedActivity(), 20, shot("face", 1));
        idCheck.findViewById(R.id.emblem_add).performClick();
        shadowOf(idCheck).receiveResult(shadowOf(idCheck).getNextStartedActivity(), 20, shot("emblem", 2));
        idCheck.findViewById(R.id.avatar_take_add).performClick();
        // Item 1 of the chooser opens the album, whose result carries paths under select_result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent album = new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Arrays.asList(photoFile("hand"))));
        shadowOf(idCheck).receiveResult(shadowOf(idCheck).getNextStartedActivity(), Activity.RESULT_OK, album);
        idCheck.findViewById(R.id.btn_upload).performClick();

        assertTrue(StandIn.await(idCheck::isFinishing));
        // The saved rider's auditStatus reads 0 after the upload.
        assertEquals(0, rider.getIntValue("auditStatus"));
        // The uploaded pictures, in the order the screen hands them on.
        assertEquals("face", fetch(rider.getString("idCardBackImage")));
        // The emblem shot is stored as the front image and the face shot as the back image.
        assertEquals("emblem", fetch(rider.getString("idCardFrontImage")));
        assertEquals("hand", fetch(rider.getString("idCardHandImage")));
        Intent review = shadowOf(idCheck).getNextStartedActivity();
        assertEquals(RiderReviewStatusActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(bean.getId(), ((DeliveryCompanyBean) review.getSerializableExtra("bean")).getId());
        // The review screen must stay open when started with the bean it was handed.
        assertFalse(Robolectric.buildActivity(RiderReviewStatusActivity.class, review).setup().get().isFinishing());
    }

    /** A photo file holding the given text. */
    private static String photoFile(String text) throws Exception {
        // Written to the app's cache dir so the screen can read it by path. The content is the
        // plain text, which fetch reads back to tell the pictures apart.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), text + ".jpg");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /** What the certificate camera hands back for a shot of the given side (type). */
    private static Intent shot(String text, int type) throws Exception {
        // The tests pass type 1 for the face shot and 2 for the emblem shot.
        return new Intent().putExtra("imagePath", photoFile(text)).putExtra("type", type);
    }

    /**
     * Reads an uploaded file back from its URL as UTF-8 text.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aWrongCodeSignsNobodyUp() throws Exception {
        fill("李四", "13900000001", ID_CARD);
        // Picks a six-digit code that is sure to differ from the one sent.
        enterCode("000000".equals(sentCode()) ? "111111" : "000000");

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // No rider record is saved and the register screen stays open.
        assertTrue(server.records("rider").isEmpty());
        assertFalse(register.isFinishing());
    }

    @Test
    public void nameAndElevenDigitPhoneAreNeededBeforeACodeIsSent() {
        // An empty name is refused first.
        fill("", "13900000001", ID_CARD);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.membership_name_hint), ShadowToast.getTextOfLatestToast());
        // Ten digits where eleven are needed.
        fill("李四", "1390000000", ID_CARD);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.membership_phone_number_check), ShadowToast.getTextOfLatestToast());
        // Same ID number with its last character changed from X to 1.
        fill("李四", "13900000001", "110105194912310021");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rider_idcard_hint), ShadowToast.getTextOfLatestToast());
        // None of the three refused inputs requests a code or opens a dialog.
        assertTrue(server.records("auth/code").isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
