/*
 * Wraps the group assistant selection layout around a PullToRefreshListView from the handmark
 * pull-to-refresh library. Inflating and binding both end in bind, which returns the holder only
 * if that list view exists under the root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sk.weichat.R;

public final class SelectGroupAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView pullRefreshListView;

  private SelectGroupAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView pullRefreshListView) {
    this.rootView = rootView;
    this.pullRefreshListView = pullRefreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_group_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupAssistantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is assigned to the library's list type, so the view under this id must be a
      // PullToRefreshListView or a subclass of it.
      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshListView = rootView.findViewById(id);
      if (pullRefreshListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SelectGroupAssistantBinding((LinearLayout) rootView, pullRefreshListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
