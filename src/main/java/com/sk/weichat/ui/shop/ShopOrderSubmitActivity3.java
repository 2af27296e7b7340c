/*
 * Lets a shopper review cart items from one store, choose self-take (SELF or TOSHOP) or takeout
 * (DELIVERY or EXPRESS), set a consignee, arrival time, remark and coupons, and then create the
 * order. On start it loads the store and then the user's default consignee. The store's express
 * types decide which radio button gets toggled, and the radio listener writes the express type
 * into the shared order. For merchant delivery, a walking route from the store to the consignee
 * gives a distance. applyDistance checks that distance against the store's delivery ranges and
 * opening rules before calcOrder asks the server for prices. Each price response refreshes the
 * fees, totals, cart rows and the submitDisabled flag, and submitOrder obeys that flag.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityShopOrderSubmit3Binding;
import com.sk.weichat.adapter.ShopCartSubmitAdapter;
import com.sk.weichat.bean.UserCouponDo;
import com.sk.weichat.bean.event.EventShopCart;
import com.sk.weichat.bean.event.EventShopCartRefurbish;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.OrderCalcBean;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.CouponSelectorActivity;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.AddressMapOpener;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.TipPopup;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.NumberInputView;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.TipDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Receives its own clicks and long clicks, the route search results from RoutePlanSearch, and
 * quantity changes from the cart adapter, which gets this activity as its NumberListener.
 */
public class ShopOrderSubmitActivity3 extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, OnGetRoutePlanResultListener, NumberInputView.NumberListener {

    /**
     * Request codes that onActivityResult uses to tell apart results from the consignee manager,
     * the payment screen, the remark editor and the coupon selector.
     */
    private static final int requestConsignee = 1001;
    private static final int requestOrder = 1002;
    private static final int requestRemark = 1003;
    private static final int requestCoupon = 1004;
    private String storeId;
    private String userId;
    private String staffUserId;
    private List<ShopCart> carts;
    private ShopStore store;
    private ShopCartSubmitAdapter cartAdapter;
    /**
     * Formatted expected time from the last price calculation. It is the picker's lower bound and
     * its initial value; picking a date changes only the text view, not this field.
     */
    private String arrivalTime;
    private ConsigneeInfo consignee;
    private DateTimePicker timePicker;
    private ShopOrder order;
    /**
     * Last successful price calculation. submitOrder reads amounts and expect time from it, the
     * coupon selector gets its totals, and recalcWithQty reuses its delivery scope.
     */
    private OrderCalcBean orderCalc;
    private ActivityShopOrderSubmit3Binding binding;
    /**
     * Server total minus the coupon deduction computed in updateTotal; shown in tvTotalAmount.
     */
    private double totalPrice;
    /**
     * Arms the range and opening-hours checks in applyDistance for one pass. It is set when a
     * consignee is chosen or re-planned, and cleared after the checks pass.
     */
    private boolean consigneeSelected;
    private String remark;
    /**
     * When true, submitOrder returns at once. Price responses set it from the distribution check
     * and the server's error flag, and applyDistance sets it from ShopTimeUtil.isOpenForExpress.
     */
    private boolean submitDisabled = false;
    /**
     * Coupons chosen in CouponSelectorActivity. Cleared whenever the delivery mode changes or a
     * quantity changes without number input, so a stale selection is not applied to new prices.
     */
    private List<UserCouponDo> coupons = new ArrayList<>();
    /**
     * Read only by the arrival time click, which shows an out-of-range popup instead of the picker
     * when this is false while takeout is checked.
     */
    private boolean inDeliveryScope = true;
    /**
     * Created in initViews with this activity as result listener, and released in onDestroy.
     */
    private RoutePlanSearch routePlanSearch = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity as the binding's click listener, so the layout's clickable rows
        // route into onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_order_submit3);
        binding.setOnClickListener(this);

        // storeId, the store owner's userId, an optional staff id and the serialized cart list all
        // come from the launching intent; carts may be null if the extra is missing.
        if (getIntent() != null) {
            storeId = getIntent().getStringExtra("storeId");
            userId = getIntent().getStringExtra("userId");
            staffUserId = getIntent().getStringExtra("staff_userId");
            carts = (List<ShopCart>) getIntent().getSerializableExtra("shopCart");
        }

        // Shared order object: the radio listener and the row clicks set its express type,
        // calcOrder copies the consignee into it, and submitOrder fills the rest before posting
        // it.
        order = new ShopOrder();

