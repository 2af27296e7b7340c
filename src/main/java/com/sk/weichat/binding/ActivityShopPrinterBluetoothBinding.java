/*
 * Holds the activity_shop_printer_bluetooth layout's LinearLayout root and its single
 * RecyclerView, created either by inflating the layout or by binding an existing view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityShopPrinterBluetoothBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RecyclerView recyclerView;

	private ActivityShopPrinterBluetoothBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityShopPrinterBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityShopPrinterBluetoothBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so the layout root, not the parent, reaches bind; parent must
		// be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.activity_shop_printer_bluetooth, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityShopPrinterBluetoothBinding bind(@NonNull View rootView) {
		// If recyclerView is missing, id still holds R.id.recyclerView, whose resource name ends
		// up in the NullPointerException message.
		int id;
		missingId:
		{
			id = R.id.recyclerView;
			RecyclerView recyclerView = rootView.findViewById(id);
			if (recyclerView == null) {
				break missingId;
			}

			// rootView must be a LinearLayout, or this cast fails with ClassCastException.
			return new ActivityShopPrinterBluetoothBinding((LinearLayout) rootView, recyclerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
