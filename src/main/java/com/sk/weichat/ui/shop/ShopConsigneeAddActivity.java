/*
 * Collects a recipient name, phone number, map-picked location and street address, then saves them
 * to the server. The save goes to one of three places: a new or edited shop consignee address, a
 * store address, or the customer details of an existing order. The launching Intent decides which.
 * A serialized order customer selects order editing, and a serialized consignee fills the form for
 * editing. An int type of 0 or 1 selects the consignee endpoint or the store address endpoint.
 * consigneeDraft is built up step by step in onCreate, initViews, the map picker result and
 * submitConsignee, which resolves area ids and posts it. On a successful reply the activity
 * returns RESULT_OK and finishes.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.Area;
import com.sk.weichat.bean.Location;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.dao.AreaDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.map.MapPickerActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

/**
 * 新增收货人的地址
 */
public class ShopConsigneeAddActivity extends BaseActivity implements View.OnClickListener {
    private TextView locationTv;
    private Button createBtn;
    private EditText consigneeEdit;// 收货人
    private EditText phoneEdit;// 电话号码
    private EditText streetEdit;// 街道地址
    private RelativeLayout defaultAddressLayout;
    private SwitchButton defaultSwitch;

    /**
     * Request code for MapPickerActivity, matched again in onActivityResult.
     */
    private static final int REQUEST_LOCATION = 3;

    /**
     * Used in submitConsignee to look up areas by name, turning province, city and district names
     * into ids.
     */
    private AreaDao areaHelper;

    /**
     * Consignee passed in for editing. When null the form creates a new address; when set, its id
     * and location are carried into the draft on save.
     */
    private ConsigneeInfo originalConsignee;
    /**
     * Non-null from the start of onCreate. It gathers location and address from the intent, the
     * map picker or the form, and it is the object that gets posted.
     */
    private ConsigneeInfo consigneeDraft;

    // 两个属性是给订单收货人使用的
    private ShopOrder.CustInfo custInfo;
    /**
     * Order id sent together with custInfo to the order customer update endpoint; read only when
     * custInfo is non-null.
     */
    private String orderId;

    /**
     * 0 selects the consignee endpoint and the isDefault flag; 1 selects the store address
     * endpoint, storeId and the defaultReturn flag. Other values match none of the type branches.
     */
    private int addressType;
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        // Created before the extras are read so the stored location can be copied into it; the
        // address is copied later, in initViews.
        consigneeDraft = new ConsigneeInfo();

        Intent intent = getIntent();
        if (intent != null) {
            originalConsignee = (ConsigneeInfo) intent.getSerializableExtra("consigneeinfo");
            if (originalConsignee != null) {
                consigneeDraft.setLoc(originalConsignee.getLoc());
            }

            custInfo = (ShopOrder.CustInfo) intent.getSerializableExtra(" modificationaddress");
            orderId = intent.getStringExtra("id");
            // A missing extra defaults to 0, the consignee address mode.
            addressType = getIntent().getIntExtra("type", 0);
            storeId = getIntent().getStringExtra("storeId");
        }

        // Must run after the extras are read, because the title depends on custInfo, addressType
        // and originalConsignee.
        initTitleBar();

