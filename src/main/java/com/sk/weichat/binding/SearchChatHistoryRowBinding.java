/*
 * Binds a row_search_chat_history row to typed fields: an avatar, a head area, a content
 * RelativeLayout with its text, a nickname and a time. As in the other row bindings, instances are
 * built only through bind, which checks each required id. Here the root is also exposed as a
 * public field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class SearchChatHistoryRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView avatarImage;

  public final RelativeLayout contentLayout;

  public final TextView contentText;

  public final FrameLayout headArea;

  /**
   * Holds the same object as rootView, so rootLayout and getRootLayout() are interchangeable.
   */
  public final RelativeLayout rootLayout;

  public final TextView nickNameText;

  public final TextView timeText;

  private SearchChatHistoryRowBinding(RelativeLayout rootView, RoundedImageView avatarImage,
      RelativeLayout contentLayout, TextView contentText, FrameLayout headArea,
      RelativeLayout rootLayout, TextView nickNameText, TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.headArea = headArea;
    this.rootLayout = rootLayout;
    this.nickNameText = nickNameText;
    this.timeText = timeText;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static SearchChatHistoryRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchChatHistoryRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false, so the returned view is the row and not the parent. When attachToParent
    // is true, the row is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.row_search_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchChatHistoryRowBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Five ids are looked up in order: avatar_img, content, content_tv, head_area, then
    // nick_name_tv and time_tv after the root step. A null at any of them breaks to the throw with
    // id still set to that lookup.
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.head_area;
      FrameLayout headArea = rootView.findViewById(id);
      if (headArea == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so it needs no null check and
      // leaves id unchanged. A wrong root type throws ClassCastException here rather than the
      // missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.nick_name_tv;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // rootView is cast again here, so the first argument and rootLayout refer to the same
      // RelativeLayout.
      return new SearchChatHistoryRowBinding((RelativeLayout) rootView, avatarImage, contentLayout,
          contentText, headArea, rootLayout, nickNameText, timeText);
    }
    // getResourceName yields the full name. For example, an absent time view gives a message
    // ending in the resource name of time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
