/*
 * Runs each wallet job through its screens and checks both what the screens show and what server
 * recorded. Amounts are kept in hundredths and shown with two decimals: a wallet opened with 10000
 * shows 100.00, and a typed 12.5 is recorded as 1250. Tests act on views, pass conditions that
 * depend on replies to StandIn.await, and confirm payments with enterPayPassword. When a job spans
 * activities, the test builds the next one from the captured intent and returns its result with
 * receiveResult. Helpers type into and read fields, bind adapter rows without layout, seed cards
 * and store records, and click a view found by its text.
 */
package com.sk.weichat.ui.me.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.TransferContentBean;
import com.sk.weichat.bean.Wallet;
import com.sk.weichat.bean.event.EventTransfer;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.pay.TransferMoneyActivity;
import com.sk.weichat.pay.TransferMoneyDetailActivity;
import com.sk.weichat.pay.sk.SKPayActivity;
import com.sk.weichat.ui.dialog.SelectBankCardDialog;
import com.sk.weichat.ui.me.redpacket.MyWalletUnionpayConsumeRecord;
import com.sk.weichat.ui.me.redpacket.RedDetailsActivity;
import com.sk.weichat.ui.me.redpacket.RedListActivity;
import com.sk.weichat.ui.me.redpacket.SendRedPacketActivity;
import com.sk.weichat.ui.me.redpacket.WalletBalanceActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sk.weichat.ui.unionpay.BankSelectorActivity;
import com.sk.weichat.ui.unionpay.BankSignApplyActivity;
import com.sk.weichat.ui.unionpay.BankSignConfirmActivity;
import com.sk.weichat.ui.unionpay.CardBindListActivity;
import com.sk.weichat.ui.unionpay.HYLBasePwdEditTextView;
import com.sk.weichat.ui.unionpay.HYLNumberPwdEditTextView;
import com.sk.weichat.ui.unionpay.OpenPayActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.unionpay.WithdrawUnionpayActivity;
import com.sk.weichat.view.chatHolder.BaseChatHolder;
import com.sk.weichat.view.chatHolder.ChatHolderFactory;
import com.sk.weichat.view.redDialog.RedDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * One test a wallet job, from the job's start through the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends WalletTestBase {

    /**
     * Sets the text of the EditText with the given id. The cast fails if that id names another
     * view type.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the shown text of the TextView with the given id as a String.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the app's one-tap guard pass the next click. */
    private static void pause() throws InterruptedException {
        // Blocks the test thread for 600 ms of real time. It does not move Robolectric's clock,
        // unlike the chat tests, which advance ShadowSystemClock instead.
        Thread.sleep(600);
    }

    /**
     * Opening a pay account: the SMS button must turn disabled once the code is asked for.
     * Submitting then creates a wallet record whose walletId is kept both through WalletHelper and
     * in me under wallet.
     */
    @Test
    public void opensPayAccountAndKeepsTheWallet() throws Exception {
        OpenPayActivity activity = Robolectric.buildActivity(OpenPayActivity.class).setup().get();
        type(activity, R.id.userName_edit, "王小明");
        type(activity, R.id.idCard_edit, "11010519491231002X");
        type(activity, R.id.mobileNo_edit, "13800000001");
        activity.findViewById(R.id.send_again_btn).performClick();
        // The send button turning disabled is the sign that the code request went out.
        assertTrue(StandIn.await(() -> !activity.findViewById(R.id.send_again_btn).isEnabled()));
        type(activity, R.id.smsAuthCode_edit, "1234");
        type(activity, R.id.edit2, "123456");
        activity.findViewById(R.id.submit_btn).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        JSONObject wallet = server.records("wallet").get(0);
        assertEquals(ME, wallet.getString("userId"));
        assertEquals("王小明", wallet.getString("userName"));
        // The walletId saved on the device must match the server's record.
        assertEquals(wallet.getString("walletId"), WalletHelper.getWallet(app).getWalletId());
        assertEquals(wallet.getString("walletId"), me.getJSONObject("wallet").getString("walletId"));
    }

    /**
     * Withdrawing 50 of 100.00 to the one signed default card leaves 5000 hundredths.
     */
    @Test
    public void showsBalanceAndWithdrawsToTheSignedCard() throws Exception {
        // Opening with 10000 makes the balance screen read 100.00.
        String walletId = openWallet(me, 10000).getString("walletId");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("walletId", walletId);
        card.put("bankAcctName", "小王");
        card.put("bankAcctNo", "6222020012345678");
        // The only card is both the default and signed, with signBindType "1", so it is the card
        // the selection dialog confirms.
        card.put("isDefault", "1");
        card.put("signBindType", "1");
        server.add("wallet/card", card);

        WalletBalanceActivity balance = Robolectric.buildActivity(WalletBalanceActivity.class).setup().get();
        assertTrue(StandIn.await(() -> "100.00".equals(text(balance, R.id.myblance))));

        // The balance extra is a double in yuan, 100.0, matching the 100.00 shown.
        Intent intent = new Intent(app, WithdrawUnionpayActivity.class).putExtra("balance", 100.0);
        WithdrawUnionpayActivity withdraw = Robolectric.buildActivity(WithdrawUnionpayActivity.class, intent).setup().get();
        type(withdraw, R.id.tixianmoney, "50");
        withdraw.findViewById(R.id.tixian).performClick();
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof SelectBankCardDialog));
        // Confirming in SelectBankCardDialog picks the card, and then the pay password completes
        // the withdrawal.
        ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm).performClick();
        enterPayPassword("123456");

        assertTrue(StandIn.await(withdraw::isFinishing));
        assertEquals("提现成功", toast());
        // 10000 minus 50 typed as 5000 leaves 5000.
        assertEquals(5000, balance(walletId));
    }

    /**
     * Signing a card: apply leads to the confirm screen, which sends an SMS code, takes it and
     * returns RESULT_OK. The server then holds one signed default card.
     */
    @Test
    public void signsABankCardWithTheSmsCode() throws Exception {
        String walletId = openWallet(me, 0).getString("walletId");
        BankSignApplyActivity apply = Robolectric.buildActivity(BankSignApplyActivity.class).setup().get();
        type(apply, R.id.bankAcctNo_edit, "6222020012345678");
        type(apply, R.id.mobileNo_edit, "13800000001");
        // Each guarded button tap is preceded by pause.
        pause();
        apply.findViewById(R.id.submit_btn).performClick();
        // Peeking first waits for the start without taking it, and getNextStartedActivityForResult
        // then takes it.
        assertTrue(StandIn.await(() -> shadowOf(apply).peekNextStartedActivityForResult() != null));
        Intent next = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(BankSignConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6222020012345678", next.getStringExtra("accountNo"));

        BankSignConfirmActivity confirm = Robolectric.buildActivity(BankSignConfirmActivity.class, next).setup().get();
        pause();
        confirm.findViewById(R.id.send_again_btn).performClick();
        assertTrue(StandIn.await(() -> !confirm.findViewById(R.id.send_again_btn).isEnabled()));
        type(confirm, R.id.smsAuthCode_edit, "1234");
        pause();
        confirm.findViewById(R.id.submit_btn).performClick();

        assertTrue(StandIn.await(confirm::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        JSONObject signed = server.records("wallet/card").get(0);
        assertEquals(walletId, signed.getString("walletId"));
        assertEquals("6222020012345678", signed.getString("bankAcctNo"));
        // The first card signed comes out with signBindType "1" and isDefault "1".
        assertEquals("1", signed.getString("signBindType"));
        assertEquals("1", signed.getString("isDefault"));
    }

    /**
     * The server asks for a bank, the user picks 建设银行 from the selector, and the second submit
     * sends its code CCB.
     */
    @Test
    public void choosesTheBankTheServerAsksForAndSignsWithIt() throws Exception {
        openWallet(me, 0);
        // Two banks are seeded, each with a bin.
        server.add("bank", JSON.parseObject("{code:'ICBC',name:'工商银行',bin:'622202'}"));
        server.add("bank", JSON.parseObject("{code:'CCB',name:'建设银行',bin:'621700'}"));
        BankSignApplyActivity apply = Robolectric.buildActivity(BankSignApplyActivity.class).setup().get();
        // The card number starts with 623000, which matches neither seeded bin.
        type(apply, R.id.bankAcctNo_edit, "6230001234567890");
        type(apply, R.id.mobileNo_edit, "13800000001");
        pause();
        apply.findViewById(R.id.submit_btn).performClick();
        View bankRow = apply.findViewById(R.id.bank_select_rl);
        // After the first submit the bank row must turn visible.
        assertTrue(StandIn.await(() -> bankRow.getVisibility() == View.VISIBLE));
        pause();
        bankRow.performClick();

        // The started intent is kept so the selector's result can be sent back for it.
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        BankSelectorActivity selector = Robolectric.buildActivity(BankSelectorActivity.class, pick.intent).setup().get();
        ListView banks = ((PullToRefreshListView) selector.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        assertTrue(StandIn.await(() -> banks.getAdapter().getCount() == 2));
        // A pull to refresh ends: its header goes away again.
        PullToRefreshListView pull = selector.findViewById(R.id.pull_refresh_list);
        pull.setRefreshing(true);
        assertTrue(StandIn.await(() -> pull.getChildAt(0).getVisibility() == View.GONE));
        // Row 1 is built from the adapter and must read 建设银行, the second seeded bank.
        View row = banks.getAdapter().getView(1, null, banks);
        assertEquals("建设银行", ((TextView) row.findViewById(R.id.nick_name_tv)).getText().toString());
        banks.performItemClick(row, 1, banks.getAdapter().getItemId(1));
        // No wait is needed here: the selector is already finishing once the click returns.
        assertTrue(selector.isFinishing());
        shadowOf(apply).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // After the result comes back, bank_tv shows the picked bank.
        assertEquals("建设银行", text(apply, R.id.bank_tv));

        pause();
        apply.findViewById(R.id.submit_btn).performClick();
        assertTrue(StandIn.await(() -> shadowOf(apply).peekNextStartedActivityForResult() != null));
        assertEquals(BankSignConfirmActivity.class.getName(), shadowOf(apply).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The apply request made on the second submit carries CCB, the picked bank's code.
        assertEquals("CCB", server.records("bank/sign/apply").get(0).getString("bankCode"));
    }

    /**
     * Changing the pay password sends both passwords as ciphertext from their views with the old
     * view's cipher key.
     */
    @Test
    public void changesThePayPassword() throws Exception {
        String walletId = openWallet(me, 0).getString("walletId");
        WalletChangePayPasswordActivity activity = Robolectric.buildActivity(WalletChangePayPasswordActivity.class).setup().get();
        HYLBasePwdEditTextView old = activity.findViewById(R.id.edit_old);
        HYLNumberPwdEditTextView fresh = activity.findViewById(R.id.edit_new);
        // The old-password view's cipher key must be non-empty before typing.
        assertTrue(StandIn.await(() -> !old.getCipherKey().isEmpty()));
        old.setText("123456");
        fresh.setText("654321");
        activity.findViewById(R.id.submit_btn).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        assertEquals(app.getString(R.string.tip_change_pay_password_success), toast());
        JSONObject change = server.records("change/pay/password").get(0);
        assertEquals(walletId, change.getString("walletId"));
        // The request must carry the walletId, the old view's cipher key as plugRandomKey, and
        // each view's RSAAES ciphertext.
        assertEquals(old.getCipherKey(), change.getString("plugRandomKey"));
        assertEquals(old.getRSAAESCiphertext(), change.getString("encryptOrigPwd"));
        assertEquals(fresh.getRSAAESCiphertext(), change.getString("encryptNewPwd"));
    }

    /**
     * The bill list shows a +100.00 row 后台充值 first, for the 10000 the wallet opened with, and then
     * the added 500 as -5.00.
     */
    @Test
    public void billListShowsTheWalletsMoneyInAndOut() throws Exception {
        String walletId = openWallet(me, 10000).getString("walletId");
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("walletId", walletId);
        sent.put("money", 500);
        sent.put("optType", 1);
        sent.put("transType", 4);
        sent.put("transName", "发红包");
        sent.put("createdTime", System.currentTimeMillis());
        server.add("wallet/account/log", sent);

        MyWalletUnionpayConsumeRecord bills = Robolectric.buildActivity(MyWalletUnionpayConsumeRecord.class).setup().get();
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        // There are two rows, although only one log entry was added here.
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("后台充值", row(list, 0, R.id.textview_name));
        assertEquals("+100.00", row(list, 0, R.id.textview_money));
        assertEquals("-5.00", row(list, 1, R.id.textview_money));
    }

    /**
     * Reads the text of the view with the given id in the freshly bound row at the position.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Creates a new holder of the row's view type and binds the position directly. No measure or
     * layout is needed, and each call returns a new view outside the list. Clicks on it reach the
     * listeners that binding set.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * With a signed default card and a plain bound one, making the bound card the default moves
     * isDefault between them. Unbinding row 0 then leaves one card and the 签约银行卡吧 row.
     */
    @Test
    public void setsTheDefaultCardAndUnbindsTheOther() throws Exception {
        String walletId = openWallet(me, 0).getString("walletId");
        // addCard returns the record as server holds it. The later checks reread these same
        // objects to see isDefault change.
        JSONObject signed = addCard(walletId, "6222020012345678", "1", "1");
        JSONObject bound = addCard(walletId, "6222020087654321", "0", "0");

        CardBindListActivity activity = Robolectric.buildActivity(CardBindListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Two cards make three rows.
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 3));
        // The 16-digit number shows as ten asterisks and then the last four digits.
        assertEquals("**********4321", row(list, 1, R.id.tv_bankAcctNo));
        // A card with signBindType "0" is labelled 绑定.
        assertEquals("绑定", row(list, 1, R.id.tv_type));
        // img_check on the bound card, with the pay password, asks for it to become the default.
        row(list, 1).findViewById(R.id.img_check).performClick();
        enterPayPassword("123456");
        assertTrue(StandIn.await(() -> "1".equals(bound.getString("isDefault"))));
        assertEquals("0", signed.getString("isDefault"));

        row(list, 0).findViewById(R.id.img_unlock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        enterPayPassword("123456");
        // Unbinding needs the dialog's confirm and the password, and it leaves two rows.
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("解绑成功", toast());
        assertEquals(1, server.records("wallet/card").size());
        // Row 1 is now the 签约银行卡吧 row.
        assertEquals("签约银行卡吧", row(list, 1, R.id.tv_bankAcctName));
    }

    /**
     * A card with signBindType "0", the only card, unbinds through the same dialog and password,
     * leaving server with no card record.
     */
    @Test
    public void unbindsAPlainBoundCard() throws Exception {
        String walletId = openWallet(me, 0).getString("walletId");
        addCard(walletId, "6222020087654321", "1", "0");

        CardBindListActivity activity = Robolectric.buildActivity(CardBindListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // One card gives two rows.
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
        row(list, 0).findViewById(R.id.img_unlock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        enterPayPassword("123456");
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(server.records("wallet/card").isEmpty());
    }

    /**
     * Seeds a card for the wallet, with 小王 as the account name and the flags given as strings, and
     * returns the stored record.
     */
    private JSONObject addCard(String walletId, String bankAcctNo, String isDefault, String signBindType) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("walletId", walletId);
        card.put("bankAcctName", "小王");
        card.put("bankAcctNo", bankAcctNo);
        card.put("isDefault", isDefault);
        card.put("signBindType", signBindType);
        return server.add("wallet/card", card);
    }

    /**
     * The wallet screen sums only store s-7's records: today 20000, three days ago 3000 and -5000,
     * while s-8's 90000 is ignored.
     */
    @Test
    public void walletShowsTheStoresWithdrawableAmounts() throws Exception {
        // A copy of me with storeId s-7 is saved as the login, so the store's records are the ones
        // counted.
        JSONObject login = new JSONObject(me);
        login.put("storeId", "s-7");
        UserSession.getInstance(app).saveLogin(login);
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // 3 × 86,400,000 ms puts the earlier records three days back.
        String earlier = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3 * 86_400_000L));
        addRecord("s-7", "20000", today);
        addRecord("s-7", "3000", earlier);
        addRecord("s-7", "-5000", earlier);
        addRecord("s-8", "90000", today);

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // 20000 + 3000 - 5000 = 18000 hundredths, shown as 180.00.
        assertTrue(StandIn.await(() -> "180.00".equals(text(wallet, R.id.myblance))));
        // Today's amount counts only the 20000 made today, so it shows ¥ 200.00.
        assertEquals("¥ 200.00", text(wallet, R.id.todayAmt));
        // The before-today amount is 30.00 from the 3000, and the -5000 is not added into it.
        assertEquals("¥ 30.00", text(wallet, R.id.beforeTodayAmt));
        // The session's own user is saved with the same 180.0 balance.
        assertEquals(180.0, UserSession.getInstance(app).getSelf().getBalance(), 0.001);
        wallet.findViewById(R.id.quxian).performClick();
        assertEquals(WithdrawalActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Under Locale.GERMANY the default decimal separator is a comma. The balance must still read
     * 200.00 and parse back to 200.0.
     */
    @Test
    public void walletShowsTheWithdrawableAmountOnAPhoneSetToGerman() throws Exception {
        JSONObject login = new JSONObject(me);
        login.put("storeId", "s-7");
        UserSession.getInstance(app).saveLogin(login);
        addRecord("s-7", "20000", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // The default locale is saved here and restored in finally, so later tests do not run in
        // German.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
            assertTrue(StandIn.await(() -> "200.00".equals(text(wallet, R.id.myblance))));
            assertEquals(200.0, UserSession.getInstance(app).getSelf().getBalance(), 0.001);
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * Seeds one store record. sysOrderId is O plus the amount, which stays distinct here because
     * every amount seeded differs.
     */
    private void addRecord(String storeId, String transAmt, String trxTime) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("storeId", storeId);
        record.put("transAmt", transAmt);
        record.put("trxTime", trxTime);
        record.put("sysOrderId", "O" + transAmt);
        server.add("wallet/records", record);
    }

    /**
     * Collects the ChatMessage of each EventTransfer posted on the default EventBus.
     */
    public static class Transfers {
        final List<ChatMessage> messages = new ArrayList<>();

        @Subscribe
        public void onEvent(EventTransfer event) {
            messages.add(event.getChatMessage());
        }
    }

    /**
     * A 12.5 transfer to 小李 posts one EventTransfer and moves 1250 between the two wallets.
     */
    @Test
    public void transfersMoneyToTheFriendsWallet() throws Exception {
        String mine = openWallet(me, 10000).getString("walletId");
        String theirs = openWallet(user("10002", "小李", "token-2"), 0).getString("walletId");
        Transfers transfers = new Transfers();
        // The default EventBus outlives the test, so the collector is unregistered in finally.
        EventBus.getDefault().register(transfers);
        try {
            Intent intent = new Intent(app, TransferMoneyActivity.class).putExtra("userId", "10002").putExtra("nickName", "小李");
            TransferMoneyActivity activity = Robolectric.buildActivity(TransferMoneyActivity.class, intent).setup().get();
            type(activity, R.id.et_transfer, "12.5");
            activity.findViewById(R.id.transfer_btn).performClick();
            enterPayPassword("123456");

            // The wait ends once the transfer's message is posted, and by then the activity is
            // finishing.
            assertTrue(StandIn.await(() -> !transfers.messages.isEmpty()));
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(transfers);
        }
        ChatMessage message = transfers.messages.get(0);
        assertEquals(29, (int) message.getType());
        assertEquals("10002", message.getToUserId());
        // 12.5 typed comes back in the message's content as 12.50.
        assertEquals("12.50", JSON.parseObject(message.getContent(), TransferContentBean.class).getMoney());
        // The message's objectId is the transfer's mctOrderNo on the server.
        assertEquals(server.records("wallet/transfer").get(0).getString("mctOrderNo"), message.getObjectId());
        // 10000 - 1250 = 8750 for the payer, and 0 + 1250 = 1250 for the payee.
        assertEquals(8750, balance(mine));
        assertEquals(1250, balance(theirs));
    }

    /**
     * Builds a message to ME from the given sender, sent one minute before now.
     */
    private static ChatMessage message(String packetId, int type, String fromUserId, String content) {
        ChatMessage message = new ChatMessage();
        message.setPacketId(packetId);
        message.setType(type);
        message.setFromUserId(fromUserId);
        message.setToUserId(ME);
        message.setContent(content);
        message.setTimeSend(System.currentTimeMillis() - 60_000);
        return message;
    }

    /** Clicks the view under root that shows the text. */
    private static boolean click(View root, String text) {
        // A TextView whose text matches ends the search at that node, returning performClick's
        // result.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        // Children are searched depth first, and the first click that returns true stops the
        // search.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (click(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The chat's list row at the position, as its adapter makes it. */
    private static View chatRow(ChatActivity chat, int position) {
        // The row is made by the adapter with no convert view, so the chat list needs no layout.
        ListView list = chat.findViewById(R.id.chat_content_view);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Opens ChatActivity with a Friend extra that holds only the user id and nickname.
     */
    private ChatActivity chatWith(String userId, String nickName) {
        Friend friend = new Friend();
        friend.setUserId(userId);
        friend.setNickName(nickName);
        return Robolectric.buildActivity(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("friend", friend)).setup().get();
    }

    /**
     * 小李's pending transfer shows as 12.50元 in the chat, opens its detail as awaiting my receipt,
     * and the detail leads to a balance of 12.50.
     */
    @Test
    public void payeeReceivesTheFriendsTransferFromTheChatRow() throws Exception {
        openWallet(me, 0);
        openWallet(user("10002", "小李", "token-2"), 0);
        // 小李's transfer of 12.50 to me as the stand-in has made it, and the message he sent.
        server.add("wallet/transfer", JSON.parseObject("{mctOrderNo:'T9',walletId:'W10002',otherWalletId:'W10001',"
                + "userId:'10002',toUserId:'10001',transAmt:'1250',transTime:" + System.currentTimeMillis() + ",procStatus:1}"));
        server.add("wallet/account/log", JSON.parseObject("{walletId:'W10001',money:1250,optType:2,transType:7}"));
        ChatMessage message = message("p-8", 29, "10002", "{\"money\":\"12.50\",\"walletId\":\"W10002\"}");
        message.setObjectId("T9");
        // The message is stored locally under ME and 10002 with objectId T9, so it is the chat's
        // only row.
        ChatMessageDao.getInstance().saveMessage(ME, "10002", message);
        ChatActivity chat = chatWith("10002", "小李");

        View row = chatRow(chat, 0);
        assertEquals("12.50元", ((TextView) row.findViewById(R.id.chat_text_money)).getText().toString());
        // The clock moves forward 2 s before the tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        row.findViewById(R.id.chat_warp_view).performClick();
        assertTrue(StandIn.await(() -> shadowOf(chat).peekNextStartedActivity() != null));
        Intent next = shadowOf(chat).getNextStartedActivity();
        // The detail screen is opened with the message's packetId p-8.
        assertEquals("p-8", next.getStringExtra("messageId"));
        TransferMoneyDetailActivity detail = Robolectric.buildActivity(TransferMoneyDetailActivity.class, next).setup().get();
        assertEquals("¥12.50", text(detail, R.id.ts_money));
        assertEquals("待你确认收款", text(detail, R.id.ts_tip1_tv));

        // ts_tip3_tv opens the balance screen, which the test builds from that intent.
        detail.findViewById(R.id.ts_tip3_tv).performClick();
        Intent wallet = shadowOf(detail).getNextStartedActivity();
        WalletBalanceActivity balance = Robolectric.buildActivity(WalletBalanceActivity.class, wallet).setup().get();
        assertTrue(StandIn.await(() -> "12.50".equals(text(balance, R.id.myblance))));
    }

    /**
     * A red packet of 5 sent from my chat costs 500. Switching the session to 小李, he opens it from
     * his chat and gets 500.
     */
    @Test
    public void redPacketSentFromTheChatIsOpenedInThePayeesChat() throws Exception {
        String mine = openWallet(me, 10000).getString("walletId");
        JSONObject payee = user("10002", "小李", "token-2");
        JSONObject theirs = openWallet(payee, 0);
        ChatActivity chat = chatWith("10002", "小李");
        chat.findViewById(R.id.more_btn).performClick();
        // more_btn shows the panel whose red packet entry starts SendRedPacketActivity.
        chat.findViewById(R.id.im_redpacket_tv).performClick();
        Intent asked = shadowOf(chat).getNextStartedActivity();
        assertEquals(SendRedPacketActivity.class.getName(), asked.getComponent().getClassName());
        SendRedPacketActivity activity = Robolectric.buildActivity(SendRedPacketActivity.class, asked).setup().get();
        type(activity, R.id.edit_money, "5");
        type(activity, R.id.edit_blessing, "新年快乐");
        activity.findViewById(R.id.btn_sendRed).performClick();
        enterPayPassword("123456");
        assertTrue(StandIn.await(activity::isFinishing));
        // The send screen's result goes back to the chat, which then shows the packet as its first
        // row.
        shadowOf(chat).receiveResult(asked, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());

        JSONObject packet = server.records("red/packet").get(0);
        assertEquals("10002", packet.getString("specUserId"));
        // 5 typed is recorded as 500, leaving 10000 - 500 = 9500.
        assertEquals(500, packet.getLongValue("totalAmt"));
        assertEquals(9500, balance(mine));
        View card = chatRow(chat, 0);
        // Row 0's tag is a RED_PACKET holder, and its text is the blessing.
        assertEquals(ChatHolderFactory.ChatHolderType.RED_PACKET, ((BaseChatHolder) card.getTag()).holderType);
        assertEquals("新年快乐", ((TextView) card.findViewById(R.id.chat_text)).getText().toString());
        assertTrue(StandIn.await(() -> server.records("chat/message").size() == 1));

        // 小李 opens it in his chat with me.
        UserSession.getInstance(app).saveLogin(payee);
        // From here the same process acts as 小李, with his login and his wallet set locally.
        WalletHelper.setWallet(app, theirs.toJavaObject(Wallet.class));
        ChatActivity theirChat = chatWith(ME, "小王");
        ListView list = theirChat.findViewById(R.id.chat_content_view);
        // His chat with ME must hold the one packet message.
        assertTrue(StandIn.await(() -> list.getAdapter().getCount() == 1));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        chatRow(theirChat, 0).findViewById(R.id.chat_warp_view).performClick();
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof RedDialog));
        // The dialog's view showing 開 is found by its text and clicked.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "開"));

        assertTrue(StandIn.await(() -> shadowOf(theirChat).peekNextStartedActivity() != null));
        Intent next = shadowOf(theirChat).getNextStartedActivity();
        RedDetailsActivity details = Robolectric.buildActivity(RedDetailsActivity.class, next).setup().get();
        assertEquals("5.00", text(details, R.id.get_money_tv));
        assertEquals(500, balance(theirs.getString("walletId")));
        assertEquals("10", server.records("red/packet").get(0).getString("redPacketStatus"));
        // The packet message stored for 10002 to ME then has a fileSize of 2.
        assertEquals(2, ChatMessageDao.getInstance().getMessages("10002", ME, Long.MAX_VALUE, 1).get(0).getFileSize());
    }

    /**
     * A payment notice from 1100 shows in SKPayActivity, and the transfer entry opens
     * RedListActivity titled 转账. There, one received log entry of 1250 shows as 接受转账 12.50.
     */
    @Test
    public void paymentNoticesOpenTheTransferRecords() throws Exception {
        String mine = openWallet(me, 0).getString("walletId");
        // The notice is stored locally from 1100 with type 1.
        ChatMessageDao.getInstance().saveMessage(ME, "1100", message("n-1", 1, "1100", "收到转账12.50元"));
        Map<String, Object> received = new LinkedHashMap<>();
        received.put("walletId", mine);
        received.put("money", 1250);
        received.put("optType", 2);
        received.put("transType", 8);
        received.put("createdTime", System.currentTimeMillis());
        server.add("wallet/account/log", received);

        SKPayActivity notices = Robolectric.buildActivity(SKPayActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.sk_pay_rcy);
        // The notice row is read right after setup, without a wait.
        assertEquals("收到转账12.50元", row(list, 0, R.id.tv_content));
        notices.findViewById(R.id.tv_transfer_accounts).performClick();
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(RedListActivity.class.getName(), next.getComponent().getClassName());

        RedListActivity records = Robolectric.buildActivity(RedListActivity.class, next).setup().get();
        assertEquals("转账", text(records, R.id.tv_title_center));
        RecyclerView transfers = records.findViewById(R.id.recyclerView);
        assertTrue(StandIn.await(() -> transfers.getAdapter().getItemCount() == 1));
        assertEquals("接受转账", row(transfers, 0, R.id.username_tv));
        assertEquals("12.50", row(transfers, 0, R.id.money_tv));
    }
}
