/*
 * Collects a merchant application form (mobile, city, company name and address, contact name and
 * phone, and email), validates it, and posts it as a request body to the configured add-merchant
 * URL. The city is picked in SelectAreaActivity under request code 4, and its name is written
 * straight into merchantRequest. The text fields are copied into merchantRequest only at submit
 * time. On success a tip dialog that cannot be cancelled is shown, and confirming it closes the
 * screen.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.DadaAddMerchantReq;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.SelectAreaActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.TipDialog;
import com.sk.weichat.helper.LoadingHelper;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

/**
 * 达达申请页面
 */
public class ShopDistriDadaApplyActivity extends BaseActivity implements View.OnClickListener {

    private EditText mobileEdit;
    private EditText enterpriseNameEdit;
    private EditText enterpriseAddressEdit;
    private EditText contactNameEdit;
    private EditText contactPhoneEdit;
    private EditText emailEdit;
    private TextView cityTextView;
    private Button submitButton;

    /**
     * Filled in two places: onActivityResult sets the city name, and submitApply sets the rest.
     * The same object is reused if submit is pressed again.
     */
    DadaAddMerchantReq merchantRequest = new DadaAddMerchantReq();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_distri_dada_apply);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_distri_dada));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        mobileEdit = findViewById(R.id.mobile_edit);
        cityTextView = findViewById(R.id.city_tv);
        enterpriseNameEdit = findViewById(R.id.enterprise_name_edit);
        enterpriseAddressEdit = findViewById(R.id.enterprise_address_edit);
        contactNameEdit = findViewById(R.id.contact_name_edit);
        contactPhoneEdit = findViewById(R.id.contact_phone_edit);
        emailEdit = findViewById(R.id.email_edit);
        submitButton = findViewById(R.id.submit_btn);
        // Styles the submit button before its click listener is attached.
        ViewStyler.applyStyle(this, submitButton);

        submitButton.setOnClickListener(this);
        findViewById(R.id.city_select_rl).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_select_rl:
                // 修改区域
                Intent intent = new Intent(context, SelectAreaActivity.class);
                // These extras configure the area picker. The result is requested with code 4,
                // which onActivityResult matches.
                intent.putExtra("area_type", 2);
                intent.putExtra("area_parent_id", 1);
                intent.putExtra("area_deep", 3);
                startActivityForResult(intent, 4);
                break;
            case R.id.submit_btn:
                submitApply();
                break;
            default:
                break;
        }
    }

    private void submitApply() {
        // Every value is trimmed, so input made only of whitespace counts as empty.
        String mobile = mobileEdit.getText().toString().trim();
        String cityName = cityTextView.getText().toString().trim();
        String enterpriseName = enterpriseNameEdit.getText().toString().trim();
        String enterpriseAddress = enterpriseAddressEdit.getText().toString().trim();
        String contactName = contactNameEdit.getText().toString().trim();
        String contactPhone = contactPhoneEdit.getText().toString().trim();
        String email = emailEdit.getText().toString().trim();
        // Checks run in form order. The first failure shows its hint, focuses the matching field
        // where there is one, and stops the submit.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(R.string.shop_distri_dada_mobile_hint);
            mobileEdit.requestFocus();
            return;
        }
        // City is a label filled by the area picker, so it has no field to focus.
        if (TextUtils.isEmpty(cityName)) {
            ToastUtils.show(R.string.shop_distri_dada_city_name_hint);
            return;
        }
        if (TextUtils.isEmpty(enterpriseName)) {
            ToastUtils.show(R.string.shop_distri_dada_enterprise_name_hint);
            enterpriseNameEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(enterpriseAddress)) {
            ToastUtils.show(R.string.shop_distri_dada_enterprise_address_hint);
            enterpriseAddressEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(contactName)) {
            ToastUtils.show(R.string.shop_distri_dada_contact_name_hint);
            contactNameEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.show(R.string.shop_distri_dada_contact_phone_hint);
            contactPhoneEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtils.show(R.string.shop_distri_dada_email_hint);
            emailEdit.requestFocus();
            return;
        }
        // A malformed email gets the same hint as an empty one.
        if (!PriceFormatter.isEmail(email)) {
            ToastUtils.show(R.string.shop_distri_dada_email_hint);
            emailEdit.requestFocus();
            return;
        }

        String addMerchantUrl = coreManager.getConfig().dadaAddMerchantUrl;

        // The text fields are copied into the request only after every check has passed.
        merchantRequest.setMobile(mobile);
        merchantRequest.setEnterprise_name(enterpriseName);
        merchantRequest.setEnterprise_address(enterpriseAddress);
        merchantRequest.setContact_name(contactName);
        merchantRequest.setContact_phone(contactPhone);
        merchantRequest.setEmail(email);
        LoadingHelper.show(this);
        // The whole request object is sent as the POST body.
        HttpManager.post().url(addMerchantUrl).body(merchantRequest).build().execute(new ObjectCallback<String>(String.class) {
            @Override
            public void onResponse(ObjectResult<String> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    TipDialog dialog = new TipDialog(context);
                    // The dialog cannot be cancelled, so only its confirm button closes it, and
                    // that also finishes the activity.
                    dialog.setCancelable(false);
                    dialog.setTip("提交成功!请留意你的手机短信。达账号即手机号,如需充值和获取对应参数请前往达达后台", new TipDialog.ConfirmListener() {
                        @Override
                        public void confirm() {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // On a network error the error toast is shown before the loading indicator is
                // dismissed.
                ToastUtil.showError(context, e);
                LoadingHelper.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the area picker, with data attached, is used.
        if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            int countryId = data.getIntExtra("country_id", 0);
            int provinceId = data.getIntExtra("province_id", 0);
            int cityId = data.getIntExtra("city_id", 0);
            int countyId = data.getIntExtra("county_id", 0);

            String provinceName = data.getStringExtra("province_name");
            String cityName = data.getStringExtra("city_name");

            // Example: province "A" and city "B" show as "A-B", but only "B" goes into the request
            // as city_name.
            cityTextView.setText(provinceName + "-" + cityName);
            merchantRequest.setCity_name(cityName);
        }
    }
}
