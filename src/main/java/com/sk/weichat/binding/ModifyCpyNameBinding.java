/*
 * Binds activity_motify_cpyname, holding a Button, a ClearEditText, a TextView and an ImageView
 * from that layout along with the root LinearLayout. bind looks them up in order and builds the
 * holder only when all four exist. Any absent view ends the search with an exception that names
 * it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

/**
 * 修改公司名
 */
public final class ModifyCpyNameBinding implements ViewBinding {

    /**
     * Returned by getRoot and getRootLayout; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button createDepartmentButton;
    @NonNull
    public final ClearEditText departmentEdit;
    @NonNull
    public final TextView departmentName;
    @NonNull
    public final ImageView nameArrowImage;


    /**
     * Private, so bind is the only path and every argument has passed its null check.
     */
    private ModifyCpyNameBinding(@NonNull LinearLayout rootView, @NonNull Button createDepartmentButton,
                                 @NonNull ClearEditText departmentEdit, @NonNull TextView departmentName, @NonNull ImageView nameArrowImage) {
        this.rootView = rootView;
        this.createDepartmentButton = createDepartmentButton;
        this.departmentEdit = departmentEdit;
        this.departmentName = departmentName;
        this.nameArrowImage = nameArrowImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static ModifyCpyNameBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created without a parent, so it carries no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyCpyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent throws a NullPointerException at addView; with
        // false, parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_motify_cpyname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyCpyNameBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Order of checks: create_department_btn, department_edit, department_name,
            // name_arrow_img1. For example, if department_edit and name_arrow_img1 are both
            // missing, only department_edit is reported.
            id = R.id.create_department_btn;
            Button createDepartmentButton = rootView.findViewById(id);
            if (createDepartmentButton != null) {
                id = R.id.department_edit;
                ClearEditText departmentEdit = rootView.findViewById(id);
                if (departmentEdit != null) {
                    id = R.id.department_name;
                    TextView departmentName = rootView.findViewById(id);
                    if (departmentName != null) {
                        id = R.id.name_arrow_img1;
                        ImageView nameArrowImage = rootView.findViewById(id);
                        if (nameArrowImage != null) {
                            // Fails with a ClassCastException instead of the missing-view message
                            // if the root is not a LinearLayout.
                            return new ModifyCpyNameBinding((LinearLayout) rootView, createDepartmentButton, departmentEdit,
                                    departmentName, nameArrowImage);
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
