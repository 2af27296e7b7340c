/*
 * Binds a row_select_remind_see_circle row inside a RelativeLayout root: a RoundedImageView
 * avatar, a CheckBox and a name TextView. The inflate overloads build the row and call bind. bind
 * searches see_avatar, see_check_box and see_name in that order and throws on the first one not
 * found, naming it. RoundedImageView comes from the makeramen roundedimageview library, so the
 * layout's see_avatar view must be of that type.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class SelectRemindSeeCircleRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by see_avatar; a plain ImageView under that id would throw ClassCastException at the
   * lookup.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  private SelectRemindSeeCircleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull CheckBox checkBox, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRemindSeeCircleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRemindSeeCircleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_select_remind_see_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRemindSeeCircleRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent search, which is what the error path reports after
    // a break.
    missingId: {
      id = R.id.see_avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.see_check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.see_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // All three children exist at this point; only the RelativeLayout cast of the root can still
      // fail.
      return new SelectRemindSeeCircleRowBinding((RelativeLayout) rootView, avatar, checkBox,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
