/*
 * Shows the rider's orders in five tabs, in a ViewPager: new, awaiting pickup, in delivery,
 * arrived and cancelled. Each tab is a RiderOrderFragment built from a RiderEnum value. The title
 * row has a scan button and a statistics button. The scan button asks for camera permission and
 * starts the HMS scanner, and its result opens the order detail screen for the scanned id. The
 * statistics button opens the reconciliation screen when the employee permission check passes.
 * currentFragment tracks the visible tab, so both a page change and a successful return from
 * location settings reload that tab. onCreate must call initTabs before initDatePicker, because
 * initTabs creates dateRange and the picker reads its end date.
 */
package com.sk.weichat.ui.shop;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.sk.weichat.R;
import com.sk.weichat.binding.OrderListBinding;
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.RiderOrderBean;
import com.sk.weichat.bean.shop.RiderEnum;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.ui.smarttab.utils.TabPagerAdapter;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own OnClickListener. initTabs hands it to the binding, so the date-filter
 * row reaches onClick.
 */
public class RiderOrderListActivity extends BaseActivity implements View.OnClickListener {

    private OrderListBinding binding;
    private List<String> titles;
    private List<Fragment> fragments;
    private Fragment currentFragment;
    private DateTimePicker timePicker;
    /**
     * Holds begin and end times in milliseconds. initTabs starts it at today's bounds,
     * initDatePicker replaces the end with the current time, and picking a date replaces the
     * begin.
     */
    private CzCount dateRange;
    /**
     * Points at the live activity. It is set at the end of onCreate and cleared in onDestroy, so
     * it is null whenever no instance is alive.
     */
    public static RiderOrderListActivity instance = null;
    private RxPermissions permissions;
    /**
     * onActivityResult compares against this value. startScan passes the literal 1, which equals
     * it, so scan results land in the scan branch.
     */
    private static final int REQUEST_SCAN = 1;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        initView();
        initTabs();
        initDatePicker();
        // Set only after the views, tabs and picker exist, so anything reading instance sees a
        // fully built screen.
        instance = this;
    }

    private void initView() {
        // The layout's own title views (back arrow, centre text and two right-hand buttons) take
        // the place of the hidden action bar.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RiderOrderListActivity.this.finish();
            }
        });
        binding.titleCenterText.setText(StringUtils.valueOf(getString(R.string.rider_order_list)));
        binding.titleRightText.setText(R.string.scan_manage);
        binding.titleRightText.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // The theme colour is applied as a tint over the grey circle drawable, so the button
        // follows the current theme while keeping the drawable's shape.
        ViewCompat.setBackgroundTintList(binding.titleRightText, ColorStateList.valueOf(ThemeHelper.getInstance(RiderOrderListActivity.this).getThemeColor()));
        binding.titleRightText.setTextColor(getResources().getColor(R.color.white));
        binding.titleRightText.setOnClickListener(view -> onScanClick(view));
        binding.titleRightRightText.setVisibility(View.VISIBLE);
        binding.titleRightRightText.setText(R.string.shop_delivery_income_statistics);
        binding.titleRightRightText.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.titleRightRightText, ColorStateList.valueOf(ThemeHelper.getInstance(RiderOrderListActivity.this).getThemeColor()));
        binding.titleRightRightText.setTextColor(getResources().getColor(R.color.white));
        binding.titleRightRightText.setOnClickListener(view -> onStatisticsClick(view));
    }

    private void onScanClick(View view) {
        // 动态获取权限
        startScan();
    }

    private void onStatisticsClick(View view) {
        // 前往骑手对账记录
        if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_110050)) {
            // The reconciliation screen opens only when checkPerm returns true for perm_110050;
            // otherwise this method starts nothing.
            startActivity(new Intent(context, RiderOrderAccountActivity.class));
        }
    }

    public void startScan() {
        // Created lazily on the first scan and reused for later scans.
        if (permissions == null) {
            permissions = new RxPermissions(this);
        }
        // The subscriber gets one boolean. If it is true the scanner opens; if it is false a toast
        // is shown and nothing else happens.
        permissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                // The analyzer options come from a Creator with no settings applied.
                ScanUtil.startScan(this, 1, new HmsScanAnalyzerOptions.Creator().create());
            } else {
                ToastUtil.showToast("获取相机权限失败！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result under RiderOrderFragment.REQUEST_CODE_LOCATION_SETTING reloads the tab
        // currently shown. Cancelled results are ignored.
        if (resultCode == RESULT_OK && requestCode == RiderOrderFragment.REQUEST_CODE_LOCATION_SETTING) {
            // The cast relies on initTabs filling every tab with a RiderOrderFragment.
            // currentFragment is null only before initTabs has run.
            if (currentFragment != null) {
                ((RiderOrderFragment) currentFragment).onRefresh(null);
            }
        } else if (REQUEST_SCAN == requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                // The scanner returns an HmsScan parcelable under "SCAN_RESULT". A null intent or
                // a missing extra ends the method without navigating.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    // The raw decoded text becomes the order id. The bean carries only that id,
                    // and "isScan" true is passed alongside it to the detail screen.
                    String orderNo = obj.getOriginalValue();
                    RiderOrderBean order = new RiderOrderBean();
                    order.setId(orderNo);
                    Intent intent = new Intent(context, RiderOrderDetailActivity.class);
                    intent.putExtra("bean", order);
                    intent.putExtra("isScan", true);
                    startActivity(intent);
                }
            }
        }
    }

    public void initTabs() {
        binding.setClickListener(this);
        // Starts at today's bounds from DateUtils.startOfToday and endOfToday.
        dateRange = new CzCount();
        dateRange.setBeginDate(DateUtils.startOfToday().getTime());
        dateRange.setEndDate(DateUtils.endOfToday().getTime());
        titles = new ArrayList<>();
        titles.add(getString(R.string.shop_order_new_order));
        titles.add(getString(R.string.shop_order_nopickup));
        titles.add(getString(R.string.shop_order_in_delivery));
        titles.add(getString(R.string.shop_order_arrived));
        titles.add(getString(R.string.shop_order_cancelled));
        fragments = new ArrayList<>();
        // The fragments must be in the same order as titles, because the adapter pairs them by
        // index: index 0 is the new-order tab and index 4 is the cancelled tab.
        fragments.add(RiderOrderFragment.newInstance(StringUtils.valueOf(RiderEnum.NEWORDER)));
        fragments.add(RiderOrderFragment.newInstance(StringUtils.valueOf(RiderEnum.NOPICKUP)));
        fragments.add(RiderOrderFragment.newInstance(StringUtils.valueOf(RiderEnum.DELIVERY)));
        fragments.add(RiderOrderFragment.newInstance(StringUtils.valueOf(RiderEnum.ARRIVED)));
        fragments.add(RiderOrderFragment.newInstance(StringUtils.valueOf(RiderEnum.CANCELLED)));
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(this).getThemeColor());
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(this).getThemeColor());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // 1 is TabLayout's fixed mode, so the five tabs share the bar's width instead of
        // scrolling.
        binding.tabLayout.setTabMode(1);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // The page listener is added only after this, so the first tab is not refreshed through
        // it. currentFragment is set by hand to match page 0.
        binding.viewPager.setCurrentItem(0);
        if (fragments != null) {
            currentFragment = fragments.get(0);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For example, swiping to index 2 makes the in-delivery fragment current and calls
                // its onRefresh(null).
                currentFragment = fragments.get(position);
                ((RiderOrderFragment) currentFragment).onRefresh(null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void initDatePicker() {
        long minDate = DateUtil.parseDate("2009-05-01", false);
        // The current time becomes both the range end and the picker's latest selectable date.
        dateRange.setEndDate(System.currentTimeMillis());
        timePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long dateMills) {
                // A selection only updates the label and the begin date; no tab is reloaded here.
                binding.selectedDateText.setText(DateUtil.formatDate(dateMills, false));
                dateRange.setBeginDate(dateMills);
            }
        }, minDate, dateRange.getEndDate().longValue());
        timePicker.setCancelable(true);
        timePicker.setShowTime(false);
        timePicker.setScrollLoop(false);
        timePicker.setCanShowAnim(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_time_screening:
                // The picker opens on the range's end date, formatted without time.
                timePicker.show(DateUtil.formatDate(dateRange.getEndDate().longValue(), false));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        // Releases the picker if initDatePicker created it.
        if (timePicker != null) {
            timePicker.destroy();
        }
    }
}
