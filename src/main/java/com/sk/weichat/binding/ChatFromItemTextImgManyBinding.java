/*
 * Binds the chat_from_item_text_img_many layout to typed fields, so callers avoid repeated id
 * lookups. Both inflate methods finish in bind, which fetches eight children in a fixed order and
 * returns a binding only when all of them are present; otherwise it throws, naming the first
 * absent id. The root is a RelativeLayout, returned by getRoot, and every public field of a
 * returned binding is non-null.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.MyListView;

public final class ChatFromItemTextImgManyBinding implements ViewBinding {
  /**
   * Same object that was handed to bind; the constructor receives it already cast to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final RoundedImageView chatHeadIv;

  public final ImageView chatImg;

  public final MyListView chatItemContent;

  public final CheckBox chatMsc;

  public final TextView chatTitle;

  public final RelativeLayout chatWarpView;

  public final TextView nickName;

  public final TextView timeTv;

  /**
   * Private, so a binding can only come from bind, after every lookup has passed.
   */
  private ChatFromItemTextImgManyBinding(RelativeLayout rootView, RoundedImageView chatHeadIv,
      ImageView chatImg, MyListView chatItemContent, CheckBox chatMsc, TextView chatTitle,
      RelativeLayout chatWarpView, TextView nickName, TextView timeTv) {
    this.rootView = rootView;
    this.chatHeadIv = chatHeadIv;
    this.chatImg = chatImg;
    this.chatItemContent = chatItemContent;
    this.chatMsc = chatMsc;
    this.chatTitle = chatTitle;
    this.chatWarpView = chatWarpView;
    this.nickName = nickName;
    this.timeTv = timeTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the returned root carries no
   * parent-derived layout params.
   */
  public static ChatFromItemTextImgManyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatFromItemTextImgManyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root pointing at the inflated item view itself; when attachToParent is
    // set, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.chat_from_item_text_img_many, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatFromItemTextImgManyBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed check breaks out of this block and skips the constructor; id still names the
    // lookup that failed.
    missingId: {
      id = R.id.chat_head_iv;
      RoundedImageView chatHeadIv = rootView.findViewById(id);
      if (chatHeadIv == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = rootView.findViewById(id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.chat_item_content;
      // MyListView is matched by its declared class; a view with this id but of another class
      // throws ClassCastException on assignment rather than taking the missing-view path.
      MyListView chatItemContent = rootView.findViewById(id);
      if (chatItemContent == null) {
        break missingId;
      }

      id = R.id.chat_msc;
      CheckBox chatMsc = rootView.findViewById(id);
      if (chatMsc == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = rootView.findViewById(id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = rootView.findViewById(id);
      if (chatWarpView == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // A ClassCastException arises here if the root view is not a RelativeLayout.
      return new ChatFromItemTextImgManyBinding((RelativeLayout) rootView, chatHeadIv, chatImg,
          chatItemContent, chatMsc, chatTitle, chatWarpView, nickName, timeTv);
    }
    // Example: with chat_head_iv, chat_img and chat_item_content found but chat_msc absent, id
    // equals R.id.chat_msc and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
