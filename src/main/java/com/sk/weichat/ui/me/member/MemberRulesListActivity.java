/*
 * Shows a store's member recharge activities in three swipeable tabs, one list fragment per
 * status, under a title bar whose add button opens the rule creation screen. onCreate reads the
 * store passed under "shopstore_before" before building the views, because initView uses it to
 * decide whether the add button is shown. initTabs keeps the titles and fragments lists in the
 * same order, so index i of each describes the same tab. It also tracks the visible fragment and
 * tells each newly selected page to refresh.
 */
package com.sk.weichat.ui.me.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityMemberRulesListBinding;
import com.sk.weichat.bean.shop.RechangeEnum;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.smarttab.utils.TabPagerAdapter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberRulesListActivity extends BaseActivity {


    private ActivityMemberRulesListBinding binding;

    private List<Fragment> fragments;

    private List<String> titles;
    private Fragment currentFragment;

    /**
     * Store handed over by the launching screen; when it is null the add button keeps the
     * visibility set by the layout.
     */
    private ShopStore shopStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            shopStore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_ruleslist);

        initView();
        initTabs();
    }

    private void initView() {

        getSupportActionBar().hide();

        // The centre title icon acts as the back button and closes the screen.
        binding.ivTitleCenter.setOnClickListener(this::onBackClick);
        binding.tvTitleLeft.setText(getString(R.string.member_recharge_activity));

        binding.ivTitleRight.setImageResource(R.mipmap.more_icon);
        binding.ivTitleRight.setOnClickListener(this::onAddRuleClick);

        // The add-rule button is hidden only when the store's third type is "3" or "2"; an empty
        // value or any other value shows it.
        if (shopStore != null) {
            if (!TextUtils.isEmpty(shopStore.getThirdType()) && (shopStore.getThirdType().equals("3") || shopStore.getThirdType().equals("2"))) {
                binding.ivTitleRight.setVisibility(View.GONE);
            } else {
                binding.ivTitleRight.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddRuleClick(View view) {
        Intent intent = new Intent(MemberRulesListActivity.this, MemberRechargeAddRulesActivity.class);
        startActivity(intent);

    }

    public void initTabs() {
        titles = new ArrayList<>();
        titles.add(RechangeEnum.PROCESSING.getDesc());
        titles.add(RechangeEnum.NOSTARTED.getDesc());
        titles.add(RechangeEnum.OVER.getDesc());

        fragments = new ArrayList<>();

        // Each fragment gets its status type converted to a string, in the same order as the
        // titles above, because the adapter pairs titles and fragments by index.
        fragments.add(MemberRulerFragment.newInstance(StringUtils.valueOf(Integer.valueOf(RechangeEnum.PROCESSING.getType()))));
        fragments.add(MemberRulerFragment.newInstance(StringUtils.valueOf(Integer.valueOf(RechangeEnum.NOSTARTED.getType()))));
        fragments.add(MemberRulerFragment.newInstance(StringUtils.valueOf(Integer.valueOf(RechangeEnum.OVER.getType()))));

        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(this).getThemeColor());
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(this).getThemeColor());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // fixed tab mode
        binding.tabLayout.setTabMode(1);
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));

        // Page 0 is shown first, so it is recorded as the current fragment until onPageSelected
        // replaces it.
        binding.viewPager.setCurrentItem(0);
        if (fragments != null) {
            currentFragment = fragments.get(0);

        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching tabs reloads the newly selected list, so a page shows fresh data each
                // time it becomes visible; the cast below requires every fragment in the list to
                // be a MemberRulerFragment.
                currentFragment = fragments.get(position);

                ((MemberRulerFragment) currentFragment).onRefresh(null);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }
}
