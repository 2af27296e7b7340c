/*
 * Binds the distribution-scope screen, a LinearLayout root with an included title bar and two
 * SwitchButton toggles. inflate ends in bind. bind finds the include by ivclude and wraps it in
 * TitleBarBinding, then finds mSb_distribution and mSb_nationwide. It throws a
 * NullPointerException that names the first absent id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

public final class ActivityDistributionScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeBar;

  @NonNull
  public final SwitchButton distributionSwitch;

  @NonNull
  public final SwitchButton nationwideSwitch;

  private ActivityDistributionScopeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeBar, @NonNull SwitchButton distributionSwitch,
      @NonNull SwitchButton nationwideSwitch) {
    this.rootView = rootView;
    this.includeBar = includeBar;
    this.distributionSwitch = distributionSwitch;
    this.nationwideSwitch = nationwideSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_distribution_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionScopeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivclude;
      View includeBar = rootView.findViewById(id);
      if (includeBar == null) {
        break missingId;
      }
      // The title bar is bound as soon as it is found, before the switches are checked. So
      // TitleBarBinding.bind has already run even when a later switch lookup fails.
      TitleBarBinding binding_includeBar = TitleBarBinding.bind(includeBar);

      id = R.id.mSb_distribution;
      SwitchButton distributionSwitch = rootView.findViewById(id);
      if (distributionSwitch == null) {
        break missingId;
      }

      id = R.id.mSb_nationwide;
      SwitchButton nationwideSwitch = rootView.findViewById(id);
      if (nationwideSwitch == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; otherwise this cast throws a ClassCastException.
      return new ActivityDistributionScopeBinding((LinearLayout) rootView, binding_includeBar,
          distributionSwitch, nationwideSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
