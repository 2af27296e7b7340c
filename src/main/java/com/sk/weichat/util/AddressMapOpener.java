/*
 * Opens a map dialog showing both the device's current position and a delivery address. The static
 * entry point checks the activity, the given Location and whether location services are on. It
 * then asks BaiduMapHelper asynchronously for the current coordinates. On success the callback
 * builds a text address and passes both coordinate pairs to MapDialog; on error it toasts the
 * exception message.
 */
package com.sk.weichat.util;

import android.app.Activity;
import android.text.TextUtils;

import com.sk.weichat.bean.Location;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.map.BaiduMapHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.dialog.MapDialog;

public class AddressMapOpener {
    /**
     *  地图显示目的地址
     */
    public static void showAddressOnMap(final Activity activity, Location location, final Address address) {
        if (activity == null) {
            return;
        }
        // A missing Location ends here with a toast, so the later location != null test only
        // decides on the address.
        if (location == null) {
            ToastUtil.showToast("暂无地址！");
            return;
        }
        // With location services off, the user gets the enable-location dialog and no position is
        // requested, so the call has to be made again after enabling.
        if (!LocationUtils.isLocationEnabled(activity)) {
            LocationUtils.showOpenLocationDialog(activity);
            ToastUtil.showToast("需要打开定位服务！");
            return;
        }
        // 根据地址弹出地图
        if (location != null && address != null) {
            // Held in finals so the anonymous callback can capture them; these are the
            // destination, while the callback's own LatLng is the device position.
            final double lat = location.getLat();
            final double lng = location.getLng();
            BaiduMapHelper.getInstance(activity).requestLatLng(new MapHelper.LocationCallback() {
                @Override
                public void onSuccess(Object object) {
                    MapHelper.LatLng myLatLng = (MapHelper.LatLng) object;
                    // Joins province, city, district, address and street in that order with no
                    // separator, skipping null or empty parts. For example, a province "A", an
                    // empty city and a district "B" start the text as "AB".
                    String addressDetail = (TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince())
                            + (TextUtils.isEmpty(address.getCity()) ? "" : address.getCity())
                            + (TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict())
                            + (TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress())
                            + (TextUtils.isEmpty(address.getStreet()) ? "" : address.getStreet());
                    new MapDialog(activity, myLatLng.getLatitude(), myLatLng.getLongitude(), "我的位置", lat, lng, addressDetail).show();
                }
            }, new MapHelper.ErrorCallback() {
                @Override
                public void onError(Throwable e) {
                    ToastUtil.showToast(e.getMessage());
                }
            });
        } else {
            ToastUtil.showToast("收货人地址异常！");
        }
    }
}
