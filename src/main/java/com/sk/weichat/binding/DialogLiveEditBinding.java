/*
 * Exposes the eleven views of the dialog_live_edit layout, rooted at a RelativeLayout: two edit
 * fields, a rounded avatar image, a close image and six text views. inflate creates the tree and
 * calls bind. bind resolves each child by id in a fixed order and constructs the binding only
 * after all ten lookups succeed. The first failed lookup stops the chain and leads to a
 * NullPointerException that carries that view's resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class DialogLiveEditBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	public final EditText nameEdit;
	@NonNull
	public final EditText noticeEdit;
	/**
	 * Typed as RoundedImageView, so the view with id image must be of that type or the typed
	 * lookup throws ClassCastException.
	 */
	@NonNull
	public final RoundedImageView avatarImage;
	@NonNull
	public final ImageView closeImage;
	/**
	 * ivEditName and ivNoticeName are looked up as TextView, so the layout must declare them as
	 * TextView or a subclass of it.
	 */
	@NonNull
	public final TextView editNameText;
	@NonNull
	public final TextView noticeNameText;
	@NonNull
	public final TextView positiveText;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView noticeText;

	private DialogLiveEditBinding(
			@NonNull RelativeLayout rootView, @NonNull EditText nameEdit, @NonNull EditText noticeEdit,
			@NonNull RoundedImageView avatarImage, @NonNull ImageView closeImage,
			@NonNull TextView editNameText, @NonNull TextView noticeNameText,
			@NonNull TextView positiveText, @NonNull TextView titleText,
			@NonNull TextView nameText, @NonNull TextView noticeText) {
		this.rootLayout = rootView;
		this.nameEdit = nameEdit;
		this.noticeEdit = noticeEdit;
		this.avatarImage = avatarImage;
		this.closeImage = closeImage;
		this.editNameText = editNameText;
		this.noticeNameText = noticeNameText;
		this.positiveText = positiveText;
		this.titleText = titleText;
		this.nameText = nameText;
		this.noticeText = noticeText;
	}

	@NonNull
	public RelativeLayout getRootLayout() {
		return rootLayout;
	}

	@NonNull
	@Override
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public static DialogLiveEditBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogLiveEditBinding inflate(@NonNull LayoutInflater inflater,
												@Nullable ViewGroup parent,
												boolean attachToParent) {
		// Inflates detached and adds the view to the parent only when attachToParent is true, so
		// bind gets the layout root in both cases.
		View root = inflater.inflate(R.layout.dialog_live_edit, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogLiveEditBinding bind(@NonNull View rootView) {
		int id;
		// id tracks the current lookup so that the error path below can name the view that was
		// missing.
		missingId:
		{
			id = R.id.etName;
			EditText nameEdit = rootView.findViewById(id);
			if (nameEdit != null) {
				id = R.id.etNotice;
				EditText noticeEdit = rootView.findViewById(id);
				if (noticeEdit != null) {
					id = R.id.image;
					RoundedImageView avatarImage = rootView.findViewById(id);
					if (avatarImage != null) {
						id = R.id.ivClose;
						ImageView closeImage = rootView.findViewById(id);
						if (closeImage != null) {
							id = R.id.ivEditName;
							TextView editNameText = rootView.findViewById(id);
							if (editNameText != null) {
								id = R.id.ivNoticeName;
								TextView noticeNameText = rootView.findViewById(id);
								if (noticeNameText != null) {
									id = R.id.positive;
									TextView positiveText = rootView.findViewById(id);
									if (positiveText != null) {
										id = R.id.title;
										TextView titleText = rootView.findViewById(id);
										if (titleText != null) {
											id = R.id.tvName;
											TextView nameText = rootView.findViewById(id);
											if (nameText != null) {
												id = R.id.tvNotice;
												TextView noticeText = rootView.findViewById(id);
												if (noticeText != null) {
													// The cast throws ClassCastException if the root of
													// dialog_live_edit is not a RelativeLayout.
													return new DialogLiveEditBinding((RelativeLayout) rootView,
															nameEdit, noticeEdit,
															avatarImage, closeImage,
															editNameText, noticeNameText,
															positiveText, titleText,
															nameText, noticeText);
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
		// Only reached when a lookup returned null; getResourceName gives the readable id name for
		// the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
