/*
 * Shows a bottom sheet with three map apps and whether each is installed, and opens a driving
 * route in the one the user taps. A tap checks the app's package again: a missing app only shows a
 * toast, an installed one gets a deep-link intent bound to that package and the dialog closes.
 * Coordinates come in as Baidu coordinates. The Amap and Tencent builders convert them to GCJ with
 * CoordTrans, while the Baidu builder passes them through unchanged. An origin latitude of 0
 * leaves out every origin parameter. The static open methods need no dialog instance, but the
 * target app must be installed.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;
import com.sk.weichat.R;
import com.sk.weichat.binding.DialogMapBinding;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ToastUtil;

public class MapDialog extends Dialog {
    private Context context;

    private DialogMapBinding binding;
    /**
     * Package names used both for the installed check and for Intent.setPackage, so each intent
     * can only open that one app.
     */
    private static final String amapPackage = "com.autonavi.minimap";
    private static final String baiduPackage = "com.baidu.BaiduMap";
    private static final String tencentPackage = "com.tencent.map";

    /**
     * Holds only the result of the most recent tap's installed check.
     */
    private boolean installed;
    /**
     * An originLat of 0 means the route starts from the device's current position, and no origin
     * is sent.
     */
    private double originLat, originLng;
    private String originName;
    double destLat, destLng;
    String destName;

    public MapDialog(Context context, double originLat, double originLng, String originName, double destLat, double destLng, String destName) {
        super(context, R.style.MyDialog);
        this.context = context;

        this.originLat = originLat;
        this.originLng = originLng;
        this.originName = originName;
        this.destLat = destLat;
        this.destLng = destLng;
        this.destName = destName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        initWindow();
        initStatus();
    }

    private void initStatus() {
        // Installed status is read once, when the dialog is created; the click handlers check
        // again.
        binding.gaodeText.setText(AppUtil.isAppInstalled(amapPackage) ? "(已安装)" : "(未安装)");
        binding.baiduText.setText(AppUtil.isAppInstalled(baiduPackage) ? "(已安装)" : "(未安装)");
        binding.tengxunText.setText(AppUtil.isAppInstalled(tencentPackage) ? "(已安装)" : "(未安装)");

        binding.gaodeLayout.setOnClickListener(this::onAmapClick);
        binding.baiduLayout.setOnClickListener(this::onBaiduClick);
        binding.tengxunLayout.setOnClickListener(this::onTencentClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);
    }

    /**
     * Amap is opened before dismissing, while the Baidu and Tencent handlers dismiss first; either
     * way the dialog closes only when the app is installed.
     */
    private void onAmapClick(View view) {
        installed = AppUtil.isAppInstalled(amapPackage);
        if (installed) {
            openAmap(context, originLat, originLng, originName, destLat, destLng, destName);
            dismiss();
        } else {
            ToastUtil.showToast("手机未安装高德地图！");
        }
    }

    private void onBaiduClick(View view) {
        installed = AppUtil.isAppInstalled(baiduPackage);
        if (installed) {
            dismiss();
            openBaiduMap(context, originLat, originLng, originName, destLat, destLng, destName);
        } else {
            ToastUtil.showToast("手机未安装百度地图！");
        }
    }

    private void onTencentClick(View view) {
        installed = AppUtil.isAppInstalled(tencentPackage);
        if (installed) {
            dismiss();
            openTencentMap(context, originLat, originLng, originName, destLat, destLng, destName);
        } else {
            ToastUtil.showToast("手机未安装腾讯地图！");
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 92% of the screen width, truncated; for example, 1080 px gives 993.
        params.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.92);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    /**
     * 打开腾讯地图，并传递路线参数
     *
     * @param originLat  起点纬度
     * @param originLng  起点经度
     * @param originName 起点名称
     * @param destLat    终点纬度
     * @param destLng    终点经度
     * @param destName   终点名称
     */
    public static void openTencentMap(Context context, double originLat, double originLng, String originName,
                                      double destLat, double destLng, String destName) {
        // 先将百度地图的目标坐标系转换为GCJ坐标系
        LatLng destGcj = CoordTrans.baiduToGcj(new LatLng(destLat, destLng));
        // The parameters are overwritten, so every later use of destLat and destLng sees the GCJ
        // values.
        destLat = destGcj.latitude;
        destLng = destGcj.longitude;

        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append("qqmap://map/routeplan?")
                .append("type=drive")
                .append("&policy=0")
                .append("&referer=YOUR_APP_REFERER");

        // 设置起点信息
        if (originLat != 0) { // 起点为0表示从我的位置到目的地
            // 先将百度地图的起点坐标系转换为GCJ坐标系
            LatLng originGcj = CoordTrans.baiduToGcj(new LatLng(originLat, originLng));
            // The origin is converted only when it is sent, so a 0 origin never goes through
            // CoordTrans.
            originLat = originGcj.latitude;
            originLng = originGcj.longitude;

            // 设置起点信息
            uriBuilder.append("&from=").append(Uri.encode(originName))
                    .append("&fromcoord=").append(originLat).append(",").append(originLng);
        }

        // 设置终点信息
        uriBuilder.append("&to=").append(Uri.encode(destName))
                .append("&tocoord=").append(destLat).append(",").append(destLng);

        // 创建Intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(tencentPackage);
        intent.setData(Uri.parse(uriBuilder.toString()));

        // Because the intent is bound to the package, startActivity throws
        // ActivityNotFoundException when that app is not installed; callers must check first, as
        // the click handlers do.
        context.startActivity(intent);
    }

    /**
     * 打开百度地图，并传递路线参数
     *
     * @param originLat  起点纬度
     * @param originLng  起点经度
     * @param originName 起点名称
     * @param destLat    终点纬度
     * @param destLng    终点经度
     * @param destName   终点名称
     */
    public static void openBaiduMap(Context context, double originLat, double originLng, String originName,
                                    double destLat, double destLng, String destName) {
        // Baidu receives the coordinates exactly as given, with no GCJ conversion.
        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append("baidumap://map/direction").append("?")
                .append("mode=driving&");

        // 设置起点信息
        if (originLat != 0) { // 起点为0表示从我的位置到目的地
            // Each point is sent as "latlng:<lat>,<lng>|name:<encoded name>".
            uriBuilder.append("origin=").append("latlng:").append(originLat).append(",").append(originLng)
                    .append("|name:").append(Uri.encode(originName));
        }

        // 设置终点信息
        uriBuilder.append("&destination=").append("latlng:").append(destLat).append(",").append(destLng)
                .append("|name:").append(Uri.encode(destName));

        // 创建Intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(baiduPackage);
        intent.setData(Uri.parse(uriBuilder.toString()));

        context.startActivity(intent);
    }

    /**
     * 打开高德地图，并传递路线参数
     *
     * @param originLat  起点纬度
     * @param originLng  起点经度
     * @param originName 起点名称
     * @param destLat    终点纬度
     * @param destLng    终点经度
     * @param destName   终点名称
     */
    public static void openAmap(Context context, double originLat, double originLng, String originName,
                                double destLat, double destLng, String destName) {
        // 先将百度地图的目标坐标系转换为GCJ坐标系
        LatLng destGcj = CoordTrans.baiduToGcj(new LatLng(destLat, destLng));
        // Only the coordinates are converted. The names are appended percent-encoded.
        destLat = destGcj.latitude;
        // These GCJ values replace the parameters for the dlat/dlon fields below.
        destLng = destGcj.longitude;

        StringBuilder uriBuilder = new StringBuilder();

        // 基础地址
        uriBuilder.append("amapuri://route/plan?sourceApplication=exampleapp");

        // 创建出发点信息
        if (originLat != 0) { // 起点为0表示从我的位置到目的地
            // 先将百度地图的起点坐标系转换为GCJ坐标系
            LatLng originGcj = CoordTrans.baiduToGcj(new LatLng(originLat, originLng));
            // As in the Tencent builder, the origin is converted and sent only when originLat is
            // not 0.
            originLat = originGcj.latitude;
            originLng = originGcj.longitude;

            // The origin name, latitude and longitude go in separate sname, slat and slon
            // parameters.
            uriBuilder.append("&sname=").append(Uri.encode(originName))
                    .append("&slat=").append(originLat)
                    .append("&slon=").append(originLng);
        }

        // 拼接终点信息
        uriBuilder.append("&dlat=").append(destLat)
                .append("&dlon=").append(destLng)
                .append("&dname=").append(Uri.encode(destName));

        uriBuilder.append("&dev=").append(0);
        uriBuilder.append("&t=").append(0);

        // 创建Intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(amapPackage);
        intent.setData(Uri.parse(uriBuilder.toString()));

        context.startActivity(intent);
    }
}
