/*
 * Binds the activity_label_new_ui layout: a LinearLayout root holding a TabLayout and a ViewPager.
 * bind looks up both by ID and throws a NullPointerException naming the first one missing. This
 * class only looks them up and does not link the tabs to the pager.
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

public final class LabelNewUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout labelTabLayout;

  @NonNull
  public final ViewPager labelTabVp;

  private LabelNewUiBinding(@NonNull LinearLayout rootView, @NonNull TabLayout labelTabLayout,
      @NonNull ViewPager labelTabVp) {
    this.rootView = rootView;
    this.labelTabLayout = labelTabLayout;
    this.labelTabVp = labelTabVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters; attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.activity_label_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelNewUiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    // label_tab_layout is checked before label_tab_vp, so if both are absent the error names the
    // tab layout.
    missingId: {
      id = R.id.label_tab_layout;
      TabLayout labelTabLayout = rootView.findViewById(id);
      if (labelTabLayout == null) {
        break missingId;
      }

      id = R.id.label_tab_vp;
      ViewPager labelTabVp = rootView.findViewById(id);
      if (labelTabVp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new LabelNewUiBinding((LinearLayout) rootView, labelTabLayout, labelTabVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
