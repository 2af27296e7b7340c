/*
 * Dialog that lists the given permissions by their system labels and, when confirm is pressed,
 * dismisses itself and then calls the confirm listener. Permissions and listener must be set
 * before the dialog is first shown, because onCreate builds the text from them once.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;

/**
 *  申请权限前的说明对话框: 列出要申请的权限, 确认后由调用方申请
 */
public class PermissionExplainDialog extends Dialog {
    /**
     * Starts empty so onCreate still works if setPermissions is never called; a null array passed
     * in would throw in the loop.
     */
    private String[] permissions = new String[0];
    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public PermissionExplainDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog_permission_explain);
        // Outside touches do not cancel, so the dialog ends through confirm or the back key.
        setCanceledOnTouchOutside(false);

        StringBuilder tip = new StringBuilder("为了正常使用此功能，需要以下权限：");
        PackageManager pm = getContext().getPackageManager();
        for (String permission : permissions) {
            CharSequence label;
            try {
                // A name the package manager does not know falls back to the raw permission
                // string.
                label = pm.getPermissionInfo(permission, 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                label = permission;
            }
            tip.append("\n").append(label);
        }
        ((TextView) findViewById(R.id.tip_tv)).setText(tip);
        findViewById(R.id.confirm).setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the value DensityUtil2.getScreenWidth returns; for example, 1080 gives
        // 864.
        lp.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }
}
