/*
 * Lets a shop owner edit how the store takes payment: which pay types are enabled, which of two
 * pay methods (union pay or wallet) is active, and which pay type is the default. The store
 * arrives as a serialized extra, and its comma-separated pay types are parsed into a set. The
 * switches are set from that set before any listener is attached. Each toggle updates local state
 * and posts a partial ShopStore holding only the store id and the changed fields; a successful
 * reply replaces the held store, which finish hands back to the caller. A server check of whether
 * payment is opened gates some of the switches.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.CollectionProcessBean;
import com.sk.weichat.bean.shop.OrderPayTypeEnum;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PaymentProcessDialog;
import com.sk.weichat.ui.me.wallet.WalletActivity;
import com.sk.weichat.ui.tool.WebViewActivity;
import com.sk.weichat.ui.unionpay.OpenPayActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class ShopSettingPayActivity extends BaseActivity {

    /**
     * Store being edited. It starts as the caller's copy, is replaced by the server's reply after
     * each successful save, and is returned by finish.
     */
    private ShopStore shopStore;
    private TextView defaultPayTypeText;


    /**
     * Whether the payment channel is open for this store, set by the status check. It stays false
     * until a reply of SUCCESS arrives, so the gated switches are refused until then.
     */
    private boolean payOpen;

    private SwitchButton f2fSwitch;// FACE2FACE
    private SwitchButton alipaySwitch;// alipay
    private SwitchButton qpSwitch;
    private SwitchButton wxSwitch;
    private SwitchButton balanceSwitch;
    private SwitchButton systemSwitch;
    private SwitchButton bankcardSwitch;
    private SwitchButton unionpaySwitch;
    private SwitchButton walletSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting_pay);

        final Intent intent = getIntent();
        if (intent != null) {
            // A missing store ends the screen at once; the overridden finish still runs and
            // returns a null store to the caller.
            shopStore = (ShopStore) intent.getSerializableExtra("shopstore_before");
            if (shopStore == null) {
                finish();
                return;
            }
            if (shopStore.getPayConfig() != null && !TextUtils.isEmpty(shopStore.getPayConfig().getPayType())) {
                // Empty pieces are skipped, so "1,,3" yields the set {"1", "3"}.
                String[] types = shopStore.getPayConfig().getPayType().split(",");
                if (types.length != 0) {
                    for (int i = 0; i < types.length; i++) {
                        if (!TextUtils.isEmpty(types[i])) {
                            payTypes.add(types[i]);
                        }
                    }
                }
            }
        }

        // Views must be set up after payTypes is filled, since the initial switch states read it.
        // The open-state check runs last and its result arrives asynchronously.
        initTitleBar();
        initViews();
        loadPayOpenState();
    }


    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(R.string.shop_setting_pay);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        f2fSwitch = (SwitchButton) findViewById(R.id.mSbF2f);// FACE2FACE
        alipaySwitch = (SwitchButton) findViewById(R.id.mSbAlipay);// alipay
        wxSwitch = (SwitchButton) findViewById(R.id.mSbWx);// wxpay
        qpSwitch = (SwitchButton) findViewById(R.id.mSbQp);
        balanceSwitch = (SwitchButton) findViewById(R.id.mSbBalance);
        systemSwitch = (SwitchButton) findViewById(R.id.mSbSystem);
        bankcardSwitch = (SwitchButton) findViewById(R.id.mSbBankcard);
        unionpaySwitch = (SwitchButton) findViewById(R.id.mSbUnionpay);
        walletSwitch = (SwitchButton) findViewById(R.id.mSbWallet);
        defaultPayTypeText = (TextView) findViewById(R.id.default_paytype_tv);


        // States are set before the listeners are attached below, so restoring them here triggers
        // no save.
        if (payTypes.contains(String.valueOf(OrderPayTypeEnum.FACEPAY.getType()))) {
            f2fSwitch.setChecked(true);
        }
        alipaySwitch.setChecked(payTypes.contains(String.valueOf(OrderPayTypeEnum.ALIPAY.getType())));
        wxSwitch.setChecked(payTypes.contains(String.valueOf(OrderPayTypeEnum.WX.getType())));
        qpSwitch.setChecked(payTypes.contains(String.valueOf(OrderPayTypeEnum.QUICKPAY.getType())));
        balanceSwitch.setChecked(payTypes.contains(String.valueOf(OrderPayTypeEnum.BALANCEPAY.getType())));
        systemSwitch.setChecked(payTypes.contains(String.valueOf(OrderPayTypeEnum.SYSTEMPAY.getType())));
        bankcardSwitch.setChecked(payTypes.contains(String.valueOf(OrderPayTypeEnum.BANKCARD.getType())));

        // Pay method 0 turns on union pay and 1 turns on the wallet; any other value, such as 2
        // for neither, leaves both off.
        if (shopStore.getPayMethod() != null) {
            switch (shopStore.getPayMethod()) {
                case 0:
                    unionpaySwitch.setChecked(true);
                    break;
                case 1:
                    walletSwitch.setChecked(true);
                    break;
            }
        }

        f2fSwitch.setOnCheckedChangeListener(payTypeListener);
        alipaySwitch.setOnCheckedChangeListener(payTypeListener);
        wxSwitch.setOnCheckedChangeListener(payTypeListener);
        qpSwitch.setOnCheckedChangeListener(payTypeListener);
        balanceSwitch.setOnCheckedChangeListener(payTypeListener);
        systemSwitch.setOnCheckedChangeListener(payTypeListener);
        bankcardSwitch.setOnCheckedChangeListener(payTypeListener);
        unionpaySwitch.setOnCheckedChangeListener(payMethodListener);
        walletSwitch.setOnCheckedChangeListener(payMethodListener);

        // Tapping the default pay type row fetches the store's collection processes and opens a
        // picker.
        findViewById(R.id.default_paytype_select_rl).setOnClickListener(this::onDefaultPayTypeClick);
        defaultPayTypeText.setText(shopStore.getDefaultPayTypeName());
    }

    private void onDefaultPayTypeClick(View view) {
        loadPaymentList();
    }

    /**
     * Defers the revert and the prompt by 200 ms rather than undoing the switch inside its own
     * change callback.
     */
    private void restoreListenerDelayed(final SwitchButton switchButton, final SwitchButton.OnCheckedChangeListener payTypeListener) {
        switchButton.postDelayed(() -> showOpenPayDialog(switchButton, payTypeListener), 200);
    }

    /**
     * Turns the switch back off with its listener detached, so the revert is not handled as a user
     * change, and re-attaches the given listener 200 ms later. Confirm only acts for the wallet
     * switch, where it opens the screen for opening a wallet; for any other switch, confirm does
     * nothing further.
     */
    private void showOpenPayDialog(final SwitchButton switchButton, final SwitchButton.OnCheckedChangeListener payTypeListener) {
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(false);
        switchButton.postDelayed(() -> attachListener(switchButton, payTypeListener), 200);

        SelectionFrame dialog = new SelectionFrame(context);
        dialog.setContent(null, context.getString(R.string.tip_open_pay), new SelectionFrame.SelectionListener() {
            @Override
            public void onConfirm() {
                if (switchButton.getId() == walletSwitch.getId()) {
                    // 未开通任何钱包，前去开通
                    OpenPayActivity.launch(context);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    private static void attachListener(SwitchButton switchButton, SwitchButton.OnCheckedChangeListener payTypeListener) {
        switchButton.setOnCheckedChangeListener(payTypeListener);
    }

    /**
     * Enabled pay type codes as strings. It mirrors the pay type switches and is the set that
     * savePayTypes serializes.
     */
    private Set<String> payTypes = new HashSet<>();

    /**
     * Undoes the change the listener made before a failed save. A switch that was being turned on
     * has its type removed; one being turned off has its type added back.
     */
    private void revertPayType(String payType, boolean isChecked) {
        if (isChecked) {
            payTypes.remove(payType);
        } else {
            payTypes.add(payType);
        }
    }

    /**
     * Handles the seven pay type switches. Turning on alipay, wx, quick pay or bank card while
     * payOpen is false is refused, and the switch is reverted with a prompt; face pay, balance and
     * system have no such gate. Otherwise the type is added to or removed from payTypes and the
     * whole set is saved.
     */
    SwitchButton.OnCheckedChangeListener payTypeListener = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton button, boolean isChecked) {
            // Falls back to the face pay code if the id matches no case.
            String payType = String.valueOf(OrderPayTypeEnum.FACEPAY.getType());
            switch (button.getId()) {
                case R.id.mSbF2f:// FACE2FACE
                    payType = String.valueOf(OrderPayTypeEnum.FACEPAY.getType());
                    // Turning face pay on also opens the default pay type picker, alongside the
                    // save below.
                    if (isChecked) {
                        loadPaymentList();
                    }
                    break;
                case R.id.mSbAlipay:// alipay
                    if (isChecked && !payOpen) {
                        restoreListenerDelayed(button, this);
                        return;
                    }
                    payType = String.valueOf(OrderPayTypeEnum.ALIPAY.getType());
                    break;
                case R.id.mSbWx:// wxpay
                    if (isChecked && !payOpen) {
                        restoreListenerDelayed(button, this);
                        return;
                    }
                    payType = String.valueOf(OrderPayTypeEnum.WX.getType());
                    break;
                case R.id.mSbQp:
                    if (isChecked && !payOpen) {
                        restoreListenerDelayed(button, this);
                        return;
                    }
                    payType = String.valueOf(OrderPayTypeEnum.QUICKPAY.getType());
                    break;
                case R.id.mSbBalance:
                    payType = String.valueOf(OrderPayTypeEnum.BALANCEPAY.getType());
                    break;
                case R.id.mSbSystem:
                    payType = String.valueOf(OrderPayTypeEnum.SYSTEMPAY.getType());
                    break;
                case R.id.mSbBankcard:
                    if (isChecked && !payOpen) {
                        restoreListenerDelayed(button, this);
                        return;
                    }
                    payType = String.valueOf(OrderPayTypeEnum.BANKCARD.getType());
                    break;
                default:
                    break;
            }

            // The set is changed before the request so that savePayTypes sends the new state; a
            // failed save undoes it through revertPayType.
            if (isChecked) {
                payTypes.add(payType);
            } else {
                payTypes.remove(payType);
            }
            savePayTypes(button, isChecked, payType, this);
        }
    };

    /**
     * Sends the full current set of pay types, not just the changed one, in a ShopStore holding
     * only the store id and the pay config. On failure, the switch is flipped back with its
     * listener detached and payTypes is restored, so the screen and the set stay matched.
     */
    private void savePayTypes(final SwitchButton button, final boolean isChecked, final String payType, final SwitchButton.OnCheckedChangeListener payTypeListener) {
        LoadingHelper.show(context);
        ShopStore shopStore = new ShopStore();

        String storeId = UserSession.getInstance(context).getStoreId();

        shopStore.setId(storeId);

        StringBuilder types = new StringBuilder();
        // Joins with commas and then drops the trailing one: {"1", "3"} gives "1,3," and then
        // "1,3". An empty set sends an empty string. HashSet order is not fixed, so the order of
        // codes may vary between saves.
        for (String type : payTypes) {
            types.append(type);
            types.append(",");
        }
        if (types.length() != 0) {
            types.deleteCharAt(types.length() - 1);
        }
        ShopStore.PayConfig payConfig = new ShopStore.PayConfig();
        payConfig.setPayType(types.toString());
        shopStore.setPayConfig(payConfig);

        HttpManager.post().url(coreManager.getConfig().SHOP_STORE_UPDATE)
                .body(shopStore)
                .build()
                .execute(new ObjectCallback(ShopStore.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult<ShopStore>) o);
                    }

                    public void handleResult(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            // The reply's store replaces the held one, so finish returns the
                            // server's version.
                            ShopSettingPayActivity.this.shopStore = result.getData();
                        } else {
                            // The listener is detached so that setting the old state back does not
                            // start another save; it is re-attached 200 ms later.
                            button.setOnCheckedChangeListener(null);
                            button.setChecked(!isChecked);
                            revertPayType(payType, isChecked);
                            button.postDelayed(() -> restoreListenerAfterFailure(button, payTypeListener), 200);
                        }
                    }

                    private static void restoreListenerAfterFailure(SwitchButton button, SwitchButton.OnCheckedChangeListener payTypeListener) {
                        button.setOnCheckedChangeListener(payTypeListener);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        button.setOnCheckedChangeListener(null);
                        button.setChecked(!isChecked);
                        revertPayType(payType, isChecked);
                        button.postDelayed(() -> restoreListenerAfterError(button, payTypeListener), 200);
                    }

                    private static void restoreListenerAfterError(SwitchButton button, SwitchButton.OnCheckedChangeListener payTypeListener) {
                        button.setOnCheckedChangeListener(payTypeListener);
                    }

                });

    }


    /**
     * Handles the two mutually exclusive pay method switches. Turning one on turns the other off
     * with its listener detached. The method saved is then derived from both switch states in
     * savePayMethod.
     */
    SwitchButton.OnCheckedChangeListener payMethodListener = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton button, boolean isChecked) {
            switch (button.getId()) {
                case R.id.mSbUnionpay:
                    // Union pay is saved only after checkUnionpayStatus reports the channel open.
                    // Turning it off saves after 200 ms, which gives method 2 if the wallet is
                    // also off.
                    if (isChecked) {
                        walletSwitch.setOnCheckedChangeListener(null);
                        walletSwitch.setChecked(false);
                        walletSwitch.postDelayed(this::attachWalletListener, 200);

                        checkUnionpayStatus();
                    } else {
                        unionpaySwitch.postDelayed(this::savePayMethodCallback, 200);
                    }
                    break;
                case R.id.mSbWallet:
                    if (isChecked) {
                        unionpaySwitch.setOnCheckedChangeListener(null);
                        unionpaySwitch.setChecked(false);
                        unionpaySwitch.postDelayed(this::attachUnionpayListener, 200);
                    }
                    // Runs whether the wallet was turned on or off. With a wallet id, the method
                    // is saved after 200 ms; without one, the wallet switch is turned back off and
                    // the prompt offers to open a wallet.
                    if (!TextUtils.isEmpty(WalletHelper.getWallet(context).getWalletId())) {
                        unionpaySwitch.postDelayed(this::restoreSavePayMethod, 200);
                    } else {
                        // 未开通钱包，前去开通
                        restoreListenerDelayed(walletSwitch, payMethodListener);
                    }
                    break;
            }
        }

        private void attachWalletListener() {
            walletSwitch.setOnCheckedChangeListener(this);
        }

        private void savePayMethodCallback() {
            savePayMethod();
        }

        private void attachUnionpayListener() {
            unionpaySwitch.setOnCheckedChangeListener(this);
        }

        private void restoreSavePayMethod() {
            savePayMethod();
        }
    };

    /**
     * Maps the switch states to a pay method: 0 when union pay is on, otherwise 1 when the wallet
     * is on, otherwise 2 for neither. Union pay wins if both read as on. Only the id and the
     * method are sent.
     */
    private void savePayMethod() {
        ShopStore shopStore = new ShopStore();

        String storeId = UserSession.getInstance(context).getStoreId();

        shopStore.setId(storeId);

        int payMethod = 0;
        if (unionpaySwitch.isChecked()) {
            payMethod = 0;
        } else if (walletSwitch.isChecked()) {
            payMethod = 1;
        } else if (!unionpaySwitch.isChecked() && !walletSwitch.isChecked()) {
            payMethod = 2;
        }
        shopStore.setPayMethod(payMethod);

        saveStore(shopStore);
    }

    /**
     * Sends only the store id, the default pay type code and its display name.
     */
    private void saveDefaultPayType(int defaultPayType, String defaultPayTypeName) {
        ShopStore shopStore = new ShopStore();
        String storeId = UserSession.getInstance(context).getStoreId();
        shopStore.setId(storeId);
        shopStore.setDefaultPayType(defaultPayType);
        shopStore.setDefaultPayTypeName(defaultPayTypeName);
        saveStore(shopStore);
    }

    /**
     * Shared save for the pay method and the default pay type. Unlike savePayTypes, it rolls back
     * no switch or label on failure; it only shows the error.
     */
    private void saveStore(ShopStore shopStore) {
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().SHOP_STORE_UPDATE)
                .body(shopStore)
                .build()
                .execute(new ObjectCallback(ShopStore.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult<ShopStore>) o);
                    }

                    public void handleResult(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            ShopSettingPayActivity.this.shopStore = result.getData();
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
     * Every exit, including the back button and the early exit in onCreate, returns the current
     * store under "shopstore_after" with RESULT_OK.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("shopstore_after", shopStore);
        setResult(RESULT_OK, intent);
        super.finish();
    }


    /**
     * Asks the server whether payment is opened for the store. A reply of SUCCESS, in any letter
     * case, sets payOpen; a reply starting with http clears it; any other value leaves it
     * unchanged.
     */
    private void loadPayOpenState() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().SHOP_PAY_OPEN_STATUS)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult<String>) o);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {

                            if (result.getData().equalsIgnoreCase("SUCCESS")) {
                                payOpen = true;
                            } else if (result.getData().startsWith("http")) {
                                payOpen = false;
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
     * Sends the same status request as loadPayOpenState, but tied to turning union pay on. SUCCESS
     * saves the pay method after 200 ms. An http reply, a failed result or a network error turns
     * the switch back off with its listener detached and restores the listener 200 ms later. A
     * successful result with any other value leaves the switch on without saving.
     */
    private void checkUnionpayStatus() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().SHOP_PAY_OPEN_STATUS)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult<String>) o);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {

                            if (result.getData().equalsIgnoreCase("SUCCESS")) {
                                payOpen = true;
                                unionpaySwitch.postDelayed(this::savePayMethodCallback, 200);
                            } else if (result.getData().startsWith("http")) {
                                payOpen = false;
                                unionpaySwitch.setOnCheckedChangeListener(null);
                                unionpaySwitch.setChecked(false);
                                unionpaySwitch.postDelayed(this::restoreUnionpayListenerDeferred, 200);
                                // The returned http value is not opened here; the user only sees a
                                // toast saying the channel is closed to applications.
                                ToastUtils.show("该支付通道已关闭申请");
                            }

                        } else {
                            unionpaySwitch.setOnCheckedChangeListener(null);
                            unionpaySwitch.setChecked(false);
                            unionpaySwitch.postDelayed(this::restoreUnionpayListener, 200);
                        }
                    }

                    private void savePayMethodCallback() {
                        savePayMethod();
                    }

                    private void restoreUnionpayListenerDeferred() {
                        unionpaySwitch.setOnCheckedChangeListener(payMethodListener);
                    }

                    private void restoreUnionpayListener() {
                        unionpaySwitch.setOnCheckedChangeListener(payMethodListener);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        unionpaySwitch.setOnCheckedChangeListener(null);
                        unionpaySwitch.setChecked(false);
                        unionpaySwitch.postDelayed(this::restoreUnionpayListenerOnError, 200);
                    }

                    private void restoreUnionpayListenerOnError() {
                        unionpaySwitch.setOnCheckedChangeListener(payMethodListener);
                    }
                });
    }

    @SuppressWarnings("unused")
    private void checkWalletStatus() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().SHOP_PAY_OPEN_STATUS)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult<String>) o);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (result.getData().equalsIgnoreCase("SUCCESS")) {
                                WalletActivity.start(context);
                            } else if (result.getData().startsWith("http")) {
                                Intent intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("url", result.getData());
                                startActivity(intent);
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
     * Fetches the store's collection processes; an error shows its message, and a reply opens the
     * picker.
     */
    private void loadPaymentList() {
        ShopApi.getAllCollectionProcesses(context, coreManager, shopStore.getId(),
                error -> showError(error),
                result -> showPaymentDialog(result));
    }

    private static void showError(Throwable error) {
        ToastUtil.showToast(error.getMessage());
    }

    /**
     * Nothing is shown when the result fails the success check. The picker opens with the current
     * default selected. Picking one closes it, updates the label at once and then saves, so the
     * label changes even if the save fails.
     */
    private void showPaymentDialog(ArrayResult result) {
        if (Result.checkSuccess(context, result)) {
            List<CollectionProcessBean> beanList = result.getData();
            final PaymentProcessDialog dialog = new PaymentProcessDialog(context, coreManager, beanList, true);
            dialog.setSelectedValue(shopStore.getDefaultPayType());
            dialog.setListener(new PaymentProcessDialog.ProcessSelectListener() {
                @Override
                public void onProcessSelected(CollectionProcessBean data) {
                    dialog.dismiss();
                    int defaultPayType = data.getValue();
                    defaultPayTypeText.setText(data.getName());
                    saveDefaultPayType(defaultPayType, data.getName());
                }
            });
            dialog.show();
        }
    }
}
