/*
 * Binds the views of the activity_setconfig layout into one object, so callers reach the list, the
 * clearable search field and the confirm text through typed fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind finds each required
 * child by id and then builds the binding, or throws naming the first id it could not find. bind
 * can also be called directly on a tree that is already inflated.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class SetConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView setConfigList;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final TextView searchOkTv;

  private SetConfigBinding(@NonNull LinearLayout rootView, @NonNull ListView setConfigList,
      @NonNull ClearEditText searchEdit, @NonNull TextView searchOkTv) {
    this.rootView = rootView;
    this.setConfigList = setConfigList;
    this.searchEdit = searchEdit;
    this.searchOkTv = searchOkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and attaching
    // is done explicitly below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setconfig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetConfigBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.lv_setconfig;
      ListView setConfigList = (ListView) rootView.findViewById(id);
      if (setConfigList == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearEditText searchEdit = (ClearEditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tv_search_ok;
      TextView searchOkTv = (TextView) rootView.findViewById(id);
      if (searchOkTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new SetConfigBinding((LinearLayout) rootView, setConfigList, searchEdit, searchOkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
