/*
 * Binds the dialog_date_picker layout. Five PickerView instances and five TextViews are found by
 * ID under the root and handed, with the root, to the private constructor. inflate creates the
 * tree and calls bind. bind checks the ten lookups in a fixed order and builds the binding only if
 * all succeed. All fields are final, so a freshly inflated tree needs a new binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.PickerView;

public final class DatePickerDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This binding only holds the PickerView reference and sets no values or listeners on it.
   */
  public final PickerView dayPicker;

  public final PickerView hourPicker;

  public final PickerView minutePicker;

  public final PickerView monthPicker;

  public final PickerView yearPicker;

  public final TextView cancelText;

  public final TextView confirmText;

  public final TextView hourUnitText;

  public final TextView minuteUnitText;

  public final TextView titleText;

  private DatePickerDialogBinding(LinearLayout rootView, PickerView dayPicker, PickerView hourPicker,
      PickerView minutePicker, PickerView monthPicker, PickerView yearPicker, TextView cancelText,
      TextView confirmText, TextView hourUnitText, TextView minuteUnitText, TextView titleText) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.hourUnitText = hourUnitText;
    this.minuteUnitText = minuteUnitText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DatePickerDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DatePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that bind gets the layout root instead of the parent; attaching, when
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatePickerDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id always holds the ID of the lookup just made, so it is correct at whichever break leaves
    // the block.
    missingId: {
      // The pickers are checked before the text views. If both a picker and a TextView are absent,
      // the picker's ID is the one reported.
      id = R.id.dpv_day;
      PickerView dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.dpv_hour;
      PickerView hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.dpv_minute;
      PickerView minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      PickerView monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      PickerView yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView hourUnitText = rootView.findViewById(id);
      if (hourUnitText == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView minuteUnitText = rootView.findViewById(id);
      if (minuteUnitText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root must be a LinearLayout for this cast.
      return new DatePickerDialogBinding((LinearLayout) rootView, dayPicker, hourPicker, minutePicker,
          monthPicker, yearPicker, cancelText, confirmText, hourUnitText, minuteUnitText, titleText);
    }
    // Produces the package:type/entry name of the failing ID; an ID unknown to these resources
    // makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
