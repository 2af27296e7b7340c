/*
 * Holds typed references to the activity_invite_verify layout: a RoundedImageView, four TextViews
 * and a GridView under a LinearLayout root. inflate builds the tree and passes it on to bind. bind
 * finds the six children in a fixed order and throws a NullPointerException naming the first ID
 * not found. Only when all are present does it call the private constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class InviteVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView inviteIv;

  @NonNull
  public final TextView inviteName;

  @NonNull
  public final TextView inviteNumber;

  @NonNull
  public final TextView inviteReasonr;

  @NonNull
  public final TextView sureTv;

  /**
   * Only the GridView itself is bound; whatever fills its cells is not part of this class.
   */
  @NonNull
  public final GridView verifyGd;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private InviteVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView inviteIv, @NonNull TextView inviteName,
      @NonNull TextView inviteNumber, @NonNull TextView inviteReasonr, @NonNull TextView sureTv,
      @NonNull GridView verifyGd) {
    this.rootView = rootView;
    this.inviteIv = inviteIv;
    this.inviteName = inviteName;
    this.inviteNumber = inviteNumber;
    this.inviteReasonr = inviteReasonr;
    this.sureTv = sureTv;
    this.verifyGd = verifyGd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_invite_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    // Order is invite_iv, invite_name, invite_number, invite_reasonr, sure_tv, verify_gd; an error
    // names the earliest missing one.
    missingId: {
      id = R.id.invite_iv;
      RoundedImageView inviteIv = rootView.findViewById(id);
      if (inviteIv == null) {
        break missingId;
      }

      id = R.id.invite_name;
      TextView inviteName = rootView.findViewById(id);
      if (inviteName == null) {
        break missingId;
      }

      id = R.id.invite_number;
      TextView inviteNumber = rootView.findViewById(id);
      if (inviteNumber == null) {
        break missingId;
      }

      id = R.id.invite_reasonr;
      TextView inviteReasonr = rootView.findViewById(id);
      if (inviteReasonr == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.verify_gd;
      GridView verifyGd = rootView.findViewById(id);
      if (verifyGd == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's top element is
      // another type.
      return new InviteVerifyBinding((LinearLayout) rootView, inviteIv, inviteName, inviteNumber,
          inviteReasonr, sureTv, verifyGd);
    }
    // getResourceName converts the numeric ID that failed into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
