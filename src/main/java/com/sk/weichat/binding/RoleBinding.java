/*
 * Binds the item_role layout: bind looks up a delete image, a select check box and two text views,
 * one for the name and one for the parent name, under a RelativeLayout root. Lookups run in a
 * fixed order and the first absent ID is reported in a NullPointerException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class RoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final CheckBox selectCheck;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView parentName;

  private RoleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImage,
      @NonNull CheckBox selectCheck, @NonNull TextView name, @NonNull TextView parentName) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.selectCheck = selectCheck;
    this.name = name;
    this.parentName = parentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the role item's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.select_cb;
      CheckBox selectCheck = rootView.findViewById(id);
      if (selectCheck == null) {
        break missingId;
      }

      // name and parentName are both TextViews; they are told apart only by their IDs, tv_name and
      // tv_parent_name.
      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView parentName = rootView.findViewById(id);
      if (parentName == null) {
        break missingId;
      }

      // Every child has been found at this point; only the cast of the root can still fail, with
      // ClassCastException.
      return new RoleBinding((RelativeLayout) rootView, deleteImage, selectCheck, name, parentName);
    }
    // With iv_delete and select_cb present but tv_name absent, id is tv_name and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
