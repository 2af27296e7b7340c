/*
 * Exposes the back icon, tab strip, centered title and pager of the activity_redpacket layout as
 * typed fields. inflate inflates the layout and passes its root to bind. bind looks up the four
 * views in order and builds the binding only when all exist. A missing view ends in a
 * NullPointerException naming its ID.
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

public final class ActivityRedpacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * Found under ID smarttablayout_redpacket, which differs from the field name.
   */
  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Found under ID viewpagert_redpacket.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by bind, after all four lookups succeed.
   */
  private ActivityRedpacketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull SmartTabLayout smartTabLayout,
      @NonNull TextView tvTitleCenter, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.smartTabLayout = smartTabLayout;
    this.tvTitleCenter = tvTitleCenter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off during inflation. addView below attaches the view when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketBinding bind(@NonNull View rootView) {
    int id;
    // For example, if iv_title_left exists but smarttablayout_redpacket does not, the break leaves
    // id at that second ID, and the throw names it. Later views are never looked up.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }
      id = R.id.smarttablayout_redpacket;
      SmartTabLayout smartTabLayout = rootView.findViewById(id);
      if (smartTabLayout == null) {
        break missingId;
      }
      id = R.id.tv_title_center;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }
      id = R.id.viewpagert_redpacket;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRedpacketBinding((LinearLayout) rootView, ivTitleLeft, smartTabLayout,
          tvTitleCenter, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
