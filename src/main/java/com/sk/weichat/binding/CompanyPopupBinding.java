/*
 * Gives typed access to the four text views of the popu_company layout. Both inflate overloads
 * inflate the layout and pass the new view to bind, which can also be called alone on a view
 * inflated elsewhere. bind builds the binding only when all four views are found, and otherwise
 * throws.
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

public final class CompanyPopupBinding implements ViewBinding {
	/**
	 * Root of the inflated layout; getRoot returns this same view through the ViewBinding
	 * interface.
	 */
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView addDepartmentText;

	@NonNull
	public final TextView deleteCompanyText;

	@NonNull
	public final TextView modifyCompanyText;

	@NonNull
	public final TextView quitCompanyText;

	private CompanyPopupBinding(@NonNull LinearLayout rootLayout,
			@NonNull TextView addDepartmentText, @NonNull TextView deleteCompanyText,
			@NonNull TextView modifyCompanyText, @NonNull TextView quitCompanyText) {
		this.rootLayout = rootLayout;
		this.addDepartmentText = addDepartmentText;
		this.deleteCompanyText = deleteCompanyText;
		this.modifyCompanyText = modifyCompanyText;
		this.quitCompanyText = quitCompanyText;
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
	public static CompanyPopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CompanyPopupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches here; parent only lends the root suitable layout parameters,
		// and attaching is done by hand below, so attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.popu_company, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CompanyPopupBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the error.
		int id;
		// Lookups run in a fixed order and stop at the first miss: if tv_delete_company is absent,
		// id still holds it and the last two IDs are never searched.
		missingId: {
			id = R.id.tv_add_department;
			TextView addDepartmentText = rootView.findViewById(id);
			if (addDepartmentText == null) {
				break missingId;
			}

			id = R.id.tv_delete_company;
			TextView deleteCompanyText = rootView.findViewById(id);
			if (deleteCompanyText == null) {
				break missingId;
			}

			id = R.id.tv_motify_cpn;
			TextView modifyCompanyText = rootView.findViewById(id);
			if (modifyCompanyText == null) {
				break missingId;
			}

			id = R.id.tv_quit_company;
			TextView quitCompanyText = rootView.findViewById(id);
			if (quitCompanyText == null) {
				break missingId;
			}

			// The cast needs a LinearLayout root; any other view type throws ClassCastException
			// here.
			return new CompanyPopupBinding((LinearLayout) rootView, addDepartmentText,
					deleteCompanyText, modifyCompanyText, quitCompanyText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
