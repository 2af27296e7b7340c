/*
 * Shows one shop order to the store side and lets staff act on it. The order is fetched by the
 * store user id and order id passed in the intent, and bindOrder renders it. The action list from
 * OrderHelper is mapped onto three fixed buttons plus an overflow popup, and handleOrderButton
 * turns each action into a server call or a child screen. Almost every successful action ends in
 * reloadOrder. Reloads are also started by swipe-to-refresh, an order-status broadcast, matching
 * EventBus order events, and RESULT_OK from child screens. The fields status and orderDesc hold
 * the last known state, so postOrderChangeMessage emits a local chat message only when a fetch
 * shows a change.
 */
package com.sk.weichat.ui.shop;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvitec.printer.PrinterInfo;
import com.ralvitec.printer.PrinterManager;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.nineoldandroids.animation.ObjectAnimator;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.binding.ShopOrderDetailSellerBinding;
import com.sk.weichat.bean.DeliveryCompanyBean;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.Location;
import com.sk.weichat.bean.PrinterDevice;
import com.sk.weichat.bean.enums.Self_deliveryTypeEnum;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.event.EventShopOrderDetail;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.CollectionProcessBean;
import com.sk.weichat.bean.shop.DistriType;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.RiderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.OrderPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.dao.PrinterDeviceDao;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.MessageHelper;
import com.sk.weichat.helper.OrderHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.map.BaiduMapHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.printer.CustomerOrderPrinter;
import com.sk.weichat.printer.KitchenOrderPrinter;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.MapDialog;
import com.sk.weichat.ui.dialog.OrderChangeRiderAmtDialog;
import com.sk.weichat.ui.dialog.PaymentProcessDialog;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.util.BarcodeUtil;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.LocationUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ThreadHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.MoreButtonPopup;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

/**
 * Activity for the seller's view of a single order. The field order is null until the first fetch
 * succeeds. The handlers that read the field are reached through buttons and listeners that
 * bindOrder wires up, and bindOrder only runs after a fetch.
 */
public class ShopOrderDetailSellerActivity extends BaseActivity {

    /**
     * One request code shared by every child screen started for a result, so onActivityResult
     * cannot tell them apart and reloads after any of them returns RESULT_OK.
     */
    private static final int REQUEST_CODE = 1000;

    private ShopOrderDetailSellerBinding binding;
    private ShopOrderItemAdapter adapter;
    /**
     * Read in initToolbar. It colours the swipe-refresh spinner and the filled second action
     * button, so initToolbar has to run before either of those is set up.
     */
    private int themeColor;

    /**
     * storeUserId and orderId come from the intent and are the only keys used by reloadOrder and
     * requestReminder. The order fetched later is not used to rebuild them.
     */
    private String storeUserId;
    private String orderId;
    /**
     * Latest order returned by the server. It is replaced by reload, reminder and receipt
     * responses, but not by the print-count response, which only rebinds the views.
     */
    private ShopOrder order;
    /**
     * Last known order status. The value -1 (the intent default) turns off the status comparison
     * in postOrderChangeMessage until a change has been detected through orderDesc.
     */
    private int status;
    /**
     * Last known order description. When it is null or empty, postOrderChangeMessage ignores
     * description changes.
     */
    private String orderDesc;

    /**
     * Kept as a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private BroadcastReceiver statusReceiver;
    /**
     * Held so onMoreButtonSelected can dismiss the popup before it runs the chosen action.
     */
    private MoreButtonPopup morePopup;
    private TextView consigneeTv;
    private TextView phoneTv;
    /**
     * Set from the customer info on each bind that has customer info. openLocationMap reads the
     * address from custInfo instead of this field.
     */
    private Address address;
    private TextView salesTimeTv;
    private TextView orderNoTv;
    private TextView orderDescTv;
    private TextView totalAmtTv;
    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;
    private ImageView moreImage;
    private String pendingText;
    private TextView remarkTv;
    private TextView couponMoneyTv;
    private TextView changeAmtTv;
    private ImageView codeImage;
    private TextView packPriceTv;
    private TextView expectTimeTv;
    private TextView positionTv;
    private TextView openTv;
    private ImageView arrowImage;
    private ImageView phoneImage;
    private ImageView locationImage;
    private ImageView messageImage;
    private TextView changeAmtLabelTv;
    private RelativeLayout couponLayout;
    private RelativeLayout changeAmtLayout;
    private TextView serviceAmtTv;
    private TextView distributionNameTv;
    private LinearLayout distributionLayout;
    private TextView takeDeliveryTv;
    private LinearLayout takeDeliveryLayout;
    private TextView paymentModeTv;

    private LinearLayout remarkLayout;


