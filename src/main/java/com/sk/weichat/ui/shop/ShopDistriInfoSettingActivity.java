/*
 * Lets a store owner choose which fulfilment modes the store offers (in store, pick up at store,
 * merchant delivery, express logistics) and opens sub-screens for related settings. The ShopStore
 * passed in under "shopstore_before" sets the four switches and decides whether the take-out,
 * logistics and payment sections are shown. Switch listeners then keep those sections in step with
 * the switches. Each row tap hands the current store to a child screen, and a store returned under
 * "shopstore_after" replaces the one held here. Saving sends a new ShopStore that carries just the
 * store id and the list of checked type codes to the shop update URL. On success it returns the
 * server's store to the caller and closes.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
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

public class ShopDistriInfoSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes used to tell child screens apart in onActivityResult; the logistics screen is
     * started without a result, so it has no code.
     */
    private static final int REQUEST_CODE_DISTRI_INFO = 1008;
    private static final int REQUEST_CODE_PLATFORM = 1009;
    private static final int REQUEST_CODE_DISTRIBUTION_SCOPE = 1010;
    private static final int REQUEST_CODE_PAYMENT = 1011;
    /**
     * Sections whose visibility follows the switches: take-out goes with merchant delivery, while
     * logistics and payment go with express logistics.
     */
    private LinearLayout takeOutLayout;
    private RelativeLayout paymentLayout;
    private TextView logisticsTemplateText;
    private TextView freightText;
    private RelativeLayout logisticsLayout;
    private SwitchButton inStoreSwitch;
    private SwitchButton pickUpStoreSwitch;
    private SwitchButton merchantDeliverySwitch;
    private SwitchButton expressLogisticsSwitch;

    /**
     * Reused for each child launch in onClick; it holds no state between taps.
     */
    private Intent intent;
    /**
     * Store snapshot this screen works from: every child screen receives it, and onActivityResult
     * replaces it when a child returns an updated one.
     */
    private ShopStore shopStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_distriinfo_setting);
        if (getIntent()!=null){
            // Only the key is read here; nothing checks whether the extra was present.
            shopStore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
        }
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        // The system action bar is hidden because the layout supplies its own title bar with back,
        // title and confirm views.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_setting_distriinfo_setting));
        TextView saveButton = (TextView) findViewById(R.id.tv_title_right);
        saveButton.setText(getResources().getString(R.string.sure));
        // Grey rounded background, tinted below with the theme colour so the confirm button
        // matches the current theme.
        saveButton.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(
                saveButton, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        saveButton.setTextColor(getResources().getColor(R.color.white));
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm runs validation and upload; the screen closes only after a successful
                // server reply.
                saveSettings();
            }
        });

    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        findViewById(R.id.shopsetting_distriinfo_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_taketime_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_platform_select_rl).setOnClickListener(this);
        findViewById(R.id.rl_distributionScope).setOnClickListener(this);
        findViewById(R.id.rl_mode_payment).setOnClickListener(this);
        findViewById(R.id.rl_Logistics_settings).setOnClickListener(this);
        inStoreSwitch = findViewById(R.id.mSb_inStore);
        pickUpStoreSwitch=findViewById(R.id.mSb_pickUpStore);
        merchantDeliverySwitch=findViewById(R.id.mSb_merchant_delivery);
        expressLogisticsSwitch=findViewById(R.id.mSb_express_logistics);
        takeOutLayout = findViewById(R.id.ll_Take_out);
        paymentLayout = findViewById(R.id.rl_mode_payment);
        logisticsLayout = findViewById(R.id.rl_Logistics_settings);
        logisticsTemplateText = (TextView) findViewById(R.id.tv_logistics_template_content);
        freightText = (TextView) findViewById(R.id.tv_freight);

        // Codes match the ones written in saveSettings. Example: expressTypes [1, 3] checks
        // express logistics and in store, shows logistics and payment, and hides take-out. When
        // the list is null or empty this block is skipped, so every switch stays unchecked and
        // each section keeps its layout visibility.
        if (shopStore.getExpressTypes()!=null){
            if (shopStore.getExpressTypes().size()>0){
                if (shopStore.getExpressTypes().contains(0)){
                    pickUpStoreSwitch.setChecked(true);
                }
                if (shopStore.getExpressTypes().contains(1)){
                    expressLogisticsSwitch.setChecked(true);
                    logisticsLayout.setVisibility(View.VISIBLE);
                    paymentLayout.setVisibility(View.VISIBLE);
                }else {
                    logisticsLayout.setVisibility(View.GONE);
                    paymentLayout.setVisibility(View.GONE);
                }
                if (shopStore.getExpressTypes().contains(2)){
                    merchantDeliverySwitch.setChecked(true);
                    findViewById(R.id.ll_Take_out).setVisibility(View.VISIBLE);
                }else {
                    findViewById(R.id.ll_Take_out).setVisibility(View.GONE);
                }
                if (shopStore.getExpressTypes().contains(3)){
                    inStoreSwitch.setChecked(true);
                }
            }
        }
        // Listeners are attached after the initial setChecked calls, so seeding depends on the
        // explicit visibility calls above and not on these callbacks.
        expressLogisticsSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean open) {
                if (open){
                    logisticsLayout.setVisibility(View.VISIBLE);
                    paymentLayout.setVisibility(View.VISIBLE);
                }else {
                    logisticsLayout.setVisibility(View.GONE);
                    paymentLayout.setVisibility(View.GONE);
                }
            }
        });
        // Merchant delivery controls only the take-out section; the logistics and payment rows are
        // left to the express switch.
        merchantDeliverySwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean open) {
                if (open){
                    findViewById(R.id.ll_Take_out).setVisibility(View.VISIBLE);
                }else {
                    findViewById(R.id.ll_Take_out).setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each settings row passes the current shopStore, so a child sees any changes already
        // returned by an earlier child.
        switch (v.getId()) {
            case R.id.shopsetting_distriinfo_select_rl:
                intent = new Intent(getApplicationContext(), ShopDistriInfoActivity.class);
                intent.putExtra("shopstore_before", shopStore);
                startActivityForResult(intent, REQUEST_CODE_DISTRI_INFO);
                break;
            case R.id.shopsetting_platform_select_rl:
                intent = new Intent(getApplicationContext(), ShopDistriPlatformActivity.class);
                intent.putExtra("shopstore_before", shopStore);
                startActivityForResult(intent, REQUEST_CODE_PLATFORM);
                break;
            case R.id.shopsetting_taketime_select_rl:
                intent = new Intent(getApplicationContext(), ShopTakeTimeActivity.class);
                intent.putExtra("shopstore_before", shopStore);
                // Take-time results come back under the platform request code and are handled by
                // that branch.
                startActivityForResult(intent, REQUEST_CODE_PLATFORM);
                break;
            case R.id.rl_distributionScope:
                intent = new Intent(context, DistributionScopeActivity.class);
                intent.putExtra("shopstore_before", shopStore);
                startActivityForResult(intent, REQUEST_CODE_DISTRIBUTION_SCOPE);
                break;
            case R.id.rl_mode_payment:
                intent = new Intent(context, ModeOfPaymentActivity.class);
                intent.putExtra("shopstore_before", shopStore);
                startActivityForResult(intent, REQUEST_CODE_PAYMENT);
                break;
            case R.id.rl_Logistics_settings:
                // The logistics screen gets only the store id, the user id and type 1 instead of
                // the whole store, and it is started without a result, so nothing it changes comes
                // back here.
                if (shopStore != null){
                    intent = new Intent(context, LogisticsSettingsActivity.class);
                    intent.putExtra("storeId", shopStore.getId());
                    intent.putExtra("userId", shopStore.getUserId());
                    intent.putExtra("type",1);
                    startActivity(intent);
                }else {
                    // Shown when no store snapshot exists, so the logistics screen never opens
                    // with a missing id.
                    ToastUtil.showToast(context, "数据异常");
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK every handled branch replaces shopStore with the returned copy; a cancelled
        // child leaves the current snapshot unchanged. The switches are not set again from the new
        // snapshot.
        if (requestCode == REQUEST_CODE_DISTRI_INFO) {
            if (resultCode == RESULT_OK) {
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
            }
        }else if (requestCode == REQUEST_CODE_PLATFORM){
            if (resultCode == RESULT_OK) {
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
            }
        }else if (requestCode == REQUEST_CODE_DISTRIBUTION_SCOPE){
            if (resultCode == RESULT_OK) {
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
            }
        }else if (requestCode == REQUEST_CODE_PAYMENT){
            if (resultCode == RESULT_OK) {
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
            }
        }
    }

    /**
     * Reads only the first sales scope entry. Scope 1 shows payment and logistics, hides take-out
     * and labels the template as national. Scope 2 does the reverse and uses the local label. Any
     * other value, or a null or empty list, changes nothing.
     */
    private void refreshDistributionScope() {
        if (shopStore!=null){
            List<Integer> sellScope = shopStore.getSalesScope();
            if (sellScope!=null && sellScope.size() > 0){
                Integer salesScope = sellScope.get(0);
                if (salesScope == 1) {
                    takeOutLayout.setVisibility(View.GONE);
                    paymentLayout.setVisibility(View.VISIBLE);
                    logisticsLayout.setVisibility(View.VISIBLE);
                    logisticsTemplateText.setText(getString(R.string.national_distribution));
                }else if (salesScope == 2) {
                    paymentLayout.setVisibility(View.GONE);
                    takeOutLayout.setVisibility(View.VISIBLE);
                    logisticsLayout.setVisibility(View.GONE);
                    logisticsTemplateText.setText(getString(R.string.distribution));
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void saveSettings() {
        // At least one fulfilment mode must be on; otherwise a toast is shown and nothing is sent.
        if (!inStoreSwitch.isChecked() && !pickUpStoreSwitch.isChecked() &&
                !merchantDeliverySwitch.isChecked() && !expressLogisticsSwitch.isChecked()){
            ToastUtil.showToast(context, "必须选择一个配送");
            return;
        }

        LoadingHelper.show(context);
        ShopStore storeUpdate = new ShopStore();
        // The id comes from the session rather than from shopStore, so the update targets the
        // logged-in user's store.
        storeUpdate.setId(UserSession.getInstance(context).getStoreId());
        // express type codes: 0 pick up at store, 1 express logistics, 2 merchant delivery, 3 in store
        List<Integer> types = new ArrayList<>();
        // Codes are added in a fixed switch order, not in numeric order. Example: with in store
        // and express logistics on, types is [3, 1].
        if (inStoreSwitch.isChecked()){
            types.add(3);
        }
        if (pickUpStoreSwitch.isChecked()){
            types.add(0);
        }
        if (merchantDeliverySwitch.isChecked()){
            types.add(2);
        }
        if (expressLogisticsSwitch.isChecked()){
            types.add(1);
        }
        storeUpdate.setExpressTypes(types);
        // The request carries only the fields set on storeUpdate; the loading dialog shown above
        // is dismissed in both callbacks.
        HttpManager.newRequest().url(coreManager.getConfig().shopUpdateUrl).params(storeUpdate).build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) {
                LoadingHelper.dismiss();
                // Only a reply accepted by Result.checkSuccess returns data and closes the screen;
                // otherwise the loading dialog is dismissed and the screen stays open for another
                // try.
                if (Result.checkSuccess(context, result)){
                    ToastUtil.showToast(getString(R.string.save_success));
                    Intent intent = new Intent();
                    // Returned under the same key this screen reads from its own children, so a
                    // parent can replace its snapshot in the same way.
                    intent.putExtra("shopstore_after", result.getData());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                // Network or parse failures only show an error; the switches keep their state so
                // the user can retry.
                ToastUtil.showError(context, e);
            }
        });
    }

}
