/*
 * Manages the items entered into one activity area, which is given as a BannerBean "bean" extra;
 * without it the screen closes. Four tabs in a fixed order (all, passed, under review, refused)
 * each hold a ParticipateFragment4 built from the matching ParticipateEnum value and the same
 * banner. TabPagerAdapter pages through them. The title bar's right button opens
 * ParticipateJoinAddGoodsActivity with that banner.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityParticipateBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.enums.ParticipateEnum;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动专区报名商品的管理
 */
public class ParticipateJoinActivity extends BaseActivity {

    private ActivityParticipateBinding binding;
    private List<String> titles;
    private List<Fragment> fragments;

    private BannerBean banner;
    private int pageSize = 20;
    private int pageNum = 1;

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate);
        // The activity itself is handed to the layout as its click listener.
        binding.setClickListener(this);
        initViews();
        initTabs();
    }

    public void initTabs() {
        //添加选项卡
        titles = new ArrayList<>();
        titles.add(ParticipateEnum.ALL.getDesc());
        titles.add(ParticipateEnum.PASSED.getDesc());
        titles.add(ParticipateEnum.REVIEW.getDesc());
        titles.add(ParticipateEnum.REFUSE.getDesc());

        //添加选项卡对应的list
        fragments = new ArrayList<>();
        // Fragments are added in the same order as the titles, because TabPagerAdapter pairs the
        // two lists by index.
        fragments.add(ParticipateFragment4.newInstance(ParticipateEnum.ALL.getValue(), banner));
        fragments.add(ParticipateFragment4.newInstance(ParticipateEnum.PASSED.getValue(), banner));
        fragments.add(ParticipateFragment4.newInstance(ParticipateEnum.REVIEW.getValue(), banner));
        fragments.add(ParticipateFragment4.newInstance(ParticipateEnum.REFUSE.getValue(), banner));
        //设置tab文字颜色
        binding.tab1Layout.setTabTextColors(
                getResources().getColor(R.color.text_black),
                ThemeHelper.getInstance(this).getThemeColor());
        //设置tab下划线颜色
        binding.tab1Layout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(this).getThemeColor());
        // Scrollable mode lets the four tab labels keep their natural width instead of being
        // squeezed to fit.
        binding.tab1Layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //关联 ViewPager 页面切换时，同时也切换tab标签
        binding.tab1Layout.setupWithViewPager(binding.tab1Vp);
        binding.tab1Vp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        //为viewPager设置监听
        binding.tab1Vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleRight.setText("添加商品");
        // A grey circle background is tinted with the theme colour so the button follows the
        // current theme.
        binding.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ParticipateJoinAddGoodsActivity.class);
                // The same banner is passed on under the same "bean" key, so the add screen works
                // on the same activity area.
                intent.putExtra("bean", banner);
                startActivity(intent);
            }
        });
        binding.tvTitleCenter.setText(R.string.activity_area_join);
    }

    /**
     * Serves the prebuilt fragments and titles by position; it keeps the caller's lists rather
     * than copies.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> titles;

        TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null fragment list gives zero pages instead of throwing an error.
            if (fragments != null) {
                return fragments.size();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position without a title gets an empty label, so a shorter title list still pages.
            if (titles != null && titles.size() > position) {
                return titles.get(position);
            }
            return "";
        }
    }

}
