/*
 * Gives typed access to five LinearLayout children of the popu_shop_item_manager layout and to its
 * LinearLayout root. Both inflate overloads inflate the layout and pass the new view to bind,
 * which can also be used alone. bind looks the children up in a fixed order and builds the binding
 * only when all five exist; otherwise it throws naming the first missing ID.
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

public final class ShopItemManagerPopupBinding implements ViewBinding {
	/**
	 * Root of the inflated layout; getRoot returns this same view for the ViewBinding interface.
	 */
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final LinearLayout commoditySetLayout;

	@NonNull
	public final LinearLayout synchroDeleteLayout;

	@NonNull
	public final LinearLayout synchroGroupLayout;

	@NonNull
	public final LinearLayout synchroSetLayout;

	@NonNull
	public final LinearLayout templetGroupLayout;

	private ShopItemManagerPopupBinding(@NonNull LinearLayout rootLayout,
			@NonNull LinearLayout commoditySetLayout, @NonNull LinearLayout synchroDeleteLayout,
			@NonNull LinearLayout synchroGroupLayout, @NonNull LinearLayout synchroSetLayout,
			@NonNull LinearLayout templetGroupLayout) {
		this.rootLayout = rootLayout;
		this.commoditySetLayout = commoditySetLayout;
		this.synchroDeleteLayout = synchroDeleteLayout;
		this.synchroGroupLayout = synchroGroupLayout;
		this.synchroSetLayout = synchroSetLayout;
		this.templetGroupLayout = templetGroupLayout;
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
	public static ShopItemManagerPopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ShopItemManagerPopupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so attaching is done by hand; parent only supplies layout parameters
		// and must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.popu_shop_item_manager, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ShopItemManagerPopupBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the error.
		int id;
		// The order is commodity_set, synchro_delete, synchro_group, synchro_set, templet_group;
		// if synchro_group is the first one absent, id stays on it and the last two are never
		// searched.
		missingId: {
			id = R.id.commodity_set;
			LinearLayout commoditySetLayout = rootView.findViewById(id);
			if (commoditySetLayout == null) {
				break missingId;
			}

			id = R.id.synchro_delete;
			LinearLayout synchroDeleteLayout = rootView.findViewById(id);
			if (synchroDeleteLayout == null) {
				break missingId;
			}

			id = R.id.synchro_group;
			LinearLayout synchroGroupLayout = rootView.findViewById(id);
			if (synchroGroupLayout == null) {
				break missingId;
			}

			id = R.id.synchro_set;
			LinearLayout synchroSetLayout = rootView.findViewById(id);
			if (synchroSetLayout == null) {
				break missingId;
			}

			id = R.id.templet_group;
			LinearLayout templetGroupLayout = rootView.findViewById(id);
			if (templetGroupLayout == null) {
				break missingId;
			}

			// The cast requires a LinearLayout root; any other view type throws
			// ClassCastException.
			return new ShopItemManagerPopupBinding((LinearLayout) rootView, commoditySetLayout,
					synchroDeleteLayout, synchroGroupLayout, synchroSetLayout, templetGroupLayout);
		}
		// getResourceName turns the int in id into its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
