/*
 * Binds the activity_permission_setting layout to two buttons, an AutoPollRecyclerView, two
 * RelativeLayout rows and five labels under a LinearLayout root. inflate creates the view tree
 * without attaching it, optionally adds it to the given parent, and then calls bind. bind walks
 * ten ids in a fixed order and reuses one id variable, so on the first null lookup the code after
 * the labeled block can report which view was absent. Only a fully resolved set reaches the
 * private constructor.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.ui.views.AutoPollRecyclerView;

public final class PermissionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackground;

  @NonNull
  public final Button btnBattery;

  /**
   * Found through the recyclerview id and typed as AutoPollRecyclerView, so the element with that
   * id must be that class, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoPollRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBattery;

  @NonNull
  public final RelativeLayout showLastLoginTimeRl;

  @NonNull
  public final TextView showLastLoginTimeTv;

  /**
   * These three label fields share their exact names with their ids, unlike the other fields,
   * whose ids use underscores.
   */
  @NonNull
  public final TextView tvLabel0;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvStarted;

  private PermissionSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackground,
      @NonNull Button btnBattery, @NonNull AutoPollRecyclerView recyclerView,
      @NonNull RelativeLayout rlBattery, @NonNull RelativeLayout showLastLoginTimeRl,
      @NonNull TextView showLastLoginTimeTv, @NonNull TextView tvLabel0, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvStarted) {
    this.rootView = rootView;
    this.btnBackground = btnBackground;
    this.btnBattery = btnBattery;
    this.recyclerView = recyclerView;
    this.rlBattery = rlBattery;
    this.showLastLoginTimeRl = showLastLoginTimeRl;
    this.showLastLoginTimeTv = showLastLoginTimeTv;
    this.tvLabel0 = tvLabel0;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvStarted = tvStarted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root, which bind needs; attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.activity_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_background;
      Button btnBackground = rootView.findViewById(id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btn_battery;
      Button btnBattery = rootView.findViewById(id);
      if (btnBattery == null) {
        break missingId;
      }

      // The id is the lowercase recyclerview while the field is recyclerView; both name the same
      // view.
      id = R.id.recyclerview;
      AutoPollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_battery;
      RelativeLayout rlBattery = rootView.findViewById(id);
      if (rlBattery == null) {
        break missingId;
      }

      id = R.id.show_last_login_time_rl;
      RelativeLayout showLastLoginTimeRl = rootView.findViewById(id);
      if (showLastLoginTimeRl == null) {
        break missingId;
      }

      id = R.id.show_last_login_time_tv;
      TextView showLastLoginTimeTv = rootView.findViewById(id);
      if (showLastLoginTimeTv == null) {
        break missingId;
      }

      id = R.id.tvLabel0;
      TextView tvLabel0 = rootView.findViewById(id);
      if (tvLabel0 == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_started;
      TextView tvStarted = rootView.findViewById(id);
      if (tvStarted == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new PermissionSettingBinding((LinearLayout) rootView, btnBackground, btnBattery,
          recyclerView, rlBattery, showLastLoginTimeRl, showLastLoginTimeTv, tvLabel0, tvLabel1,
          tvLabel2, tvStarted);
    }
    // The message uses the resource entry name, so it ends in tv_started if only the last lookup
    // failed, which ties the failure to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
