/*
 * Binds item_notice_account, holding the rounded avatar image and notice text under a
 * RelativeLayout root; both inflate overloads end in bind, which builds the instance through the
 * private constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class NoticeAccountItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundedImageView avatarImage;

  public final TextView noticeText;

  private NoticeAccountItemBinding(RelativeLayout rootView,
      RoundedImageView avatarImage, TextView noticeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.noticeText = noticeText;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static NoticeAccountItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NoticeAccountItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes layout params, and it
    // must be non-null if attachToParent is true, since addView follows.
    View root = inflater.inflate(R.layout.item_notice_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeAccountItemBinding bind(View rootView) {
    int id;
    // Lookups run in the order notice_iv, then notice_tv; id always holds the one being looked up,
    // so the break reports the first missing view.
    missingId: {
      id = R.id.notice_iv;
      RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeText = (TextView) rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      // The cast of the root here means this binding only fits layouts whose top element is a
      // RelativeLayout.
      return new NoticeAccountItemBinding((RelativeLayout) rootView, avatarImage, noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
