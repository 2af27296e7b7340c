/*
 * Binds the load_more_footview_layout tree, a LinearLayout root with a progress bar and a text
 * view, into a holder whose fields are filled once by bind. The inflate overloads create the tree
 * and then delegate to bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class LoadMoreFootviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView loadText;

  private LoadMoreFootviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ProgressBar loadProgress,
      @NonNull TextView loadText) {
    this.rootView = rootView;
    this.container = container;
    this.loadProgress = loadProgress;
    this.loadText = loadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreFootviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its layout attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreFootviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_more_footview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreFootviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is the root itself, cast without an id lookup, so it can never be the missing
      // view, and container and getRoot return the same object. A root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pbLoad;
      ProgressBar loadProgress = rootView.findViewById(id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.tvLoadText;
      TextView loadText = rootView.findViewById(id);
      if (loadText == null) {
        break missingId;
      }

      return new LoadMoreFootviewLayoutBinding((LinearLayout) rootView, container, loadProgress,
          loadText);
    }
    // id is R.id.pbLoad or R.id.tvLoadText here, whichever lookup failed first, and
    // getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
