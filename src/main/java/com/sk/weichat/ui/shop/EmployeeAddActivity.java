/*
 * Form that creates a new store employee or edits an existing one, choosing edit mode when the
 * launching intent carries an EXTRA_EMPLOYEE bean. Name, phone and at least one role are required;
 * roles and visible-order users are picked in separate selector activities whose results update
 * roleIds and authUserIds. On submit, a CreateEmployeeBean is built and sent by PUT to the update
 * URL with the userId in the path when editing, or by POST to the create URL otherwise. Success
 * sets RESULT_OK and finishes, which the list screen uses to reload.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.CreateEmployeeBean;
import com.sk.weichat.bean.EmployeeRole;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClickListener;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 添加店员界面
 */
public class EmployeeAddActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes that tell the two selector results apart in onActivityResult.
     */
    private static final int REQUEST_ROLES = 1;
    private static final int REQUEST_VISIBLE_ORDERS = 2;
    private EditText nameEdit, phoneEdit;
    private TextView roleText, visibleText;
    private Button createBtn;
    private Intent selectorIntent;
    /**
     * IDs of the chosen roles; never null after initViews, and the role selector result refills
     * this same list in place.
     */
    private List<String> roleIds;
    /**
     * Non-null means edit mode; holds the fields pre-filled from the list screen.
     */
    private CreateEmployeeBean employee;
    /**
     * ID of the employee being edited, put in the update URL path.
     */
    private String userId;
    /**
     * Users whose orders this employee can see; may stay null in add mode until the visible-order
     * selector returns.
     */
    private List<String> authUserIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_add);
        Intent data = getIntent();
        if (data != null) {
            // Without these extras, employee and userId stay null and the screen works in add
            // mode.
            employee = (CreateEmployeeBean) data.getSerializableExtra("EXTRA_EMPLOYEE");
            userId = data.getStringExtra("EXTRA_USERID");
        }
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        TextView centerText = findViewById(R.id.tv_title_center);
        centerText.setText(getString(employee == null ? R.string.employee_add : R.string.employee_edit));
    }

    private void onBackClick(View v) {
        // Leaves without calling setResult, so the caller gets the default RESULT_CANCELED and
        // does not reload.
        onBackPressed();
    }

    private void initViews() {
        nameEdit = (EditText) findViewById(R.id.name_edit);
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        roleText = (TextView) findViewById(R.id.role_tv);
        visibleText = findViewById(R.id.order_visible_tv);
        findViewById(R.id.role_rl).setOnClickListener(this);
        findViewById(R.id.order_visible_rl).setOnClickListener(this);
        // In edit mode the fields and both count labels are pre-filled from the passed bean.
        if (employee != null) {
            nameEdit.setText(employee.getStoreEmployeeName());
            phoneEdit.setText(employee.getPhone());
            roleIds = employee.getStoreRoleIds();
            if (roleIds != null) {
                roleText.setText("已选角色个数：" + roleIds.size());
            }
            authUserIds = employee.getAuthUserIds();
            if (authUserIds != null) {
                visibleText.setText("已选人员个数：" + authUserIds.size());
            }
        }
        // Gives add mode, or an edit with no roles, an empty list, so the role check and the
        // selector never see null.
        if (roleIds == null) {
            roleIds = new ArrayList<>();
        }
        createBtn = (Button) findViewById(R.id.create_btn);
        createBtn.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Input is trimmed, so a name or phone of only spaces counts as empty.
                String name = nameEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(R.string.employee_name_hint);
                    nameEdit.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.employee_phone_hint);
                    phoneEdit.requestFocus();
                    return;
                }
                // At least one role must be chosen before anything is sent.
                if (roleIds == null || roleIds.size() == 0) {
                    ToastUtil.showToast(context, "请选择角色");
                    return;
                }
                CreateEmployeeBean bean = new CreateEmployeeBean();
                // The area code comes from the "areCode" preference, stored as text; with no saved
                // value it is "86".
                bean.setAreaCode("" + PreferenceUtil.getInt(context, "areCode", 86));
                bean.setStoreEmployeeName(name);
                bean.setPhone(phone);
                bean.setStoreRoleIds(roleIds);
                // Sent as is, which may be null when no visible-order users were chosen.
                bean.setAuthUserIds(authUserIds);
                LoadingHelper.show(context);
                // Edit branch; the return at its end keeps an edit from also sending the create
                // request below.
                if (employee != null) {
                    //编辑
                    HttpManager.put()
                            .url(coreManager.getConfig().employeeUpdateUrl + "/" + userId)
                            .body(bean)
                            .build()
                            .execute(new ObjectCallback(String.class) {
                                @Override
                                public void onResponse(Object o) throws Exception {
                                    ObjectResult<String> result = (ObjectResult<String>) o;
                                    handleResult(result);
                                }

                                public void handleResult(ObjectResult<String> result) throws Exception {
                                    LoadingHelper.dismiss();
                                    // On a failed result, the server's message is shown and the
                                    // form stays open for changes.
                                    if (Result.checkSuccess(context, result)) {
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        ToastUtil.showToast(context, result.getResultMsg());
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    ToastUtil.showError(context, e);
                                    LoadingHelper.dismiss();
                                }
                            });
                    return;
                }
                HttpManager.post()
                        .url(coreManager.getConfig().employeeCreateUrl)
                        .body(bean)
                        .build()
                        .execute(new ObjectCallback(String.class) {
                            @Override
                            public void onResponse(Object o) throws Exception {
                                ObjectResult<String> result = (ObjectResult<String>) o;
                                handleResult(result);
                            }

                            // Create follows the same result handling as update: OK and finish on
                            // success, server message otherwise.
                            public void handleResult(ObjectResult<String> result) throws Exception {
                                LoadingHelper.dismiss();
                                if (Result.checkSuccess(context, result)) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    ToastUtil.showToast(context, result.getResultMsg());
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                ToastUtil.showError(context, e);
                                LoadingHelper.dismiss();
                            }
                        });
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each selector gets the current selection under the "EXTRA_ROLEIDS" key so it can
        // pre-check entries.
        switch (view.getId()) {
            case R.id.role_rl:
                selectorIntent = new Intent(context, EmployeeRoleSelectorActivity.class);
                selectorIntent.putExtra("EXTRA_ROLEIDS", (Serializable) roleIds);
                startActivityForResult(selectorIntent, REQUEST_ROLES);
                break;
            case R.id.order_visible_rl:
                selectorIntent = new Intent(context, EmployeeVisibleOrdersSelectorActivity.class);
                // Passes authUserIds, which may be null, under the same key name the role selector
                // uses.
                selectorIntent.putExtra("EXTRA_ROLEIDS", (Serializable) authUserIds);
                startActivityForResult(selectorIntent, REQUEST_VISIBLE_ORDERS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; a cancelled selector keeps the previous selection.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ROLES) {
                List<EmployeeRole> employeeRoles = (List<EmployeeRole>) data.getSerializableExtra("EXTRA_ROLES");
                // An empty role result is ignored, so the earlier roles stay in place.
                if (employeeRoles == null || employeeRoles.size() == 0) {
                    return;
                }
                // Cleared and refilled in place, then the label shows the new count; for example,
                // choosing three roles shows 3.
                roleIds.clear();
                StringBuffer stringBuffer = new StringBuffer();
                for (EmployeeRole employeeRole : employeeRoles) {
                    stringBuffer.append(employeeRole.getRoleName());
                    stringBuffer.append(",");
                    roleIds.add(employeeRole.getRoleId());
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                roleText.setText("已选角色个数：" + roleIds.size());
            } else if (requestCode == REQUEST_VISIBLE_ORDERS) {
                // Replaces the whole visible-user list with the selector's result, read from the
                // "EXTRA_ROLES" key.
                authUserIds = (List<String>) data.getSerializableExtra("EXTRA_ROLES");
                visibleText.setText("已选人员个数：" + authUserIds.size());
            }
        }
    }
}
