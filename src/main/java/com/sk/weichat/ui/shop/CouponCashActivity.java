/*
 * Hosts two tabs for coupon cash, one showing CouponCashListFragment and one showing
 * CouponCashRecordFragment, and closes the screen when the employee lacks the matching permission.
 * Check events from the tab radio group drive switchFragment, which swaps the fragment shown in
 * the content area. The tab backgrounds are tinted with the theme color through a color state
 * list.
 */
package com.sk.weichat.ui.shop;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sk.weichat.R;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;

import java.util.Arrays;

public class CouponCashActivity extends BaseActivity {

    private RadioGroup tabGroup;
    private RadioButton tab1, tab2;
    /**
     * Last tab id reported by the radio group, used to ignore repeated check events for the same
     * tab.
     */
    private int checkedId;
    private int currentTab;
    private int themeColor;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_cash);

        if (!EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_108010)) {
            finish();
        }

        initToolbar();
        initTabs();
    }

    private void initToolbar() {
        // themeColor is read here, so initToolbar has to run before initTabs builds the tab colors
        // from it.
        themeColor = ThemeHelper.getInstance(context).getThemeColor();

        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initTabs() {
        tabGroup = findViewById(R.id.main_rg);
        tab1 = findViewById(R.id.rb_tab_1);
        tab2 = findViewById(R.id.rb_tab_2);

        tabGroup.setOnCheckedChangeListener(this::onTabChecked);
        // Toggling the first tab after the listener is attached fires onTabChecked, which shows
        // the list fragment as the starting page.
        tab1.toggle();

        ColorStateList colorStateList = createTabColors();
        for (RadioButton eachTab : Arrays.asList(new RadioButton[]{tab1, tab2})) {
            Drawable drawable = DrawableCompat.wrap(eachTab.getBackground());
            DrawableCompat.setTintList(drawable, colorStateList);
            eachTab.setBackground(drawable);
        }
    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        // A positive id filters out the -1 the group reports when its check is cleared.
        if (checkedId > 0 && this.checkedId != checkedId) {
            this.checkedId = checkedId;
            switchFragment(checkedId);
        }
    }

    public ColorStateList createTabColors() {
        int[][] states = {
                {android.R.attr.state_focused},
                {android.R.attr.state_pressed},
                {android.R.attr.state_selected},
                {android.R.attr.state_checked},
                {}
        };
        // States are matched in order and the first match wins. Focused, pressed, selected or
        // checked tabs therefore take the theme color, and the final empty state gives black to
        // every other tab.
        int[] colors = {themeColor, themeColor, themeColor, themeColor, getResources().getColor(R.color.black)};
        return new ColorStateList(states, colors);
    }

    private void switchFragment(int tabId) {
        if (currentTab == tabId) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Looks for a fragment tagged with the tab id as a string; when none is found, a new list
        // or record fragment is created for that tab.
        currentFragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(tabId));
        if (currentFragment == null) {
            switch (tabId) {
                case R.id.rb_tab_1:
                    currentFragment = new CouponCashListFragment();
                    break;
                case R.id.rb_tab_2:
                    currentFragment = new CouponCashRecordFragment();
                    break;
            }
        }
        assert currentFragment != null;
        transaction.replace(R.id.main_content, currentFragment);
        // Runs the replacement at once instead of queuing it, and does not throw if the activity
        // state has already been saved.
        transaction.commitNowAllowingStateLoss();
        currentTab = tabId;
    }

}