    /**
     * The setup order matters: the views have to be found and the adapter created before
     * reloadOrder, because its asynchronous callback writes into them through bindOrder.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopOrderDetailSellerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // If the extras are missing, storeUserId and orderId stay null and status falls back to
        // -1, so the first fetch is sent without keys.
        if (getIntent() != null) {
            storeUserId = getIntent().getStringExtra("storeUserId");
            orderId = getIntent().getStringExtra("orderId");
            status = getIntent().getIntExtra("status", -1);
            orderDesc = getIntent().getStringExtra("orderDesc");
        }

        // The broadcast receiver is registered before the first fetch, so a status notification
        // that arrives during loading starts another reload.
        registerStatusReceiver();
        initToolbar();
        bindViews();
        // At this point order is still null, so the adapter starts empty. The detail lines reach
        // it later through setDetailsExpanded.
        initOrderList();

        // First fetch. It shows the blocking loading indicator, and both of its callbacks dismiss
        // it.
        reloadOrder();
        binding.swipeRefreshLayout.setColorSchemeColors(themeColor);
        // Pull-to-refresh runs the same fetch as the first load. Both reload callbacks clear the
        // spinner, whether the request succeeds or fails.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadOrder();
            }
        });
        // Registered for onShopOrderEvent. Events this activity posts itself therefore come back
        // to it and start another reload.
        EventBus.getDefault().register(this);
    }


    /**
     * Any broadcast with this action triggers a full reload, whichever order it concerns, because
     * the intent contents are not inspected.
     */
    private void registerStatusReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.evvitor.im.action.order_status_change_notify");
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reloadOrder();
            }
        };
        registerReceiver(statusReceiver, filter);
    }

    /**
     * Builds the detail list adapter from the current order. During onCreate the order is null, so
     * both the order and the details are passed as null.
     */
    private void initOrderList() {
        adapter = new ShopOrderItemAdapter(context, order, order == null ? null : order.getDetails());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list's size does not depend on its contents. Expanding and collapsing switches the
        // visibility of the whole RecyclerView instead of resizing items.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The activity's action bar is hidden, and the included title layout acts as the toolbar, with
     * its left icon finishing the activity.
     */
    private void initToolbar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.include.ivTitleLeft.setOnClickListener(this::onBackClick);
        binding.include.tvTitleCenter.setText(getString(R.string.shop_order_detail));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Caches views that are used outside the binding object. It has to run before any bindOrder
     * call, because bindOrder writes into these fields without null checks.
     */
    private void bindViews() {
        expectTimeTv = findViewById(R.id.tv_expectTime);
        positionTv = findViewById(R.id.tv_position);
        orderDescTv = findViewById(R.id.tv_orderDesc);
        consigneeTv = findViewById(R.id.tv_consignee);
        phoneTv = findViewById(R.id.phone_number_tv);
        serviceAmtTv = findViewById(R.id.serviceAmt_tv);
        totalAmtTv = findViewById(R.id.totalAmt_tv);
        salesTimeTv = findViewById(R.id.tv_salesTime);
        orderNoTv = findViewById(R.id.tv_orderNo);
        openTv = findViewById(R.id.open_tv);
        arrowImage = findViewById(R.id.iv_arrow);
        phoneImage = findViewById(R.id.iv_phone);
        locationImage = findViewById(R.id.iv_location);
        messageImage = findViewById(R.id.iv_message);
        paymentModeTv = findViewById(R.id.tv_mode_of_payment);
        distributionNameTv = findViewById(R.id.tv_distributionName);
        distributionLayout = findViewById(R.id.ll_distribution);
        takeDeliveryTv = findViewById(R.id.tv_takeDelivery);
        takeDeliveryLayout = findViewById(R.id.ll_takeDelivery);
        remarkLayout = findViewById(R.id.ll_Remark);
        remarkTv = findViewById(R.id.tv_orderRemark);
        packPriceTv = findViewById(R.id.packPrice_tv);
        couponLayout = findViewById(R.id.rl_coupon);
        couponMoneyTv = findViewById(R.id.tv_coupon_money);
        changeAmtLayout = findViewById(R.id.rl_changeAmt);
        changeAmtTv = findViewById(R.id.tv_changeAmt);
        changeAmtLabelTv = findViewById(R.id.changeAmt_text);
        codeImage = findViewById(R.id.iv_code);

        firstButton = findViewById(R.id.btn1);
        secondButton = findViewById(R.id.btn2);
        thirdButton = findViewById(R.id.btn3);
        moreImage = findViewById(R.id.iv_more);
    }

    /**
     * Renders a fetched order into every section of the screen and rewires the listeners to
     * capture this order instance. It can run many times on the same views, so each optional
     * section explicitly sets both its shown and hidden state. The exceptions are the rider row
     * and the customer-specific parts, which are left as they were when their condition does not
     * apply.
     */
    private void bindOrder(final ShopOrder order) {
        // The merged detail list is written back into the order, so the adapter, the toggle and
        // any child screen that receives this order all see the merged lines.
        order.setDetails(ShopCartUtil.mergeOrderDetails(order.getDetails()));
        // This stays empty for logistics orders and unknown delivery types. An empty value then
        // blanks both the nickname and the expected-time text further down.
        String expectTime = "";
        // Self-pickup and dine-in orders share the expected-time display and differ only in the
        // icon that is shown.
        if (order.getExpressType() == ExpressTypeEnum.SELF.getType() || order.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {//自提 店内就餐
            if (order.getExpressType() == ExpressTypeEnum.SELF.getType()) {
                ((ImageView) findViewById(R.id.iv_zitiIcon)).setImageResource(R.drawable.ziti);
            } else if (order.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {
                ((ImageView) findViewById(R.id.iv_zitiIcon)).setImageResource(R.drawable.diannei);
            }
            findViewById(R.id.iv_zitiIcon).setVisibility(View.VISIBLE);
            expectTime = expectTime + DateFormatUtils.format(new Date(order.getExpectTime()), "");
        } else if (order.getExpressType() == ExpressTypeEnum.DELIVERY.getType()) {//外卖
            findViewById(R.id.iv_zitiIcon).setVisibility(View.GONE);
            // Both branches format the same expect time, so instant and scheduled delivery orders
            // show identical text.
            if (order.getCustTakeTime() == 1) {//即时达
                expectTime = expectTime + DateFormatUtils.format(new Date(order.getExpectTime()), "");
            } else {//预约送还是要显示预期时间
                expectTime = expectTime + DateFormatUtils.format(new Date(order.getExpectTime()), "");
            }
        } else if (order.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {//物流
        }

        // The rider row is only updated when the distribution type matches the FS value. For other
        // types the row keeps its previous visibility.
        if (order.getDistriInfo() != null && TextUtils.equals(order.getDistriInfo().getType(), Self_deliveryTypeEnum.FS.getValue())) {
            // The rider's name is shown only once the rider status is confirmed, sent, failed or
            // finished. Any other status hides the row.
            if (order.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_CONFIRM.getSatuts()
                    || order.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_SEND.getSatuts()
                    || order.getDistriInfo().getStatus() == RiderStatusEnum.ALREADY_FAIL.getSatuts()
                    || order.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_FINISH.getSatuts()) {
                binding.rlDelivery.setVisibility(View.VISIBLE);
                // An empty rider name is shown as "***" so the row never appears blank.
                binding.tvDeliveryName.setText(StringUtils.valueOf(TextUtils.isEmpty(order.getDistriInfo().getDeliveryName()) ? "***" : order.getDistriInfo().getDeliveryName()));
            } else {
                binding.rlDelivery.setVisibility(View.GONE);
            }

        }

        // A new listener is set on every bind, so the dial button always uses the order instance
        // captured by the most recent bind.
        binding.ivDeliveryPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (order == null || order.getDistriInfo() == null || TextUtils.isEmpty(order.getDistriInfo().getDeliveryPhone())) {
                    ToastUtil.showToast(context, "");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in. The catch covers
                // devices with no activity that can handle the intent, which makes startActivity
                // throw.
                try {
                    Intent phoneIntent = new Intent(
                            "android.intent.action.DIAL", Uri
                            .parse("" + order.getDistriInfo().getDeliveryPhone()));
                    startActivity(phoneIntent);
                } catch (Exception e) {
                    ToastUtil.showToast(ShopOrderDetailSellerActivity.this.context, "使用设备不支持电话拨号");
                    e.printStackTrace();
                }
            }
        });

        // The nickname is shown only when an expected time was produced, that is, for self-pickup,
        // dine-in and delivery orders.
        binding.tvNickname.setText(TextUtils.isEmpty(expectTime) ? "" : StringUtils.valueOf(order.getNickname()));
        expectTimeTv.setText(TextUtils.isEmpty(expectTime) ? "" : expectTime);
        orderDescTv.setText(order.getOrderDesc());
        // When there is no customer info, only the consignee block is hidden. The meal number,
        // barcode, chop icon and phone, location and chat listeners keep whatever the previous
        // bind set.
        ShopOrder.CustInfo custInfo = order.getCustInfo();
        paymentModeTv.setText(TextUtils.isEmpty(order.getPayTypeName()) ? "" : order.getPayTypeName());
        if (custInfo != null) {
            findViewById(R.id.ll_consignee).setVisibility(View.VISIBLE);
            consigneeTv.setText(TextUtils.isEmpty(custInfo.getCustName()) ? "" : custInfo.getCustName());
            phoneTv.setText(custInfo.getPhone());
            address = custInfo.getAddress();
            if (address != null) {
                takeDeliveryLayout.setVisibility(View.VISIBLE);
                // The address line joins province, city, district, detailed address and street,
                // with no separators, and turns empty parts into "". For example, the parts "P",
                // null, "D", "X", null give "PDX".
                takeDeliveryTv.setText((TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince()) + (TextUtils.isEmpty(address.getCity()) ? "" : address.getCity()) + (TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict()) + (TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress()) +
                        (TextUtils.isEmpty(address.getStreet()) ? "" : address.getStreet()));
            } else {
                takeDeliveryLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(order.getMealNo())) {
                binding.include2.tvMealNo.setText("" + order.getMealNo());
                binding.include2.llMealNo.setVisibility(View.VISIBLE);
            } else {
                binding.include2.llMealNo.setVisibility(View.GONE);
            }

            // 获取订单号条形码
            Bitmap bitmap = BarcodeUtil.createCode128Bitmap(order.getOrderNo(), DisplayUtil.dpToPx(context, 150F), DisplayUtil.dpToPx(context, 25F));
            // The ImageView is resized to the exact bitmap size, which is 150 dp by 25 dp in
            // pixels, so the barcode is drawn unscaled and stays scannable.
            ViewGroup.LayoutParams layoutParams = codeImage.getLayoutParams();
            layoutParams.width = bitmap.getWidth();
            layoutParams.height = bitmap.getHeight();
            codeImage.setLayoutParams(layoutParams);
            codeImage.setImageBitmap(bitmap);
            // The chop icon follows the order's join flag on every bind that has customer info.
            if (order.getIsJoin()) {
                binding.include2.ivChop.setVisibility(View.VISIBLE);
            } else {
                binding.include2.ivChop.setVisibility(View.GONE);
            }
            // Each lambda captures this bind's custInfo, so tapping the icon after a rebind uses
            // the newer customer data.
            phoneImage.setOnClickListener(v -> onCallCustomerClick(custInfo, v));
            locationImage.setOnClickListener(v -> onLocationClick(custInfo, v));
            messageImage.setOnClickListener(this::onChatClick);
        } else {
            findViewById(R.id.ll_consignee).setVisibility(View.GONE);
        }
        // A positive coupon amount shows the coupon row. The text set here is overwritten a few
        // lines below by the coupon list sum, or by an empty string.
        if (order.getCouponAmt() > 0) {
            couponLayout.setVisibility(View.VISIBLE);
            couponMoneyTv.setText(PriceFormatter.format(order.getCouponAmt()));
        } else {
            couponLayout.setVisibility(View.GONE);
        }
        // A non-zero adjustment shows the row with the absolute value. The sign only chooses the
        // colour: for example, 2.5 is shown as 2.5 in red and -2.5 as 2.5 in grey.
        if (order.getChangeAmt() != 0) {
            changeAmtLayout.setVisibility(View.VISIBLE);
            if (order.getChangeAmt() > 0) {
                changeAmtLabelTv.setText("");
                changeAmtTv.setText("" + PriceFormatter.format(Math.abs(order.getChangeAmt())));
                changeAmtTv.setTextColor(getResources().getColor(R.color.color_red));
            } else {
                changeAmtLabelTv.setText("");
                changeAmtTv.setText("" + PriceFormatter.format(Math.abs(order.getChangeAmt())));
                changeAmtTv.setTextColor(getResources().getColor(R.color.Grey_700));
            }
        } else {
            changeAmtLayout.setVisibility(View.GONE);
        }
        // The points fee row is shown whenever the fee is non-zero, including negative values.
        if(order.getPointFee()!=0) {
            findViewById(R.id.ll_pointfee).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.pointfee_tv)).setText("" + PriceFormatter.format(order.getPointFee()));
        }else {
            findViewById(R.id.ll_pointfee).setVisibility(View.GONE);
        }
        serviceAmtTv.setText("" + PriceFormatter.format(order.getServiceAmt()));
        // The store-side service row appears when the fans distribution fee is at least the
        // service amount. It shows min(fansDistriFee, totalAmt) minus serviceAmt, unformatted: for
        // example, a fee of 8, a total of 6 and a service amount of 2 show 4.
        if(order.getFansDistriFee() >= order.getServiceAmt()){
            findViewById(R.id.ll_service_store).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_serviceAmt_store)).setText("" + (Math.min(order.getFansDistriFee(),order.getTotalAmt()) - order.getServiceAmt()));
        }else{
            findViewById(R.id.ll_service_store).setVisibility(View.GONE);
        }
        totalAmtTv.setText("" + PriceFormatter.format(order.getTotalAmt()));
        // A missing packing amount is shown as 0. Otherwise the value goes through PriceFormatter.
        packPriceTv.setText("" + (order.getPackAmt() == null ? 0 : PriceFormatter.format(order.getPackAmt())));
        // This sum replaces the coupon text set earlier. Two coupons of 2 and 3.5 add up to 5.5 in
        // a double and are printed unformatted. An empty or missing list clears the text.
        if (order.getOrderCouponList() != null && order.getOrderCouponList().size() != 0) {
            double amt = 0;
            for (int i = 0; i < order.getOrderCouponList().size(); i++) {
                amt += order.getOrderCouponList().get(i).getMoney();
            }

            couponMoneyTv.setText("" + amt);
        } else {
            couponMoneyTv.setText("");
        }
        salesTimeTv.setText(DateFormatUtils.formatDateTime(new Date(order.getSalesTime())));
        orderNoTv.setText(order.getOrderNo());
        // The remark text is cleared as well as hidden, so no remark from an earlier bind survives
        // in the TextView.
        if (!TextUtils.isEmpty(order.getCustRemark())) {
            remarkLayout.setVisibility(View.VISIBLE);
            remarkTv.setText(order.getCustRemark());
        } else {
            remarkLayout.setVisibility(View.GONE);
            remarkTv.setText("");
        }

        // The staff name row follows the same pattern: it is shown with the name, or hidden and
        // cleared.
        if (!TextUtils.isEmpty(order.getStaffUserName())) {
            distributionNameTv.setText(order.getStaffUserName());
            distributionLayout.setVisibility(View.VISIBLE);
        } else {
            distributionNameTv.setText("");
            distributionLayout.setVisibility(View.GONE);
        }

        binding.tvPrintTimes.setText("" + order.getPrintTimes());

        // Every bind starts with the details expanded. setDetailsExpanded(true) is also what
        // passes the merged detail lines to the adapter.
        binding.recyclerView.setVisibility(View.VISIBLE);
        setDetailsExpanded(order.getDetails(), true);
        // The header row and the arrow both toggle the list. The current state is read from the
        // list's visibility, not stored separately.
        binding.rlShow.setOnClickListener(v -> toggleDetails(order, v));
        arrowImage.setOnClickListener(v -> toggleDetails(order, v));

        // The action list is split into up to three fixed buttons plus an overflow. For example,
        // five actions fill btn1 to btn3 with indexes 0 to 2, and the more icon opens a popup
        // holding indexes 3 and 4.
        final List<OrderHelper.OrderButton> buttons = OrderHelper.getStoreOrderButtons(order);
        // All action views are hidden first because they are reused on every bind. Without this, a
        // shorter action list would leave buttons from the previous state visible.
        firstButton.setVisibility(View.GONE);
        secondButton.setVisibility(View.GONE);
        thirdButton.setVisibility(View.GONE);
        moreImage.setVisibility(View.GONE);
        if (buttons.size() >= 1) {
            firstButton.setVisibility(View.VISIBLE);
            ((GradientDrawable) firstButton.getBackground()).setColor(getResources().getColor(R.color.transparent));
            firstButton.setText(OrderHelper.getButtonLabelRes(order, buttons.get(0)));
            firstButton.setOnClickListener(v -> onFirstButtonClick(order, buttons, v));
        }
        if (buttons.size() >= 2) {
            secondButton.setVisibility(View.VISIBLE);
            ((GradientDrawable) secondButton.getBackground()).setColor(themeColor);
            secondButton.setTextColor(getResources().getColor(R.color.white));
            secondButton.setText(OrderHelper.getButtonLabelRes(order, buttons.get(1)));
            secondButton.setOnClickListener(v -> onSecondButtonClick(order, buttons, v));
        }
        if (buttons.size() >= 3) {
            thirdButton.setVisibility(View.VISIBLE);
            ((GradientDrawable) thirdButton.getBackground()).setColor(getResources().getColor(R.color.transparent));
            thirdButton.setText(OrderHelper.getButtonLabelRes(order, buttons.get(2)));
            thirdButton.setOnClickListener(v -> onThirdButtonClick(order, buttons, v));
        }
        if (buttons.size() > 3) {
            moreImage.setVisibility(View.VISIBLE);
            moreImage.setOnClickListener(v -> showMoreButtons(buttons, order, v));
        }
    }


    /**
     * An empty phone number only shows a toast. Otherwise the dialer opens with the customer's
     * number, and no call is placed automatically.
     */
    private void onCallCustomerClick(ShopOrder.CustInfo custInfo, View v) {
        if (TextUtils.isEmpty(custInfo.getPhone())) {
            ToastUtil.showToast(context, "");
            return;
        }

        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("" + custInfo.getPhone())));
    }

    private void onLocationClick(ShopOrder.CustInfo custInfo, View v) {
        openLocationMap(custInfo);
    }

    /**
     * Opens a chat with the order's buyer. If the buyer is not in the local friend table for the
     * current user, a minimal Friend with just the id and nickname is built so the chat can still
     * start.
     */
    private void onChatClick(View v) {
        Friend friend = FriendDao.getInstance().getFriend(UserSession.getInstance(context).getUserId(""), order.getUserId());
        if (friend == null) {
            friend = new Friend();
            friend.setUserId(order.getUserId());
            friend.setNickName(order.getNickname());
        }
        ChatActivity.start(context, friend);
    }


    /**
     * Uses the RecyclerView's visibility as the toggle state: GONE means expand, anything else
     * means collapse.
     */
    private void toggleDetails(ShopOrder order, View v) {
        setDetailsExpanded(order.getDetails(), binding.recyclerView.getVisibility() == View.GONE);
    }

    /**
     * The button handlers index into the list captured at bind time, so they stay consistent with
     * the labels shown on the three buttons.
     */
    private void onFirstButtonClick(ShopOrder order, List<OrderHelper.OrderButton> buttons, View v) {
        handleOrderButton(order, buttons.get(0));
    }

    private void onSecondButtonClick(ShopOrder order, List<OrderHelper.OrderButton> buttons, View v) {
        handleOrderButton(order, buttons.get(1));
    }

    private void onThirdButtonClick(ShopOrder order, List<OrderHelper.OrderButton> buttons, View v) {
        handleOrderButton(order, buttons.get(2));
    }

    /**
     * Collects the actions from index 3 onward into the popup list and places the popup at the
     * offset computed from the more icon. The content is measured first so it has a size before it
     * is shown. The window is dimmed to 0.6 while the popup is open and restored to 1.0 when it is
     * dismissed.
     */
    private void showMoreButtons(List<OrderHelper.OrderButton> allButtons, ShopOrder order, View v) {
        List<OrderHelper.OrderButton> buttons = new ArrayList<>(allButtons.size() - 3);
        for (int i = 3; i < allButtons.size(); i++) {
            buttons.add(allButtons.get(i));
        }
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View parentView = layoutInflater.inflate(R.layout.popu_button_more, null);
        int[] wh = DensityUtil2.calculatePopupPosition(moreImage, parentView);
        morePopup = new MoreButtonPopup(context, parentView, order, buttons, (adapter, view, position) ->
                onMoreButtonSelected(order, adapter, view, position));
        morePopup.getContentView().measure(0, 0);
        morePopup.showAtLocation(moreImage, Gravity.START | Gravity.TOP, wh[0], wh[1]);
        setWindowAlpha(0.6f);
        morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    /**
     * Position indexes the popup adapter's own data, which is the sublist, so position 0
     * corresponds to overall action index 3.
     */
    private void onMoreButtonSelected(ShopOrder order, BaseQuickAdapter adapter, View view, int position) {
        morePopup.dismiss();
        List<OrderHelper.OrderButton> buttons = adapter.getData();
        handleOrderButton(order, buttons.get(position));
    }

    /**
     * Confirms payment for a self-pickup or dine-in hand-over. A pay type of 0 first loads the
     * store's collection options so one can be chosen. Any other pay type confirms straight away
     * with no funds flow id.
     */
    private void collectPayment() {
        if (order.getPayType() == 0) {
            // 确认支付方式
            ShopApi.getCollectionProcesses(context, coreManager, order.getStoreId(), ShopOrderDetailSellerActivity::showPaymentError,
                    this::onPaymentOptionsLoaded);
        } else {
            confirmPickup(order.getId(), null);
        }
    }

    /**
     * 处理获取代收款流程失败
     */
    private static void showPaymentError(Throwable error) {
        ToastUtil.showToast(error.getMessage());
    }

    /**
     * 处理代收款流程返回
     *
     * @param result 代收款流程结果
     */
    private void onPaymentOptionsLoaded(ArrayResult result) {
        // A single option is submitted without asking. Any other count, including zero, opens the
        // selection dialog with the whole list.
        if (Result.checkSuccess(context, result)) {
            List<CollectionProcessBean> list = result.getData();
            if (list.size() == 1) {
                confirmPickup(order.getId(), "" + list.get(0).getValue());
            } else {
                PaymentProcessDialog dialog = new PaymentProcessDialog(context, coreManager, list);
                dialog.setListener(new PaymentProcessDialog.ProcessSelectListener() {
                    @Override
                    public void onProcessSelected(CollectionProcessBean select) {
                        dialog.dismiss();
                        int value = select.getValue();
                        confirmPickup(order.getId(), "" + value);
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * 向服务器提交代收款情况
     *
     * @param orderId     订单ID
     * @param fundsFlowId 代收类型
     */
    private void confirmPickup(String orderId, String fundsFlowId) {
        LoadingHelper.show(context);
        ShopApi.confirmPayment(context, coreManager, orderId, fundsFlowId, this::onPickupError, this::onPickupSuccess);
    }

    /**
     * 支付请求失败处理
     *
     * @param error 失败异常
     */
    private void onPickupError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    /**
     * 代收款请求成功处理
     *
     * @param result 请求结果
     */
    private void onPickupSuccess(ObjectResult result) {
        // On success the screen reloads and posts an orderPickup event. Because this activity is
        // subscribed, that event also reaches onShopOrderEvent and starts a second reload.
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            reloadOrder();
            EventBus.getDefault().post(new EventShopOrder("orderPickup", (ShopOrder) result.getData()));
        }
    }


    /**
     * 商家已取货
     */
    private void confirmPicked(final ShopOrder shopOrder) {
        // Asks for confirmation, then fetches the order through ShopApi.getOrder. A result code of
        // 1 posts orderPicked with the returned order and reloads. Other codes show the server
        // message, and a null result shows an empty toast.
        SelectionFrame dialog = new SelectionFrame(context);
        dialog.setContent(null, getString(R.string.shop_order_picked_prompt), new SelectionFrame.SelectionListener() {
            @Override
            public void onConfirm() {
                LoadingHelper.show(context);
                // The method references point to the private onError and onSuccess of this
                // anonymous listener, not to the activity's methods.
                ShopApi.getOrder(context, coreManager, shopOrder.getId(), this::onError, this::onSuccess);
            }

            @Override
            public void onCancel() {
            }

            private void onError(Throwable error) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, error);
            }

            private void onSuccess(ObjectResult result) {
                LoadingHelper.dismiss();
                if (result != null) {
                    if (result.getResultCode() == 1) {//获取订单成功后重新刷新
                        EventBus.getDefault().post(new EventShopOrder("orderPicked", (ShopOrder) result.getData()));
                        ShopOrderDetailSellerActivity.this.reloadOrder();
                    } else {
                        ToastUtil.showToast(context, result.getResultMsg());
                    }
                } else {
                    ToastUtil.showToast(context, "");
                }
            }
        });
        dialog.show();
    }

    /**
     * Dispatches one order action. Most branches first pass an employee permission check, and a
     * failed check simply does nothing here. Child screens are started with REQUEST_CODE so that a
     * RESULT_OK return reloads the order.
     */
    private void handleOrderButton(ShopOrder order, OrderHelper.OrderButton button) {

        if (button == OrderHelper.OrderButton.CANCEL_STORE) {//取消订单
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103011)) {
                Intent intent = new Intent(context, ShopOrderCancelActivity.class);
                intent.putExtra("orderId", order.getId());
                startActivityForResult(intent, REQUEST_CODE);
            }
        } else if (button == OrderHelper.OrderButton.RECEIPT) {//受理订单
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103012)) {
                LoadingHelper.show(context);
                ShopApi.printOrder(context, coreManager, order.getId(), this::onReceiptError, this::onReceiptSuccess);
            }
        } else if (button == OrderHelper.OrderButton.SEND) {//已配送
            // 外卖
            if (order.getExpressType() == ExpressTypeEnum.DELIVERY.getType()) {

                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103013)) {
                    startDelivery(order);
                }

            } else if (order.getExpressType() == ExpressTypeEnum.SELF.getType() || order.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {
                // 自提,确认代收款情况
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103016)) {
                    collectPayment();
                }
            } else if (order.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103013)) {
                    Intent intent = new Intent(context, ShopOrderSendActivity.class);
                    intent.putExtra("shoporder", order);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        } else if (button == OrderHelper.OrderButton.PICKED) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103031)) {
                confirmPicked(order);
            }
        } else if (button == OrderHelper.OrderButton.CANCELSEND) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103013)) {
                Intent intent = new Intent(context, ShopOrderCancelReasonActivity.class);
                intent.putExtra("orderId", order.getId());

                intent.putExtra("type", order.getDistriInfo() != null ? order.getDistriInfo().getType() : "");
                startActivityForResult(intent, REQUEST_CODE);
            }
        } else if (button == OrderHelper.OrderButton.MODIFYSEND) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103013)) {
                startModifySend(order);
            }
        } else if (button == OrderHelper.OrderButton.DELIVED) {//已送达
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103017)) {
                completeOrder();
            }
        } else if (button == OrderHelper.OrderButton.PRESS_REPLY) {//催一下
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103015)) {
                ReplyReminderDialog dialog = new ReplyReminderDialog(context, coreManager, order);
                dialog.setOnReplySentListener(new ReplyReminderDialog.OnReplySentListener() {
                    @Override
                    public void onReplySent() {
                        requestReminder();
                    }
                });
                dialog.show();
            }
        } else if (button == OrderHelper.OrderButton.REFUSE_REFUND) {//拒绝退款
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103014)) {
                Intent intent = new Intent(context, ShopOrderCancelActivity.class);
                intent.putExtra("orderId", order.getId());
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQUEST_CODE);
            }
        } else if (button == OrderHelper.OrderButton.REFUND_DETAILS_EXPRESS) {
            Intent intent = new Intent(context, ShopStoreRefundDetailActivity.class);
            intent.putExtra("shoporder", order);
            startActivityForResult(intent, REQUEST_CODE);
        } else if (button == OrderHelper.OrderButton.MODIFY) {
            Intent intent = new Intent(context, ShopOrderModifyActivity.class);
            intent.putExtra("shoporder", order);
            startActivityForResult(intent, REQUEST_CODE);
        } else if (button == OrderHelper.OrderButton.FREE_ORDER) {//免单
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103030)) {
                SelectionFrame dialog = new SelectionFrame(context);
                dialog.setContent(null, getString(R.string.shop_order_free_order), new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        LoadingHelper.show(context);
                        ShopApi.getOrderStatus(context, coreManager, order.getId(), this::onError, this::onSuccess);
                    }

                    @Override
                    public void onCancel() {
                    }

                    private void onError(Throwable error) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, error);
                    }

                    private void onSuccess(ObjectResult result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            EventBus.getDefault().post(new EventShopOrder("orderFree", (ShopOrder) result.getData()));
                            reloadOrder();
                        }
                    }
                });
                dialog.show();
            }

        } else if (button == OrderHelper.OrderButton.AGREE_REFUND) {//同意退款
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103014)) {
                SelectionFrame dialog = new SelectionFrame(context);
                dialog.setContent(null, getString(R.string.tip_shop_agree_refund) + "", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        LoadingHelper.show(context);

                        HttpManager.post().url(coreManager.getConfig().shopOrderAgreeRefund)
                                .params("orderId", order.getId())
                                .build()
                                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                                    @Override
                                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                                        LoadingHelper.dismiss();
                                        if (result != null) {
                                            if (result.getResultCode() == 1) {
                                                EventBus.getDefault().post(new EventShopOrder("orderRefund", result.getData()));
                                                ShopOrderDetailSellerActivity.this.reloadOrder();
                                            } else {
                                                ToastUtil.showToast(context, result.getResultMsg());
                                            }
                                        } else {
                                            ToastUtil.showToast(context, "");
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e) {
                                        LoadingHelper.dismiss();
                                        ToastUtil.showError(context, e);
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
            }
        } else if (button == OrderHelper.OrderButton.REPRINT) {
            printOrder(order, false);
        } else if (button == OrderHelper.OrderButton.SET_PAYTYPE) {//设置支付方式
            ShopApi.getAllCollectionProcesses(context, coreManager, this.order.getStoreId(),
                    ShopOrderDetailSellerActivity::showCollectionError, result -> settlePayment(order, result));
        } else if (button == OrderHelper.OrderButton.BATCH_REFUND) {
            Intent intent = new Intent(context, ShopStoreRefundItemSelectorActivity.class);
            intent.putExtra("shoporder", order);
            startActivityForResult(intent, REQUEST_CODE);
        } else if (button == OrderHelper.OrderButton.BATCH_APPLY_REFUND_STORE) {
            //商家申请部分退款
            Intent intent = new Intent(context, ShopRefundItemSelectorActivity.class);
            intent.putExtra("shoporder", order);
            // The extra requires getDetails to return an ArrayList at runtime. Any other List type
            // fails this cast with ClassCastException.
            intent.putExtra("details", (ArrayList<ShopOrder.Detail>) order.getDetails());
            intent.putExtra("storeRefund", true);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    private void onReceiptError(Throwable e) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, e);
    }

    /**
     * Accepting replaces the field order with the response and rebinds directly, without a reload.
     * The posted orderAcceptance event still comes back to this activity and starts a reload. When
     * the manual-print preference is set, the accepted order is printed with isAuto true.
     */
    private void onReceiptSuccess(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            EventBus.getDefault().post(new EventShopOrder("orderAcceptance", (ShopOrder) result.getData()));
            order = (ShopOrder) result.getData();
            postOrderChangeMessage(order);
            bindOrder(order);
            if (OrderPrefs.getInstance(MyApplication.getInstance()).isPrintManual()) {
                printOrder(order, true);
            }
        }
    }

    /**
     * 处理获取代收款流程失败
     */
    private static void showCollectionError(Throwable error) {
        ToastUtil.showToast(error.getMessage());
    }

    /**
     * Unlike collectPayment, this always shows the option dialog, even for a single option. The
     * chosen value and its name are submitted as the order's payment type.
     */
    private void settlePayment(ShopOrder order, ArrayResult result) {
        if (Result.checkSuccess(context, result)) {
            List<CollectionProcessBean> list = result.getData();
            PaymentProcessDialog paymentDialog = new PaymentProcessDialog(context, coreManager, list);
            paymentDialog.setListener(select -> {
                        paymentDialog.dismiss();
                        int value = select.getValue();
                        LoadingHelper.show(context);
                        ShopApi.submitPayment(context, coreManager, order.getId(), "" + value, select.getName(),
                                this::onSetPayTypeError, result1 -> onSetPayTypeSuccess(result1));
                    }
            );
            paymentDialog.show();
        }
    }

    private void onSetPayTypeError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    /**
     * The orderCompleted event carries the field order as it was before this reload, not the
     * server's updated order.
     */
    private void onSetPayTypeSuccess(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            EventBus.getDefault().post(new EventShopOrder("orderCompleted", order));
            ShopOrderDetailSellerActivity.this.reloadOrder();
        }
    }


    /**
     * 收款完成
     */
    private void completeOrder() {
        try {
            if (order.getPayType() == 0) {
                // 确认支付方式
                ShopApi.getCollectionProcesses(context, coreManager, order.getStoreId(), ShopOrderDetailSellerActivity::showCompleteError,
                        this::onCompletePaymentOptionsLoaded);
            } else {
                submitComplete(order.getId(), null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 处理获取代收款流程失败
     *
     * @param error 错误原因
     */
    private static void showCompleteError(Throwable error) {
        ToastUtil.showToast(error.getMessage());
    }

    /**
     * 处理代收款流程返回
     *
     * @param result 代收款流程结果
     */
    private void onCompletePaymentOptionsLoaded(ArrayResult result) {
        // A single option is submitted with its value and name without asking. Otherwise the user
        // chooses in a dialog, and zero options also open the dialog.
        if (Result.checkSuccess(context, result)) {
            List<CollectionProcessBean> list = result.getData();
            if (list.size() == 1) {
                submitComplete(order.getId(), "" + list.get(0).getValue(), list.get(0).getName());
            } else {
                PaymentProcessDialog dialog = new PaymentProcessDialog(context, coreManager, list);
                dialog.setListener(new PaymentProcessDialog.ProcessSelectListener() {
                    @Override
                    public void onProcessSelected(CollectionProcessBean select) {
                        dialog.dismiss();
                        int value = select.getValue();
                        submitComplete(order.getId(), "" + value, select.getName());
                    }
                });
                dialog.show();
            }
        }
    }

    private void submitComplete(String orderId, String fundsFlowId, String fundsName) {
        LoadingHelper.show(context);
        ShopApi.payOrder(context, coreManager, orderId, fundsFlowId, fundsName, this::onCompleteError,
                this::onCompleteSuccess);
    }

    private void onCompleteError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    /**
     * Like the pay-type path, this posts the pre-reload field order as orderCompleted, and the
     * event loops back into another reload.
     */
    private void onCompleteSuccess(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            EventBus.getDefault().post(new EventShopOrder("orderCompleted", order));
            reloadOrder();
        }
    }

    /**
     * @param buttons 商品明细
     * @param expand  是否显示商品和商品规格信息
     */
    private void setDetailsExpanded(List<ShopOrder.Detail> buttons, boolean expand) {
        if (expand) {
            ObjectAnimator.ofFloat(arrowImage, "rotation", 0f, 180f).start();
            adapter.setRefundable(true);
            adapter.setOrderDetails(order, buttons);
            binding.recyclerView.setVisibility(View.VISIBLE);
            openTv.setText("");
        } else {
            ObjectAnimator.ofFloat(arrowImage, "rotation", -180f, 0f).start();
            binding.recyclerView.setVisibility(View.GONE);
            openTv.setText("");
        }
    }

    /**
     * Location services must be on before anything else is checked. The customer must have
     * coordinates. The device's own position is then requested, and MapDialog receives that
     * position together with the customer's coordinates and address text.
     */
    private void openLocationMap(ShopOrder.CustInfo custInfo) {

        if (!LocationUtils.isLocationEnabled(context)) {
            LocationUtils.showOpenLocationDialog(this);
            ToastUtil.showToast("需要打开定位服务！");
            return;
        }

        if (custInfo == null) {
            ToastUtil.showToast("收货人地址异常！");
            return;
        }
        // A missing address becomes an empty Address, so the string built below simply has every
        // part empty.
        Address address = custInfo.getAddress() == null ? new Address() : custInfo.getAddress();

        Location loc = custInfo.getLoc();
        if (loc != null) {
            final double lat = loc.getLat();
            final double lng = loc.getLng();

            BaiduMapHelper.getInstance(context).requestLatLng(new MapHelper.LocationCallback<MapHelper.LatLng>() {
                                      @Override
                                      public void onSuccess(MapHelper.LatLng latLng) {
                                          openMap(latLng);
                                      }

                                      public void openMap(MapHelper.LatLng latLng) {
                                          // This text uses province, city, district and street
                                          // only. The detailed address shown in bindOrder is not
                                          // part of it.
                                          String detailsAddress = (TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince())
                                                  + (TextUtils.isEmpty(address.getCity()) ? "" : address.getCity())
                                                  + (TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict())
                                                  + (TextUtils.isEmpty(address.getStreet()) ? "" : address.getStreet());
                                          new MapDialog(context, latLng.getLatitude(), latLng.getLongitude(),
                                                  "", lat, lng, detailsAddress
                                          ).show();
                                      }
                                  }

                    , new MapHelper.ErrorCallback() {
                        @Override
                        public void onError(Throwable error) {
                            ToastUtil.showToast(error.getMessage());
                        }
                    });
        } else {
            ToastUtil.showToast("收货人地址异常！");
        }
    }


    // 选择配送方式
    private void startDelivery(ShopOrder order) {
        LoadingHelper.show(context);
        ShopApi.getOrderDetail(context, coreManager, order.getStoreUserId(), order.getId(), this::onDeliveryInfoError,
                result -> this.chooseDeliveryPlatform(order, result));
    }

    private void onDeliveryInfoError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    /**
     * The store's distribution type is a comma-separated list of platform codes. One FS entry
     * loads delivery companies, one other entry is confirmed directly, and several entries open a
     * chooser. For example, "SL,FS" opens the chooser.
     */
    private void chooseDeliveryPlatform(ShopOrder shopOrder, ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            ShopOrderDetail shopOrderDetail = (ShopOrderDetail) result.getData();
            if (shopOrderDetail.getStore() == null || shopOrderDetail.getStore().getDistriInfo() == null || TextUtils.isEmpty(shopOrderDetail.getStore().getDistriInfo().getType())) {
                ToastUtil.showToast(context, "商家没有设置配送平台");
                return;
            }
            String[] platforms = shopOrderDetail.getStore().getDistriInfo().getType().split(",");

            // The split can return zero entries even for a non-empty value. For example, ","
            // splits to an empty array.
            if (platforms.length == 0) {
                ToastUtil.showToast(context, "商家没有设置配送平台");
            } else if (platforms.length == 1) {
                if (platforms[0].equals(Self_deliveryTypeEnum.FS.getValue())){
                    loadDeliveryCompanies(shopOrderDetail);
                }else{
                    confirmDelivery(shopOrder.getId(), platforms[0]);
                }
            } else {
                showDeliveryTypeDialog(shopOrderDetail, platforms);
            }

        }
    }

    /**
     * Loads the full order detail before opening the modify-shipment screen. Orders with no
     * logistics records only get a toast.
     */
    private void startModifySend(ShopOrder order) {//修改物流信息 然后重新发货
        LoadingHelper.show(context);
        ShopApi.getOrderDetail(context, coreManager, order.getStoreUserId(), order.getId(), this::onModifySendError, this::onModifySendLoaded);
    }

    private void onModifySendError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    private void onModifySendLoaded(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            ShopOrderDetail shopOrderDetail = (ShopOrderDetail) result.getData();
            if (shopOrderDetail.getOrderLogisticsList() == null || shopOrderDetail.getOrderLogisticsList().size() == 0) {
                ToastUtils.show("该单为无物流发货");
                return;
            }
            Intent intent = new Intent(context, ShopOrderModifySendActivity.class);
            intent.putExtra("shoporder_detail", shopOrderDetail);
            startActivityForResult(intent, REQUEST_CODE);
        }

    }

    /**
     * Builds labels that line up index by index with the platform codes, so the click index can be
     * used on the codes directly. Codes that match no DistriType name leave a null label at that
     * position.
     */
    private void showDeliveryTypeDialog(ShopOrderDetail shopOrderDetail, String[] platforms) {
        String[] platformStr = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            if (DistriType.SL.name().equals(platforms[i])) {
                platformStr[i] = "";
            } else if (DistriType.DD.name().equals(platforms[i])) {
                platformStr[i] = "";
            } else if (DistriType.FS.name().equals(platforms[i])) {
                platformStr[i] = "粉丝达人配送";
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("")
                .setSingleChoiceItems(platformStr, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (platforms[which].equals(Self_deliveryTypeEnum.FS.getValue())) {
                            loadDeliveryCompanies(shopOrderDetail);
                        } else {
                            confirmDelivery(shopOrderDetail.getId(), platforms[which]);
                        }
                        dialog.dismiss();

                    }
                })
                .create();
        // The width is changed after show, because the window's attributes are only applied once
        // the dialog is on screen. For example, a 1080-pixel-wide display gives a 1026-pixel
        // dialog.
        dialog.show();
        Window window = dialog.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    /***
     *  加载可配送商家
     * **/
    public void loadDeliveryCompanies(ShopOrderDetail order) {
        LoadingHelper.show(context);
        ShopApi.getDeliveryCompanies(context, coreManager, order.getStoreUserId(), order.getId(), 1, 10, this::onDeliveryCompaniesError,
                result -> this.onDeliveryCompaniesLoaded(order, result));
    }

    private void onDeliveryCompaniesError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    /**
     * Exactly one company is assigned immediately under the FS type. Several open the list screen
     * with startActivity, not for a result, so returning from it does not reload through
     * onActivityResult. No companies, or null data, only shows a toast.
     */
    private void onDeliveryCompaniesLoaded(ShopOrderDetail order, ArrayResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            if (result.getData() != null && result.getData().size() > 0) {
                if (result.getData().size() == 1) {//只有一个商家
                    assignRiderStores(order.getId(), Self_deliveryTypeEnum.FS.getValue(), ((DeliveryCompanyBean) result.getData().get(0)).getId());
                } else {//多个商家选择
                    Intent intent = new Intent(context, ShopStoreDeliveryListActivity.class);
                    intent.putExtra("shopOrderDetail", order);
                    intent.putExtra("type", Self_deliveryTypeEnum.FS.getValue());
                    startActivity(intent);
                }
            } else {
                ToastUtils.show("没有可配送商家");
            }
        }

    }

    /***
     * 进行调整配送费的弹窗，****/
    public void showChangeRiderAmtDialog(String orderId, String type) {
        OrderChangeRiderAmtDialog orderChangeRiderAmtDialog = new OrderChangeRiderAmtDialog(this, StringUtils.valueOf(order.getServiceAmt()));
        orderChangeRiderAmtDialog.setListener(new OrderChangeRiderAmtDialog.AmountConfirmListener() {
            @Override
            public void onAmountConfirmed(String riderAmt) {
                changeRider(orderId, type, riderAmt);
            }
        });
        orderChangeRiderAmtDialog.show();
    }

    /**
     * 重新更改运费调度
     * **/
    public void changeRider(String orderId, String type, String riderAmt) {
        submitRiderOrder(orderId, type, riderAmt, null);
    }

    /**
     * 指定配送门店固定配送
     * **/
    public void assignRiderStores(String orderId, String type, String riderStoreIds) {
        submitRiderOrder(orderId, type, null, riderStoreIds);
    }

    /**
     * 重新配送
     * */
    public void submitRiderOrder(String orderId, String type, String riderAmt, String riderStoreIds) {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("type", type);
        if (!TextUtils.isEmpty(riderAmt)) {
            params.put("riderAmt", riderAmt);
        }
        if (!TextUtils.isEmpty(riderStoreIds)) {
            params.put("riderStoreIds", riderStoreIds);
        }
        HttpManager.post().url(coreManager.getConfig().orderRiderDelivery)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            reloadOrder();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });

    }

    /**
     * 配送方式
     */
    private void confirmDelivery(String id, String type) {
        LoadingHelper.show(context);
        ShopApi.getOrderType(context, coreManager, id, type, this::onDeliveryError, this::onDeliverySuccess);
    }

    /**
     * 配送失败处理
     *
     * @param error 失败异常
     */
    private void onDeliveryError(Throwable error) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, error);
    }

    /**
     * 配送请求成功处理
     *
     * @param result 配送结果
     */
    private void onDeliverySuccess(ObjectResult result) {
        LoadingHelper.dismiss();
        if (Result.checkSuccess(context, result)) {
            EventBus.getDefault().post(new EventShopOrder("orderDelivery", (ShopOrder) result.getData()));
            reloadOrder();
        }
    }


    /**
     * Refetches using the intent keys, not the loaded order's id. Every path that refreshes the
     * screen goes through here.
     */
    private void reloadOrder() {
        LoadingHelper.show(context);
        ShopApi.getOrderDetail(context, coreManager, storeUserId, orderId, this::onReloadError, this::onReloadSuccess);
    }

    private void onReloadError(Throwable error) {
        LoadingHelper.dismiss();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtil.showError(context, error);
    }

    /**
     * On success the new order replaces the field, is checked for state changes, and is rendered.
     * On failure the previous rendering stays on screen.
     */
    private void onReloadSuccess(ObjectResult result) {
        LoadingHelper.dismiss();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (Result.checkSuccess(context, result, true)) {
            order = (ShopOrder) result.getData();
            postOrderChangeMessage(order);
            bindOrder(order);
        }
    }

    /**
     * Runs the same fetch as reloadOrder, but its success path also posts an orderReminder event
     * with the fetched order.
     */
    private void requestReminder() {
        LoadingHelper.show(context);
        ShopApi.getOrderDetail(context, coreManager, storeUserId, orderId, this::onReminderError, this::onReminderSuccess);
    }

    private void onReminderError(Throwable error) {
        LoadingHelper.dismiss();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtil.showError(context, error);
    }

    /**
     * Rebinds directly from the response. The posted orderReminder event also comes back through
     * onShopOrderEvent and starts one more reload.
     */
    private void onReminderSuccess(ObjectResult result) {
        LoadingHelper.dismiss();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (Result.checkSuccess(context, result, true)) {
            EventBus.getDefault().post(new EventShopOrder("orderReminder", (ShopOrder) result.getData()));
            binding.swipeRefreshLayout.setRefreshing(false);
            order = (ShopOrder) result.getData();
            postOrderChangeMessage(order);
            bindOrder(order);
        }
    }

    /**
     * Emits a local order message only when a known status or description differs from the fetched
     * order. The fields are updated afterwards, so the same state is reported once. For example,
     * opening with status 1 and fetching 2 sends one message and sets status to 2, and the next
     * fetch of 2 sends nothing.
     */
    private void postOrderChangeMessage(ShopOrder order) {
        com.sk.weichat.view.cjt2325.cameralibrary.util.Logger.d("", order.getStatus() + " == " + status);
        // With status -1 and an empty orderDesc, both conditions stay false, so no message is ever
        // sent, because the fields are only updated inside this branch.
        if ((status != -1 && order.getStatus() != status) || (!TextUtils.isEmpty(orderDesc) && !orderDesc.equals(order.getOrderDesc()))) {
            ChatMessage message = new ChatMessage();
            MessageHelper.initMessage(context, coreManager, message);
            message.setFromUserId("10007");
            message.setFromUserName(coreManager.getSelf().getNickName());
            message.setToUserId(UserSession.getInstance(context).getUserId(""));
            message.setUpload(true);
            message.setMySend(true);
            message.setSendRead(false);
            message.setType(45);
            // The message body is the whole order serialised to JSON with fastjson, and type 45
            // marks it for whatever code reads this message type.
            message.setContent(JSON.toJSONString(order));
            // The packet id is a random UUID with its dashes removed, which leaves 32 hex
            // characters.
            message.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
            message.setTimeSend(TimeUtil.now());
            // The message is stored locally under the current user before it is sent, and the
            // detail event is posted after sending.
            ChatMessageDao.getInstance().saveMessage(UserSession.getInstance(context).getUserId(""), "10007", message);
            coreManager.sendChatMessage("10007", message);
            EventBus.getDefault().post(EventShopOrderDetail.getInstance(message, "10007"));
            status = order.getStatus();
            orderDesc = order.getOrderDesc();
        }
    }

    /**
     * Fetches the store's print configuration for the store id in the user session, not the
     * order's store. Print model 0, any unknown model, or missing configuration prints on this
     * device. Model 1 prints locally only for automatic prints and reports manual prints to the
     * server.
     */
    private void printOrder(ShopOrder order, boolean isAuto) {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().shopStoreInfoUrl)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData().getPrintConfig() != null && result.getData().getPrintConfig().getPrintModel() != null) {
                                if (result.getData().getPrintConfig().getPrintModel() == 0) {//本机打印
                                    printByPrintModel(order);
                                } else if (result.getData().getPrintConfig().getPrintModel() == 1) {//上报
                                    if (isAuto) {
                                        printByPrintModel(order);
                                    } else {
                                        reportPrint(order);
                                    }
                                } else {
                                    printByPrintModel(order);
                                }
                            } else {
                                printByPrintModel(order);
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
     * 本机打印
     */
    public void printByPrintModel(ShopOrder order) {
        PrinterDevice device = PrinterDeviceDao.getInstance().getUsedDevice();
        if (device != null) {
            printWithDevice(order);
        } else {
            SelectionFrame mSF = new SelectionFrame(context);
            mSF.setContent("", "没有可用打印机，是否前往设置？", new SelectionFrame.SelectionListener() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(context, ShopPrinterSettingActivity.class));
                }

                @Override
                public void onCancel() {

                }
            });
            mSF.show();
        }
    }

    /**
     * Asks the server to handle the print for this order. The response is only checked so that
     * errors can be shown.
     */
    public void reportPrint(ShopOrder order) {//上报打印
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().shopOrderReportPrint)
                .params("orderId", order.getId())
                .params("storeUserId", order.getStoreUserId())
                .build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                Result.checkSuccess(context, result);
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Looks the device up again and runs the printing on a ThreadHelper thread, because the print
     * loop blocks and sleeps.
     */
    private void printWithDevice(ShopOrder order) {
        PrinterDevice device = PrinterDeviceDao.getInstance().getUsedDevice();
        if (device != null) {
            PrinterInfo printerInfo = device.getPrinterInfo();
            ThreadHelper.execute(() -> printCopies(device, printerInfo, order));
        }
    }

    /**
     * Prints the customer receipts first. Each successful copy calls recordPrintTimes with the
     * total copy count, so 2 copies that both succeed make two calls with times set to 2. When
     * kitchen copies are configured, there is a 2-second pause before they are printed, and their
     * results are not recorded.
     */
    private void printCopies(PrinterDevice device, PrinterInfo printerInfo, ShopOrder order) {
        int saleCount = OrderPrefs.getInstance(MyApplication.getInstance()).getSalesNumber();
        for (int i = 0; i < saleCount; i++) {
            boolean result = PrinterManager.getInstance(context)
                    .print(device.getPrinterSize(), printerInfo, new CustomerOrderPrinter(order));
            if (result) {
                recordPrintTimes(order, saleCount);
            }
        }


        int kitchenNumber = OrderPrefs.getInstance(context).getKitchenNumber();
        if (kitchenNumber > 0) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The kitchen copy count is read again from the preferences on every loop iteration, not
        // taken from kitchenNumber.
        for (int i = 0; i < OrderPrefs.getInstance(context).getKitchenNumber(); i++) {
            PrinterManager.getInstance(context).print(device.getPrinterSize(), printerInfo, new KitchenOrderPrinter(order));
        }
    }

    /**
     * Reports the print count to the server and rebinds the views with the returned order. The
     * field order is not replaced and no change message is checked.
     */
    private void recordPrintTimes(ShopOrder order, int count) {
        HttpManager.post().url(coreManager.getConfig().shopOrderPrintTimes)
                .params("orderId", order.getId())
                .params("storeUserId", order.getStoreUserId())
                .params("times", "" + count)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
                        if (Result.checkSuccess(context, result, true)) {
                            bindOrder(result.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Only a RESULT_OK from a screen started with REQUEST_CODE reloads. A cancelled child screen
     * leaves the current rendering as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            reloadOrder();
        }
    }

    /**
     * Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call and
     * is not cleared here, including when the alpha is restored to 1.0.
     */
    public void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Undoes the two registrations made in onCreate. The broadcast receiver is null-checked, and
     * the EventBus registration is removed unconditionally.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every EventShopOrder, including those this activity posts. Any
     * of the listed types reloads this screen's order, whichever order the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onShopOrderEvent(EventShopOrder event) {
        // A null order type would throw NullPointerException on the first equals call, and the
        // catch absorbs it so the event is ignored.
        try {
            if (event.getOrderType().equals("cancelOrder") ||
                    event.getOrderType().equals("orderCompleted") ||
                    event.getOrderType().equals("orderAcceptance") ||
                    event.getOrderType().equals("orderPickup") ||
                    event.getOrderType().equals("orderReminder") ||
                    event.getOrderType().equals("orderRefund") ||
                    event.getOrderType().equals("orderFree") ||
                    event.getOrderType().equals("orderPicked") ||
                    event.getOrderType().equals("orderRefresh") ||
                    event.getOrderType().equals("orderDelivery")) {
                reloadOrder();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }
}
