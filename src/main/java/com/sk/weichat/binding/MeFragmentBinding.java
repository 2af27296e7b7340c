/*
 * Holds typed references to the 20 required child views of the fragment_me layout plus its
 * LinearLayout root, so callers reach them through fields instead of repeated lookups. Either
 * inflate overload parses R.layout.fragment_me and hands the new tree to bind. bind looks each
 * view up by ID and builds the binding only when every lookup succeeds. The first absent ID aborts
 * with a NullPointerException naming that ID. Once built, the instance never changes, because
 * every field is final and assigned once by the private constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;

public final class MeFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree; every public view field below was found under it, and findViewById
   * also tests the root view itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MySky;

  @NonNull
  public final TextView SettingTv;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout infoRl;

  @NonNull
  public final ImageView ivTitleAdd;

  @NonNull
  public final RelativeLayout localCourseRl;

  @NonNull
  public final RelativeLayout localMyshopRl;

  @NonNull
  public final RelativeLayout myCollectionRl;

  @NonNull
  public final TextView myCollectionTv;

  @NonNull
  public final TextView myCourseTv;

  @NonNull
  public final RelativeLayout myMonry;

  @NonNull
  public final TextView myShopTv;

  @NonNull
  public final RelativeLayout mySpaceRl;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final RelativeLayout rlInfoBackground;

  @NonNull
  public final RelativeLayout settingRl;

  @NonNull
  public final MergerStatus toolBar;

  private MeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView MySky,
      @NonNull TextView SettingTv, @NonNull RoundedImageView avatarImg,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout infoRl, @NonNull ImageView ivTitleAdd,
      @NonNull RelativeLayout localCourseRl, @NonNull RelativeLayout localMyshopRl,
      @NonNull RelativeLayout myCollectionRl, @NonNull TextView myCollectionTv,
      @NonNull TextView myCourseTv, @NonNull RelativeLayout myMonry, @NonNull TextView myShopTv,
      @NonNull RelativeLayout mySpaceRl, @NonNull TextView nickNameTv,
      @NonNull TextView phoneNumberTv, @NonNull RelativeLayout rlInfoBackground,
      @NonNull RelativeLayout settingRl, @NonNull MergerStatus toolBar) {
    this.rootView = rootView;
    this.MySky = MySky;
    this.SettingTv = SettingTv;
    this.avatarImg = avatarImg;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.infoRl = infoRl;
    this.ivTitleAdd = ivTitleAdd;
    this.localCourseRl = localCourseRl;
    this.localMyshopRl = localMyshopRl;
    this.myCollectionRl = myCollectionRl;
    this.myCollectionTv = myCollectionTv;
    this.myCourseTv = myCourseTv;
    this.myMonry = myMonry;
    this.myShopTv = myShopTv;
    this.mySpaceRl = mySpaceRl;
    this.nickNameTv = nickNameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.rlInfoBackground = rlInfoBackground;
    this.settingRl = settingRl;
    this.toolBar = toolBar;
  }

  /**
   * Returns the LinearLayout that bind received, which meets the ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no parent to
   * build layout params from, so the root gets none from it.
   */
  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // rather than the new root and bind would search the wrong view; attaching is done by hand
    // below instead, while a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null; addView also runs before bind, so if bind then throws, the root stays
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree from fragment_me; the lookups run in a fixed order and the
   * first ID that resolves to null decides the error.
   */
  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the throw below and
    // skips the constructor, so a partially filled binding is never created.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; e.g.
      // if MySky and SettingTv are found but avatar_img is not, id equals R.id.avatar_img when the
      // block exits.
      id = R.id.MySky;
      // findViewById is generic, so this assignment casts implicitly: a view with this ID but an
      // unrelated class throws ClassCastException here instead of yielding null.
      TextView MySky = rootView.findViewById(id);
      if (MySky == null) {
        break missingId;
      }

      id = R.id.SettingTv;
      TextView SettingTv = rootView.findViewById(id);
      if (SettingTv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.info_rl;
      ConstraintLayout infoRl = rootView.findViewById(id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.iv_title_add;
      ImageView ivTitleAdd = rootView.findViewById(id);
      if (ivTitleAdd == null) {
        break missingId;
      }

      id = R.id.local_course_rl;
      RelativeLayout localCourseRl = rootView.findViewById(id);
      if (localCourseRl == null) {
        break missingId;
      }

      id = R.id.local_myshop_rl;
      RelativeLayout localMyshopRl = rootView.findViewById(id);
      if (localMyshopRl == null) {
        break missingId;
      }

      id = R.id.my_collection_rl;
      RelativeLayout myCollectionRl = rootView.findViewById(id);
      if (myCollectionRl == null) {
        break missingId;
      }

      id = R.id.my_collection_tv;
      TextView myCollectionTv = rootView.findViewById(id);
      if (myCollectionTv == null) {
        break missingId;
      }

      id = R.id.my_course_tv;
      TextView myCourseTv = rootView.findViewById(id);
      if (myCourseTv == null) {
        break missingId;
      }

      id = R.id.my_monry;
      RelativeLayout myMonry = rootView.findViewById(id);
      if (myMonry == null) {
        break missingId;
      }

      id = R.id.my_shop_tv;
      TextView myShopTv = rootView.findViewById(id);
      if (myShopTv == null) {
        break missingId;
      }

      id = R.id.my_space_rl;
      RelativeLayout mySpaceRl = rootView.findViewById(id);
      if (mySpaceRl == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = rootView.findViewById(id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.rlInfoBackground;
      RelativeLayout rlInfoBackground = rootView.findViewById(id);
      if (rlInfoBackground == null) {
        break missingId;
      }

      id = R.id.setting_rl;
      RelativeLayout settingRl = rootView.findViewById(id);
      if (settingRl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MergerStatus toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null; the cast assumes the top element of
      // fragment_me is a LinearLayout and throws ClassCastException otherwise.
      return new MeFragmentBinding((LinearLayout) rootView, MySky, SettingTv, avatarImg, imageView2,
          imageView3, infoRl, ivTitleAdd, localCourseRl, localMyshopRl, myCollectionRl,
          myCollectionTv, myCourseTv, myMonry, myShopTv, mySpaceRl, nickNameTv, phoneNumberTv,
          rlInfoBackground, settingRl, toolBar);
    }
    // Turns the recorded numeric ID back into its full package:id/entry name, so a missing
    // tool_bar yields a message ending in ":id/tool_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
