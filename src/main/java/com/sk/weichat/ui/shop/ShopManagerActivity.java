/*
 * Runs a management dashboard for a shop: it shows sales totals for a chosen time span, fetches
 * the store record to decide which sections appear, keeps a pending-order badge tied to a
 * broadcast and a stored count, and routes row taps to sub-screens, most behind a permission
 * check. onCreate reads the theme colour before initViews applies it, and it sets the range to
 * today before the first statistics request. The shopStore field is filled asynchronously and
 * shared by the click handlers, some of which fetch it on demand while it is null. Screens opened
 * with REQUEST_CODE_REFRESH_STORE make onActivityResult reload the store on return.
 */
package com.sk.weichat.ui.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.adapter.BusinessFilterAdapter;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.bean.shop.StaticsBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.ShopManagerCustomDialog;
import com.sk.weichat.ui.me.member.MemberRulesListActivity;
import com.sk.weichat.ui.me.member.MembershipCardSettingsActivity;
import com.sk.weichat.ui.me.member.ShopMemberCardListActivity;
import com.sk.weichat.ui.me.member.ShopMemberRechargeActivity;
import com.sk.weichat.ui.me.wallet.WalletActivity;
import com.sk.weichat.ui.views.FlowLayoutManager;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.PreferenceKeys;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.view.TextViewMarquee;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Implements View.OnClickListener so that one onClick serves every row registered in
 * bindClickListeners; the two title buttons use method references instead.
 */
public class ShopManagerActivity extends BaseActivity implements View.OnClickListener {

    // Request codes
    private final int REQUEST_CODE_REFRESH_STORE = 100;
    /**
     * Both request codes are read in onActivityResult. A return from any screen started with
     * REQUEST_CODE_REFRESH_STORE reloads the store, whatever its result code. A return with
     * REQUEST_CODE_PAY_APPLY runs the payment check instead.
     */
    private final int REQUEST_CODE_PAY_APPLY = 101;

    /**
     * Read once in initTitleBar. initViews then applies it to the top banner, the buy button and
     * the refresh spinner, so initTitleBar has to run first.
     */
    private int themeColor;
    /**
     * Badge on the order row. It is shown when the stored pending-order count is above zero and
     * made invisible otherwise.
     */
    private TextView pendingOrderBadge;
    /**
     * Last count read by refreshPendingBadge, used to choose the badge's visibility.
     */
    private int pendingOrderCount;

    /**
     * Builds the screen in a fixed order: the title bar (which reads the theme colour), then the
     * views and the receiver, then the click listeners, then the default range of today, and
     * finally the two network loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manager);
        initTitleBar();
        initViews();
        bindClickListeners();
        // These are millisecond timestamps from DateUtils. The range must be set before
        // loadStatistics, which sends these two fields as fromTime and toTime.
        this.startTime = DateUtils.startOfToday().getTime();
        this.endTime = DateUtils.endOfToday().getTime();
        // The statistics and store requests are started back to back and complete independently in
        // their own callbacks.
        loadStatistics();
        loadShopStore();
    }

    private void initTitleBar() {
        // The action bar is hidden in favour of the layout's own title row. Its left icon finishes
        // the screen and its right text opens the shop front.
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClicked);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_manager));
        TextView rightTxt = findViewById(R.id.tv_title_right);
        rightTxt.setText(R.string.hs_myshop);
        // A grey circular background tinted with the theme colour, so the right-hand button
        // matches the banner.
        rightTxt.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(rightTxt, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        rightTxt.setTextColor(getResources().getColor(R.color.white));
        rightTxt.setOnClickListener(this::onMyShopClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Opens ShopMallActivity2 for the session's store. The store user id is read with "" passed as
     * its default, and the store id comes straight from UserSession.
     */
    private void onMyShopClicked(View view) {
        Intent intent = new Intent(context, ShopMallActivity2.class);
        intent.putExtra("userId", UserSession.getInstance(context).getStoreUserId(""));
        intent.putExtra("storeId", UserSession.getInstance(context).getStoreId());
        startActivity(intent);
    }

    /**
     * Pull-to-refresh container. A pull reloads only the statistics, and both statistics callbacks
     * stop its spinner.
     */
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout topLayout;
    private TextView salesAmountText;
    private TextView saleCountText;
    /**
     * Start and end of the statistics range in milliseconds. They are written by onCreate, by the
     * period selector and by the custom-range dialog, and read by every loadStatistics call.
     */
    private long startTime;
    private long endTime;
    private LinearLayout bottomLayout;
    private TextViewMarquee buyContentView;
    private TextView startBuyButton;
    private RecyclerView businessProfileList;
    /**
     * Labels for the first three period positions handed to BusinessFilterAdapter. Positions 0 to
     * 2 in the selector map to today, this week and this month, in that order.
     */
    private String[] timeRangeLabels = new String[]{"今日", "本周", "本月"};
    /**
     * Kept as a field so the custom-range dialog can call updateItems on it after a span is
     * confirmed.
     */
    private BusinessFilterAdapter timeRangeAdapter;

