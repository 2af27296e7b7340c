/*
 * Adds a customer-service staff member, or edits or deletes an existing one. A DeliveryBean in the
 * "bean" extra selects edit mode; without one an empty bean is created and filled when
 * ShopSelectEmployeeActivity posts an EmployeeEvent on EventBus. Save closes without a request
 * when the switch is unchanged, otherwise sends a PATCH for an existing entry or a PUT for a new
 * one; delete sends a DELETE. Each successful request sets RESULT_OK and finishes so the list
 * screen reloads. The EventBus registration made in onCreate is removed in onDestroy.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.bean.DeliveryBean;
import com.sk.weichat.bean.Employee;
import com.sk.weichat.bean.event.EmployeeEvent;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.binding.ShopCustsvcModifyBinding;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import okhttp3.Call;

/**
 * 客服编辑
 */

public class ShopCustSvcModifyActivity extends BaseActivity implements View.OnClickListener {

    private ShopCustsvcModifyBinding binding;
    /**
     * Holds the entry being edited, or a blank bean that collects the picked employee in add mode;
     * it is non-null once bindData has run.
     */
    private DeliveryBean delivery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no "bean" extra this stays null, which selects add mode.
        if (getIntent() != null)
            delivery = (DeliveryBean) getIntent().getSerializableExtra("bean");
        // The binding is created before initTitleBar, and initTitleBar runs before bindData; that
        // order matters because bindData replaces a null bean, after which add mode could no
        // longer be told apart here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_custsvc_modify);
        initTitleBar();
        // Registration comes before the user can open the picker, so its EmployeeEvent is
        // received.
        EventBus.getDefault().register(this);
        bindData();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (delivery != null) {
            binding.titleCenterText.setText(R.string.shop_custsvc_edit);
            // leftButton is shown only when editing.
            binding.leftButton.setVisibility(View.VISIBLE);
        } else {
            binding.titleCenterText.setText(R.string.shop_custsvc_add);
        }
    }

    public void bindData() {
        binding.setClickListener(this);
        if (delivery != null) {
            // Shows the store employee name, falling back to the nickname when that is empty.
            binding.nameEdit.setText(StringUtils.valueOf(TextUtils.isEmpty(delivery.getStoreEmployeeName()) ? delivery.getNickname() : delivery.getStoreEmployeeName()));
            // A missing flag leaves the switch at its layout default.
            if (delivery.getIsOpenCustSvc() != null)
                binding.enableSwitch.setChecked(delivery.getIsOpenCustSvc().intValue() == 1);
        } else {
            // A blank bean lets onEmployeeEvent and the save path write fields without null
            // checks.
            delivery = new DeliveryBean();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_delete) {
            // Delete runs only when the perm_101033 check passes.
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101033))
                deleteCustSvc();
        } else if (v.getId() == R.id.btn_save) {
            // An existing entry needs both a userId and a flag; a bean filled from the picker has
            // a userId but no flag, so it goes to the add path.
            if (delivery != null && !TextUtils.isEmpty(delivery.getUserId()) && delivery.getIsOpenCustSvc() != null) {
                // Example: stored flag 1 with the switch on, or 0 with it off, means nothing
                // changed, so the screen closes without setting a result and the list does not
                // reload.
                if ((binding.enableSwitch.isChecked() && delivery.getIsOpenCustSvc().intValue() == 1) || (!binding.enableSwitch.isChecked() && delivery.getIsOpenCustSvc().intValue() == 0))
                    finish();
                else {
                    // Changing the flag requires the perm_101032 check.
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101032))
                        updateCustSvc();
                }
            } else {
                saveNewCustSvc();
            }
        } else if (v.getId() == R.id.rl_name) {
            // The person of an existing entry cannot be changed, so tapping the name row is
            // ignored.
            if (delivery != null && !TextUtils.isEmpty(delivery.getUserId()) && delivery.getIsOpenCustSvc() != null)
                return;
            // The pick comes back as an EmployeeEvent, not as an activity result.
            Intent intent = new Intent(context, ShopSelectEmployeeActivity.class);
            startActivity(intent);
        }
    }


    // 编辑客服
    public void updateCustSvc() {
        LoadingHelper.show(this);
        // Sends only the userId and the switch state as "1" or "0".
        HttpManager.patch()
                .url(coreManager.getConfig().custSvcUpdateUrl)
                .params("userId", delivery.getUserId())
                .params("isOpenCustSvc", StringUtils.valueOf(binding.enableSwitch.isChecked() ? 1 : 0))
                .build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ObjectResult<Void>) response);
                    }

                    public void handleResult(ObjectResult<Void> result)
                            throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(getString(R.string.edit_success));
                            // RESULT_OK makes the list screen reload from page 1.
                            setResult(Activity.RESULT_OK);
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


    // 选中员工
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEmployeeEvent(EmployeeEvent msg) {
        // The picked employee arrives in the event's vaule field.
        Employee bean = msg.vaule;
        if (bean != null) {
            // A pick with neither a nickname nor a store employee name is ignored, keeping any
            // earlier selection.
            if (!TextUtils.isEmpty(bean.getNickName()) || !TextUtils.isEmpty(bean.getStoreEmployeeName())) {
                delivery.setUserId(bean.getUserId());
                delivery.setNickname(bean.getNickName());
                delivery.setStoreEmployeeName(bean.getStoreEmployeeName());
                // Same display rule as bindData: store employee name first, nickname otherwise.
                binding.nameEdit.setText(StringUtils.valueOf(TextUtils.isEmpty(delivery.getStoreEmployeeName()) ? delivery.getNickname() : delivery.getStoreEmployeeName()));
            }
        }
    }

    public void refreshView() {
        if (delivery != null) {
            binding.titleCenterText.setText(R.string.shop_custsvc_edit);
            binding.leftButton.setVisibility(View.VISIBLE);
            binding.nameEdit.setText(StringUtils.valueOf(TextUtils.isEmpty(delivery.getStoreEmployeeName()) ? delivery.getNickname() : delivery.getStoreEmployeeName()));
            if (delivery.getIsOpenCustSvc() != null)
                binding.enableSwitch.setChecked(delivery.getIsOpenCustSvc().intValue() == 1);
        } else {
            binding.titleCenterText.setText(R.string.shop_custsvc_add);
        }
    }


    // 删除客服
    public void deleteCustSvc() {
        LoadingHelper.show(context);
        // Removes the entry identified by its userId.
        HttpManager.delete()
                .url(coreManager.getConfig().custSvcDeleteUrl)
                .params("userId", delivery.getUserId())
                .build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ObjectResult<Void>) response);
                    }

                    public void handleResult(ObjectResult<Void> result)
                            throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(getString(R.string.delete_success));
                            setResult(Activity.RESULT_OK);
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
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the bus stops delivering events to a finished
        // screen.
        EventBus.getDefault().unregister(this);
    }

    // 保存
    public void saveNewCustSvc() {
        // A new entry needs both a shown name and a userId, which only a picker selection
        // supplies; otherwise a hint toast is shown and nothing is sent.
        if (TextUtils.isEmpty(StringUtils.getText(binding.nameEdit)) || delivery == null || TextUtils.isEmpty(delivery.getUserId())) {
            ToastUtil.showToast(getString(R.string.shop_custsvc_name_hint));
        } else {
            // Adds the picked user under the session's store ids, sending the user id as
            // "custSvcUerId" and the switch state as "1" or "0".
            HttpManager.put()
                    .url(coreManager.getConfig().custSvcAddUrl)
                    .params("custSvcUerId", delivery.getUserId())
                    .params("storeId", UserSession.getInstance(context).getStoreId())
                    .params("storeUserId", UserSession.getInstance(context).getStoreUserId(""))
                    .params("isOpenCustSvc", StringUtils.valueOf(binding.enableSwitch.isChecked() ? 1 : 0))
                    .build()
                    .execute(new ObjectCallback(Void.class) {
                        @Override
                        public void onResponse(Object response) throws Exception {
                            handleResult((ObjectResult<Void>) response);
                        }

                        public void handleResult(ObjectResult<Void> result)
                                throws Exception {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(context, result)) {
                                ToastUtil.showToast(getString(R.string.save_success));
                                // RESULT_OK makes the list screen reload from page 1.
                                setResult(Activity.RESULT_OK);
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

    }
}
