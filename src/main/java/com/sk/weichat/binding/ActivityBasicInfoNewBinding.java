/*
 * Binds the views of the R.layout.activity_basic_info_new layout to typed final fields, so callers
 * reach each child view without their own findViewById calls. Control enters through one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or directly through bind
 * when the layout is already inflated. bind looks up each required child by resource ID in a fixed
 * order and stops at the first one that is absent, throwing with that ID's resource name. Only
 * when all lookups succeed does it call the private constructor, so every instance holds a
 * non-null reference in every field. getRoot then returns the LinearLayout root for the caller to
 * display or attach.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.FoldTextView;

/**
 * Implements ViewBinding, whose contract is getRoot. Instances come only from bind because the
 * constructor is private, and every field is final, so the set of view references is fixed for the
 * life of the object and reflects the hierarchy as it was at bind time.
 */
public final class ActivityBasicInfoNewBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot. bind obtains it by
   * casting the view passed in, so it is the same object the caller supplied.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final ImageView birthdayArrowImg;

  @NonNull
  public final RelativeLayout birthdayRl;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView circleArrowImgs;

  @NonNull
  public final ImageView circlePerArrowImgs;

  @NonNull
  public final RoundedImageView civPublicAv;

  @NonNull
  public final TextView deleetePublishTv;

  @NonNull
  public final ImageView descArrowImg;

  @NonNull
  public final RelativeLayout erweima;

  @NonNull
  public final TextView goPublishTv;

  @NonNull
  public final ImageView ivRemarks;

  @NonNull
  public final ImageView ivSettingDescribe;

  @NonNull
  public final ImageView ivSettingName;

  @NonNull
  public final LinearLayout llCommunication;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final RelativeLayout lookBussicCiclePerRl;

  @NonNull
  public final TextView lookBussicCiclePerTv;

  @NonNull
  public final TextView lookBussicCiclePerTvs;

  @NonNull
  public final RelativeLayout lookBussicCicleRl;

  @NonNull
  public final TextView lookBussicCicleTv;

  @NonNull
  public final TextView lookBussicCicleTvs;

  @NonNull
  public final ImageView lookLocationImgs;

  @NonNull
  public final ImageView lookLocationImgs02;

  @NonNull
  public final RelativeLayout lookLocationRl;

  @NonNull
  public final TextView lookLocationTv;

  @NonNull
  public final TextView lookLocationTv02;

  @NonNull
  public final TextView lookLocationTvs;

  @NonNull
  public final Button nextStepBtn;

  @NonNull
  public final ImageView onlineArrowImg;

  @NonNull
  public final RelativeLayout onlineRl;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final LinearLayout part1;

  @NonNull
  public final LinearLayout part2;

  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final RelativeLayout photoRl;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView photoTv;

  /**
   * Declared as plain View, like the view_bg fields below, so the binding offers only View methods
   * on it and a caller that needs a subclass API has to cast.
   */
  @NonNull
  public final View publicView;

  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final RelativeLayout rlDescription;

  /**
   * Typed LinearLayout even though the name starts with rl; the declared type, not the name,
   * decides what bind requires at R.id.rl_remarkName.
   */
  @NonNull
  public final LinearLayout rlRemarkName;

  @NonNull
  public final RelativeLayout rnRl;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribeBasic;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvLableBasic;

  @NonNull
  public final TextView tvNameBasic;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlace;

  /**
   * The only field typed as FoldTextView, so bind requires R.id.tv_public_de to resolve to that
   * class or a subclass.
   */
  @NonNull
  public final FoldTextView tvPublicDe;

  @NonNull
  public final TextView tvPublicNick;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final View viewBaseBirth;

  @NonNull
  public final View viewBgBirthday;

  @NonNull
  public final View viewBgCircle;

  @NonNull
  public final View viewBgDescribe;

  @NonNull
  public final View viewBgFriendDescription;

  @NonNull
  public final View viewBgFriendOnline;

  @NonNull
  public final View viewBgLookLocation;

  @NonNull
  public final View viewBgRl;

  private ActivityBasicInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImg, @NonNull ImageView birthdayArrowImg,
      @NonNull RelativeLayout birthdayRl, @NonNull TextView birthdayText,
      @NonNull TextView birthdayTv, @NonNull Button btnAdd, @NonNull ImageView circleArrowImgs,
      @NonNull ImageView circlePerArrowImgs, @NonNull RoundedImageView civPublicAv,
      @NonNull TextView deleetePublishTv, @NonNull ImageView descArrowImg,
      @NonNull RelativeLayout erweima, @NonNull TextView goPublishTv, @NonNull ImageView ivRemarks,
      @NonNull ImageView ivSettingDescribe, @NonNull ImageView ivSettingName,
      @NonNull LinearLayout llCommunication, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llPlace, @NonNull RelativeLayout lookBussicCiclePerRl,
      @NonNull TextView lookBussicCiclePerTv, @NonNull TextView lookBussicCiclePerTvs,
      @NonNull RelativeLayout lookBussicCicleRl, @NonNull TextView lookBussicCicleTv,
      @NonNull TextView lookBussicCicleTvs, @NonNull ImageView lookLocationImgs,
      @NonNull ImageView lookLocationImgs02, @NonNull RelativeLayout lookLocationRl,
      @NonNull TextView lookLocationTv, @NonNull TextView lookLocationTv02,
      @NonNull TextView lookLocationTvs, @NonNull Button nextStepBtn,
      @NonNull ImageView onlineArrowImg, @NonNull RelativeLayout onlineRl,
      @NonNull TextView onlineText, @NonNull TextView onlineTv, @NonNull LinearLayout part1,
      @NonNull LinearLayout part2, @NonNull ImageView photoImg, @NonNull RelativeLayout photoRl,
      @NonNull TextView photoText, @NonNull TextView photoTv, @NonNull View publicView,
      @NonNull RelativeLayout rlDescribe, @NonNull RelativeLayout rlDescription,
      @NonNull LinearLayout rlRemarkName, @NonNull RelativeLayout rnRl,
      @NonNull TextView tvCommunication, @NonNull TextView tvDescribe,
      @NonNull TextView tvDescribeBasic, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvLableBasic,
      @NonNull TextView tvNameBasic, @NonNull TextView tvNickname, @NonNull TextView tvNumber,
      @NonNull TextView tvPlace, @NonNull FoldTextView tvPublicDe, @NonNull TextView tvPublicNick,
      @NonNull TextView tvRemarks, @NonNull TextView tvSettingName, @NonNull View viewBaseBirth,
      @NonNull View viewBgBirthday, @NonNull View viewBgCircle, @NonNull View viewBgDescribe,
      @NonNull View viewBgFriendDescription, @NonNull View viewBgFriendOnline,
      @NonNull View viewBgLookLocation, @NonNull View viewBgRl) {
    // Plain assignments with no checks: the non-null guarantee rests entirely on bind having
    // tested each argument before this constructor runs.
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.birthdayArrowImg = birthdayArrowImg;
    this.birthdayRl = birthdayRl;
    this.birthdayText = birthdayText;
    this.birthdayTv = birthdayTv;
    this.btnAdd = btnAdd;
    this.circleArrowImgs = circleArrowImgs;
    this.circlePerArrowImgs = circlePerArrowImgs;
    this.civPublicAv = civPublicAv;
    this.deleetePublishTv = deleetePublishTv;
    this.descArrowImg = descArrowImg;
    this.erweima = erweima;
    this.goPublishTv = goPublishTv;
    this.ivRemarks = ivRemarks;
    this.ivSettingDescribe = ivSettingDescribe;
    this.ivSettingName = ivSettingName;
    this.llCommunication = llCommunication;
    this.llNickname = llNickname;
    this.llPlace = llPlace;
    this.lookBussicCiclePerRl = lookBussicCiclePerRl;
    this.lookBussicCiclePerTv = lookBussicCiclePerTv;
    this.lookBussicCiclePerTvs = lookBussicCiclePerTvs;
    this.lookBussicCicleRl = lookBussicCicleRl;
    this.lookBussicCicleTv = lookBussicCicleTv;
    this.lookBussicCicleTvs = lookBussicCicleTvs;
    this.lookLocationImgs = lookLocationImgs;
    this.lookLocationImgs02 = lookLocationImgs02;
    this.lookLocationRl = lookLocationRl;
    this.lookLocationTv = lookLocationTv;
    this.lookLocationTv02 = lookLocationTv02;
    this.lookLocationTvs = lookLocationTvs;
    this.nextStepBtn = nextStepBtn;
    this.onlineArrowImg = onlineArrowImg;
    this.onlineRl = onlineRl;
    this.onlineText = onlineText;
    this.onlineTv = onlineTv;
    this.part1 = part1;
    this.part2 = part2;
    this.photoImg = photoImg;
    this.photoRl = photoRl;
    this.photoText = photoText;
    this.photoTv = photoTv;
    this.publicView = publicView;
    this.rlDescribe = rlDescribe;
    this.rlDescription = rlDescription;
    this.rlRemarkName = rlRemarkName;
    this.rnRl = rnRl;
    this.tvCommunication = tvCommunication;
    this.tvDescribe = tvDescribe;
    this.tvDescribeBasic = tvDescribeBasic;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvLableBasic = tvLableBasic;
    this.tvNameBasic = tvNameBasic;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvPlace = tvPlace;
    this.tvPublicDe = tvPublicDe;
    this.tvPublicNick = tvPublicNick;
    this.tvRemarks = tvRemarks;
    this.tvSettingName = tvSettingName;
    this.viewBaseBirth = viewBaseBirth;
    this.viewBgBirthday = viewBgBirthday;
    this.viewBgCircle = viewBgCircle;
    this.viewBgDescribe = viewBgDescribe;
    this.viewBgFriendDescription = viewBgFriendDescription;
    this.viewBgFriendOnline = viewBgFriendOnline;
    this.viewBgLookLocation = viewBgLookLocation;
    this.viewBgRl = viewBgRl;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater creates no
   * LayoutParams for the root, so the root's layout width and height attributes take effect only
   * once the view is added to a container that supplies them.
   */
  @NonNull
  public static ActivityBasicInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly. With a null parent and attachToParent true, the layout is inflated
   * first and the call then throws NullPointerException.
   */
  @NonNull
  public static ActivityBasicInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below. Passing the parent still
    // lets the inflater build LayoutParams for the root from the parent's type, so the root keeps
    // its declared size whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_basic_info_new, parent, false);
    // Adding after inflation keeps root equal to the layout's own outer view. If attachToRoot were
    // true, inflate would return the parent instead, and bind would then search and cast the
    // parent rather than the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the lookups, so a layout that lacks any required ID fails here even though
    // inflation itself succeeded.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree whose root is a LinearLayout containing every required
   * ID, not only on trees produced by the inflate overloads above.
   */
  @NonNull
  public static ActivityBasicInfoNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so that,
    // after a break, the code below the block still knows which lookup failed.
    int id;
    // Labeled block used as a structured jump: each failed lookup breaks out, skipping the return,
    // and falls through to the exception. Checks run top to bottom and the first missing view
    // wins. For example, if avatar_img through birthday_tv are all found but btn_add is not, id
    // equals R.id.btn_add at the break and no later lookups run.
    missingId: {
      id = R.id.avatar_img;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // The result is cast to the local's declared type on assignment, so a view with the right ID
      // but an incompatible class throws ClassCastException here instead of reaching the
      // missing-ID path.
      RoundedImageView avatarImg = rootView.findViewById(id);
      // Only null counts as missing; a view that is present but invisible or gone still passes,
      // since findViewById ignores visibility.
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.birthday_arrow_img;
      ImageView birthdayArrowImg = rootView.findViewById(id);
      if (birthdayArrowImg == null) {
        break missingId;
      }

      id = R.id.birthday_rl;
      RelativeLayout birthdayRl = rootView.findViewById(id);
      if (birthdayRl == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.circle_arrow_imgs;
      ImageView circleArrowImgs = rootView.findViewById(id);
      if (circleArrowImgs == null) {
        break missingId;
      }

      id = R.id.circle_per_arrow_imgs;
      ImageView circlePerArrowImgs = rootView.findViewById(id);
      if (circlePerArrowImgs == null) {
        break missingId;
      }

      id = R.id.civ_public_av;
      RoundedImageView civPublicAv = rootView.findViewById(id);
      if (civPublicAv == null) {
        break missingId;
      }

      id = R.id.deleete_publish_tv;
      TextView deleetePublishTv = rootView.findViewById(id);
      if (deleetePublishTv == null) {
        break missingId;
      }

      id = R.id.desc_arrow_img;
      ImageView descArrowImg = rootView.findViewById(id);
      if (descArrowImg == null) {
        break missingId;
      }

      id = R.id.erweima;
      RelativeLayout erweima = rootView.findViewById(id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.go_publish_tv;
      TextView goPublishTv = rootView.findViewById(id);
      if (goPublishTv == null) {
        break missingId;
      }

      id = R.id.iv_remarks;
      ImageView ivRemarks = rootView.findViewById(id);
      if (ivRemarks == null) {
        break missingId;
      }

      id = R.id.iv_setting_describe;
      ImageView ivSettingDescribe = rootView.findViewById(id);
      if (ivSettingDescribe == null) {
        break missingId;
      }

      id = R.id.iv_setting_name;
      ImageView ivSettingName = rootView.findViewById(id);
      if (ivSettingName == null) {
        break missingId;
      }

      id = R.id.ll_communication;
      LinearLayout llCommunication = rootView.findViewById(id);
      if (llCommunication == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_place;
      LinearLayout llPlace = rootView.findViewById(id);
      if (llPlace == null) {
        break missingId;
      }

      id = R.id.look_bussic_cicle_per_rl;
      RelativeLayout lookBussicCiclePerRl = rootView.findViewById(id);
      if (lookBussicCiclePerRl == null) {
        break missingId;
      }

      id = R.id.look_bussic_cicle_per_tv;
      TextView lookBussicCiclePerTv = rootView.findViewById(id);
      if (lookBussicCiclePerTv == null) {
        break missingId;
      }

      id = R.id.look_bussic_cicle_per_tvs;
      TextView lookBussicCiclePerTvs = rootView.findViewById(id);
      if (lookBussicCiclePerTvs == null) {
        break missingId;
      }

      id = R.id.look_bussic_cicle_rl;
      RelativeLayout lookBussicCicleRl = rootView.findViewById(id);
      if (lookBussicCicleRl == null) {
        break missingId;
      }

      id = R.id.look_bussic_cicle_tv;
      TextView lookBussicCicleTv = rootView.findViewById(id);
      if (lookBussicCicleTv == null) {
        break missingId;
      }

      id = R.id.look_bussic_cicle_tvs;
      TextView lookBussicCicleTvs = rootView.findViewById(id);
      if (lookBussicCicleTvs == null) {
        break missingId;
      }

      id = R.id.look_location_imgs;
      ImageView lookLocationImgs = rootView.findViewById(id);
      if (lookLocationImgs == null) {
        break missingId;
      }

      id = R.id.look_location_imgs_02;
      ImageView lookLocationImgs02 = rootView.findViewById(id);
      if (lookLocationImgs02 == null) {
        break missingId;
      }

      id = R.id.look_location_rl;
      RelativeLayout lookLocationRl = rootView.findViewById(id);
      if (lookLocationRl == null) {
        break missingId;
      }

      id = R.id.look_location_tv;
      TextView lookLocationTv = rootView.findViewById(id);
      if (lookLocationTv == null) {
        break missingId;
      }

      id = R.id.look_location_tv_02;
      TextView lookLocationTv02 = rootView.findViewById(id);
      if (lookLocationTv02 == null) {
        break missingId;
      }

      id = R.id.look_location_tvs;
      TextView lookLocationTvs = rootView.findViewById(id);
      if (lookLocationTvs == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      Button nextStepBtn = rootView.findViewById(id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.online_arrow_img;
      ImageView onlineArrowImg = rootView.findViewById(id);
      if (onlineArrowImg == null) {
        break missingId;
      }

      id = R.id.online_rl;
      RelativeLayout onlineRl = rootView.findViewById(id);
      if (onlineRl == null) {
        break missingId;
      }

      id = R.id.online_text;
      TextView onlineText = rootView.findViewById(id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      // part_1 and part_2 become part1 and part2: underscores are dropped and the following letter
      // or digit is joined in camel case, which is how each field here pairs with its ID, as with
      // look_location_imgs_02 and lookLocationImgs02.
      id = R.id.part_1;
      LinearLayout part1 = rootView.findViewById(id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part_2;
      LinearLayout part2 = rootView.findViewById(id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.photo_img;
      ImageView photoImg = rootView.findViewById(id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.photo_rl;
      RelativeLayout photoRl = rootView.findViewById(id);
      if (photoRl == null) {
        break missingId;
      }

      id = R.id.photo_text;
      TextView photoText = rootView.findViewById(id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.photo_tv;
      TextView photoTv = rootView.findViewById(id);
      if (photoTv == null) {
        break missingId;
      }

      // This lookup and the view_bg lookups near the end accept any View, so only the absence of
      // these views, never their class, can stop the bind.
      id = R.id.public_view;
      View publicView = rootView.findViewById(id);
      if (publicView == null) {
        break missingId;
      }

      id = R.id.rl_describe;
      RelativeLayout rlDescribe = rootView.findViewById(id);
      if (rlDescribe == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = rootView.findViewById(id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rl_remarkName;
      LinearLayout rlRemarkName = rootView.findViewById(id);
      if (rlRemarkName == null) {
        break missingId;
      }

      id = R.id.rn_rl;
      RelativeLayout rnRl = rootView.findViewById(id);
      if (rnRl == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      TextView tvCommunication = rootView.findViewById(id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe_basic;
      TextView tvDescribeBasic = rootView.findViewById(id);
      if (tvDescribeBasic == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_lable_basic;
      TextView tvLableBasic = rootView.findViewById(id);
      if (tvLableBasic == null) {
        break missingId;
      }

      id = R.id.tv_name_basic;
      TextView tvNameBasic = rootView.findViewById(id);
      if (tvNameBasic == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_public_de;
      FoldTextView tvPublicDe = rootView.findViewById(id);
      if (tvPublicDe == null) {
        break missingId;
      }

      id = R.id.tv_public_nick;
      TextView tvPublicNick = rootView.findViewById(id);
      if (tvPublicNick == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = rootView.findViewById(id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.view_base_birth;
      View viewBaseBirth = rootView.findViewById(id);
      if (viewBaseBirth == null) {
        break missingId;
      }

      id = R.id.view_bg_birthday;
      View viewBgBirthday = rootView.findViewById(id);
      if (viewBgBirthday == null) {
        break missingId;
      }

      id = R.id.view_bg_circle;
      View viewBgCircle = rootView.findViewById(id);
      if (viewBgCircle == null) {
        break missingId;
      }

      id = R.id.view_bg_describe;
      View viewBgDescribe = rootView.findViewById(id);
      if (viewBgDescribe == null) {
        break missingId;
      }

      id = R.id.view_bg_friend_description;
      View viewBgFriendDescription = rootView.findViewById(id);
      if (viewBgFriendDescription == null) {
        break missingId;
      }

      id = R.id.view_bg_friend_online;
      View viewBgFriendOnline = rootView.findViewById(id);
      if (viewBgFriendOnline == null) {
        break missingId;
      }

      id = R.id.view_bg_look_location;
      View viewBgLookLocation = rootView.findViewById(id);
      if (viewBgLookLocation == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found, in declaration
      // order.
      id = R.id.view_bg_rl;
      View viewBgRl = rootView.findViewById(id);
      if (viewBgRl == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups pass. A root of another class is
      // therefore reported as ClassCastException, not as a missing ID, and only once every child
      // has been found.
      return new ActivityBasicInfoNewBinding((LinearLayout) rootView, avatarImg, birthdayArrowImg,
          birthdayRl, birthdayText, birthdayTv, btnAdd, circleArrowImgs, circlePerArrowImgs,
          civPublicAv, deleetePublishTv, descArrowImg, erweima, goPublishTv, ivRemarks,
          ivSettingDescribe, ivSettingName, llCommunication, llNickname, llPlace,
          lookBussicCiclePerRl, lookBussicCiclePerTv, lookBussicCiclePerTvs, lookBussicCicleRl,
          lookBussicCicleTv, lookBussicCicleTvs, lookLocationImgs, lookLocationImgs02,
          lookLocationRl, lookLocationTv, lookLocationTv02, lookLocationTvs, nextStepBtn,
          onlineArrowImg, onlineRl, onlineText, onlineTv, part1, part2, photoImg, photoRl,
          photoText, photoTv, publicView, rlDescribe, rlDescription, rlRemarkName, rnRl,
          tvCommunication, tvDescribe, tvDescribeBasic, tvDescription, tvDescriptionTitle,
          tvLableBasic, tvNameBasic, tvNickname, tvNumber, tvPlace, tvPublicDe, tvPublicNick,
          tvRemarks, tvSettingName, viewBaseBirth, viewBgBirthday, viewBgCircle, viewBgDescribe,
          viewBgFriendDescription, viewBgFriendOnline, viewBgLookLocation, viewBgRl);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns the integer into the full resource name in package:type/entry form, for example ending
    // in id/btn_add, which is far easier to trace back to the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a missing view fails at bind time, naming the view,
    // instead of producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
