/*
 * Binds the friend-list footer layout, whose LinearLayout root holds one TextView for the friend
 * count. inflate creates the footer detached and optionally adds it to the parent. bind then looks
 * up that single view and throws with its resource name if it is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class FooterFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friendCount;

  private FooterFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView friendCount) {
    this.rootView = rootView;
    this.friendCount = friendCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.footer_friend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFriendBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id.
    int id;
    missingId: {
      id = R.id.tvFriendCount;
      // The only required child, so it is also the only id that can appear in the exception
      // message.
      TextView friendCount = rootView.findViewById(id);
      if (friendCount == null) {
        break missingId;
      }

      // The cast assumes the footer root is a LinearLayout.
      return new FooterFriendBinding((LinearLayout) rootView, friendCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
