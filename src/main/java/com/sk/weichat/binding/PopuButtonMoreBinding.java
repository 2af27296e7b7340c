/*
 * Binds the popu_button_more layout, a LinearLayout root with one RecyclerView under pop_list.
 * inflate builds the tree and calls bind, which finds the RecyclerView and wraps both references,
 * throwing with the id name if it is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PopuButtonMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's pop_list element must be a RecyclerView; a ListView under the same id would fail
   * the cast in bind.
   */
  @NonNull
  public final RecyclerView popList;

  private PopuButtonMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView popList) {
    this.rootView = rootView;
    this.popList = popList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuButtonMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static PopuButtonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_button_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuButtonMoreBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, its id is reported.
    int id;
    missingId: {
      id = R.id.pop_list;
      RecyclerView popList = (RecyclerView) rootView.findViewById(id);
      if (popList == null) {
        break missingId;
      }

      return new PopuButtonMoreBinding((LinearLayout) rootView, popList);
    }
    // Reached only when pop_list is absent, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
