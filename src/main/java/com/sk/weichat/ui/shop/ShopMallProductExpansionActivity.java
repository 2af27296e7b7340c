/*
 * Shows the application records for one banner, passed in as the serializable extra "bean", in
 * four scrollable tabs by participation status: all, passed, under review and refused. onCreate
 * reads the banner, inflates the data-binding layout, then sets up the title bar and the tabs.
 * Each tab is a ProductExpansionFragment2 built from a status value and the same banner. The title
 * bar's right icon opens ShopMallProductExpansionEditActivity with that banner, but only for
 * employees holding the checked permission.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.binding.ProductExpansionBinding3;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.enums.ParticipateEnum;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:商城-商品拓展
 */
public class ShopMallProductExpansionActivity extends BaseActivity {
    private ProductExpansionBinding3 binding;
    /**
     * Read from the intent in onCreate; when the extra is missing the activity finishes before
     * inflating the layout, so initTabs and onAddClick are not reached without a banner.
     */
    private BannerBean banner;
    private List<String> tabTitles;
    private List<Fragment> tabFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
            if (banner == null) {
                finish();
                return;
            }
        }
        // The layout must be set before initViews and initTabs, since both reach their views
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_mall_product_expansion);
        initViews();
        initTabs();
    }

    public void initTabs() {
        tabTitles = new ArrayList<>();
        // Titles and fragments are added in the same status order because the adapter pairs them
        // by index: position 2 shows the REVIEW title over the REVIEW fragment.
        tabTitles.add(ParticipateEnum.ALL.getDesc());
        tabTitles.add(ParticipateEnum.PASSED.getDesc());
        tabTitles.add(ParticipateEnum.REVIEW.getDesc());
        tabTitles.add(ParticipateEnum.REFUSE.getDesc());

        tabFragments = new ArrayList<>();
        tabFragments.add(ProductExpansionFragment2.newInstance(ParticipateEnum.ALL.getValue(), banner));
        tabFragments.add(ProductExpansionFragment2.newInstance(ParticipateEnum.PASSED.getValue(), banner));
        tabFragments.add(ProductExpansionFragment2.newInstance(ParticipateEnum.REVIEW.getValue(), banner));
        tabFragments.add(ProductExpansionFragment2.newInstance(ParticipateEnum.REFUSE.getValue(), banner));

        // Unselected tab text is black, and the selected tab's text and indicator take the current
        // theme colour.
        binding.tab1Layout.setTabTextColors(getResources().getColor(R.color.text_black),
                ThemeHelper.getInstance(this).getThemeColor());
        binding.tab1Layout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(this).getThemeColor());
        binding.tab1Layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Linked before the adapter is set; TabLayout listens for the pager's adapter change and
        // builds its tabs from getPageTitle when the adapter arrives.
        binding.tab1Layout.setupWithViewPager(binding.tab1Vp);

        binding.tab1Vp.setAdapter(new ProductExpansionPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles));
        binding.tab1Vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
            }
        });
    }

    /**
     * 初始化view
     */
    private void initViews() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopMallProductExpansionActivity.this.finish();
            }
        });
        binding.tvTitleCenter.setText(R.string.activity_quantity_application_record);
        binding.ivTitleRight.setImageResource(R.mipmap.more_icon);
        binding.ivTitleRight.setOnClickListener(this::onAddClick);
    }

    /**
     * Without the permission the click does nothing. With it, the banner is forwarded under the
     * same "bean" key that the edit screen reads.
     */
    private void onAddClick(View v) {
        if (EmployeePermHelper.hasPerm(context, EmployeePermHelper.PermEnum.perm_109033)) {
            Intent intent = new Intent(context, ShopMallProductExpansionEditActivity.class);
            intent.putExtra("bean", banner);
            startActivity(intent);
        }
    }

    /**
     * Serves fragments and titles by index from the lists it was given, holding the activity's own
     * lists rather than building its own.
     */
    class ProductExpansionPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> titles;

        ProductExpansionPagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> mTitles) {
            super(fm);
            this.fragments = mFragments;
            this.titles = mTitles;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // A null fragment list yields no pages instead of failing.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position with no matching title gets an empty string, so such a fragment shows a
            // blank tab label.
            if (titles != null && titles.size() > position) {
                return titles.get(position);
            }
            return "";
        }
    }
}
