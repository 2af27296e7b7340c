/*
 * Binds the thirteen child views of the activity_record_voice2 layout to final fields, so the
 * caller reaches them without repeated lookups. Either inflate overload inflates the layout and
 * passes the root to bind, and bind can also be used directly on a root inflated elsewhere. bind
 * checks the views one by one in a fixed order. It returns an instance only when all are present,
 * and otherwise throws a NullPointerException that names the first absent ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityRecordVoice2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backIv;

  public final TextView leftTv;

  public final LinearLayout operatingLl;

  public final RelativeLayout recordTimeRl;

  public final TextView recordTimeTv;

  public final TextView rightTv;

  public final ImageView startIv;

  public final RelativeLayout startRl;

  /**
   * Typed as LinearLayout, not TextView, for ID title_tv. The lookup result is assigned to this
   * type, so a view of another class under that ID throws ClassCastException.
   */
  public final LinearLayout titleTv;

  public final TextView titleTv1;

  public final TextView titleTv2;

  public final TextView titleTv3;

  public final TextView titleTv4;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivityRecordVoice2Binding(LinearLayout rootView, ImageView backIv, TextView leftTv,
      LinearLayout operatingLl, RelativeLayout recordTimeRl, TextView recordTimeTv,
      TextView rightTv, ImageView startIv, RelativeLayout startRl, LinearLayout titleTv,
      TextView titleTv1, TextView titleTv2, TextView titleTv3, TextView titleTv4) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.leftTv = leftTv;
    this.operatingLl = operatingLl;
    this.recordTimeRl = recordTimeRl;
    this.recordTimeTv = recordTimeTv;
    this.rightTv = rightTv;
    this.startIv = startIv;
    this.startRl = startRl;
    this.titleTv = titleTv;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
    this.titleTv4 = titleTv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVoice2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below. A non-null parent is still used to build the root's
    // layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_voice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVoice2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the missing view.
    int id;
    // Any null lookup breaks out of this block, bypassing the return. The order of checks decides
    // which missing view gets reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }
      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }
      id = R.id.operating_ll;
      LinearLayout operatingLl = rootView.findViewById(id);
      if (operatingLl == null) {
        break missingId;
      }
      id = R.id.record_time_rl;
      RelativeLayout recordTimeRl = rootView.findViewById(id);
      if (recordTimeRl == null) {
        break missingId;
      }
      id = R.id.record_time_tv;
      TextView recordTimeTv = rootView.findViewById(id);
      if (recordTimeTv == null) {
        break missingId;
      }
      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }
      id = R.id.start_iv;
      ImageView startIv = rootView.findViewById(id);
      if (startIv == null) {
        break missingId;
      }
      id = R.id.start_rl;
      RelativeLayout startRl = rootView.findViewById(id);
      if (startRl == null) {
        break missingId;
      }
      id = R.id.title_tv;
      LinearLayout titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.title_tv1;
      TextView titleTv1 = rootView.findViewById(id);
      if (titleTv1 == null) {
        break missingId;
      }
      id = R.id.title_tv2;
      TextView titleTv2 = rootView.findViewById(id);
      if (titleTv2 == null) {
        break missingId;
      }
      id = R.id.title_tv3;
      TextView titleTv3 = rootView.findViewById(id);
      if (titleTv3 == null) {
        break missingId;
      }
      id = R.id.title_tv4;
      TextView titleTv4 = rootView.findViewById(id);
      if (titleTv4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRecordVoice2Binding((LinearLayout) rootView, backIv, leftTv, operatingLl,
          recordTimeRl, recordTimeTv, rightTv, startIv, startRl, titleTv, titleTv1, titleTv2,
          titleTv3, titleTv4);
    }
    // For example, if every view up to start_rl is found but title_tv is absent, id holds the
    // title_tv ID, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
