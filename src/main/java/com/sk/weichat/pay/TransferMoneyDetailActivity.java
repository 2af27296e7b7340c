/*
 * Shows the details of a single transfer, read from a TransferBean passed as a JSON intent extra.
 * The screen compares the bean's sender id with the current user to decide whether the viewer is
 * the sender; a sender also gets the payee's display name from the local friend table.
 * showTransferInfo fills in the amount and time, and fills status text only for processing status
 * 1, with different wording for sender and recipient. receiveTransfer claims a transfer through
 * one of two endpoints, chosen by whether it has a trade number.
 */
package com.sk.weichat.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.Transfer;
import com.sk.weichat.bean.TransferBean;
import com.sk.weichat.bean.TransferReceive;
import com.sk.weichat.helper.YeepayAccountHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.redpacket.WalletBalanceActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.money.AmountConverter;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import java.util.HashMap;

import okhttp3.Call;

public class TransferMoneyDetailActivity extends BaseActivity {
    public static final int REQUEST_CODE_RECEIVE = 10001;
    public static final int REQUEST_CODE_REFUND = 10002;
    /**
     * Intent extra key holding the TransferBean serialized as JSON.
     */
    public static final String EXTRA_TRANSFER_DETAIL = "transfer_detail";
    private Button sureButton;
    private TextView time1View;
    private TextView moneyView;
    private TextView time2View;
    private TextView tip1View;
    private TextView tip3View;
    private TextView tip2View;
    private ImageView statusImage;
    private TransferBean transferBean;
    private String messageId;
    private boolean isSender;
    private String payeeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_money_detail);

        messageId = getIntent().getStringExtra("messageId");
        transferBean = com.alibaba.fastjson.JSON.parseObject(getIntent().getStringExtra(EXTRA_TRANSFER_DETAIL), TransferBean.class);
        // If the extra cannot be parsed into a bean, onCreate stops before any views are set up or
        // listeners are attached.
        if (transferBean == null) {
            return;
        }

        // The viewer is the sender when the bean's userId equals the logged-in user's id; every
        // other viewer is treated as the recipient.
        isSender = TextUtils.equals(transferBean.getUserId(), coreManager.getSelf().getUserId());
        if (isSender) {
            // 收款人的昵称
            Friend friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), transferBean.getToUserId());
            // The friend's remark name is preferred; when it is empty, the name-and-store-name
            // form is used for the "waiting for X" text.
            if (!TextUtils.isEmpty(friend.getRemarkName())) {
                payeeName = friend.getRemarkName();
            } else {
                payeeName = friend.getNameAndStoreName();
            }
        }
        initTitleBar();
        initViews();
        showTransferInfo();
        initListeners();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initViews() {
        moneyView = (TextView) findViewById(R.id.ts_money);
        statusImage = (ImageView) findViewById(R.id.ts_status_iv);
        tip1View = (TextView) findViewById(R.id.ts_tip1_tv);
        tip2View = (TextView) findViewById(R.id.ts_tip2_tv);
        tip3View = (TextView) findViewById(R.id.ts_tip3_tv);
        time1View = (TextView) findViewById(R.id.ts_time1_tv);
        sureButton = (Button) findViewById(R.id.ts_sure_btn);

        ViewStyler.applyStyle(this, sureButton);
        time2View = (TextView) findViewById(R.id.ts_time2_tv);
    }

    private void showTransferInfo() {
        // The confirm button is hidden for every transfer, whatever its status.
        sureButton.setVisibility(View.GONE);

        // The stored amount is passed through AmountConverter.formatDisplay and shown after a yuan
        // sign.
        moneyView.setText("¥" + AmountConverter.formatDisplay(transferBean.getTransAmt()));

        time1View.setText(getString(R.string.transfer_time, TimeUtil.formatTime(transferBean.getTransTime())));

        // Only status 1 gets an icon and tip texts; any other status keeps whatever the layout
        // defines for those views.
        if (transferBean.getProcStatus() == 1) {
            statusImage.setImageResource(R.drawable.ic_ts_status1);
            if (isSender) {
                // 转账未收款
                // 等待xxx确认收钱
                tip1View.setText(getString(R.string.transfer_wait_receive2, payeeName));
                tip2View.setText(getString(R.string.transfer_receive_status2));
                tip3View.setVisibility(View.GONE);
            } else {
                tip1View.setText(getString(R.string.transfer_push_receive3));
                tip2View.setVisibility(View.GONE);
                tip3View.setText(getString(R.string.transfer_receive_click_status2));
            }
            // The second time line also uses the transfer time, the same value as the first line.
            time2View.setText(getString(R.string.transfer_receive_time, TimeUtil.formatTime(transferBean.getTransTime())));
        }
    }

    private void initListeners() {
        // Tapping the third tip opens the wallet balance screen; the recipient sees this tip for
        // status 1, while the sender has it hidden.
        tip3View.setOnClickListener(v -> onBalanceClick(v));
        sureButton.setOnClickListener(v -> onSureClick(v));
    }

    private void onBalanceClick(View v) {
        // 余额
        startActivity(new Intent(this, WalletBalanceActivity.class));
    }

    private static void onSureClick(View v) {
    }

    private void receiveTransfer(Transfer transfer) {
        // 领取转账
        HashMap<String, String> params = new HashMap<>();
        params.put("id", transfer.getId());

        String url;
        // A transfer without a trade number uses the plain receive URL. One with a trade number
        // needs the Yeepay account check to pass first, and if it fails the method returns without
        // a request.
        if (TextUtils.isEmpty(transfer.getTradeNo())) {
            url = coreManager.getConfig().transferReceiveUrl;
        } else {
            if (!YeepayAccountHelper.checkOpened(context)) {
                return;
            }
            url = coreManager.getConfig().yeepayTransferReceiveUrl;
        }
        // 领取转账
        HttpManager.get().url(url)
                .params(params)
                .build()
                .execute(new ObjectCallback<TransferReceive>(TransferReceive.class) {
                    @Override
                    public void onResponse(ObjectResult<TransferReceive> result) {
                        // A result code other than 1 or missing data shows the server's message as
                        // a toast.
                        if (result.getResultCode() != 1 || result.getData() == null) {
                            ToastUtils.show(result.getResultMsg());
                        } else {
                            TransferReceive transferReceive = result.getData();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }
}
