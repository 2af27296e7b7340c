/*
 * Edits a store's delivery times: the base time within the store's base distance and the extra
 * time per added kilometre. Current values from the "shopstore_before" extra fill the fields. On
 * save both values are range-checked, sent as the store's update, and the updated store is
 * returned as "shopstore_after".
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class ShopTakeTimeActivity extends BaseActivity {

    /**
     * Used only to fill the screen; it is never sent back.
     */
    private ShopStore shopStoreBefore;
    /**
     * Fresh update body carrying only the store id and the new delivery info.
     */
    private ShopStore shopStoreUpdate;

    private TextView scopeText;
    private TextView tipText;
    private EditText takeTimeEdit;
    private EditText perTakeTimeEdit;
    private Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_taketime);

        shopStoreUpdate = new ShopStore();
        if (getIntent() != null) {
            shopStoreBefore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
        }
        initTitleBar();
        initViews();
        // The fields are filled only when the incoming store has delivery info; the scope label
        // shows the base distance in kilometres.
        if (shopStoreBefore != null && shopStoreBefore.getDistriInfo() != null) {
            scopeText.setText(PriceFormatter.format(shopStoreBefore.getDistriInfo().getBaseScope().doubleValue()) + "公里内");
            tipText.setText("每增加1公里的时间");
            // A null or zero stored time leaves the field empty, so the user must type a value
            // before saving.
            takeTimeEdit.setText((shopStoreBefore.getDistriInfo().getTakeTime() != null && shopStoreBefore.getDistriInfo().getTakeTime() != 0)
                    ? PriceFormatter.format(shopStoreBefore.getDistriInfo().getTakeTime().intValue()) : "");
            perTakeTimeEdit.setText((shopStoreBefore.getDistriInfo().getPerTakeTime() != null && shopStoreBefore.getDistriInfo().getPerTakeTime() != 0)
                    ? PriceFormatter.format(shopStoreBefore.getDistriInfo().getPerTakeTime().intValue()) : "");
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(view -> onBackClick(view));
        TextView title = ((TextView) findViewById(R.id.tv_title_center));
        title.setText(getString(R.string.shop_setting_taketime));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        scopeText = findViewById(R.id.taketime_text);
        tipText = findViewById(R.id.pertaketime_text);
        takeTimeEdit = findViewById(R.id.taketime_edit);
        perTakeTimeEdit = findViewById(R.id.pertaketime_edit);
        saveButton = findViewById(R.id.btn_save);
        ViewStyler.applyStyle(this, saveButton);
        saveButton.setOnClickListener(view -> onSaveClick(view));
    }

    private void onSaveClick(View view) {
        submitTakeTime();
    }

    /**
     * Checks both fields are filled and in range, showing a toast and focusing the first field
     * that fails. Only then does it post the update.
     */
    private void submitTakeTime() {
        String takeTime = takeTimeEdit.getText().toString().trim();
        String perTakeTime = perTakeTimeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(takeTime)) {
            ToastUtils.show(R.string.shop_taketime_hint);
            takeTimeEdit.requestFocus();
            return;
        }
        // Bounds are inclusive and checked on the decimal value: 15 and 60 pass, 14.9 fails.
        if (Double.valueOf(takeTime) < 15 || Double.valueOf(takeTime) > 60) {
            ToastUtils.show("配送时间范围为15~60");
            takeTimeEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(perTakeTime)) {
            ToastUtils.show(R.string.shop_taketime_hint);
            perTakeTimeEdit.requestFocus();
            return;
        }
        if (Double.valueOf(perTakeTime) < 5 || Double.valueOf(perTakeTime) > 20) {
            ToastUtils.show("配送时间范围为5~20");
            perTakeTimeEdit.requestFocus();
            return;
        }
        LoadingHelper.show(context);
        // The store id comes from the session, not from the store passed in.
        shopStoreUpdate.setId(UserSession.getInstance(context).getStoreId());
        ShopStore.DistriInfo distriInfo = new ShopStore.DistriInfo();
        // Values are truncated to whole numbers, for example "20.9" passes the range check and is
        // sent as 20.
        distriInfo.setTakeTime(Double.valueOf(takeTime).intValue());
        distriInfo.setPerTakeTime(Double.valueOf(perTakeTime).intValue());
        shopStoreUpdate.setDistriInfo(distriInfo);
        HttpManager.post()
                .url(coreManager.getConfig().updateStoreUrl)
                .body(shopStoreUpdate)
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        // Only a successful response closes the screen with the updated store; on
                        // failure the loading dialog is dismissed and the screen stays open.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            Intent intent = new Intent();
                            intent.putExtra("shopstore_after", result.getData());
                            setResult(Activity.RESULT_OK, intent);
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
