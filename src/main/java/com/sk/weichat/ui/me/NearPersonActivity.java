/*
 * Hosts the nearby-people screen, with a list fragment and a map fragment that are always reloaded
 * together with the same filter string. onCreate builds the title bar and content first, then asks
 * for coarse location permission. When permission is granted, it checks that location services are
 * on and loads both fragments unfiltered. The filter dialog reloads both with "", "1" or "0".
 * Returning from the system location settings reloads both again if location is now enabled.
 */
package com.sk.weichat.ui.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.nearby.NearPersonListFragment;
import com.sk.weichat.ui.nearby.NearPersonMapFragment;
import com.sk.weichat.ui.nearby.UserSearchActivity;
import com.sk.weichat.util.LocationUtils;
import com.sk.weichat.util.FragmentSwitcher;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.NearSeachDialog;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.TabView;
import com.tbruyelle.rxpermissions3.RxPermissions;

public class NearPersonActivity extends BaseActivity {
    private TabView titleBar;
    private FragmentSwitcher fragmentSwitcher;

    private NearPersonListFragment personFragment;
    private NearPersonMapFragment mapFragment;
    /**
     * Request code that links the location settings screen back to onActivityResult.
     */
    private static final int REQUEST_LOCATION_SETTING = 1;

    private NearSeachDialog searchDialog;
    private RxPermissions permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardcast);
        initTitleBar();
        initContent();
        requestLocationPermission();
    }

    /**
     * The RxPermissions instance is created on first use and reused on later calls; each request
     * delivers a Boolean to onPermissionResult.
     */
    public void requestLocationPermission() {
        if (permissions == null) {
            permissions = new RxPermissions(this);
        }
        permissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> onPermissionResult(granted));
    }

    /**
     * Both fragments must already exist, which is why onCreate calls initContent before requesting
     * the permission. On denial a toast is shown and nothing loads.
     */
    private void onPermissionResult(Boolean granted) throws Throwable {
        if (granted) {
            checkLocationEnabled();
            personFragment.loadWithFilter("");
            mapFragment.loadWithFilter("");
        } else {
            ToastUtil.showToast("获取定位权限失败！");
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();

        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView titleText = findViewById(R.id.tv_title_center);
        titleText.setText(getString(R.string.near_person));

        ImageView searchImage = findViewById(R.id.iv_title_right_right);
        searchImage.setVisibility(View.GONE);
        searchImage.setImageResource(R.mipmap.search_icon);
        searchImage.setOnClickListener(v -> onSearchClick(v));

        ImageView rightImage = findViewById(R.id.iv_title_right);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.mipmap.folding_icon);
        // The right icon opens the filter dialog.
        rightImage.setOnClickListener(v -> showSearchDialog(v));

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        startActivity(new Intent(this, UserSearchActivity.class));
    }

    private void showSearchDialog(View v) {
        // A new dialog is built on each tap and kept in the field so that onOption4 dismisses the
        // latest one.
        searchDialog = new NearSeachDialog(this, filterListener);
        searchDialog.show();
    }

    /**
     * Options 1, 2 and 3 pass "", "1" and "0" to both fragments so the list and the map share one
     * filter. Option 4 only dismisses the dialog.
     */
    NearSeachDialog.OptionListener filterListener = new NearSeachDialog.OptionListener() {
        @Override
        public void onOption1() {
            personFragment.loadWithFilter("");
            mapFragment.loadWithFilter("");
        }

        @Override
        public void onOption2() {
            personFragment.loadWithFilter("1");
            mapFragment.loadWithFilter("1");
        }

        @Override
        public void onOption3() {
            personFragment.loadWithFilter("0");
            mapFragment.loadWithFilter("0");
        }

        @Override
        public void onOption4() {
            searchDialog.dismiss();
        }
    };

    private void initContent() {
        titleBar = new TabView(this);
        titleBar.getFirstTab().setText(getString(R.string.near_person));
        titleBar.getSecondTab().setText(getString(R.string.map));

        ((LinearLayout) findViewById(R.id.ll_content)).addView(titleBar.getView(), 0);

        personFragment = new NearPersonListFragment();
        mapFragment = new NearPersonMapFragment();

        // The switcher manages fl_fragments, and each selected tab's id is forwarded to switchTo.
        fragmentSwitcher = new FragmentSwitcher(this, R.id.fl_fragments);
        fragmentSwitcher.addFragments(new CachedViewFragment[]{personFragment});
        titleBar.setOnTabSelectedListener(this::selectFragment);
        titleBar.getView().setVisibility(View.GONE);
    }

    private void selectFragment(int fragmentId) {
        fragmentSwitcher.switchTo(fragmentId);
    }

    public void checkLocationEnabled() {
        if (!LocationUtils.isLocationEnabled(this)) {
            showOpenLocationDialog(this);
        }
    }

    /**
     * Settings are opened with startActivityForResult on the activity passed in, so the result
     * reaches this class's onActivityResult only when that activity is this one. Cancel shows a
     * toast and closes the dialog.
     */
    public void showOpenLocationDialog(Activity activity) {
        SelectionFrame frame = new SelectionFrame(this);
        frame.setContentWithButtons(getString(R.string.copy_group_tip1)
                , getString(R.string.pleas_open_location_setting)
                , getString(R.string.cancel)
                , getString(R.string.open_setting)
                , new SelectionFrame.SelectionListener() {
                    @Override
                    public void onCancel() {
                        ToastUtil.showToast("未开启定位功能,暂无法使用该功能");
                        frame.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivityForResult(intent, REQUEST_LOCATION_SETTING);
                        frame.dismiss();
                    }
                });
        frame.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is ignored. The current location state alone decides whether both fragments
        // reload unfiltered.
        if (requestCode == REQUEST_LOCATION_SETTING && LocationUtils.isLocationEnabled(this)) {
            personFragment.loadWithFilter("");
            mapFragment.loadWithFilter("");
        }
    }
}
