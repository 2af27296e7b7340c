/*
 * Holds direct references to the views of the dialog_inventory_one layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up ten child views
 * by id one after another and builds the object only once every lookup has succeeded. If any view
 * is missing, bind throws a NullPointerException naming the resource id it was looking for at that
 * moment, so a layout change that drops or renames a view fails on first inflation.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.TextViewMarquee;

public final class DialogInventoryOneBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final Button cancelButton;
	@NonNull
	public final Button confirmButton;
	@NonNull
	public final EditText countEdit;
	@NonNull
	public final EditText qtyEdit;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final RelativeLayout relativeLayout;
	@NonNull
	public final TextView count1Text;
	@NonNull
	public final TextView count3Text;
	@NonNull
	public final TextViewMarquee nameText;
	@NonNull
	public final TextView qtyText;

	private DialogInventoryOneBinding(
			@NonNull LinearLayout rootView,
			@NonNull Button cancelButton, @NonNull Button confirmButton,
			@NonNull EditText countEdit, @NonNull EditText qtyEdit,
			@NonNull LinearLayout contentLayout, @NonNull RelativeLayout relativeLayout,
			@NonNull TextView count1Text, @NonNull TextView count3Text,
			@NonNull TextViewMarquee nameText, @NonNull TextView qtyText) {
		this.rootLayout = rootView;
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
		this.countEdit = countEdit;
		this.qtyEdit = qtyEdit;
		this.contentLayout = contentLayout;
		this.relativeLayout = relativeLayout;
		this.count1Text = count1Text;
		this.count3Text = count3Text;
		this.nameText = nameText;
		this.qtyText = qtyText;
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
	public static DialogInventoryOneBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment, so no parent layout params are applied.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogInventoryOneBinding inflate(@NonNull LayoutInflater inflater,
													@Nullable ViewGroup parent,
													boolean attachToParent) {
		// Inflation always passes false and adds the view by hand when asked, so bind receives the
		// layout's own root and not the parent that inflate would return when attaching.
		View root = inflater.inflate(R.layout.dialog_inventory_one, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogInventoryOneBinding bind(@NonNull View rootView) {
		int id;
		// id always holds the id of the view being looked up, so when a lookup returns null,
		// control falls out of the nested checks with that id still set and the code below reports
		// it.
		missingId:
		{
			id = R.id.but_cancle;
			Button cancelButton = rootView.findViewById(id);
			if (cancelButton != null) {
				id = R.id.but_confirm;
				Button confirmButton = rootView.findViewById(id);
				if (confirmButton != null) {
					// The field names differ from the ids: countEdit is et_count2 and qtyEdit is
					// et_pdQty.
					id = R.id.et_count2;
					EditText countEdit = rootView.findViewById(id);
					if (countEdit != null) {
						id = R.id.et_pdQty;
						EditText qtyEdit = rootView.findViewById(id);
						if (qtyEdit != null) {
							id = R.id.ll_layout;
							LinearLayout contentLayout = rootView.findViewById(id);
							if (contentLayout != null) {
								id = R.id.rl_layout;
								RelativeLayout relativeLayout = rootView.findViewById(id);
								if (relativeLayout != null) {
									id = R.id.tv_count1;
									TextView count1Text = rootView.findViewById(id);
									if (count1Text != null) {
										id = R.id.tv_count3;
										TextView count3Text = rootView.findViewById(id);
										if (count3Text != null) {
											id = R.id.tv_name;
											TextViewMarquee nameText = rootView.findViewById(id);
											if (nameText != null) {
												id = R.id.tv_qty;
												TextView qtyText = rootView.findViewById(id);
												if (qtyText != null) {
													// The root is cast to LinearLayout; a root of any
													// other type throws ClassCastException here.
													return new DialogInventoryOneBinding((LinearLayout) rootView,
															cancelButton, confirmButton,
															countEdit, qtyEdit,
															contentLayout,
															relativeLayout,
															count1Text, count3Text,
															nameText, qtyText);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; getResourceName turns the numeric id into its
		// full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
