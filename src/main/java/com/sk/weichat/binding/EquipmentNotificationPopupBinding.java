/*
 * Gives typed access to the popu_equipment_notification layout: its LinearLayout root and three
 * LinearLayout children. Both inflate overloads pass the new view to bind, which finds the
 * children by ID and throws naming the first missing one. The same three IDs are bound from
 * popu_merchandise by MerchandisePopupBinding.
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

public final class EquipmentNotificationPopupBinding implements ViewBinding {
	/**
	 * Root of the inflated layout, returned again by getRoot for the ViewBinding interface.
	 */
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final LinearLayout allGroup;

	@NonNull
	public final LinearLayout cityWideFriends;

	@NonNull
	public final LinearLayout internalGroup;

	private EquipmentNotificationPopupBinding(@NonNull LinearLayout rootLayout,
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
	public static EquipmentNotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static EquipmentNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Parent only supplies layout parameters; attaching is done by hand afterwards and needs a
		// non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.popu_equipment_notification, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static EquipmentNotificationPopupBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the error.
		int id;
		// The search order is all_group, city_wide_friends, internal_group; with the first present
		// and the second absent, id is left on city_wide_friends and internal_group is never
		// checked.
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

			// The cast needs a LinearLayout root; another type throws ClassCastException.
			return new EquipmentNotificationPopupBinding((LinearLayout) rootView, allGroup,
					cityWideFriends, internalGroup);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
