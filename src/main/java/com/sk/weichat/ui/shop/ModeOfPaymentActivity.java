/*
 * Edits how the store charges freight: one of two mutually exclusive switches, plus an optional
 * amount above which freight is free. The store passed in as shopstore_before only sets the
 * initial state of the form. On confirm, a fresh ShopStore carrying just the session store id, the
 * freight type and the amount is posted to the store update endpoint. The store the server returns
 * is handed back to the caller as shopstore_after with RESULT_OK.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.sk.weichat.R;
import com.sk.weichat.binding.ModeOfPaymentBinding;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class ModeOfPaymentActivity extends BaseActivity {

    private ModeOfPaymentBinding binding;
    /**
     * shopStore_before is only read to prefill the form. shopStore_after is the request body and
     * holds only the fields set in saveStore.
     */
    private ShopStore shopStore_before, shopStore_after;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModeOfPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());

        if (getIntent() != null) {
            shopStore_before = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
        }
        shopStore_after = new ShopStore();

        initViews();
        // The listeners are installed before the saved state is applied, so setting one switch
        // below also drives the other.
        initSwitches();

        if (shopStore_before != null) {
            // A missing freight type counts as 0. That value matches neither branch and leaves
            // both switches as the layout defines them.
            int freeType = shopStore_before.getFreightType() == null ? 0 : shopStore_before.getFreightType();
            if (freeType == 1) {
                binding.prepaySwitch.setChecked(true);
                binding.paymentSwitch.setChecked(false);
            } else if (freeType == 2) {
                binding.paymentSwitch.setChecked(true);
                binding.prepaySwitch.setChecked(false);
            }
            if (shopStore_before.getFreightFreeAmt() != null) {
                binding.fullReductionFeeEdit.setText(StringUtils.formatNumber(shopStore_before.getFreightFreeAmt()));
            }
        }
    }

    private void initSwitches() {
        // Each switch's listener sets the other switch to the opposite state, so the pair behaves
        // like a two-option choice: turning one off turns the other on.
        binding.paymentSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    binding.prepaySwitch.setChecked(false);
                } else {
                    binding.prepaySwitch.setChecked(true);
                }
            }
        });

        binding.prepaySwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    binding.paymentSwitch.setChecked(false);
                } else {
                    binding.paymentSwitch.setChecked(true);
                }
            }
        });
    }

    private void initViews() {
        getSupportActionBar().hide();

        binding.includedLayout.ivTitleLeft.setOnClickListener(this::onBackClick);
        binding.includedLayout.tvTitleCenter.setText(getString(R.string.shop_setting_logistics_pay));

        binding.includedLayout.tvTitleRight.setText(getResources().getString(R.string.sure));
        binding.includedLayout.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.includedLayout.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(ModeOfPaymentActivity.this).getThemeColor()));
        binding.includedLayout.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.includedLayout.tvTitleRight.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        saveStore();
    }

    private void saveStore() {
        LoadingHelper.show(context);
        // The store id comes from the session, not from shopstore_before.
        shopStore_after.setId(UserSession.getInstance(context).getStoreId());
        // Type 1 is sent when the prepay switch is on and type 2 when the other switch is on. If
        // neither is on, the freight type is left unset in the body.
        if (binding.prepaySwitch.isChecked()) {
            shopStore_after.setFreightType(1);
        } else if (binding.paymentSwitch.isChecked()) {
            shopStore_after.setFreightType(2);
        }
        // An empty field leaves the free-freight amount unset, and text such as 99.5 is sent as
        // 99.5. Text that is not a number cancels the save with an error toast before any request
        // is made.
        if (!TextUtils.isEmpty(StringUtils.getText(binding.fullReductionFeeEdit))) {
            try {
                shopStore_after.setFreightFreeAmt(Double.valueOf(StringUtils.getText(binding.fullReductionFeeEdit)));
            } catch (NumberFormatException e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                return;
            }
        }
        HttpManager.post().url(coreManager.getConfig().SHOP_STORE_UPDATE).body(shopStore_after).build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) {
                // The loading dialog is dismissed on every outcome before the result is handled.
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(context, R.string.update_sccuess);
                    Intent i = new Intent();
                    // The caller receives the server's version of the store, not the locally built
                    // request body.
                    i.putExtra("shopstore_after", result.getData());
                    setResult(RESULT_OK, i);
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
