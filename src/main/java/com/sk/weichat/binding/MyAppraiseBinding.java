/*
 * Binds the root LinearLayout of R.layout.activity_my_appraise to a nested TitleBarBinding, a
 * material TabLayout and a ViewPager. Both inflate overloads pass their root to bind. bind looks
 * up the children in order and builds the binding through the private constructor. A missing ID
 * makes bind throw a NullPointerException naming it.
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

/**
 * An immutable set of fields used to create a view from
 * R.layout.activity_my_appraise.
 */
public final class MyAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Built from the view with ID include, so the title bar's own children are reached through this
   * nested binding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private MyAppraiseBinding(@NonNull LinearLayout rootLayout, @NonNull TitleBarBinding titleBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static MyAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; attaching, if asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_my_appraise, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAppraiseBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names the first one
    // missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before tabLayout is looked up.
      TitleBarBinding titleBar = TitleBarBinding.bind(include);

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after every lookup has succeeded.
      return new MyAppraiseBinding((LinearLayout) rootView, titleBar, tabLayout, viewPager);
    }
    // Example: with include and tabLayout present but viewPager absent, the message names
    // viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
