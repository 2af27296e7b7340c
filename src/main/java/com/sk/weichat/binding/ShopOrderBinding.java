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
 * View binding for the shop order activity layout.
 **/
public final class ShopOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;


  @Override
  public View getRoot() {
    return getRootLayout();
  }

  private ShopOrderBinding(@NonNull final LinearLayout rootLayout
                 , @NonNull final TabLayout tabLayout
                 , @NonNull final ViewPager viewPager
) {
    this.rootLayout = rootLayout;

    this.tabLayout = tabLayout;

    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ShopOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
  }

  /**
  * Inflates the view and puts it into parent if attachToParent is true;
  **/
  @NonNull
  public static ShopOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. If attachToParent is true,
    // the view is added below, and that needs a non-null parent.
    View v = layoutInflater.inflate(R.layout.activity_shop_order, parent, false);
    if (attachToParent) {
        parent.addView(v);
    }
    return bind(v);
  }

  /**
  * Binds the views to the member variables.
  *
  * In case an id could not be found, an exception is thrown with the corresponding resource name.
  **/
  @NonNull
  public static ShopOrderBinding bind(@NonNull View view) {

    // Can be null if, e.g. id could not be found in layout
    TabLayout tabLayout = view.findViewById(R.id.tab1_layout);
    // The checks run in order, so when several ids are missing only the first one is reported.
    if (tabLayout == null) {
      String missingId = view.getResources().getResourceName(R.id.tab1_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Can be null if, e.g. id could not be found in layout
    ViewPager viewPager = view.findViewById(R.id.tab1_vp);
    if (viewPager == null) {
      String missingId = view.getResources().getResourceName(R.id.tab1_vp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // The cast requires the layout root to be a LinearLayout. Both child views have been checked
    // as non-null by this point.
    return new ShopOrderBinding((LinearLayout) view
            , tabLayout
            , viewPager
    );
  }

}
