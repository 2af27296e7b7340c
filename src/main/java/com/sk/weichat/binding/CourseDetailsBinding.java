/*
 * Binds layout_course_dateils, a LinearLayout with a ChatContentView and a button, and exposes
 * both as public final fields. inflate turns the layout into a view tree, and bind checks
 * chat_content_view and then sure_btn, throwing with the first missing name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ChatContentView;

public final class CourseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to chat_content_view; it is looked up before the button, so its absence is reported even
   * when sure_btn is missing too.
   */
  @NonNull
  public final ChatContentView chatContentView;

  @NonNull
  public final Button sureButton;

  private CourseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ChatContentView chatContentView, @NonNull Button sureButton) {
    this.rootView = rootView;
    this.chatContentView = chatContentView;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params without being attached; attachment follows only
    // when requested.
    View root = inflater.inflate(R.layout.layout_course_dateils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.chat_content_view;
      ChatContentView chatContentView = rootView.findViewById(id);
      if (chatContentView == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      // Both children exist here; the root is cast to LinearLayout and stored as rootView for
      // getRoot.
      return new CourseDetailsBinding((LinearLayout) rootView, chatContentView, sureButton);
    }
    // Resolving the name needs the view's Resources; an id unknown to them would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
