/*
 * Gives typed access to the popu_merchandise layout: its LinearLayout root and three LinearLayout
 * children. Both inflate overloads pass the new view to bind, which looks the children up by ID
 * and throws naming the first missing one. It binds the same IDs as
 * EquipmentNotificationPopupBinding, but from another layout.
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

public final class MerchandisePopupBinding implements ViewBinding {
	/**
	 * Root of the inflated layout; getRoot returns this same view.
	 */
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final LinearLayout allGroup;

	@NonNull
	public final LinearLayout cityWideFriends;

	@NonNull
	public final LinearLayout internalGroup;

	private MerchandisePopupBinding(@NonNull LinearLayout rootLayout,
			@NonNull LinearLayout allGroup, @NonNull LinearLayout cityWideFriends,
			@NonNull LinearLayout internalGroup) {
		this.rootLayout = rootLayout;
		this.allGroup = allGroup;
		this.cityWideFriends = cityWideFriends;
		this.internalGroup = internalGroup;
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
	public static MerchandisePopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MerchandisePopupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached with parent used only for layout parameters; attachToParent true
		// needs a non-null parent for addView.
		View root = inflater.inflate(R.layout.popu_merchandise, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MerchandisePopupBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the error.
		int id;
		// Lookups stop at the first miss, so only one missing ID is ever reported even when
		// several are absent.
		missingId: {
			id = R.id.all_group;
			LinearLayout allGroup = rootView.findViewById(id);
			if (allGroup == null) {
				break missingId;
			}

			id = R.id.city_wide_friends;
			LinearLayout cityWideFriends = rootView.findViewById(id);
			if (cityWideFriends == null) {
				break missingId;
			}

			id = R.id.internal_group;
			LinearLayout internalGroup = rootView.findViewById(id);
			if (internalGroup == null) {
				break missingId;
			}

			// The cast requires a LinearLayout root, or ClassCastException is thrown.
			return new MerchandisePopupBinding((LinearLayout) rootView, allGroup, cityWideFriends,
					internalGroup);
		}
		// getResourceName converts the int ID to its name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
