/*
 * Gives typed access to three text views of the popu_shop_item_sort layout and to its LinearLayout
 * root, exposed both as rootLayout and as containerLayout. Both inflate overloads pass the new
 * view to bind, which throws naming the first missing ID and otherwise builds the binding.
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

public final class ShopItemSortPopupBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView classificationText;

	@NonNull
	public final TextView deleteText;

	@NonNull
	public final TextView fanPricesText;

	/**
	 * Same object as rootLayout; bind fills both from rootView.
	 */
	@NonNull
	public final LinearLayout containerLayout;

	private ShopItemSortPopupBinding(@NonNull LinearLayout rootLayout,
			@NonNull TextView classificationText, @NonNull TextView deleteText,
			@NonNull TextView fanPricesText, @NonNull LinearLayout containerLayout) {
		this.rootLayout = rootLayout;
		this.classificationText = classificationText;
		this.deleteText = deleteText;
		this.fanPricesText = fanPricesText;
		this.containerLayout = containerLayout;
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
	public static ShopItemSortPopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ShopItemSortPopupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Parent only supplies layout parameters; attachToParent true adds the view by hand and
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.popu_shop_item_sort, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ShopItemSortPopupBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the error.
		int id;
		// Lookups go classification_tv, delete_tv, fanPrices_tv and stop at the first miss, so
		// with delete_tv absent fanPrices_tv is never searched.
		missingId: {
			id = R.id.classification_tv;
			TextView classificationText = rootView.findViewById(id);
			if (classificationText == null) {
				break missingId;
			}

			id = R.id.delete_tv;
			TextView deleteText = rootView.findViewById(id);
			if (deleteText == null) {
				break missingId;
			}

			id = R.id.fanPrices_tv;
			TextView fanPricesText = rootView.findViewById(id);
			if (fanPricesText == null) {
				break missingId;
			}

			// Taken from the root with no lookup, so it cannot be missing; a root of another type
			// throws ClassCastException here.
			LinearLayout containerLayout = (LinearLayout) rootView;

			return new ShopItemSortPopupBinding((LinearLayout) rootView, classificationText,
					deleteText, fanPricesText, containerLayout);
		}
		// getResourceName turns the int in id into its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
