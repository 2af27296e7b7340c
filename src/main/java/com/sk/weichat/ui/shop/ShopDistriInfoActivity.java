/*
 * Edits a shop's delivery settings: its map location, a street detail and a list of delivery fee
 * rows. It then posts them to the shop update endpoint and returns the server's updated store. The
 * incoming store (extra "shopstore_before") prefills the form and receives location changes, while
 * a separate newShopStore is built up as the request body. The map picker result sets that body's
 * location and address, and submit adds the store id from the session, the street and the fee
 * rows. The fee rows live in the RecyclerView adapter's data list, which add and delete edit in
 * place and which is sent as it is once zero free amounts have been rewritten.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.Location;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.map.MapPickerActivity;
import com.sk.weichat.ui.shop.adapter.ShopDeliveryFeeAdapter;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.List;

import okhttp3.Call;

public class ShopDistriInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for MapPickerActivity, matched in onActivityResult.
     */
    private static final int REQUEST_LOCATION = 0x003;

    private Button saveButton;
    private TextView locationText;
    private EditText streetEdit;

    /**
     * Last picked coordinates; a zero in either one is treated as no usable location.
     */
    private double latitude;
    private double longitude;

    /**
     * Store passed in by the caller; submit checks its location, and its address is shown in the
     * form.
     */
    private ShopStore shopStore;
    /**
     * Request body for the update; it starts empty and only gets the fields set in
     * onActivityResult and submit.
     */
    private ShopStore newShopStore;

    private ShopDeliveryFeeAdapter feeAdapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_distrinfo);

        newShopStore = new ShopStore();
        if (getIntent() != null) {
            shopStore = (ShopStore) getIntent().getSerializableExtra("shopstore_before");
        }

        initTitleBar();
        initViews();
        initRecyclerView();

        // Address fields are only prefilled when the store already has delivery info, even if it
        // has an address.
        if (shopStore.getDistriInfo() != null) {
            // 位置信息
            Address address = shopStore.getAddress();
            locationText.setText(address != null ? address.getAddress() : "");
            streetEdit.setText(address != null ? address.getStreet() : "");
        }
    }

    public void initRecyclerView() {
        feeAdapter = new ShopDeliveryFeeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(feeAdapter);
        recyclerView.addItemDecoration(new ListDividerDecoration(this, DividerItemDecoration.VERTICAL, DisplayUtil.dpToPx(this, 8f), R.color.white));

        if (shopStore.getDistriInfo() != null) {
            List<ShopStore.DistriConfig> distriConfig = shopStore.getDistriInfo().getDistriConfig();

            // A store with delivery info but no fee rows gets one blank row to fill in; a store
            // without delivery info starts with no rows.
            if (distriConfig == null || distriConfig.size() == 0) {
                feeAdapter.addData(new ShopStore.DistriConfig());
            } else {
                feeAdapter.setNewData(distriConfig);
            }
        }

        feeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on any child view of a row that reports it to the adapter deletes that
                // row; the whole list is then redrawn rather than animating a single removal.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_distriinfo_modify));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initViews() {
        saveButton = (Button) findViewById(R.id.btn_save);
        ViewStyler.applyStyle(this, saveButton);
        findViewById(R.id.shopsetting_location_select_rl).setOnClickListener(this);
        locationText = (TextView) findViewById(R.id.shopsetting_location_tv);
        streetEdit = (EditText) findViewById(R.id.street_edit);
        saveButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);

        findViewById(R.id.tv_add_delivery_fee).setOnClickListener(this);
    }

    private void submit() {
        // Trimmed only for the emptiness check; the untrimmed text is what gets saved below.
        String delivery_scope = streetEdit.getText().toString().trim();

        // Checked first, so any fee row whose scope is still 0 blocks saving before location and
        // street are looked at.
        if (hasIncompleteConfig()) {
            ToastUtil.showToast(getString(R.string.shop_distriinfo_fee_tip));
            return;
        }

        // The location comes either from the caller's store or from a map pick in
        // onActivityResult.
        if (shopStore.getLoc() == null) {
            ToastUtils.show("请设置店铺地址");
            return;
        } else if (TextUtils.isEmpty(delivery_scope)) {
            ToastUtils.show("请输入详细地址");
            streetEdit.requestFocus();
            return;
        }

        LoadingHelper.show(context);
        newShopStore.setId(UserSession.getInstance(context).getStoreId());
        // Reuses the incoming store's address object when there is one, so setting the street here
        // also changes shopStore's address.
        newShopStore.setAddress(shopStore.getAddress() == null ? new Address() : shopStore.getAddress());
        newShopStore.getAddress().setStreet(streetEdit.getText().toString());

        ShopStore.DistriInfo distriInfo = new ShopStore.DistriInfo();
        // Must run before the rows are attached: a row with freeAmt 0 is sent as -1.0, and because
        // the rows are changed in place they keep -1.0 afterwards.
        applyDefaultFreeAmt();
        // The adapter's live list is sent, so rows added or deleted on screen are exactly what the
        // server receives.
        distriInfo.setDistriConfig(feeAdapter.getData());
        newShopStore.setDistriInfo(distriInfo);
        HttpManager.post().url(coreManager.getConfig().shopUpdateUrl).body(newShopStore).build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            Intent intent = new Intent();
                            // The server's copy of the store, not newShopStore, goes back to the
                            // caller.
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

    public void applyDefaultFreeAmt() {
        for (ShopStore.DistriConfig config : feeAdapter.getData()) {
            if (config.getFreeAmt() == 0)
                config.setFreeAmt(-1.0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                submit();
                break;
            case R.id.shopsetting_location_select_rl:
                startActivityForResult(new Intent(this, MapPickerActivity.class), REQUEST_LOCATION);
                break;
            case R.id.tv_add_delivery_fee:
                addFeeConfig();
                break;
        }
    }

    public void addFeeConfig() {
        // Adding is refused while any row still has scope 0, so the user must finish a row before
        // starting another.
        if (feeAdapter.getData() == null
                || hasIncompleteConfig()) {
            ToastUtil.showToast(getString(R.string.shop_distriinfo_fee_tip));
            return;
        }
        feeAdapter.addData(new ShopStore.DistriConfig());
    }

    /**
     * True when the adapter has no list or any row has scope 0, for example scopes [3, 0] give
     * true at index 1. An empty list counts as complete, so saving with no fee rows passes this
     * check.
     */
    private boolean hasIncompleteConfig() {
        if (feeAdapter.getData() != null) {
            for (int i = 0; i < feeAdapter.getData().size(); i++) {
                if (feeAdapter.getData().get(i).getScope() == 0)
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves everything unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_LOCATION) {
                latitude = data.getDoubleExtra("latitude", 0);
                longitude = data.getDoubleExtra("longitude", 0);
                String address = data.getStringExtra("address");
                data.getStringExtra("address_des");
                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String district = data.getStringExtra("district");

                // A pick with a zero coordinate or no address text is rejected with a toast and
                // nothing is stored.
                if (latitude != 0 && longitude != 0 && !TextUtils.isEmpty(address)) {
                    Log.e("zq", "纬度:" + latitude + "   经度：" + longitude + "   位置：" + address);
                    shopStore.setLoc(new Location(longitude, latitude));
                    // Updates the existing address object when there is one, so fields not set
                    // below, such as the street, are kept.
                    Address address_select = shopStore.getAddress() == null ? new Address() : shopStore.getAddress();
                    address_select.setAddress(address);
                    address_select.setProvince(province);
                    address_select.setCity(city);
                    address_select.setDistrict(district);
                    shopStore.setAddress(address_select);
                    locationText.setText(address);
                    // newShopStore gets its own Location but shares shopStore's Address object, so
                    // the street set later in submit lands on both.
                    newShopStore.setLoc(new Location(longitude, latitude));
                    newShopStore.setAddress(shopStore.getAddress());
                } else {
                    ToastUtil.showToast(context, getString(R.string.loc_startlocnotice));
                }
            }
        }
    }
}
