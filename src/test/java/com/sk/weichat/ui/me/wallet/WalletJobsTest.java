package com.sk.weichat.ui.me.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.StandIn;
import com.sk.weichat.bean.TransferContentBean;
import com.sk.weichat.bean.event.EventTransfer;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.pay.TransferMoneyActivity;
import com.sk.weichat.ui.dialog.SelectBankCardDialog;
import com.sk.weichat.ui.me.redpacket.MyWalletUnionpayConsumeRecord;
import com.sk.weichat.ui.me.redpacket.SendRedPacketActivity;
import com.sk.weichat.ui.me.redpacket.WalletBalanceActivity;
import com.sk.weichat.ui.unionpay.BankSignApplyActivity;
import com.sk.weichat.ui.unionpay.BankSignConfirmActivity;
import com.sk.weichat.ui.unionpay.OpenPayActivity;
import com.sk.weichat.ui.unionpay.WithdrawUnionpayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * One test a wallet job (J91-J97), from the job's start through the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends WalletTestBase {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the app's one-tap guard pass the next click. */
    private static void pause() throws InterruptedException {
        Thread.sleep(600);
    }

    @Test
    public void j91_opensPayAccountAndKeepsTheWallet() throws Exception {
        OpenPayActivity activity = Robolectric.buildActivity(OpenPayActivity.class).setup().get();
        type(activity, R.id.userName_edit, "王小明");
        type(activity, R.id.idCard_edit, "11010519491231002X");
        type(activity, R.id.mobileNo_edit, "13800000001");
        activity.findViewById(R.id.send_again_btn).performClick();
        assertTrue(StandIn.await(() -> !activity.findViewById(R.id.send_again_btn).isEnabled()));
        type(activity, R.id.smsAuthCode_edit, "1234");
        type(activity, R.id.edit2, "123456");
        activity.findViewById(R.id.submit_btn).performClick();

        assertTrue(StandIn.await(activity::isFinishing));
        JSONObject wallet = server.records("wallet").get(0);
        assertEquals(ME, wallet.getString("userId"));
        assertEquals("王小明", wallet.getString("userName"));
        assertEquals(wallet.getString("walletId"), WalletHelper.getWallet(app).getWalletId());
        assertEquals(wallet.getString("walletId"), me.getJSONObject("wallet").getString("walletId"));
    }

    @Test
    public void j92_showsBalanceAndWithdrawsToTheSignedCard() throws Exception {
        String walletId = openWallet(me, 10000).getString("walletId");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("walletId", walletId);
        card.put("bankAcctName", "小王");
        card.put("bankAcctNo", "6222020012345678");
        card.put("isDefault", "1");
        card.put("signBindType", "1");
        server.add("wallet/card", card);

        WalletBalanceActivity balance = Robolectric.buildActivity(WalletBalanceActivity.class).setup().get();
        assertTrue(StandIn.await(() -> "100.00".equals(text(balance, R.id.myblance))));

        Intent intent = new Intent(app, WithdrawUnionpayActivity.class).putExtra("balance", 100.0);
        WithdrawUnionpayActivity withdraw = Robolectric.buildActivity(WithdrawUnionpayActivity.class, intent).setup().get();
        type(withdraw, R.id.tixianmoney, "50");
        withdraw.findViewById(R.id.tixian).performClick();
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof SelectBankCardDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm).performClick();
        enterPayPassword("123456");

        assertTrue(StandIn.await(withdraw::isFinishing));
        assertEquals("提现成功", toast());
        assertEquals(5000, balance(walletId));
    }

    @Test
    public void j93_signsABankCardWithTheSmsCode() throws Exception {
        String walletId = openWallet(me, 0).getString("walletId");
        BankSignApplyActivity apply = Robolectric.buildActivity(BankSignApplyActivity.class).setup().get();
        type(apply, R.id.bankAcctNo_edit, "6222020012345678");
        type(apply, R.id.mobileNo_edit, "13800000001");
        apply.findViewById(R.id.submit_btn).performClick();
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
        assertEquals("1", signed.getString("signBindType"));
        assertEquals("1", signed.getString("isDefault"));
    }

    @Test
    public void j94_billListShowsTheWalletsMoneyInAndOut() throws Exception {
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
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("后台充值", row(list, 0, R.id.textview_name));
        assertEquals("+100.00", row(list, 0, R.id.textview_money));
        assertEquals("-5.00", row(list, 1, R.id.textview_money));
    }

    private static String row(RecyclerView list, int position, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void j95_walletShowsTheStoresWithdrawableAmounts() throws Exception {
        JSONObject login = new JSONObject(me);
        login.put("storeId", "s-7");
        UserSession.getInstance(app).saveLogin(login);
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String earlier = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3 * 86_400_000L));
        addRecord("s-7", "20000", today);
        addRecord("s-7", "3000", earlier);
        addRecord("s-7", "-5000", earlier);
        addRecord("s-8", "90000", today);

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertTrue(StandIn.await(() -> "180.00".equals(text(wallet, R.id.myblance))));
        assertEquals("¥ 200.00", text(wallet, R.id.todayAmt));
        assertEquals("¥ 30.00", text(wallet, R.id.beforeTodayAmt));
        assertEquals(180.0, UserSession.getInstance(app).getSelf().getBalance(), 0.001);
        wallet.findViewById(R.id.quxian).performClick();
        assertEquals(WithdrawalActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    private void addRecord(String storeId, String transAmt, String trxTime) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("storeId", storeId);
        record.put("transAmt", transAmt);
        record.put("trxTime", trxTime);
        record.put("sysOrderId", "O" + transAmt);
        server.add("wallet/records", record);
    }

    public static class Transfers {
        final List<ChatMessage> messages = new ArrayList<>();

        @Subscribe
        public void onEvent(EventTransfer event) {
            messages.add(event.getChatMessage());
        }
    }

    @Test
    public void j96_transfersMoneyToTheFriendsWallet() throws Exception {
        String mine = openWallet(me, 10000).getString("walletId");
        String theirs = openWallet(user("10002", "小李", "token-2"), 0).getString("walletId");
        Transfers transfers = new Transfers();
        EventBus.getDefault().register(transfers);
        try {
            Intent intent = new Intent(app, TransferMoneyActivity.class).putExtra("userId", "10002").putExtra("nickName", "小李");
            TransferMoneyActivity activity = Robolectric.buildActivity(TransferMoneyActivity.class, intent).setup().get();
            type(activity, R.id.et_transfer, "12.5");
            activity.findViewById(R.id.transfer_btn).performClick();
            enterPayPassword("123456");

            assertTrue(StandIn.await(() -> !transfers.messages.isEmpty()));
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(transfers);
        }
        ChatMessage message = transfers.messages.get(0);
        assertEquals(29, (int) message.getType());
        assertEquals("10002", message.getToUserId());
        assertEquals("12.50", JSON.parseObject(message.getContent(), TransferContentBean.class).getMoney());
        assertEquals(server.records("wallet/transfer").get(0).getString("mctOrderNo"), message.getObjectId());
        assertEquals(8750, balance(mine));
        assertEquals(1250, balance(theirs));
    }

    @Test
    public void j97_sendsARedPacketIntoTheChat() throws Exception {
        String mine = openWallet(me, 10000).getString("walletId");
        Intent intent = new Intent(app, SendRedPacketActivity.class).putExtra("userId", "10002");
        SendRedPacketActivity activity = Robolectric.buildActivity(SendRedPacketActivity.class, intent).setup().get();
        type(activity, R.id.edit_money, "5");
        type(activity, R.id.edit_blessing, "新年快乐");
        activity.findViewById(R.id.btn_sendRed).performClick();
        enterPayPassword("123456");

        assertTrue(StandIn.await(activity::isFinishing));
        assertEquals(10, shadowOf(activity).getResultCode());
        ChatMessage message = JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("chatMessage"), ChatMessage.class);
        JSONObject packet = server.records("red/packet").get(0);
        assertEquals(28, (int) message.getType());
        assertEquals("新年快乐", message.getContent());
        assertEquals(packet.getString("redPacketOrderNo"), message.getObjectId());
        assertEquals("10002", packet.getString("specUserId"));
        assertEquals(500, packet.getLongValue("totalAmt"));
        assertEquals(9500, balance(mine));
        assertNotNull(packet.getJSONArray("detailList"));
        assertFalse(packet.getJSONArray("detailList").size() > 0);
    }
}
