/*
 * Binds the dialog_map layout: a LinearLayout root, three LinearLayout rows, a text view paired by
 * name with each row, and a cancel text view. inflate feeds the new tree to bind. bind resolves
 * the seven children by id in order and builds the binding only if all of them are found. The
 * first missing id ends the lookup chain and is reported in a NullPointerException, so an edit
 * that removes one of these views fails as soon as the dialog is inflated.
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

public final class DialogMapBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Row containers and their text views are bound as separate references, so callers can change
	 * a row's visibility or listener independently of the label's text.
	 */
	@NonNull
	public final LinearLayout baiduLayout;
	@NonNull
	public final LinearLayout gaodeLayout;
	@NonNull
	public final LinearLayout tengxunLayout;
	@NonNull
	public final TextView baiduText;
	@NonNull
	public final TextView cancelText;
	@NonNull
	public final TextView gaodeText;
	@NonNull
	public final TextView tengxunText;

	private DialogMapBinding(
			@NonNull LinearLayout rootView, @NonNull LinearLayout baiduLayout,
			@NonNull LinearLayout gaodeLayout, @NonNull LinearLayout tengxunLayout,
			@NonNull TextView baiduText, @NonNull TextView cancelText,
			@NonNull TextView gaodeText, @NonNull TextView tengxunText) {
		this.rootLayout = rootView;
		this.baiduLayout = baiduLayout;
		this.gaodeLayout = gaodeLayout;
		this.tengxunLayout = tengxunLayout;
		this.baiduText = baiduText;
		this.cancelText = cancelText;
		this.gaodeText = gaodeText;
		this.tengxunText = tengxunText;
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
	public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
										   @Nullable ViewGroup parent,
										   boolean attachToParent) {
		// The view is inflated detached and added by hand when asked, so bind always works on the
		// layout root rather than the parent.
		View root = inflater.inflate(R.layout.dialog_map, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogMapBinding bind(@NonNull View rootView) {
		int id;
		// id is reassigned before each of the seven lookups; the value still held when the chain
		// breaks is the one reported.
		missingId:
		{
			id = R.id.ll_baidu;
			LinearLayout baiduLayout = rootView.findViewById(id);
			if (baiduLayout != null) {
				id = R.id.ll_gaode;
				LinearLayout gaodeLayout = rootView.findViewById(id);
				if (gaodeLayout != null) {
					id = R.id.ll_tengxun;
					LinearLayout tengxunLayout = rootView.findViewById(id);
					if (tengxunLayout != null) {
						id = R.id.tv_baidu;
						TextView baiduText = rootView.findViewById(id);
						if (baiduText != null) {
							id = R.id.tv_cancel;
							TextView cancelText = rootView.findViewById(id);
							if (cancelText != null) {
								id = R.id.tv_gaode;
								TextView gaodeText = rootView.findViewById(id);
								if (gaodeText != null) {
									id = R.id.tv_tengxun;
									TextView tengxunText = rootView.findViewById(id);
									if (tengxunText != null) {
										// All seven references are non-null here; the root cast
										// throws ClassCastException if the root of dialog_map is
										// not a LinearLayout.
										return new DialogMapBinding((LinearLayout) rootView,
												baiduLayout, gaodeLayout, tengxunLayout,
												baiduText, cancelText, gaodeText, tengxunText);
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only after a failed lookup, with id still set to that lookup's id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
