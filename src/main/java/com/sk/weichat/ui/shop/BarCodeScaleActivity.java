/*
 * Loads one store's barcode-scale settings into a form, lets the user change them, and saves them
 * to the server. onCreate takes the store passed in under "shopstore_before", and
 * showItemCodeConfig fills the form from its item code config. The template row opens a picker
 * that writes the chosen template into the price label's text and tag. The save button checks the
 * form in onClick and only then calls saveConfig, which posts the store id with a new config and
 * returns the server's updated store to the caller under "shopstore_after".
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.BarcodeSettingBinding;
import com.sk.weichat.bean.enums.ScaleBarCodeEnum;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.Map;

import okhttp3.Call;

public class BarCodeScaleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Store handed in by the caller; only its id and item code config are read here.
     */
    private ShopStore shopStore;
    private BarcodeSettingBinding settingBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            shopStore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
            // Without a store there is nothing to edit, so the screen closes before any layout is
            // set, and the return keeps showItemCodeConfig from reading a null store.
            if (shopStore == null) {
                finish();
                return;
            }
        }
        // The binding must exist before initView and showItemCodeConfig run, since both reach
        // every view through settingBinding.
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_setting);
        initView();
        showItemCodeConfig();
    }

    public void showItemCodeConfig() {
        // 绑定点击监听
        settingBinding.setClickListener(this);
        settingBinding.setItemCodeConfig(shopStore.getItemCodeConfig());
        settingBinding.executePendingBindings();
        // With no config, or a type that matches none of the three templates, the label's text and
        // tag are left as they are; saveConfig later parses that tag as the config type.
        if (shopStore.getItemCodeConfig() != null) {
            // Each branch compares the stored type with one template value, then copies that
            // template's description into the label text and its value into the tag.
            if (shopStore.getItemCodeConfig().getType().equals(ScaleBarCodeEnum.DIGIT_AMOUNT_13.getValue())) {
                settingBinding.priceLabel.setText(ScaleBarCodeEnum.DIGIT_AMOUNT_13.getDesc());
                settingBinding.priceLabel.setTag(ScaleBarCodeEnum.DIGIT_AMOUNT_13.getValue());
            } else if (shopStore.getItemCodeConfig().getType().equals(ScaleBarCodeEnum.DIGIT_WEIGHT_13.getValue())) {
                settingBinding.priceLabel.setText(ScaleBarCodeEnum.DIGIT_WEIGHT_13.getDesc());
                settingBinding.priceLabel.setTag(ScaleBarCodeEnum.DIGIT_WEIGHT_13.getValue());
            } else if (shopStore.getItemCodeConfig().getType().equals(ScaleBarCodeEnum.DIGIT_AMOUNT_WEIGHT_18.getValue())) {
                settingBinding.priceLabel.setText(ScaleBarCodeEnum.DIGIT_AMOUNT_WEIGHT_18.getDesc());
                settingBinding.priceLabel.setTag(ScaleBarCodeEnum.DIGIT_AMOUNT_WEIGHT_18.getValue());
            }
        }
    }

    private void initView() {
        getSupportActionBar().hide();
        settingBinding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        settingBinding.tvTitleCenter.setText(R.string.shop_setting_barcode_scale_setting);
    }

    public void saveConfig() {
        LoadingHelper.show(this);
        // This local store shadows the field and carries only the id and the new config, so no
        // other store fields go into the request body.
        ShopStore shopStore = new ShopStore();
        shopStore.setId(this.shopStore.getId());
        ShopStore.ItemCodeConfig itemCodeConfig = new ShopStore.ItemCodeConfig();
        // Amount decimals come from barcodeEdit and weight decimals from valueEdit; onClick has
        // already turned away empty text in both.
        itemCodeConfig.setAmountDecaimal(Integer.parseInt(StringUtils.getText(settingBinding.barcodeEdit)));
        itemCodeConfig.setWeightDecaimal(Integer.parseInt(StringUtils.getText(settingBinding.valueEdit)));
        // The code comes from nameEdit, which onClick requires to be exactly two characters long.
        itemCodeConfig.setCode(StringUtils.valueOf(settingBinding.nameEdit));
        itemCodeConfig.setType(Integer.parseInt(StringUtils.valueOf(settingBinding.priceLabel.getTag())));
        shopStore.setItemCodeConfig(itemCodeConfig);
        HttpManager.post()
                .url(coreManager.getConfig().shopStoreUpdateUrl)
                .body(shopStore)
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On success the caller gets the server's copy of the store rather than
                        // this request body, so it sees the config as saved.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.save_success);
                            Intent intent = new Intent();
                            intent.putExtra("shopstore_after", result.getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // The loading dialog is closed on both paths so a failed request does not
                        // leave the screen blocked; the activity stays open for another try.
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.template_rl) {
            // The picker opens with the 13-digit amount template preselected. The picked value is
            // stored as a String tag, while showItemCodeConfig stores an int; saveConfig reads
            // both through StringUtils.valueOf.
            PromotionalModelDialog dialog = new PromotionalModelDialog(
                    context, ScaleBarCodeEnum.toList(),
                    StringUtils.valueOf(ScaleBarCodeEnum.DIGIT_AMOUNT_13.getValue()),
                    coreManager,
                    ThemeHelper.getInstance(context).getThemeColor(),
                    getString(R.string.barcode_template_hint));
            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> item) {
                    // A pick without a value is ignored, so the previously shown template and its
                    // tag stay in place.
                    if (item != null && item.get("value") != null) {
                        settingBinding.priceLabel.setText(StringUtils.valueOf(item.get("name")));
                        settingBinding.priceLabel.setTag(StringUtils.valueOf(item.get("value")));
                    }
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.btn_save) {
            // Checks run in order and the first failure shows its hint and stops; for example, a
            // one-character or three-character code is rejected here before the decimal fields are
            // looked at.
            if (TextUtils.isEmpty(StringUtils.valueOf(settingBinding.nameEdit)) || StringUtils.valueOf(settingBinding.nameEdit).length() != 2) {
                ToastUtil.showToast(getString(R.string.barcode_setting_hint));
                return;
            }
            if (TextUtils.isEmpty(StringUtils.valueOf(settingBinding.barcodeEdit))) {
                ToastUtil.showToast(getString(R.string.barcode_amount_decaimal_tip));
                return;
            }
            if (TextUtils.isEmpty(StringUtils.valueOf(settingBinding.valueEdit))) {
                ToastUtil.showToast(getString(R.string.barcode_weight_decaimal_tip));
                return;
            }
            // Both the shown name and the tag are required, because saveConfig parses the tag as
            // the type.
            if (TextUtils.isEmpty(StringUtils.valueOf(settingBinding.priceLabel)) || TextUtils.isEmpty(StringUtils.valueOf(settingBinding.priceLabel.getTag()))) {
                ToastUtil.showToast(getString(R.string.barcode_template_hint));
                return;
            }
            // Reached only when all four checks pass.
            saveConfig();
        }
    }
}
