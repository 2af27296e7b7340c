/*
 * Wraps the activity_proclamation layout, whose LinearLayout root holds one required EditText with
 * ID et_proclamation. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the EditText and throws, instead of returning a binding, when it is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ProclamationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProclamation;

  private ProclamationBinding(@NonNull LinearLayout rootView, @NonNull EditText etProclamation) {
    this.rootView = rootView;
    this.etProclamation = etProclamation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProclamationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProclamationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent so LayoutParams can be built, but not attached by the inflater.
    // When attachToParent is true, the root is added to parent below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_proclamation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProclamationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.et_proclamation;
      EditText etProclamation = (EditText) rootView.findViewById(id);
      if (etProclamation == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout.
      return new ProclamationBinding((LinearLayout) rootView, etProclamation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
