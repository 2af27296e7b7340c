/*
 * Binds the activity_shop_setting_state layout: a state button, two images, an opening-time row
 * with its label, and three state labels. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up the eight ids in order, throws on the first missing one, and
 * builds the instance through the private constructor. As a result each public field is set
 * exactly once and is never null.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

public final class ShopSettingStateBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  /**
   * Resolved from btn_state and checked first, so a layout missing it reports btn_state no matter
   * what else is absent.
   */
  @NonNull
  public final Button stateButton;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView storeLogoImage;

  @NonNull
  public final LinearLayout openTimeLayout;

  @NonNull
  public final TextView openTimeText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateDoTipText;

  @NonNull
  public final TextView stateTipText;

  /**
   * Private so that bind, which has already checked every view, is the only way to create an
   * instance.
   */
  private ShopSettingStateBinding(@NonNull MyLinearLayout rootView, @NonNull Button stateButton,
      @NonNull ImageView editImage, @NonNull ImageView storeLogoImage,
      @NonNull LinearLayout openTimeLayout, @NonNull TextView openTimeText,
      @NonNull TextView stateText, @NonNull TextView stateDoTipText, @NonNull TextView stateTipText) {
    this.rootView = rootView;
    this.stateButton = stateButton;
    this.editImage = editImage;
    this.storeLogoImage = storeLogoImage;
    this.openTimeLayout = openTimeLayout;
    this.openTimeText = openTimeText;
    this.stateText = stateText;
    this.stateDoTipText = stateDoTipText;
    this.stateTipText = stateTipText;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given LayoutParams from a
   * container.
   */
  @NonNull
  public static ShopSettingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; addView does that only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static ShopSettingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_setting_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: btn_state, edit_image, iv_storeLogo, ll_open_time, tv_open_time, tv_state,
   * tv_state_do_tip, then tv_state_tip. The first null ends the block.
   */
  @NonNull
  public static ShopSettingStateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_state;
      Button stateButton = (Button) rootView.findViewById(id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.edit_image;
      ImageView editImage = (ImageView) rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      // The trade-type layout uses the same iv_storeLogo id. The lookup stays within this root, so
      // the two never conflict.
      id = R.id.iv_storeLogo;
      ImageView storeLogoImage = (ImageView) rootView.findViewById(id);
      if (storeLogoImage == null) {
        break missingId;
      }

      id = R.id.ll_open_time;
      LinearLayout openTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (openTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView openTimeText = (TextView) rootView.findViewById(id);
      if (openTimeText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = (TextView) rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      // tv_state_do_tip is checked before tv_state_tip, so if both are missing the message names
      // tv_state_do_tip.
      id = R.id.tv_state_do_tip;
      TextView stateDoTipText = (TextView) rootView.findViewById(id);
      if (stateDoTipText == null) {
        break missingId;
      }

      id = R.id.tv_state_tip;
      TextView stateTipText = (TextView) rootView.findViewById(id);
      if (stateTipText == null) {
        break missingId;
      }

      return new ShopSettingStateBinding((MyLinearLayout) rootView, stateButton, editImage,
          storeLogoImage, openTimeLayout, openTimeText, stateText, stateDoTipText, stateTipText);
    }
    // The message carries the full resource name, e.g. ending in id/tv_open_time when that label
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
