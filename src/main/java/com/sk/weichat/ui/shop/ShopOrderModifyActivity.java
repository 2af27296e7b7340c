/*
 * Lets a staff user change an order's price, either by a discount or by a surcharge, and sends the
 * new amounts to the server. onCreate reads the order from the "shoporder" extra, initViews wires
 * the fields and the two mode switches, and the first switch toggle fills every field from that
 * order. The watchers keep the change amount, discount rate, pack fee, service fee and total in
 * the shared fields in sync as the user types. loadShopStore fetches the store's order config,
 * which decides how showTotalAmount rounds the total. On submit, a permission check gates the
 * request, and a successful reply is broadcast and handed back to the caller.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.enums.AmtDecimalTypeEnum;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.NumberFormatter;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

/**
 * 订单改/减免价
 */
public class ShopOrderModifyActivity extends BaseActivity {

    private SwitchButton discountSwitch;
    private SwitchButton increaseSwitch;
    private EditText discountPriceEdit;
    private EditText discountRateEdit;

    private EditText serviceAmtEdit;
    private EditText packAmtEdit;
    private Button submitButton;

    private ShopStore shopStore;
    private ShopOrder order;
    private ShopOrder modifiedOrder;

    /**
     * Payable total shown to the user; every watcher recomputes it and showTotalAmount then rounds
     * it by the store rule before it is displayed or submitted.
     */
    private double totalAmount;
    /**
     * Size of the price change; which switch is on decides whether it is subtracted from or added
     * to the sales amount.
     */
    private double changeAmount;
    private double serviceAmount;
    private double packAmount;
    /**
     * Written only by the rate watcher after a valid rate is entered.
     */
    private double discountRate = 100.0;

    private TextView couponAmtView, salesAmtView, totalAmtView;

