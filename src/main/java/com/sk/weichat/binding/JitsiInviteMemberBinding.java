/*
 * Binds the jitsi_invite_member layout. inflate creates the view tree, and bind finds the avatar,
 * check box, head area and user name by ID and stores them with the RelativeLayout root in public
 * final fields. Every instance comes through bind, so all four fields are non-null. The first
 * missing ID ends binding with a NullPointerException naming it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class JitsiInviteMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout headArea;

  @NonNull
  public final TextView userName;

  @NonNull
  public static JitsiInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView itself, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static JitsiInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jitsi_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run avatar_img, check_box, head_area, user_name_tv. If check_box and user_name_tv are
   * both missing, id is check_box at the break, and that is the only name reported.
   */
  @NonNull
  public static JitsiInviteMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.head_area;
      FrameLayout headArea = rootView.findViewById(id);
      if (headArea == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws a ClassCastException.
      return new JitsiInviteMemberBinding((RelativeLayout) rootView, avatar, checkBox, headArea,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private JitsiInviteMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull CheckBox checkBox,
      @NonNull FrameLayout headArea, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.headArea = headArea;
    this.userName = userName;
  }

  /**
   * Returns the root typed as RelativeLayout; getRoot returns the same object as a plain View.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
