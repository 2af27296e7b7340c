/*
 * Binds the item_room_info_view layout: a RoundedImageView under content and a TextView under
 * member_name, held with the RelativeLayout root. inflate and bind share one path, since inflate
 * ends by calling bind on the new root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class RoomInfoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the ID content and typed as RoundedImageView, so a different view class under
   * that ID fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView contentImage;

  @NonNull
  public final TextView memberName;

  private RoomInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView contentImage, @NonNull TextView memberName) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.memberName = memberName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view equal to the item root, which bind then casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.item_room_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomInfoViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.content;
      RoundedImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      return new RoomInfoViewBinding((RelativeLayout) rootView, contentImage, memberName);
    }
    // Only reached after a break: id is content if the image is missing, or member_name if only
    // the text is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
