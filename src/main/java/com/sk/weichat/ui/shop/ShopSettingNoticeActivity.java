/*
 * Lets the shop owner edit the store notice and saves it through the store update endpoint. The
 * current text arrives as "notice_before" and fills the editor. The title bar's right button
 * validates the trimmed text, then sends a new ShopStore holding only the store id and the notice.
 * On success the trimmed text the user typed, not data from the server, is returned as
 * "notice_after" with RESULT_OK.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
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

public class ShopSettingNoticeActivity extends BaseActivity {

    private String noticeBefore;
    private EditText noticeEdit;
    /**
     * Created after initViews, which is safe because it is only read inside the confirm button's
     * click handler.
     */
    private ShopStore shopStore;
    private TextView titleRightView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting_notice);
        Intent intent = getIntent();
        if (intent != null) {
            noticeBefore = intent.getStringExtra("notice_before");
        }
        initViews();
        shopStore = new ShopStore();
    }

    private void initViews() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onLeftTitleClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_notice));
        noticeEdit = findViewById(R.id.text_edit);
        // A missing extra leaves noticeBefore null, so the editor starts empty; the cursor is then
        // moved to the end of any prefilled text.
        noticeEdit.setText(noticeBefore);
        noticeEdit.setSelection(noticeEdit.length());

        titleRightView = (TextView) findViewById(R.id.tv_title_right);
        titleRightView.setText(getResources().getString(R.string.sure));
        // Gives the confirm button a rounded grey background, tinted with the current theme color,
        // and white text.
        titleRightView.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(titleRightView, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        titleRightView.setTextColor(getResources().getColor(R.color.white));
        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = noticeEdit.getText().toString().trim();
                // An empty or whitespace-only notice is rejected before any request is made.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(R.string.shop_setting_notice_empty_error);
                    return;
                }
                LoadingHelper.show(ShopSettingNoticeActivity.this);
                String id = UserSession.getInstance(context).getStoreId();
                shopStore.setId(id);
                shopStore.setStoreNotice(content);
                HttpManager.newRequest().url(coreManager.getConfig().shopStoreUpdateUrl)
                        .body(shopStore)
                        .build()
                        .execute(new ObjectCallback<String>(String.class) {
                            @Override
                            public void onResponse(ObjectResult<String> result) {
                                LoadingHelper.dismiss();
                                if (Result.checkSuccess(context, result)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("notice_after", content);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                } else {
                                    // On a failed check the loading indicator is already dismissed
                                    // and the screen stays open, so the user can retry.
                                    ToastUtil.showErrorData(context);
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

    private void onLeftTitleClick(View v) {
        finish();
    }
}
