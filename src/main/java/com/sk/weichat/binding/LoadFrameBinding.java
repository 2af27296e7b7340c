/*
 * Holds typed references to five child views of the load_frame layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks each
 * view up by id and builds the immutable holder. bind also accepts a tree that was inflated
 * elsewhere.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class LoadFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ProgressBar ingProgress;

  @NonNull
  public final ImageView okIv;

  @NonNull
  public final TextView titleTv;

  private LoadFrameBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull ProgressBar ingProgress, @NonNull ImageView okIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.ingProgress = ingProgress;
    this.okIv = okIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams and the
    // caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attach false even when asked to attach. Passing parent still turns the
    // root's layout attributes into LayoutParams, and adding the root by hand below keeps root as
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.load_frame, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.ing_pb;
      ProgressBar ingProgress = rootView.findViewById(id);
      if (ingProgress == null) {
        break missingId;
      }

      id = R.id.ok_iv;
      ImageView okIv = rootView.findViewById(id);
      if (okIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new LoadFrameBinding((LinearLayout) rootView, cancelTv, confirmTv, ingProgress, okIv,
          titleTv);
    }
    // Example: if cancel is found but confirm is not, id still holds R.id.confirm. The message
    // then carries that id's resource name, and ing_pb, ok_iv and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
