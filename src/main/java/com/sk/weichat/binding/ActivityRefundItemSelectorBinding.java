/*
 * Binds the activity_refund_item_selector layout's check box, a LinearLayout row, a
 * SwipeRecyclerView and the LinearLayout held as sureBtn to typed fields. inflate builds the
 * layout and passes the root to bind. bind looks up the four views by ID in order and returns an
 * instance only if all exist. Otherwise it throws with the first missing ID's name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityRefundItemSelectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Bound to ID check.
   */
  public final CheckBox checkBox;

  public final LinearLayout checkSelect;

  public final SwipeRecyclerView recyclerView;

  /**
   * Declared as LinearLayout for ID sure_btn, so the view under that ID must be a LinearLayout, or
   * the assignment throws ClassCastException.
   */
  public final LinearLayout sureBtn;

  /**
   * Called only from bind, after all four lookups succeed.
   */
  private ActivityRefundItemSelectorBinding(LinearLayout rootView, CheckBox checkBox,
      LinearLayout checkSelect, SwipeRecyclerView recyclerView, LinearLayout sureBtn) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkSelect = checkSelect;
    this.recyclerView = recyclerView;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundItemSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming that view. For example, a
    // missing recyclerView stops the search before sure_btn.
    missingId: {
      id = R.id.check;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.check_select;
      LinearLayout checkSelect = rootView.findViewById(id);
      if (checkSelect == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.sure_btn;
      LinearLayout sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRefundItemSelectorBinding((LinearLayout) rootView, checkBox, checkSelect,
          recyclerView, sureBtn);
    }
    // Converts the numeric ID to its package:type/entry name, so the exception message identifies
    // the layout entry that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
