/*
 * Shows a shop's open or closed state, its logo and its opening hours, and lets the owner flip the
 * state or edit the hours. The store arrives as a serializable extra under "shopstore_before".
 * refreshState paints the views from the shopStore field. Both the update request's success
 * callback and the hours screen's result replace that field and repaint. finish always hands the
 * current store back under "shopstore_after" with RESULT_OK, so the caller gets the latest
 * snapshot whether or not anything changed.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class ShopSettingStateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognise the reply from the opening-hours
     * screen.
     */
    private static final int REQUEST_CODE_OPEN_TIME = 1006;

    private ImageView logoImage;
    private TextView stateText;
    private View openTimeLayout;
    private TextView openTimeText;
    private TextView stateTipText;
    private TextView stateDoTipText;
    private ImageView editImage;
    private Button stateButton;

    /**
     * Current store snapshot. It is null if the launching intent carried none; then refreshState
     * draws nothing and the state button does nothing.
     */
    private ShopStore shopStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_setting_state);

        Intent intent = getIntent();
        if (null != intent) {
            shopStore = (ShopStore) intent.getSerializableExtra("shopstore_before");
        }

        initTitleBar();
        initViews();
    }

    private void initViews() {
        logoImage = findViewById(R.id.iv_storeLogo);
        stateText = findViewById(R.id.tv_state);
        stateText.setOnClickListener(this);

        openTimeLayout = findViewById(R.id.ll_open_time);

        openTimeText = findViewById(R.id.tv_open_time);
        stateTipText = findViewById(R.id.tv_state_tip);
        stateDoTipText = findViewById(R.id.tv_state_do_tip);
        editImage = findViewById(R.id.edit_image);
        editImage.setOnClickListener(this);

        stateButton = findViewById(R.id.btn_state);
        ViewStyler.applyStyle(this, stateButton);
        stateButton.setOnClickListener(this);

        // Called only after every view field is assigned, because refreshState writes to all of
        // them.
        refreshState();
    }

    private void refreshState() {
        if (shopStore != null) {
            // Hours are joined as comma-separated "from-to" ranges, so two pairs (a,b) and (c,d)
            // become "a-b,c-d".
            StringBuilder sb = new StringBuilder();
            if (null != shopStore.getOpenTimes()) {
                for (ShopStore.OpenTime openTime : shopStore.getOpenTimes()) {
                    sb.append(openTime.getFrom());
                    sb.append("-");
                    sb.append(openTime.getTo());
                    sb.append(",");
                }
                // Drops the comma after the last range. An empty list leaves an empty builder, so
                // nothing is deleted and the text becomes empty.
                if (sb.length() != 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                // The text is only set when the list is non-null; a null list leaves whatever text
                // was shown before.
                openTimeText.setText(sb.toString());
            }

            if (!TextUtils.isEmpty(shopStore.getStoreLogo())) {
                // The logo URL is resized to fit a 100dp square, converted to pixels for this
                // screen's density.
                String storeLogo = ImageUrlUtils.resizeToFit(shopStore.getStoreLogo(),
                        DisplayUtil.dpToPx(context, 100.0F), DisplayUtil.dpToPx(context, 100.0F));
                ImageLoader.displayImage(context, storeLogo, R.drawable.pic_error, logoImage);
            }
            // Only isOpen == 1 counts as open: the hours row is shown and the button offers
            // closing. Any other value is treated as closed, which hides the hours and offers
            // opening.
            if (shopStore.getIsOpen() == 1) {
                stateText.setText(R.string.shop_setting_state1);
                openTimeLayout.setVisibility(View.VISIBLE);
                stateTipText.setText(R.string.shop_setting_state1_tip);
                stateButton.setText(R.string.shop_setting_state_btn_close);
                stateDoTipText.setText(R.string.shop_setting_state_close_tip);
            } else {
                stateText.setText(R.string.shop_setting_state0);
                openTimeLayout.setVisibility(View.GONE);
                stateTipText.setText(R.string.shop_setting_state0_tip);
                stateButton.setText(R.string.shop_setting_state_btn_open);
                stateDoTipText.setText(R.string.shop_setting_state_open_tip);
            }
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();

        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClicked(v));

        TextView title = (TextView) findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.shop_setting_state));
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_image:
                // The hours editor gets the same "shopstore_before" key this screen reads, and its
                // reply is read back under "shopstore_after".
                Intent intent = new Intent(getApplicationContext(), ShopSettingOpenTimeActivity.class);
                intent.putExtra("shopstore_before", shopStore);
                startActivityForResult(intent, REQUEST_CODE_OPEN_TIME);
                break;
            case R.id.btn_state:
                if (shopStore == null) {
                    return;
                }

                // The body is a fresh object carrying only the session's store id and the inverted
                // flag. A current value of 1 sends 0; anything else sends 1.
                ShopStore store = new ShopStore();
                // The id is the session's store id.
                store.setId(UserSession.getInstance(context).getStoreId());
                if (shopStore.getIsOpen() == 1) {
                    store.setIsOpen(0);
                } else {
                    store.setIsOpen(1);
                }

                // The loading dialog shown here is dismissed in both the success and error
                // callbacks.
                LoadingHelper.show(context);
                HttpManager.newRequest().url(coreManager.getConfig().shopStoreUpdateUrl)
                        .body(store)
                        .build()
                        .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                            @Override
                            public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                                handleResult(result);
                            }

                            public void handleResult(ObjectResult<ShopStore> result) {
                                LoadingHelper.dismiss();
                                if (Result.checkSuccess(context, result)) {
                                    // The returned store replaces the local one, so the screen
                                    // reflects the response rather than the flag that was
                                    // requested.
                                    shopStore = result.getData();
                                    refreshState();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                // On failure shopStore is left untouched, so the screen keeps
                                // showing the previous state.
                                LoadingHelper.dismiss();
                                ToastUtil.showError(context, e);
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_OPEN_TIME) {
            if (RESULT_OK == resultCode) {
                // The store is replaced only on RESULT_OK; a cancelled hours edit keeps the
                // current snapshot.
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
                refreshState();
            }
        }
    }

    @Override
    public void finish() {
        // The back arrow also goes through here, so every exit returns the latest store with
        // RESULT_OK, even when nothing was edited.
        Intent intent = new Intent();
        intent.putExtra("shopstore_after", shopStore);
        setResult(RESULT_OK, intent);

        super.finish();
    }

}
