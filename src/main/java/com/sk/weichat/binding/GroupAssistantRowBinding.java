/*
 * Binds the row_group_assistant layout: a LinearLayout root holding a Button, an avatar and two
 * text views. bind checks the four ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class GroupAssistantRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, after all four views have been found.
   */
  private GroupAssistantRowBinding(@NonNull LinearLayout rootView, @NonNull Button add,
      @NonNull RoundedImageView avatar, @NonNull TextView desc, @NonNull TextView name) {
    this.rootView = rootView;
    this.add = add;
    this.avatar = avatar;
    this.desc = desc;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAssistantRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAssistantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a true attachToParent adds the view below and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.row_group_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAssistantRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. For example, if avatar and name are both absent, only avatar
    // is reported.
    missingId: {
      id = R.id.add;
      Button add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise the cast throws ClassCastException.
      return new GroupAssistantRowBinding((LinearLayout) rootView, add, avatar, desc, name);
    }
    // Reached only by a break, with id holding the entry whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
