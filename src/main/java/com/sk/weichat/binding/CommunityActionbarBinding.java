/*
 * Bundles the views of community_actionbar, whose root is a MergerStatus. bind looks up thirteen
 * children by ID: left, centre and right title texts and icons, a right icon, a share icon, a
 * shop-card icon with its RelativeLayout and money text, a ProgressBar and a secant view. It
 * builds the object only when all thirteen are found. The root is exposed twice, via getRoot and
 * via statusView, both referring to one object. Both inflate overloads create the tree and pass it
 * to bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public final class CommunityActionbarBinding implements ViewBinding {
  @NonNull
  private final MergerStatus rootView;

  /**
   * The icon and text fields mix Skin* types with plain ImageView and TextView. Each XML element
   * must be of the declared type, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SkinImageView ivRight;

  @NonNull
  public final SkinImageView ivShare;

  @NonNull
  public final SkinImageView ivShopCard;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  /**
   * Not found by ID: it is the root view itself, the same instance returned by getRoot.
   */
  @NonNull
  public final MergerStatus statusView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout shopCardLayout;

  @NonNull
  public final View secantView;

  @NonNull
  public final TextView cardMoneyText;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinTextView titleRightText;

  private CommunityActionbarBinding(@NonNull MergerStatus rootView,
      @NonNull SkinImageView ivRight, @NonNull SkinImageView ivShare,
      @NonNull SkinImageView ivShopCard, @NonNull ImageView ivTitleCenter,
      @NonNull ImageView ivTitleLeft, @NonNull SkinImageView ivTitleRight,
      @NonNull MergerStatus statusView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout shopCardLayout, @NonNull View secantView,
      @NonNull TextView cardMoneyText, @NonNull SkinTextView titleCenterText,
      @NonNull SkinTextView titleLeftText, @NonNull SkinTextView titleRightText) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.ivShopCard = ivShopCard;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.statusView = statusView;
    this.progressBar = progressBar;
    this.shopCardLayout = shopCardLayout;
    this.secantView = secantView;
    this.cardMoneyText = cardMoneyText;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
  }

  @Override
  @NonNull
  public MergerStatus getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by inflate, so root is the MergerStatus and not
    // the parent.
    View root = inflater.inflate(R.layout.community_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActionbarBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in declaration order, and the first null jumps to the error path
    // with its ID kept in id.
    missingId: {
      id = R.id.iv_right;
      SkinImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_share;
      SkinImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shopCard;
      SkinImageView ivShopCard = rootView.findViewById(id);
      if (ivShopCard == null) {
        break missingId;
      }

      id = R.id.iv_title_center;
      ImageView ivTitleCenter = rootView.findViewById(id);
      if (ivTitleCenter == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      SkinImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it can never trigger the missing-ID
      // path. A root that is not a MergerStatus throws ClassCastException here, after the first
      // six lookups have already succeeded.
      MergerStatus statusView = (MergerStatus) rootView;

      // The progress bar is found under pb_title_center.
      id = R.id.pb_title_center;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_shopCard;
      RelativeLayout shopCardLayout = rootView.findViewById(id);
      if (shopCardLayout == null) {
        break missingId;
      }

      id = R.id.secant;
      View secantView = rootView.findViewById(id);
      if (secantView == null) {
        break missingId;
      }

      id = R.id.tv_cardMoney;
      TextView cardMoneyText = rootView.findViewById(id);
      if (cardMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      SkinTextView titleCenterText = rootView.findViewById(id);
      if (titleCenterText == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      SkinTextView titleLeftText = rootView.findViewById(id);
      if (titleLeftText == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      SkinTextView titleRightText = rootView.findViewById(id);
      if (titleRightText == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already held in
      // statusView.
      return new CommunityActionbarBinding((MergerStatus) rootView, ivRight, ivShare, ivShopCard,
          ivTitleCenter, ivTitleLeft, ivTitleRight, statusView, progressBar, shopCardLayout,
          secantView, cardMoneyText, titleCenterText, titleLeftText, titleRightText);
    }
    // getResourceName gives the full resource name of whichever of the thirteen IDs failed, and it
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
