/*
 * Lets the user pick a map location and returns it to the caller through setResult, together with
 * a cropped map snapshot. onCreate sets up the title bar, views, map and listeners in that order.
 * Once the map is attached, locateCurrent centres it on the device fix, or on the map centre if
 * locating fails. Each time the map settles, searchAround stores selectedLocation and reloads the
 * nearby-place list, and tapping an entry records it in selectedPlace. Confirm crops a snapshot
 * around the map centre, fills in address fields from the chosen place or the app's location
 * helper, and returnResult packs them.
 */
package com.sk.weichat.ui.map;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.adapter.NearPositionAdapter;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.FileUtil;
import com.sk.weichat.util.PermissionUtils;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.KeyboardVisibilityHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.view.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地图位置选择
 */
public class MapPickerActivity extends BaseActivity {
    /**
     * Read from the "from_chat_activity" extra; it only picks the confirm label, Send or Sure.
     */
    private boolean fromChat;
    private LinearLayout mapPanel;
    private FrameLayout mapViewContainer;
    private ImageView locationIcon;
    private TextView titleRight;

    private MapHelper mapHelper;
    private MapHelper.Picker picker;

    /**
     * Last device fix, or the map centre if locating failed; the locate icon moves back to it.
     */
    private MapHelper.LatLng currentLocation;
    /**
     * Coordinates returned to the caller. searchAround, list taps and the confirm fallback to the
     * first nearby place all update it; it stays null until the first searchAround.
     */
    private MapHelper.LatLng selectedLocation;
    private ClearEditText positionSearch;
    private RecyclerView positionList;
    private NearPositionAdapter adapter;
    // 周边信息
    private List<MapHelper.PoiInfo2> nearbyPlaces = new ArrayList<>();
    /**
     * Filtered copy of nearbyPlaces, used only by the local name filter for non-Baidu maps.
     */
    private List<MapHelper.PoiInfo2> searchResults = new ArrayList<>();
    /**
     * Holds at most one entry, under the key "place". It is cleared whenever the list data is
     * replaced, and confirm then falls back to the first nearby place.
     */
    private Map<String, MapHelper.PoiInfo2> selectedPlace = new HashMap<>();
    // 面板是否可见
    private boolean panelVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtils.requestPermissions(this, 1);
        setContentView(R.layout.activity_map_picker);
        fromChat = getIntent().getBooleanExtra("from_chat_activity", false);
        initTitleBar();
        initViews();
        initMap();
        initListeners();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.location));
        titleRight = findViewById(R.id.tv_title_right);
        titleRight.setText(fromChat ? getString(R.string.send) : getResources().getString(R.string.sure));
        titleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewStyler.applyStyle(context, titleRight);
        titleRight.setTextColor(getResources().getColor(R.color.white));
        titleRight.setOnClickListener(this::onConfirmClick);
        // Stays hidden until the first searchAround shows it, so confirm can't be pressed before
        // any location exists.
        titleRight.setVisibility(View.GONE);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onConfirmClick(View v) {
        if (picker != null) {
            // 截屏长宽比为 672:221,防止缩略图比例不正确
            View mapView = picker.getMapView();
            int mapViewWidth = mapView.getWidth();
            int mapViewHeight = mapView.getHeight();
            // For a positive map width, scaleWidth is at most one half, so max(1, min(...)) gives
            // a scale of exactly 1 and the box keeps its first size. Example for 1080x1920: width
            // 540, height (int)(540/672*221)=177.
            int captureWidthTemp = mapViewWidth / 2;
            int captureHeightTemp = (int) (1f * captureWidthTemp / 672f * 221f);
            // 按比例缩放
            float scaleWidth =( captureWidthTemp * 1f / mapViewWidth);
            float scaleHeight =(captureHeightTemp * 1f / mapViewHeight);
            float scale = Math.max(1f, Math.min(scaleWidth, scaleHeight));
            // 获取截屏框的宽高
            int captureWidth = (int) (captureWidthTemp / scale);
            int captureHeight = (int) (captureHeightTemp / scale);
            // 以地图中心为标准,计算截屏框的位置
            int x0 = (mapViewWidth - captureWidth) / 2;
            int x1 = (mapViewWidth + captureWidth) / 2;
            int y0 = (mapViewHeight - captureHeight) / 2;
            int y1 = (mapViewHeight + captureHeight) / 2;
            Rect captureRect = new Rect(x0, y0, x1, y1);
            MapHelper.PoiInfo2 poiInfo = selectedPlace.get("place");
            // With nothing tapped, the first nearby place is used and selectedLocation is moved to
            // it, so the coordinates match the returned address.
            if (poiInfo == null) {
                if (nearbyPlaces.size() > 0) {
                    poiInfo =nearbyPlaces.get(0);
                    selectedLocation = poiInfo.getLocation();
                }
            }
            // Each field takes the place's value when it is non-empty and otherwise the location
            // helper's value; address and addressDes both fall back to the helper's getAddress.
            String province = poiInfo != null && !TextUtils.isEmpty(poiInfo.getProvince())?poiInfo.getProvince():MyApplication.getInstance().getLocationHelper().getProvince();
            String city = poiInfo != null && !TextUtils.isEmpty(poiInfo.getCity())?poiInfo.getCity():MyApplication.getInstance().getLocationHelper().getCity();
            String district = poiInfo != null && !TextUtils.isEmpty(poiInfo.getDistrict())?poiInfo.getDistrict():MyApplication.getInstance().getLocationHelper().getDistrict();
            String address = poiInfo != null && !TextUtils.isEmpty(poiInfo.getName())?poiInfo.getName():MyApplication.getInstance().getLocationHelper().getAddress();
            String addressDes = poiInfo != null && !TextUtils.isEmpty(poiInfo.getAddress())?poiInfo.getAddress(): MyApplication.getInstance().getLocationHelper().getAddress();
            // Removes the province, city and district text from the description so those parts are
            // not repeated alongside the separate fields.
            if (!TextUtils.isEmpty(addressDes)) {
                addressDes = addressDes.replace(province, "");
                addressDes = addressDes.replace(city, "");
                addressDes = addressDes.replace(district, "");
            }
            // Copied into a variable that is never reassigned so the snapshot lambda can capture
            // it.
            String finalAddressDes = addressDes;
            // The result is delivered only when the snapshot callback runs and hands over the
            // bitmap.
            picker.snapshot(captureRect, (bitmap)->{
                returnResult(province, city, district, address,finalAddressDes,bitmap);
            });
        }
    }

    /**
     * 返回选择位置及截图
     */
    private void returnResult(String province, String city, String district,String address,String addressDes,Bitmap bitmap) {
        // The bitmap is saved to a file and only its path is returned, under "snapshot"; only
        // province passes through KeyboardUtil.format.
        String bitmapPath = FileUtil.saveBitmap(bitmap);
        Intent data = new Intent();
        data.putExtra("latitude", selectedLocation.getLatitude());
        data.putExtra("longitude", selectedLocation.getLongitude());
        data.putExtra("province",KeyboardUtil.format(province));
        data.putExtra("city",city);
        data.putExtra("district",district);
        data.putExtra("address",address);
        data.putExtra("address_des",addressDes);
        data.putExtra("snapshot", bitmapPath);
        setResult(RESULT_OK, data);
        finish();
    }

    public void initViews() {
        mapPanel = findViewById(R.id.ll_map);
        locationIcon = findViewById(R.id.iv_location);
        locationIcon.setVisibility(View.GONE);
        positionSearch = findViewById(R.id.ce_map_position);
        positionSearch.clearFocus();
        positionList = findViewById(R.id.rv_map_position);
        adapter = new NearPositionAdapter(this);
        // itemClickListener is a field initializer, so it is already assigned before onCreate
        // reaches this line.
        adapter.setOnPositionSelectListener(itemClickListener);
    }

    private void initMap() {
        mapHelper = MapHelper.getInstance();
        picker = mapHelper.getPicker(this);
        // Registering the picker as a lifecycle observer lets it follow this activity's lifecycle
        // events.
        getLifecycle().addObserver(picker);
        mapViewContainer =  findViewById(R.id.map_view_container);
        // locateCurrent runs only after the map view is attached, so the marker and camera moves
        // have a map to act on.
        picker.attachToMapView(mapViewContainer,()->{
            locateCurrent();
        });
        picker.setOnMapStatusChangeListener(new MapHelper.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapHelper.MapStatus status) {

            }

            @Override
            public void onMapStatusChange(MapHelper.MapStatus status) {

            }

            @Override
            public void onMapStatusChangeFinish(MapHelper.MapStatus status) {
                // Every finished pan or zoom makes the new centre the selected location and
                // reloads the places around it.
                searchAround(status.target);
            }
        });
    }

    private void locateCurrent(){
        picker.addCenterMarker(R.drawable.ic_position,"pos");
        mapHelper.requestLatLng(this::onLocationFound,this::onLocateFailed);
    }

    private void onLocationFound(MapHelper.LatLng latLng) {
        currentLocation = latLng;
        picker.moveMap(currentLocation);

        searchAround(currentLocation);
    }

    private void onLocateFailed(Throwable e) {
        ToastUtil.showToast(this, getString(R.string.tip_auto_location_failed) + e.getMessage());
        // 设置默认位置
        currentLocation = picker.getCenterPosition();
        picker.moveMap(currentLocation);
        searchAround(currentLocation);
    }

    private void initListeners() {
        locationIcon.setOnClickListener(this::onLocateClick);
        positionSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchResults.clear();

                // There is no return here, so the search below also runs with the empty query; in
                // the non-Baidu branch contains("") matches every name, so all nearby places are
                // listed again.
                if (TextUtils.isEmpty(s.toString())) {
                    searchAround(selectedLocation);
                }
                // Baidu maps do a city-wide keyword search, using the helper's city or a fixed
                // default city, and its results replace nearbyPlaces. Other map types filter the
                // current nearby list by case-sensitive name substring.
                if(mapHelper.getMapType()==MapHelper.MapType.BAIDU){
                    String cityName = MyApplication.getInstance().getLocationHelper().getCity();
                    if(TextUtils.isEmpty(cityName)){
                        cityName = "广州";
                    }
                    mapHelper.searchPlaces(cityName, s.toString(), (md)->{
                        showPlaces(md);
                    },(e)->{
                        onSearchFailed(e);
                    });
                }else{
                    for (int i = 0; i < nearbyPlaces.size(); i++) {
                        if (nearbyPlaces.get(i).getName().contains(s.toString())) {
                            searchResults.add(nearbyPlaces.get(i));
                        }
                    }
                    selectedPlace.clear();
                    adapter.setData(searchResults);
                }
            }

            // Same steps as the outer showPlaces; it replaces both the adapter data and
            // nearbyPlaces, so a later empty-text filter works on these results.
            private void showPlaces(List<MapHelper.PoiInfo2> result) {
                selectedPlace.clear();
                adapter.setData(result);
                nearbyPlaces.clear();
                nearbyPlaces.addAll(result);
                LinearLayoutManager layoutManager = new LinearLayoutManager(MapPickerActivity.this);
                positionList.setLayoutManager(layoutManager);
                positionList.setAdapter(adapter);
            }
            // Keyword-search failures are ignored here, unlike the outer onSearchFailed, which
            // shows a toast.
            private void onSearchFailed(Throwable e) {
            }
        });

        // Tapping the list area hides the keyboard, which in turn slides the map panel back
        // through the listener below.
        findViewById(R.id.rl_map_position).setOnClickListener(this::hideKeyboard);

        KeyboardVisibilityHelper.observe(this, new KeyboardVisibilityHelper.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // While the keyboard is up, the map panel slides up out of the way and the
                // tv_keyboard view is shown.
                togglePanel(false);
                findViewById(R.id.tv_keyboard).setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                togglePanel(true);
                findViewById(R.id.tv_keyboard).setVisibility(View.GONE);

            }
        });
    }

    private void onLocateClick(View v) {
        // Setting empty text fires afterTextChanged, which calls searchAround on this location a
        // second time.
        selectedLocation = currentLocation;
        picker.moveMap(selectedLocation);
        searchAround(selectedLocation);
        positionSearch.setText("");
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(findViewById(R.id.rl_map_position).getWindowToken(), 0);
        }
    }
    private void searchAround(MapHelper.LatLng location) {
        // Any search makes the confirm button and locate icon visible and resets the selection
        // point to this location.
        selectedLocation = location;
        titleRight.setVisibility(View.VISIBLE);
        locationIcon.setVisibility(View.VISIBLE);
        mapHelper.requestPlaceList(location,(md)->{
            showPlaces(md);
        },(e)->{
            onSearchFailed(e);
        });
    }

    private void showPlaces(List<MapHelper.PoiInfo2> result) {
        // A new list invalidates the previous tap, so the selection is cleared before the data is
        // swapped.
        selectedPlace.clear();
        adapter.setData(result);
        nearbyPlaces.clear();
        nearbyPlaces.addAll(result);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MapPickerActivity.this);
        positionList.setLayoutManager(layoutManager);
        positionList.setAdapter(adapter);
    }

    private void onSearchFailed(Throwable e) {
        ToastUtil.showToast(this, getString(R.string.tip_places_around_failed) + e.getMessage());
    }

    /**
     * 显示或隐藏 地图选择界面
     */
    public void togglePanel(boolean visible) {
        // Repeated calls with the same state return early, so the panel never animates twice in
        // the same direction.
        if (panelVisible == visible) {
            return;
        }
        panelVisible = visible;

        // Hidden means shifted up by a third of the screen height; for a 1920-pixel screen the
        // offset is -640.
        float y = -(DensityUtil2.getScreenHeight(context) / 3);
        float from = 0;
        float to = y;
        // Showing runs the same animation in reverse, from the offset back to 0.
        if (visible) { // 显示
            from = y;
            to = 0;
        }
        ObjectAnimator panelAnimator = ObjectAnimator.ofFloat(mapPanel, "translationY", from, to);
        panelAnimator.setDuration(300);
        panelAnimator.start();

    }

    /**
     * 取消软键盘
     */
    public void cancelKeyBoard(View v) {
        // Uses tv_keyboard's window token, the view that is shown only while the keyboard is up.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(findViewById(R.id.tv_keyboard).getWindowToken(), 0);
        }
    }

    private NearPositionAdapter.OnPositionSelectListener itemClickListener = new NearPositionAdapter.OnPositionSelectListener() {
        @Override
        public void onPositionSelected(int position, MapHelper.PoiInfo2 md) {
            // Keeps a single selection, then centres the map on the tapped place and makes its
            // location the one to return.
            selectedPlace.clear();
            selectedPlace.put("place", md);
            picker.moveMap(md.getLocation());
            selectedLocation = md.getLocation();
        }
    };
}
