/*
 * Binds the dialog_loading layout, a LinearLayout that holds a ProgressBar and a title TextView.
 * bind resolves the progress bar and then the title by id. It fails with a NullPointerException
 * naming the first missing id, and it stores the root twice, once as rootLayout and once as
 * contentLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class DialogLoadingBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Refers to the same object as rootLayout, so any change made through either field affects the
	 * whole dialog layout.
	 */
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final TextView titleText;

	private DialogLoadingBinding(
			@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
			@NonNull ProgressBar progressBar, @NonNull TextView titleText) {
		this.rootLayout = rootView;
		this.contentLayout = contentLayout;
		this.progressBar = progressBar;
		this.titleText = titleText;
	}

	@NonNull
	public LinearLayout getRootLayout() {
		return rootLayout;
	}

	@NonNull
	@Override
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
											   @Nullable ViewGroup parent,
											   boolean attachToParent) {
		// Detached inflation followed by an optional addView keeps the view passed to bind as the
		// layout's own root.
		View root = inflater.inflate(R.layout.dialog_loading, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogLoadingBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			// The root view doubles as the content layout
			LinearLayout contentLayout = (LinearLayout) rootView;
			// The progress bar is looked up first, so if both views are missing the error names
			// progressBar1.
			id = R.id.progressBar1;
			ProgressBar progressBar = rootView.findViewById(id);
			if (progressBar != null) {
				id = R.id.title;
				TextView titleText = rootView.findViewById(id);
				if (titleText != null) {
					return new DialogLoadingBinding((LinearLayout) rootView,
							contentLayout, progressBar, titleText);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
