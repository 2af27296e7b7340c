/*
 * Wraps the dialog_item_select layout, whose LinearLayout root has no child views bound by id, so
 * the binding holds only the root.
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

public final class DialogItemSelectBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	private DialogItemSelectBinding(
			@NonNull LinearLayout rootView) {
		this.rootView = rootView;
	}

	@NonNull
	public LinearLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	@Override
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent; use the three-argument form with a parent and true to have
		// the view added to that parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable ViewGroup parent,
												  boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_item_select, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogItemSelectBinding bind(@NonNull View rootView) {
		// Although the parameter is annotated NonNull, a null root is still checked at run time
		// and rejected with a NullPointerException whose message is rootView.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// With no child lookups, the only other way to fail is a root that is not a LinearLayout,
		// which throws ClassCastException.
		return new DialogItemSelectBinding((LinearLayout) rootView);
	}
}
