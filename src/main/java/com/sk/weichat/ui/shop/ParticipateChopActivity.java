/*
 * Lists the products entered in one promotion, split into five tabs by review status. Each tab is
 * a ParticipateFragment2 created with a ParticipateEnum value and the same BannerBean taken from
 * the "bean" extra. The title-bar button opens ParticipateChopAddGoodsActivity for that banner.
 * The tab titles and the fragments are built in matching order and paired by index in
 * TabPagerAdapter.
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

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityParticipateBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.enums.ParticipateEnum;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

public class ParticipateChopActivity extends BaseActivity {
    private BannerBean banner;
    private ActivityParticipateBinding binding;
    private List<Fragment> fragments;
    private List<String> tabTitles;
    private int pageSize = 20;
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
            // Without a banner the screen closes before the layout is inflated, and the return
            // skips all further setup.
            if (banner == null) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate);
        binding.setClickListener(this);
        setupViews();
        setupTabs();
    }

    /**
     * The titles and fragments lists must stay in the same order, because the adapter pairs them
     * by position. A new status needs an entry at the same index in both lists.
     */
    public void setupTabs() {
        tabTitles = new ArrayList<>();
        tabTitles.add(ParticipateEnum.PASSED.getDesc());
        tabTitles.add(ParticipateEnum.REVIEW.getDesc());
        tabTitles.add(ParticipateEnum.REFUSE.getDesc());
        tabTitles.add(ParticipateEnum.EXPIRED.getDesc());
        tabTitles.add(ParticipateEnum.ALL.getDesc());

        fragments = new ArrayList<>();
        fragments.add(ParticipateFragment2.newInstance(ParticipateEnum.PASSED.getValue(), banner));
        fragments.add(ParticipateFragment2.newInstance(ParticipateEnum.REVIEW.getValue(), banner));
        fragments.add(ParticipateFragment2.newInstance(ParticipateEnum.REFUSE.getValue(), banner));
        fragments.add(ParticipateFragment2.newInstance(ParticipateEnum.EXPIRED.getValue(), banner));
        fragments.add(ParticipateFragment2.newInstance(ParticipateEnum.ALL.getValue(), banner));

        binding.tab1Layout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(this).getThemeColor());
        binding.tab1Layout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(this).getThemeColor());
        // 0 is TabLayout's scrollable mode, so the five titles can extend past the screen width.
        binding.tab1Layout.setTabMode(0);
        // Linking happens before the adapter is set. TabLayout watches for the adapter change and
        // builds its tabs from getPageTitle once the adapter is assigned.
        binding.tab1Layout.setupWithViewPager(binding.tab1Vp);

        binding.tab1Vp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        binding.tab1Vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void setupViews() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvTitleRight.setText("添加商品");
        // The grey circle drawable is tinted with the theme color, so the button follows the
        // current theme.
        binding.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ParticipateChopAddGoodsActivity.class);
                // The banner is forwarded so that products are added to the same promotion.
                intent.putExtra("bean", banner);
                startActivity(intent);
            }
        });
        binding.tvTitleCenter.setText(R.string.activity_area_chop);
    }

    /**
     * Pager adapter over fragments that were already created; it creates none itself.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private List<String> titles;
        private List<Fragment> fragments;

        TabPagerAdapter(FragmentManager fm, List<Fragment> fragmentsList, List<String> titleList) {
            super(fm);
            this.fragments = fragmentsList;
            this.titles = titleList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null fragment list yields zero pages instead of throwing.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions without a title get an empty label.
            return titles != null && titles.size() > position ? titles.get(position) : "";
        }
    }
}
