/*
 * Binds the anchor's bottom menu layout, a RelativeLayout root holding a close button and four
 * image views, so callers reach them through typed public fields instead of repeated lookups.
 * inflate builds the tree from layout_bottom_menu_for_anchor and delegates to bind. bind walks the
 * ids in a fixed order and returns the binding once all are found; otherwise it throws for the
 * first id that came back null. bottomMenuLayout and getRoot return the same root object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class AnchorBottomMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBottomButton;

  /**
   * Same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout bottomMenuLayout;

  @NonNull
  public final ImageView sendMessageImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView skinWhiteImage;

  @NonNull
  public final ImageView swCamImage;

  private AnchorBottomMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeBottomButton, @NonNull RelativeLayout bottomMenuLayout,
      @NonNull ImageView sendMessageImage, @NonNull ImageView shareImage,
      @NonNull ImageView skinWhiteImage, @NonNull ImageView swCamImage) {
    this.rootView = rootView;
    this.closeBottomButton = closeBottomButton;
    this.bottomMenuLayout = bottomMenuLayout;
    this.sendMessageImage = sendMessageImage;
    this.shareImage = shareImage;
    this.skinWhiteImage = skinWhiteImage;
    this.swCamImage = swCamImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater means the method always has the inflated
    // root to bind, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_bottom_menu_for_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorBottomMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // close_bottom is checked first, so a root of the wrong type is detected by the cast only
      // after this lookup succeeds.
      id = R.id.close_bottom;
      Button closeBottomButton = rootView.findViewById(id);
      if (closeBottomButton == null) {
        break missingId;
      }

      // The root layout doubles as the menu layout.
      RelativeLayout bottomMenuLayout = (RelativeLayout) rootView;

      id = R.id.send_message;
      ImageView sendMessageImage = rootView.findViewById(id);
      if (sendMessageImage == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.skinWhite;
      ImageView skinWhiteImage = rootView.findViewById(id);
      if (skinWhiteImage == null) {
        break missingId;
      }

      id = R.id.swCam;
      ImageView swCamImage = rootView.findViewById(id);
      if (swCamImage == null) {
        break missingId;
      }

      return new AnchorBottomMenuBinding(bottomMenuLayout, closeBottomButton,
          bottomMenuLayout, sendMessageImage, shareImage, skinWhiteImage, swCamImage);
    }
    // id still holds the last id tried, which is the missing one; for example, if share is absent
    // the message names share, because later ids are never assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
