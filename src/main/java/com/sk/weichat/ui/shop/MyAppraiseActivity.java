/*
 * Shows the user's own reviews as two swipeable tabs: once the layout is bound, the title bar and
 * theme color are set up. Two MyAppraiseFragment pages, created with "1" and "2" plus the theme
 * color, are then handed to a pager adapter. The tab layout is linked to the pager, so its tabs
 * take the adapter's page titles.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sk.weichat.binding.MyAppraiseBinding;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

public class MyAppraiseActivity extends BaseActivity {

    private MyAppraiseBinding binding;
    /**
     * The same list instance is given to the adapter, so its order decides which tab each fragment
     * sits under.
     */
    private List<Fragment> fragments;
    private int themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyAppraiseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        // initViews must run first: it sets themeColor, which both fragments receive when created
        // below. Swapping the two calls would pass 0.
        initViews();
        initViewPager();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(MyAppraiseFragment.newInstance("1", themeColor));
        fragments.add(MyAppraiseFragment.newInstance("2", themeColor));
        binding.viewPager.setAdapter(new AppraisePagerAdapter(getSupportFragmentManager(), fragments));
        // Must follow setAdapter, because the tab layout builds its tabs from the adapter's count
        // and page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.titleBar.tvTitleCenter.setText( "我的评论");
        binding.titleBar.ivTitleLeft.setOnClickListener(this::onBackClicked);
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
    }

    private void onBackClicked(View view) {
        finish();
    }

    class AppraisePagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        /**
         * Kept in the same order as the fragment list: index 0 titles the "1" page and index 1
         * titles the "2" page. A position past the second title would throw.
         */
        List<String> pageTitles = new ArrayList<>();

        AppraisePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;

            pageTitles.add("全部评论");
            pageTitles.add("商品评论");
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles != null ? pageTitles.get(position) : "";
        }
    }
}