        areaHelper = AreaDao.getInstance();

        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> {
            onBackClicked(v);
        });
        TextView tvCenter = (TextView) findViewById(R.id.tv_title_center);

        // Order customer editing takes priority over the type. Otherwise the title depends on the
        // type and on whether an existing consignee was passed in.
        if (custInfo != null) {
            tvCenter.setText(getString(R.string.shop_address_revise));
        } else {
            if (addressType == 0) {
                tvCenter.setText(getString(originalConsignee == null ? R.string.shop_address_add : R.string.shop_address_edit));
            } else if (addressType == 1) {
                tvCenter.setText(getString(originalConsignee == null ? R.string.shop_store_address_add : R.string.shop_store_address_edit));
            }
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initViews() {

        consigneeEdit = (EditText) findViewById(R.id.consignee_edit);
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        locationTv = (TextView) findViewById(R.id.location_tv);
        streetEdit = (EditText) findViewById(R.id.street_edit);
        defaultSwitch = (SwitchButton) findViewById(R.id.mSbDefault);
        createBtn = (Button) findViewById(R.id.create_btn);
        defaultAddressLayout = (RelativeLayout) findViewById(R.id.rl_default_address);
        ViewStyler.applyStyle(this, createBtn);

        // Both branches give the button the same save label; only store mode (type 1) changes the
        // text of the default row.
        if (custInfo != null) {
            createBtn.setText(getString(R.string.save));
        } else {
            createBtn.setText(getString(R.string.save));
            if (addressType == 1) {
                TextView tv_address = (TextView) findViewById(R.id.tv_address);
                tv_address.setText(R.string.shop_address_return_default);
            }
        }
        findViewById(R.id.location_select_rl).setOnClickListener(this);
        createBtn.setOnClickListener(this);

        // Fills the form from the edited consignee. Its address is also copied into the draft, so
        // saving without reopening the map still has an address object to fill in.
        if (originalConsignee != null) {
            consigneeEdit.setText(originalConsignee.getConsignee());
            phoneEdit.setText(originalConsignee.getPhone());
            if (originalConsignee.getAddress() != null) {
                Address address = originalConsignee.getAddress();
                locationTv.setText(address.getAddress());
                consigneeDraft.setAddress(originalConsignee.getAddress());
                streetEdit.setText(address.getStreet());
            }
            // The single switch means "default address" in type 0 and "default return address" in
            // type 1, matching the flag that submitConsignee writes.
            if (addressType == 0) {
                defaultSwitch.setChecked(originalConsignee.getIsDefault() == 1);
            } else if (addressType == 1) {
                defaultSwitch.setChecked(originalConsignee.getDefaultReturn() == 1);
            }
        }
        // In order customer mode the default switch is hidden. This block runs after the consignee
        // prefill, so its values overwrite anything shown there.
        if (custInfo != null) {
            defaultAddressLayout.setVisibility(View.GONE);
            consigneeEdit.setText(custInfo.getCustName());
            phoneEdit.setText(custInfo.getPhone());
            if (custInfo.getAddress() != null) {
                Address address = custInfo.getAddress();
                locationTv.setText(address.getAddress());
                consigneeDraft.setAddress(custInfo.getAddress());
                streetEdit.setText(address.getStreet());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_select_rl: {
                Intent intent = new Intent(ShopConsigneeAddActivity.this, MapPickerActivity.class);
                startActivityForResult(intent, REQUEST_LOCATION);
                break;
            }
            // Any exception thrown while building or sending the request is only printed, and the
            // screen stays open with no message.
            case R.id.create_btn: {
                try {
                    submitConsignee();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, so the earlier location stays in the draft and on
        // screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_LOCATION) {
                // 位置
                double latitude = data.getDoubleExtra("latitude", 0);
                double longitude = data.getDoubleExtra("longitude", 0);
                String address = data.getStringExtra("address");
                String addressDes = data.getStringExtra("address_des");
                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String district = data.getStringExtra("district");
                // A zero latitude or longitude, or an empty address, counts as no fix. For
                // example, latitude 0.0 with any longitude shows the location notice.
                if (latitude != 0 && longitude != 0 && !TextUtils.isEmpty(address)) {
                    Log.e("zq", "纬度:" + latitude + "   经度：" + longitude + "   位置：" + address);
                    // Even with valid coordinates, address, province, city and district must all
                    // be present, or the pick is refused and the draft keeps its earlier values.
                    if (TextUtils.isEmpty(address) || TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
                        ToastUtil.showToast(context, "请选择具体的地址");
                        return;
                    }
                    // Location takes longitude first, then latitude. Replacing the address drops
                    // any street and area ids held before; the street is read again from its field
                    // on save.
                    consigneeDraft.setLoc(new Location(longitude, latitude));
                    Address a = new Address();
                    a.setAddress(address);
                    a.setProvince(province);
                    a.setCity(city);
                    a.setDistrict(district);
                    consigneeDraft.setAddress(a);
                    locationTv.setText(address);
                } else {
                    ToastUtil.showToast(context, getString(R.string.loc_startlocnotice));
                }
            }
        }
    }

    /**
     * Validates the fields in order and stops at the first failure with a toast and focus on that
     * field. Then it fills the draft, resolves area ids and posts to one of three endpoints. The
     * endpoint is chosen by custInfo, addressType and whether an existing consignee is being
     * edited.
     */
    private void submitConsignee() {
        String consignee = consigneeEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String location = locationTv.getText().toString().trim();
        String street = streetEdit.getText().toString().trim();
        if (TextUtils.isEmpty(consignee)) {
            ToastUtil.showToast(context, R.string.shop_address_consignee_hint);
            consigneeEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(context, R.string.shop_contacts_phone_hint);
            phoneEdit.requestFocus();
            return;
        }
        // Only the length is checked: a trimmed entry of 10 or 12 characters is refused, and any
        // 11 characters pass.
        if (StringUtils.valueOf(phone).length() != 11) {
            ToastUtil.showToast(context, R.string.Input_11_phoneNumber);
            phoneEdit.requestFocus();
            return;
        }
        // The location label is checked rather than the draft, so an address must already have
        // come from the prefill or the map picker.
        if (TextUtils.isEmpty(location)) {
            ToastUtil.showToast(context, R.string.shop_location_hint);
            locationTv.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(street)) {
            ToastUtil.showToast(context, R.string.shop_street_hint);
            streetEdit.requestFocus();
            return;
        }
        consigneeDraft.setConsignee(consignee);
        consigneeDraft.setPhone(phone);
        Address address = consigneeDraft.getAddress();
        address.setStreet(street);
        // The country id is always set from the area named 中国. Province, city and district ids are
        // set only when the name is present and the lookup finds a match; otherwise the existing
        // id is left unchanged.
        address.setCountryId(areaHelper.getAreaByName("中国").getId());

        if (address.getProvince() != null) {
            Area areaProvince = areaHelper.getAreaByName(address.getProvince());
            if (areaProvince != null) {
                address.setProvinceId(areaProvince.getId());
            }
        }
        if (address.getCity() != null) {
            Area areaCity = areaHelper.getAreaByName(address.getCity());
            if (areaCity != null) {
                address.setCityId(areaCity.getId());
            }
        }
        if (address.getDistrict() != null) {
            Area areaCounty = areaHelper.getAreaByName(address.getDistrict());
            if (areaCounty != null) {
                address.setDistrictId(areaCounty.getId());
            }
        }
        consigneeDraft.setAddress(address);

        if (addressType == 0) {
            // A checked switch maps to 1 and an unchecked one to 0, written to the flag that
            // belongs to the current type.
            consigneeDraft.setIsDefault(defaultSwitch.isChecked() ? 1 : 0);
        } else if (addressType == 1) {
            consigneeDraft.setDefaultReturn(defaultSwitch.isChecked() ? 1 : 0);
        }
        // Gender and type are always sent as 0.
        consigneeDraft.setGender(0);
        consigneeDraft.setType(0);

        // Every request below dismisses this dialog in both its response and its error callback.
        LoadingHelper.show(this);
        if (custInfo != null) {
            // If no map pick supplied a location, the order's own location is kept.
            if (consigneeDraft.getLoc() == null) {
                consigneeDraft.setLoc(custInfo.getLoc());
            }
            // Copies the draft fields onto the passed-in custInfo, so the order update carries the
            // edited values.
            custInfo.setAddress(consigneeDraft.getAddress());
            custInfo.setCustName(consigneeDraft.getConsignee());
            custInfo.setGender(consigneeDraft.getGender());
            custInfo.setLoc(consigneeDraft.getLoc());
            custInfo.setPhone(consigneeDraft.getPhone());
            custInfo.setType(consigneeDraft.getType());

            ShopOrder shopOrder = new ShopOrder();
            shopOrder.setId(orderId);
            shopOrder.setCustInfo(custInfo);

            HttpManager.post().url(coreManager.getConfig().shopOrderUpdateCustInfo)
                    .params(shopOrder)
                    .build()
                    .execute(new ObjectCallback<String>(String.class) {

                        @Override
                        public void onResponse(ObjectResult<String> result) {
                            LoadingHelper.dismiss();
                            // On success the caller receives RESULT_OK. On a failed result the
                            // screen stays open so the user can try again.
                            if (Result.checkSuccess(context, result, true)) {
                                ToastUtil.showToast(context, getString(R.string.modify_succ));
                                ShopConsigneeAddActivity.this.setResult(RESULT_OK);
                                ShopConsigneeAddActivity.this.finish();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                            ToastUtil.showError(context, e);
                        }
                    });
        } else {
            // Type 1 also attaches storeId to the draft before sending.
            String url = null;
            if (addressType == 0) {
                url = coreManager.getConfig().shopConsigneeSave;
            } else if (addressType == 1) {
                url = coreManager.getConfig().shopStoreAddressSave;
                consigneeDraft.setStoreId(storeId);
            }
            // Edit path: the stored id tells the server which record to replace, and the old
            // location is kept if the map was not used.
            if (originalConsignee != null) { // 更改地址信息
                if (consigneeDraft.getLoc() == null) {
                    consigneeDraft.setLoc(originalConsignee.getLoc());
                }
                consigneeDraft.setId(originalConsignee.getId());

                HttpManager.post().url(url)
                        .params(consigneeDraft)
                        .build()
                        .execute(new ObjectCallback<String>(String.class) {

                            @Override
                            public void onResponse(ObjectResult<String> result) {
                                LoadingHelper.dismiss();
                                // Same handling as the order path: finish with RESULT_OK only when
                                // the result checks as successful.
                                if (Result.checkSuccess(context, result)) {
                                    LoadingHelper.dismiss();
                                    ToastUtil.showToast(context, R.string.save_success);
                                    ShopConsigneeAddActivity.this.setResult(RESULT_OK);
                                    ShopConsigneeAddActivity.this.finish();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                LoadingHelper.dismiss();
                                ToastUtil.showError(context, e);
                            }
                        });
            } else { // 添加地址信息
                // A new address is sent as a GET request with the draft as parameters and carries
                // no id.
                HttpManager.get().url(url)
                        .params(consigneeDraft)
                        .build()
                        .execute(new ObjectCallback<String>(String.class) {

                            @Override
                            public void onResponse(ObjectResult<String> result) {
                                LoadingHelper.dismiss();
                                if (Result.checkSuccess(context, result)) {
                                    LoadingHelper.dismiss();
                                    ToastUtil.showToast(context, R.string.save_success);
                                    ShopConsigneeAddActivity.this.setResult(RESULT_OK);
                                    ShopConsigneeAddActivity.this.finish();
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
    }
}
