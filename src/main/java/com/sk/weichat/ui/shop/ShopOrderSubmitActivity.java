/*
 * Turns one store's shopping cart into a submitted order, then leads the user into payment.
 * Loading is a chain in which each step starts only after the previous one succeeds: loadCart,
 * then loadStore, then loadDefaultConsignee. Picking delivery or self pickup, a consignee or a
 * coupon calls calculateFee. That method resets the shared amount fields and then either asks the
 * server for postage or prices delivery locally from distance tiers in calculateTotalAmount.
 * submitOrder checks the chosen mode, copies those fields into order and posts it. The payment
 * helpers send the created order's id with a password or an SMS code and handle the retry result
 * codes.
 */
package com.sk.weichat.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopCartSubmitAdapter;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.UserCouponDo;
import com.sk.weichat.bean.enums.AmtDecimalTypeEnum;
import com.sk.weichat.bean.enums.DistributionModeEnum;
import com.sk.weichat.bean.enums.ValuationTypeEnum;
import com.sk.weichat.bean.event.EventShopCart;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PayPassDialog;
import com.sk.weichat.ui.dialog.VerificationCodeDialog;
import com.sk.weichat.ui.me.MyCouponActivity;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.NumberFormatter;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.AddressMapOpener;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.SnackbarUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.EditDialog;
import com.sk.weichat.view.PayPassView;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.TextViewMarquee;
import com.sk.weichat.view.TipDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.BaseCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 购物车结算, 提交订单
 */
