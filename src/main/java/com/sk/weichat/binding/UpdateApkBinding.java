/*
 * Binds the activity_update_apk layout, with a LinearLayout root, to two text views, two buttons
 * and a plain View. The view ids are des_tv, left_btn, right_btn, title_tv and v_dark. Both
 * inflate overloads create the tree and then call bind. bind checks the ids in that order and
 * throws NullPointerException naming the first missing one, or returns a binding holding all five
 * views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class UpdateApkBinding implements ViewBinding {
  /**
   * Returned by getRoot as a View and by getRootLayout as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desText;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView titleText;

  /**
   * Typed only as View, so any view class placed under v_dark is accepted.
   */
  @NonNull
  public final View vDark;

  /**
   * Only bind calls this, after its null checks.
   */
  private UpdateApkBinding(@NonNull LinearLayout rootView, @NonNull TextView desText,
      @NonNull Button leftButton, @NonNull Button rightButton, @NonNull TextView titleText,
      @NonNull View vDark) {
    this.rootView = rootView;
    this.desText = desText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.vDark = vDark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root layout of this binding.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static UpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root layout params without adding it;
   * passing true also needs a non-null parent, since addView is then called.
   */
  @NonNull
  public static UpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which id is named when several are absent; des_tv would be
   * reported before title_tv.
   */
  @NonNull
  public static UpdateApkBinding bind(@NonNull View rootView) {
    // id holds the view last looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.des_tv;
      TextView desText = rootView.findViewById(id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.left_btn;
      Button leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_dark;
      View vDark = rootView.findViewById(id);
      if (vDark == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new UpdateApkBinding((LinearLayout) rootView, desText, leftButton, rightButton,
          titleText, vDark);
    }
    // The failed id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
