/*
 * Binds the item_chat_overview layout, exposing its RelativeLayout root and one ZoomImageView
 * found under item_ov_iv. inflate and bind follow the same path as the other bindings: inflate the
 * tree, then let bind check the single child.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ZoomImageView;

public final class ChatOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomImageView itemOvIv;

  private ChatOverviewBinding(@NonNull RelativeLayout rootView, @NonNull ZoomImageView itemOvIv) {
    this.rootView = rootView;
    this.itemOvIv = itemOvIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_ov_iv;
      // The result is assigned to a ZoomImageView, so a view under item_ov_iv of another class
      // fails with ClassCastException rather than being reported as missing.
      ZoomImageView itemOvIv = rootView.findViewById(id);
      if (itemOvIv == null) {
        break missingId;
      }

      return new ChatOverviewBinding((RelativeLayout) rootView, itemOvIv);
    }
    // Only a null lookup leads here; the message carries the resource name of item_ov_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
