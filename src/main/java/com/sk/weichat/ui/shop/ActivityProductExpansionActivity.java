/*
 * Shows a campaign's quantity application records in four tabs: all, passed, under review and
 * refused. Each tab is a ProductExpansionFragment built from a status value and the banner read
 * from the "bean" extra, which must be present or the activity finishes. The titles and fragments
 * lists are filled in the same order, so index i of one matches index i of the other. The
 * toolbar's right icon opens the edit page only when the employee holds permission perm_109013.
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
import com.sk.weichat.binding.ProductExpansionBinding2;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.enums.ParticipateEnum;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

public class ActivityProductExpansionActivity extends BaseActivity {

    private ProductExpansionBinding2 binding;
    /**
     * Parallel to fragments: the title at each index labels the fragment at the same index.
     */
    private List<String> titles;
    private List<Fragment> fragments;
    private BannerBean banner;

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_expansion);
        initToolbar();
        initTabs();
    }

    public void initTabs() {
        titles = new ArrayList<>();
        titles.add(ParticipateEnum.ALL.getDesc());
        titles.add(ParticipateEnum.PASSED.getDesc());
        titles.add(ParticipateEnum.REVIEW.getDesc());
        titles.add(ParticipateEnum.REFUSE.getDesc());

        fragments = new ArrayList<>();
        // All four fragments are created up front and share the same banner; they differ only by
        // the status value.
        fragments.add(ProductExpansionFragment.newInstance(ParticipateEnum.ALL.getValue(), banner));
        fragments.add(ProductExpansionFragment.newInstance(ParticipateEnum.PASSED.getValue(), banner));
        fragments.add(ProductExpansionFragment.newInstance(ParticipateEnum.REVIEW.getValue(), banner));
        fragments.add(ProductExpansionFragment.newInstance(ParticipateEnum.REFUSE.getValue(), banner));

        binding.tab1Layout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(this).getThemeColor());
        binding.tab1Layout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(this).getThemeColor());
        // Scrollable mode lets the tabs go past the screen width instead of being squeezed.
        binding.tab1Layout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // With default auto-refresh, setupWithViewPager rebuilds the tabs when the adapter is
        // attached on the next line, so tab labels come from getPageTitle.
        binding.tab1Layout.setupWithViewPager(binding.tab1Pager);
        binding.tab1Pager.setAdapter(new ExpansionPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.tab1Pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }

    private void initToolbar() {
        getSupportActionBar().hide();

        binding.titleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleCenterText.setText(R.string.activity_quantity_application_record);
        binding.titleRightIcon.setImageResource(R.mipmap.more_icon);
        binding.titleRightIcon.setOnClickListener(v -> {
            openEditPage(v);
        });
    }

    private void openEditPage(View v) {
        // Without the permission the tap does nothing and shows no message.
        if (EmployeePermHelper.hasPerm(context, EmployeePermHelper.PermEnum.perm_109013)) {
            Intent intent = new Intent(context, ActivityProductExpansionEditActivity.class);
            intent.putExtra("bean", banner);
            startActivity(intent);
        }
    }

    class ExpansionPagerAdapter extends FragmentPagerAdapter {

        /**
         * Hold the activity's lists, so the page count and titles follow their contents.
         */
        private List<Fragment> fragments;
        private List<String> titles;

        ExpansionPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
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
            // A null list counts as zero pages.
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An index past the end of titles gets an empty title instead of throwing.
            if (titles != null && titles.size() > position) {
                return titles.get(position);
            }
            return "";
        }
    }

}
