/*
 * Shows one delivery order to a rider and lets them act on it. onCreate reads the order summary
 * from the intent, binds the layout, sets up a gesture-locked Baidu map with a route search,
 * fetches the full detail from the server and asks for coarse location permission. When the detail
 * arrives, fillOrderDetail fills the views, item list and status-driven buttons, and planRoute
 * starts a biking search whose callback draws the first route found. Button clicks go through
 * onClick to the grab, pick-up and finish requests, each of which reloads the detail on success,
 * or to the dialer and navigation dialog. orderDetail and userLocation are filled asynchronously
 * and may still be null when a click arrives.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityRiderOrderDetailBinding;
import com.sk.weichat.bean.RiderNotifitionBean;
import com.sk.weichat.bean.RiderOrderBean;
import com.sk.weichat.bean.RiderOrderDetailBean;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.RiderEnum;
import com.sk.weichat.bean.shop.RiderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.config.LocationPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.map.BaiduMapHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.MapDialog;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.LocationUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.map.RouteOverlay;
import com.sk.weichat.view.SelectionFrame;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 骑手订单详情
 * 展示订单信息与配送路线，处理接单、取货、送达及拨打电话等操作
 */
public class RiderOrderDetailActivity extends BaseActivity implements BaiduMap.OnMapClickListener,
        OnGetRoutePlanResultListener, View.OnClickListener {

    /**
     * Set in onCreate before any early return; the other methods and onDestroy use it without a
     * null check.
     */
    private ActivityRiderOrderDetailBinding binding;
    /**
     * Summary passed in the "bean" extra; only its id and storeUserId are read, to build the
     * detail query.
     */
    private RiderOrderBean orderBean;
    /**
     * Null until the first successful load and replaced on every reload; click handlers pass it
     * on, and the methods they call check for null.
     */
    private RiderOrderDetailBean orderDetail;
    /**
     * Created in initContent and refilled by fillOrderDetail on each load.
     */
    private DetailAdapter adapter;
    /**
     * From the "isScan" extra; picks the scan endpoint and queries by the current rider's id
     * instead of the store user id.
     */
    private boolean isScan = false;
    /**
     * Set only by a successful loadUserLocation; openMapDialog falls back to the saved
     * LocationPrefs position while it is null or exactly (0, 0).
     */
    private MapHelper.LatLng userLocation;
    /**
     * Created lazily on the first permission request and reused after that.
     */
    private RxPermissions permissions;
    /**
     * Request code for the system location-settings screen, matched again in onActivityResult.
     */
    public static final int REQUEST_LOCATION_SETTING = 11118;
    /**
     * From the "type" extra; when it equals the string form of RiderEnum.CANCELLED,
     * fillOrderDetail shows the cancelled state whatever the server status.
     */
    private String orderType;

    // 路线规划模块
    private BaiduMap baiduMap = null;// 地图对象
    /**
     * Created in initMap; its results arrive in onGetBikingRouteResult, and onDestroy releases it.
     */
    private RoutePlanSearch routePlanSearch = null; // 搜索模块
    /**
     * Holds the first line of the latest successful biking search; drawRoute reads it and casts it
     * back to BikingRouteLine.
     */
    private RouteLine routeLine = null; // 骑行路线结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before the intent check, so binding is already set when onDestroy
        // calls binding.userinfoMap.onDestroy after an early finish here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rider_order_detail);
        // A missing bean or an empty order id ends the screen at once, before the map or the
        // search is created.
        orderBean = (RiderOrderBean) getIntent().getSerializableExtra("bean");
        isScan = getIntent().getBooleanExtra("isScan", false);
        orderType = getIntent().getStringExtra("type");
        if (orderBean == null || TextUtils.isEmpty(orderBean.getId())) {
            finish();
            return;
        }

        // initContent must follow binding setup because it assigns data-binding variables and
        // reads the map view; the permission request runs on its own and does not wait for the
        // detail.
        initTitleBar();
        initContent();
        requestLocationPermission();
    }

    /**
     * Called once the coarse location permission is granted. It checks whether the device location
     * service itself is on: if off, it offers the settings dialog; if on, it fetches the position.
     */
    public void checkLocationPermission() {
        // 判断是否开启
        if (!LocationUtils.isLocationEnabled(this)) {
            showLocationSettingDialog(this);
        } else {
            loadUserLocation();
        }

    }

    /**
     * Only ACCESS_COARSE_LOCATION is requested. The observable emits one boolean, and a denial
     * just shows a toast, so userLocation stays null and navigation later uses the saved position.
     */
    public void requestLocationPermission() {
        if (permissions == null) {
            permissions = new RxPermissions(this);
        }
        permissions.request("android.permission.ACCESS_COARSE_LOCATION")
                .subscribe(granted -> {
                    if (granted) {
                        checkLocationPermission();
                    } else {
                        ToastUtil.showToast("获取定位权限失败！");
                    }
                });
    }

    /**
     * Shows the loading indicator and asks BaiduMapHelper for one position. Both callbacks dismiss
     * the indicator, and only success stores userLocation. The route drawing does not use this
     * position; only openMapDialog does.
     */
    public void loadUserLocation() {
        LoadingHelper.show(this);
        BaiduMapHelper.getInstance(this).requestLatLng(new MapHelper.OnSuccessListener<MapHelper.LatLng>() {
            @Override
            public void onSuccess(MapHelper.LatLng location) {
                LoadingHelper.dismiss();
                userLocation = location;
            }
        }, new MapHelper.OnErrorListener() {
            @Override
            public void onError(Throwable error) {
                LoadingHelper.dismiss();
                ToastUtil.showToast(error.getMessage());
            }
        });
    }

    /**
     * The confirm button opens the system location settings through startActivityForResult on the
     * given activity, so that returning triggers onActivityResult with REQUEST_LOCATION_SETTING.
     * Cancel only shows a toast, and userLocation stays unset.
     */
    public void showLocationSettingDialog(Activity activity) {
        SelectionFrame frame = new SelectionFrame(activity);
        frame.setContentWithButtons(getString(R.string.copy_group_tip1),
                getString(R.string.pleas_open_location_setting),
                getString(R.string.cancel),
                getString(R.string.open_setting), new SelectionFrame.SelectionListener() {
                    @Override
                    public void onCancel() {
                        ToastUtil.showToast(getString(R.string.targeting_not_turned_on));
                        frame.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivityForResult(intent, REQUEST_LOCATION_SETTING);
                        frame.dismiss();
                    }
                });
        frame.show();
    }

    /**
     * The layout manager, adapter and click listener are data-binding variables. initMap has to
     * run before loadOrderDetail, because the load callback calls planRoute, which uses baiduMap
     * and routePlanSearch.
     */
    public void initContent() {
        binding.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailAdapter();
        binding.setAdapter(adapter);
        binding.setClickListener(this);

        initMap();
        loadOrderDetail();
    }

    /**
     * Every gesture is turned off and the zoom and scale controls are hidden, so the map is a
     * static preview. Its framing comes only from drawRoute's zoom-to-fit.
     */
    public void initMap() {
        baiduMap = binding.userinfoMap.getMap();
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        baiduMap.setOnMapClickListener(this);
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(this);
        binding.userinfoMap.showZoomControls(false);
        binding.userinfoMap.showScaleControl(false);
        baiduMap.setViewPadding(0, 0, 0, 0);
    }

    /**
     * Sends the order id plus either storeUserId (normal entry) or the current user's id as
     * riderUserId (scan entry) to the matching endpoint. Each action method calls this again after
     * it succeeds, so the buttons and status text follow the server.
     */
    public void loadOrderDetail() {
        LoadingHelper.show(this);
        Map<String, String> param = new HashMap<>();
        param.put("orderId", StringUtils.valueOf(orderBean.getId()));
        // 扫码进入时按骑手身份查询
        if (!isScan) {
            param.put("storeUserId", StringUtils.valueOf(orderBean.getStoreUserId()));
        } else {
            param.put("riderUserId", UserSession.getInstance(context).getUserId(""));
        }
        HttpManager.get().url(isScan ? coreManager.getConfig().RIDER_ORDER_DETAIL_SCAN : coreManager.getConfig().RIDER_ORDER_DETAIL).params(param).build().execute(new ObjectCallback<RiderOrderDetailBean>(RiderOrderDetailBean.class) {

            @Override
            public void onResponse(ObjectResult<RiderOrderDetailBean> result) throws Exception {
                LoadingHelper.dismiss();
                // A failed result closes the screen, on the first load and on a reload after an
                // action alike; a network error in onError only shows a toast and keeps the
                // current view.
                if (Result.checkSuccess(context, result)) {
                    orderDetail = result.getData();
                    // The fill is followed by route planning, and planRoute clears the map first,
                    // so a reload does not stack overlays.
                    fillOrderDetail(result.getData());
                    planRoute(orderDetail);
                } else {
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Every branch passes orderDetail, which is null until the first load succeeds; each target
     * method returns quietly on null.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.store_navigation) {
            openMapDialog(orderDetail, false);
        } else if (view.getId() == R.id.user_navigation) {
            openMapDialog(orderDetail, true);
        } else if (view.getId() == R.id.btn_orders) {
            handleOrderAction(orderDetail);
        } else if (view.getId() == R.id.btn_take_phone_shop) {
            dialStorePhone(orderDetail);
        } else if (view.getId() == R.id.btn_take_phone_cust) {
            dialCustomerPhone(orderDetail);
        }

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. A
     * null order or store is ignored silently; an empty phone shows a toast.
     */
    public void dialStorePhone(RiderOrderDetailBean order) {
        if (order != null && order.getStore() != null) {
            if (TextUtils.isEmpty(order.getStore().getContactPhone())) {
                ToastUtil.showToast(this, "电话异常，无法联系");
            } else {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getStore().getContactPhone())));
            }
        }
    }

    /**
     * Same pattern as dialStorePhone, using the customer's phone from custInfo.
     */
    public void dialCustomerPhone(RiderOrderDetailBean order) {
        if (order != null && order.getCustInfo() != null) {
            if (TextUtils.isEmpty(order.getCustInfo().getPhone())) {
                ToastUtil.showToast(this, "电话异常，无法联系");
            } else {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getCustInfo().getPhone())));
            }
        }
    }

    /**
     * Chooses the action from the delivery status, matching the label fillOrderDetail put on
     * btnFirst: notified → grab, confirmed → pick up, sending → finish, finished → dial the
     * customer. Any other status, or missing delivery info, does nothing.
     */
    public void handleOrderAction(RiderOrderDetailBean bean) {
        if (bean == null || bean.getDistriInfo() == null) {
            return;
        }
        if (bean.getDistriInfo().getStatus() == RiderStatusEnum.ALREADY_NOTIFY_RIDER.getSatuts()) {
            // 接单
            grabOrder(bean.getId());
        } else if (bean.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_CONFIRM.getSatuts()) {
            // 取货
            pickUpOrder(bean.getId());
        } else if (bean.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_SEND.getSatuts()) {
            // 已送达
            finishOrder(bean.getId());
        } else if (bean.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_FINISH.getSatuts()) {
            // 打电话
            if (bean.getCustInfo() == null) {
                return;
            }
            if (TextUtils.isEmpty(bean.getCustInfo().getPhone())) {
                ToastUtil.showToast(this, "电话异常，无法联系");
            } else {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getCustInfo().getPhone())));
            }
        }
    }

    // 接单
    public void grabOrder(final String orderId) {
        // Sends the order id with the current user's id as riderId. On success the detail reload
        // and the notification removal both start without waiting for each other.
        Map<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        param.put("riderId", UserSession.getInstance(this).getUserId(""));
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().RIDER_RECEIVE_ORDER).params(param).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(RiderOrderDetailActivity.this, result)) {
                    ToastUtil.showToast("接单成功");
                    // 刷新详情
                    loadOrderDetail();
                    // 删除本地对应的骑手通知消息
                    removeRiderNotification(orderId);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }


    /**
     * Runs on a background thread through AsyncUtil. It reads up to 100 messages before now from
     * the fixed "10021" conversation, parses each message body as a RiderNotifitionBean, deletes
     * the first one whose id matches, and posts "updateRidetChatMessage" on EventBus so listeners
     * refresh. It stops after that first match.
     */
    public void removeRiderNotification(String orderId) {
        AsyncUtil.doAsync(this, (asyncCallback) -> {
            List<ChatMessage> list = ChatMessageDao.getInstance().getMessages(coreManager.getSelf().getUserId(), "10021", TimeUtil.now(), 100);
            for (ChatMessage message : list) {
                RiderNotifitionBean customBean = JSONObject.parseObject(message.getContent(), RiderNotifitionBean.class);
                if (customBean.getId().equals(orderId)) {
                    ChatMessageDao.getInstance().deleteMessage(UserSession.getInstance(context).getUserId(""),
                            message.getFromUserId(), message.getPacketId());
                    EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateRidetChatMessage"));
                    break;
                }
            }
        });
    }

    /**
     * Same request pattern as grabOrder against the pick-up endpoint. Success reloads the detail,
     * which moves the button on to "已送达", but does not touch local notifications.
     */
    public void pickUpOrder(final String orderId) {
        Map<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        param.put("riderId", UserSession.getInstance(this).getUserId(""));
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().RIDER_PICK_UP_ORDER).params(param).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(RiderOrderDetailActivity.this, result)) {
                    ToastUtil.showToast("取货成功");
                    // 刷新详情
                    loadOrderDetail();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Same request pattern against the finish endpoint. After the reload the finished status hides
     * btnFirst and shows the delivery callback time.
     */
    public void finishOrder(final String orderId) {
        Map<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        param.put("riderId", UserSession.getInstance(this).getUserId(""));
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().RIDER_FINISH_ORDER).params(param).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(RiderOrderDetailActivity.this, result)) {
                    if (Result.checkSuccess(RiderOrderDetailActivity.this, result)) {
                        ToastUtil.showToast("订单完成");
                        // 刷新详情
                        loadOrderDetail();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Location services must be on, or the method only prompts and returns. The origin is always
     * the rider's position, labelled "我的位置". The destination is the customer when isCustomer is
     * true, otherwise the store. The store location is required in both cases, and it is read from
     * the orderDetail field, not from the argument.
     */
    public void openMapDialog(RiderOrderDetailBean mOrderDetail, boolean isCustomer) {
        if (!LocationUtils.isLocationEnabled(this)) {
            // 提示开启
            LocationUtils.showOpenLocationDialog(this);
            ToastUtil.showToast(getString(R.string.open_location_services));
            return;
        }
        // A missing or exactly (0, 0) fix is replaced by the saved LocationPrefs coordinates. If
        // nothing was ever saved, the 0F defaults leave the origin at (0, 0) anyway.
        if (userLocation == null || (userLocation.getLatitude() == 0.0 && userLocation.getLongitude() == 0.0)) {
            userLocation = new MapHelper.LatLng(LocationPrefs.getInstance(context).getLatitude(0F), LocationPrefs.getInstance(context).getLongitude(0F));
        }
        if (orderDetail == null || orderDetail.getStore() == null || orderDetail.getStore().getLoc() == null || mOrderDetail == null) {
            return;
        }
        if (isCustomer) {
            if (mOrderDetail.getCustInfo() == null || mOrderDetail.getCustInfo().getLoc() == null) {
                return;
            }
            // The customer branch shows the address text from custInfo; the store branch uses
            // getStoreAddress.
            new MapDialog(this, userLocation.getLatitude(), userLocation.getLongitude(),
                    "我的位置", mOrderDetail.getCustInfo().getLoc().getLat(), mOrderDetail.getCustInfo().getLoc().getLng(), mOrderDetail.getCustInfo().getAddress().getAddress()).show();
        } else {
            new MapDialog(this, userLocation.getLatitude(), userLocation.getLongitude(),
                    "我的位置", mOrderDetail.getStore().getLoc().getLat(), mOrderDetail.getStore().getLoc().getLng(), mOrderDetail.getStoreAddress()).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location is reloaded when settings return, whether RESULT_OK or RESULT_CANCELED, and
        // services are actually on now.
        if (REQUEST_LOCATION_SETTING == requestCode) {
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                // 判断是否开启
                if (LocationUtils.isLocationEnabled(this)) {
                    loadUserLocation();
                }
            }
        }
    }

    /**
     * Assigns the detail to the binding and flushes it at once with executePendingBindings, so
     * bound values are applied now, before the direct view updates that follow.
     */
    public void fillOrderDetail(RiderOrderDetailBean orderDetail) {
        binding.setDetail(orderDetail);
        binding.executePendingBindings();

        // getSalesTime is treated as epoch milliseconds and shown as a full date-time.
        binding.userinfoViewRemarkLabelName.setText(DateFormatUtils.formatDateTime(new Date(orderDetail.getSalesTime())));
        adapter.setData(orderDetail);
        // Prefixes the meal number, so a meal number of 12 shows as "# 12".
        binding.userinfoViewUserRemark.setText(StringUtils.valueOf("# " + orderDetail.getMealNo()));
        if (orderDetail.getDistriInfo() != null) {
            // The rider fee is set only when delivery info exists; otherwise the view keeps its
            // previous text.
            binding.userinfoViewUnionid.setText(StringUtils.formatNumber(PriceFormatter.formatPrice(orderDetail.getDistriInfo().getRiderFee())));
        }

        // 设置距离
        if (orderDetail.getStore() != null && orderDetail.getStore().getLoc() != null &&
                orderDetail.getCustInfo() != null && orderDetail.getCustInfo().getLoc() != null) {
            // Straight-line distance in metres between the store and customer coordinates, not the
            // length of the biking route. From 1000 m up it is divided by 1000 and shown with
            // "公里". Below that, BigDecimal.intValue truncates, so 856.7 m shows as "856米".
            double distance = DistanceUtil.getDistance(new LatLng(orderDetail.getStore().getLoc().getLat(), orderDetail.getStore().getLoc().getLng()),
                    new LatLng(orderDetail.getCustInfo().getLoc().getLat(), orderDetail.getCustInfo().getLoc().getLng()));
            if (distance >= 1000) {
                double km = BigDecimalUtils.divideDefault(distance, 1000.0);
                binding.userinfoViewUserPhone.setText(StringUtils.valueOf(km + "公里"));
            } else {
                BigDecimal bigDecimal = new BigDecimal(distance);
                binding.userinfoViewUserPhone.setText(StringUtils.valueOf(bigDecimal.intValue() + "米"));
            }
        }

        // This expected-time label is used for the first three delivery statuses; the finished
        // status replaces it with the actual delivery callback time.
        String sendTime = "期望 " + DateFormatUtils.format(new Date(orderDetail.getExpectTime()), "HH:mm" + "送达");

        // Cancellation is decided by the intent's type extra, not by server data. It puts red
        // "订单取消" in the status text and hides btnFirst, so handleOrderAction cannot be reached
        // through it.
        if (!TextUtils.isEmpty(orderType) && orderType.equals(StringUtils.valueOf(RiderEnum.CANCELLED))) {
            // 订单已取消
            binding.userinfoTvUnionid.setText("订单取消");
            binding.userinfoTvUnionid.setTextColor(getResources().getColor(R.color.red_ed2d32));
            binding.btnFirst.setVisibility(View.GONE);
        } else {
            // 设置骑手配送状态
            if (orderDetail.getDistriInfo() != null) {
                // btnFirst carries the label of the action handleOrderAction will run for the same
                // status. btnSecond is hidden only while the order waits to be grabbed. A status
                // outside these four leaves both buttons with whatever text and visibility they
                // already had.
                binding.btnFirst.setVisibility(View.VISIBLE);
                binding.userinfoTvUnionid.setTextColor(getResources().getColor(R.color.black));
                if (orderDetail.getDistriInfo().getStatus() == RiderStatusEnum.ALREADY_NOTIFY_RIDER.getSatuts()) {
                    binding.btnSecond.setVisibility(View.GONE);
                    binding.btnFirst.setText("接单");
                    binding.userinfoTvUnionid.setText(sendTime);
                } else if (orderDetail.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_CONFIRM.getSatuts()) {
                    binding.btnSecond.setVisibility(View.VISIBLE);
                    binding.btnFirst.setText("取货");
                    binding.userinfoTvUnionid.setText(sendTime);
                } else if (orderDetail.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_SEND.getSatuts()) {
                    binding.btnSecond.setVisibility(View.VISIBLE);
                    binding.btnFirst.setText("已送达");
                    binding.userinfoTvUnionid.setText(sendTime);
                } else if (orderDetail.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_FINISH.getSatuts()) {
                    binding.btnSecond.setVisibility(View.VISIBLE);
                    binding.btnFirst.setVisibility(View.GONE);
                    sendTime = "送达时间 " + DateFormatUtils.format(new Date(orderDetail.getDistriInfo().getDeliveryCallbackTime())
                            , "HH:mm");
                    binding.userinfoTvUnionid.setText(sendTime);
                }
            }
        }

        // When cancellation info exists, the block shows its creation time as HH:mm, and the
        // reason row appears only for a non-empty reason. Nothing here hides these views again on
        // a later reload.
        if (orderDetail.getCancelOrderDistriInfo() != null) {
            binding.userinfoRlyCommunicate.setVisibility(View.VISIBLE);
            String deliveryTime = DateFormatUtils.format(new Date(orderDetail.getCancelOrderDistriInfo().getCreatedTime()),
                    "HH:mm");
            binding.userinfoViewOpenid.setText(deliveryTime);

            if (!TextUtils.isEmpty(orderDetail.getCancelOrderDistriInfo().getCancelReason())) {
                binding.userinfoRlyTitle.setVisibility(View.VISIBLE);
                binding.userinfoTvOpenid.setText(StringUtils.valueOf(orderDetail.getCancelOrderDistriInfo().getCancelReason()));
            }
        }

        // A top-level order status of 2 hides userinfoLlyFifth123456; any other value shows it.
        if (orderDetail.getStatus() == 2) {
            binding.userinfoLlyFifth123456.setVisibility(View.GONE);
        } else {
            binding.userinfoLlyFifth123456.setVisibility(View.VISIBLE);
        }

        // 第一个  骑手信息
        if (orderDetail.getDistriInfo() != null) {
            // An empty rider name leaves the view's previous text in place.
            if (!TextUtils.isEmpty(orderDetail.getDistriInfo().getDeliveryName())) {
                binding.userinfoTvGives.setText(StringUtils.valueOf(orderDetail.getDistriInfo().getDeliveryName()));
            }
        }
        // 第二条信息 客户姓名
        if (orderDetail.getCustInfo() != null && !TextUtils.isEmpty(orderDetail.getCustInfo().getCustName())) {
            binding.userinfoTvExtra.setText(StringUtils.valueOf(orderDetail.getCustInfo().getCustName()));
            binding.userinfoLly123456.setVisibility(View.VISIBLE);
        } else {
            binding.userinfoLly123456.setVisibility(View.GONE);
        }

        // 第三条信息 客户留言
        if (!TextUtils.isEmpty(orderDetail.getCustRemark())) {
            binding.userinfoViewExtra.setText(orderDetail.getCustRemark());
            binding.userinfoLlyFourth123456.setVisibility(View.VISIBLE);
        } else {
            binding.userinfoLlyFourth123456.setVisibility(View.GONE);
        }

        // 配送地址
        if (orderDetail.getCustInfo() != null && orderDetail.getCustInfo().getAddress() != null) {
            // Address and street are joined with no separator between them.
            binding.userinfoViewUserShopName.setText(StringUtils.valueOf(orderDetail.getCustInfo().getAddress().getAddress() +
                    orderDetail.getCustInfo().getAddress().getStreet()));
        }
    }

    private void initTitleBar() {
        // The system action bar is hidden; the layout's own title bar has a back icon that just
        // finishes the activity.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.userinfoStvHead.setText(StringUtils.valueOf(getString(R.string.rider_order_detail)));
    }


    /**
     * Single-type adapter over the order's line items. It keeps the whole order too, because each
     * row's click-through needs the store and staff ids.
     */
    class DetailAdapter extends RecyclerView.Adapter {

        private RiderOrderDetailBean order;
        private List<ShopOrder.Detail> details;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        /**
         * Merges the raw details through ShopCartUtil.mergeOrderDetails and redraws everything; it
         * runs on every successful detail load.
         */
        public void setData(RiderOrderDetailBean order) {
            this.order = order;
            this.details = ShopCartUtil.mergeOrderDetails(order.getDetails());
            notifyDataSetChanged();
        }

        public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart, parent, false);
            return new ItemViewHolder(parent.getContext(), view);
        }

        public void bindHolder(ItemViewHolder holder, final int position) {
            ShopOrder.Detail data = details.get(position);
            holder.bind(order, data, position);
        }

        @Override
        public int getItemCount() {
            // Zero rows until setData has run, so binding before the first load is harmless.
            return details == null ? 0 : details.size();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        TextView nameText;
        TextView qtyText;
        TextView vipPriceText;
        EditText salesPriceEdit;
        LinearLayout specsLayout;
        TextView specsText;
        LinearLayout attributeLayout;
        TextView attributeText;
        LinearLayout addtsLayout;
        TextView addtsText;
        RelativeLayout itemLayout;
        TextView detailsButton;
        private Context context;
        private StringBuffer buffer;

        /**
         * Reuses the shopping-cart row layout. salesPriceEdit is an EditText, used here only to
         * display the line total.
         */
        public ItemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            itemImage = itemView.findViewById(R.id.sdv);
            nameText = itemView.findViewById(R.id.name_tv);
            qtyText = itemView.findViewById(R.id.tv_qty);
            vipPriceText = itemView.findViewById(R.id.vipPrice_tv);
            salesPriceEdit = itemView.findViewById(R.id.salesPrice_et);
            specsLayout = itemView.findViewById(R.id.ll_specs);
            specsText = itemView.findViewById(R.id.tv_specs);
            attributeLayout = itemView.findViewById(R.id.ll_attribute);
            attributeText = itemView.findViewById(R.id.tv_attribute);
            addtsLayout = itemView.findViewById(R.id.ll_addts);
            addtsText = itemView.findViewById(R.id.tv_addts);
            itemLayout = itemView.findViewById(R.id.rl_item);
            detailsButton = itemView.findViewById(R.id.btn_details);

            // 会员价加删除线
            vipPriceText.getPaint().setFlags(vipPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        /**
         * The image URL asks for a 150dp square. The price shown is salesAmt + addtAmt, so 12.00
         * plus 3.00 of add-ons shows 15.00. Each optional section sets its visibility in both
         * branches, because recycled holders would otherwise keep a previous row's state.
         */
        void bind(RiderOrderDetailBean order, ShopOrder.Detail data, int position) {
            String url = ImageUrlUtils.resizeToFit(data.getLogoPath(), DisplayUtil.dpToPx(context, 150F), DisplayUtil.dpToPx(context, 150F));
            ImageLoader.displayImage(context, url, R.mipmap.default_item, itemImage);
            nameText.setText(data.getItemName());
            qtyText.setText(PriceFormatter.format(data.getSalesQty()));
            salesPriceEdit.setText(PriceFormatter.format(BigDecimalUtils.add(data.getSalesAmt(), data.getAddtAmt())));

            // specs
            if (data.getSpecs() != null && data.getSpecs().size() > 0) {
                List specs = data.getSpecs();
                // Specs, attributes and add items are shown as the list's toString output.
                specsText.setText(specs.toString());

                specsLayout.setVisibility(View.VISIBLE);
            } else {
                specsText.setText("");
                specsLayout.setVisibility(View.GONE);
            }

            // attribute
            if (data.getItemAttr() != null && data.getItemAttr().size() > 0) {
                attributeText.setText(data.getItemAttr().toString());

                attributeLayout.setVisibility(View.VISIBLE);
            } else {
                attributeLayout.setVisibility(View.GONE);
            }

            // add items
            if (data.getAddItems() != null && data.getAddItems().size() > 0) {
                addtsText.setText(data.getAddItems().toString());

                addtsLayout.setVisibility(View.VISIBLE);
            } else {
                addtsLayout.setVisibility(View.GONE);
            }

            // Opens the item detail page. Both the "userId" and "staff_userId" extras carry the
            // order's staffUserId, and "storeId" comes from the order as well.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (order != null) {
                        Intent intent = new Intent(context, ShopItemDetailActivity.class);
                        intent.putExtra("id", StringUtils.valueOf(data.getItemId()));
                        intent.putExtra("userId", StringUtils.valueOf(order.getStaffUserId()));
                        intent.putExtra("staff_userId", StringUtils.valueOf(order.getStaffUserId()));
                        intent.putExtra("storeId", StringUtils.valueOf(order.getStoreId()));
                        context.startActivity(intent);
                    }
                }
            });

            // The background and red colour are reset on every bind. Refund status 0 shows the
            // refunding text and 7 the success text; any other value, or null, hides the label.
            detailsButton.setBackground(null);
            detailsButton.setTextColor(getResources().getColor(R.color.color_red));
            if (data.getRefundStatus() != null &&
                    (data.getRefundStatus() == 0 || data.getRefundStatus() == 7)) {
                if (data.getRefundStatus() == 0) {
                    detailsButton.setText(R.string.shop_order_refunding);
                } else if (data.getRefundStatus() == 7) {
                    detailsButton.setText(R.string.shop_order_refund_success);
                }
                detailsButton.setVisibility(View.VISIBLE);
            } else {
                detailsButton.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Left empty; with all gestures off, a tap on the map has no effect.
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Returning false leaves POI taps unhandled.
        return false;
    }

    /**
     * Only bikingSearch is ever issued, so this walking callback and the other non-biking
     * callbacks below stay empty.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    /**
     * An ambiguous address fetches the suggestions, does not use them, and returns. Only NO_ERROR
     * leads to drawing, and then only the first route line is used. Any other outcome leaves the
     * map as planRoute cleared it.
     */
    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
        // 获取骑行路线规划结果
        if (result != null && result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // 起终点或途经点地址有歧义，获取建议查询信息
            result.getSuggestAddrInfo();
            return;
        }
        if (result != null && result.error != SearchResult.ERRORNO.RESULT_NOT_FOUND
                && result.error == SearchResult.ERRORNO.NO_ERROR) {
            List<BikingRouteLine> list = result.getRouteLines();
            if (list != null && list.size() > 0) {
                routeLine = list.get(0);
                drawRoute();
            }
        }
    }

    /**
     * 用门店和客户的城市名与地址发起骑行路线检索
     */
    public void planRoute(RiderOrderDetailBean orderBean) {
        // Clearing happens even when the addresses are missing, so a reload without addresses
        // leaves an empty map rather than an old route.
        baiduMap.clear(); // 清除View
        if (orderBean.getStore() == null || orderBean.getStore().getAddress() == null
                || orderBean.getCustInfo() == null || orderBean.getCustInfo().getAddress() == null) {
            return;
        }

        // 设置起终点信息
        PlanNode startNode = PlanNode.withCityNameAndPlaceName(orderBean.getStore().getAddress().getCity(), orderBean.getStore().getAddress().getAddress());
        // Both ends are given as city name plus address text, not coordinates, so the search
        // relies on Baidu resolving those strings; results that cannot be resolved end in the
        // error branches of onGetBikingRouteResult.
        PlanNode endNode = PlanNode.withCityNameAndPlaceName(orderBean.getCustInfo().getAddress().getCity(), orderBean.getCustInfo().getAddress().getAddress());

        BikingRoutePlanOption bikingRoutePlanOption = new BikingRoutePlanOption().from(startNode).to(endNode);
        bikingRoutePlanOption.ridingType(1);
        // Asynchronous; the result arrives in onGetBikingRouteResult, which calls drawRoute.
        routePlanSearch.bikingSearch(bikingRoutePlanOption);
    }

    // 自定义起终点图标的路线覆盖物
    private static class RouteMarkerOverlay extends RouteOverlay {

        /**
         * Static nested class, so it holds no reference to the activity; it only changes the start
         * and end marker images.
         */
        private RouteMarkerOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * @return 起点图标
         */
        @Override
        public BitmapDescriptor getStartIcon() {
            // Start marker placed at the store end of the route.
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_start);
        }

        /**
         * @return 终点图标
         */
        @Override
        public BitmapDescriptor getEndIcon() {
            // End marker placed at the customer end of the route.
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_end);

        }

    }

    /**
     * 绘制地图路线
     */
    private void drawRoute() {
        // 创建覆盖物并设置标记点击监听
        RouteOverlay overlay = new RouteMarkerOverlay(baiduMap);

        // The overlay is registered as the marker click listener. The cast to BikingRouteLine
        // holds because routeLine is only assigned from biking results. zoomToFit frames the whole
        // route, which is the only way the map gets positioned.
        baiduMap.setOnMarkerClickListener(overlay);
        overlay.setData((BikingRouteLine) routeLine);
        overlay.draw();
        overlay.zoomToFitWithPadding(0, 4, 0, 3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view needs its own pause and resume calls to follow the activity lifecycle.
        binding.userinfoMap.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.userinfoMap.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放检索
        if (routePlanSearch != null) {
            // routePlanSearch and baiduMap are null when onCreate finished early, hence the
            // checks; the map view is still destroyed because binding was set before that exit.
            routePlanSearch.destroy();
        }
        // 释放地图
        if (baiduMap != null) {
            baiduMap.clear();
        }
        binding.userinfoMap.onDestroy();
    }
}
