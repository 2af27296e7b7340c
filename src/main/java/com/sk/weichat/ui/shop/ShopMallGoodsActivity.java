/*
 * Shows one store's mall goods in four tabs, one ShopMallGoodsFragment per ParticipateEnum status
 * (ALL, PASSED, REVIEW, REFUSE), in a ViewPager linked to a TabLayout. The store comes in as a
 * serializable intent extra and is passed on unchanged to the add-goods screen. Choosing a tab
 * stores its index in currentPage and tells that fragment to refresh. When the add screen returns
 * RESULT_OK, the same page is refreshed again. onCreate binds the layout before calling initViews
 * and setupViewPager, because both read the binding.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityShopmallGoodsBinding;
import com.sk.weichat.bean.enums.ParticipateEnum;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;

import java.util.ArrayList;
import java.util.List;

/*
 * 商城商品管理
 * */
public class ShopMallGoodsActivity extends BaseActivity {

    /**
     * Read from the "shopstore_before" extra and forwarded under the same key; if the extra is
     * missing it stays null and the screen still opens.
     */
    private ShopStore store;
    private ActivityShopmallGoodsBinding binding;
    /**
     * Tags the add-goods launch. onActivityResult refreshes only when the returned request code
     * equals this value, 1001.
     */
    private final int requestCode = 1001;
      private List<String> tabTitles;
    private List<Fragment> fragments;
    /**
     * Stays 0 until the user changes tab, so a result that arrives before any swipe refreshes the
     * first (ALL) tab.
     */
    private int currentPage = 0;//当前选中的fragment

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initViews and setupViewPager, which both dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopmall_goods);

        if (getIntent() != null) {
            store = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
        }
        initViews();
        setupViewPager();
    }

    /**
     * Titles and fragments are added in the same order, so index i in both lists refers to the
     * same status. The adapter and refreshPage rely on this pairing.
     */
    public void setupViewPager() {

        tabTitles = new ArrayList<>();
        tabTitles.add(ParticipateEnum.ALL.getDesc());
        tabTitles.add(ParticipateEnum.PASSED.getDesc());
        tabTitles.add(ParticipateEnum.REVIEW.getDesc());
        tabTitles.add(ParticipateEnum.REFUSE.getDesc());

        fragments = new ArrayList<>();

        fragments.add(ShopMallGoodsFragment.newInstance(ParticipateEnum.ALL.getValue()));
        fragments.add(ShopMallGoodsFragment.newInstance(ParticipateEnum.PASSED.getValue()));
        fragments.add(ShopMallGoodsFragment.newInstance(ParticipateEnum.REVIEW.getValue()));
        fragments.add(ShopMallGoodsFragment.newInstance(ParticipateEnum.REFUSE.getValue()));

        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(this).getThemeColor());
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(this).getThemeColor());
        // 0 is TabLayout's scrollable mode, so the tab strip can scroll instead of squeezing all
        // tabs into a fixed width.
        binding.tabLayout.setTabMode(0);
        // The tabs take their labels from the adapter's getPageTitle once the adapter is set on
        // the next line.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(new GoodsPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, swiping to the third tab sets currentPage to 2 and calls
                // onDetailsChanged on the REVIEW fragment.
                currentPage = position;
                refreshPage(currentPage);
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
                // Without permission perm_102034 the handler returns before building the intent,
                // so the add screen is never opened.
                if (!EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102034)) {
                    return;
                }
                Intent intent = new Intent(context, ShopMallAddGoodActivity.class);
                intent.putExtra("shopstore_before", store);
                // Started for a result so that onActivityResult can refresh the visible tab after
                // a successful add.
                startActivityForResult(intent, requestCode);
            }
        });

        binding.titleCenterText.setText(R.string.join_mall);
    }

    /*
     * 刷新某个fragment页面
     *
     * @param position fragment的索引值
     * */
    private void refreshPage(int position) {
        // A position at or beyond the list size is ignored. The cast holds because setupViewPager
        // adds only ShopMallGoodsFragment instances, and instantiateItem puts back the fragment
        // the manager returns for the same position.
        if (fragments != null && fragments.size() > position) {
            ShopMallGoodsFragment fragment = (ShopMallGoodsFragment) fragments.get(position);
            fragment.onDetailsChanged();
        }
    }


    /*
     * fragment适配器
     * */
    class GoodsPagerAdapter extends FragmentPagerAdapter {
        /**
         * These are the same list objects as the activity's fields, so replacements made in
         * instantiateItem are also seen by refreshPage.
         */
        private List<Fragment> fragments;
        private List<String> tabTitles;

        GoodsPagerAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, List<String> tabTitles) {
            super(supportFragmentManager);
            this.fragments = fragments;
            this.tabTitles = tabTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the manager may hand back a restored fragment; keep the list pointing at it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Because the list is shared with the activity, a later refreshPage calls
            // onDetailsChanged on the fragment that is actually attached, not on a detached copy.
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // A null list reports zero pages rather than throwing.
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

            if (tabTitles != null && tabTitles.size() > position) {
                return tabTitles.get(position);
            } else {
                return "";
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a cancelled add screen leaves the list as it is. Only the
        // current tab is refreshed, not all four.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            refreshPage(currentPage);
        }
    }

}
