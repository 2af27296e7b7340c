/*
 * Gives typed access to the audience bottom menu from layout_bottom_menu_for_audience: gift,
 * message and share images plus a send-message text, under a LinearLayout root. Either inflate
 * creates the tree and passes its root to bind, or a caller with an existing view calls bind
 * directly. bind fails fast with a NullPointerException naming the first absent id. menuLayout is
 * the root itself, not a child.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class AudienceBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftImage;

  /**
   * Holds the root view; bind passes it as both rootView and menuLayout, so changes through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView sendMessageText;

  @NonNull
  public final ImageView shareImage;

  private AudienceBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImage,
      @NonNull LinearLayout menuLayout, @NonNull ImageView messageImage,
      @NonNull TextView sendMessageText, @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.menuLayout = menuLayout;
    this.messageImage = messageImage;
    this.sendMessageText = sendMessageText;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which would otherwise return the
    // parent instead of the inflated root.
    View root = inflater.inflate(R.layout.layout_bottom_menu_for_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceBottomMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookup order gift, message, send_message, share decides which id is reported when
      // several are absent.
      id = R.id.gift;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      // The root layout doubles as the menu layout.
      LinearLayout menuLayout = (LinearLayout) rootView;

      id = R.id.message;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.send_message;
      TextView sendMessageText = rootView.findViewById(id);
      if (sendMessageText == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the binding is non-null.
      return new AudienceBottomMenuBinding(menuLayout, giftImage, menuLayout,
          messageImage, sendMessageText, shareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
