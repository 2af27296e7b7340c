/*
 * Shows the order print preview layout with a title bar whose back arrow closes the screen;
 * initContent adds nothing to it.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;

public class ShopPrinterOrderPreview extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_printer_order_preview);
        initTitleBar();
        initContent();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        // The action bar is hidden so the layout's own title row, with its back arrow and title,
        // takes its place.
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_print_order_preview));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initContent() {

    }
}
