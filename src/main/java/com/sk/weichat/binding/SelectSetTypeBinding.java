/*
 * Binds the select-set-type layout to final fields: a LinearLayout root holding three
 * RelativeLayout rows with ids restore_default_background_rl, select_from_phone_album_rl and
 * take_picture_rl. Both inflate overloads inflate R.layout.a_activity_select_set_type and pass the
 * root to bind. bind requires all three rows and throws with the id of the first one not found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SelectSetTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout restoreDefaultBackgroundRl;

  @NonNull
  public final RelativeLayout selectFromPhoneAlbumRl;

  @NonNull
  public final RelativeLayout takePictureRl;

  private SelectSetTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout restoreDefaultBackgroundRl,
      @NonNull RelativeLayout selectFromPhoneAlbumRl, @NonNull RelativeLayout takePictureRl) {
    this.rootView = rootView;
    this.restoreDefaultBackgroundRl = restoreDefaultBackgroundRl;
    this.selectFromPhoneAlbumRl = selectFromPhoneAlbumRl;
    this.takePictureRl = takePictureRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind sees this layout's own root; attachToParent true
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.a_activity_select_set_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSetTypeBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the resource name held in id.
    int id;
    // Rows are checked top to bottom by id assignment, so with the album and camera rows both
    // absent, only select_from_phone_album_rl is reported.
    missingId: {
      id = R.id.restore_default_background_rl;
      RelativeLayout restoreDefaultBackgroundRl = rootView.findViewById(R.id.restore_default_background_rl);
      if (restoreDefaultBackgroundRl == null) {
        break missingId;
      }

      id = R.id.select_from_phone_album_rl;
      RelativeLayout selectFromPhoneAlbumRl = rootView.findViewById(R.id.select_from_phone_album_rl);
      if (selectFromPhoneAlbumRl == null) {
        break missingId;
      }

      id = R.id.take_picture_rl;
      RelativeLayout takePictureRl = rootView.findViewById(R.id.take_picture_rl);
      if (takePictureRl == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top view; another type throws ClassCastException
      // here.
      return new SelectSetTypeBinding((LinearLayout) rootView, restoreDefaultBackgroundRl,
          selectFromPhoneAlbumRl, takePictureRl);
    }
    // The int id is turned into package:id/entry text so the exception names the missing row, for
    // example one ending in :id/take_picture_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
