/*
 * Checkout screen that pays either a shop order or a membership-card recharge, depending on which
 * serializable extra the launching intent carries. onCreate builds the list of pay-type codes from
 * the store's comma-separated configuration, the store's payMethod and an asynchronous
 * membership-card lookup, and the adapter shows that list with one row selectable at a time. A
 * submit click sends the selected code to one flow: server-side face pay, channel or direct
 * payment whose server-returned parameters go to the UnionPay or ChinaUMS plugins, a WeChat mini
 * program, wallet password, membership card by password or SMS code, or a pay request sent to a
 * friend. Successful flows, the status broadcast and the onResume status check all end by opening
 * ShopOrderDetailActivity or setting RESULT_OK, then finishing. A countdown to the expiry time
 * hides the submit button and the list when it reaches zero.
 */
package com.sk.weichat.ui.shop;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.AppConfig;
import com.sk.weichat.R;
import com.sk.weichat.adapter.SelectableAdapter;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.MemberRechargeBean;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.event.EventPaySuccess;
import com.sk.weichat.bean.event.EventShopCart;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.shop.OrderPayTypeEnum;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.PayDialogHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.helper.WXHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.FriendsPayDialog;
import com.sk.weichat.ui.dialog.PayPassDialog;
import com.sk.weichat.ui.dialog.VerificationCodeDialog;
import com.sk.weichat.ui.me.wallet.WalletPasswordVerifyDialog;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.unionpay.OpenPayActivity;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.BitmapUtils;
import com.sk.weichat.util.Md5Utils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.TipPopup;
import com.sk.weichat.view.PayPassView;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.TipDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONException;

/**
 * 订单付款
 */
