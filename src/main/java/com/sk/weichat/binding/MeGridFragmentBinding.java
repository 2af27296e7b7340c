/*
 * Binds the fragment_me_grid layout: a RelativeLayout root plus 48 required descendant views,
 * among them three DancingNumberView counters, a SwipeRefreshLayout and a NestedScrollView.
 * inflate parses R.layout.fragment_me_grid and passes the result to bind. bind resolves the IDs
 * one by one in a fixed order and calls the private constructor only when all of them are found. A
 * missing view ends in a NullPointerException naming the first absent ID, so a half-built binding
 * never escapes. Several IDs, such as avatar_img, info_rl, nick_name_tv and tool_bar, are the same
 * R constants MeFragmentBinding uses, but each binding searches only the root it was handed.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.DancingNumberView;
import com.sk.weichat.view.MergerStatus;

public final class MeGridFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as RelativeLayout; it is the view bind received, cast only after
   * every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountRl;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final RoundedImageView avatarImg2;

  @NonNull
  public final LinearLayout collectionRl;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout infoRl;

  @NonNull
  public final LinearLayout itemAddRl;

  @NonNull
  public final LinearLayout itemManagerRl;

  @NonNull
  public final ImageView ivTitleSetting;

  @NonNull
  public final ImageView ivTitleSetting2;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGreat;

  @NonNull
  public final RoundedImageView moments;

  @NonNull
  public final LinearLayout momentsRl;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView nickNameTv2;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final TextView numTv9;

  @NonNull
  public final LinearLayout operationalDataRl;

  @NonNull
  public final RoundedImageView orderManagement;

  @NonNull
  public final LinearLayout orderManagerRl;

  @NonNull
  public final LinearLayout orderRl;

  @NonNull
  public final LinearLayout orderSettingRl;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView phoneNumberTv2;

  @NonNull
  public final LinearLayout printerSettingRl;

  @NonNull
  public final RoundedImageView redwrap;

  @NonNull
  public final LinearLayout redwrapRl;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout shopManagerRl;

  @NonNull
  public final LinearLayout shopSettingRl;

  @NonNull
  public final LinearLayout soundSettingRl;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final MergerStatus toolBar;

  @NonNull
  public final RoundedImageView transferAccounts;

  @NonNull
  public final LinearLayout transferAccountsRl;

  @NonNull
  public final TextView tvBuyContent;

  /**
   * The three counters tvFans, tvFollow and tvGreat are declared as DancingNumberView rather than
   * TextView, so the layout must use that class for their IDs or bind throws ClassCastException.
   */
  @NonNull
  public final DancingNumberView tvFans;

  @NonNull
  public final DancingNumberView tvFollow;

  @NonNull
  public final DancingNumberView tvGreat;

  @NonNull
  public final TextView tvMeAccount;

  @NonNull
  public final TextView tvStartBuy;

  @NonNull
  public final RoundedImageView wallet;

  @NonNull
  public final LinearLayout walletRl;

  /**
   * Called only from bind, with 49 non-null references in a fixed positional order. Many adjacent
   * parameters share a type, for example runs of LinearLayout, TextView and RoundedImageView, so
   * reordering the arguments would still compile yet silently swap views between fields.
   */
  private MeGridFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout accountRl,
      @NonNull RoundedImageView avatarImg, @NonNull RoundedImageView avatarImg2,
      @NonNull LinearLayout collectionRl, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout infoRl,
      @NonNull LinearLayout itemAddRl, @NonNull LinearLayout itemManagerRl,
      @NonNull ImageView ivTitleSetting, @NonNull ImageView ivTitleSetting2,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull LinearLayout llGreat,
      @NonNull RoundedImageView moments, @NonNull LinearLayout momentsRl,
      @NonNull TextView nickNameTv, @NonNull TextView nickNameTv2, @NonNull TextView numTv,
      @NonNull TextView numTv2, @NonNull TextView numTv9,
      @NonNull LinearLayout operationalDataRl, @NonNull RoundedImageView orderManagement,
      @NonNull LinearLayout orderManagerRl, @NonNull LinearLayout orderRl,
      @NonNull LinearLayout orderSettingRl, @NonNull TextView phoneNumberTv,
      @NonNull TextView phoneNumberTv2, @NonNull LinearLayout printerSettingRl,
      @NonNull RoundedImageView redwrap, @NonNull LinearLayout redwrapRl,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout shopManagerRl, @NonNull LinearLayout shopSettingRl,
      @NonNull LinearLayout soundSettingRl, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull MergerStatus toolBar, @NonNull RoundedImageView transferAccounts,
      @NonNull LinearLayout transferAccountsRl, @NonNull TextView tvBuyContent,
      @NonNull DancingNumberView tvFans, @NonNull DancingNumberView tvFollow,
      @NonNull DancingNumberView tvGreat, @NonNull TextView tvMeAccount,
      @NonNull TextView tvStartBuy, @NonNull RoundedImageView wallet,
      @NonNull LinearLayout walletRl) {
    this.rootView = rootView;
    this.accountRl = accountRl;
    this.avatarImg = avatarImg;
    this.avatarImg2 = avatarImg2;
    this.collectionRl = collectionRl;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.infoRl = infoRl;
    this.itemAddRl = itemAddRl;
    this.itemManagerRl = itemManagerRl;
    this.ivTitleSetting = ivTitleSetting;
    this.ivTitleSetting2 = ivTitleSetting2;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llGreat = llGreat;
    this.moments = moments;
    this.momentsRl = momentsRl;
    this.nickNameTv = nickNameTv;
    this.nickNameTv2 = nickNameTv2;
    this.numTv = numTv;
    this.numTv2 = numTv2;
    this.numTv9 = numTv9;
    this.operationalDataRl = operationalDataRl;
    this.orderManagement = orderManagement;
    this.orderManagerRl = orderManagerRl;
    this.orderRl = orderRl;
    this.orderSettingRl = orderSettingRl;
    this.phoneNumberTv = phoneNumberTv;
    this.phoneNumberTv2 = phoneNumberTv2;
    this.printerSettingRl = printerSettingRl;
    this.redwrap = redwrap;
    this.redwrapRl = redwrapRl;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.shopManagerRl = shopManagerRl;
    this.shopSettingRl = shopSettingRl;
    this.soundSettingRl = soundSettingRl;
    this.srlRefresh = srlRefresh;
    this.toolBar = toolBar;
    this.transferAccounts = transferAccounts;
    this.transferAccountsRl = transferAccountsRl;
    this.tvBuyContent = tvBuyContent;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvGreat = tvGreat;
    this.tvMeAccount = tvMeAccount;
    this.tvStartBuy = tvStartBuy;
    this.wallet = wallet;
    this.walletRl = walletRl;
  }

  /**
   * Returns the RelativeLayout captured at bind time, which meets the ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static MeGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the new root rather than the parent,
    // which is the view bind must search; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_me_grid, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView on null throws. addView
    // runs before bind, so if bind then throws for a missing ID, the new root is left attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the 48 lookups walks the tree from rootView, testing rootView itself too. When an ID
   * occurs more than once in the layout, findViewById returns the first match it reaches, so such
   * a duplicate is bound without any error.
   */
  @NonNull
  public static MeGridFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only failure path: any null breaks straight to the throw after it,
    // and only the end of the block returns a binding.
    missingId: {
      // Each step records id before calling findViewById, so after a break id names exactly the
      // lookup that failed.
      id = R.id.account_rl;
      LinearLayout accountRl = rootView.findViewById(id);
      if (accountRl == null) {
        break missingId;
      }

      // Same ID constant as in MeFragmentBinding; here it is resolved only within this layout's
      // tree.
      id = R.id.avatar_img;
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      // avatar_img2 is a separate required ID; finding avatar_img does not satisfy it, and both
      // must be present.
      id = R.id.avatar_img2;
      RoundedImageView avatarImg2 = rootView.findViewById(id);
      if (avatarImg2 == null) {
        break missingId;
      }

      id = R.id.collection_rl;
      LinearLayout collectionRl = rootView.findViewById(id);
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

      id = R.id.item_add_rl;
      LinearLayout itemAddRl = rootView.findViewById(id);
      if (itemAddRl == null) {
        break missingId;
      }

      id = R.id.item_manager_rl;
      LinearLayout itemManagerRl = rootView.findViewById(id);
      if (itemManagerRl == null) {
        break missingId;
      }

      id = R.id.iv_title_setting;
      ImageView ivTitleSetting = rootView.findViewById(id);
      if (ivTitleSetting == null) {
        break missingId;
      }

      id = R.id.iv_title_setting2;
      ImageView ivTitleSetting2 = rootView.findViewById(id);
      if (ivTitleSetting2 == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_great;
      LinearLayout llGreat = rootView.findViewById(id);
      if (llGreat == null) {
        break missingId;
      }

      id = R.id.moments;
      RoundedImageView moments = rootView.findViewById(id);
      if (moments == null) {
        break missingId;
      }

      id = R.id.moments_rl;
      LinearLayout momentsRl = rootView.findViewById(id);
      if (momentsRl == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.nick_name_tv2;
      TextView nickNameTv2 = rootView.findViewById(id);
      if (nickNameTv2 == null) {
        break missingId;
      }

      // num_tv, num_tv2 and num_tv9 are looked up in that order; if both num_tv2 and num_tv9 were
      // missing, the error would name num_tv2, because the earlier break wins.
      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.num_tv2;
      TextView numTv2 = rootView.findViewById(id);
      if (numTv2 == null) {
        break missingId;
      }

      id = R.id.num_tv9;
      TextView numTv9 = rootView.findViewById(id);
      if (numTv9 == null) {
        break missingId;
      }

      id = R.id.operational_data_rl;
      LinearLayout operationalDataRl = rootView.findViewById(id);
      if (operationalDataRl == null) {
        break missingId;
      }

      id = R.id.orderManagement;
      RoundedImageView orderManagement = rootView.findViewById(id);
      if (orderManagement == null) {
        break missingId;
      }

      id = R.id.order_manager_rl;
      LinearLayout orderManagerRl = rootView.findViewById(id);
      if (orderManagerRl == null) {
        break missingId;
      }

      id = R.id.order_rl;
      LinearLayout orderRl = rootView.findViewById(id);
      if (orderRl == null) {
        break missingId;
      }

      id = R.id.order_setting_rl;
      LinearLayout orderSettingRl = rootView.findViewById(id);
      if (orderSettingRl == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = rootView.findViewById(id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.phone_number_tv2;
      TextView phoneNumberTv2 = rootView.findViewById(id);
      if (phoneNumberTv2 == null) {
        break missingId;
      }

      id = R.id.printer_setting_rl;
      LinearLayout printerSettingRl = rootView.findViewById(id);
      if (printerSettingRl == null) {
        break missingId;
      }

      id = R.id.redwrap;
      RoundedImageView redwrap = rootView.findViewById(id);
      if (redwrap == null) {
        break missingId;
      }

      id = R.id.redwrap_rl;
      LinearLayout redwrapRl = rootView.findViewById(id);
      if (redwrapRl == null) {
        break missingId;
      }

      // rl_title must be a RelativeLayout; a layout that declares it as another view class throws
      // ClassCastException at this implicit cast, before the null check is reached.
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // scrollView and srl_refresh are required like every other view; bind does not check how
      // they nest, only that each ID resolves somewhere under rootView.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // shop_manager_rl is a RelativeLayout while its neighbours shop_setting_rl and
      // sound_setting_rl are LinearLayouts; the declared type has to match the layout for each ID
      // separately.
      id = R.id.shop_manager_rl;
      RelativeLayout shopManagerRl = rootView.findViewById(id);
      if (shopManagerRl == null) {
        break missingId;
      }

      id = R.id.shop_setting_rl;
      LinearLayout shopSettingRl = rootView.findViewById(id);
      if (shopSettingRl == null) {
        break missingId;
      }

      id = R.id.sound_setting_rl;
      LinearLayout soundSettingRl = rootView.findViewById(id);
      if (soundSettingRl == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // tool_bar is typed as MergerStatus, the same type MeFragmentBinding expects for this ID, so
      // both layouts must declare that class for it.
      id = R.id.tool_bar;
      MergerStatus toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.transfer_accounts;
      RoundedImageView transferAccounts = rootView.findViewById(id);
      if (transferAccounts == null) {
        break missingId;
      }

      id = R.id.transfer_accounts_rl;
      LinearLayout transferAccountsRl = rootView.findViewById(id);
      if (transferAccountsRl == null) {
        break missingId;
      }

      id = R.id.tv_buyContent;
      TextView tvBuyContent = rootView.findViewById(id);
      if (tvBuyContent == null) {
        break missingId;
      }

      // The first of the three DancingNumberView lookups; a plain TextView with this ID fails the
      // implicit cast rather than the null check.
      id = R.id.tv_fans;
      DancingNumberView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      DancingNumberView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_great;
      DancingNumberView tvGreat = rootView.findViewById(id);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tv_meAccount;
      TextView tvMeAccount = rootView.findViewById(id);
      if (tvMeAccount == null) {
        break missingId;
      }

      id = R.id.tv_startBuy;
      TextView tvStartBuy = rootView.findViewById(id);
      if (tvStartBuy == null) {
        break missingId;
      }

      id = R.id.wallet;
      RoundedImageView wallet = rootView.findViewById(id);
      if (wallet == null) {
        break missingId;
      }

      // wallet_rl is the last lookup, so a missing wallet_rl is reported only when all 47 earlier
      // IDs resolved.
      id = R.id.wallet_rl;
      LinearLayout walletRl = rootView.findViewById(id);
      if (walletRl == null) {
        break missingId;
      }

      // Reached only after all 48 lookups succeed; the RelativeLayout cast runs last, so a wrong
      // root type surfaces as ClassCastException only after every child was found.
      return new MeGridFragmentBinding((RelativeLayout) rootView, accountRl, avatarImg, avatarImg2,
          collectionRl, imageView2, imageView3, infoRl, itemAddRl, itemManagerRl, ivTitleSetting,
          ivTitleSetting2, llFans, llFollow, llGreat, moments, momentsRl, nickNameTv, nickNameTv2,
          numTv, numTv2, numTv9, operationalDataRl, orderManagement, orderManagerRl, orderRl,
          orderSettingRl, phoneNumberTv, phoneNumberTv2, printerSettingRl, redwrap, redwrapRl,
          rlTitle, scrollView, shopManagerRl, shopSettingRl, soundSettingRl, srlRefresh, toolBar,
          transferAccounts, transferAccountsRl, tvBuyContent, tvFans, tvFollow, tvGreat,
          tvMeAccount, tvStartBuy, wallet, walletRl);
    }
    // Converts the failing numeric ID to its package:id/entry name; e.g. a missing wallet_rl gives
    // a message ending in ":id/wallet_rl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
