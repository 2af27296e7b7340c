/*
 * Binds the activity_shop_setting_pictures layout: a nested title bar reached through
 * include_layout, an ImageView, a RecyclerView, and several rows and labels. inflate creates the
 * tree and calls bind, which resolves each id in turn. bind hands the included view to
 * TitleBarBinding.bind so the title bar gets its own typed binding, and it constructs the instance
 * only when every lookup succeeds. The nested binding is held as a field, so callers reach the
 * title bar views through includeLayout rather than by id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

public final class ShopSettingPicturesBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final TextView facephotoText;

  /**
   * Holds the TitleBarBinding that bind built from the view found under include_layout, not that
   * view itself.
   */
  @NonNull
  public final TitleBarBinding includeLayout;

  @NonNull
  public final ImageView storeFaceImage;

  /**
   * A plain RecyclerView; bind casts the view under rcv_img_photoofshop to this type.
   */
  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout facephotoLayout;

  @NonNull
  public final RelativeLayout storepicsLayout;

  @NonNull
  public final TextView storepicsText;

  /**
   * Resolved from the id tv, so the pairing between this field and that id lives only in bind.
   */
  @NonNull
  public final TextView hintText;

  private ShopSettingPicturesBinding(@NonNull MyLinearLayout rootView,
      @NonNull TextView facephotoText, @NonNull TitleBarBinding includeLayout,
      @NonNull ImageView storeFaceImage, @NonNull RecyclerView photoRecyclerView,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull RelativeLayout facephotoLayout, @NonNull RelativeLayout storepicsLayout,
      @NonNull TextView storepicsText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.facephotoText = facephotoText;
    this.includeLayout = includeLayout;
    this.storeFaceImage = storeFaceImage;
    this.photoRecyclerView = photoRecyclerView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.facephotoLayout = facephotoLayout;
    this.storepicsLayout = storepicsLayout;
    this.storepicsText = storepicsText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSettingPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails in addView. Otherwise the parent only shapes
   * LayoutParams, and the returned root is always the layout root.
   */
  @NonNull
  public static ShopSettingPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_setting_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from facephoto_text to tv, and the first one missing is reported. For example,
   * if rl_2 and storepics_text are both absent, the message names rl_2.
   */
  @NonNull
  public static ShopSettingPicturesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.facephoto_text;
      TextView facephotoText = (TextView) rootView.findViewById(id);
      if (facephotoText == null) {
        break missingId;
      }

      id = R.id.include_layout;
      // Fetched as a plain View with no cast, because only TitleBarBinding.bind uses it. The null
      // check here catches an absent include before that call is made.
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // Runs in the middle of the checks. The title bar binding is therefore created even when a
      // later id such as rl_1 turns out to be missing and the whole bind throws. Any failure
      // inside this call happens before iv_storeFace is checked.
      TitleBarBinding binding_includeLayout = TitleBarBinding.bind(includeLayout);

      id = R.id.iv_storeFace;
      ImageView storeFaceImage = (ImageView) rootView.findViewById(id);
      if (storeFaceImage == null) {
        break missingId;
      }

      id = R.id.rcv_img_photoofshop;
      RecyclerView photoRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout firstLayout = (RelativeLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout secondLayout = (RelativeLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.rl_facephoto;
      RelativeLayout facephotoLayout = (RelativeLayout) rootView.findViewById(id);
      if (facephotoLayout == null) {
        break missingId;
      }

      id = R.id.rl_storepics;
      RelativeLayout storepicsLayout = (RelativeLayout) rootView.findViewById(id);
      if (storepicsLayout == null) {
        break missingId;
      }

      id = R.id.storepics_text;
      TextView storepicsText = (TextView) rootView.findViewById(id);
      if (storepicsText == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // The nested binding is passed in place of the include view, matching the constructor's
      // TitleBarBinding parameter.
      return new ShopSettingPicturesBinding((MyLinearLayout) rootView, facephotoText,
          binding_includeLayout, storeFaceImage, photoRecyclerView, firstLayout, secondLayout,
          facephotoLayout, storepicsLayout, storepicsText, hintText);
    }
    // The message carries the full resource name, e.g. ending in id/rcv_img_photoofshop when the
    // recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
