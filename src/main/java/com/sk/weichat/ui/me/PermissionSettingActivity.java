/*
 * Shows a screen that helps the user keep the app running in the background, with a
 * battery-optimization row and a brand-specific guide. On creation it inflates the view binding
 * and wires the title bar. initViews then checks the exemption state, which may open the system
 * request at once, fills the guide list for the detected brand and binds it to a horizontal list.
 * The battery button repeats the request, and onActivityResult re-checks the state when the user
 * comes back. The background button shows a per-brand dialog or jumps straight to a vendor
 * settings screen, with fallback screens chained through caught exceptions.
 */
package com.sk.weichat.ui.me;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.binding.PermissionSettingBinding;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.views.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PermissionSettingActivity extends BaseActivity {
    private PermissionSettingBinding binding;
    /**
     * Read once when the class loads, from the application's name string, and spliced into the
     * guide captions; the last branch of loadGuideItems reads the same resource through getString
     * instead.
     */
    private static String appName=MyApplication.getInstance().getString(R.string.app_name);
    /**
     * Filled only by loadGuideItems, which runs before the adapter is built; the adapter is handed
     * this same list and convert reads from it by position.
     */
    private List<WhitelistItem> items = new ArrayList<>();
    private CommonAdapter<WhitelistItem> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before initViews, which reads its
        // buttons, rows and list.
        binding=PermissionSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar();
        initViews();

    }
    private void initTitleBar() {
        // The layout brings its own title bar, so the action bar is hidden; these findViewById
        // calls work only because setContentView has already run.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView tv_title_center=findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.permission_setting));
    }
    private void onBackClick(View view) {
        finish();
    }
    private void initViews() {
        // Passing this works because the activity serves as a View.OnClickListener through
        // BaseActivity; the onClick override below dispatches on the view id.
        binding.btnBattery.setOnClickListener(this);
        binding.btnBackground.setOnClickListener(this);
        // Runs before the list is set up, so on API 23 and later without an exemption the system
        // request opens as soon as the screen is created.
        refreshBatteryState();
        loadGuideItems();
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, this));
        //创建适配器
        adapter = new CommonAdapter<WhitelistItem>(context, R.layout.item_whitelist_guide, items) {
            @Override
            public void convert(CommonViewHolder holder, WhitelistItem whitelistItem, int position) {
                ImageView iv_image = (ImageView) holder.getView(R.id.iv_image);
                // Values are taken from items at this position rather than from the passed item,
                // so items must not change without the adapter being told.
                iv_image.setImageResource(items.get(position).iconRes);
                TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
                tv_desc.setText(items.get(position).text);
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder commonViewHolder) {

            }
        };
        binding.recyclerView.setAdapter(adapter);
        // start here is paired with stop in onStop.
        binding.recyclerView.start();
    }

    // 刷新电池优化按钮状态
    private void refreshBatteryState() {
        // isIgnoringBatteryOptimizations and the request action exist only from API 23, so on
        // older releases the whole battery row is hidden rather than shown without effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isBatteryOptimizationIgnored()) {
                binding.btnBattery.setVisibility(View.GONE);
                binding.tvStarted.setVisibility(View.VISIBLE);
            } else {
                binding.btnBattery.setVisibility(View.VISIBLE);
                binding.tvStarted.setVisibility(View.GONE);
                // When the app is not exempt, the request fires here and not only on a button
                // press; its outcome is read back in onActivityResult.
                requestIgnoreBatteryOptimization();
            }
        } else {
            binding.rlBattery.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall through with no action.
        switch (v.getId()) {
            case R.id.btn_battery:
                // Same API 23 guard as refreshBatteryState, because the request action does not
                // exist below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestIgnoreBatteryOptimization();
                }
                break;
            case R.id.btn_background:
                showBrandGuideDialog();
                break;
        }
    }

    private void loadGuideItems() {
        // Brand checks run in this fixed order and the first match wins; each item pairs a
        // drawable with a caption, shown left to right. Example: BRAND "HONOR" lowercases to
        // "honor", passes isHuawei and gets three steps.
        if (isHuawei()) {
            items.add(new WhitelistItem(R.drawable.whitelist_huawei_1, "应用启动管理"));
            items.add(new WhitelistItem(R.drawable.whitelist_huawei_2, "关闭" + appName + "开关"));
            items.add(new WhitelistItem(R.drawable.whitelist_huawei_2, "打开允许自启动\n" + "打开允许后台活动"));
        } else if (isXiaomi()) {
            items.add(new WhitelistItem(R.drawable.whitelist_xiaomi_1, "打开" + appName + "开关"));
        } else if (isOppo()) {
            items.add(new WhitelistItem(R.drawable.whitelist_oppo_1, "应用启动管理"));
            items.add(new WhitelistItem(R.drawable.whitelist_oppo_2, "打开自启动管理"));
            items.add(new WhitelistItem(R.drawable.whitelist_oppo_3, "打开" + appName + "开关"));
        } else if (isVivo()) {
            items.add(new WhitelistItem(R.drawable.whitelist_vivo_1, "应用管理"));
            items.add(new WhitelistItem(R.drawable.whitelist_vivo_2, "权限管理"));
            items.add(new WhitelistItem(R.drawable.whitelist_vivo_3, "自启动"));
            items.add(new WhitelistItem(R.drawable.whitelist_vivo_4, "打开" + appName + "开关"));
            items.add(new WhitelistItem(R.drawable.whitelist_vivo_5, "电池管理"));
            items.add(new WhitelistItem(R.drawable.whitelist_vivo_6, "后台高耗电"));
            items.add(new WhitelistItem(R.drawable.whitelist_vivo_7, "打开" + appName + "开关"));
        } else if (isMeizu()) {
            items.add(new WhitelistItem(R.drawable.whitelist_meizu_1, "权限管理"));
            items.add(new WhitelistItem(R.drawable.whitelist_meizu_2, "后台管理"));
            items.add(new WhitelistItem(R.drawable.whitelist_meizu_3, "点击" + appName));
            items.add(new WhitelistItem(R.drawable.whitelist_meizu_4, "勾选允许后台运行"));
        } else if (isSamsung()) {
            items.add(new WhitelistItem(R.drawable.whitelist_samsung_1, "权限隐私"));
            items.add(new WhitelistItem(R.drawable.whitelist_samsung_2, "打开" + appName + "开关"));
        } else {
            items.add(new WhitelistItem(R.drawable.whitelist_huawei_1, "应用启动管理"));
            items.add(new WhitelistItem(R.drawable.whitelist_huawei_2, "关闭" + getString(R.string.app_name) + "开关"));
            items.add(new WhitelistItem(R.drawable.whitelist_huawei_2, "打开允许自启动\n" + "打开允许后台活动"));
        }
    }

    // 检查应用是否已加入电池优化白名单
    private boolean isBatteryOptimizationIgnored() {
        // When the service is null, false is returned, so the battery button stays visible and the
        // request is offered again.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return false;
    }

    // 请求排除电池优化
    public void requestIgnoreBatteryOptimization() {
        // A failure to start the settings screen is caught and only logged, so the button state
        // stays as it was.
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            // Code 1001 is not compared in onActivityResult, which re-reads the exemption for any
            // result that returns.
            startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The state comes from PowerManager rather than from resultCode, and this path can only
        // hide the button, never show it again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isBatteryOptimizationIgnored()) {
                binding.btnBattery.setVisibility(View.GONE);
                binding.tvStarted.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Huawei to Samsung first show an explanation and jump only when the positive button is
     * pressed. Letv, Smartisan, ZTE and Lenovo jump at once. The button callbacks run later,
     * outside this try, so they catch their own failures.
     */
    private void showBrandGuideDialog() {
        // This outer try covers building the dialogs and the four brands that jump immediately;
        // their failures end in the same toast as an unsupported brand.
        try {
            if (isHuawei()) {
                new AlertDialog.Builder(this)
                        .setCancelable(true)
                        .setMessage("请关闭自动管理，必须改成「手动管理」，允许自启动和后台活动，否则无法正常接收消息!")
                        .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    openHuaweiStartupSettings();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show("暂不支持您的手机快速跳转");
                                }
                            }
                        }).show();
            } else if (isXiaomi()) {
                new AlertDialog.Builder(this)
                        .setCancelable(true)
                        .setMessage("请打开自启动管理，允许自启动，否则无法正常接收消息!")
                        .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    openXiaomiAutoStart();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show("暂不支持您的手机快速跳转");
                                }
                            }
                        }).show();
            } else if (isOppo()) {
                new AlertDialog.Builder(this)
                        .setCancelable(true)
                        .setMessage("请打开权限隐私-自启动管理，允许后台自启动，否则无法正常接收消息!")
                        .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    openOppoSettings();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show("暂不支持您的手机快速跳转");
                                }
                            }
                        }).show();
            } else if (isVivo()) {
                new AlertDialog.Builder(this)
                        .setCancelable(true)
                        .setMessage("请打开应用管理-权限管理-自启动，允许后台启动，否则无法正常接收消息!")
                        .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    openVivoSettings();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show("暂不支持您的手机快速跳转");
                                }
                            }
                        }).show();
            } else if (isMeizu()) {
                new AlertDialog.Builder(this)
                        .setCancelable(true)
                        .setMessage("请打开权限管理-后台管理，允许后台运行，否则无法正常接收消息!")
                        .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    openMeizuSettings();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show("暂不支持您的手机快速跳转");
                                }
                            }
                        }).show();
            } else if (isSamsung()) {
                new AlertDialog.Builder(this)
                        .setCancelable(true)
                        .setMessage("请打开自动运行应用程序，允许自启动，否则无法正常接收消息!")
                        .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    openSamsungSettings();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show("暂不支持您的手机快速跳转");
                                }
                            }
                        }).show();
            } else if (isLetv()) {
                openLetvSettings();
            } else if (isSmartisan()) {
                openSmartisanSettings();
            } else if (isZte()) {
                openZteSettings();
            } else if (isLenovo()) {
                openLenovoSettings();
            } else {
                ToastUtils.show("暂不支持您的手机快速跳转");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("暂不支持您的手机快速跳转");
        }
    }

    public boolean isHuawei() {
        if (Build.BRAND == null) {
            return false;
        } else {
            // The null check must come first because toLowerCase is called on BRAND; both "huawei"
            // and "honor" count as a match.
            return Build.BRAND.toLowerCase().equals("huawei") || Build.BRAND.toLowerCase().equals("honor");
        }
    }

    private void openHuaweiStartupSettings() {
        try {
            // An explicit component that is absent on the device makes startActivity throw, which
            // moves on to the second activity; if that one also throws, the exception reaches the
            // dialog callback and its toast.
            openComponent("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } catch (Exception e) {
            openComponent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
        }
    }

    public static boolean isXiaomi() {
        // Exact match after lowercasing, so "Xiaomi" or "XIAOMI" pass, but any brand string with
        // extra characters does not.
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("xiaomi");
    }

    private void openXiaomiAutoStart() {
        openComponent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
    }

    public static boolean isOppo() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("oppo");
    }

    private void openOppoSettings() {
        try {
            // Four packages are tried in order, each only after the one before it throws; a
            // failure of the last one propagates to the dialog callback.
            launchApp("com.coloros.phonemanager");
        } catch (Exception e) {
            try {
                launchApp("com.oppo.safe");
            } catch (Exception e1) {
                try {
                    launchApp("com.coloros.oppoguardelf");
                } catch (Exception e2) {
                    launchApp("com.coloros.safecenter");
                }
            }
        }
    }

    public static boolean isVivo() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("vivo");
    }

    private void openVivoSettings() {
        // No fallback here: a failure goes straight to the caller's catch and toast.
        launchApp("com.iqoo.secure");
    }

    public static boolean isMeizu() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("meizu");
    }

    private void openMeizuSettings() {
        launchApp("com.meizu.safe");
    }

    public static boolean isSamsung() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("samsung");
    }

    private void openSamsungSettings() {
        try {
            // The first package is tried before the second, which runs only if launching the first
            // throws.
            launchApp("com.samsung.android.sm_cn");
        } catch (Exception e) {
            launchApp("com.samsung.android.sm");
        }
    }

    public static boolean isLetv() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("letv");
    }

    private void openLetvSettings() {
        // Called straight from showBrandGuideDialog without a dialog, so a failure is caught by
        // its outer try.
        openComponent("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
    }

    public static boolean isSmartisan() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("smartisan");
    }

    private void openSmartisanSettings() {
        // Launched directly like the other vendor screens; any exception goes up to the outer try
        // in showBrandGuideDialog.
        launchApp("com.smartisanos.security");
    }

    public static boolean isZte() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("zte");
    }

    private void openZteSettings() {
        try {
            // Same package for both attempts; only the activity class differs.
            openComponent("com.zte.heartyservice", "com.zte.heartyservice.autorun.AppAutoRunManager");
        } catch (Exception e) {
            openComponent("com.zte.heartyservice", "com.zte.heartyservice.setting.ClearAppSettingsActivity");
        }
    }

    public static boolean isLenovo() {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals("lenovo");
    }

    private void openLenovoSettings() {
        try {
            openComponent("com.lenovo.security", "com.lenovo.security.purebackground.PureBackgroundActivity");
        } catch (Exception e) {
            // The fallback uses a different package, and the $ in the class name refers to a
            // nested class inside Settings.
            openComponent("com.lenovo.powersetting", "com.lenovo.powersetting.ui.Settings$HighPowerApplicationsActivity");
        }
    }

    private void launchApp(String packageName) {
        // Uses the package's launcher intent; whatever startActivity throws is left to propagate,
        // because the fallback chains above depend on catching it.
        startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
    }

    private void openComponent(String packageName, String className) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        // openComponent adds FLAG_ACTIVITY_NEW_TASK so the vendor screen starts in its own task;
        // launchApp sets no flags of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * A non-static inner class, so each item holds a reference to the activity; convert reads its
     * public fields directly.
     */
    public class WhitelistItem {
        public int iconRes;
        public String text;
        public WhitelistItem(int iconRes, String text) {
            this.iconRes = iconRes;
            this.text = text;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the list that initViews started, keeping start and stop paired across the visible
        // lifetime.
        binding.recyclerView.stop();
    }
}
