/*
 * Wraps the activity_user_list_gather layout, a LinearLayout root holding a FrameLayout under
 * fl_fragments and a LinearLayout under ll_content. inflate builds the tree and calls bind. bind
 * finds both ids in that order and throws NullPointerException naming the first one absent, or
 * returns a binding holding the root and both containers.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class UserListGatherBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragments;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Private; bind checks both containers for null before calling it.
   */
  private UserListGatherBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout flFragments,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.flFragments = flFragments;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root layout of this binding.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static UserListGatherBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since the root is then added with
   * addView.
   */
  @NonNull
  public static UserListGatherBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_list_gather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * fl_fragments is looked up first, so if both ids are missing the message names fl_fragments.
   */
  @NonNull
  public static UserListGatherBinding2 bind(@NonNull View rootView) {
    // id holds the view last looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.fl_fragments;
      FrameLayout flFragments = rootView.findViewById(id);
      if (flFragments == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new UserListGatherBinding2((LinearLayout) rootView, flFragments, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
