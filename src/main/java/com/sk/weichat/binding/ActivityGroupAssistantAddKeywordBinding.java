/*
 * Binds the activity_group_assistant_add_keyword layout to a Button, two EditTexts and a
 * TagFlowLayout under a LinearLayout root. inflate produces the view tree and passes it to bind.
 * bind requires all four IDs before it builds the instance, so a returned binding never holds a
 * null field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityGroupAssistantAddKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TagFlowLayout flowLayout;

  /**
   * editText1 and editText2 share a type and sit next to each other in the argument list. Only
   * their order in bind's call keeps et1 in editText1 and et2 in editText2.
   */
  private ActivityGroupAssistantAddKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull TagFlowLayout flowLayout) {
    this.rootView = rootView;
    this.button = button;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAssistantAddKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAssistantAddKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent, when given, only shapes its layout params, and
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_group_assistant_add_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAssistantAddKeywordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btn;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Lookups run in the order btn, et1, et2, id_flowlayout. If both et1 and id_flowlayout are
      // absent, the exception names et1.
      id = R.id.et1;
      EditText editText1 = (EditText) rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText editText2 = (EditText) rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout flowLayout = (TagFlowLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      return new ActivityGroupAssistantAddKeywordBinding((LinearLayout) rootView, button, editText1,
          editText2, flowLayout);
    }
    // getResourceName turns the failing int ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
