/*
 * Adds or edits one store rider. When a "bean" extra is passed it works in edit mode: the fields
 * are filled, the delete button is shown, and save sends an update only if the order-taking switch
 * differs from the stored value. Without the extra it starts from an empty DeliveryBean, and the
 * user picks an employee in ShopSelectEmployeeActivity; the choice comes back as an EmployeeEvent
 * through EventBus. Add, update and delete each call a configured URL, and on success they set
 * RESULT_OK and finish so the list screen reloads.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopDeliveryModifyBinding;
import com.sk.weichat.bean.DeliveryBean;
import com.sk.weichat.bean.Employee;
import com.sk.weichat.bean.event.EmployeeEvent;
import com.sk.weichat.config.UserSession;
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
 * 骑手管理
 */
public class ShopDeliveryModifyActivity extends BaseActivity implements View.OnClickListener {

    private ShopDeliveryModifyBinding binding;
    /**
     * Null only until initView runs; after that it is either the passed bean or a new empty one.
     */
    private DeliveryBean delivery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // getSerializableExtra returns null when no "bean" extra was given, which selects add
            // mode.
            delivery = (DeliveryBean) getIntent().getSerializableExtra("bean");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_delivery_modify);
        initTitleBar();
        // Registration is needed for onEmployeeSelected to receive the employee chosen on the
        // picker screen.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initTitleBar runs before initView, so delivery is still null here exactly when no bean
        // was passed; after initView it is never null.
        if (delivery != null) {
            binding.tvTitleCenter.setText(R.string.shop_delivery_edit);
            binding.firstButton.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitleCenter.setText(R.string.shop_delivery_add);
        }
    }

    public void initView() {
        binding.setClickHandler(this);
        if (delivery != null) {
            // The name field shows storeEmployeeName, or the nickname when that is empty.
            binding.nameEdit.setText(StringUtils.valueOf(TextUtils.isEmpty(delivery.getStoreEmployeeName()) ? delivery.getNickname() : delivery.getStoreEmployeeName()));
            if (delivery.getIsTakeOrder() != null) {
                binding.sbEnable.setChecked(delivery.getIsTakeOrder() == 1);
            }
        } else {
            // A blank bean lets onEmployeeSelected and saveDelivery write to and read from it
            // without null checks.
            delivery = new DeliveryBean();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_delete) {
            // Deletion runs only when the permission check passes.
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_110040)) {
                deleteDelivery();
            }
        } else if (v.getId() == R.id.btn_save) {
            // A saved rider is recognised by a non-empty userId plus a non-null isTakeOrder. A
            // freshly picked employee sets userId, but onEmployeeSelected never sets isTakeOrder,
            // so for a bean whose isTakeOrder stays null this takes the add path.
            if (delivery == null || TextUtils.isEmpty(delivery.getUserId()) || delivery.getIsTakeOrder() == null) {
                saveDelivery();
            } else {
                // Example: stored 1 with the switch on, or stored 0 with it off, just finishes
                // without a request. Stored 1 with the switch off sends an update after a
                // permission check.
                if (!(binding.sbEnable.isChecked() && delivery.getIsTakeOrder() == 1 || !binding.sbEnable.isChecked() && delivery.getIsTakeOrder() == 0)) {
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_110030)) {
                        updateDelivery();
                    }
                } else {
                    finish();
                }
            }
        } else if (v.getId() == R.id.rl_name) {
            // For an already saved rider, tapping the name does nothing; only unsaved entries open
            // the employee picker.
            if (delivery != null && !TextUtils.isEmpty(delivery.getUserId()) && delivery.getIsTakeOrder() != null) {

            } else {
                startActivity(new Intent(context, ShopSelectEmployeeActivity.class));
            }
        }
    }

    public void updateDelivery() {
        LoadingHelper.show(this);
        // Sends the rider's userId and the switch state as "1" or "0".
        HttpManager.put().url(coreManager.getConfig().shopDeliveryUpdateUrl).params("userId", delivery.getUserId())
                .params("isTakeOrder", StringUtils.valueOf(binding.sbEnable.isChecked() ? 1 : 0)).build().execute(new ObjectCallback<Void>(Void.class) {

            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(getString(R.string.edit_success));
                    setResult(RESULT_OK);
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

    /**
     * Delivered on the main thread, so the handler may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEmployeeSelected(EmployeeEvent event) {
        Employee employee = event.vaule;
        if (employee != null) {
            // An employee with neither a nickname nor a store name is ignored; otherwise its id
            // and both names are copied into the bean.
            if (!TextUtils.isEmpty(employee.getNickName()) || !TextUtils.isEmpty(employee.getStoreEmployeeName())) {
                delivery.setUserId(employee.getUserId());
                delivery.setNickname(employee.getNickName());
                delivery.setStoreEmployeeName(employee.getStoreEmployeeName());
                binding.nameEdit.setText(TextUtils.isEmpty(delivery.getStoreEmployeeName()) ? delivery.getNickname() : delivery.getStoreEmployeeName());
            }
        }
    }

    /**
     * Repeats the edit-mode setup of initTitleBar and initView from the current bean: title,
     * delete button, name and switch.
     */
    public void showDeliveryInfo() {
        if (delivery != null) {
            binding.tvTitleCenter.setText(R.string.shop_delivery_edit);
            binding.firstButton.setVisibility(View.VISIBLE);
            binding.nameEdit.setText(StringUtils.valueOf(TextUtils.isEmpty(delivery.getStoreEmployeeName()) ? delivery.getNickname() : delivery.getStoreEmployeeName()));
            if (delivery.getIsTakeOrder() != null) {
                binding.sbEnable.setChecked(delivery.getIsTakeOrder() == 1);
            }
        } else {
            binding.tvTitleCenter.setText(R.string.shop_delivery_add);
        }
    }

    public void deleteDelivery() {
        LoadingHelper.show(context);
        // Deletes by the rider's userId and, on success, returns RESULT_OK so the list reloads.
        HttpManager.delete().url(coreManager.getConfig().shopDeliveryDeleteUrl).params("userId", delivery.getUserId()).build().execute(new ObjectCallback<Void>(Void.class) {

            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(getString(R.string.delete_success));
                    setResult(RESULT_OK);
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
        // Pairs with the register call in onCreate so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    public void saveDelivery() {
        String name = StringUtils.getText(binding.nameEdit);
        // Requires both a non-empty name field and a selected employee's userId; if either is
        // missing it shows the name hint and sends nothing.
        if (TextUtils.isEmpty(name) || delivery == null || TextUtils.isEmpty(delivery.getUserId())) {
            ToastUtil.showToast(getString(R.string.shop_delivery_name_hint));
            return;
        }
        // The add request sends the picked user as riderUserId, the store ids from the session,
        // and the switch state as "1" or "0".
        HttpManager.post().url(coreManager.getConfig().shopDeliveryAddUrl).params("riderUserId", delivery.getUserId())
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .params("storeUserId", UserSession.getInstance(context).getStoreUserId(""))
                .params("isTakeOrder", StringUtils.valueOf(binding.sbEnable.isChecked() ? 1 : 0)).build().execute(new ObjectCallback<Void>(Void.class) {

            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(getString(R.string.save_success));
                    setResult(RESULT_OK);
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
