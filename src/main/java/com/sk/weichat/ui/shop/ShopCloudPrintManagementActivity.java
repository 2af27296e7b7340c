/*
 * Adds or edits a cloud printer for the current store. When the intent carries a "bean" extra, the
 * form is prefilled from it and saving sends it with POST. Otherwise a new XpYunPrinter is built
 * from the form and sent with PUT. The serial-number field can be filled by scanning a code with
 * the camera once RxPermissions grants access. Delete sends the printer id with DELETE. Each
 * successful server call posts "cloudPrintUpdate" on EventBus and closes the screen.
 */
package com.sk.weichat.ui.shop;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopCloudPrintManagementBinding;
import com.sk.weichat.bean.CloudPrintBean;
import com.sk.weichat.bean.XpYunPrinter;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.DivideRadioGroup;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

public class ShopCloudPrintManagementActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognize the scanner's result.
     */
    private static final int REQUEST_SCAN = 1;

    private ShopCloudPrintManagementBinding binding;
    /**
     * Chosen once in onCreate; it drives the title text, the prefill step and whether saving uses
     * PUT or POST.
     */
    private boolean isNew = true;
    /**
     * Null in add mode. deletePrinter reads its id, so deleting relies on a bean passed in for
     * editing.
     */
    private CloudPrintBean printerBean;

    private RxPermissions permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isNew is settled before the layout is bound because initViews and bindForm both read it.
        printerBean = (CloudPrintBean) getIntent().getSerializableExtra("bean");
        if (printerBean != null) {
            isNew = false;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_cloud_print_management);
        initViews();
        bindForm();
    }

    private void initViews() {
        getSupportActionBar().hide();
        // The header icon acts as the back control and simply closes the screen.
        binding.ivCloudIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (isNew) {
            binding.zqyCloudAccount.setText(R.string.shop_cloud_print_add);
        } else {
            binding.zqyCloudAccount.setText(R.string.shop_cloud_print_edit);
        }
    }

    public void bindForm() {
        // Layout views wired through the binding's click listener reach onClick below.
        binding.setClickListener(this);
        // Counter limits are set here, but the maxima of yljY and niMax2 are replaced by 5 at the
        // end of bindForm, after any saved values have been applied.
        binding.yljY.setMin(1);
        binding.yljY.setNum(1.0);
        binding.yljY.setMax(10);
        binding.yljY.setIsStock(1);

        binding.niMax2.setMin(0);
        binding.niMax2.setMax(10);
        binding.niMax2.setNum(0.0);
        binding.niMax2.setIsStock(1);

        // Only a maximum of 100 and a starting value of 1 are set for this counter.
        binding.yljM.setMax(100);
        binding.yljM.setNum(1.0);
        binding.yljM.setIsStock(1);

        //更新
        if (!isNew) {
            // The extra button is only revealed when editing an existing printer.
            binding.btnCancle.setVisibility(View.VISIBLE);
            binding.ceAccount.setText(StringUtils.valueOf(printerBean.getIdcode()));
            binding.tvPrinterName.setText(StringUtils.valueOf(printerBean.getName()));
            binding.yljYsCont.setText(StringUtils.valueOf(printerBean.getSn()));
            // Only widths 58 and 80 map to the two paper controls; any other width leaves them in
            // their layout defaults.
            if (printerBean.getWidth() == 58) {
                binding.yljCont.setChecked(true);
                binding.yljCont1.setChecked(false);
            } else if (printerBean.getWidth() == 80) {
                binding.yljCont.setChecked(false);
                binding.yljCont1.setChecked(true);
            }
            // Nullable fields are applied only when present, so missing values keep the defaults
            // set above.
            if (printerBean.getEnable() != null)
                binding.yljYjsNoPrint.setChecked(printerBean.getEnable());

            if (printerBean.getStorePage() != null) {
                binding.yljY.setNum(printerBean.getStorePage());
            }
            if (printerBean.getKitchenPage() != null) {
                binding.niMax2.setNum(printerBean.getKitchenPage());
            }
            if (printerBean.getFootSpaceLine() != null) {
                binding.yljM.setNum(printerBean.getFootSpaceLine());
            }
        }
        // Keeps the two width controls in step with the radio group, since savePrinter reads
        // yljCont to choose 58 or 80.
        binding.yljGroup.setOnCheckedChangeListener(new DivideRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(DivideRadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_paper58) {
                    binding.yljCont.setChecked(true);
                    binding.yljCont1.setChecked(false);
                } else if (checkedId == R.id.rb_paper80) {
                    binding.yljCont.setChecked(false);
                    binding.yljCont1.setChecked(true);
                }
            }
        });

        // Final limits for the two page counters, set after prefill so they apply to later user
        // edits.
        binding.yljY.setMax(5);
        binding.niMax2.setMax(5);

    }

    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view id to scanning, saving or deleting.
        if (view.getId() == R.id.iv_scan) {
            startScan();
        } else if (view.getId() == R.id.btn_save) {
            savePrinter();
        } else if (view.getId() == R.id.btn_delete) {
            deletePrinter();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan leaves the field as it was.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            // The scanner returns an HmsScan parcelable under this key. Its original value is
            // trimmed and written into the serial field.
            HmsScan res = data.getParcelableExtra("SCAN_RESULT");

            binding.yljYsCont.setText(StringUtils.trimmedText(res.getOriginalValue()));

        }
    }

    public void startScan() {
        // Created lazily on the first scan and reused afterwards.
        if (permissions == null)
            permissions = new RxPermissions(this);
        // The callback receives whether camera permission was granted.
        permissions.request(Manifest.permission.CAMERA).subscribe(e -> onScanPermissionResult(e));
    }

    private void onScanPermissionResult(Boolean granted) throws Throwable {
        // Only a granted permission launches the scanner, with default analyzer options. Its
        // result comes back to onActivityResult under REQUEST_SCAN.
        if (granted) {
            ScanUtil.startScan(this, REQUEST_SCAN, new HmsScanAnalyzerOptions.Creator().create());
        } else {
            ToastUtil.showToast("获取相机权限失败！");
        }
    }

    public void deletePrinter() {
        // The loading dialog is dismissed on both the error path and the response path.
        LoadingHelper.show(context);

        HttpManager.delete().url(coreManager.getConfig().printerUrl)
                .params("printerId", printerBean.getId())
                .build().execute(new ObjectCallback(Void.class) {
            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();

                ToastUtil.showError(context, e);
            }

            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult) o);
            }

            public void handleResult(ObjectResult<Void> result) throws Exception {
                // Only a successful result shows the toast, notifies listeners and closes the
                // screen.
                LoadingHelper.dismiss();

                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(getString(R.string.delete_success));
                    EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("cloudPrintUpdate"));
                    finish();
                }
            }
        });

    }

    public void savePrinter() {
        // The printer name and serial number are required, while the account field may be empty.
        // The loading dialog appears only after both checks pass.
        if (TextUtils.isEmpty(StringUtils.getText(binding.tvPrinterName))) {
            ToastUtil.showToast(getString(R.string.shop_cloud_print_name_hint));
            return;
        }
        if (TextUtils.isEmpty(StringUtils.getText(binding.yljYsCont))) {
            ToastUtil.showToast(getString(R.string.shop_cloud_print_code_hint));
            return;
        }
        LoadingHelper.show(context);

        // Both branches copy the same form fields. Add mode fills a new XpYunPrinter and uses PUT,
        // while edit mode overwrites the bean passed in and uses POST.
        if (isNew) {
            XpYunPrinter printer = new XpYunPrinter();
            printer.setName(StringUtils.getText(binding.tvPrinterName));
            printer.setIdcode(StringUtils.getText(binding.ceAccount));
            // A checked yljCont means 58, and anything else is saved as 80.
            printer.setWidth(binding.yljCont.isChecked() ? 58 : 80);
            printer.setStoreId(UserSession.getInstance(context).getStoreId());
            printer.setStoreUserId(UserSession.getInstance(context).getStoreUserId(""));
            printer.setSn(StringUtils.getText(binding.yljYsCont));
            printer.setEnable(binding.yljYjsNoPrint.isChecked());

            // Counter values are cast to int, so any fractional part is dropped.
            printer.setStorePage((int) binding.yljY.getCurrentNum());
            printer.setKitchenPage((int) binding.niMax2.getCurrentNum());
            printer.setFootSpaceLine((int) binding.yljM.getCurrentNum());

            HttpManager.put().url(coreManager.getConfig().printerUrl)
                    .body(printer)
                    .build()
                    .execute(new ObjectCallback(Void.class) {
                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                            ToastUtil.showError(context, e);
                        }

                        @Override
                        public void onResponse(Object o) throws Exception {
                            handleResult((ObjectResult) o);
                        }

                        public void handleResult(ObjectResult<Void> result) throws Exception {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(context, result)) {
                                ToastUtil.showToast(getString(R.string.save_success));
                                EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("cloudPrintUpdate"));
                                finish();
                            }
                        }
                    });
        } else {
            // The bean received through the intent is mutated in place before being posted.
            printerBean.setName(StringUtils.getText(binding.tvPrinterName));
            printerBean.setIdcode(StringUtils.getText(binding.ceAccount));
            printerBean.setWidth(binding.yljCont.isChecked() ? 58 : 80);
            printerBean.setStoreId(UserSession.getInstance(context).getStoreId());
            printerBean.setStoreUserId(UserSession.getInstance(context).getStoreUserId(""));
            printerBean.setSn(StringUtils.getText(binding.yljYsCont));
            printerBean.setEnable(binding.yljYjsNoPrint.isChecked());

            printerBean.setStorePage((int) binding.yljY.getCurrentNum());
            printerBean.setKitchenPage((int) binding.niMax2.getCurrentNum());
            printerBean.setFootSpaceLine((int) binding.yljM.getCurrentNum());

            HttpManager.post().url(coreManager.getConfig().printerUrl)
                    .body(printerBean)
                    .build()
                    .execute(new ObjectCallback(Void.class) {
                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                            ToastUtil.showError(context, e);
                        }

                        @Override
                        public void onResponse(Object o) throws Exception {
                            handleResult((ObjectResult) o);
                        }

                        public void handleResult(ObjectResult<Void> result) throws Exception {
                            LoadingHelper.dismiss();

                            // As in the add branch, success shows a toast, broadcasts
                            // "cloudPrintUpdate" and closes the screen.
                            if (Result.checkSuccess(context, result)) {
                                ToastUtil.showToast(getString(R.string.save_success));
                                EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("cloudPrintUpdate"));
                                finish();
                            }
                        }
                    });
        }

    }


}
