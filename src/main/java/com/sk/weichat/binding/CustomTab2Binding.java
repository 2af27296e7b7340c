/*
 * Wraps the a_custom_tab2 layout, whose root is itself a TextView, in a ViewBinding: inflate
 * builds the view and passes it to bind, which casts the root and stores it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class CustomTab2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private CustomTab2Binding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated TextView itself and not the parent; the
    // parent can still supply layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.a_custom_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTab2Binding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a null root would produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and textView are the same object, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new CustomTab2Binding((TextView) rootView, textView);
  }
}
