/*
 * Gives typed access to eight LinearLayout children of the popu_message layout, plus its
 * LinearLayout root. Both inflate overloads inflate the layout and hand the new view to bind,
 * which can also run alone on a view inflated elsewhere. bind looks the children up by ID in a
 * fixed order and builds the binding only when all eight exist; otherwise it throws naming the
 * first ID it failed to find. All fields are final and set once by the private constructor.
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

public final class MessagePopupBinding implements ViewBinding {
	/**
	 * Root of the inflated layout; getRoot returns this same view for the ViewBinding interface.
	 */
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final LinearLayout addEquipmentLayout;

	@NonNull
	public final LinearLayout addFriendsLayout;

	@NonNull
	public final LinearLayout createGroupLayout;

	@NonNull
	public final LinearLayout faceGroupLayout;

	@NonNull
	public final LinearLayout nearPersonLayout;

	@NonNull
	public final LinearLayout receiptPaymentLayout;

	@NonNull
	public final LinearLayout scanningLayout;

	@NonNull
	public final LinearLayout searchPublicNumberLayout;

	private MessagePopupBinding(@NonNull LinearLayout rootLayout,
			@NonNull LinearLayout addEquipmentLayout, @NonNull LinearLayout addFriendsLayout,
			@NonNull LinearLayout createGroupLayout, @NonNull LinearLayout faceGroupLayout,
			@NonNull LinearLayout nearPersonLayout, @NonNull LinearLayout receiptPaymentLayout,
			@NonNull LinearLayout scanningLayout, @NonNull LinearLayout searchPublicNumberLayout) {
		this.rootLayout = rootLayout;
		this.addEquipmentLayout = addEquipmentLayout;
		this.addFriendsLayout = addFriendsLayout;
		this.createGroupLayout = createGroupLayout;
		this.faceGroupLayout = faceGroupLayout;
		this.nearPersonLayout = nearPersonLayout;
		this.receiptPaymentLayout = receiptPaymentLayout;
		this.scanningLayout = scanningLayout;
		this.searchPublicNumberLayout = searchPublicNumberLayout;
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
	public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent the root gets no layout parameters from a container and is attached
		// nowhere; the caller places getRoot() itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MessagePopupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Parent only supplies layout parameters; attaching happens by hand, so attachToParent
		// true needs a non-null parent.
		View root = inflater.inflate(R.layout.popu_message, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MessagePopupBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the error.
		int id;
		// Order decides the error: if add_friends and scanning are both absent, add_equipment is
		// found, the block exits at add_friends, and scanning is never searched, so only
		// add_friends is named.
		missingId: {
			id = R.id.add_equipment;
			LinearLayout addEquipmentLayout = rootView.findViewById(id);
			if (addEquipmentLayout == null) {
				break missingId;
			}

			id = R.id.add_friends;
			LinearLayout addFriendsLayout = rootView.findViewById(id);
			if (addFriendsLayout == null) {
				break missingId;
			}

			id = R.id.create_group;
			LinearLayout createGroupLayout = rootView.findViewById(id);
			if (createGroupLayout == null) {
				break missingId;
			}

			id = R.id.face_group;
			LinearLayout faceGroupLayout = rootView.findViewById(id);
			if (faceGroupLayout == null) {
				break missingId;
			}

			id = R.id.near_person;
			LinearLayout nearPersonLayout = rootView.findViewById(id);
			if (nearPersonLayout == null) {
				break missingId;
			}

			id = R.id.receipt_payment;
			LinearLayout receiptPaymentLayout = rootView.findViewById(id);
			if (receiptPaymentLayout == null) {
				break missingId;
			}

			id = R.id.scanning;
			LinearLayout scanningLayout = rootView.findViewById(id);
			if (scanningLayout == null) {
				break missingId;
			}

			id = R.id.search_public_number;
			LinearLayout searchPublicNumberLayout = rootView.findViewById(id);
			if (searchPublicNumberLayout == null) {
				break missingId;
			}

			// The cast requires a LinearLayout root; any other view type throws
			// ClassCastException.
			return new MessagePopupBinding((LinearLayout) rootView, addEquipmentLayout,
					addFriendsLayout, createGroupLayout, faceGroupLayout, nearPersonLayout,
					receiptPaymentLayout, scanningLayout, searchPublicNumberLayout);
		}
		// getResourceName turns the int in id into its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
