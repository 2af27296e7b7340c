/*
 * Binds the dialog_meet_replay layout: a LinearLayout root with a cancel text view, a RecyclerView
 * and a hang-up text view. inflate passes the fresh tree to bind. bind resolves the three children
 * by id in that order and returns a binding only when all exist. Otherwise it throws a
 * NullPointerException with the resource name of the first id that was not found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class DialogMeetReplayBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final TextView cancelText;
	/**
	 * This class sets no adapter or layout manager on the list; that is left to the code that uses
	 * the binding.
	 */
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView hangUpText;

	private DialogMeetReplayBinding(
			@NonNull LinearLayout rootView, @NonNull TextView cancelText,
			@NonNull RecyclerView recyclerView, @NonNull TextView hangUpText) {
		this.rootLayout = rootView;
		this.cancelText = cancelText;
		this.recyclerView = recyclerView;
		this.hangUpText = hangUpText;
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
	public static DialogMeetReplayBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogMeetReplayBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable ViewGroup parent,
												  boolean attachToParent) {
		// The parent, if any, only supplies layout params here; adding the view is a separate step
		// so that bind sees the layout's own root.
		View root = inflater.inflate(R.layout.dialog_meet_replay, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogMeetReplayBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			// cancelText comes from dialog_select_cancel and hangUpText from tvHangUpChat; the
			// order of the lookups decides which id an error reports when several views are
			// missing.
			id = R.id.dialog_select_cancel;
			TextView cancelText = rootView.findViewById(id);
			if (cancelText != null) {
				id = R.id.recyclerView;
				RecyclerView recyclerView = rootView.findViewById(id);
				if (recyclerView != null) {
					id = R.id.tvHangUpChat;
					TextView hangUpText = rootView.findViewById(id);
					if (hangUpText != null) {
						return new DialogMeetReplayBinding((LinearLayout) rootView,
								cancelText, recyclerView, hangUpText);
					}
				}
			}
		}
		// Runs only when a lookup returned null; the message carries the full resource name of
		// that id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
