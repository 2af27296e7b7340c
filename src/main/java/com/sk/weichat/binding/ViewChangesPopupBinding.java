/*
 * Binds the item_view_changes_ppwindow layout: a FrameLayout root with a LinearLayout and two text
 * views found by ID. inflate builds the tree and forwards it to bind, which alone creates
 * instances and throws a NullPointerException naming the first ID it cannot find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ViewChangesPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chatText;

  @NonNull
  public final TextView lookOver;

  @NonNull
  public final TextView revise;

  @NonNull
  public static ViewChangesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only on request. attachToParent true with a
   * null parent throws from addView.
   */
  @NonNull
  public static ViewChangesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_changes_ppwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangesPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is item_chat_text_ll, item_look_over, item_revise; with the last two missing, only
    // item_look_over is reported.
    missingId: {
      id = R.id.item_chat_text_ll;
      LinearLayout chatText = rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.item_look_over;
      TextView lookOver = rootView.findViewById(id);
      if (lookOver == null) {
        break missingId;
      }

      id = R.id.item_revise;
      TextView revise = rootView.findViewById(id);
      if (revise == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws a ClassCastException.
      return new ViewChangesPopupBinding((FrameLayout) rootView, chatText, lookOver, revise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewChangesPopupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout chatText,
      @NonNull TextView lookOver, @NonNull TextView revise) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.lookOver = lookOver;
    this.revise = revise;
  }

  /**
   * The root typed as FrameLayout; getRoot returns the same object.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
