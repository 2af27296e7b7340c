/*
 * Shows the user's orders in five fixed tabs, each a ShopOrderListFragment built with a status
 * filter and the theme colour. When a page is selected, and when an order-status broadcast arrives
 * while the screen is resumed, the fragment at currentPosition is asked to reload through
 * DetailsListener. The pager adapter keeps its fragment list in step with the instances the
 * FragmentManager actually shows, so these reload calls reach the visible page. The title bar's
 * right button opens ShopConsigneeManagerActivity with type 0 and editing enabled.
 */
package com.sk.weichat.ui.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Read in initTitleBar and passed to every list fragment in initTabs, so initTitleBar must run
     * first or the fragments receive 0.
     */
    private int themeColor;
    private BroadcastReceiver refreshReceiver;
    private IntentFilter intentFilter;
    private List<Fragment> fragments;
    /**
     * Index of the selected page, updated by onPageSelected so the broadcast receiver knows which
     * fragment to refresh.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order);
        this.initReceiver();
        initTitleBar();
        initTabs();
    }

    /**
     * 接受有关订单操作的广播
     */
    private void initReceiver() {
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.evvitor.im.action.order_status_change_notify");
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The size and type checks let a broadcast that arrives before the tabs exist, or
                // that lands on a fragment without DetailsListener, pass without effect.
                if (fragments != null && fragments.size() > currentPosition && fragments.get(currentPosition) instanceof DetailsListener) {
                    ((DetailsListener) fragments.get(currentPosition)).onDetailsChanged();
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so status broadcasts are handled
        // only while the screen is in the foreground, with each registration matched by one
        // removal.
        registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (refreshReceiver != null)
            unregisterReceiver(refreshReceiver);
    }

    private void initTitleBar() {
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        getSupportActionBar().hide();
        View ivBack = findViewById(R.id.iv_title_left);
        ivBack.setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.my_order));

        TextView tvRight = findViewById(R.id.tv_title_right);
        tvRight.setText(getString(R.string.shop_address));
        tvRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(tvRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setOnClickListener(this::onRightClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRightClick(View v) {
        Intent intent = new Intent(context, ShopConsigneeManagerActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("edit", true);
        startActivity(intent);
    }

    private void initTabs() {
        viewPager = findViewById(R.id.tab1_vp);

        fragments = new ArrayList<>();
        // 根据当前tab位置显示不同状态的订单列表
        fragments.add(ShopOrderListFragment.newInstance("", themeColor));
        fragments.add(ShopOrderListFragment.newInstance(String.valueOf(OrderStatusEnum.INITED.getSatuts()), themeColor));
        // One tab covers several statuses by passing them to the fragment as a single
        // comma-separated string.
        fragments.add(ShopOrderListFragment.newInstance(OrderStatusEnum.COMMITED.getSatuts() + ","
                + OrderStatusEnum.TAKED.getSatuts() + "," + OrderStatusEnum.SENT.getSatuts() + ","
                + OrderStatusEnum.APPLY_REFUND.getSatuts() + "," + OrderStatusEnum.DELIVERED.getSatuts(), themeColor));
        fragments.add(ShopOrderListFragment.newInstance(String.valueOf(OrderStatusEnum.FINISHED.getSatuts()), themeColor));
        fragments.add(ShopOrderListFragment.newInstance(String.valueOf(OrderStatusEnum.CANCELLED.getSatuts()), themeColor));

        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // ViewPager does not call this for the page shown when the adapter is first set, so
            // the first tab is not refreshed from here until it is selected again.
            public void onPageSelected(int position) {
                currentPosition = position;
                if (fragments.get(position) instanceof DetailsListener) {
                    ((DetailsListener) fragments.get(position)).onDetailsChanged();
                } else {
                    Log.e("zq", "请实现RefreshListener接口");
                }
            }
        });

        tabLayout = findViewById(R.id.tab1_layout);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_black),
                ThemeHelper.getInstance(this).getThemeColor());
        tabLayout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(this).getThemeColor());
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode spreads the five tabs across the width instead of scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    class OrderPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        /**
         * Titles are added in the same order as the fragments in initTabs, since both are read by
         * position.
         */
        List<String> titles = new ArrayList<>();

        OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            titles.add(getString(R.string.shop_order_all));
            titles.add(getString(R.string.shop_order_paying));
            titles.add(getString(R.string.shop_order_take_delivery));
            titles.add(getString(R.string.shop_order_completed));
            titles.add(getString(R.string.shop_order_cancelled));
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        /**
         * Writing the returned instance back means the broadcast receiver and onPageSelected call
         * onDetailsChanged on the fragment actually displayed, not on an unattached one created in
         * initTabs.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the manager may hand back a restored fragment; keep the list pointing at it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (titles != null) {
                return titles.get(position).toString();
            }
            return "";
        }
    }

}
