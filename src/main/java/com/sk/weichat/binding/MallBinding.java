/*
 * Inflates the fragment_mall layout and binds twenty-five of its views under a RelativeLayout
 * root. They include an AppBarLayout inside a CoordinatorLayout, a Banner, a ClearEditText search
 * field with its button, a NestedScrollView and a ViewPager. Both inflate overloads end in bind,
 * which looks up every ID in a fixed order. It then either passes all views to the private
 * constructor or throws naming the first missing one. All fields are final, so a binding always
 * refers to the views of the one tree it was built from.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.RoundImageView;
import com.youth.banner.Banner;

public final class MallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button butSearch;

  /**
   * Filled from R.id.cotainer, so the field name and the ID it comes from are spelled differently;
   * searching the layout for "container" will not find this view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView ivCard;

  /**
   * Typed as RoundImageView and looked up under R.id.iv_coummunity; the view there must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCommunity;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivScanQr;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final ImageView ivSynthesize;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSynthesize;

  @NonNull
  public final MergerStatus mergerStatusGone;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlShopCard;

  @NonNull
  public final RelativeLayout rlTopTab;

  @NonNull
  public final TextView tvCardMoney;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSynthesize;

  /**
   * Typed as plain View, so any view class at R.id.view is accepted and this lookup can only fail
   * by being absent.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance. Nine of the parameters are ImageView,
   * LinearLayout, RelativeLayout or TextView siblings of the same type. The argument order in bind
   * must match this list exactly, because a swap compiles and silently wires the wrong view.
   */
  private MallBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner banner, @NonNull Button butSearch, @NonNull CoordinatorLayout container,
      @NonNull ClearEditText etSearch, @NonNull FrameLayout frameContent, @NonNull ImageView imgCart,
      @NonNull ImageView ivCard, @NonNull RoundImageView ivCommunity, @NonNull ImageView ivModel,
      @NonNull ImageView ivScanQr, @NonNull ImageView ivShare1, @NonNull ImageView ivSynthesize,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSynthesize, @NonNull MergerStatus mergerStatusGone,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlShopCard,
      @NonNull RelativeLayout rlTopTab, @NonNull TextView tvCardMoney,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvSynthesize, @NonNull View view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.butSearch = butSearch;
    this.container = container;
    this.etSearch = etSearch;
    this.frameContent = frameContent;
    this.imgCart = imgCart;
    this.ivCard = ivCard;
    this.ivCommunity = ivCommunity;
    this.ivModel = ivModel;
    this.ivScanQr = ivScanQr;
    this.ivShare1 = ivShare1;
    this.ivSynthesize = ivSynthesize;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.llSynthesize = llSynthesize;
    this.mergerStatusGone = mergerStatusGone;
    this.nestedScrollView = nestedScrollView;
    this.rlShopCard = rlShopCard;
    this.rlTopTab = rlTopTab;
    this.tvCardMoney = tvCardMoney;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSynthesize = tvSynthesize;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build layout params; the add happens on the next lines, so it happens
    // once. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static MallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming exactly the view
    // that was not found. Order matters for the message: if both banner and viewPager are absent,
    // banner is reported and viewPager is never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.but_search;
      Button butSearch = rootView.findViewById(id);
      if (butSearch == null) {
        break missingId;
      }

      // The ID is spelled cotainer while the field and local are container; keep this lookup in
      // step with the layout's spelling.
      id = R.id.cotainer;
      CoordinatorLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      // The ID spelling iv_coummunity differs from the field name ivCommunity.
      id = R.id.iv_coummunity;
      RoundImageView ivCommunity = rootView.findViewById(id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = rootView.findViewById(id);
      if (ivModel == null) {
        break missingId;
      }

      // The ID iv_scanQR maps to the field ivScanQr; only the capitalisation differs.
      id = R.id.iv_scanQR;
      ImageView ivScanQr = rootView.findViewById(id);
      if (ivScanQr == null) {
        break missingId;
      }

      id = R.id.iv_share1;
      ImageView ivShare1 = rootView.findViewById(id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.iv_synthesize;
      ImageView ivSynthesize = rootView.findViewById(id);
      if (ivSynthesize == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_synthesize;
      LinearLayout llSynthesize = rootView.findViewById(id);
      if (llSynthesize == null) {
        break missingId;
      }

      id = R.id.mergerStatus_gone;
      MergerStatus mergerStatusGone = rootView.findViewById(id);
      if (mergerStatusGone == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_shopCard;
      RelativeLayout rlShopCard = rootView.findViewById(id);
      if (rlShopCard == null) {
        break missingId;
      }

      id = R.id.rl_topTab;
      RelativeLayout rlTopTab = rootView.findViewById(id);
      if (rlTopTab == null) {
        break missingId;
      }

      id = R.id.tv_cardMoney;
      TextView tvCardMoney = rootView.findViewById(id);
      if (tvCardMoney == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = rootView.findViewById(id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_synthesize;
      TextView tvSynthesize = rootView.findViewById(id);
      if (tvSynthesize == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; otherwise
      // ClassCastException is thrown after all twenty-five lookups have passed.
      return new MallBinding((RelativeLayout) rootView, appbar, banner, butSearch, container,
          etSearch, frameContent, imgCart, ivCard, ivCommunity, ivModel, ivScanQr, ivShare1,
          ivSynthesize, llFilter, llSearch, llSynthesize, mergerStatusGone, nestedScrollView,
          rlShopCard, rlTopTab, tvCardMoney, tvSalesVolume, tvSynthesize, view, viewPager);
    }
    // The message carries the full resource name of the missing ID, such as one ending in
    // ":id/tv_cardMoney", not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
