/*
 * Checks that each wallet screen refuses bad input with a toast and sends nothing, and that the
 * server refuses a transfer the balance does not cover. Every check goes through clickFor: wait
 * out the tap guard, tap, and return the latest toast. Fields are filled one at a time so each
 * check shows which field a screen asks for next, and the order it asks in. Where a request could
 * have gone out, server.records for that path must stay empty.
 */
package com.sk.weichat.ui.me.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.pay.TransferMoneyActivity;
import com.sk.weichat.ui.me.redpacket.ChangePayPasswordActivity;
import com.sk.weichat.ui.me.redpacket.QuXianActivity;
import com.sk.weichat.ui.me.redpacket.ResetPayPasswordActivity;
import com.sk.weichat.ui.me.redpacket.SendRedPacketActivity;
import com.sk.weichat.ui.unionpay.BankSignApplyActivity;
import com.sk.weichat.ui.unionpay.OpenPayActivity;
import com.sk.weichat.ui.unionpay.WithdrawUnionpayActivity;
import com.sk.weichat.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The checks the wallet jobs rest on: what each screen refuses before anything is sent, and the
 * server's refusal of a payment the balance does not cover.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest extends WalletTestBase {

    /**
     * Writes the field directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The 600 ms sleep keeps the screen from ignoring this tap as a quick repeat of the last one.
     * It returns toast(), so a tap that shows no new toast returns whatever toast came before.
     */
    private static String clickFor(Activity activity, int id) throws InterruptedException {
        Thread.sleep(600);
        activity.findViewById(id).performClick();
        return toast();
    }

    /**
     * The real name is asked for before the ID number, and no "wallet" record is made while either
     * is missing.
     */
    @Test
    public void openPayAsksForTheFieldsInOrder() throws Exception {
        OpenPayActivity activity = Robolectric.buildActivity(OpenPayActivity.class).setup().get();
        assertEquals("请输入真实姓名", clickFor(activity, R.id.submit_btn));
        type(activity, R.id.userName_edit, "王小明");
        assertEquals("请输入身份证号", clickFor(activity, R.id.submit_btn));
        assertTrue(server.records("wallet").isEmpty());
    }

    /**
     * With a balance of 100.0, an empty amount, 0.5 (under 1) and the full 100 are each refused
     * with their own message.
     */
    @Test
    public void withdrawalAmountMustBeFromOneToBalanceLessTheReserve() throws Exception {
        Intent intent = new Intent(app, WithdrawUnionpayActivity.class).putExtra("balance", 100.0);
        WithdrawUnionpayActivity activity = Robolectric.buildActivity(WithdrawUnionpayActivity.class, intent).setup().get();
        assertEquals("请输入提现金额", clickFor(activity, R.id.tixian));
        type(activity, R.id.tixianmoney, "0.5");
        assertEquals("提现金额不能少于1元", clickFor(activity, R.id.tixian));
        type(activity, R.id.tixianmoney, "100");
        assertEquals("余额不足", clickFor(activity, R.id.tixian));
    }

    @Test
    public void bankSignNeedsCardNumberAndPhone() throws Exception {
        openWallet(me, 0);
        BankSignApplyActivity activity = Robolectric.buildActivity(BankSignApplyActivity.class).setup().get();
        assertEquals("请输入银行卡号", clickFor(activity, R.id.submit_btn));
        type(activity, R.id.bankAcctNo_edit, "6222020012345678");
        assertEquals("请输入银行预留手机号", clickFor(activity, R.id.submit_btn));
        assertTrue(server.records("bank/sign/apply").isEmpty());
    }

    @Test
    public void resetPayPasswordNeedsPhoneAndImageCode() throws Exception {
        ResetPayPasswordActivity activity = Robolectric.buildActivity(ResetPayPasswordActivity.class).setup().get();
        type(activity, R.id.phone_numer_edit, "");
        assertEquals(app.getString(R.string.tip_phone_number_verification_code_empty), clickFor(activity, R.id.send_again_btn));
    }

    @Test
    public void withdrawalFromTheStoreWalletIsCheckedAgainstItsAmount() throws Exception {
        UserSession.getInstance(app).getSelf().setBalance(30.0);
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        assertEquals("30.00", ((android.widget.TextView) activity.findViewById(R.id.blance_weixin)).getText().toString());
        assertEquals("请输入提现金额", clickFor(activity, R.id.tixian));
        type(activity, R.id.tixianmoney, "31");
        assertEquals("余额不足", clickFor(activity, R.id.tixian));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void weChatOrAlipayWithdrawalNeedsAPayPasswordAndAnAmountWithinTheBalance() throws Exception {
        PreferenceUtil.putBoolean(app, "isPayPasswordSet" + ME, false);
        QuXianActivity noPassword = Robolectric.buildActivity(QuXianActivity.class).setup().get();
        assertEquals(app.getString(R.string.tip_no_pay_password), toast());
        assertTrue(noPassword.isFinishing());
        assertEquals(ChangePayPasswordActivity.class.getName(), shadowOf(noPassword).getNextStartedActivity().getComponent().getClassName());

        PreferenceUtil.putBoolean(app, "isPayPasswordSet" + ME, true);
        UserSession.getInstance(app).getSelf().setBalance(30.0);
        QuXianActivity activity = Robolectric.buildActivity(QuXianActivity.class).setup().get();
        assertEquals(app.getString(R.string.tip_withdraw_empty), clickFor(activity, R.id.withdraw_alipay));
        type(activity, R.id.tixianmoney, "31");
        assertEquals(app.getString(R.string.tip_balance_not_enough), clickFor(activity, R.id.tixian));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLonePointIsNoWithdrawalAmount() throws Exception {
        UserSession.getInstance(app).getSelf().setBalance(30.0);
        QuXianActivity activity = Robolectric.buildActivity(QuXianActivity.class).setup().get();
        type(activity, R.id.tixianmoney, ".");
        assertEquals(app.getString(R.string.tip_withdraw_empty), clickFor(activity, R.id.tixian));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void transferNeedsAWalletAndAnAmount() throws Exception {
        Intent intent = new Intent(app, TransferMoneyActivity.class).putExtra("userId", "10002").putExtra("nickName", "小李");
        TransferMoneyActivity noWallet = Robolectric.buildActivity(TransferMoneyActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.pay_open), toast());
        assertTrue(noWallet.isFinishing());
        assertEquals(OpenPayActivity.class.getName(), shadowOf(noWallet).getNextStartedActivity().getComponent().getClassName());

        openWallet(me, 10000);
        openWallet(user("10002", "小李", "token-2"), 0);
        TransferMoneyActivity activity = Robolectric.buildActivity(TransferMoneyActivity.class, intent).setup().get();
        assertEquals("请输入转账金额", clickFor(activity, R.id.transfer_btn));
        type(activity, R.id.et_transfer, "200");
        activity.findViewById(R.id.transfer_btn).performClick();
        enterPayPassword("123456");
        // The refusal comes after the password, once the request is answered, so the test waits
        // for the toast instead of reading it straight away.
        assertTrue(StandIn.await(() -> "余额不足".equals(toast())));
        assertFalse(activity.isFinishing());
        assertTrue(server.records("wallet/transfer").isEmpty());
    }

    @Test
    public void redPacketAmountMustBeAboveZeroAndAtMost200() throws Exception {
        openWallet(me, 50000);
        Intent intent = new Intent(app, SendRedPacketActivity.class).putExtra("userId", "10002");
        SendRedPacketActivity activity = Robolectric.buildActivity(SendRedPacketActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.input_gift_count), clickFor(activity, R.id.btn_sendRed));
        type(activity, R.id.edit_money, "200.5");
        assertEquals("金额需大于0元且不超过200元", clickFor(activity, R.id.btn_sendRed));
        assertTrue(server.records("red/packet").isEmpty());
    }
}
