/*
 * Edits the store's contact phone. The current number comes in as "phone_before" and is shown for
 * editing. The save button posts a ShopStore holding only the store id and the new number. On
 * success, the trimmed number goes back as "phone_after" with RESULT_OK and the screen closes; on
 * error, the screen stays open.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

/**
 * 商铺联系号码
 */
public class ShopSettingPhoneActivity extends BaseActivity {

    /**
     * Request body, created once and reused on each save click; only the id and the contact phone
     * are set on it.
     */
    private ShopStore shopStore;
    private EditText phoneEdit;
    /**
     * Number passed in by the caller; it is null if the extra or the intent is absent.
     */
    private String originalPhone;
    private TextView saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_phone);

        final Intent intent = getIntent();
        if (intent != null) {
            originalPhone = intent.getStringExtra("phone_before");
        }

        shopStore = new ShopStore();

        initTitleBar();
        initEditAndSave();
    }

    private void initEditAndSave() {
        phoneEdit = (EditText) findViewById(R.id.text_edit);
        phoneEdit.setText(originalPhone);
        // Puts the cursor after the existing text.
        phoneEdit.setSelection(phoneEdit.length());

        saveButton = findViewById(R.id.tv_title_right);
        saveButton.setText(getResources().getString(R.string.sure));
        saveButton.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(saveButton, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        saveButton.setTextColor(getResources().getColor(R.color.white));
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Input is trimmed, so a field of only spaces counts as empty and is rejected with
                // the hint toast.
                final String phone = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.shop_contacts_phone_hint);
                    return;
                }
                LoadingHelper.show(ShopSettingPhoneActivity.this);

                String storeId = UserSession.getInstance(context).getStoreId();

                shopStore.setId(storeId);
                shopStore.setContactPhone(phone);
                HttpManager.post().url(coreManager.getConfig().SHOP_STORE_UPDATE)
                        .body(shopStore)
                        .build()
                        .execute(new ObjectCallback(String.class) {
                            @Override
                            public void onResponse(Object o) throws Exception {
                                handleResult((ObjectResult<String>) o);
                            }

                            public void handleResult(ObjectResult<String> result) {
                                LoadingHelper.dismiss();
                                if (Result.checkSuccess(context, result)) {
                                    // Returns the trimmed number the user entered, not a value
                                    // from the server's reply.
                                    Intent intent = new Intent();
                                    intent.putExtra("phone_after", phone);
                                    setResult(RESULT_OK, intent);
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
        });
    }

    private void initTitleBar() {
        super.getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_setting_phone));
    }

    /**
     * Back closes without setting a result, so the caller receives no "phone_after".
     */
    private void onBackClick(View view) {
        finish();
    }
}
