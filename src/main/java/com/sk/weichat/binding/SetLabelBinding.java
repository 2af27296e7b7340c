/*
 * Wraps the activity_set_label layout: two grids, an edit text, a search list, two text views and
 * a container row are looked up once and exposed as final fields that stay valid for the life of
 * the binding. inflate builds the tree with the parent used only for layout parameters, optionally
 * attaches it, then delegates to bind. bind checks the seven views in a fixed order and stops at
 * the first one that is absent, turning its id into a resource name for the exception message.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SetLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView allLabelGrid;

  @NonNull
  public final LinearLayout allLabelRl;

  @NonNull
  public final GridView belongLabelGrid;

  @NonNull
  public final EditText editLabel;

  @NonNull
  public final ListView searchLv;

  @NonNull
  public final TextView sureLabel;

  @NonNull
  public final TextView tvAllLabel;

  private SetLabelBinding(@NonNull LinearLayout rootView, @NonNull GridView allLabelGrid,
      @NonNull LinearLayout allLabelRl, @NonNull GridView belongLabelGrid,
      @NonNull EditText editLabel, @NonNull ListView searchLv, @NonNull TextView sureLabel,
      @NonNull TextView tvAllLabel) {
    this.rootView = rootView;
    this.allLabelGrid = allLabelGrid;
    this.allLabelRl = allLabelRl;
    this.belongLabelGrid = belongLabelGrid;
    this.editLabel = editLabel;
    this.searchLv = searchLv;
    this.sureLabel = sureLabel;
    this.tvAllLabel = tvAllLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater generate layout params suited
    // to that parent without adding the view. A null parent, as the one-argument overload passes,
    // leaves the root's layout_ attributes unapplied.
    View root = inflater.inflate(R.layout.activity_set_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLabelBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // Lookups run in the order listed, and when several views are absent only the first in this
      // order is reported. For example, a layout lacking both all_label_grid and sure_label throws
      // naming all_label_grid.
      id = R.id.all_label_grid;
      GridView allLabelGrid = (GridView) rootView.findViewById(id);
      if (allLabelGrid == null) {
        break missingId;
      }

      id = R.id.all_label_rl;
      LinearLayout allLabelRl = (LinearLayout) rootView.findViewById(id);
      if (allLabelRl == null) {
        break missingId;
      }

      id = R.id.belong_label_grid;
      GridView belongLabelGrid = (GridView) rootView.findViewById(id);
      if (belongLabelGrid == null) {
        break missingId;
      }

      id = R.id.edit_label;
      EditText editLabel = (EditText) rootView.findViewById(id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.search_lv;
      ListView searchLv = (ListView) rootView.findViewById(id);
      if (searchLv == null) {
        break missingId;
      }

      id = R.id.sure_label;
      TextView sureLabel = (TextView) rootView.findViewById(id);
      if (sureLabel == null) {
        break missingId;
      }

      id = R.id.tvAllLabel;
      TextView tvAllLabel = (TextView) rootView.findViewById(id);
      if (tvAllLabel == null) {
        break missingId;
      }

      return new SetLabelBinding((LinearLayout) rootView, allLabelGrid, allLabelRl, belongLabelGrid,
          editLabel, searchLv, sureLabel, tvAllLabel);
    }
    // getResourceName formats the id as package:type/entry, so the message ends with the entry,
    // such as id/search_lv. An id absent from the resources would itself throw
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
