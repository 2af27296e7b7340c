/*
 * Gives typed access to six views of the activity_create_label layout, including an EditText, a
 * nested LinearLayout and a PullToRefreshSlideListView, under a LinearLayout root. The inflate
 * overloads create the view tree and delegate to bind. bind searches the IDs in field order and
 * throws a NullPointerException on the first one not found. Otherwise it returns an instance whose
 * fields all hold views from that tree.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.PullToRefreshSlideListView;

/**
 * Final, with a private constructor, so instances come only from bind once all six views are
 * found.
 */
public final class CreateLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the tree, separate from rootView even though they share a type.
   */
  @NonNull
  public final LinearLayout addLabelUser;

  @NonNull
  public final ImageView ivAddPeople;

  @NonNull
  public final EditText labelNameEt;

  @NonNull
  public final TextView labelUserSize;

  /**
   * The view under pull_refresh_list must be a PullToRefreshSlideListView, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshSlideListView pullRefreshList;

  @NonNull
  public final TextView tvAddPeople;

  private CreateLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLabelUser,
      @NonNull ImageView ivAddPeople, @NonNull EditText labelNameEt, @NonNull TextView labelUserSize,
      @NonNull PullToRefreshSlideListView pullRefreshList, @NonNull TextView tvAddPeople) {
    this.rootView = rootView;
    this.addLabelUser = addLabelUser;
    this.ivAddPeople = ivAddPeople;
    this.labelNameEt = labelNameEt;
    this.labelUserSize = labelUserSize;
    this.pullRefreshList = pullRefreshList;
    this.tvAddPeople = tvAddPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_create_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateLabelBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves it naming the missing view. For example,
    // if label_user_size is absent, the last two lookups are skipped.
    missingId: {
      id = R.id.add_label_user;
      LinearLayout addLabelUser = rootView.findViewById(id);
      if (addLabelUser == null) {
        break missingId;
      }

      id = R.id.iv_add_people;
      ImageView ivAddPeople = rootView.findViewById(id);
      if (ivAddPeople == null) {
        break missingId;
      }

      id = R.id.label_name_et;
      EditText labelNameEt = rootView.findViewById(id);
      if (labelNameEt == null) {
        break missingId;
      }

      id = R.id.label_user_size;
      TextView labelUserSize = rootView.findViewById(id);
      if (labelUserSize == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      PullToRefreshSlideListView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.tv_add_people;
      TextView tvAddPeople = rootView.findViewById(id);
      if (tvAddPeople == null) {
        break missingId;
      }

      // The first argument is the root, cast to LinearLayout; a root of another type throws
      // ClassCastException here.
      return new CreateLabelBinding((LinearLayout) rootView, addLabelUser, ivAddPeople, labelNameEt,
          labelUserSize, pullRefreshList, tvAddPeople);
    }
    // Turns the ID left by the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
