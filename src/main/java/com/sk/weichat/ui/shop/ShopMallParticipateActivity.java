/*
 * Lists the goods entered into one mall activity, described by a BannerBean, in four tabs, one
 * ParticipateFragment per ParticipateEnum status. Every fragment receives the same banner. The
 * banner comes from the "bean" extra, and without it the activity finishes before any view is
 * built. The right title button opens the add-goods screen for the same banner with a plain
 * startActivity. Nothing here reloads the tabs when that screen closes, and changing tabs triggers
 * no action.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopMallParticipateBinding2;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.enums.ParticipateEnum;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

/*
 * 商城活动中的参加商品管理
 * */
public class ShopMallParticipateActivity extends BaseActivity {

    private ShopMallParticipateBinding2 binding;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    /**
     * Non-null once onCreate gets past its check, so the fragments and the add-goods intent always
     * get a real banner.
     */
    private BannerBean banner;
    private int pageSize = 20;
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
            // finish and return come before setContentView, so binding stays null and initViews
            // and setupViewPager never run.
            if (banner == null) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_mall_participate);
        // Passes the activity to the layout's click-listener variable. This must follow
        // setContentView, which creates the binding.
        binding.setOnClickListener(this);
        initViews();
        setupViewPager();
    }

    /**
     * Titles and fragments are filled in the same order, so tab i shows fragment i for the same
     * status.
     */
    public void setupViewPager() {

        tabTitles = new ArrayList<>();
        tabTitles.add(ParticipateEnum.ALL.getDesc());
        tabTitles.add(ParticipateEnum.PASSED.getDesc());
        tabTitles.add(ParticipateEnum.REVIEW.getDesc());
        tabTitles.add(ParticipateEnum.REFUSE.getDesc());

        fragments = new ArrayList<>();

        // Each fragment is created with its status value and the shared banner, so all four query
        // the same activity.
        fragments.add(ParticipateFragment.newInstance(ParticipateEnum.ALL.getValue(), banner));
        fragments.add(ParticipateFragment.newInstance(ParticipateEnum.PASSED.getValue(), banner));
        fragments.add(ParticipateFragment.newInstance(ParticipateEnum.REVIEW.getValue(), banner));
        fragments.add(ParticipateFragment.newInstance(ParticipateEnum.REFUSE.getValue(), banner));

        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(this).getThemeColor());
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(this).getThemeColor());
        // Linked before the adapter is set, so the tabs are filled from getPageTitle as soon as
        // setAdapter runs.
        binding.tabLayout.setTabMode(0);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(new ParticipatePagerAdapter(getSupportFragmentManager(), fragments, tabTitles));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Left empty: switching tabs does not refresh the newly selected fragment.
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    private void initViews() {
        getSupportActionBar().hide();
        binding.titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleRightText.setText("添加商品");
        binding.titleRightText.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.titleRightText,  ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.titleRightText.setTextColor(getResources().getColor(R.color.white));

        binding.titleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched without a request code, so this activity receives no result and does
                // not refresh its tabs after goods are added.
                Intent intent = new Intent(context, ShopMallParticipateAddGoodsActivity.class);
                intent.putExtra("bean", banner);
                startActivity(intent);
            }
        });
        binding.titleCenterText.setText(R.string.shop_mall_activity);
    }


    /*
     * fragment适配器
     * */
    class ParticipatePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> tabTitles;

        /**
         * Keeps references to the activity's lists. With no instantiateItem override, getItem
         * always returns the fragments created in setupViewPager.
         */
        ParticipatePagerAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, List<String> tabTitles) {
            super(supportFragmentManager);
            this.fragments = fragments;
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null fragment list gives zero pages instead of a NullPointerException.
            if (fragments != null) {
                return fragments.size();
            }
            return 0;
        }

        /**
         * This method may be called by the ViewPager to obtain a title string to describe the specified
         * page.
         *
         * @param position The position of the title requested
         * @return A title for the requested page, or an empty string if there is none
         */
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            // Any position beyond the four titles gets an empty label, so a tab never shows null.
            if (tabTitles != null && tabTitles.size() > position) {
                return tabTitles.get(position);
            } else {
                return "";
            }

        }
    }



}
