/*
 * Binds the row_live_room layout to a typed object holding eight children under a LinearLayout
 * root: four text views, two RoundedImageView views, a LinearLayout and a RelativeLayout. inflate
 * builds the tree and forwards its root to bind, which resolves each child by ID in a fixed order.
 * The first lookup that returns null stops the sequence, and the method throws with that ID's
 * resource name. A returned binding therefore never holds a null field, and callers write into the
 * fields directly without further lookups.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class RowLiveRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the text view under R.id.islive.
   */
  @NonNull
  public final TextView isLive;

  @NonNull
  public final RoundedImageView liveAvatarImg;

  @NonNull
  public final RoundedImageView liveDefault;

  @NonNull
  public final TextView liveNickName;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final LinearLayout llLiveChild;

  /**
   * The view under R.id.llLiveOwner is bound as a RelativeLayout, so the layout must declare it as
   * one. Any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout llLiveOwner;

  @NonNull
  public final TextView tvOnlinePeople;

  private RowLiveRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView isLive,
      @NonNull RoundedImageView liveAvatarImg, @NonNull RoundedImageView liveDefault,
      @NonNull TextView liveNickName, @NonNull TextView liveTitle,
      @NonNull LinearLayout llLiveChild, @NonNull RelativeLayout llLiveOwner,
      @NonNull TextView tvOnlinePeople) {
    this.rootView = rootView;
    this.isLive = isLive;
    this.liveAvatarImg = liveAvatarImg;
    this.liveDefault = liveDefault;
    this.liveNickName = liveNickName;
    this.liveTitle = liveTitle;
    this.llLiveChild = llLiveChild;
    this.llLiveOwner = llLiveOwner;
    this.tvOnlinePeople = tvOnlinePeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups follow the field order. If both islive and tv_online_people are missing,
      // only islive appears in the message, because the first break ends the search.
      id = R.id.islive;
      TextView isLive = rootView.findViewById(id);
      if (isLive == null) {
        break missingId;
      }

      id = R.id.live_avatar_img;
      RoundedImageView liveAvatarImg = rootView.findViewById(id);
      if (liveAvatarImg == null) {
        break missingId;
      }

      id = R.id.live_default;
      RoundedImageView liveDefault = rootView.findViewById(id);
      if (liveDefault == null) {
        break missingId;
      }

      id = R.id.live_nick_name;
      TextView liveNickName = rootView.findViewById(id);
      if (liveNickName == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.ll_live_child;
      LinearLayout llLiveChild = rootView.findViewById(id);
      if (llLiveChild == null) {
        break missingId;
      }

      id = R.id.llLiveOwner;
      RelativeLayout llLiveOwner = rootView.findViewById(id);
      if (llLiveOwner == null) {
        break missingId;
      }

      id = R.id.tv_online_people;
      TextView tvOnlinePeople = rootView.findViewById(id);
      if (tvOnlinePeople == null) {
        break missingId;
      }

      // All eight children were found, so the constructor receives only non-null views, passed in
      // the same order as its parameters.
      return new RowLiveRoomBinding((LinearLayout) rootView, isLive, liveAvatarImg, liveDefault,
          liveNickName, liveTitle, llLiveChild, llLiveOwner, tvOnlinePeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
