/*
 * Shows the store's six data-center report pages in a tabbed, horizontally swiped ViewPager.
 * initViewPager builds a list of titles and a list of fragments in the same order, so the title at
 * index i labels fragment i. Both lists go to DataCenterPagerAdapter, and linking the TabLayout to
 * the pager makes the tab labels come from getPageTitle. The last two pages are both
 * StoreCouponFragment; only the second receives a "dateGroup" argument of "1".
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopdataCenterBinding;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据中心
 */

public class ShopDataCenterActivity extends BaseActivity {

    private ShopdataCenterBinding binding;

    private List<String> titles;
    private List<Fragment> fragments;
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopdata_center);
        initToolbar();
        initViewPager();
    }

    public void initToolbar() {
        getSupportActionBar().hide();
        binding.tvTitleCenter.setText(getString(R.string.data_center));
        binding.ivTitleLeft.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    // 初始化
    public void initViewPager() {
        // Order must match the fragments list below, because each title is looked up by the same
        // position as its fragment.
        titles = new ArrayList<>();
        titles.add(getString(R.string.data_center_home));
        titles.add(getString(R.string.data_center_sales));
        titles.add(getString(R.string.employee_sales_report));
        titles.add(getString(R.string.sales_statements));
        titles.add(getString(R.string.coupon_statistics));
        titles.add(getString(R.string.coupon_statistics_date));

        fragments = new ArrayList<>();
        fragments.add(new SalesReportFragment());
        fragments.add(new SalesStatisticsFragment());
        fragments.add(new ShopSalesReportFragment());
        fragments.add(new SalesStatementsFragment());
        fragments.add(new StoreCouponFragment());
        // A second coupon page that differs from the first only by its "dateGroup" argument.
        StoreCouponFragment fragment = new StoreCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dateGroup", "1");
        fragment.setArguments(bundle);
        fragments.add(fragment);

        // The adapter keeps the same list objects built above.
        binding.tab1Vp.setAdapter(new DataCenterPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tab1Vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Unselected tabs use black text and the selected tab uses the theme color, which also
        // colors the indicator.
        binding.tab1Layout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(this).getThemeColor());
        binding.tab1Layout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(this).getThemeColor());
        binding.tab1Layout.setupWithViewPager(binding.tab1Vp);
        // 可滚动的标签栏
        binding.tab1Layout.setTabMode(0);

    }

    class DataCenterPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private List<String> titles;

        DataCenterPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter asks for it only when the
            // fragment manager has no fragment for that position yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of an exception.
            if (fragments != null)
                return fragments.size();
            else
                return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Lookup is bounds-checked: with six titles, position 6 returns an empty title.
            if (titles != null && titles.size() > position)
                return titles.get(position);
            else
                return "";
        }
    }
}
