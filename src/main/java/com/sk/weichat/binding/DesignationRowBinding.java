/*
 * Gives typed access to the views of the row_designation layout: an avatar, a name text, a date
 * text, and a LinearLayout holding an image and two text lines. The inflate overloads build the
 * view tree and pass its root to bind. bind finds each view in a fixed order and returns a binding
 * only when all seven exist. Otherwise it throws a NullPointerException naming the first absent
 * id.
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

public final class DesignationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abstractBottomTv;

  @NonNull
  public final ImageView abstractLeftIv;

  @NonNull
  public final LinearLayout abstractLl;

  @NonNull
  public final TextView abstractTopTv;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Called only from bind, once all seven lookups have returned non-null views.
   */
  private DesignationRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abstractBottomTv, @NonNull ImageView abstractLeftIv,
      @NonNull LinearLayout abstractLl, @NonNull TextView abstractTopTv,
      @NonNull RoundedImageView avatarIv, @NonNull TextView dateTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.abstractBottomTv = abstractBottomTv;
    this.abstractLeftIv = abstractLeftIv;
    this.abstractLl = abstractLl;
    this.abstractTopTv = abstractTopTv;
    this.avatarIv = avatarIv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, not inside the inflater. A true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.row_designation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignationRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    // Lookups run in the order below and stop at the first null, so only the earliest missing view
    // is reported. For example, if both date_tv and name_tv are absent, the message names date_tv.
    missingId: {
      id = R.id.abstract_bottom_tv;
      TextView abstractBottomTv = rootView.findViewById(id);
      if (abstractBottomTv == null) {
        break missingId;
      }

      id = R.id.abstract_left_iv;
      ImageView abstractLeftIv = rootView.findViewById(id);
      if (abstractLeftIv == null) {
        break missingId;
      }

      id = R.id.abstract_ll;
      LinearLayout abstractLl = rootView.findViewById(id);
      if (abstractLl == null) {
        break missingId;
      }

      id = R.id.abstract_top_tv;
      TextView abstractTopTv = rootView.findViewById(id);
      if (abstractTopTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      RoundedImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout and throws ClassCastException otherwise.
      return new DesignationRowBinding((LinearLayout) rootView, abstractBottomTv, abstractLeftIv,
          abstractLl, abstractTopTv, avatarIv, dateTv, nameTv);
    }
    // getResourceName turns the failed id into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
