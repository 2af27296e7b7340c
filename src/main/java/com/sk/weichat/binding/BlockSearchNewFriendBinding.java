/*
 * Binds the block_search_new_friend layout: a LinearLayout root, also exposed as container, and
 * the text view with id tvSearchNewKey. inflate creates the tree and passes its root to bind. bind
 * casts the root first, then requires the one child, so it fails with ClassCastException for a
 * wrong root type and with NullPointerException for a missing text view.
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

public final class BlockSearchNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvSearchNewKey;

  private BlockSearchNewFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvSearchNewKey) {
    this.rootView = rootView;
    this.container = container;
    this.tvSearchNewKey = tvSearchNewKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSearchNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSearchNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.block_search_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSearchNewFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws even if
      // tvSearchNewKey exists.
      LinearLayout container = (LinearLayout) rootView;

      // id is set before the search so the error path below can report it by resource name.
      id = R.id.tvSearchNewKey;
      TextView tvSearchNewKey = rootView.findViewById(id);
      if (tvSearchNewKey == null) {
        break missingId;
      }

      return new BlockSearchNewFriendBinding((LinearLayout) rootView, container, tvSearchNewKey);
    }
    // The only id that can reach this point is tvSearchNewKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