@Deprecated
public class ShopOrderSubmitActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * These request codes are matched in onActivityResult, so each one must stay distinct from the
     * others.
     */
    private static final int REQUEST_CODE_CONSIGNEE = 1001;
    private static final int REQUEST_CODE_ORDER_PAY = 1002;// 下单
    private static final int REQUEST_CODE_RENAME = 1003;// 订单备注
    private static final int REQUEST_CODE_COUPON = 1004;// 提货券

    /**
     * Taken from the intent extras; the store and postage queries use it as the staff user id when
     * staffUserId is empty.
     */
    private String userId;
    private String storeId;
    /**
     * Sent with the cart, store and postage requests and copied onto the order at submit.
     */
    private String staffUserId;
    /**
     * When true, showStoreInfo selects self pickup instead of delivery and shows a toast.
     */
    private boolean selfIntroduction; // 是否是自报家门

    private RadioGroup deliveryModeGroup;
    private RadioButton takeoutRadio;
    private RadioButton selfTakeRadio;
    private TextView consigneeText;
    private TextView addressText;
    private LinearLayout llPhone;
    private TextView storeNameText;
    private TextView totalAmtText;
    private RecyclerView goodsList;
    private ShopCartSubmitAdapter cartAdapter;
    private Button submitButton;
    /**
     * Stays null until loadStore responds. Fee calculation, submit and the radio listener read it
     * without a null check, so they must only run after it is set.
     */
    private ShopStore store;
    /**
     * The adapter holds this same list instance, so loadCart clears and refills it rather than
     * replacing it.
     */
    private List<ShopCart> cartList;
    /**
     * Set by showConsignee, either from the default address or from the consignee picker. Null
     * means no delivery address is chosen yet, and a delivery submit then opens the picker.
     */
    private ConsigneeInfo consignee;
    /**
     * Built up as the request body in submitOrder, then replaced by the server's ShopOrderDetail.
     * onActivityResult reads the server-assigned id from it.
     */
    private ShopOrder order;
    private ShopOrderDetail orderDetail;
    private TextView reservedPhoneText;
    private View deliveryTimeLayout;
    private TextView serviceAmtText;
    private LinearLayout storeAddressLayout;
    private TextView storeAddressText;
    private TextView titleTimeText;
    private TextView packingPriceText;

    private double deliveryFee;// 配送费
    private double salesAmt;// 销售金额（不包含配送费）
    private double totalAmt;// 总金额（包含配送费）
    /**
     * Recomputed by calculatePackPrice on each fee calculation and sent as the order's packing
     * amount.
     */
    private Double packPrice;
    /**
     * Used as a millisecond offset that is added straight to currentTimeMillis. The store's own
     * take time is in minutes and is multiplied by 60 * 1000 before it is added.
     */
    private long defaultTakeTime;// 默认出餐时间
    /**
     * The formatted default time. initTimePicker sets it and the time row reopens the picker at
     * it.
     */
    private String defaultTime;

    private TextViewMarquee announcementView;

    /**
     * Set only in calculateTotalAmount's below-minimum branch; updateSubmitButton then shows it in
     * the button and announcement text.
     */
    private double minDeliveryAmt; // 起送金额 (起送金额不包含包装费和配送费)

    // 提货券
    private TextView couponMoneyText;
    private View couponUsedView;
    private View couponUnusedView;
    /**
     * The coupon returned by the coupon screen; null means no coupon is applied to the totals or
     * the order.
     */
    private UserCouponDo selectedCoupon;

    // 会员卡
    private MemberShipCardActivationBean memberCard;
    // 存放验证码信息的弹窗
    private VerificationCodeDialog codeDialog;
    /**
     * Kept after a successful send so the dialog can be reopened with the same id while the server
     * still holds the code as valid.
     */
    private String verifyCode;// 验证码ID

    /**
     * Rebuilt by initTimePicker whenever the mode, the consignee or the store changes; onDestroy
     * releases it.
     */
    private DateTimePicker timePicker;
    private View bgView;

    private String custRemark; // 订单备注
    private RelativeLayout renameLayout;
    private TextView renameText;

    private LinearLayout llTimeToPhone;
    private TextView tvTime;// ll_time 中的tv_time
    private LinearLayout llTime;

    /**
     * Cleared by calculateDeliveryFee when the address is beyond the matched tier. While false,
     * delivery mode refuses to open the time picker.
     */
    private boolean inDeliveryRange = true;// 是否在配送范围内
    private LinearLayout departureLayout;
    private TextView departureMoneyText;

    private boolean takeoutSelected = false;
    /**
     * Cleared before each server postage fetch and set only when one succeeds. submitOrder refuses
     * stores of express type 1 until it is true.
     */
    private boolean postageLoaded = false;// 是否已从后台获取运费

    /**
     * Assigned from ShopTimeUtil.isOpenForExpress in showStoreInfo. It forces the pickup-only
     * label and blocks delivery submits.
     */
    private boolean b_ziti = false;// 当前时间段是否只支持自取


    /**
     * Reads the store, user, staff and self-introduction extras, then starts the load chain.
     * initViews must run before loadCart because the load callbacks write to the views and the
     * adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_submit);

        if (getIntent() != null) {
            storeId = getIntent().getStringExtra("storeId");
            userId = getIntent().getStringExtra("userId");
            staffUserId = getIntent().getStringExtra("staff_userId");
            selfIntroduction = getIntent().getBooleanExtra("IS_SELF_INTRODUCTION", false);
        }


        // Created before initViews so the adapter is built over the same list that loadCart later
        // fills.
        cartList = new ArrayList<>();
        order = new ShopOrder();
        initTitleBar();
        defaultTakeTime = coreManager.getSettings().getDefTakeTime();
        initViews();
        loadCart();
    }

    /**
     * The picker is built on resume only when it does not exist yet, so a time the user picked
     * survives returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // If the store has not loaded yet, initTimePicker falls back to now plus defaultTakeTime;
        // showStoreInfo rebuilds the picker once the store is known.
        if (timePicker == null) {
            initTimePicker();
        }
    }

    /**
     * Hides the platform action bar; the layout's own title row supplies the back button and the
     * title.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onTitleLeftClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_order_submit));
    }

    private void onTitleLeftClick(View v) {
        finish();
    }

    /**
     * Binds the views and registers this activity as click, long-click and radio listener. Because
     * the radio group listener is registered here, the later radio toggle in showStoreInfo runs
     * onCheckedChanged and with it the first fee calculation.
     */
    private void initViews() {
        deliveryTimeLayout = findViewById(R.id.ll1);
        bgView = findViewById(R.id.ll_bg);
        deliveryModeGroup = findViewById(R.id.radioGroup);
        takeoutRadio = findViewById(R.id.rb_takeout);
        selfTakeRadio = findViewById(R.id.rb_selftake);
        consigneeText = findViewById(R.id.tv_consignee);
        addressText = findViewById(R.id.tv_address);
        storeNameText = findViewById(R.id.name_tv);
        totalAmtText = findViewById(R.id.totalAmt_tv);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        findViewById(R.id.shop_address_select_rl).setOnClickListener(this);

        llTimeToPhone = findViewById(R.id.ll_timeTOphone);
        llTime = findViewById(R.id.ll_time);
        llPhone = findViewById(R.id.ll_phone);
        tvTime = findViewById(R.id.tv_time);
        reservedPhoneText = findViewById(R.id.tv_ReservedTelephone);
        llTime.setOnClickListener(this);
        llPhone.setOnClickListener(this);

        // The intimacy value is not known yet, so the adapter gets nulls here; loadCart and
        // loadStore pass the store's intimacy through setCarts.
        cartAdapter = new ShopCartSubmitAdapter(context, cartList, null, null);
        goodsList = this.findViewById(R.id.recyclerView);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setHasFixedSize(true);
        goodsList.setAdapter(cartAdapter);

        deliveryModeGroup.setOnCheckedChangeListener(this);

        serviceAmtText = findViewById(R.id.tv_serviceAmt);
        storeAddressText = findViewById(R.id.tv_store_address);
        storeAddressLayout = findViewById(R.id.ll_store_address);
        titleTimeText = findViewById(R.id.tv_title_time);

        packingPriceText = findViewById(R.id.myshop_shoppingcar_packingprice);// 包装费

        announcementView = findViewById(R.id.tv_announcement);

        // 优惠券
        couponMoneyText = findViewById(R.id.tv_coupon_money);
        couponUsedView = findViewById(R.id.view_coupon1);
        couponUnusedView = findViewById(R.id.view_coupon2);

        // 起送金额
        departureLayout = findViewById(R.id.ll_departureMoney);
        departureMoneyText = findViewById(R.id.tv_departureMoney);

        findViewById(R.id.rl_coupon).setOnClickListener(this);

        renameLayout = findViewById(R.id.rl_rename);
        renameText = findViewById(R.id.rename_tv);
        renameLayout.setOnClickListener(this);

        storeAddressLayout.setOnLongClickListener(this);
        storeAddressLayout.setOnClickListener(this);
    }

    /**
     * Runs its checks in a fixed order and returns before any request on the first one that fails.
     * The checks are: delivery during pickup-only hours, a missing consignee, server postage not
     * yet loaded, then pickup time and phone. It then fills order, checks that each cart item
     * supports the chosen mode, rejects distance-tier delivery beyond range, sets fees and the
     * expected time, and posts.
     */
    private void submitOrder() {
        try {
            // Toggling the pickup radio also runs onCheckedChanged, so the totals are recalculated
            // for pickup before the user taps again.
            if (deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_takeout && b_ziti == true) {
                ToastUtil.showToast("该店现在时间段只支持自取！");
                selfTakeRadio.toggle();
                return;
            }
            // 配送时弹出配送地址选择界面
            if (deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_takeout && consignee == null) {
                ToastUtil.showToast("请选择收货人信息");
                openConsigneeManager();
                return;
            }

            // Stores listing express type 1 take their postage from fetchPostage. If that has not
            // succeeded, the order is blocked and calculateFee is called to retry the fetch.
            if (deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_takeout && store.getExpressTypes() != null && store.getExpressTypes()
                    .contains(1) && !postageLoaded) {
                SnackbarUtils.make(context, deliveryTimeLayout, "计费异常").show();
                calculateFee();
                return;
            }

            //配送、自取时间
            if (deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_selftake) {
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    SnackbarUtils.make(context, deliveryTimeLayout, "自取时间不能为空").show();
                    return;
                }
                if (TextUtils.isEmpty(reservedPhoneText.getText().toString().trim())) {
                    SnackbarUtils.make(context, deliveryTimeLayout, "预留电话不能为空").show();
                    return;
                }
                // 取餐时间
                long selectTime = DateUtil.parseDate(tvTime.getText().toString(), true);
                long nowTime = 0;
                try {
                    // If the store has no distribution info or take time, the exception path uses
                    // the current time instead.
                    nowTime = System.currentTimeMillis() + store.getDistriInfo().getTakeTime() * 60 * 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                    nowTime = System.currentTimeMillis();
                }

                if (nowTime >= selectTime) {
                    order.setExpectTime(nowTime);
                } else {
                    order.setExpectTime(selectTime);
                }

                // Pickup orders send 1 here and delivery orders send 0 further down.
                order.setCustTakeTime(1);
                // 预留电话号码
                ShopOrder.CustInfo custInfo = new ShopOrder.CustInfo();
                custInfo.setPhone(reservedPhoneText.getText().toString());
                order.setCustInfo(custInfo);
            }

            String myUserId = UserSession.getInstance(context).getUserId("");
            order.setUserId(myUserId);
            order.setStoreUserId(store.getUserId());
            order.setStaffUserId(staffUserId);
            order.setStoreId(store.getId());
            order.setStoreName(store.getStoreName());
            order.setPayCate(-1);
            order.setPayType(-1);

            // A false result stops the submit; the mode value passed in follows the checked radio.
            if (!DistributionChecker.checkDistributionSupported(cartList, deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_takeout ? DistributionModeEnum.DISTRI.getValue() :
                    DistributionModeEnum.SELF.getValue())) {
                return;
            }

            if (deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_takeout) {
                if (consignee != null) {
                    ShopOrder.CustInfo custInfo = new ShopOrder.CustInfo();
                    custInfo.setAddress(consignee.getAddress());
                    custInfo.setCustName(consignee.getConsignee());
                    custInfo.setGender(consignee.getGender());
                    custInfo.setLoc(consignee.getLoc());
                    custInfo.setPhone(consignee.getPhone());
                    custInfo.setType(consignee.getType());
                    order.setCustInfo(custInfo);

                    // For distance-tier stores (express type 2), the straight-line distance that
                    // DistanceUtil returns in meters is divided by 1000 to give kilometers.
                    if (store.getLoc() != null && store.getExpressTypes() != null && store.getExpressTypes().contains(2)) {
                        // 两点之间的距离
                        double distance = DistanceUtil.getDistance(new LatLng(store.getLoc().getLat(), store.getLoc().getLng()),
                                new LatLng(consignee.getLoc().getLat(), consignee.getLoc().getLng()));
                        double juli = BigDecimalUtils.divideDefault(distance, 1000);

                        // 选择配送范围
                        ShopStore.DistriConfig distriConfig = null;
                        if (store.getDistriInfo() != null && store.getDistriInfo().getDistriConfig() != null) {
                            // Takes the first tier in the sorted list whose scope covers the
                            // distance, else the last tier. Example: scopes 3 and 5 with 4.2 km
                            // picks the 5 tier; 7 km also ends on the 5 tier, and the range check
                            // below then rejects it.
                            List<ShopStore.DistriConfig> configList = StringUtils.sortDistriConfigs(store.getDistriInfo().getDistriConfig());
                            if (configList != null) {
                                for (int i = 0; i < configList.size(); i++) {
                                    ShopStore.DistriConfig tmpDistriConfig = configList.get(i);
                                    if (tmpDistriConfig.getScope() >= juli || i == configList.size() - 1) {
                                        distriConfig = tmpDistriConfig;
                                        break;
                                    }
                                }
                            }
                        }
                        if (distriConfig != null) {
                            if (juli > distriConfig.getScope()) {
                                LogUtil.log("配送范围(千米)：" + distriConfig.getScope());
                                ToastUtil.showToast(context, "您的地址不在配送范围内，不能下单");
                                return;
                            }
                        }
                        order.setScope(juli);
                    }
                }

                // The fee and packing amount are whatever the last calculateFee left in the
                // fields.
                order.setServiceAmt(deliveryFee);
                order.setPackAmt(packPrice);
                order.setCustTakeTime(0);

                // The delivery time is the later of the distance-based estimate and the time shown
                // in tvTime.
                long expectTime = calculateExpectedTime();

                long selectTime = DateUtil.parseDate(tvTime.getText().toString(), true);
                expectTime = expectTime < selectTime ? selectTime : expectTime;
                order.setExpectTime(expectTime);
            } else {
                order.setServiceAmt(0.0);
            }

            // ShopCartUtil converts the cart rows into order detail lines.
            List<ShopOrder.Detail> details = ShopCartUtil.toOrderDetails(cartList);
            order.setDetails(details);
            // These are the unrounded amounts; showTotalAmount rounds only the displayed text.
            order.setSalesAmt(salesAmt);
            order.setTotalAmt(totalAmt);
            order.setCustRemark(custRemark);
            // At most one coupon is attached, carrying its id, money and name.
            if (selectedCoupon != null) {
                List<ShopOrder.OrderCoupon> couponList = new ArrayList<>();
                ShopOrder.OrderCoupon coupon = new ShopOrder.OrderCoupon();
                coupon.setId(selectedCoupon.getId());
                coupon.setMoney(selectedCoupon.getMoney());
                coupon.setName(selectedCoupon.getName());
                couponList.add(coupon);
                order.setOrderCouponList(couponList);
            }

            LoadingHelper.show(context);
            HttpManager.post()
                    .url(coreManager.getConfig().SHOP_ORDER_SUBMIT)
                    .body(order)
                    .build()
                    .execute(new ObjectCallback<ShopOrderDetail>(ShopOrderDetail.class) {
                        @Override
                        public void onResponse(ObjectResult<ShopOrderDetail> result) throws Exception {
                            LoadingHelper.dismiss();
                            // Result code 107003 shows the server's detail message and skips the
                            // generic success check.
                            if (result.getResultCode() == 107003) {
                                ToastUtil.showToast(context, result.getDetailMsg());
                            } else if (Result.checkSuccess(context, result)) {
                                ShopOrderDetail shopOrderDetail = result.getData();
                                // Replacing order with the server's reply gives onActivityResult
                                // the created order id.
                                order = shopOrderDetail;
                                // 判断是否需要跳到支付，如果需要跳转则正常流程，如果不需要则跳到订单详情
                                if (result.getData().getTotalAmt() == 0) {
                                    EventBus.getDefault().post(new EventShopCart());

                                    Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                                    intent.putExtra("orderId", shopOrderDetail.getId());
                                    intent.putExtra("userId", shopOrderDetail.getStoreUserId());
                                    startActivity(intent);
                                    finish();
                                } else {
                                    EventBus.getDefault().post(new EventShopCart());

                                    Intent intent = new Intent(context, OrderPayActivity.class);
                                    shopOrderDetail.setStore(store);
                                    intent.putExtra("shoporder_detail", shopOrderDetail);
                                    // When the pay screen returns, onActivityResult opens the
                                    // order detail whatever result code it sends.
                                    startActivityForResult(intent, REQUEST_CODE_ORDER_PAY);
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                            ToastUtil.showError(context, e);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode(final ShopOrderDetail order, final String phone) {
        // The area code is fixed at 86, and the store id and the current user id go with the
        // phone.
        Map<String, String> params = new HashMap<>();
        params.put("storeId", StringUtils.valueOf(store.getId()));
        params.put("areaCode", "86");
        params.put("phone", phone);
        params.put("userId", StringUtils.valueOf(UserSession.getInstance(context).getUserId("")));

        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().MEMBER_CARD_SEND_CODE)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Code 1 means the code was sent. Its id is stored in verifyCode and the
                        // dialog opens with a fresh countdown.
                        if (result.getResultCode() == 1) {
                            if (result.getData() != null) {
                                Log.e(TAG, "onResponse: " + result.getData());
                                verifyCode = result.getData();// 验证码ID
                                showVerificationDialog(order, verifyCode, phone, true);
                            }
                        } else {
                            // When the server says the previous code is still valid (code 107000
                            // with that exact message), the dialog is reopened with the stored id
                            // and no new countdown; with no stored id only the message is shown.
                            if ("验证码未失效，请失效后再次申请".equals(result.getResultMsg()) && result.getResultCode() == 107000) {
                                if (!TextUtils.isEmpty(verifyCode)) {
                                    showVerificationDialog(order, verifyCode, phone, false);
                                } else {
                                    ToastUtil.showToast(ShopOrderSubmitActivity.this, result.getResultMsg());
                                }
                            } else {
                                if (!TextUtils.isEmpty(result.getResultMsg())) {
                                    ToastUtil.showToast(ShopOrderSubmitActivity.this, result.getResultMsg());
                                } else {
                                    ToastUtil.showToast(ShopOrderSubmitActivity.this, getString(R.string.tip_server_error));
                                }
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
     * 验证码弹窗
     */
    public void showVerificationDialog(final ShopOrderDetail order, final String verifyCode, final String phone, boolean codeState) {
        if (codeDialog == null) {
            codeDialog = new VerificationCodeDialog(this);
        }

        codeDialog.setup(this, StringUtils.valueOf(phone), new VerificationCodeDialog.CodeInputListener() {
            // 确认按钮
            @Override
            public void onCodeInput(String inputCode) {
                // 提交
                submitPayment(order, null, inputCode, verifyCode);
            }
        }, new VerificationCodeDialog.ResendListener() {
            // 重新发送
            @Override
            public void onResend(DialogInterface dialog) {
                sendVerifyCode(order, phone);
            }
        }, new VerificationCodeDialog.CancelListener() {
            // 退出（跳到订单详情）
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", order.getId());
                intent.putExtra("userId", order.getStoreUserId());
                startActivity(intent);
                finish();
            }
        });

        // Only a newly sent code restarts the countdown; reopening for a still-valid code keeps
        // whatever the dialog shows.
        if (codeState) {
            codeDialog.startCountdown();
        }

        codeDialog.show();
    }

    /**
     * 销毁验证码弹窗
     */
    public void dismissVerificationDialog() {
        if (codeDialog != null) {
            codeDialog.dismiss();
            codeDialog = null;
        }
    }

    /**
     * 显示密码输入框
     */
    public void showPasswordDialog(final ShopOrderDetail order, String money) {
        final PayPassDialog payDialog = new PayPassDialog(this, R.style.dialog_pay_theme);
        payDialog.showCancelable(false).setSizeAndDim(-1, -2, 0.4f)
                .setCancelOnOutside(true)
                .setAnimationAndGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);

        // 显示取消密码框
        payDialog.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", order.getId());
                intent.putExtra("userId", order.getStoreUserId());
                startActivity(intent);
                finish();
            }
        });

        // 显示支付密码框
        payDialog.getPayView().setHintText(money).setHintTextSize(16).setPayClickListener(new PayPassView.PayPassListener() {
            @Override
            public void onPasswordEntered(String password) {
                payDialog.dismiss();
                // 提交
                submitPayment(order, password, null, null);
            }

            @Override
            public void onCancel() {
                payDialog.dismiss();
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", order.getId());
                intent.putExtra("userId", order.getStoreUserId());
                startActivity(intent);
                finish();
            }

            // Closing only hides the pad and keeps this screen open, unlike onCancel.
            @Override
            public void onClose() {
                // 关闭弹窗
                payDialog.dismiss();
            }
        });
    }

    // 提交支付，根据后台返回的resultCode处理
    public void submitPayment(ShopOrderDetail order, String password, String inputCode, String verifyCode) {
        // The loading indicator is dismissed in both callbacks.
        LoadingHelper.show(context);

        Map<String, String> params = new HashMap<>();
        params.put("orderId", order.getId());// 订单ID
        // A password takes precedence. The code branch checks the activity's stored id but sends
        // the verifyCode parameter, and both come from the same stored value in the shown callers.
        if (!TextUtils.isEmpty(password)) {
            params.put("password", Md5Utils.md5(password));// 支付密码
        } else if (!TextUtils.isEmpty(inputCode) && !TextUtils.isEmpty(this.verifyCode)) {
            params.put("codeId", verifyCode);// 验证码ID
            params.put("code", inputCode);// 验证码
        }

        HttpManager.post()
                .url(coreManager.getConfig().SHOP_ORDER_PAY)
                .params(params)
                .build()
                .execute(new ObjectCallback<Result>(Result.class) {
                    @Override
                    public void onResponse(ObjectResult<Result> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Code 1 clears the dialog and the stored code id and opens the order
                        // detail. Code 0 and any unlisted code show the server message and close
                        // the code dialog.
                        if (result.getResultCode() == 1) {
                            // 关闭验证码弹窗
                            dismissVerificationDialog();
                            ShopOrderSubmitActivity.this.verifyCode = null;

                            // 提交结束跳转至订单详情界面
                            Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                            intent.putExtra("orderId", order.getId());
                            intent.putExtra("userId", order.getStoreUserId());
                            startActivity(intent);
                            finish();
                        } else if (result.getResultCode() == 0) {
                            dismissVerificationDialog();
                            ToastUtil.showToast(context, result.getResultMsg());
                        } else if (result.getResultCode() == 107012) {
                            // Codes 107012 and 107000 offer a retry only when the store has a
                            // member card and memberCard holds a phone; otherwise no further
                            // message appears.
                            if (store != null && store.getMemberCard() != null &&
                                    memberCard != null && !TextUtils.isEmpty(memberCard.getCustPhone())) {
                                // 显示重试/取消弹窗
                                showPayRetryDialog(store.getMemberCard().getCheckModel(), order, ShopOrderSubmitActivity.this.verifyCode, memberCard.getCustPhone());
                            }
                        } else if (result.getResultCode() == 107000) {
                            if (store != null && store.getMemberCard() != null &&
                                    memberCard != null && !TextUtils.isEmpty(memberCard.getCustPhone())) {
                                // 显示重试/取消弹窗
                                showPayRetryDialog(store.getMemberCard().getCheckModel(), order, ShopOrderSubmitActivity.this.verifyCode, memberCard.getCustPhone(), result.getResultMsg());
                            }
                        } else {
                            dismissVerificationDialog();
                            ToastUtil.showToast(context, result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissVerificationDialog();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    // 对应密码框
    public void showPayRetryDialog(int checkModel, final ShopOrderDetail order, final String verifyCode, final String custPhone) {
        // Any other check model leaves the tip empty and makes retry do nothing.
        String passwordTip = "";
        if (checkModel == 1) {
            passwordTip = "密码错误";
        } else if (checkModel == 2) {
            passwordTip = "验证码错误";
        }

        SelectionFrame selectionFrame = new SelectionFrame(this);
        selectionFrame.setContentWithButtons("", passwordTip, "取消", "重试", new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
                dismissVerificationDialog();
                // Cancelling posts EventShopCart and opens the order detail, since the order
                // already exists unpaid.
                EventBus.getDefault().post(new EventShopCart());

                // 取消跳到订单详情
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", order.getId());
                intent.putExtra("userId", order.getStoreUserId());
                startActivity(intent);
                finish();
            }

            @Override
            public void onConfirm() {
                // 重试
                if (checkModel == 1) {
                    showPasswordDialog(order, getString(R.string.input_payment_password));
                } else if (checkModel == 2 && codeDialog != null) {
                    codeDialog.clearInput();
                }
            }
        });
        selectionFrame.show();
    }

    // 对应验证码弹窗
    public void showPayRetryDialog(int checkModel, final ShopOrderDetail order, final String verifyCode, final String custPhone, String msg) {
        SelectionFrame selectionFrame = new SelectionFrame(this);
        selectionFrame.setContentWithButtons("", msg, "取消", "重试", new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
                dismissVerificationDialog();
                EventBus.getDefault().post(new EventShopCart());

                // 取消跳到订单详情
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", order.getId());
                intent.putExtra("userId", order.getStoreUserId());
                startActivity(intent);
                finish();
            }

            @Override
            public void onConfirm() {
                // 重试
                if (checkModel == 1) {
                    showPasswordDialog(order, getString(R.string.input_payment_password));
                } else if (checkModel == 2 && codeDialog != null) {
                    codeDialog.clearInput();
                }
            }
        });
        selectionFrame.show();
    }

    // 不考虑配送费
    private long calculateExpectedTime() {
        long nowTime = 0;
        if (store != null && store.getLoc() != null && consignee != null && consignee.getLoc() != null) {// 计算送达时间（预计送达时间取决于商家距离收货人的距离以及商家设置的出餐时间）
            double distance = DistanceUtil.getDistance(new LatLng(store.getLoc().getLat(), store.getLoc().getLng()),
                    new LatLng(consignee.getLoc().getLat(), consignee.getLoc().getLng()));
            double juli = BigDecimalUtils.divideDefault(distance, 1000);

            if (store.getDistriInfo() != null && store.getDistriInfo().getTakeTime() != null) {
                long minutes = 0;
                if (juli <= store.getDistriInfo().getBaseScope()) {
                    minutes = store.getDistriInfo().getTakeTime();
                } else {
                    int multi = (int) Math.ceil(BigDecimalUtils.divideDefault(juli, store.getDistriInfo().getBaseScope()));
                    minutes = store.getDistriInfo().getTakeTime() + multi * store.getDistriInfo().getPerTakeTime();
                }
                if (minutes > 0) {
                    nowTime = System.currentTimeMillis() + (minutes * 60 * 1000);
                } else {
                    nowTime = System.currentTimeMillis() + defaultTakeTime;
                }
            } else {
                nowTime = System.currentTimeMillis() + defaultTakeTime;
            }
        } else {
            // Without both coordinates, only the store's take time is added, or defaultTakeTime
            // when it is missing or not positive.
            if (store != null && store.getDistriInfo() != null && store.getDistriInfo().getTakeTime() != null && store.getDistriInfo().getTakeTime
                    () > 0) {
                nowTime = System.currentTimeMillis() + store.getDistriInfo().getTakeTime() * 60 * 1000;
            } else {
                nowTime = System.currentTimeMillis() + defaultTakeTime;
            }
        }

        return nowTime;
    }

    // 计算运费及商品总价
    private void calculateFee() {
        try {
            // The reset is needed because calculateTotalAmount adds into salesAmt instead of
            // assigning it, so skipping it would double-count the goods.
            deliveryFee = 0;
            salesAmt = 0;
            totalAmt = 0;

            calculatePackPrice();

            if (deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_takeout) {
                if (store.getExpressTypes() != null) {
                    if (store.getExpressTypes().contains(1)) {
                        postageLoaded = false;
                        // Without a consignee the server cannot price postage, so the amounts stay
                        // zero until showConsignee runs calculateFee again.
                        if (consignee != null) {
                            // 需要从后台获取费用
                            fetchPostage(consignee.getId());
                        }
                    } else if (store.getExpressTypes().contains(2)) {
                        calculateDeliveryFee();
                        calculateTotalAmount();
                    }
                } else {
                    calculateTotalAmount();
                }
            } else if (deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_selftake) {
                calculateTotalAmount();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 计算包装费
    private void calculatePackPrice() {
        packPrice = 0d;
        if (cartList != null) {
            for (ShopCart cart : cartList) {
                if (cart.getPackPrice() != null) {
                    if (cart.getMeasureFlag() != null && cart.getMeasureFlag().equals(ValuationTypeEnum.WEIGHT.getValue())) {// 按重量计算
                        packPrice = BigDecimalUtils.add(packPrice, BigDecimalUtils.multiply(cart.getPackPrice().doubleValue(), 1.0));
                    } else {
                        packPrice = BigDecimalUtils.add(packPrice, BigDecimalUtils.multiply(cart.getPackPrice().doubleValue(), cart.getSalesQty()));
                    }
                }
            }
        }
        // Shows the raw double without price formatting.
        packingPriceText.setText(packPrice + "");
    }

    // 不包括快递费的总计
    private void calculateTotalAmount() {
        for (ShopCart cart : cartList) {
            salesAmt = BigDecimalUtils.add(salesAmt, ShopPriceUtils.computeCartTotal(cart, store.getIntimacy(), cart.getSalesQty()));
        }
        // Example: items 18.0, fee 5.0, packing 2.0 give a totalAmt of 25.0 before the tier and
        // coupon rules.
        totalAmt = BigDecimalUtils.add(salesAmt, deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_takeout ? deliveryFee : 0.0);

        calculatePackPrice();

        totalAmt = BigDecimalUtils.add(totalAmt, packPrice);

        if (deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_takeout) {
            // 获取选中的配送范围
            ShopStore.DistriConfig distriConfig = null;
            // Uses the same tier choice as submitOrder: the first sorted tier covering the
            // distance, else the last one.
            if (store.getDistriInfo() != null && store.getDistriInfo().getDistriConfig() != null && consignee != null) {
                // 两点之间的距离
                if (store != null && store.getLoc() != null) {
                    double distance = DistanceUtil.getDistance(new LatLng(store.getLoc().getLat(), store.getLoc().getLng()),
                            new LatLng(consignee.getLoc().getLat(), consignee.getLoc().getLng()));
                    double juli = BigDecimalUtils.divideDefault(distance, 1000);

                    List<ShopStore.DistriConfig> configList = StringUtils.sortDistriConfigs(store.getDistriInfo().getDistriConfig
                            ());
                    if (configList != null) {
                        for (int i = 0; i < configList.size(); i++) {
                            ShopStore.DistriConfig tmpDistriConfig = configList.get(i);
                            if (tmpDistriConfig.getScope() >= juli || i == configList.size() - 1) {
                                distriConfig = tmpDistriConfig;
                                break;
                            }
                        }
                    }
                }
            }
            // 起送判断
            if (deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_selftake ) {
                departureLayout.setVisibility(View.GONE);
            } else if(b_ziti == true){
                updateSubmitButton(false);

            }else if (distriConfig != null && distriConfig.getMinAmt() > BigDecimalUtils.subtract(totalAmt, deliveryFee)) {
                departureLayout.setVisibility(View.VISIBLE);

                minDeliveryAmt = distriConfig.getMinAmt();
                double remainAmt = (minDeliveryAmt - (totalAmt - deliveryFee));
                departureMoneyText.setText(String.format("%.2f", remainAmt));

                updateSubmitButton(false);

            } else {
                departureLayout.setVisibility(View.GONE);

                updateSubmitButton(true);
            }

            // 满免配送费判断
            if (distriConfig != null && distriConfig.getFreeAmt() > 0 && BigDecimalUtils.subtract(totalAmt, deliveryFee) >= distriConfig.getFreeAmt()
                    && deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_takeout) {
                serviceAmtText.setText(0 + "");
                totalAmt = BigDecimalUtils.subtract(totalAmt, deliveryFee);
                deliveryFee = 0;
            } else {
                // deliveryFee is reassigned after totalAmt has been built, so the total is
                // adjusted to carry the tier fee that order.setServiceAmt will send.
                double tierFee = distriConfig != null ? distriConfig.getFee() : 0.0;
                totalAmt = BigDecimalUtils.add(BigDecimalUtils.subtract(totalAmt, deliveryFee), tierFee);
                deliveryFee = tierFee;
            }
        }

        // When goods plus packing are below the coupon money, the total becomes just the delivery
        // fee; otherwise the coupon money is subtracted. Example: sales 8, packing 1, coupon 10,
        // fee 4 give a total of 4, and the coupon row shows 9.
        if (selectedCoupon != null) {
            totalAmt = BigDecimalUtils.add(salesAmt, packPrice) < selectedCoupon.getMoney() ? deliveryFee :
                    BigDecimalUtils.subtract(totalAmt, selectedCoupon.getMoney());
            couponMoneyText.setText(PriceFormatter.format(Math.min(BigDecimalUtils.add(salesAmt, packPrice), selectedCoupon
                    .getMoney())));
        }

        showTotalAmount(totalAmt);
    }

    /**
     * True only if every item's free-delivery flag is TRUE, with null counting as false. An empty
     * list returns true.
     */
    public boolean isAllFreeDelivery(List<ShopCart> cartList) {
        boolean isAllFree = true;
        for (ShopCart cart : cartList) {
            if (cart.getFreeDeliveryFee() == null || cart.getFreeDeliveryFee() == false) {
                isAllFree = false;
                break;
            }
        }
        return isAllFree;
    }

    /**
     * The local and server pricing paths both route their totals through this method for display.
     */
    private void showTotalAmount(double totalAmount) {
        if (store != null && store.getOrderConfig() != null) {
            Integer amtDecimal = store.getOrderConfig().getAmtDecimal();
            // A null setting or ROUNDING rounds, and ERASE uses NumberFormatter.floorTwoDecimals. Any other value
            // shows the amount unchanged. Only the display is affected; totalAmt keeps its
            // unrounded value for the order.
            if (amtDecimal != null && amtDecimal != AmtDecimalTypeEnum.ROUNDING.getValue()) {
                if (amtDecimal == AmtDecimalTypeEnum.ERASE.getValue()) {
                    totalAmount = NumberFormatter.floorTwoDecimals(totalAmount);
                }
            } else {
                totalAmount = NumberFormatter.roundTwoHalfUp(totalAmount);
            }
        } else {// 默认四舍五入
            totalAmount = NumberFormatter.roundTwoHalfUp(totalAmount);
        }
        totalAmtText.setText(PriceFormatter.format(totalAmount));
    }

    /**
     * Prices delivery from the tier that matches the straight-line distance. Without a consignee
     * or a store location it leaves deliveryFee at the zero set by calculateFee and does not touch
     * the label.
     */
    private void calculateDeliveryFee() {
        if (consignee != null && store != null && store.getLoc() != null) {
            // 两点之间的距离
            double distance = DistanceUtil.getDistance(new LatLng(store.getLoc().getLat(), store.getLoc().getLng()), new LatLng(consignee.getLoc()
                    .getLat(), consignee.getLoc().getLng()));
            LogUtil.log("商家纬度:" + store.getLoc().getLat() + "   经度：" + store.getLoc().getLng());
            LogUtil.log("收货人纬度:" + consignee.getLoc().getLat() + "   经度：" + consignee.getLoc().getLng());
            LogUtil.log("经纬度距离(米)：" + distance);
            double juli = BigDecimalUtils.divideDefault(distance, 1000);

            // 选择配送范围
            ShopStore.DistriConfig distriConfig = null;
            // A store without distribution info passes null to the sort; the null check on the
            // result guards the loop below.
            List<ShopStore.DistriConfig> configList = StringUtils.sortDistriConfigs(store.getDistriInfo() != null ? store.getDistriInfo().getDistriConfig() : null);
            if (configList != null) {
                for (int i = 0; i < configList.size(); i++) {
                    ShopStore.DistriConfig tmpDistriConfig = configList.get(i);
                    if (tmpDistriConfig.getScope() >= juli || i == configList.size() - 1) {
                        distriConfig = tmpDistriConfig;
                        break;
                    }
                }
            }

            // Out of range gives a zero fee and clears inDeliveryRange, which blocks the time
            // picker; submitOrder rejects the address again at submit.
            if (distriConfig != null && juli > distriConfig.getScope()) {
                LogUtil.log("配送范围(千米)：" + distriConfig.getScope());
                ToastUtil.showToast(context, "您的地址不在配送范围内，不能下单");
                deliveryFee = 0;
                inDeliveryRange = false;
            } else if (isAllFreeDelivery(cartList)) {
                deliveryFee = 0;
                inDeliveryRange = true;
            } else {
                for (ShopCart cart : cartList) {
                    BigDecimalUtils.multiply(ShopPriceUtils.resolveFanPrice(cart.getFansPrice(), store.getIntimacy(), cart
                            .getSalesPrice()).doubleValue(), cart.getSalesQty());
                }
                // With no tier available the fee is 0.0.
                deliveryFee = distriConfig != null ? distriConfig.getFee() : 0.0;
                inDeliveryRange = true;
            }

            serviceAmtText.setText(String.valueOf(deliveryFee));
        }
    }

    /**
     * Routes taps on the submit button, the address row, the time row, the phone row, the store
     * address, the coupon row and the remark row.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_submit:
                // 提交订单
                submitOrder();
                break;
            case R.id.shop_address_select_rl: // 配送选择收货人信息
                openConsigneeManager();
                break;
            case R.id.ll_time: // 选择时间
                // 点击时判断地址是否在范围内

                // 在配送的时候
                if (!inDeliveryRange && deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_takeout) {
                    SnackbarUtils.make(context, llTime, "您的地址不在配送范围内").show();
                    return;
                }

                timePicker.show(defaultTime);
                break;
            case R.id.ll_phone: // 预留电话
                EditDialog dialog = new EditDialog(context);
                dialog.setContent("请输入手机号", "", new EditDialog.EditCallback() {
                    @Override
                    public void onConfirm(String msg) {
                        // Accepts a string that is all digits and has exactly 11 characters after
                        // trimming. isDigitsOnly sees the untrimmed text, so surrounding spaces
                        // fail the check.
                        if (isDigitsOnly(msg) && msg.trim().length() == 11) {
                            reservedPhoneText.setText(msg);
                        } else {
                            ToastUtil.showToast(context, "请输入11位的手机号");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();

                // The numeric keyboard and the 11-character limit are applied after show, to the
                // dialog's own edit field.
                EditText editText = (EditText) dialog.getEditText();
                if (editText != null) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                }
                break;
            case R.id.ll_store_address:
                if (store != null) {
                    AddressMapOpener.showAddressOnMap(this, store.getLoc(), store.getAddress());
                }
                break;
            case R.id.rl_coupon: // 优惠券
                // The current coupon id is passed so the list can mark it, and canSelect lets the
                // user pick one to return here.
                intent = new Intent(context, MyCouponActivity.class);
                if (selectedCoupon != null) {
                    intent.putExtra("id", selectedCoupon.getId());
                }
                intent.putExtra("canSelect", true);
                startActivityForResult(intent, REQUEST_CODE_COUPON);
                break;
            case R.id.rl_rename: // 订单备注
                // The current remark, if any, is passed so the edit screen starts from it.
                intent = new Intent(context, ShopOrderSubmitRenameActivity.class);
                if (!TextUtils.isEmpty(custRemark)) {
                    intent.putExtra("data", custRemark);
                }
                startActivityForResult(intent, REQUEST_CODE_RENAME);
                break;
        }
    }

    private void openConsigneeManager() {
        // The current consignee id is passed along so the manager can mark it.
        Intent intent = new Intent(context, ShopConsigneeManagerActivity.class);
        if (consignee != null) {
            intent.putExtra("id", consignee.getId());
        }
        intent.putExtra("type", 0);
        startActivityForResult(intent, REQUEST_CODE_CONSIGNEE);
    }

    /**
     * Returns true for an empty string; the caller's length check rejects that case.
     */
    private boolean isDigitsOnly(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A new consignee or coupon triggers a full recalculation. Returning from the pay screen opens
     * the detail of the server-created order whatever the result code is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONSIGNEE) {
            if (resultCode == RESULT_OK) {
                // 成功获取收货人地址
                consignee = (ConsigneeInfo) data.getSerializableExtra("consigneeinfo");
                showConsignee(consignee);
            }
        } else if (requestCode == REQUEST_CODE_ORDER_PAY) {
            Intent intent = new Intent(context, ShopOrderDetailActivity.class);
            intent.putExtra("orderId", order.getId());
            intent.putExtra("userId", order.getStoreUserId());
            startActivity(intent);
            finish();
        } else if (requestCode == REQUEST_CODE_RENAME) {
            if (resultCode == RESULT_OK) {
                // 修改备注
                // 获取返回参数
                custRemark = data.getStringExtra("data");
                // An empty remark clears the label, and custRemark holds whatever came back.
                if (!TextUtils.isEmpty(custRemark)) {
                    renameText.setText(custRemark);
                } else {
                    renameText.setText("");
                }
            }
        } else if (requestCode == REQUEST_CODE_COUPON) {
            if (resultCode == RESULT_OK) {
                // 返回用户优惠券
                UserCouponDo coupon = (UserCouponDo) data.getSerializableExtra("EXTRA_USER_COUPON");
                // A null coupon returned with RESULT_OK removes the current coupon and restores
                // the unused-coupon view.
                selectedCoupon = coupon;
                if (coupon != null) {
                    couponMoneyText.setText(PriceFormatter.format(coupon.getMoney()));
                    couponUsedView.setVisibility(View.VISIBLE);
                    couponUnusedView.setVisibility(View.GONE);
                } else {
                    couponUsedView.setVisibility(View.GONE);
                    couponUnusedView.setVisibility(View.VISIBLE);
                }
                // Recalculating applies the coupon along either the server postage path or the
                // local pricing path.
                calculateFee();
            }
        }
    }

    /**
     * Shows the consignee, then rebuilds the picker and recalculates, because the expected
     * delivery time and the tier fee both depend on the distance to this address.
     */
    private void showConsignee(ConsigneeInfo consignee) {
        this.consignee = consignee;
        // The address is used without a null check; empty parts are skipped, and the rest are
        // joined in this order: province, city, district, address, street.
        Address address = consignee.getAddress();
        consigneeText.setText(consignee.getConsignee() + "  " + consignee.getPhone());
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(address.getProvince())) {
            builder.append(address.getProvince());
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            builder.append(address.getCity());
        }
        if (!TextUtils.isEmpty(address.getDistrict())) {
            builder.append(address.getDistrict());
        }
        if (!TextUtils.isEmpty(address.getAddress())) {
            builder.append(address.getAddress());
        }
        if (!TextUtils.isEmpty(address.getStreet())) {
            builder.append(address.getStreet());
        }
        addressText.setText(builder.toString());
        addressText.setVisibility(View.VISIBLE);

        // 收货地址发生变化时需要重新设置配送时间
        initTimePicker();

        calculateFee();
    }

    // 获取配送费用
    private void fetchPostage(String consigneeId) {
        StringBuffer cartIds = new StringBuffer();
        for (ShopCart cart : cartList) {
            cartIds.append(cart.getId());
            cartIds.append(",");
        }
        // Removes the trailing comma; an empty cart sends an empty string.
        if (cartIds.length() != 0) {
            cartIds.deleteCharAt(cartIds.length() - 1);
        }

        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_POSTAGE_CALC)
                .params("consigneeInfoId", consigneeId)
                .params("shopCartIdList", cartIds.toString())
                .params("staffUserId", TextUtils.isEmpty(staffUserId) ? userId : staffUserId)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> objectResult) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, objectResult)) {
                            JSONObject json = new JSONObject(objectResult.getData());
                            deliveryFee = json.getDouble("postage");
                            salesAmt = json.getDouble("totalItemPrice");
                            totalAmt = json.getDouble("totalPrice");
                            if (selectedCoupon != null) {
                                // Here a coupon larger than the total gives 0, whereas the local
                                // path in calculateTotalAmount keeps the delivery fee.
                                totalAmt = totalAmt < selectedCoupon.getMoney() ? 0 : BigDecimalUtils.subtract(totalAmt, selectedCoupon.getMoney());
                            }
                            serviceAmtText.setText(PriceFormatter.format(deliveryFee));
                            showTotalAmount(totalAmt);
                            // 已从后台获取费用
                            postageLoaded = true;

                        } else {
                            ToastUtil.showToast(context, objectResult.getResultMsg());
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
     * Switches the layout, order.expressType and the fee model for the chosen mode, then
     * recalculates and rebuilds the picker for that mode.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_takeout) {
            bgView.setBackgroundResource(R.drawable.ic_shop_bg_takeout);
            findViewById(R.id.ll_takeout).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_selftake).setVisibility(View.GONE);

            // Express-type stores (type 1) get the EXPRESS type, and all other stores the DELIVERY
            // type.
            if (store.getExpressTypes() != null && store.getExpressTypes().contains(1)) {
                order.setExpressType(ExpressTypeEnum.EXPRESS.getType());
                deliveryTimeLayout.setVisibility(View.VISIBLE);
            } else {
                order.setExpressType(ExpressTypeEnum.DELIVERY.getType());
                deliveryTimeLayout.setVisibility(View.VISIBLE);
            }

            // Express orders hide the time and phone row, since they have no chosen delivery time.
            if (store.getExpressTypes() != null && store.getExpressTypes().contains(1)) {
                llTimeToPhone.setVisibility(View.GONE);
            } else {
                llTimeToPhone.setVisibility(View.VISIBLE);
            }

            findViewById(R.id.separator).setVisibility(View.GONE);
            llPhone.setVisibility(View.GONE);
            titleTimeText.setText(getString(R.string.expected_delivery_time));
            // 计算总价
            calculateFee();

            takeoutSelected = true;

            initTimePicker();
        } else if (checkedId == R.id.rb_selftake) {
            bgView.setBackgroundResource(R.drawable.ic_shop_bg_selftake);
            findViewById(R.id.ll_takeout).setVisibility(View.GONE);
            findViewById(R.id.ll_selftake).setVisibility(View.VISIBLE);
            order.setExpressType(ExpressTypeEnum.SELF.getType());
            deliveryTimeLayout.setVisibility(View.GONE);
            llTimeToPhone.setVisibility(View.VISIBLE);
            findViewById(R.id.separator).setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.VISIBLE);
            titleTimeText.setText(getString(R.string.Self_directed_time));
            // 计算总价
            calculateFee();

            initTimePicker();

            // Pickup has no minimum amount, so the normal submit look is restored after
            // calculateFee.
            updateSubmitButton(true);
        }
    }

    /**
     * Changes only the label, the color and the announcement; the button's enabled state stays as
     * it is, so a tap still reaches submitOrder.
     */
    private void updateSubmitButton(boolean enable) {
        if (enable) {
            submitButton.setText(getString(R.string.shop_order_submit));
            submitButton.setBackgroundColor(getResources().getColor(R.color.shop_btn_bg));
            announcementView.setText(getString(R.string.shop_announcement_hint1));
        } else {
            // Pickup-only hours take precedence over the minimum-amount message.
            if (b_ziti) {
                submitButton.setText(  "仅可自提");
                announcementView.setText("店铺"+ ShopTimeUtil.getCurrentOpenTime(store) +"时间段只能自取！");
            } else {
                submitButton.setText("起送¥" + minDeliveryAmt);
                announcementView.setText("未达到起送金额¥" + minDeliveryAmt + "，只能自取哦！(起送金额不包含包装费和配送费)");
            }
            submitButton.setBackgroundColor(getResources().getColor(R.color.gray));
        }
    }

    /**
     * 长按复制店铺地址
     */
    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so the click handler that opens the
        // map can also run when the press ends.
        switch (v.getId()) {
            case R.id.ll_store_address:
                if (AppUtil.copyText(context, storeAddressText.getText().toString())) {
                    ToastUtil.showToast(getString(R.string.address_copy_success));
                } else {
                    ToastUtil.showToast(getString(R.string.address_copy_defeated));
                }
                break;
        }
        return false;
    }

    /**
     * Fills tvTime and defaultTime with a starting time, then builds a new picker from that time
     * to 365 days ahead (31536000000 ms). Pickup uses now plus the take time in minutes, or
     * defaultTakeTime. Delivery uses calculateExpectedTime. With no radio checked the start is
     * epoch 0. Without store take-time data it uses now plus defaultTakeTime.
     */
    private void initTimePicker() {
        // 默认为配置的出餐时间
        long defaultTime;
        if (store != null && store.getDistriInfo() != null && store.getDistriInfo().getTakeTime() != null) {
            Integer takeTime = store.getDistriInfo().getTakeTime();
            if (deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_selftake) {
                // 自取时（默认出餐时间为现在 + takeTime）
                if (takeTime != null && takeTime > 0) {
                    defaultTime = System.currentTimeMillis() + store.getDistriInfo().getTakeTime() * 60 * 1000;
                } else {
                    defaultTime = System.currentTimeMillis() + defaultTakeTime;
                }
            } else if (deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_takeout) {
                // 配送时，出餐时间需要根据
                // 1. 商家到买家地址的距离
                // 2. 商家设置的预计送达时间
                defaultTime = calculateExpectedTime();
            } else {
                defaultTime = 0;
            }

            // The local long defaultTime shadows the String field, so this. is needed to store the
            // formatted text.
            this.defaultTime = DateUtil.formatDate(defaultTime, true);
            tvTime.setText(DateUtil.formatDate(defaultTime, true));
        } else {
            this.defaultTime = DateUtil.formatDate(System.currentTimeMillis() + defaultTakeTime, true);
            tvTime.setText(DateUtil.formatDate(System.currentTimeMillis() + defaultTakeTime, true));
        }

        String maxTime = DateUtil.formatDate((System.currentTimeMillis() + Long.parseLong("31536000000")), true);
        // The picker callback writes only the label; submitOrder later parses tvTime back into a
        // timestamp.
        timePicker = new DateTimePicker(this, (long timestamp) -> {
            String now = DateUtil.formatDate(timestamp, true);
            tvTime.setText(now);
        }, this.defaultTime, maxTime);
        timePicker.setHideSecond(true);
        timePicker.setScrollLoop(true);
        timePicker.setShowDay(true);
        timePicker.setShowMonth(true);
    }

    // 获取订单中商家信息
    private void loadStore() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_STORE_INFO)
                .params("staffUserId", TextUtils.isEmpty(staffUserId) ? userId : staffUserId)
                .params("storeId", storeId)
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();

                        store = result.getData();
                        if (store == null) {
                            Result.checkSuccess(context, result);
                            finish();
                            return;
                        }

                        if (cartAdapter != null) {
                            // The store is known now, so the adapter can price the items with its
                            // intimacy.
                            cartAdapter.setCarts(cartList, store != null ? store.getIntimacy() : null);
                        }

                        showStoreInfo();
                        if (store.getIsOpen() == null || store.getIsOpen() != 1) {
                            final TipDialog tipDialog = new TipDialog(context);
                            tipDialog.setCancelable(false);
                            tipDialog.setTip("店铺已歇业", new TipDialog.ConfirmListener() {
                                @Override
                                public void confirm() {
                                    tipDialog.dismiss();
                                    finish();
                                }
                            });
                            tipDialog.show();
                        }
                        loadDefaultConsignee();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }

    /**
     * First step of the load chain. The store is still unknown here, so the adapter gets a null
     * intimacy until loadStore. A response that fails the success check stops the chain without
     * closing the screen, and a network error closes it.
     */
    private void loadCart() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().SHOP_CART_LIST + "/" + storeId)
                .params("staffUserId", TextUtils.isEmpty(staffUserId) == true ? "" : staffUserId)
                .build()
                .execute(new ArrayCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            cartList.clear();
                            cartList.addAll(result.getData());
                            cartAdapter.setCarts(cartList, store != null ? store.getIntimacy() : null);
                            loadStore();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }

    /**
     * Shows the store name and address, picks the starting mode, prefills the reserved phone from
     * the user's own profile and rebuilds the picker for the chosen mode.
     */
    private void showStoreInfo() {
        storeNameText.setText(store.getStoreName());

        b_ziti = ShopTimeUtil.isOpenForExpress(store);

        // 处理仅自取逻辑
        if (!(b_ziti && store.getExpressTypes() != null && store.getExpressTypes().size() > 0
                && store.getExpressTypes().get(0).intValue() == 2) && !selfIntroduction) {

            takeoutRadio.toggle();
        } else {
            // 切换到自取
            selfTakeRadio.toggle();

            if (b_ziti && store.getExpressTypes() != null && store.getExpressTypes().size() > 0
                    && store.getExpressTypes().get(0).intValue() == 2) {
                ToastUtil.showToast("该店现在时间段只支持自取！");
            } else if (selfIntroduction) {
                ToastUtil.showToast("没达到起送金额！");
            }
        }

        Address address = store.getAddress();
        storeAddressText.setText(address != null ? address.getProvince() + address.getCity() + address.getDistrict() + address.getStreet() :
                "");
        // A store without an address hides the pickup address block in pickup mode.
        if (address == null && deliveryModeGroup.getCheckedRadioButtonId() == R.id.rb_selftake) {// 隐藏地址
            findViewById(R.id.ll_selftake).setVisibility(View.GONE);
        }

        reservedPhoneText.setText(coreManager.getSelf().getTelephone() + "");

        // Runs after the radio toggle so the default time matches the selected mode.
        initTimePicker();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timePicker != null) {
            timePicker.destroy();
        }
    }

    /**
     * Requests the first page of up to 100 consignees and shows the first one flagged as default
     * (isDefault 1). With none flagged, consignee stays null and a delivery submit opens the
     * consignee picker.
     */
    private void loadDefaultConsignee() {
        LoadingHelper.show(context);
        HttpManager.get()
                .params("size", "100")
                .params("current", "1")
                .url(coreManager.getConfig().CONSIGNEE_LIST)
                .build()
                .execute(new ArrayCallback<ConsigneeInfo>(ConsigneeInfo.class) {
                    @Override
                    public void onResponse(ArrayResult<ConsigneeInfo> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                for (ConsigneeInfo consignee : result.getData()) {
                                    if (consignee.getIsDefault() == 1) {
                                        showConsignee(consignee);
                                        break;
                                    }
                                }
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
}
