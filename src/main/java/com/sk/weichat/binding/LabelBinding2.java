/*
 * Binds the activity_label layout: a LinearLayout root with a Button, a LinearLayout, a
 * PullToRefreshSlideListView and a TextView. inflate builds the tree and passes it to bind. bind
 * finds the four children in order and throws a NullPointerException naming the first one missing.
 * Otherwise it builds the binding through the private constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.PullToRefreshSlideListView;

public final class LabelBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final LinearLayout createLl;

  /**
   * A project-specific list view type; the lookup below only checks that the view exists, because
   * the assignment casts it to this type.
   */
  @NonNull
  public final PullToRefreshSlideListView pullRefreshList;

  @NonNull
  public final TextView tv1;

  private LabelBinding2(@NonNull LinearLayout rootView, @NonNull Button createBtn,
      @NonNull LinearLayout createLl, @NonNull PullToRefreshSlideListView pullRefreshList,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.createLl = createLl;
    this.pullRefreshList = pullRefreshList;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches afterwards, so a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    // Order is create_btn, create_ll, pull_refresh_list, tv1; an error always names the earliest
    // missing view.
    missingId: {
      id = R.id.create_btn;
      Button createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.create_ll;
      LinearLayout createLl = rootView.findViewById(id);
      if (createLl == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      // If the view with this ID is of another class, the assignment from findViewById throws
      // ClassCastException rather than breaking out.
      PullToRefreshSlideListView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast needs the root element to be a LinearLayout.
      return new LabelBinding2((LinearLayout) rootView, createBtn, createLl, pullRefreshList, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
