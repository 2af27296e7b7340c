/*
 * Binds the root LinearLayout of R.layout.activity_my_card to its required children: two
 * RelativeLayout rows with their texts, a title area of icons, texts and a ProgressBar, a
 * MergerStatus, a SmartRefreshLayout holding a SwipeRecyclerView, a StateView and a plain secant
 * view. Callers obtain a binding through either inflate overload or through bind on an existing
 * view. bind looks up the children in a fixed order, stopping at the first missing ID with a
 * NullPointerException that names it. Only after all lookups succeed does bind call the private
 * constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * An immutable set of fields used to create a view from
 * R.layout.activity_my_card.
 */
public final class MyCardBinding implements ViewBinding {
  /**
   * Private; getRootLayout returns it as a LinearLayout and getRoot as a View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout cardPackageLayout;

  @NonNull
  public final TextView cardPackageText;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponText;

  /**
   * A plain ImageView, unlike the SkinImageView title icons, so the center icon element may be any
   * ImageView.
   */
  @NonNull
  public final ImageView titleCenterIcon;

  @NonNull
  public final SkinImageView titleLeftIcon;

  @NonNull
  public final SkinImageView titleRightIcon;

  @NonNull
  public final SkinImageView titleRightRightIcon;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed only as View, so any element with ID secant is accepted.
   */
  @NonNull
  public final View secantView;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinTextView titleRightText;

  @NonNull
  public final SkinTextView titleRightRightText;

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private MyCardBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout cardPackageLayout, @NonNull TextView cardPackageText,
      @NonNull RelativeLayout couponLayout, @NonNull TextView couponText,
      @NonNull ImageView titleCenterIcon, @NonNull SkinImageView titleLeftIcon,
      @NonNull SkinImageView titleRightIcon, @NonNull SkinImageView titleRightRightIcon,
      @NonNull MergerStatus mergerStatus, @NonNull ProgressBar progressBar,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View secantView, @NonNull StateView stateView,
      @NonNull SkinTextView titleCenterText, @NonNull SkinTextView titleLeftText,
      @NonNull SkinTextView titleRightText, @NonNull SkinTextView titleRightRightText) {
    this.rootLayout = rootLayout;
    this.cardPackageLayout = cardPackageLayout;
    this.cardPackageText = cardPackageText;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.titleCenterIcon = titleCenterIcon;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
    this.titleRightRightIcon = titleRightRightIcon;
    this.mergerStatus = mergerStatus;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.secantView = secantView;
    this.stateView = stateView;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static MyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout root, not the parent, is handed to bind.
    // The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so that on an early exit it holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first failure decides which ID the error reports.
      id = R.id.cardpackage_rl;
      RelativeLayout cardPackageLayout = rootView.findViewById(id);
      if (cardPackageLayout == null) {
        break missingId;
      }

      id = R.id.cardpackage_tv;
      TextView cardPackageText = rootView.findViewById(id);
      if (cardPackageText == null) {
        break missingId;
      }

      id = R.id.coupon_rl;
      RelativeLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.iv_title_center;
      ImageView titleCenterIcon = rootView.findViewById(id);
      if (titleCenterIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      // Must be a SkinImageView; a plain ImageView with this ID throws ClassCastException here
      // rather than the missing-view error.
      SkinImageView titleLeftIcon = rootView.findViewById(id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      SkinImageView titleRightIcon = rootView.findViewById(id);
      if (titleRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_right_right;
      SkinImageView titleRightRightIcon = rootView.findViewById(id);
      if (titleRightRightIcon == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      MergerStatus mergerStatus = rootView.findViewById(id);
      if (mergerStatus == null) {
        break missingId;
      }

      id = R.id.pb_title_center;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.secant;
      View secantView = rootView.findViewById(id);
      if (secantView == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      // The title texts are declared as SkinTextView, so each of these IDs must resolve to that
      // type or bind fails with ClassCastException.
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

      id = R.id.tv_title_right_right;
      SkinTextView titleRightRightText = rootView.findViewById(id);
      if (titleRightRightText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the cast is reached only after all lookups
      // succeed.
      return new MyCardBinding((LinearLayout) rootView, cardPackageLayout, cardPackageText,
          couponLayout, couponText, titleCenterIcon, titleLeftIcon, titleRightIcon,
          titleRightRightIcon, mergerStatus, progressBar, recyclerView, refreshLayout, secantView,
          stateView, titleCenterText, titleLeftText, titleRightText, titleRightRightText);
    }
    // Example: if stateView is the only missing child, every earlier lookup succeeds, the title
    // text lookups are skipped, and the message names stateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
