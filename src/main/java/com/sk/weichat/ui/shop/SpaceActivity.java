/*
 * Screen that only sets activity_space as its content view and adds no behaviour of its own on top
 * of BaseActivity.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;

public class SpaceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space);
    }
}
