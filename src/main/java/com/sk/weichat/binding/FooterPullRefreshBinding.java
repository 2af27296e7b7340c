/*
 * Binds the pull-to-load footer's arrow, progress and title views. Unlike the other bindings here,
 * its inflate always attaches the layout into the given parent and binds the parent itself.
 * getRoot therefore returns that parent rather than a view created by this class.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class FooterPullRefreshBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView progressView;

  @NonNull
  public final TextView titleView;

  private FooterPullRefreshBinding(@NonNull View rootView, @NonNull ImageView arrowView,
      @NonNull ImageView progressView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.progressView = progressView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPullRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here, since the layout is added into it and it becomes the binding
    // root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to the non-null parent.
    inflater.inflate(R.layout.footer_pull_refresh, parent);
    // bind searches from the parent down, so the three ids are resolved among everything the
    // parent holds.
    return bind(parent);
  }

  @NonNull
  public static FooterPullRefreshBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id.
    int id;
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView arrowView = rootView.findViewById(id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // No cast is made, so a root of any View type is accepted.
      return new FooterPullRefreshBinding(rootView, arrowView, progressView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
