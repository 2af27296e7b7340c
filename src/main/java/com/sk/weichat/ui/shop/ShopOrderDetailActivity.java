/*
 * Shows one shop order to the signed-in user and runs the actions allowed on it. The order id and
 * the store user id come from the launching intent. loadOrderDetail fetches the order, and
 * onLoadDetailSuccess fills every section, merges the item lines into the shared details list and
 * rebuilds the action buttons from the order state. Every button goes through performOrderAction,
 * which opens follow-up screens, many with REQUEST_ORDER_CHANGE so that onActivityResult reloads,
 * or calls the server and reloads on success. A status broadcast, pull-to-refresh and onNewIntent
 * also reload. Member-card payment chains a card lookup, a store check, password or SMS code
 * entry, and payOrder.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.bean.DeliveryBean;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.event.EventShopOrderDetail;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.DistriType;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.OrderPayCateEnum;
import com.sk.weichat.bean.shop.OrderPayStatusEnum;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.RiderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.MessageHelper;
import com.sk.weichat.helper.OrderHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PayPassDialog;
import com.sk.weichat.ui.dialog.VerificationCodeDialog;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.util.AddressMapOpener;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.BarcodeUtil;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.TipPopup;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.MoreButtonPopup;
import com.sk.weichat.view.PayPassView;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

public class ShopOrderDetailActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Request code used for the payment, refund application, return logistics, appraisal, address
     * change and refund item screens. onActivityResult reloads the order for it whatever the
     * result code, so a cancelled child screen still triggers a fetch.
     */
    private static final int REQUEST_ORDER_CHANGE = 1000;
    /**
     * Request code for the customer-service picker. Its result is read only with RESULT_OK, and it
     * carries the chosen DeliveryBean under "bean".
     */
    private static final int REQUEST_CUST_SVC_SELECT = 1012;

    private SwipeRefreshLayout refreshLayout;
    private TextView orderDescText;
    private TextView storeNameText;
    private ImageView qrCodeImage;
    private TextView orderNoText;
    private TextView salesTimeText;
    private TextView payTypeText;
    private TextView remarkText;
    private TextView custRemarkText;
    private TextView serviceAmtText;
    private TextView totalAmtText;
    private ImageView phoneButton;
    private ImageView messageButton;
    private ImageView shareButton;
    private RecyclerView recyclerView;
    private ShopOrderItemAdapter goodsAdapter;

    /**
     * Ids taken from the intent. loadOrderDetail sends both, and contactCustomerService copies
     * orderId and userId into the chat business object.
     */
    private String orderId;
    private String userId;

    private TextView mealNoText,pointValueText;
    private LinearLayout mealNoLayout,pointValueLayout;

    private TextView packPriceText;

    private TextView couponMoneyText,changeAmtText,changeAmtLabel;
    private RelativeLayout couponLayout,changeAmtLayout;

    private TextView deliveryNameText;
    private ImageView deliveryPhoneButton;

    private Button actionButton1;
    private Button actionButton2;
    private Button actionButton3;
    private ImageView moreButton;
    private MoreButtonPopup moreMenuPopup; // 更多按钮对应的popup

    private VerificationCodeDialog mVerificationDialog;

    /**
     * Last successfully loaded order, null until the first load succeeds. Click handlers
     * registered in initViews check it for null, while listeners set inside onLoadDetailSuccess
     * can rely on it.
     */
    private ShopOrderDetail orderDetail;
    private BroadcastReceiver statusReceiver;
    /**
     * Status and description passed in by the caller, where -1 and empty mean not given. Only
     * loadIntentExtras sets them, so every successful load compares the fetched order with these
     * launch values in sendOrderChangeMessage.
     */
    private int orderStatus;
    private String orderDesc;
    /**
     * Size of the single page of store delivery staff requested in showDeliverySelector; only page
     * 1 is asked for.
     */
    private int pageSize = 50;

    /**
     * Merged item lines of the current order. The same list object is given to the adapter, set
     * back on orderDetail after each load and sent to the refund item selector, so it is cleared
     * and refilled rather than replaced.
     */
    private List<ShopOrder.Detail> details;
    private int themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_detail);

        // Extras must be read before loadOrderDetail, which sends userId and orderId.
        loadIntentExtras();

        // Created before initViews because the goods adapter is built with this list.
        details = new ArrayList<>();

        registerStatusReceiver();

        // initToolbar sets themeColor, which initViews then uses for the refresh spinner and the
        // status text, so this call must come first.
        initToolbar();

        initViews();
        loadOrderDetail();
    }

    private void loadIntentExtras() {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            userId = getIntent().getStringExtra("userId");

            orderStatus = getIntent().getIntExtra("status", -1);
            orderDesc = getIntent().getStringExtra("orderDesc");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so loadIntentExtras picks up its order
        // id, user id, status and description before the reload.
        setIntent(intent);
        loadIntentExtras();
        loadOrderDetail();
    }

    private void registerStatusReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.evvitor.im.action.order_status_change_notify");
        // Any broadcast with this action reloads the order from the server; the intent content is
        // ignored. The receiver is unregistered in onDestroy.
        statusReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                loadOrderDetail();
            }
        };
        registerReceiver(statusReceiver, filter);
    }

    private void initToolbar() {
        // The system action bar is hidden; the layout's own title bar with a back icon is used
        // instead.
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onTitleLeftClick(v));
        TextView textView = findViewById(R.id.tv_title_center);
        textView.setText(getString(R.string.shop_order_detail));

    }

    private void onTitleLeftClick(View v) {
        finish();
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.srl_orderDetail);
        refreshLayout.setColorSchemeColors(themeColor);
        // Pull-to-refresh refetches the whole order. Both onLoadDetailSuccess and
        // onLoadDetailError stop the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadOrderDetail();
            }
        });

        orderDescText = findViewById(R.id.tv_orderDesc);
        orderDescText.setTextColor(themeColor);
        orderDescText.setOnClickListener(this);
        storeNameText = findViewById(R.id.tv_store_name);
        qrCodeImage = findViewById(R.id.iv_code);
        orderNoText = findViewById(R.id.tv_orderNo);
        salesTimeText = findViewById(R.id.tv_salesTime);
        payTypeText = findViewById(R.id.tv_payType);
        remarkText = findViewById(R.id.tv_remark);
        custRemarkText = findViewById(R.id.tv_remark_order);
        serviceAmtText = findViewById(R.id.tv_serviceAmt);
        totalAmtText = findViewById(R.id.totalAmt_tv);
        phoneButton = findViewById(R.id.iv_phone);
        messageButton = findViewById(R.id.iv_message);
        shareButton = findViewById(R.id.iv_share);

        findViewById(R.id.rl_shopName).setOnClickListener(this);

        // orderDetail is still null here. The adapter receives the loaded order through
        // setOrderDetails after each successful fetch.
        goodsAdapter = new ShopOrderItemAdapter(context, orderDetail, details);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(goodsAdapter);

        mealNoText = findViewById(R.id.tv_mealNo);
        pointValueText = findViewById(R.id.tv_pointValue);
        mealNoLayout = findViewById(R.id.ll_mealNo);
        pointValueLayout = findViewById(R.id.ll_pointValue);

        packPriceText = findViewById(R.id.tv_packPrice);

        couponMoneyText = findViewById(R.id.tv_coupon_money);
        changeAmtText = findViewById(R.id.tv_changeAmt);
        changeAmtLabel = findViewById(R.id.changeAmt_text);

        deliveryPhoneButton = findViewById(R.id.iv_delivery_phone);
        deliveryNameText = findViewById(R.id.tv_delivery_name);

        // Both pickup address rows open the store on a map. Only the first row also copies its
        // address text on long press.
        findViewById(R.id.address_ll_self2).setOnClickListener(this);
        findViewById(R.id.address_ll_self1).setOnClickListener(this);
        findViewById(R.id.address_ll_self1).setOnLongClickListener(this);
        deliveryPhoneButton.setOnClickListener(this);

        actionButton1 = findViewById(R.id.btn1);
        actionButton2 = findViewById(R.id.btn2);
        actionButton3 = findViewById(R.id.btn3);
        moreButton = findViewById(R.id.iv_more);

        couponLayout = (RelativeLayout) findViewById(R.id.rl_coupon);
        changeAmtLayout=(RelativeLayout) findViewById(R.id.rl_changeAmt);
    }

    /**
     * Single path for every refresh: onCreate, onNewIntent, the status broadcast, pull-to-refresh,
     * returning child screens and successful cancel, confirm, remind and member-card payment calls
     * all end here.
     */
    private void loadOrderDetail() {
        LoadingHelper.show(context);
        ShopApi.getOrderDetail(context, coreManager, userId, orderId, error -> onLoadDetailError(error), result -> onLoadDetailSuccess(result));
    }

    /**
     * The error path clears both the loading dialog and the pull spinner so the user can pull
     * again.
     */
    private void onLoadDetailError(Throwable error) {
        LoadingHelper.dismiss();
        refreshLayout.setRefreshing(false);
        ToastUtil.showError(context, error);
    }

    private void onLoadDetailSuccess(ObjectResult result) {
        LoadingHelper.dismiss();
        refreshLayout.setRefreshing(false);
        // When checkSuccess returns false, none of the views below are updated and the previous
        // order stays on screen.
        if (Result.checkSuccess(context, result)) {
            orderDetail = (ShopOrderDetail) result.getData();

            // The tip banner is visible only while the order is in the COMMITED state.
            if (orderDetail.getStatus() == OrderStatusEnum.COMMITED.getSatuts()) {
                findViewById(R.id.tip).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.tip).setVisibility(View.GONE);
            }
            // Runs before the views are filled. It compares the fresh order with the status and
            // description from the intent and may store an order message.
            sendOrderChangeMessage(orderDetail);

            orderDescText.setText(TextUtils.isEmpty(orderDetail.getOrderDesc()) ? "" : orderDetail.getOrderDesc());
            storeNameText.setText(orderDetail.getStoreName());
            orderNoText.setText(orderDetail.getOrderNo());

            // Code 128 barcode of the order number, 150 by 25 dp. The image view's layout size is
            // then set to the bitmap's pixel size.
            Bitmap bitmap = BarcodeUtil.createCode128Bitmap(orderDetail.getOrderNo(), DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 25.0F));
            ViewGroup.LayoutParams params = qrCodeImage.getLayoutParams();
            params.width = bitmap.getWidth();
            params.height = bitmap.getHeight();
            qrCodeImage.setLayoutParams(params);
            qrCodeImage.setImageBitmap(bitmap);

            // getSalesTime is passed to Date as milliseconds since the epoch.
            salesTimeText.setText(DateFormatUtils.formatDateTime(new Date(orderDetail.getSalesTime())));
            // Shows 未知 (unknown) when the order has no pay type name.
            payTypeText.setText(TextUtils.isEmpty(orderDetail.getPayTypeName()) ? "未知" : orderDetail.getPayTypeName());
            // Remark fields are set only when non-empty, so an empty value leaves whatever text
            // the view already held.
            if (!TextUtils.isEmpty(orderDetail.getRemark())) {
                remarkText.setText(orderDetail.getRemark());
            }
            if (!TextUtils.isEmpty(orderDetail.getCustRemark())) {
                custRemarkText.setText(orderDetail.getCustRemark());
            }
            // The rider row needs distribution info with a non-null name and phone and a status
            // other than ALREADY_NOTIFY_RIDER. Inside, the row becomes visible only for the four
            // statuses RIDER_ALREADY_CONFIRM, RIDER_ALREADY_SEND, ALREADY_FAIL and
            // RIDER_ALREADY_FINISH. Any other status that passes the outer test leaves the row as
            // it was. An empty name is shown as ***.
            if (orderDetail.getDistriInfo() != null && orderDetail.getDistriInfo().getDeliveryName() != null && orderDetail.getDistriInfo().getStatus() != RiderStatusEnum.ALREADY_NOTIFY_RIDER.getSatuts() && orderDetail.getDistriInfo().getDeliveryPhone() != null) {
                if (orderDetail.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_CONFIRM.getSatuts() || orderDetail.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_SEND.getSatuts() || orderDetail.getDistriInfo().getStatus() == RiderStatusEnum.ALREADY_FAIL.getSatuts() || orderDetail.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_FINISH.getSatuts()) {
                    findViewById(R.id.rl_delivery).setVisibility(View.VISIBLE);
                    deliveryNameText.setText(StringUtils.valueOf(TextUtils.isEmpty(orderDetail.getDistriInfo().getDeliveryName()) ? "***" : orderDetail.getDistriInfo().getDeliveryName()));
                }
            } else {
                findViewById(R.id.rl_delivery).setVisibility(View.GONE);
            }

            // ShopCartUtil.mergeOrderDetails merges the server lines, and the result is copied
            // into the shared details list. That list then replaces the order's own list, so
            // CONFIRM, BATCH_APPLY_REFUND and contactCustomerService all work on merged lines.
            details.clear();
            details.addAll(ShopCartUtil.mergeOrderDetails(orderDetail.getDetails()));
            orderDetail.setDetails(details);
            // Items are editable in the adapter only when the order's userId equals the signed-in
            // user. This requires a non-null userId on the order.
            goodsAdapter.setEditable(orderDetail.getUserId().equals(UserSession.getInstance(context).getUserId("")));
            goodsAdapter.setOrderDetails(orderDetail, details);

            totalAmtText.setText("¥" + PriceFormatter.format(orderDetail.getTotalAmt()));

            ShopStore store = orderDetail.getStore();
            // Listeners are replaced on each load so they capture the current store. Both the
            // message icon and the share icon open the customer-service flow through
            // showDeliverySelector.
            phoneButton.setOnClickListener(v -> callStore(store, v)); // 电话
            messageButton.setOnClickListener(v -> onMessageClick(v)); // 消息
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeliverySelector();
                }
            });

            if (!TextUtils.isEmpty(orderDetail.getMealNo())) {
                mealNoText.setText(orderDetail.getMealNo());
                mealNoLayout.setVisibility(View.VISIBLE);
            } else {
                mealNoLayout.setVisibility(View.GONE);
            }

            // The points row appears for any non-zero point value. Its label reads 在线支付可得积分
            // (points for paying online) while unpaid and 积分 (points) once paid; any other pay
            // status keeps the previous label.
            if (orderDetail.getPointValue() != 0) {
                if (orderDetail.getPayStatus() == OrderPayStatusEnum.NOPAY.getSatuts()) {
                    TextView text = findViewById(R.id.text_pointValue);
                    text.setText("在线支付可得积分：");
                } else if (orderDetail.getPayStatus() == OrderPayStatusEnum.PAYSUCC.getSatuts()) {
                    TextView text = findViewById(R.id.text_pointValue);
                    text.setText("积分：");
                }
                pointValueText.setText(PriceFormatter.format(orderDetail.getPointValue()));
                pointValueLayout.setVisibility(View.VISIBLE);
            } else
                pointValueLayout.setVisibility(View.GONE);

            // Customer info is read only in the delivery and express branch below.
            ShopOrder.CustInfo custInfo = orderDetail.getCustInfo();
            // SELF and TOSHOP pickup orders share one layout and differ only in icon.
            // ll_custInfo_self1 appears only once the order is TAKED, while ll_custInfo_self2
            // always appears for pickup.
            if (orderDetail.getExpressType() == ExpressTypeEnum.SELF.getType() || orderDetail.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) { //到店自提
                if (orderDetail.getExpressType() == ExpressTypeEnum.SELF.getType()) {
                    ImageView image = findViewById(R.id.iv_zitiIcon);
                    image.setImageResource(R.drawable.ziti);
                } else if (orderDetail.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {
                    ImageView image = findViewById(R.id.iv_zitiIcon);
                    image.setImageResource(R.drawable.diannei);
                }
                findViewById(R.id.iv_zitiIcon).setVisibility(View.VISIBLE);

                if (orderDetail.getStatus() == OrderStatusEnum.TAKED.getSatuts()) { //顾客自取
                    findViewById(R.id.ll_custInfo_self1).setVisibility(View.VISIBLE);
                }
                findViewById(R.id.ll_custInfo_self2).setVisibility(View.VISIBLE);

                // A custTakeTime of 0 means no requested time and shows 未设置 (not set) in the
                // second row only. Otherwise both rows show getExpectTime formatted by
                // DateUtil.formatDate.
                if (orderDetail.getCustTakeTime() == 0) { //到店自提：没留期望时间
                    TextView takeNameText = findViewById(R.id.tv_expectTime2);
                    takeNameText.setText("未设置");
                } else { //留了期望时间
                    TextView takeNameText1 = findViewById(R.id.tv_expectTime1);
                    takeNameText1.setText(DateUtil.formatDate(orderDetail.getExpectTime(), true));
                    TextView takeNameText2 = findViewById(R.id.tv_expectTime2);
                    takeNameText2.setText(DateUtil.formatDate(orderDetail.getExpectTime(), true));
                }

                // The store address joins province, city, district, address and street without
                // separators, and a missing address shows an empty string. Both pickup rows get
                // the same text.
                Address address = store.getAddress();
                final TextView addressText1 = findViewById(R.id.address_tv_self1);
                String addressString1 = address != null ? address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress() + address.getStreet() : "";
                addressText1.setText(addressString1);
                final TextView addressText2 = findViewById(R.id.address_tv_self2);
                String addressString2 = address != null ? address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress() + address.getStreet() : "";
                addressText2.setText(addressString2);

                if (!TextUtils.isEmpty(store.getContactPhone())) {
                    // Masks the middle of an 11-digit run: for 12345678901 the groups 123 and 8901
                    // are kept, giving 123****8901. A number with no eleven consecutive digits is
                    // shown unchanged.
                    String tel = store.getContactPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                    TextView phoneText = findViewById(R.id.phone_tv_self);
                    phoneText.setText(tel);
                }

                // Pickup orders show a service amount of 0 and hide the ll1 block. An express type
                // outside these four skips both branches and leaves these views as they were.
                serviceAmtText.setText("0");
                findViewById(R.id.ll1).setVisibility(View.GONE);
            } else if (orderDetail.getExpressType() == ExpressTypeEnum.DELIVERY.getType() || orderDetail.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {
                findViewById(R.id.iv_zitiIcon).setVisibility(View.GONE);
                findViewById(R.id.ll_custInfo_send).setVisibility(View.VISIBLE);

                TextView takeNameText = findViewById(R.id.tv_wishTime_send);
                takeNameText.setText(DateUtil.formatDate(orderDetail.getExpectTime(), true));

                Address address = custInfo.getAddress();
                final TextView addressText = findViewById(R.id.address_tv_send);
                String addressString = address != null ? address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress() + address.getStreet() : "";
                addressText.setText(addressString);

                final TextView phoneText = findViewById(R.id.phone_tv_send);
                phoneText.setText(custInfo.getPhone());

                final TextView nameText = findViewById(R.id.name_tv_send);
                nameText.setText(custInfo.getCustName());

                serviceAmtText.setText(String.valueOf(orderDetail.getServiceAmt()));

                if (orderDetail.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {
                    final TextView favorableText = findViewById(R.id.type_tv);
                    // Freight type 1 is labelled 运费预付 (prepaid), 2 is 运费到付 (collect on delivery),
                    // and anything else is empty. The packing fee row is hidden for express
                    // orders.
                    favorableText.setText(orderDetail.getFreightType() == 1 ? "运费预付" : orderDetail.getFreightType() == 2 ? "运费到付" : "");

                    findViewById(R.id.ll_packPrice).setVisibility(View.GONE);
                } else {
                    final TextView favorableText = findViewById(R.id.type_tv);
                    // For local delivery the label comes from DistriType for the distribution
                    // info's type, so this branch expects getDistriInfo to be present.
                    favorableText.setText(DistriType.getType(orderDetail.getDistriInfo().getType()).getTypeDesc());
                }
                findViewById(R.id.ll1).setVisibility(View.VISIBLE);

                // When the fan distribution fee exceeds the service amount, ll_service_store shows
                // min(fee, total) minus the service amount. For example, fee 8, service 5 and
                // total 20 give 3; with total 6 the result is 1.
                if (orderDetail.getFansDistriFee() > orderDetail.getServiceAmt()) {
                    findViewById(R.id.ll_service_store).setVisibility(View.VISIBLE);
                    TextView labelText = findViewById(R.id.tv_serviceAmt_store);
                    labelText.setText(String.valueOf(Math.min(orderDetail.getFansDistriFee(), orderDetail.getTotalAmt()) - orderDetail.getServiceAmt()));
                }

                // Express orders hide the expected-time row, and logistics rows appear only while
                // the order is SENT or APPLY_REFUND. Only the first logistics entry is shown, and
                // an empty or missing list shows 无需物流 (no logistics needed).
                if (orderDetail.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {
                    findViewById(R.id.ll_wishTime_send).setVisibility(View.GONE);
                    if (orderDetail.getStatus() == OrderStatusEnum.SENT.getSatuts() || orderDetail.getStatus() == OrderStatusEnum.APPLY_REFUND.getSatuts()) {

                        findViewById(R.id.ll_logistics_num).setVisibility(View.VISIBLE);
                        if (orderDetail.getOrderLogisticsList() != null && orderDetail.getOrderLogisticsList().size() != 0) {
                            findViewById(R.id.ll_logistics_name).setVisibility(View.VISIBLE);
                            TextView logisticsName = findViewById(R.id.tv_logistics_name);
                            logisticsName.setText(orderDetail.getOrderLogisticsList().get(0).getComName());

                            TextView logisticsNum = findViewById(R.id.tv_logistics_num);
                            logisticsNum.setText(orderDetail.getOrderLogisticsList().get(0).getNum());
                        } else {
                            TextView logisticsNum = findViewById(R.id.tv_logistics_num);
                            logisticsNum.setText("无需物流");
                        }
                    }
                }
            }
            // A null packing amount is shown as 0.
            packPriceText.setText(orderDetail.getPackAmt() != null ? String.valueOf(orderDetail.getPackAmt()) : "0");

            // The coupon row is shown only for a positive coupon amount.
            if(orderDetail.getCouponAmt()>0) {
                couponLayout.setVisibility(View.VISIBLE);
                couponMoneyText.setText(PriceFormatter.format(orderDetail.getCouponAmt()));
            }else{
                couponLayout.setVisibility(View.GONE);
            }

            // A positive changeAmt is a reduction: label 减免, red text, prefix -¥. A negative value
            // is an increase: label 涨价, grey text, prefix ¥. Both print the absolute value, so 5
            // and -5 differ only in label, sign and colour. Zero hides the row.
            if(orderDetail.getChangeAmt()!=0) {
                changeAmtLayout.setVisibility(View.VISIBLE);
                if (orderDetail.getChangeAmt()>0){
                    changeAmtLabel.setText("减免");
                    changeAmtText.setText("-¥" + PriceFormatter.format(Math.abs(orderDetail.getChangeAmt())));
                    changeAmtText.setTextColor(getResources().getColor(R.color.color_red));
                } else {
                    changeAmtLabel.setText("涨价");
                    changeAmtText.setText("¥" + PriceFormatter.format(Math.abs(orderDetail.getChangeAmt())));
                    changeAmtText.setTextColor(getResources().getColor(R.color.Grey_700));
                }
            }else{
                changeAmtLayout.setVisibility(View.GONE);
            }
            // A viewer who is not the order's buyer gets one or two buttons: GOPAY while INITED,
            // then ANOTHER. The third button and the more icon therefore stay hidden.
            if (!orderDetail.getUserId().equals(UserSession.getInstance(context).getUserId(""))) {
                List<OrderHelper.OrderButton> buttons = new ArrayList<>();

                // All buttons are hidden first because the same views are reused across reloads
                // and the new list may be shorter.
                actionButton1.setVisibility(View.GONE);
                actionButton2.setVisibility(View.GONE);
                actionButton3.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);

                // 待付款
                if (orderDetail.getStatus() == OrderStatusEnum.INITED.getSatuts()) {
                    buttons.add(OrderHelper.OrderButton.GOPAY);
                }
                buttons.add(OrderHelper.OrderButton.ANOTHER);

                if (buttons.size() >= 1) {
                    actionButton1.setVisibility(View.VISIBLE);
                    actionButton1.setText(OrderHelper.getButtonText(orderDetail, buttons.get(0)));
                    actionButton1.setOnClickListener(v -> onFirstButtonClick(buttons, v));
                }
                if (buttons.size() >= 2) {
                    actionButton2.setVisibility(View.VISIBLE);
                    actionButton2.setText(OrderHelper.getButtonText(orderDetail, buttons.get(1)));
                    actionButton2.setOnClickListener(v -> onSecondButtonClick(buttons, v));
                }
            } else {
                // The buyer gets the list from OrderHelper.getUserOrderButtons. The first three
                // entries go to the three buttons and any further ones to the more popup. Each
                // lambda captures this load's list, so after a reload the new listeners use the
                // new list.
                List<OrderHelper.OrderButton> buttons = OrderHelper.getUserOrderButtons(orderDetail);

                actionButton1.setVisibility(View.GONE);
                actionButton2.setVisibility(View.GONE);
                actionButton3.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);

                if (buttons.size() >= 1) {
                    actionButton1.setVisibility(View.VISIBLE);
                    actionButton1.setText(OrderHelper.getButtonText(orderDetail, buttons.get(0)));
                    actionButton1.setOnClickListener(v -> onOwnerFirstButtonClick(buttons, v));
                }
                if (buttons.size() >= 2) {
                    actionButton2.setVisibility(View.VISIBLE);
                    actionButton2.setText(OrderHelper.getButtonText(orderDetail, buttons.get(1)));
                    actionButton2.setOnClickListener(v -> onOwnerSecondButtonClick(buttons, v));
                }
                if (buttons.size() >= 3) {
                    actionButton3.setVisibility(View.VISIBLE);
                    actionButton3.setText(OrderHelper.getButtonText(orderDetail, buttons.get(2)));
                    actionButton3.setOnClickListener(v -> onOwnerThirdButtonClick(buttons, v));
                }
                if (buttons.size() > 3) {
                    moreButton.setVisibility(View.VISIBLE);
                    moreButton.setOnClickListener(v -> onMoreButtonClick(buttons, v));
                }
            }
        }
    }

    private void callStore(ShopStore store, View view) {
        // An empty store phone stops with a toast. Otherwise ACTION_DIAL opens the dialer
        // pre-filled, and a device with no dialer ends in the catch with a toast.
        if (TextUtils.isEmpty(store.getContactPhone())) {
            ToastUtil.showToast(context, "电话异常，无法联系");
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.getContactPhone()));
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast(context, "使用设备不支持电话拨号");
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the share icon: it picks a customer-service contact and opens the chat.
     */
    private void onMessageClick(View view) {
        showDeliverySelector();
    }

    /**
     * Each slot handler runs the entry at its index in the list captured when the buttons were
     * rendered.
     */
    private void onFirstButtonClick(List<OrderHelper.OrderButton> buttons, View view) {
        performOrderAction(orderDetail, buttons.get(0));
    }

    private void onSecondButtonClick(List<OrderHelper.OrderButton> buttons, View view) {
        performOrderAction(orderDetail, buttons.get(1));
    }

    private void onOwnerFirstButtonClick(List<OrderHelper.OrderButton> buttons, View view) {
        performOrderAction(orderDetail, buttons.get(0));
    }

    private void onOwnerSecondButtonClick(List<OrderHelper.OrderButton> buttons, View view) {
        performOrderAction(orderDetail, buttons.get(1));
    }

    private void onOwnerThirdButtonClick(List<OrderHelper.OrderButton> buttons, View view) {
        performOrderAction(orderDetail, buttons.get(2));
    }

    private void onMoreButtonClick(List<OrderHelper.OrderButton> buttons, View view) {
        // Buttons from index 3 on go into the popup; with five buttons the popup lists entries 3
        // and 4.
        List<OrderHelper.OrderButton> moreButtons = new ArrayList<>(buttons.size() - 3);
        for (int i = 3; i < buttons.size(); i++) {
            moreButtons.add(buttons.get(i));
        }

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popView = layoutInflater.inflate(R.layout.popu_button_more, null);
        // The popup position is computed from the more icon and the inflated popup view before the
        // popup is created.
        int[] loc = DensityUtil2.calculatePopupPosition(moreButton, popView);
        moreMenuPopup = new MoreButtonPopup(context, popView, orderDetail, moreButtons, (adapter, view1, position) -> onMoreItemClick(adapter, view1, position));
        final View contentView = moreMenuPopup.getContentView();
        // measure(0, 0) uses unspecified measure specs so the content view gets its natural size
        // before it is shown.
        contentView.measure(0, 0);
        moreMenuPopup.showAtLocation(moreButton, Gravity.TOP | Gravity.START, loc[0], loc[1]);
        // The window is dimmed to 0.6 while the popup shows and restored to 1.0 by the dismiss
        // listener.
        setWindowAlpha(0.6f);
        moreMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    private void onMoreItemClick(BaseQuickAdapter adapter, View view1, int position) {
        moreMenuPopup.dismiss();
        // The clicked adapter entry is cast to OrderHelper.OrderButton and run through the same
        // dispatcher as the visible buttons.
        OrderHelper.OrderButton orderButton = (OrderHelper.OrderButton) adapter.getData().get(position);
        performOrderAction(orderDetail, orderButton);
    }


    /*
     *******************会员商家
     */


    public void loadMemberCards(ShopOrderDetail data) {
        // 获取用户的会员卡
        HttpManager.get()
                .url(coreManager.getConfig().memberCardListUrl.concat("/").concat(UserSession.getInstance(this).getUserId("")).concat("/").concat(data.getStoreId()))
                .build()
                .execute(new ArrayCallback(MemberShipCardActivationBean.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ArrayResult) o);
                    }

                    public void handleResult(ArrayResult<MemberShipCardActivationBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Only result code 1 with a non-empty list continues, and only the first
                        // card goes on to checkMemberCardPayment. Any other outcome ends without a
                        // message.
                        if (result.getResultCode() == 1) {
                            List<MemberShipCardActivationBean> data2 = result.getData();
                            if (data2 != null && data2.size() > 0) {
                                checkMemberCardPayment(data, data2.get(0));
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

    // 检查会员卡支付方式
    private void checkMemberCardPayment(ShopOrderDetail shopOrderDetail, MemberShipCardActivationBean memberShipCard) {
        // Fetches the store to read its member card check model before choosing how the payment is
        // confirmed.
        LoadingHelper.show(this);
        // 获取商家信息，查看是否是会员商家
        HttpManager.get()
                .url(coreManager.getConfig().storeInfoUrl)
                .params("storeId", shopOrderDetail.getStoreId())
                .build()
                .execute(new ObjectCallback(ShopStore.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        ShopStore shopStore = result.getData();
                        if (Result.checkSuccess(context, result) && shopStore != null && shopStore.getMemberCard() != null) {
                            // Check model 1, or a card whose third type is 0, confirms with the
                            // payment password. Check model 2 sends an SMS code to the card's
                            // phone when it has one. Any other combination does nothing.
                            if (shopStore.getMemberCard().getCheckModel() == 1 || memberShipCard.getThirdType() == 0) {
                                // 密码
                                showPasswordDialog(shopStore, shopOrderDetail, getString(R.string.input_payment_password), memberShipCard);
                            } else if (shopStore.getMemberCard().getCheckModel() == 2) {
                                // 验证码
                                if (memberShipCard != null && !TextUtils.isEmpty(memberShipCard.getCustPhone()))
                                    sendVerificationCode(shopStore, shopOrderDetail, memberShipCard.getCustPhone(), memberShipCard);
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


    public void showPasswordDialog(ShopStore shopStore, ShopOrderDetail shopOrderDetail, String title, MemberShipCardActivationBean memberShipCard) {
        // The dialog is sized -1 by -2, the values of MATCH_PARENT and WRAP_CONTENT, and anchored
        // at the bottom with 0.4 dim and an opening animation.
        final PayPassDialog dialog = new PayPassDialog(this, R.style.dialog_pay_theme);
        dialog.showCancelable(false)
                .setSizeAndDim(-1, -2, 0.4f)
                .setCancelOnOutside(true).setAnimationAndGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);
        dialog.getPayView()
                .setHintText(title)
                .setHintTextSize(16f)
                .setPayClickListener(new PayPassView.PayPassListener() {
                    @Override
                    public void onPasswordEntered(String password) {
                        // The dialog closes before payOrder runs. The raw password is passed on
                        // and hashed there, and a wrong password leads to showPayErrorDialog,
                        // which can open this dialog again.
                        dialog.dismiss();
                        payOrder(shopStore, shopOrderDetail, password, null, null, memberShipCard);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClose() {
                        dialog.dismiss();
                    }
                });
    }

    // 请求接口支付
    public void payOrder(ShopStore shopStore, ShopOrderDetail shopOrderDetail, String password, String code, String codeId, MemberShipCardActivationBean memberShipCard) {
        // Pays the order from the member card. A non-empty password takes precedence and is sent
        // as its MD5 hash. Otherwise code and codeId are sent only when both are present, and with
        // neither only orderId goes out.
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", shopOrderDetail.getId());
        if (!TextUtils.isEmpty(password)) {
            params.put("password", Md5Utils.md5(password));
        } else if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(codeId)) {
            params.put("codeId", codeId);
            params.put("code", code);
        }
        HttpManager.post()
                .url(coreManager.getConfig().memberCardPayUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(Result.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<Result> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Result codes: 1 closes the code dialog and reloads; 0 and unlisted codes
                        // close it and toast the message. 107012 opens the wrong-credential dialog
                        // and 107000 the retry dialog with the server message, both only when the
                        // store card settings and the card phone are present. These two leave the
                        // code dialog open so its input can be cleared and retried.
                        if (result.getResultCode() == 1) {
                            dismissVerificationDialog();
                            loadOrderDetail();
                        } else if (result.getResultCode() == 0) {
                            dismissVerificationDialog();
                            ToastUtil.showToast(ShopOrderDetailActivity.this, result.getResultMsg());
                        } else if (result.getResultCode() == 107012) {
                            //密码错误
                            if (shopStore != null && shopStore.getMemberCard() != null && memberShipCard != null && !TextUtils.isEmpty(memberShipCard.getCustPhone()))
                                showPayErrorDialog(shopStore, shopStore.getMemberCard().getCheckModel(), shopOrderDetail, codeId, memberShipCard.getCustPhone(), memberShipCard);
                        } else if (result.getResultCode() == 107000) {
                            if (shopStore != null && shopStore.getMemberCard() != null && memberShipCard != null && !TextUtils.isEmpty(memberShipCard.getCustPhone()))
                                showPayRetryDialog(shopStore, shopStore.getMemberCard().getCheckModel(), shopOrderDetail, codeId, memberShipCard.getCustPhone(), result.getResultMsg(), memberShipCard);
                        } else {
                            dismissVerificationDialog();
                            ToastUtil.showToast(ShopOrderDetailActivity.this, result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure closes the code dialog and the loading spinner and
                        // shows the error.
                        dismissVerificationDialog();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }


    //发送短信验证码
    private void sendVerificationCode(ShopStore shopStore, ShopOrderDetail shopOrderDetail, String callPhone, MemberShipCardActivationBean memberShipCard) {
        // Requests an SMS code for the card's phone with the fixed area code 86 and the current
        // user's id. On code 1 with data, the returned string is the codeId that payOrder later
        // sends together with the typed code.
        Map<String, String> params = new HashMap<>();
        params.put("storeId", StringUtils.valueOf(shopStore.getId()));
        params.put("areaCode", "86");
        params.put("phone", callPhone);
        params.put("userId", StringUtils.valueOf(coreManager.getSelf().getUserId()));
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().memberCardSendCodeUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1) { //发送短信成功
                            if (result.getData() != null) {
                                Log.e("", "onResponse: " + result.getData());
                                String codeId = result.getData();
                                // Passing true starts the resend countdown, since a code has just
                                // been sent.
                                showVerificationDialog(shopStore, shopOrderDetail, codeId, callPhone, true, memberShipCard);
                            }
                        } else { //发送短信验证码失败
                            if (!TextUtils.isEmpty(result.getResultMsg())) {
                                ToastUtil.showToast(ShopOrderDetailActivity.this, result.getResultMsg());
                            } else {
                                ToastUtil.showToast(ShopOrderDetailActivity.this, getString(R.string.tip_server_error));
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

    // 展示验证码弹窗
    public void showVerificationDialog(ShopStore shopStore, ShopOrderDetail shopOrderDetail, String codeId, String phone, boolean hasCountDown, MemberShipCardActivationBean memberShipCard) {
        // One dialog instance is reused across resends. dismissVerificationDialog clears this
        // field, so the next payment attempt builds a new one.
        if (mVerificationDialog == null) {
            mVerificationDialog = new VerificationCodeDialog(this);
        }
        mVerificationDialog.setupWithoutCancel(this,
                StringUtils.valueOf(phone),
                new VerificationCodeDialog.CodeInputListener() {
                    @Override
                    public void onCodeInput(String code) {
                        // Each entered code triggers a payment using the codeId from the send that
                        // last configured this dialog.
                        payOrder(shopStore, shopOrderDetail, null, code, codeId, memberShipCard);
                    }
                },
                new VerificationCodeDialog.ResendListener() {
                    @Override
                    public void onResend(DialogInterface dialog) {
                        // Resend goes through sendVerificationCode again, which on success calls
                        // this method with the new codeId and restarts the countdown.
                        sendVerificationCode(shopStore, shopOrderDetail, phone, memberShipCard);
                    }
                });
        if (hasCountDown) { //验证码倒计时读秒
            mVerificationDialog.startCountdown();
        }
        mVerificationDialog.show();
    }

    public void dismissVerificationDialog() {
        if (mVerificationDialog != null) {
            mVerificationDialog.dismiss();
            mVerificationDialog = null;
        }
    }


    //支付时，密码错误、验证码错误弹出
    public void showPayErrorDialog(ShopStore shopStore, int checkModel, ShopOrderDetail shopOrderDetail, String codeId, String phone, MemberShipCardActivationBean memberShipCard) {
        // The message depends on the check model: 1 gives 密码错误 (wrong password), 2 gives 验证码错误
        // (wrong code), and any other value is empty. Retry reopens the password dialog for model
        // 1 or clears the still-open code dialog for model 2.
        String content = "";
        if (checkModel == 1) {
            content = "密码错误";
        } else if (checkModel == 2) {
            content = "验证码错误";
        }
        SelectionFrame dlg = new SelectionFrame(this);
        dlg.setContentWithButtons("", content, "取消", "重试", new SelectionFrame.SelectionListener() {
            @Override
            public void onConfirm() {
                if (checkModel == 1) {
                    showPasswordDialog(shopStore, shopOrderDetail, getString(R.string.input_payment_password), memberShipCard);
                } else if (checkModel == 2) {
                    if (mVerificationDialog != null) {
                        mVerificationDialog.clearInput();
                    }
                }
            }

            @Override
            public void onCancel() {
                dlg.dismiss();
            }
        });
        dlg.show();

    }


    /**
     * Offers the same retry choices as showPayErrorDialog but shows the server's message.
     * Cancelling here also closes and clears the code dialog, while cancelling the error dialog
     * only closes that dialog.
     */
    public void showPayRetryDialog(ShopStore shopStore, int checkModel, ShopOrderDetail shopOrderDetail, String codeId, String phone, String message, MemberShipCardActivationBean memberShipCard) {
        SelectionFrame dlg = new SelectionFrame(this);
        dlg.setContentWithButtons("", message, "取消", "重试", new SelectionFrame.SelectionListener() {
            @Override
            public void onConfirm() {
                if (checkModel == 1) {
                    showPasswordDialog(shopStore, shopOrderDetail, getString(R.string.input_payment_password), memberShipCard);
                } else if (checkModel == 2) {
                    if (mVerificationDialog != null) {
                        mVerificationDialog.clearInput();
                    }
                }
            }

            @Override
            public void onCancel() {
                dismissVerificationDialog();
            }
        });
        dlg.show();

    }

    /**
     * Runs one order button. The parameter shadows the field orderDetail; every caller here passes
     * the field. Buttons without a branch do nothing.
     */
    private void performOrderAction(ShopOrderDetail orderDetail, OrderHelper.OrderButton button) {
        // Cancelling asks for confirmation first, and cancelOrder then reloads on success.
        if (button == OrderHelper.OrderButton.CANCEL_USER) {
            SelectionFrame dialog = new SelectionFrame(context);
            dialog.setContent(null, getString(R.string.tip_shop_order_cancel), new SelectionFrame.SelectionListener() {

                @Override
                public void onConfirm() { //确定，取消订单
                    // 取消订单
                    cancelOrder(orderDetail.getStoreUserId(), orderDetail.getId());
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        } else if (button == OrderHelper.OrderButton.APPLY_REFUND) {//申请退款

            // The refund dialog offers two paths, a refund application screen and a delivery
            // address change. Both return with REQUEST_ORDER_CHANGE, so the order reloads.
            ApplyDrawbackDialog dialog = new ApplyDrawbackDialog(context, orderDetail, coreManager);
            dialog.show();

            dialog.setListener(new ShopActionListener() {
                @Override
                public void onApplyRefund() {
                    ApplyDrawbackActivity.startForResult(ShopOrderDetailActivity.this, orderDetail.getStoreUserId(), orderDetail.getId(), REQUEST_ORDER_CHANGE);
                }

                @Override
                public void onModifyAddress() {
                    Intent intent = new Intent(context, ShopConsigneeAddActivity.class);
                    intent.putExtra(" modificationaddress", orderDetail.getCustInfo());
                    intent.putExtra("id", orderDetail.getId());


                    startActivityForResult(intent, REQUEST_ORDER_CHANGE);
                }
            });

        } else if (button == OrderHelper.OrderButton.SEND_RETURN) {
            Intent intent = new Intent(context, ShopOrderReturnLogisticsActivity.class);
            intent.putExtra("shoporder", orderDetail);
            startActivityForResult(intent, REQUEST_ORDER_CHANGE);
        } else if (button == OrderHelper.OrderButton.GOPAY) {
            // A zero total is paid directly through payZeroOrder instead of opening the payment
            // screen.
            if (orderDetail.getTotalAmt() == 0) { //应付金额为0
                payZeroOrder();
            } else {
                Intent intent = new Intent(context, OrderPayActivity.class);
                intent.putExtra("shoporder_detail", orderDetail);
                startActivityForResult(intent, REQUEST_ORDER_CHANGE);
            }
        } else if (button == OrderHelper.OrderButton.PRESS) { //提醒接单
            LoadingHelper.show(context);

            // PRESS calls ShopApi.getStoreOrder with the store user id and the order id; success
            // reloads the order.
            ShopApi.getStoreOrder(context, coreManager, orderDetail.getStoreUserId(), orderDetail.getId(), error -> onPressError(error), result -> onPressSuccess(result));
        } else if (button == OrderHelper.OrderButton.CONFIRM) { //确认/完成
            // containNormal becomes true as soon as one line has refund status 0, which picks the
            // second receipt hint. With no such line, including an empty list or null statuses,
            // the first hint is used.
            boolean containNormal = false;
            for (ShopOrder.Detail item : orderDetail.getDetails()) {
                if (item.getRefundStatus() != null && item.getRefundStatus() == 0) {
                    containNormal = true;
                    break;
                } else {
                    containNormal = false;
                }
            }
            String msg = containNormal ? getString(R.string.confirmation_of_receipt_hint2) : getString(R.string.confirmation_of_receipt_hint);

            SelectionFrame dialog = new SelectionFrame(context);
            dialog.setContent(getString(R.string.copy_group_tip1), msg, new SelectionFrame.SelectionListener() {

                @Override
                public void onConfirm() {
                    // Confirmation is sent as a PUT with the store user id and the order id;
                    // success reloads the order.
                    HttpManager.put()
                            .url(coreManager.getConfig().orderConfirmUrl)
                            .params("storeUserId", orderDetail.getStoreUserId())
                            .params("orderId", orderDetail.getId())
                            .build()
                            .execute(new ObjectCallback(String.class) {
                                @Override
                                public void onResponse(Object o) throws Exception {
                                    handleResult((ObjectResult) o);
                                }

                                public void handleResult(ObjectResult<String> result) throws Exception {
                                    LoadingHelper.dismiss();
                                    if (Result.checkSuccess(context, result)) {
                                        loadOrderDetail();
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    ToastUtil.showError(context, e);
                                    LoadingHelper.dismiss();
                                }
                            });
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        } else if (button == OrderHelper.OrderButton.REFUND_DETAILS) {
            // 退款详情
            Intent intent = new Intent(context, OrderRefundDetailsActivity.class);
            intent.putExtra("orderId", orderDetail.getId());
            intent.putExtra("userId", orderDetail.getStoreUserId());
            startActivity(intent);
        } else if (button == OrderHelper.OrderButton.ANOTHER) { //再来一单
            // Reordering fetches the order again under the store user id and, on success, opens
            // the store mall with it.
            LoadingHelper.show(context);
            ShopApi.getOrderDetail(context, coreManager, orderDetail.getStoreUserId(), orderDetail.getId(), error -> onAnotherError(error), result -> onAnotherSuccess(result));
        } else if (button == OrderHelper.OrderButton.DELETE) { //删除
            SelectionFrame dialog = new SelectionFrame(context);
            dialog.setContent(getString(R.string.shop_order_delete), "确定要删除此订单？", new SelectionFrame.SelectionListener() {
                @Override
                public void onConfirm() {
                    deleteOrder(orderDetail.getId(), orderDetail.getStoreUserId());
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        } else if (button == OrderHelper.OrderButton.APPRAISE) {//评价
            // Appraisal reuses REQUEST_ORDER_CHANGE so the order reloads after returning.
            SendAppraiseActivity.start(this, orderDetail.getStoreUserId(), orderDetail.getId(), REQUEST_ORDER_CHANGE);
        } else if (button == OrderHelper.OrderButton.BATCH_APPLY_REFUND) {
            // The refund item picker gets the order and the merged details list. The list is cast
            // to ArrayList so it goes into the intent as Serializable.
            Intent intent = new Intent(context, ShopRefundItemSelectorActivity.class);
            intent.putExtra("shoporder", orderDetail);
            intent.putExtra("details", (ArrayList<ShopOrder.Detail>) details);
            startActivityForResult(intent, REQUEST_ORDER_CHANGE);
        }
    }

    private void onPressError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    private void onPressSuccess(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            loadOrderDetail();
        }
    }

    private void onAnotherError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    private void onAnotherSuccess(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result, true)) {
            // The order here is a local variable; the screen's own orderDetail and details are not
            // changed.
            ShopOrderDetail orderDetail = (ShopOrderDetail) result.getData();
            ShopCartUtil.mergeOrderDetails(orderDetail.getDetails());
            ShopMallActivity2.startWithOrder(context, orderDetail.getStoreUserId(), orderDetail.getStoreId(), orderDetail.getStaffUserId(), orderDetail);
        }
    }

    /**
     * Sets the activity window's alpha with FLAG_DIM_BEHIND. onMoreButtonClick calls it with 0.6,
     * and its dismiss listener calls it with 1.0.
     */
    public void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_ll_self1:
            case R.id.address_ll_self2:
                // Both pickup address rows open the store location on a map; nothing happens
                // before the first load.
                if (orderDetail != null && orderDetail.getStore() != null) {
                    AddressMapOpener.showAddressOnMap(this, orderDetail.getStore().getLoc(), orderDetail.getStore().getAddress());
                }
                break;
            case R.id.iv_delivery_phone: //拨打配送员电话
                // Dials the rider's phone when one is present. Otherwise, or before the first
                // load, the 电话异常 toast appears.
                if (orderDetail != null && orderDetail.getDistriInfo() != null && !TextUtils.isEmpty(orderDetail.getDistriInfo().getDeliveryPhone())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetail.getDistriInfo().getDeliveryPhone()));
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showToast(context, "使用设备不支持电话拨号");
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast(context, "电话异常，无法联系");
                }
                break;
            case R.id.rl_shopName: //跳转商家
                if (orderDetail == null) {
                    break;
                }
                // Orders paid with points (OrderPayCateEnum.POINT) do not navigate. Any other or
                // missing pay category opens the store mall.
                if (orderDetail.getPayCate() != null && orderDetail.getPayCate() == OrderPayCateEnum.POINT.getType()) {
                    // 积分订单不跳转
                } else {
                    ShopMallActivity2.start(context, orderDetail.getStoreUserId(), orderDetail.getStoreId(), orderDetail.getStaffUserId());
                }
                break;
            case R.id.tv_orderDesc: //点击订单状态说明
                if (orderDetail != null) {
                    // The status text opens the order tracking log. Before the first load, a tip
                    // popup shows 暂时无数据 (no data yet).
                    new OrderTrackingDialog(context, coreManager, orderDetail.getOptLogs(), themeColor).show();
                } else {
                    TipPopup.create(context, orderDescText, "暂时无数据").show();
                }
                break;
        }
    }

    //long click  custom events
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.address_ll_self1:
                // Copies the first pickup address text and toasts success or failure depending on
                // AppUtil.copyText.
                if (AppUtil.copyText(context, ((TextView) findViewById(R.id.address_tv_self1)).getText().toString())) {
                    ToastUtil.showToast(getString(R.string.address_copy_success));
                } else {
                    ToastUtil.showToast(getString(R.string.address_copy_defeated));
                }
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every return from a REQUEST_ORDER_CHANGE screen reloads, whatever the result. The
        // customer-service pick needs RESULT_OK and data, then opens the chat with the chosen
        // contact.
        if (requestCode == REQUEST_ORDER_CHANGE) {
            loadOrderDetail();
        } else if (requestCode == REQUEST_CUST_SVC_SELECT && resultCode == Activity.RESULT_OK && data != null) {
            DeliveryBean bean = (DeliveryBean) data.getSerializableExtra("bean");
            contactCustomerService(bean);
        }
    }

    private void cancelOrder(String storeUserId, String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("storeUserId", storeUserId);
        params.put("orderId", orderId);
        // Cancellation is sent with an empty remark. Success reloads so the cancelled state and
        // its new buttons appear.
        params.put("remark", "");
        LoadingHelper.show(context);
        HttpManager.put()
                .url(coreManager.getConfig().orderCancelUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            loadOrderDetail();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    private void deleteOrder(String orderId, String storeUserId) {
        LoadingHelper.show(context);
        HttpManager.delete()
                .url(coreManager.getConfig().orderDeleteUrl)
                .params("orderId", orderId)
                .params("storeUserId", storeUserId)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On success the screen closes and the caller receives RESULT_OK.
                        if (Result.checkSuccess(context, result, true)) {
                            setResult(RESULT_OK);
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

    private void sendOrderChangeMessage(ShopOrder newOrder) {
        // The condition groups as (status given and different) or (description given and
        // different). For example, if the screen opened with status 2 and the server returns 3, a
        // message is stored. The message goes from the fixed id 10010 to the current user, has
        // type 45 and carries the whole order as JSON. It is saved, becomes the last message for
        // 10010 and is posted on EventBus.
        if (orderStatus != -1 && newOrder.getStatus() != orderStatus
                || !TextUtils.isEmpty(orderDesc) && !orderDesc.equals(newOrder.getOrderDesc())) {
            ChatMessage message = new ChatMessage();
            MessageHelper.initMessage(context, coreManager, message);
            message.setFromUserId("10010");
            message.setFromUserName(coreManager.getSelf().getNickName());
            message.setToUserId(coreManager.getSelf().getUserId());
            message.setUpload(true);
            message.setMySend(true);
            message.setSendRead(false);
            message.setType(45);
            message.setContent(JSON.toJSONString(newOrder));
            // The packet id is a random UUID with the hyphens removed, giving a 32-character hex
            // string.
            message.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
            message.setTimeSend(TimeUtil.now());

            ChatMessageDao.getInstance().saveMessage(coreManager.getSelf().getUserId(), "10010", message);
            coreManager.updateLastMessage("10010", message);

            // 更新订单消息界面
            EventBus.getDefault().post(EventShopOrderDetail.getInstance(message, "10010"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with registerStatusReceiver in onCreate.
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
        }
    }

    public void showDeliverySelector() {
        // Fetches page 1 of the store's delivery staff, up to pageSize entries, and keeps those
        // with isOpenCustSvc 1. No match or an empty response opens the chat with the default
        // contact, one match opens it directly, and more matches start CustSvcSelectorActivity,
        // whose choice returns through onActivityResult. orderDetail is read without a null check;
        // both callers here are listeners set after a successful load.
        LoadingHelper.show(context);

        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(1));
        params.put("size", StringUtils.valueOf(pageSize));
        params.put("storeUserId", orderDetail.getStoreUserId());

        HttpManager.get()
                .url(coreManager.getConfig().storeDeliveryListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(DeliveryBean.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ArrayResult) o);
                    }

                    public void handleResult(ArrayResult<DeliveryBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() == null || result.getData().size() <= 0) {
                                contactCustomerService(null);
                                return;
                            }

                            List<DeliveryBean> custSvcList = new ArrayList<>();
                            for (DeliveryBean bean : result.getData()) {
                                if (bean.getIsOpenCustSvc() == 1) {
                                    custSvcList.add(bean);
                                }
                            }
                            if (custSvcList.size() == 0) {
                                contactCustomerService(null);
                            } else if (custSvcList.size() == 1) {
                                contactCustomerService(custSvcList.get(0));
                            } else {
                                Intent intent = new Intent(context, CustSvcSelectorActivity.class);
                                intent.putExtra("list", (Serializable) custSvcList);
                                startActivityForResult(intent, REQUEST_CUST_SVC_SELECT);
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

    // 联系客服
    private void contactCustomerService(DeliveryBean deliveryBean) {
        // Needs a loaded order with at least one merged item, since the first item names and
        // pictures the chat card.
        if (orderDetail == null || details == null || details.size() <= 0) {
            ToastUtil.showToast(context, "数据异常，稍后重试");
            return;
        }

        // The chat partner is the order's staff member if any, otherwise the store owner. When no
        // local friend record exists, one is built from that id and name.
        String userId = TextUtils.isEmpty(orderDetail.getStaffUserId()) ? orderDetail.getStoreUserId() : orderDetail.getStaffUserId();
        String remarkName = TextUtils.isEmpty(orderDetail.getStaffUserName()) ? orderDetail.getStoreName() : orderDetail.getStaffUserName();
        Friend friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), userId);
        if (friend == null) {
            friend = new Friend();
            friend.setUserId(userId);
            friend.setNickName(remarkName);
        }
        friend.setIsCustSvc(1);
        // storeId must be set before userId is overwritten: without a chosen delivery contact, it
        // takes the staff or store user id still held in userId. The friend's userId then becomes
        // the store id, and the remark name is the store name plus 客服.
        friend.setStoreId(deliveryBean != null ? deliveryBean.getUserId() : friend.getUserId());
        friend.setUserId(orderDetail.getStoreId());
        friend.setRemarkName(orderDetail.getStoreName() + "客服");
        friend.setCustUserId(coreManager.getSelf().getUserId());

        PublicMessage.BizObj bizObj = new PublicMessage.BizObj();
        // objId is the intent order id, storeUserId is the intent userId, and userId is the
        // signed-in user.
        bizObj.setObjId(orderId);
        bizObj.setStoreUserId(this.userId);
        bizObj.setUserId(UserSession.getInstance(context).getUserId(""));
        bizObj.setStoreName(details.get(0).getItemName()); //商品名称（第一）
        if (orderDetail != null && orderDetail.getStoreLogo() != null) {
            // The logo is set only when the order has a store logo. The first item's picture is
            // preferred, with the store logo as fallback.
            bizObj.setLogoPath(TextUtils.isEmpty(details.get(0).getLogoPath()) ? orderDetail.getStoreLogo() : details.get(0).getLogoPath()); //商品图片（第一）
        }
        bizObj.setObjName(orderDetail.getStoreName() + "订单：" + orderDetail.getId()); //店铺+订单号
        // The amount is the sales amount plus the service amount, for example 30 + 5 = 35.
        bizObj.setObjAmt(orderDetail.getSalesAmt() + orderDetail.getServiceAmt()); //消费金额

        // Staff id: the current user when they own the store, otherwise the order's staff member,
        // otherwise the order's buyer.
        if (orderDetail.getStoreUserId().equals(UserSession.getInstance(context).getUserId(""))) { //当前用户为店主
            bizObj.setStaffUserId(UserSession.getInstance(context).getUserId(""));
        } else if (!TextUtils.isEmpty(orderDetail.getStaffUserId())) {
            bizObj.setStaffUserId(orderDetail.getStaffUserId()); //订单员工
        } else {
            bizObj.setStaffUserId(orderDetail.getUserId()); //普通
        }

        if (details != null && details.size() > 0) {
            bizObj.setObjDesc("" + details.get(0).getItemName()); //商品名称（第一）
        } else {
            bizObj.setObjDesc(orderDetail.getStoreName());
        }
        bizObj.setType(53);
        ChatActivity.start(context, friend, bizObj);
    }


    //0元订单-支付
    private void payZeroOrder() {
        // For a zero total, success starts a new instance of this screen for the same order and
        // finishes this one, so the paid state is fetched fresh.
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().zeroAmountPayUrl)
                .params("orderId", orderDetail.getId())
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                            intent.putExtra("orderId", orderDetail.getId());
                            intent.putExtra("userId", orderDetail.getStoreUserId());
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

}
