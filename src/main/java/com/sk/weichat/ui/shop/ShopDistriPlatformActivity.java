/*
 * Picks which delivery platforms the store uses (the DistriType names SL, DD and FS) and, when DD
 * is on, collects the seller id, shop number and city for a DadaConfig. The incoming store under
 * "shopstore_before" is split into the selectedTypes set and fills in the DD fields. The switch
 * listener then keeps that set and the DD section in step. The city comes from a picker screen
 * through onActivityResult. Saving validates the input, joins the set into a comma-separated
 * string, uploads it with the optional DadaConfig, and returns the server's store under
 * "shopstore_after".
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
import com.sk.weichat.bean.shop.DadaCity;
import com.sk.weichat.bean.shop.DistriType;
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

import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;

public class ShopDistriPlatformActivity extends BaseActivity implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {
    /**
     * Request code for the city picker; its result fills cityCode, cityName and the city label.
     */
    private static final int REQUEST_CODE_CITY = 1001;
    /**
     * storeBefore is only read (for seeding and the pre-save check); storeUpdate is the new object
     * sent to the server.
     */
    private ShopStore storeBefore;
    private ShopStore storeUpdate;
    private SwitchButton selfSwitch;
    private SwitchButton dadaSwitch;
    private SwitchButton fanmasterSwitch;
    private TextView saveButton;

    /**
     * Names of the DistriType constants that are switched on. As a set it ignores duplicates, and
     * its iteration order decides the order of the joined type string.
     */
    private Set<String> selectedTypes = new HashSet<>();

    private EditText sellerIdEdit;
    private EditText shopNoEdit;
    private TextView cityText;

    /**
     * Filled from the stored DadaConfig or from the city picker; saving with DD on needs a
     * non-empty cityCode.
     */
    private String cityCode;
    private String cityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_distr_platform);
        if (getIntent()!=null){
            storeBefore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
            if (storeBefore.getDistriInfo()!=null){
                if (!TextUtils.isEmpty(storeBefore.getDistriInfo().getType())){
                    // Example: "SL,DD" gives {SL, DD}. For "SL,,DD" the empty middle piece is
                    // skipped, and split already drops trailing empty pieces such as the one after
                    // "DD,".
                    String[] tmp= storeBefore.getDistriInfo().getType().split(",");
                    if (tmp.length!=0){
                        for (int i=0;i<tmp.length;i++){
                            if (!TextUtils.isEmpty(tmp[i])){
                                selectedTypes.add(tmp[i]);
                            }
                        }
                    }
                }
            }
        }
        storeUpdate = new ShopStore();

        initTitleBar();
        initViews();
        // Existing DD details are shown even if DD is off, so switching it on later keeps the
        // earlier values.
        if (storeBefore.getDistriInfo()!=null && storeBefore.getDistriInfo().getDadaConfig()!=null){
            ShopStore.DadaConfig dadaConfig = storeBefore.getDistriInfo().getDadaConfig();
            sellerIdEdit.setText(dadaConfig.getSellerId());
            shopNoEdit.setText(dadaConfig.getShopNo());
            cityText.setText(dadaConfig.getCityName());
            cityCode = dadaConfig.getCityId();
            cityName = dadaConfig.getCityName();
        }

        // Listeners are already attached here; if setChecked notifies them, adding a name the set
        // already holds changes nothing, and ll_dada is shown explicitly anyway.
        if (selectedTypes.contains(DistriType.SL.name())){
            selfSwitch.setChecked(true);
        }
        if (selectedTypes.contains(DistriType.DD.name())){
            dadaSwitch.setChecked(true);

            findViewById(R.id.ll_dada).setVisibility(View.VISIBLE);
        }

        if (selectedTypes.contains(DistriType.FS.name())){
            fanmasterSwitch.setChecked(true);
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_setting_platform));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        selfSwitch = findViewById(R.id.mSbSelf);
        dadaSwitch = findViewById(R.id.mSbDada);
        fanmasterSwitch = findViewById(R.id.mSbfanmaster);
        selfSwitch.setOnCheckedChangeListener(this);
        dadaSwitch.setOnCheckedChangeListener(this);
        fanmasterSwitch.setOnCheckedChangeListener(this);

        sellerIdEdit = findViewById(R.id.sellerid_edit);
        shopNoEdit = findViewById(R.id.shopno_edit);
        cityText = findViewById(R.id.city_tv);
        findViewById(R.id.city_select_rl).setOnClickListener(this);
        findViewById(R.id.apply_select_rl).setOnClickListener(this);

        saveButton = (TextView) findViewById(R.id.tv_title_right);
        saveButton.setText(getResources().getString(R.string.sure));
        saveButton.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(
                saveButton, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        saveButton.setTextColor(getResources().getColor(R.color.white));
        // The confirm button lives in the title bar but is set up here together with the other
        // views.
        saveButton.setOnClickListener(v -> onSaveClick(v));
    }

    private void onSaveClick(View view) {
        saveSettings();
    }

    @Override
    public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
        // Each switch adds or removes its own DistriType name; DD also shows or hides the ll_dada
        // input section.
        switch (buttonView.getId()) {
            case R.id.mSbSelf:
                if (isChecked){
                    selectedTypes.add(DistriType.SL.name());
                }else {
                    selectedTypes.remove(DistriType.SL.name());
                }
                break;
            case R.id.mSbDada:
                if (isChecked){
                    selectedTypes.add(DistriType.DD.name());
                    findViewById(R.id.ll_dada).setVisibility(View.VISIBLE);
                }else {
                    selectedTypes.remove(DistriType.DD.name());
                    findViewById(R.id.ll_dada).setVisibility(View.GONE);
                }
                break;

            case R.id.mSbfanmaster:
                if (isChecked){
                    selectedTypes.add(DistriType.FS.name());
                }else {
                    selectedTypes.remove(DistriType.FS.name());
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_select_rl:
                // The picker returns a DadaCity under "distriInfo_dada_city".
                Intent intent = new Intent(this, ShopDistriDadaCityActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CITY);
                break;
            case R.id.apply_select_rl:
                // The apply screen is informational for this flow; nothing comes back from it.
                intent = new Intent(this, ShopDistriDadaApplyActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void saveSettings() {
        if (storeBefore != null){
            // Platform choice is refused until the store has at least one distri config entry; the
            // check is skipped when storeBefore is null.
            if (storeBefore.getDistriInfo() == null || storeBefore.getDistriInfo().getDistriConfig() == null || storeBefore.getDistriInfo().getDistriConfig().size() == 0){
                ToastUtil.showToast("请完善店铺配送设置");
                return;
            }
        }

        // Stays null when DD is off, so the uploaded DistriInfo then carries no DadaConfig.
        ShopStore.DadaConfig dadaConfig = null;
        // Checks run in order: seller id, shop number, then city. The first empty one shows a
        // hint, moves focus to that field if it can be focused, and stops before any request.
        if (dadaSwitch.isChecked()){
            dadaConfig = new ShopStore.DadaConfig();
            String sellerId = sellerIdEdit.getText().toString().trim();
            String shopNo = shopNoEdit.getText().toString().trim();
            if (TextUtils.isEmpty(sellerId)){
                ToastUtils.show(R.string.shop_distri_dada_sellerid_hint);
                sellerIdEdit.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(shopNo)){
                ToastUtils.show(R.string.shop_distri_dada_shopno_hint);
                shopNoEdit.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(cityCode)){
                ToastUtils.show("请选择城市");
                return;
            }

            dadaConfig.setSellerId(sellerId);
            dadaConfig.setShopNo(shopNo);
            dadaConfig.setCityId(cityCode);
            dadaConfig.setCityName(cityName);
        }

        // Checked after the DD fields, so a missing DD field is reported before an empty selection
        // would be.
        if (selectedTypes.size()==0){
            ToastUtils.show("至少选择一个配送平台");
            return;
        }

        LoadingHelper.show(context);
        storeUpdate.setId(UserSession.getInstance(context).getStoreId());
        ShopStore.DistriInfo distriInfo = new ShopStore.DistriInfo();
        // Example: {SL, DD} becomes "SL,DD," and then "SL,DD" once the trailing comma is removed;
        // the order follows HashSet iteration. The length check guards the delete, although the
        // set is non-empty by this point.
        StringBuilder types = new StringBuilder();
        for (String type : selectedTypes) {
            types.append(type);
            types.append(",");
        }
        if (types.length() != 0) {
            types.deleteCharAt(types.length() - 1);
        }
        distriInfo.setType(types.toString());
        distriInfo.setDadaConfig(dadaConfig);
        storeUpdate.setDistriInfo(distriInfo);

        HttpManager.newRequest().url(coreManager.getConfig().shopUpdateUrl).params(storeUpdate).build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) {
                LoadingHelper.dismiss();
                // On success the server's store goes back to the caller, which replaces its own
                // snapshot; on failure the screen stays open with its inputs intact.
                if (Result.checkSuccess(context, result)){
                    ToastUtil.showToast(context, R.string.update_sccuess);
                    Intent intent = new Intent();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CITY) {
            if (resultCode == RESULT_OK) {
                // The city label, code and name are updated together so the display always matches
                // what will be sent.
                DadaCity dadaCity = (DadaCity) data.getSerializableExtra("distriInfo_dada_city");
                cityCode = dadaCity.getCityCode();
                cityName = dadaCity.getCityName();
                cityText.setText(cityName);
            }
        }
    }
}
