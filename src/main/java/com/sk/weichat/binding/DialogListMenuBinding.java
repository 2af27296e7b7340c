/*
 * Binds the dialog_list_menu layout, a LinearLayout root around a single MyListView found by the
 * id dialog_menu_lv. bind throws a NullPointerException naming that id when the list view is
 * absent, so callers get either a complete binding or an exception.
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
import com.sk.weichat.view.MyListView;

public final class DialogListMenuBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final MyListView menuListView;

	private DialogListMenuBinding(
			@NonNull LinearLayout rootView, @NonNull MyListView menuListView) {
		this.rootLayout = rootView;
		this.menuListView = menuListView;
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
	public static DialogListMenuBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogListMenuBinding inflate(@NonNull LayoutInflater inflater,
												@Nullable ViewGroup parent,
												boolean attachToParent) {
		// The parent is used only for layout params during inflation; attaching is a separate step
		// so that bind sees the layout root.
		View root = inflater.inflate(R.layout.dialog_list_menu, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogListMenuBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.dialog_menu_lv;
			MyListView menuListView = rootView.findViewById(id);
			if (menuListView != null) {
				// A root that is not a LinearLayout fails this cast with ClassCastException.
				return new DialogListMenuBinding((LinearLayout) rootView, menuListView);
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
