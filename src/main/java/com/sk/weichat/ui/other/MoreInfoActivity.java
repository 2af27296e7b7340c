/*
 * Shows extra profile details for a User passed as the "user" Parcelable extra: birthday,
 * last-online time, and rows that open the map and QR code screens. onCreate reads the user before
 * initViews, which binds the views and then calls populateViews, so the user must be set first;
 * the title bar is set up afterwards.
 */
package com.sk.weichat.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.User;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.map.MapActivity;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;

public class MoreInfoActivity extends BaseActivity {
    /**
     * populateViews reads it directly for the birthday and last-login values, while the click
     * handlers check it for null.
     */
    private User user;
    private TextView birthdayText;
    private TextView onlineText;
    private RelativeLayout onlineLayout;
    private RelativeLayout qrCodeLayout;
    private RelativeLayout locationLayout;
    /**
     * The activity itself, kept so the anonymous listeners can pass it as a Context.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_info);
        // Must be read before initViews, because populateViews uses it straight away.
        user = getIntent().getParcelableExtra("user");
        initViews();
        initTitleBar();
    }

    //初始化标题栏
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(getResources().getString(R.string.more_info));
    }

    //初始化视图组件
    private void initViews() {
        birthdayText = (TextView) findViewById(R.id.birthday_tv);
        onlineText = (TextView) findViewById(R.id.online_tv);
        onlineLayout = (RelativeLayout) findViewById(R.id.online_rl);
        qrCodeLayout = (RelativeLayout) findViewById(R.id.erweima);
        locationLayout = (RelativeLayout) findViewById(R.id.look_location_rl);
        populateViews();    //填充数据
    }

    //填充数据+设置点击事件
    private void populateViews() {
        birthdayText.setText(TimeUtil.formatDate(user.getBirthday()));
        locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero stays as the "no position" value when the user or its location is missing.
                double lat = 0;
                double lng = 0;
                if (user != null && user.getLoc() != null) {
                    lat = user.getLoc().getLat();
                    lng = user.getLoc().getLng();
                }
                // Either coordinate being exactly 0 counts as not shared; lat 31.2 with lng 0
                // shows the toast and the map is not opened.
                if (lat == 0 || lng == 0) {
                    ToastUtil.showToast(context, getString(R.string.this_friend_not_open_position));
                    return;
                }
                Intent intent = new Intent(context, MapActivity.class);
                intent.putExtra("latitude", lat);
                intent.putExtra("longitude", lng);
                // The nickname is sent under the "address" key.
                intent.putExtra("address", user.getNickName());
                startActivity(intent);
            }
        });
        // A positive last-login value shows the row with a friendly time; 0 or a negative value
        // hides it.
        if (user.getShowLastLoginTime() > 0) {
            onlineLayout.setVisibility(View.VISIBLE);
            onlineText.setText(TimeUtil.getFriendlyTimeDesc(this, user.getShowLastLoginTime()));
        } else {
            onlineLayout.setVisibility(View.GONE);
        }
        qrCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user != null) {
                    Intent intent = new Intent(MoreInfoActivity.this, QRcodeActivity.class);
                    intent.putExtra("isgroup", false);
                    // The account is preferred for "userid"; a null or empty account falls back to
                    // the userId.
                    if (!TextUtils.isEmpty(user.getAccount())) {
                        intent.putExtra("userid", user.getAccount());
                    } else {
                        intent.putExtra("userid", user.getUserId());
                    }
                    // userAvatar always receives the userId, even when the account was used for
                    // "userid".
                    intent.putExtra("userAvatar", user.getUserId());
                    startActivity(intent);
                }
            }
        });
    }
}
