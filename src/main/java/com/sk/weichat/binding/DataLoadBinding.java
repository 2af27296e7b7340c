/*
 * Binds layout_data_load, a LinearLayout containing a load-failed text and a progress bar, so
 * loading code can show or hide them through fields. bind finds both by id, load_failed_tv first,
 * and builds the binding only when neither lookup returns null.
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

public final class DataLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to load_failed_tv, and never null once the binding exists, because bind throws
   * otherwise.
   */
  @NonNull
  public final TextView loadFailedText;

  @NonNull
  public final ProgressBar loadProgressBar;

  private DataLoadBinding(@NonNull LinearLayout rootView, @NonNull TextView loadFailedText,
      @NonNull ProgressBar loadProgressBar) {
    this.rootView = rootView;
    this.loadFailedText = loadFailedText;
    this.loadProgressBar = loadProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_data_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataLoadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.load_failed_tv;
      // findViewById also matches the root itself, so a root carrying this id would satisfy the
      // lookup.
      TextView loadFailedText = rootView.findViewById(id);
      if (loadFailedText == null) {
        break missingId;
      }

      id = R.id.load_progress_bar;
      ProgressBar loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      return new DataLoadBinding((LinearLayout) rootView, loadFailedText, loadProgressBar);
    }
    // If the progress bar is the only absent child, id is load_progress_bar here, because the text
    // lookup passed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
