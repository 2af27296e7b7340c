/*
 * Binds the row_item_delete layout to a typed object exposing three text views beside its
 * LinearLayout root. inflate creates the tree from the layout resource and forwards the root to
 * bind. bind resolves each view by ID in a fixed order and throws a NullPointerException at the
 * first one it cannot find. Callers read the public final fields directly, so the references never
 * change after construction.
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

public final class RowItemDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView readUnreadTv;

  @NonNull
  public final TextView topTv;

  private RowItemDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteTv,
      @NonNull TextView readUnreadTv, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.readUnreadTv = readUnreadTv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: with no parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the missing view. For example, if
      // delete_tv and read_unread_tv are found but top_tv is absent, the message reports top_tv.
      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.read_unread_tv;
      TextView readUnreadTv = rootView.findViewById(id);
      if (readUnreadTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      return new RowItemDeleteBinding((LinearLayout) rootView, deleteTv, readUnreadTv, topTv);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
