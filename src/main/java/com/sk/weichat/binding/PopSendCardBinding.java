/*
 * Binds the pop_send_card layout, a RelativeLayout holding a ListView, an EditText, a
 * LinearLayout, a RelativeLayout, an ImageView, two TextViews and a plain View. inflate builds the
 * tree and passes it to bind, which finds the eight children by id. It builds the binding once all
 * are present and otherwise throws with the first absent id. Several ids match those in
 * PopAtRoomMemberBinding (search_et, search_rl, select_rl, title_iv_back, tv_center_filter, view),
 * but each binding searches only the tree it is given.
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

public final class PopSendCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerFilterTv;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RelativeLayout selectLayout;

  /**
   * Typed as TextView, so the view under sure_btn may be a TextView or any subclass such as
   * Button.
   */
  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final ImageView titleBackIv;

  /**
   * A plain View under the id view; bind applies no cast to it, so only its absence can fail.
   */
  @NonNull
  public final View separatorView;

  /**
   * Parameters follow the lookup order in bind rather than field declaration order, where
   * centerFilterTv comes first.
   */
  private PopSendCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull EditText searchEt, @NonNull LinearLayout searchLayout, @NonNull RelativeLayout selectLayout, @NonNull TextView sureBtn, @NonNull ImageView titleBackIv, @NonNull TextView centerFilterTv,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.listView = listView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.selectLayout = selectLayout;
    this.sureBtn = sureBtn;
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
  public static PopSendCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_send_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // Lookup runs list_view, search_et, search_rl, select_rl, sure_btn, title_iv_back,
    // tv_center_filter, view; if select_rl and view are both missing, the message names select_rl.
    missingId: {
      id = R.id.list_view;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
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

      id = R.id.sure_btn;
      TextView sureBtn = (TextView) rootView.findViewById(id);
      if (sureBtn == null) {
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
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new PopSendCardBinding((RelativeLayout) rootView, listView, searchEt, searchLayout, selectLayout, sureBtn, titleBackIv, centerFilterTv, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
