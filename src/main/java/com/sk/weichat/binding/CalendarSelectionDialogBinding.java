/*
 * Binds the dialog_calendar_selection layout's views to typed fields. inflate creates the tree
 * from that layout and passes its root to bind. bind fetches eight child views by ID, takes the
 * root itself as containerLayout, and stores everything through the private constructor. Once bind
 * returns, every field is non-null and fixed for the binding's lifetime. The root must be a
 * LinearLayout; getRoot returns it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.othershe.calendarview.weiget.CalendarView;
import com.sk.weichat.R;

public final class CalendarSelectionDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button cancelButton;

  public final Button confirmButton;

  public final CalendarView calendarView;

  public final ImageView lastMonthIcon;

  public final ImageView nextMonthIcon;

  /**
   * Same object as the root, not a separate child view.
   */
  public final LinearLayout containerLayout;

  public final RelativeLayout titleBarLayout;

  public final TextView titleText;

  public final TextView titleYearText;

  private CalendarSelectionDialogBinding(LinearLayout rootView, Button cancelButton,
      Button confirmButton, CalendarView calendarView, ImageView lastMonthIcon,
      ImageView nextMonthIcon, LinearLayout containerLayout, RelativeLayout titleBarLayout,
      TextView titleText, TextView titleYearText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.calendarView = calendarView;
    this.lastMonthIcon = lastMonthIcon;
    this.nextMonthIcon = nextMonthIcon;
    this.containerLayout = containerLayout;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
    this.titleYearText = titleYearText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CalendarSelectionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by hand below; bind
    // therefore receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_calendar_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarSelectionDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before every lookup, so after a break it still holds the ID that failed;
    // lookups after that point are never made.
    missingId: {
      id = R.id.but_cancle;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.but_confirm;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_lastMonth;
      ImageView lastMonthIcon = rootView.findViewById(id);
      if (lastMonthIcon == null) {
        break missingId;
      }

      id = R.id.iv_newtMonth;
      ImageView nextMonthIcon = rootView.findViewById(id);
      if (nextMonthIcon == null) {
        break missingId;
      }

      // The root view itself, taken without a lookup, so it can never be the missing view. The
      // cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even if rl_top or later views are also missing.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_titleYear;
      TextView titleYearText = rootView.findViewById(id);
      if (titleYearText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new CalendarSelectionDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          calendarView, lastMonthIcon, nextMonthIcon, containerLayout, titleBarLayout, titleText,
          titleYearText);
    }
    // Turns the numeric ID into its package:type/entry name so the exception names the view, for
    // example one ending in id/calendar when the CalendarView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
