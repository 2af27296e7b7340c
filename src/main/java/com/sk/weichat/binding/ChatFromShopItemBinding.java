/*
 * Binds the chat_from_shop_item layout, whose root is a RelativeLayout, to eleven typed fields.
 * These include a FileProgressPar, a TextViewMarquee and several image and text views. inflate
 * creates the view tree and hands it to bind. bind can also be called directly on a tree that was
 * inflated elsewhere. bind looks the views up in a fixed order and stops at the first missing one,
 * so a successful binding has every field set.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.FileProgressPar;
import com.sk.weichat.view.TextViewMarquee;

public final class ChatFromShopItemBinding implements ViewBinding {
  /**
   * Held privately and typed as the layout's RelativeLayout root. getRoot returns this same object
   * on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FileProgressPar chatCardLight;

  @NonNull
  public final RoundedImageView chatHeadIv;

  @NonNull
  public final CheckBox chatMsc;

  @NonNull
  public final ImageView chatUploadCancelIv;

  @NonNull
  public final RelativeLayout chatWarpView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView sdv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextViewMarquee tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private ChatFromShopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FileProgressPar chatCardLight, @NonNull RoundedImageView chatHeadIv,
      @NonNull CheckBox chatMsc, @NonNull ImageView chatUploadCancelIv,
      @NonNull RelativeLayout chatWarpView, @NonNull TextView itemName,
      @NonNull TextView nickName, @NonNull ImageView sdv, @NonNull TextView timeTv,
      @NonNull TextViewMarquee tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chatCardLight = chatCardLight;
    this.chatHeadIv = chatHeadIv;
    this.chatMsc = chatMsc;
    this.chatUploadCancelIv = chatUploadCancelIv;
    this.chatWarpView = chatWarpView;
    this.itemName = itemName;
    this.nickName = nickName;
    this.sdv = sdv;
    this.timeTv = timeTv;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFromShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFromShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the
    // parent's kind. attachToRoot stays false, so the call returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.chat_from_shop_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true. The root is added before
      // bind runs, so a lookup failure still leaves the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFromShopItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // The lookups run in the same order as the constructor parameters. Because of that order, when
    // several ids are absent, the error names the earliest one in this sequence.
    missingId: {
      id = R.id.chat_card_light;
      FileProgressPar chatCardLight = (FileProgressPar) rootView.findViewById(id);
      if (chatCardLight == null) {
        break missingId;
      }

      id = R.id.chat_head_iv;
      RoundedImageView chatHeadIv = (RoundedImageView) rootView.findViewById(id);
      if (chatHeadIv == null) {
        break missingId;
      }

      id = R.id.chat_msc;
      CheckBox chatMsc = (CheckBox) rootView.findViewById(id);
      if (chatMsc == null) {
        break missingId;
      }

      id = R.id.chat_upload_cancel_iv;
      ImageView chatUploadCancelIv = (ImageView) rootView.findViewById(id);
      if (chatUploadCancelIv == null) {
        break missingId;
      }

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = (RelativeLayout) rootView.findViewById(id);
      if (chatWarpView == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = (TextView) rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.sdv;
      ImageView sdv = (ImageView) rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // This id uses camelCase instead of underscores. The lookup matches the resource name
      // exactly as it is written.
      id = R.id.tvAddress;
      TextViewMarquee tvAddress = (TextViewMarquee) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a tree whose top view is not a RelativeLayout fails
      // here with ClassCastException.
      return new ChatFromShopItemBinding((RelativeLayout) rootView, chatCardLight, chatHeadIv,
          chatMsc, chatUploadCancelIv, chatWarpView, itemName, nickName, sdv, timeTv, tvAddress,
          tvName);
    }
    // Reached only by a break. id still holds the value of the failed lookup. For example, if
    // tvAddress is missing but every earlier view is present, the message ends with id/tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
