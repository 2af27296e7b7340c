/*
 * Binds the tree inflated from R.layout.fragment_trill_home, which has a RelativeLayout root and
 * one RecyclerView found by id. inflate creates the tree and passes its root to bind. bind throws
 * if the RecyclerView is absent, so a returned binding always has it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

@SuppressWarnings("unchecked")
public final class FragmentTrillHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPager;

  private FragmentTrillHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPager) {
    this.rootView = rootView;
    this.rvPager = rvPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrillHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrillHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the root is added to parent only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_trill_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrillHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after the single possible break it names rv_pager for the
    // exception message.
    int id;
    missingId: {
      id = R.id.rv_pager;
      RecyclerView rvPager = rootView.findViewById(id);
      if (rvPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentTrillHomeBinding((RelativeLayout) rootView, rvPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
