/*
 * Exposes the list, search field and search row of the activity_set_manager layout through one
 * typed object built over a LinearLayout root. Both inflate overloads end in bind. bind verifies
 * that the three required views exist before anything is constructed, so a returned binding never
 * holds a null field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SetManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView managerList;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchRl;

  private SetManagerBinding(@NonNull LinearLayout rootView, @NonNull ListView managerList,
      @NonNull EditText searchEdit, @NonNull LinearLayout searchRl) {
    this.rootView = rootView;
    this.managerList = managerList;
    this.searchEdit = searchEdit;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false, so its result is detached and the
    // caller must place getRoot() into a hierarchy itself.
    View root = inflater.inflate(R.layout.activity_set_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetManagerBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // The lookup order here differs from the constructor's parameter order. It only decides
      // which id is reported when more than one view is missing, with search_et checked first.
      id = R.id.search_et;
      EditText searchEdit = (EditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_rl;
      LinearLayout searchRl = (LinearLayout) rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.set_manager_lv;
      ListView managerList = (ListView) rootView.findViewById(id);
      if (managerList == null) {
        break missingId;
      }

      return new SetManagerBinding((LinearLayout) rootView, managerList, searchEdit, searchRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
