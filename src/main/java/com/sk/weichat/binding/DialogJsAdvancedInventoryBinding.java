/*
 * Binds the dialog_js_advanced_inventory layout: a LinearLayout root holding a SwipeRecyclerView
 * and an OK text view. inflate inflates the layout and passes the root to bind. bind looks up the
 * list first and then the text, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException with the name of the first missing id.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogJsAdvancedInventoryBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final SwipeRecyclerView recyclerView;
	@NonNull
	public final TextView okText;

	private DialogJsAdvancedInventoryBinding(
			@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView recyclerView,
			@NonNull TextView okText) {
		this.rootLayout = rootView;
		this.recyclerView = recyclerView;
		this.okText = okText;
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
	public static DialogJsAdvancedInventoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogJsAdvancedInventoryBinding inflate(@NonNull LayoutInflater inflater,
														   @Nullable ViewGroup parent,
														   boolean attachToParent) {
		// Inflation passes false and the view is added by hand, so bind always receives the layout
		// root rather than the parent.
		View root = inflater.inflate(R.layout.dialog_js_advanced_inventory, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogJsAdvancedInventoryBinding bind(@NonNull View rootView) {
		int id;
		// id is updated before each lookup so that the exception below names the lookup that
		// failed.
		missingId:
		{
			id = R.id.recyclerView;
			SwipeRecyclerView recyclerView = rootView.findViewById(id);
			if (recyclerView != null) {
				id = R.id.tv_ok;
				TextView okText = rootView.findViewById(id);
				if (okText != null) {
					return new DialogJsAdvancedInventoryBinding((LinearLayout) rootView,
							recyclerView, okText);
				}
			}
		}
		// Reached only when one of the two lookups returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
