/*
 * Gives typed, null-checked access to the views of the activity_equipment_login layout. The
 * inflate overloads build the tree and hand its root to bind. bind finds a title bar include, a
 * button, two text inputs, a toggle button and a text label. It wraps the include in its own
 * binding and keeps every view in a final field. The first required id that is not found ends the
 * lookup with an exception, so callers either get all seven references or none.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class EquipmentLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarBinding includeTitle;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final EditText phoneNumerEdit;

    @NonNull
    public final ToggleButton tbEye;

    @NonNull
    public final TextView tvPrefix;

    private EquipmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding includeTitle,
                                  @NonNull Button loginBtn, @NonNull EditText passwordEdit, @NonNull EditText phoneNumerEdit,
                                  @NonNull ToggleButton tbEye, @NonNull TextView tvPrefix) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.loginBtn = loginBtn;
        this.passwordEdit = passwordEdit;
        this.phoneNumerEdit = phoneNumerEdit;
        this.tbEye = tbEye;
        this.tvPrefix = tvPrefix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EquipmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EquipmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater is never asked to attach; parent only supplies layout params. A true
        // attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_equipment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EquipmentLoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Six lookups run in field order; any null breaks to the throw after this block instead of
        // reaching the constructor call.
        missingId:
        {
            id = R.id.include;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // The include's root is bound through TitleBarBinding, and the resulting binding, not
            // the raw view, is what gets stored.
            TitleBarBinding binding_includeTitle = TitleBarBinding.bind(includeTitle);

            id = R.id.login_btn;
            Button loginBtn = rootView.findViewById(id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.password_edit;
            EditText passwordEdit = rootView.findViewById(id);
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

            id = R.id.tv_prefix;
            TextView tvPrefix = rootView.findViewById(id);
            if (tvPrefix == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new EquipmentLoginBinding((LinearLayout) rootView, binding_includeTitle, loginBtn, passwordEdit,
                    phoneNumerEdit, tbEye, tvPrefix);
        }
        // Example: a layout that has everything but the prefix label leaves id at R.id.tv_prefix,
        // so that is the name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
