/*
 * Shows a rider's delivery orders for one list type and lets the rider move each order through
 * accept, pick-up and complete, or dial the shop or the customer. The type string given to
 * newInstance decides which loader loadData uses: nearby orders found by device location, orders
 * filtered by a rider status, or cancelled orders. Pull-to-refresh, load-more and the three sort
 * tabs all feed the shared page, selectedSortId and ascending fields and then call loadData. Every
 * loader either replaces or appends adapter rows, depending on page. Each successful accept,
 * pick-up or complete action reloads the list. The inner adapter binds each RiderOrderBean into a
 * data-bound row whose buttons and labels follow the order's distribution status.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.RiderOrderBinding;
import com.sk.weichat.binding.RiderOrderDetailBinding2;
import com.sk.weichat.bean.RiderNotifitionBean;
import com.sk.weichat.bean.RiderOrderBean;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.RiderEnum;
import com.sk.weichat.bean.shop.RiderStatusEnum;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.map.BaiduMapHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.LocationUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import fm.jiecao.jcvideoplayer_lib.MessageEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class RiderOrderFragment extends CachedViewFragment implements OnLoadMoreListener, OnRefreshListener {
    /**
     * List kind taken from the "type" argument; compared with StringUtils.valueOf of a RiderEnum
     * constant in initViews, loadData and the adapter, so it must be set before initViews runs.
     */
    private String type;
    private RiderOrderAdapter adapter;
    private RiderOrderBinding binding;
    /**
     * 1-based page index sent as "current"; onRefresh and every tab click reset it to 1, and
     * onLoadMore increments it before loading.
     */
    private int page = 1;
    /**
     * Page size sent as "size". A response with exactly this many rows keeps load-more enabled,
     * and a shorter one turns it off.
     */
    private static int pageSize = 20;
    /**
     * Id of the sort tab last clicked; the loaders map it to "orderType". It starts as allLayout's
     * id.
     */
    private int selectedSortId; //排序
    /**
     * Sort direction sent as "ascType": "1" when true, "2" when false. A repeat click on the same
     * tab flips it, and switching to another tab sets it back to true.
     */
    private boolean ascending = true; //排序方式
    private int themeColor;
    /**
     * Request code passed to startActivityForResult when the rider is sent to the system location
     * settings.
     */
    public static final int REQUEST_CODE_LOCATION_SETTING = 11118;

    /**
     * The type string travels in the fragment arguments, so it survives fragment re-creation and
     * is read back in initData.
     */
    public static RiderOrderFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        RiderOrderFragment fragment = new RiderOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs the setup only once the cached root view exists: it reads the type, binds the layout,
     * wires the views and loads page 1. When the arguments are missing, type stays null, and the
     * type.equals calls in initViews would throw.
     */
    @Override
    protected void initData(Bundle savedInstanceState, boolean viewCreated) {
        if (viewCreated) {
            if (getArguments() != null) {
                type = getArguments().getString("type");
            }
            // Binds the already-inflated root view instead of inflating a new one, so binding
            // fields such as refreshLayout and the icons refer to the views on screen.
            binding = DataBindingUtil.bind(getRootView());
            initViews();
            // Passing null is allowed because onRefresh only resets page to 1 and calls loadData;
            // it never touches the RefreshLayout argument.
            onRefresh(null);
        }
    }

    /**
     * Applies theme tints, sets up the list and its click handlers, and hooks the three sort tabs
     * to this fragment's onClick. It must run after binding is assigned and themeColor is read,
     * because the tint lists use themeColor.
     */
    public void initViews() {
        themeColor = ThemeHelper.getInstance(getContext()).getThemeColor();
        // Each tab gets its own ColorStateList. The background is themed when the tab is selected,
        // pressed or focused, and white otherwise. The text uses the same rule, with black as the
        // plain color.
        binding.allLayout.setBackgroundTintList(themeTintList());
        binding.pendingLayout.setBackgroundTintList(themeTintList());
        binding.doneLayout.setBackgroundTintList(themeTintList());

        binding.allTab.setTextColor(blackTintList());
        binding.pendingTab.setTextColor(blackTintList());
        binding.doneTab.setTextColor(blackTintList());

        // allLayout starts selected, and selectedSortId matches it. The first tap on allLayout is
        // therefore treated as a repeat tap and flips the direction at once.
        binding.allLayout.setSelected(true);
        selectedSortId = binding.allLayout.getId();

        // Only shareIcon starts with the theme tint, matching the ascending state of the initially
        // selected tab.
        binding.shareIcon.setImageTintList(ColorStateList.valueOf(themeColor));

        binding.setRefreshListener(this);
        binding.setLoadMoreListener(this);


        // The adapter starts with no data; the first loader response fills it through setNewData.
        adapter = new RiderOrderAdapter(getContext(), null);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(adapter);
        // Routes button taps inside a row. The shop-phone check runs on its own, and the
        // customer-phone and action-button checks form a separate if/else chain. Every branch
        // reads the bean at the tapped adapter position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //商家
                RiderOrderBean bean = (RiderOrderBean) adapter.getData().get(position);
                // An empty contact phone only shows a toast. Otherwise ACTION_DIAL opens the
                // dialer with the number filled in, which needs no call permission.
                if (view.getId() == R.id.btn_take_phone_shop) {
                    if (TextUtils.isEmpty(bean.getContactPhone())) {
                        ToastUtil.showToast(getContext(), "\u7535\u8bdd\u5f02\u5e38\uff0c\u65e0\u6cd5\u8054\u7cfb");
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + bean.getContactPhone()));
                        startActivity(intent);
                    }
                }
                //买家
                if (view.getId() == R.id.btn_take_phone_cust) {
                    // The customer phone comes from the nested custInfo, so that object is
                    // null-checked before the number is read.
                    if (bean.getCustInfo() != null && !TextUtils.isEmpty(bean.getCustInfo().getPhone())) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + bean.getCustInfo().getPhone()));
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(getContext(), "\u7535\u8bdd\u5f02\u5e38\uff0c\u65e0\u6cd5\u8054\u7cfb");
                    }
                } else if (view.getId() == R.id.btn_orders) {
                    // The action button's meaning depends on the current distribution status. This
                    // chain mirrors the button states set in bindOrder: notified leads to accept,
                    // confirmed to pick-up, sent to complete, and finished to dialing the shop
                    // contact phone. Any other status does nothing.
                    if (bean != null && bean.getDistriInfo() != null) {
                        if (bean.getDistriInfo().getStatus() == RiderStatusEnum.ALREADY_NOTIFY_RIDER.getSatuts()) {
                            acceptOrder(bean.getId());
                        } else if (bean.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_CONFIRM.getSatuts()) {
                            pickUpOrder(bean.getId());
                        } else if (bean.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_SEND.getSatuts()) {
                            completeOrder(bean.getId());
                        } else if (bean.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_FINISH.getSatuts()) {
                            // A finished order has the first button hidden in bindOrder, so this
                            // branch applies only when the view is tapped in that state anyway.
                            String phoneNumber = bean.getContactPhone();
                            if (TextUtils.isEmpty(phoneNumber)) {
                                ToastUtil.showToast(getContext(), "\u7535\u8bdd\u5f02\u5e38\uff0c\u65e0\u6cd5\u8054\u7cfb");
                            } else {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
        // Tapping a row opens the detail screen with the bean and the list type. Beans with an
        // empty id are skipped, which includes the blank bean added by showEmptyOrder.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                RiderOrderBean bean = (RiderOrderBean) adapter.getData().get(position);
                if (!TextUtils.isEmpty(bean.getId())) {
                    Intent intent = new Intent(getContext(), RiderOrderDetailActivity.class);
                    intent.putExtra("bean", bean);
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
            }
        });
        // The three tab layouts share one click handler, this fragment's onClick, which tells them
        // apart by view id.
        binding.allLayout.setOnClickListener(this);
        binding.pendingLayout.setOnClickListener(this);
        binding.doneLayout.setOnClickListener(this);

        // The cancelled list hides rootLayout. loadCancelledOrders sends no sort parameters, so
        // tab clicks would not change that list's request.
        if (type.equals(StringUtils.valueOf(RiderEnum.CANCELLED))) {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * ColorStateList uses the first state set that matches. The empty set, listed last, is the
     * fallback: a selected tab resolves to themeColor, and an idle tab falls through to white.
     */
    public ColorStateList themeTintList() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };
        int[] colors = new int[]{
                themeColor,
                themeColor,
                themeColor,
                getResources().getColor(R.color.white)
        };
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    /**
     * Same state order as themeTintList, but the fallback is black, for tab text.
     */
    public ColorStateList blackTintList() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };
        int[] colors = new int[]{
                themeColor,
                themeColor,
                themeColor,
                getResources().getColor(R.color.black)
        };
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    /**
     * Marks only the clicked tab as selected, updates the pair of arrow icons for that tab, then
     * reloads from page 1. For example, clicking ll_sort_2 for the first time tints filterIcon,
     * greys searchIcon and sets ascending to true. Clicking it again greys filterIcon, tints
     * searchIcon and sets ascending to false.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // All three tabs are cleared first, so exactly one tab shows the selected tint after the
        // click.
        binding.allLayout.setSelected(false);
        binding.pendingLayout.setSelected(false);
        binding.doneLayout.setSelected(false);
        view.setSelected(true);
        // On a repeat click, the icon tints are set from the current value of ascending before it
        // is flipped. When ascending is true, the second icon of the pair is lit, showing the
        // descending state that the flip below produces.
        if (selectedSortId == view.getId()) {//如果选择的是当前的选项
            if (ascending) {
                if (view.getId() == R.id.ll_sort_1) {
                    binding.shareIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
                    binding.backIcon.setImageTintList(ColorStateList.valueOf(themeColor));
                } else if (view.getId() == R.id.ll_sort_2) {
                    binding.filterIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
                    binding.searchIcon.setImageTintList(ColorStateList.valueOf(themeColor));
                } else if (view.getId() == R.id.ll_sort_3) {
                    binding.closeIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
                    binding.menuIcon.setImageTintList(ColorStateList.valueOf(themeColor));
                }
            } else {
                if (view.getId() == R.id.ll_sort_1) {
                    binding.shareIcon.setImageTintList(ColorStateList.valueOf(themeColor));
                    binding.backIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
                } else if (view.getId() == R.id.ll_sort_2) {
                    binding.filterIcon.setImageTintList(ColorStateList.valueOf(themeColor));
                    binding.searchIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
                } else if (view.getId() == R.id.ll_sort_3) {
                    binding.closeIcon.setImageTintList(ColorStateList.valueOf(themeColor));
                    binding.menuIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
                }
            }
            // The flip happens after the tint update, so the icons and the next request's ascType
            // agree.
            ascending = !ascending; //再点击时排序反转
        } else {
            // On a new tab, all six icons are greyed first, so the previous tab's highlighted icon
            // does not stay lit.
            selectedSortId = view.getId(); //记录选中的视图
            //将所有图标复原
            binding.shareIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
            binding.backIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
            binding.filterIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
            binding.searchIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
            binding.closeIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
            binding.menuIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));

            if (view.getId() == R.id.ll_sort_1) {
                binding.shareIcon.setImageTintList(ColorStateList.valueOf(themeColor));
                binding.backIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
            } else if (view.getId() == R.id.ll_sort_2) {
                binding.filterIcon.setImageTintList(ColorStateList.valueOf(themeColor));
                binding.searchIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
            } else if (view.getId() == R.id.ll_sort_3) {
                binding.closeIcon.setImageTintList(ColorStateList.valueOf(themeColor));
                binding.menuIcon.setImageTintList(getContext().getResources().getColorStateList(R.color.gray));
            }
            // A newly chosen tab always starts ascending, whatever direction the previous tab had.
            ascending = true;
        }
        // The sort change invalidates loaded pages, so loading restarts at page 1 and the adapter
        // replaces its data.
        page = 1;
        loadData();// 按条件请求数据
    }

    //按状态加载
    public void loadData() {

        // Picks the loader from type. NOPICKUP, DELIVERY and ARRIVED all use the status endpoint,
        // each with its own RiderStatusEnum value as a string. A type matching none of the five
        // values loads nothing.
        if (type.equals(StringUtils.valueOf(RiderEnum.NEWORDER))) {
            loadNearbyOrders();
        } else if (type.equals(StringUtils.valueOf(RiderEnum.NOPICKUP))) {
            // The second argument is always false here, so riderId is always included in the
            // status query.
            loadOrdersByStatus(RiderStatusEnum.RIDER_ALREADY_CONFIRM.getSatuts() + "", false);
        } else if (type.equals(StringUtils.valueOf(RiderEnum.DELIVERY))) {
            loadOrdersByStatus(RiderStatusEnum.RIDER_ALREADY_SEND.getSatuts() + "", false);
        } else if (type.equals(StringUtils.valueOf(RiderEnum.ARRIVED))) {
            loadOrdersByStatus(RiderStatusEnum.RIDER_ALREADY_FINISH.getSatuts() + "", false);
        } else if (type.equals(StringUtils.valueOf(RiderEnum.CANCELLED))) {
            loadCancelledOrders();
        }
    }


    //接口加载接单
    public void loadNearbyOrders() {
        // With location services off, no request is made. The rider is offered the system settings
        // instead, and the refresh spinner is stopped so it does not hang.
        if (!LocationUtils.isLocationEnabled(getContext())) {
            showLocationSettingDialog(this);
            finishRefresh();
            return;
        }
        MapHelper locationHelper = BaiduMapHelper.getInstance(getContext());
        // Location arrives asynchronously. The success path calls handleLocation, and the error
        // path stops the spinner and shows the error message.
        locationHelper.requestLatLng(new MapHelper.LocationCallback<MapHelper.LatLng>() {
            @Override
            public void onSuccess(MapHelper.LatLng data) {
                handleLocation(data);
            }

            public void handleLocation(MapHelper.LatLng latLng) {
                LoadingHelper.dismiss();

                // A latitude or longitude of exactly 0 is treated as no fix. The load stops, and
                // the current list stays unchanged.
                if (latLng.getLatitude() == 0 || latLng.getLongitude() == 0) {
                    finishRefresh();
                    return;
                }
                // Only a usable fix reaches the nearby request, which sends these coordinates.
                loadOrdersAt(latLng);
            }
        }, new MapHelper.ErrorCallback() {
            // Both the loading dialog and the refresh spinner are closed here, because no list
            // request follows on this path.
            @Override
            public void onError(Throwable error) {
                LoadingHelper.dismiss();
                finishRefresh();
                ToastUtil.showToast(error.getMessage());
            }
        });
    }


    /**
     * The Fragment parameter is the one that receives the settings result through
     * startActivityForResult. Cancelling only shows a toast and closes the dialog.
     */
    public void showLocationSettingDialog(Fragment fragment) {
        SelectionFrame selectImgFrame = new SelectionFrame(getContext());
        selectImgFrame.setContentWithButtons(
                getString(R.string.copy_group_tip1),
                getString(R.string.pleas_open_location_setting),
                getString(R.string.cancel),
                getString(R.string.open_setting),
                new SelectionFrame.SelectionListener() {
                    @Override
                    public void onCancel() {
                        ToastUtil.showToast(getString(R.string.targeting_not_turned_on));
                        selectImgFrame.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The dialog is dismissed after the settings screen starts. The list is
                        // not reloaded here.
                        fragment.startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTING);
                        selectImgFrame.dismiss();
                    }
                });
        selectImgFrame.show();
    }

    //通过定位加载
    public void loadOrdersAt(MapHelper.LatLng latLng) {
        // Builds the nearby-orders query from the page, page size, coordinates and user id, plus
        // sort fields when a known tab is selected.
        LoadingHelper.show(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(page));
        params.put("size", StringUtils.valueOf(pageSize));
        params.put("lat", StringUtils.valueOf(latLng.getLatitude()));//纬度
        params.put("lng", StringUtils.valueOf(latLng.getLongitude()));//经度
        // getUserId is given an empty default, so a missing session sends an empty userId instead
        // of no parameter.
        params.put("userId", UserSession.getInstance(getContext()).getUserId(""));
        // For nearby orders, ll_sort_1, ll_sort_2 and ll_sort_3 map to orderType "1", "2" and "3".
        // If selectedSortId matches none of these, no sort parameters are sent.
        if (selectedSortId == R.id.ll_sort_1) {
            params.put("orderType", "1");
            params.put("ascType", ascending ? "1" : "2");
        } else if (selectedSortId == R.id.ll_sort_2) {
            params.put("orderType", "2");
            params.put("ascType", ascending ? "1" : "2");
        } else if (selectedSortId == R.id.ll_sort_3) {
            params.put("orderType", "3");
            params.put("ascType", ascending ? "1" : "2");
        }
        HttpManager.get()
                .url(coreManager.getConfig().RIDER_NEARBY_ORDER_LIST)
                .params((Map<String, String>) params)
                .build()
                .execute(new ArrayCallback<RiderOrderBean>(RiderOrderBean.class) {

                    @Override
                    public void onResponse(ArrayResult<RiderOrderBean> response) throws Exception {
                        handleResponse(response);
                    }

                    // All three list loaders share this handler shape. They close the loading
                    // dialog and spinners first, then apply the result only if Result.checkSuccess
                    // accepts it.
                    public void handleResponse(ArrayResult<RiderOrderBean> data) throws Exception {
                        LoadingHelper.dismiss();
                        finishRefresh();
                        if (Result.checkSuccess(getContext(), data)) {
                            // An empty first page replaces the list with a single placeholder row.
                            // An empty later page leaves the rows and the load-more state as they
                            // were, even though page has already been incremented.
                            if (data == null || data.getData().size() <= 0) {
                                if (page == 1) {
                                    showEmptyOrder();
                                }
                            } else {
                                // A full page suggests more rows. For example, 20 rows keeps
                                // load-more on, while 7 rows turns it off.
                                if (data.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                                // Page 1 replaces the adapter contents, and later pages are
                                // appended after the existing rows.
                                if (page == 1) {
                                    adapter.setNewData(data.getData());
                                } else {
                                    adapter.addData(data.getData());
                                }
                            }
                        }
                    }

                    // On a network error, the spinners and dialog close and the error is shown.
                    // page is not rolled back.
                    @Override
                    public void onError(Call call, Exception e) {
                        finishRefresh();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });

    }


    //加载失效的订单
    public void loadCancelledOrders() {
        // Cancelled orders are queried only by rider, page and size. No sort fields are sent,
        // which matches the hidden tab row.
        LoadingHelper.show(getContext());
        Map<String, String> params = new HashMap<>();
        // The id is passed through StringUtils.valueOf here but used directly in the other
        // requests. Both forms send the value returned by getUserId.
        params.put("riderId", StringUtils.valueOf(UserSession.getInstance(getContext()).getUserId("")));
        params.put("current", StringUtils.valueOf(page));
        params.put("size", StringUtils.valueOf(pageSize));
        HttpManager.get()
                .url(coreManager.getConfig().RIDER_CANCELLED_ORDER_LIST)
                .params((Map<String, String>) params)
                .build()
                .execute(new ArrayCallback<RiderOrderBean>(RiderOrderBean.class) {

                    @Override
                    public void onResponse(ArrayResult<RiderOrderBean> response) throws Exception {
                        handleResponse(response);
                    }

                    public void handleResponse(ArrayResult<RiderOrderBean> data) throws Exception {
                        LoadingHelper.dismiss();
                        finishRefresh();
                        if (Result.checkSuccess(getContext(), data)) {
                            if (data == null || data.getData().size() <= 0) {
                                if (page == 1) {
                                    showEmptyOrder();
                                }
                            } else {
                                if (data.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                                if (page == 1) {
                                    adapter.setNewData(data.getData());
                                } else {
                                    adapter.addData(data.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        finishRefresh();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });

    }


    //加载其他 status 对应的订单
    public void loadOrdersByStatus(String status, boolean empty) {
        // Queries orders by rider status. The status parameter is already a string form of a
        // RiderStatusEnum value.
        LoadingHelper.show(getContext());
        Map<String, String> params = new HashMap<>();
        // riderId is omitted only when empty is true. Every call shown passes false.
        if (!empty) {
            params.put("riderId", StringUtils.valueOf(UserSession.getInstance(getContext()).getUserId("")));
        }
        params.put("type", StringUtils.valueOf(status));
        params.put("current", StringUtils.valueOf(page));
        params.put("size", StringUtils.valueOf(pageSize));

        //已送达的订单使用固定排序
        if (type.equals(StringUtils.valueOf(RiderEnum.ARRIVED))) {
            params.put("orderType", "5");
            params.put("ascType", "2");
        } else {
            // For status lists, ll_sort_1 maps to orderType "3" and ll_sort_3 to "1", the reverse
            // of the nearby mapping, while ll_sort_2 stays "2". The ARRIVED branch above ignores
            // the tabs and always sends orderType "5" with ascType "2".
            if (selectedSortId == R.id.ll_sort_1) {
                params.put("orderType", "3");
                params.put("ascType", ascending ? "1" : "2");
            } else if (selectedSortId == R.id.ll_sort_2) {
                params.put("orderType", "2");
                params.put("ascType", ascending ? "1" : "2");
            } else if (selectedSortId == R.id.ll_sort_3) {
                params.put("orderType", "1");
                params.put("ascType", ascending ? "1" : "2");
            }
        }

        // The response handling matches the other loaders: a placeholder on an empty first page,
        // load-more enabled on a full page, and replace-or-append by page.
        HttpManager.get()
                .url(coreManager.getConfig().RIDER_ORDER_LIST)
                .params((Map<String, String>) params)
                .build()
                .execute(new ArrayCallback<RiderOrderBean>(RiderOrderBean.class) {
                    @Override
                    public void onResponse(ArrayResult<RiderOrderBean> response) throws Exception {
                        handleResponse(response);
                    }

                    public void handleResponse(ArrayResult<RiderOrderBean> data) throws Exception {
                        LoadingHelper.dismiss();
                        finishRefresh();
                        if (Result.checkSuccess(getContext(), data)) {
                            if (data == null || data.getData().size() <= 0) {
                                if (page == 1) {
                                    showEmptyOrder();
                                }
                            } else {
                                if (data.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                                if (page == 1) {
                                    adapter.setNewData(data.getData());
                                } else {
                                    adapter.addData(data.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        finishRefresh();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });

    }

    /**
     * A single default-constructed bean stands in for an empty list. Its id is empty, so the
     * item-click handler ignores it.
     */
    public void showEmptyOrder() {
        List<RiderOrderBean> data = new ArrayList<>();
        data.add(new RiderOrderBean());
        adapter.setNewData(data);
    }

    /**
     * Stops both the refresh and the load-more animations, because either gesture may have started
     * the load.
     */
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


    //接单
    public void acceptOrder(String orderId) {
        // Accepts the order for the current rider. A success reloads the list and marks the
        // matching notification as read.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("riderId", UserSession.getInstance(getContext()).getUserId(""));
        LoadingHelper.show(getContext());
        HttpManager.post()
                .url(coreManager.getConfig().RIDER_ACCEPT_ORDER)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> response) throws Exception {
                        handleResponse(response);
                    }

                    public void handleResponse(ObjectResult<Void> data) throws Exception {
                        LoadingHelper.dismiss();
                        // After acceptance, the order leaves the nearby list on reload, and its
                        // notification message is marked read.
                        if (Result.checkSuccess(getContext(), data)) {
                            ToastUtil.showToast("\u63a5\u5355\u6210\u529f");
                            loadData();
                            markMessageRead(orderId);
                        } else {
                            // A rejected accept still reloads, so the row reflects the order's
                            // state on the server.
                            loadData();
                        }
                    }

                    // A network failure only shows the error. The list is not reloaded.
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });

    }

    /**
     * Runs on a background task. It scans up to 100 stored messages for the current user, in the
     * conversation with the given fixed id, from now backwards, and marks the first one whose
     * parsed content id equals orderId as read.
     */
    public void markMessageRead(String orderId) {
        AsyncUtil.doAsync(this, callback -> {
            // Parsing assumes every message content is JSON that fastjson can read as a
            // RiderNotifitionBean with a non-null id. Otherwise the parse or the equals call
            // throws inside the task.
            List<ChatMessage> chatMessages = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(),
                    "10021", TimeUtil.now(), 100);
            for (ChatMessage message : chatMessages) {
                RiderNotifitionBean riderNotifitionBean = JSONObject.parseObject(message.getContent(), RiderNotifitionBean.class);
                if (riderNotifitionBean.getId().equals(orderId)) {
                    ChatMessageDao.getInstance().updateMessageRead(UserSession.getInstance(getContext()).getUserId(""), message.getFromUserId(), message.getPacketId());
                    // The event is posted only after a match is marked read, and the loop stops at
                    // the first match.
                    EventBus.getDefault().post(new MessageEvent("updateRidetChatMessage"));
                    break;
                }
            }

        });
    }

    //取货
    public void pickUpOrder(String orderId) {
        // Confirms pick-up for the current rider. The list reloads only on success, so a rejected
        // call leaves the rows unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("riderId", UserSession.getInstance(getContext()).getUserId(""));
        LoadingHelper.show(getContext());
        HttpManager.post()
                .url(coreManager.getConfig().RIDER_PICK_UP_ORDER)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> response) throws Exception {
                        handleResponse(response);
                    }

                    public void handleResponse(ObjectResult<Void> data) throws Exception {
                        LoadingHelper.dismiss();
                        // On success, the order moves out of this status list on reload.
                        if (Result.checkSuccess(getContext(), data)) {
                            ToastUtil.showToast("\u53d6\u8d27\u6210\u529f");
                            loadData();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });

    }

    //完单
    public void completeOrder(String orderId) {
        // Marks the order complete for the current rider. The flow matches pick-up: close the
        // dialog, then toast and reload on success only.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("riderId", UserSession.getInstance(getContext()).getUserId(""));
        LoadingHelper.show(getContext());
        HttpManager.post()
                .url(coreManager.getConfig().RIDER_FINISH_ORDER)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> response) throws Exception {
                        handleResponse(response);
                    }

                    public void handleResponse(ObjectResult<Void> data) throws Exception {
                        LoadingHelper.dismiss();
                        // The same success check appears twice; because the arguments are
                        // identical, the condition reduces to a single check.
                        if (Result.checkSuccess(getContext(), data) && Result.checkSuccess(getContext(), data)) {
                            ToastUtil.showToast("\u8ba2\u5355\u5b8c\u6210");
                            loadData();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before loading, and a failed or empty load leaves it
        // incremented.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, so the loader replaces the adapter data.
        page = 1;
        loadData();
    }

    /**
     * Layout inflated and cached by CachedViewFragment, and later bound in initData.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rider_order;
    }

    /**
     * Multi-type adapter: item type 1 uses the order row layout, and type 2 uses the no-data
     * layout. Each row is bound through data binding in bindOrder.
     */
    class RiderOrderAdapter extends BaseMultiItemQuickAdapter {
        /**
         * Holds the binding of the row most recently bound, reassigned on every convert call.
         */
        private ViewDataBinding binding;

        public RiderOrderAdapter(Context mContext, List data) {
            super(data);
            // The layout for each row is chosen by the item type that each data entry reports.
            addItemType(1, R.layout.adapter_item_rider_order_detail);
            addItemType(2, R.layout.adapter_item_nodata);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // All rows, including the placeholder, are RiderOrderBean instances, so this cast
            // holds for any data that the fragment puts in the adapter.
            RiderOrderBean bean = (RiderOrderBean) item;
            bindOrder(helper, bean);
        }


        protected void bindOrder(BaseViewHolder helper, RiderOrderBean bean) {

            // The concrete binding class tells which layout was inflated: RiderOrderDetailBinding2
            // for an order row, AdapterItemNoDataBinding for the placeholder, which needs no
            // filling.
            binding = DataBindingUtil.bind(helper.itemView);
            if (binding instanceof RiderOrderDetailBinding2) {

                ((RiderOrderDetailBinding2) binding).setRiderOrder(bean);
                ((RiderOrderDetailBinding2) binding).executePendingBindings();

                // The expected time is treated as epoch milliseconds and formatted with an "HH:mm"
                // pattern inside a localized label.
                String sendTime = "\u671f\u671b " + DateFormatUtils.format(new Date(bean.getExpectTime()), "HH:mm\u9001\u8fbe");
                ((RiderOrderDetailBinding2) binding).textView8.setText(StringUtils.valueOf("# " + StringUtils.valueOf(bean.getMealNo())));
                ((RiderOrderDetailBinding2) binding).textView3.setText(sendTime);
                ((RiderOrderDetailBinding2) binding).textView4.setText(bean.getDistriInfo() == null ? "" : StringUtils.valueOf(PriceFormatter.formatPrice(bean.getDistriInfo().getRiderFee())));
                ((RiderOrderDetailBinding2) binding).textView5.setText(StringUtils.valueOf("\u8ba2\u5355\u53f7:   " + bean.getOrderNo()));
                ((RiderOrderDetailBinding2) binding).textView7.setText(StringUtils.valueOf("\u4e0b\u5355\u65f6\u95f4:   " + DateFormatUtils.formatDateTime(new Date(bean.getSalesTime()))));

                // Registering the three buttons is what lets the fragment's
                // OnItemChildClickListener receive their taps.
                helper.addOnClickListener(R.id.btn_take_phone_shop);
                helper.addOnClickListener(R.id.btn_take_phone_cust);
                helper.addOnClickListener(R.id.btn_orders);

                // Cancelled rows override the time text, hide the action button and show the rider
                // fee from cancelDistriInfos. This takes priority over the status switch below,
                // even when distriInfo is present.
                if (type.equals(StringUtils.valueOf(RiderEnum.CANCELLED))) {
                    ((RiderOrderDetailBinding2) binding).textView3.setText("\u8ba2\u5355\u53d6\u6d88"); //时间
                    ((RiderOrderDetailBinding2) binding).buttonFirst.setVisibility(View.GONE); //第一个按钮
                    //显示取消配送信息中的骑手费用
                    if (bean.getCancelDistriInfos() != null) {
                        ((RiderOrderDetailBinding2) binding).textView4.setText(StringUtils.valueOf(PriceFormatter.formatPrice(bean.getCancelDistriInfos().getRiderFee())));
                    }

                } else if (bean.getDistriInfo() != null) {

                    // Recycled rows keep earlier visibility, so each status sets both buttons
                    // explicitly. Status values not listed here leave the buttons as the recycled
                    // row had them.
                    if (bean.getDistriInfo().getStatus() == RiderStatusEnum.ALREADY_NOTIFY_RIDER.getSatuts()) { //已派单
                        ((RiderOrderDetailBinding2) binding).buttonSecond.setVisibility(View.GONE); //第二个按钮
                        ((RiderOrderDetailBinding2) binding).buttonFirst.setText("\u63a5\u5355");
                        ((RiderOrderDetailBinding2) binding).buttonFirst.setVisibility(View.VISIBLE); //第一个按钮
                    } else if (bean.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_CONFIRM.getSatuts()) { //以接单
                        ((RiderOrderDetailBinding2) binding).buttonSecond.setVisibility(View.VISIBLE); //第二个按钮
                        ((RiderOrderDetailBinding2) binding).buttonFirst.setText("\u53d6\u8d27");
                        ((RiderOrderDetailBinding2) binding).buttonFirst.setVisibility(View.VISIBLE); //第一个按钮
                    } else if (bean.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_SEND.getSatuts()) { //已取货
                        ((RiderOrderDetailBinding2) binding).buttonSecond.setVisibility(View.VISIBLE);//第二个按钮
                        ((RiderOrderDetailBinding2) binding).buttonFirst.setText("\u5df2\u9001\u8fbe");
                        ((RiderOrderDetailBinding2) binding).buttonFirst.setVisibility(View.VISIBLE); //第一个按钮
                    } else if (bean.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_FINISH.getSatuts()) { //已完成
                        ((RiderOrderDetailBinding2) binding).buttonSecond.setVisibility(View.VISIBLE);//第二个按钮
                        ((RiderOrderDetailBinding2) binding).textView3.setText("\u914d\u9001\u5b8c\u6210");
                        ((RiderOrderDetailBinding2) binding).buttonFirst.setVisibility(View.GONE);
                    }
                }

                // layoutTop shows a badge from the cancellation status2, only for the confirmed,
                // sent or finished values. It is hidden in every other case, including when there
                // is no cancellation info.
                if (bean.getCancelDistriInfos() != null && bean.getCancelDistriInfos().getStatus2() != null) {
                    if (bean.getCancelDistriInfos().getStatus2() == RiderStatusEnum.RIDER_ALREADY_CONFIRM.getSatuts()) { //已接单
                        ((RiderOrderDetailBinding2) binding).layoutTop.setVisibility(View.VISIBLE);
                        ((RiderOrderDetailBinding2) binding).textView2.setText(StringUtils.valueOf("\u5df2\u63a5\u5355"));
                    } else if (bean.getCancelDistriInfos().getStatus2() == RiderStatusEnum.RIDER_ALREADY_SEND.getSatuts()) {
                        ((RiderOrderDetailBinding2) binding).layoutTop.setVisibility(View.VISIBLE);
                        ((RiderOrderDetailBinding2) binding).textView2.setText(StringUtils.valueOf("\u5df2\u53d6\u8d27"));
                    } else if (bean.getCancelDistriInfos().getStatus2() == RiderStatusEnum.RIDER_ALREADY_FINISH.getSatuts()) {
                        ((RiderOrderDetailBinding2) binding).layoutTop.setVisibility(View.VISIBLE);
                        ((RiderOrderDetailBinding2) binding).textView2.setText(StringUtils.valueOf("\u5df2\u9001\u8fbe"));
                    } else {
                        ((RiderOrderDetailBinding2) binding).layoutTop.setVisibility(View.GONE);
                    }
                } else {
                    ((RiderOrderDetailBinding2) binding).layoutTop.setVisibility(View.GONE);
                }

                // The remark line is hidden when empty, so recycled rows do not keep an earlier
                // order's remark.
                if (TextUtils.isEmpty(bean.getCustRemark())) {
                    ((RiderOrderDetailBinding2) binding).textView6.setVisibility(View.GONE);
                } else {
                    ((RiderOrderDetailBinding2) binding).textView6.setVisibility(View.VISIBLE);
                    ((RiderOrderDetailBinding2) binding).textView6.setText(StringUtils.valueOf("\u5907\u6ce8:   " + bean.getCustRemark()));
                }

                ((RiderOrderDetailBinding2) binding).textView1.setText(bean.getCustInfo() == null || bean.getCustInfo().getAddress() == null ? "" : StringUtils.valueOf(bean.getCustInfo().getAddress().getAddress() + bean.getCustInfo().getAddress().getStreet()));

            } else if (binding instanceof AdapterItemNoDataBinding) {
            }


        }

    }

}
