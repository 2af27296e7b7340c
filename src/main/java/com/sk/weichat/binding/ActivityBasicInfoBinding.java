/*
 * Wraps the activity_basic_info layout. inflate builds the view tree and passes its root to bind,
 * which finds 55 child views by ID and hands them, with the root, to a private constructor that
 * stores them in public final fields. Callers then reach each view through those fields and the
 * root through getRoot. bind checks the views in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name, so an instance exists only when every view
 * was found. The fields never change after construction, and no other state is kept.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ActivityBasicInfoBinding implements ViewBinding {

  /**
   * Held as a LinearLayout because bind casts the view it receives to that type, and this same
   * object is what getRoot returns.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Every public view field is final and is set once by the private constructor. After a
   * successful bind, each field holds a non-null view found under the root, so callers can read it
   * directly instead of calling findViewById again.
   */
  @NonNull public final ImageView accountArrowImg;

  @NonNull public final RelativeLayout accountRl;

  @NonNull public final TextView accountText;

  @NonNull public final TextView accountTv;

  /**
   * Typed as the RoundedImageView from the makeramen library, so the view with ID avatar_img must
   * be that class or a subclass. If it is not, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull public final RoundedImageView avatarImg;

  @NonNull public final ImageView birthdayArrowImg;

  @NonNull public final RelativeLayout birthdayRl;

  @NonNull public final TextView birthdayText;

  @NonNull public final TextView birthdayTv;

  @NonNull public final ImageView circleArrowImgs;

  @NonNull public final ImageView circlePerArrowImgs;

  @NonNull public final ImageView cityArrowImg;

  @NonNull public final RelativeLayout cityRl;

  @NonNull public final TextView cityText;

  @NonNull public final TextView cityTv;

  @NonNull public final ImageView describeArrowImg;

  /**
   * Although this field does not carry the Rl suffix, it is a RelativeLayout like the other row
   * fields; its ID, erweima, is the same as the field name.
   */
  @NonNull public final RelativeLayout erweima;

  @NonNull public final TextView goPublishTv;

  @NonNull public final RelativeLayout lookBussicCiclePerRl;

  @NonNull public final TextView lookBussicCiclePerTv;

  @NonNull public final TextView lookBussicCiclePerTvs;

  @NonNull public final RelativeLayout lookBussicCicleRl;

  @NonNull public final TextView lookBussicCicleTv;

  @NonNull public final TextView lookBussicCicleTvs;

  @NonNull public final ImageView lookLocationImgs;

  @NonNull public final ImageView lookLocationImgs02;

  @NonNull public final RelativeLayout lookLocationRl;

  @NonNull public final TextView lookLocationTv;

  @NonNull public final TextView lookLocationTv02;

  @NonNull public final TextView lookLocationTvs;

  @NonNull public final ImageView nameArrowImg;

  @NonNull public final TextView nameText;

  @NonNull public final TextView nameTv;

  /**
   * This is the only Button field, so bind requires the next_step_btn view to be a Button or a
   * subclass of it.
   */
  @NonNull public final Button nextStepBtn;

  @NonNull public final ImageView onlineArrowImg;

  @NonNull public final RelativeLayout onlineRl;

  @NonNull public final TextView onlineText;

  @NonNull public final TextView onlineTv;

  @NonNull public final LinearLayout part1;

  /**
   * Unlike the RelativeLayout rows, this field is typed as a ScrollView, so the part_2 view must
   * be a ScrollView or a subclass for bind to succeed.
   */
  @NonNull public final ScrollView part2;

  @NonNull public final ImageView phoneArrowImg;

  @NonNull public final RelativeLayout phoneRl;

  @NonNull public final TextView phoneText;

  @NonNull public final TextView phoneTv;

  @NonNull public final ImageView renameArrowImg;

  @NonNull public final TextView renameText;

  @NonNull public final TextView renameTv;

  @NonNull public final RelativeLayout rlDescribe;

  @NonNull public final RelativeLayout rnRl;

  @NonNull public final ImageView sexArrowImg;

  @NonNull public final RelativeLayout sexRl;

  @NonNull public final TextView sexText;

  @NonNull public final TextView sexTv;

  @NonNull public final TextView textDescribe;

  @NonNull public final TextView tvDescribe;

  /**
   * The constructor is private, so bind (called directly or through inflate) is the only way to
   * get an instance. The argument order matches the field order and the call at the end of bind,
   * so adding a view means changing the field, this parameter list and that call together.
   */
  private ActivityBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountArrowImg, @NonNull RelativeLayout accountRl,
      @NonNull TextView accountText, @NonNull TextView accountTv,
      @NonNull RoundedImageView avatarImg, @NonNull ImageView birthdayArrowImg,
      @NonNull RelativeLayout birthdayRl, @NonNull TextView birthdayText,
      @NonNull TextView birthdayTv, @NonNull ImageView circleArrowImgs,
      @NonNull ImageView circlePerArrowImgs, @NonNull ImageView cityArrowImg,
      @NonNull RelativeLayout cityRl, @NonNull TextView cityText, @NonNull TextView cityTv,
      @NonNull ImageView describeArrowImg, @NonNull RelativeLayout erweima,
      @NonNull TextView goPublishTv, @NonNull RelativeLayout lookBussicCiclePerRl,
      @NonNull TextView lookBussicCiclePerTv, @NonNull TextView lookBussicCiclePerTvs,
      @NonNull RelativeLayout lookBussicCicleRl, @NonNull TextView lookBussicCicleTv,
      @NonNull TextView lookBussicCicleTvs, @NonNull ImageView lookLocationImgs,
      @NonNull ImageView lookLocationImgs02, @NonNull RelativeLayout lookLocationRl,
      @NonNull TextView lookLocationTv, @NonNull TextView lookLocationTv02,
      @NonNull TextView lookLocationTvs, @NonNull ImageView nameArrowImg, @NonNull TextView nameText,
      @NonNull TextView nameTv, @NonNull Button nextStepBtn, @NonNull ImageView onlineArrowImg,
      @NonNull RelativeLayout onlineRl, @NonNull TextView onlineText, @NonNull TextView onlineTv,
      @NonNull LinearLayout part1, @NonNull ScrollView part2, @NonNull ImageView phoneArrowImg,
      @NonNull RelativeLayout phoneRl, @NonNull TextView phoneText, @NonNull TextView phoneTv,
      @NonNull ImageView renameArrowImg, @NonNull TextView renameText, @NonNull TextView renameTv,
      @NonNull RelativeLayout rlDescribe, @NonNull RelativeLayout rnRl,
      @NonNull ImageView sexArrowImg, @NonNull RelativeLayout sexRl, @NonNull TextView sexText,
      @NonNull TextView sexTv, @NonNull TextView textDescribe, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.accountArrowImg = accountArrowImg;
    this.accountRl = accountRl;
    this.accountText = accountText;
    this.accountTv = accountTv;
    this.avatarImg = avatarImg;
    this.birthdayArrowImg = birthdayArrowImg;
    this.birthdayRl = birthdayRl;
    this.birthdayText = birthdayText;
    this.birthdayTv = birthdayTv;
    this.circleArrowImgs = circleArrowImgs;
    this.circlePerArrowImgs = circlePerArrowImgs;
    this.cityArrowImg = cityArrowImg;
    this.cityRl = cityRl;
    this.cityText = cityText;
    this.cityTv = cityTv;
    this.describeArrowImg = describeArrowImg;
    this.erweima = erweima;
    this.goPublishTv = goPublishTv;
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
    this.nameArrowImg = nameArrowImg;
    this.nameText = nameText;
    this.nameTv = nameTv;
    this.nextStepBtn = nextStepBtn;
    this.onlineArrowImg = onlineArrowImg;
    this.onlineRl = onlineRl;
    this.onlineText = onlineText;
    this.onlineTv = onlineTv;
    this.part1 = part1;
    this.part2 = part2;
    this.phoneArrowImg = phoneArrowImg;
    this.phoneRl = phoneRl;
    this.phoneText = phoneText;
    this.phoneTv = phoneTv;
    this.renameArrowImg = renameArrowImg;
    this.renameText = renameText;
    this.renameTv = renameTv;
    this.rlDescribe = rlDescribe;
    this.rnRl = rnRl;
    this.sexArrowImg = sexArrowImg;
    this.sexRl = sexRl;
    this.sexText = sexText;
    this.sexTv = sexTv;
    this.textDescribe = textDescribe;
    this.tvDescribe = tvDescribe;
  }

  /**
   * Returns the root view that was passed to bind. The return type is narrowed from the View
   * declared by ViewBinding to LinearLayout, so callers can use LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. The parent is given only so the inflater can build
    // layout params for the root from it. Attaching is done by hand below, so the value returned
    // here is the inflated root itself; with attachToRoot true, LayoutInflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // In the attached case, root is already a child of parent by this point, so if bind then
    // throws for a missing view, root stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from activity_basic_info. rootView must itself be a
   * LinearLayout because of the cast at the end, and all 55 child IDs must be found under it.
   */
  @NonNull
  public static ActivityBasicInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one that is missing is reported by its ID.
    int id;
    // id is declared outside the labeled block so it is still in scope after a break skips the
    // return. Each check sets id before its lookup, so after a break id names exactly the view
    // that came back null.
    missingId: {
      // Lookups run in the same order as the fields. findViewById searches rootView and its
      // descendants, and its generic result is cast to the declared type. A view that has the
      // right ID but the wrong class therefore throws ClassCastException here instead of being
      // reported as missing.
      id = R.id.account_arrow_img;
      ImageView accountArrowImg = rootView.findViewById(id);
      if (accountArrowImg == null) {
        break missingId;
      }

      id = R.id.account_rl;
      RelativeLayout accountRl = rootView.findViewById(id);
      if (accountRl == null) {
        break missingId;
      }

      id = R.id.account_text;
      TextView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      RoundedImageView avatarImg = rootView.findViewById(id);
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

      id = R.id.city_arrow_img;
      ImageView cityArrowImg = rootView.findViewById(id);
      if (cityArrowImg == null) {
        break missingId;
      }

      // For example, if the layout lacks city_rl, the twelve lookups above succeed and
      // findViewById returns null here. The break then skips every later lookup with id still
      // equal to R.id.city_rl, and the exception message ends with id/city_rl.
      id = R.id.city_rl;
      RelativeLayout cityRl = rootView.findViewById(id);
      if (cityRl == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.describe_arrow_img;
      ImageView describeArrowImg = rootView.findViewById(id);
      if (describeArrowImg == null) {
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

      // The field name drops the underscore before 02, but the ID keeps it, so searching for one
      // spelling will not find the other.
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

      // The same naming rule applies as for look_location_imgs_02: the ID keeps the underscore
      // before 02, while the field lookLocationTv02 does not.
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

      id = R.id.name_arrow_img;
      ImageView nameArrowImg = rootView.findViewById(id);
      if (nameArrowImg == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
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

      // The ID part_1 maps to the field part1, and part_2 below maps to part2. Renaming either the
      // ID or the field needs the matching change on the other side.
      id = R.id.part_1;
      LinearLayout part1 = rootView.findViewById(id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part_2;
      ScrollView part2 = rootView.findViewById(id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.phone_arrow_img;
      ImageView phoneArrowImg = rootView.findViewById(id);
      if (phoneArrowImg == null) {
        break missingId;
      }

      id = R.id.phone_rl;
      RelativeLayout phoneRl = rootView.findViewById(id);
      if (phoneRl == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rename_arrow_img;
      ImageView renameArrowImg = rootView.findViewById(id);
      if (renameArrowImg == null) {
        break missingId;
      }

      id = R.id.rename_text;
      TextView renameText = rootView.findViewById(id);
      if (renameText == null) {
        break missingId;
      }

      id = R.id.rename_tv;
      TextView renameTv = rootView.findViewById(id);
      if (renameTv == null) {
        break missingId;
      }

      // This ID and textDescribe and tvDescribe below are already camelCase, so their field names
      // are the same as the IDs, unlike the underscored IDs above.
      id = R.id.rlDescribe;
      RelativeLayout rlDescribe = rootView.findViewById(id);
      if (rlDescribe == null) {
        break missingId;
      }

      id = R.id.rn_rl;
      RelativeLayout rnRl = rootView.findViewById(id);
      if (rnRl == null) {
        break missingId;
      }

      id = R.id.sex_arrow_img;
      ImageView sexArrowImg = rootView.findViewById(id);
      if (sexArrowImg == null) {
        break missingId;
      }

      id = R.id.sex_rl;
      RelativeLayout sexRl = rootView.findViewById(id);
      if (sexRl == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = rootView.findViewById(id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.textDescribe;
      TextView textDescribe = rootView.findViewById(id);
      if (textDescribe == null) {
        break missingId;
      }

      // This is the last check. Only when it passes does control reach the constructor call
      // instead of falling out of the block to the throw below.
      id = R.id.tvDescribe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      // Reached only if all 55 lookups returned non-null. The cast of rootView to LinearLayout
      // throws ClassCastException if the layout's root is another type, and that failure does not
      // go through the missing-ID message below.
      return new ActivityBasicInfoBinding((LinearLayout) rootView, accountArrowImg, accountRl,
          accountText, accountTv, avatarImg, birthdayArrowImg, birthdayRl, birthdayText, birthdayTv,
          circleArrowImgs, circlePerArrowImgs, cityArrowImg, cityRl, cityText, cityTv,
          describeArrowImg, erweima, goPublishTv, lookBussicCiclePerRl, lookBussicCiclePerTv,
          lookBussicCiclePerTvs, lookBussicCicleRl, lookBussicCicleTv, lookBussicCicleTvs,
          lookLocationImgs, lookLocationImgs02, lookLocationRl, lookLocationTv, lookLocationTv02,
          lookLocationTvs, nameArrowImg, nameText, nameTv, nextStepBtn, onlineArrowImg, onlineRl,
          onlineText, onlineTv, part1, part2, phoneArrowImg, phoneRl, phoneText, phoneTv,
          renameArrowImg, renameText, renameTv, rlDescribe, rnRl, sexArrowImg, sexRl, sexText,
          sexTv, textDescribe, tvDescribe);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name, of the form package:id/entry, so the message shows the entry name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so a caller that wants to handle a
    // missing view must catch that type. Only the first missing view is named, even when several
    // are missing, because the first break skips all later checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