    /**
     * Looks up the views and applies the theme colour, then builds the period selector, registers
     * the order broadcast receiver and reads the current badge state before wiring
     * pull-to-refresh.
     */
    private void initViews() {
        refreshLayout = findViewById(R.id.swipeRefreshLayout);

        topLayout = findViewById(R.id.ll_top);
        topLayout.setBackgroundColor(themeColor);
        pendingOrderBadge = findViewById(R.id.num_tv9);
        pendingOrderBadge = findViewById(R.id.num_tv9);
        salesAmountText = findViewById(R.id.tv_salesAmt);
        saleCountText = findViewById(R.id.tv_saleCount);
        bottomLayout = findViewById(R.id.ll_bottom);
        shopManagerLayout = findViewById(R.id.shop_manager_ll);
        buyContentView = findViewById(R.id.tv_buyContent);
        startBuyButton = findViewById(R.id.tv_startBuy);
        AppUtil.setButtonColor(startBuyButton, themeColor, 0);
        businessProfileList = findViewById(R.id.rv_businessProfile);
        initTimeRangeList();
        // Two actions are registered, but the receiver reacts only to the pending-orders action.
        // This registration is paired with unregisterReceiver in onDestroy.
        IntentFilter receiverFilter = new IntentFilter();
        receiverFilter.addAction("com.evvitor.imsync_self_data_notify");
        receiverFilter.addAction("com.evvitor.im.action.orders_pending_processing");
        registerReceiver(orderBroadcastReceiver, receiverFilter);
        // Reads the stored count once here so the badge is correct before any broadcast arrives.
        refreshPendingBadge();

        refreshLayout.setColorSchemeColors(themeColor);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reuses the current startTime and endTime, so a pull repeats the last selected
                // range rather than resetting to today.
                loadStatistics();
            }
        });
    }

    /**
     * Lays out the period entries with FlowLayoutManager. A selection becomes a new startTime and
     * endTime pair, followed by a fresh statistics request.
     */
    private void initTimeRangeList() {
        FlowLayoutManager layoutManager = new FlowLayoutManager(context, false);
        businessProfileList.setLayoutManager(layoutManager);
        timeRangeAdapter = new BusinessFilterAdapter(timeRangeLabels);
        timeRangeAdapter.setOnPeriodSelectListener(new BusinessFilterAdapter.OnPeriodSelectListener() {
            @Override
            public void onSelected(int position) {
                // Positions 0 to 2 take their bounds from DateUtils for the current day, week and
                // month; for example, picking position 1 replaces both fields with the week bounds
                // and reloads. A position outside 0 to 3 matches no case and changes nothing.
                switch (position) {
                    case 0://今日
                        startTime = DateUtils.startOfToday().getTime();
                        endTime = DateUtils.endOfToday().getTime();
                        loadStatistics();
                        break;
                    case 1://本周
                        startTime = DateUtils.startOfWeek().getTime();
                        endTime = DateUtils.endOfWeek().getTime();
                        loadStatistics();
                        break;
                    case 2://本月
                        startTime = DateUtils.startOfMonth().getTime();
                        endTime = DateUtils.endOfMonth().getTime();
                        loadStatistics();
                        break;
                    case 3://自定义
                        // The dialog is given coreManager and the current range. In this file the
                        // range fields change only inside its confirm callback.
                        ShopManagerCustomDialog dialog = new ShopManagerCustomDialog(context, coreManager,startTime, endTime);
                        dialog.setOnConfirmListener(new ShopManagerCustomDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(long startTime, long endTime, String showString) {
                                dialog.dismiss();
                                // Qualified with ShopManagerActivity.this because the callback
                                // parameters shadow the fields of the same name. Without the
                                // qualifier, these assignments would only overwrite the parameters
                                // and the range would stay unchanged.
                                ShopManagerActivity.this.startTime = startTime;
                                ShopManagerActivity.this.endTime = endTime;
                                // Hands the dialog's display string to the adapter together with
                                // the original three labels, then reloads with the new range.
                                timeRangeAdapter.updateItems(timeRangeLabels, showString);
                                loadStatistics();
                            }
                        });
                        dialog.show();
                        break;
                }
            }
        });
        businessProfileList.setAdapter(timeRangeAdapter);
    }

    /**
     * Reacts to the pending-orders broadcast by rereading the stored count. The count comes from
     * preferences, not from the intent's extras.
     */
    private BroadcastReceiver orderBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "com.evvitor.im.action.orders_pending_processing")) {
                refreshPendingBadge();
            }
        }
    };

    /**
     * Releases the receiver registered in initViews so the system stops delivering broadcasts to
     * this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (orderBroadcastReceiver != null) {
            unregisterReceiver(orderBroadcastReceiver);
        }

    }

    /**
     * Every row listed here is dispatched by its id in onClick. A new row needs both a listener
     * here and a matching case there.
     */
    private void bindClickListeners() {
        findViewById(R.id.item_add_rl).setOnClickListener(this);
        findViewById(R.id.item_manager_rl).setOnClickListener(this);
        findViewById(R.id.order_manager_rl).setOnClickListener(this);
        findViewById(R.id.order_setting_rl).setOnClickListener(this);
        findViewById(R.id.printer_setting_rl).setOnClickListener(this);
        findViewById(R.id.shop_setting_rl).setOnClickListener(this);
        findViewById(R.id.sound_setting_rl).setOnClickListener(this);
        findViewById(R.id.cloud_sound_setting_rl).setOnClickListener(this);
        findViewById(R.id.ll_sync_order).setOnClickListener(this);
        findViewById(R.id.cloud_print_setting_rl).setOnClickListener(this);
        findViewById(R.id.coupon_cash_rl).setOnClickListener(this);
        findViewById(R.id.operational_data_rl).setOnClickListener(this);
        findViewById(R.id.account_rl).setOnClickListener(this);
        findViewById(R.id.item_classify_rl).setOnClickListener(this);
        findViewById(R.id.shop_manager_ll).setOnClickListener(this);
        findViewById(R.id.employee_add_rl).setOnClickListener(this);
        findViewById(R.id.employee_manager_rl).setOnClickListener(this);
        findViewById(R.id.employee_classify_rl).setOnClickListener(this);
        findViewById(R.id.ll_logistics_setting).setOnClickListener(this);
        findViewById(R.id.ll_pay_setting).setOnClickListener(this);
        findViewById(R.id.membership_card_settings_rl).setOnClickListener(this);
        findViewById(R.id.data_center_rl).setOnClickListener(this);
        findViewById(R.id.new_account_rl).setOnClickListener(this);
        findViewById(R.id.item_add_meal_rl).setOnClickListener(this); // 商品 -> 添加套餐
        findViewById(R.id.shop_membership_card_list_rl).setOnClickListener(this); // 会员卡列表
        findViewById(R.id.shop_membership_recharge_list_rl).setOnClickListener(this); // 充值设置
        findViewById(R.id.shop_membership_recharge).setOnClickListener(this); // 会员充值
        findViewById(R.id.ll_add_sales_promotion).setOnClickListener(this); // 营销 -> 添加营销活动
        findViewById(R.id.ll_sales_promotion_list).setOnClickListener(this); // 营销 -> 营销活动列表
        findViewById(R.id.activity_area_rl).setOnClickListener(this); // 营销 -> 活动专区
        // The point-activity row gets a listener only when the session user id, read with "" as
        // its default, equals pointActivityAccountId from the config. For anyone else its children
        // are removed, which leaves an empty row with no tap handling.
        if (UserSession.getInstance(context).getUserId("").equals(coreManager.getConfig().pointActivityAccountId)) {
            findViewById(R.id.ll_activity_point).setOnClickListener(this); // 营销 -> 活动区点赞活动
        } else {
            ((LinearLayout) findViewById(R.id.ll_activity_point)).removeAllViews();
        }
        findViewById(R.id.ll_full_discount).setOnClickListener(this); // 营销 -> 满减活动
        findViewById(R.id.barcode_scale_rl).setOnClickListener(this); // 商品 -> 条码秤同步
        findViewById(R.id.ll_sales_activity_statistics).setOnClickListener(this); // 营销->营销活动统计
        findViewById(R.id.ll_activity_chop).setOnClickListener(this); // 营销->活动区集印集章
        findViewById(R.id.ll_shop_add_coupon).setOnClickListener(this);// 营销->添加优惠券
        findViewById(R.id.ll_shop_coupon_template).setOnClickListener(this);// 营销->优惠券模板
        findViewById(R.id.ll_join_mall).setOnClickListener(this); // 商品 -> 加入商城
        findViewById(R.id.delivery_manager_rl).setOnClickListener(this); // 配送管理
        findViewById(R.id.custsvc_rl).setOnClickListener(this); // 客服管理
        findViewById(R.id.delivery_order_center_rl).setOnClickListener(this); // 订单配送中心
        findViewById(R.id.delivery_income_statistics_rl).setOnClickListener(this); // 配送收益统计
        findViewById(R.id.delivery_fee_setting_rl).setOnClickListener(this); // 配送费设置
        findViewById(R.id.ll_my_comments).setOnClickListener(this); // 我的点评
        findViewById(R.id.shop_mall_area_rl).setOnClickListener(this);
    }

    /**
     * Fetches sales totals for the range from startTime to endTime via shopStaticsUrl. This one
     * method serves the initial load, period changes and pulls alike, so both callbacks dismiss
     * the loading indicator and stop the pull-to-refresh spinner.
     */
    private void loadStatistics() {
        LoadingHelper.show(context);
        // The long timestamps become decimal strings through concatenation; for example, a
        // startTime of 1000 is sent as fromTime=1000.
        HttpManager.get().url(coreManager.getConfig().shopStaticsUrl)
                .params("fromTime", startTime + "")
                .params("toTime", endTime + "")
                .build()
                .execute(new ObjectCallback<StaticsBean>(StaticsBean.class) {
                    @Override
                    public void onResponse(ObjectResult<StaticsBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        refreshLayout.setRefreshing(false);
                        // The views change only on a successful result that carries data. On
                        // failure or empty data, the previous totals stay on screen.
                        if (Result.checkSuccess(context, result, true) && result.getData() != null) {
                            // Both texts are built by concatenation: a sales amount of 12.5 and a
                            // count of 3 display as "¥ 12.5" and "3笔".
                            salesAmountText.setText("¥ " + result.getData().getSalesAmt());
                            saleCountText.setText(result.getData().getSalesCount() + "笔");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Network errors leave the totals as they were and are reported through
                        // ToastUtil.showError.
                        LoadingHelper.dismiss();
                        refreshLayout.setRefreshing(false);
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Latest store record from ShopApi.getStore. It is null until a load succeeds, and it is
     * shared with the click handlers, which pass it to sub-screens as the "shopstore_before"
     * extra.
     */
    private ShopStore shopStore;
    /**
     * The basic-info row, looked up in initViews. Taps on it reach onClick like those on the other
     * rows.
     */
    private LinearLayout shopManagerLayout;

    /**
     * Fetches the store and sets which sections are visible from it. It runs at start-up and again
     * after any screen started with REQUEST_CODE_REFRESH_STORE returns.
     */
    private void loadShopStore() {
        LoadingHelper.show(this);
        // ShopApi.getStore takes the error callback first and the success callback second. On
        // error the fields are left as they were, and the exception message is shown through
        // tip_getstore_error.
        ShopApi.getStore(context, coreManager, (e) -> {
            LoadingHelper.dismiss();
            ToastUtil.showToast(this, getString(R.string.tip_getstore_error, e.getMessage()));
        }, (result) -> {
            // The result replaces shopStore even when it carries no data. In that case the
            // visibility rules below are skipped, the sections keep their current state, and later
            // taps fetch the store again where they check for null.
            shopStore = (ShopStore) result.getData();
            LoadingHelper.dismiss();

            if (shopStore != null) {
                // Replaces the bottom section's params with a LinearLayout.LayoutParams copy.
                // Because the copy is built from the ViewGroup.LayoutParams type that
                // getLayoutParams returns, width and height are what carry over.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bottomLayout.getLayoutParams());
                bottomLayout.setLayoutParams(layoutParams);

                // The member section shows when member cards are allowed (value 1) or the
                // third-party type is exactly "3". For example, allowMemberCard null with
                // thirdType "3" shows it, while allowMemberCard 0 with thirdType "2" hides it; a
                // null allowMemberCard counts as not allowed.
                if ((shopStore.getAllowMemberCard() != null && shopStore.getAllowMemberCard().intValue() == 1)
                        || (!TextUtils.isEmpty(shopStore.getThirdType()) && TextUtils.equals(shopStore.getThirdType(), "3"))) {
                    bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }

                // The delivery section appears at once when the signed-in user owns the store and
                // distribution is enabled (value 1).
                if (shopStore.getUserId().equals(UserSession.getInstance(context).getUserId("")) && shopStore.getEnableDistri() != null && shopStore.getEnableDistri() == 1) {
                    findViewById(R.id.ll_delivery).setVisibility(View.VISIBLE);
                } else {
                    // Otherwise visibility depends on the rider flag, which needs a separate
                    // request. Until that request answers, the section keeps its current state.
                    loadRiderStatus();
                }

                // Both gl_sync_order and ll_sync_order are shown when the store has a non-empty
                // open app id, and hidden when it does not.
                if (!TextUtils.isEmpty(shopStore.getOpenAppId())) {
                    findViewById(R.id.gl_sync_order).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_sync_order).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.gl_sync_order).setVisibility(View.GONE);
                    findViewById(R.id.ll_sync_order).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 判断骑手状态
     */
    private void loadRiderStatus() {
        // The request is sent with an empty parameter map. Its url comes from the session's config
        // rather than from coreManager.
        HashMap<String, String> p = new HashMap<>();
        HttpManager.get().url(com.sk.weichat.config.UserSession.getInstance(MyApplication.getContext()).getConfig().userInfoUrl).params(p).build()
                .execute(new ObjectCallback<User>(User.class) {
                    @Override
                    public void onResponse(ObjectResult<User> result) throws Exception {
                        // Only a resultCode of 1 with user data counts. Anything else returns
                        // early and leaves the delivery section untouched.
                        if (result.getResultCode() != 1 || result.getData() == null) {
                            return;
                        }
                        // An isRider value of 1 shows the section; any other value hides it.
                        if (result.getData().getIsRider() == 1) {
                            findViewById(R.id.ll_delivery).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.ll_delivery).setVisibility(View.GONE);
                        }
                    }

                    // Errors are ignored, so a failed rider check leaves the delivery section as
                    // it was.
                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }

    /**
     * Dispatches by view id. Most entries first call EmployeePermHelper.checkPerm and open nothing
     * when it returns false. Entries that pass the store use the "shopstore_before" extra, which
     * is null while the store is unloaded, except for those that fetch the store first.
     */
    @Override
    public void onClick(View v) {
        // A click rejected by KeyboardUtil.isClickAllowed opens nothing.
        if (KeyboardUtil.isClickAllowed(v)) {
            switch (v.getId()) {
                case R.id.shop_manager_ll://店铺基本资料
                    Intent intent = new Intent(context, ShopSettingActivity.class);
                    // Started with REQUEST_CODE_REFRESH_STORE, so returning here reloads the store. Like
                    // shop_setting_rl, which opens the same screen, this entry checks
                    // perm_104010.
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_104010))
                        startActivityForResult(intent, REQUEST_CODE_REFRESH_STORE);
                    break;
                case R.id.shop_setting_rl://店铺设置
                    // Opens the same screen as shop_manager_ll, but with startActivity, so
                    // returning from this entry does not reload the store.
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_104010)) {
                        Intent shopSettingIntent = new Intent(context, ShopSettingActivity.class);
                        startActivity(shopSettingIntent);
                    }
                    break;

                case R.id.item_manager_rl://商品管理
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102020)) {
                        Intent itemMangerIntent = new Intent(context, ShopItemManagerActivity.class);
                        // The store id and third-party type are added only once the store has
                        // loaded. Otherwise the item manager starts without these extras.
                        if (shopStore != null) {
                            itemMangerIntent.putExtra("thirdType", shopStore.getThirdType());
                            itemMangerIntent.putExtra("storeId", shopStore.getId());
                        }

                        startActivity(itemMangerIntent);
                    }
                    break;
                case R.id.item_add_rl://添加商品
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102021)) {
                        Intent shopItemAddIntent = new Intent(context, ShopItemAddActivity.class);
                        startActivity(shopItemAddIntent);
                    }
                    break;
                case R.id.item_classify_rl://商品分类
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102010)) {
                        Intent categoryIntent = new Intent(getApplicationContext(), CategoryManagerActivity.class);
                        startActivity(categoryIntent);
                    }
                    break;
                case R.id.order_manager_rl://订单管理
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103010)) {
                        Intent shopOrderIntent = new Intent(context, ShopStoreOrderActivity.class);
                        startActivity(shopOrderIntent);
                    }
                    break;
                case R.id.order_setting_rl://订单设置
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_104020)) {
                        Intent shopSettingIntent = new Intent(context, ShopOrderSettingAutoActivity.class);
                        startActivity(shopSettingIntent);
                    }
                    break;
                case R.id.printer_setting_rl://打印机设置
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_104030)) {
                        Intent shopPrinterIntent = new Intent(context, ShopPrinterSettingActivity.class);
                        // REQUEST_CODE_REFRESH_STORE: the store is reloaded whenever this screen returns.
                        startActivityForResult(shopPrinterIntent, REQUEST_CODE_REFRESH_STORE);
                    }
                    break;
                // Cloud print settings open with no permission check and reload the store on
                // return.
                case R.id.cloud_print_setting_rl:
                    Intent cloudPrintIntent = new Intent(context, ShopCloudPrintSettingActivity.class);
                    startActivityForResult(cloudPrintIntent, REQUEST_CODE_REFRESH_STORE);
                    break;
                case R.id.cloud_sound_setting_rl:
                    // When the store has not loaded, it is fetched first and the settings screen
                    // opens from the success callback with the fresh record; on error nothing
                    // opens. With a loaded store, the screen opens straight away. Neither path
                    // makes a permission check.
                    if (shopStore == null) {
                        LoadingHelper.show(this);
                        ShopApi.getStore(
                                context, coreManager,
                                (e) -> {
                                    LoadingHelper.dismiss();
                                    ToastUtil.showToast(this, getString(R.string.tip_getstore_error, e.getMessage()));
                                }, (result) -> {
                                    // The fetched record also fills shopStore, so later taps skip
                                    // the extra request.
                                    shopStore = (ShopStore) result.getData();
                                    LoadingHelper.dismiss();
                                    Intent i = new Intent(context, ShopCloudSoundSettingActivity.class);
                                    i.putExtra("shopstore_before", shopStore);
                                    startActivityForResult(i, REQUEST_CODE_REFRESH_STORE);
                                }
                        );
                    } else {
                        Intent i = new Intent(context, ShopCloudSoundSettingActivity.class);
                        i.putExtra("shopstore_before", shopStore);
                        startActivityForResult(i, REQUEST_CODE_REFRESH_STORE);
                    }
                    break;
                case R.id.sound_setting_rl:
                    Intent soundSettingIntent = new Intent(context, ShopSoundSettingActivity.class);
                    startActivity(soundSettingIntent);
                    break;

                // account_rl goes through requestOrderSync, which checks the wallet status before
                // deciding whether to open the wallet.
                case R.id.account_rl:
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_105020))
                        requestOrderSync();
                    break;
                case R.id.operational_data_rl:
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_105010)) {
                        Intent operData = new Intent(context, MyShopActivity.class);
                        startActivity(operData);
                    }
                    break;
                case R.id.data_center_rl: // 数据中心
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_105030)) {
                        Intent dataCenterIntent = new Intent(context, ShopDataCenterActivity.class);
                        startActivity(dataCenterIntent);
                    }
                    break;
                case R.id.coupon_cash_rl://提现设置
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_108010)) {
                        Intent couponCash = new Intent(context, CouponCashActivity.class);
                        startActivity(couponCash);
                    }
                    break;
                case R.id.employee_add_rl://添加员工
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101021)) {
                        Intent employeeIntent = new Intent(context, EmployeeAddActivity.class);
                        startActivity(employeeIntent);
                    }
                    break;
                case R.id.employee_manager_rl://员工管理
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101020)) {
                        Intent employeeIntent = new Intent(context, EmployeeActivity.class);
                        startActivity(employeeIntent);
                    }
                    break;
                case R.id.employee_classify_rl://员工分类
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101010)) {
                        Intent employeeRoleIntent = new Intent(context, EmployeeRoleManagerActivity.class);
                        startActivity(employeeRoleIntent);
                    }
                    break;

                case R.id.ll_logistics_setting://物流设置
                    // Follows the same fetch-then-open pattern as cloud sound, except that the
                    // perm_104040 check runs after the store arrives. A user without the
                    // permission therefore still triggers the fetch, and then nothing opens.
                    if (shopStore == null) {
                        LoadingHelper.show(this);
                        ShopApi.getStore(context, coreManager,
                                (e) -> {
                                    LoadingHelper.dismiss();
                                    ToastUtil.showToast(this, getString(R.string.tip_getstore_error, e.getMessage()));
                                },
                                (result) -> {
                                    shopStore = (ShopStore) result.getData();
                                    LoadingHelper.dismiss();
                                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_104040)) {
                                        Intent i = new Intent(getApplicationContext(), ShopDistriInfoSettingActivity.class);
                                        i.putExtra("shopstore_before", shopStore);
                                        startActivityForResult(i, REQUEST_CODE_REFRESH_STORE);
                                    }
                                }
                        );
                    } else if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_104040)) {
                        Intent i = new Intent(getApplicationContext(), ShopDistriInfoSettingActivity.class);
                        i.putExtra("shopstore_before", shopStore);
                        startActivityForResult(i, REQUEST_CODE_REFRESH_STORE);
                    }
                    break;
                case R.id.ll_pay_setting://支付设置
                    // Pay settings follow the logistics pattern with perm_104060: fetch the store
                    // if it is missing, then check the permission and open ShopSettingPayActivity
                    // so the store reloads on return.
                    if (shopStore == null) {
                        LoadingHelper.show(this);
                        ShopApi.getStore(context, coreManager,
                                (e) -> {
                                    LoadingHelper.dismiss();
                                    ToastUtil.showToast(this, getString(R.string.tip_getstore_error, e.getMessage()));
                                }, (result) -> {
                                    shopStore = (ShopStore) result.getData();
                                    LoadingHelper.dismiss();
                                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_104060)) {
                                        Intent i = new Intent(getApplicationContext(), ShopSettingPayActivity.class);
                                        i.putExtra("shopstore_before", shopStore);
                                        startActivityForResult(i, REQUEST_CODE_REFRESH_STORE);
                                    }
                                }
                        );
                    } else if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_104060)) {
                        Intent i = new Intent(getApplicationContext(), ShopSettingPayActivity.class);
                        i.putExtra("shopstore_before", shopStore);
                        startActivityForResult(i, REQUEST_CODE_REFRESH_STORE);
                    }
                    break;
                case R.id.membership_card_settings_rl: // 会员卡设置
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_107010)) {
                        Intent i = new Intent(getApplicationContext(), MembershipCardSettingsActivity.class);
                        // Passes shopStore without fetching it first, so the extra is null when
                        // the store has not loaded.
                        i.putExtra("shopstore_before", shopStore);
                        startActivityForResult(i, REQUEST_CODE_REFRESH_STORE);
                    }
                    break;
                case R.id.new_account_rl://总管理后台账号
                    Intent mgrtAccountIntent = new Intent(context, StoreNewAccountActivity.class);
                    startActivity(mgrtAccountIntent);
                    break;
                case R.id.item_add_meal_rl:// 商品 -> 添加套餐
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102021)) {
                        Intent shopItemAddIntent = new Intent(context, ShopItemAddActivity.class);
                        shopItemAddIntent.putExtra("type", 2); // 2 代表套餐
                        startActivity(shopItemAddIntent);
                    }
                    break;
                case R.id.shop_membership_card_list_rl: // 会员卡列表
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_107011)) {
                        Intent shopMembershipCardListIntent = new Intent(context, ShopMemberCardListActivity.class);
                        startActivity(shopMembershipCardListIntent);
                    }
                    break;
                case R.id.shop_membership_recharge_list_rl: // 充值设置
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_107012)) {
                        Intent shopMembershipRechargeListIntent = new Intent(context, MemberRulesListActivity.class);
                        // MemberRulesListActivity receives the store as well, but it is started
                        // without a request code, so no store reload follows its return.
                        shopMembershipRechargeListIntent.putExtra("shopstore_before", shopStore);
                        startActivity(shopMembershipRechargeListIntent);
                    }
                    break;
                case R.id.shop_membership_recharge: // 会员充值
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_107013)) {
                        Intent shopMembershipRechargeIntent = new Intent(context, ShopMemberRechargeActivity.class);
                        startActivity(shopMembershipRechargeIntent);
                    }
                    break;
                case R.id.ll_add_sales_promotion: // 营销 -> 添加营销活动
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109021)) {
                        // The marketing launchers take the store id, falling back to "" while the
                        // store is unloaded.
                        ShopItemAddSalesPromotionActivity.start(context, shopStore != null ? shopStore.getId() : "");
                    }
                    break;
                case R.id.ll_sales_promotion_list: // 营销 -> 营销活动列表
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109020)) {
                        SalesPromotionListActivity.start(context, shopStore != null ? shopStore.getId() : "");
                    }
                    break;
                case R.id.activity_area_rl: // 营销 -> 活动专区
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109010)) {
                        Intent i = new Intent(context, ActivityAreaActivity.class);
                        i.putExtra("shopstore_before", shopStore);
                        startActivity(i);
                    }
                    break;
                case R.id.ll_activity_point: // 营销 -> 活动专区 -> 点赞活动
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109010)) {
                        Intent i = new Intent(context, ActivityAreaPointActivity.class);
                        i.putExtra("shopstore_before", shopStore);
                        startActivity(i);
                    }
                    break;
                case R.id.ll_activity_chop: // 营销 -> 活动专区 -> 集印集章
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109010)) {
                        Intent i = new Intent(context, ActivityAreaChopActivity.class);
                        i.putExtra("shopstore_before", shopStore);
                        startActivity(i);
                    }
                    break;
                case R.id.ll_shop_add_coupon: // 营销 -> 添加优惠券
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109027)) {
                        Intent i = new Intent(context, ShopAddCouponActivity.class);
                        startActivity(i);
                    }
                    break;
                case R.id.ll_shop_coupon_template: // 营销 -> 优惠券模板
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109027)) {
                        Intent i = new Intent(context, ShopCouponTemplateListActivity.class);
                        startActivity(i);
                    }
                    break;
                case R.id.ll_full_discount:// 营销 -> 满减活动
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109024)) {
                        ShopItemFullDiscountActivity.launch(context, shopStore != null ? shopStore.getId() : "", 0);
                    }
                    break;
                case R.id.barcode_scale_rl: // 商品 -> 条码秤同步
                    // The barcode-scale sync screen opens without a permission check.
                    Intent j = new Intent(context, BarCodeScaleSynchronizationActivity.class);
                    startActivity(j);
                    break;
                case R.id.ll_join_mall:
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102033)) {
                        Intent i2 = new Intent(context, ShopMallGoodsActivity.class);
                        i2.putExtra("shopstore_before", shopStore);
                        startActivity(i2);
                    }
                    break;
                // Activity statistics, adding a coupon and the coupon templates all share
                // perm_109027.
                case R.id.ll_sales_activity_statistics: // 营销->营销活动统计
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109027)) {
                        Intent statisticsIntent = new Intent(context, ShopActivityStatisticsActivity.class);
                        startActivity(statisticsIntent);
                    }
                    break;
                case R.id.ll_sync_order: //订单同步
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103020)) {
                        // Order sync is gated by perm_103020 and receives the store record. Its
                        // row is visible only when loadShopStore found an open app id.
                        Intent syncIntent = new Intent(context, OrderSyncActivity.class);
                        syncIntent.putExtra("shopstore_before", shopStore);
                        startActivity(syncIntent);
                    }
                    break;
                case R.id.delivery_manager_rl: // 配送中心
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_110010)) {
                        Intent i = new Intent(context, ShopDeliveryManagerActivity.class);
                        startActivity(i);
                    }
                    break;
                case R.id.custsvc_rl: // 客服中心
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101030)) {
                        Intent i = new Intent(context, ShopCustSvcManagerActivity.class);
                        startActivity(i);
                    }
                    break;
                case R.id.delivery_order_center_rl: // 订单配送中心
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_110050)) {
                        Intent i = new Intent(context, RiderOrderListActivity.class);
                        startActivity(i);
                    }
                    break;
                case R.id.delivery_income_statistics_rl: // 配送收益统计
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_110060)) {
                        Intent i = new Intent(context, RiderOrderAccountActivity.class);
                        startActivity(i);
                    }
                    break;
                case R.id.delivery_fee_setting_rl: // 配送费设置
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_110070)) {
                        Intent i = new Intent(context, DeliveryFeeSettingActivity.class);
                        i.putExtra("shopstore_before", shopStore);
                        // Delivery fee settings return through REQUEST_CODE_REFRESH_STORE, so the
                        // store and the section visibility are recomputed afterwards.
                        startActivityForResult(i, REQUEST_CODE_REFRESH_STORE);
                    }
                    break;
                // The mall-joining entry and this comments entry both check perm_102033.
                case R.id.ll_my_comments: // 我的点评
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102033)) {
                        Intent i = new Intent(context, MyAppraiseActivity.class);
                        startActivity(i);
                    }
                    break;
                case R.id.shop_mall_area_rl:// 营销 -> 商城专区
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_109030)) {
                        Intent i = new Intent(context, ShopMallActivityActivity.class);
                        i.putExtra("shopstore_before", shopStore);
                        startActivity(i);
                    }
                    break;
            }
        }

    }

    /**
     * The result code and data are not read, so a cancelled return reloads the store just as a
     * confirmed one does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REFRESH_STORE) {
            loadShopStore();
        } else if (requestCode == REQUEST_CODE_PAY_APPLY) {
            // A return tagged REQUEST_CODE_PAY_APPLY posts the store's payment status for
            // checking.
            checkPaymentAndOpenWallet();
        }
    }

    /**
     * Checks the store's payment channel status and opens the wallet when it is enabled.
     */
    private void requestOrderSync() {
        // Sends the session's store id to walletStatusUrl. The loading indicator is dismissed in
        // both callbacks.
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().walletStatusUrl)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback<String>(String.class) {

                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        // checkSuccess gates on the server result. For example, data "success"
                        // passes the case-insensitive comparison below and opens WalletActivity.
                        if (Result.checkSuccess(context, result)) {
                            // Enabled status: SUCCESS, otherwise an application url
                            String paystatus = result.getData();
                            if (paystatus.equalsIgnoreCase("SUCCESS")) {// Enabled, enter the wallet directly
                                WalletActivity.start(context);
                            } else if (paystatus.startsWith("http")) {// Application url returned, applying is closed
                                // An http-prefixed value shows only this toast. A response that is
                                // neither SUCCESS nor starts with http falls through with no
                                // feedback.
                                ToastUtils.show("该支付通道已关闭申请");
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
     * Posts the session's store id to storePayCheckUrl and leaves the outcome to
     * Result.checkSuccess, called with false as its third argument. Nothing else reads the
     * response.
     */
    private void checkPaymentAndOpenWallet() {
        HttpManager.post()
                .url(coreManager.getConfig().storePayCheckUrl)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {

                    @Override
                    public void onResponse(ObjectResult<Void> result) throws Exception {
                        Result.checkSuccess(context, result, false);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Errors dismiss the loading indicator and show no message.
                        LoadingHelper.dismiss();
                    }
                });
    }

    /**
     * Reads the pending-order count stored for the signed-in user and mirrors it on the badge. It
     * is called during initViews and on each pending-orders broadcast.
     */
    private void refreshPendingBadge() {
        try {
            // The preference key is the PENDING_ORDER_COUNT prefix joined with the user id, so
            // each account keeps its own count, and a missing key yields 0. For example, a stored
            // 2 shows the badge, while a stored 0 or a missing key hides it.
            pendingOrderCount = PreferenceUtil.getInt(context, PreferenceKeys.PENDING_ORDER_COUNT + coreManager.getSelf().getUserId(), 0);
            if (pendingOrderCount > 0) {
                pendingOrderBadge.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift when the count changes.
                pendingOrderBadge.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // Any exception is logged, and the badge keeps whatever visibility it had before.
            e.printStackTrace();
        }
    }
}
