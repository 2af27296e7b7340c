/*
 * Hosts the store's order tabs: a ViewPager with three StoreOrderFragment pages under a themed
 * TabLayout, plus a date row that opens a date picker. The setup runs only when initData is called
 * with isVisibleToUser true. It reads messageType and shoporder from the arguments, builds the
 * pages and tabs, then creates the picker. Refresh, details-changed and scroll-to-top requests are
 * forwarded to the page currently shown. A picked date is stored in selectedTime and passed to
 * that page. Switching pages makes the new page reload and hands it selectedTime.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.ui.filter.DateFilterable;
import com.sk.weichat.ui.base.CachedViewFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerFragment extends CachedViewFragment implements OnPageActionListener, DetailsListener {

    /**
     * Read from the "messageType" argument. Together with shopOrder it decides the starting tab in
     * getCurrentTabIndex.
     */
    private int messageType;
    private ShopOrder shopOrder;
    private TabLayout messageTypeField;
    private ViewPager viewPager;
    private List<Fragment> fragments;
    private List<String> titles;
    private LinearLayout timeScreeningLayout; // 时间筛选的布局
    private TextView dateTextView; // 显示筛选时间的文本视图
    /**
     * initViews sets this to the start of today, and each picked date replaces it. It is 0 only
     * before initViews has run.
     */
    private long selectedTime = 0; // 用于存储选定的时间
    private DateTimePicker dateRangePicker; // 日期选择器实例
    private long endTime; // 日期选择器的最大时间

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_order_manager;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isVisibleToUser) {
        // Views, pages and the picker are built only on a call with isVisibleToUser true. onClick,
        // onPageRefresh and onDestroyView use viewPager or dateRangePicker after that setup.
        if (isVisibleToUser) {
            if (getArguments() != null) {
                this.messageType = getArguments().getInt("messageType", 0);
                this.shopOrder = (ShopOrder) getArguments().getSerializable("shoporder");
            }
            // initViews must run first because the picker's callback reads dateTextView, fragments
            // and viewPager.
            initViews();
            initDateRangePicker();
        }
    }

    private void initViews() {
        // Each page is created with this same start of today as its first date filter, matching
        // the text shown in the date row.
        selectedTime = DateUtils.startOfToday().getTime();
        viewPager = (ViewPager) findView(R.id.tab1_vp);
        timeScreeningLayout = (LinearLayout) findView(R.id.ll_time_screening);
        dateTextView = (TextView) findView(R.id.tv_selected_date);
        dateTextView.setText(DateUtil.formatDate(selectedTime,false));
        // 设置时间筛选布局的点击事件监听器
        timeScreeningLayout.setOnClickListener(this);

        fragments = new ArrayList<>();
        // 待处理
        fragments.add(StoreOrderFragment.newInstance(OrderStatusEnum.COMMITED.getSatuts() + ","
                + OrderStatusEnum.TAKED.getSatuts() + ","
                + OrderStatusEnum.SENT.getSatuts() + ","
                + OrderStatusEnum.APPLY_REFUND.getSatuts() + ","
                + OrderStatusEnum.DELIVERED.getSatuts(), selectedTime));
        // 已完成
        fragments.add(StoreOrderFragment.newInstance(String.valueOf(OrderStatusEnum.FINISHED.getSatuts()),selectedTime));
        // 已取消
        fragments.add(StoreOrderFragment.newInstance(String.valueOf(OrderStatusEnum.CANCELLED.getSatuts()),selectedTime));

        titles = new ArrayList<>();
        titles.add(getString(R.string.shop_order_handing));
        titles.add(getString(R.string.shop_order_completed));
        titles.add(getString(R.string.shop_order_cancelled));
        // The child fragment manager is used so that the pages belong to this fragment.
        viewPager.setAdapter(new OrderPagerAdapter(getChildFragmentManager(), fragments, titles));
        // titles must be filled before this call because getCurrentTabIndex looks tab titles up in
        // that list.
        viewPager.setCurrentItem(getCurrentTabIndex());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // On every page switch, the new page is first told to reload and then given the
                // shared date, so all tabs filter by the same day.
                if (fragments.get(i) instanceof DetailsListener) {
                    ((DetailsListener) fragments.get(i)).onDetailsChanged();
                } else {
                    Log.e("zq", "请实现RefreshListener接口");
                }
                if (fragments.get(i) instanceof DateFilterable && selectedTime != 0) {
                    ((DateFilterable) fragments.get(i)).onDateChanged(selectedTime);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        messageTypeField = (TabLayout) findView(R.id.tab1_layout);
        messageTypeField.setVisibility(View.VISIBLE);
        int n = getResources().getColor(R.color.text_black);
        int m = ThemeHelper.getInstance(getContext()).getThemeColor();
        // Unselected tabs use the black text colour and the selected tab uses the theme colour.
        messageTypeField.setTabTextColors(n, m);
        int color = ThemeHelper.getInstance(getContext()).getThemeColor();
        messageTypeField.setSelectedTabIndicatorColor(color);
        // The tab labels come from the adapter's getPageTitle, so titles must stay in the same
        // order as fragments.
        messageTypeField.setupWithViewPager(viewPager);
        messageTypeField.setTabMode(TabLayout.MODE_FIXED);
    }

    private int getCurrentTabIndex() {
        // Both an argument type and an order are needed; otherwise the first tab opens. Example:
        // messageType 41 opens the completed tab whatever the order status. Any other nonzero type
        // with a cancelled order opens the cancelled tab.
        if (messageType != 0 && shopOrder != null) {
            if (messageType == 41) {
                return titles.indexOf(getString(R.string.shop_order_completed));
            } else if (shopOrder.getStatus() == OrderStatusEnum.CANCELLED.getSatuts()) {
                return titles.indexOf(getString(R.string.shop_order_cancelled));
            }
        }
        return 0;
    }

    /**
     * Holds the same list instances as the fragment. When a list is null, getCount returns 0 and
     * getPageTitle returns "".
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private List<String> titles;

        OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int postion) {
            return fragments.get(postion);
        }

        @Override
        public int getCount() {
            if (fragments != null) {
                return fragments.size();
            } else {
                return 0;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (titles != null) {
                return titles.get(position);
            } else {
                return "";
            }
        }
    }

    @Override
    public void onDetailsChanged() {
        // The call goes only to the page at the current index, and only once initViews has built
        // the list and if that page implements DetailsListener.
        if (fragments != null) {
            if (fragments.size() > viewPager.getCurrentItem()) {
                if (fragments.get(viewPager.getCurrentItem()) instanceof DetailsListener) {
                    ((DetailsListener) fragments.get(viewPager.getCurrentItem())).onDetailsChanged();
                }
            }
        }
    }

    @Override
    public void onPageRefresh() {
        // Uses the same guard as onDetailsChanged: the list must exist, the index must be in
        // range, and the page must implement OnPageActionListener.
        if (fragments != null) {
            if (fragments.size() > viewPager.getCurrentItem()) {
                if (fragments.get(viewPager.getCurrentItem()) instanceof OnPageActionListener) {
                    ((OnPageActionListener) fragments.get(viewPager.getCurrentItem())).onPageRefresh();
                }
            }
        }
    }


    @Override
    public void scrollToTop() {
        if (fragments != null && fragments.size() > viewPager.getCurrentItem()) {
            if (fragments.get(viewPager.getCurrentItem()) instanceof OnPageActionListener) {
                ((OnPageActionListener) fragments.get(viewPager.getCurrentItem())).scrollToTop();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs before the check for the date row.
        super.onClick(v);
        if (v.getId() == R.id.ll_time_screening) {
            // Every tap opens the picker at the day of endTime, the moment the picker was created,
            // not at the last selected date.
            dateRangePicker.show(DateUtil.formatDate(endTime,false));
        }
    }

    /**
     * 初始化时间期选器
     */
    private void initDateRangePicker() {
        // The picker's bounds are fixed when it is built: a constant earliest date and the time of
        // this call.
        long startTime = DateUtil.parseDate("2009-05-01", false);
        endTime = System.currentTimeMillis();
        dateRangePicker = new DateTimePicker(getContext(), new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long time) {
                // 获取选定的日期并将其格式化为字符串
                String dateTitle = DateUtil.formatDate(time,false);
                // 更新时间筛选布局上的文本视图以显示选定的日期
                dateTextView.setText(dateTitle);
                // The date is kept so that the next page switch applies the same day to the newly
                // shown page.
                selectedTime = time;

                // Only the visible page is told now. The other pages receive the date in
                // onPageSelected when they are shown.
                if (fragments.get(viewPager.getCurrentItem()) instanceof DateFilterable) {
                    ((DateFilterable) fragments.get(viewPager.getCurrentItem())).onDateChanged(time);
                }
            }
        }, startTime, endTime);
        dateRangePicker.setShowTime(true);
        dateRangePicker.setCanShowYear(false);
        dateRangePicker.setShowMonth(false);
        dateRangePicker.setShowDay(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The picker is released together with the fragment's view.
        dateRangePicker.destroy();
    }
}
