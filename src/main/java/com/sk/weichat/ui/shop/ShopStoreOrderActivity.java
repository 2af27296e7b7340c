/*
 * Hosts a store's orders in two radio tabs, each a fragment created on first selection and kept in
 * the fragment manager under its button id as tag. The intent extras messageType and shoporder
 * pick the starting tab and are handed to each new fragment. Header buttons forward refresh and
 * scroll-to-top to the shown fragment when it implements OnPageActionListener. onOrderCountChanged
 * toggles the new-order badge and saves the count. A broadcast receiver is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.sk.weichat.ui.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.PreferenceKeys;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ThemeHelper;

import java.util.Arrays;

public class ShopStoreOrderActivity extends BaseActivity implements OnViewModeChangedListener {
    private RadioGroup tabGroup;
    private RadioButton tab1Button;
    private RadioButton tab2Button;
    private ImageView backButton;
    /**
     * Id of the last handled radio check; checking the same button again is ignored.
     */
    private int lastCheckedId;
    private TextView newOrderBadge;
    /**
     * Radio id of the shown tab, which is also its fragment tag; 0 before any tab is shown.
     */
    private int currentTab;
    private Fragment currentFragment;

    private Bundle fragmentArgs;

    private BroadcastReceiver statusReceiver;
    private int messageType;
    private ShopOrder shopOrder;
    private int themeColor; //主题色

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_store_order);
        //判断权限
        if (!EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103010)) {
            finish();
        }
        if (getIntent() != null) {
            messageType = getIntent().getIntExtra("messageType", 0);
            // Both extras decide the starting tab and are copied into the arguments of whichever
            // fragment gets created.
            shopOrder = (ShopOrder) getIntent().getSerializableExtra("shoporder");
        }
        initTopBar();
        initTabs();
        registerStatusReceiver();
    }

    private void registerStatusReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evvitor.im.action.order_status_change_notify");
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(statusReceiver, intentFilter);
    }


    private void initTopBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        // iv_title_left closes the screen, while iv_title_left_first, wired in initTabs, refreshes
        // the current page.
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_search).setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View v) {
        ShopStoreOrderSearchActivity.start(context);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initTabs() {
        backButton = findViewById(R.id.iv_title_left_first);
        backButton.setOnClickListener(this::onRefreshClick);

        findViewById(R.id.iv_right).setOnClickListener(this::onRightClick);

        tabGroup = findViewById(R.id.main_rg);
        tab1Button = findViewById(R.id.rb_tab_1);
        tab2Button = findViewById(R.id.rb_tab_2);

        newOrderBadge = findViewById(R.id.tv_newOrder_tote);

        // The listener is set before the toggle so the initial check runs through onTabChecked and
        // shows the first fragment.
        tabGroup.setOnCheckedChangeListener(this::onTabChecked);
        // getDefaultTabIndex returns a child position (0 or 1) inside the group, not a view id.
        RadioButton b = (RadioButton) tabGroup.getChildAt(getDefaultTabIndex());
        b.toggle();

        ColorStateList colorStates = createTabColorStates();
        for (RadioButton b1 : Arrays.asList(tab1Button, tab2Button)) {
            Drawable drawable = DrawableCompat.wrap(b1.getBackground());
            DrawableCompat.setTintList(drawable, colorStates);
            b1.setBackground(drawable);
        }
    }

    private void onRefreshClick(View v) {
        if (currentFragment instanceof OnPageActionListener) {
            ((OnPageActionListener) currentFragment).onPageRefresh();
        }
    }

    private void onRightClick(View v) {
        if (currentFragment instanceof OnPageActionListener) {
            ((OnPageActionListener) currentFragment).scrollToTop();
        }
    }

    private void onTabChecked(RadioGroup group, int id) {
        hideKeyboard();
        // Ids of zero or less, such as the -1 sent when the group is cleared, show nothing.
        if (id <= 0) {
            return;
        }
        if (lastCheckedId == id) {
            return;
        }
        lastCheckedId = id;
        showTab(id);
    }

    public ColorStateList createTabColorStates() {
        // ColorStateList takes the first state set that matches, so the empty set placed last is
        // the default: any focused, pressed, selected or checked tab gets the theme color, all
        // others black.
        int[][] states = new int[][]{new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_selected},
                new int[]{android.R.attr.state_checked}, new int[]{}};
        int[] colors = new int[]{themeColor, themeColor, themeColor, themeColor, getResources().getColor(R.color.black)};
        return new ColorStateList(states, colors);
    }


    private int getDefaultTabIndex() {
        // With messageType 41 and an order, the second tab opens; any other non-zero type also
        // opens it for a cancelled order; without both extras the first tab opens.
        if (messageType != 0 && shopOrder != null) {
            if (messageType == 41) {
                return 1;
            }
            if (shopOrder.getStatus() == OrderStatusEnum.CANCELLED.getSatuts()) {
                return 1;
            }
        }
        return 0;
    }

    private void showTab(int index) {
        if (currentTab == index) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Looking up by tag first reuses a fragment already in the manager instead of adding a
        // second copy.
        currentFragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(index));

        if (currentFragment == null) {
            switch (index) {
                case R.id.rb_tab_1:
                    currentFragment = new StoreOrderManagerFragment();
                    fragmentArgs = new Bundle();
                    fragmentArgs.putInt("messageType", messageType);
                    fragmentArgs.putSerializable("shoporder", shopOrder);
                    currentFragment.setArguments(fragmentArgs);
                    break;
                case R.id.rb_tab_2:
                    currentFragment = new OrderManagerFragment();
                    fragmentArgs = new Bundle();
                    fragmentArgs.putInt("messageType", messageType);
                    fragmentArgs.putSerializable("shoporder", shopOrder);
                    currentFragment.setArguments(fragmentArgs);
                    break;
            }
        }
        assert currentFragment != null;
        if (!currentFragment.isAdded()) {
            // New fragments are added under the button-id tag that later lookups and the hide step
            // use.
            transaction.add(R.id.main_content, currentFragment, String.valueOf(index));
        }
        // The previous tab is hidden, not removed, so its state survives switching back.
        Fragment pf = getSupportFragmentManager().findFragmentByTag(String.valueOf(currentTab));
        if (pf != null) {
            transaction.hide(pf);
        }
        transaction.show(currentFragment);
        // Committed synchronously, even after state save, so the next findFragmentByTag already
        // sees the fragment.
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View decorView = getWindow().getDecorView();
        IBinder binder = decorView.getWindowToken();
        // Hides only when an input method is active and the window has a token.
        if (imm != null && imm.isActive() && binder != null) {
            imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onOrderCountChanged(int count) {
        // A count of zero or less hides the badge but keeps its layout space; the raw count is
        // saved either way.
        if (count <= 0) {
            newOrderBadge.setVisibility(View.INVISIBLE);
        } else {
            newOrderBadge.setVisibility(View.VISIBLE);
        }
        // stored per user
        PreferenceUtil.putInt(context, PreferenceKeys.NEW_STORE_ORDER_COUNT + coreManager.getSelf().getUserId(), count);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
        }
    }


}