public class OrderPayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set when paying a shop order and null in recharge mode, which makes refreshOrderStatus do
     * nothing and sends onClick to the recharge branch. onOrderStatusResult replaces it with the
     * server's copy on every successful status check.
     */
    private ShopOrderDetail orderDetail;
    /**
     * Taken from whichever of the two extras is present; if both are present the recharge's store
     * is kept because it is read second. It supplies the pay configuration, payMethod and
     * member-card settings that decide which types are offered and which route each type takes.
     */
    private ShopStore store;
    /**
     * Set only for a membership-card recharge; initViews reads it only when orderDetail is null.
     */
    private MemberRechargeBean memberRecharge;
    private TextView expireTimeView;
    private long timeoutMillis;
    /**
     * Started only when the expiry time is still ahead; cancelled in onDestroy.
     */
    private ExpireCountDownTimer countDownTimer;
    private TextView salesAmtView;
    private TextView storeNameView;
    /**
     * Pay-type codes as strings, in display order. Adapter positions index straight into this
     * list, so the selection map refers to positions, and initSelectionMap turns them back into
     * codes.
     */
    private List<String> payTypes = new ArrayList<>();
    private PayTypeAdapter payTypeAdapter;
    private RecyclerView recyclerView;
    private Button submitButton;
    /**
     * Used to launch the mini program from payByWxOrUnion; the share flow gets its API object from
     * WXHelper instead.
     */
    private IWXAPI wxApi;
    /**
     * Registered in onCreate before any early finish, so onDestroy has a receiver to unregister
     * whenever onCreate ran.
     */
    private BroadcastReceiver statusReceiver;
    private TextView errorView;
    /**
     * First card returned by loadMemberCard. It holds the phone number used for SMS codes and the
     * thirdType value that forces the password route.
     */
    private MemberShipCardActivationBean memberCard;
    /**
     * Created lazily and reused across resends; dismissVerificationDialog sets it to null so the
     * next code request builds a new dialog.
     */
    private VerificationCodeDialog verificationDialog;
    /**
     * Code id returned by the code request. It is sent as codeId together with the typed code,
     * reused when the server refuses to issue a new one, and cleared after a successful card
     * payment.
     */
    private String verificationCode;

    /**
     * Reads the payment target, builds the pay-type list and sets up the WeChat API. The list is
     * built before initViews because initViews shows the pay-type-undefined dialog when the list
     * is still empty. loadMemberCard starts before the list is built, and its response appends the
     * membership type later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        // Registered first, so that even the early finish below is paired with unregisterReceiver
        // in onDestroy.
        registerStatusReceiver();

        if (getIntent() != null) {
            orderDetail = (ShopOrderDetail) getIntent().getSerializableExtra("shoporder_detail");
            if (orderDetail != null) {
                store = orderDetail.getStore();
            }

            // Read after the order, so when both extras are set the recharge's store replaces the
            // order's store.
            memberRecharge = (MemberRechargeBean) getIntent().getSerializableExtra("member_recharge");
            if (memberRecharge != null) {
                store = memberRecharge.getStore();
            }

            // Without a store there is no pay configuration to offer, so the screen closes at
            // once.
            if (store == null) {
                finish();
                return;
            }

            // Builds its URL from store.getId(), which is why it runs only after the null check
            // above.
            loadMemberCard();

            // Pay types exist only when the store has a non-empty comma-separated payType string.
            // Otherwise payTypes stays empty here and initViews shows the dialog that closes the
            // screen.
            if (store.getPayConfig() != null && !TextUtils.isEmpty(store.getPayConfig().getPayType())) {
                // String.split drops trailing empty pieces but keeps inner ones. For example
                // "1,,3," yields ["1", "", "3"]; the loop skips the empty entry and adds "1" and
                // "3".
                String[] payTypeCodes = store.getPayConfig().getPayType().split(",");
                if (payTypeCodes.length != 0) {
                    for (int i = 0; i < payTypeCodes.length; i++) {
                        if (!TextUtils.isEmpty(payTypeCodes[i])) {
                            payTypes.add(payTypeCodes[i]);
                        }
                    }

                    // Wallet balance and WeChat friend pay are offered only when payMethod is 1.
                    // Friend pay through chat is always added once a configured type string
                    // exists.
                    if (store.getPayMethod() != null && store.getPayMethod() == 1) {
                        payTypes.add(String.valueOf(OrderPayTypeEnum.BALANCEPAY.getType()));
                    }
                    payTypes.add(StringUtils.valueOf(OrderPayTypeEnum.FRIENDSPAY.getType()));
                    if (store.getPayMethod() != null && store.getPayMethod() == 1) {
                        payTypes.add(StringUtils.valueOf(OrderPayTypeEnum.WXFRIENDSPAY.getType()));
                    }
                    // Sorts the codes as strings, which is lexicographic, so "10" sorts before
                    // "2". The membership-card code added by loadMemberCard's response is appended
                    // after this sort and shows at the end.
                    Collections.sort(payTypes);
                }
            }

            payTypeAdapter = new PayTypeAdapter();
        }

        initTitleBar();
        initViews();

        // Created here so that payByWxOrUnion can later launch the mini program through wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WX_APP_ID");

        ActivityHelper.register(this);
    }

    /**
     * Listens for the order-status-change broadcast and re-queries the order each time one
     * arrives. A payment finished elsewhere therefore moves this screen on to the order detail.
     */
    private void registerStatusReceiver() {
        IntentFilter filter = new IntentFilter();
        String action = "com.evvitor.im.action.order_status_change_notify";
        filter.addAction(action);

        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshOrderStatus();
            }
        };
        registerReceiver(statusReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the order every time the screen returns to the foreground, for example when an
        // external payment app or the mini program hands control back. A paid order then leaves
        // this screen.
        refreshOrderStatus();
    }


    /**
     * 刷新订单状态
     */
    private void refreshOrderStatus() {
        // 会员卡充值没有订单详情
        if (orderDetail == null) {
            return;
        }
        // Asks the server for the current order and passes the answer to onOrderStatusResult or
        // onOrderStatusError. The loading indicator stays up until one of those callbacks
        // dismisses it.
        LoadingHelper.show(context);
        ShopApi.getOrderDetail(context, coreManager, store.getUserId(), orderDetail.getId(),
                OrderPayActivity.this::onOrderStatusError, OrderPayActivity.this::onOrderStatusResult);
    }

    /**
     * A failed request only reports the error; the existing orderDetail is kept.
     */
    private void onOrderStatusError(Throwable e) {
        LoadingHelper.dismiss();
        ToastUtil.showError(context, e);
    }

    /**
     * On success the stored order is replaced. Any status other than INITED means the order is no
     * longer waiting for payment, so the screen opens the order detail and closes itself. An
     * INITED order keeps the user here.
     */
    private void onOrderStatusResult(ObjectResult<ShopOrderDetail> result) {
        LoadingHelper.dismiss();

        if (Result.checkSuccess(context, result)) {
            orderDetail = result.getData();
            if (orderDetail.getStatus() != OrderStatusEnum.INITED.getSatuts()) {
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", orderDetail.getId());
                intent.putExtra("userId", orderDetail.getStoreUserId());
                startActivity(intent);
                finish();
            }
        }
    }


    /**
     * Hides the platform action bar in favour of the layout's own title bar, whose left icon
     * closes the screen.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_order_pay_title));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Binds views, then shows the countdown, amount and title for whichever target is present. A
     * target already past its expiry shows the timeout text and hides both the submit button and
     * the pay-type list, the same state ExpireCountDownTimer.onFinish produces later.
     */
    private void initViews() {
        expireTimeView = findViewById(R.id.tv_expireTime);
        salesAmtView = (TextView) findViewById(R.id.tv_salesAmt);
        storeNameView = (TextView) findViewById(R.id.tv_store_name);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        errorView = (TextView) findViewById(R.id.tv_error);

        initRecyclerView();

        // A single reading of the clock is used for both the expiry comparison and the countdown
        // length, so the two agree.
        long now = TimeUtil.now();
        if (orderDetail != null) {
            if (orderDetail.getExpireTime() < now) {
                expireTimeView.setText("支付超时");
                submitButton.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            } else {
                expireTimeView.setText(getString(R.string.shop_order_pay_expireTime, TimeUtil.formatCountdown(orderDetail.getExpireTime() - now)));
                // Counts the remaining time down in 1000 ms steps. An expiry 90 000 ms ahead gives
                // about 90 onTick updates before onFinish.
                countDownTimer = new ExpireCountDownTimer(orderDetail.getExpireTime() - now, 1000);
                countDownTimer.start();
            }

            // Shows the order total; in recharge mode the recharge amount is shown instead.
            salesAmtView.setText(String.valueOf(orderDetail.getTotalAmt()));
            storeNameView.setText(orderDetail.getStoreName() + "  订单详情 >");
            // Only orders get the link to the detail screen; the recharge label has no click
            // handler.
            storeNameView.setOnClickListener(this::onStoreNameClick);
        } else {
            if (memberRecharge != null) {
                if (memberRecharge.getExpireTime() < now) {
                    expireTimeView.setText("支付超时");
                    submitButton.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    expireTimeView.setText(getString(R.string.shop_order_pay_expireTime, TimeUtil.formatCountdown(memberRecharge.getExpireTime() - now)));
                    countDownTimer = new ExpireCountDownTimer(memberRecharge.getExpireTime() - now, 1000);
                    countDownTimer.start();
                }
                salesAmtView.setText(String.valueOf(memberRecharge.getRechargeAmt()));
                storeNameView.setText("会员卡充值");
            }
        }
        // An empty list means nothing can be paid, so a non-cancelable dialog closes the screen.
        // The membership-card type loads asynchronously and is not counted by this check.
        if (payTypes.size() == 0) {
            showPayTypeUndefinedDialog();
        }
    }

    /**
     * Opening the detail from here also finishes this screen, so the user returns to the detail
     * rather than to the pay screen.
     */
    private void onStoreNameClick(View v) {
        Intent intent = new Intent(context, ShopOrderDetailActivity.class);
        intent.putExtra("orderId", orderDetail.getId());
        intent.putExtra("userId", orderDetail.getStoreUserId());
        startActivity(intent);
        finish();
    }

    /**
     * Attaches the adapter built in onCreate, which reads payTypes directly for its rows and item
     * count.
     */
    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(payTypeAdapter);
    }

    /**
     * Time of the last accepted click; onClick ignores repeats that come within two seconds of it.
     */
    private long lastClickTime;

    /**
     * Runs the flow for the selected pay type. A click within 2000 ms of the last accepted one is
     * ignored: clicks at t=0 and t=1500 ms count once, and a third at t=2100 ms counts again. This
     * keeps a double tap from starting two payments.
     */
    @Override
    public void onClick(View v) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 2000) {
            return;
        }
        lastClickTime = time;
        if (v.getId() == R.id.btn_submit) {
            // initSelectionMap builds the list of selected codes. An empty list means no row was
            // tapped, so a popup asks for a choice instead of paying.
            if (payTypeAdapter.initSelectionMap().size() == 0) {
                TipPopup.create(context, v, "请选择支付方式").show();
            } else {
                if (orderDetail != null) {
                    // Only the first selected code is used; onPayTypeClick keeps at most one
                    // position marked.
                    String payType = payTypeAdapter.initSelectionMap().get(0);
                    if (payType.equals(String.valueOf(OrderPayTypeEnum.FACEPAY.getType()))) {
                        payByFacePay();
                    } else if (payType.equals(String.valueOf(OrderPayTypeEnum.ALIPAY.getType()))) {
                        // ALIPAY, WX and QUICKPAY map to the channel codes "1", "2" and "6", which
                        // payByType, payByChannel and payByWxOrUnion compare against. The recharge
                        // branch below repeats the same mapping.
                        payByType("1");
                    } else if (payType.equals(String.valueOf(OrderPayTypeEnum.WX.getType()))) {
                        payByType("2");
                    } else if (payType.equals(String.valueOf(OrderPayTypeEnum.QUICKPAY.getType()))) {
                        payByType("6");
                    } else if (payType.equals(String.valueOf(OrderPayTypeEnum.MEMBERSHIPCARD.getType()))) {

                        // The membership route needs the store's card settings; without them this
                        // click does nothing.
                        if (store.getMemberCard() != null) {
                            // A card whose thirdType is 0 always goes to the password dialog,
                            // whatever checkModel the store sets.
                            if (memberCard != null && memberCard.getThirdType() == 0) {
                                showPayPasswordDialog(orderDetail, getString(R.string.input_payment_password));
                                return;
                            }
                            // checkModel 1 asks for the card password. 2 sends an SMS code to the
                            // card's phone and is skipped when no phone is on record. Any other
                            // value does nothing.
                            if (store.getMemberCard().getCheckModel() == 1) {
                                showPayPasswordDialog(orderDetail, getString(R.string.input_payment_password));
                            } else if (store.getMemberCard().getCheckModel() == 2) {
                                if (memberCard != null && !TextUtils.isEmpty(memberCard.getCustPhone())) {
                                    requestVerificationCode(orderDetail, memberCard.getCustPhone());
                                }
                            }
                        }
                    } else if (payType.equals(String.valueOf(OrderPayTypeEnum.BALANCEPAY.getType()))) {
                        // An empty wallet id means no wallet has been opened yet, so the user is
                        // sent to open one instead of being asked for a password.
                        if (TextUtils.isEmpty(WalletHelper.getWallet(context).getWalletId())) {
                            ToastUtil.showToast(context, R.string.pay_open);
                            OpenPayActivity.launch(context);
                        } else {
                            // The dialog returns a random key and an encrypted password.
                            // onWalletPasswordInput passes them to payWithPassword in the reverse
                            // argument order.
                            WalletPasswordVerifyDialog walletPasswordInputDialog = new WalletPasswordVerifyDialog(context);
                            walletPasswordInputDialog.setInputListener(this::onWalletPasswordInput);
                            // Any exception from showing the dialog is swallowed, and the screen
                            // stays as it was.
                            try {
                                walletPasswordInputDialog.show();
                            } catch (Exception e) {

                            }
                        }
                    } else if (payType.equals(String.valueOf(OrderPayTypeEnum.SYSTEMPAY.getType()))) {
                        // System pay and bank card appear in the list when configured, but only
                        // show the tip_functional_development toast; no payment request is made.
                        ToastUtil.showToast(context, R.string.tip_functional_development);
                    } else if (payType.equals(String.valueOf(OrderPayTypeEnum.BANKCARD.getType()))) {
                        ToastUtil.showToast(context, R.string.tip_functional_development);
                    } else if (payType.equals(String.valueOf(OrderPayTypeEnum.FRIENDSPAY.getType()))) {
                        // The dialog lets the user pick a friend. payByFriend then sends the order
                        // to that friend as a chat message and closes this screen.
                        FriendsPayDialog friendsPayDialog = new FriendsPayDialog(context, orderDetail);
                        friendsPayDialog.setSelectListener(new FriendsPayDialog.OnFriendSelectListener() {
                            @Override
                            public void onFriendSelected(Friend friend) {
                                payByFriend(friend);
                            }
                        });
                        friendsPayDialog.show();
                    } else if (payType.equals(String.valueOf(OrderPayTypeEnum.WXFRIENDSPAY.getType()))) {
                        // Shares a mini program card to a WeChat chat so someone else can pay;
                        // this screen stays open.
                        shareWxMiniProgram();
                    }
                } else {
                    // Recharge mode handles only the three channel types, and any other selection
                    // does nothing. Recharges always go through payMemberCard, whatever the
                    // store's payMethod is.
                    if (memberRecharge != null) {
                        String payType = payTypeAdapter.initSelectionMap().get(0);
                        if (payType.equals(String.valueOf(OrderPayTypeEnum.ALIPAY.getType()))) {
                            payMemberCard("1");
                        } else if (payType.equals(String.valueOf(OrderPayTypeEnum.WX.getType()))) {
                            payMemberCard("2");
                        } else if (payType.equals(String.valueOf(OrderPayTypeEnum.QUICKPAY.getType()))) {
                            payMemberCard("6");
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapts the wallet dialog's listener signature to payWithPassword's parameter order.
     */
    private void onWalletPasswordInput(String randomKey, String encryptWalletPwd) {
        payWithPassword(encryptWalletPwd, randomKey);
    }

    /**
     * Builds a WeChat mini program message that opens the order's pay page, with storeUserId and
     * orderId as query parameters, and sends it to a chat session. The thumbnail is the friend-pay
     * background with five text lines painted on it. Each drawText call works on the bitmap the
     * previous call returned, so the lines build up on one image. The expiry line copies whatever
     * expireTimeView shows at that moment: the running countdown or the timeout text.
     */
    public void shareWxMiniProgram() {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = AppConfig.MINI_PROGRAM_WEB_URL;                // 兼容低版本的网页链接
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";       // 小程序原始id
        miniProgramObject.path = "pages/orderPages/pay/index?source=app&storeUserId="
                + orderDetail.getStoreUserId() + "&orderId=" + orderDetail.getId();            //小程序页面路径
        miniProgramObject.miniprogramType = 0;         // 正式版:0，测试版:1，体验版:2

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = "Hi，你和我的距离只差一笔订单~";                    // 小程序消息title

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_wx_friend_pay_background);
        bitmap = BitmapUtils.drawText(context, bitmap, "发起订单代付请求", 8,
                Color.WHITE, 5);
        bitmap = BitmapUtils.drawText(context, bitmap, "需付款", 8,
                Color.parseColor("#9e9f9c"), 25);
        bitmap = BitmapUtils.drawText(context, bitmap, "¥" + PriceFormatter.formatPrice(orderDetail.getTotalAmt()), 14,
                Color.parseColor("#2d2e2b"), 42);
        bitmap = BitmapUtils.drawText(context, bitmap, expireTimeView.getText().toString().trim(), 9,
                Color.parseColor("#383936"), 60);
        bitmap = BitmapUtils.drawText(context, bitmap, "查看详情", 8,
                Color.WHITE, 82);
        msg.thumbData = StringUtils.bitmapToBytes(bitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A transaction tag is attached so the WeChat response can be matched to this request.
        req.transaction = StringUtils.buildTransaction("miniProgram");
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        // Sent through WXHelper's API object rather than through the wxApi field created in
        // onCreate.
        WXHelper.getApi(context).sendReq(req);
    }

    /**
     * Turns the order into a chat message of type 160 whose content is the JSON of a BizObj. It
     * stores that message locally in the conversation with the chosen friend, sends it over IM,
     * opens the chat and closes this screen. The BizObj carries the order id, the store, a logo, a
     * display name made from store name and order id, and the amount.
     */
    public void payByFriend(Friend friend) {
        final PublicMessage.BizObj bizObj = new PublicMessage.BizObj();
        bizObj.setObjId(orderDetail.getId());
        bizObj.setStoreUserId(orderDetail.getStoreUserId());
        bizObj.setUserId(UserSession.getInstance(context).getUserId(""));
        bizObj.setStoreName(orderDetail.getStoreName());
        if (orderDetail != null && orderDetail.getStoreLogo() != null) {
            // Uses the first order line's logo and falls back to the store logo when that path is
            // empty. The logo is set only when the order has a store logo.
            bizObj.setLogoPath(TextUtils.isEmpty(orderDetail.getDetails().get(0).getLogoPath()) ? orderDetail.getStoreLogo() : orderDetail.getDetails().get(0).getLogoPath());
        }
        bizObj.setObjName(orderDetail.getStoreName() + "订单：" + orderDetail.getId());

        // The amount is sales plus service plus packing: 30.00 + 2.00 + 1.50 = 33.50. It is summed
        // from the three parts with BigDecimalUtils rather than read from totalAmt.
        bizObj.setObjAmt(BigDecimalUtils.add(BigDecimalUtils.add(orderDetail.getSalesAmt(), orderDetail.getServiceAmt()), orderDetail.getPackAmt().doubleValue())
        );//订单金额
        // The staff user is the current user when that user owns the store, otherwise the order's
        // staff user, and otherwise the order's own user.
        if (orderDetail.getStoreUserId().equals(UserSession.getInstance(context).getUserId(""))) {
            bizObj.setStaffUserId(UserSession.getInstance(context).getUserId(""));
        } else if (!TextUtils.isEmpty(orderDetail.getStaffUserId())) {
            bizObj.setStaffUserId(orderDetail.getStaffUserId());
        } else {
            bizObj.setStaffUserId(orderDetail.getUserId());
        }
        bizObj.setType(160);
        final ChatMessage chatMessage = new ChatMessage();
        chatMessage.setFromUserId(UserSession.getInstance(context).getUserId(""));
        chatMessage.setFromUserName(coreManager.getSelf().getNickName());
        // The recipient field holds bizObj's userId, which is the current user. The conversation
        // with the friend is chosen by saveMessage's friend id and by sendPayMessage.
        chatMessage.setToUserId(bizObj.getUserId());
        chatMessage.setUpload(true);
        chatMessage.setMySend(true);
        chatMessage.setSendRead(false);
        chatMessage.setContent(JSON.toJSONString(bizObj));
        // The packet id is a random UUID with its dashes removed, giving 32 hex characters that
        // uniquely identify the message.
        chatMessage.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
        chatMessage.setTimeSend(TimeUtil.now());
        chatMessage.setType(160);
        // Saved before sending, so the message is already in the chat history when ChatActivity
        // opens.
        ChatMessageDao.getInstance().saveMessage(UserSession.getInstance(context).getUserId(""), friend.getUserId(), chatMessage);
        sendPayMessage(chatMessage, friend);
        ChatActivity.start(context, friend);
        finish();
    }

    /**
     * Skips sending when isImConnected returns true, which happens when the core manager reports
     * it is not logged in; the message then exists only in local storage. A device friend is
     * addressed through the current user's own id, and any other friend through the friend's id.
     */
    private void sendPayMessage(ChatMessage message, Friend friend) {
        if (isImConnected()) {
            return;
        }
        if (friend.getIsDevice() == 1) {
            coreManager.sendChatMessage(UserSession.getInstance(context).getUserId(""), message);
        } else {
            coreManager.sendChatMessage(friend.getUserId(), message);
        }
    }

    /**
     * Starts a reconnect when the service is not ready, then returns the inverse of
     * coreManager.isLogin(). True therefore means "not logged in".
     */
    public boolean isImConnected() {
        if (!coreManager.isServiceReady()) {
            coreManager.reconnect(this);
        }
        return !coreManager.isLogin();
    }

    /**
     * Asks the server to settle the order as face-to-face payment. No client payment step follows,
     * so success goes straight to the order detail and a rejected result shows its message in the
     * inline error view.
     */
    private void payByFacePay() {
        hideError();
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().orderFacePayUrl)
                .params("orderId", orderDetail.getId())
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                            intent.putExtra("orderId", orderDetail.getId());
                            intent.putExtra("userId", orderDetail.getStoreUserId());
                            startActivity(intent);
                            finish();
                        } else {
                            showError(result.getResultMsg());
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
     * 使用安全控件加密后的钱包密码支付
     */
    private void payWithPassword(String encryptWalletPwd, String randomKey) {
        // Posts the order with trade way c_pass and the wallet-password fields. Success opens the
        // order detail, and a rejected result shows its message inline. An empty encrypted
        // password means the secure input control failed, so nothing is sent and only a toast
        // appears.
        if (TextUtils.isEmpty(encryptWalletPwd)) {
            ToastUtils.show("密码控件加密异常，请联系服务商");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderDetail.getId());
        params.put("tradeWayCode", "c_pass");

        JSONObject tradeWayFeilds = new JSONObject();
        tradeWayFeilds.put("encryptPwd", encryptWalletPwd);
        tradeWayFeilds.put("encryptType", "2");
        tradeWayFeilds.put("plugRandomKey", randomKey);
        // The nested fields travel as one JSON string inside the form parameters, not as separate
        // parameters.
        params.put("tradeWayFeilds", tradeWayFeilds.toJSONString());

        hideError();
        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().orderPasswordPayUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                            intent.putExtra("orderId", orderDetail.getId());
                            intent.putExtra("userId", orderDetail.getStoreUserId());
                            startActivity(intent);
                            finish();
                        } else {
                            showError(result.getResultMsg());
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
     * Builds balance-pay parameters and passes them to PayDialogHelper.securePay together with the
     * concatenation of order id, balance type code, total and store user id. Order "A1", total
     * 12.5 and store user "S9" give "A1", then the type code, then "12.5S9". The secure keyboard's
     * result reaches onSecureKeyboardResult; errors reach onBalancePayError.
     */
    private void payWithBalance(String remark) {
        LoadingHelper.show(context);
        final Map<String, String> params = new HashMap<>();
        params.put("orderId", orderDetail.getId());
        params.put("type", String.valueOf(OrderPayTypeEnum.BALANCEPAY.getType()));
        params.put("totalAmt", String.valueOf(orderDetail.getTotalAmt()));
        params.put("storeUserId", orderDetail.getStoreUserId());
        PayDialogHelper.securePay(context, remark, params, orderDetail.getId() + OrderPayTypeEnum.BALANCEPAY.getType() + String.valueOf(orderDetail.getTotalAmt()) + orderDetail.getStoreUserId(),
                OrderPayActivity.this::onBalancePayError, OrderPayActivity.this::onSecureKeyboardResult);
    }

    /**
     * Dismisses the loading indicator shown by payWithBalance and puts the error's message into
     * the tip_pay_secure_place_holder text.
     */
    private void onBalancePayError(Throwable e) {
        LoadingHelper.dismiss();
        ToastUtil.showToast(context, context.getString(R.string.tip_pay_secure_place_holder, e.getMessage()));
    }

    /**
     * Submits the params map that securePay hands back.
     */
    private void onSecureKeyboardResult(Map<String, String> params, byte[] result) {
        submitPayRequest(params);
    }

    /**
     * 根据商户的支付方式选择支付通道
     */
    private void payByType(String payType) {
        // A null or 0 payMethod routes through the payment channel. 1 uses direct payment or, for
        // WeChat, the mini program. Any other value does nothing.
        if (store.getPayMethod() == null || store.getPayMethod() == 0) {
            payByChannel(payType);
        } else if (store.getPayMethod() == 1) {
            payByWxOrUnion(payType);
        }
    }

    /**
     * 通道支付
     */
    private void payByChannel(final String payType) {
        // Requests payment parameters for the order from the channel endpoint and hands the
        // returned appPayRequest to the matching client. "2" goes to the ChinaUMS plugin on
        // channel 01, "1" to the paid-confirm dialog plus channel 02, and "6" to UnionPay.
        // Failures show the server message inline.
        hideError();
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().orderChannelPayUrl)
                .params("payType", payType)
                .params("orderId", orderDetail.getId())
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // The data is itself JSON text. Its appPayRequest is passed on as a
                            // string, and only launchUnionPay parses it further to extract tn.
                            JSONObject response = JSONObject.parseObject(result.getData());
                            if ("2".equals(payType)) {
                                launchUmsPay(response.getString("appPayRequest"));
                            } else if ("1".equals(payType)) {
                                showUmsPaidConfirm(response.getString("appPayRequest"));
                            } else if ("6".equals(payType)) {
                                launchUnionPay(response.getString("appPayRequest"));
                            }
                        } else {
                            showError(result.getResultMsg());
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
     * 微信跳转小程序支付，其他方式请求支付参数
     */
    private void payByWxOrUnion(final String payType) {
        // WeChat ("2") opens the mini program pay page directly, with no server call. The onResume
        // status check notices the payment when the user comes back.
        if ("2".equals(payType)) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // 小程序原始id
            req.userName = "YOUR_MINI_PROGRAM_ID";
            // 小程序页面路径
            req.path = "pages/orderPages/pay/index?source=app&storeUserId="
                    + orderDetail.getStoreUserId() + "&orderId=" + orderDetail.getId();
            // 正式版
            req.miniprogramType = 0;
            wxApi.sendReq(req);
        } else {
            hideError();
            LoadingHelper.show(context);
            // Other types request parameters from the direct-pay endpoint. "2" never reaches this
            // branch, so the response handler checks only "1" and "6".
            HttpManager.post()
                    .url(coreManager.getConfig().orderDirectPayUrl)
                    .params("payType", payType)
                    .params("orderId", orderDetail.getId())
                    .build()
                    .execute(new ObjectCallback<String>(String.class) {
                        @Override
                        public void onResponse(ObjectResult<String> result) throws Exception {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(context, result)) {
                                JSONObject response = JSONObject.parseObject(result.getData());
                                if ("1".equals(payType)) {
                                    showUmsPaidConfirm(response.getString("appPayRequest"));
                                } else if ("6".equals(payType)) {
                                    launchUnionPay(response.getString("appPayRequest"));
                                }
                            } else if (result.getResultCode() != 110000) {
                                showError(result.getResultMsg());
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

    /**
     * Follows the same flow as payByChannel, but sends the recharge id to the recharge pay
     * endpoint. It is used for every recharge, whatever the store's payMethod.
     */
    public void payMemberCard(final String payType) {
        hideError();
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().memberRechargePayUrl)
                .params("payType", payType)
                .params("orderId", memberRecharge.getId())
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            JSONObject response = JSONObject.parseObject(result.getData());
                            if ("2".equals(payType)) {
                                launchUmsPay(response.getString("appPayRequest"));
                            } else if ("1".equals(payType)) {
                                showUmsPaidConfirm(response.getString("appPayRequest"));
                            } else if ("6".equals(payType)) {
                                launchUnionPay(response.getString("appPayRequest"));
                            }
                        } else {
                            showError(result.getResultMsg());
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
     * 调起银联支付
     */
    private void launchUnionPay(String tnResult) {
        // Extracts tn from the appPayRequest JSON. If parsing fails, a fixed fallback string is
        // used instead of stopping, so the UnionPay control is still started.
        String tn;
        try {
            tn = new org.json.JSONObject(tnResult).getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
            tn = "空";
        }
        // tn：下单返回的流水号，00 代表接入生产环境
        UPPayAssistEx.startPay(this, null, null, tn, "00");
        Log.d(OrderPayActivity.class.getSimpleName(), "云闪付支付 tn = " + tn);
    }

    /**
     * 查询支付结果
     *
     * @param finishOnError 请求出错时，是否结束掉 Activity
     */
    private void queryPayResult(final boolean finishOnError) {
        // Queries the server's payment state. A successful answer opens the order detail and
        // finishes. An unsuccessful answer leaves the screen unchanged. A network error finishes
        // the screen only when finishOnError is true.
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().orderPayQueryUrl)
                .params("orderId", orderDetail.getId())
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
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
                        if (finishOnError) {
                            finish();
                        }
                    }

                });
    }

    /**
     * 标准支付
     */
    private void launchUmsPay(String tradeNo) {
        // Hands the server-issued pay data to the ChinaUMS unified pay plugin on channel 01. This
        // method registers no result callback, so completion reaches this screen through the
        // status broadcast, onResume or EventPaySuccess.
        com.chinaums.pppay.unify.UnifyPayRequest request = new com.chinaums.pppay.unify.UnifyPayRequest();
        request.payChannel = "01";
        request.payData = tradeNo;  //服务器返回的支付参数
        com.chinaums.pppay.unify.UnifyPayPlugin.getInstance(this).sendPayRequest(request);
    }

    /**
     * 确认是否已经支付完成
     */
    private void showUmsPaidConfirm(String tradeNo) {
        // Shows a dialog asking whether payment finished, then starts the plugin on channel 02.
        // The dialog is shown first so it is waiting when the user returns from the payment app.
        // Touching outside does not close it, so the user must answer.
        final AlertDialog ad = new AlertDialog.Builder(context)
                .setTitle("是否已支付完成？")
                .setPositiveButton("已支付", this::onConfirmPaid)
                .setNegativeButton("未支付", OrderPayActivity::onUnpaidClick).create();

        ad.setCanceledOnTouchOutside(false);
        ad.show();
        Window dialogWindow = ad.getWindow();
        Display d = getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is 95 % of the display width: a 1080 px display gives (int) 1026.0 = 1026 px.
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        com.chinaums.pppay.unify.UnifyPayRequest request = new com.chinaums.pppay.unify.UnifyPayRequest();
        request.payChannel = "02";
        request.payData = tradeNo;
        com.chinaums.pppay.unify.UnifyPayPlugin.getInstance(this).sendPayRequest(request);
    }

    /**
     * "Not paid" only closes the dialog, which AlertDialog does for its buttons. The user stays on
     * this screen to choose again.
     */
    private static void onUnpaidClick(DialogInterface dialog, int which) {

    }

    /**
     * The user's answer is taken as the result: RESULT_OK is set without a server check and the
     * screen closes.
     */
    private void onConfirmPaid(DialogInterface dialog, int which) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 提交支付请求
     */
    private void submitPayRequest(Map<String, String> params) {
        // Posts the balance-pay params to the balance endpoint. Success opens the order detail,
        // and a rejected result shows its message inline.
        hideError();
        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().orderBalancePayUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                            intent.putExtra("orderId", orderDetail.getId());
                            intent.putExtra("userId", orderDetail.getStoreUserId());
                            startActivity(intent);
                            finish();
                        } else {
                            showError(result.getResultMsg());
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
     * Fetches the user's cards for this store from memberCardListUrl + "/" + userId + "/" +
     * storeId. When at least one card comes back and the store's card has isOpen 0, the first card
     * is kept, the membership code is appended to payTypes and the selection is cleared. A result
     * code other than 1 changes nothing. A network error removes the membership code if it is
     * present and shows a toast.
     */
    public void loadMemberCard() {
        HttpManager.get()
                .url(coreManager.getConfig().memberCardListUrl.concat("/").concat(UserSession.getInstance(OrderPayActivity.this).getUserId(""))
                        .concat("/").concat(store.getId()))
                .build()
                .execute(new ArrayCallback<MemberShipCardActivationBean>(MemberShipCardActivationBean.class) {
                    @Override
                    public void onResponse(ArrayResult<MemberShipCardActivationBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1) {
                            List<MemberShipCardActivationBean> data = result.getData();
                            if (data != null && data.size() > 0) {
                                if (store.getMemberCard() != null && store.getMemberCard().getIsOpen() == 0) {
                                    memberCard = data.get(0);
                                    payTypes.add(String.valueOf(OrderPayTypeEnum.MEMBERSHIPCARD.getType()));
                                    payTypeAdapter.clearSelectionState();
                                }
                            }
                            payTypeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        payTypes.remove(String.valueOf((OrderPayTypeEnum.MEMBERSHIPCARD.getType())));
                        payTypeAdapter.notifyDataSetChanged();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Asks the server to send a card SMS code to the phone, with areaCode fixed to 86. Code 1 with
     * data stores the returned id in verificationCode and opens the code dialog with its resend
     * countdown. Code 107000 with the exact matching message reuses the previous id without a
     * countdown, or shows a toast when there is none. Anything else is shown inline.
     */
    private void requestVerificationCode(ShopOrderDetail shopOrderDetail, String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", StringUtils.valueOf(store.getId()));
        params.put("areaCode", "86");
        params.put("phone", phone);
        params.put("userId", StringUtils.valueOf(coreManager.getSelf().getUserId()));

        hideError();
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().memberCardCodeUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1) {
                            if (result.getData() != null) {
                                Log.e(TAG, "onResponse: " + result.getData());
                                verificationCode = result.getData();
                                showVerificationCode(shopOrderDetail, verificationCode, phone, true);
                            }
                        } else if (result.getResultMsg().equals("验证码未失效，请失效后再次申请") && result.getResultCode() == 107000) {
                            if (!TextUtils.isEmpty(verificationCode)) {
                                showVerificationCode(shopOrderDetail, verificationCode, phone, false);
                            } else {
                                ToastUtil.showToast(context, result.getResultMsg());
                            }
                        } else {
                            showError(result.getResultMsg());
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
     * Reuses one dialog and re-wires its listeners on every call. A typed code is submitted with
     * codeId, resend requests a new code, and cancel leaves for the order detail. isTimer is true
     * only after a new code was issued, so a reused code opens without restarting the countdown.
     */
    public void showVerificationCode(
            ShopOrderDetail shopOrderDetail, String codeId, String phone, boolean isTimer) {
        if (verificationDialog == null) {
            verificationDialog = new VerificationCodeDialog(this);
        }
        verificationDialog.setup(this,
                StringUtils.valueOf(phone),
                new VerificationCodeDialog.CodeInputListener() {
                    @Override
                    public void onCodeInput(String code) {
                        submitPayPassword(shopOrderDetail, null, code, codeId);
                    }
                }, new VerificationCodeDialog.ResendListener() {
                    @Override
                    public void onResend(DialogInterface dialogInterface) {
                        requestVerificationCode(shopOrderDetail, phone);
                    }
                }, new VerificationCodeDialog.CancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();

                        Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                        intent.putExtra("orderId", shopOrderDetail.getId());
                        intent.putExtra("userId", shopOrderDetail.getStoreUserId());
                        startActivity(intent);
                        finish();
                    }
                });
        if (isTimer) {
            verificationDialog.startCountdown();
        }
        verificationDialog.show();
    }

    /**
     * Setting the field to null makes showVerificationCode build a new dialog next time.
     */
    public void dismissVerificationDialog() {
        if (verificationDialog != null) {
            verificationDialog.dismiss();
            verificationDialog = null;
        }
    }

    /**
     * Bottom dialog for the card password with 0.4 dim. The money argument is used as the hint
     * text, and callers pass a prompt string there. An entered password is submitted. Cancel, from
     * either the dialog or the pay view, leaves for the order detail, while close only dismisses
     * and keeps the user here.
     */
    public void showPayPasswordDialog(ShopOrderDetail shopOrderDetail, String money) {
        PayPassDialog payDialog = new PayPassDialog(this, R.style.dialog_pay_theme);
        payDialog.showCancelable(false).setSizeAndDim(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, 0.4f)
                .setCancelOnOutside(true).setAnimationAndGravity(R.style.dialogOpenAnimation, Gravity.BOTTOM);

        payDialog.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", shopOrderDetail.getId());
                intent.putExtra("userId", shopOrderDetail.getStoreUserId());
                startActivity(intent);
                finish();
            }
        });

        payDialog.getPayView().setHintText(money)
                .setHintTextSize(16.0F)
                .setPayClickListener(new PayPassView.PayPassListener() {
                    @Override
                    public void onPasswordEntered(String password) {
                        payDialog.dismiss();
                        // 完成密码确定
                        submitPayPassword(shopOrderDetail, password, null, null);
                    }

                    @Override
                    public void onCancel() {
                        payDialog.dismiss();
                        Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                        intent.putExtra("orderId", shopOrderDetail.getId());
                        intent.putExtra("userId", shopOrderDetail.getStoreUserId());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onClose() {
                        payDialog.dismiss();
                    }
                });
    }

    /**
     * Pays the order with the member card. A given password is sent as Md5Utils.md5 of it;
     * otherwise the typed code and codeId are sent. The response code picks the next step: 1
     * succeeds, clears the stored code and opens the detail. 107012 offers a retry of the same
     * check, 107000 offers a retry showing the server's message, and 0 or any other code closes
     * the code dialog and shows the message inline.
     */
    public void submitPayPassword(ShopOrderDetail shopOrderDetail, String password, String code, String codeId) {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", shopOrderDetail.getId());
        if (!TextUtils.isEmpty(password)) {
            params.put("password", Md5Utils.md5(password));
        } else {
            // The code is attached only when both the typed code and verificationCode are
            // non-empty; otherwise the request carries only orderId.
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(verificationCode)) {
                params.put("codeId", codeId);
                params.put("code", code);
            }
        }
        hideError();
        HttpManager.post()
                .url(coreManager.getConfig().memberCardPayUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Result>(Result.class) {
                    @Override
                    public void onResponse(ObjectResult<Result> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1) {
                            dismissVerificationDialog();
                            verificationCode = null;

                            Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                            intent.putExtra("orderId", shopOrderDetail.getId());
                            intent.putExtra("userId", shopOrderDetail.getStoreUserId());
                            startActivity(intent);
                            finish();
                        } else {
                            if (result.getResultCode() == 0) {
                                dismissVerificationDialog();
                                showError(result.getResultMsg());
                            } else {
                                if (result.getResultCode() == 107012) {
                                    // The retry prompt is shown only when the store's card
                                    // settings and a card phone exist.
                                    if (store != null && store.getMemberCard() != null
                                            && memberCard != null && !TextUtils.isEmpty(memberCard.getCustPhone())) {
                                        showPayError(store.getMemberCard().getCheckModel(), shopOrderDetail, verificationCode, memberCard.getCustPhone());
                                    }
                                } else {
                                    if (result.getResultCode() == 107000) {
                                        if (store != null && store.getMemberCard() != null
                                                && memberCard != null && !TextUtils.isEmpty(memberCard.getCustPhone())) {
                                            showPayErrorWithMessage(store.getMemberCard().getCheckModel(), shopOrderDetail, verificationCode, memberCard.getCustPhone(), result.getResultMsg());
                                        }
                                    } else {
                                        dismissVerificationDialog();
                                        showError(result.getResultMsg());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure closes the code dialog, so trying again starts from a
                        // new submit click.
                        dismissVerificationDialog();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Offers cancel or retry after a rejected password or code. The text is picked from
     * checkModel: 1 means password, 2 means code, and other values leave it empty. Cancel posts
     * EventShopCart and leaves for the order detail. Retry reopens the password dialog, or clears
     * the code dialog's input so the same codeId can be tried again.
     */
    public void showPayError(int type, ShopOrderDetail shopOrderDetail, String code, String phone) {
        String payError = "";
        if (type == 1) {
            payError = "密码错误";
        } else if (type == 2) {
            payError = "验证码错误";
        }
        SelectionFrame mSF = new SelectionFrame(context);
        mSF.setContentWithButtons("", payError, "取消", "重试", new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
                dismissVerificationDialog();
                EventBus.getDefault().post(new EventShopCart());
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", shopOrderDetail.getId());
                intent.putExtra("userId", shopOrderDetail.getStoreUserId());
                startActivity(intent);
                finish();
            }

            @Override
            public void onConfirm() {
                if (type == 1) {
                    OrderPayActivity.this.showPayPasswordDialog(shopOrderDetail, getString(R.string.input_payment_password));
                } else if (type == 2) {
                    if (verificationDialog != null) {
                        verificationDialog.clearInput();
                    }
                }
            }
        });
        mSF.show();
    }

    /**
     * Same prompt as showPayError, but it shows the server's message instead of a fixed one.
     */
    public void showPayErrorWithMessage(int type, ShopOrderDetail shopOrderDetail, String code, String phone, String payError) {
        SelectionFrame mSF = new SelectionFrame(context);
        mSF.setContentWithButtons("", payError, "取消", "重试", new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
                dismissVerificationDialog();
                EventBus.getDefault().post(new EventShopCart());
                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                intent.putExtra("orderId", shopOrderDetail.getId());
                intent.putExtra("userId", shopOrderDetail.getStoreUserId());
                startActivity(intent);
                finish();
            }

            @Override
            public void onConfirm() {
                if (type == 1) {
                    OrderPayActivity.this.showPayPasswordDialog(shopOrderDetail, getString(R.string.input_payment_password));
                } else if (type == 2) {
                    if (verificationDialog != null) {
                        verificationDialog.clearInput();
                    }
                }
            }
        });
        mSF.show();
    }

    /**
     * Called before each payment request, so a message from an earlier failure does not stay on
     * screen.
     */
    private void hideError() {
        errorView.setVisibility(View.GONE);
        errorView.setText("");
    }

    /**
     * An empty message leaves the view as it is, so a blank server message never shows an empty
     * error bar.
     */
    private void showError(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            return;
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(errorMsg);
    }

    /**
     * Non-cancelable, so the only way out is the confirm button, which also closes the screen.
     */
    private void showPayTypeUndefinedDialog() {
        final TipDialog tipDialog = new TipDialog(context);
        tipDialog.setCancelable(false);
        tipDialog.setTip(getString(R.string.shop_setting_pay_undefined), new TipDialog.ConfirmListener() {
            @Override
            public void confirm() {
                tipDialog.dismiss();
                finish();
            }
        });
        tipDialog.show();
    }

    /**
     * Handles the UnionPay control's pay_result extra, and ignores a result that has no data.
     * Success sets RESULT_OK and finishes. Fail and cancel only show a toast, which keeps the user
     * here to try again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ddebug", "---onActivityResult---");
        if (data == null) {
            return;
        }
        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            // finish() only schedules closing, so the toast below is still shown.
            setResult(RESULT_OK);
            finish();
            msg = "云闪付支付成功";
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "云闪付支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了云闪付支付";
        }
        ToastUtils.show(msg);
    }

    /**
     * The event's contents are not read; its arrival alone closes the screen with RESULT_OK.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPaySuccess(EventPaySuccess msg) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from updating the views of a destroyed
        // screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
        }
    }

    /**
     * Holds the icon, checkbox and label of one pay-type row inflated from item_pay.
     */
    class PayTypeViewHolder extends RecyclerView.ViewHolder {

        ImageView typeImage;
        CheckBox selectBox;
        TextView payTypeText;

        public PayTypeViewHolder(View itemView) {
            super(itemView);
            typeImage = (ImageView) itemView.findViewById(R.id.iv_type_img);
            selectBox = (CheckBox) itemView.findViewById(R.id.select_cb);
            payTypeText = (TextView) itemView.findViewById(R.id.tv_payType);
        }
    }

    /**
     * Single-select list over payTypes. Selection state lives in SelectableAdapter's map keyed by
     * position, and each row's icon and label come from the matching OrderPayTypeEnum entry.
     */
    class PayTypeAdapter extends SelectableAdapter<RecyclerView.ViewHolder> {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindPayType((PayTypeViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createPayTypeViewHolder(parent, viewType);
        }

        public PayTypeViewHolder createPayTypeViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay, parent, false);
            return new PayTypeViewHolder(view);
        }

        /**
         * The checkbox mirrors the selection map, and the whole row is the click target. Icon and
         * label come from the first enum entry whose type matches the code. An unmatched code
         * leaves the icon and label untouched.
         */
        public void bindPayType(PayTypeViewHolder holder, final int pos) {
            String payType = payTypes.get(pos);
            holder.selectBox.setChecked(isSelected(pos));
            holder.itemView.setOnClickListener(v -> onPayTypeClick(pos, v));

            if (payType.equals(String.valueOf(OrderPayTypeEnum.FACEPAY.getType()))) {
                holder.typeImage.setImageResource(R.drawable.ic_pay_f2f);
                holder.payTypeText.setText(OrderPayTypeEnum.FACEPAY.getDesc());
            } else if (payType.equals(String.valueOf(OrderPayTypeEnum.ALIPAY.getType()))) {
                holder.typeImage.setImageResource(R.drawable.ic_pay_alipay);
                holder.payTypeText.setText(OrderPayTypeEnum.ALIPAY.getDesc());
            } else if (payType.equals(String.valueOf(OrderPayTypeEnum.WX.getType()))) {
                holder.typeImage.setImageResource(R.drawable.ic_pay_wx);
                holder.payTypeText.setText(OrderPayTypeEnum.WX.getDesc());
            } else if (payType.equals(String.valueOf(OrderPayTypeEnum.QUICKPAY.getType()))) {
                holder.typeImage.setImageResource(R.mipmap.ic_quickpay_small);
                holder.payTypeText.setText(OrderPayTypeEnum.QUICKPAY.getDesc());
            } else if (payType.equals(String.valueOf(OrderPayTypeEnum.MEMBERSHIPCARD.getType()))) {
                holder.typeImage.setImageResource(R.drawable.ic_member_pay);
                holder.payTypeText.setText(OrderPayTypeEnum.MEMBERSHIPCARD.getDesc());
            } else if (payType.equals(String.valueOf(OrderPayTypeEnum.BALANCEPAY.getType()))) {
                holder.typeImage.setImageResource(R.drawable.ic_pay_balance);
                holder.payTypeText.setText(OrderPayTypeEnum.BALANCEPAY.getDesc());
            } else if (payType.equals(String.valueOf(OrderPayTypeEnum.SYSTEMPAY.getType()))) {
                holder.typeImage.setImageResource(R.drawable.ic_pay_change);
                holder.payTypeText.setText(OrderPayTypeEnum.SYSTEMPAY.getDesc());
            } else if (payType.equals(String.valueOf(OrderPayTypeEnum.BANKCARD.getType()))) {
                holder.typeImage.setImageResource(R.mipmap.ic_band_small);
                holder.payTypeText.setText(OrderPayTypeEnum.BANKCARD.getDesc());
            } else if (payType.equals(StringUtils.valueOf(OrderPayTypeEnum.FRIENDSPAY.getType()))) {
                holder.typeImage.setImageResource(R.mipmap.ic_friend_pay);
                holder.payTypeText.setText(OrderPayTypeEnum.FRIENDSPAY.getDesc());
            } else if (payType.equals(StringUtils.valueOf(OrderPayTypeEnum.WXFRIENDSPAY.getType()))) {
                holder.typeImage.setImageResource(R.mipmap.ic_wx_friend_pay);
                holder.payTypeText.setText(OrderPayTypeEnum.WXFRIENDSPAY.getDesc());
            }
        }

        /**
         * After clearSelection, only this position is put as true. notifyItemChanged rebinds this
         * row so its checkbox shows the new state.
         */
        private void onPayTypeClick(int pos, View view) {
            clearSelection();
            selectionMap.put(pos, true);
            notifyItemChanged(pos);
        }

        @Override
        public int getItemCount() {
            return payTypes.size();
        }

        /**
         * Reads the selection map and returns the codes at positions marked true. onClick treats
         * an empty list as "no choice" and otherwise uses the first entry.
         */
        public List<String> initSelectionMap() {
            Set<Integer> keys = getSelectionMap().keySet();
            List<String> selectedTypes = new ArrayList<>();
            for (Integer key : keys) {
                if (getSelectionMap().get(key)) {
                    selectedTypes.add(payTypes.get(key));
                }
            }
            return selectedTypes;
        }

    }

    /**
     * Updates the expiry text on each tick. At zero it shows the timeout text and hides the submit
     * button and pay-type list, matching what initViews does for a target that has already
     * expired.
     */
    private class ExpireCountDownTimer extends CountDownTimer {

        ExpireCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            expireTimeView.setText(getString(R.string.shop_order_pay_expireTime, TimeUtil.formatCountdown(millisUntilFinished)));
        }

        @Override
        public void onFinish() {
            expireTimeView.setText("支付超时");
            submitButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Single-method callback that hands one value of type T to its receiver.
     */
    public interface ValueCallback<T> {
        void onValue(T t);

    }
}
