/*
 * Sets up the foot bar and shows the community first: checking tab4 fires the radio group's
 * listener, which calls showTab. showTab turns the checked button's position into a tag, hides
 * every fragment in main_content, and then either shows the fragment with that tag or creates it
 * through createTab. onLayoutReady copies the signed-in user's stored pending-order count into the
 * badge on the user's tab.
 */
package com.sk.weichat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityMainBinding;
import com.sk.weichat.fragment.CommunityFragment;
import com.sk.weichat.fragment.MallFragment;
import com.sk.weichat.fragment.MeFragment;
import com.sk.weichat.service.MyService;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.PreferenceKeys;
import com.sk.weichat.util.PreferenceUtil;

/**
 * The tab host: the mall (tab3), the community (tab4) and the user's page (tab5). tab3 and tab4
 * share one place in the foot bar: the fragments flip between them through {@link #showTab(int)}
 * and {@link #swapTabLayout}.
 */
public class MainActivity extends BaseActivity {
    /** Index of the shown tab, counted from 0 in the foot bar's order. */
    public static int currentTabIndex = -1;

    /**
     * Public, so other classes that hold this activity can switch tabs through the group.
     */
    public RadioGroup mainRadioGroup;
    public RadioButton tab3Button;
    public RadioButton tab4Button;
    public boolean swapTabLayout;

    private TextView meBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mainRadioGroup = findViewById(R.id.main_rg);
        tab3Button = findViewById(R.id.rb_tab_3);
        tab4Button = findViewById(R.id.rb_tab_4);
        meBadge = findViewById(R.id.main_tab_five_tv);
        // Tab3's button is hidden from the start, but it still counts among the group's children,
        // so it keeps its place in the indexes showTab computes.
        tab3Button.setVisibility(View.GONE);
        // The listener is set before tab4 is checked; otherwise that first check would show no
        // fragment.
        mainRadioGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        tab4Button.setChecked(true);
        // The signed-in user's keep-alive service for order alerts; from Android O it has to be
        // started as a foreground service.
        ContextCompat.startForegroundService(this, new Intent(this, MyService.class));
    }

    /**
     * Shows the fragment of the tab whose button has the given id, creating it the first time, at
     * once, so a second call for the same tab finds it. Only the tabs are hidden: the mall's goods
     * pages live in this manager too.
     */
    public void showTab(int checkedId) {
        View button = mainRadioGroup.findViewById(checkedId);
        if (button == null) {
            return;
        }
        // Position among all of the group's children, hidden ones included, so each button keeps
        // the same index and tag whatever is visible.
        currentTabIndex = mainRadioGroup.indexOfChild(button);
        String tag = "tab" + currentTabIndex;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment shown : manager.getFragments()) {
            if (shown.getId() == R.id.main_content) {
                transaction.hide(shown);
            }
        }
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createTab(checkedId);
            // The tag added here is what findFragmentByTag matches the next time, so each tab is
            // created once and keeps its state while hidden.
            transaction.add(R.id.main_content, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // Runs the transaction at once, and still runs it if state has already been saved, at the
        // cost of that state.
        transaction.commitNowAllowingStateLoss();
    }

    private Fragment createTab(int checkedId) {
        if (checkedId == R.id.rb_tab_3) {
            return new MallFragment();
        } else if (checkedId == R.id.rb_tab_4) {
            return new CommunityFragment();
        }
        // Any other id, the user's tab included, gives the user's page.
        return new MeFragment();
    }

    /**
     * Called by the user's page once it has refreshed its pending-order badge: the foot bar's badge
     * of that tab shows the same count.
     */
    public void onLayoutReady() {
        // The count is stored per user, under PENDING_ORDER_COUNT followed by the user id; with
        // nothing stored it is 0.
        int count = PreferenceUtil.getInt(this, PreferenceKeys.PENDING_ORDER_COUNT + coreManager.getSelf().getUserId(), 0);
        meBadge.setText(count > 0 ? String.valueOf(count) : "");
        // INVISIBLE rather than GONE keeps the badge's space in the layout; a count of 3 shows
        // "3", while a count of 0 hides the badge.
        meBadge.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
