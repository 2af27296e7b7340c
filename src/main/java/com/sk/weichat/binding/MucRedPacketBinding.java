/*
 * Binds the root LinearLayout of R.layout.activity_muc_redpacket to a left title icon, a
 * SmartTabLayout, a ViewPager and a center title text. The inflate overloads produce the root view
 * and pass it to bind. bind looks up the four children in order and builds the binding through the
 * private constructor. The first absent ID makes bind throw a NullPointerException naming it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;
import com.sk.weichat.ui.smarttab.SmartTabLayout;

/**
 * An immutable set of fields used to create a view from
 * R.layout.activity_muc_redpacket.
 */
public final class MucRedPacketBinding implements ViewBinding {
  /**
   * Exposed through getRootLayout as a LinearLayout and through getRoot as a View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final SmartTabLayout redpacketTabLayout;

  @NonNull
  public final ViewPager redpacketViewPager;

  @NonNull
  public final TextView titleCenterText;

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private MucRedPacketBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView titleLeftIcon,
      @NonNull SmartTabLayout redpacketTabLayout, @NonNull ViewPager redpacketViewPager,
      @NonNull TextView titleCenterText) {
    this.rootLayout = rootLayout;
    this.titleLeftIcon = titleLeftIcon;
    this.redpacketTabLayout = redpacketTabLayout;
    this.redpacketViewPager = redpacketViewPager;
    this.titleCenterText = titleCenterText;
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static MucRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MucRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, as bind needs.
    View root = inflater.inflate(R.layout.activity_muc_redpacket, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MucRedPacketBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that on an early exit it names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title_left;
      ImageView titleLeftIcon = rootView.findViewById(id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.muc_smarttablayout_redpacket;
      // The tab layout and the pager are found independently; nothing in this binding links them
      // to each other.
      SmartTabLayout redpacketTabLayout = rootView.findViewById(id);
      if (redpacketTabLayout == null) {
        break missingId;
      }

      id = R.id.muc_viewpagert_redpacket;
      ViewPager redpacketViewPager = rootView.findViewById(id);
      if (redpacketViewPager == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView titleCenterText = rootView.findViewById(id);
      if (titleCenterText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new MucRedPacketBinding((LinearLayout) rootView, titleLeftIcon, redpacketTabLayout,
          redpacketViewPager, titleCenterText);
    }
    // Example: if only tv_title_center is missing, the first three lookups succeed and the message
    // names tv_title_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
