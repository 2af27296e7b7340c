/*
 * Shows a shop's settings screen. On creation it fetches the store record from the server, keeps
 * it in the shopStore field, and fills the rows and switches from it through refreshShopInfo.
 * Tapping a row either opens a sub-screen for a result, passing the current record, or sends a
 * request directly. onActivityResult then replaces or patches the held record and usually redraws.
 * The three switches and the street and location edits send a partial store record, holding the
 * store id and the changed fields, to the same store endpoint, and switch states are restored with
 * their listener detached.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.ApplyDeliveryBean;
import com.sk.weichat.bean.Location;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.map.MapPickerActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

/**
 * Activity behind the settings rows. It is the click listener for every row wired in initViews,
 * and a separate SwitchButton listener handles the three toggles.
 */
public class ShopSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for startActivityForResult. onActivityResult routes on them, so each value
     * must stay distinct from the others in this class.
     */
    private static final int REQUEST_CODE_MAP_PICKER = 3;
    private static final int REQUEST_CODE_NAME = 1001;
    private static final int REQUEST_CODE_TRADE_TYPE = 1002;
    private static final int REQUEST_CODE_STATE = 1003;
    private static final int REQUEST_CODE_PAY = 1004;
    private static final int REQUEST_CODE_NOTICE = 1005;
    private static final int REQUEST_CODE_PHONE = 1006;
    private static final int REQUEST_CODE_OPEN_TIME = 1007;
    private static final int REQUEST_CODE_DISTRI_INFO = 1008;
    private static final int REQUEST_CODE_PICTURES = 1009;
    private static final int REQUEST_CODE_BARCODE_SCALE = 1010;


    /**
     * Labels showing the held record's fields. refreshShopInfo writes them, and the notice, phone
     * and location result branches also write some of them directly.
     */
    private TextView nameText;
    private TextView tradeTypeText;
    private TextView locationText;
    private TextView stateText;
    private TextView payText;
    private TextView protectText;
    private TextView noticeText;
    private TextView phoneText;
    private TextView openTimeText;
    private TextView distriInfoText;
    private TextView mallShopText;
    /**
     * Community, mall and delivery labels act as buttons that send shop-type applications; only
     * the delivery label's text comes from the record.
     */
    private TextView communityShopText;
    private ImageView storeFaceImage;
    /**
     * Street text the user types. It is saved only when streetOkImage is tapped, not as the text
     * changes.
     */
    private EditText streetEdit;
    private ImageView streetOkImage;
    /**
     * Toggles for wifi, area display and order points; all three share checkedListener.
     */
    private SwitchButton wifiSwitch;
    private SwitchButton showAreaSwitch;
    private SwitchButton systemSwitch;
    private TextView deliveryShopText;

    /**
     * The store record as last received from the server or returned by a sub-screen. It is null
     * until loadShopStore answers with data, which is why several click branches check it first.
     */
    private ShopStore shopStore;
    /**
     * Coordinates from the last map pick; only the map picker result branch writes them.
     */
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before views are looked up, and views must be bound before
        // loadShopStore because its callback writes into them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting);

        initTitleBar();
        initViews();
        loadShopStore();
    }

    /**
     * Hides the support action bar and uses the layout's own title row instead; the left icon
     * finishes the activity.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_setting));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Binds the views and wires the listeners. It does not read shopStore, so it works before the
     * record has loaded.
     */
    private void initViews() {
        nameText = (TextView) findViewById(R.id.name_tv);
        tradeTypeText = (TextView) findViewById(R.id.trade_type_tv);
        locationText = (TextView) findViewById(R.id.shopsetting_location_tv);
        stateText = (TextView) findViewById(R.id.shopsetting_state_tv);
        payText = (TextView) findViewById(R.id.shopsetting_pay_tv);
        protectText = (TextView) findViewById(R.id.shopsetting_protect_tv);
        communityShopText = (TextView) findViewById(R.id.tv_communityShop);
        mallShopText = (TextView) findViewById(R.id.tv_mallShop);
        deliveryShopText = (TextView)findViewById(R.id.tv_deliveryShop);
        noticeText = (TextView) findViewById(R.id.notice_tv);
        phoneText = (TextView) findViewById(R.id.shopsetting_phone_tv);
        openTimeText = (TextView) findViewById(R.id.shopsetting_time_tv);
        distriInfoText = (TextView) findViewById(R.id.shopsetting_distriinfo_tv);
        storeFaceImage = (ImageView) findViewById(R.id.iv_storeFace);
        wifiSwitch = findViewById(R.id.mSbWifi);
        // Listeners are attached here once, then detached and re-attached around every
        // programmatic state change.
        wifiSwitch.setOnCheckedChangeListener(checkedListener);
        showAreaSwitch = findViewById(R.id.mSbShowArea);
        showAreaSwitch.setOnCheckedChangeListener(checkedListener);
        systemSwitch = findViewById(R.id.mSbSystem);
        systemSwitch.setOnCheckedChangeListener(checkedListener);

        streetEdit = (EditText) findViewById(R.id.street_edit);
        streetOkImage = (ImageView) findViewById(R.id.shopsetting_street_ok);
        streetOkImage.setOnClickListener(this);

        // The three shop-type labels are tinted with the current theme color and given white text.
        ViewCompat.setBackgroundTintList(communityShopText, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        ViewCompat.setBackgroundTintList(mallShopText, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        ViewCompat.setBackgroundTintList(deliveryShopText, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        mallShopText.setTextColor(getResources().getColor(R.color.white));
        communityShopText.setTextColor(getResources().getColor(R.color.white));
        deliveryShopText.setTextColor(getResources().getColor(R.color.white));
        // Each row below routes to onClick by its view id.
        findViewById(R.id.shopsetting_name_select_rl).setOnClickListener(this);
        findViewById(R.id.trade_type_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_logo_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_state_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_pay_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_notice_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_phone_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_location_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_time_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_distriinfo_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_picture_select_rl).setOnClickListener(this);
        findViewById(R.id.shopsetting_barcode_scale_rl).setOnClickListener(this);
        findViewById(R.id.tv_communityShop).setOnClickListener(this);
        findViewById(R.id.tv_mallShop).setOnClickListener(this);
        findViewById(R.id.tv_deliveryShop).setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view id. Most sub-screens get the whole record under
     * "shopstore_before" and are expected to return the edited record under "shopstore_after"; the
     * notice and phone screens get only their single string.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.shopsetting_name_select_rl:
                intent = new Intent(getApplicationContext(), ShopSettingNameActivity.class);
                intent.putExtra("shopstore_before", shopStore);
                startActivityForResult(intent, REQUEST_CODE_NAME);
                break;
            case R.id.trade_type_select_rl:
            // The logo row falls through to the trade type case, so it opens the same screen with
            // the same request code.
            case R.id.shopsetting_logo_select_rl:
                intent = new Intent(getApplicationContext(), ShopSettingModifyTradeTypeActivity.class);
                intent.putExtra("shopstore_before", shopStore);
                startActivityForResult(intent, REQUEST_CODE_TRADE_TYPE);
                break;
            case R.id.shopsetting_state_select_rl:
                intent = new Intent(getApplicationContext(), ShopSettingStateActivity.class);
                intent.putExtra("shopstore_before", shopStore);
                startActivityForResult(intent, REQUEST_CODE_STATE);
                break;
            case R.id.shopsetting_pay_select_rl:
                // Without the permission, this branch opens no screen.
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_104060)) {
                    intent = new Intent(getApplicationContext(), ShopSettingPayActivity.class);
                    intent.putExtra("shopstore_before", shopStore);
                    startActivityForResult(intent, REQUEST_CODE_PAY);
                }
                break;
            case R.id.shopsetting_notice_select_rl:
                // These branches read shopStore now or in their result handler, so a record that
                // has not loaded yet stops them with a toast.
                if (shopStore == null) {
                    ToastUtils.show("数据异常");
                    return;
                }
                intent = new Intent(getApplicationContext(), ShopSettingNoticeActivity.class);
                intent.putExtra("notice_before", shopStore.getStoreNotice());
                startActivityForResult(intent, REQUEST_CODE_NOTICE);
                break;
            case R.id.shopsetting_phone_select_rl:
                if (shopStore == null) {
                    ToastUtils.show("数据异常");
                    return;
                }
                intent = new Intent(getApplicationContext(), ShopSettingPhoneActivity.class);
                intent.putExtra("phone_before", shopStore.getContactPhone());
                startActivityForResult(intent, REQUEST_CODE_PHONE);
                break;
            case R.id.shopsetting_location_select_rl:
                if (shopStore == null) {
                    ToastUtils.show("数据异常");
                    return;
                }
                // The map picker gets no extras. Its result comes back as separate latitude,
                // longitude and address fields, handled under REQUEST_CODE_MAP_PICKER.
                intent = new Intent(ShopSettingActivity.this, MapPickerActivity.class);
                startActivityForResult(intent, REQUEST_CODE_MAP_PICKER);
                break;
            case R.id.shopsetting_time_select_rl:
                intent = new Intent(getApplicationContext(), ShopSettingOpenTimeActivity.class);
                intent.putExtra("shopstore_before", shopStore);
                startActivityForResult(intent, REQUEST_CODE_OPEN_TIME);
                break;
            case R.id.shopsetting_distriinfo_select_rl:
                if (shopStore == null) {
                    ToastUtils.show("数据异常");
                    return;
                }

                // The delivery-info screen needs both a loaded record and the permission; without
                // the permission nothing opens.
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_104040)) {
                    intent = new Intent(getApplicationContext(), ShopDistriInfoSettingActivity.class);
                    intent.putExtra("shopstore_before", shopStore);
                    startActivityForResult(intent, REQUEST_CODE_DISTRI_INFO);
                }
                break;
            case R.id.shopsetting_picture_select_rl:
                // The pictures screen takes the record under "data" instead of "shopstore_before",
                // and its result is read back as "shopstore_after".
                intent = new Intent(context, ShopSettingPicturesActivity.class);
                intent.putExtra("data", shopStore);
                startActivityForResult(intent, REQUEST_CODE_PICTURES);
                break;
            case R.id.shopsetting_street_ok:
                if (shopStore == null) {
                    ToastUtils.show("数据异常");
                    return;
                }
                // Whitespace-only input counts as empty here, but the non-empty branch saves the
                // untrimmed text.
                if (TextUtils.isEmpty(streetEdit.getText().toString().trim())) {
                    ToastUtils.show("请输入详细地址");
                    streetEdit.requestFocus();
                } else {
                    // The request record starts empty, so saveStore sends only the address plus
                    // the id it fills in.
                    ShopStore shopStore1 = new ShopStore();
                    // A store with no address gets a new Address here. That new object is
                    // attached to the held shopStore first.
                    if (shopStore.getAddress() == null) {
                        shopStore.setAddress(new Address());
                    }
                    shopStore1.setAddress(shopStore.getAddress());
                    shopStore1.getAddress().setStreet(streetEdit.getText().toString());
                    saveStore(shopStore1);
                }
                break;
            case R.id.shopsetting_barcode_scale_rl: {
                // Barcode-scale settings follow the same permission gate as pay and delivery info.
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_104011)) {
                    intent = new Intent(getApplicationContext(), BarCodeScaleActivity.class);
                    intent.putExtra("shopstore_before", shopStore);
                    startActivityForResult(intent, REQUEST_CODE_BARCODE_SCALE);
                }
                break;
            }
            case R.id.tv_communityShop: {
                applyCommunityShop();
                break;
            }
            case R.id.tv_mallShop: {
                applyMallShop();
                break;
            }
            case R.id.tv_deliveryShop:{
                // Routes on enableDistri. Null or 0 asks whether to apply; -1 fetches the
                // rejection details; 2 shows a waiting toast; any other nonzero value, such as 1,
                // does nothing.
                if (shopStore !=null && shopStore.getEnableDistri()!=null && shopStore.getEnableDistri() != 0){
                    if (shopStore.getEnableDistri()==-1){
                        showDeliveryReview();
                    }else if (shopStore.getEnableDistri()==2){
                        ToastUtil.showToast("请稍候,工作人员正在快马加鞭审核中");
                    }
                }else{
                    // Confirming calls applyDeliveryShop, which reloads the record on success so
                    // the label updates. Cancelling does nothing.
                    SelectionFrame mSF = new SelectionFrame(this);
                    mSF.setContent(null, "是否开通配送店铺", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            applyDeliveryShop();
                        }
                    });
                    mSF.show();
                }


            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results change anything, so cancelled sub-screens leave the held record
        // and views as they were. The record-returning branches replace shopStore outright.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_NAME) {
            if (resultCode == RESULT_OK) {
                // data is read only after RESULT_OK, when the sub-screen is expected to have put
                // the edited record in it.
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
                refreshShopInfo();
            }
        } else if (requestCode == REQUEST_CODE_TRADE_TYPE) {
            if (resultCode == RESULT_OK) {
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
                refreshShopInfo();
            }
        } else if (requestCode == REQUEST_CODE_STATE) {
            if (resultCode == RESULT_OK) {
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
                refreshShopInfo();

            }
        } else if (requestCode == REQUEST_CODE_PAY) {
            if (resultCode == RESULT_OK) {
                // The pay result replaces the record without a redraw. refreshShopInfo blanks the
                // pay and protect labels anyway.
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
            }
        } else if (requestCode == REQUEST_CODE_NOTICE) {
            if (resultCode == RESULT_OK) {
                // The notice and phone screens return only the string, so the label and the held
                // record are patched field by field instead of replaced.
                String noticeAfter = data.getStringExtra("notice_after");
                noticeText.setText(noticeAfter);
                shopStore.setStoreNotice(noticeAfter);
            }
        } else if (requestCode == REQUEST_CODE_PHONE) {
            if (resultCode == RESULT_OK) {
                String phoneAfter = data.getStringExtra("phone_after");
                phoneText.setText(phoneAfter);
                shopStore.setContactPhone(phoneAfter);
            }
        } else if (requestCode == REQUEST_CODE_MAP_PICKER) {
            if (resultCode == RESULT_OK) {
                // Missing extras default to 0, which the check below treats as no position.
                latitude = data.getDoubleExtra("latitude", 0);
                longitude = data.getDoubleExtra("longitude", 0);
                String location = data.getStringExtra("address");
                data.getStringExtra("address_des");

                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String area = data.getStringExtra("district");


                // Accepts the pick only when both coordinates are nonzero and an address came
                // back. For example, latitude 31.2, longitude 121.4 and a non-empty address are
                // saved, while a result without latitude (read as 0) shows the location notice
                // instead.
                if (latitude != 0 && longitude != 0 && !TextUtils.isEmpty(location)) {
                    Log.e("zq", "纬度:" + latitude + "   经度：" + longitude + "   位置：" + location);
                    // Location takes longitude first, then latitude, the same order used for the
                    // request record below.
                    shopStore.setLoc(new Location(longitude, latitude));
                    // Reuses the existing Address, so its street is kept; only address, province,
                    // city and district are overwritten.
                    Address address = null;
                    if (shopStore.getAddress() == null) {
                        address = new Address();
                    } else {
                        address = shopStore.getAddress();
                    }
                    address.setAddress(location);
                    address.setProvince(province);
                    address.setCity(city);
                    address.setDistrict(area);
                    shopStore.setAddress(address);
                    // The label is updated here, before the server answers the save request.
                    locationText.setText(location);
                    // The save request carries only the new location and address; saveStore adds
                    // the store id.
                    ShopStore shopStore1 = new ShopStore();
                    shopStore1.setLoc(new Location(longitude, latitude));
                    shopStore1.setAddress(shopStore.getAddress());
                    saveStore(shopStore1);
                } else {
                    ToastUtil.showToast(context, getString(R.string.loc_startlocnotice));
                }
            }
        } else if (requestCode == REQUEST_CODE_OPEN_TIME) {
            if (resultCode == RESULT_OK) {
                // Open-time and delivery-info results replace the record and redraw, like name,
                // trade type and state.
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
                refreshShopInfo();
            }
        } else if (requestCode == REQUEST_CODE_DISTRI_INFO) {
            if (resultCode == RESULT_OK) {
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
                refreshShopInfo();
            }
        } else if (requestCode == REQUEST_CODE_PICTURES) {
            if (resultCode == RESULT_OK) {
                // Pictures and barcode-scale results replace the record without redrawing.
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
            }
        } else if (requestCode == REQUEST_CODE_BARCODE_SCALE) {
            if (resultCode == RESULT_OK) {
                shopStore = (ShopStore) data.getSerializableExtra("shopstore_after");
            }
        }
    }

    /**
     * Fetches the store record with a GET to SHOP_STORE. The response data is stored without a
     * success check; a null record leaves the views untouched because refreshShopInfo skips it. A
     * network error shows the error and closes the screen. It runs at creation and again after a
     * delivery application succeeds.
     */
    private void loadShopStore() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().SHOP_STORE).build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        shopStore = result.getData();
                        refreshShopInfo();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }

    /**
     * Redraws each view from the held record; it does nothing when the record is null.
     */
    private void refreshShopInfo() {
        if (shopStore != null) {
            nameText.setText(shopStore.getStoreName());
            // Joins up to three trade type names with single spaces and blanks empty second and
            // third names. For example, "Food", null, "Noodles" gives "Food  Noodles" with two
            // spaces between.
            tradeTypeText.setText(shopStore.getTradeTypeName1() + " " + (TextUtils.isEmpty(shopStore.getTradeTypeName2()) ?
                    "" : shopStore.getTradeTypeName2()) + " " + (TextUtils.isEmpty(shopStore.getTradeTypeName3()) ?
                    "" : shopStore.getTradeTypeName3()));
            Address location = shopStore.getAddress();
            // With no Address, both the location label and the street field are cleared.
            locationText.setText(location != null ? location.getAddress() : "");
            streetEdit.setText(location != null ? location.getStreet() : "");
            // Only an isOpen of exactly 1 shows the open label; null, 0 or any other value shows
            // the closed label.
            stateText.setText(shopStore.getIsOpen() != null && shopStore.getIsOpen() == 1 ?
                    "营业中" : "停业中");
            // The pay, protect and delivery-info labels are cleared on each redraw instead of
            // being filled from the record.
            payText.setText("");
            protectText.setText("");
            noticeText.setText(shopStore.getStoreNotice());
            phoneText.setText(shopStore.getContactPhone());
            // Builds "from-to" pairs joined by commas, then drops the trailing comma. For example,
            // 09:00-12:00 and 14:00-18:00 give "09:00-12:00,14:00-18:00". A null list leaves the
            // previous text, and an empty list writes an empty string.
            StringBuilder openTime = new StringBuilder();
            if (shopStore.getOpenTimes() != null) {
                for (ShopStore.OpenTime ot : shopStore.getOpenTimes()) {
                    openTime.append(ot.getFrom()).append("-").append(ot.getTo()).append(",");
                }
                if (openTime.length() != 0) {
                    openTime.deleteCharAt(openTime.length() - 1);
                }
                openTimeText.setText(openTime.toString());
            }
            // Detach the listeners while restoring switch states so no update request is sent
            wifiSwitch.setOnCheckedChangeListener(null);
            wifiSwitch.setChecked(shopStore.getHasWifi() != null && shopStore.getHasWifi() == 1);
            // The listener comes back 200 ms later through the view's message queue, so any change
            // callback the switch raises in that window is not forwarded to checkedListener.
            wifiSwitch.postDelayed(this::restoreWifiListener, 200);
            showAreaSwitch.setOnCheckedChangeListener(null);
            showAreaSwitch.setChecked(shopStore.getShowArea() != null && shopStore.getShowArea() == 1);
            showAreaSwitch.postDelayed(this::restoreShowAreaListener, 200);
            systemSwitch.setOnCheckedChangeListener(null);
            // The point switch is on only when the point config exists and its order flag is
            // non-null and true.
            systemSwitch.setChecked(shopStore.getPointConfig() != null && shopStore.getPointConfig().isOrderPoint() != null && shopStore.getPointConfig().isOrderPoint());
            systemSwitch.postDelayed(this::restoreSystemListener, 200);
            distriInfoText.setText("");
            // The logo loads only when a URL is present, sized to fit a 100 dp square converted to
            // pixels. Otherwise the previous image stays.
            if (!TextUtils.isEmpty(shopStore.getStoreLogo())) {
                String imgUrl = ImageUrlUtils.resizeToFit(shopStore.getStoreLogo(), DisplayUtil.dpToPx(context, 100), DisplayUtil.dpToPx(context, 100));
                ImageLoader.displayImage(context, imgUrl, R.drawable.pic_error, storeFaceImage);
            }


            // The label follows enableDistri: 1, 2 and -1 each have their own text, and null, 0 or
            // other values keep whatever the label already shows.
            if ( shopStore.getEnableDistri()!=null&&shopStore.getEnableDistri() == 1){
                deliveryShopText.setText("开通成功");
            }else if (shopStore.getEnableDistri()!=null&&shopStore.getEnableDistri() == 2){
                deliveryShopText.setText("审核中");
            }else if (shopStore.getEnableDistri()!=null&&shopStore.getEnableDistri() == -1){
                deliveryShopText.setText("审核失败");
            }
        }
    }

    /**
     * Re-attaches the shared listener after the delayed restore scheduled in refreshShopInfo; the
     * two methods below do the same for their switches.
     */
    private void restoreWifiListener() {
        wifiSwitch.setOnCheckedChangeListener(checkedListener);
    }

    private void restoreShowAreaListener() {
        showAreaSwitch.setOnCheckedChangeListener(checkedListener);
    }

    private void restoreSystemListener() {
        systemSwitch.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * Posts the session's store id to the community-shop application endpoint. Success only shows
     * a toast; the held record is not reloaded.
     */
    private void applyCommunityShop() {
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().APPLY_COMMUNITY_SHOP).params("storeId", UserSession.getInstance(context).getStoreId("")).build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "申请成功");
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
     * Same flow as applyCommunityShop, sent to the mall-shop endpoint.
     */
    private void applyMallShop() {
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().APPLY_MALL_SHOP).params("storeId", UserSession.getInstance(context).getStoreId("")).build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "申请成功");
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
     * Posts the delivery application. On success it reloads the record, so enableDistri and the
     * delivery label reflect the new state.
     */
    private void applyDeliveryShop() {
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().APPLY_DELIVERY_SHOP).params("storeId", UserSession.getInstance(context)
                .getStoreId("")).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(context, "申请成功");
                    // Only a successful result triggers the reload; a network error leaves the
                    // record as it was.
                    loadShopStore();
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
     * For a rejected application, fetches the details by appending the store id to the detail URL.
     * It then shows the refusal reasons in a dialog whose confirm button applies again.
     */
    private void showDeliveryReview() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().APPLY_DELIVERY_DETAIL.concat(UserSession.getInstance(context)
                .getStoreId(""))).build().execute(new ObjectCallback<ApplyDeliveryBean>(ApplyDeliveryBean.class) {

            @Override
            public void onResponse(ObjectResult<ApplyDeliveryBean> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    SelectionFrame resultFrame = new SelectionFrame(context);
                    resultFrame.setContentWithButtons("申请配送店铺结果", StringUtils.valueOf(result.getData()
                            .getRefuseReasons()), "取消", "重新申请", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onCancel() {
                            resultFrame.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            // Re-applying goes through applyDeliveryShop, so a success here also
                            // reloads the record.
                            applyDeliveryShop();
                            resultFrame.dismiss();
                        }

                    });
                    resultFrame.show();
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
     * Shared by the three switches. It routes by the switch's view id to one update method, and
     * each method sends a single-field request.
     */
    SwitchButton.OnCheckedChangeListener checkedListener = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.mSbWifi:
                    updateWifi(isChecked);
                    break;
                case R.id.mSbShowArea:
                    updateShowArea(isChecked);
                    break;
                case R.id.mSbSystem:
                    updatePointOrder(isChecked);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sends a partial record holding only the store id and hasWifi (1 on, 0 off). On success, the
     * record the server returns replaces the held one and the screen redraws. On a failed result
     * or a network error, the switch is flipped back to !isChecked with its listener detached, so
     * the revert does not send another request.
     */
    private void updateWifi(boolean isChecked) {
        LoadingHelper.show(context);
        // This local record shadows the field, which is why the callback writes
        // ShopSettingActivity.this.shopStore.
        ShopStore shopStore = new ShopStore();
        shopStore.setId(UserSession.getInstance(context).getStoreId());
        shopStore.setHasWifi(isChecked ? 1 : 0);

        HttpManager.newRequest().url(coreManager.getConfig().SHOP_STORE).body(shopStore).build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            ShopSettingActivity.this.shopStore = result.getData();
                            refreshShopInfo();
                        } else {
                            wifiSwitch.setOnCheckedChangeListener(null);
                            wifiSwitch.setChecked(!isChecked);
                            // The listener is restored after 200 ms, the same delay
                            // refreshShopInfo uses.
                            wifiSwitch.postDelayed(this::resetSwitchListener, 200);
                        }
                    }

                    private void resetSwitchListener() {
                        wifiSwitch.setOnCheckedChangeListener(checkedListener);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        wifiSwitch.setOnCheckedChangeListener(null);
                        wifiSwitch.setChecked(!isChecked);
                        wifiSwitch.postDelayed(this::resetSwitchListenerOnError, 200);
                    }

                    private void resetSwitchListenerOnError() {
                        wifiSwitch.setOnCheckedChangeListener(checkedListener);
                    }
                });
    }

    /**
     * Same flow as updateWifi, for the showArea flag.
     */
    private void updateShowArea(boolean isChecked) {
        LoadingHelper.show(context);
        ShopStore shopStore = new ShopStore();
        shopStore.setId(UserSession.getInstance(context).getStoreId());
        shopStore.setShowArea(isChecked ? 1 : 0);
        HttpManager.newRequest().url(coreManager.getConfig().SHOP_STORE).body(shopStore).build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            ShopSettingActivity.this.shopStore = result.getData();
                            refreshShopInfo();
                        } else {
                            showAreaSwitch.setOnCheckedChangeListener(null);
                            showAreaSwitch.setChecked(!isChecked);
                            showAreaSwitch.postDelayed(this::resetSwitchListener, 200);
                        }
                    }

                    private void resetSwitchListener() {
                        showAreaSwitch.setOnCheckedChangeListener(checkedListener);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        showAreaSwitch.setOnCheckedChangeListener(null);
                        showAreaSwitch.setChecked(!isChecked);
                        showAreaSwitch.postDelayed(this::resetSwitchListenerOnError, 200);
                    }

                    private void resetSwitchListenerOnError() {
                        showAreaSwitch.setOnCheckedChangeListener(checkedListener);
                    }
                });
    }

    /**
     * Same flow as updateWifi, but the change goes inside a new PointConfig holding only the
     * order-point flag.
     */
    private void updatePointOrder(boolean isChecked) {
        LoadingHelper.show(context);
        ShopStore shopStore = new ShopStore();
        shopStore.setId(UserSession.getInstance(context).getStoreId());
        ShopStore.PointConfig pointConfig = new ShopStore.PointConfig();
        pointConfig.setOrderPoint(isChecked);
        shopStore.setPointConfig(pointConfig);
        HttpManager.newRequest().url(coreManager.getConfig().SHOP_STORE).body(shopStore).build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            ShopSettingActivity.this.shopStore = result.getData();
                            refreshShopInfo();
                        } else {
                            systemSwitch.setOnCheckedChangeListener(null);
                            systemSwitch.setChecked(!isChecked);
                            systemSwitch.postDelayed(this::resetSwitchListener, 200);
                        }
                    }

                    private void resetSwitchListener() {
                        systemSwitch.setOnCheckedChangeListener(checkedListener);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        systemSwitch.setOnCheckedChangeListener(null);
                        systemSwitch.setChecked(!isChecked);
                        systemSwitch.postDelayed(this::resetSwitchListenerOnError, 200);
                    }

                    private void resetSwitchListenerOnError() {
                        systemSwitch.setOnCheckedChangeListener(checkedListener);
                    }
                });
    }

    /**
     * Stamps the session's store id onto the given partial record and sends it to SHOP_STORE. On
     * success it redraws from the held field, not from the response or from this parameter, which
     * shares the field's name; the map branch writes the held record before calling for that
     * reason. On failure no view is rolled back.
     */
    private void saveStore(final ShopStore shopStore) {
        LoadingHelper.show(context);
        shopStore.setId(UserSession.getInstance(context).getStoreId());
        HttpManager.newRequest().url(coreManager.getConfig().SHOP_STORE).body(shopStore).build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            refreshShopInfo();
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
