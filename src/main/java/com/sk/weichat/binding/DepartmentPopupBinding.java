/*
 * Gives typed access to the four text views of the popu_department layout. Both inflate overloads
 * inflate the layout and pass the new view to bind, which can also be used alone on a view
 * inflated elsewhere. bind builds the binding only when all four views are found, and otherwise
 * throws naming the first missing ID.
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

public final class DepartmentPopupBinding implements ViewBinding {
	/**
	 * Root of the inflated layout, also returned by getRoot for the ViewBinding interface.
	 */
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView addEmployeeText;

	@NonNull
	public final TextView addGroupText;

	@NonNull
	public final TextView deleteDepartmentText;

	@NonNull
	public final TextView modifyDepartmentText;

	private DepartmentPopupBinding(@NonNull LinearLayout rootLayout,
			@NonNull TextView addEmployeeText, @NonNull TextView addGroupText,
			@NonNull TextView deleteDepartmentText, @NonNull TextView modifyDepartmentText) {
		this.rootLayout = rootLayout;
		this.addEmployeeText = addEmployeeText;
		this.addGroupText = addGroupText;
		this.deleteDepartmentText = deleteDepartmentText;
		this.modifyDepartmentText = modifyDepartmentText;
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
	public static DepartmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DepartmentPopupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the binding controls attaching; parent only supplies layout
		// parameters, and attachToParent true needs it non-null.
		View root = inflater.inflate(R.layout.popu_department, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DepartmentPopupBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the error.
		int id;
		// Because the lookups stop at the first miss, if tv_add_group and tv_motify_dmn are both
		// absent the error names only tv_add_group.
		missingId: {
			id = R.id.tv_add_employee;
			TextView addEmployeeText = rootView.findViewById(id);
			if (addEmployeeText == null) {
				break missingId;
			}

			id = R.id.tv_add_group;
			TextView addGroupText = rootView.findViewById(id);
			if (addGroupText == null) {
				break missingId;
			}

			id = R.id.tv_delete_department;
			TextView deleteDepartmentText = rootView.findViewById(id);
			if (deleteDepartmentText == null) {
				break missingId;
			}

			id = R.id.tv_motify_dmn;
			TextView modifyDepartmentText = rootView.findViewById(id);
			if (modifyDepartmentText == null) {
				break missingId;
			}

			// The cast needs a LinearLayout root; another view type throws ClassCastException.
			return new DepartmentPopupBinding((LinearLayout) rootView, addEmployeeText,
					addGroupText, deleteDepartmentText, modifyDepartmentText);
		}
		// getResourceName converts the int ID to its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
