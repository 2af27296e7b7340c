/*
 * Gives typed access to the popu_more layout: its LinearLayout root and two LinearLayout children,
 * copy_group and delete_group. Both inflate overloads pass the new view to bind, which builds the
 * binding only when both children are found and otherwise throws naming the missing ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class MorePopupBinding implements ViewBinding {
	/**
	 * Root of the inflated layout; getRoot returns this same view.
	 */
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final LinearLayout copyGroupLayout;

	@NonNull
	public final LinearLayout deleteGroupLayout;

	private MorePopupBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout copyGroupLayout,
			@NonNull LinearLayout deleteGroupLayout) {
		this.rootLayout = rootLayout;
		this.copyGroupLayout = copyGroupLayout;
		this.deleteGroupLayout = deleteGroupLayout;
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
	public static MorePopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MorePopupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Parent only supplies layout parameters; attachToParent true adds the view by hand and
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.popu_more, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MorePopupBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the error.
		int id;
		// copy_group is checked first, so if both are absent the error names copy_group.
		missingId: {
			id = R.id.copy_group;
			LinearLayout copyGroupLayout = rootView.findViewById(id);
			if (copyGroupLayout == null) {
				break missingId;
			}

			id = R.id.delete_group;
			LinearLayout deleteGroupLayout = rootView.findViewById(id);
			if (deleteGroupLayout == null) {
				break missingId;
			}

			// The cast needs a LinearLayout root; another type throws ClassCastException.
			return new MorePopupBinding((LinearLayout) rootView, copyGroupLayout, deleteGroupLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
