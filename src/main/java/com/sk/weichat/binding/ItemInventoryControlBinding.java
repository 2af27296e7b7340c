/*
 * Holds typed references to the item_inventory_control row: two ClearEditText inputs, two text
 * views, a TextViewMarquee and a plain cover view, all under a LinearLayout root. inflate builds
 * the tree and calls bind. bind resolves the six children by ID in a fixed order and builds the
 * binding only if every one is present. Otherwise it throws a NullPointerException naming the
 * first ID that failed, so a broken layout is reported as soon as it is bound.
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
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.TextViewMarquee;

public final class ItemInventoryControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ClearEditText number;

  @NonNull
  public final ClearEditText numberMax;

  @NonNull
  public final TextView cleanText;

  @NonNull
  public final TextView maxValueText;

  @NonNull
  public final TextViewMarquee specsText;

  /**
   * Typed only as View, so any kind of view carrying the view_cover ID satisfies bind.
   */
  @NonNull
  public final View coverView;

  private ItemInventoryControlBinding(@NonNull LinearLayout rootLayout,
      @NonNull ClearEditText number, @NonNull ClearEditText numberMax, @NonNull TextView cleanText,
      @NonNull TextView maxValueText, @NonNull TextViewMarquee specsText,
      @NonNull View coverView) {
    this.rootLayout = rootLayout;
    this.number = number;
    this.numberMax = numberMax;
    this.cleanText = cleanText;
    this.maxValueText = maxValueText;
    this.specsText = specsText;
    this.coverView = coverView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemInventoryControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached; attaching is a separate
    // step, done only when requested.
    View root = inflater.inflate(R.layout.item_inventory_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryControlBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Lookups run et_number, et_numberMax, tv_clean, tv_maxValue, tv_specs, view_cover. For
    // example, if tv_clean and view_cover are both absent, id is R.id.tv_clean at the break and
    // that name goes into the message.
    missingId:
    {
      id = R.id.et_number;
      // findViewById's result is cast to the declared type when assigned, so a view with this ID
      // that is not a ClearEditText throws ClassCastException rather than being reported as
      // missing.
      ClearEditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.et_numberMax;
      ClearEditText numberMax = rootView.findViewById(id);
      if (numberMax == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView cleanText = rootView.findViewById(id);
      if (cleanText == null) {
        break missingId;
      }

      id = R.id.tv_maxValue;
      TextView maxValueText = rootView.findViewById(id);
      if (maxValueText == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      // Must be a TextViewMarquee; a plain TextView with this ID would fail the typed assignment.
      TextViewMarquee specsText = rootView.findViewById(id);
      if (specsText == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      // The root cast has no check, so a root that is not a LinearLayout throws ClassCastException
      // after all six lookups pass.
      return new ItemInventoryControlBinding((LinearLayout) rootView, number, numberMax, cleanText,
          maxValueText, specsText, coverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
