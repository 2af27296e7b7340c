/*
 * Wraps only the root of the activity_receive_chat_history layout, which binds no child views.
 * inflate builds the layout, and bind checks the root and casts it to LinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityReceiveChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityReceiveChatHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off. When attaching is requested, addView does it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveChatHistoryBinding bind(@NonNull View rootView) {
    // No child lookups exist here to surface a null root, so bind checks it explicitly and throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityReceiveChatHistoryBinding((LinearLayout) rootView);
  }
}
