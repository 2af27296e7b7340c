/*
 * Binds one screen_codecs_item row: a CheckBox and two TextViews inside a LinearLayout root. The
 * inflate overloads create the row and pass it to bind. bind checks the state checkbox, the
 * description and the name, in that order. It stops at the first id it cannot find, so a layout
 * missing several views reports only the first.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ScreenCodecsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by screen_codecs_item_checkView_state; findViewById's generic return means a view of
   * another type there throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nameText;

  private ScreenCodecsItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView description, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.description = description;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCodecsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCodecsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached; the flag below decides whether it is added to parent.
    View root = inflater.inflate(R.layout.screen_codecs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCodecsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so the error path always reports the id whose lookup
    // returned null.
    missingId: {
      id = R.id.screen_codecs_item_checkView_state;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.screen_codecs_item_textView_description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.screen_codecs_item_textView_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ScreenCodecsItemBinding((LinearLayout) rootView, checkBox, description, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
