/*
 * Inflates chat_to_item_text_img_many and binds its eight required child views to final fields.
 * inflate builds the view tree and bind validates it: ids are resolved one by one in a fixed order
 * and cast to their declared types. The private constructor runs only when every view was found.
 * Otherwise the id being checked when the lookup failed is turned into a resource name for a
 * NullPointerException.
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
import com.sk.weichat.view.MyListView;

public final class ChatToItemTextImgManyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView chatHeadIv;

  @NonNull
  public final ImageView chatImg;

  /**
   * Cast to MyListView in bind, so the layout must declare this id with that exact class or a
   * subclass.
   */
  @NonNull
  public final MyListView chatItemContent;

  @NonNull
  public final CheckBox chatMsc;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final RelativeLayout chatWarpView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView timeTv;

  private ChatToItemTextImgManyBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView chatHeadIv, @NonNull ImageView chatImg,
      @NonNull MyListView chatItemContent, @NonNull CheckBox chatMsc, @NonNull TextView chatTitle,
      @NonNull RelativeLayout chatWarpView, @NonNull TextView nickName, @NonNull TextView timeTv) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToItemTextImgManyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToItemTextImgManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested. The parent only affects the layout
    // params, and addView attaches the view once it is fully built. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.chat_to_item_text_img_many, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflated root, so a layout missing any required id fails at once instead
    // of when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ChatToItemTextImgManyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out here with id left at the failing view, bypassing the return
    // below.
    missingId: {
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

      id = R.id.chat_item_content;
      MyListView chatItemContent = (MyListView) rootView.findViewById(id);
      if (chatItemContent == null) {
        break missingId;
      }

      id = R.id.chat_msc;
      CheckBox chatMsc = (CheckBox) rootView.findViewById(id);
      if (chatMsc == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = (TextView) rootView.findViewById(id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.chat_warp_view;
      RelativeLayout chatWarpView = (RelativeLayout) rootView.findViewById(id);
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

      // All eight locals are non-null at this point. The root cast is the last type check, and it
      // throws ClassCastException for a root that is not a RelativeLayout.
      return new ChatToItemTextImgManyBinding((RelativeLayout) rootView, chatHeadIv, chatImg,
          chatItemContent, chatMsc, chatTitle, chatWarpView, nickName, timeTv);
    }
    // Example: if chat_item_content is missing, id is R.id.chat_item_content and the message ends
    // with its resolved name, package:id/chat_item_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
