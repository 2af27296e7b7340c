/*
 * Binds the row_group_assistant_detail layout: a LinearLayout root with an avatar, an edit image
 * and a name text. bind looks them up in order and throws a NullPointerException naming the first
 * id it cannot find. Both inflate overloads delegate to bind after inflating.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class GroupAssistantDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView groupAssistantAvatar;

  @NonNull
  public final ImageView groupAssistantEditIv;

  @NonNull
  public final TextView groupAssistantName;

  /**
   * Called only from bind, once all three lookups have succeeded.
   */
  private GroupAssistantDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView groupAssistantAvatar, @NonNull ImageView groupAssistantEditIv,
      @NonNull TextView groupAssistantName) {
    this.rootView = rootView;
    this.groupAssistantAvatar = groupAssistantAvatar;
    this.groupAssistantEditIv = groupAssistantEditIv;
    this.groupAssistantName = groupAssistantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAssistantDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAssistantDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done through addView rather than by the inflater. attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.row_group_assistant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAssistantDetailRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    // A null result breaks straight to the throw; reaching the return means all three views exist.
    missingId: {
      id = R.id.group_assistant_avatar;
      RoundedImageView groupAssistantAvatar = rootView.findViewById(id);
      if (groupAssistantAvatar == null) {
        break missingId;
      }

      id = R.id.group_assistant_edit_iv;
      ImageView groupAssistantEditIv = rootView.findViewById(id);
      if (groupAssistantEditIv == null) {
        break missingId;
      }

      id = R.id.group_assistant_name;
      TextView groupAssistantName = rootView.findViewById(id);
      if (groupAssistantName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new GroupAssistantDetailRowBinding((LinearLayout) rootView, groupAssistantAvatar,
          groupAssistantEditIv, groupAssistantName);
    }
    // With the avatar present but group_assistant_edit_iv missing, id is still that entry, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
