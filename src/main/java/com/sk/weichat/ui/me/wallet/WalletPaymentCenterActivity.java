/*
 * Payment center menu with three entries, all handled by one onClick that switches on the view id.
 * The bill entry opens MyWalletUnionpayConsumeRecord, and the setting-password entry opens
 * WalletChangePayPasswordActivity. Reset posts the wallet id to the server, reads the returned
 * data as JSON, and opens its jumpUrl in WebViewActivity when that field is present.
 */
package com.sk.weichat.ui.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.sk.weichat.R;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.redpacket.MyWalletUnionpayConsumeRecord;
import com.sk.weichat.ui.tool.WebViewActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

import org.json.JSONObject;

public class WalletPaymentCenterActivity extends BaseActivity implements View.OnClickListener {
    private SkinImageView backButton;
    private SkinTextView titleText;

    /**
     * 账单
     */
    private RelativeLayout billLayout;
    /**
     * 修改密码
     */
    private RelativeLayout passwordLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_payment_center);
        initViews();
    }

    private void initViews() {
        getSupportActionBar().hide();
        backButton = findViewById(R.id.iv_title_left);
        titleText = findViewById(R.id.tv_title_center);
        titleText.setText(getResources().getString(R.string.payment_center));
        titleText.setTextColor(getResources().getColor(R.color.black));

        billLayout = findViewById(R.id.bill);
        passwordLayout = findViewById(R.id.setting_password);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        billLayout.setOnClickListener(this::onClick);
        passwordLayout.setOnClickListener(this::onClick);
        findViewById(R.id.reset_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three listed fall through without any action.
        switch (v.getId()) {
            case R.id.bill:
                startActivity(new Intent(this, MyWalletUnionpayConsumeRecord.class));
                break;
            case R.id.setting_password:
                startActivity(new Intent(this, WalletChangePayPasswordActivity.class));
                break;
            case R.id.reset_password:
                requestResetPassword();
                break;
        }
    }

    /**
     * 重置密码
     */
    private void requestResetPassword() {
        // Dismissed in both callback paths, so the loading indicator never stays up after the
        // request ends.
        LoadingHelper.show(context);
        HttpManager.post().url(
                coreManager.getConfig().resetPayPasswordUrl
        )
                .params("walletId", WalletHelper.getWallet(context).getWalletId())
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ObjectResult) response);
                    }

                    // The data string is parsed as a JSON object. If jumpUrl is missing or JSON
                    // null nothing opens, and malformed data throws JSONException out of the
                    // response handler.
                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            JSONObject jsonObject = new JSONObject(result.getData());
                            if (!jsonObject.isNull("jumpUrl")) {
                                Intent intent = new Intent(context, WebViewActivity.class);
                                // WebViewActivity receives the address under the "url" extra.
                                intent.putExtra("url", jsonObject.getString("jumpUrl"));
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

}
