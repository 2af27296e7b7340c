/*
 * Binds the activity_jitsi_talk layout, a RelativeLayout root with one required FrameLayout child.
 * inflate builds the tree and calls bind. bind finds jitsi_view and throws a NullPointerException
 * naming it if it is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class JitsiTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only bound child; bind checks only that it exists and puts nothing into it.
   */
  @NonNull
  public final FrameLayout jitsiView;

  private JitsiTalkBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout jitsiView) {
    this.rootView = rootView;
    this.jitsiView = jitsiView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JitsiTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JitsiTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_jitsi_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JitsiTalkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    // With a single lookup, breaking out can only mean jitsi_view is missing.
    missingId: {
      id = R.id.jitsi_view;
      FrameLayout jitsiView = rootView.findViewById(id);
      if (jitsiView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a RelativeLayout.
      return new JitsiTalkBinding((RelativeLayout) rootView, jitsiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
