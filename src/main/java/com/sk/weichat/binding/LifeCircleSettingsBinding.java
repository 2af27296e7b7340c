/*
 * Binds the activity_life_circle_settings layout: a LinearLayout root holding two SwitchButtons
 * and two TextViews. inflate creates the tree and hands it to bind. bind looks up all four by ID
 * in order and throws a NullPointerException naming the first one absent. Otherwise it builds the
 * binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

public final class LifeCircleSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SwitchButton is a project view type; the binding only holds the reference and sets no state on
   * it.
   */
  @NonNull
  public final SwitchButton sbBanFromFriend;

  @NonNull
  public final SwitchButton sbBanToFriend;

  @NonNull
  public final TextView tvBanFromFriend;

  @NonNull
  public final TextView tvBanToFriend;

  private LifeCircleSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton sbBanFromFriend, @NonNull SwitchButton sbBanToFriend,
      @NonNull TextView tvBanFromFriend, @NonNull TextView tvBanToFriend) {
    this.rootView = rootView;
    this.sbBanFromFriend = sbBanFromFriend;
    this.sbBanToFriend = sbBanToFriend;
    this.tvBanFromFriend = tvBanFromFriend;
    this.tvBanToFriend = tvBanToFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeCircleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeCircleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so the returned binding always wraps the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_life_circle_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeCircleSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    // Lookups go sbBanFromFriend, sbBanToFriend, tvBanFromFriend, tvBanToFriend; the error reports
    // only the earliest missing one.
    missingId: {
      id = R.id.sbBanFromFriend;
      SwitchButton sbBanFromFriend = rootView.findViewById(id);
      if (sbBanFromFriend == null) {
        break missingId;
      }

      id = R.id.sbBanToFriend;
      SwitchButton sbBanToFriend = rootView.findViewById(id);
      if (sbBanToFriend == null) {
        break missingId;
      }

      id = R.id.tvBanFromFriend;
      TextView tvBanFromFriend = rootView.findViewById(id);
      if (tvBanFromFriend == null) {
        break missingId;
      }

      id = R.id.tvBanToFriend;
      TextView tvBanToFriend = rootView.findViewById(id);
      if (tvBanToFriend == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LifeCircleSettingsBinding((LinearLayout) rootView, sbBanFromFriend, sbBanToFriend,
          tvBanFromFriend, tvBanToFriend);
    }
    // Converts the ID whose lookup failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
