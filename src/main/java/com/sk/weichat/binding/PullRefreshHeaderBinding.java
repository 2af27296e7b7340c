/*
 * Adds the header_pull_refresh views into a caller-supplied parent and wraps five of them: two
 * images, a centre LinearLayout and two texts. Unlike the other bindings, inflate here always
 * attaches and then binds the parent itself. The binding's root is therefore the parent, typed
 * only as View, and no one-argument inflate exists.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PullRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateText;

  private PullRefreshHeaderBinding(@NonNull View rootView, @NonNull ImageView arrowImage,
      @NonNull LinearLayout centerLayout, @NonNull ImageView progressImage,
      @NonNull TextView titleText, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.centerLayout = centerLayout;
    this.progressImage = progressImage;
    this.titleText = titleText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and does not stop a null at runtime. This check fails with
    // the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so the
    // return value is not needed.
    inflater.inflate(R.layout.header_pull_refresh, parent);
    // bind searches the whole parent subtree. If parent already contains a view with one of these
    // ids, findViewById may return that one.
    return bind(parent);
  }

  @NonNull
  public static PullRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.srl_classics_update;
      TextView updateText = rootView.findViewById(id);
      if (updateText == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type is accepted.
      return new PullRefreshHeaderBinding(rootView, arrowImage, centerLayout, progressImage,
          titleText, updateText);
    }
    // For example, if srl_classics_arrow is found but srl_classics_center is absent, the message
    // names srl_classics_center and the later three ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
