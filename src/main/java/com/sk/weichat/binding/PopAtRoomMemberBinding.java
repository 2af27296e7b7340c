/*
 * Binds the pop_at_room_member layout, a RelativeLayout holding a ListView, an EditText, two
 * LinearLayouts, a RelativeLayout, an ImageView, two TextViews, a CircularImageVIew and a plain
 * View. inflate builds the tree, and bind resolves all ten children by id before constructing the
 * binding. The first absent id ends the search with an exception. Field order, constructor
 * parameter order and lookup order differ, so any added view must be matched by name in each
 * place.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.circularImageView.CircularImageVIew;

public final class PopAtRoomMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout everybodyLayout;

  @NonNull
  public final CircularImageVIew everyoneIv;

  @NonNull
  public final TextView everyoneTv;

  @NonNull
  public final TextView centerFilterTv;

  /**
   * A ListView here, unlike the RecyclerView that PopuButtonMoreBinding binds under the same
   * pop_list id.
   */
  @NonNull
  public final ListView popList;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final ImageView titleBackIv;

  /**
   * Typed only as View and found under the id view, so no cast is applied and any view class
   * satisfies it.
   */
  @NonNull
  public final View separatorView;

  /**
   * centerFilterTv and separatorView come last in the parameter list, even though centerFilterTv
   * is declared fourth among the fields.
   */
  private PopAtRoomMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout everybodyLayout, @NonNull CircularImageVIew everyoneIv,
      @NonNull TextView everyoneTv, @NonNull ListView popList, @NonNull EditText searchEt,
      @NonNull LinearLayout searchLayout, @NonNull RelativeLayout selectLayout,
      @NonNull ImageView titleBackIv, @NonNull TextView centerFilterTv, @NonNull View separatorView) {
    this.rootView = rootView;
    this.everybodyLayout = everybodyLayout;
    this.everyoneIv = everyoneIv;
    this.everyoneTv = everyoneTv;
    this.popList = popList;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.selectLayout = selectLayout;
    this.titleBackIv = titleBackIv;
    this.centerFilterTv = centerFilterTv;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAtRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAtRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_at_room_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAtRoomMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // Ids are tried as everybody, everyone_iv, everyone_tv, pop_list, search_et, search_rl,
    // select_rl, title_iv_back, tv_center_filter, view; with search_et and view both missing,
    // search_et is reported.
    missingId: {
      id = R.id.everybody;
      LinearLayout everybodyLayout = (LinearLayout) rootView.findViewById(id);
      if (everybodyLayout == null) {
        break missingId;
      }

      id = R.id.everyone_iv;
      // The view under everyone_iv must be a CircularImageVIew, or the cast throws
      // ClassCastException instead of the missing-view error.
      CircularImageVIew everyoneIv = (CircularImageVIew) rootView.findViewById(id);
      if (everyoneIv == null) {
        break missingId;
      }

      id = R.id.everyone_tv;
      TextView everyoneTv = (TextView) rootView.findViewById(id);
      if (everyoneTv == null) {
        break missingId;
      }

      id = R.id.pop_list;
      ListView popList = (ListView) rootView.findViewById(id);
      if (popList == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = (EditText) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_rl;
      LinearLayout searchLayout = (LinearLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_rl;
      RelativeLayout selectLayout = (RelativeLayout) rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.title_iv_back;
      ImageView titleBackIv = (ImageView) rootView.findViewById(id);
      if (titleBackIv == null) {
        break missingId;
      }

      id = R.id.tv_center_filter;
      TextView centerFilterTv = (TextView) rootView.findViewById(id);
      if (centerFilterTv == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, so the only failure for this id is absence.
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      return new PopAtRoomMemberBinding((RelativeLayout) rootView, everybodyLayout, everyoneIv,
          everyoneTv, popList, searchEt, searchLayout, selectLayout, titleBackIv, centerFilterTv,
          separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
