/*
 * Holds typed references to the activity_room_copy layout: a RoundedImageView, a Button and two
 * TextViews under a LinearLayout root. inflate builds the view tree detached, optionally attaches
 * it to a parent, and then calls bind. bind resolves each child by id in order and throws a
 * NullPointerException naming the first id not found.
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

public final class ActivityRoomCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView roomAvatar;

  @NonNull
  public final Button btCopyRoom;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeopleNum;

  /**
   * Only bind calls this, after checking that none of the four views is null.
   */
  private ActivityRoomCopyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView roomAvatar, @NonNull Button btCopyRoom,
      @NonNull TextView tvPeople, @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.roomAvatar = roomAvatar;
    this.btCopyRoom = btCopyRoom;
    this.tvPeople = tvPeople;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but not attached here, so bind receives the
    // layout root. Attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomCopyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The roomAvatar field is resolved from the avatar_img id, so the field name and the id
      // differ. Renaming the id in the layout means changing this line, not the field.
      id = R.id.avatar_img;
      RoundedImageView roomAvatar = rootView.findViewById(id);
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.bt_copy_room;
      Button btCopyRoom = rootView.findViewById(id);
      if (btCopyRoom == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      return new ActivityRoomCopyBinding((LinearLayout) rootView, roomAvatar, btCopyRoom, tvPeople,
          tvPeopleNum);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
