/*
 * Each test gets a freshly started StandInServer and a user record 10001 added to it and saved as
 * the signed-in login; the server is stopped after the test. The helpers build on that state: user
 * adds people to the server, openWallet gives a user a wallet and an opening recharge bill, and
 * balance sums those bills back. enterPayPassword and toast drive and read the Robolectric UI.
 * openWallet hands the wallet to WalletHelper only for the me object itself, so the app sees the
 * signed-in user's wallet and no one else's.
 */
package com.sk.weichat.ui.me.wallet;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.Wallet;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.server.StandInServer;
import com.sk.weichat.ui.unionpay.HYLBasePwdEditTextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shared set-up of the wallet tests: the server stand-in and a signed-in user (10001, token-1)
 * whom the stand-in knows by that token.
 */
public abstract class WalletTestBase {
    protected static final String ME = "10001";
    protected StandInServer server;
    protected Context app;
    protected JSONObject me;

    @Before
    public void startServer() throws Exception {
        // The server has to run before user is called below, because user stores its record there.
        server = StandIn.start();
        app = RuntimeEnvironment.getApplication();
        me = user(ME, "小王", "token-1");
        UserSession.getInstance(app).saveLogin(me);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected JSONObject user(String userId, String nickName, String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", userId);
        user.put("nickName", nickName);
        // The telephone is built from the id after its first character, so 10001 gives
        // 13800000001; an empty userId throws from substring.
        user.put("telephone", "1380000" + userId.substring(1));
        user.put("access_token", token);
        return server.add("user", user);
    }

    /** A wallet opened on the stand-in for the user, holding the fen recharged into it. */
    protected JSONObject openWallet(JSONObject user, long fen) {
        Map<String, Object> wallet = new LinkedHashMap<>();
        wallet.put("walletId", "W" + user.getString("userId"));
        wallet.put("walletUid", user.getString("userId"));
        wallet.put("userId", user.getString("userId"));
        wallet.put("userName", user.getString("nickName"));
        JSONObject opened = server.add("wallet", wallet);
        // The user object is changed in place to carry its wallet, so later reads of that user see
        // it.
        user.put("wallet", opened);
        // A zero or negative fen writes no bill, which leaves the wallet at balance 0.
        if (fen > 0) {
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("walletId", opened.getString("walletId"));
            bill.put("userId", user.getString("userId"));
            bill.put("money", fen);
            bill.put("optType", 2);
            bill.put("transType", 3);
            bill.put("transName", "后台充值");
            bill.put("createdTime", System.currentTimeMillis());
            server.add("wallet/account/log", bill);
        }
        // This compares references, so only the exact object made in startServer counts, not
        // another record with the same userId.
        if (user == me) {
            WalletHelper.setWallet(app, opened.toJavaObject(Wallet.class));
        }
        return opened;
    }

    /** Fen in minus fen out on the wallet's bill at the stand-in. */
    protected long balance(String walletId) {
        long balance = 0;
        for (JSONObject bill : server.records("wallet/account/log")) {
            if (walletId.equals(bill.getString("walletId"))) {
                // optType 2 counts as money in and any other optType as money out. Bills of 500 in
                // and 200 with optType 1 give 300, and no bills give 0.
                balance += (bill.getIntValue("optType") == 2 ? 1 : -1) * bill.getLongValue("money");
            }
        }
        return balance;
    }

    /** Types the pay password into the open pay password dialog once its key has come, and submits. */
    protected static void enterPayPassword(String password) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        HYLBasePwdEditTextView edit = dialog.findViewById(R.id.edit2);
        // Typing waits until the field's cipher key is non-empty, so the password goes in only
        // after the key has come.
        StandIn.await(() -> !edit.getCipherKey().isEmpty());
        edit.setText(password);
        dialog.findViewById(R.id.submit_btn).performClick();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
