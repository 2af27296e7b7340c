/*
 * Binds the activity_room layout, a LinearLayout root holding a TabLayout and a ViewPager, to two
 * final fields. inflate creates the view tree detached and passes it to bind. bind finds
 * tab1_layout and then tab1_vp, and throws a NullPointerException naming whichever id is missing
 * first.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab1Layout;

  @NonNull
  public final ViewPager tab1Vp;

  private ActivityRoomBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab1Layout,
      @NonNull ViewPager tab1Vp) {
    this.rootView = rootView;
    this.tab1Layout = tab1Layout;
    this.tab1Vp = tab1Vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, is returned. It is added
    // to the parent afterwards only when attachToParent is true, and in that case the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out keeps id at the failing lookup, which the code after the block turns into a
    // resource name for the message.
    missingId: {
      id = R.id.tab1_layout;
      TabLayout tab1Layout = rootView.findViewById(id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab1_vp;
      ViewPager tab1Vp = rootView.findViewById(id);
      if (tab1Vp == null) {
        break missingId;
      }

      // Both views were found, so the root is cast to LinearLayout and wrapped; a root of any
      // other type throws ClassCastException.
      return new ActivityRoomBinding((LinearLayout) rootView, tab1Layout, tab1Vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
