/*
 * Edits a store's rider delivery settings: six text fields are prefilled from the ShopStore passed
 * in the "shopstore_before" extra, then checked, parsed into a RiderDistriInfo and sent to the
 * update-shop endpoint. onCreate reads the extra before fillForm runs, because fillForm fills the
 * fields only when that store and its RiderDistriInfo exist. The save button reaches
 * saveDeliveryFee through onClick, which is set on the layout binding as its click handler. On a
 * successful response the activity returns RESULT_OK and closes.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityDeliveryFeeSettingBinding;
import com.sk.weichat.bean.RiderDistriInfo;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class DeliveryFeeSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Store snapshot from the caller, used only to prefill the form; it stays null when the extra
     * is absent, and then every field starts empty.
     */
    private ShopStore shopStoreBefore;
    private ActivityDeliveryFeeSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            shopStoreBefore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_fee_setting);
        initTitleBar();
        fillForm();
    }

    public void fillForm() {
        // The handler is set before the early return, so the save button works even when there is
        // nothing to prefill.
        binding.setClickHandler(this);

        if (shopStoreBefore==null||shopStoreBefore.getRiderDistriInfo() == null) {
            return;
        }
        binding.scopeEdit.setText(StringUtils.valueOf(shopStoreBefore.getRiderDistriInfo().getBaseScope() == null ? "" : shopStoreBefore.getRiderDistriInfo().getBaseScope()));
        binding.deliveryTimeEdit.setText(StringUtils.valueOf(shopStoreBefore.getRiderDistriInfo().getTakeTime() == null ? "" : shopStoreBefore.getRiderDistriInfo().getTakeTime()));
        // A fee of 0 shows as an empty field rather than "0", as does the added-distance fee
        // below. The empty check in saveDeliveryFee rejects an empty field, so a zero fee must be
        // typed back in before saving. Null scope and time values also show as empty.
        binding.feeEdit.setText(StringUtils.valueOf(shopStoreBefore.getRiderDistriInfo().getFee() == 0 ? "" : shopStoreBefore.getRiderDistriInfo().getFee()));
        binding.maxScopeEdit.setText(StringUtils.valueOf(shopStoreBefore.getRiderDistriInfo().getMaxScope() == null ? "" : shopStoreBefore.getRiderDistriInfo().getMaxScope()));
        binding.increaseTimeEdit.setText(StringUtils.valueOf(shopStoreBefore.getRiderDistriInfo().getPerTakeTime() == null ? "" : shopStoreBefore.getRiderDistriInfo().getPerTakeTime()));
        binding.increaseDeliveryFeeEdit.setText(StringUtils.valueOf(shopStoreBefore.getRiderDistriInfo().getAddScopeAmt() == 0 ? "" : shopStoreBefore.getRiderDistriInfo().getAddScopeAmt()));
    }

    private void initTitleBar() {
        // The layout supplies its own title bar with a back arrow and a title, so the action bar
        // is hidden.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_delivery_fee_setting));
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void onClick(View v) {
        // Only the save button is handled; other views routed here do nothing.
        switch (v.getId()) {
            case R.id.btn_save:
                saveDeliveryFee();
                break;
        }
    }

    /**
     * Every field must be non-empty before anything is parsed. The first empty field shows its
     * hint toast and stops the save.
     */
    public void saveDeliveryFee() {
        if (TextUtils.isEmpty(StringUtils.getText(binding.scopeEdit))) {
            ToastUtil.showToast(getString(R.string.shop_base_distriinfo_scope_hint));
            return;
        }

        if (TextUtils.isEmpty(StringUtils.getText(binding.deliveryTimeEdit))) {
            ToastUtil.showToast(getString(R.string.shop_base_distriinfo_time_hint));
            return;
        }

        if (TextUtils.isEmpty(StringUtils.getText(binding.feeEdit))) {
            ToastUtil.showToast(getString(R.string.shop_distriinfo_fee_hint));
            return;
        }
        if (TextUtils.isEmpty(StringUtils.getText(binding.maxScopeEdit))) {
            ToastUtil.showToast(getString(R.string.shop_max_distriinfo_scope_hint));
            return;
        }

        if (TextUtils.isEmpty(StringUtils.getText(binding.increaseDeliveryFeeEdit))) {
            ToastUtil.showToast(getString(R.string.shop_distriinfo_fee_hint));
            return;
        }

        if (TextUtils.isEmpty(StringUtils.getText(binding.increaseTimeEdit))) {
            ToastUtil.showToast(getString(R.string.shop_taketime_hint));
            return;
        }
        // The body carries only the store id and the new RiderDistriInfo, not the whole prefilled
        // store.
        ShopStore shopStore = new ShopStore();
        // The store being updated is identified by the session's store id.
        shopStore.setId(UserSession.getInstance(context).getStoreId());
        RiderDistriInfo riderDistriInfo = new RiderDistriInfo();
        // The scope, time and extra-time fields must be whole numbers, while the two fees accept
        // decimals. For example, a scope of "3" parses to 3 and a fee of "4.5" parses to 4.5. A
        // scope of "3.5" throws, shows the error and sends nothing.
        try {
            riderDistriInfo.setBaseScope(Integer.parseInt(StringUtils.getText(binding.scopeEdit)));
            riderDistriInfo.setFee(Double.parseDouble(StringUtils.getText(binding.feeEdit)));
            riderDistriInfo.setMaxScope(Integer.parseInt(StringUtils.getText(binding.maxScopeEdit)));
            riderDistriInfo.setPerTakeTime(Integer.parseInt(StringUtils.getText(binding.increaseTimeEdit)));
            riderDistriInfo.setTakeTime(Integer.parseInt(StringUtils.getText(binding.deliveryTimeEdit)));
            riderDistriInfo.setAddScopeAmt(Double.parseDouble(StringUtils.getText(binding.increaseDeliveryFeeEdit)));
        } catch (NumberFormatException e) {
            ToastUtil.showError(context, e);
            return;
        }
        shopStore.setRiderDistriInfo(riderDistriInfo);
        // The spinner appears only after parsing succeeds, so the early returns above never leave
        // it showing. Both callbacks below dismiss it.
        LoadingHelper.show(context);
        HttpManager.newRequest().url(coreManager.getConfig().updateShopUrl)
                .body(shopStore)
                .build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    // Result.checkSuccess decides whether the save counts. Only then does the
                    // activity report RESULT_OK, with no extras, and close; otherwise the form
                    // stays open.
                    public void handleResult(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(getString(R.string.save_success));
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
}
