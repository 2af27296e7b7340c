/*
 * Binds the activity_notice layout to its LinearLayout root and a single SlideListView found by
 * the notice_account_lv id. inflate builds the tree and passes it to bind, which either returns
 * the binding or throws, naming the missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.roamer.slidelistview.SlideListView;
import com.sk.weichat.R;

public final class NoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SlideListView noticeAccountList;

  private NoticeBinding(@NonNull LinearLayout rootView, @NonNull SlideListView noticeAccountList) {
    this.rootLayout = rootView;
    this.noticeAccountList = noticeAccountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False returns the inflated root itself, not the parent; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its id.
    int id;
    // With a single lookup, a break can only come from notice_account_lv, so the message always
    // ends in ":id/notice_account_lv".
    missingId: {
      id = R.id.notice_account_lv;
      SlideListView noticeAccountList = rootView.findViewById(id);
      if (noticeAccountList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NoticeBinding((LinearLayout) rootView, noticeAccountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
