/*
 * Screen for a store's price-sync setting. On start it GETs the store settings and reflects
 * thirdUpdatePrice in two radio buttons. A radio-group listener keeps those buttons mutually
 * exclusive as the user switches. Save PUTs a ShopStore holding only the store id and the flag,
 * then closes the screen on success.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.SyncSettingsBinding;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class SyncSettingsActivity extends BaseActivity {

    private SyncSettingsBinding binding;
    private ShopStore shopStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sync_settings);
        initTitle();
        initRadioGroup();
        loadSettings();
    }

    public void initRadioGroup() {
        binding.setClickListener(this);
        // Mirrors the group's choice onto the two separate buttons: "no synchronize" checks
        // radiobtnList, "synchronize" checks radiobtnTime, and the other one is always cleared.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_no_synchronize) {
                    binding.radiobtnList.setChecked(true);
                    binding.radiobtnTime.setChecked(false);
                } else if (checkedId == R.id.rb_synchronize) {
                    binding.radiobtnTime.setChecked(true);
                    binding.radiobtnList.setChecked(false);
                }
            }
        });
    }

    private void initTitle() {
        getSupportActionBar().hide();
        binding.firstImage.setOnClickListener(v -> onBackClick(v));
        binding.refreshListText.setText(R.string.shop_sync_settings);
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                saveSettings();
                break;
        }
    }

    private void loadSettings() {
        LoadingHelper.show(context);
        // The loading dialog is dismissed on both paths. The radios are changed only when the
        // response holds a store with a non-null thirdUpdatePrice, so a missing value leaves the
        // layout defaults.
        HttpManager.get().url(coreManager.getConfig().storeSettingsUrl).build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> o) throws Exception {
                handleResult((ObjectResult) o);
            }

            public void handleResult(ObjectResult<ShopStore> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(SyncSettingsActivity.this.context, result)) {
                    shopStore = result.getData();
                    if (shopStore != null && shopStore.getThirdUpdatePrice() != null) {
                        if (shopStore.getThirdUpdatePrice()) {
                            binding.radiobtnTime.setChecked(true);
                            binding.radiobtnList.setChecked(false);
                        } else {
                            binding.radiobtnList.setChecked(true);
                            binding.radiobtnTime.setChecked(false);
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
     * 保存门店同步设置
     */
    public void saveSettings() {
        LoadingHelper.show(this);
        // A new object is sent rather than the loaded one, with the id taken from the user session
        // and thirdUpdatePrice true exactly when radiobtnTime is checked.
        ShopStore shopStore = new ShopStore();
        shopStore.setId(UserSession.getInstance(context).getStoreId());
        boolean checked = binding.radiobtnTime.isChecked();
        shopStore.setThirdUpdatePrice(checked);
        HttpManager.put().url(coreManager.getConfig().storeSettingsUrl).body(shopStore).build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> o) throws Exception {
                handleResult((ObjectResult) o);
            }

            public void handleResult(ObjectResult<ShopStore> result) {
                LoadingHelper.dismiss();
                // The screen closes only after a successful save. On error the toast is shown and
                // the screen stays open so the user can retry.
                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(context, R.string.save_success);
                    finish();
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
