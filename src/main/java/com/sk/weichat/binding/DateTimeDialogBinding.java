/*
 * Binds six views of the dialog_date_time layout to final fields: an ImageView, a RelativeLayout
 * and four TextViews. inflate builds the tree and calls bind. bind looks each view up by ID in a
 * fixed order and constructs the binding only when none is null.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class DateTimeDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView cancelIcon;

  /**
   * A child RelativeLayout found by ID; the root returned by getRoot is a separate LinearLayout.
   */
  public final RelativeLayout topLayout;

  public final TextView fromDateText;

  public final TextView fromTimeText;

  public final TextView titleText;

  public final TextView toDateText;

  private DateTimeDialogBinding(LinearLayout rootView, ImageView cancelIcon,
      RelativeLayout topLayout, TextView fromDateText, TextView fromTimeText, TextView titleText,
      TextView toDateText) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.topLayout = topLayout;
    this.fromDateText = fromDateText;
    this.fromTimeText = fromTimeText;
    this.titleText = titleText;
    this.toDateText = toDateText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DateTimeDialogBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static DateTimeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root; addView below
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateTimeDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run iv_cancle, rl_top, tv_fromDate, tv_fromTime, tv_title, tv_toDate. The first null
    // ends the block with that ID still in id.
    missingId: {
      id = R.id.iv_cancle;
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_fromDate;
      TextView fromDateText = rootView.findViewById(id);
      if (fromDateText == null) {
        break missingId;
      }

      id = R.id.tv_fromTime;
      TextView fromTimeText = rootView.findViewById(id);
      if (fromTimeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_toDate;
      TextView toDateText = rootView.findViewById(id);
      if (toDateText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new DateTimeDialogBinding((LinearLayout) rootView, cancelIcon, topLayout, fromDateText,
          fromTimeText, titleText, toDateText);
    }
    // The full resource name of the missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
