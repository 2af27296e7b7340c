/*
 * Binds the viewstub_sg layout, whose root is a MyLinearLayout holding a ChatBottomForSendGroup
 * and a ChatContentView. inflate produces the tree and bind checks both children by ID, in that
 * order, before building the binding. If either is absent, bind throws a NullPointerException that
 * names it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.ui.me.sendgroupmessage.ChatBottomForSendGroup;
import com.sk.weichat.view.ChatContentView;
import com.sk.weichat.view.MyLinearLayout;

public final class ViewStubSgBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final ChatBottomForSendGroup chatBottomView;

  @NonNull
  public final ChatContentView chatContentView;

  private ViewStubSgBinding(@NonNull MyLinearLayout rootView,
      @NonNull ChatBottomForSendGroup chatBottomView, @NonNull ChatContentView chatContentView) {
    this.rootView = rootView;
    this.chatBottomView = chatBottomView;
    this.chatContentView = chatContentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public MyLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ViewStubSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the view is attached by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_sg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.chat_bottom_view;
      // The chat_bottom_view ID is cast to ChatBottomForSendGroup here, so a tree holding a
      // different class under that ID throws ClassCastException at this line.
      ChatBottomForSendGroup chatBottomView = (ChatBottomForSendGroup) rootView.findViewById(id);
      if (chatBottomView == null) {
        break missingId;
      }

      id = R.id.chat_content_view;
      ChatContentView chatContentView = (ChatContentView) rootView.findViewById(id);
      if (chatContentView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast fails if rootView is not a
      // MyLinearLayout.
      return new ViewStubSgBinding((MyLinearLayout) rootView, chatBottomView, chatContentView);
    }
    // id still holds whichever of the two IDs failed, so a missing chat_content_view yields a name
    // ending in id/chat_content_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
