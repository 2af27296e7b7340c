/*
 * Binds the font-size dialog layout. bind finds a title TextView and a ControlFontSize view by id
 * and fails with the missing view's resource name. The root is kept in a field named rootLayout,
 * which getRoot returns.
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
import com.sk.weichat.view.ControlFontSize;

public final class DialogFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ControlFontSize controlFontSize;

  private DialogFontSizeBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvTitle,
      @NonNull ControlFontSize controlFontSize) {
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.controlFontSize = controlFontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_dialog_for_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontSizeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The title view is looked up by the a1 id, which does not match the field name tvTitle.
      id = R.id.a1;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.control_font;
      ControlFontSize controlFontSize = rootView.findViewById(id);
      if (controlFontSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new DialogFontSizeBinding((LinearLayout) rootView, tvTitle, controlFontSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
