/*
 * Gives typed access to the single GridView inside the screen_codecs layout's LinearLayout root.
 * inflate builds the tree and delegates to bind. bind finds the grid by id and throws a
 * NullPointerException naming the id if the tree lacks it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ScreenCodecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView codecsGrid;

  private ScreenCodecsBinding(@NonNull LinearLayout rootView, @NonNull GridView codecsGrid) {
    this.rootView = rootView;
    this.codecsGrid = codecsGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCodecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCodecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_codecs, parent, false);
    // Attaching happens only here, after inflating with attach false; true with a null parent
    // makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCodecsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path with id still
    // holding the id that was searched for.
    missingId: {
      id = R.id.screen_codecs_gridView;
      GridView codecsGrid = rootView.findViewById(id);
      if (codecsGrid == null) {
        break missingId;
      }

      // The root cast runs only after the grid is found, so a wrongly typed root shows up as
      // ClassCastException.
      return new ScreenCodecsBinding((LinearLayout) rootView, codecsGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
