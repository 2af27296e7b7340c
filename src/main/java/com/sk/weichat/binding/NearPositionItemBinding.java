/*
 * Wraps the near_position_adapter layout in typed fields for its checkbox and two text views,
 * exposing the root RelativeLayout both as the root and as itemLayout. Callers reach it through
 * inflate, which builds the view, or through bind, which works on an existing view such as a
 * recycled list row. bind looks up each child in turn and stops at the first one missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class NearPositionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CheckBox cbPosition;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView mapDetailsTv;

  @NonNull
  public final TextView mapNameTv;

  private NearPositionItemBinding(@NonNull RelativeLayout rootLayout, @NonNull CheckBox cbPosition,
      @NonNull RelativeLayout itemLayout, @NonNull TextView mapDetailsTv,
      @NonNull TextView mapNameTv) {
    this.rootLayout = rootLayout;
    this.cbPosition = cbPosition;
    this.itemLayout = itemLayout;
    this.mapDetailsTv = mapDetailsTv;
    this.mapNameTv = mapNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NearPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned object is the layout root itself; when
    // attachToParent is true it is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.near_position_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearPositionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cb_position;
      // findViewById searches rootView itself and all its descendants; a null here means the
      // checkbox id is absent from the supplied view tree.
      CheckBox cbPosition = rootView.findViewById(id);
      if (cbPosition == null) {
        break missingId;
      }

      // The root view itself is also exposed as the item layout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.map_dateils_tv;
      TextView mapDetailsTv = rootView.findViewById(id);
      if (mapDetailsTv == null) {
        break missingId;
      }

      id = R.id.map_name_tv;
      TextView mapNameTv = rootView.findViewById(id);
      if (mapNameTv == null) {
        break missingId;
      }

      return new NearPositionItemBinding((RelativeLayout) rootView, cbPosition, itemLayout,
          mapDetailsTv, mapNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
