/*
 * Lets a store user create a new employee role or edit an existing one, switching mode on whether
 * the launching intent carries an EmployeeRole under "EMPLOYEE_ROLE_BEFORE". The title bar and
 * view setup both branch on that role, so onCreate reads it first. Permission choices come back
 * from EmployeeRolePermsActivity through onActivityResult and are held as id strings in
 * selectedPerms. submit then copies the trimmed name, those ids and the session's store id into
 * one request object. It sends that object with PUT for an edit or POST for an add, and returns
 * RESULT_OK to the caller on success.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.EmployeePerms;
import com.sk.weichat.bean.EmployeeRole;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClickListener;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;

/**
 * 员工角色分类添加/修改
 */
public class EmployeeRoleAddActivity extends BaseActivity implements View.OnClickListener {

    private EditText nameEdit; // 名称
    private TextView permsStateTv; // 权限选择

    /**
     * Request body for submit; each call overwrites its name, permissions and store id, so a
     * second attempt after a failure resends fresh values.
     */
    private EmployeeRole role;
    private EmployeeRole editingRole; // 正在被编辑的角色（为空时是添加，否则是修改）

    private Button createBtn; // 创建/修改按钮

    private static final int REQUEST_CODE_PERMS = 1; // 权限设置Activity返回码
    /**
     * Permission ids sent as authRes; null until the edited role supplies its list or the user
     * returns from the permission screen.
     */
    private List<String> selectedPerms; // 已经勾选的权限

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_role_add);

        // init data
        Intent intent = getIntent();
        // Must run before initTitleBar and initViews, since both choose add or modify behaviour
        // from editingRole.
        if (intent != null) {
            editingRole = (EmployeeRole) intent.getSerializableExtra("EMPLOYEE_ROLE_BEFORE");
        }

        initTitleBar();
        initViews();

        // role to be submitted
        role = new EmployeeRole();
    }

    private void initViews() {
        nameEdit = (EditText) findViewById(R.id.name_edit);

        permsStateTv = (TextView) findViewById(R.id.perms_state_tv);

        createBtn = (Button) findViewById(R.id.create_btn);
        createBtn.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                submit();
            }
        });

        if (editingRole != null) {
            nameEdit.setText(editingRole.getRoleName());
            // Puts the cursor after the prefilled name rather than at its start.
            nameEdit.setSelection(nameEdit.length());
            // A role without an authRes list shows a count of 0.
            permsStateTv.setText("已选权限个数：" + (editingRole.getAuthRes() == null ? 0 : editingRole.getAuthRes().size()));
            // Seeding from the edited role means saving without opening the permission screen
            // resubmits the role's existing permissions.
            selectedPerms = editingRole.getAuthRes();
        }

        findViewById(R.id.perms_select_rl).setOnClickListener(this);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(editingRole == null ? R.string.employee_role_add : R.string.employee_role_modify));
    }

    private void onBackClick(View view) {
        finish();
    }

    // 新建或修改分类
    private void submit() {
        // Trimming makes a whitespace-only name count as empty, so it is rejected below.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.employee_role_name_hint);
            nameEdit.requestFocus();
            return;
        }

        role.setRoleName(name);
        role.setAuthRes(selectedPerms);
        role.setStoreId(UserSession.getInstance(context).getStoreId());

        LoadingHelper.show(this);
        if (editingRole != null) { // 修改
            // Only an edit carries a role id; an add leaves it unset for the server to assign.
            role.setRoleId(editingRole.getRoleId());
            HttpManager.put()
                    .url(coreManager.getConfig().employeeRoleUpdateUrl)
                    .body(role)
                    .build()
                    .execute(new ObjectCallback<String>(String.class) {
                        @Override
                        public void onResponse(ObjectResult<String> result) throws JSONException {
                            LoadingHelper.dismiss();
                            // On the update path a result that fails the check also shows a
                            // network-error toast; the add path below shows nothing extra.
                            if (Result.checkSuccess(context, result)) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                ToastUtil.showNetError(context);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtil.showError(context, e);
                            LoadingHelper.dismiss();
                        }
                    });
        } else { // 添加
            HttpManager.post()
                    .url(coreManager.getConfig().employeeRoleAddUrl)
                    .body(role)
                    .build()
                    .execute(new ObjectCallback<String>(String.class) {
                        @Override
                        public void onResponse(ObjectResult<String> result) throws JSONException {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(context, result)) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtil.showError(context, e);
                            LoadingHelper.dismiss();
                        }
                    });
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.perms_select_rl) {
            Intent intent = new Intent(this, EmployeeRolePermsActivity.class);
            // Passes the current id list, possibly null, so the permission screen can start from
            // the existing selection.
            intent.putExtra("EXTRA_AUTHRES", (Serializable) selectedPerms);
            startActivityForResult(intent, REQUEST_CODE_PERMS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PERMS) {
            // This local list of EmployeePerms shadows the field of id strings, which is only
            // replaced at the end.
            List<EmployeePerms> selectedPerms = (List<EmployeePerms>) data.getSerializableExtra("EXTRA_PERMS");

            // A set keeps ids unique: picking A and B under parent P gives {A, B, P}, three ids,
            // while the label still reads 2.
            Set<String> codesSet = new HashSet<>();
            if (selectedPerms != null && selectedPerms.size() != 0) { // 更新权限
                StringBuffer names = new StringBuffer();
                for (EmployeePerms perms : selectedPerms) {
                    names.append(perms.getText());
                    names.append(",");

                    // both the permission and its parent are submitted
                    codesSet.add(perms.getId());
                    // Adding each parent id keeps the parent permission granted whenever one of
                    // its children is chosen.
                    codesSet.add(perms.getParentId());
                }

                if (names.length() != 0) {
                    names.deleteCharAt(names.length() - 1);
                }

            }

            // The count is the number of items picked, not the number of ids submitted.
            permsStateTv.setText("已选权限个数：" + (selectedPerms == null ? 0 : selectedPerms.size()));
            // An empty return leaves an empty list, not null; HashSet order means ids are not kept
            // in selection order.
            this.selectedPerms = new ArrayList<>(codesSet);
        }
    }

}
