/*
 * Binds the a_activity_switch_language layout, a LinearLayout root with one required ListView.
 * inflate builds the tree and calls bind. bind finds lg_lv or throws a NullPointerException naming
 * it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SwitchLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lgLv;

  private SwitchLanguageBinding(@NonNull LinearLayout rootView, @NonNull ListView lgLv) {
    this.rootView = rootView;
    this.lgLv = lgLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Note the layout resource is a_activity_switch_language; attaching is done below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.a_activity_switch_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    // With one lookup, reaching the error below means lg_lv alone is missing.
    missingId: {
      id = R.id.lg_lv;
      ListView lgLv = rootView.findViewById(id);
      if (lgLv == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new SwitchLanguageBinding((LinearLayout) rootView, lgLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
