/*
 * Gives typed access to five text views of the popu_discover layout and to its LinearLayout root,
 * which is exposed twice, as rootLayout and as containerLayout. Both inflate overloads pass the
 * new view to bind, which finds the five views by ID in a fixed order and throws naming the first
 * missing one.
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

public final class DiscoverPopupBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView sendFileText;

	@NonNull
	public final TextView sendPictureText;

	@NonNull
	public final TextView sendVideoText;

	@NonNull
	public final TextView sendVoiceText;

	@NonNull
	public final TextView newCommentText;

	/**
	 * Same object as rootLayout, filled from rootView in bind.
	 */
	@NonNull
	public final LinearLayout containerLayout;

	private DiscoverPopupBinding(@NonNull LinearLayout rootLayout, @NonNull TextView sendFileText,
			@NonNull TextView sendPictureText, @NonNull TextView sendVideoText,
			@NonNull TextView sendVoiceText, @NonNull TextView newCommentText,
			@NonNull LinearLayout containerLayout) {
		this.rootLayout = rootLayout;
		this.sendFileText = sendFileText;
		this.sendPictureText = sendPictureText;
		this.sendVideoText = sendVideoText;
		this.sendVoiceText = sendVoiceText;
		this.newCommentText = newCommentText;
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
	public static DiscoverPopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DiscoverPopupBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Parent only supplies layout parameters here; attachToParent true adds the view by hand
		// and needs a non-null parent.
		View root = inflater.inflate(R.layout.popu_discover, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DiscoverPopupBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the error.
		int id;
		// The fields are typed TextView even where an ID starts with btn_, so each view found must
		// be a TextView or a subclass or the assignment throws ClassCastException. Lookups stop at
		// the first miss: with new_comment absent, the first four succeed and the error names
		// new_comment.
		missingId: {
			id = R.id.btn_send_file;
			TextView sendFileText = rootView.findViewById(id);
			if (sendFileText == null) {
				break missingId;
			}

			id = R.id.btn_send_picture;
			TextView sendPictureText = rootView.findViewById(id);
			if (sendPictureText == null) {
				break missingId;
			}

			id = R.id.btn_send_video;
			TextView sendVideoText = rootView.findViewById(id);
			if (sendVideoText == null) {
				break missingId;
			}

			id = R.id.btn_send_voice;
			TextView sendVoiceText = rootView.findViewById(id);
			if (sendVoiceText == null) {
				break missingId;
			}

			id = R.id.new_comment;
			TextView newCommentText = rootView.findViewById(id);
			if (newCommentText == null) {
				break missingId;
			}

			// Taken from the root with no lookup, so it cannot be missing, only of the wrong type.
			LinearLayout containerLayout = (LinearLayout) rootView;

			return new DiscoverPopupBinding((LinearLayout) rootView, sendFileText, sendPictureText,
					sendVideoText, sendVoiceText, newCommentText, containerLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
