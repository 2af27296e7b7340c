/*
 * Lets the user rename a company. The id and current name arrive as intent extras, and the edit
 * field starts with the current name. The button trims the input, rejects an empty or unchanged
 * name, and sends the id and new name to the rename endpoint. Only a successful reply shows a
 * toast, posts an "Update" MessageEvent on the default EventBus and closes the screen.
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

public class ModifyCompanyName extends BaseActivity implements View.OnClickListener {
    private EditText departmentEdit;
    /**
     * The name received through the intent, kept so the unchanged case can be rejected locally.
     */
    private String companyName;
    private String newName;
    private String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motify_cpyname);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing key, so either field may be null if the
            // caller left it out.
            companyId = intent.getStringExtra("companyId");
            companyName = intent.getStringExtra("companyName");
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
        title.setText(R.string.modify_company_name);
    }

    private void initViews() {
        departmentEdit = (EditText) findViewById(R.id.department_edit);
        departmentEdit.setText(companyName);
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
                // Trimming first means input of only spaces counts as empty, and " Acme " equals a
                // current name of "Acme", so both are rejected without a request.
                newName = departmentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.show(R.string.company_name_connot_null);
                } else if (newName.equals(companyName)) {
                    ToastUtils.show(R.string.company_name_connot_same);
                } else {
                    submitName(newName, companyId);
                }
                break;
        }
    }

    private void submitName(String newName, String companyId) {

        Map<String, String> params = new HashMap<>();
        // The server receives the id under companyId and the new name under companyName.
        params.put("companyId", companyId);
        params.put("companyName", newName);

        HttpManager.get().url(coreManager.getConfig().modifyCompanyNameUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        // Result.checkSuccess decides whether the server accepted the change, so a
                        // rejected name keeps the screen open for another try.
                        if (Result.checkSuccess(ModifyCompanyName.this.context, result)) {
                            ToastUtils.show(R.string.modify_succ);
                            // Subscribers to MessageEvent receive the "Update" text and can reload
                            // their company data.
                            EventBus.getDefault().post(new MessageEvent("Update"));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Network or parse failures only show an error, and the typed name stays
                        // in the field.
                        ToastUtil.showError(ModifyCompanyName.this.context, e);
                    }
                });
    }
}
