/*
 * Inflates chat_to_item_text_img and holds typed references to its nine child views, with the root
 * exposed as a RelativeLayout. Both inflate overloads pass the new root to bind. bind finds each
 * id in turn, casts it and builds the instance only when every lookup has succeeded. The first
 * missing id ends the search and becomes part of a NullPointerException message.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ChatToItemTextImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget with this id and needs no cast.
   */
  @NonNull
  public final View chatCardLight;

  @NonNull
  public final RoundedImageView chatHeadIv;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final CheckBox chatMsc;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView chatTitle;

  /**
   * A LinearLayout in this layout, and bind casts it to that type; a layout that uses another
   * container for this id fails the cast.
   */
  @NonNull
  public final LinearLayout chatWarpView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView timeTv;

  private ChatToItemTextImgBinding(@NonNull RelativeLayout rootView,
      @NonNull View chatCardLight, @NonNull RoundedImageView chatHeadIv,
      @NonNull ImageView chatImg, @NonNull CheckBox chatMsc, @NonNull TextView chatText,
      @NonNull TextView chatTitle, @NonNull LinearLayout chatWarpView, @NonNull TextView nickName,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.chatCardLight = chatCardLight;
    this.chatHeadIv = chatHeadIv;
    this.chatImg = chatImg;
    this.chatMsc = chatMsc;
    this.chatText = chatText;
    this.chatTitle = chatTitle;
    this.chatWarpView = chatWarpView;
    this.nickName = nickName;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToItemTextImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for adding getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToItemTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is asked for, so the inflater does not add
    // the view itself; parent only shapes the layout params. addView runs only for a true flag,
    // and a null parent at that point throws.
    View root = inflater.inflate(R.layout.chat_to_item_text_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToItemTextImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each check below leaves id naming the view it failed on and jumps past the return to the
    // error code at the end of the block.
    missingId: {
      id = R.id.chat_card_light;
      // findViewById searches rootView and its descendants, so a matching id anywhere in the tree
      // satisfies this lookup.
      View chatCardLight = rootView.findViewById(id);
      if (chatCardLight == null) {
        break missingId;
      }

      id = R.id.chat_head_iv;
      RoundedImageView chatHeadIv = (RoundedImageView) rootView.findViewById(id);
      if (chatHeadIv == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = (ImageView) rootView.findViewById(id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.chat_msc;
      CheckBox chatMsc = (CheckBox) rootView.findViewById(id);
      if (chatMsc == null) {
        break missingId;
      }

      id = R.id.chat_text;
      TextView chatText = (TextView) rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = (TextView) rootView.findViewById(id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.chat_warp_view;
      LinearLayout chatWarpView = (LinearLayout) rootView.findViewById(id);
      if (chatWarpView == null) {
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

      // Reached only when every lookup was non-null; the root cast needs rootView to be a
      // RelativeLayout.
      return new ChatToItemTextImgBinding((RelativeLayout) rootView, chatCardLight, chatHeadIv,
          chatImg, chatMsc, chatText, chatTitle, chatWarpView, nickName, timeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // shows, for example, id/chat_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
