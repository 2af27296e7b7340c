/*
 * Holds typed references to the views of the activity_shop_setting_name layout, so callers reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands its root
 * to bind. bind looks up each required id under that root, casts it, and builds the instance
 * through the private constructor. A caller with a tree that is already inflated can call bind
 * directly. bind is the only path to the constructor and it rejects any missing id, so every
 * public field is non-null once an instance exists.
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

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;

public final class ShopSettingNameBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final TextView facephotoText;

  @NonNull
  public final ImageView storeFaceImage;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout facephotoLayout;

  @NonNull
  public final RelativeLayout nameModifyLayout;

  @NonNull
  public final Button submitButton;

  private ShopSettingNameBinding(@NonNull MyLinearLayout rootView, @NonNull TextView facephotoText,
      @NonNull ImageView storeFaceImage, @NonNull LinearLayout tipsLayout,
      @NonNull ClearEditText nameEdit, @NonNull TextView nameText,
      @NonNull RelativeLayout facephotoLayout, @NonNull RelativeLayout nameModifyLayout,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.facephotoText = facephotoText;
    this.storeFaceImage = storeFaceImage;
    this.tipsLayout = tipsLayout;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.facephotoLayout = facephotoLayout;
    this.nameModifyLayout = nameModifyLayout;
    this.submitButton = submitButton;
  }

  /**
   * Returns the exact view that bind was given, which is the view to put on screen or into a
   * container.
   */
  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
   * attached.
   */
  @NonNull
  public static ShopSettingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching LayoutParams. Attaching is
   * always done here with addView, so bind receives the layout root rather than the parent. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ShopSettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_setting_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first id found missing is the one reported. For example,
   * with facephoto_text present but iv_storeFace absent, the message names iv_storeFace even if
   * later ids are also absent. A view found under an id but of another class fails its cast with
   * ClassCastException instead.
   */
  @NonNull
  public static ShopSettingNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.facephoto_text;
      TextView facephotoText = (TextView) rootView.findViewById(id);
      if (facephotoText == null) {
        break missingId;
      }

      id = R.id.iv_storeFace;
      ImageView storeFaceImage = (ImageView) rootView.findViewById(id);
      if (storeFaceImage == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout tipsLayout = (LinearLayout) rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.name_edit;
      ClearEditText nameEdit = (ClearEditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rl_facephoto;
      RelativeLayout facephotoLayout = (RelativeLayout) rootView.findViewById(id);
      if (facephotoLayout == null) {
        break missingId;
      }

      id = R.id.rl_name_modify;
      RelativeLayout nameModifyLayout = (RelativeLayout) rootView.findViewById(id);
      if (nameModifyLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      return new ShopSettingNameBinding((MyLinearLayout) rootView, facephotoText, storeFaceImage,
          tipsLayout, nameEdit, nameText, facephotoLayout, nameModifyLayout, submitButton);
    }
    // getResourceName yields the full package:type/entry name, so a missing name_edit gives a
    // message ending in id/name_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
