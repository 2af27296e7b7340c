/*
 * Binds the kyebord layout, a LinearLayout with buttons button00 to button09, a delete button, a
 * dot button and a dropdown container, so a keypad screen can wire listeners through typed fields.
 * inflate creates the tree and passes it to bind, which resolves the thirteen ids in a fixed order
 * and constructs the binding only after every one is found. On the first null lookup it stops and
 * throws a NullPointerException carrying that id's resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class KeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * button00 through button09 map one-to-one to ids button00 through button09, keeping the same
   * numeric suffix.
   */
  @NonNull
  public final Button button00;

  @NonNull
  public final Button button01;

  @NonNull
  public final Button button02;

  @NonNull
  public final Button button03;

  @NonNull
  public final Button button04;

  @NonNull
  public final Button button05;

  @NonNull
  public final Button button06;

  @NonNull
  public final Button button07;

  @NonNull
  public final Button button08;

  @NonNull
  public final Button button09;

  @NonNull
  public final Button buttonDel;

  @NonNull
  public final Button buttonDot;

  /**
   * Bound to dropdownLl, the last id checked, so it is reported only when all twelve buttons were
   * found.
   */
  @NonNull
  public final LinearLayout dropdownLayout;

  /**
   * bind calls this only after all thirteen lookups succeed, so no field is ever null.
   */
  private KeyboardBinding(@NonNull LinearLayout rootView, @NonNull Button button00,
      @NonNull Button button01, @NonNull Button button02, @NonNull Button button03,
      @NonNull Button button04, @NonNull Button button05, @NonNull Button button06,
      @NonNull Button button07, @NonNull Button button08, @NonNull Button button09,
      @NonNull Button buttonDel, @NonNull Button buttonDot,
      @NonNull LinearLayout dropdownLayout) {
    this.rootView = rootView;
    this.button00 = button00;
    this.button01 = button01;
    this.button02 = button02;
    this.button03 = button03;
    this.button04 = button04;
    this.button05 = button05;
    this.button06 = button06;
    this.button07 = button07;
    this.button08 = button08;
    this.button09 = button09;
    this.buttonDel = buttonDel;
    this.buttonDot = buttonDot;
    this.dropdownLayout = dropdownLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the value passed to bind is always the
    // keypad root, never the parent.
    View root = inflater.inflate(R.layout.kyebord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Buttons are checked from button00 to button09, then button_del, button_dot and dropdownLl;
      // a gap anywhere stops the walk there.
      id = R.id.button00;
      Button button00 = rootView.findViewById(id);
      if (button00 == null) {
        break missingId;
      }

      id = R.id.button01;
      Button button01 = rootView.findViewById(id);
      if (button01 == null) {
        break missingId;
      }

      id = R.id.button02;
      Button button02 = rootView.findViewById(id);
      if (button02 == null) {
        break missingId;
      }

      id = R.id.button03;
      Button button03 = rootView.findViewById(id);
      if (button03 == null) {
        break missingId;
      }

      id = R.id.button04;
      Button button04 = rootView.findViewById(id);
      if (button04 == null) {
        break missingId;
      }

      id = R.id.button05;
      Button button05 = rootView.findViewById(id);
      if (button05 == null) {
        break missingId;
      }

      id = R.id.button06;
      Button button06 = rootView.findViewById(id);
      if (button06 == null) {
        break missingId;
      }

      id = R.id.button07;
      Button button07 = rootView.findViewById(id);
      if (button07 == null) {
        break missingId;
      }

      id = R.id.button08;
      Button button08 = rootView.findViewById(id);
      if (button08 == null) {
        break missingId;
      }

      id = R.id.button09;
      Button button09 = rootView.findViewById(id);
      if (button09 == null) {
        break missingId;
      }

      id = R.id.button_del;
      Button buttonDel = rootView.findViewById(id);
      if (buttonDel == null) {
        break missingId;
      }

      id = R.id.button_dot;
      Button buttonDot = rootView.findViewById(id);
      if (buttonDot == null) {
        break missingId;
      }

      id = R.id.dropdownLl;
      LinearLayout dropdownLayout = rootView.findViewById(id);
      if (dropdownLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, after every child lookup has passed.
      return new KeyboardBinding((LinearLayout) rootView, button00, button01, button02, button03,
          button04, button05, button06, button07, button08, button09, buttonDel, buttonDot,
          dropdownLayout);
    }
    // For example, if button_dot is absent, id was last set to R.id.button_dot, so its name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
