/*
 * Inflates chat_to_item_transfer and exposes its eight required child views as final typed fields.
 * The inflate overloads lead to bind, which searches the tree for each id in turn and casts it to
 * the matching widget class. The instance is built only after every search has succeeded. A
 * missing id ends the search, and its resource name is placed in a NullPointerException.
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

public final class ChatToItemTransferBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, typed as RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView chatHeadIv;

  @NonNull
  public final CheckBox chatMsc;

  /**
   * chatTextDesc and chatTextMoney are both found by id and cast to TextView; a different widget
   * type under either id fails the cast.
   */
  @NonNull
  public final TextView chatTextDesc;

  @NonNull
  public final TextView chatTextMoney;

  @NonNull
  public final RelativeLayout chatWarpView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView timeTv;

  private ChatToItemTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView chatHeadIv, @NonNull CheckBox chatMsc,
      @NonNull TextView chatTextDesc, @NonNull TextView chatTextMoney,
      @NonNull RelativeLayout chatWarpView, @NonNull ImageView ivImage, @NonNull TextView nickName,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.chatHeadIv = chatHeadIv;
    this.chatMsc = chatMsc;
    this.chatTextDesc = chatTextDesc;
    this.chatTextMoney = chatTextMoney;
    this.chatWarpView = chatWarpView;
    this.ivImage = ivImage;
    this.nickName = nickName;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout attributes
    // take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; parent only shapes the layout
    // params. The conditional addView attaches afterwards, and it throws on a null parent.
    View root = inflater.inflate(R.layout.chat_to_item_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToItemTransferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding that lookup's resource id.
    missingId: {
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

      id = R.id.chat_text_desc;
      TextView chatTextDesc = (TextView) rootView.findViewById(id);
      if (chatTextDesc == null) {
        break missingId;
      }

      id = R.id.chat_text_money;
      TextView chatTextMoney = (TextView) rootView.findViewById(id);
      if (chatTextMoney == null) {
        break missingId;
      }

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = (RelativeLayout) rootView.findViewById(id);
      if (chatWarpView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The cast to ImageView also accepts subclasses of ImageView.
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = (TextView) rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // All eight locals are non-null here; the root cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ChatToItemTransferBinding((RelativeLayout) rootView, chatHeadIv, chatMsc,
          chatTextDesc, chatTextMoney, chatWarpView, ivImage, nickName, timeTv);
    }
    // Example: if iv_image is absent, id is R.id.iv_image and the message ends with the resolved
    // name package:id/iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
