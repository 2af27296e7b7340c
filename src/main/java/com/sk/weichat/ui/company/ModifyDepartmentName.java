/*
 * Lets the user rename a department, in the same way as the company rename screen. The id and
 * current name come from the intent, and the edit field starts with the current name. The button
 * trims the input and rejects an empty or unchanged name, otherwise it sends both values to the
 * department rename endpoint. A successful reply shows a toast, posts an "Update" MessageEvent so
 * other screens can refresh, and closes the activity.
 */
package com.sk.weichat.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import fm.jiecao.jcvideoplayer_lib.MessageEvent;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ModifyDepartmentName extends BaseActivity implements View.OnClickListener {
    private EditText departmentEdit;
    /**
     * The original name, kept so the submit handler can refuse a name that has not changed.
     */
    private String departmentName;
    private String newName;
    private String departmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motify_dptname);
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras come back null if the caller did not supply them.
            departmentId = intent.getStringExtra("departmentId");
            departmentName = intent.getStringExtra("departmentName");
        } else {
            finish();
        }
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this);
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(R.string.modify_department_name);
    }

    private void initViews() {
        departmentEdit = (EditText) findViewById(R.id.department_edit);
        departmentEdit.setText(departmentName);
        findViewById(R.id.create_department_btn).setOnClickListener(this);
        ViewStyler.applyStyle(this, findViewById(R.id.create_department_btn));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                finish();
                break;

            case R.id.create_department_btn:
                // With trimming, "Sales " against a current "Sales" counts as unchanged, and blank
                // input counts as empty.
                newName = departmentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.show(R.string.department_name_connot_null);
                } else if (newName.equals(departmentName)) {
                    ToastUtils.show(R.string.department_name_connot_same);
                } else {
                    submitName(newName, departmentId);
                }
                break;
        }
    }

    private void submitName(String newName, String departmentId) {

        Map<String, String> params = new HashMap<>();
        // The new name is sent under the key "dpartmentName" exactly as written, so changing the
        // spelling changes which parameter the server receives.
        params.put("dpartmentName", newName);
        params.put("departmentId", departmentId);

        HttpManager.get().url(coreManager.getConfig().modifyDepartmentNameUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        // Only a reply that passes checkSuccess reaches the toast, the event and
                        // finish().
                        if (Result.checkSuccess(ModifyDepartmentName.this.context, result)) {
                            ToastUtils.show(R.string.modify_succ);
                            // The event carries only the text "Update", not the new name, so
                            // subscribers must reload the data themselves.
                            EventBus.getDefault().post(new MessageEvent("Update"));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request leaves the screen open with the typed name, so the user
                        // can resubmit.
                        ToastUtil.showError(ModifyDepartmentName.this.context, e);
                    }
                });
    }
}
