/*
 * Shows a store's orders split across six status tabs in a ViewPager, with a count badge on each
 * tab. Each tab is a StoreOrderFragment built with its own status list and express-type filter.
 * The tab order must match the title list and the badge indexes used in loadOrderStatics. Badge
 * counts are fetched again on each initData, on each tab change and on an EventBus
 * "updateWaitStatics" message, and the total is passed to the activity when it implements
 * OnViewModeChangedListener. The tab opened first is chosen from the "messageType" and "shoporder"
 * arguments. Refresh, scroll-to-top and details-changed calls are forwarded to the current tab.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.ShopHomeInfo;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.util.ThemeHelper;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 商铺订单列表
 */
public class StoreOrderManagerFragment extends CachedViewFragment implements
        OnPageActionListener, DetailsListener {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    private LinearLayout screeningLayout;

    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Read from the arguments in initTabs. Zero means no message type was passed, and then
     * getDefaultPage opens the first tab.
     */
    private int messageType;
    /**
     * Argument checked with messageType in getDefaultPage. Its status and express type choose the
     * tab.
     */
    private ShopOrder shopOrder;
    /**
     * Index into fragments. It is set to the default page in initTabs and changed by
     * onPageSelected, and the forwarding methods below send calls to this page.
     */
    private int currentPage = 0;//当前打开页

    @Override
    protected void initData(Bundle savedInstanceState, boolean isFirstLoad) {
        // Tabs are built only once. The counts are fetched on every call, and since
        // loadOrderStatics writes to tabLayout, initTabs must have run first.
        if (isFirstLoad)
            initTabs();
        loadOrderStatics();

        // initData can run more than once, so the registered check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so the bus drops its reference to this fragment.
        EventBus.getDefault().unregister(this);
    }



    private void initTabs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            messageType = bundle.getInt("messageType", 0);
            shopOrder = (ShopOrder)bundle.getSerializable("shoporder");
        }

        viewPager = (ViewPager) findView(R.id.tab1_vp);
        screeningLayout = (LinearLayout) findView(R.id.ll_time_screening);
        // The time-screening bar is always hidden on this screen.
        screeningLayout.setVisibility(View.GONE);

        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // Tab 0 is for INITED orders. Each tab's position must match its title below and its badge
        // index in loadOrderStatics.
        fragments.add(StoreOrderFragment.newInstance(String.valueOf(OrderStatusEnum.INITED.getSatuts()), 0L, 1));

        fragments.add(StoreOrderFragment.newInstance(String.valueOf(OrderStatusEnum.COMMITED.getSatuts()),0L, 2));

        // Tab 2 takes TAKED and SENT orders whose express type is delivery or express.
        fragments.add(StoreOrderFragment.newInstance(
                OrderStatusEnum.TAKED.getSatuts()+","+OrderStatusEnum.SENT.getSatuts(),
                ExpressTypeEnum.DELIVERY.getType() + "," + ExpressTypeEnum.EXPRESS.getType(),
                "",
                0L, 3));

        // Tab 3 takes TAKED, SENT and DELIVERED orders, with "1" as the second argument.
        fragments.add(StoreOrderFragment.newInstance(OrderStatusEnum.TAKED.getSatuts()
                        + "," +OrderStatusEnum.SENT.getSatuts()
                        + "," +OrderStatusEnum.DELIVERED.getSatuts(),
                "1",
                0L, 4));

        fragments.add(StoreOrderFragment.newInstance(String.valueOf(OrderStatusEnum.APPLY_REFUND.getSatuts()), 0L, 5));

        // Tab 5 takes TAKED orders whose express type is SELF or TOSHOP, for pickup.
        fragments.add(StoreOrderFragment.newInstance(
                String.valueOf(OrderStatusEnum.TAKED.getSatuts()),
                ExpressTypeEnum.SELF.getType() + "," + ExpressTypeEnum.TOSHOP.getType(),
                "", 0L, 6));

        titles.add(getString(R.string.shop_order_paying));
        titles.add(getString(R.string.shop_order_new));
        titles.add(getString(R.string.shop_order_tosend));
        titles.add(getString(R.string.shop_order_press));
        titles.add(getString(R.string.shop_order_refund));
        titles.add(getString(R.string.shop_order_topickup));

        viewPager.setAdapter(new OrderPagerAdapter(getChildFragmentManager(), fragments,
                titles));
        // getDefaultPage looks pages up by title, so this must come after the titles are added.
        currentPage = getDefaultPage();
        viewPager.setCurrentItem(currentPage);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the forwarding target in step with the visible tab and fetches the badges
                // again.
                currentPage = position;
                loadOrderStatics();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout = (SlidingTabLayout) findView(R.id.stl_layout);
        tabLayout.setViewPager(viewPager);
        tabLayout.setTextSelectColor(ThemeHelper.getInstance(getContext()).getThemeColor());
        tabLayout.setTextUnselectColor(getResources().getColor(R.color.text_black));
        tabLayout.setIndicatorColor(ThemeHelper.getInstance(getContext()).getThemeColor());

        // 设置msg 的位置
        for (int i = 0; i < titles.size(); i++) {
            // Applies the same badge margin to each tab.
            tabLayout.setMsgMargin(i, 0, 10);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(fm.jiecao.jcvideoplayer_lib.MessageEvent event) {
        // Only this message string triggers a fetch. Any other MessageEvent is ignored.
        if ("updateWaitStatics".equals(event.message)) {
            // 更新个数
            loadOrderStatics();
        }
    }

    private void loadOrderStatics() {
        // The request is for the session's store with "all" set to "1". The response fills all six
        // tab badges and the total count.
        HttpManager.post()
                .url(coreManager.getConfig().storeOrderStaticsUrl)
                .params("storeId", UserSession.getInstance(getContext()).getStoreId())
                .params("all","1")
                .build()
                .execute(new ObjectCallback<ShopHomeInfo.OrderStatics>(ShopHomeInfo.OrderStatics.class) {
                    @Override
                    public void onResponse(ObjectResult response) throws Exception {
                        // The callback hands over a raw ObjectResult. It is cast here to the
                        // OrderStatics type the callback was built with.
                        handleResponse((ObjectResult<ShopHomeInfo.OrderStatics>)response);
                    }

                    public void handleResponse(ObjectResult<ShopHomeInfo.OrderStatics> result) throws Exception {
                        if (!Result.checkSuccess(getContext(), result)) {
                            return;
                        }

                        ShopHomeInfo.OrderStatics orderStatic = result.getData();

                        // The activity gets the overall count only when it implements
                        // OnViewModeChangedListener.
                        if(getActivity() instanceof OnViewModeChangedListener) {
                            ((OnViewModeChangedListener)getActivity()).onOrderCountChanged(orderStatic.getCount());
                        }

                        // 各标签页的角标个数，为 0 时隐藏
                        if (orderStatic.getInitCount() == 0) {
                            tabLayout.hideMsg(0);
                        } else {
                            tabLayout.showMsg(0, orderStatic.getInitCount());
                        }
                        if (orderStatic.getCmmtCount() == 0) {
                            tabLayout.hideMsg(1);
                        } else {
                            tabLayout.showMsg(1, orderStatic.getCmmtCount());
                        }

                        // Index 3 is the reminders tab, and its badge uses the reminder count.
                        if (orderStatic.getTakeCount() == 0) {
                            tabLayout.hideMsg(2);
                        } else {
                            tabLayout.showMsg(2, orderStatic.getTakeCount());
                        }
                        if (orderStatic.getReminderCount() == 0) {
                            tabLayout.hideMsg(3);
                        } else {
                            tabLayout.showMsg(3, orderStatic.getReminderCount());
                        }
                        if (orderStatic.getApplyRefundCout() == 0) {
                            tabLayout.hideMsg(4);
                        } else {
                            tabLayout.showMsg(4, orderStatic.getApplyRefundCout());
                        }
                        // Index 5 is the pickup tab, fed by the pick count.
                        if (orderStatic.getPickCount() == 0) {
                            tabLayout.hideMsg(5);
                        } else {
                            tabLayout.showMsg(5, orderStatic.getPickCount());
                        }
                    }

                    // Errors are ignored, so the badges keep their last values.
                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }

    // 根据消息类型和订单状态选择默认打开的页
    private int getDefaultPage() {
        // With no message type or no order, the first tab opens. For example, messageType 31 with
        // a SELF or TOSHOP order opens the pickup tab at index 5, and with any other express type
        // it opens the to-send tab at index 2. Types 33, 36 and 32 open the reminders, refund and
        // to-send tabs. Any other nonzero type falls through to the order status: COMMITED opens
        // the new tab, TAKED opens the to-send tab, and anything else opens tab 0.
        if (messageType == 0 || shopOrder == null) {
            return 0;
        }
        if (messageType == 33) {
            return titles.indexOf(getString(R.string.shop_order_press));
        } else if (messageType == 36) {
            return titles.indexOf(getString(R.string.shop_order_refund));
        } else if (messageType == 31) {
            if(shopOrder.getExpressType() == ExpressTypeEnum.SELF.getType()
                    || shopOrder.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {
                return titles.indexOf(getString(R.string.shop_order_topickup));
            }
            return titles.indexOf(getString(R.string.shop_order_tosend));
        } else if (messageType == 32) {
            return titles.indexOf(getString(R.string.shop_order_tosend));
        }
        if (shopOrder.getStatus() == OrderStatusEnum.COMMITED.getSatuts()) {
            return titles.indexOf(getString(R.string.shop_order_new));
        } else if (shopOrder.getStatus() == OrderStatusEnum.TAKED.getSatuts()) {
            return titles.indexOf(getString(R.string.shop_order_tosend));
        }
        return 0;
    }

    @Override
    public void onDetailsChanged() {
        // fragments is null until initTabs has run, and then the call is dropped.
        if (fragments != null && fragments.get(currentPage) instanceof DetailsListener) {
            ((DetailsListener)fragments.get(currentPage)).onDetailsChanged();
        }
    }

    @Override
    public void onPageRefresh() {
        if (fragments != null && fragments.get(currentPage) instanceof OnPageActionListener) {
            ((OnPageActionListener)fragments.get(currentPage)).onPageRefresh();
        }
    }

    @Override
    public void scrollToTop() {
        if (fragments != null && fragments.get(currentPage) instanceof OnPageActionListener) {
            ((OnPageActionListener)fragments.get(currentPage)).scrollToTop();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_order_manager;
    }

    class OrderPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private List<String> titleList;

        OrderPagerAdapter(FragmentManager fm, List<Fragment> fragmentList,
                                 List<String> titleList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titleList = titleList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the manager may hand back a restored fragment; keep the list pointing at it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // fragmentList is the same list object as the outer fragments field. Replacing the
            // entry here also changes which instance the three forwarding methods call.
            fragmentList.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Without a list the pager has no pages.
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position with no title shows an empty tab label.
            return titleList != null && titleList.size() > position ? titleList.get
                    (position) : "";
        }
    }

}
