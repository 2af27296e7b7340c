/*
 * Gives typed access to the popu_create layout: its LinearLayout root and the button
 * btn_add_son_company. Both inflate overloads pass the new view to bind, which throws naming the
 * ID if the button is missing and otherwise builds the binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class CreatePopupBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final Button addSonCompanyButton;

	/**
	 * Same object as rootLayout; bind fills both from rootView.
	 */
	@NonNull
	public final LinearLayout containerLayout;

	private CreatePopupBinding(@NonNull LinearLayout rootLayout,
			@NonNull Button addSonCompanyButton, @NonNull LinearLayout containerLayout) {
		this.rootLayout = rootLayout;
		this.addSonCompanyButton = addSonCompanyButton;
		this.containerLayout = containerLayout;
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
	public static CreatePopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CreatePopupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached, with parent used only for layout parameters; attachToParent true
		// then adds the view by hand and needs a non-null parent.
		View root = inflater.inflate(R.layout.popu_create, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CreatePopupBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the error.
		int id;
		missingId: {
			id = R.id.btn_add_son_company;
			Button addSonCompanyButton = rootView.findViewById(id);
			if (addSonCompanyButton == null) {
				break missingId;
			}

			// No lookup is needed because the container is the root itself; it can only fail by
			// being some other view type, which throws ClassCastException.
			LinearLayout containerLayout = (LinearLayout) rootView;

			return new CreatePopupBinding((LinearLayout) rootView, addSonCompanyButton, containerLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
