/*
 * Binds the activity_change_password layout and stores its views as final public fields: three
 * ClearEditText password fields, a phone EditText, three ToggleButtons, a prefix TextView and a
 * Button. inflate creates the tree and passes its root to bind. bind resolves the nine children in
 * the order the fields are declared and returns a binding only when every one is present. If any
 * lookup returns null, bind stops at that view and throws with its resource name, so the later
 * views are never searched.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ClearEditText confirmPasswordEdit;

    public final Button loginBtn;

    public final ClearEditText oldPasswordEdit;

    public final ClearEditText passwordEdit;

    public final EditText phoneNumerEdit;

    public final ToggleButton tbEye;

    public final ToggleButton tbEyeConfirm;

    public final ToggleButton tbEyeOld;

    public final TextView tvPrefix;

    private ActivityChangePasswordBinding(LinearLayout rootView,
            ClearEditText confirmPasswordEdit, Button loginBtn,
            ClearEditText oldPasswordEdit, ClearEditText passwordEdit,
            EditText phoneNumerEdit, ToggleButton tbEye,
            ToggleButton tbEyeConfirm, ToggleButton tbEyeOld,
            TextView tvPrefix) {
        this.rootView = rootView;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.loginBtn = loginBtn;
        this.oldPasswordEdit = oldPasswordEdit;
        this.passwordEdit = passwordEdit;
        this.phoneNumerEdit = phoneNumerEdit;
        this.tbEye = tbEye;
        this.tbEyeConfirm = tbEyeConfirm;
        this.tbEyeOld = tbEyeOld;
        this.tvPrefix = tvPrefix;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the returned root is left
     * detached.
     */
    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root from parent's layout params, while false
        // leaves attachment to the addView below.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangePasswordBinding bind(View rootView) {
        // Reassigned before each lookup, so after a break it still holds the failing ID. For
        // example, if tbEye is missing, id equals R.id.tbEye and the message names that view.
        int id;
        missingId:
        {
            id = R.id.confirm_password_edit;
            ClearEditText confirmPasswordEdit = rootView.findViewById(id);
            if (confirmPasswordEdit == null) {
                break missingId;
            }

            id = R.id.login_btn;
            Button loginBtn = rootView.findViewById(id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.old_password_edit;
            ClearEditText oldPasswordEdit = rootView.findViewById(id);
            if (oldPasswordEdit == null) {
                break missingId;
            }

            id = R.id.password_edit;
            ClearEditText passwordEdit = rootView.findViewById(id);
            if (passwordEdit == null) {
                break missingId;
            }

            id = R.id.phone_numer_edit;
            EditText phoneNumerEdit = rootView.findViewById(id);
            if (phoneNumerEdit == null) {
                break missingId;
            }

            id = R.id.tbEye;
            ToggleButton tbEye = rootView.findViewById(id);
            if (tbEye == null) {
                break missingId;
            }

            id = R.id.tbEyeConfirm;
            ToggleButton tbEyeConfirm = rootView.findViewById(id);
            if (tbEyeConfirm == null) {
                break missingId;
            }

            id = R.id.tbEyeOld;
            ToggleButton tbEyeOld = rootView.findViewById(id);
            if (tbEyeOld == null) {
                break missingId;
            }

            id = R.id.tv_prefix;
            TextView tvPrefix = rootView.findViewById(id);
            if (tvPrefix == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout; otherwise a
            // ClassCastException is thrown even though every child was found.
            return new ActivityChangePasswordBinding((LinearLayout) rootView, confirmPasswordEdit,
                    loginBtn, oldPasswordEdit, passwordEdit, phoneNumerEdit, tbEye, tbEyeConfirm,
                    tbEyeOld, tvPrefix);
        }
        // Converts the stored ID to its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
