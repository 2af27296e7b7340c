/*
 * Binds popu_sort, a LinearLayout root with three TextViews: tv_sortAll, tv_sortGrounding and
 * tv_sortUndercarriage. bind looks them up in that order and returns a binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first one not found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SortPopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView sortAllText;

  public final TextView sortGroundingText;

  public final TextView sortUndercarriageText;

  /**
   * Parameter order matches the lookup order in bind. All three share the TextView type, so a swap
   * would compile unnoticed.
   */
  private SortPopupBinding(LinearLayout rootView, TextView sortAllText,
      TextView sortGroundingText, TextView sortUndercarriageText) {
    this.rootView = rootView;
    this.sortAllText = sortAllText;
    this.sortGroundingText = sortGroundingText;
    this.sortUndercarriageText = sortUndercarriageText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SortPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params but not attached. addView attaches it when
   * attachToParent is true, so parent must then be non-null.
   */
  public static SortPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SortPopupBinding bind(View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.tv_sortAll;
      TextView sortAllText = rootView.findViewById(id);
      if (sortAllText == null) {
        break missingId;
      }

      id = R.id.tv_sortGrounding;
      TextView sortGroundingText = rootView.findViewById(id);
      if (sortGroundingText == null) {
        break missingId;
      }

      id = R.id.tv_sortUndercarriage;
      TextView sortUndercarriageText = rootView.findViewById(id);
      if (sortUndercarriageText == null) {
        break missingId;
      }

      return new SortPopupBinding((LinearLayout) rootView, sortAllText, sortGroundingText,
          sortUndercarriageText);
    }
    // For example, if tv_sortAll is found but tv_sortGrounding is not, id still holds
    // R.id.tv_sortGrounding, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
