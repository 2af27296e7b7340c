/*
 * Wallet hub screen with three entries, each routing to another screen. Two of them choose their
 * target from state held by helpers. A non-empty wallet id from WalletHelper means the wallet is
 * open: it decides whether the balance screen or the opening flow is launched, and whether the
 * card entry is shown. The Yeepay entry instead asks YeepayAccountHelper whether an account is
 * registered.
 */
package com.sk.weichat.ui.me.redpacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.helper.YeepayAccountHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.unionpay.CardBindListActivity;
import com.sk.weichat.ui.unionpay.OpenPayActivity;
import com.sk.weichat.ui.yeepay.YeepayOpenActivity;
import com.sk.weichat.ui.yeepay.YeepayWallet;

public class MyWalletActivity extends BaseActivity {
    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, MyWalletActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        initTitleBar();
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check runs in onResume rather than onCreate, so returning from the wallet-opening
        // flow updates the card entry without recreating the screen. A null or empty id hides it.
        if (!TextUtils.isEmpty(WalletHelper.getWallet(this).getWalletId())) {
            findViewById(R.id.vip_card).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.vip_card).setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 标题
        TextView title = (TextView) findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.my_purse));
    }

    private void bindClickListeners() {
        // The handlers need the views inflated by setContentView, so this must run after it.
        findViewById(R.id.my_change).setOnClickListener(this::onCloudWalletClick);
        findViewById(R.id.my_cloud_wallet).setOnClickListener(this::onYeepayClick);
        findViewById(R.id.vip_card).setOnClickListener(this::onVipCardClick);
    }

    private void onCloudWalletClick(View v) {
        // Same wallet-id test as onResume: with no id the user is sent to open a wallet first
        // instead of seeing a balance.
        if (!TextUtils.isEmpty(WalletHelper.getWallet(this).getWalletId())) {
            startActivity(new Intent(this, WalletBalanceActivity.class));
        } else {
            OpenPayActivity.launch(this);
        }
    }

    private void onYeepayClick(View v) {
        boolean yeepayRegistered = YeepayAccountHelper.isRegistered(this);
        if (yeepayRegistered) {
            YeepayWallet.start(this);
        } else {
            YeepayOpenActivity.start(this);
        }
    }

    private void onVipCardClick(View v) {
        CardBindListActivity.start(this);
    }
}
