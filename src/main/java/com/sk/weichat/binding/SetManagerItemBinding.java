/*
 * Wraps the a_item_set_manager row layout, exposing its root LinearLayout and three child views as
 * final fields so callers avoid repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind, which finds every child by ID and throws as soon as one is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class SetManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatTextView roles;

  @NonNull
  public final TextView managerName;

  /**
   * Parameters come in the order roles, avatarImage, managerName, which differs from the field
   * order, so callers must match this signature rather than the declarations.
   */
  private SetManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView roles, @NonNull RoundedImageView avatarImage,
      @NonNull TextView managerName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.roles = roles;
    this.managerName = managerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater derive layout params from it;
    // attaching is done by hand afterwards, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.a_item_set_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetManagerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    missingId: {
      id = R.id.roles;
      AppCompatTextView roles = rootView.findViewById(id);
      if (roles == null) {
        break missingId;
      }

      id = R.id.set_manager_iv;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.set_manager_tv;
      TextView managerName = rootView.findViewById(id);
      if (managerName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new SetManagerItemBinding((LinearLayout) rootView, roles, avatarImage, managerName);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package-qualified
    // name, such as one ending in id/set_manager_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
