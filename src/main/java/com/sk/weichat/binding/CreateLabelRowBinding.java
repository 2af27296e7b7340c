/*
 * Binds the row_create_label layout. Either inflate overload inflates it, and bind looks up the
 * avatar, the user-name text and a plain view. It wraps them with the LinearLayout root, or throws
 * a NullPointerException naming the first id it cannot find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class CreateLabelRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView labelAvatar;

  @NonNull
  public final TextView labelUserName;

  @NonNull
  public final View view;

  private CreateLabelRowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView labelAvatar, @NonNull TextView labelUserName,
      @NonNull View view) {
    this.rootView = rootView;
    this.labelAvatar = labelAvatar;
    this.labelUserName = labelUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateLabelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no container layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateLabelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by adding the view afterwards, not through the inflater. parent
    // must be non-null whenever it is true, or addView throws.
    View root = inflater.inflate(R.layout.row_create_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateLabelRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    // Any null lookup jumps to the throw after this block; the block itself exits only by
    // returning.
    missingId: {
      id = R.id.label_avatar;
      RoundedImageView labelAvatar = rootView.findViewById(id);
      if (labelAvatar == null) {
        break missingId;
      }

      id = R.id.label_user_name;
      TextView labelUserName = rootView.findViewById(id);
      if (labelUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout. Otherwise it throws
      // ClassCastException, and only after all three lookups have succeeded.
      return new CreateLabelRowBinding((LinearLayout) rootView, labelAvatar, labelUserName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