        // initViews must run before initData, because initData calls cartAdapter, which initViews
        // creates.
        initTitle();
        initViews();
        initData();
    }

    private void initTitle() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> goBack(v));
        TextView mTitleCenterTextView = (TextView) findViewById(R.id.tv_title_center);
        mTitleCenterTextView.setText(getString(R.string.shop_order_submit));

    }

    private void goBack(View v) {
        finish();
    }

    public void initViews() {
        // Passing this activity to the adapter routes quantity edits to onNumberChanged.
        cartAdapter = new ShopCartSubmitAdapter(context, carts, null, this);
        cartAdapter.setItemClickListener(new ShopCartSubmitAdapter.OnCartItemClickListener() {
            @Override
            public void onItemClick(ShopCart entity, int position) {
                SelectionFrame selectionFrame = new SelectionFrame(context);
                selectionFrame.setContent("", "确认删除商品？", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        // Deletion is refused when only one item remains, so the order never
                        // becomes empty; otherwise the server delete runs and the local list
                        // follows on success.
                        if (carts != null && carts.size() > 0) {
                            if (carts.size() == 1) {
                                ToastUtil.showToast("不能再删除商品了");
                                return;
                            }

                            deleteCart(position);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                selectionFrame.show();
            }
        });

        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setHasFixedSize(true);
        binding.setAdapter(cartAdapter);

        // Fires when a radio button becomes checked. RadioButton.toggle only checks an unchecked
        // button, so the toggle calls elsewhere trigger this only on a real change.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_selftake:
                        // The store must already be loaded with express types; if not, the screen
                        // closes rather than guessing a mode.
                        if (store == null || store.getExpressTypes() == null) {
                            ToastUtil.showToast("数据异常");
                            finish();
                            return;
                        }
                        binding.rlUser.setVisibility(View.VISIBLE);
                        binding.llMerchantDelivery.setVisibility(View.GONE);
                        binding.rlDeliveryFee.setVisibility(View.GONE);
                        binding.llToShop.setVisibility(View.VISIBLE);
                        binding.llShopInfo.setVisibility(View.VISIBLE);
                        binding.rlNotes.setVisibility(View.VISIBLE);
                        binding.llDelivery.setVisibility(View.GONE);
                        // When the store offers both SELF and TOSHOP, pickup (SELF) is preselected
                        // and both rows are shown; with only one of them, only that row is shown
                        // and chosen.
                        if (store.getExpressTypes().contains(ExpressTypeEnum.SELF.getType()) && store.getExpressTypes().contains(ExpressTypeEnum.TOSHOP.getType())) {
                            binding.rlPickup.setVisibility(View.VISIBLE);
                            binding.rlConsumption.setVisibility(View.VISIBLE);
                            binding.selectPickup.setChecked(true);
                            binding.selectConsumption.setChecked(false);
                            binding.rlPackagingFee.setVisibility(View.VISIBLE);
                            order.setExpressType(ExpressTypeEnum.SELF.getType());
                        } else if (store.getExpressTypes().contains(ExpressTypeEnum.SELF.getType())) {
                            binding.rlConsumption.setVisibility(View.GONE);
                            binding.rlPickup.setVisibility(View.VISIBLE);
                            binding.selectPickup.setChecked(true);
                            binding.selectConsumption.setChecked(false);
                            order.setExpressType(ExpressTypeEnum.SELF.getType());
                            binding.rlPackagingFee.setVisibility(View.VISIBLE);
                        } else if (store.getExpressTypes().contains(ExpressTypeEnum.TOSHOP.getType())) {
                            binding.rlConsumption.setVisibility(View.VISIBLE);
                            binding.rlPickup.setVisibility(View.GONE);
                            binding.selectPickup.setChecked(false);
                            binding.selectConsumption.setChecked(true);
                            order.setExpressType(ExpressTypeEnum.TOSHOP.getType());
                            binding.rlPackagingFee.setVisibility(View.GONE);
                        }
                        binding.tvTips.setText(getString(R.string.shop_announcement_hint2));
                        binding.rbTakeout.setBackgroundResource(R.color.normal_bg);
                        binding.rbSelftake.setBackgroundResource(R.drawable.bg_white_5);
                        binding.tvArrival.setText("预计到达时间:");
                        // Switching to self-take drops any coupons and recalculates with distance
                        // 0. applyDistance's guard decides whether range checks still apply, based
                        // on the merchant-delivery state.
                        updateSubmitButton(true);
                        coupons.clear();
                        applyDistance(0);
                        break;
                    case R.id.rb_takeout:
                        if (store == null || store.getExpressTypes() == null) {
                            ToastUtil.showToast("数据异常");
                            finish();
                            return;
                        }

                        binding.llMerchantDelivery.setVisibility(View.VISIBLE);
                        binding.rlDeliveryFee.setVisibility(View.VISIBLE);
                        binding.llToShop.setVisibility(View.GONE);
                        binding.llDelivery.setVisibility(View.VISIBLE);
                        // With both EXPRESS and DELIVERY offered, merchant delivery is the default
                        // and the coupon and packaging rows are visible. With EXPRESS only,
                        // logistics is chosen and the shop info row is hidden.
                        if (store.getExpressTypes().contains(ExpressTypeEnum.EXPRESS.getType()) && store.getExpressTypes().contains(ExpressTypeEnum.DELIVERY.getType())) {
                            binding.rlCoupon.setVisibility(View.VISIBLE);
                            binding.rlPackaging.setVisibility(View.VISIBLE);
                            binding.selectMerchantDelivery.setChecked(true);
                            binding.selectLogistics.setChecked(false);
                            order.setExpressType(ExpressTypeEnum.DELIVERY.getType());
                            binding.llShopInfo.setVisibility(View.VISIBLE);
                            binding.rlNotes.setVisibility(View.GONE);
                            binding.rlUser.setVisibility(View.GONE);
                        } else if (store.getExpressTypes().contains(ExpressTypeEnum.EXPRESS.getType())) {
                            binding.rlPackaging.setVisibility(View.GONE);
                            binding.rlCoupon.setVisibility(View.VISIBLE);
                            binding.selectLogistics.setChecked(true);
                            binding.selectMerchantDelivery.setChecked(false);
                            order.setExpressType(ExpressTypeEnum.EXPRESS.getType());
                            binding.llShopInfo.setVisibility(View.GONE);
                            binding.rlNotes.setVisibility(View.VISIBLE);
                        } else if (store.getExpressTypes().contains(ExpressTypeEnum.DELIVERY.getType())) {
                            binding.rlCoupon.setVisibility(View.GONE);
                            binding.rlPackaging.setVisibility(View.VISIBLE);
                            binding.selectMerchantDelivery.setChecked(true);
                            binding.selectLogistics.setChecked(false);
                            binding.llShopInfo.setVisibility(View.VISIBLE);
                            binding.rlNotes.setVisibility(View.GONE);
                            binding.rlUser.setVisibility(View.GONE);
                            order.setExpressType(ExpressTypeEnum.DELIVERY.getType());
                        }

                        // The delivery range shown in the tip defaults to the app config value and
                        // is replaced by the scope of the last entry in the store's sorted
                        // distribution configs.
                        double maxScope = coreManager.getConfig().defaultDeliveryScope;

                        if (store.getDistriInfo() != null && store.getDistriInfo().getDistriConfig() != null && store.getDistriInfo().getDistriConfig().size() > 0) {
                            List<ShopStore.DistriConfig> distriConfig = store.getDistriInfo().getDistriConfig();

                            // After sorting, the last element's scope is taken as the widest
                            // range, e.g. configs with scopes 3 and 5 in that order give a tip
                            // showing 5.
                            distriConfig = StringUtils.sortDistriConfigs(distriConfig);

                            ShopStore.DistriConfig longConfig = distriConfig.get(distriConfig.size() - 1);

                            maxScope = longConfig.getScope();
                        }

                        if (store.getExpressTypes().contains(ExpressTypeEnum.EXPRESS.getType()) && store.getExpressTypes().contains(ExpressTypeEnum.DELIVERY.getType())) {
                            binding.tvTips.setText(getString(R.string.shop_announcement_hint3, PriceFormatter.format(maxScope)));
                        } else if (store.getExpressTypes().contains(ExpressTypeEnum.EXPRESS.getType())) {
                            binding.tvTips.setText(getString(R.string.shop_announcement_hint4));
                        } else if (store.getExpressTypes().contains(ExpressTypeEnum.DELIVERY.getType())) {
                            binding.tvTips.setText(getString(R.string.shop_announcement_hint5, PriceFormatter.format(maxScope)));
                        }
                        binding.rbTakeout.setBackgroundResource(R.drawable.bg_white_5);
                        binding.rbSelftake.setBackgroundResource(R.color.normal_bg);
                        binding.rlPackagingFee.setVisibility(View.VISIBLE);
                        binding.tvArrival.setText("预计送达时间:");
                        coupons.clear();
                        // Re-arms the range check and re-plans the route for an existing
                        // consignee, which leads to calcOrder. Without a consignee no price is
                        // computed here; loadConsignees or the consignee manager supply one later.
                        if (consignee != null) {
                            consigneeSelected = true;
                            planRoute(consignee);
                        }
                        break;
                    default:
                        break;
                }

            }
        });

        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(this);
    }

    private void loadConsignees() {
        hideError();
        LoadingHelper.show(context);
        // Requests the first page of up to 100 saved consignees.
        HttpManager.get().params("size", "100").params("current", "1").url(coreManager.getConfig().consigneeListUrl).build().execute(new ArrayCallback<ConsigneeInfo>(ConsigneeInfo.class) {
            @Override
            public void onResponse(ArrayResult<ConsigneeInfo> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        for (ConsigneeInfo info : result.getData()) {
                            // Only the first consignee flagged isDefault == 1 is used. If none is
                            // flagged, nothing is shown and delivery pricing waits for the user to
                            // pick one.
                            if (info.getIsDefault() == 1) {
                                showConsignee(info);
                                consigneeSelected = true;
                                planRoute(info); //规划路线
                                break;
                            }
                        }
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
     * Applies a store-to-consignee distance in meters, then prices the order. The range and hours
     * checks run only when consigneeSelected is set, the store has a location, the packaging row
     * is visible and merchant delivery is checked. Every other case goes straight to calcOrder
     * with the same distance.
     */
    private void applyDistance(int distance) {
        if (consigneeSelected && store.getLoc() != null && binding.rlPackaging.getVisibility() == View.VISIBLE && binding.selectMerchantDelivery.isChecked()) {

            // Converts meters to kilometers to compare with config scopes, e.g. 2500 m gives 2.5.
            double scope = BigDecimalUtils.divideDefault(distance, 1000.0);

            ShopStore.DistriConfig longConfig = null;
            if (store.getDistriInfo() != null && store.getDistriInfo().getDistriConfig() != null) {
                List<ShopStore.DistriConfig> distriConfig = store.getDistriInfo().getDistriConfig();

                distriConfig = StringUtils.sortDistriConfigs(distriConfig);

                if (distriConfig != null) {
                    // Picks the first config, in sorted order, whose scope reaches the distance,
                    // or else the last config. For scopes 3 and 5: 2.5 km selects 3, and 6 km
                    // selects 5 as the fallback.
                    for (int i = 0; i < distriConfig.size(); i++) {
                        ShopStore.DistriConfig config = distriConfig.get(i);
                        if (config.getScope() >= scope) {
                            longConfig = config;
                            break;
                        }

                        if (i == (distriConfig.size() - 1)) {
                            longConfig = config;
                            break;
                        }
                    }
                }
            }

            if (longConfig != null) {
                // True only when the fallback config was taken and is still too short, such as 6
                // km against 5. With several express types, EXPRESS is used if offered; otherwise
                // the user is moved to self-take without pricing here. With a single type, the
                // order continues unchanged.
                if (scope > longConfig.getScope()) {
                    LogUtil.log("配送范围(千米)：" + longConfig.getScope());

                    if (store.getExpressTypes() != null && store.getExpressTypes().size() > 1) {
                        if (store.getExpressTypes().contains(ExpressTypeEnum.EXPRESS.getType())) {
                            binding.rlCoupon.setVisibility(View.VISIBLE);
                            binding.selectLogistics.setChecked(true);
                            binding.selectMerchantDelivery.setChecked(false);
                            order.setExpressType(ExpressTypeEnum.EXPRESS.getType());
                            binding.llShopInfo.setVisibility(View.GONE);
                            coupons.clear();
                        } else {
                            ToastUtil.showToast(context, "您的地址不在配送范围内");
                            // Checking self-take fires the radio listener, which recalculates for
                            // self-take, so this path returns without calling calcOrder.
                            binding.rbSelftake.toggle();
                            return;
                        }
                    }
                }
            }

            // When ShopTimeUtil.isOpenForExpress returns true and the store offers several types,
            // EXPRESS is forced if available; otherwise the user is sent to self-take and no price
            // is computed here.
            submitDisabled = ShopTimeUtil.isOpenForExpress(store);

            if (submitDisabled && store.getExpressTypes() != null && store.getExpressTypes().size() > 1) {
                if (store.getExpressTypes().contains(ExpressTypeEnum.EXPRESS.getType())) {
                    binding.rlCoupon.setVisibility(View.VISIBLE);
                    binding.selectLogistics.setChecked(true);
                    binding.selectMerchantDelivery.setChecked(false);
                    order.setExpressType(ExpressTypeEnum.EXPRESS.getType());
                    binding.llShopInfo.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast("该店现在时间段只支持到店");
                    binding.rbSelftake.toggle();
                    return;
                }
            }

            // Disarms the checks, so later calls such as coupon changes price the order without
            // repeating them until a consignee is chosen again.
            consigneeSelected = false;
            calcOrder(distance);
        } else {
            calcOrder(distance);
        }
    }

    /**
     * 路线规划
     */
    private void planRoute(ConsigneeInfo consignee) {
        // Logistics needs no route, so pricing runs immediately with distance 0.
        if (binding.selectLogistics.isChecked()) {
            calcOrder(0);
        } else {
            // Both the store and the consignee need a location here. The walking search is
            // asynchronous, and its answer arrives in onGetWalkingRouteResult, which continues
            // with applyDistance.
            PlanNode stNode = PlanNode.withLocation(new LatLng(store.getLoc().getLat(), store.getLoc().getLng()));
            PlanNode enNode = PlanNode.withLocation(new LatLng(consignee.getLoc().getLat(), consignee.getLoc().getLng()));

            WalkingRoutePlanOption walkingRoutePlanOption = new WalkingRoutePlanOption()
                    .from(stNode)
                    .to(enNode);

            routePlanSearch.walkingSearch(walkingRoutePlanOption);
        }
    }

    private void calcOrder(int distance) {
        // Builds a separate request object for the price call. Only the consignee is also written
        // back onto the shared order, so submitOrder later sees the same consignee.
        ShopOrder orderCalcDo = new ShopOrder();
        orderCalcDo.setCarts(carts);
        orderCalcDo.setStoreId(storeId);
        orderCalcDo.setStoreUserId(userId);
        orderCalcDo.setStaffUserId(staffUserId);
        orderCalcDo.setExpressType(order.getExpressType());
        orderCalcDo.setUserId(UserSession.getInstance(context).getUserId(""));
        orderCalcDo.setConsigneeInfo(consignee);
        order.setConsigneeInfo(consignee);

        // The scope is sent only when a consignee exists, the store has a location and it offers
        // DELIVERY; a distance of 0 sends 0.0 km.
        if (consignee != null) {
            if (store != null && store.getLoc() != null && store.getExpressTypes().contains(ExpressTypeEnum.DELIVERY.getType())) {
                orderCalcDo.setScope(BigDecimalUtils.divideDefault(distance, 1000.0));
            }
        }

        hideError();
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().orderCalcUrl).body(orderCalcDo).build().execute(new ObjectCallback<OrderCalcBean>(OrderCalcBean.class) {
            @Override
            public void onResponse(ObjectResult<OrderCalcBean> result) {
                LoadingHelper.dismiss();
                if (result != null && result.getData() != null) {
                    // The server's expected time resets the arrival text and rebuilds the picker
                    // with that time as its lower bound, so a time picked before the recalculation
                    // is overwritten.
                    setArrivalTime(result.getData().getExpectTime());

                    if (!TextUtils.isEmpty(result.getData().getErrorMsg())) {
                        ToastUtil.showToast(result.getData().getErrorMsg());
                    }
                    orderCalc = result.getData();
                    binding.tvPackagingFee.setText("¥" + PriceFormatter.format(orderCalc.getPackAmt()));
                    binding.tvDeliveryFee.setText("¥" + PriceFormatter.format(orderCalc.getPostage()));
                    // totalPrice must take the server total before updateTotal runs, because
                    // updateTotal subtracts the coupon deduction from it. Reversing the order
                    // would subtract from the previous total.
                    totalPrice = orderCalc.getTotalPrice();
                    updateTotal(orderCalc.getTotalItemPrice(), orderCalc.getPackAmt(), orderCalc.getCampaignAmt());
                    // A non-empty cart list from the server replaces the local one, so the
                    // quantities and prices shown come from the server.
                    if (orderCalc.getCarts() != null && orderCalc.getCarts().size() > 0) {
                        carts = result.getData().getCarts();
                        if (cartAdapter != null) {
                            cartAdapter.setCarts(carts, store != null ? store.getIntimacy() : null);
                        }
                    }

                    binding.tvPackagingFee.setText(StringUtils.valueOf("¥" + PriceFormatter.format(orderCalc.getPackAmt())));
                    //商品总价格
                    binding.totalAmtTv.setText(StringUtils.valueOf("¥" + PriceFormatter.format(orderCalc.getTotalItemPrice())));
                    binding.tvTotalAmount.setText("" + totalPrice);
                    binding.tvGoodsNum.setText(StringUtils.valueOf("共" + carts.size() + "件,  "));
                    //优惠价格
                    binding.tvDiscountedPrice.setText("¥" + StringUtils.valueOf(0));

                    // Submission is enabled only when every cart item supports the chosen express
                    // type and the server did not set its error flag; otherwise the button turns
                    // gray.
                    if (DistributionChecker.checkDistributionSupported(carts, order.getExpressType()) && !result.getData().isErrorFlag()) {
                        submitDisabled = false;
                        binding.tvBack.setBackgroundResource(R.drawable.select_shop_btn);
                    } else {
                        submitDisabled = true;
                        binding.tvBack.setBackgroundResource(R.drawable.gray_shop_btn);
                    }
                } else {
                    showError(result.getResultMsg());
                    submitDisabled = true;
                    binding.tvBack.setBackgroundResource(R.drawable.gray_shop_btn);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    private void loadStore() {
        LoadingHelper.show(context);
        // The store is fetched on behalf of the staff user when one was passed, and otherwise as
        // the store owner.
        HttpManager.get().url(coreManager.getConfig().storeGetUrl)
                .params("staffUserId", TextUtils.isEmpty(staffUserId) ? userId : staffUserId)
                .params("storeId", storeId)
                .build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {

            @Override
            public void onResponse(ObjectResult<ShopStore> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    store = result.getData();

                    // A store without any express type cannot be ordered from, so the screen
                    // closes.
                    if (store.getExpressTypes() == null || store.getExpressTypes().size() == 0) {
                        ToastUtil.showToast("商家未设置配送方式");
                        finish();
                        return;
                    }

                    if (cartAdapter != null) {
                        cartAdapter.setCarts(carts, store != null ? store.getIntimacy() : null);
                    }

                    // bindStoreInfo toggles a radio button first, so the express type is set
                    // before the default consignee's route is planned.
                    bindStoreInfo();

                    // A closed store shows a dialog that cannot be dismissed except by confirming,
                    // which closes the screen. loadConsignees still starts in the meantime.
                    if (store.getIsOpen() == null || store.getIsOpen() != 1) {
                        TipDialog tipDialog = new TipDialog(context);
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
                    loadConsignees();
                } else {
                    finish();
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

    private void initData() {
        // The store is not loaded yet, so the rows are drawn without intimacy data; loadStore
        // refreshes them once the store arrives.
        cartAdapter.setCarts(carts, store != null ? store.getIntimacy() : null);
        loadStore();
    }

    private void bindStoreInfo() {
        binding.tvShopName.setText(store.getStoreName());
        binding.tvCity.setText(store.getStoreName());

        // Chooses the initial mode. A single type hides llBg and toggles the tab that owns that
        // type.
        if (store.getExpressTypes() != null && store.getExpressTypes().size() > 0) {
            if (store.getExpressTypes().size() == 1) {
                binding.llBg.setVisibility(View.GONE);
                if (store.getExpressTypes().contains(ExpressTypeEnum.SELF.getType()) || store.getExpressTypes().contains(ExpressTypeEnum.TOSHOP.getType())) {
                    binding.rbSelftake.toggle();
                } else if (store.getExpressTypes().contains(ExpressTypeEnum.EXPRESS.getType()) || store.getExpressTypes().contains(ExpressTypeEnum.DELIVERY.getType())) {
                    binding.rbTakeout.toggle();
                }
            } else if (store.getExpressTypes().size() == ExpressTypeEnum.DELIVERY.getType()) {
                if (store.getExpressTypes().contains(ExpressTypeEnum.SELF.getType()) && store.getExpressTypes().contains(ExpressTypeEnum.TOSHOP.getType())) {
                    binding.llBg.setVisibility(View.GONE);
                    binding.rbSelftake.toggle();
                } else if (store.getExpressTypes().contains(ExpressTypeEnum.EXPRESS.getType()) && store.getExpressTypes().contains(ExpressTypeEnum.DELIVERY.getType())) {
                    binding.llBg.setVisibility(View.GONE);
                    binding.rbTakeout.toggle();
                } else {
                    binding.llBg.setVisibility(View.VISIBLE);
                    binding.rbTakeout.toggle();
                }
            } else {
                binding.llBg.setVisibility(View.VISIBLE);
                binding.rbTakeout.toggle();
            }
        }

        Address address = store.getAddress();
        // Store address is shown as province, city, district, address and street joined with no
        // separators; a null address shows nothing.
        binding.tvAddress.setText(address != null ? address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress() + address.getStreet() : "");

        if (address == null) {
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_selftake)
                findViewById(R.id.ll_selftake).setVisibility(View.GONE);
        }

        // A telephone longer than two characters that starts with "86" is shown without that
        // prefix; any other value is shown as stored.
        if (!TextUtils.isEmpty(coreManager.getSelf().getTelephone()) && coreManager.getSelf().getTelephone().length() > 2 && coreManager.getSelf().getTelephone().substring(0, 2).equals("86")) {
            binding.phoneNumerEdit.setText(StringUtils.valueOf(coreManager.getSelf().getTelephone().substring(2, coreManager.getSelf().getTelephone().length())));
        } else {
            binding.phoneNumerEdit.setText(StringUtils.valueOf(coreManager.getSelf().getTelephone()));
        }
    }

    /**
     * 设置预期到店时间
     */
    private void setArrivalTime(long time) {
        // Called from calcOrder with the server's expected time, so the picker is rebuilt on every
        // price response.
        arrivalTime = DateUtil.formatDate(time, true);
        binding.tvArrivalTime.setText(DateUtil.formatDate(time, true));
        String maxTime = DateUtil.formatDate(System.currentTimeMillis() + Long.parseLong("31536000000"), true);
        // The picker only rewrites the text view. submitOrder reads that text back and never lets
        // the expected time fall below the computed minimum.
        timePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long date) {
                binding.tvArrivalTime.setText(DateUtil.formatDate(date, true));
            }
        }, arrivalTime, maxTime);
        timePicker.setScrollLoop(true);
        timePicker.setShowDay(true);
        timePicker.setShowHour(true);
        timePicker.setShowMinute(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestConsignee) {
            if (resultCode == RESULT_OK) {
                // consigneeSelected is set here, so applyDistance runs the range and hours
                // checks for this address.
                consignee = (ConsigneeInfo) data.getSerializableExtra("consigneeinfo");
                consigneeSelected = true;
                showConsignee(consignee);
                planRoute(consignee); //规划路线
            }
        } else if (requestCode == requestOrder) {
            Intent intent = new Intent(context, ShopOrderDetailActivity.class);
            intent.putExtra("orderId", order.getId());
            intent.putExtra("userId", order.getStoreUserId());
            startActivity(intent);
            finish();
        } else if (requestCode == requestRemark) {
            if (resultCode == RESULT_OK) {
                // An empty remark clears the text view; the remark itself is kept as returned and
                // sent with the order.
                remark = data.getStringExtra("data");
                if (!TextUtils.isEmpty(remark)) {
                    binding.remarkTv.setText(remark);
                } else {
                    binding.remarkTv.setText("");
                }
            }
        } else if (requestCode == requestCoupon) {
            if (resultCode == RESULT_OK) {
                // The new selection replaces the old one. Prices only change through planRoute
                // when a consignee is set, because calcOrder's updateTotal reads these coupons.
                coupons = (List<UserCouponDo>) data.getSerializableExtra("selectedCouponDos");
                if (consignee != null) {
                    planRoute(consignee);
                }
            }
        }
    }

    /**
     * Stores the consignee and fills the name, phone, summary and address views. The address must
     * not be null, and each empty address part is skipped rather than printed.
     */
    private void showConsignee(ConsigneeInfo consignee) {
        this.consignee = consignee;

        Address address = consignee.getAddress();
        binding.userNameEdit.setText(consignee.getConsignee());
        binding.phoneNumerEdit.setText(consignee.getPhone());
        binding.tvUserInfo.setText(consignee.getConsignee() + "    " + consignee.getPhone());
        binding.tvUserAddress.setText((TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince()) + (TextUtils.isEmpty(address.getCity()) ? "" : address.getCity()) + (TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict()) + (TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress()) + (TextUtils.isEmpty(address.getStreet()) ? "" : address.getStreet()));
    }


    @Override
    public boolean onLongClick(View v) {
        // Long-pressing the store address copies it to the clipboard. Returning false leaves the
        // long click unconsumed.
        switch (v.getId()) {
            case R.id.ll_store_address:
                if (AppUtil.copyText(context, binding.tvAddress.getText().toString())) {
                    ToastUtil.showToast(getString(R.string.address_copy_success));
                } else {
                    ToastUtil.showToast(getString(R.string.address_copy_defeated));
                }
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Clicks that KeyboardUtil.isClickAllowed rejects are ignored.
        if (!KeyboardUtil.isClickAllowed(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_user:
                openConsigneeManager();
                break;
            case R.id.img_navigation:
                if (store != null) {
                    AddressMapOpener.showAddressOnMap(this, store.getLoc(), store.getAddress());
                }
                break;
            case R.id.tv_shop: {
                Intent intent = new Intent(context, ShopMallActivity2.class);
                intent.putExtra("userId", userId);
                intent.putExtra("storeId", storeId);
                intent.putExtra("staff_userId", staffUserId);
                startActivity(intent);
                break;
            }
            case R.id.btn_submit:
                submitOrder();
                break;
            case R.id.rl_pickup:
                // Selecting an already selected row returns early, so coupons stay and no
                // recalculation is sent.
                if (binding.selectPickup.isChecked()) {
                    return;
                }
                binding.selectConsumption.setChecked(false);
                binding.selectPickup.setChecked(true);
                order.setExpressType(ExpressTypeEnum.SELF.getType());
                binding.rlPackagingFee.setVisibility(View.VISIBLE);
                coupons.clear();
                // Self-take options need no route, so pricing runs with distance 0.
                applyDistance(0);
                break;
            case R.id.rl_consumption:
                if (binding.selectConsumption.isChecked()) {
                    return;
                }
                binding.selectPickup.setChecked(false);
                binding.selectConsumption.setChecked(true);
                order.setExpressType(ExpressTypeEnum.TOSHOP.getType());
                binding.rlPackagingFee.setVisibility(View.GONE);
                coupons.clear();
                applyDistance(0);
                break;
            case R.id.rl_merchant_delivery:
                if (binding.selectMerchantDelivery.isChecked()) {
                    return;
                }
                binding.selectMerchantDelivery.setChecked(true);
                binding.selectLogistics.setChecked(false);
                // Choosing merchant delivery re-plans the route for an existing consignee, so the
                // distance-based postage and range checks apply.
                order.setExpressType(ExpressTypeEnum.DELIVERY.getType());
                binding.llShopInfo.setVisibility(View.VISIBLE);
                binding.rlNotes.setVisibility(View.GONE);
                binding.rlUser.setVisibility(View.GONE);
                coupons.clear();
                if (consignee != null) {
                    planRoute(consignee);
                }
                break;
            case R.id.rl_logistics:
                if (binding.selectLogistics.isChecked()) {
                    return;
                }
                binding.selectMerchantDelivery.setChecked(false);
                binding.selectLogistics.setChecked(true);
                // Choosing logistics goes through planRoute, which prices at distance 0 without a
                // route search.
                order.setExpressType(ExpressTypeEnum.EXPRESS.getType());
                binding.llShopInfo.setVisibility(View.GONE);
                coupons.clear();
                if (consignee != null) {
                    planRoute(consignee);
                }
                break;
            case R.id.rl_arrival_time:
                if (!inDeliveryScope && binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_takeout) {
                    TipPopup.create(context, binding.tvArrivalTime, "您的地址不在配送范围内").show();
                    return;
                }
                // timePicker is created by the first price response in setArrivalTime.
                timePicker.show(arrivalTime);
                break;
            case R.id.rl_rename:
                Intent intent = new Intent(context, ShopOrderSubmitRenameActivity.class);
                if (!TextUtils.isEmpty(remark)) {
                    intent.putExtra("data", remark);
                }
                startActivityForResult(intent, requestRemark);
                break;
            case R.id.rl_coupon:
                Intent intent2 = new Intent(context, CouponSelectorActivity.class);
                // The current selection and the last calculated amounts go to the coupon selector;
                // the store must be loaded for its id.
                if (coupons != null && coupons.size() != 0) {
                    intent2.putExtra("selectedCouponDos", (Serializable) coupons);
                }
                if (orderCalc != null) {
                    intent2.putExtra("totalItemPrice", orderCalc.getTotalItemPrice());
                    intent2.putExtra("packAmt", orderCalc.getPackAmt());
                    intent2.putExtra("campaignAmt", orderCalc.getCampaignAmt());
                }
                intent2.putExtra("storeId", store.getId());
                startActivityForResult(intent2, requestCoupon);
                break;
            case R.id.rl_user_address:
                openConsigneeManager();
                break;
        }
    }

    /**
     * Opens the consignee manager with type 0 and, when one is chosen, the current consignee's id;
     * the result comes back under requestConsignee.
     */
    private void openConsigneeManager() {
        Intent intent = new Intent(context, ShopConsigneeManagerActivity.class);
        if (consignee != null) {
            intent.putExtra("id", consignee.getId());
        }
        intent.putExtra("type", 0);
        startActivityForResult(intent, requestConsignee);
    }

    /**
     * Returns false at the first non-digit character; a string with no characters returns true.
     */
    private boolean isNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the picker and the route search, which otherwise keeps this activity as its
        // listener.
        if (timePicker != null) {
            timePicker.destroy();
        }
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
        }
    }

    /**
     * True restores the submit label and active background. False grays the button and changes the
     * label only when submitDisabled is set.
     */
    private void updateSubmitButton(boolean canSubmit) {
        if (canSubmit) {
            binding.tvBack.setText(getString(R.string.shop_order_submit));
            binding.tvBack.setBackgroundResource(R.drawable.select_shop_btn);
        } else {
            if (submitDisabled) {
                binding.tvBack.setText("仅可自提");
            }
            binding.tvBack.setBackgroundResource(R.drawable.gray_shop_btn);
        }
    }

    /**
     * 提交生成订单
     */
    private void submitOrder() {
        try {
            // Any disabled state ends the submit silently before validation.
            if (submitDisabled) {
                return;
            }

            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_takeout && submitDisabled) {
                ToastUtil.showToast("该店现在时间段只支持自取！");
                binding.rbSelftake.toggle();
                return;
            }

            // Takeout needs a chosen consignee, so the manager is opened instead of submitting.
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_takeout && consignee == null) {
                ToastUtil.showToast("请选择收货人信息");
                openConsigneeManager();
                return;
            }
            // Self-take needs an arrival time, a name and a phone typed into the form.
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_selftake) {
                if (TextUtils.isEmpty(binding.tvArrivalTime.getText().toString())) {
                    ToastUtil.showToast("到店时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.userNameEdit.getText().toString().trim())) {
                    ToastUtil.showToast("请填入收货人信息");
                    return;
                }
                if (TextUtils.isEmpty(binding.phoneNumerEdit.getText().toString().trim())) {
                    ToastUtil.showToast("请填入手机号");
                    return;
                }

                // Self-take accepts only a phone of 11 characters as read through
                // StringUtils.valueOf.
                if (StringUtils.valueOf(binding.phoneNumerEdit).length() != 11) {
                    ToastUtil.showToast("请填入正确的手机号");
                    return;
                }
                long timeMillis = DateUtil.parseDate(binding.tvArrivalTime.getText().toString(), true);

                // The expected time is the later of now plus the store's take time in minutes and
                // the picked time. With a take time of 30 and now 12:00, picking 12:10 gives
                // 12:30, while picking 13:00 keeps 13:00. A missing take time throws when unboxed
                // and falls back to now.
                long currentTimeMillis = 0;
                try {
                    Integer takeTime = store.getDistriInfo().getTakeTime();
                    currentTimeMillis = System.currentTimeMillis() + takeTime * 60 * 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                    currentTimeMillis = System.currentTimeMillis();
                }

                if (currentTimeMillis < timeMillis) {
                    currentTimeMillis = timeMillis;
                }

                order.setExpectTime(currentTimeMillis);
                // custTakeTime is 1 for self-take and set to 0 below for takeout.
                order.setCustTakeTime(1);

                // Without a chosen consignee, a consignee built from the typed name and phone is
                // attached instead.
                if (consignee == null) {  //未展示收货人信息，默认取用户信息、
                    ConsigneeInfo consigneeInfo = new ConsigneeInfo();
                    consigneeInfo.setPhone(binding.phoneNumerEdit.getText().toString());
                    consigneeInfo.setConsignee(StringUtils.valueOf(binding.userNameEdit));
                    order.setConsigneeInfo(consigneeInfo);
                }
            }
            order.setUserId(UserSession.getInstance(context).getUserId(""));
            order.setStoreUserId(store.getUserId());
            order.setStaffUserId(staffUserId);
            order.setStoreId(store.getId());
            order.setStoreName(store.getStoreName());
            order.setPayCate(-1);
            order.setPayType(-1);

            // Returns silently when a cart item does not support the chosen express type.
            if (!DistributionChecker.checkDistributionSupported(carts, order.getExpressType())) {
                return;
            }

            // For takeout, the consignee's address, name, gender, location, phone and type become
            // the customer info. The scope is taken from the last calculation when the store
            // offers DELIVERY.
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_takeout) {
                if (consignee != null) {
                    ShopOrder.CustInfo custInfo = new ShopOrder.CustInfo();
                    custInfo.setAddress(consignee.getAddress());
                    custInfo.setCustName(consignee.getConsignee());
                    custInfo.setGender(consignee.getGender());
                    custInfo.setLoc(consignee.getLoc());
                    custInfo.setPhone(consignee.getPhone());
                    custInfo.setType(consignee.getType());
                    order.setCustInfo(custInfo);
                    if (store.getLoc() != null && store.getExpressTypes().contains(ExpressTypeEnum.DELIVERY.getType())) {
                        order.setScope(orderCalc != null && orderCalc.getDistriInfo() != null ? orderCalc.getDistriInfo().getScope() : 0.0);
                    }
                }
                order.setCustTakeTime(0);
                // The expected time is the later of the server's calculated time and the picked
                // one. This reads orderCalc directly, and any exception is caught by the outer
                // catch, which only logs it.
                long timeMillis = orderCalc.getExpectTime();
                long time = DateUtil.parseDate(binding.tvArrivalTime.getText().toString(), true);
                if (timeMillis < time) {
                    timeMillis = time;
                }
                order.setExpectTime(timeMillis);
            }

            order.setCarts(carts);

            // Sales, total, service and packaging amounts are copied from the last calculation;
            // without one they stay unset.
            if (orderCalc != null) {
                order.setSalesAmt(orderCalc.getTotalItemPrice());
                order.setTotalAmt(orderCalc.getTotalPrice());
                order.setServiceAmt(orderCalc.getPostage());
                order.setPackAmt(orderCalc.getPackAmt());
            }

            order.setCustRemark(remark);

            // Each selected coupon is sent as an OrderCoupon carrying only its id, money and name.
            if (coupons != null && coupons.size() != 0) {
                List<ShopOrder.OrderCoupon> orderCouponList = new ArrayList<>();
                for (UserCouponDo ucd : coupons) {
                    ShopOrder.OrderCoupon orderCoupon = new ShopOrder.OrderCoupon();
                    orderCoupon.setId(ucd.getId());
                    orderCoupon.setMoney(ucd.getMoney());
                    orderCoupon.setName(ucd.getName());
                    orderCouponList.add(orderCoupon);
                }
                order.setOrderCouponList(orderCouponList);
            }

            LoadingHelper.show(context);
            hideError();
            HttpManager.post().url(coreManager.getConfig().orderCreateUrl).body(order).

                    build().execute(new ObjectCallback<ShopOrderDetail>(ShopOrderDetail.class) {

                @Override
                public void onResponse(ObjectResult<ShopOrderDetail> result) {
                    LoadingHelper.dismiss();
                    // This result code shows the server's detail message as a toast and neither
                    // leaves the screen nor shows the error line.
                    if (result.getResultCode() == 107003) {
                        ToastUtil.showToast(context, result.getDetailMsg());
                    } else {
                        if (Result.checkSuccess(context, result)) {
                            ShopOrderDetail data = result.getData();
                            // The shared order becomes the created order, so onActivityResult can
                            // open its detail after payment.
                            order = data;
                            // A zero total skips payment and opens the order detail directly; any
                            // other total opens the payment screen for a result.
                            if (result.getData().getTotalAmt() == 0) {
                                EventBus.getDefault().post(new EventShopCart());
                                Intent intent = new Intent(context, ShopOrderDetailActivity.class);
                                intent.putExtra("orderId", data.getId());
                                intent.putExtra("userId", data.getStoreUserId());
                                startActivity(intent);
                                finish();
                            } else {
                                EventBus.getDefault().post(new EventShopCart());
                                Intent intent = new Intent(context, OrderPayActivity.class);
                                data.setStore(store);
                                intent.putExtra("shoporder_detail", data);
                                startActivityForResult(intent, requestOrder);
                            }

                            // Both successful paths post a cart event before leaving and a refresh
                            // event after.
                            EventBus.getDefault().post(new EventShopCartRefurbish());
                        } else {
                            showError(result.getResultMsg());
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    LoadingHelper.dismiss();
                    ToastUtil.showError(context, e);
                }
            });
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置最低起售份数，和最大限制份数
     *
     * @param number
     * @param position
     */
    @Override
    public void onNumberChanged(double number, int position, boolean isFromNumberInput) {
        // Quantity changes that did not come from number input clear the coupons. A change below
        // the base quantity is rejected and the row redrawn, with a toast only for non-zero
        // numbers; e.g. base 2 and input 1 shows the minimum. A number equal to the current
        // quantity shows the stock toast, and anything else is repriced.
        if (!isFromNumberInput) {
            coupons.clear();
        }
        if (carts != null && carts.size() > 0) {
            ShopCart shopCart = carts.get(position);
            if (number == 0 || number < shopCart.getBaseQty()) {
                if (number != 0) {
                    String stringSb = shopCart.getBaseQty() + "份";
                    ToastUtil.showToast("最低起售份数:" + StringUtils.valueOf(stringSb));
                }
                if (cartAdapter != null) {
                    cartAdapter.notifyItemChanged(position);
                }
            } else if (shopCart.getSalesQty() == number) {
                ToastUtil.showToast("商品库存数不足");
            } else {
                if (carts != null && carts.size() > 0) {
                    recalcWithQty(consignee == null ? null : consignee, shopCart.getSalesQty(), number, position);
                }
            }
        }
    }

    /**
     * Writes the new quantity into the cart before asking the server, then reprices. The delivery
     * scope is reused from the last calculation instead of planning a new route.
     */
    private void recalcWithQty(ConsigneeInfo consignee, double oldQty, double newQty, int position) {
        if (carts != null && carts.size() > 0) {
            ShopCart shopCart = carts.get(position);
            shopCart.setSalesQty(newQty);
        }

        ShopOrder orderCalcDo = new ShopOrder();
        orderCalcDo.setCarts(carts);
        orderCalcDo.setStoreId(storeId);
        orderCalcDo.setStoreUserId(userId);
        orderCalcDo.setStaffUserId(staffUserId);
        orderCalcDo.setExpressType(order.getExpressType());
        orderCalcDo.setUserId(UserSession.getInstance(context).getUserId(""));
        orderCalcDo.setConsigneeInfo(consignee);
        order.setConsigneeInfo(consignee);
        orderCalcDo.setScope(orderCalc != null && orderCalc.getDistriInfo() != null ? orderCalc.getDistriInfo().getScope() : 0.0);
        hideError();
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().orderCalcUrl)
                .body(orderCalcDo).build().execute(new ObjectCallback<OrderCalcBean>(OrderCalcBean.class) {

            @Override
            public void onResponse(ObjectResult<OrderCalcBean> result) {
                LoadingHelper.dismiss();
                // On data, the fee, total, cart and submit-button updates match calcOrder's,
                // except that the arrival time is left unchanged.
                if (result != null && result.getData() != null) {
                    if (!TextUtils.isEmpty(result.getData().getErrorMsg())) {
                        ToastUtil.showToast(result.getData().getErrorMsg());
                    }
                    orderCalc = result.getData();
                    binding.tvPackagingFee.setText("¥" + PriceFormatter.format(orderCalc.getPackAmt()));
                    binding.tvDeliveryFee.setText("¥" + PriceFormatter.format(orderCalc.getPostage()));
                    totalPrice = orderCalc.getTotalPrice();
                    updateTotal(orderCalc.getTotalItemPrice(), orderCalc.getPackAmt(), orderCalc.getCampaignAmt());
                    if (orderCalc.getCarts() != null && orderCalc.getCarts().size() > 0) {
                        carts = result.getData().getCarts();
                        if (cartAdapter != null) {
                            cartAdapter.setCarts(carts, store != null ? store.getIntimacy() : null);
                        }
                    }

                    binding.tvPackagingFee.setText(StringUtils.valueOf("¥" + PriceFormatter.format(orderCalc.getPackAmt())));
                    //商品总价格
                    binding.totalAmtTv.setText(StringUtils.valueOf("¥" + PriceFormatter.format(orderCalc.getTotalItemPrice())));
                    binding.tvTotalAmount.setText("" + totalPrice);
                    binding.tvGoodsNum.setText(StringUtils.valueOf("共" + carts.size() + "件,  "));
                    //优惠价格
                    binding.tvDiscountedPrice.setText("¥" + StringUtils.valueOf(0));

                    if (DistributionChecker.checkDistributionSupported(carts, order.getExpressType()) && !result.getData().isErrorFlag()) {
                        submitDisabled = false;
                        binding.tvBack.setBackgroundResource(R.drawable.select_shop_btn);
                    } else {
                        submitDisabled = true;
                        binding.tvBack.setBackgroundResource(R.drawable.gray_shop_btn);
                    }
                } else {
                    // A response without data restores the old quantity and redraws the row,
                    // undoing the earlier write.
                    showError(result.getResultMsg());
                    if (cartAdapter != null) {
                        ShopCart shopCart = carts.get(position);
                        shopCart.setSalesQty(oldQty);
                        cartAdapter.notifyItemChanged(position);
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
     * Subtracts coupon savings from totalPrice. Platform coupons (organizer 1, type 2) and mutex
     * type-1 coupons count as mutex; other type-1 coupons count as the other group; all other
     * coupons are ignored. The dish price plus the packaging fee caps both parts, and the campaign
     * amount also reduces the cap for the non-mutex part.
     */
    private void updateTotal(double dishPrice, double packageFee, double coupon) {
        double manariCoupon = 0;
        double mutexCoupon = 0;
        for (UserCouponDo couponDo : coupons) {
            if (couponDo.getOrganizer() == 1 && couponDo.getType() == 2) {
                mutexCoupon += couponDo.getMoney();
            } else if (couponDo.getType() == 1) {
                if (couponDo.getMutex() != null && couponDo.getMutex()) {
                    mutexCoupon += couponDo.getMoney();
                } else {
                    manariCoupon += couponDo.getMoney();
                }
            }
        }

        double sum = dishPrice + packageFee;
        // Example: dish 30, pack 2, campaign 5, one non-mutex coupon of 10 and no mutex coupon
        // give sum 32, min(27, 10) = 10 and min(32, 0) = 0, so 10 comes off a server total of 27,
        // leaving 17.
        double total = Math.min(sum - coupon, manariCoupon) + Math.min(sum, mutexCoupon);
        totalPrice = BigDecimalUtils.subtract(totalPrice, total);
        binding.tvCoupon.setText(PriceFormatter.format(total));
    }


    /**
     * Deletes the item on the server first and changes the local list only on success. It then
     * re-plans for an existing consignee so prices follow; without a consignee the totals stay as
     * they were.
     */
    private void deleteCart(int position) {
        ShopCart shopCart = carts.get(position);
        hideError();
        LoadingHelper.show(context);
        HttpManager.delete()
                .params("storeUserId", shopCart.getStoreUserId())
                .params("shopCartId", shopCart.getId())
                .url(coreManager.getConfig().cartDeleteUrl).build().

                execute(new ObjectCallback<ShopCart>(ShopCart.class) {

                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (carts != null && carts.size() > 0) {
                                carts.remove(position);
                            }
                            if (cartAdapter != null) {
                                cartAdapter.setCarts(carts, store != null ? store.getIntimacy() : null);
                            }

                            if (consignee != null) {
                                consigneeSelected = true;
                                planRoute(consignee); //规划路线
                            }

                            EventBus.getDefault().post(new EventShopCartRefurbish());
                        } else {
                            showError(result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // On failure the row is redrawn, so the item stays in view.
                        cartAdapter.notifyItemChanged(position);
                    }
                });
    }

    /**
     * Hides and empties the error line before each request, so only the latest failure is shown.
     */
    private void hideError() {
        binding.tvError.setVisibility(View.GONE);
        binding.tvError.setText("");
    }

    /**
     * An empty message leaves the error line hidden.
     */
    private void showError(String error) {
        if (!TextUtils.isEmpty(error)) {
            binding.tvError.setVisibility(View.VISIBLE);
            binding.tvError.setText(error);
        }
    }

    /**
     * Reached after planRoute's walking search. It takes the shortest route in meters and
     * continues through applyDistance. Zero is treated as unset, so lines of 1200 and 900 give
     * 900, and a result with no lines gives 0.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        if (walkingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            int distance = 0;
            List<? extends RouteLine> routeLines = walkingRouteResult.getRouteLines();
            for (RouteLine routeLine : routeLines) {
                if (distance != 0) {
                    distance = Math.min(distance, routeLine.getDistance());
                } else {
                    distance = routeLine.getDistance();
                }
            }

            LogUtil.log("步行路线实际距离是:" + distance + "米");

            applyDistance(distance);
        } else {
            // When the search fails, the straight-line distance between the store and the
            // consignee, truncated to whole meters, is used instead, so pricing still continues.
            int straightLineDistance = (int) DistanceUtil.getDistance(new LatLng(store.getLoc().getLat(), store.getLoc().getLng()), new LatLng(consignee.getLoc().getLat(), consignee.getLoc().getLng()));
            applyDistance(straightLineDistance);
        }
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // Only logs the first driving route's length; it does not affect prices.
        DrivingRouteLine routeLine = (DrivingRouteLine) drivingRouteResult.getRouteLines().get(0);
        LogUtil.log("驾车路线实际距离是:" + routeLine.getDistance() + "米");
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        // Same shortest-route rule and straight-line fallback as the walking result. Within this
        // class only walkingSearch is started.
        if (bikingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            int distance = 0;
            List<? extends RouteLine> routeLines = bikingRouteResult.getRouteLines();
            for (RouteLine routeLine : routeLines) {
                if (distance != 0) {
                    distance = Math.min(distance, routeLine.getDistance());
                } else {
                    distance = routeLine.getDistance();
                }
            }
            LogUtil.log("骑行路线实际距离是:" + distance + "米");

            applyDistance(distance);
        } else {
            int straightLineDistance = (int) DistanceUtil.getDistance(new LatLng(store.getLoc().getLat(), store.getLoc().getLng()), new LatLng(consignee.getLoc().getLat(), consignee.getLoc().getLng()));
            applyDistance(straightLineDistance);
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }
}
