/*
 * Lists the participations of one banner campaign, passed as the serializable "bean" extra, under
 * five tabs, one per ParticipateEnum status. Each tab is a ParticipateFragment3 created with that
 * status value and the same banner. A title-bar button opens ParticipateAddGoodsActivity with the
 * banner. When the extra is missing, the activity finishes before inflating any layout.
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

public class ParticipateActivity extends BaseActivity {

    private ActivityParticipateBinding binding;
    private BannerBean banner;

    private int pageSize = 20;
    private int pageNum = 1;

    private List<Fragment> fragments;
    private List<String> pageTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // A missing banner ends the activity here, and the early return skips binding, so
            // later code can assume banner is set when an intent exists.
            banner = (BannerBean) (getIntent().getSerializableExtra("bean"));
            if (banner == null) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate);
        // Passes this activity to the layout's data-binding click variable.
        binding.setClickListener(this);
        initViews();
        setupTabs();
    }

    /**
     * 设置tab信息
     */
    public void setupTabs() {
        // Titles and fragments are added in the same order, so index i of each list belongs to the
        // same tab; adding a tab means adding to both lists.
        pageTitles = new ArrayList<>();
        pageTitles.add(ParticipateEnum.PASSED.getDesc());
        pageTitles.add(ParticipateEnum.REVIEW.getDesc());
        pageTitles.add(ParticipateEnum.REFUSE.getDesc());
        pageTitles.add(ParticipateEnum.EXPIRED.getDesc());
        pageTitles.add(ParticipateEnum.ALL.getDesc());
        fragments = new ArrayList<>();
        fragments.add(ParticipateFragment3.newInstance(ParticipateEnum.PASSED.getValue(), banner));
        fragments.add(ParticipateFragment3.newInstance(ParticipateEnum.REVIEW.getValue(), banner));
        fragments.add(ParticipateFragment3.newInstance(ParticipateEnum.REFUSE.getValue(), banner));
        fragments.add(ParticipateFragment3.newInstance(ParticipateEnum.EXPIRED.getValue(), banner));
        fragments.add(ParticipateFragment3.newInstance(ParticipateEnum.ALL.getValue(), banner));
        // All five fragments are created in advance and handed to the adapter, which serves them
        // by index.
        ParticipatePagerAdapter adapter = new ParticipatePagerAdapter(getSupportFragmentManager(), fragments, pageTitles);
        // Unselected tabs use the black text color, and the selected tab and its indicator use the
        // theme color.
        binding.tab1Layout.setTabTextColors(getResources().getColor((R.color.text_black)), ThemeHelper.getInstance(this).getThemeColor());
        binding.tab1Layout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(this).getThemeColor());
        // Scrollable mode lets the five titles keep their natural width instead of being squeezed
        // to fit.
        binding.tab1Layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The tabs are linked before the adapter is set; TabLayout listens for adapter changes, so
        // the titles appear once setAdapter runs.
        binding.tab1Layout.setupWithViewPager(binding.tab1Vp);
        binding.tab1Vp.setAdapter(adapter);
        binding.tab1Vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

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
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleRight.setText("添加商品");
        // A grey circle background tinted with the theme color, with white text, styles the
        // add-goods button.
        binding.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.tvTitleRight,
                ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same banner goes to the add-goods screen under the same "bean" key.
                Intent intent = new Intent(context, ParticipateAddGoodsActivity.class);
                intent.putExtra("bean", banner);
                startActivity(intent);
            }
        });
        binding.tvTitleCenter.setText(R.string.activity_area);
    }

    /**
     * Serves fragments and titles from the two parallel lists by position.
     */
    class ParticipatePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private List<String> titleList;

        ParticipatePagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titleList = titleList;
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            // A null fragment list yields zero pages.
            if (fragmentList != null) {
                return fragmentList.size();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An out-of-range position or a null title list gives an empty title instead of
            // throwing.
            if (titleList != null && titleList.size() > position) {
                return titleList.get(position);
            }
            return "";
        }
    }


}
