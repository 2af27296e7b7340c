/*
 * Gives typed access to the four text views of the popu_employee layout. Both inflate overloads
 * inflate the layout and hand the new view to bind, which can also run alone on a view inflated
 * elsewhere. bind builds the binding only when all four views are found, and otherwise throws
 * naming the first missing ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class EmployeePopupBinding implements ViewBinding {
	/**
	 * Root of the inflated layout; getRoot returns this same view for the ViewBinding interface.
	 */
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView basicEmployeeText;

	@NonNull
	public final TextView changeDepartmentText;

	@NonNull
	public final TextView deleteEmployeeText;

	@NonNull
	public final TextView modifyPositionText;

	private EmployeePopupBinding(@NonNull LinearLayout rootLayout,
			@NonNull TextView basicEmployeeText, @NonNull TextView changeDepartmentText,
			@NonNull TextView deleteEmployeeText, @NonNull TextView modifyPositionText) {
		this.rootLayout = rootLayout;
		this.basicEmployeeText = basicEmployeeText;
		this.changeDepartmentText = changeDepartmentText;
		this.deleteEmployeeText = deleteEmployeeText;
		this.modifyPositionText = modifyPositionText;
	}

	@NonNull
	public LinearLayout getRootLayout() {
		return rootLayout;
	}

	@Override
	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static EmployeePopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EmployeePopupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached with parent used only for layout parameters; attachToParent true
		// then needs a non-null parent for the manual addView.
		View root = inflater.inflate(R.layout.popu_employee, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EmployeePopupBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the error.
		int id;
		// Lookups go basic, change-department, delete, modify-position and stop at the first miss,
		// so a missing tv_change_department is reported even if tv_modify_position is missing too.
		missingId: {
			id = R.id.tv_basic_employee;
			TextView basicEmployeeText = rootView.findViewById(id);
			if (basicEmployeeText == null) {
				break missingId;
			}

			id = R.id.tv_change_department;
			TextView changeDepartmentText = rootView.findViewById(id);
			if (changeDepartmentText == null) {
				break missingId;
			}

			id = R.id.tv_delete_employee;
			TextView deleteEmployeeText = rootView.findViewById(id);
			if (deleteEmployeeText == null) {
				break missingId;
			}

			id = R.id.tv_modify_position;
			TextView modifyPositionText = rootView.findViewById(id);
			if (modifyPositionText == null) {
				break missingId;
			}

			// The cast requires a LinearLayout root; any other view type throws
			// ClassCastException.
			return new EmployeePopupBinding((LinearLayout) rootView, basicEmployeeText,
					changeDepartmentText, deleteEmployeeText, modifyPositionText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
