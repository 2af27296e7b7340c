/*
 * Wraps the colleague selection layout, whose one required child is a RecyclerView. Inflation and
 * bind share one path: the layout root is found or inflated, the single id is checked, and a
 * holder is returned or an exception is thrown.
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

public final class SelectColleagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView companyRecyclerView;

  private SelectColleagueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView companyRecyclerView) {
    this.rootView = rootView;
    this.companyRecyclerView = companyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_colleague, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectColleagueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.companyRecycle;
      RecyclerView companyRecyclerView = rootView.findViewById(id);
      if (companyRecyclerView == null) {
        break missingId;
      }

      // With one id to check, the missing-id path can only ever report companyRecycle. A root of a
      // type other than LinearLayout fails at this cast instead.
      return new SelectColleagueBinding((LinearLayout) rootView, companyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
