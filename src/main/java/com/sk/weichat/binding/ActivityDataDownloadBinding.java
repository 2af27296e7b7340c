/*
 * Wraps the data-download screen and gives typed access to its views: a RelativeLayout root
 * holding a DataLoadView, three LinearLayouts, two NumberProgressBar views and an included title
 * bar. Both inflate overloads inflate the layout and then call bind. bind looks up every required
 * child by id, wraps the title bar in its own TitleBarBinding and builds the holder, whose fields
 * are all final. If a child is missing, bind stops with a NullPointerException that names that id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.sk.weichat.R;
import com.sk.weichat.view.DataLoadView;

public final class ActivityDataDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DataLoadView dataLoadView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout ll1Layout;

  @NonNull
  public final LinearLayout ll2Layout;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final NumberProgressBar numberProgressBarRoom;

  /**
   * Holds a nested binding for the included title bar rather than the raw view, so callers reach
   * the bar's children through TitleBarBinding.
   */
  @NonNull
  public final TitleBarBinding topView;

  private ActivityDataDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull DataLoadView dataLoadView, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout ll1Layout, @NonNull LinearLayout ll2Layout,
      @NonNull NumberProgressBar numberProgressBar,
      @NonNull NumberProgressBar numberProgressBarRoom, @NonNull TitleBarBinding topView) {
    this.rootView = rootView;
    this.dataLoadView = dataLoadView;
    this.llLayout = llLayout;
    this.ll1Layout = ll1Layout;
    this.ll2Layout = ll2Layout;
    this.numberProgressBar = numberProgressBar;
    this.numberProgressBarRoom = numberProgressBarRoom;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the inflater use the parent's layout
    // params. The parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_data_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.data_load_view;
      // Lookups run in a fixed order and stop at the first absent view, so only that id reaches
      // the error. For example, if ll1 were missing, id would hold R.id.ll1 and the ll2 and later
      // lookups would never run.
      DataLoadView dataLoadView = rootView.findViewById(id);
      if (dataLoadView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1Layout = rootView.findViewById(id);
      if (ll1Layout == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2Layout = rootView.findViewById(id);
      if (ll2Layout == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.number_progress_bar_room;
      NumberProgressBar numberProgressBarRoom = rootView.findViewById(id);
      if (numberProgressBarRoom == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }
      TitleBarBinding binding_topView = TitleBarBinding.bind(topView);

      // The cast assumes the root is a RelativeLayout; a root of any other type passed to bind
      // fails here with a ClassCastException.
      return new ActivityDataDownloadBinding((RelativeLayout) rootView, dataLoadView, llLayout,
          ll1Layout, ll2Layout, numberProgressBar, numberProgressBarRoom, binding_topView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
