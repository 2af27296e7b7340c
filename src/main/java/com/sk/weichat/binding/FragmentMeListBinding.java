/*
 * Binds the views of the fragment_me_list layout to typed fields, so callers reach them without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which hand the new view to bind, or passes an already inflated view straight to bind.
 * Bind looks up each of the thirty-four child views by id and stops at the first one that is
 * absent. Only when all are found does it call the private constructor, so every public field of a
 * returned instance is non-null and fixed for its lifetime.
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

public final class FragmentMeListBinding implements ViewBinding {
  /**
   * The layout's top view, held privately and returned by getRoot. Bind casts the view it receives
   * to LinearLayout, so a root of any other type fails with a ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MySky;

  @NonNull
  public final TextView SettingTv;

  /**
   * Typed as the rounded image view class from the imported library, so the view found at
   * avatar_img must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final RelativeLayout cardpackageRl;

  @NonNull
  public final TextView cardpackageTv;

  @NonNull
  public final RelativeLayout collectionRl;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Declared as ConstraintLayout even though the name ends in Rl. The view at info_rl is cast to
   * this type when bind assigns it, so the layout and this declaration must agree.
   */
  @NonNull
  public final ConstraintLayout infoRl;

  @NonNull
  public final ImageView ivTitleSetting;

  @NonNull
  public final RelativeLayout localCourseRl;

  @NonNull
  public final RelativeLayout localMyshopRl;

  @NonNull
  public final RelativeLayout momentsRl;

  @NonNull
  public final TextView myCollectionTv;

  @NonNull
  public final TextView myCourseTv;

  /**
   * Filled from the layout id my_monry, which has no _rl suffix unlike most ids here, so searching
   * the layout by the field's name will not find it.
   */
  @NonNull
  public final RelativeLayout myMonryRl;

  @NonNull
  public final TextView myShopTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView numTv9;

  @NonNull
  public final RelativeLayout orderManagementRl;

  @NonNull
  public final TextView orderManagementTv;

  @NonNull
  public final RelativeLayout orderRl;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final RelativeLayout pointRl;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final RelativeLayout settingRl;

  @NonNull
  public final RelativeLayout shopGameRl;

  @NonNull
  public final TextView shopGameTv;

  @NonNull
  public final RelativeLayout shopManagerRl;

  @NonNull
  public final TextView shopManagerTv;

  @NonNull
  public final RelativeLayout shopRiderRl;

  @NonNull
  public final TextView shopRiderTv;

  /**
   * Typed as the app's MergerStatus view class, and bind requires the view at tool_bar to be an
   * instance of it.
   */
  @NonNull
  public final MergerStatus toolBar;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null and each value
   * is stored without further checks.
   */
  private FragmentMeListBinding(@NonNull LinearLayout rootView, @NonNull TextView MySky,
      @NonNull TextView SettingTv, @NonNull RoundedImageView avatarImg,
      @NonNull RelativeLayout cardpackageRl, @NonNull TextView cardpackageTv,
      @NonNull RelativeLayout collectionRl, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout infoRl,
      @NonNull ImageView ivTitleSetting, @NonNull RelativeLayout localCourseRl,
      @NonNull RelativeLayout localMyshopRl, @NonNull RelativeLayout momentsRl,
      @NonNull TextView myCollectionTv, @NonNull TextView myCourseTv,
      @NonNull RelativeLayout myMonryRl, @NonNull TextView myShopTv, @NonNull TextView nickNameTv,
      @NonNull TextView numTv9, @NonNull RelativeLayout orderManagementRl,
      @NonNull TextView orderManagementTv, @NonNull RelativeLayout orderRl,
      @NonNull TextView orderTv, @NonNull TextView phoneNumberTv, @NonNull RelativeLayout pointRl,
      @NonNull TextView pointTv, @NonNull RelativeLayout settingRl,
      @NonNull RelativeLayout shopGameRl, @NonNull TextView shopGameTv,
      @NonNull RelativeLayout shopManagerRl, @NonNull TextView shopManagerTv,
      @NonNull RelativeLayout shopRiderRl, @NonNull TextView shopRiderTv,
      @NonNull MergerStatus toolBar) {
    this.rootView = rootView;
    this.MySky = MySky;
    this.SettingTv = SettingTv;
    this.avatarImg = avatarImg;
    this.cardpackageRl = cardpackageRl;
    this.cardpackageTv = cardpackageTv;
    this.collectionRl = collectionRl;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.infoRl = infoRl;
    this.ivTitleSetting = ivTitleSetting;
    this.localCourseRl = localCourseRl;
    this.localMyshopRl = localMyshopRl;
    this.momentsRl = momentsRl;
    this.myCollectionTv = myCollectionTv;
    this.myCourseTv = myCourseTv;
    this.myMonryRl = myMonryRl;
    this.myShopTv = myShopTv;
    this.nickNameTv = nickNameTv;
    this.numTv9 = numTv9;
    this.orderManagementRl = orderManagementRl;
    this.orderManagementTv = orderManagementTv;
    this.orderRl = orderRl;
    this.orderTv = orderTv;
    this.phoneNumberTv = phoneNumberTv;
    this.pointRl = pointRl;
    this.pointTv = pointTv;
    this.settingRl = settingRl;
    this.shopGameRl = shopGameRl;
    this.shopGameTv = shopGameTv;
    this.shopManagerRl = shopManagerRl;
    this.shopManagerTv = shopManagerTv;
    this.shopRiderRl = shopRiderRl;
    this.shopRiderTv = shopRiderTv;
    this.toolBar = toolBar;
  }

  /**
   * Returns the LinearLayout that bind received; every public field was found by searching from
   * this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the layout's root are not resolved
   * against any container and the view stays detached.
   */
  @NonNull
  public static FragmentMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the new view. The parent is still passed so that the root's
    // layout parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_me_list, parent, false);
    // Attaching is done by hand afterwards. With attachToParent true the parent must not be null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from fragment_me_list and checks the required ids in a fixed order.
   * Example: if avatar_img is absent, MySky and SettingTv are found first, the third check breaks
   * out, the exception names avatar_img, and the later ids are never looked up.
   */
  @NonNull
  public static FragmentMeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // id is reassigned before each lookup and never after a failure, so it still holds the failing
    // id when control leaves the block.
    missingId: {
      id = R.id.MySky;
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

      id = R.id.cardpackage_rl;
      RelativeLayout cardpackageRl = rootView.findViewById(id);
      if (cardpackageRl == null) {
        break missingId;
      }

      id = R.id.cardpackage_tv;
      TextView cardpackageTv = rootView.findViewById(id);
      if (cardpackageTv == null) {
        break missingId;
      }

      id = R.id.collection_rl;
      RelativeLayout collectionRl = rootView.findViewById(id);
      if (collectionRl == null) {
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

      id = R.id.iv_title_setting;
      ImageView ivTitleSetting = rootView.findViewById(id);
      if (ivTitleSetting == null) {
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

      id = R.id.moments_rl;
      RelativeLayout momentsRl = rootView.findViewById(id);
      if (momentsRl == null) {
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
      RelativeLayout myMonryRl = rootView.findViewById(id);
      if (myMonryRl == null) {
        break missingId;
      }

      id = R.id.my_shop_tv;
      TextView myShopTv = rootView.findViewById(id);
      if (myShopTv == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.num_tv9;
      TextView numTv9 = rootView.findViewById(id);
      if (numTv9 == null) {
        break missingId;
      }

      id = R.id.order_management_rl;
      RelativeLayout orderManagementRl = rootView.findViewById(id);
      if (orderManagementRl == null) {
        break missingId;
      }

      id = R.id.order_management_tv;
      TextView orderManagementTv = rootView.findViewById(id);
      if (orderManagementTv == null) {
        break missingId;
      }

      id = R.id.order_rl;
      RelativeLayout orderRl = rootView.findViewById(id);
      if (orderRl == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = rootView.findViewById(id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = rootView.findViewById(id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.point_rl;
      RelativeLayout pointRl = rootView.findViewById(id);
      if (pointRl == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = rootView.findViewById(id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.setting_rl;
      RelativeLayout settingRl = rootView.findViewById(id);
      if (settingRl == null) {
        break missingId;
      }

      id = R.id.shop_game_rl;
      RelativeLayout shopGameRl = rootView.findViewById(id);
      if (shopGameRl == null) {
        break missingId;
      }

      id = R.id.shop_game_tv;
      TextView shopGameTv = rootView.findViewById(id);
      if (shopGameTv == null) {
        break missingId;
      }

      id = R.id.shop_manager_rl;
      RelativeLayout shopManagerRl = rootView.findViewById(id);
      if (shopManagerRl == null) {
        break missingId;
      }

      id = R.id.shop_manager_tv;
      TextView shopManagerTv = rootView.findViewById(id);
      if (shopManagerTv == null) {
        break missingId;
      }

      id = R.id.shop_rider_rl;
      RelativeLayout shopRiderRl = rootView.findViewById(id);
      if (shopRiderRl == null) {
        break missingId;
      }

      id = R.id.shop_rider_tv;
      TextView shopRiderTv = rootView.findViewById(id);
      if (shopRiderTv == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all thirty-four lookups returned a
      // view.
      id = R.id.tool_bar;
      MergerStatus toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The binding is built only after every lookup succeeds, so a partly bound instance never
      // exists. Because the root cast runs after the lookups, a missing id is reported ahead of a
      // wrong root type.
      return new FragmentMeListBinding((LinearLayout) rootView, MySky, SettingTv, avatarImg,
          cardpackageRl, cardpackageTv, collectionRl, imageView2, imageView3, infoRl,
          ivTitleSetting, localCourseRl, localMyshopRl, momentsRl, myCollectionTv, myCourseTv,
          myMonryRl, myShopTv, nickNameTv, numTv9, orderManagementRl, orderManagementTv, orderRl,
          orderTv, phoneNumberTv, pointRl, pointTv, settingRl, shopGameRl, shopGameTv, shopManagerRl,
          shopManagerTv, shopRiderRl, shopRiderTv, toolBar);
    }
    // Turns the numeric id back into its resource name, in the package:type/entry form that
    // Android returns, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers need no null check on the result. The
    // exception also escapes from both inflate methods, since they end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
