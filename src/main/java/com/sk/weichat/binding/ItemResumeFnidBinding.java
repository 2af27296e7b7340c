/*
 * Wraps the a_item_resume_fnid layout. inflate builds the view tree and passes it to bind, which
 * finds the single TextView tv_title_fnid_name once and keeps it with the RelativeLayout root.
 * Callers then reach the text view through fnidName instead of calling findViewById again.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ItemResumeFnidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fnidName;

  private ItemResumeFnidBinding(@NonNull RelativeLayout rootView, @NonNull TextView fnidName) {
    this.rootView = rootView;
    this.fnidName = fnidName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeFnidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeFnidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but it still gets the parent so the root receives layout
    // params from it. Attaching happens only in the next step, when attachToParent is true.
    View root = inflater.inflate(R.layout.a_item_resume_fnid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeFnidBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
int id;
missingId: {
    TextView fnidName = rootView.findViewById(R.id.tv_title_fnid_name);
    if (fnidName == null) {
      id = R.id.tv_title_fnid_name;
      break missingId;
    }

    // The cast requires the layout's top view to be a RelativeLayout. Any other root type fails
    // here with a ClassCastException.
    return new ItemResumeFnidBinding((RelativeLayout) rootView, fnidName);
}
// This point is reached only when tv_title_fnid_name is absent. id then holds that view's id, and
// its resource name becomes the NullPointerException message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
