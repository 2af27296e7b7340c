/*
 * Lets the store owner choose one of two sales scopes, stored as a list that holds 1 for the
 * nationwide switch or 2 for the distribution switch. onCreate reads the current store from the
 * "shopstore_before" extra. initSalesScope sets the switches from that store before wiring
 * listeners that flip the other switch whenever one changes. The confirm button in the title bar
 * sends the store id and the chosen scope to the update-shop endpoint. On success the scope is
 * stored through ShopHelper, and the server's ShopStore is returned to the caller under
 * "shopstore_after".
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityDistributionScopeBinding;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ShopHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DistributionScopeActivity extends BaseActivity {
    private ActivityDistributionScopeBinding binding;
    /**
     * Reused as the request body: each save sets only its id and salesScope.
     */
    private ShopStore newShopStore;
    private ShopStore shopStoreBefore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDistributionScopeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            shopStoreBefore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
        }
        newShopStore = new ShopStore();
        initTitleBar();
        initSalesScope();
    }

    private void initSalesScope() {
        if (shopStoreBefore != null) {
            List<Integer> salesScope = shopStoreBefore.getSalesScope();
            // Only the first entry is read: [2] turns the distribution switch on and nationwide
            // off. An empty or null list, or a first value other than 1 or 2, leaves both switches
            // in their layout state.
            if (salesScope != null && salesScope.size() > 0) {
                Integer id = salesScope.get(0);
                if (id.intValue() == 1) {
                    binding.nationwideSwitch.setChecked(true);
                    binding.distributionSwitch.setChecked(false);
                } else if (id.intValue() == 2) {
                    binding.distributionSwitch.setChecked(true);
                    binding.nationwideSwitch.setChecked(false);
                }
            }
        }
        // The listeners are attached after the initial state is set, so the setChecked calls above
        // do not run them.
        binding.nationwideSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            /**
             * 改变状态回调.
             *
             * @param view      SwitchButton.
             * @param isChecked 状态.
             */
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turning this switch on turns distribution off, and turning it off turns
                // distribution on, so the two behave as a pair.
                if (isChecked) {
                    binding.distributionSwitch.setChecked(false);
                } else {
                    binding.distributionSwitch.setChecked(true);
                }
            }

        });

        binding.distributionSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            /**
             * 改变状态回调.
             *
             * @param view      SwitchButton.
             * @param isChecked 状态.
             */
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Mirror of the nationwide listener, flipping the nationwide switch the opposite
                // way.
                if (isChecked) {
                    binding.nationwideSwitch.setChecked(false);
                } else {
                    binding.nationwideSwitch.setChecked(true);
                }
            }

        });
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.includeBar.ivTitleLeft.setOnClickListener(v -> onBackClick(v));
        binding.includeBar.tvTitleCenter.setText(getString(R.string.shop_setting_scope));

        binding.includeBar.tvTitleRight.setText(getResources().getString(R.string.sure));

        // The confirm text gets a rounded grey background tinted with the theme colour, plus white
        // text.
        binding.includeBar.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(binding.includeBar.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        binding.includeBar.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.includeBar.tvTitleRight.setOnClickListener(v -> onSaveClick(v));

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveSalesScope();
    }

    private void saveSalesScope() {
        // Guard for the case where both switches are off; nothing is sent then.
        if (!binding.nationwideSwitch.isChecked() && !binding.distributionSwitch.isChecked()) {
            ToastUtil.showToast(context, "必须选择一个配送");
            return;
        }

        // The spinner is shown before the request and dismissed in both callbacks.
        LoadingHelper.show(context);
        // A fresh ShopStore is used so that only the store id and scope are filled in.
        newShopStore.setId(UserSession.getInstance(this.context).getStoreId());

        final List<Integer> salesScope = new ArrayList<Integer>();
        // Nationwide takes priority if both are on. Given the guard above, the list holds exactly
        // one value, 1 or 2.
        if (binding.nationwideSwitch.isChecked()) {
            salesScope.add(1);
        } else if (binding.distributionSwitch.isChecked()) {
            salesScope.add(2);
        }
        newShopStore.setSalesScope(salesScope);
        HttpManager.newRequest().url(coreManager.getConfig().updateShopUrl)
                .body(newShopStore)
                .build()
                .execute(new ObjectCallback(ShopStore.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // The local copy is updated only after the server accepts the change,
                            // so a failed save does not touch it here.
                            ShopHelper.setSalesScope(context, salesScope);
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            Intent intent = new Intent();
                            // The caller gets the ShopStore from the response data, not
                            // newShopStore, as the "shopstore_after" extra.
                            intent.putExtra("shopstore_after", result.getData());
                            setResult(RESULT_OK, intent);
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
