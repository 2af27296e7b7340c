/*
 * Binds the activity_public_number_list layout, whose root must be a LinearLayout containing a
 * PullToRefreshListView with ID pull_refresh_list. inflate builds the view tree and hands it to
 * bind, which looks up the list and throws a NullPointerException naming that ID when the list is
 * absent.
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

public final class PublicNumberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final LinearLayout contentLayout;

  private PublicNumberListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView pullRefreshList, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.pullRefreshList = pullRefreshList;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters during inflation; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.activity_public_number_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicNumberListBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.pull_refresh_list;
      PullToRefreshListView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      // contentLayout is not looked up by ID: it is the root view itself, so contentLayout and
      // getRoot() return the same object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new PublicNumberListBinding((LinearLayout) rootView, pullRefreshList, contentLayout);
    }
    // id still holds the ID whose lookup failed, so getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
