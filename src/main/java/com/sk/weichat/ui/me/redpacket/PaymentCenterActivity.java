/*
 * Settings screen whose three rows each open another screen: the bill list, the change-password
 * screen and the reset-password screen. A single onClick picks the target Intent by view id, and
 * the title bar's back icon closes the screen.
 */
package com.sk.weichat.ui.me.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.wallet.MyWalletConsumeRecord;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public class PaymentCenterActivity extends BaseActivity implements View.OnClickListener {
    private SkinImageView backButton;
    private SkinTextView titleView;
    private RelativeLayout passwordLayout;
    private RelativeLayout billLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_center);
        initViews();
    }

    private void initViews() {
        getSupportActionBar().hide();
        backButton = findViewById(R.id.iv_title_left);
        titleView = findViewById(R.id.tv_title_center);
        titleView.setText(getResources().getString(R.string.payment_center));
        titleView.setTextColor(getResources().getColor(R.color.black));
        billLayout = findViewById(R.id.bill);
        passwordLayout = findViewById(R.id.setting_password);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The method references to onClick and the plain listener registered below all end in the
        // same switch.
        billLayout.setOnClickListener(this::onClick);
        passwordLayout.setOnClickListener(this::onClick);

        findViewById(R.id.reset_password).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Each handled id builds the Intent that is started after the switch.
        switch (view.getId()) {
            case R.id.reset_password:
                intent = new Intent(this, ResetPayPasswordActivity.class);
                break;
            case R.id.bill://实现跳到新的界面
                intent = new Intent(this, MyWalletConsumeRecord.class);// 2.指定目标Activity
                break;

            case R.id.setting_password:
                intent = new Intent(this, ChangePayPasswordActivity.class);// 2.指定目标Activity
                break;
        }

        startActivity(intent);
    }
}
