/*
 * Shows the order settings screen with the shared title bar. Its only action is the auto_select_rl
 * row, which opens ShopOrderSettingAutoActivity.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;

public class ShopOrderSettingActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_setting);

        initTitleBar();

        initViews();
    }


    private void initTitleBar() {
        // The system action bar is hidden because the layout supplies its own back icon and
        // centred title.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::closeOnBack);
        TextView titleTextView = findViewById(R.id.tv_title_center);
        titleTextView.setText(getString(R.string.shop_order_setting));
    }


    private void closeOnBack(View button) {
        finish();
    }


    private void initViews() {
        // This row is the only view given a click handler on this screen.
        findViewById(R.id.auto_select_rl).setOnClickListener(this::openAutoSettings);
    }


    private void openAutoSettings(View view) {

        Intent intent = new Intent(context, ShopOrderSettingAutoActivity.class);


        // Started without extras or a request code, so nothing comes back to this screen.
        startActivity(intent);

    }


}