    /**
     * inputWatcher is one shared instance attached to several fields, so addTextWatchers and
     * removeTextWatchers must attach and detach it in matching sets.
     */
    private TextWatcher discountPriceWatcher, discountRateWatcher, packAmtWatcher, serviceAmtWatcher, inputWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_modify);
        if (getIntent() != null) {
            // Every other method reads this order, and loadShopStore skips its request when it is
            // null.
            order = (ShopOrder) getIntent().getSerializableExtra("shoporder");
        }
        initTitleBar();
        initViews();
        // Collects only the values sent on submit; it is filled just before the request.
        modifiedOrder = new ShopOrder();
        // Until the store config arrives, the total is rounded by the default rule in
        // showTotalAmount.
        loadShopStore();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        TextView textView = findViewById(R.id.tv_title_center);
        textView.setText("订单改价");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        discountPriceEdit = findViewById(R.id.et_discount_price);
        discountRateEdit = findViewById(R.id.et_discount_rate);
        packAmtEdit = findViewById(R.id.packAmt_tv);
        serviceAmtEdit = findViewById(R.id.serviceAmt_tv);
        couponAmtView = findViewById(R.id.couponAmt_tv);
        salesAmtView = findViewById(R.id.salesAmt_tv);
        totalAmtView = findViewById(R.id.totalAmt_tv);
        discountSwitch = findViewById(R.id.mSb_discount);
        increaseSwitch = findViewById(R.id.mSb_increase);
        submitButton = findViewById(R.id.submit_btn);
        initTextWatchers();
        addTextWatchers();

        // The two switches act as a pair: turning one on turns the other off, and the rate field
        // is editable only in discount mode.
        discountSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (isChecked) {
                    increaseSwitch.setChecked(false);
                    discountRateEdit.setEnabled(true);
                } else {
                    increaseSwitch.setChecked(true);
                    discountRateEdit.setEnabled(false);
                }
                // Switching mode rebuilds every field from the original order, so edits made
                // before the switch are discarded; watchers are detached so these setText calls do
                // not feed back into the recalculation.
                removeTextWatchers();
                refreshAmounts();
                addTextWatchers();
            }
        });
        increaseSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (isChecked) {
                    discountSwitch.setChecked(false);
                    discountRateEdit.setEnabled(false);
                } else {
                    discountSwitch.setChecked(true);
                    discountRateEdit.setEnabled(true);
                }
                removeTextWatchers();
                refreshAmounts();
                addTextWatchers();
            }
        });

        submitButton.setOnClickListener(this::onSubmitClick);

        // A zero or positive stored change amount starts the screen in discount mode, and a
        // negative one starts it in surcharge mode. The toggle here also causes the first fill of
        // the fields.
        if (order.getChangeAmt() >= 0) {
            discountSwitch.toggle();
        } else {
            increaseSwitch.toggle();
        }
    }

    private void onSubmitClick(View view) {
        // Submission proceeds only when the permission check returns true.
        if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_103018)) {
            submitOrderModify();
        }
    }

    private void refreshAmounts() {
        serviceAmount = order.getServiceAmt();
        // A missing pack fee counts as 0.
        packAmount = order.getPackAmt() == null ? 0.0 : order.getPackAmt();

        // The stored change amount is signed, so its magnitude is shown and the switches carry the
        // direction.
        changeAmount = Math.abs(order.getChangeAmt());
        discountPriceEdit.setText(PriceFormatter.format(changeAmount));

        if (discountSwitch.isChecked()) {
            // Discount total is sales minus change plus service plus pack minus coupon. For
            // example, sales 100, change 10, service 5, pack 2 and coupon 3 give 94.
            totalAmount = BigDecimalUtils.subtract(BigDecimalUtils.add(BigDecimalUtils.add(BigDecimalUtils.subtract(order.getSalesAmt(), changeAmount), serviceAmount), packAmount), order.getCouponAmt());
            // Rate is the share of sales left after the discount, as a percentage. For example,
            // sales 200 and change 30 give (170 / 200) × 100 = 85.
            double discountRate = BigDecimalUtils.multiply(BigDecimalUtils.divideDefault(BigDecimalUtils.subtract(order.getSalesAmt(), changeAmount), order.getSalesAmt()), 100);
            discountRateEdit.setText(PriceFormatter.format(discountRate));
        } else {
            // Surcharge total adds the change instead. With the numbers above that is 100 + 10 + 5
            // + 2 − 3 = 114, and the rate field is fixed at 100.
            totalAmount = BigDecimalUtils.subtract(BigDecimalUtils.add(BigDecimalUtils.add(BigDecimalUtils.add(order.getSalesAmt(), changeAmount), serviceAmount), packAmount), order.getCouponAmt());
            discountRateEdit.setText("100");
        }
        packAmtEdit.setText(PriceFormatter.format(packAmount));
        serviceAmtEdit.setText(PriceFormatter.format(serviceAmount));
        couponAmtView.setText(PriceFormatter.format(order.getCouponAmt()));
        salesAmtView.setText(PriceFormatter.format(order.getSalesAmt()));

        showTotalAmount(totalAmount);
        // Puts the cursor after the refilled amount so typing continues at the end.
        discountPriceEdit.setSelection(discountPriceEdit.length());
    }

    private void submitOrderModify() {
        // A non-zero total below 0.04 is rejected, for example 0.03, while exactly 0 is allowed
        // through.
        if (totalAmount < 0.04 && totalAmount != 0) {
            ToastUtils.show("最低金额不能低于0.04元");
            return;
        }
        if (!discountSwitch.isChecked() && !increaseSwitch.isChecked()) {
            ToastUtil.showToast(context, "必须选择一种减免/涨价");
            return;
        }
        LoadingHelper.show(context);
        // The body carries only the pack fee, service fee, rounded total and order id. The change
        // amount and mode are not sent separately, so the server receives their effect only
        // through the total.
        modifiedOrder.setPackAmt(packAmount);
        modifiedOrder.setServiceAmt(serviceAmount);
        modifiedOrder.setTotalAmt(totalAmount);
        modifiedOrder.setId(order.getId());
        String url = coreManager.getConfig().shopOrderModifyUrl;
        HttpManager.newRequest().url(url)
                .body(modifiedOrder)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult result) throws Exception {
                        onResult((ObjectResult<ShopOrder>) result);
                    }

                    public void onResult(ObjectResult<ShopOrder> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // Other screens listening on EventBus get the updated order under
                            // "orderRefresh", and the caller also receives it in the result intent
                            // under the same "shoporder" key used on entry.
                            EventBus.getDefault().post(new EventShopOrder("orderRefresh", result.getData()));
                            Intent intent = new Intent();
                            intent.putExtra("shoporder", result.getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network failure the screen stays open, so the user can retry.
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void initTextWatchers() {
        discountPriceWatcher = new TextWatcher() {
            // Holds the text from before the current edit, so a rejected value can be put back.
            String previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // All watchers are detached first so the setText calls in this handler don't
                    // re-enter this or another watcher; finally reattaches them, parsed or not.
                    removeTextWatchers();
                    // An emptied field counts as 0, and a leading dot gets a 0 prefix, so ".5" is
                    // parsed as "0.5".
                    String text = s.length() == 0 ? "0" : s.toString();
                    if (text.startsWith(".")) {
                        text = "0" + text;
                    }
                    double discountPrice = Double.parseDouble(text);
                    // In discount mode the discount must stay strictly below the sales amount.
                    // With sales 100, entering 100 is rejected and the previous text is restored.
                    if (discountSwitch.isChecked() && discountPrice >= order.getSalesAmt()) {
                        ToastUtil.showToast(context, "优惠金额不能大于等于销售总额");
                        discountPriceEdit.setText(previousText);
                        discountPriceEdit.setSelection(discountPriceEdit.length());
                    } else {
                        previousText = text;
                        changeAmount = discountPrice;
                        if (discountSwitch.isChecked()) {
                            // Keeps the rate field in step with the typed amount, for example
                            // sales 200 and discount 50 show a rate of 75.
                            double discountRate = BigDecimalUtils.multiply(BigDecimalUtils.divideDefault(BigDecimalUtils.subtract(order.getSalesAmt(), discountPrice), order.getSalesAmt()), 100);
                            discountRateEdit.setText(PriceFormatter.format(discountRate));
                            totalAmount = BigDecimalUtils.subtract(BigDecimalUtils.add(BigDecimalUtils.add(BigDecimalUtils.subtract(order.getSalesAmt(), discountPrice), serviceAmount), packAmount), order.getCouponAmt());
                        } else {
                            // In surcharge mode no upper limit applies, and the rate field is left
                            // unchanged.
                            totalAmount = BigDecimalUtils.subtract(BigDecimalUtils.add(BigDecimalUtils.add(BigDecimalUtils.add(order.getSalesAmt(), discountPrice), serviceAmount), packAmount), order.getCouponAmt());
                        }
                        showTotalAmount(totalAmount);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } finally {
                    addTextWatchers();
                }
            }
        };

        discountRateWatcher = new TextWatcher() {
            String previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    removeTextWatchers();
                    // In surcharge mode any change to the rate is undone by restoring the previous
                    // text.
                    if (!discountSwitch.isChecked()) {
                        discountRateEdit.setText(previousText);
                    } else {
                        String text = s.length() == 0 ? "0" : s.toString();
                        double rate = Double.parseDouble(text);
                        // The rate must lie from 0 to 100 inclusive; for example, 120 or −5 is
                        // refused and the earlier text is restored.
                        if (rate > 100 || rate < 0) {
                            ToastUtil.showToast(context, "折扣范围0-100");
                            discountRateEdit.setText(previousText);
                            discountRateEdit.setSelection(discountRateEdit.length());
                        } else {
                            previousText = text;
                            discountRate = rate;

                            // Turns the rate back into an amount rounded to two decimals. For
                            // example, sales 200 at rate 85 give 200 × (100 − 85) / 100 = 30,
                            // which is written into the price field.
                            double discountPrice = BigDecimalUtils.roundTwoDecimals(BigDecimalUtils.multiply(order.getSalesAmt(), BigDecimalUtils.divideDefault(BigDecimalUtils.subtract(100, rate), 100)));
                            discountPriceEdit.setText(PriceFormatter.format(discountPrice));
                            changeAmount = discountPrice;
                            // Uses the discount formula directly, since rates can only be entered
                            // in discount mode.
                            totalAmount = BigDecimalUtils.subtract(BigDecimalUtils.add(BigDecimalUtils.add(BigDecimalUtils.subtract(order.getSalesAmt(), discountPrice), serviceAmount), packAmount), order.getCouponAmt());

                            showTotalAmount(totalAmount);
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } finally {
                    addTextWatchers();
                }
            }
        };

        packAmtWatcher = new TextWatcher() {
            String previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    removeTextWatchers();
                    String text = s.length() == 0 ? "0" : s.toString();
                    if (text.startsWith(".")) {
                        text = "0" + text;
                    }
                    // Replaces the pack fee and recomputes the total using the current change
                    // amount and mode.
                    packAmount = Double.parseDouble(text);
                    if (discountSwitch.isChecked()) {
                        totalAmount = BigDecimalUtils.subtract(BigDecimalUtils.add(BigDecimalUtils.add(BigDecimalUtils.subtract(order.getSalesAmt(), changeAmount), serviceAmount), packAmount), order.getCouponAmt());
                    } else {
                        totalAmount = BigDecimalUtils.subtract(BigDecimalUtils.add(BigDecimalUtils.add(BigDecimalUtils.add(order.getSalesAmt(), changeAmount), serviceAmount), packAmount), order.getCouponAmt());
                    }
                    showTotalAmount(totalAmount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } finally {
                    addTextWatchers();
                }
            }
        };

        serviceAmtWatcher = new TextWatcher() {

            String previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    removeTextWatchers();
                    String text = s.length() == 0 ? "0" : s.toString();
                    if (text.startsWith(".")) {
                        text = "0" + text;
                    }
                    // Same handling as the pack fee, applied to the service fee.
                    serviceAmount = Double.parseDouble(text);
                    if (discountSwitch.isChecked()) {
                        totalAmount = BigDecimalUtils.subtract(BigDecimalUtils.add(BigDecimalUtils.add(BigDecimalUtils.subtract(order.getSalesAmt(), changeAmount), serviceAmount), packAmount), order.getCouponAmt());
                    } else {
                        totalAmount = BigDecimalUtils.subtract(BigDecimalUtils.add(BigDecimalUtils.add(BigDecimalUtils.add(order.getSalesAmt(), changeAmount), serviceAmount), packAmount), order.getCouponAmt());
                    }
                    showTotalAmount(totalAmount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } finally {
                    addTextWatchers();
                }
            }
        };
        // Attached alongside the field-specific watchers on the price, rate and service fields.
        inputWatcher = new DecimalInputWatcher();
    }

    private void addTextWatchers() {
        // Each add must be matched by a remove before the next add, so no watcher is ever attached
        // twice to the same field.
        discountPriceEdit.addTextChangedListener(discountPriceWatcher);
        discountRateEdit.addTextChangedListener(discountRateWatcher);
        packAmtEdit.addTextChangedListener(packAmtWatcher);
        serviceAmtEdit.addTextChangedListener(serviceAmtWatcher);

        discountPriceEdit.addTextChangedListener(inputWatcher);
        discountRateEdit.addTextChangedListener(inputWatcher);
        serviceAmtEdit.addTextChangedListener(inputWatcher);
    }

    private void removeTextWatchers() {
        discountPriceEdit.removeTextChangedListener(discountPriceWatcher);
        discountRateEdit.removeTextChangedListener(discountRateWatcher);
        packAmtEdit.removeTextChangedListener(packAmtWatcher);
        serviceAmtEdit.removeTextChangedListener(serviceAmtWatcher);

        discountPriceEdit.removeTextChangedListener(inputWatcher);
        discountRateEdit.removeTextChangedListener(inputWatcher);
        serviceAmtEdit.removeTextChangedListener(inputWatcher);
    }

    /**
     * 按照门店设置,处理金额精度问题
     */
    private void showTotalAmount(double totalAmount) {
        // Without loaded store config the total is rounded half-up to two decimals.
        if (shopStore != null && shopStore.getOrderConfig() != null) {
            Integer amtDecimalType = shopStore.getOrderConfig().getAmtDecimal();
            // A missing decimal type or the ROUNDING type also uses half-up rounding.
            if (amtDecimalType != null && amtDecimalType != AmtDecimalTypeEnum.ROUNDING.getValue()) {
                // The ERASE type floors the total to two decimals; for any other configured type
                // the field keeps the value it already had.
                if (amtDecimalType == AmtDecimalTypeEnum.ERASE.getValue()) {// 抹零
                    this.totalAmount = NumberFormatter.floorTwoDecimals(totalAmount);
                }
            } else {// 四舍五入
                this.totalAmount = NumberFormatter.roundTwoHalfUp(totalAmount);
            }
        } else {
            this.totalAmount = NumberFormatter.roundTwoHalfUp(totalAmount);
        }
        // Shows the rounded field value, which is also what submit checks and sends.
        totalAmtView.setText(PriceFormatter.format(this.totalAmount));
    }

    /**
     * 获取店铺信息，决定是否支持抹零
     */
    private void loadShopStore() {
        // With no order there is nothing to look up, so no request is made.
        if (order == null) {
            return;
        }
        LoadingHelper.show(context);
        String url = coreManager.getConfig().shopStoreDetailUrl;

        HttpManager.newRequest().url(url)
                .params("staffUserId", TextUtils.isEmpty(order.getStaffUserId()) ? order.getStoreUserId() : order.getStaffUserId())
                .params("storeId", order.getStoreId())
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult result) throws Exception {
                        onResult((ObjectResult<ShopStore>) result);
                    }

                    public void onResult(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            shopStore = result.getData();
                            // Re-rounds the total already on screen now that the store's rule is
                            // known.
                            showTotalAmount(totalAmount);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // If the lookup fails, the store stays null and the default half-up
                        // rounding remains in use.
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }
}
