/*
 * Wraps the views of the activity_shop_store_order layout so callers reach them through typed
 * final fields instead of repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated view straight to
 * bind. bind looks up each required child by id, casts it to its declared type and hands all ten
 * to the private constructor, so an instance exists only once every child was found. A missing
 * child makes bind throw rather than return a partly filled object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;

public final class ShopStoreOrderBinding2 implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRootView exposes it with that type, and getRoot
   * exposes it as the plain View that the ViewBinding interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinImageView ivRight;

  @NonNull
  public final SkinImageView ivSearch;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleLeftFirst;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RadioGroup mainRg;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final TextView tvNewOrderTote;

  private ShopStoreOrderBinding2(@NonNull LinearLayout rootView, @NonNull SkinImageView ivRight,
      @NonNull SkinImageView ivSearch, @NonNull SkinImageView ivTitleLeft,
      @NonNull SkinImageView ivTitleLeftFirst, @NonNull FrameLayout mainContent,
      @NonNull RadioGroup mainRg, @NonNull MergerStatus mergerStatus,
      @NonNull RadioButton rbTab1, @NonNull RadioButton rbTab2, @NonNull TextView tvNewOrderTote) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleLeftFirst = ivTitleLeftFirst;
    this.mainContent = mainContent;
    this.mainRg = mainRg;
    this.mergerStatus = mergerStatus;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.tvNewOrderTote = tvNewOrderTote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ShopStoreOrderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot always false, so parent only supplies layout
   * parameters for the new root. The root is added to parent by hand afterwards, and only when
   * attachToParent is true. A true flag therefore needs a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static ShopStoreOrderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_store_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopStoreOrderBinding2 bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the resource id that found nothing. Lookups run in this fixed order, so only
    // the first missing view is named.
    missingId: {
      id = R.id.iv_right;
      SkinImageView ivRight = (SkinImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_search;
      SkinImageView ivSearch = (SkinImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      SkinImageView ivTitleLeft = (SkinImageView) rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_left_first;
      SkinImageView ivTitleLeftFirst = (SkinImageView) rootView.findViewById(id);
      if (ivTitleLeftFirst == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = (FrameLayout) rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_rg;
      RadioGroup mainRg = (RadioGroup) rootView.findViewById(id);
      if (mainRg == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      MergerStatus mergerStatus = (MergerStatus) rootView.findViewById(id);
      if (mergerStatus == null) {
        break missingId;
      }

      id = R.id.rb_tab_1;
      RadioButton rbTab1 = (RadioButton) rootView.findViewById(id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rb_tab_2;
      RadioButton rbTab2 = (RadioButton) rootView.findViewById(id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.tv_newOrder_tote;
      TextView tvNewOrderTote = (TextView) rootView.findViewById(id);
      if (tvNewOrderTote == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException rather than the missing-view exception. A child of the wrong type fails
      // the same way at its own cast above.
      return new ShopStoreOrderBinding2((LinearLayout) rootView, ivRight, ivSearch, ivTitleLeft,
          ivTitleLeftFirst, mainContent, mainRg, mergerStatus, rbTab1, rbTab2, tvNewOrderTote);
    }
    // getResourceName gives the full name in package:type/entry form; for example, an absent
    // iv_search yields a message ending in id/iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
